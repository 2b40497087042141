/*
 * Registers UnlockScreenExecute as the executor for the "coin.UnlockScreen" JavaScript API in the
 * shared JsApiRegister instance.
 */
package app.jsbridge4;

import com.heytap.pictorial.cyvirix.jsbridge.UnlockScreenExecute;
import com.oplus.web.container.comunication.jsapi.JsApiRegister;

public final class JsApiRegistrar {

    public static final void registerUnlockScreenApi() {
        JsApiRegister.getInstance()
                .registerJsApiExecutor("coin.UnlockScreen", UnlockScreenExecute.class);
    }
}
