package appstore;

import android.content.Context;

/**
 * Stand-in for the app store's update service, which can't be reached here: it offers no version
 * (no update) unless a test's own call to setVersionCode sets one.
 */
public final class AppStore {
    private static long versionCode;

    public static void setVersionCode(long code) {
        versionCode = code;
    }

    /** The version code the store offers for this app, 0 when it offers none. */
    public static long versionCode(Context context) {
        return versionCode;
    }
}
