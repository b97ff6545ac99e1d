// Rx Action (b.a.d.a_2) over a Kotlin Function0 returning Unit, so Completable.fromAction can run it.
package com.fenvolia.taskerm.rx;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class FunctionAction implements b.a.d.a_2 {
    private final Function0<Unit> function;

    FunctionAction(Function0<Unit> function) {
        this.function = function;
    }

    @Override
    public void run() {
        function.invoke();
    }
}
