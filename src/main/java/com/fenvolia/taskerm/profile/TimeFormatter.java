/*
 * Formats a TimeValue as pad2 of the hour, the separator given at construction, then pad2 of the
 * minute. TimePicker builds one with "." on each call, the same separator it splits on when it
 * reads the value back.
 */
package com.fenvolia.taskerm.profile;

import com.fenvolia.taskerm.dialog.TimeValue;
import com.fenvolia.taskerm.util.UiContextRunner;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class TimeFormatter<T, R> implements Function<T, R> {
    /**
     * Written between hour and minute; TimePicker passes ".".
     */
    final String separator;

    @Override
    public Object apply(Object o) {
        // The cast makes any non-TimeValue input fail with ClassCastException.
        return format((TimeValue) o);
    }

    public final String format(TimeValue it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        StringBuilder sb = new StringBuilder();
        sb.append(UiContextRunner.pad2(it.getHour()));
        sb.append(this.separator);
        sb.append(UiContextRunner.pad2(it.getMinute()));
        return sb.toString();
    }

    TimeFormatter(String separator) {
        this.separator = separator;
    }
}
