package com.fenvolia.taskerm.profile;

import android.app.Activity;
import android.content.Context;
import android.os.Environment;

import b.a.l_2;

import com.fenvolia.taskerm.dialog.Dialogs;
import com.fenvolia.taskerm.util.Strings;

import kotlin.jvm.functions.Function2;

/**
 * Shared pieces of the pickers: the selected value, the shared-storage root and the text dialog
 * that confirms a picked contact or edits a value by hand.
 */
public final class ProfileVariableHelper {
    private ProfileVariableHelper() {
    }

    /**
     * The variable's value, trimmed; null when it is null or blank.
     */
    public static String getSelectedValue(ProfileVariable profileVariable) {
        return Strings.trimOrNull(profileVariable.getStringValue());
    }

    /**
     * Whether shared storage is mounted, so that its files may be read.
     */
    public static boolean getSdAccess(Context context) {
        String state = Environment.getExternalStorageState();
        return Environment.MEDIA_MOUNTED.equals(state) || Environment.MEDIA_MOUNTED_READ_ONLY.equals(state);
    }

    /**
     * The shared-storage root path that file, folder and image choosers start from.
     */
    public static String getSdPrefix(Context context) {
        return Environment.getExternalStorageDirectory().getAbsolutePath();
    }

    /**
     * A text dialog titled with the label, filled with the picked name; emits the confirmed text.
     */
    public static l_2<String> resolveContactLabel(String name, Activity activity, int labelRes) {
        return Dialogs.text(activity, activity.getString(labelRes), name);
    }

    /**
     * Bridge for default arguments: bit 1 of mask defaults the flag, which has no feature here. The
     * picker returned is the text dialog over the variable's value, titled with its name.
     */
    public static Function2<Activity, ProfileVariable, l_2<String>> defaultSecondPicker$default(boolean flag, int mask, Object marker) {
        return (activity, profileVariable) -> Dialogs.text(activity, profileVariable.getFirstValue(), profileVariable.getStringValue());
    }
}
