package com.belvelix.ogm.adcom;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 设备类型
 */
@Retention(RetentionPolicy.SOURCE)
public @interface DeviceType {
}
