// Stand-in for SoulPermission (not served here): one permission and its grant state.
package com.qw.soul.permission.bean;

public class Permission {

    public final String permissionName;
    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. */
    public final int grantResult;

    public Permission(String permissionName, int grantResult) {
        this.permissionName = permissionName;
        this.grantResult = grantResult;
    }
}
