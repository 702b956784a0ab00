// Stand-in for the Firebase database (a server): values are kept in this process.
package com.google.appinventor.components.runtime;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class FirebaseDB implements Component {
    private static final Map<String, Object> STORE = new ConcurrentHashMap<>();
    private final Form form;
    private String projectBucket = "";

    public FirebaseDB(ComponentContainer container) {
        form = container.$form();
    }

    public void ProjectBucket(String bucket) {
        projectBucket = bucket;
    }

    public void StoreValue(String tag, Object value) {
        STORE.put(projectBucket + "/" + tag, value);
    }

    public void GetValue(String tag, Object valueIfTagNotThere) {
        // GotValue fires here before GetValue returns, whereas App Inventor's GotValue arrives
        // later, asynchronously.
        form.dispatch(this, "GotValue", tag, STORE.getOrDefault(projectBucket + "/" + tag, valueIfTagNotThere));
    }
}
