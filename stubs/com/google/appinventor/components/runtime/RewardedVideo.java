// Plain stand-in for the rewarded-video ad service: no ad is fetched.
package com.google.appinventor.components.runtime;

import android.widget.Toast;

public class RewardedVideo implements Component {
    private final Form form;

    public RewardedVideo(ComponentContainer container) {
        form = container.$form();
    }

    public void LoadAd() {
        form.dispatch(this, "AdLoaded");
    }

    public void ShowAd() {
        Toast.makeText(form, "Rewarded video", Toast.LENGTH_SHORT).show();
    }
}
