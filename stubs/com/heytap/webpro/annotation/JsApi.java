// Stand-in for com.heytap.webpro.annotation.JsApi (web container SDK, not served): names the JS method (and product) an executor answers.
package com.heytap.webpro.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE, ElementType.METHOD})
public @interface JsApi {
    String method();

    String product() default "";

    boolean uiThread() default true;
}
