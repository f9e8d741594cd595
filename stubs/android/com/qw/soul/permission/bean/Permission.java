// Stand-in for SoulPermission (not served here): one permission's grant state.
package com.qw.soul.permission.bean;

public class Permission {

    /** PackageManager.PERMISSION_GRANTED or PERMISSION_DENIED. */
    public final int grantResult;

    public Permission(int grantResult) {
        this.grantResult = grantResult;
    }
}
