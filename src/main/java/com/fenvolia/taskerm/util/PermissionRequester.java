// Who asks for a permission (the requester of a PermissionRequest).
package com.fenvolia.taskerm.util;

public interface PermissionRequester {
    /**
     * What the permission is wanted for, when a PermissionRequest is given no action of its own.
     */
    String getDefaultAction();
}
