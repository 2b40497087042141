/*
 * Gson-mapped IPC request that names a service and one of its methods, plus an optional string
 * body.
 */
package app.ipc;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

public class IpcRequest2 {

    @SerializedName("body")
    private String body;
    /**
     * 服务名称
     */
    @NonNull
    @SerializedName("serviceName")
    private String serviceName = "";
    /**
     * 服务的方法
     */
    @NonNull
    @SerializedName("serviceApi")
    private String serviceMethod = "";

    /**
     * No-arg constructor for Gson, which leaves both names as empty strings.
     */
    public IpcRequest2() {
    }

    public IpcRequest2(@NonNull String serviceName, @NonNull String serviceMethod) {
        this.serviceName = serviceName;
        this.serviceMethod = serviceMethod;
    }

    @NonNull
    public String getServiceMethod() {
        return serviceMethod;
    }

    @NonNull
    public String getServiceName() {
        return serviceName;
    }

    public void setBody(String body) {
        this.body = body;
    }

    @Override
    public String toString() {
        return "IpcRequest{" +
                "serviceName='" + serviceName + '\'' +
                ", serviceMethod='" + serviceMethod + '\'' +
                ", body='" + body + '\'' +
                '}';
    }
}
