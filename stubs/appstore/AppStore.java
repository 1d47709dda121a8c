package appstore;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Stand-in for the app store's update service, which can't be reached here: it offers the
 * installed version (no update) unless a test's own call to setVersionCode sets another.
 */
public final class AppStore {
    private static long versionCode;

    public static void setVersionCode(long code) {
        versionCode = code;
    }

    /** The version code the store offers for this app. */
    public static long versionCode(Context context) throws PackageManager.NameNotFoundException {
        if (versionCode > 0) {
            return versionCode;
        }
        return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).getLongVersionCode();
    }
}
