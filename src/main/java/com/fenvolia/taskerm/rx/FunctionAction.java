// Rx Action over a Kotlin Function0 returning Unit, so Completable.fromAction can run it.
package com.fenvolia.taskerm.rx;

import io.reactivex.functions.Action;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class FunctionAction implements Action {
    private final Function0<Unit> function;

    FunctionAction(Function0<Unit> function) {
        this.function = function;
    }

    @Override
    public void run() {
        function.invoke();
    }
}
