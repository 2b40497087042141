/*
 * Reflection helpers that find a field or method by name on a class or on an object's runtime
 * class. They search up the superclass chain, make the member accessible, and then read or invoke
 * it. The getters and invokeNoArgMethod build on the find methods, so all share one lookup rule,
 * and lookup failures surface as the checked NoSuchFieldException or NoSuchMethodException.
 */
package com.heytap.pictorial.utils;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;

public class ReflectUtil2 {
    /**
     * A null obj fails with NullPointerException inside findField before any lookup.
     */
    public static Object getFieldValue(Object obj, String fieldName) throws NoSuchFieldException, IllegalAccessException {
        Field field = findField(obj, fieldName);
        return field.get(obj);
    }

    /**
     * getDeclaredField sees only one class's own fields, private ones included, so the loop climbs
     * superclasses. The nearest declaration wins, so a subclass field hides a same-named one
     * higher up, and interfaces are not searched. A private field declared in Base and sought from
     * Sub fails in Sub, then is found in Base.
     */
    public static Field findField(Class<?> clazz, String fieldName) throws NoSuchFieldException {
        Class<?> currentClass = clazz;
        while (currentClass != null) {
            try {
                Field field = currentClass.getDeclaredField(fieldName);
                if (!field.isAccessible()) {
                    // Accessibility is set on the returned Field object so private fields can be
                    // read.
                    field.setAccessible(true);
                }
                return field;
            } catch (NoSuchFieldException e) {
                currentClass = currentClass.getSuperclass();
            }
        }
        throw new NoSuchFieldException("Field " + fieldName + " not found in " + clazz);
    }

    /**
     * Same search as the Class overload, starting from the object's runtime class; the error
     * message names that runtime class.
     */
    public static Field findField(Object obj, String fieldName) throws NoSuchFieldException {
        Class<?> currentClass = obj.getClass();
        while (currentClass != null) {
            try {
                Field field = currentClass.getDeclaredField(fieldName);
                if (!field.isAccessible()) {
                    field.setAccessible(true);
                }
                return field;
            } catch (NoSuchFieldException e) {
                currentClass = currentClass.getSuperclass();
            }
        }
        throw new NoSuchFieldException("Field " + fieldName + " not found in " + obj.getClass());
    }

    /**
     * Parameter types must match the declared ones exactly, with no boxing or subtype widening, so
     * a method taking int is not found with Integer.class.
     */
    public static Method findMethod(Class<?> clazz, String methodName, Class<?>... parameterTypes) throws NoSuchMethodException {
        Class<?> currentClass = clazz;
        while (currentClass != null) {
            try {
                Method method = currentClass.getDeclaredMethod(methodName, parameterTypes);
                if (!method.isAccessible()) {
                    method.setAccessible(true);
                }
                return method;
            } catch (NoSuchMethodException e) {
                currentClass = currentClass.getSuperclass();
            }
        }
        throw new NoSuchMethodException("Method " + methodName + " with parameters "
                + Arrays.asList(parameterTypes) + " not found in " + clazz);
    }

    /**
     * Object overload of the same search, starting at obj.getClass().
     */
    public static Method findMethod(Object obj, String methodName, Class<?>... parameterTypes) throws NoSuchMethodException {
        Class<?> currentClass = obj.getClass();
        while (currentClass != null) {
            try {
                Method method = currentClass.getDeclaredMethod(methodName, parameterTypes);
                if (!method.isAccessible()) {
                    method.setAccessible(true);
                }
                return method;
            } catch (NoSuchMethodException e) {
                currentClass = currentClass.getSuperclass();
            }
        }
        throw new NoSuchMethodException("Method " + methodName + " with parameters "
                + Arrays.asList(parameterTypes) + " not found in " + obj.getClass());
    }

    /**
     * Exceptions thrown by the target method arrive wrapped in InvocationTargetException.
     */
    public static Object invokeNoArgMethod(Object obj, String methodName) throws NoSuchMethodException, InvocationTargetException, IllegalAccessException {
        Method method = findMethod(obj, methodName);
        return method.invoke(obj);
    }

    /**
     * A null receiver works only for static fields; if the field found here is an instance field,
     * field.get throws NullPointerException.
     */
    public static Object getStaticFieldValue(Class<?> clazz, String fieldName) throws NoSuchFieldException, IllegalAccessException {
        Field field = findField(clazz, fieldName);
        return field.get(null);
    }
}
