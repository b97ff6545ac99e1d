// Something that decides on which scheduler a chain runs; RxHelper's callers hand it in.
package com.fenvolia.taskerm.util;

import io.reactivex.Scheduler;

/**
 * @param <T> the kind of object that owns the scheduler
 */
public interface SchedulerProvider<T> {
    Scheduler getScheduler();
}
