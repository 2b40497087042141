/*
 * Declares the two ways an activity hands a command to another app; either may fail with the
 * bridge's execute or dispatch exception.
 */
package mspclient;

import android.app.Activity;

import com.ixtavio.process.bridge.provider.BridgeDispatchException;
import com.ixtavio.process.bridge.provider.BridgeExecuteException;
import com.nearme.cloudgame.Callback;

/**
 * The MSP client: sends a command to the MSP app.
 */
public interface AdRetCodeHandler {
    void start(Activity activity, String cmd) throws BridgeExecuteException, BridgeDispatchException;

    void startWithCallback(Activity activity, String cmd, Callback callback) throws BridgeExecuteException, BridgeDispatchException;
}
