/*
 * Supplies the picker for ProfileVariableType.TrueOrFalse. It opens Dialogs.trueFalse with the
 * variable's first and second values, 0, the mask 8 and null, then passes
 * TrueOrFalseMapper.INSTANCE to c. The call has the same shape as OnOffPicker's and
 * YesOrNoPicker's.
 */
package com.fenvolia.taskerm.profile;

import android.app.Activity;

import b.a.l_2;

import com.fenvolia.taskerm.dialog.Dialogs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TrueOrFalsePicker extends Lambda implements Function2 {
    public static final TrueOrFalsePicker INSTANCE;

    @Override
    public Object invoke(Object activity, Object profileVariable) {
        return select((Activity) activity, (ProfileVariable) profileVariable);
    }

    public final l_2<String> select(Activity activity, ProfileVariable profileVariable) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // Both values are read below, so a null variable must stop here.
        Intrinsics.checkParameterIsNotNull(profileVariable, "profileVariable");
        l_2 result = Dialogs.trueFalse(activity, profileVariable.getFirstValue(), profileVariable.getSecondValue(), 0, 8, null).c(TrueOrFalseMapper.INSTANCE);
        // Throws if c gave back null.
        Intrinsics.checkExpressionValueIsNotNull(result, "dialogTrueFalse(activity…_VALUE else FALSE_VALUE }");
        return result;
    }

    TrueOrFalsePicker() {
        super(2);
    }

    static {
        TrueOrFalsePicker trueOrFalsePicker = new TrueOrFalsePicker();
        INSTANCE = trueOrFalsePicker;
    }
}
