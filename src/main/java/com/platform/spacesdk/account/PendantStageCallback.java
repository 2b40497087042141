package com.platform.spacesdk.account;

import androidx.annotation.Keep;

/**
 * @description 胶囊 停靠回调
 **/
@Keep
public interface PendantStageCallback {
    /**
     * 停靠回调
     *
     * @param pendantOpenStage 是否停靠
     */
    void onPendantStage(boolean pendantOpenStage);
}
