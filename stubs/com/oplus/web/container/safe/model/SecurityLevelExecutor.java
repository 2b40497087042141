// Stand-in for com.oplus.web.container.safe.model.SecurityLevelExecutor (web container SDK, not served): the host trust an executor requires.
package com.oplus.web.container.safe.model;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SecurityLevelExecutor {
    HostSecurityLevel level();
}
