// Callable over a Kotlin Function0 (c.f.a.a_2), so Single.fromCallable can run it.
package com.fenvolia.taskerm.rx;

import java.util.concurrent.Callable;

final class FunctionCallable<T> implements Callable<T> {
    private final c.f.a.a_2<? extends T> function;

    FunctionCallable(c.f.a.a_2<? extends T> function) {
        this.function = function;
    }

    @Override
    public T call() {
        return function.invoke();
    }
}
