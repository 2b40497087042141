/*
 * Treats a null collection the same as an empty one.
 */
package com.nearme.common.util;

import java.util.Collection;

public class ListUtils {

    public static boolean isNullOrEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }
}
