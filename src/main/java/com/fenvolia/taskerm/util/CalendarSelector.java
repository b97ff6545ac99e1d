// What a stored calendar (or calendar entry) value selects; the calendar dialogs preselect by it.
package com.fenvolia.taskerm.util;

public final class CalendarSelector {
    private final String name;

    CalendarSelector(String name) {
        this.name = name;
    }

    /**
     * True when the stored value is this calendar's or entry's name, ignoring case; a selector
     * made from null matches nothing.
     */
    public boolean matches(String name) {
        return this.name != null && name != null && this.name.equalsIgnoreCase(name.trim());
    }
}
