/*
 * Returns the first element of a String array through Kotlin's ArraysKt.first, which throws
 * NoSuchElementException on an empty array. FilePicker passes the shared INSTANCE to c, so only
 * the first entry survives.
 */
package com.fenvolia.taskerm.profile;

import io.reactivex.functions.Function;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

final class FileMapper<T, R> implements Function<T, R> {
    public static final FileMapper INSTANCE;

    @Override
    public Object apply(Object o) {
        // The cast makes any non-String[] input fail with ClassCastException.
        return map((String[]) o);
    }

    public final String map(String[] it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        return ArraysKt.first(it);
    }

    FileMapper() {
    }

    static {
        FileMapper fileMapper = new FileMapper();
        INSTANCE = fileMapper;
    }
}
