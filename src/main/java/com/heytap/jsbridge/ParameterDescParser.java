/*
 * Fills a MethodDesc with one ParameterDesc per parameter of a reflected method, recording each
 * parameter's class, generic type, index, nullability and Query name. It also finds the single
 * BridgeCallback parameter, stores its index, and decides whether the method takes named or
 * positional arguments. A method with no parameters returns before any setter is called, which
 * leaves parameters null and callbackIndex at -1.
 */
package com.heytap.jsbridge;

import com.heytap.jsbridge.annotation.Query;

import java.lang.annotation.Annotation;
import java.lang.reflect.Method;
import java.lang.reflect.Type;

/**
 * 解析参数
 */
public class ParameterDescParser {

    private ParameterDescParser() {
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static void parseParameters(Method method, MethodDesc desc) {
        Class<?>[] classes = method.getParameterTypes();
        if (classes.length == 0) {
            return;
        }

        Type[] argTypes = method.getGenericParameterTypes();
        Annotation[][] annotations = method.getParameterAnnotations();
        final ParameterDesc[] arguments = new ParameterDesc[classes.length];
        // Stays true while each non-callback parameter so far has a non-empty Query value; it can
        // only turn false at index 0, since a missing Query later throws, and it is stored
        // inverted through desc.setAnonymous.
        boolean isAnonymous = true;
        int len = classes.length;
        int callbackCount = 0;
        for (int i = 0; i < len; i++) {
            ParameterDesc argument = new ParameterDesc();
            argument.setClazz(classes[i]);

            Type argType = argTypes[i];
            if (Utils.hasUnresolvableType(argType)) {
                String message = String.format("Parameter type must not include a type variable or wildcard: %s, in method %s.%s parameter index: %s",
                        argType, method.getDeclaringClass().getSimpleName(), method.getName(), i);
                throw new IllegalArgumentException(message);
            }
            argument.setType(argType);

            argument.setIndex(i);
            Annotation[] tmp = annotations[i];
            // A parameter is nullable unless it is primitive or annotated NonNull; an invalid type
            // is always nullable.
            boolean nullable = !classes[i].isPrimitive() && !Utils.containsNonNull(tmp) || Utils.isInvalidType(classes[i]);
            argument.setNullable(nullable);

            // Any parameter whose class is BridgeCallback or a subtype counts as the callback.
            boolean isCallback = BridgeCallback.class.isAssignableFrom(classes[i]);
            if (isCallback) {
                // 回调只能有一个
                if (++callbackCount > 1) {
                    throw new IllegalArgumentException("only support one BridgeCallback");
                }
                desc.setCallbackIndex(i);
            }

            // Once parameter 0 lacks a Query, later parameters skip name lookup, so their Query
            // annotations are ignored. Examples: (String json, BridgeCallback cb) passes;
            // (@Query("a") int a, int b) throws at index 1; (BridgeCallback cb, String x) also
            // throws at index 1, because a callback first does not exempt the next parameter.
            boolean isNamedParam = !isCallback && isAnonymous;
            String name = null;
            if (isNamedParam) {
                Query query = Utils.getQuery(tmp);
                boolean hasQuery = query != null && !isEmpty(query.value());
                if (hasQuery) {
                    name = query.value();
                } else {
                    // 第一个参数没有参数注解时不抛出错误，方法按匿名参数处理
                    // 后续的参数如果没有带参数注解，说明使用错误
                    if (i != 0) {
                        String message = String.format("%s.%s() need all parameters add @Query annotation and the query value must not be null or empty!", method.getDeclaringClass().getSimpleName(), method.getName());
                        throw new IllegalArgumentException(message);
                    }
                    isAnonymous = false;
                }
            }

            // Callback and positional parameters keep a null name, so their ParameterDesc stays
            // anonymous.
            if (name != null) {
                argument.setName(name);
            }
            arguments[i] = argument;
        }

        desc.setAnonymous(!isAnonymous);
        desc.setParameters(arguments);
    }
}
