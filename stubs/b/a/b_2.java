/*
 * Stand-in for io.reactivex.Completable under its shrunk name: wraps a real Completable.
 */
package b.a;

import io.reactivex.Completable;
import io.reactivex.Scheduler;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;

public class b_2 {
    final Completable completable;

    public b_2(Completable completable) {
        this.completable = completable;
    }

    /** Completable.fromAction */
    public static b_2 a(Action action) {
        return new b_2(Completable.fromAction(action));
    }

    /** Completable.complete */
    public static b_2 a() {
        return new b_2(Completable.complete());
    }

    /** observeOn */
    public final b_2 a(Scheduler scheduler) {
        return new b_2(completable.observeOn(scheduler));
    }

    /** subscribeOn */
    public final b_2 b(Scheduler scheduler) {
        return new b_2(completable.subscribeOn(scheduler));
    }

    /** subscribe(onComplete, onError) */
    public final Disposable a(Action onComplete, Consumer<? super Throwable> onError) {
        return completable.subscribe(onComplete, onError);
    }

    /** toObservable */
    public final <T> h_2<T> f() {
        return new h_2<>(completable.<T>toObservable());
    }
}
