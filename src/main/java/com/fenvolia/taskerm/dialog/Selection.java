// What the app dialogs emit: the chosen package name(s) or launcher component.
package com.fenvolia.taskerm.dialog;

/**
 * Holds the payload of a choice. P names the kind of payload (util.Payload at the callers) and is
 * carried in the type only.
 */
public final class Selection<T, P> {
    private final T payload;

    public Selection(T payload) {
        this.payload = payload;
    }

    /**
     * The payload; throws IllegalStateException when nothing was selected (null payload).
     */
    public final T getPayloadOrThrow() {
        if (payload == null) {
            throw new IllegalStateException("Nothing selected");
        }
        return payload;
    }
}
