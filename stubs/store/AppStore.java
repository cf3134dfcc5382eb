/*
 * Stand-in for the app store's version service: the latest version code published and the lowest
 * one still allowed. Nothing is published here, so both answer the installed version unless a
 * test's own call to setVersions says otherwise.
 */
package store;

import android.content.Context;
import android.content.pm.PackageManager;

public final class AppStore {
    private static int latest;
    private static int required;

    private AppStore() {
    }

    /** For tests: the versions to answer; 0 answers the installed version again. */
    public static void setVersions(int latestVersionCode, int requiredVersionCode) {
        latest = latestVersionCode;
        required = requiredVersionCode;
    }

    public static int latestVersionCode(Context context) {
        return latest != 0 ? latest : installed(context);
    }

    public static int requiredVersionCode(Context context) {
        return required != 0 ? required : installed(context);
    }

    private static int installed(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }
}
