// Stand-in: com.google.firebase.database.ValueEventListener (firebase-database), told the value of a path of the stand-in's data file.
package com.google.firebase.database;

public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
