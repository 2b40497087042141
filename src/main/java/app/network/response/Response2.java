/*
 * Generic Gson envelope that maps the JSON keys code, message and data onto fields of the same
 * name, with data typed by T.
 */
package app.network.response;

import com.google.gson.annotations.SerializedName;

public class Response2<T> {
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;
    @SerializedName("data")
    private T data;

    /**
     * Leaves code at 0 and both message and data null.
     */
    public Response2() {
    }

    /**
     * Delegates with data null, so toString prints data='null.
     */
    public Response2(int code, String message) {
        this(code, message, null);
    }

    public Response2(int code, String message, T data) {
        this.code = code;
        this.message = message;
        this.data = data;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        return "Response{" +
                "code=" + code +
                ", message='" + message +
                ", data='" + data +
                '}';
    }

}
