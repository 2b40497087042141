/*
 * A bound service that lets other processes open ShareGridActivity. onBind returns an
 * IShareService stub. Its share method wraps the caller's listener in a FunAreaClickListener,
 * stores that wrapper in the static ShareGridActivity.pendingShare and starts the activity with
 * the request as an intent extra. The static field is the state shared with the activity, and
 * onDestroy clears it.
 */
package com.heytap.pictorial.share;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import androidx.annotation.Nullable;

import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.share.ui.ShareGridActivity;

import funarea.FunAreaClickListener;

/**
 * 对外提供的分享接口，这里直接复用ShareGridActivity
 */
public class ShareRemoteService extends Service {
    public FunAreaClickListener callback;

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    public IShareService.Stub binder = new IShareService.Stub() {

        @Override
        public void share(ShareReqParams params, final IFunAreaClickListener listener) throws RemoteException {
            Intent intent = new Intent(ShareRemoteService.this, ShareGridActivity.class);

            // Each share call replaces the previous wrapper. The wrapper forwards only the id to
            // the remote listener, logs a failure instead of throwing it, and returns false every
            // time.
            callback = new FunAreaClickListener() {
                @Override
                public boolean onFunAreaClick(int id, String cover, String shareUrl, Activity activity) {
                    try {
                        if (listener != null) {
                            listener.onBtnClick(id);
                        }
                    } catch (Exception e) {
                        PictorialLog.logInfo("ShareService", " share callback failed");
                    }
                    return false;
                }
            };

            ShareGridActivity.pendingShare = callback;

            // This overwrites whatever appSource the caller sent, so isSpSource is false for every
            // request made through this service.
            params.appSource = "app";
            intent.putExtra("share_req_params_key", params);
            // A Service has no activity task of its own, so NEW_TASK is required to start an
            // activity from it.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP
                            | Intent.FLAG_ACTIVITY_NEW_TASK
                            | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
            );

            PictorialLog.logDebug("ShareService", params.toString());
            startActivity(intent);
        }
    };

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both the field and the static handoff drop the wrapper, so the wrapper and the remote
        // listener it holds are not kept after the service ends.
        callback = null;
        ShareGridActivity.pendingShare = null;

    }
}
