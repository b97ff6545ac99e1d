/*
 * Stand-in for io.reactivex.Scheduler under its shrunk name: holds the real scheduler that the
 * other stand-ins hand to observeOn and subscribeOn.
 */
package b.a;

import io.reactivex.Scheduler;

public class k_2 {
    final Scheduler scheduler;

    public k_2(Scheduler scheduler) {
        this.scheduler = scheduler;
    }
}
