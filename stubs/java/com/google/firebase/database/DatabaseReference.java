// Stand-in for Firebase Realtime Database's DatabaseReference: a path in the in-memory tree of
// FirebaseDatabase. setValue converts the value to JSON with Gson, stores it at the path and
// logs "<path> = <json>" with the tag "FirebaseDatabase".
package com.google.firebase.database;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Unlike Firebase, whose setValue writes to the server and finishes its task later, this stores
 * into the process's in-memory tree and returns an already finished task, and a null value is kept
 * as JSON null instead of removing the node.
 */
public class DatabaseReference {
    private static final Gson GSON = new Gson();

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    static String normalize(String path) {
        StringBuilder builder = new StringBuilder();
        for (String segment : path.split("/")) {
            if (!segment.isEmpty())
                builder.append('/').append(segment);
        }
        return builder.length() == 0 ? "/" : builder.toString();
    }

    public DatabaseReference child(String pathString) {
        return new DatabaseReference(database, normalize(path + "/" + pathString));
    }

    public Task<Void> setValue(Object value) {
        JsonElement json = GSON.toJsonTree(value);
        synchronized (database.root) {
            String[] segments = path.substring(1).split("/");
            JsonObject node = database.root;
            for (int i = 0; i < segments.length - 1; i++) {
                JsonElement next = node.get(segments[i]);
                if (next == null || !next.isJsonObject()) {
                    next = new JsonObject();
                    node.add(segments[i], next);
                }
                node = next.getAsJsonObject();
            }
            node.add(segments[segments.length - 1], json);
        }
        Log.i("FirebaseDatabase", path + " = " + json);
        return Tasks.forResult(null);
    }
}
