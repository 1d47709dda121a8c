package com.google.firebase.database;

/**
 * Stand-in for Firebase's database listener (see FirebaseDatabase).
 */
public interface ValueEventListener {
    void onDataChange(DataSnapshot snapshot);
}
