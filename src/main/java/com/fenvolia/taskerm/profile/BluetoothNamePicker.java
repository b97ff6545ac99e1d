/*
 * Supplies the picker for ProfileVariableType.BluetoothName. It lists paired devices through
 * Dialogs.pairedBluetoothDevices and passes BluetoothNameMapper.INSTANCE to c, so the String
 * result is built from the device name. It shares the device dialog with BluetoothMacPicker and
 * differs only in the mapper.
 */
package com.fenvolia.taskerm.profile;

import android.app.Activity;

import b.a.l_2;

import com.fenvolia.taskerm.dialog.Dialogs;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BluetoothNamePicker extends Lambda implements Function2 {
    public static final BluetoothNamePicker INSTANCE;

    @Override
    public Object invoke(Object activity, Object profileVariable) {
        return select((Activity) activity, (ProfileVariable) profileVariable);
    }

    public final l_2<String> select(Activity activity, ProfileVariable profileVariable) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(profileVariable, "<anonymous parameter 1>");
        l_2 result = Dialogs.pairedBluetoothDevices(activity).c(BluetoothNameMapper.INSTANCE);
        // Throws if c gave back null.
        Intrinsics.checkExpressionValueIsNotNull(result, "dialogPairedBluetoothDev…e doesn't have a name\") }");
        return result;
    }

    BluetoothNamePicker() {
        super(2);
    }

    static {
        BluetoothNamePicker bluetoothNamePicker = new BluetoothNamePicker();
        INSTANCE = bluetoothNamePicker;
    }
}
