package com.fenvolia.taskerm.profile;

import kotlin.collections.ArraysKt;
import kotlin.jvm.internal.Intrinsics;

final class ImagesMapper<T, R> implements b.a.d.g<T, R> {
    public static final ImagesMapper INSTANCE;

    @Override
    public Object apply(Object o) {
        return map((String[]) o);
    }

    public final String map(String[] it) {
        Intrinsics.checkParameterIsNotNull(it, "it");
        // Mask 62 keeps only the "," separator and defaults the rest, so the 0 limit is unused.
        // ["a.png","b.png"] gives "a.png,b.png", and an empty array gives "".
        return ArraysKt.joinToString$default(it, ",", null, null, 0, null, null, 62, null);
    }

    ImagesMapper() {
    }

    static {
        ImagesMapper imagesMapper = new ImagesMapper();
        INSTANCE = imagesMapper;
    }
}
