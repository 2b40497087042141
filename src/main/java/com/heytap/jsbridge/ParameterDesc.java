/*
 * Describes one parameter of a bridge method: declared class and generic type, position,
 * nullability and an optional Query name. A null or empty name marks it anonymous, and toString
 * then labels it "arg" plus its index. Equality and hash code depend only on name and generic
 * type, so index, class and nullability are ignored.
 */
package com.heytap.jsbridge;

import androidx.annotation.NonNull;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.Objects;

public class ParameterDesc {
    private Type type;
    private String name;
    private Class<?> clazz;
    private boolean nullable;
    private int index;
    /**
     * Starts true so a parameter whose setName is never called counts as anonymous.
     */
    private boolean anonymous = true;

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        ParameterDesc that = (ParameterDesc) o;
        // Because index is ignored, parameters with the same name and type at different positions
        // are equal; MethodDesc.equals gets position from array order instead.
        return Objects.equals(name, that.name) && Objects.equals(type, that.type);
    }

    public Class<?> getClazz() {
        return clazz;
    }

    public int getIndex() {
        return index;
    }

    public String getName() {
        return name;
    }

    public Type getType() {
        return type;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, type);
    }

    public boolean isAnonymous() {
        return anonymous;
    }

    public boolean isNullable() {
        return nullable;
    }

    public void setClazz(Class<?> clazz) {
        this.clazz = clazz;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public void setName(String name) {
        this.name = name;
        // Anonymity is derived here and has no setter of its own: setName(null) and setName("")
        // both leave the parameter anonymous.
        this.anonymous = name == null || name.length() == 0;
    }

    public void setNullable(boolean nullable) {
        this.nullable = nullable;
    }

    public void setType(Type type) {
        this.type = type;
    }

    @NonNull
    @Override
    public String toString() {
        // For a parameterized type, each type argument is printed as the simple name of
        // Utils.getRawType of that argument, followed by the label.
        if(type instanceof ParameterizedType){
            Type[] parameterizedTypes = ((ParameterizedType)type).getActualTypeArguments();
            StringBuilder builder = new StringBuilder(clazz.getSimpleName());
            builder.append("<");
            for(int i=0;i< parameterizedTypes.length;i++){
                builder.append(Utils.getRawType(parameterizedTypes[i]).getSimpleName());

                if(i!= parameterizedTypes.length -1){
                    builder.append(", ");
                }
            }

            builder.append("> ");
            if(anonymous){
                builder.append("arg");
                builder.append(index);
            }else{
                builder.append(getName());
            }
            return builder.toString();
        }else{
            // For example, an unnamed int at index 0 prints as "int arg0".
            return clazz.getSimpleName() + " " + (anonymous ? ("arg") + (index) : getName());
        }
    }
}
