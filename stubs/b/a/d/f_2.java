/*
 * Stand-in for io.reactivex.functions.Consumer under its shrunk name.
 */
package b.a.d;

import io.reactivex.functions.Consumer;

public interface f_2<T> extends Consumer<T> {
    @Override
    void accept(T t) throws Exception;
}
