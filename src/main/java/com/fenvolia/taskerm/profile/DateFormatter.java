/*
 * Formats a DateValue as year, "-", month, "-", day. The year goes through UiContextRunner.toText,
 * and the month and day through UiContextRunner.pad2. DatePicker passes the shared INSTANCE to c,
 * and it later splits the stored value on the same "-".
 */
package com.fenvolia.taskerm.profile;

import com.fenvolia.taskerm.dialog.DateValue;
import com.fenvolia.taskerm.util.UiContextRunner;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class DateFormatter<T, R> implements Function<T, R> {
    public static final DateFormatter INSTANCE;

    @Override
    public Object apply(Object o) {
        // The cast makes any non-DateValue input fail with ClassCastException.
        return format((DateValue) o);
    }

    public final String format(DateValue it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        StringBuilder sb = new StringBuilder();
        // The year alone skips pad2.
        sb.append(UiContextRunner.toText(it.getYear()));
        sb.append("-");
        sb.append(UiContextRunner.pad2(it.getMonth()));
        sb.append("-");
        sb.append(UiContextRunner.pad2(it.getDay()));
        return sb.toString();
    }

    DateFormatter() {
    }

    static {
        DateFormatter dateFormatter = new DateFormatter();
        INSTANCE = dateFormatter;
    }
}
