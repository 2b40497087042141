/*
 * Describes the type List<clz> through reflection, so that Gson can turn a JSON array into a list
 * of the given element class, as toBeanList does. It reports no owner type.
 */
package com.heytap.pictorial

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

class ListParameterizedType(clz: Class<*>) : ParameterizedType {

    @JvmField
    val elementType: Class<*> = clz

    override fun getActualTypeArguments(): Array<Type> {
        return arrayOf(elementType)
    }

    override fun getOwnerType(): Type? {
        return null
    }

    override fun getRawType(): Type {
        return List::class.java
    }
}
