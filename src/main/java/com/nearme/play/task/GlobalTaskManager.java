/*
 * Routes download and statistics commands from this process to GameTaskService over a bound
 * Messenger, and routes the service's replies back to listeners registered per URL. Each start
 * method first asks for a bind, then sends a Message; while no service messenger exists, the send
 * is queued in mPendingTask and replayed when onServiceConnected fires. Replies reach
 * handleMessage on the main looper and fan out to every listener in mListenerMap for that URL. A
 * result message, or the service dying, ends a download and removes its listeners. After the
 * service dies, the manager tries to bind again.
 */
package com.nearme.play.task;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.nearme.play.api.InitParams;
import com.nearme.play.utils.AppUtil;
import com.nearme.play.utils.SLogger;

import java.util.HashMap;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class GlobalTaskManager implements Handler.Callback, IBinder.DeathRecipient, ServiceConnection, ITaskBus {
    private static final String TAG = "GlobalTaskManager";

    /**
     * Bind states: requestBind moves UNBIND to BINDING, onServiceConnected sets BOUND, and
     * disconnect or binder death sets UNBIND again; only UNBIND starts a new bindService.
     */
    private static final int STATUS_UNBIND = 0;
    private static final int STATUS_BINDING = 1;
    private static final int STATUS_BOUND = 2;

    private int mBindStatus = STATUS_UNBIND;

    /**
     * The holder class creates the single instance on the first getInstance call, and the JVM
     * makes that class initialisation thread-safe.
     */
    public static final GlobalTaskManager getInstance() {
        return Holder.sInstance;
    }

    /**
     * URL to the listeners waiting on that download. The entry lives from the first request until
     * the result or service death, and its presence is what merges repeated requests for the same
     * URL into one service command.
     */
    private ConcurrentHashMap<String, CopyOnWriteArrayList<FileDownloadListener>> mListenerMap = new ConcurrentHashMap<>();
    /**
     * Sends that could not go out, either because no messenger was connected or because send
     * threw; they are drained only at the next onServiceConnected.
     */
    private CopyOnWriteArrayList<Runnable> mPendingTask = new CopyOnWriteArrayList<>();
    /**
     * Replies from the service come through mLocalMessenger, which wraps this handler, so
     * handleMessage and every progress, start and result callback run on the main thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper(), this);

    private InitParams mInitParams;

    private Messenger mServiceMessenger;
    private Messenger mLocalMessenger;

    public static final class Holder {
        private static final GlobalTaskManager sInstance = new GlobalTaskManager();

        private Holder() {
        }
    }

    private GlobalTaskManager() {

    }

    @Override
    public void binderDied() {
        SLogger.e(TAG, "binderDied.");
        onServiceDisconnected(null);
        notifyDownloadAllFailed();
        requestBind();
    }

    @Override
    public boolean handleMessage(@NonNull Message msg) {
        // The code assumes obj is a Bundle. Unknown codes are still consumed (true is returned). A
        // missing URL defaults to "", which matches no entry because empty URLs are rejected
        // before they are registered.
        if (msg != null && msg.obj != null) {
            Bundle data = (Bundle) msg.obj;
            String url = data.getString(RSP_KEY_DOWNLOAD_URL, "");
            switch (msg.what) {
                //下载开始
                case RSP_DOWNLOAD_START:
                    notifyDownloadStart(url);
                    break;
                //下载进度
                case RSP_DOWNLOAD_PROGRESS:
                    long progress = data.getLong(RSP_KEY_DOWNLOAD_PROGRESS, 0);
                    long total = data.getLong(RSP_KEY_DOWNLOAD_TOTAL, 0);
                    notifyDownloadProgress(url, progress, total);
                    break;
                //下载结果
                case RSP_DOWNLOAD_RESULT:
                    // Code 0 means success and any other value means failure; a reply without a
                    // code defaults to -1 and is treated as a failure.
                    int resultCode = data.getInt(RSP_KEY_DOWNLOAD_CODE, -1);
                    String filePath = data.getString(RSP_KEY_DOWNLOAD_PATH);
                    Throwable throwable = (Throwable) data.getSerializable(RSP_KEY_DOWNLOAD_THROWABLE);
                    notifyDownloadResult(url, resultCode, filePath, throwable);
                    break;
                default:

                    break;
            }
            return true;
        }
        return false;
    }

    /**
     * The params are read only when requestBind actually binds, so this must be called before the
     * first download or report; changes made later do not reach an already bound service.
     */
    public void init(InitParams params) {
        mInitParams = params;
    }

    @Override
    public void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        SLogger.d(TAG, "onServiceConnected...");
        mBindStatus = STATUS_BOUND;
        mServiceMessenger = new Messenger(iBinder);
        mLocalMessenger = new Messenger(mHandler);
        try {
            // The death link lets binderDied fire if the service process dies; if linking fails,
            // this is only logged and the manager stays BOUND.
            iBinder.linkToDeath(this, 0);
        } catch (RemoteException e) {
            SLogger.e(TAG, "RemoteException: linkToDeath", e);
        }
        //invoke pending tasks.
        Runnable[] tasks = mPendingTask.toArray(new Runnable[0]);
        mPendingTask.clear();
        for (Runnable task : tasks) {
            SLogger.d(TAG, "invoke pending task.");
            task.run();
        }
    }

    @Override
    public void onServiceDisconnected(ComponentName componentName) {
        SLogger.d(TAG, "onServiceDisconnected.");
        // Nulling the messengers makes later sendCmdMessage calls queue. Pending downloads are not
        // failed here; binderDied does that.
        mBindStatus = STATUS_UNBIND;
        mServiceMessenger = null;
        mLocalMessenger = null;
    }

    /**
     * The core download differs from the rpk download only by its command code and by sending a
     * null destination path.
     */
    public void startDownloadCore(String url, String md5, FileDownloadListener listener) {
        startDownload(url, md5, null, listener, CMD_START_DOWNLOAD_CORE);
    }

    public void startDownloadRpk(String url, String md5, String destPath, FileDownloadListener listener) {
        startDownload(url, md5, destPath, listener, CMD_START_DOWNLOAD_FILE);
    }

    public void startReport(String category, String statKey, HashMap<String, String> statColumns) {
        // If the service is not bound yet, the report is queued. Reports are not deduplicated and
        // get no reply or listener.
        requestBind();

        SLogger.d(TAG, "post report: " + category + "|" + statKey + "|" + statColumns);
        Message postMsg = Message.obtain();
        postMsg.what = CMD_STATISTICS_REPORT;
        Bundle data = new Bundle();
        data.putString(KEY_REPORT_CATEGORY, category);
        data.putString(KEY_REPORT_KEY, statKey);
        data.putSerializable(KEY_REPORT_COLUMNS, statColumns);
        postMsg.obj = data;
        sendCmdMessage(postMsg);
    }

    private void requestBind() {
        SLogger.d(TAG, "requestBind, current statue=" + mBindStatus);
        // Calls made while BINDING or BOUND do nothing, so every start method can call this
        // freely. AppUtil.getAppContext throws if no context was set.
        if (mBindStatus == STATUS_UNBIND) {
            mBindStatus = STATUS_BINDING;
            Intent intent = new Intent(AppUtil.getAppContext(), GameTaskService.class);
            intent.putExtra("init_params", mInitParams);
            AppUtil.getAppContext().bindService(intent, this, Context.BIND_AUTO_CREATE);
        }
    }

    private void startDownload(String url, String md5, String destPath, FileDownloadListener listener, int cmd) {
        // The bind is requested even when the URL is then rejected as empty.
        requestBind();

        if (TextUtils.isEmpty(url)) {
            listener.onDownloadFailure(url, new Exception("invalid url"));
            return;
        }

        CopyOnWriteArrayList<FileDownloadListener> tempList = mListenerMap.get(url);
        // For example, A then B request the same URL: A registers and sends the command; B joins
        // the list, gets onDownloadStart at once and sends nothing. The result notifies both and
        // removes the entry, so a later third request sends a new command. The contains check
        // keeps one listener from being added twice.
        if (tempList != null && tempList.size() > 0) {
            SLogger.d(TAG, "task already downloading:" + url);
            if (!tempList.contains(listener)) {
                tempList.add(listener);
                listener.onDownloadStart(url);
            }
            return;
        }

        if (tempList == null) {
            tempList = new CopyOnWriteArrayList<>();
            tempList.add(listener);
            mListenerMap.put(url, tempList);
        } else {
            tempList.add(listener);
        }

        SLogger.d(TAG, "post Download:" + url + ", processId=" + android.os.Process.myPid());
        Message postMsg = Message.obtain();
        postMsg.what = cmd;
        Bundle data = new Bundle();
        data.putString(KEY_DOWNLOAD_URL, url);
        data.putString(KEY_DOWNLOAD_HASH, md5);
        data.putString(KEY_DOWNLOAD_DEST_PATH, destPath);
        postMsg.obj = data;
        sendCmdMessage(postMsg);
    }

    private void notifyDownloadAllFailed() {
        SLogger.e(TAG, "service died, notify all download failed.");
        // The keys are copied and each entry is removed before its callbacks run, so a listener
        // that starts a download from onDownloadFailure registers a fresh entry that this loop
        // does not touch.
        for (String key : mListenerMap.keySet().toArray(new String[0])) {
            CopyOnWriteArrayList<FileDownloadListener> listenerList = mListenerMap.remove(key);
            if (listenerList == null) {
                continue;
            }
            for (int i = 0; i < listenerList.size(); i++) {
                listenerList.get(i).onDownloadFailure(key, new Exception("service died"));
            }
        }
    }

    private void notifyDownloadProgress(String url, long progress, long total) {
        CopyOnWriteArrayList<FileDownloadListener> listenerList = mListenerMap.get(url);
        // A missing list is only logged, for example for a reply that arrives after binderDied has
        // cleared the map.
        if (listenerList == null) {
            SLogger.e(TAG, "error notify download progress, url=" + url + ", progress=" + progress + ", total=" + total);
            return;
        }

        for (int i = 0; i < listenerList.size(); i++) {
            listenerList.get(i).onDownloadProgress(url, progress, total);
        }
    }

    private void notifyDownloadResult(String url, int resultCode, String filePath, Throwable throwable) {
        // The entry is removed before notifying because a result ends the download; a request for
        // the same URL made from inside a callback therefore starts a new download.
        CopyOnWriteArrayList<FileDownloadListener> listenerList = mListenerMap.remove(url);
        if (listenerList == null) {
            SLogger.e(TAG, "error notify download result, url=" + url + ", code=" + resultCode + ", throwable=" + throwable);
            return;
        }

        for (int i = 0; i < listenerList.size(); i++) {
            if (resultCode == 0) {
                listenerList.get(i).onDownloadSuccess(url, filePath);
            } else {
                listenerList.get(i).onDownloadFailure(url, throwable);
            }
        }
    }

    private void notifyDownloadStart(String url) {
        CopyOnWriteArrayList<FileDownloadListener> listenerList = mListenerMap.get(url);
        if (listenerList == null) {
            SLogger.e(TAG, "error notify download start, url=" + url);
            return;
        }

        for (int i = 0; i < listenerList.size(); i++) {
            listenerList.get(i).onDownloadStart(url);
        }
    }

    private void sendCmdMessage(Message message) {
        // With no messenger, the same call is wrapped in a lambda and queued, so it runs again
        // once connected. replyTo is set on every send so the service can answer to mHandler.
        if (mServiceMessenger == null) {
            SLogger.d(TAG, "messenger is null, add pending cmd=" + message.what);
            mPendingTask.add(() -> sendCmdMessage(message));
            return;
        }

        SLogger.d(TAG, "sendCmdMessage, what=" + message.what);
        try {
            message.replyTo = mLocalMessenger;
            mServiceMessenger.send(message);
        } catch (Throwable e) {
            SLogger.e(TAG, "sendCmdMessage", e);
            mPendingTask.add(() -> sendCmdMessage(message));
        }
    }
}
