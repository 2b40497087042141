// Stand-in for com.nearme.play.facade.IMobAd (mini-game SDK, not served): the in-game ad module.
package com.nearme.play.facade;

import android.app.Activity;

import com.nearme.play.context.SdkCallback;

public interface IMobAd extends IFacade {

    interface NotifyChannel {
        void notify(String eventId, String value);
    }

    void setupNotifyChannel(Activity activity, NotifyChannel channel);

    void onCallFuncOnUiThread(String name, String args, SdkCallback<Object> callback);
}
