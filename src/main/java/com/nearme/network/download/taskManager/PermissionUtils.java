package com.nearme.network.download.taskManager;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Process;
import android.os.UserHandle;
import android.text.TextUtils;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PermissionUtils {

    public static Method findMethod(Class targetClass, String methodName, Class[] types) {
        Method method = null;
        if (targetClass != null && !TextUtils.isEmpty(methodName)) {
            try {
                method = targetClass.getDeclaredMethod(methodName, types);
                return method;
            } catch (Exception e) {
                try {
                    method = targetClass.getMethod(methodName, types);
                } catch (Exception e1) {
                    if (targetClass.getSuperclass() == null) {
                        return null;
                    }
                    method = findMethod(targetClass.getSuperclass(), methodName, types);
                }
            }
        } else {
            return null;
        }
        return method;
    }

    public static void grantStoragePermissions(Context context) {
        UserHandle myUserHandle = Process.myUserHandle();
        PackageManager packageManager = context.getApplicationContext().getPackageManager();
        invokeMethod(packageManager, "grantRuntimePermission",
                new Class[]{String.class, String.class, UserHandle.class}, new Object[]{context.getPackageName(),
                        "android.permission.READ_EXTERNAL_STORAGE", myUserHandle});
        invokeMethod(packageManager, "grantRuntimePermission",
                new Class[]{String.class, String.class, UserHandle.class}, new Object[]{context.getPackageName(),
                        "android.permission.WRITE_EXTERNAL_STORAGE", myUserHandle});
        invokeMethod(packageManager, "grantRuntimePermission",
                new Class[]{String.class, String.class, UserHandle.class}, new Object[]{context.getPackageName(),
                        "android.permission.READ_PHONE_STATE", myUserHandle});

    }

    public static Object invokeMethod(Object object, String methodName,
                                      Class[] types, Object[] parameters) {
        Object result = null;
        if ((object != null) && (!TextUtils.isEmpty(methodName))) {
            Class targetClass = object.getClass();
            try {

                Method method = findMethod(targetClass, methodName, types);

                if (method != null) {
                    method.setAccessible(true);
                    result = method.invoke(object, parameters);
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
        }
        return result;
    }

    public static boolean hasStoragePermission(Context context) {
        int myPid = Process.myPid();
        return context.checkPermission("android.permission.WRITE_EXTERNAL_STORAGE", myPid,
                Process.myUid()) == PackageManager.PERMISSION_GRANTED;
    }
}
