/*
 * Runtime annotation on types that declares whether their data is not shared, shared or a
 * singleton. It also carries a maintenance time that defaults to zero.
 */
package com.heytap.struct.vm;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface Shared {
    /**
     * 定义是否数据共享
     */
    SharedType type() default SharedType.SHARED;

    long maintenanceTime() default 0L;

    enum SharedType {
        NOT_SHARE,
        SHARED,
        SINGLETON

    }
}
