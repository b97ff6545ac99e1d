/*
 * Maps a DialogResult to "true" when isChecked() is true and "false" otherwise. TrueOrFalsePicker
 * passes the shared INSTANCE to c, so only these two Strings come out.
 */
package com.fenvolia.taskerm.profile;

import com.fenvolia.taskerm.dialog.DialogResult;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class TrueOrFalseMapper<T, R> implements Function<T, R> {
    public static final TrueOrFalseMapper INSTANCE;

    @Override
    public Object apply(Object o) {
        // The cast makes any non-DialogResult input fail with ClassCastException.
        return map((DialogResult) o);
    }

    public final String map(DialogResult it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.isChecked() ? "true" : "false";
    }

    TrueOrFalseMapper() {
    }

    static {
        TrueOrFalseMapper trueOrFalseMapper = new TrueOrFalseMapper();
        INSTANCE = trueOrFalseMapper;
    }
}
