package com.heytap.pictorial.utils;

/**
 * The lock screen in use, as {@link LockScreenUtils}, under the name these callers use.
 */
public class UserManager2 extends LockScreenUtils {
    public static final String unlockChangePkgKeyActive = LockScreenUtils.unlockChangePkgKeyActive;

    private static final UserManager2 INSTANCE = new UserManager2();

    protected UserManager2() {
    }

    public static UserManager2 getInstance() {
        return INSTANCE;
    }
}
