/*
 * Reflection helpers that find a field by name on a class or its superclasses, open it for access
 * when needed, and assign it on an object. setFieldValue chains the others: lookup by the
 * instance's runtime class, then makeAccessible, then set.
 */
package app.util8;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

public class FieldUtils {
    public static Field findField(Class<?> clazz, String name) {
        // Searched from the given class upward, so a subclass field hides a same-named one higher
        // up; Object's fields are never searched.
        while (clazz != Object.class) {
            Field result = null;
            if (clazz != null) {
                try {
                    result = clazz.getDeclaredField(name);

                    return result;
                } catch (NoSuchFieldException ignore) {
                    // not declared here, try the superclass
                }
            }

            clazz = clazz.getSuperclass();
        }

        return null;
    }

    public static Field findFieldOf(Object instance, String name) {
        return findField(instance.getClass(), name);
    }

    public static void makeAccessible(Field field) {
        // setAccessible is skipped only when both the field and its declaring class are public.
        if (!Modifier.isPublic(field.getModifiers()) || !Modifier.isPublic(field.getDeclaringClass().getModifiers())) {
            field.setAccessible(true);
        }
    }

    public static void setFieldValue(Object instance, String name, Object value) {
        Field field = findFieldOf(instance, name);

        if (field == null) {
            throw new IllegalArgumentException(
                "Could not find field [" + name + "] on target [" + instance + "]");
        }

        makeAccessible(field);

        try {
            field.set(instance, value);
        } catch (IllegalAccessException e) {
            // An access failure is rethrown, so the caller can tell the value was
            // not set.
            throw new IllegalStateException(
                "Could not set field [" + name + "] on target [" + instance + "]", e);
        }
    }
}
