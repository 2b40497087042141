// Stand-in for the Meta Audience Network SDK (not served): no ad is ever loaded; a load's bid payload and listener, and the no-fill answer every load gets.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

public final class LoadAdConfig<L extends AdListener> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    final String bid;
    final L listener;

    private LoadAdConfig(String bid, L listener) {
        this.bid = bid;
        this.listener = listener;
    }

    void failNoFill(Ad ad) {
        if (listener != null) {
            MAIN.post(() -> listener.onError(ad, AdError.NO_FILL));
        }
    }

    public static final class Builder<L extends AdListener> {
        private String bid;
        private L listener;

        public Builder<L> withBid(String bidPayload) {
            bid = bidPayload;
            return this;
        }

        public Builder<L> withAdListener(L adListener) {
            listener = adListener;
            return this;
        }

        public LoadAdConfig<L> build() {
            return new LoadAdConfig<>(bid, listener);
        }
    }
}
