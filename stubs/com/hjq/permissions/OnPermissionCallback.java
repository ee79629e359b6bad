package com.hjq.permissions;

import java.util.List;

/** Part of the XXPermissions stand-in: the answer to one request. */
public interface OnPermissionCallback {

    /** permissions: those granted; all: every requested one was granted. */
    void onGranted(List<String> permissions, boolean all);

    /** permissions: those refused; never: one of them may not be asked for again. */
    default void onDenied(List<String> permissions, boolean never) {
    }
}
