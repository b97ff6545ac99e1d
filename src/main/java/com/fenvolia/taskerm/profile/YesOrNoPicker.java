/*
 * Supplies the picker for ProfileVariableType.YesOrNo. It opens Dialogs.yesNo with the variable's
 * first and second values, 0, the mask 8 and null, then passes YesOrNoMapper.INSTANCE to c. The
 * call has the same shape as OnOffPicker's and TrueOrFalsePicker's.
 */
package com.fenvolia.taskerm.profile;

import android.app.Activity;

import b.a.l_2;

import com.fenvolia.taskerm.dialog.Dialogs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class YesOrNoPicker extends Lambda implements Function2 {
    public static final YesOrNoPicker INSTANCE;

    @Override
    public Object invoke(Object activity, Object profileVariable) {
        return select((Activity) activity, (ProfileVariable) profileVariable);
    }

    public final l_2<String> select(Activity activity, ProfileVariable profileVariable) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // Both values are read below, so a null variable must stop here.
        Intrinsics.checkParameterIsNotNull(profileVariable, "profileVariable");
        l_2 result = Dialogs.yesNo(activity, profileVariable.getFirstValue(), profileVariable.getSecondValue(), 0, 8, null).c(YesOrNoMapper.INSTANCE);
        // Throws if c gave back null.
        Intrinsics.checkExpressionValueIsNotNull(result, "dialogYesNo(activity, pr…YES_VALUE else NO_VALUE }");
        return result;
    }

    YesOrNoPicker() {
        super(2);
    }

    static {
        YesOrNoPicker yesOrNoPicker = new YesOrNoPicker();
        INSTANCE = yesOrNoPicker;
    }
}
