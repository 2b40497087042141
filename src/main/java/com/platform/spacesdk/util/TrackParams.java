/*
 * Builds the common tracking pattern of an integer field converted to text plus one string field,
 * chained on one builder.
 */
package com.platform.spacesdk.util;

/**
 * Description: 上报参数拼接，先写入整数值，再写入一对键值
 */

public final class TrackParams {
    public static TrackUtils.StatBuilder putIntAndPair(int number, TrackUtils.StatBuilder trackBuilder, String numberKey, String pairKey, String value) {
        return trackBuilder.putInfo(numberKey, String.valueOf(number)).putInfo(pairKey, value);
    }
}
