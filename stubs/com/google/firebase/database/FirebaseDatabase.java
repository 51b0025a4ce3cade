// Replacement for the Firebase Realtime Database client (its server can't be had here): the database is one
// JSON document, read from the file named by the system property "firebase.database"
// (default stubs/firebase-database.json). Read only, as the app never writes.
package com.google.firebase.database;

public class FirebaseDatabase {

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** The node at a path such as "redacoes/6/0": keys of objects, indexes of lists. */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
