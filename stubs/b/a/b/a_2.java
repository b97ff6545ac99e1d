/*
 * Stand-in for io.reactivex.disposables.CompositeDisposable under its shrunk name: a Disposable
 * stand-in over a real CompositeDisposable, which disposes every subscription added to it.
 */
package b.a.b;

import io.reactivex.disposables.CompositeDisposable;

public final class a_2 extends b_2 {
    public a_2() {
        super(new CompositeDisposable());
    }

    /** add */
    public final boolean a(b_2 subscription) {
        return ((CompositeDisposable) disposable).add(subscription.disposable);
    }
}
