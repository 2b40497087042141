/*
 * Message payload that records a first-render time for one player, parcelled as the player id int
 * followed by one long.
 */
package com.heytap.heymedia.player.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.heytap.heymedia.player.Message;

public class FirstSampleRenderedDataImpl extends BaseMessageData implements Message.FirstSampleRenderedData {
    /**
     * Kept as a long so the full time value passes through the parcel without being cut to 32
     * bits.
     */
    private long firstRenderTimeUs;

    public FirstSampleRenderedDataImpl(int playerId, long firstRenderTimeUs) {
        super(playerId);
        this.firstRenderTimeUs = firstRenderTimeUs;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);

        // Written with writeLong, so the reader must use readLong at this position, or every field
        // after it would shift.
        dest.writeLong(this.firstRenderTimeUs);
    }

    public FirstSampleRenderedDataImpl(Parcel in) {
        super(in);
        this.firstRenderTimeUs = in.readLong();
    }

    public static final Parcelable.Creator<FirstSampleRenderedDataImpl> CREATOR = new Parcelable.Creator<FirstSampleRenderedDataImpl>() {
        @Override
        public FirstSampleRenderedDataImpl createFromParcel(Parcel source) {
            return new FirstSampleRenderedDataImpl(source);
        }

        @Override
        public FirstSampleRenderedDataImpl[] newArray(int size) {
            return new FirstSampleRenderedDataImpl[size];
        }
    };

    /**
     * Returns the stored value as given, with no unit conversion or offset in this class.
     */
    @Override
    public long getFirstRenderTimeUs() {
        return firstRenderTimeUs;
    }
}
