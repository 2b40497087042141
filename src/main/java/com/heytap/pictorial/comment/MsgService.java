/*
 * Exposes an AIDL message interface whose notifyFollow call is republished inside the app as a
 * local broadcast, with the received string under "app_follow_info".
 */
package com.heytap.pictorial.comment;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import com.heytap.pictorial.common.Logger2;
import com.heytap.pictorial.message.IMsgService;

public class MsgService extends Service {
    @Override
    public IBinder onBind(Intent intent) {
        return messageStub;
    }

    /**
     * Runs on a binder thread; the string is forwarded unchanged, null included, and no result
     * goes back to the caller.
     */
    IMsgService.Stub messageStub = new IMsgService.Stub() {
        @Override
        public void notifyFollow(String str) throws RemoteException {
            Logger2.logFormat("MsgService", "notifyFollow str = " + str);
            Intent followIntent = new Intent();
            followIntent.setAction("com.heytap.pictorial.app.persional.follow");
            followIntent.putExtra("app_follow_info", str);
            com.heytap.pictorial.common_ui.LocalBroadcastHelper.getInstance().send(followIntent);
        }
    };
}
