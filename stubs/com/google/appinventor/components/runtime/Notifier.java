// Stand-in for App Inventor's Notifier.
package com.google.appinventor.components.runtime;

import android.app.AlertDialog;

public class Notifier implements Component {
    private final Form form;

    public Notifier(ComponentContainer container) {
        form = container.$form();
    }

    /**
     * Here cancelable only lets the dialog be dismissed; App Inventor adds a Cancel button.
     */
    public void ShowChooseDialog(String message, String title, String button1Text, String button2Text, boolean cancelable) {
        new AlertDialog.Builder(form).setMessage(message).setTitle(title).setCancelable(cancelable)
                .setPositiveButton(button1Text, (dialog, which) -> form.dispatch(this, "AfterChoosing", button1Text))
                .setNegativeButton(button2Text, (dialog, which) -> form.dispatch(this, "AfterChoosing", button2Text))
                .show();
    }
}
