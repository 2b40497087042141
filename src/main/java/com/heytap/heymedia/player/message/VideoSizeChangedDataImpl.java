/*
 * Message payload that reports a new video width and height for one player. In the parcel it is
 * three ints in the order player id, width, height, and the parcel constructor reads them back in
 * that same order.
 */
package com.heytap.heymedia.player.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.heytap.heymedia.player.Message;

public class VideoSizeChangedDataImpl extends BaseMessageData implements Message.VideoSizeChangedData {

    /**
     * Stored as given; nothing here checks for zero, negative or rotated sizes.
     */
    private int width;
    private int height;

    public VideoSizeChangedDataImpl(int playerId, int width, int height) {
        super(playerId);
        this.width = width;
        this.height = height;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Width goes before height. Swapping the order on only one side would swap the dimensions,
        // for example 1920x1080 would arrive as 1080x1920.
        dest.writeInt(this.width);
        dest.writeInt(this.height);
    }

    public VideoSizeChangedDataImpl(Parcel in) {
        super(in);
        // super(in) has already taken the player id, so the next two ints are width and then
        // height.
        this.width = in.readInt();
        this.height = in.readInt();
    }

    /**
     * Parcel calls this to rebuild the payload through the parcel constructor.
     */
    public static final Parcelable.Creator<VideoSizeChangedDataImpl> CREATOR = new Parcelable.Creator<VideoSizeChangedDataImpl>() {
        @Override
        public VideoSizeChangedDataImpl createFromParcel(Parcel source) {
            return new VideoSizeChangedDataImpl(source);
        }

        @Override
        public VideoSizeChangedDataImpl[] newArray(int size) {
            return new VideoSizeChangedDataImpl[size];
        }
    };

    @Override
    public int getHeight() {
        return height;
    }

    @Override
    public int getWidth() {
        return width;
    }
}
