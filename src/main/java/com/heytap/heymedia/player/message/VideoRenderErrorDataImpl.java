/*
 * Carries an integer error code together with the player id, so a render failure can be passed
 * between processes. The class only stores and parcels the code, and whoever receives it decides
 * what the value means.
 */
package com.heytap.heymedia.player.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.heytap.heymedia.player.Message;

/**
 * Message payload carrying a video render error code, written after the playerId in the parcel.
 */
public class VideoRenderErrorDataImpl extends BaseMessageData implements Message.VideoRenderErrorData {
    /**
     * No range or meaning is checked here, so any int the caller passes in goes into the parcel
     * unchanged.
     */
    private int errorCode;

    public VideoRenderErrorDataImpl(int playerId, int errorCode) {
        super(playerId);
        this.errorCode = errorCode;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written as the second int, and the parcel constructor reads it back as the second int
        // after super(in) has taken the player id.
        dest.writeInt(errorCode);
    }

    public VideoRenderErrorDataImpl(Parcel in) {
        super(in);
        this.errorCode = in.readInt();
    }

    /**
     * Parcel calls this to rebuild the payload from the two ints, player id and then error code.
     */
    public static final Parcelable.Creator<VideoRenderErrorDataImpl> CREATOR = new Parcelable.Creator<VideoRenderErrorDataImpl>() {
        @Override
        public VideoRenderErrorDataImpl createFromParcel(Parcel source) {
            return new VideoRenderErrorDataImpl(source);
        }

        @Override
        public VideoRenderErrorDataImpl[] newArray(int size) {
            return new VideoRenderErrorDataImpl[size];
        }
    };

    /**
     * Returns the code exactly as it was passed in or read from the parcel.
     */
    @Override
    public int getErrorCode() {
        return errorCode;
    }
}
