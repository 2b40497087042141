/*
 * Member-less annotation with source-only retention; compilers drop it after checking sources.
 */
package com.belvelix.ogm.device;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface DeviceCapability {
}
