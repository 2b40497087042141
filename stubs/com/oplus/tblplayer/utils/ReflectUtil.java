// Stand-in for com.oplus.tblplayer.utils.ReflectUtil (OS video player SDK, not served): reads a declared field by reflection.
package com.oplus.tblplayer.utils;

import java.lang.reflect.Field;

public class ReflectUtil {

    public static Object getField(Object target, Class<?> type, String name) throws Exception {
        Class<?> c = target.getClass();
        while (c != null) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f.get(target);
            } catch (NoSuchFieldException e) {
                c = c.getSuperclass();
            }
        }
        throw new NoSuchFieldException(name);
    }
}
