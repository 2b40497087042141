package com.heytap.struct.webservice;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The class-level annotation that createRetrofit requires; each array holds the https address at
 * index 0 and the http address at index 1.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface BaseUrl {
    /**
     * 必须为一个长度为2的数组
     * @return X[0] is https:x.x.x ,X[1] is http:x.x.x
     */
    String[] value();

    /**
     * 仅仅可以为空，否则必须为一个长度为2的数组
     * @return X[0] is https:x.x.x ,X[1] is http:x.x.x
     */
    String[] test() default "";

    /**
     * 仅仅可以为空，否则必须为一个长度为2的数组
     * @return X[0] is https:x.x.x ,X[1] is http:x.x.x
     */
    String[] dev() default "";

    /**
     * 仅仅可以为空，否则必须为一个长度为2的数组
     * @return X[0] is https:x.x.x ,X[1] is http:x.x.x
     */
    String[] pre_rls() default "";

}
