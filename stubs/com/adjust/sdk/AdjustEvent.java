package com.adjust.sdk;

/**
 * Stand-in for the Adjust SDK's event (the SDK is served only as an AAR): a token and an optional
 * revenue.
 */
public class AdjustEvent {
    final String token;
    String revenue = "";

    public AdjustEvent(String eventToken) {
        token = eventToken;
    }

    public void setRevenue(double amount, String currency) {
        revenue = " revenue " + amount + " " + currency;
    }
}
