// The item a dialog emits when choosing it may leave nothing chosen.
package com.fenvolia.taskerm.dialog;

/**
 * The chosen value, or null where the user confirmed without choosing one.
 */
public final class ValueResult<T> {
    private final T value;

    public ValueResult(T value) {
        this.value = value;
    }

    public final T getValue() {
        return value;
    }
}
