package com.nearme.download.platform.condition.base;

/**
 * DownloadCondition Listener
 */
public interface ConditionListener {

    /**
     * DownloadCondition change callback
     *
     * @param downloadCoinditionCallback DownloadCondition
     */
    void onConditionChanged(DownloadCondition downloadCoinditionCallback);
}
