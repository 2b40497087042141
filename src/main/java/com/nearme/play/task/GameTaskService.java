/*
 * Serves downloads and statistic reports to components that bind to it and talk through Messenger.
 * Requests arrive on the main looper with a Bundle in obj and a reply Messenger. Command 1
 * downloads a file with FileDownload, 2 downloads a game core with CoreDownload, and 3 forwards an
 * event to IStatistics. Downloads use the URL as their tag, so listener callbacks find the waiting
 * reply Messengers in mClientMessengerMap. A second request for a URL in progress joins that list
 * instead of starting again. Replies are 202 on start, 200 for progress and 201 for the result.
 */
package com.nearme.play.task;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.nearme.inject.FacadeManager;
import com.nearme.play.api.InitParams;
import com.nearme.play.facade.IStatistics;
import com.nearme.play.frame.LaunchHelper;
import com.nearme.play.utils.SLogger;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class GameTaskService extends Service implements Handler.Callback, ITaskBus, FileDownloadListener {
    private static final String TAG = "GameTaskService";
    public static final String KEY_INIT_PARAMS = "init_params";
    /**
     * Maps each URL to the reply Messengers waiting on it; an entry lasts from the first request
     * until onDownloadResult removes it.
     */
    private ConcurrentHashMap<String, CopyOnWriteArrayList<Messenger>> mClientMessengerMap = new ConcurrentHashMap<>();
    private Handler mHandler = new Handler(Looper.getMainLooper(), this);
    private Messenger mServerMessenger = new Messenger(mHandler);
    private IStatistics mReporter;
    private InitParams mInitParams;


    private void handleDownloadReq(Message msg){
        Bundle bundle = (Bundle) msg.obj;
        String url = bundle.getString("url");
        String md5 = bundle.getString("hash");
        String dest = bundle.getString("destPath");

        Messenger messenger = msg.replyTo;
        CopyOnWriteArrayList<Messenger> listenerList = mClientMessengerMap.get(url);
        // A URL already in progress only gains another listener, and that listener alone is told
        // at once that the download has started.
        if (listenerList != null && listenerList.size() > 0) {
            SLogger.d(TAG,"already downloading, url=" + url);
            listenerList.add(messenger);
            onDownloadStart(url, messenger);
            return;
        } else {
            if (listenerList == null){
                listenerList = new CopyOnWriteArrayList<>();
                listenerList.add(messenger);
                mClientMessengerMap.put(url, listenerList);
            }else{
                listenerList.add(messenger);
            }
        }

        int downloadType = msg.what;
        switch (downloadType) {
            case 1:
                // The url doubles as the tag. For cores, md5 is the expected hash of the manifest.
                FileDownload.getInstance().startDownload(url, url, md5, dest, this);
                break;
            case 2:
                CoreDownload.getInstance().startDownload(url, url, md5, this);
                break;
        }
    }

    private void handleReportReq(Message msg) {
        if (mReporter == null) {
            // The reporter is looked up lazily and looked up again on each request until found.
            // Events without a category or key are dropped.
            mReporter = ((IStatistics) FacadeManager.getInstance().get(IStatistics.class));
        }
        Bundle bd = (Bundle) msg.obj;
        String category = bd.getString("category");
        String statKey = bd.getString("stat_key");
        HashMap<String, String> statColumns = (HashMap<String, String>) bd.getSerializable("stat_columns");
        if (mReporter != null && category != null && statKey != null) {
            mReporter.reportEvent(category, statKey, statColumns);
        }
    }

    private void initTaskProcess(Intent intent) {
        if (intent != null) {
            InitParams params = (InitParams) intent.getParcelableExtra(KEY_INIT_PARAMS);
            // Missing params are an error only when none were kept from an earlier bind. New
            // params replace the old ones and rerun the process init.
            if (params == null && mInitParams == null) {
                SLogger.e(TAG, "initParams is null", new Exception());
                return;
            }
            if (params != null) {
                mInitParams = params;
                LaunchHelper.initTaskProcess(getApplicationContext(), mInitParams);
            }
        }
    }

    private void onDownloadResult(String url, int code, String path, Throwable t) {
        // Removing the entry first means a later request for this URL starts a fresh download.
        // Code 0 marks success and 101 failure.
        CopyOnWriteArrayList<Messenger> listenerList = mClientMessengerMap.remove(url);
        if (listenerList == null || listenerList.size() == 0) {
            SLogger.e(TAG, "invalid messenger status.");
            return;
        }
        Message msg = Message.obtain();
        msg.what = 201;
        Bundle bundle = new Bundle();
        bundle.putString("rsp_dw_url", url);
        bundle.putInt("rsp_dw_code", code);
        bundle.putString("rsp_dw_path", path);
        bundle.putSerializable("rsp_dw_throwable", t);
        msg.obj = bundle;
        for (int i = 0; i < listenerList.size(); ++i) {
            // A failed send to one client is logged and does not stop delivery to the others.
            try {
                Messenger messenger = listenerList.get(i);
                messenger.send(msg);
            } catch (Throwable t1) {
                t1.printStackTrace();
            }
        }
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // Requests without a Bundle or a reply Messenger are refused, report requests included.
        if (null == msg || msg.obj == null || msg.replyTo == null) {
            SLogger.e(TAG, "invalid msg:" + msg);
            return false;
        }
        SLogger.d(TAG, "receive cmd:" + msg.what);
        switch (msg.what) {
            case 1:
            case 2:
                handleDownloadReq(msg);
                break;
            case 3:
                handleReportReq(msg);
                break;
        }
        return true;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        SLogger.e(TAG, "onBind.");
        // Each bind may bring new init params before the binder is handed out.
        initTaskProcess(intent);
        return mServerMessenger.getBinder();
    }

    @Override
    public void onCreate() {
        SLogger.e(TAG, "onCreate.");
    }

    @Override
    public void onDownloadFailure(@NonNull String tag, Throwable error) {
        onDownloadResult(tag, 101, null, error);
    }

    @Override
    public void onDownloadProgress(@NonNull String tag, long progress, long total) {
        // Progress goes to every current listener and leaves the entry in place.
        CopyOnWriteArrayList<Messenger> listenerList = mClientMessengerMap.get(tag);
        if (listenerList == null || listenerList.size() == 0) {
            SLogger.e(TAG, "invalid messenger status.");
            return;
        }
        Message msg = Message.obtain();
        msg.what = 200;
        Bundle bundle = new Bundle();
        bundle.putString("rsp_dw_url", tag);
        bundle.putLong("rsp_dw_progress", progress);
        bundle.putLong("rsp_dw_total", total);
        msg.obj = bundle;
        for (int i = 0; i < listenerList.size(); ++i) {
            try {
                Messenger messenger = listenerList.get(i);
                messenger.send(msg);
            } catch (Throwable t) {
                t.printStackTrace();
            }
        }
    }

    @Override
    public void onDownloadRetry(@NonNull String tag, int retryNo) {
        // Retries are only logged, not forwarded to clients.
        SLogger.w(TAG,"onDownloadRetry, retryNo=" + retryNo + ", tag=" + tag);
    }

    @Override
    public void onDownloadStart(@NonNull String tag) {
        CopyOnWriteArrayList<Messenger> listenerList = mClientMessengerMap.get(tag);
        if (listenerList == null || listenerList.size() == 0) {
            SLogger.e(TAG, "invalid messenger status.");
            return;
        }
        for (int i = 0; i < listenerList.size(); ++i) {
            Messenger messenger = listenerList.get(i);
            onDownloadStart(tag, messenger);
        }
    }

    @Override
    public void onDownloadSuccess(@NonNull String tag, String path) {
        onDownloadResult(tag, 0, path, null);
    }


    private void onDownloadStart(@NonNull String tag, Messenger messenger) {
        Message msg = Message.obtain();
        msg.what = 202;
        Bundle bundle = new Bundle();
        bundle.putString("rsp_dw_url", tag);
        msg.obj = bundle;
        try {
            messenger.send(msg);
        } catch (Throwable t) {
            t.printStackTrace();
        }
    }
}
