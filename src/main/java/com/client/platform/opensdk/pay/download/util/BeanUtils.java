/*
 * Reflection helpers that look a field up by name on an object's class or its superclasses and
 * write a value into it. Access is opened first when the field or its declaring class is not
 * public.
 */
package com.client.platform.opensdk.pay.download.util;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class BeanUtils {
    private BeanUtils() {
    }

    public static Field getDeclaredField(Object object, String propertyName) {
        // Uses the runtime class, so fields declared on a subclass of the declared type are found.
        // A null object throws NullPointerException.
        return getDeclaredField(object.getClass(), propertyName);
    }

    public static void makeAccessible(Field field) {
        // setAccessible is called when either the field or its declaring class is non-public.
        if (!Modifier.isPublic(field.getModifiers()) || !Modifier.isPublic(field.getDeclaringClass().getModifiers())) {
            field.setAccessible(true);
        }
    }

    public static void setFieldValue(Object object, String propertyName, Object newValue) {
        Field field = getDeclaredField(object, propertyName);
        // Null means no class in the chain below Object declares the name.
        if (field == null) {
            throw new IllegalArgumentException("Could not find field [" + propertyName + "] on target [" + object
                    + "]");
        }

        makeAccessible(field);

        try {
            field.set(object, newValue);
        } catch (IllegalAccessException e) {
            // The exception is printed and swallowed: the field keeps its old value and the call
            // returns normally.
            e.printStackTrace();
        }
    }

    public static Field getDeclaredField(Class<?> clazz, String propertyName) {
        // Walks from the given class upward and stops before Object. The nearest declaration wins
        // when a subclass shadows a superclass field.
        for (Class<?> superClass = clazz; superClass != Object.class; superClass = superClass.getSuperclass()) {
            try {
                return superClass.getDeclaredField(propertyName);
            } catch (NoSuchFieldException ex) {
                // not declared here, continue with the superclass
            }
        }

        return null;
    }
}
