/*
 * Stand-in for io.reactivex.subjects.SingleSubject under its shrunk name: a Single stand-in over a
 * real SingleSubject.
 */
package b.a.k;

import b.a.l_2;
import io.reactivex.subjects.SingleSubject;

public class b_2<T> extends l_2<T> {
    private final SingleSubject<T> subject;

    public b_2() {
        this(SingleSubject.<T>create());
    }

    private b_2(SingleSubject<T> subject) {
        super(subject);
        this.subject = subject;
    }

    /** hasObservers */
    public final boolean k() {
        return subject.hasObservers();
    }

    /** onSuccess */
    public final void b_(T value) {
        subject.onSuccess(value);
    }

    /** onError */
    public final void c_(Throwable error) {
        subject.onError(error);
    }
}
