/*
 * Builds a MethodDesc from a reflected Method by copying its name and return types and turning its
 * annotations (Invisible, Core, Permission, RunOn, CallMeta, Raw, NotWrap) into descriptor
 * settings. Parameter parsing is handed to ParameterDescParser, which runs before setAutoParsing
 * because the raw check reads the parsed parameters and callback index. A type variable or
 * wildcard in the return or parameter types ends parsing with IllegalArgumentException.
 */
package com.heytap.jsbridge;

import com.heytap.jsbridge.annotation.CallMeta;
import com.heytap.jsbridge.annotation.Invisible;
import com.heytap.jsbridge.annotation.NotWrap;
import com.heytap.jsbridge.annotation.Permission;
import com.heytap.jsbridge.annotation.Raw;
import com.heytap.jsbridge.annotation.RunOn;

import java.lang.reflect.Method;
import java.lang.reflect.Type;

public class MethodDescParser {

    /**
     * Returns the descriptor of the first declared method that is neither a bridge nor synthetic,
     * or null if there is none; getDeclaredMethods has no fixed order, so this suits classes
     * declaring a single such method.
     */
    public static MethodDesc getFuncDesc(Class<?> clazz) {
        for (Method method : clazz.getDeclaredMethods()) {
            if (!method.isBridge() && !method.isSynthetic()) {
                return getMethodInfo(method);
            }
        }
        return null;
    }

    public static MethodDesc getMethodInfo(Method method) {
        MethodDesc desc = new MethodDesc(method);
        desc.setName(method.getName());
        desc.setReturnClass(method.getReturnType());
        Type returnType = method.getGenericReturnType();
        if (Utils.hasUnresolvableType(returnType)) {
            String message = String.format("Method return type must not include a type variable or wildcard: %s, for method %s.%s",
                    returnType, method.getDeclaringClass().getSimpleName(), method.getName());

            throw new IllegalArgumentException(message);
        }

        desc.setReturnType(returnType);
        // Methods are visible by default; only an Invisible annotation hides them.
        desc.setVisible(method.getAnnotation(Invisible.class) == null);
        desc.setBridge(method.getAnnotation(Core.class) != null);

        Permission permission = method.getAnnotation(Permission.class);
        if (permission != null) {
            desc.setPermissionInfo(new PermissionInfo(permission));
        }

        RunOn runOn = method.getAnnotation(RunOn.class);
        if (runOn != null) {
            desc.setRunOn(runOn.value());
        }

        CallMeta callMeta = method.getAnnotation(CallMeta.class);
        if (callMeta != null) {
            desc.setCallInterval(callMeta.interval());
            desc.setCallTimeout(callMeta.timeout());
        }

        ParameterDescParser.parseParameters(method, desc);
        Raw raw = method.getAnnotation(Raw.class);
        desc.setAutoParsing(raw == null);

        NotWrap notWrapResult = method.getAnnotation(NotWrap.class);
        desc.setNotWrapResult(notWrapResult != null);
        return desc;
    }

}
