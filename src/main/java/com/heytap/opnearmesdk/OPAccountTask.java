package com.heytap.opnearmesdk;

import android.accounts.AccountManager;
import android.accounts.AccountManagerFuture;
import android.os.AsyncTask;
import android.os.Bundle;

/**
 * Waits for the system's auth-token answer for the OnePlus account off the main thread and hands
 * the user name ("username") and token ("oplustoken") to the listener on the main thread; a failed
 * or empty answer is reported as failed.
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
            Bundle result = futures[0].getResult();
            String token = result.getString(AccountManager.KEY_AUTHTOKEN);
            if (token == null || token.isEmpty()) {
                return null;
            }
            Bundle user = new Bundle();
            user.putString("username", result.getString(AccountManager.KEY_ACCOUNT_NAME));
            user.putString("oplustoken", token);
            return user;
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
