// The answer of a two-answer dialog or the text of the colour dialog.
package com.fenvolia.taskerm.dialog;

import kotlin.jvm.functions.Function1;

/**
 * confirmed: the user answered (rather than leaving it open); checked: the positive answer
 * (true/yes/on) was given; text: what the text field held, null where the dialog has none.
 */
public final class DialogResult {
    private final boolean confirmed;
    private final boolean checked;
    private final String text;

    public DialogResult(boolean confirmed, boolean checked, String text) {
        this.confirmed = confirmed;
        this.checked = checked;
        this.text = text;
    }

    public final boolean isChecked() {
        return checked;
    }

    public final String getText() {
        return text;
    }

    /**
     * function applied to this result when it was confirmed; otherwise throws
     * IllegalStateException, so an unconfirmed result is never stored.
     */
    public final <R> R mapValue(Function1<? super DialogResult, ? extends R> function) {
        if (!confirmed) {
            throw new IllegalStateException("Dialog was not confirmed");
        }
        return function.invoke(this);
    }

    /**
     * Bridge for default arguments (the result is not counted): mask bit 1 (1 << 0) defaults x,
     * which has no feature, so every call is mapValue(function).
     */
    public static Object mapValue$default(DialogResult result, Object x, Function1 function, int mask, Object marker) {
        return result.mapValue((Function1<? super DialogResult, ?>) function);
    }
}
