/*
 * Stand-in for io.reactivex.Single under its shrunk name: wraps a real Single and hands every
 * operator on to it.
 */
package b.a;

import java.util.concurrent.Callable;

import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import org.reactivestreams.Publisher;

/**
 * Unlike io.reactivex.Single, this stub neither extends Single nor implements SingleSource, so
 * only the operators below are available.
 */
public class l_2<T> {
    final Single<T> single;

    public l_2(Single<T> single) {
        this.single = single;
    }

    /** Single.just */
    public static <T> l_2<T> a(T value) {
        return new l_2<>(Single.just(value));
    }

    /** Single.fromCallable */
    public static <T> l_2<T> b(Callable<? extends T> callable) {
        return new l_2<>(Single.fromCallable(callable));
    }

    /** observeOn */
    public final l_2<T> a(Scheduler scheduler) {
        return new l_2<>(single.observeOn(scheduler));
    }

    /** subscribeOn */
    public final l_2<T> b(Scheduler scheduler) {
        return new l_2<>(single.subscribeOn(scheduler));
    }

    /** flatMap */
    public final <R> l_2<R> a(final Function<? super T, ? extends l_2<? extends R>> mapper) {
        return new l_2<>(single.flatMap(value -> mapper.apply(value).single));
    }

    /** map */
    public final <R> l_2<R> c(Function<? super T, ? extends R> mapper) {
        return new l_2<>(single.map(mapper));
    }

    /** subscribe(onSuccess) */
    public final Disposable d(Consumer<? super T> onSuccess) {
        return single.subscribe(onSuccess);
    }

    /** subscribe(onSuccess, onError) */
    public final Disposable a(Consumer<? super T> onSuccess, Consumer<? super Throwable> onError) {
        return single.subscribe(onSuccess, onError);
    }

    /** retryWhen */
    public final l_2<T> e(final Function<? super Flowable<Throwable>, ? extends Publisher<?>> handler) {
        return new l_2<>(single.retryWhen(handler));
    }
}
