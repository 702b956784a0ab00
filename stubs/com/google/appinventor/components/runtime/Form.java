// Stand-in for App Inventor's Form.
package com.google.appinventor.components.runtime;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import gnu.mapping.Symbol;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public abstract class Form extends Activity implements Component, ComponentContainer {
    private static Form activeForm;
    private final Map<String, Set<String>> events = new HashMap<>();
    private LinearLayout layout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activeForm = this;
        layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        setContentView(layout);
        $define();
        // Initialize fires at once here, right after $define; App Inventor's Form waits until the
        // screen has been laid out.
        dispatch(this, "Initialize");
    }

    public static Form getActiveForm() {
        return activeForm;
    }

    public Form $form() {
        return this;
    }

    public void $add(View view) {
        layout.addView(view);
    }

    public void Title(String title) {
        setTitle(title);
    }

    public void registerEvent(String componentName, String eventName) {
        events.computeIfAbsent(eventName, name -> new LinkedHashSet<>()).add(componentName);
    }

    public boolean dispatch(Component component, String eventName, Object... args) {
        boolean handled = false;
        for (String componentName : events.getOrDefault(eventName, Set.of())) {
            handled |= dispatchEvent(component, componentName, eventName, args);
        }
        return handled;
    }

    @Override
    public void onBackPressed() {
        if (!dispatch(this, "BackPressed")) {
            super.onBackPressed();
        }
    }

    public abstract void $define();

    public abstract boolean dispatchEvent(Component component, String componentName, String eventName, Object[] args);

    public abstract Object lookupInFormEnvironment(Symbol name);
}
