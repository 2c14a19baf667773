// Stand-in for CretinAutoUpdateLibrary's AppUpdateUtils, written for this app from its calls; not the real library.
package com.cretin.www.cretinautoupdatelibrary.utils;

import android.app.ActivityThread;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.cretin.www.cretinautoupdatelibrary.activity.UpdateActivity;
import com.cretin.www.cretinautoupdatelibrary.model.DownloadInfo;

/**
 * Compares a published release with the installed app and, when it is newer, opens UpdateActivity,
 * which shows the version and log and downloads and installs the APK on confirm.
 */
public class AppUpdateUtils {

    private static AppUpdateUtils sInstance;
    private final Context mContext;

    private AppUpdateUtils(Context context) {
        mContext = context.getApplicationContext();
    }

    public static synchronized AppUpdateUtils getInstance() {
        if (sInstance == null) {
            sInstance = new AppUpdateUtils(ActivityThread.currentApplication());
        }
        return sInstance;
    }

    /** Shows the update when info is newer than the installed version. */
    public void checkUpdate(DownloadInfo info) {
        if (info == null || !isNewer(info)) {
            return;
        }
        Intent intent = new Intent(mContext, UpdateActivity.class)
                .putExtra(UpdateActivity.EXTRA_INFO, info)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /** By version code when the release gives one, else by dotted version name. */
    boolean isNewer(DownloadInfo info) {
        PackageInfo installed;
        try {
            installed = mContext.getPackageManager().getPackageInfo(mContext.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
        if (info.getProdVersionCode() > 0) {
            return info.getProdVersionCode() > installed.versionCode;
        }
        return compareVersionNames(info.getProdVersionName(), installed.versionName) > 0;
    }

    static int compareVersionNames(String a, String b) {
        String[] x = a == null ? new String[0] : a.replaceAll("[^0-9.]", "").split("\\.");
        String[] y = b == null ? new String[0] : b.replaceAll("[^0-9.]", "").split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length && !x[i].isEmpty() ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length && !y[i].isEmpty() ? Integer.parseInt(y[i]) : 0;
            if (p != q) return Integer.compare(p, q);
        }
        return 0;
    }
}
