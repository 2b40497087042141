/*
 * Holds the two orientation names, landscape and portrait, and checks a string against them.
 */
package com.heytap.cdo.instant.jits.domain.common;

import org.apache.commons.lang3.StringUtils;

public enum Orientation {

    LANDSCAPE("landscape"),
    PORTRAIT("portrait");


    private String desc;

    Orientation(String desc) {
        this.desc = desc;
    }

    public static boolean isValid(String desc) {
        // StringUtils.isBlank rejects null, empty and whitespace-only input. The comparison
        // ignores case but does not trim, so "LANDSCAPE" is valid and " portrait " is not.
        if (StringUtils.isBlank(desc)) {
            return false;
        }
        Orientation[] values = values();
        for (Orientation value : values) {
            if (value.desc.equalsIgnoreCase(desc)) {
                return true;
            }
        }
        return false;
    }

    public String getDesc() {
        return desc;
    }
}
