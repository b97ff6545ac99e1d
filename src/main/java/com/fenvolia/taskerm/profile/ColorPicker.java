/*
 * Supplies the picker for ProfileVariableType.Color. It opens Dialogs.pickColor with the starting
 * color that colorOrDefault derives from the variable's string value, then passes
 * ColorMapper.INSTANCE to c.
 */
package com.fenvolia.taskerm.profile;

import android.app.Activity;

import b.a.l_2;

import com.fenvolia.taskerm.dialog.Dialogs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.dinglisch.android.taskerm.TaskerColors;

final class ColorPicker extends Lambda implements Function2 {
    public static final ColorPicker INSTANCE;

    @Override
    public Object invoke(Object activity, Object profileVariable) {
        return select((Activity) activity, (ProfileVariable) profileVariable);
    }

    public final l_2<String> select(Activity activity, ProfileVariable profileVariable) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // getStringValue is read below, so a null variable must stop here.
        Intrinsics.checkParameterIsNotNull(profileVariable, "profileVariable");
        // The parsed "#FF000000" is the fallback given to colorOrDefault for when the variable's
        // value does not give a color.
        l_2 result = Dialogs.pickColor(activity, TaskerColors.colorOrDefault(profileVariable.getStringValue(), TaskerColors.parseColor("#FF000000"))).c(ColorMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(result, "dialogPickColor(activity…OrThrow { color ?: \"\" } }");
        return result;
    }

    ColorPicker() {
        super(2);
    }

    static {
        ColorPicker colorPicker = new ColorPicker();
        INSTANCE = colorPicker;
    }
}
