/*
 * Static helpers that build reactive chains on fixed threads. They place work on ioScheduler, on
 * mainScheduler, or on a scheduler taken from a SchedulerProvider or HandlerProvider, and they
 * start deferred work from the placeholder emptyToken. Subscriptions are made with handlers that
 * send failures to handleError, which logs them and shows a message on the main thread. The main
 * thread is reached either through mainScheduler or directly through mainHandler, and
 * runOnMainThread skips the queue when the caller is already on that thread. A second group
 * composes timing operators, optionally per group key, and a retry helper that counts failures.
 * The only shared state is the static fields, set once in the static initializer, so no method
 * needs an init call first.
 */
package com.fenvolia.taskerm.rx;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import b.a.h_2;
import b.a.l_2;

import c.f.b.k;

import com.fenvolia.taskerm.util.ErrorMessages;
import com.fenvolia.taskerm.util.UiContextRunner;
import com.fenvolia.taskerm.util.SchedulerProvider;
import com.fenvolia.taskerm.util.HandlerProvider;

import io.reactivex.Completable;
import io.reactivex.Flowable;
import io.reactivex.Scheduler;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import net.dinglisch.android.taskerm.Logger;
import net.dinglisch.android.taskerm.UiUtils;

public final class RxHelper {
    /**
     * Obtained once from Schedulers.io(); every *InBackground helper uses this one instance, so
     * replacing it moves all of them at once.
     */
    public static final Scheduler ioScheduler;
    /**
     * Used by every *MainThread helper, and also by singleInMainOrBackground and
     * completableInMainOrBackground when the caller is off the main thread.
     */
    public static final Scheduler mainScheduler;
    /**
     * Seed value for chains that only need a trigger. Every function fed from it ignores its
     * argument, so its identity and content never matter. It is only assigned in the static block.
     */
    private static Object emptyToken;
    /**
     * Bound to the main Looper, so anything posted to it runs later on the main thread.
     * runOnMainThread uses it when it is called from another thread.
     */
    public static final Handler mainHandler;

    static {
        emptyToken = new Object();
        Scheduler io = Schedulers.io();
        k.a(io, "Schedulers.io()");
        ioScheduler = io;
        mainScheduler = AndroidSchedulers.mainThread();
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static final Thread currentThread() {
        return Thread.currentThread();
    }

    /**
     * Reports the thread that calls this method, not the thread of any scheduler the caller has
     * set up.
     */
    public static final String currentThreadName() {
        Thread thread = currentThread();
        k.a(thread, "currentThread");
        return thread.getName();
    }

    /**
     * Passes ioScheduler to receiver.a. The subscribe* helpers pass it to receiver.b instead, and
     * singleInBackground applies both calls.
     */
    public static final <T> l_2<T> observeInBackground(l_2<T> receiver) {
        k.b(receiver, "receiver$0");
        return receiver.a(ioScheduler);
    }

    /**
     * Counterpart of observeInBackground that passes ioScheduler to receiver.b.
     */
    public static final <T> l_2<T> subscribeInBackground(l_2<T> receiver) {
        k.b(receiver, "receiver$0");
        return receiver.b(ioScheduler);
    }

    /**
     * Seeds a chain with emptyToken, applies ioScheduler through observeInBackground, then maps
     * through a function that discards the token and returns runnable's own chain. runnable is
     * never called in this method; it is called only when that mapping function runs, so building
     * the chain does no work by itself.
     */
    public static final <T> l_2<T> deferSingle(final Function0<? extends l_2<T>> runnable) {
        k.b(runnable, "runnable");
        l_2 single = l_2.a(emptyToken);
        k.a(single, "Single.just<Any>(EMPTY)");
        l_2 result = observeInBackground(single).a(new Function() {
            public final l_2 toSingle(Object receiver$0) {
                k.b(receiver$0, "<anonymous parameter 0>");
                return (l_2) runnable.invoke();
            }

            @Override
            public Object apply(Object receiver$0) {
                return toSingle(receiver$0);
            }
        });
        k.a(result, "Single.just<Any>(EMPTY).\u2026atMap { _ -> runnable() }");
        return result;
    }

    /**
     * Wraps runnable in a FunctionCallable and hands it to l_2.b, then applies ioScheduler through
     * both observeInBackground (receiver.a) and subscribeInBackground (receiver.b). Unlike
     * deferSingle, runnable here returns a plain value rather than a chain.
     */
    public static final <T> l_2<T> singleInBackground(Function0<? extends T> runnable) {
        k.b(runnable, "runnable");
        l_2 fromCallable = l_2.b((Callable) new FunctionCallable(runnable));
        k.a(fromCallable, "Single.fromCallable(runnable)");
        l_2 observed = observeInBackground(fromCallable);
        k.a(observed, "Single.fromCallable(runn\u2026le).observeInBackground()");
        l_2 subscribed = subscribeInBackground(observed);
        k.a(subscribed, "Single.fromCallable(runn\u2026).subscribeInBackground()");
        return subscribed;
    }

    /**
     * Same shape as deferSingle, but the caller's scheduler goes to .a in place of ioScheduler.
     * runnable still runs only inside the mapping function.
     */
    public static final <T> l_2<T> deferSingleOn(Scheduler scheduler, final Function0<? extends l_2<T>> runnable) {
        k.b(scheduler, "scheduler");
        k.b(runnable, "runnable");
        l_2 result = l_2.a(emptyToken).a(scheduler).a(new Function() {
            public final l_2 toSingle(Object receiver$0) {
                k.b(receiver$0, "<anonymous parameter 0>");
                return (l_2) runnable.invoke();
            }

            @Override
            public Object apply(Object receiver$0) {
                return toSingle(receiver$0);
            }
        });
        k.a(result, "Single.just<Any>(EMPTY).\u2026atMap { _ -> runnable() }");
        return result;
    }

    /**
     * Gives the same scheduler to both .a and .b, as singleInBackground does with ioScheduler.
     */
    public static final <T> l_2<T> singleOn(Scheduler scheduler, Function0<? extends T> runnable) {
        k.b(scheduler, "scheduler");
        k.b(runnable, "runnable");
        l_2 result = l_2.b((Callable) new FunctionCallable(runnable)).a(scheduler).b(scheduler);
        k.a(result, "Single.fromCallable(runn\u2026r).subscribeOn(scheduler)");
        return result;
    }

    /**
     * Seeds a chain with emptyToken, applies ioScheduler through observeInBackground and calls d
     * with a consumer that ignores the token and invokes getter. The returned Disposable is the
     * only handle on that subscription; runAsync and runOnContext return it unchanged.
     */
    public static final Disposable subscribeBackgroundAction(final Function0<Unit> getter) {
        k.b(getter, "getter");
        l_2 single = l_2.a(emptyToken);
        k.a(single, "Single.just(EMPTY)");
        return observeInBackground(single).d(new Consumer<Object>() {
            @Override
            public final void accept(Object token) {
                k.b(token, "<anonymous parameter 0>");
                getter.invoke();
            }
        });
    }

    /**
     * Works in two hops. The outer function runs wherever subscribeBackgroundAction runs its
     * action, and from there UiContextRunner.run receives context and an inner function that
     * finally calls getter. Which thread getter ends up on is decided by UiContextRunner, not by
     * this method.
     */
    public static final Disposable runOnContext(final Context context, final Function0<Unit> getter) {
        k.b(context, "context");
        k.b(getter, "getter");

        return subscribeBackgroundAction(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                UiContextRunner.run(context, new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        getter.invoke();
                        return Unit.INSTANCE;
                    }
                });
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Adapts a plain Runnable to the function shape that subscribeBackgroundAction expects,
     * returning Unit.INSTANCE as the function's result.
     */
    public static final Disposable runAsync(final Runnable runnable) {
        k.b(runnable, "runnable");
        return subscribeBackgroundAction(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                runnable.run();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Same as subscribeBackgroundAction, except that the caller's scheduler is passed to .a
     * directly instead of going through observeInBackground.
     */
    public static final Disposable subscribeActionOn(Scheduler scheduler, final Function0<Unit> getter) {
        k.b(scheduler, "scheduler");
        k.b(getter, "getter");

        return l_2.a(emptyToken).a(scheduler).d(new Consumer<Object>() {
            @Override
            public final void accept(Object token) {
                k.b(token, "<anonymous parameter 0>");
                getter.invoke();
            }
        });
    }

    /**
     * Runnable adapter over subscribeActionOn, mirroring what runAsync does for the background
     * variant.
     */
    public static final Disposable runAsyncOn(Scheduler scheduler, final Runnable runnable) {
        k.b(scheduler, "scheduler");
        k.b(runnable, "runnable");
        return subscribeActionOn(scheduler, new Function0<Unit>() {
            @Override
            public Unit invoke() {
                runnable.run();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * The h_2 overloads mirror the l_2 helpers above: observe* names pass the scheduler to .a and
     * subscribe* names pass it to .b.
     */
    public static final <T> h_2<T> observeInBackground(h_2<T> receiver) {
        k.b(receiver, "receiver$0");
        return receiver.a(ioScheduler);
    }

    public static final <T> h_2<T> subscribeInBackground(h_2<T> receiver) {
        k.b(receiver, "receiver$0");
        return receiver.b(ioScheduler);
    }

    public static final <T> h_2<T> observeOnMainThread(h_2<T> receiver) {
        k.b(receiver, "receiver$0");
        return receiver.a(mainScheduler);
    }

    /**
     * Same body as the h_2 subscribeInBackground; observeAndSubscribeInBackground calls this one.
     */
    public static final <T> h_2<T> subscribeInBackgroundDirect(h_2<T> receiver) {
        k.b(receiver, "receiver$0");
        return receiver.b(ioScheduler);
    }

    /**
     * Applies ioScheduler through .a first and .b second. The debounce, throttle and buffer
     * helpers below all end with this call.
     */
    public static final <T> h_2<T> observeAndSubscribeInBackground(h_2<T> receiver) {
        k.b(receiver, "receiver$0");
        h_2 observed = observeInBackground(receiver);
        k.a(observed, "observeInBackground()");
        return subscribeInBackgroundDirect(observed);
    }

    /**
     * Takes the scheduler from handler.getScheduler() on each call, so the provider alone decides
     * which scheduler the chain gets.
     */
    public static final <T> h_2<T> observeOnHandler(h_2<T> receiver, SchedulerProvider<?> handler) {
        k.b(receiver, "receiver$0");
        k.b(handler, "handler");
        return receiver.a(handler.getScheduler());
    }

    public static final <T> h_2<T> subscribeOnHandler(h_2<T> receiver, SchedulerProvider<?> handler) {
        k.b(receiver, "receiver$0");
        k.b(handler, "handler");
        return receiver.b(handler.getScheduler());
    }

    /**
     * Calls getScheduler twice, once for .a and once for .b, so both steps share one scheduler
     * only if the provider returns the same one on each call.
     */
    public static final <T> h_2<T> observeInHandler(h_2<T> receiver, SchedulerProvider<?> handler) {
        k.b(receiver, "receiver$0");
        k.b(handler, "handler");
        h_2 observed = observeOnHandler(receiver, handler);
        k.a(observed, "observeIn(handler)");
        return subscribeOnHandler(observed, handler);
    }

    /**
     * The HandlerProvider overloads first convert to a SchedulerProvider through
     * getSchedulerProvider and then defer to the SchedulerProvider overloads above.
     */
    public static final <T> h_2<T> observeOnHandler(h_2<T> receiver, HandlerProvider<?> handler) {
        k.b(receiver, "receiver$0");
        k.b(handler, "handler");
        return observeOnHandler(receiver, handler.getSchedulerProvider());
    }

    public static final <T> h_2<T> subscribeOnHandler(h_2<T> receiver, HandlerProvider<?> handler) {
        k.b(receiver, "receiver$0");
        k.b(handler, "handler");
        return subscribeOnHandler(receiver, handler.getSchedulerProvider());
    }

    /**
     * Calls getSchedulerProvider once per step, going through both HandlerProvider overloads
     * above.
     */
    public static final <T> h_2<T> observeInHandler(h_2<T> receiver, HandlerProvider<?> handler) {
        k.b(receiver, "receiver$0");
        k.b(handler, "handler");
        h_2 observed = observeOnHandler(receiver, handler);
        k.a(observed, "observeIn(handler)");
        return subscribeOnHandler(observed, handler);
    }

    /**
     * Completable versions of the background pair, used by both completableInBackground overloads.
     */
    public static final Completable observeInBackground(Completable receiver) {
        k.b(receiver, "receiver$0");
        return receiver.observeOn(ioScheduler);
    }

    public static final Completable subscribeInBackground(Completable receiver) {
        k.b(receiver, "receiver$0");
        return receiver.subscribeOn(ioScheduler);
    }

    /**
     * Wraps the function in a FunctionAction, passes it to Completable.fromAction, then applies
     * ioScheduler through both observeOn and subscribeOn.
     */
    public static final Completable completableInBackground(Function0<Unit> runnable) {
        k.b(runnable, "runnable");
        Completable completable = Completable.fromAction(new FunctionAction(runnable));
        k.a(completable, "Completable.fromAction(runnable)");
        Completable observed = observeInBackground(completable);
        k.a(observed, "Completable.fromAction(r\u2026le).observeInBackground()");
        Completable subscribed = subscribeInBackground(observed);
        k.a(subscribed, "Completable.fromAction(r\u2026).subscribeInBackground()");
        return subscribed;
    }

    /**
     * Builds its action inline instead of through FunctionAction; the scheduling steps are the
     * same as in the function overload.
     */
    public static final Completable completableInBackground(final Runnable runnable) {
        k.b(runnable, "runnable");
        Completable completable = Completable.fromAction(new Action() {
            @Override
            public final void run() {
                runnable.run();
            }
        });
        k.a(completable, "Completable.fromAction { runnable.run() }");
        Completable observed = observeInBackground(completable);
        k.a(observed, "Completable.fromAction {\u2026) }.observeInBackground()");
        Completable subscribed = subscribeInBackground(observed);
        k.a(subscribed, "Completable.fromAction {\u2026).subscribeInBackground()");
        return subscribed;
    }

    /**
     * The caller's scheduler goes to both observeOn and subscribeOn. The SchedulerProvider and
     * HandlerProvider overloads below resolve their scheduler and end up here.
     */
    public static final Completable completableOn(Scheduler scheduler, final Runnable runnable) {
        k.b(scheduler, "scheduler");
        k.b(runnable, "runnable");
        Completable completable = Completable.fromAction(new Action() {
            @Override
            public final void run() {
                runnable.run();
            }
        }).observeOn(scheduler).subscribeOn(scheduler);
        k.a(completable, "Completable.fromAction {\u2026r).subscribeOn(scheduler)");
        return completable;
    }

    public static final Completable completableOn(SchedulerProvider<?> handler, final Runnable runnable) {
        k.b(handler, "handler");
        k.b(runnable, "runnable");
        return completableOn(handler.getScheduler(), runnable);
    }

    public static final Completable completableOn(HandlerProvider<?> handler, final Runnable runnable) {
        k.b(handler, "handler");
        k.b(runnable, "runnable");
        return completableOn(handler.getSchedulerProvider(), runnable);
    }

    /**
     * Delegates to UiUtils.isOnMainThread. runOnMainThread and the *InMainOrBackground helpers
     * branch on its answer, which decides whether work runs at once or is handed to the main
     * thread.
     */
    public static final boolean isMainThread() {
        return UiUtils.isOnMainThread();
    }

    /**
     * Main-thread counterparts for l_2 and Completable: observe* passes mainScheduler to .a
     * (observeOn) and subscribe* passes it to .b (subscribeOn).
     */
    public static final <T> l_2<T> observeOnMainThread(l_2<T> receiver) {
        k.b(receiver, "receiver$0");
        l_2<T> result = receiver.a(mainScheduler);
        k.a(result, "this.observeOn(mainThread)");
        return result;
    }

    public static final <T> l_2<T> subscribeOnMainThread(l_2<T> receiver) {
        k.b(receiver, "receiver$0");
        l_2<T> result = receiver.b(mainScheduler);
        k.a(result, "this.subscribeOn(mainThread)");
        return result;
    }

    public static final Completable observeOnMainThread(Completable receiver) {
        k.b(receiver, "receiver$0");
        Completable result = receiver.observeOn(mainScheduler);
        k.a(result, "this.observeOn(mainThread)");
        return result;
    }

    public static final Completable subscribeOnMainThread(Completable receiver) {
        k.b(receiver, "receiver$0");
        Completable result = receiver.subscribeOn(mainScheduler);
        k.a(result, "this.subscribeOn(mainThread)");
        return result;
    }

    /**
     * On the main thread, getter runs synchronously before this method returns, and any exception
     * it throws reaches the caller. From any other thread, getter is posted to mainHandler and
     * this method returns at once without waiting, so the caller cannot rely on getter having run
     * yet.
     */
    public static final void runOnMainThread(final Function0<Unit> getter) {
        k.b(getter, "getter");
        if (isMainThread()) {
            getter.invoke();
            return;
        }
        mainHandler.post((Runnable) new Runnable() {
            @Override
            public final void run() {
                getter.invoke();
            }
        });
    }

    /**
     * Runnable twin of the function overload, following the same run-now-or-post rule.
     */
    public static final void runOnMainThread(final Runnable getter) {
        k.b(getter, "getter");
        if (isMainThread()) {
            getter.run();
            return;
        }
        mainHandler.post((Runnable) new Runnable() {
            @Override
            public final void run() {
                getter.run();
            }
        });
    }

    /**
     * Like deferSingle, with mainScheduler in place of ioScheduler. runnable is invoked only
     * inside the mapping function, after emptyToken has passed .a(mainScheduler).
     */
    public static final <T> l_2<T> deferSingleOnMainThread(final Function0<? extends l_2<T>> runnable) {
        k.b(runnable, "runnable");
        l_2 single = l_2.a(emptyToken);
        k.a(single, "Single.just<Any>(EMPTY)");
        l_2 result = observeOnMainThread(single).a(new Function() {
            public final l_2 toSingle(Object receiver$0) {
                k.b(receiver$0, "<anonymous parameter 0>");
                return (l_2) runnable.invoke();
            }

            @Override
            public Object apply(Object receiver$0) {
                return toSingle(receiver$0);
            }
        });
        k.a(result, "Single.just<Any>(EMPTY).\u2026atMap { _ -> runnable() }");
        return result;
    }

    /**
     * On the main thread, runnable is invoked right away, during this call, and its value is
     * wrapped with l_2.a, so anything it throws escapes to the caller instead of travelling
     * through the chain. Off the main thread, it is wrapped in a FunctionCallable and both .a and
     * .b get mainScheduler, so the work is handed over rather than run here.
     */
    public static final <T> l_2<T> singleInMainOrBackground(Function0<? extends T> runnable) {
        k.b(runnable, "runnable");
        l_2 result;
        if (isMainThread()) {
            result = l_2.a(runnable.invoke());
            k.a(result, "Single.just(runnable())");
        } else {
            l_2 fromCallable = l_2.b((Callable) new FunctionCallable(runnable));
            k.a(fromCallable, "Single.fromCallable(runnable)");
            result = subscribeOnMainThread(observeOnMainThread(fromCallable));
        }
        return result;
    }

    /**
     * Follows the same rule as singleInMainOrBackground. On the main thread, runnable runs at once
     * and Completable.complete() is returned with no work left in it. Otherwise the work is wrapped
     * in a FunctionAction and both scheduling steps use mainScheduler.
     */
    public static final Completable completableInMainOrBackground(Function0<Unit> runnable) {
        k.b(runnable, "runnable");
        Completable result;
        if (isMainThread()) {
            runnable.invoke();
            result = Completable.complete();
            k.a(result, "Completable.complete()");
        } else {
            Completable completable = Completable.fromAction(new FunctionAction(runnable));
            k.a(completable, "Completable.fromAction(runnable)");
            result = subscribeOnMainThread(observeOnMainThread(completable));
        }
        return result;
    }

    /**
     * Runnable adapter that returns Unit.INSTANCE, so it fits the function overload.
     */
    public static final Completable completableInMainOrBackground(final Runnable runnable) {
        k.b(runnable, "runnable");
        return completableInMainOrBackground(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                runnable.run();
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * A null error is ignored without logging. Any other error is always logged under tag RX, and
     * a message appears only when ErrorMessages.getMessage returns non-null. The message is shown
     * through runOnMainThread, so from a background thread it is posted and shown later.
     */
    public static final void handleError(final Context context, Throwable error) {
        k.b(context, "context");
        if (error == null) {
            return;
        }
        Logger.logError("RX", "handleError", error);
        final String message = ErrorMessages.getMessage(error);
        if (message != null) {
            runOnMainThread(new Function0<Unit>() {
                @Override
                public Unit invoke() {
                    UiUtils.showMessage(context, message, new Object[0]);
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Wraps the text in a RuntimeException and goes through the Throwable overload, so the same
     * hasObservers() check applies.
     */
    public static final <T> void signalError(PublishSubject<T> receiver, String error) {
        k.b(receiver, "receiver$0");
        k.b(error, "error");
        signalError(receiver, new RuntimeException(error));
    }

    /**
     * Passes error to onError only when receiver.hasObservers() returns true. Otherwise the error
     * is dropped without being logged or rethrown.
     */
    public static final <T> void signalError(PublishSubject<T> receiver, Throwable error) {
        k.b(receiver, "receiver$0");
        k.b(error, "error");
        if (!receiver.hasObservers()) {
            return;
        }
        receiver.onError(error);
    }

    /**
     * Same wrapping into a RuntimeException, for b.a.k.b_2 receivers.
     */
    public static final <T> void signalError(b.a.k.b_2<T> receiver, String error) {
        k.b(receiver, "receiver$0");
        k.b(error, "error");
        signalError((b.a.k.b_2) receiver, (Throwable) new RuntimeException(error));
    }

    /**
     * For this receiver type the check is receiver.k() and delivery goes to c_. When k() is false,
     * the error is dropped.
     */
    public static final <T> void signalError(b.a.k.b_2<T> receiver, Throwable error) {
        k.b(receiver, "receiver$0");
        k.b(error, "error");
        if (!receiver.k()) {
            return;
        }
        receiver.c_(error);
    }

    /**
     * The success consumer forwards each item to runnable, and with a null runnable items are
     * received and discarded. On error, handleError runs first; after the first error the
     * receiver is subscribed once more with the same two consumers, so a later error only reaches
     * handleError. The returned disposable holds both subscriptions.
     */
    public static final <T> Disposable subscribeWithErrorHandling(final h_2<T> receiver, final Context context, final Consumer<T> runnable) {
        k.b(receiver, "receiver$0");
        k.b(context, "context");
        final CompositeDisposable subscriptions = new CompositeDisposable();
        final Ref.IntRef errors = new Ref.IntRef();
        final Consumer onNext = new Consumer() {
            @Override
            public final void accept(Object it) throws Exception {
                Consumer consumer = runnable;
                if (consumer != null)
                    consumer.accept(it);
            }
        };
        Disposable result = receiver.a(onNext, new Consumer() {
            public final void handleThrowable(Throwable it) {
                k.b(it, "it");
                RxHelper.handleError(context, it);
                // subscribe again, once, so the stream keeps being observed after an error
                if (errors.element++ == 0)
                    subscriptions.add(receiver.a(onNext, this));
            }

            @Override
            public void accept(Object receiver$0) {
                handleThrowable((Throwable) receiver$0);
            }
        });
        k.a(result, "this.subscribe({\n    run\u2026ler(context, runnable)\n})");
        subscriptions.add(result);
        return subscriptions;
    }

    /**
     * Unlike the h_2 overload, an error here only reaches handleError; nothing is subscribed
     * again.
     */
    public static final <T> Disposable subscribeWithErrorHandling(l_2<T> receiver, final Context context, final Consumer<T> runnable) {
        k.b(receiver, "receiver$0");
        k.b(context, "context");
        Disposable result = receiver.a(new Consumer() {
            @Override
            public final void accept(Object it) throws Exception {
                Consumer consumer = runnable;
                if (consumer != null)
                    consumer.accept(it);
            }
        }, new Consumer() {
            public final void handleThrowable(Throwable it) {
                k.b(it, "it");
                RxHelper.handleError(context, it);
            }

            @Override
            public void accept(Object receiver$0) {
                handleThrowable((Throwable) receiver$0);
            }
        });
        k.a(result, "this.subscribe({\n    run\u2026ndleError(context, it)\n})");
        return result;
    }

    /**
     * Bridge for default arguments: when bit 2 of i is set, runnable is replaced by null. For
     * example, i = 2 gives (2 & 2) != 0, so the value is ignored while errors still go to
     * handleError; i = 0 passes runnable through unchanged.
     */
    public static Disposable subscribeWithErrorHandling(l_2 receiver, Context context, Consumer runnable, int i, Object obj) {
        return subscribeWithErrorHandling(receiver, context, (i & 2) != 0 ? null : runnable);
    }

    /**
     * Takes a function instead of a consumer: each value reaches runnable.invoke, and errors go
     * only to handleError.
     */
    public static final <T> Disposable subscribeWithErrorHandling(l_2<T> receiver, final Context context, final Function1<? super T, Unit> runnable) {
        k.b(receiver, "receiver$0");
        k.b(context, "context");
        Disposable result = receiver.a(new Consumer() {
            @Override
            public final void accept(Object it) {
                Function1 callback = runnable;
                if (callback != null)
                    callback.invoke(it);
            }
        }, new Consumer() {
            public final void handleThrowable(Throwable it) {
                k.b(it, "it");
                RxHelper.handleError(context, it);
            }

            @Override
            public void accept(Object receiver$0) {
                handleThrowable((Throwable) receiver$0);
            }
        });
        k.a(result, "this.subscribe({\n    run\u2026ndleError(context, it)\n})");
        return result;
    }

    /**
     * Completable variant: completion calls runnable with no argument, and a null runnable means
     * completion is ignored. Errors go to handleError without a new subscription.
     */
    public static final Disposable subscribeWithErrorHandling(Completable receiver, final Context context, final Function0<Unit> runnable) {
        k.b(receiver, "receiver$0");
        k.b(context, "context");
        Disposable result = receiver.subscribe(new Action() {
            @Override
            public final void run() {
                Function0 callback = runnable;
                if (callback != null)
                    callback.invoke();
            }
        }, new Consumer() {
            public final void handleThrowable(Throwable it) {
                k.b(it, "it");
                RxHelper.handleError(context, it);
            }

            @Override
            public void accept(Object receiver$0) {
                handleThrowable((Throwable) receiver$0);
            }
        });
        k.a(result, "this.subscribe({\n    run\u2026ndleError(context, it)\n})");
        return result;
    }

    /**
     * Runnable version of the overload above, with the same null handling and error path.
     */
    public static final Disposable subscribeWithErrorHandling(Completable receiver, final Context context, final Runnable runnable) {
        k.b(receiver, "receiver$0");
        k.b(context, "context");
        Disposable result = receiver.subscribe(new Action() {
            @Override
            public final void run() {
                Runnable action = runnable;
                if (action != null)
                    action.run();
            }
        }, new Consumer() {
            public final void handleThrowable(Throwable it) {
                k.b(it, "it");
                RxHelper.handleError(context, it);
            }

            @Override
            public void accept(Object receiver$0) {
                handleThrowable((Throwable) receiver$0);
            }
        });
        k.a(result, "this.subscribe({\n    run\u2026ndleError(context, it)\n})");
        return result;
    }

    /**
     * Same bit-2 default bridge as the l_2 one; subscribeWithErrorHandling(Completable, Context)
     * calls it with i = 2.
     */
    public static Disposable subscribeWithErrorHandling(Completable receiver, Context context, Runnable runnable,
                                                       int i, Object obj) {
        return subscribeWithErrorHandling(receiver, context, (i & 2) != 0 ? (Runnable) null : runnable);
    }

    /**
     * Runs block only when receiver.hasObservers() returns true, the same check signalError uses
     * for this receiver type. Otherwise block is skipped without notice.
     */
    public static final <T> void runIfActive(PublishSubject<T> receiver, Function0<Unit> block) {
        k.b(receiver, "receiver$0");
        k.b(block, "block");
        if (!receiver.hasObservers()) {
            return;
        }
        block.invoke();
    }

    /**
     * Derives a second chain from receiver with c(time, timeUnit) and feeds it back into
     * receiver.d. No scheduler is applied here, unlike in the *InBackground helpers.
     */
    public static final <T> h_2<T> debounceEvents(h_2<T> receiver, long time, TimeUnit timeUnit) {
        k.b(receiver, "receiver$0");
        k.b(timeUnit, "timeUnit");
        return receiver.d(receiver.c(time, timeUnit));
    }

    /**
     * Applies c(time, timeUnit) to the receiver, then both ioScheduler steps through
     * observeAndSubscribeInBackground.
     */
    public static final <T> h_2<T> debounceInBackground(h_2<T> receiver, long time, TimeUnit timeUnit) {
        k.b(receiver, "receiver$0");
        k.b(timeUnit, "timeUnit");
        h_2 debounced = receiver.c(time, timeUnit);
        k.a(debounced, "debounce(time, timeUnit)");
        return observeAndSubscribeInBackground(debounced);
    }

    /**
     * Uses f(time, timeUnit) where debounceInBackground uses c; the scheduling steps are the same.
     */
    public static final <T> h_2<T> throttleInBackground(h_2<T> receiver, long time, TimeUnit timeUnit) {
        k.b(receiver, "receiver$0");
        k.b(timeUnit, "timeUnit");
        h_2 throttled = receiver.f(time, timeUnit);
        k.a(throttled, "throttleFirst(time, timeUnit)");
        return observeAndSubscribeInBackground(throttled);
    }

    /**
     * Delegates to publishWithDebounce before applying the background pair. Unlike the two list
     * helpers below, items are not collected into lists.
     */
    public static final <T> h_2<T> bufferTimeInBackground(h_2<T> receiver, long time, TimeUnit timeUnit) {
        k.b(receiver, "receiver$0");
        k.b(timeUnit, "timeUnit");
        return observeAndSubscribeInBackground(publishWithDebounce(receiver, (int) time, timeUnit));
    }

    /**
     * Lists from bufferWhenAvailable, then both ioScheduler steps.
     */
    public static final <T> h_2<List<T>> bufferWhenAvailableInBackground(h_2<T> receiver, long time, TimeUnit timeUnit) {
        k.b(receiver, "receiver$0");
        k.b(timeUnit, "timeUnit");
        h_2 buffered = bufferWhenAvailable(receiver, time, timeUnit);
        k.a(buffered, "bufferWhenAvailable(time, timeUnit)");
        return observeAndSubscribeInBackground(buffered);
    }

    /**
     * Lists from bufferDebounceWhenAvailable, then both ioScheduler steps.
     */
    public static final <T> h_2<List<T>> bufferDebounceInBackground(h_2<T> receiver, long time, TimeUnit timeUnit) {
        k.b(receiver, "receiver$0");
        k.b(timeUnit, "timeUnit");
        h_2 buffered = bufferDebounceWhenAvailable(receiver, time, timeUnit);
        k.a(buffered, "bufferDebounceWhenAvailable(time, timeUnit)");
        return observeAndSubscribeInBackground(buffered);
    }

    /**
     * receiver.b(time, timeUnit) yields lists, and the shared NonEmptyTypedListFilter instance is
     * passed to .a, so a list is kept only when that predicate returns true for it.
     */
    public static final <T> h_2<List<T>> bufferWhenAvailable(h_2<T> receiver, long time, TimeUnit timeUnit) {
        k.b(receiver, "receiver$0");
        k.b(timeUnit, "timeUnit");
        return receiver.b(time, timeUnit).a(NonEmptyTypedListFilter.INSTANCE);
    }

    /**
     * Same as bufferWhenAvailable, except the lists come from bufferDebounce and pass through
     * NonEmptyListFilter.
     */
    public static final <T> h_2<List<T>> bufferDebounceWhenAvailable(h_2<T> receiver, long time, TimeUnit timeUnit) {
        k.b(receiver, "receiver$0");
        k.b(timeUnit, "timeUnit");
        return bufferDebounce(receiver, time, timeUnit).a(NonEmptyListFilter.INSTANCE);
    }

    // lets the first item through right away, the rest only after the given quiet time
    public static final <T> h_2<T> publishWithTimeout(h_2<T> receiver, final int time, final TimeUnit timeUnit) {
        k.b(receiver, "receiver$0");
        k.b(timeUnit, "timeUnit");
        // Both branches read the same publishedItems handed in by f, so the receiver is split
        // once. The c(1L) branch carries the first item, and the b(1L) branch carries the rest
        // through c(time, timeUnit) before the outer c joins them.
        h_2 publish = receiver.f(new Function() {
            public final h_2 selectItems(h_2 publishedItems) {
                k.b(publishedItems, "publishedItems");
                return publishedItems.c(1L).c(publishedItems.b(1L).c(time, timeUnit));
            }

            @Override
            public Object apply(Object receiver$0) {
                return selectItems((h_2) receiver$0);
            }
        });
        k.a(publish, "publish { publishedItems\u2026ue.toLong(), timeUnit)) }");
        return publish;
    }

    public static final <T> h_2<T> publishWithDebounce(h_2<T> receiver, final int time, final TimeUnit timeUnit) {
        k.b(receiver, "receiver$0");
        k.b(timeUnit, "timeUnit");
        // Same split as publishWithTimeout, except the later items go through e(time, timeUnit)
        // rather than c(time, timeUnit).
        h_2 publish = receiver.f(new Function() {
            public final h_2 selectItems(h_2 publishedItems) {
                k.b(publishedItems, "publishedItems");
                return publishedItems.c(1L).c(publishedItems.b(1L).e(time, timeUnit));
            }

            @Override
            public Object apply(Object receiver$0) {
                return selectItems((h_2) receiver$0);
            }
        });
        k.a(publish, "publish { publishedItems\u2026ue.toLong(), timeUnit)) }");
        return publish;
    }

    /**
     * Items are keyed by groupKeyGetter through c, and each resulting b.a.f.b_2 group is passed to
     * publishWithTimeout. The timing rule therefore applies per key rather than across the whole
     * receiver.
     */
    public static final <T, TKey> h_2<T> groupByTimeout(h_2<T> receiver, final int time, final TimeUnit timeUnit, final Function1<? super T, ? extends TKey> groupKeyGetter) {
        k.b(receiver, "receiver$0");
        k.b(timeUnit, "timeUnit");
        k.b(groupKeyGetter, "groupKeyGetter");
        return receiver.c(new Function() {
            @Override
            public final Object apply(Object item) {
                return groupKeyGetter.invoke((T) item);
            }
        }).a(new Function() {
            public final h_2 applyToGroup(b.a.f.b_2 it) {
                k.b(it, "it");
                return RxHelper.publishWithTimeout((h_2) it, time, timeUnit);
            }

            @Override
            public Object apply(Object receiver$0) {
                return applyToGroup((b.a.f.b_2) receiver$0);
            }
        });
    }

    /**
     * Uses the same grouping, but each group gets f(time, timeUnit) directly, the call
     * throttleInBackground uses.
     */
    public static final <T, TKey> h_2<T> groupByThrottleFirst(h_2<T> receiver, final int time,
                                                              final TimeUnit timeUnit, final Function1<? super T, ? extends TKey> groupKeyGetter) {
        k.b(receiver, "receiver$0");
        k.b(timeUnit, "timeUnit");
        k.b(groupKeyGetter, "groupKeyGetter");
        return receiver.c(new Function() {
            @Override
            public final Object apply(Object item) {
                return groupKeyGetter.invoke((T) item);
            }
        }).a(new Function() {
            public final h_2 applyToGroup(b.a.f.b_2 it) {
                k.b(it, "it");
                return it.f(time, timeUnit);
            }

            @Override
            public Object apply(Object receiver$0) {
                return applyToGroup((b.a.f.b_2) receiver$0);
            }
        });
    }

    /**
     * Passes a predicate built from firstFilter to .a and then calls d(). The Boolean returned by
     * firstFilter is unboxed, so a null result throws NullPointerException inside the predicate.
     */
    public static final <T> l_2<T> firstWhere(h_2<T> receiver, final Function1<? super T, Boolean> firstFilter) {
        k.b(receiver, "receiver$0");
        k.b(firstFilter, "firstFilter");
        l_2 single = receiver.a(new Predicate() {
            @Override
            public final boolean test(Object it) {
                return ((Boolean) firstFilter.invoke((T) it)).booleanValue();
            }
        }).d();
        return single;
    }

    // collects items until the stream has been quiet for the given time
    public static final <T> h_2<List<T>> bufferDebounce(h_2<T> receiver, final long time, final TimeUnit unit) {
        k.b(receiver, "receiver$0");
        k.b(unit, "unit");
        // Boundaries for it.b come from it.c(time, unit) and are joined through d with
        // it.e().toObservable(). All three read the same shared it inside f, so the receiver is
        // split only once.
        h_2 publish = receiver.f(new Function() {
            public final h_2 selectBuffers(h_2 it) {
                k.b(it, "it");
                return it.b(it.c(time, unit).d(it.e().toObservable()));
            }

            @Override
            public Object apply(Object receiver$0) {
                return selectBuffers((h_2) receiver$0);
            }
        });
        k.a(publish, "publish { it.buffer(it.d\u2026ents().toObservable())) }");
        return publish;
    }

    /**
     * Per-key version of bufferDebounce: each group gets its own quiet-time buffer, so each list
     * is built from one group's items only.
     */
    public static final <T, TKey> h_2<List<T>> groupByBufferDebounce(h_2<T> receiver, final int time,
                                                                     final TimeUnit timeUnit, final Function1<? super T, ? extends TKey> groupKeyGetter) {
        k.b(receiver, "receiver$0");
        k.b(timeUnit, "timeUnit");
        k.b(groupKeyGetter, "groupKeyGetter");
        return receiver.c(new Function() {
            @Override
            public final Object apply(Object item) {
                return groupKeyGetter.invoke((T) item);
            }
        }).a(new Function() {
            public final h_2 applyToGroup(b.a.f.b_2 it) {
                k.b(it, "it");
                return RxHelper.bufferDebounce((h_2) it, time, timeUnit);
            }

            @Override
            public Object apply(Object receiver$0) {
                return applyToGroup((b.a.f.b_2) receiver$0);
            }
        });
    }

    /**
     * Bit 8 of i drops onRetry to null. For example, i = 8 gives (8 & 8) != 0, so retries happen
     * without any callback.
     */
    public static l_2 retryWithBackoff(l_2 receiver, int maxAttempts, long time, TimeUnit unit, Function1 onRetry, int i, Object obj) {
        return retryWithBackoff(receiver, maxAttempts, time, unit, (i & 8) != 0 ? (Function1) null : onRetry);
    }

    // retries after the given delay until more than maxAttempts failures happened
    public static final <T> l_2<T> retryWithBackoff(final l_2<T> receiver, final int maxAttempts,
                                                    final long time, final TimeUnit unit, final Function1<? super Integer, Unit> onRetry) {
        k.b(receiver, "receiver$0");
        k.b(unit, "unit");
        // counter is created once per retryWithBackoff call and captured by the handler below, so
        // every failure passing through the returned chain increments the same count.
        final Ref.IntRef counter = new Ref.IntRef();
        counter.element = 0;
        l_2 result = receiver.e(new Function() {
            public final Flowable<Object> handleAttempts(Flowable<Throwable> attempts) {
                k.b(attempts, "attempts");
                return attempts.flatMap(new Function() {
                    public final Flowable handleFailure(Throwable throwable) {
                        k.b(throwable, "throwable");
                        Ref.IntRef attemptCounter = counter;
                        attemptCounter.element++;
                        // With maxAttempts = 2: the first failure makes counter 1 and the second
                        // makes it 2, and each of these calls onRetry with that count and returns
                        // a delay of time units. The third failure makes it 3, and since 3 > 2 the
                        // throwable is passed on. maxAttempts = 0 never retries.
                        if (attemptCounter.element > maxAttempts) {
                            return Flowable.error(throwable);
                        }
                        // onRetry is invoked synchronously with the failure count before
                        // Flowable.timer(time, unit) is returned. A null onRetry just skips the call.
                        Function1 callback = onRetry;
                        if (callback != null)
                            callback.invoke(counter.element);
                        return Flowable.timer(time, unit);
                    }

                    @Override
                    public Object apply(Object receiver$0) {
                        return handleFailure((Throwable) receiver$0);
                    }
                });
            }

            @Override
            public Object apply(Object receiver$0) {
                return handleAttempts((Flowable) receiver$0);
            }
        });
        k.a(result, "this.retryWhen { attempt\u2026y, unit)\n        }\n\n    }");
        return result;
    }

    /**
     * Two-argument shortcut that passes i = 2 to the bridge, so completion does nothing and only
     * errors are handled.
     */
    public static final Disposable subscribeWithErrorHandling(Completable receiver, Context context) {
        return subscribeWithErrorHandling(receiver, context, null, 2, null);
    }

    /**
     * Same shortcut for l_2: values are discarded and errors go to handleError.
     */
    public static final <T> Disposable subscribeWithErrorHandling(l_2<T> receiver, Context context) {
        return subscribeWithErrorHandling((l_2) receiver, context, null, 2, null);
    }
}
