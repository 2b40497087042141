// Stand-in for the account SDK's net annotation com.platform.account.net.netrequest.annotation.NoDynamicHost (not served): marks a Retrofit call that stays on its base host.
package com.platform.account.net.netrequest.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface NoDynamicHost {
}
