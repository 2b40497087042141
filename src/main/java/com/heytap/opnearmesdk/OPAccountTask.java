package com.heytap.opnearmesdk;

import android.accounts.AccountManagerFuture;
import android.os.AsyncTask;
import android.os.Bundle;

/**
 * Waits for the system's auth-token answer for the OnePlus account off the main thread and hands
 * the authenticator's answer (its bundle, as it gives it) to the listener on the main thread; a
 * failed request is reported as failed.
 */
@SuppressWarnings("deprecation")
public class OPAccountTask extends AsyncTask<AccountManagerFuture<Bundle>, Void, Bundle> {

    public interface OnTaskFinishedListener {
        void onTaskFailed();

        void onTaskSuccessfully(Bundle userBundle);
    }

    private OnTaskFinishedListener listener;

    public void setOnAccountDataFinishedListener(OnTaskFinishedListener listener) {
        this.listener = listener;
    }

    @SafeVarargs
    @Override
    protected final Bundle doInBackground(AccountManagerFuture<Bundle>... futures) {
        if (futures == null || futures.length == 0 || futures[0] == null) {
            return null;
        }
        try {
            return futures[0].getResult();
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(Bundle user) {
        if (listener == null) {
            return;
        }
        if (user == null) {
            listener.onTaskFailed();
        } else {
            listener.onTaskSuccessfully(user);
        }
    }
}
