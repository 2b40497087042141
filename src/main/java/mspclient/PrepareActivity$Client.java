/*
 * Launches the other app's entry activity with the stored bundle and the command as extras; the
 * callback variant launches first, then reports success.
 */
package mspclient;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.ixtavio.process.bridge.provider.BridgeDispatchException;
import com.nearme.cloudgame.Callback;

/**
 * Hands a command to the MSP app (com.heytap.htms) by starting it with the command; without that
 * app the call fails with a dispatch error.
 */
public class PrepareActivity$Client implements AdRetCodeHandler {
    private static final String MSP_PACKAGE = "com.heytap.htms";
    private final Context context;
    private final Bundle params;

    public PrepareActivity$Client(Context context, Bundle params) {
        this.context = context;
        this.params = params;
    }

    @Override
    public void start(Activity activity, String cmd) throws BridgeDispatchException {
        // A null launch intent means no launchable activity exists for that package, so dispatch
        // fails with code -1 before anything starts.
        Intent intent = activity.getPackageManager().getLaunchIntentForPackage(MSP_PACKAGE);
        if (intent == null) {
            throw new BridgeDispatchException("MSP app not installed", -1);
        }
        activity.startActivity(intent.putExtras(params).putExtra("cmd", cmd));
    }

    @Override
    public void startWithCallback(Activity activity, String cmd, Callback callback) throws BridgeDispatchException {
        // A failed launch throws before the callback runs, so onSuccess follows a successful
        // startActivity only; a RemoteException from it becomes dispatch code -2.
        start(activity, cmd);
        try {
            callback.onSuccess();
        } catch (android.os.RemoteException e) {
            throw new BridgeDispatchException(String.valueOf(e.getMessage()), -2);
        }
    }
}
