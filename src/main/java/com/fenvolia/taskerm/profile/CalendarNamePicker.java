/*
 * Supplies the picker for ProfileVariableType.CalendarName. It turns the variable's selected value
 * from ProfileVariableHelper.getSelectedValue into a CalendarSelector with
 * Strings.toCalendarSelector. It then opens Dialogs.pickCalendar with that selector and passes
 * CalendarNameMapper.INSTANCE to c.
 */
package com.fenvolia.taskerm.profile;

import android.app.Activity;

import b.a.l_2;

import com.fenvolia.taskerm.dialog.Dialogs;
import com.fenvolia.taskerm.util.CalendarSelector;
import com.fenvolia.taskerm.util.Strings;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CalendarNamePicker extends Lambda implements Function2 {
    public static final CalendarNamePicker INSTANCE;

    @Override
    public Object invoke(Object activity, Object profileVariable) {
        return select((Activity) activity, (ProfileVariable) profileVariable);
    }

    public final l_2<String> select(Activity activity, ProfileVariable profileVariable) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(profileVariable, "profileVariable");
        // Same selector steps as CalendarEntryPicker; only the dialog and the mapper differ.
        l_2 result = Dialogs.pickCalendar(activity, (CalendarSelector) Strings.toCalendarSelector(ProfileVariableHelper.getSelectedValue(profileVariable))).c(CalendarNameMapper.INSTANCE);
        // Throws if c gave back null.
        Intrinsics.checkExpressionValueIsNotNull(result, "dialogPickCalendar(activ…\"No calendar selected\") }");
        return result;
    }

    CalendarNamePicker() {
        super(2);
    }

    static {
        CalendarNamePicker calendarNamePicker = new CalendarNamePicker();
        INSTANCE = calendarNamePicker;
    }
}
