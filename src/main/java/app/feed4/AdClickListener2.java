package app.feed4;

import android.view.View;

/**
 * Handles clicks on an advertisement.
 */
public interface AdClickListener2 {
    /**
     * Called when an ad is clicked.
     * @param adContainerView The view that contains the advertisement.
     * @param actionType The action type.
     * @param landingUrl The URL of the landing page.
     * @param deeplinkUrl The deep link URL.
     * @param monitorUrls The monitor URLs.
     * @return bool Indicates if the click was handled by the listener or not.
     */
    boolean onAdAction(View adContainerView, int actionType, String landingUrl, String deeplinkUrl, String monitorUrls);

    /** Starts the live room (see onAdAction). */
    default boolean startLiveRoom(View adContainerView, int actionType, String landingUrl, String deeplinkUrl, String monitorUrls) {
        return onAdAction(adContainerView, actionType, landingUrl, deeplinkUrl, monitorUrls);
    }
}
