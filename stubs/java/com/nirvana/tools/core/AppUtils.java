// Stand-in for com.nirvana.tools.core.AppUtils (number-auth SDK helper): the app's version name.
package com.nirvana.tools.core;

import android.content.Context;
import android.content.pm.PackageManager;

public class AppUtils {

    public static String getVersionName(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
