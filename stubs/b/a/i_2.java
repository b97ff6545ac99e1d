/*
 * Stand-in for io.reactivex.ObservableSource under its shrunk name.
 */
package b.a;

import io.reactivex.ObservableSource;

public interface i_2<T> extends ObservableSource<T> {
}
