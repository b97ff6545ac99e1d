/*
 * Supplies the picker for ProfileVariableType.Date. It parses the variable's string value into up
 * to three integers and uses them as the dialog's starting DateValue when all three parse. It also
 * passes the selected value from ProfileVariableHelper.getSelectedValue to
 * Dialogs.pickDate$default. DateFormatter.INSTANCE goes to c, so the result is written in the same
 * "-" layout this method reads.
 */
package com.fenvolia.taskerm.profile;

import android.app.Activity;

import b.a.l_2;

import com.fenvolia.taskerm.dialog.DateValue;
import com.fenvolia.taskerm.dialog.Dialogs;
import com.fenvolia.taskerm.util.Strings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

final class DatePicker extends Lambda implements Function2 {
    public static final DatePicker INSTANCE;

    @Override
    public Object invoke(Object activity, Object profileVariable) {
        return select((Activity) activity, (ProfileVariable) profileVariable);
    }

    public final l_2<String> select(Activity activity, ProfileVariable profileVariable) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // The variable's string value is read at once, so a null variable must stop here.
        Intrinsics.checkParameterIsNotNull(profileVariable, "profileVariable");
        // The value is split on "-", the same separator DateFormatter writes.
        Iterable<String> list = (Iterable) Strings.split((CharSequence) profileVariable.getStringValue(), "-");
        // collectionSizeOrDefault presizes the list to the number of pieces when the list is a
        // Collection, and to 10 otherwise.
        Collection<Integer> arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (String str : list) {
            // toIntOrNull turns a piece that is not an integer into null instead of throwing, so a
            // malformed value never aborts the picker.
            arrayList.add(StringsKt.toIntOrNull(str));
        }
        List<Integer> numbers = (List<Integer>) arrayList;
        // getOrNull returns null past the end, so "10-2" gives a null day; any pieces after the
        // third are ignored.
        Integer year = CollectionsKt.getOrNull(numbers, 0);
        Integer month = CollectionsKt.getOrNull(numbers, 1);
        Integer day = CollectionsKt.getOrNull(numbers, 2);
        // Any null among year, month and day sends null as the starting date. "x-2-3" does so
        // through year, while "10-2-3" becomes DateValue(10, 2, 3).
        l_2 result = Dialogs.pickDate$default(activity, (year == null || month == null || day == null) ? null : new DateValue(year.intValue(), month.intValue(), day.intValue()), null, ProfileVariableHelper.getSelectedValue(profileVariable), 4, null).c(DateFormatter.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(result, "dialogPickDate(activity,…0}-${it.day.pad2With0}\" }");
        return result;
    }

    DatePicker() {
        super(2);
    }

    static {
        DatePicker datePicker = new DatePicker();
        INSTANCE = datePicker;
    }
}
