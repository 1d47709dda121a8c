package com.android.vending.billing;

import android.app.Activity;

import com.android.billingclient.api.w;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Stand-in for the game's billing helper; the store's billing service is not rebuilt here. It
 * answers unpaid: a purchase fails and nothing is held. Only a test's own call to setPaid makes a
 * purchase succeed; then e() counts the purchases made.
 */
public class a_2 {

    /** Purchase listener: a(list) on success, a() on failure, b() on error. */
    public interface d_2 {
        void a(List<w> purchases);

        void a();

        void b();
    }

    private static a_2 helper;
    private static d_2 listener;
    private static boolean paid;
    private final List<w> purchases = new ArrayList<>();

    public static a_2 a() {
        if (helper == null) {
            helper = new a_2();
        }
        return helper;
    }

    public static void a(d_2 l) {
        listener = l;
    }

    public static void setPaid(boolean p) {
        paid = p;
    }

    public void a(Activity activity, String productId) {
        if (!paid) {
            listener.a();
            return;
        }
        w purchase = new w(productId);
        purchases.add(purchase);
        listener.a(Collections.singletonList(purchase));
    }

    public int e() {
        return purchases.size();
    }
}
