/*
 * Loads classes by name and reads fields or calls methods that may be private or inherited,
 * starting at the runtime class and walking up each superclass. findField and findMethod share
 * that walk: they try the declared member on each class, make the first hit accessible and return
 * null once the chain ends. The public methods turn that null into null or an exception. Passing a
 * Class to invokeMethod selects a static call.
 */
package com.heytap.pictorial.utils

import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * Reflection access to classes, fields and methods that are not public; fields and methods are
 * looked up along the class hierarchy and made accessible.
 */
object ReflectionHelper {

    @JvmStatic
    fun loadClass(className: String): Class<*> = Class.forName(className)

    @JvmStatic
    fun getDeclaredField(target: Any, name: String): Field {
        // Unlike getField, a missing field throws here rather than giving null.
        return findField(target.javaClass, name) ?: throw NoSuchFieldException(name)
    }

    @JvmStatic
    fun getField(target: Any?, name: String): Any? {
        target ?: return null
        // A null target and a missing field both give null, so the result alone cannot tell them
        // apart from a field that holds null.
        return findField(target.javaClass, name)?.get(target)
    }

    @JvmStatic
    fun getStaticField(clazz: Class<*>, name: String): Any? = findField(clazz, name)?.get(null)

    @JvmStatic
    fun invokeMethod(target: Any?, name: String): Any? =
        invokeMethod(target, name, arrayOf<Class<*>>(), arrayOf<Any?>())

    @JvmStatic
    fun invokeMethod(target: Any?, name: String, paramTypes: Array<out Class<*>>, args: Array<out Any?>): Any? {
        target ?: return null
        // A Class target calls a static method of that class.
        val clazz = if (target is Class<*>) target else target.javaClass
        val method = findMethod(clazz, name, paramTypes) ?: throw NoSuchMethodException(name)
        // Static methods get a null receiver. An exception thrown by the called method arrives
        // wrapped in InvocationTargetException.
        return method.invoke(if (target is Class<*>) null else target, *args)
    }

    private fun findField(clazz: Class<*>, name: String): Field? {
        var c: Class<*>? = clazz
        while (c != null) {
            try {
                // The subclass is tried first, so a same-named field in a subclass hides the
                // superclass one.
                return c.getDeclaredField(name).apply { isAccessible = true }
            } catch (e: NoSuchFieldException) {
                c = c.superclass
            }
        }
        return null
    }

    private fun findMethod(clazz: Class<*>, name: String, paramTypes: Array<out Class<*>>): Method? {
        var c: Class<*>? = clazz
        while (c != null) {
            try {
                // Parameter types must match the declaration exactly: passing String.class does
                // not find a method declared with an Object parameter.
                return c.getDeclaredMethod(name, *paramTypes).apply { isAccessible = true }
            } catch (e: NoSuchMethodException) {
                c = c.superclass
            }
        }
        return null
    }
}
