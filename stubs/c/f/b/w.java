/*
 * Stand-in for kotlin.jvm.internal.Ref under its shrunk name; b_2 is Ref.IntRef, a an int that a
 * lambda can change.
 */
package c.f.b;

public final class w {
    private w() {
    }

    public static final class b_2 {
        public int a;
    }
}
