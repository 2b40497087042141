package app.feed4;

import android.content.Context;

import app.log.Logger2;

/**
 * The feed SDK's ad manager, which Providers starts once network use is permitted. This build
 * fetches no ads, so starting only marks the manager as started. It is also the pages' phone helper.
 */
public class AttiLikeImpl extends PhoneHelper {

    public final Context context;
    public volatile boolean started;

    public AttiLikeImpl(Context context) {
        this.context = context.getApplicationContext();
    }

    public void start() {
        started = true;
        Logger2.debug("AttiLikeImpl", "start: no ads are fetched");
    }
}
