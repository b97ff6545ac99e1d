/*
 * Stand-in for kotlin.jvm.functions.Function1 under its shrunk name.
 */
package c.f.a;

import kotlin.jvm.functions.Function1;

public interface b_2<P, R> extends Function1<P, R> {
    @Override
    R invoke(P p);
}
