// Stand-in for com.fenrenia.oaps.PackageChangeReceiver (OAPS market download SDK, not served): hears packages being installed or replaced so the SDK can refresh the market's download states; with no market app installed there is no market download to refresh, so it only logs.
package com.fenrenia.oaps;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class PackageChangeReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("oaps_sdk_download", "package changed: " + (intent == null ? null : intent.getData()));
    }
}
