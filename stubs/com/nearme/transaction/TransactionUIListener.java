// Stand-in for com.nearme.transaction.TransactionUIListener (task SDK, not served): delivers a transaction's result on the main thread.
package com.nearme.transaction;

import android.os.Handler;
import android.os.Looper;

public abstract class TransactionUIListener<T> implements TransactionListener<T> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    @Override
    public final void onTransactionSucess(int type, int id, int code, T result) {
        MAIN.post(() -> onTransactionSuccessUI(type, id, code, result));
    }

    @Override
    public final void onTransactionFailed(int type, int id, int code, Object failedReason) {
        MAIN.post(() -> onTransactionFailedUI(type, id, code, failedReason));
    }

    protected void onTransactionSuccessUI(int type, int id, int code, T result) {
    }

    protected void onTransactionFailedUI(int type, int id, int code, Object failedReason) {
    }
}
