/*
 * Supplies the picker for ProfileVariableType.Apps. select opens Dialogs.selectApp$default with
 * true and the mask 6, then passes AppsMapper.INSTANCE to c. The profile variable is checked for
 * null but otherwise ignored.
 */
package com.fenvolia.taskerm.profile;

import android.app.Activity;
import android.content.Context;

import b.a.l_2;

import com.fenvolia.taskerm.dialog.Dialogs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AppsPicker extends Lambda implements Function2 {
    public static final AppsPicker INSTANCE;

    @Override
    public Object invoke(Object activity, Object profileVariable) {
        return select((Activity) activity, (ProfileVariable) profileVariable);
    }

    public final l_2<String> select(Activity activity, ProfileVariable profileVariable) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(profileVariable, "<anonymous parameter 1>");
        // Differs from AppPicker's call only in true and 6 where that one passes false and 14.
        l_2 result = Dialogs.selectApp$default((Context) activity, null, null, true, 6, null).c(AppsMapper.INSTANCE);
        // Throws if c gave back null.
        Intrinsics.checkExpressionValueIsNotNull(result, "dialogSelectApp(activity…map { it.payloadOrThrow }");
        return result;
    }

    AppsPicker() {
        super(2);
    }

    static {
        AppsPicker appsPicker = new AppsPicker();
        INSTANCE = appsPicker;
    }
}
