// Stand-in for the account SDK's com.platform.account.net.utils.SignParamUtil (not served): the
// request's fields (its own and its base classes', static ones and those marked NoSign left out)
// with a value, sorted by name, as "name=value&name=value".
package com.platform.account.net.utils;

import com.platform.account.net.netrequest.annotation.NoSign;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Map;
import java.util.TreeMap;

public class SignParamUtil {

    public static String buildSignParams(Object request) {
        Map<String, String> params = new TreeMap<>();
        for (Class<?> c = request == null ? null : request.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (Modifier.isStatic(field.getModifiers()) || field.isSynthetic()
                        || field.isAnnotationPresent(NoSign.class) || params.containsKey(field.getName())) {
                    continue;
                }
                try {
                    field.setAccessible(true);
                    Object value = field.get(request);
                    if (value != null) {
                        params.put(field.getName(), String.valueOf(value));
                    }
                } catch (Exception ignored) {
                }
            }
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> e : params.entrySet()) {
            if (sb.length() > 0) {
                sb.append('&');
            }
            sb.append(e.getKey()).append('=').append(e.getValue());
        }
        return sb.toString();
    }
}
