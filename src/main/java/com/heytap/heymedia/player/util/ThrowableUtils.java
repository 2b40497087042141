/*
 * Serialises a Throwable and its cause chain to a Parcel and rebuilds it from one, with both
 * methods keeping the same field order. Each record holds the class name, the message and the
 * stack trace length. Then, for each element, come its class, method, file and line, followed by a
 * byte flag saying whether a cause follows. Causes are written and read by recursion, so a chain
 * of three throwables gives three records in a row. readFromParcel can only read a parcel laid out
 * this way.
 */
package com.heytap.heymedia.player.util;

import android.os.Parcel;

import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

public class ThrowableUtils {
  private static byte FIELD_EXIST = 1;
  private static byte FIELD_NOT_EXIST = 0;

  public static Throwable readFromParcel(Parcel in)
      throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException,
      IllegalArgumentException, InstantiationException, InvocationTargetException {
    Throwable cause = null;
    String className = in.readString();
    String msg = in.readString();
    int stLength = in.readInt();
    StackTraceElement[] stackTraces = null;

    // A length of zero leaves stackTraces null, so the rebuilt throwable keeps the trace made by
    // its own construction here.
    if (stLength > 0) {
      stackTraces = new StackTraceElement[stLength];
      for (int i = 0; i < stackTraces.length; i++) {
        String declaringClass = in.readString();
        String methodName = in.readString();
        String fileName = in.readString();
        int lineNumber = in.readInt();
        stackTraces[i] = new StackTraceElement(declaringClass, methodName, fileName, lineNumber);
      }
    }
    // The class is loaded without being initialised, and an unknown name throws
    // ClassNotFoundException to the caller. If the class has no usable public String constructor,
    // a plain IOException or Exception carrying the message is built instead, so the rebuilt type
    // can be less specific than the one written.
    Class<?> errClass = Class.forName(className, false, ThrowableUtils.class.getClassLoader());
    try {
      Constructor<? extends Throwable> c = errClass.asSubclass(Throwable.class).getConstructor(String.class);
      cause = c.newInstance(msg);
    } catch (Throwable t) {
      if (IOException.class.isAssignableFrom(errClass)) {
        cause = new IOException(msg);
      } else {
        cause = new Exception(msg);
      }
    }
    if (stackTraces != null && cause != null) {
      cause.setStackTrace(stackTraces);
    }

    // 是否包含了发生异常的上级错误
    boolean inCause = in.readByte() == FIELD_EXIST;
    if (inCause) {
      cause.initCause(ThrowableUtils.readFromParcel(in));
    }
    return cause;
  }

  public static void writeToParcel(final Throwable throwable, final Parcel dest) {
    dest.writeString(throwable.getClass().getName());
    dest.writeString(throwable.getMessage());
    StackTraceElement[] traceElements = throwable.getStackTrace();
    if (traceElements == null) {
      dest.writeInt(0);
    } else {
      dest.writeInt(traceElements.length);
      for (StackTraceElement element : traceElements) {
        dest.writeString(element.getClassName());
        dest.writeString(element.getMethodName());
        dest.writeString(element.getFileName());
        dest.writeInt(element.getLineNumber());
      }
    }
    Throwable cause = throwable.getCause();
    if (cause != null) {
      dest.writeByte(FIELD_EXIST);
      writeToParcel(cause, dest);
    } else {
      dest.writeByte(FIELD_NOT_EXIST);
    }
  }
}
