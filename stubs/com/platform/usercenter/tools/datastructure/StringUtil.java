// Stand-in for com.platform.usercenter.tools.datastructure.StringUtil (account SDK helper, not served): string checks.
package com.platform.usercenter.tools.datastructure;

public class StringUtil {

    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static boolean isEmptyOrNull(String s) {
        return s == null || s.trim().isEmpty() || "null".equalsIgnoreCase(s.trim());
    }
}
