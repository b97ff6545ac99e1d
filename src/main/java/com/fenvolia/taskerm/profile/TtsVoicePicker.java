/*
 * Supplies the picker for ProfileVariableType.TTSVoice. It returns Dialogs.ttsVoice for the
 * activity with the variable's first value as it comes, with no mapper and no null check on the
 * result, as LanguagePicker does.
 */
package com.fenvolia.taskerm.profile;

import android.app.Activity;

import b.a.l_2;

import com.fenvolia.taskerm.dialog.Dialogs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TtsVoicePicker extends Lambda implements Function2 {
    public static final TtsVoicePicker INSTANCE;

    @Override
    public Object invoke(Object activity, Object profileVariable) {
        return select((Activity) activity, (ProfileVariable) profileVariable);
    }

    public final l_2<String> select(Activity activity, ProfileVariable profileVariable) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        // getFirstValue is read below, so a null variable must stop here.
        Intrinsics.checkParameterIsNotNull(profileVariable, "profileVariable");
        return Dialogs.ttsVoice(activity, profileVariable.getFirstValue());
    }

    TtsVoicePicker() {
        super(2);
    }

    static {
        TtsVoicePicker ttsVoicePicker = new TtsVoicePicker();
        INSTANCE = ttsVoicePicker;
    }
}
