/*
 * Reads the BluetoothDevice out of a ValueResult and returns its name after Strings.trimOrNull. A
 * null from trimOrNull ends in a RuntimeException, so map never returns null. BluetoothNamePicker
 * passes the shared INSTANCE to c.
 */
package com.fenvolia.taskerm.profile;

import android.bluetooth.BluetoothDevice;

import com.fenvolia.taskerm.dialog.ValueResult;
import com.fenvolia.taskerm.util.Strings;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class BluetoothNameMapper<T, R> implements Function<T, R> {
    public static final BluetoothNameMapper INSTANCE;

    @Override
    public Object apply(Object o) {
        // The cast makes any non-ValueResult input fail with ClassCastException.
        return map((ValueResult) o);
    }

    public final String map(ValueResult<BluetoothDevice> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        BluetoothDevice value = it.getValue();
        // When the device is null, trimOrNull receives null and getName is never called on it.
        String trimOrNull = Strings.trimOrNull(value != null ? value.getName() : null);
        if (trimOrNull != null) {
            return trimOrNull;
        }
        // Reached whenever trimOrNull returned null, whether the device or its name was absent.
        throw new RuntimeException("Blueooth Device doesn't have a name");
    }

    BluetoothNameMapper() {
    }

    static {
        BluetoothNameMapper bluetoothNameMapper = new BluetoothNameMapper();
        INSTANCE = bluetoothNameMapper;
    }
}
