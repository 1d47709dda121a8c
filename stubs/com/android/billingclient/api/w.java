package com.android.billingclient.api;

/**
 * Stand-in for one purchase of the billing library, which is not here: the bought product's id.
 */
public class w {
    public final String productId;

    public w(String productId) {
        this.productId = productId;
    }
}
