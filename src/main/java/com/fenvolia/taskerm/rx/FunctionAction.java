// Rx Action (b.a.d.a_2) over a Kotlin Function0 returning Unit, so Completable.fromAction can run it.
package com.fenvolia.taskerm.rx;

import c.s;

final class FunctionAction implements b.a.d.a_2 {
    private final c.f.a.a_2<s> function;

    FunctionAction(c.f.a.a_2<s> function) {
        this.function = function;
    }

    @Override
    public void run() {
        function.invoke();
    }
}
