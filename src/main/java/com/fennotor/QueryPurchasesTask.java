/*
 * Reads a purchase count from billing on a worker thread and forwards it to native code. A count
 * of zero or below becomes -200, so 0 is sent as -200 and 3 as 3.
 */
package com.fennotor;

import com.android.vending.billing.a_2;

final class QueryPurchasesTask implements Runnable {

    QueryPurchasesTask() {
        
    }

    @Override
    public final void run() {
        int sub = a_2.a().e();
        if (sub > 0) {
            FennoTorSdk.runGetUserPurchasesCallBack(sub);
        } else {
            FennoTorSdk.runGetUserPurchasesCallBack(-200);
        }
    }
}
