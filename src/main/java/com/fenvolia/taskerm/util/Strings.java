// Text helpers for stored variable values.
package com.fenvolia.taskerm.util;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class Strings {
    private Strings() {
    }

    /**
     * The parts of value between separators, empty parts kept ("7..30" gives "7", "", "30");
     * a null value gives no parts.
     */
    public static List<String> split(CharSequence value, String separator) {
        if (value == null) {
            return Collections.emptyList();
        }
        String text = value.toString();
        List<String> parts = new ArrayList<>();
        int start = 0;
        int end;
        while (!separator.isEmpty() && (end = text.indexOf(separator, start)) >= 0) {
            parts.add(text.substring(start, end));
            start = end + separator.length();
        }
        parts.add(text.substring(start));
        return parts;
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
