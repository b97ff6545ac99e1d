// Callable over a Kotlin Function0, so Single.fromCallable can run it.
package com.fenvolia.taskerm.rx;

import java.util.concurrent.Callable;

import kotlin.jvm.functions.Function0;

final class FunctionCallable<T> implements Callable<T> {
    private final Function0<? extends T> function;

    FunctionCallable(Function0<? extends T> function) {
        this.function = function;
    }

    @Override
    public T call() {
        return function.invoke();
    }
}
