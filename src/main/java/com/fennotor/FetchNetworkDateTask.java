package com.fennotor;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Calendar;

final class FetchNetworkDateTask implements Runnable {
    /** Where the date is read from: the Date header of this address's answer. */
    static String address = "https://www.google.com";

    @Override
    public final void run() {
        HttpURLConnection uc = null;
        try {
            uc = (HttpURLConnection) new URL(address).openConnection();
            uc.setConnectTimeout(1000);
            uc.setReadTimeout(1000);
            uc.connect();
            uc.getResponseCode(); // throws on a read timeout, which getDate would hide as 0
            Calendar c = Calendar.getInstance();
            c.setTimeInMillis(uc.getDate());
            int day = c.get(Calendar.DAY_OF_YEAR);
            int year = c.get(Calendar.YEAR);
            // Day of year is 1–366, so it never spills into the year digits. The value is only
            // stored, not sent.
            FennoTorSdk.time = day + year * 1000;
        } catch (Exception e) {
            // Any failure restores -200 so the next getDate fetches again.
            FennoTorSdk.time = -200;
        } finally {
            if (uc != null) uc.disconnect();
        }
    }
}
