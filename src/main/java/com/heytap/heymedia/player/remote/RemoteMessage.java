/*
 * Parcelable copy of a Message, tagged with the player instance it came from, so it can be passed
 * to IRemoteMessageReceiver.receive. It keeps the message id and data. The id is written as an
 * ordinal, and the data is written only when it is itself Parcelable.
 */
package com.heytap.heymedia.player.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.heytap.heymedia.player.Message;

public class RemoteMessage implements Message, Parcelable {

    public RemoteMessage(int playerInstanceId, Message message) {
        this.playerInstanceId = playerInstanceId;
        this.id = message.getId();
        this.data = message.getData();
    }

    private final int playerInstanceId;
    private final Id id;
    private final Data data;

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(playerInstanceId);
        // The id is sent by ordinal, so sender and receiver must share the same Id enum order.
        dest.writeInt(id.ordinal());
        if (data instanceof Parcelable) {
            dest.writeParcelable((Parcelable) data, 0);
        }
    }

    public RemoteMessage(Parcel in) {
        playerInstanceId = in.readInt();
        id = Id.values()[in.readInt()];
        Data tmp;
        // If reading the data throws, data is left null instead of failing the whole message; the
        // id and instance id are still kept.
        try {
            tmp = in.readParcelable(Data.class.getClassLoader());
        } catch (Exception e) {
            tmp = null;
        }
        data = tmp;
    }

    @SuppressWarnings("SameReturnValue")
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public Data getData() {
        return data;
    }

    @Override
    public Id getId() {
        return id;
    }

    public int getPlayerInstanceId() {
        return playerInstanceId;
    }

    public static final Creator<RemoteMessage> CREATOR = new Creator<RemoteMessage>() {
        @Override
        public RemoteMessage createFromParcel(Parcel in) {
            return new RemoteMessage(in);
        }

        @Override
        public RemoteMessage[] newArray(int size) {
            return new RemoteMessage[size];
        }
    };

}
