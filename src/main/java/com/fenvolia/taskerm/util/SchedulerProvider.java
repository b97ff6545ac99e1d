// Something that decides on which scheduler a chain runs; RxHelper's callers hand it in.
package com.fenvolia.taskerm.util;

import b.a.k_2;

/**
 * @param <T> the kind of object that owns the scheduler
 */
public interface SchedulerProvider<T> {
    k_2 getScheduler();
}
