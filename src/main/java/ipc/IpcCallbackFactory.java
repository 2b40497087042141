/*
 * Pairs one executor with one IPC request so that every callback stub it creates shares both,
 * differing only in the IpcCallback it wraps.
 */
package ipc;

import androidx.annotation.NonNull;

import app.ipc.IpcCallback;
import app.ipc.IpcRequest2;

import java.util.concurrent.ExecutorService;

/**
 * IPC回调接口的工厂类
 */
public class IpcCallbackFactory {

    /**
     * 任务处理器
     */
    @NonNull
    public final ExecutorService executor;

    /**
     * IPC请求
     */
    @NonNull
    public final IpcRequest2 ipcRequest;

    /**
     * 创建工厂类
     *
     * @param executor   任务处理器
     * @param ipcRequest IPC请求
     */
    public IpcCallbackFactory(@NonNull ExecutorService executor, @NonNull IpcRequest2 ipcRequest) {
        this.executor = executor;
        this.ipcRequest = ipcRequest;
    }

    /**
     * 创建一个IPC回调的存根类
     *
     * @param callback 回调
     * @return IPC回调的存根类
     */
    @NonNull
    public IpcCallbackStub createIpcCallback(@NonNull IpcCallback callback) {
        // Each call builds a fresh stub, and each stub registers its own disconnect listener with
        // IpcManager when constructed.
        return new IpcCallbackStub(executor, ipcRequest, callback);
    }

}
