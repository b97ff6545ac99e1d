package com.fenvolia.taskerm.profile;

import io.reactivex.functions.Function;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

final class ImagesMapper<T, R> implements Function<T, R> {
    public static final ImagesMapper INSTANCE;

    @Override
    public Object apply(Object o) {
        return map((String[]) o);
    }

    public final String map(String[] it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Only the "," separator is given; prefix, postfix, limit (-1: none), truncation and
        // transform are Kotlin's defaults.
        // ["a.png","b.png"] gives "a.png,b.png", and an empty array gives "".
        return ArraysKt.joinToString(it, ",", "", "", -1, "...", null);
    }

    ImagesMapper() {
    }

    static {
        ImagesMapper imagesMapper = new ImagesMapper();
        INSTANCE = imagesMapper;
    }
}
