/*
 * Holds a method name and its parameter type names, which ReflectMethodCache resolves through
 * Class.forName.
 */
package app.reflect2;

public class MethodInfo {
    public String methodName;
    public String[] parameterTypes;

    public String getMethodName() {
        return methodName;
    }

    public String[] getParameterTypes() {
        return parameterTypes;
    }
}
