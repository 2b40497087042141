/*
 * Resolves methods of the class named by className from MethodInfo entries and caches each Method
 * under its lookup name. className and both maps are public fields that must be set before
 * findMethod is called.
 */
package app.reflect2;

import java.lang.reflect.Method;
import java.util.Map;

public class ReflectMethodCache {

    public String className;

    public Map<String, Method> methodCache;

    public Map<String, MethodInfo> methodInfos;


    public Method findMethod(String name) {
        Method method = methodCache.get(name);
        if (method != null) {
            return method;
        }
        MethodInfo methodInfo = methodInfos.get(name);
        try {
            Class clazz = Class.forName(className);
            Class<?>[] paramClazzez = loadParameterTypes(methodInfo.getParameterTypes());
            Method newMethod = clazz.getDeclaredMethod(methodInfo.getMethodName(), paramClazzez);
            methodCache.put(name, newMethod);
            return newMethod;
        } catch (Exception e) {
            return null;
        }
    }

    public final Class<?>[] loadParameterTypes(String[] paramTypes) throws ClassNotFoundException {
        // Null or empty input returns null, which getDeclaredMethod treats as a method with no
        // parameters.
        if (paramTypes == null) {
            return null;
        }
        if (paramTypes.length == 0) {
            return null;
        }
        int len = paramTypes.length;
        Class<?>[] outArray = new Class<?>[len];
        for (int index = 0; index < len; index++) {
            Class<?> clz = Class.forName(paramTypes[index]);
            outArray[index] = clz;
        }
        return outArray;
    }
}
