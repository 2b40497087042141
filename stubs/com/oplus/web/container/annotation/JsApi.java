// Stand-in for com.oplus.web.container.annotation.JsApi (web container SDK, not served): names the JS method (and product) an executor answers.
package com.oplus.web.container.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface JsApi {
    String method();

    String product() default "";

    boolean uiThread() default true;
}
