/*
 * Turns a color DialogResult into a String through DialogResult.mapValue$default, with
 * ColorTextExtractor.INSTANCE as the function. That function yields the result's text, or "" when
 * the text is null. ColorPicker passes the shared INSTANCE to c.
 */
package com.fenvolia.taskerm.profile;

import com.fenvolia.taskerm.dialog.DialogResult;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class ColorMapper<T, R> implements Function<T, R> {
    public static final ColorMapper INSTANCE;

    @Override
    public Object apply(Object o) {
        // The cast makes any non-DialogResult input fail with ClassCastException.
        return map((DialogResult) o);
    }

    public final String map(DialogResult it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return (String) DialogResult.mapValue$default(it, null, ColorTextExtractor.INSTANCE, 1, null);
    }

    ColorMapper() {
    }

    static {
        ColorMapper colorMapper = new ColorMapper();
        INSTANCE = colorMapper;
    }
}
