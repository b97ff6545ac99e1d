// The outcome of a Permissions request: whether every asked permission is held.
package com.fenvolia.taskerm.util;

public final class PermissionResult {
    private final boolean granted;

    public PermissionResult(boolean granted) {
        this.granted = granted;
    }

    /**
     * True when every permission was already held or the user granted all of them.
     */
    public boolean isGranted() {
        return granted;
    }
}
