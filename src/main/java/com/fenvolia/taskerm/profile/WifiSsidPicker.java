/*
 * Supplies the picker for ProfileVariableType.WifiSSID. It opens Dialogs.pickWifiNetwork with
 * WifiSsidLabel.INSTANCE for the labels and passes WifiSsidMapper.INSTANCE to c. The label and the
 * result are the same SSID. The profile variable is only checked for null.
 */
package com.fenvolia.taskerm.profile;

import android.app.Activity;

import b.a.l_2;

import com.fenvolia.taskerm.dialog.Dialogs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WifiSsidPicker extends Lambda implements Function2 {
    public static final WifiSsidPicker INSTANCE;

    @Override
    public Object invoke(Object activity, Object profileVariable) {
        return select((Activity) activity, (ProfileVariable) profileVariable);
    }

    public final l_2<String> select(Activity activity, ProfileVariable profileVariable) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(profileVariable, "<anonymous parameter 1>");
        // WifiMacPicker uses the same dialog, with its own label and mapper.
        l_2 result = Dialogs.pickWifiNetwork(activity, WifiSsidLabel.INSTANCE).c(WifiSsidMapper.INSTANCE);
        Intrinsics.checkExpressionValueIsNotNull(result, "dialogPickWifiNetwork(ac… { SSID }.map { it.SSID }");
        return result;
    }

    WifiSsidPicker() {
        super(2);
    }

    static {
        WifiSsidPicker wifiSsidPicker = new WifiSsidPicker();
        INSTANCE = wifiSsidPicker;
    }
}
