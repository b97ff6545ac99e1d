/*
 * Reads the BluetoothDevice out of a ValueResult and returns its address after Strings.trimOrNull.
 * A null from trimOrNull ends in a RuntimeException, so map never returns null. BluetoothMacPicker
 * passes the shared INSTANCE to c.
 */
package com.fenvolia.taskerm.profile;

import android.bluetooth.BluetoothDevice;

import com.fenvolia.taskerm.dialog.ValueResult;
import com.fenvolia.taskerm.util.Strings;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class BluetoothMacMapper<T, R> implements Function<T, R> {
    public static final BluetoothMacMapper INSTANCE;

    @Override
    public Object apply(Object o) {
        // The cast makes any non-ValueResult input fail with ClassCastException.
        return map((ValueResult) o);
    }

    public final String map(ValueResult<BluetoothDevice> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        BluetoothDevice value = it.getValue();
        // When the device is null, trimOrNull receives null and getAddress is never called on it.
        String trimOrNull = Strings.trimOrNull(value != null ? value.getAddress() : null);
        if (trimOrNull != null) {
            return trimOrNull;
        }
        // Reached whenever trimOrNull returned null, whether the device or its address was absent.
        throw new RuntimeException("Blueooth Device doesn't have a name");
    }

    BluetoothMacMapper() {
    }

    static {
        BluetoothMacMapper bluetoothMacMapper = new BluetoothMacMapper();
        INSTANCE = bluetoothMacMapper;
    }
}
