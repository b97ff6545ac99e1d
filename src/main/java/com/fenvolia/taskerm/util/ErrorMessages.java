// The text to show the user for a failure, if any.
package com.fenvolia.taskerm.util;

import java.util.concurrent.CancellationException;

public final class ErrorMessages {
    private ErrorMessages() {
    }

    /**
     * Null for a CancellationException (the user cancelled a dialog: nothing to show); else the
     * throwable's message, or its toString() when it has none.
     */
    public static String getMessage(Throwable error) {
        if (error instanceof CancellationException) {
            return null;
        }
        String message = error.getMessage();
        return message != null ? message : error.toString();
    }
}
