// The app's error log: writes failures to android.util.Log.
package net.dinglisch.android.taskerm;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    /**
     * Logs error at error level under tag, prefixed with the name of the method it came from.
     */
    public static void logError(String tag, String method, Throwable error) {
        Log.e(tag, method + ": " + error, error);
    }
}
