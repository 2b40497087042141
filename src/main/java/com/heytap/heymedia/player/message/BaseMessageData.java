/*
 * Root payload for player messages, holding only the id of the player a message concerns, and
 * parcelled as a single int.
 */
package com.heytap.heymedia.player.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.heytap.heymedia.player.Message;

public class BaseMessageData implements Message.Data, Parcelable {
    public int playerId;

    public BaseMessageData(int playerId) {
        this.playerId = playerId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public int getPlayerId() {
        return playerId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Every subclass shown writes its own fields after this call and reads them after
        // super(in), so playerId is the first int of each payload.
        dest.writeInt(playerId);
    }

    public BaseMessageData(Parcel in) {
        this.playerId = in.readInt();
    }

    /**
     * Lets Parcel rebuild a plain payload that has nothing beyond the player id.
     */
    public static final Parcelable.Creator<BaseMessageData> CREATOR = new Parcelable.Creator<BaseMessageData>() {
        @Override
        public BaseMessageData createFromParcel(Parcel source) {
            return new BaseMessageData(source);
        }

        @Override
        public BaseMessageData[] newArray(int size) {
            return new BaseMessageData[size];
        }
    };
}
