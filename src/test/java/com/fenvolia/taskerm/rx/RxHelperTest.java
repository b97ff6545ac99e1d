/*
 * Checks RxHelper against real RxJava: which thread each helper runs work and delivery on, how
 * errors are logged, toasted and retried, how subjects are signalled, and how the timed operators
 * behave. Results from every thread land in the shared queue got, which next() drains. setUp makes
 * clock the computation scheduler and tearDown undoes that, so timed operators move only with
 * advanceTimeBy. io work still runs on real pool threads.
 */
package com.fenvolia.taskerm.rx;

import static android.os.Looper.getMainLooper;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;

import b.a.h_2;
import b.a.l_2;

import com.fenvolia.taskerm.util.HandlerProvider;
import com.fenvolia.taskerm.util.SchedulerProvider;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.observers.TestObserver;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RxHelperTest {
    /**
     * A blocking queue, so io threads can add to it while the test thread polls it with a timeout.
     */
    private final LinkedBlockingQueue<Object> got = new LinkedBlockingQueue<>();
    /**
     * Handed out for every computation scheduler after setUp, so timed operators that use it fire
     * only when the test advances it.
     */
    private final TestScheduler clock = new TestScheduler();
    private final Context context = RuntimeEnvironment.getApplication();
    /**
     * This is the test thread's name. Robolectric runs the main looper on that thread, so where()
     * reports it as "main".
     */
    private String mainName;
    /**
     * The completable work writes this on whichever thread it runs, and the completion callback
     * may read it on another thread, hence volatile.
     */
    private volatile String ran;

    @Before
    public void setUp() {
        mainName = Thread.currentThread().getName();
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
    }

    @After
    public void tearDown() {
        RxJavaPlugins.reset();
    }

    /** "main", "io" or the name of the thread this runs on. */
    private String where() {
        String name = RxHelper.currentThreadName();
        // RxJava's io pool names its threads RxCachedThreadScheduler-N. Any other thread keeps its
        // own name, so an unexpected thread shows up by name in a failed assertion.
        return name.equals(mainName) ? "main" : name.startsWith("RxCachedThreadScheduler") ? "io" : name;
    }

    /** The next thing that arrived in got, running main-looper posts while waiting. */
    private Object next() throws InterruptedException {
        // At most 500 polls of 10 ms, about five seconds. Idling before each poll delivers values
        // posted to the main thread; io threads add to got directly.
        for (int i = 0; i < 500; i++) {
            shadowOf(getMainLooper()).idle();
            Object item = got.poll(10, MILLISECONDS);
            if (item != null) {
                return item;
            }
        }
        throw new AssertionError("nothing arrived");
    }

    /** "thread the value was made on>thread it arrived on". */
    private Object on(l_2<String> single) throws InterruptedException {
        // The value already names the thread it was made on, and onSuccess appends the arrival
        // thread. An error is added as it is, so a failing chain fails the comparison with the
        // exception in the message.
        single.a(value -> got.add(value + ">" + where()), got::add);
        return next();
    }

    private Object on(h_2<String> observable) throws InterruptedException {
        observable.a(value -> got.add(value + ">" + where()), got::add);
        return next();
    }

    /** "thread the work ran on>thread completion arrived on". */
    private Object on(Completable completable) throws InterruptedException {
        // The work must set ran before completion fires; otherwise the result starts with null.
        completable.subscribe(() -> got.add(ran + ">" + where()), got::add);
        return next();
    }

    @Test
    public void workRunsOnTheThreadItsNameSays() throws Exception {
        Function0<String> work = this::where;
        Function0<Unit> mark = () -> {
            ran = where();
            return Unit.INSTANCE;
        };
        Runnable markRunnable = () -> ran = where();
        SchedulerProvider<Object> io = () -> RxHelper.ioScheduler;
        HandlerProvider<Object> ioHandler = () -> io;
        // The callable runs on each subscription, so every chain below reports the thread it
        // subscribed on.
        h_2<String> source = new h_2<>(Observable.fromCallable(this::where));

        // Each result reads "work thread>delivery thread". For example, observeInBackground gives
        // "main>io": fromCallable runs where the test subscribes, on main, and only delivery moves
        // to io. subscribeInBackground followed by observeOnMainThread gives the reverse,
        // "io>main".
        assertEquals("io>io", on(RxHelper.singleInBackground(work)));
        assertEquals("io>io", on(RxHelper.deferSingle(() -> l_2.a(where()))));
        assertEquals("main>main", on(RxHelper.deferSingleOn(RxHelper.mainScheduler, () -> l_2.a(where()))));
        assertEquals("io>io", on(RxHelper.singleOn(RxHelper.ioScheduler, work)));
        assertEquals("main>io", on(RxHelper.observeInBackground(l_2.b(this::where))));
        assertEquals("io>main", on(RxHelper.observeOnMainThread(RxHelper.subscribeInBackground(l_2.b(this::where)))));
        assertEquals("main>main", on(RxHelper.subscribeOnMainThread(l_2.b(this::where))));

        // Same pattern for an Observable. observeOnHandler moves only delivery to io, while
        // subscribeOnHandler and observeInHandler move the work too, with either provider kind.
        assertEquals("main>io", on(RxHelper.observeInBackground(source)));
        assertEquals("io>main", on(RxHelper.observeOnMainThread(RxHelper.subscribeInBackground(source))));
        assertEquals("io>io", on(RxHelper.observeAndSubscribeInBackground(source)));
        assertEquals("main>io", on(RxHelper.observeOnHandler(source, io)));
        assertEquals("io>io", on(RxHelper.subscribeOnHandler(source, ioHandler)));
        assertEquals("io>io", on(RxHelper.observeInHandler(source, io)));
        assertEquals("io>io", on(RxHelper.observeInHandler(source, ioHandler)));

        assertEquals("io>io", on(RxHelper.completableInBackground(mark)));
        assertEquals("io>io", on(RxHelper.completableInBackground(markRunnable)));
        assertEquals("main>main", on(RxHelper.completableOn(RxHelper.mainScheduler, markRunnable)));
        assertEquals("io>io", on(RxHelper.completableOn(io, markRunnable)));
        assertEquals("io>io", on(RxHelper.completableOn(ioHandler, markRunnable)));
        assertEquals("main>main", on(RxHelper.observeOnMainThread(RxHelper.subscribeOnMainThread(Completable.fromAction(mark::invoke)))));

        // These helpers return nothing to subscribe to, so only the thread their action ran on is
        // recorded.
        RxHelper.runAsync(() -> got.add(where()));
        assertEquals("io", next());
        RxHelper.runAsyncOn(RxHelper.mainScheduler, () -> got.add(where()));
        assertEquals("main", next());
        RxHelper.runOnContext(context, () -> {
            got.add(where());
            return Unit.INSTANCE;
        });
        assertEquals("main", next());
    }

    @Test
    public void mainThreadHelpersRunAtOnceThereAndPostFromOtherThreads() throws Exception {
        // On the main thread each helper runs its action before returning, even though no one
        // subscribes to the returned Single or Completable. So got already holds the four markers
        // in call order.
        RxHelper.runOnMainThread(() -> {
            got.add("f");
            return Unit.INSTANCE;
        });
        RxHelper.runOnMainThread((Runnable) () -> got.add("r"));
        RxHelper.singleInMainOrBackground(() -> got.add("s"));
        RxHelper.completableInMainOrBackground((Runnable) () -> got.add("c"));
        assertEquals("[f, r, s, c]", got.toString());
        got.clear();

        // From another thread the same calls only post to the main looper. After join nothing has
        // run yet, and one idle then runs all five on main. The results are compared as a set, so
        // the order of the posts is not asserted.
        Thread other = new Thread(() -> {
            RxHelper.runOnMainThread(() -> {
                got.add("f@" + where());
                return Unit.INSTANCE;
            });
            RxHelper.runOnMainThread((Runnable) () -> got.add("r@" + where()));
            RxHelper.singleInMainOrBackground(() -> "s@" + where()).d(got::add);
            RxHelper.completableInMainOrBackground(() -> {
                got.add("c@" + where());
                return Unit.INSTANCE;
            }).subscribe(() -> { }, got::add);
            RxHelper.deferSingleOnMainThread(() -> l_2.a("d@" + where())).d(got::add);
        });
        other.start();
        other.join();
        assertTrue(got.isEmpty());
        shadowOf(getMainLooper()).idle();
        assertEquals(new HashSet<>(Arrays.asList("f@main", "r@main", "s@main", "c@main", "d@main")), new HashSet<>(got));
    }

    @Test
    public void errorsAreLoggedAndShownAndObservablesResubscribed() {
        Consumer<Object> keep = got::add;
        AtomicInteger subscriptions = new AtomicInteger();
        // The first subscription emits "a" and then fails with "boom"; every later subscription
        // emits "b".
        h_2<Object> failsOnce = new h_2<>(Observable.defer(() -> subscriptions.getAndIncrement() == 0
                ? Observable.just("a").concatWith(Observable.error(new RuntimeException("boom")))
                : Observable.just("b")));
        // These sources emit on the calling thread, so everything has happened by the time the
        // call returns. Two subscriptions mean one resubscription after the error, and the error's
        // message was toasted.
        RxHelper.subscribeWithErrorHandling(failsOnce, context, keep);
        assertEquals(2, subscriptions.get());
        assertTrue(ShadowToast.showedToast("boom"));

        RxHelper.subscribeWithErrorHandling(l_2.a("c"), context, keep);
        RxHelper.subscribeWithErrorHandling(l_2.a("d"), context, (Function1<Object, Unit>) value -> {
            got.add(value);
            return Unit.INSTANCE;
        });
        RxHelper.subscribeWithErrorHandling(Completable.complete(), context, (Function0<Unit>) () -> {
            got.add("e");
            return Unit.INSTANCE;
        });
        RxHelper.subscribeWithErrorHandling(Completable.complete(), context, (Runnable) () -> got.add("f"));
        // When passed 2 and null, these overloads hand nothing to the given consumer or action, so
        // neither "dropped" reaches the list below.
        RxHelper.subscribeWithErrorHandling(l_2.a("dropped"), context, keep, 2, null);
        RxHelper.subscribeWithErrorHandling(Completable.complete(), context, (Runnable) () -> got.add("dropped"), 2, null);
        assertEquals("[a, b, c, d, e, f]", got.toString());

        AtomicInteger singleSubscriptions = new AtomicInteger();
        // A failing Single is subscribed only once, unlike the Observable above. Its error has no
        // message, so the toast shows the class name; the two toasts are "boom" and that name, so
        // the CancellationException is not toasted.
        RxHelper.subscribeWithErrorHandling(new l_2<>(Single.defer(() -> {
            singleSubscriptions.incrementAndGet();
            return Single.error(new RuntimeException());
        })), context);
        RxHelper.subscribeWithErrorHandling(Completable.error(new CancellationException()), context);
        assertEquals(1, singleSubscriptions.get());
        assertEquals("java.lang.RuntimeException", ShadowToast.getTextOfLatestToast());
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(3, ShadowLog.getLogsForTag("RX").size());

        AtomicInteger failing = new AtomicInteger();
        // An Observable that fails on every subscription is still subscribed only twice, so it is
        // resubscribed once and not again while the errors continue.
        RxHelper.subscribeWithErrorHandling(new h_2<>(Observable.defer(() -> {
            failing.incrementAndGet();
            return Observable.error(new RuntimeException("again"));
        })), context, keep);
        assertEquals(2, failing.get());

        PublishSubject<Object> events = PublishSubject.create();
        // After the consumer throws, the subject still has an observer, whether that observer was
        // kept or resubscribed. Only disposing the returned Disposable removes it.
        Disposable subscription = RxHelper.subscribeWithErrorHandling(new h_2<>(events), context, item -> {
            throw new RuntimeException("handler");
        });
        events.onNext("x");
        assertTrue(events.hasObservers());
        subscription.dispose();
        assertFalse(events.hasObservers());
    }

    @Test
    public void subjectsAreSignalledOnlyWhileObserved() {
        PublishSubject<Object> publish = PublishSubject.create();
        b.a.k.b_2<Object> single = new b.a.k.b_2<>();
        // With no observer yet, these calls do nothing. The errors are not kept for later
        // subscribers and the action does not run, so got stays empty once both subjects are
        // subscribed.
        RxHelper.signalError(publish, "unobserved");
        RxHelper.signalError(single, new RuntimeException("unobserved"));
        RxHelper.runIfActive(publish, () -> {
            got.add("ran");
            return Unit.INSTANCE;
        });
        publish.subscribe(got::add, error -> got.add(error.getMessage()));
        single.a(got::add, error -> got.add(error.getMessage()));
        assertTrue(got.isEmpty());

        RxHelper.runIfActive(publish, () -> {
            got.add("ran");
            return Unit.INSTANCE;
        });
        // Once the subjects are observed, the action runs and both errors arrive. A String
        // argument arrives as an error carrying that message.
        RxHelper.signalError(publish, new IllegalStateException("publish"));
        RxHelper.signalError(single, "single");
        assertEquals("[ran, publish, single]", got.toString());
    }

    @Test
    public void timingOperatorsFollowTheClockPerKey() {
        // All the chains share one subject and run on clock, so nothing timed fires until the
        // clock moves. key groups items by their first character.
        PublishSubject<String> subject = PublishSubject.create();
        h_2<String> in = new h_2<>(subject);
        Function1<String, Character> key = item -> item.charAt(0);
        TestObserver<Object> timeout = subscribe(RxHelper.publishWithTimeout(in, 100, MILLISECONDS));
        TestObserver<Object> sampled = subscribe(RxHelper.publishWithDebounce(in, 100, MILLISECONDS));
        TestObserver<Object> keyTimeout = subscribe(RxHelper.groupByTimeout(in, 100, MILLISECONDS, key));
        TestObserver<Object> keyThrottle = subscribe(RxHelper.groupByThrottleFirst(in, 100, MILLISECONDS, key));
        TestObserver<Object> keyBuffers = subscribe(RxHelper.groupByBufferDebounce(in, 100, MILLISECONDS, key));
        TestObserver<Object> buffers = subscribe(RxHelper.bufferDebounce(in, 100, MILLISECONDS));

        subject.onNext("a1");
        subject.onNext("b1");
        subject.onNext("a2");
        // At 0 ms, publishWithTimeout has passed only the first item, the keyed timeout and
        // throttle have each passed the first item of each key, and the keyed buffers are still
        // open.
        timeout.assertValues("a1");
        keyTimeout.assertValues("a1", "b1");
        keyThrottle.assertValues("a1", "b1");
        keyBuffers.assertNoValues();
        // At 100 ms the windows close. a2, the last of the burst, comes out of both the timeout
        // and the debounce chains and out of key a's timeout. a3 opens a new throttle window for
        // key a. The buffers hold only what arrived before a3.
        clock.advanceTimeBy(100, MILLISECONDS);
        subject.onNext("a3");
        timeout.assertValues("a1", "a2");
        sampled.assertValues("a1", "a2");
        keyTimeout.assertValues("a1", "b1", "a2");
        keyThrottle.assertValues("a1", "b1", "a3");
        // Groups may close in any order, so the keyed lists are compared as a set.
        assertEquals(new HashSet<>(Arrays.asList(list("a1", "a2"), list("b1"))), new HashSet<>(keyBuffers.values()));
        buffers.assertValues(list("a1", "b1", "a2"));

        // Both items pass at once, and 2 comes again without the clock moving, so that last copy
        // is triggered by the source completing.
        assertEquals(Arrays.asList(1, 2, 2), subscribe(RxHelper.debounceEvents(new h_2<>(Observable.just(1, 2)), 100, MILLISECONDS)).values());
        RxHelper.firstWhere(new h_2<>(Observable.just(1, 2, 3)), item -> item > 1).d(got::add);
        assertEquals("[2]", got.toString());
    }

    @Test
    public void backgroundTimingOperatorsDropEmptyLists() throws Exception {
        List<PublishSubject<String>> subjects = new ArrayList<>();
        // The background helpers subscribe on an io thread, so subscribeInBackground waits until
        // each subject is observed. A PublishSubject would drop any items sent before that.
        TestObserver<Object> debounced = subscribeInBackground(subjects, in -> RxHelper.debounceInBackground(in, 100, MILLISECONDS));
        TestObserver<Object> throttled = subscribeInBackground(subjects, in -> RxHelper.throttleInBackground(in, 100, MILLISECONDS));
        TestObserver<Object> sampled = subscribeInBackground(subjects, in -> RxHelper.bufferTimeInBackground(in, 100, MILLISECONDS));
        TestObserver<Object> timed = subscribeInBackground(subjects, in -> RxHelper.bufferWhenAvailableInBackground(in, 100, MILLISECONDS));
        TestObserver<Object> quiet = subscribeInBackground(subjects, in -> RxHelper.bufferDebounceInBackground(in, 100, MILLISECONDS));

        subjects.forEach(subject -> subject.onNext("x1"));
        subjects.forEach(subject -> subject.onNext("x2"));
        // The timeline is x1 and x2 at 0 ms, x3 at 400 ms, and completion at 500 ms.
        clock.advanceTimeBy(400, MILLISECONDS);
        subjects.forEach(subject -> subject.onNext("x3"));
        clock.advanceTimeBy(100, MILLISECONDS);
        subjects.forEach(PublishSubject::onComplete);

        // awaitDone waits up to five seconds for completion from the io thread.
        // bufferTimeInBackground passes single items, while the two list helpers give one list per
        // burst and no empty lists for the quiet span.
        debounced.awaitDone(5, SECONDS).assertValues("x2", "x3");
        throttled.awaitDone(5, SECONDS).assertValues("x1", "x3");
        sampled.awaitDone(5, SECONDS).assertValues("x1", "x2", "x3");
        timed.awaitDone(5, SECONDS).assertValues(list("x1", "x2"), list("x3"));
        quiet.awaitDone(5, SECONDS).assertValues(list("x1", "x2"), list("x3"));
    }

    @Test
    public void retryWithBackoffRetriesAfterTheDelayAndCountsTries() {
        AtomicInteger tries = new AtomicInteger();
        l_2<Object> failing = new l_2<>(Single.defer(() -> {
            tries.incrementAndGet();
            return Single.error(new RuntimeException("fail"));
        }));
        List<Integer> retries = new ArrayList<>();
        Function1<Integer, Unit> onRetry = retry -> {
            retries.add(retry);
            return Unit.INSTANCE;
        };
        Consumer<Throwable> onError = error -> got.add(error.getMessage());
        // Two retries with a 100 ms delay. At 99 ms only the first try has run; by 200 ms both
        // retries have run, making three tries. onRetry saw 1 and 2, and the third failure reaches
        // onError.
        RxHelper.retryWithBackoff(failing, 2, 100, MILLISECONDS, onRetry).a(got::add, onError);
        clock.advanceTimeBy(99, MILLISECONDS);
        assertEquals(1, tries.get());
        clock.advanceTimeBy(101, MILLISECONDS);
        assertEquals(3, tries.get());
        assertEquals(Arrays.asList(1, 2), retries);
        assertEquals("[fail]", got.toString());

        // When passed 8 and null, this overload does not call onRetry. One retry after 100 ms
        // brings tries to 5, retries stays [1, 2], and a second "fail" arrives.
        l_2<Object> withoutCallback = RxHelper.retryWithBackoff(failing, 1, 100, MILLISECONDS, onRetry, 8, null);
        withoutCallback.a(got::add, onError);
        clock.advanceTimeBy(100, MILLISECONDS);
        assertEquals(5, tries.get());
        assertEquals(Arrays.asList(1, 2), retries);
        assertEquals("[fail, fail]", got.toString());
    }

    private static List<String> list(String... items) {
        return Arrays.asList(items);
    }

    @SuppressWarnings("unchecked")
    private static TestObserver<Object> subscribe(h_2<?> observable) {
        TestObserver<Object> observer = new TestObserver<>();
        ((h_2<Object>) observable).subscribe(observer);
        return observer;
    }

    /** Subscribes to the chain made over a new subject, once that subject is observed. */
    private static TestObserver<Object> subscribeInBackground(List<PublishSubject<String>> subjects,
                                                              java.util.function.Function<h_2<String>, h_2<?>> chain)
            throws InterruptedException {
        PublishSubject<String> subject = PublishSubject.create();
        subjects.add(subject);
        TestObserver<Object> observer = subscribe(chain.apply(new h_2<>(subject)));
        // Waits at most about five seconds, 5000 sleeps of 1 ms, for the io thread to subscribe.
        // The asserts then catch a chain that never subscribed or has already ended.
        for (int i = 0; i < 5000 && !subject.hasObservers(); i++) {
            Thread.sleep(1);
        }
        assertFalse(observer.isTerminated());
        assertTrue(subject.hasObservers());
        return observer;
    }
}
