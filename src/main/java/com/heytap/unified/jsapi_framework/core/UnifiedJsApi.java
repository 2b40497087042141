/*
 * Marks a method as a JS API, giving it a name, a category and a permission-strategy class, and
 * keeps these values for runtime reflection.
 */
package com.heytap.unified.jsapi_framework.core;

import com.heytap.unified.jsapi_framework.core.permission.NoCheckJsApiPermissionStrategy;

import app.api.ApiRequestFactory;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention lets a framework read these attributes from `Method` objects, and the method
 * target limits use to methods.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface UnifiedJsApi {
    /**
     * jsapi name
     */
    String name() default "";

    /**
     * jsapi category
     */
    String category() default "";

    /**
     * Permission check strategy, default is NoCheckJsApiPermissionStrategy
     */
    Class<? extends ApiRequestFactory> permissionStrategy() default NoCheckJsApiPermissionStrategy.class;

    /**
     * 是否为同步 JsApi
     * @deprecated 已经废弃
     */
    @Deprecated
    boolean isSyncMethod() default true;
}
