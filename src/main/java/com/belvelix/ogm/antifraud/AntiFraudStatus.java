/*
 * Member-less annotation with source-only retention; it never reaches class files or runtime.
 */
package com.belvelix.ogm.antifraud;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface AntiFraudStatus {
}
