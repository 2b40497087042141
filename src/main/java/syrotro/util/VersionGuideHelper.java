/*
 * Tracks whether the first-launch guide is still pending through a boolean in the "firstStart"
 * preferences file. When the guide closes, it records the given timestamp through PolicyControl.
 */
package syrotro.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.heytap.mvvm.network.consts.PictorialConstant;
import com.cyberia.haokan.lehualock.business.policy.PolicyControl;

public class VersionGuideHelper {

    public static boolean isNewFirst(Context context) {
        boolean isFirst = isGuideFirst(context);
        LogUtil2.notice("VersionUtil", "isNewFirst : " + isFirst);
        return isFirst;
    }

    public static boolean isPictorialPackage() {
        return PictorialConstant.PACKAGE_NAME.startsWith("com.heytap.pictorial");
    }
    public static long guideClosedAt;

    /** When the first launch (the guide) started; the splash screens record it. */
    public static long firstStartTime;
    public static long startTime;

    public static void setGuideClosed(Context context, long timeStamp) {
        long timeStamp2 = timeStamp;
        LogUtil2.notice("VersionUtil", "closeNewFirstStart " + timeStamp2);
        PolicyControl.INSTANCE.saveUserAgreeFirstPolicy(timeStamp2);
        // Only the exact values 1 and 2 clear the first-start flag. Any other value is still saved
        // through PolicyControl but leaves the flag set.
        if (timeStamp2 == 1L || timeStamp2 == 2L) {
            saveGuideFirst(context, false);
        }
    }

    public static boolean isGuideFirst(Context context) {
        SharedPreferences shared = context.getSharedPreferences("firstStart", 0);
        // This defaults to true when the key has never been written, so a fresh install reports a
        // first start.
        boolean guideFirst = shared.getBoolean("first_lehuaapp", true);
        LogUtil2.notice("VersionUtil", "isGuideFirst : " + guideFirst);
        return guideFirst;
    }

    public static void saveGuideFirst(Context context, boolean first) {
        SharedPreferences.Editor editor = context.getSharedPreferences("firstStart", 0).edit();
        editor.putBoolean("first_lehuaapp", first);
        // commit writes synchronously, and its boolean result is ignored here.
        editor.commit();
        LogUtil2.notice("VersionUtil", "saveGuideFirst " + first);
    }

}
