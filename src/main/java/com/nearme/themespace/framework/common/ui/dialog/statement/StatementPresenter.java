/*
 * Runs a StatementTransaction off the UI thread and hands its result to a callback on the UI
 * thread. reqUrl stores the callback and starts a task tagged with this presenter's tag. onDestroy
 * cancels work by this presenter. Only the latest callback is kept, so overlapping requests report
 * to the last caller.
 */
package com.nearme.themespace.framework.common.ui.dialog.statement;

import com.nearme.transaction.TagProvider;
import com.nearme.transaction.TransactionManager;
import com.nearme.transaction.TransactionUIListener;

import tracelog.TraceLog;

public class StatementPresenter extends TransactionUIListener<String> implements TagProvider {

    public interface StatementCallback {
        public void onSuccess(String url);
        public void onFailed(int code);
    };

    private String mNetTag;
    private StatementCallback mCallback;

    @Override
    public String getTag() {
        // Built lazily from the default toString, so each presenter instance gets its own tag.
        if (mNetTag == null) {
            mNetTag = toString();
        }
        return mNetTag;
    }

    public void onDestroy() {
        TransactionManager.getInstance().cancel(this);
    }

    @Override
    public void onTransactionFailedUI(int arg0, int arg1, int code, Object arg3) {
        TraceLog.log("StatementPresenter", "onTransactionFailedUI code=" + code);
        if (mCallback != null) {
            mCallback.onFailed(code);
        }
    }

    public void reqUrl(StatementCallback callback, int type) {
        mCallback = callback;
        StatementTransaction netTask;
        netTask = new StatementTransaction(type);

        netTask.setListener(this);
        // The same tag that onDestroy relies on when cancelling through this TagProvider.
        netTask.setTag(getTag());
        netTask.executeAsIO();
    }

    @Override
    public void onTransactionSuccessUI(int arg0, int arg1, int arg2, String url) {
        TraceLog.log("StatementPresenter", "onTransactionSuccessUI url=" + url);
        if (mCallback != null) {
            mCallback.onSuccess(url);
        }
    }


}
