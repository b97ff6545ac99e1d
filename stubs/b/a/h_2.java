/*
 * Stand-in for io.reactivex.Observable under its shrunk name: wraps a real Observable and hands
 * every operator on to it.
 */
package b.a;

import java.util.List;
import java.util.concurrent.TimeUnit;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;

/**
 * Unlike io.reactivex.Observable, which is an abstract class, this stub only implements
 * ObservableSource and offers just the operators below, so it cannot be passed where an Observable
 * is required.
 */
public class h_2<T> implements ObservableSource<T> {
    final Observable<T> observable;

    public h_2(Observable<T> observable) {
        this.observable = observable;
    }

    @Override
    public void subscribe(Observer<? super T> observer) {
        observable.subscribe(observer);
    }

    /** observeOn */
    public final h_2<T> a(Scheduler scheduler) {
        return new h_2<>(observable.observeOn(scheduler));
    }

    /** subscribeOn */
    public final h_2<T> b(Scheduler scheduler) {
        return new h_2<>(observable.subscribeOn(scheduler));
    }

    /** filter */
    public final h_2<T> a(final Predicate<? super T> predicate) {
        return new h_2<>(observable.filter(predicate));
    }

    /** flatMap */
    public final <R> h_2<R> a(final Function<? super T, ? extends ObservableSource<? extends R>> mapper) {
        return new h_2<>(observable.flatMap(mapper::apply));
    }

    /** groupBy */
    public final <K> h_2<b.a.f.b_2<K, T>> c(Function<? super T, ? extends K> keySelector) {
        // The library emits GroupedObservable here; this stub rewraps each group as b.a.f.b_2,
        // which offers no getKey.
        return new h_2<>(observable.<K>groupBy(keySelector::apply).map(b.a.f.b_2::new));
    }

    /** publish(selector) */
    public final <R> h_2<R> f(final Function<? super h_2<T>, ? extends ObservableSource<R>> selector) {
        return new h_2<>(observable.publish(shared -> selector.apply(new h_2<>(shared))));
    }

    /** buffer(time, unit) */
    public final h_2<List<T>> b(long time, TimeUnit unit) {
        return new h_2<>(observable.buffer(time, unit));
    }

    /** buffer(boundary) */
    public final h_2<List<T>> b(ObservableSource<?> boundary) {
        return new h_2<>(observable.buffer(boundary));
    }

    /** debounce */
    public final h_2<T> c(long time, TimeUnit unit) {
        return new h_2<>(observable.debounce(time, unit));
    }

    /** sample */
    public final h_2<T> e(long time, TimeUnit unit) {
        return new h_2<>(observable.sample(time, unit));
    }

    /** throttleFirst */
    public final h_2<T> f(long time, TimeUnit unit) {
        return new h_2<>(observable.throttleFirst(time, unit));
    }

    /** take */
    public final h_2<T> c(long count) {
        return new h_2<>(observable.take(count));
    }

    /** skip */
    public final h_2<T> b(long count) {
        return new h_2<>(observable.skip(count));
    }

    /** mergeWith */
    public final h_2<T> c(ObservableSource<? extends T> other) {
        return new h_2<>(observable.mergeWith(other));
    }

    /** concatWith */
    public final h_2<T> d(ObservableSource<? extends T> other) {
        return new h_2<>(observable.concatWith(other));
    }

    /** ignoreElements */
    public final Completable e() {
        return observable.ignoreElements();
    }

    /** firstOrError */
    public final l_2<T> d() {
        return new l_2<>(observable.firstOrError());
    }

    /** subscribe(onNext, onError) */
    public final Disposable a(Consumer<? super T> onNext, Consumer<? super Throwable> onError) {
        return observable.subscribe(onNext, onError);
    }
}
