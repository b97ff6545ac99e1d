/*
 * An identity Function on String: after the null check it returns its argument unchanged.
 * DirectoryPicker passes the shared INSTANCE to c.
 */
package com.fenvolia.taskerm.profile;

import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class DirectoryMapper<T, R> implements Function<T, R> {
    public static final DirectoryMapper INSTANCE;

    @Override
    public Object apply(Object o) {
        // The cast makes any non-String input fail with ClassCastException.
        return map((String) o);
    }

    public final String map(String it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return it;
    }

    DirectoryMapper() {
    }

    static {
        DirectoryMapper directoryMapper = new DirectoryMapper();
        INSTANCE = directoryMapper;
    }
}
