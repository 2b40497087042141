/*
 * Generic Gson-mapped result with an int code, a message and a data payload of type T.
 */
package app.ipc;

import com.google.gson.annotations.SerializedName;

/**
 * 公共返回对象Response的实现,对ipc返回值的包装
 *
 * @param <T> 泛型，也就是返回对象的类型
 */
public class Response2<T> {

    @SerializedName("code")
    private int code;

    @SerializedName("data")
    private T data;

    @SerializedName("message")
    private String message;

    /**
     * No-arg constructor for Gson; fields keep their defaults until they are filled from JSON.
     */
    public Response2() {
    }

    public int getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "Response{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", data=" + data +
                '}';
    }

    public Response2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
