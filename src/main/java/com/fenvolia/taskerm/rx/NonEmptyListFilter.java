/*
 * Predicate that returns c.a.j.n of the list; bufferDebounceWhenAvailable2 passes its stateless
 * shared INSTANCE to the debounced buffers.
 */
package com.fenvolia.taskerm.rx;

import c.f.b.k;

import java.util.List;

final class NonEmptyListFilter<T> implements b.a.d.i<List<? extends T>> {
    public static final NonEmptyListFilter INSTANCE = new NonEmptyListFilter<>();

    @Override
    public final boolean a(List<? extends T> it) {
        k.b(it, "it");
        return c.a.j.n((Iterable) it);
    }
}
