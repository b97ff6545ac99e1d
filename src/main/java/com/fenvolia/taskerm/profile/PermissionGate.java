/*
 * Wraps a picker so that it runs behind a permission request. Each call builds a Permissions from
 * the activity, the number 111 and the type's needed permissions, then calls request(activity). It
 * passes to a a Function that invokes the wrapped picker with the same activity and variable.
 * ProfileVariableType builds one gate for each non-null picker and each non-null second picker.
 */
package com.fenvolia.taskerm.profile;

import android.app.Activity;

import b.a.l_2;

import com.fenvolia.taskerm.util.PermissionResult;
import com.fenvolia.taskerm.util.Permissions;

import io.reactivex.functions.Function;

import java.util.Arrays;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class PermissionGate extends Lambda implements Function2 {
    /**
     * Never called directly; only the Function passed to a invokes it.
     */
    final Function2 picker;
    /**
     * Used only at call time, never during construction, so the gate can be built inside the
     * enum's own constructor.
     */
    final ProfileVariableType type;

    @Override
    public Object invoke(Object activity, Object profileVariable) {
        return requestPermissionsThen((Activity) activity, (ProfileVariable) profileVariable);
    }

    public final l_2<String> requestPermissionsThen(final Activity activity, final ProfileVariable profileVariable) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Intrinsics.checkParameterIsNotNull(profileVariable, "profileVariable");
        // Arrays.copyOf with the full length hands Permissions a copy, so it never holds the
        // enum's own array.
        l_2 result = new Permissions(activity, 111, (String[]) Arrays.copyOf(this.type.getNeededPermissions(), this.type.getNeededPermissions().length)).request(activity).a(new Function() {
            @Override
            public Object apply(Object o) {
                // The cast selects the typed overload below; without it this call would run itself
                // again.
                return apply((PermissionResult) o);
            }

            public final l_2 apply(PermissionResult it) {
                Intrinsics.checkParameterIsNotNull(it, "it");
                // The PermissionResult is only null-checked, and the picker's l_2 is returned as
                // it is.
                return (l_2) PermissionGate.this.picker.invoke(activity, profileVariable);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(result, "Permissions(activity, 11…ivity, profileVariable) }");
        return result;
    }

    PermissionGate(Function2 picker, ProfileVariableType type) {
        super(2);
        this.picker = picker;
        this.type = type;
    }
}
