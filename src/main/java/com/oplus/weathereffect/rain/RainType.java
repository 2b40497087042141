/*
 * Rain strength levels with integer codes 1 (LIGHT) to 3 (HEAVY).
 */
package com.oplus.weathereffect.rain;

/**
 * 雨的种类.*
 */
public enum RainType {
    LIGHT(1),
    MIDDLE(2),
    HEAVY(3);

    public final int mTypeCode;

    RainType(int typeCode) {
        mTypeCode = typeCode;
    }
}
