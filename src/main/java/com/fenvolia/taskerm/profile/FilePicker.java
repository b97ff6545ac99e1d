/*
 * Supplies the picker for ProfileVariableType.File. It opens Dialogs.selectFile with the
 * variable's string value and the activity's getSdAccess and getSdPrefix from
 * ProfileVariableHelper. It then passes FileMapper.INSTANCE to c, which keeps only the first
 * String of the array.
 */
package com.fenvolia.taskerm.profile;

import android.app.Activity;
import android.content.Context;

import b.a.l_2;

import com.fenvolia.taskerm.dialog.Dialogs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class FilePicker extends Lambda implements Function2 {
    public static final FilePicker INSTANCE;

    @Override
    public Object invoke(Object activity, Object profileVariable) {
        return select((Activity) activity, (ProfileVariable) profileVariable);
    }

    public final l_2<String> select(Activity activity, ProfileVariable profileVariable) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(profileVariable, "profileVariable");
        // The value, access flag and prefix go to selectFile in that order, between the leading
        // null and false and the trailing false, 6 and null.
        l_2 result = Dialogs.selectFile((Context) activity, null, false, profileVariable.getStringValue(), ProfileVariableHelper.getSdAccess(activity), ProfileVariableHelper.getSdPrefix(activity), false, 6, null).c(FileMapper.INSTANCE);
        // Throws if c gave back null.
        Intrinsics.checkExpressionValueIsNotNull(result, "dialogSelectFile(activit…REFIX).map { it.first() }");
        return result;
    }

    FilePicker() {
        super(2);
    }

    static {
        FilePicker filePicker = new FilePicker();
        INSTANCE = filePicker;
    }
}
