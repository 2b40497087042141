package com.nearme.network.download.taskManager;

import android.content.Context;

import com.nearme.network.download.exception.DiskErrorException;
import com.nearme.network.download.exception.NoNetWorkException;
import com.nearme.network.download.exception.SDInsufficientException;
import com.nearme.network.download.exception.SDReadOnlyException;
import com.nearme.network.download.exception.SDUnMountException;

import app.download6.DownloadInfo2;
import system.NetworkUtils;
import system.StorageInfo;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class DownloadListenerGroup implements DownloadListener2 {

    public List<DownloadListener2> listeners;
    public Context context;


    public DownloadListenerGroup() {
        listeners = new CopyOnWriteArrayList<DownloadListener2>();
    }


    @Override
    public void onStart(String url, long reqId, String etag) {
        if (listeners != null) {
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).onStart(url, reqId, etag);
            }
        }
    }

    @Override
    public void onError(String url, long reqId, long curpos, String etag, String md5, Throwable e) {
        if (listeners != null) {
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).onError(url, reqId, curpos, etag, md5, e);
            }
        }
    }

    @Override
    public void onPause(String url, long reqId, String etag) {

        if (listeners != null) {
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).onPause(url, reqId, etag);
            }
        }

    }

    @Override
    public void onSuccess(String url, long reqId, String etag, String md5, Map<String, DownloadInfo2> list) {
        if (listeners != null) {
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).onSuccess(url, reqId, etag, md5, list);
            }
        }


    }

    @Override
    public void onProgress(String url, long reqId, long curpos, String etag) {
        if (listeners != null) {
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).onProgress(url, reqId, curpos, etag);
            }
        }

    }

    @Override
    public void onSpeedChanged(String url, long reqId, long total, long curpos, String etag, float speed) {
        if (listeners != null) {
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).onSpeedChanged(url, reqId, total, curpos, etag, speed);
            }
        }
    }


    @Override
    public void onCancel(String urlKey, long requestId, String etag) {
        if (listeners != null) {
            for (int i = 0; i < listeners.size(); i++) {
                listeners.get(i).onCancel(urlKey, requestId, etag);
            }
        }
    }



    /**
     * 检查网络状态
     */
    public void checkNetwork(Context context) throws NoNetWorkException {
        if (context != null && !NetworkUtils.isNetworkConnected(context)) {
            throw new NoNetWorkException();
        }
    }


    /**
     * 检查存储空间状态：未挂载、只读、空间不足
     */
    public void checkStorage(Context context, long payloadSize) throws DiskErrorException {

        boolean isSDWriteAble = StorageInfo.canWrite(context);
        boolean isSDReadOnly = StorageInfo.canRead(context);

        if (!isSDWriteAble) {
            throw new SDUnMountException("SD UNMOUNTED!");
        }

        if (isSDReadOnly) {
            throw new SDReadOnlyException("SD IS ONLY FOR READ!");
        }

        long mAvailableBytes = StorageInfo.getAvailableBytes();
        if (mAvailableBytes < payloadSize) {
            throw new SDInsufficientException(String.format("SD Insuffient Error,%s", StorageInfo.getAvailableSizeText()));
        }
    }


    public void addListener(DownloadListener2 listener) {
        if (listener != null) {
            boolean allowAdd = true;
            for (DownloadListener2 temp : listeners) {
                if (temp.hashCode() == listener.hashCode()) {
                    allowAdd = false;
                }
            }
            if (allowAdd) {
                listeners.add(listener);
            }
        }

    }
}
