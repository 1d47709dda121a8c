/*
 * Receives billing results for one BuyGoodsTask and reports them to native code through
 * FennoTorSdk.runBuyCallback, tagged with that task's goods index.
 */
package com.fennotor;

import android.util.Log;

import com.android.billingclient.api.w;
import com.android.vending.billing.a_2;

import java.util.List;

final class BuyListener implements a_2.d_2 {
    private BuyGoodsTask parent;

    BuyListener(BuyGoodsTask t) {
        parent = t;
    }

    @Override
    public final void a(List<w> p) {
        // On success, code 1 is sent and the iap_success Adjust event is tracked with zero
        // revenue.
        Log.i("_log", "buyGoods : success" + p.size());
        FennoTorSdk.runBuyCallback(1, parent.goodsIndex);
        FennoTorSdk.addAdjustEvent("iap_success", 0.0);
    }

    @Override
    public final void a() {
        Log.i("_log", "buyGoods : onPurchaseFail");
        FennoTorSdk.runBuyCallback(0, parent.goodsIndex);
    }

    @Override
    public final void b() {
        // This path only logs; native code gets no callback from it.
        Log.i("_log", "buyGoods : onPurchaseError");
    }
}
