package com.platform.account.net.netrequest.annotation;

import androidx.annotation.Keep;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import okhttp3.Interceptor;

/**
 * description：配置了该注解，不走对应的拦截器属性
 */
@Target({ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Keep
public @interface NoIntercept {
    /**
     * 注解Interceptor类 value为数组代表可以不走多个拦截器
     */
    Class<? extends Interceptor>[] value() default {};
}
