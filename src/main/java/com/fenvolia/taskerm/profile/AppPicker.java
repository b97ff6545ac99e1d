/*
 * Supplies the picker for ProfileVariableType.App. select opens Dialogs.selectApp$default with
 * three nulls, false and the mask 14, then passes AppMapper.INSTANCE to c. The profile variable is
 * only checked for null.
 */
package com.fenvolia.taskerm.profile;

import android.app.Activity;
import android.content.Context;

import b.a.l_2;

import com.fenvolia.taskerm.dialog.Dialogs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AppPicker extends Lambda implements Function2 {
    public static final AppPicker INSTANCE;

    @Override
    public Object invoke(Object activity, Object profileVariable) {
        return select((Activity) activity, (ProfileVariable) profileVariable);
    }

    public final l_2<String> select(Activity activity, ProfileVariable profileVariable) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(profileVariable, "<anonymous parameter 1>");
        // AppsPicker makes the same call with true and 6 where this one passes false and 14; the
        // two calls differ in nothing else.
        l_2 result = Dialogs.selectApp$default((Context) activity, null, null, false, 14, null).c(AppMapper.INSTANCE);
        // Throws if c gave back null.
        Intrinsics.checkExpressionValueIsNotNull(result, "dialogSelectApp(activity…map { it.payloadOrThrow }");
        return result;
    }

    AppPicker() {
        super(2);
    }

    static {
        AppPicker appPicker = new AppPicker();
        INSTANCE = appPicker;
    }
}
