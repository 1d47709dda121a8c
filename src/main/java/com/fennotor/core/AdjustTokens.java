package com.fennotor.core;

import java.util.HashMap;
import java.util.Map;

/**
 * Adjust event tokens by event name. The tokens are placeholders.
 */
public class AdjustTokens {
    public static final Map<String, String> tokens = new HashMap<>();

    static {
        tokens.put("iap_success", "a1b2c3");
    }
}
