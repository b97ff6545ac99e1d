// Text helpers for stored variable values.
package com.fenvolia.taskerm.util;

import java.util.Collections;
import java.util.List;

import kotlin.text.StringsKt;

public final class Strings {
    private Strings() {
    }

    /**
     * The parts of value between separators, empty parts kept ("7..30" gives "7", "", "30");
     * a null value gives no parts.
     */
    public static List<String> split(CharSequence value, String separator) {
        return value == null ? Collections.<String>emptyList() : StringsKt.split(value, new String[]{separator}, false, 0);
    }

    /**
     * The trimmed text, or null when it is null or blank.
     */
    public static String trimOrNull(String text) {
        if (text == null) {
            return null;
        }
        String trimmed = text.trim();
        return trimmed.isEmpty() ? null : trimmed;
    }

    /**
     * What a stored calendar value selects; a null value selects nothing.
     */
    public static CalendarSelector toCalendarSelector(String value) {
        return new CalendarSelector(trimOrNull(value));
    }
}
