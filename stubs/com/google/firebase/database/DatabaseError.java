// Replacement for the Firebase Realtime Database client (its server can't be had here): the database is one
// JSON document, read from the file named by the system property "firebase.database"
// (default stubs/firebase-database.json). Read only, as the app never writes.
package com.google.firebase.database;

/** The database file could not be read or parsed. */
public class DatabaseError {
}
