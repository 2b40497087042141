package com.nearme.network.download.taskManager;

/**
 * 监听下载连接结果
 */
public interface ConnectListener {

    public void onConnectResult(String originHost, String jumpHost, String curHost, String ip, int connectResultCode, Exception ex);
}
