// Stand-in for the push SDK's com.heytap.mcssdk.PushService (not served): the service that the push
// platform delivers messages to. No push platform is installed here, so an intent that is not the
// app's own carries nothing to hand on; subclasses get messages through processMessage.
package com.heytap.mcssdk;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.IBinder;

import com.heytap.mcssdk.mode.AppMessage;
import com.heytap.mcssdk.mode.SptDataMessage;

public class PushService extends Service {

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /** An app message from the push platform. */
    public void processMessage(Context context, AppMessage appMessage) {
    }

    /** A data (transparent) message from the push platform. */
    public void processMessage(Context context, SptDataMessage message) {
    }
}
