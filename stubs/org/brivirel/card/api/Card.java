// Stand-in for the quick-app card SDK's Card (org.brivirel.card.api): one card that the card platform
// renders from a light-app url. No card platform runs on this host, so CardClient creates none.
package org.brivirel.card.api;

import android.view.View;

public interface Card {
    String getUri();

    View getView();

    boolean isDestroyed();

    void setRenderListener(com.nearme.instant.xcard.IRenderListener listener);

    void registerMessageCallback(CardCallback callback);

    void unregisterMessageCallback();

    void replyMessage(int code, String data);

    void load(String url);

    void load(String url, String extra);

    void onShow();

    void onHide();

    void changeVisibilityManually(boolean manually);

    void destroy();
}
