// Stand-in for com.platform.usercenter.tools.datastructure.Lists (account SDK helper, not served): collection checks.
package com.platform.usercenter.tools.datastructure;

import java.util.Collection;

public class Lists {

    public static boolean isNullOrEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
