/*
 * Supplies the picker for ProfileVariableType.Directory. It reads the variable's string value and
 * asks ProfileVariableHelper for getSdAccess and getSdPrefix of the activity. It then opens
 * Dialogs.selectDirectory with these values and a final false. DirectoryMapper.INSTANCE is passed
 * to c and leaves each String as it is.
 */
package com.fenvolia.taskerm.profile;

import android.app.Activity;
import android.content.Context;

import b.a.l_2;

import com.fenvolia.taskerm.dialog.Dialogs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class DirectoryPicker extends Lambda implements Function2 {
    public static final DirectoryPicker INSTANCE;

    @Override
    public Object invoke(Object activity, Object profileVariable) {
        return select((Activity) activity, (ProfileVariable) profileVariable);
    }

    public final l_2<String> select(Activity activity, ProfileVariable profileVariable) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(profileVariable, "profileVariable");
        // The activity serves as the Context for both helper lookups and for the dialog.
        Context context = activity;
        String stringValue = profileVariable.getStringValue();
        boolean sdAccess = ProfileVariableHelper.getSdAccess(context);
        // Argument order: context, prefix, current value, access flag, then false.
        l_2 result = Dialogs.selectDirectory(context, ProfileVariableHelper.getSdPrefix(context), stringValue, sdAccess, false).c(DirectoryMapper.INSTANCE);
        // Throws if c gave back null.
        Intrinsics.checkExpressionValueIsNotNull(result, "dialogSelectDirectory(ac…ING_SD_PREFIX).map { it }");
        return result;
    }

    DirectoryPicker() {
        super(2);
    }

    static {
        DirectoryPicker directoryPicker = new DirectoryPicker();
        INSTANCE = directoryPicker;
    }
}
