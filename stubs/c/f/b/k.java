/*
 * Stand-in for kotlin.jvm.internal.Intrinsics under its shrunk name.
 */
package c.f.b;

import kotlin.jvm.internal.Intrinsics;

public final class k {
    private k() {
    }

    /** Intrinsics.checkExpressionValueIsNotNull */
    public static void a(Object value, String expression) {
        Intrinsics.checkExpressionValueIsNotNull(value, expression);
    }

    /** Intrinsics.checkParameterIsNotNull */
    public static void b(Object value, String paramName) {
        Intrinsics.checkParameterIsNotNull(value, paramName);
    }
}
