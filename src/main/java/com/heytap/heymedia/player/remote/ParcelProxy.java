/*
 * Parcelable wrapper that carries a MediaSpec of any concrete subclass through a Parcel. The
 * writer records the runtime class name ahead of the spec. The reader loads that class by name and
 * passes its class loader to readParcelable, so the matching creator can be found.
 */
package com.heytap.heymedia.player.remote;

import android.os.Parcel;
import android.os.Parcelable;

import com.heytap.heymedia.player.MediaSpec;
import com.heytap.heymedia.player.log.Logger;

public class ParcelProxy implements Parcelable {

    private MediaSpec mediaSpec;

    public ParcelProxy(MediaSpec mediaSpec) {
        this.mediaSpec = mediaSpec;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if (mediaSpec != null) {
            dest.writeString(mediaSpec.getClass().getName());
            dest.writeParcelable(mediaSpec, flags);
        } else {
            // A null name tells the reader that no spec follows.
            dest.writeString(null);
        }
    }

    @SuppressWarnings("unchecked")
    public ParcelProxy(Parcel in) {
        try {
            String className = in.readString();
            if (className != null) {
                Class<? extends MediaSpec> mediaSpecClass =
                        (Class<? extends MediaSpec>) Class.forName(className);
                // The concrete class's loader is passed so readParcelable resolves the subclass
                // that was written.
                mediaSpec = in.readParcelable(mediaSpecClass.getClassLoader());
            }
        } catch (Throwable t) {
            Logger.e(TAG, t);
        }
    }

    @SuppressWarnings("SameReturnValue")
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Get play request from Parcel {@link #writeToParcel(Parcel, int)}
     */
    public MediaSpec getMediaSpec() {
        return mediaSpec;
    }

    public static final Creator<ParcelProxy> CREATOR = new Creator<ParcelProxy>() {

        @Override
        public ParcelProxy createFromParcel(Parcel in) {
            return new ParcelProxy(in);
        }

        @Override
        public ParcelProxy[] newArray(int size) {
            return new ParcelProxy[size];
        }

    };

    private static final String TAG = "ParcelProxy";

}
