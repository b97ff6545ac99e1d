/*
 * Unwraps the String inside a ValueResult and throws RuntimeException "No calendar selected" when
 * getValue() is null. CalendarNamePicker passes the shared INSTANCE to c.
 */
package com.fenvolia.taskerm.profile;

import com.fenvolia.taskerm.dialog.ValueResult;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class CalendarNameMapper<T, R> implements Function<T, R> {
    public static final CalendarNameMapper INSTANCE;

    @Override
    public Object apply(Object o) {
        // The cast makes any non-ValueResult input fail with ClassCastException.
        return map((ValueResult) o);
    }

    public final String map(ValueResult<String> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        String value = (String) it.getValue();
        // A null value ends in the exception below, so map never returns null.
        if (value != null) {
            return value;
        }
        throw new RuntimeException("No calendar selected");
    }

    CalendarNameMapper() {
    }

    static {
        CalendarNameMapper calendarNameMapper = new CalendarNameMapper();
        INSTANCE = calendarNameMapper;
    }
}
