/*
 * Finds a field by name on a class or its nearest superclass that declares it, made accessible, or
 * null if none does.
 */
package com.nearme.common.util;

import java.lang.reflect.Field;

public class ReflectHelp {

    public static Field getField(Class<?> clazz, String name) {
        Class<?> c = clazz;
        while (c != null) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException e) {
                // Not declared at this level; move to the superclass, stopping after Object.
                c = c.getSuperclass();
            }
        }
        return null;
    }
}
