// Stand-in for the quick-app card SDK's client (com.nearme.instant.xcard.CardClient). The real client
// loads the card platform's engine from the installed quick-app host; this host has none, so init
// reports failure, the platform version is -1 and no card or app info is created.
package com.nearme.instant.xcard;

import android.content.Context;

import org.brivirel.card.api.AppInfo;
import org.brivirel.card.api.Card;

public final class CardClient {
    /** Code passed to onInitFailure when no card platform is installed. */
    public static final int CODE_PLATFORM_NOT_FOUND = -1;

    private static CardClient instance;

    private CardClient() {
    }

    public static synchronized CardClient getInstance() {
        if (instance == null) {
            instance = new CardClient();
        }
        return instance;
    }

    /** The card platform's version on this device; -1 when it is not installed. */
    public static int getCardPlatformVersion(Context context) {
        return -1;
    }

    public static void init(Context context, ICardEngineCallback callback) {
        if (callback != null) {
            callback.onInitFailure(CODE_PLATFORM_NOT_FOUND, new IllegalStateException("no card platform installed"));
        }
    }

    public static void initAsync(Context context, ICardEngineCallback callback) {
        new Thread(() -> init(context, callback), "CardClient-init").start();
    }

    public static synchronized void reset() {
        instance = null;
    }

    public int getPlatformVersion() {
        return -1;
    }

    public Card createCard(Context context) {
        return null;
    }

    public AppInfo getAppInfo(String pkg) {
        return null;
    }

    public void clearImageCache() {
    }
}
