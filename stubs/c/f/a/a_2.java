/*
 * Stand-in for kotlin.jvm.functions.Function0 under its shrunk name.
 */
package c.f.a;

import kotlin.jvm.functions.Function0;

public interface a_2<R> extends Function0<R> {
    @Override
    R invoke();
}
