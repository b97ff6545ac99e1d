/*
 * Stand-in for io.reactivex.disposables.Disposable under its shrunk name: what every subscribe of
 * the stand-ins returns, holding the real subscription.
 */
package b.a.b;

import io.reactivex.disposables.Disposable;

public class b_2 {
    final Disposable disposable;

    public b_2(Disposable disposable) {
        this.disposable = disposable;
    }

    /** dispose */
    public final void a() {
        disposable.dispose();
    }
}
