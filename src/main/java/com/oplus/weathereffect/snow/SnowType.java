/*
 * Snow strength levels plus sleet, with integer codes 1 to 4.
 */
package com.oplus.weathereffect.snow;

/**
 * 特效相关.
 */
public enum SnowType {
    LIGHT(1),
    MIDDLE(2),
    HEAVY(3),
    SLEET(4);

    public final int mTypeCode;

    SnowType(int typeCode) {
        mTypeCode = typeCode;
    }
}
