/*
 * Reflection helpers for reaching hidden Android framework members and private members of other
 * classes. Lookups walk the class chain with getDeclaredField or getDeclaredMethod and make each
 * hit accessible. When nothing is found there, they fall back to interfaces that the class
 * implements directly. The invoke, read, write and construct helpers are built on these lookups.
 * Two framework methods are resolved once in the static initializer and cached, and the View
 * helpers use them when they are non-null. Several helpers log and return null on failure, while
 * the readField and writeField variants let reflection exceptions propagate.
 */
package com.heytap.browser.export.extension;

import android.os.Build;
import android.util.AndroidRuntimeException;
import android.util.Log;
import android.view.InputEvent;
import android.view.View;
import android.view.ViewParent;

import com.google.devtools.build.android.desugar.runtime.ThrowableExtension;
import com.heytap.browser.utils.SdkUtils;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;

/**
 * OWebView 反射工具
 */
public final class ReflectUtils {
    private static final String TAG = "OWebView.Reflect";
    /**
     * Cached hidden framework methods; each is null when its lookup failed, so callers check for
     * null before invoking.
     */
    private static final Method View_getViewRootImpl;
    private static final Method ViewRootImpl_dispatchUnhandledInputEvent;
    static {
        // Resolved through the Class-based getMethod, which searches View and its superclasses and
        // makes the result accessible.
        View_getViewRootImpl = getMethod(View.class, "getViewRootImpl");
        // getSystemMethod uses Class.forName, so a missing ViewRootImpl class gives null and a log
        // entry rather than failing class initialization.
        ViewRootImpl_dispatchUnhandledInputEvent = getSystemMethod("android.view.ViewRootImpl", "dispatchUnhandledInputEvent", InputEvent.class);
    }
    private ReflectUtils() {
    }
    /**
     * Builds the framework's hidden WebViewDelegate through its no-argument declared constructor.
     * Any failure, such as the class being absent, is raised as AndroidRuntimeException without
     * the original cause attached.
     */
    @SuppressWarnings("JavaReflectionMemberAccess")
    public static Object createWebViewDelegate() {
        try {
            Class<?> klass = Class.forName("android.webkit.WebViewDelegate");
            Constructor<?> constructor = klass.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (Exception e) {
            throw new AndroidRuntimeException("Unsupported Android Version.");
        }
    }
    /**
     * vp is passed as the receiver, so it must be a ViewRootImpl instance such as getViewRootImpl
     * returns. A null vp does nothing. On SDK 19 or lower, or when the method could not be
     * resolved, the call only logs. Invocation failures are logged, not rethrown.
     */
    public static void dispatchUnhandledInputEvent(ViewParent vp, InputEvent event) {
        if (vp != null) {
            if (Build.VERSION.SDK_INT <= 19 || ViewRootImpl_dispatchUnhandledInputEvent == null) {
                Log.e(TAG, "Failed invoke method: dispatchUnhandledInputEvent");
                return;
            }
            try {
                ViewRootImpl_dispatchUnhandledInputEvent.invoke(vp, event);
            } catch (IllegalAccessException | InvocationTargetException e) {
                Log.e(TAG, "Failed invoke method: dispatchUnhandledInputEvent", e);
            }
            return;
        }
    }
    /**
     * Looks for a field declared on cls or any superclass and makes the first hit accessible, so a
     * subclass field hides a same-named superclass field. If none is found, it checks public
     * fields on interfaces that cls implements directly, and Class.getField also reaches their
     * superinterfaces. If two interfaces supply the name, for example A.KEY and B.KEY, it throws
     * IllegalArgumentException; with no match it returns null.
     */
    public static Field getField(Class<?> cls, String fieldName) {
        Class<?> tempCls = cls;
        while (tempCls != null) {
            try {
                Field field = tempCls.getDeclaredField(fieldName);
                setAccessible(field, true);
                return field;
            } catch (NoSuchFieldException e) {
                tempCls = tempCls.getSuperclass();
            }
        }
        Field matchField = null;
        Class<?>[] tempInterfaces = cls.getInterfaces();
        for (Class<?> tempIface : tempInterfaces) {
            try {
                Field tempField = tempIface.getField(fieldName);
                if (matchField != null) {
                    throw new IllegalArgumentException(String.format("Reference to field %s is ambiguous relative to %s; a matching field exists on two or more implemented interfaces.", fieldName, cls));
                }
                matchField = tempField;
            } catch (NoSuchFieldException e) {
            }
        }
        return matchField;
    }
    /**
     * Same search as getField, by name and exact parameter types: declared methods up the
     * superclass chain first, made accessible, then public methods of directly implemented
     * interfaces. Several interface matches do not throw here; the loop keeps overwriting, so the
     * last interface in getInterfaces order wins. Returns null when nothing matches.
     */
    public static Method getMethod(Class<?> cls, String methodName, Class<?>... parameterTypes) {
        Class<?> tempCls = cls;
        while (tempCls != null) {
            try {
                Method method = tempCls.getDeclaredMethod(methodName, parameterTypes);
                setAccessible(method, true);
                return method;
            } catch (NoSuchMethodException e) {
                tempCls = tempCls.getSuperclass();
            }
        }
        Method matchMethod = null;
        Class<?>[] tempInterfaces = cls.getInterfaces();
        for (Class<?> tempIface : tempInterfaces) {
            try {
                Method tempMethod = tempIface.getMethod(methodName, parameterTypes);
                matchMethod = tempMethod;
            } catch (NoSuchMethodException e) {
            }
        }
        return matchMethod;
    }
    /**
     * Resolves the class through ClassLoaderHelper first and falls back to Class.forName when that
     * throws or yields null. It then searches with the Class-based getMethod. Any failure is
     * logged and null is returned.
     */
    public static Method getMethod(String className, String methodName, Class<?>... parameterTypes) {
        try {
            Class<?> tmpClass = null;
            try {
                tmpClass = ClassLoaderHelper.loadClass(className);
            } catch (Exception e) {
                Log.e(TAG, "loadClass failed", e);
            }
            if (tmpClass == null) {
                tmpClass = Class.forName(className);
            }
            return getMethod(tmpClass, methodName, parameterTypes);
        } catch (Exception e) {
            Log.e(TAG, "Failed get class: " + className, e);
            return null;
        }
    }
    /**
     * Loads className only through Class.forName, so the class is resolved from this class's
     * loader. A missing class is logged and null is returned.
     */
    public static Method getSystemMethod(String className, String methodName, Class<?>... parameterTypes) {
        try {
            return getMethod(Class.forName(className), methodName, parameterTypes);
        } catch (ClassNotFoundException e) {
            Log.e(TAG, "Failed get class: " + className, e);
            return null;
        }
    }
    /**
     * The reflected getViewRootImpl is tried first, and its result, even null, is returned
     * directly. Only when that method is unavailable or its call throws does the code climb
     * getParent while the parent is still a View. It then returns the first non-View parent, or
     * null for a detached view.
     */
    public static ViewParent getViewRootImpl(View view) {
        if (View_getViewRootImpl != null) {
            try {
                return (ViewParent) View_getViewRootImpl.invoke(view);
            } catch (IllegalAccessException | InvocationTargetException e) {
                Log.e(TAG, "Failed invoke method: getViewRootImpl", e);
            }
        }
        ViewParent vp = view.getParent();
        while (vp instanceof View) {
            vp = vp.getParent();
        }
        return vp;
    }
    /**
     * getDeclaredMethod treats a null paramTypes array as an empty one, so this calls a
     * no-argument method.
     */
    public static Object invokeMethod(Object object, String methodName) {
        return invokeMethod(object, methodName, (Class[])null);
    }
    /**
     * Looks only at methods declared on the object's runtime class, so a method defined only in a
     * superclass is not found; the call then logs and returns null. invokeMethodRecursive searches
     * further. A null object returns null at once.
     */
    public static Object invokeMethod(Object object, String methodName, Class[] paramTypes, Object... params) {
        if (object == null) {
            return null;
        }
        try {
            Method method = object.getClass().getDeclaredMethod(methodName, paramTypes);
            method.setAccessible(true);
            // When SdkUtils.isEmpty reports no params, null is passed as the argument array, which
            // Method.invoke accepts for no-argument methods.
            return method.invoke(object, SdkUtils.isEmpty(params) ? null : (Object[])params);
        } catch (Exception e) {
            Log.e(TAG, "invokeMethod failed obj:" + object + " method:" + methodName, e);
            return null;
        }
    }
    public static Object invokeMethodRecursive(Object object, String methodName) {
        return invokeMethodRecursive(object, methodName, (Class[])null);
    }
    public static Object invokeMethodRecursive(Object object, String methodName, Class[] paramTypes, Object... params) {
        if (object == null) {
            return null;
        }
        try {
            // getMethod walks superclasses and interfaces. A null result falls through to return
            // null without logging.
            Method method = getMethod(object.getClass(), methodName, paramTypes);
            if (method != null) {
                method.setAccessible(true);
                return method.invoke(object, SdkUtils.isEmpty(params) ? null : (Object[])params);
            }
        } catch (Exception e) {
            Log.e(TAG, "invokeMethodRecursive failed obj:" + object + " method:" + methodName, e);
        }
        return null;
    }
    public static Object invokeStaticMethod(Class<?> klass, String methodName) {
        return invokeStaticMethod(klass, methodName, (Class[])null);
    }
    /**
     * Uses Class.getMethod, so only public methods, including inherited ones, are found. Errors,
     * including a null klass, print a stack trace and return null.
     */
    public static Object invokeStaticMethod(Class<?> klass, String methodName, Class[] paramTypes, Object... params) {
        try {
            Method method = klass.getMethod(methodName, paramTypes);
            return method.invoke((Object)null, params);
        } catch (Exception e) {
            ThrowableExtension.printStackTrace(e);
        }
        return null;
    }
    /**
     * Calls a declared constructor, private ones included, after making it accessible. Any
     * failure, including an exception thrown by the constructor, is logged and null is returned.
     */
    public static Object newInstace(Class<?> klass, Class[] paramTypes, Object[] params) {
        try {
            Constructor<?> ct = klass.getDeclaredConstructor(paramTypes);
            ct.setAccessible(true);
            return ct.newInstance(params);
        } catch (Exception e) {
            Log.e(TAG, "newInstace failed", e);
            return null;
        }
    }
    /**
     * Finds the field with getField, so superclass and interface fields are reachable. object may
     * be null when the field is static, since Field.get ignores the receiver then.
     */
    public static Object readField(Class<?> klass, Object object, String fieldName) throws IllegalAccessException, NoSuchFieldException {
        Field field = ReflectUtils.getField(klass, fieldName);
        return readField(field, object);
    }
    /**
     * Uses object's runtime class, so object must be non-null.
     */
    public static Object readField(Object object, String fieldName) throws IllegalAccessException, NoSuchFieldException {
        return readField(object.getClass(), object, fieldName);
    }
    public static Object readField(Field field, Object object) throws IllegalAccessException {
        return field.get(object);
    }
    /**
     * Clears the FINAL bit in the Field object's internal modifiers value. -17 is ~16 and
     * Modifier.FINAL is 16, so for example private static final (26) becomes private static (10).
     * Accessibility of the modifiers field is restored afterwards. If that internal field is
     * absent, the exceptions are swallowed and the field keeps its modifiers.
     */
    public static void removeFieldFinalModifier(Field field) {
        if (field == null) {
            throw new IllegalArgumentException("The field must not be null");
        }
        try {
            if (Modifier.isFinal(field.getModifiers())) {
                Field modifiersField = Field.class.getDeclaredField("modifiers");
                boolean doForceAccess = !modifiersField.isAccessible();
                if (doForceAccess) {
                    modifiersField.setAccessible(true);
                }

                try {
                    modifiersField.setInt(field, field.getModifiers() & -17);
                } finally {
                    if (doForceAccess) {
                        modifiersField.setAccessible(false);
                    }
                }
            }
        } catch (NoSuchFieldException | IllegalAccessException e) {
        }
    }
    /**
     * Calls setAccessible only when the current flag differs.
     */
    public static void setAccessible(AccessibleObject ao, boolean flag) {
        if (ao.isAccessible() != flag) {
            ao.setAccessible(flag);
        }
    }
    /**
     * Looks the field up with getField and then sets it; object may be null for static fields.
     */
    public static void writeField(Class<?> klass, Object object, String fieldName, Object value)
            throws NoSuchFieldException, IllegalAccessException {
        Field field = getField(klass, fieldName);
        writeField(field, object, value);
    }
    /**
     * Uses object's runtime class, so object must be non-null.
     */
    public static void writeField(Object object, String fieldName, Object value)
            throws NoSuchFieldException, IllegalAccessException {
        writeField(object.getClass(), object, fieldName, value);
    }
    public static void writeField(Field field, Object object, Object value)
            throws IllegalAccessException {
        field.set(object, value);
    }
}
