// Stand-in for Firebase Realtime Database's FirebaseDatabase (Google's service cannot be had
// here): one in-memory JSON tree for the process. Each write is logged with android.util.Log.i
// under the tag "FirebaseDatabase" as "<path> = <json>".
package com.google.firebase.database;

import com.google.gson.JsonObject;

public class FirebaseDatabase {
    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    final JsonObject root = new JsonObject();

    private FirebaseDatabase() {
    }

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, DatabaseReference.normalize(path));
    }
}
