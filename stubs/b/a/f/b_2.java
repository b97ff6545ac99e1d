/*
 * Stand-in for io.reactivex.observables.GroupedObservable under its shrunk name: the items of one
 * key.
 */
package b.a.f;

import b.a.h_2;
import io.reactivex.observables.GroupedObservable;

public class b_2<K, T> extends h_2<T> {
    public b_2(GroupedObservable<K, T> group) {
        super(group);
    }
}
