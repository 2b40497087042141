/*
 * Stores an ad's list position in its extra info under "ad_pos_key" and reads it back, and checks
 * whether a feed ad is flagged to show with content. Positions are written into a FeedAd's
 * material extra info and read from a FeedNativeAd's extra info.
 */
package ad.advance;

import com.ixtavio.feed.api.ad.UniqueAd;

import app.feed4.FeedAd;
import log.Logger2;
import ad.feed.FeedNativeAd;
import ad.unique.model.FeedAdBase;

public class AdDataHelper {

    /**
     * Returns -1 when the ad is null, the key is absent, or reading or unboxing throws. For
     * example, a stored 3 gives 3, and a missing key gives -1.
     */
    public static int getAdPosition(FeedNativeAd nativeAd) {
        int pos = -1;
        String key = "ad_pos_key";
        try {
            if (nativeAd == null) {
                return pos;
            }
            Object value = nativeAd.getExtraInfo().getValue(key);
            if (value != null) {
                pos = (int) value;
            }
        } catch (Throwable throwable) {
            Logger2.verbose("AdDataHelperImpl", "getAdPosition error,", throwable);
        }
        return pos;
    }


    public static void setAdPosition(UniqueAd uniqueAd, int adPosition) {
        Logger2.debugVarargs("AdDataHelperImpl", "setAdPosition,uniqueAd=", uniqueAd, "pos=", adPosition);
        String key = "ad_pos_key";
        // Only positive positions on FeedAd instances are written. A 0 or negative value leaves
        // any earlier stored position in place.
        if (uniqueAd instanceof FeedAd && adPosition > 0) {
            ((FeedAd) uniqueAd).getMaterialInfo().getExtraInfo().putInt(key, adPosition);
        }
    }

    public static boolean shouldDisplayWithContent(UniqueAd uniqueAd) {
        // True only for a FeedAdBase whose p() is true and whose extra info sets
        // "ca_display_with_content_ad". A missing flag counts as false.
        return uniqueAd instanceof FeedAdBase && uniqueAd.p()
                && ((FeedAdBase) uniqueAd).getMaterialInfo().getExtraInfo()
                .getBoolean("ca_display_with_content_ad", false);
    }

}
