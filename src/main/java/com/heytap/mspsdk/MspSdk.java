package com.heytap.mspsdk;

import android.content.Context;

import com.heytap.mspsdk.exception.MspUnHandleException;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Entry of the service-platform SDK: init keeps the application context; apiProxy wraps a bridge
 * client in a proxy of every interface it implements, which forwards each call to the client and
 * lets the client's own exceptions through unwrapped (anything unexpected becomes an
 * MspUnHandleException).
 */
public final class MspSdk {
    private static volatile Context sContext;

    private MspSdk() {
    }

    public static void init(Context context) {
        if (context != null && sContext == null) {
            sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }
    }

    public static Context getContext() {
        return sContext;
    }

    public static Object apiProxy(final Object client) {
        if (client == null) return null;
        Set<Class<?>> interfaces = new LinkedHashSet<>();
        for (Class<?> c = client.getClass(); c != null; c = c.getSuperclass()) {
            for (Class<?> i : c.getInterfaces()) interfaces.add(i);
        }
        if (interfaces.isEmpty()) return client;
        InvocationHandler handler = new InvocationHandler() {
            @Override
            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                try {
                    return method.invoke(client, args);
                } catch (InvocationTargetException e) {
                    Throwable cause = e.getCause() != null ? e.getCause() : e;
                    for (Class<?> declared : method.getExceptionTypes()) {
                        if (declared.isInstance(cause)) throw cause;
                    }
                    if (cause instanceof RuntimeException || cause instanceof Error) throw cause;
                    throw new MspUnHandleException(cause);
                }
            }
        };
        return Proxy.newProxyInstance(client.getClass().getClassLoader(), interfaces.toArray(new Class<?>[0]), handler);
    }
}
