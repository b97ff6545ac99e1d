/*
 * Turns the Selection returned by the app dialog into its payload, by casting getPayloadOrThrow()
 * to String. AppPicker passes the shared INSTANCE to c.
 */
package com.fenvolia.taskerm.profile;

import com.fenvolia.taskerm.dialog.Selection;
import com.fenvolia.taskerm.util.Payload;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class AppMapper<T, R> implements Function<T, R> {
    public static final AppMapper INSTANCE;

    @Override
    public Object apply(Object o) {
        // The cast makes any non-Selection input fail with ClassCastException before map runs.
        return map((Selection) o);
    }

    public final String map(Selection<String, Payload> it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return (String) it.getPayloadOrThrow();
    }

    AppMapper() {
    }

    static {
        AppMapper appMapper = new AppMapper();
        INSTANCE = appMapper;
    }
}
