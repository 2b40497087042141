package wx;

import android.content.Context;

/**
 * Opens WeChat mini programs. The WeChat open SDK is not part of this build, so no mini program is
 * opened and the launch answers false.
 */
public final class WxLauncher {

    private WxLauncher() {
    }

    public static boolean launch(Context context, MiniProgramRequest request) {
        return false;
    }
}
