package com.fennotor.store;

import com.taptap2fun.candybombmania.free.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The game's goods by goods index. The product ids are placeholders.
 */
public class GoodsConfig {
    public static final Map<Integer, R> goods = new HashMap<>();

    static {
        goods.put(0, new R("goods_coins_small", "inapp"));
        goods.put(1, new R("goods_coins_large", "inapp"));
        goods.put(2, new R("goods_remove_ads", "inapp"));
        goods.put(3, new R("goods_vip_weekly", "subs"));
    }
}
