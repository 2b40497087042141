/*
 * Holds the reflected metadata for one bridge method: name, alias, return class and generic type,
 * permission, parameter descriptors, thread choice, callback position, call interval and timeout.
 * The boolean traits (visible, core bridge, raw, not-wrap, anonymous) are packed as bits in
 * mPrivateFlags, and each is set or cleared by its own setter. MethodDescParser fills a fresh
 * instance through the setters; setAutoParsing reads parameters and callbackIndex, so those must
 * be set before it is called.
 */
package com.heytap.jsbridge;

import androidx.annotation.NonNull;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Objects;

public class MethodDesc {
    private String name;
    private String alias;
    private Class<?> returnClass;
    private Type returnType;
    private PermissionInfo permissionInfo;
    private ParameterDesc[] parameters;
    private final Method method;
    private int mPrivateFlags;
    /**
     * Stays -1 when the method has no RunOn annotation; otherwise it holds that annotation's
     * value.
     */
    private int runOn = -1;
    /**
     * Stays -1 when no parameter is a BridgeCallback, which is what hasCallback() tests.
     */
    private int callbackIndex = -1;
    /**
     * Both stay -1 unless a CallMeta annotation supplies an interval and a timeout.
     */
    private long callInterval = -1;
    private long callTimeout = -1;

    /**
     * FLAG_RAW is inverted on read: isAutoParsing() is true while that bit is clear, so a fresh
     * descriptor auto-parses.
     */
    private static final int FLAG_VISIBLE = 1;
    private static final int FLAG_BRIDGE = 1 << 1;
    private static final int FLAG_RAW = 1 << 2;
    private static final int FLAG_NOT_WRAP = 1 << 3;
    private static final int FLAG_ANONYMOUS = 1 << 4;

    public MethodDesc(Method method) {
        this.method = method;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        MethodDesc that = (MethodDesc) o;
        // Compares name, parameters element by element (so order matters) and the generic return
        // type; alias, flags, the Method itself and call settings are ignored. name and returnType
        // must be non-null on this instance.
        return name.equals(that.name) && Arrays.equals(parameters, that.parameters) && returnType.equals(that.returnType);
    }

    public String getAlias() {
        return alias;
    }

    public long getCallInterval() {
        return callInterval;
    }

    public long getCallTimeout() {
        return callTimeout;
    }

    public int getCallbackIndex() {
        return callbackIndex;
    }

    public Method getMethod() {
        return method;
    }

    public String getName() {
        return name;
    }

    /**
     * Returns null, not an empty array, when parameters were never set, which is the case the
     * parser leaves for zero-parameter methods.
     */
    public Class<?>[] getParameterTypeArrays() {
        if (parameters == null) {
            return null;
        }
        int len = parameters.length;
        Class<?>[] arrays = new Class[len];
        for (int i = 0; i < len; i++) {
            arrays[i] = parameters[i].getClazz();
        }
        return arrays;
    }

    public ParameterDesc[] getParameters() {
        return parameters;
    }

    public PermissionInfo getPermissionInfo() {
        return permissionInfo;
    }

    public Class<?> getReturnClass() {
        return returnClass;
    }

    public Type getReturnType() {
        return returnType;
    }

    public int getRunOn() {
        return runOn;
    }

    public boolean hasCallback() {
        return callbackIndex >= 0;
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals so equal descriptors hash alike; Objects.hash also
        // accepts a null name or returnType.
        int result = Objects.hash(name, returnType);
        return 31 * result + Arrays.hashCode(parameters);
    }

    /**
     * True when the parser found parameter 0 was not a callback and had no non-empty Query value,
     * so the method's arguments are positional rather than named.
     */
    public boolean isAnonymous() {
        return (mPrivateFlags & FLAG_ANONYMOUS) != 0;
    }

    public boolean isAutoParsing() {
        return (mPrivateFlags & FLAG_RAW) == 0;
    }

    public boolean isBridge() {
        return (mPrivateFlags & FLAG_BRIDGE) != 0;
    }

    public boolean isNotWrapResult() {
        return (mPrivateFlags & FLAG_NOT_WRAP) != 0;
    }

    public boolean isVisible() {
        return (mPrivateFlags & FLAG_VISIBLE) != 0;
    }

    public void setAlias(String alias) {
        this.alias = alias;
    }

    public void setAnonymous(boolean anonymous) {
        if (anonymous) {
            mPrivateFlags |= FLAG_ANONYMOUS;
        } else {
            mPrivateFlags &= (~FLAG_ANONYMOUS);
        }
    }

    /**
     * Raw mode is granted only when asked for (valid false) and exactly one String parameter
     * remains once the callback is left out; a null parameters array keeps auto-parsing on.
     * Example: (String json, BridgeCallback cb) with callbackIndex 1 gives 2 - 1 = 1 and checks
     * parameters[0], a String, so FLAG_RAW is set; (int a) checks an int and keeps auto-parsing.
     */
    public void setAutoParsing(boolean valid) {
        boolean autoParsing = true;
        if (!valid && parameters != null) {
            // 只有一个参数，并且是String的情况下，才能不自动解析
            int validParameterSize = parameters.length;
            if (callbackIndex >= 0) {
                validParameterSize -= 1;
            }
            // With the callback at index 0 the lone data parameter is at index 1, otherwise it is
            // at index 0; when the count is not 1 the || short-circuits, so no index is read.
            autoParsing = validParameterSize != 1 || parameters[callbackIndex == 0 ? 1 : 0].getClazz() != String.class;
        }

        if (!autoParsing) {
            mPrivateFlags |= FLAG_RAW;
        } else {
            mPrivateFlags &= (~FLAG_RAW);
        }
    }

    public void setBridge(boolean bridge) {
        if (bridge) {
            mPrivateFlags |= FLAG_BRIDGE;
        } else {
            mPrivateFlags &= (~FLAG_BRIDGE);
        }
    }

    public void setCallInterval(long callInterval) {
        this.callInterval = callInterval;
    }

    public void setCallTimeout(long callTimeout) {
        this.callTimeout = callTimeout;
    }

    public void setCallbackIndex(int callbackIndex) {
        this.callbackIndex = callbackIndex;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNotWrapResult(boolean notWrapResult) {
        if (notWrapResult) {
            mPrivateFlags |= FLAG_NOT_WRAP;
        } else {
            mPrivateFlags &= (~FLAG_NOT_WRAP);
        }
    }

    public void setParameters(ParameterDesc[] parameters) {
        this.parameters = parameters;
    }

    public void setPermissionInfo(PermissionInfo permissionInfo) {
        this.permissionInfo = permissionInfo;
    }

    public void setReturnClass(Class<?> returnClass) {
        this.returnClass = returnClass;
    }

    public void setReturnType(Type returnType) {
        this.returnType = returnType;
    }

    public void setRunOn(int runOn) {
        this.runOn = runOn;
    }

    public void setVisible(boolean visible) {
        if (visible) {
            mPrivateFlags |= FLAG_VISIBLE;
        } else {
            mPrivateFlags &= (~FLAG_VISIBLE);
        }
    }


    @NonNull
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // A parameterized return type prints its class's simple name followed by Utils.getRawType
        // of each type argument in angle brackets, separated by ", ".
        if(returnType instanceof ParameterizedType){
            Type[] parameterizedTypes = ((ParameterizedType)returnType).getActualTypeArguments();
            sb.append(returnClass.getSimpleName());
            sb.append("<");
            for(int i=0;i<parameterizedTypes.length;i++){
                sb.append(Utils.getRawType(parameterizedTypes[i]).getSimpleName());

                if (i != parameterizedTypes.length - 1) {
                    sb.append(", ");
                }
            }
            sb.append(">");
        }else{
            sb.append(returnClass.getSimpleName());
        }
        sb.append(" ");
        sb.append(getName());
        sb.append("(");

        // Zero-parameter methods have null parameters and print as just name().
        if (parameters != null){
            int len = parameters.length;
            for(int i=0;i<len;i++){
                sb.append(parameters[i].toString());
                if (i != len - 1) {
                    sb.append(", ");
                }
            }
        }

        sb.append(")");
        return sb.toString();
    }
}
