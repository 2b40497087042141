/*
 * Describes one call into JavaScript: an optional object name, a method name, positional arguments
 * and a callback for the result. The nested Builder collects these values and checks them in
 * build() before calling the package-private constructor, so a Builder-made command never carries
 * a null argument or an argument whose class Utils.hasUnresolvableType reports.
 */
package com.heytap.jsbridge;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import java.util.Arrays;

public class JsCommand {

    private final JsCallback callback;
    private final String methodName;
    private final String objectName;
    private final Object[] arguments;

    /**
     * Arrays are stored as given, not copied, so later changes to the caller's array show through
     * getArguments().
     */
    JsCommand(String objectName, String methodName, Object[] arguments, JsCallback callback){
        this.objectName = objectName;
        this.methodName = methodName;
        this.arguments = arguments;
        this.callback = callback;
    }

    public Object[] getArguments() {
        return arguments;
    }

    public JsCallback getCallback() {
        return callback;
    }

    public String getMethodName() {
        return methodName;
    }

    public String getObjectName() {
        return objectName;
    }

    @NonNull
    @Override
    public String toString() {
        return "JsCommand{" +
                "objectName='" + objectName + '\'' +
                "methodName='" + methodName + '\'' +
                ", arguments=" + Arrays.toString(arguments) +
                ", callback=" + callback +
                '}';
    }

    public static class Builder {
        private String methodName;
        private String objectName;
        private Object[] arguments = new Object[0];
        private JsCallback callback;

        /**
         * Replaces any earlier arguments rather than appending to them.
         */
        public Builder args(Object...args){
            arguments = args;
            return this;
        }

        public JsCommand build(){
            // A null or empty object name skips this check, so calls without an object are
            // allowed; only a non-empty name must pass Utils.isInvalidName.
            if(!TextUtils.isEmpty(objectName) && Utils.isInvalidName(objectName)){
                throw new IllegalArgumentException("object name is invalid");
            }

            // The method name gets no empty-name exemption and is always checked.
            if(Utils.isInvalidName(methodName)){
                throw new IllegalArgumentException("method name is invalid");
            }

            // Without args(), or with args() given no values, the arguments are an empty array.
            for(Object object:arguments){
                // Each element is checked in order, and the first null or unsupported class aborts
                // the build with IllegalArgumentException.
                if(object==null){
                    throw new IllegalArgumentException("unsupported for null value");
                }

                if(Utils.hasUnresolvableType(object.getClass())){
                    throw new IllegalArgumentException("unsupported for " + object.getClass());
                }
            }
            return new JsCommand(objectName, methodName, arguments, callback);
        }

        public Builder callback(JsCallback callback){
            this.callback = callback;
            return this;
        }

        public Builder method(String methodName){
            this.methodName = methodName;
            return this;
        }

        public Builder object(String objectName){
            this.objectName = objectName;
            return this;
        }
    }
}
