// Stand-in for SoulPermission (not served here): outcome of a permission check and request.
package com.qw.soul.permission.callbcak;

import com.qw.soul.permission.bean.Permission;

public interface CheckRequestPermissionsListener {
    /** Every asked permission is granted; all of them are passed. */
    void onAllPermissionOk(Permission[] allPermissions);

    /** At least one was refused; the refused ones are passed. */
    void onPermissionDenied(Permission[] refusedPermissions);
}
