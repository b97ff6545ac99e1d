/*
 * Supplies the picker for ProfileVariableType.WifiMac. It opens Dialogs.pickWifiNetwork with
 * WifiMacLabel.INSTANCE for the labels and passes WifiMacMapper.INSTANCE to c, so the result is
 * the BSSID. The profile variable is only checked for null.
 */
package com.fenvolia.taskerm.profile;

import android.app.Activity;

import b.a.l_2;

import com.fenvolia.taskerm.dialog.Dialogs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WifiMacPicker extends Lambda implements Function2 {
    public static final WifiMacPicker INSTANCE;

    @Override
    public Object invoke(Object activity, Object profileVariable) {
        return select((Activity) activity, (ProfileVariable) profileVariable);
    }

    public final l_2<String> select(Activity activity, ProfileVariable profileVariable) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(profileVariable, "<anonymous parameter 1>");
        // The label shows BSSID and SSID, while the mapper keeps only the BSSID.
        l_2 result = Dialogs.pickWifiNetwork(activity, WifiMacLabel.INSTANCE).c(WifiMacMapper.INSTANCE);
        // Throws if c gave back null.
        Intrinsics.checkExpressionValueIsNotNull(result, "dialogPickWifiNetwork(ac…SSID)\" }.map { it.BSSID }");
        return result;
    }

    WifiMacPicker() {
        super(2);
    }

    static {
        WifiMacPicker wifiMacPicker = new WifiMacPicker();
        INSTANCE = wifiMacPicker;
    }
}
