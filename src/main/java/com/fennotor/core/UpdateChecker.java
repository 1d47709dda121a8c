package com.fennotor.core;

import android.app.Activity;
import android.content.pm.PackageManager;

import com.fennotor.FennoTorSdk;

import appstore.AppStore;

public class UpdateChecker {

    /** True when the store offers a newer version code than the installed one. */
    public static boolean isUpdateAvailable() {
        Activity activity = FennoTorSdk._instance.mActivity;
        try {
            long installed = activity.getPackageManager()
                    .getPackageInfo(activity.getPackageName(), 0).getLongVersionCode();
            return AppStore.versionCode(activity) > installed;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
