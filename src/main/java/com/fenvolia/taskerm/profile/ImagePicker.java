/*
 * Supplies the picker for ProfileVariableType.Image. It opens Dialogs.selectImage$default with
 * every boolean false and the mask 252, then passes ImageMapper.INSTANCE to c, which keeps only
 * the first String of the array. The profile variable is checked for null but not read.
 */
package com.fenvolia.taskerm.profile;

import android.app.Activity;

import b.a.l_2;

import com.fenvolia.taskerm.dialog.Dialogs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ImagePicker extends Lambda implements Function2 {
    public static final ImagePicker INSTANCE;

    @Override
    public Object invoke(Object activity, Object profileVariable) {
        return select((Activity) activity, (ProfileVariable) profileVariable);
    }

    public final l_2<String> select(Activity activity, ProfileVariable profileVariable) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(profileVariable, "profileVariable");
        // ImagesPicker makes the same call with the first boolean true.
        l_2 result = Dialogs.selectImage$default(activity, false, false, false, false, false, false, false, 252, (Object) null).c(ImageMapper.INSTANCE);
        // Throws if c gave back null.
        Intrinsics.checkExpressionValueIsNotNull(result, "dialogSelectImage(activi…false).map { it.first() }");
        return result;
    }

    ImagePicker() {
        super(2);
    }

    static {
        ImagePicker imagePicker = new ImagePicker();
        INSTANCE = imagePicker;
    }
}
