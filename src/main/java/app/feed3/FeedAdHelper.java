/*
 * Static helpers that pass an ad to AdDataHelper, either to ask about content display or to store
 * its position.
 */
package app.feed3;

import com.ixtavio.feed.api.ad.UniqueAd;

import ad.advance.AdDataHelper;

public class FeedAdHelper {

    public static boolean isBlockingAd(UniqueAd ad) {
        return AdDataHelper.shouldDisplayWithContent(ad);
    }

    public static void applyBlockingState(UniqueAd ad, int position) {
        AdDataHelper.setAdPosition(ad, position);
    }
}
