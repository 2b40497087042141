/*
 * Rebuilds an exception from ExceptionInfo and wraps it, so that callers can rethrow the original
 * type. create loads the named class by reflection and calls its String constructor. If the class
 * is not a Throwable, has no such constructor or fails to build, the cause becomes a
 * RuntimeException reading "name: message".
 */
package com.heytap.epona;

import java.lang.reflect.Constructor;

import logging.Logger;

final class ParcelableException extends RuntimeException {
    private static final String TAG = "ParcelableException";

    private ParcelableException(Throwable t) {
        super(t);
    }

    public static ParcelableException create(ExceptionInfo info) {
        String name = info.getName();
        String message = info.getMessage();
        try {
            Class<Throwable> tClass = Throwable.class;
            Class<?> realException = Class.forName(name);
            if (tClass.isAssignableFrom(realException)) {
                Constructor<?> constructor = realException.getConstructor(String.class);
                ParcelableException parcelableException = new ParcelableException((Throwable) constructor.newInstance(message));
                return parcelableException;
            }
        } catch (ReflectiveOperationException e) {
            Logger.log(TAG, e.toString());
        }
        return new ParcelableException(new RuntimeException(name + ": " + message));
    }

    /**
     * Throws the cause only when it is a tClass, otherwise it returns. For example, a cause of
     * IllegalStateException is thrown by maybeRethrow(RuntimeException.class).
     */
    public <T extends Throwable> void maybeRethrow(Class<T> tClass) throws T {
        if (tClass.isAssignableFrom(getCause().getClass())) {
            throw (T) getCause();
        }
    }
}
