/*
 * Pairs each primitive Class, void included, with its wrapper in a read-only map built at class
 * load. parseValue uses that map to decide whether to convert a string into a boxed value. The
 * map's keys are the primitive classes such as int.class, so the lookup in isWrapperType tests
 * against those. Strings of any other type pass through untouched.
 */
package util;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class PrimitiveTypes {

    /**
     * Holds nine entries, one per primitive type including void; it is wrapped unmodifiable, so
     * put calls on it throw UnsupportedOperationException.
     */
    public static final Map<Class<?>, Class<?>> primitiveToWrapper;

    static {
        // Capacity 16 holds the nine pairs without a resize, since the default load factor puts
        // the threshold at 12.
        Map<Class<?>, Class<?>> tempPrimitiveToWrapperMap = new HashMap<>(16);
        Map<Class<?>, Class<?>> wrapperToPrimitiveMap = new HashMap<>(16);

        registerPair(tempPrimitiveToWrapperMap, wrapperToPrimitiveMap, Boolean.TYPE, Boolean.class);
        registerPair(tempPrimitiveToWrapperMap, wrapperToPrimitiveMap, Byte.TYPE, Byte.class);
        registerPair(tempPrimitiveToWrapperMap, wrapperToPrimitiveMap, Character.TYPE, Character.class);
        registerPair(tempPrimitiveToWrapperMap, wrapperToPrimitiveMap, Double.TYPE, Double.class);
        registerPair(tempPrimitiveToWrapperMap, wrapperToPrimitiveMap, Float.TYPE, Float.class);
        registerPair(tempPrimitiveToWrapperMap, wrapperToPrimitiveMap, Integer.TYPE, Integer.class);
        registerPair(tempPrimitiveToWrapperMap, wrapperToPrimitiveMap, Long.TYPE, Long.class);
        registerPair(tempPrimitiveToWrapperMap, wrapperToPrimitiveMap, Short.TYPE, Short.class);
        registerPair(tempPrimitiveToWrapperMap, wrapperToPrimitiveMap, Void.TYPE, Void.class);

        primitiveToWrapper = Collections.unmodifiableMap(tempPrimitiveToWrapperMap);
        Collections.unmodifiableMap(wrapperToPrimitiveMap);
    }

    /**
     * Writes the pair into both maps in opposite directions; registering the same primitive or
     * wrapper again would overwrite its earlier entry.
     */
    public static void registerPair(Map<Class<?>, Class<?>> primitiveToWrapperMap,
                                    Map<Class<?>, Class<?>> wrapperToPrimitiveMap,
                                    Class<?> primitive, Class<?> wrapper) {
        primitiveToWrapperMap.put(primitive, wrapper);
        wrapperToPrimitiveMap.put(wrapper, primitive);
    }

    /**
     * Converts the string to the given type when that type is a key of the primitive map;
     * otherwise the string is returned unchanged.
     */
    public static Object parseValue(String parameter, Type paramType) {
        Object value = parameter;
        // Types outside the map, such as String.class or a parameterized type, get the original
        // string object back.
        if (!isWrapperType(paramType)) {
            return value;
        }

        // Void.TYPE passes the check above but matches no branch, so its string comes back
        // unchanged. The numeric valueOf calls throw NumberFormatException on text like "abc" or
        // "", while Boolean.valueOf returns false for anything but a case-insensitive "true".
        if (paramType == Float.TYPE || paramType == Float.class) {
            value = Float.valueOf(parameter);
        } else if (paramType == Integer.TYPE || paramType == Integer.class) {
            value = Integer.valueOf(parameter);
        } else if (paramType == Boolean.TYPE || paramType == Boolean.class) {
            value = Boolean.valueOf(parameter);
        } else if (paramType == Long.TYPE || paramType == Long.class) {
            value = Long.valueOf(parameter);
        } else if (paramType == Double.TYPE || paramType == Double.class) {
            value = Double.valueOf(parameter);
        } else if (paramType == Short.TYPE || paramType == Short.class) {
            value = Short.valueOf(parameter);
        } else if (paramType == Byte.TYPE || paramType == Byte.class) {
            value = Byte.valueOf(parameter);
        } else if (paramType == Character.TYPE || paramType == Character.class) {
            // Only the first character is kept, so "abc" becomes the Character 'a'. An empty
            // string has no first character and comes back as an empty String rather than a
            // Character.
            if (parameter.length() == 0) {
                value = "";
            } else {
                value = parameter.charAt(0);
            }
        }
        return value;
    }

    /**
     * Returns whether the type is a key of the primitive-to-wrapper map.
     */
    public static boolean isWrapperType(Type paramType) {
        // The map is keyed by Class objects, so a Type that is not a Class, such as a
        // ParameterizedType, is never found.
        return primitiveToWrapper.containsKey(paramType);
    }
}
