package com.google.firebase.database;

/**
 * Stand-in for the value read at a path of Firebase's database (see FirebaseDatabase).
 */
public class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    public <T> T getValue(Class<T> type) {
        return type.cast(value);
    }
}
