// Stand-in for XXPermissions (com.hjq.permissions): asks for runtime permissions and reports the answer.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** Some (all: every one) of the asked permissions are granted. */
    void onGranted(List<String> permissions, boolean all);

    /** Some are denied; never: the user chose not to be asked again. */
    default void onDenied(List<String> permissions, boolean never) {}
}
