/*
 * Marker annotation for types and methods that carries no values and is kept at runtime so
 * reflection can read it.
 */
package com.heytap.mvvm.webservice.factory;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface NoSessionProxy {
}
