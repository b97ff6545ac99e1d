// A calendar day chosen in the date dialog.
package com.fenvolia.taskerm.dialog;

/**
 * A year, a month counted 1-12 (not 0-11 as DatePickerDialog counts it) and a day of the month.
 */
public final class DateValue {
    private final int year;
    private final int month;
    private final int day;

    public DateValue(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    public final int getYear() {
        return year;
    }

    public final int getMonth() {
        return month;
    }

    public final int getDay() {
        return day;
    }
}
