/*
 * Provides lifecycle hooks that do nothing by default, so subclasses override only the events they
 * need.
 */
package app.feed4;

import android.content.Context;

import app.ad.param.InitConfigs;

public abstract class LifeCycleCallback {
    public void onAttach(Context context, InitConfigs initConfigs) {}

    public void onBind(Context context, InitConfigs initConfigs) {}

    public void onPause() {

    }

    public void onResume() {

    }

    public void onDestroy() {

    }

}
