package com.heytap.jsbridge;

import com.heytap.jsbridge.annotation.Permission;

/**
 * The permission level a method asks of the calling page.
 */
public class PermissionInfo {

    private final int level;

    public PermissionInfo(Permission permission) {
        this(permission.value());
    }

    public PermissionInfo(int level) {
        this.level = level;
    }

    public int getLevel() {
        return level;
    }
}
