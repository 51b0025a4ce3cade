// Replacement for the Firebase Realtime Database client (its server can't be had here): the database is one
// JSON document, read from the file named by the system property "firebase.database"
// (default stubs/firebase-database.json). Read only, as the app never writes.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;

import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;
import java.util.Map;

public class DatabaseReference {

    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /** Delivers the node as it is in the file now; the file is not watched for changes. */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        addListenerForSingleValueEvent(listener);
        return listener;
    }

    /** Nothing to remove: a listener is not kept past its one delivery. */
    public void removeEventListener(ValueEventListener listener) {
    }

    /** Reads the file now and delivers the node, or the failure, later on the main thread. */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        Object node;
        try (Reader reader = Files.newBufferedReader(Paths.get(System.getProperty("firebase.database",
                "stubs/firebase-database.json")), StandardCharsets.UTF_8)) {
            node = new Gson().fromJson(reader, Object.class);
            for (String key : path.split("/")) {
                node = child(node, key);
            }
        } catch (Exception e) {
            post(new Runnable() {
                @Override
                public void run() {
                    listener.onCancelled(new DatabaseError());
                }
            });
            return;
        }
        final DataSnapshot snapshot = new DataSnapshot(node);
        post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(snapshot);
            }
        });
    }

    private static Object child(Object node, String key) {
        if (node instanceof Map) {
            return ((Map<?, ?>) node).get(key);
        }
        if (node instanceof List && key.matches("\\d+") && Integer.parseInt(key) < ((List<?>) node).size()) {
            return ((List<?>) node).get(Integer.parseInt(key));
        }
        return null;
    }

    private static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
