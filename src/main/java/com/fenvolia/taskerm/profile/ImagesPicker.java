/*
 * Supplies the picker for ProfileVariableType.Images. It opens Dialogs.selectImage$default with
 * the first boolean true and the mask 252, then passes ImagesMapper.INSTANCE to c. That mapper
 * joins every String of the array with ",".
 */
package com.fenvolia.taskerm.profile;

import android.app.Activity;

import b.a.l_2;

import com.fenvolia.taskerm.dialog.Dialogs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ImagesPicker extends Lambda implements Function2 {
    public static final ImagesPicker INSTANCE;

    @Override
    public Object invoke(Object activity, Object profileVariable) {
        return select((Activity) activity, (ProfileVariable) profileVariable);
    }

    public final l_2<String> select(Activity activity, ProfileVariable profileVariable) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(profileVariable, "profileVariable");
        // This call differs from ImagePicker's only in the first boolean. Two entries "a" and "b"
        // end up as "a,b".
        l_2 result = Dialogs.selectImage$default(activity, true, false, false, false, false, false, false, 252, (Object) null).c(ImagesMapper.INSTANCE);
        // Throws if c gave back null.
        Intrinsics.checkExpressionValueIsNotNull(result, "dialogSelectImage(activi… { it.joinToString(\",\") }");
        return result;
    }

    ImagesPicker() {
        super(2);
    }

    static {
        ImagesPicker imagesPicker = new ImagesPicker();
        INSTANCE = imagesPicker;
    }
}
