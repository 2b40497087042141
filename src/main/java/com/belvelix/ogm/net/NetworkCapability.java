/*
 * Member-less annotation with source-only retention; it is unavailable to reflection at runtime.
 */
package com.belvelix.ogm.net;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface NetworkCapability {
}
