/*
 * Pairs a message id with its payload in one Parcelable. The id travels as its enum ordinal and
 * the payload as a nested Parcelable, so the concrete payload subclass comes back through its own
 * CREATOR.
 */
package com.heytap.heymedia.player.message;

import android.os.Parcel;
import android.os.Parcelable;

import com.heytap.heymedia.player.Message;

public class MessageImpl implements Message, Parcelable {

    public Id id;
    public BaseMessageData data;

    public MessageImpl(Id id, BaseMessageData data) {
        this.id = id;
        this.data = data;
    }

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

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id.ordinal());
        // writeParcelable records the payload's class name before its fields, so the reader can
        // rebuild the exact subclass, such as OutOfSyncDataImpl, and not just BaseMessageData.
        dest.writeParcelable(this.data, 0);
    }

    public MessageImpl(Parcel in) {
        // The id is read first, matching the write order, and the ordinal maps back to the
        // constant at that index in Id.
        this.id = Id.values()[in.readInt()];
        // The class loader of BaseMessageData is used to find the payload subclass named in the
        // parcel.
        this.data = in.readParcelable(BaseMessageData.class.getClassLoader());
    }

    public static final Parcelable.Creator<MessageImpl> CREATOR = new Parcelable.Creator<MessageImpl>() {
        @Override
        public MessageImpl createFromParcel(Parcel source) {
            return new MessageImpl(source);
        }

        @Override
        public MessageImpl[] newArray(int size) {
            return new MessageImpl[size];
        }
    };
}
