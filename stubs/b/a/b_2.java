/*
 * Stand-in for io.reactivex.Completable under its shrunk name: wraps a real Completable.
 */
package b.a;

import b.a.d.a_2;
import b.a.d.f_2;
import io.reactivex.Completable;

public class b_2 {
    final Completable completable;

    public b_2(Completable completable) {
        this.completable = completable;
    }

    /** Completable.fromAction */
    public static b_2 a(a_2 action) {
        return new b_2(Completable.fromAction(action));
    }

    /** Completable.complete */
    public static b_2 a() {
        return new b_2(Completable.complete());
    }

    /** observeOn */
    public final b_2 a(k_2 scheduler) {
        return new b_2(completable.observeOn(scheduler.scheduler));
    }

    /** subscribeOn */
    public final b_2 b(k_2 scheduler) {
        return new b_2(completable.subscribeOn(scheduler.scheduler));
    }

    /** subscribe(onComplete, onError) */
    public final b.a.b.b_2 a(a_2 onComplete, f_2<? super Throwable> onError) {
        return new b.a.b.b_2(completable.subscribe(onComplete, onError));
    }

    /** toObservable */
    public final <T> h_2<T> f() {
        return new h_2<>(completable.<T>toObservable());
    }
}
