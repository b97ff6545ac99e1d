/*
 * Stand-in for kotlin.collections.CollectionsKt under its shrunk name.
 */
package c.a;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class j {
    private j() {
    }

    /** listOfNotNull */
    @SafeVarargs
    public static <T> List<T> e(T... elements) {
        return CollectionsKt.listOfNotNull(elements);
    }

    /** any */
    public static <T> boolean n(Iterable<? extends T> iterable) {
        return CollectionsKt.any(iterable);
    }
}
