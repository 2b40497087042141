// Stand-in for the account SDK's collection helper (not served).
package com.platform.usercenter.tools.datastructure;

import java.util.Collection;

public final class Lists {
    private Lists() {
    }

    public static boolean isNullOrEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
