// A time of day chosen in the time dialog.
package com.fenvolia.taskerm.dialog;

/**
 * An hour (0-23) and a minute (0-59), as TimePickerDialog gives and takes them.
 */
public final class TimeValue {
    private final int hour;
    private final int minute;

    public TimeValue(int hour, int minute) {
        this.hour = hour;
        this.minute = minute;
    }

    public final int getHour() {
        return hour;
    }

    public final int getMinute() {
        return minute;
    }
}
