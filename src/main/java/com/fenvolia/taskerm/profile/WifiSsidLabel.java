/*
 * Uses a ScanResult's SSID field, unchanged, as its label in the Wi-Fi list. WifiSsidPicker passes
 * the shared INSTANCE to Dialogs.pickWifiNetwork.
 */
package com.fenvolia.taskerm.profile;

import android.net.wifi.ScanResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WifiSsidLabel extends Lambda implements Function1 {
    public static final WifiSsidLabel INSTANCE;

    @Override
    public Object invoke(Object scanResult) {
        return label((ScanResult) scanResult);
    }

    public final String label(ScanResult scanResult) {
        Intrinsics.checkParameterIsNotNull(scanResult, "receiver$0");
        // The SSID is the whole label, so the label and the mapped value are the same text.
        return scanResult.SSID;
    }

    WifiSsidLabel() {
        super(1);
    }

    static {
        WifiSsidLabel wifiSsidLabel = new WifiSsidLabel();
        INSTANCE = wifiSsidLabel;
    }
}
