// Stand-in for com.nearme.common.proguard.annotations.DoNotProGuard (SDK shrinker marker, not served): marks code kept as is.
package com.nearme.common.proguard.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.METHOD, ElementType.FIELD, ElementType.CONSTRUCTOR})
public @interface DoNotProGuard {
}
