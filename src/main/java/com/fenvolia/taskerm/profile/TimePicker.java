/*
 * Supplies the picker for ProfileVariableType.Time. It splits the variable's string value on "."
 * and parses the first two pieces as hour and minute for the starting TimeValue. It builds a label
 * from the variable's first and second values and opens Dialogs.pickTime$default. A new
 * TimeFormatter(".") goes to c, so the result keeps the "." layout it parsed.
 */
package com.fenvolia.taskerm.profile;

import android.app.Activity;

import b.a.l_2;

import com.fenvolia.taskerm.dialog.Dialogs;
import com.fenvolia.taskerm.dialog.TimeValue;
import com.fenvolia.taskerm.util.Strings;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

final class TimePicker extends Lambda implements Function2 {
    public static final TimePicker INSTANCE;

    @Override
    public Object invoke(Object activity, Object profileVariable) {
        return select((Activity) activity, (ProfileVariable) profileVariable);
    }

    public final l_2<String> select(Activity activity, ProfileVariable profileVariable) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // The string value and both other values are read below, so a null variable must stop
        // here.
        Intrinsics.checkParameterIsNotNull(profileVariable, "profileVariable");
        Iterable<String> list = (Iterable) Strings.split((CharSequence) profileVariable.getStringValue(), ".");
        Collection<Integer> arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (String str : list) {
            // toIntOrNull turns a piece that is not an integer into null rather than throwing.
            arrayList.add(StringsKt.toIntOrNull(str));
        }
        List<Integer> numbers = (List<Integer>) arrayList;
        Integer hour = CollectionsKt.getOrNull(numbers, 0);
        // "9.30" gives hour 9 and minute 30. "9" gives a null minute, and pieces after the second
        // are ignored.
        Integer minute = CollectionsKt.getOrNull(numbers, 1);
        // Either null sends no starting time. Values that trimOrNull turns into null are dropped
        // by listOfNotNull; "A" and "B" join as "A - B", and a lone value stands without the
        // separator.
        l_2 result = Dialogs.pickTime$default(activity, (hour == null || minute == null) ? null : new TimeValue(hour.intValue(), minute.intValue()), null, CollectionsKt.joinToString((Iterable) CollectionsKt.listOfNotNull(new String[]{Strings.trimOrNull(profileVariable.getFirstValue()), Strings.trimOrNull(profileVariable.getSecondValue())}), " - ", "", "", -1, "...", null), 4, null).c(new TimeFormatter("."));
        // Throws if c gave back null.
        Intrinsics.checkExpressionValueIsNotNull(result, "dialogPickTime(activity,…${it.minute.pad2With0}\" }");
        return result;
    }

    TimePicker() {
        super(2);
    }

    static {
        TimePicker timePicker = new TimePicker();
        INSTANCE = timePicker;
    }
}
