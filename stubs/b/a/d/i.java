/*
 * Stand-in for io.reactivex.functions.Predicate under its shrunk name; a is its test method.
 */
package b.a.d;

public interface i<T> {
    boolean a(T t) throws Exception;
}
