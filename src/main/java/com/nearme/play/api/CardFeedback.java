/*
 * Callbacks for one game load: start, game info, progress, finish or error code, plus view
 * attachment, exit query, volume change and monitored exception messages; getTarget returns an
 * Activity.
 */
package com.nearme.play.api;

import android.app.Activity;
import android.view.View;

public interface CardFeedback {

    void onLoadStart(String pkg, String icon);

    void onLoadInfo(MiniGameInfo gameInfo);

    void onLoadProgress(int progressType, int progress);

    void onLoadFinish();

    void onLoadError(int errorCode);

    void onAttach(View gameView);

    Activity getTarget();

    boolean onQueryExit();

    void onVolumeChange(boolean isMute);

    /**
     * callback when exception exists
     * @param message exception message
     */
    void onExceptionMonitored(String message);

}
