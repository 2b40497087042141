/*
 * Wraps Java reflection to reach fields, methods and constructors by name, using setAccessible for
 * fields and methods. Field lookups walk from the object's own class up through each superclass,
 * while method lookups search only the given class's declared methods. The invoke methods throw
 * any reflection failure, whereas invokeNoException, getField, setField and getInstance turn
 * failures into null or false. No state is kept between calls.
 */
package com.heytap.heymedia.player.util;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

public class ReflectUtils {
  private static String TAG = "ReflectUtil";

  /**
   * isAssignableFrom is called on the named class. It is true when the object's class is the
   * named class or a subclass of it. A class that cannot be found gives false, and a null
   * object throws.
   */
  public static boolean checkIsType(String type, Object object) {
    try {
      Class clazz = Class.forName(type);
      if (clazz.isAssignableFrom(object.getClass())) {
        return true;
      }
    } catch (ClassNotFoundException e) {

    }

    return false;
  }

  @SuppressWarnings("unchecked")
  public static <T> T getField(Object realObt, Class<T> realTarget, String fieldName) {
    Class objClass = realObt.getClass();
    final Field[] fs = realTarget.getFields();
    final Field[] fsd = realTarget.getDeclaredFields();
    while (objClass != null) {
      try {
        Field f = objClass.getDeclaredField(fieldName);
        f.setAccessible(true);
        Object field = f.get(realObt);
        if (field != null && (realTarget.isInstance(field))) {
          return (T) field;
        }
        objClass = objClass.getSuperclass();
      } catch (NoSuchFieldException e) {
        objClass = objClass.getSuperclass();
        continue;
      } catch (Throwable th) {
        return null;
      }
    }

    return null;
  }

  /**
   * Sets the first field named fieldName found from realObt's class upward, without checking
   * realTarget. It returns false if no class in the chain declares the field or the set throws,
   * for example on a value of the wrong type.
   */
  public static <T> boolean setField(Object realObt, Class<T> realTarget, String fieldName,
                                     Object newValue) {
    Class objClass = realObt.getClass();
    while (objClass != null) {
      try {
        Field f = objClass.getDeclaredField(fieldName);
        f.setAccessible(true);
        f.set(realObt, newValue);

        return true;

      } catch (NoSuchFieldException e) {
        objClass = objClass.getSuperclass();
        continue;
      } catch (Throwable th) {
        return false;
      }
    }

    return false;
  }

  public static Object invokeNoException(String className, Object obj, String methodName,
                                         Class[] parameterTypes, Object... parames) {
    try {
      Class clazz = Class.forName(className);
      return invokeNoException(clazz, obj, methodName, parameterTypes, parames);
    } catch (ClassNotFoundException e1) {
      return null;
    }
  }

  public static Object invokeNoException(Class clazz, Object obj, String methodName,
                                         Class[] parameterTypes, Object... parames) {
    try {
      return invoke(clazz, obj, methodName, parameterTypes, parames);
    } catch (Exception e) {
      return null;
    }
  }

  public static Object invoke(String className, Object obj, String methodName, Class[]
      parameterTypes, Object... parames) throws Exception {

    Class clazz = Class.forName(className);
    return invoke(clazz, obj, methodName, parameterTypes, parames);
  }

  public static Object invoke(Class clazz, Object obj, String methodName, Class[] parameterTypes,
                              Object... parames) throws Exception {

    final Method[] ms = clazz.getDeclaredMethods();
    final Method[] me = clazz.getMethods();

    // getDeclaredMethod needs the exact parameter types and searches only clazz itself, not its
    // superclasses. For a static method, obj may be null.
    Method m = clazz.getDeclaredMethod(methodName, parameterTypes);

    m.setAccessible(true);
    return m.invoke(obj, parames);

  }

  /**
   * getConstructor finds only public constructors. Any failure, including a constructor that
   * throws, yields null.
   */
  public static Object getInstance(String className, Class[] parameterTypes, Object[] parames) {
    Constructor constructor;
    Object instance = null;
    try {
      Class clazz = Class.forName(className);
      constructor = clazz.getConstructor(parameterTypes);
      instance = constructor.newInstance(parames);
    } catch (Exception e) {
    }

    return instance;
  }
}
