/*
 * Stand-in for io.reactivex.functions.Function under its shrunk name.
 */
package b.a.d;

import io.reactivex.functions.Function;

public interface g<T, R> extends Function<T, R> {
    @Override
    R apply(T t) throws Exception;
}
