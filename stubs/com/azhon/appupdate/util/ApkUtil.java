// Stand-in for appupdate's ApkUtil: only the member this app calls.
package com.azhon.appupdate.util;

import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.pm.PackageInfoCompat;

public final class ApkUtil {
    private ApkUtil() {
    }

    /** The installed package's versionCode, or -1 when the package manager does not know it. */
    public static long getVersionCode(Context context) {
        try {
            return PackageInfoCompat.getLongVersionCode(
                    context.getPackageManager().getPackageInfo(context.getPackageName(), 0));
        } catch (PackageManager.NameNotFoundException e) {
            return -1;
        }
    }
}
