/*
 * Returns the SSID field of a chosen ScanResult as it is. WifiSsidPicker passes the shared
 * INSTANCE to c.
 */
package com.fenvolia.taskerm.profile;

import android.net.wifi.ScanResult;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class WifiSsidMapper<T, R> implements Function<T, R> {
    public static final WifiSsidMapper INSTANCE;

    @Override
    public Object apply(Object o) {
        // The cast makes any non-ScanResult input fail with ClassCastException.
        return map((ScanResult) o);
    }

    public final String map(ScanResult it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.SSID;
    }

    WifiSsidMapper() {
    }

    static {
        WifiSsidMapper wifiSsidMapper = new WifiSsidMapper();
        INSTANCE = wifiSsidMapper;
    }
}
