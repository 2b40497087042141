/*
 * Serializes a Throwable and its cause chain into an Android Parcel, and rebuilds it on the other
 * side. For each throwable, writeThrowable writes the class name, the message, the stack-frame
 * count and each frame's class, method, file and line. It then writes a one-byte flag and, when
 * the flag is set, the cause, recursively. readThrowable consumes the same fields in the same
 * order, so the two methods must change together. Reconstruction uses reflection and falls back to
 * a plain IOException or Exception when the class cannot be built from its (String) constructor.
 */
package com.heytap.heytapplayer.utils;

import android.os.Parcel;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

public class ThrowableUtils {
    /**
     * Marker bytes written after each throwable's frames; readThrowable compares against HAS_CAUSE
     * only, so any other byte value ends the chain.
     */
    private static byte HAS_CAUSE = (byte) 1;
    private static byte NO_CAUSE = (byte) 0;

    public static Throwable readThrowable(Parcel parcel) throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException, IllegalArgumentException, InstantiationException, InvocationTargetException {
        int i;
        boolean hasCause = false;
        String className = parcel.readString();
        String message = parcel.readString();
        StackTraceElement[] elements = null;
        // A count of zero or less leaves elements null, so the rebuilt throwable keeps the stack
        // trace captured when it was constructed here.
        int stackTraceLength = parcel.readInt();
        if (stackTraceLength > 0) {
            elements = new StackTraceElement[stackTraceLength];
            for (i = 0; i < stackTraceLength; i++) {
                elements[i] = new StackTraceElement(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readInt());
            }
        }
        // A class missing in the reading process makes Class.forName throw ClassNotFoundException
        // out of this method, since only constructor failures are caught below.
        Class clazz = Class.forName(className);
        Throwable t = null;
        try {
            // Catching Throwable covers a missing (String) constructor, abstract classes and
            // exceptions thrown by the constructor alike; e.g. an IOException subclass without
            // that constructor comes back as a plain IOException, so it still falls in the
            // IOException category.
            t = (Throwable) clazz.getConstructor(new Class[]{String.class}).newInstance(new Object[]{message});
        } catch (Throwable th) {
            if (IOException.class.isAssignableFrom(clazz)) {
                t = new IOException(message);
            } else {
                t = new Exception(message);
            }
        }
        if (elements != null) {
            t.setStackTrace(elements);
        }
        if (parcel.readByte() == HAS_CAUSE) {
            hasCause = true;
        }
        if (hasCause) {
            // Reads the cause from the bytes that follow, mirroring the write order; recursion
            // depth equals the length of the cause chain.
            t.initCause(readThrowable(parcel));
        }
        return t;
    }

    public static void writeThrowable(Throwable throwable, Parcel parcel) {
        parcel.writeString(throwable.getClass().getName());
        parcel.writeString(throwable.getMessage());
        StackTraceElement[] stackTraceElements = throwable.getStackTrace();
        if (stackTraceElements == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(stackTraceElements.length);
            for (StackTraceElement stackTraceElement : stackTraceElements) {
                parcel.writeString(stackTraceElement.getClassName());
                parcel.writeString(stackTraceElement.getMethodName());
                parcel.writeString(stackTraceElement.getFileName());
                parcel.writeInt(stackTraceElement.getLineNumber());
            }
        }
        Throwable cause = throwable.getCause();
        if (cause != null) {
            parcel.writeByte(HAS_CAUSE);
            // Returns early so the NO_CAUSE byte below is written only for the last link of the
            // chain.
            writeThrowable(cause, parcel);
            return;
        }
        parcel.writeByte(NO_CAUSE);
    }

    public static native void crash();
}
