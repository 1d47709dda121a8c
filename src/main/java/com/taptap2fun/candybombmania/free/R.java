package com.taptap2fun.candybombmania.free;

/**
 * One of the game's goods: its store product id and its type, "inapp" or "subs".
 */
public class R {
    private final String productId;
    private final String type;

    public R(String productId, String type) {
        this.productId = productId;
        this.type = type;
    }

    public String getProductId() {
        return productId;
    }

    public String getType() {
        return type;
    }
}
