// Stand-in for the compat SDK's marker annotation com.oplus.compatsdk.annotation.OplusCompatibleMethod.
package com.oplus.compatsdk.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a method whose body the compat SDK may replace per OS version; it changes nothing at run time. */
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.METHOD)
public @interface OplusCompatibleMethod {
}
