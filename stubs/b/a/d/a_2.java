/*
 * Stand-in for io.reactivex.functions.Action under its shrunk name.
 */
package b.a.d;

import io.reactivex.functions.Action;

public interface a_2 extends Action {
    @Override
    void run() throws Exception;
}
