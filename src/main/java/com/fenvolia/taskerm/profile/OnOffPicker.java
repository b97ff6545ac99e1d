/*
 * Supplies the picker for ProfileVariableType.OnOrOff. It opens Dialogs.onOff with the variable's
 * first and second values, 0, the mask 8 and null, then passes OnOffMapper.INSTANCE to c.
 * TrueOrFalsePicker and YesOrNoPicker make the same kind of call with their own dialog and mapper.
 */
package com.fenvolia.taskerm.profile;

import android.app.Activity;

import b.a.l_2;

import com.fenvolia.taskerm.dialog.Dialogs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class OnOffPicker extends Lambda implements Function2 {
    public static final OnOffPicker INSTANCE;

    @Override
    public Object invoke(Object activity, Object profileVariable) {
        return select((Activity) activity, (ProfileVariable) profileVariable);
    }

    public final l_2<String> select(Activity activity, ProfileVariable profileVariable) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(profileVariable, "profileVariable");
        l_2 result = Dialogs.onOff(activity, profileVariable.getFirstValue(), profileVariable.getSecondValue(), 0, 8, null).c(OnOffMapper.INSTANCE);
        // Throws if c gave back null.
        Intrinsics.checkExpressionValueIsNotNull(result, "dialogOnOff(activity, pr…ON_VALUE else OFF_VALUE }");
        return result;
    }

    OnOffPicker() {
        super(2);
    }

    static {
        OnOffPicker onOffPicker = new OnOffPicker();
        INSTANCE = onOffPicker;
    }
}
