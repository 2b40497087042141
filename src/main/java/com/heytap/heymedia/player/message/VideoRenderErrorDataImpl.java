package com.heytap.heymedia.player.message;

import com.heytap.heymedia.player.Message;

/**
 * Carries an error code but has no Parcelable CREATOR of its own, so it cannot be rebuilt from a
 * parcel as this type.
 */
public class VideoRenderErrorDataImpl extends BaseMessageData implements Message.VideoRenderErrorData {
    private int errorCode;

    public VideoRenderErrorDataImpl(int playerId, int errorCode) {
        super(playerId);
        this.errorCode = errorCode;
    }

    @Override
    public int getErrorCode() {
        return errorCode;
    }
}
