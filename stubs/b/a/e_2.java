/*
 * Stand-in for io.reactivex.Flowable under its shrunk name: wraps a real Flowable.
 */
package b.a;

import java.util.concurrent.TimeUnit;

import io.reactivex.Flowable;
import io.reactivex.functions.Function;

public class e_2<T> {
    final Flowable<T> flowable;

    public e_2(Flowable<T> flowable) {
        this.flowable = flowable;
    }

    /** flatMap */
    public final <R> e_2<R> a(final Function<? super T, ? extends e_2<? extends R>> mapper) {
        return new e_2<>(flowable.flatMap(value -> mapper.apply(value).flowable));
    }

    /** Flowable.error */
    public static <T> e_2<T> a(Throwable error) {
        return new e_2<>(Flowable.error(error));
    }

    /** Flowable.timer */
    public static e_2<Long> a(long delay, TimeUnit unit) {
        return new e_2<>(Flowable.timer(delay, unit));
    }
}
