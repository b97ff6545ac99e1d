// Context-bound helpers: resource strings, running on the main thread, and number texts for dates and times.
package com.fenvolia.taskerm.util;

import android.content.Context;

import com.fenvolia.taskerm.rx.RxHelper;

import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class UiContextRunner {
    private UiContextRunner() {
    }

    /**
     * The string resource res, formatted with args when there are any.
     */
    public static String getString(int res, Context context, Object[] args) {
        return args == null || args.length == 0 ? context.getString(res) : context.getString(res, args);
    }

    /**
     * Runs function on the main thread, through RxHelper.runOnMainThread: at once when called
     * there, else posted (this method then returns before it has run).
     */
    public static void run(Context context, Function0<Unit> function) {
        RxHelper.runOnMainThread(function);
    }

    /**
     * The number in decimal digits.
     */
    public static String toText(int number) {
        return String.valueOf(number);
    }

    /**
     * The number with at least two digits: 7 gives "07", 12 gives "12".
     */
    public static String pad2(int number) {
        return String.format(Locale.US, "%02d", number);
    }
}
