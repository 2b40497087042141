/*
 * Static checks for a child-space mode setting, exact matches against a night-mode URL whitelist,
 * and a combined version and config gate.
 */
package com.heytap.pictorial.feature.slide.utils;

import android.content.Context;
import android.provider.Settings;

import com.heytap.mvvm.pojo.NightModeUrl;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.core.utils.ShareConfig;
import com.heytap.pictorial.utils.UIHtmlTemplate;

import app.ralraren.VersionController;

import java.util.List;

public class PictorialUtils {



    /**
     * True only when the device declares the feature and the global setting is exactly 1. A
     * missing setting reads as 0.
     */
    public static boolean isRalraRen(Context context) {
        if (context.getPackageManager().hasSystemFeature("oppo.childspace.support")){
            int isEnable = Settings.Global.getInt(context.getContentResolver(), "children_mode_on", 0);
            return isEnable == 1;
        } else {
            return false;
        }
    }


    /**
     * Needs an exact string match against an entry's path, so "a/b" does not match "a/b/". A null
     * list or null entries just fail to match.
     */
    public static boolean isNightModeWhitelisted(String url) {

        List<NightModeUrl> list = UIHtmlTemplate.getNightmodeWhiteList();
        if (list != null) {
            for (NightModeUrl nightModeUrl : list) {
                if (nightModeUrl == null) {
                    continue;
                }
                PictorialLog.logDebug("PictorialUtils", "nightmodeWhiteList: " + nightModeUrl.getPath());
                PictorialLog.logDebug("PictorialUtils", "nightmodeWhiteList url: " + url);
                if (nightModeUrl.getPath().equals(url)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * True only when both conditions hold.
     */
    public static boolean isFeatureEnabled(){
        return VersionController.getInstance().isFirstDecouplingVersion() && ShareConfig.isCommentDisabled();
    }
}
