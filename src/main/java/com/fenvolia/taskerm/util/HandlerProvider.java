// Something that hands out a SchedulerProvider; RxHelper's callers hand it in.
package com.fenvolia.taskerm.util;

/**
 * @param <T> the kind of object that owns the scheduler
 */
public interface HandlerProvider<T> {
    SchedulerProvider<T> getSchedulerProvider();
}
