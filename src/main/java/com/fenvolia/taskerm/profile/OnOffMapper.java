/*
 * Maps a DialogResult to "on" when isChecked() is true and "off" otherwise, so no other String can
 * come out. OnOffPicker passes the shared INSTANCE to c.
 */
package com.fenvolia.taskerm.profile;

import com.fenvolia.taskerm.dialog.DialogResult;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class OnOffMapper<T, R> implements Function<T, R> {
    public static final OnOffMapper INSTANCE;

    @Override
    public Object apply(Object o) {
        // The cast makes any non-DialogResult input fail with ClassCastException.
        return map((DialogResult) o);
    }

    public final String map(DialogResult it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it.isChecked() ? "on" : "off";
    }

    OnOffMapper() {
    }

    static {
        OnOffMapper onOffMapper = new OnOffMapper();
        INSTANCE = onOffMapper;
    }
}
