/*
 * Message payload that carries a video timestamp and an audio timestamp for one player. In the
 * parcel it is the player id, then the video value, then the audio value.
 */
package com.heytap.heymedia.player.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.heytap.heymedia.player.Message;

public class OutOfSyncDataImpl extends BaseMessageData implements Message.OutOfSyncData {

    /**
     * Both timestamps are longs and are kept exactly as passed in; this class does not compare
     * them or work out any gap between them.
     */
    private long videoPts;
    private long audioPts;

    public OutOfSyncDataImpl(int playerId, long videoPts, long audioPts) {
        super(playerId);

        this.videoPts = videoPts;
        this.audioPts = audioPts;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Video is written before audio, and the parcel constructor reads them in that order.
        // Swapping the order on only one side would exchange the two values without any error.
        dest.writeLong(this.videoPts);
        dest.writeLong(this.audioPts);
    }

    public OutOfSyncDataImpl(Parcel in) {
        super(in);
        this.videoPts = in.readLong();
        this.audioPts = in.readLong();
    }

    public static final Parcelable.Creator<OutOfSyncDataImpl> CREATOR = new Parcelable.Creator<OutOfSyncDataImpl>() {
        @Override
        public OutOfSyncDataImpl createFromParcel(Parcel source) {
            return new OutOfSyncDataImpl(source);
        }

        @Override
        public OutOfSyncDataImpl[] newArray(int size) {
            return new OutOfSyncDataImpl[size];
        }
    };

    /**
     * Returns the stored audioPts field, and getVideoTimestampUs returns videoPts in the same way.
     */
    @Override
    public long getAudioTimestampUs() {
        return audioPts;
    }

    @Override
    public long getVideoTimestampUs() {
        return videoPts;
    }
}
