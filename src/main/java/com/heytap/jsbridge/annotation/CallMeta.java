package com.heytap.jsbridge.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Call limits: the shortest interval between two calls and the time a call may take (milliseconds, 0 or less: none/default).
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface CallMeta {
    long interval() default -1;

    long timeout() default -1;
}
