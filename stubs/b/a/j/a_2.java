/*
 * Stand-in for io.reactivex.schedulers.Schedulers under its shrunk name.
 */
package b.a.j;

import b.a.k_2;
import io.reactivex.schedulers.Schedulers;

public final class a_2 {
    private a_2() {
    }

    /** Schedulers.io() */
    public static k_2 b() {
        return new k_2(Schedulers.io());
    }
}
