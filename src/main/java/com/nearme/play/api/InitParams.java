/*
 * Launch configuration made of environment, channel and a debug flag. It is built through Builder
 * and passed between components as a Parcelable. writeToParcel, the Parcel constructor and
 * readFromParcel all use the order int, String, byte, so changing one means changing the other
 * two.
 */
package com.nearme.play.api;

import android.os.Parcel;
import android.os.Parcelable;

public class InitParams implements Parcelable {

    public static final int ENV_RELEASE = 0;
    public static final int ENV_TEST = 1;
    private int mEnv;
    private String mChannel;
    private boolean mDebuggable;

    /**
     * Copies the builder's current values; the builder can still be changed and reused afterwards.
     */
    private InitParams(Builder builder) {
        mEnv = builder.mEnv;
        mChannel = builder.mChannel;
        mDebuggable = builder.mIsDebuggable;
    }

    /**
     * Reads fields in the same order as writeToParcel; CREATOR uses this constructor.
     */
    public InitParams(Parcel source) {
        mEnv = source.readInt();
        mChannel = source.readString();
        mDebuggable = source.readByte() != 0;
    }

    public boolean isReleaseEnv() {
        // Any value other than ENV_TEST counts as release; for example, 0 or 7 returns true and 1
        // returns false.
        return mEnv != ENV_TEST;
    }

    public String getChannel() {
        return mChannel;
    }

    public boolean isDebuggable() {
        return mDebuggable;
    }

    @Override
    public String toString() {
        return "InitParams{" +
                "mEnv=" + mEnv +
                ", mOrigin='" + mChannel + '\'' +
                ", mDebuggable=" + mDebuggable +
                '}';
    }

    public static final class Builder {

        /**
         * Defaults are release environment, debugging off and channel DEFAULT_LAUNCH_ORIGIN
         * ("8000").
         */
        private int mEnv = ENV_RELEASE;
        private boolean mIsDebuggable = false;
        //default channel
        private String mChannel = BuildConstants.DEFAULT_LAUNCH_ORIGIN;

        public Builder setEnv(int env) {
            mEnv = env;
            return this;
        }

        public Builder setChannel(String channel) {
            mChannel = channel;
            return this;
        }

        public Builder enableDebug(final boolean isDebuggable) {
            mIsDebuggable = isDebuggable;
            return this;
        }

        public InitParams build() {
            return new InitParams(this);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mEnv);
        dest.writeString(mChannel);
        // The boolean is stored as byte 1 or 0, and readers treat any nonzero byte as true.
        dest.writeByte(this.mDebuggable ? (byte) 1 : (byte) 0);
    }

    /**
     * Overwrites this instance's fields from the parcel in the same order that writeToParcel uses.
     */
    public void readFromParcel(Parcel source) {
        this.mEnv = source.readInt();
        this.mChannel = source.readString();
        this.mDebuggable = source.readByte() != 0;
    }

    /**
     * Android uses this CREATOR to rebuild InitParams from a Parcel, for example when it is read
     * back from an Intent extra.
     */
    public static final Parcelable.Creator<InitParams> CREATOR = new Parcelable.Creator<InitParams>() {
        @Override
        public InitParams createFromParcel(Parcel source) {
            return new InitParams(source);
        }

        @Override
        public InitParams[] newArray(int size) {
            return new InitParams[size];
        }
    };
}
