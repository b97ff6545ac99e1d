/*
 * Stand-in for kotlin.Unit under its shrunk name: the one value a is what Unit-returning functions
 * give back.
 */
package c;

public final class s {
    public static final s a = new s();

    private s() {
    }
}
