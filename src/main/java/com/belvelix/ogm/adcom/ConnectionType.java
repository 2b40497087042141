/*
 * Member-less annotation with source-only retention; compilers discard it before class files.
 */
package com.belvelix.ogm.adcom;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface ConnectionType {
}
