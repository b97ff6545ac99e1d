// Permission helpers over the PackageManager.
package com.fenvolia.taskerm.util;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PermissionUtil {
    private PermissionUtil() {
    }

    /**
     * The permission's label as the PackageManager knows it, or the permission's own name when the
     * PackageManager does not know it.
     */
    public static String getPermissionLabel(String permission, Context context) {
        PackageManager packageManager = context.getPackageManager();
        try {
            return packageManager.getPermissionInfo(permission, 0).loadLabel(packageManager).toString();
        } catch (PackageManager.NameNotFoundException e) {
            return permission;
        }
    }
}
