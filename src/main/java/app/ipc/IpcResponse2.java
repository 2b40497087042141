/*
 * Gson-mapped IPC response with a code, a message, a method name and a string body, read through
 * getters and with no setters.
 */
package app.ipc;

import com.google.gson.annotations.SerializedName;

public class IpcResponse2 {


    @SerializedName("method")
    private String method;
    @SerializedName("body")
    private String body;
    @SerializedName("code")
    private int code;
    @SerializedName("message")
    private String message;

    public IpcResponse2() {
    }

    public String getBody() {
        return body;
    }

    public int getCode() {
        return code;
    }


    public String getMethod() {
        return method;
    }

    @Override
    public String toString() {
        return "IpcResponse{" +
                "code=" + code +
                ", message='" + message + '\'' +
                ", method='" + method + '\'' +
                ", body='" + body + '\'' +
                '}';
    }

    public IpcResponse2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
