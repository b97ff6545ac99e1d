/*
 * Predicate that returns CollectionsKt.any of the list; bufferWhenAvailable passes its stateless
 * shared INSTANCE to the timed buffers.
 */
package com.fenvolia.taskerm.rx;

import c.f.b.k;

import io.reactivex.functions.Predicate;

import java.util.List;

import kotlin.collections.CollectionsKt;

final class NonEmptyTypedListFilter<T> implements Predicate<List<T>> {
    public static final NonEmptyTypedListFilter INSTANCE = new NonEmptyTypedListFilter<>();

    @Override
    public final boolean test(List<T> it) {
        k.b(it, "it");
        return CollectionsKt.any((Iterable) it);
    }
}
