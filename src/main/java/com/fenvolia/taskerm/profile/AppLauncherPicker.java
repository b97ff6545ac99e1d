/*
 * Supplies the picker for ProfileVariableType.AppLauncher. select opens Dialogs.selectLauncher on
 * the activity, passes AppLauncherMapper.INSTANCE to c, and returns the l_2<String> that results.
 * The profile variable is checked for null but never read.
 */
package com.fenvolia.taskerm.profile;

import android.app.Activity;
import android.content.Context;

import b.a.l_2;

import com.fenvolia.taskerm.dialog.Dialogs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class AppLauncherPicker extends Lambda implements Function2 {
    public static final AppLauncherPicker INSTANCE;

    @Override
    public Object invoke(Object activity, Object profileVariable) {
        return select((Activity) activity, (ProfileVariable) profileVariable);
    }

    /**
     * Both arguments must be non-null, or the Intrinsics checks throw before any dialog is opened.
     */
    public final l_2<String> select(Activity activity, ProfileVariable profileVariable) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(profileVariable, "<anonymous parameter 1>");
        l_2 result = Dialogs.selectLauncher((Context) activity).c(AppLauncherMapper.INSTANCE);
        // Throws if c gave back null, so callers never receive a null l_2.
        Intrinsics.checkExpressionValueIsNotNull(result, "dialogSelectLauncher(act…map { it.payloadOrThrow }");
        return result;
    }

    AppLauncherPicker() {
        // Arity 2 matches the two arguments invoke takes.
        super(2);
    }

    static {
        AppLauncherPicker appLauncherPicker = new AppLauncherPicker();
        INSTANCE = appLauncherPicker;
    }
}
