/*
 * Runtime type annotation listing the call adapter types for a Retrofit builder. WebServiceFactory
 * acts only on RxJava2 and adds nothing for Default.
 */
package com.heytap.struct.webservice;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface CallAdapter {

    CallAdapterType[] value();

    enum CallAdapterType {
        @Deprecated
        Default,
        RxJava2
    }
}
