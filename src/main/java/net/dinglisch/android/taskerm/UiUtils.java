// Small user-interface helpers: which thread is the main one, and toasts.
package net.dinglisch.android.taskerm;

import android.content.Context;
import android.os.Looper;
import android.widget.Toast;

public final class UiUtils {
    private UiUtils() {
    }

    /**
     * True when the calling thread is the one running the main Looper.
     */
    public static boolean isOnMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

    /**
     * Shows a long toast of format filled with args; with no args the text is format itself, so a
     * '%' in it needs no escaping. Must be called on the main thread.
     */
    public static void showMessage(Context context, String format, Object[] args) {
        String text = args == null || args.length == 0 ? format : String.format(format, args);
        Toast.makeText(context, text, Toast.LENGTH_LONG).show();
    }
}
