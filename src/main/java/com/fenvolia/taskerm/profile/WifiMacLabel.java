/*
 * Builds the label shown for a Wi-Fi ScanResult: the BSSID, then the SSID in parentheses. BSSID
 * "b" and SSID "Home" give "b (Home)". WifiMacPicker passes the shared INSTANCE to
 * Dialogs.pickWifiNetwork.
 */
package com.fenvolia.taskerm.profile;

import android.net.wifi.ScanResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class WifiMacLabel extends Lambda implements Function1 {
    public static final WifiMacLabel INSTANCE;

    @Override
    public Object invoke(Object scanResult) {
        return label((ScanResult) scanResult);
    }

    public final String label(ScanResult scanResult) {
        Intrinsics.checkParameterIsNotNull(scanResult, "receiver$0");
        StringBuilder sb = new StringBuilder();
        sb.append(scanResult.BSSID);
        sb.append(" (");
        // StringBuilder writes a null SSID as the text "null".
        sb.append(scanResult.SSID);
        sb.append(')');
        return sb.toString();
    }

    WifiMacLabel() {
        super(1);
    }

    static {
        WifiMacLabel wifiMacLabel = new WifiMacLabel();
        INSTANCE = wifiMacLabel;
    }
}
