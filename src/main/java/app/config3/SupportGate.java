/*
 * Decides whether a gated feature is supported. It combines a static flag, fixed once from debug
 * mode or the region check, with the live FastGapConfig setting.
 */
package app.config3;

import com.heytap.browser.tools.util.PackageUtils;
import com.heytap.pictorial.FastGapConfig;
import com.heytap.pictorial.application.BaseApplication;
import com.heytap.pictorial.common.Common;

public class SupportGate {
    public static SupportGate instance;
    public static synchronized SupportGate getInstance(){
        if(instance == null){
            instance = new SupportGate();
        }
        return instance;
    }

    /**
     * Evaluated during class initialisation, so the application and config must already be
     * available when SupportGate is first used.
     */
    public final static boolean enabled = Common.Companion.getInstance().getConfig().isDebugMode()||PackageUtils.isRegionChina(BaseApplication.getApplication());

    public boolean isSupported() {
        // FastGapConfig is read again on each call, so only the enabled part is frozen.
        return enabled&&FastGapConfig.INSTANCE.isFastGapEnabled();
    }
}
