package com.nearme.network.download.taskManager;

import java.util.Map;

import app.download6.DownloadInfo2;

public interface DownloadListener2 {

    void onStart(String url, long reqId, String etag);

    void onError(String url, long reqId, long curpos, String etag, String md5, Throwable e);

    void onPause(String url, long reqId, String etag);

    void onSuccess(String url, long reqId, String etag, String md5, Map<String, DownloadInfo2> list);

    void onProgress(String url, long reqId, long curpos, String etag);

    void onSpeedChanged(String url, long reqId, long total, long curpos, String etag, float speed);

    void onCancel(String url, long reqId, String etag);

}
