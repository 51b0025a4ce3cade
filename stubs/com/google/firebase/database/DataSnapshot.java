// Replacement for the Firebase Realtime Database client (its server can't be had here): the database is one
// JSON document, read from the file named by the system property "firebase.database"
// (default stubs/firebase-database.json). Read only, as the app never writes.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /** The node's value: a String, Double, Boolean, Map or List; null where the node is absent. */
    public Object getValue() {
        return value;
    }

    /** The node's children, in the file's order. */
    public Iterable<DataSnapshot> getChildren() {
        Collection<?> children = value instanceof Map ? ((Map<?, ?>) value).values()
                : value instanceof List ? (List<?>) value : new ArrayList<>();
        List<DataSnapshot> snapshots = new ArrayList<>();
        for (Object child : children) {
            snapshots.add(new DataSnapshot(child));
        }
        return snapshots;
    }
}
