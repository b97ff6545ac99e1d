/*
 * Predicate that returns CollectionsKt.any of the list; bufferDebounceWhenAvailable passes its
 * stateless shared INSTANCE to the debounced buffers.
 */
package com.fenvolia.taskerm.rx;

import c.f.b.k;

import io.reactivex.functions.Predicate;

import java.util.List;

import kotlin.collections.CollectionsKt;

final class NonEmptyListFilter<T> implements Predicate<List<? extends T>> {
    public static final NonEmptyListFilter INSTANCE = new NonEmptyListFilter<>();

    @Override
    public final boolean test(List<? extends T> it) {
        k.b(it, "it");
        return CollectionsKt.any((Iterable) it);
    }
}
