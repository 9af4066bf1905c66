// Stand-in: com.google.firebase.database.DatabaseReference (firebase-database), a path of the stand-in's JSON tree.
package com.google.firebase.database;

public class DatabaseReference extends Query {
    DatabaseReference(String path) {
        super(path, null, null);
    }
}
