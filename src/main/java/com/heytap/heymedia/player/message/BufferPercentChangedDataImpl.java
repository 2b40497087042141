/*
 * Message payload that reports a buffer percentage for one player, laid out in the parcel as the
 * player id followed by the percent.
 */
package com.heytap.heymedia.player.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.heytap.heymedia.player.Message;

public class BufferPercentChangedDataImpl extends BaseMessageData implements Message.BufferPercentChangedData {
    /**
     * Stored as given, since neither the constructor nor getBufferPercent checks that it lies
     * between 0 and 100.
     */
    private int percent;

    public BufferPercentChangedDataImpl(int playerId, int percent) {
        super(playerId);
        this.percent = percent;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // Written after the base player id, and the parcel constructor reads it back from that
        // same position.
        dest.writeInt(percent);
    }

    public BufferPercentChangedDataImpl(Parcel in) {
        super(in);
        this.percent = in.readInt();
    }

    /**
     * Parcel uses this to rebuild the payload, which puts the player id and percent back in their
     * order.
     */
    public static final Parcelable.Creator<BufferPercentChangedDataImpl> CREATOR = new Parcelable.Creator<BufferPercentChangedDataImpl>() {
        @Override
        public BufferPercentChangedDataImpl createFromParcel(Parcel source) {
            return new BufferPercentChangedDataImpl(source);
        }

        @Override
        public BufferPercentChangedDataImpl[] newArray(int size) {
            return new BufferPercentChangedDataImpl[size];
        }
    };

    @Override
    public int getBufferPercent() {
        return this.percent;
    }
}
