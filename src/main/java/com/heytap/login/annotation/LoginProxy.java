package com.heytap.login.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Marks a web service interface: enabled = false when its calls are not made through the signed-in
 * session (they carry no login session and are not retried after refreshing it).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface LoginProxy {
    boolean enabled() default true;
}
