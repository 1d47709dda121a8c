package com.fennotor.core;

import com.fennotor.FennoTorSdk;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.FirebaseDatabase;

/**
 * Keeps the game's save data in Firebase's database.
 */
public class CloudData {
    private static final String PATH = "save_data";

    public static void save(String data) {
        FirebaseDatabase.getInstance().getReference(PATH).setValue(data);
    }

    /** Hands what was saved, or "" when nothing was, to native code. */
    public static void load() {
        FirebaseDatabase.getInstance().getReference(PATH).addListenerForSingleValueEvent((DataSnapshot snapshot) -> {
            String data = snapshot.getValue(String.class);
            FennoTorSdk.runFirebaseGetDateCallBack(data == null ? "" : data);
        });
    }
}
