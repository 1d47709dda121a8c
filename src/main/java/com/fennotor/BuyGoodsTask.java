/*
 * Starts a purchase on the UI thread. It registers a BuyListener bound to this task, looks up the
 * goods entry by index in GoodsConfig, and launches the billing flow for that entry's product id.
 */
package com.fennotor;

import com.android.vending.billing.a_2;
import com.fennotor.store.GoodsConfig;
import com.taptap2fun.candybombmania.free.R;

final class BuyGoodsTask implements Runnable {

    /**
     * Index into GoodsConfig.goods, as passed to FennoTorSdk.buyGoods; BuyListener sends it back
     * to native code as the callback status.
     */
    final int goodsIndex;

    BuyGoodsTask(int i) {
        goodsIndex = i;
    }

    @Override
    public final void run() {
        a_2.a();
        a_2.a(new BuyListener(this));
        R r = GoodsConfig.goods.get(goodsIndex);
        if (r.getType() == "inapp") {
            a_2.a().a(FennoTorSdk._instance.mActivity, r.getProductId());
        }
        if (r.getType() == "subs") {
            a_2.a().a(FennoTorSdk._instance.mActivity, r.getProductId());
        }
    }
}
