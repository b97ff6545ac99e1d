/*
 * Stand-in for io.reactivex.subjects.PublishSubject under its shrunk name: an Observable stand-in
 * over a real PublishSubject.
 */
package b.a.k;

import b.a.h_2;
import io.reactivex.subjects.PublishSubject;

public class d_2<T> extends h_2<T> {
    private final PublishSubject<T> subject;

    public d_2() {
        this(PublishSubject.<T>create());
    }

    private d_2(PublishSubject<T> subject) {
        super(subject);
        this.subject = subject;
    }

    /** hasObservers */
    public final boolean g() {
        return subject.hasObservers();
    }

    /** onError */
    public final void a_(Throwable error) {
        subject.onError(error);
    }
}
