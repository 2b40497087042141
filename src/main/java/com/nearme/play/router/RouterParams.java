/*
 * Parcelable description of a game launch passed between activities as an intent extra. Callers
 * build it with Builder, where the package comes from the launch URI, or Android rebuilds it from
 * a Parcel. writeToParcel, the Parcel constructor and readFromParcel must all use the same field
 * order: package, URI, icon URL, name, in-one-task byte, report map. A change to one that is not
 * made in all three misreads every later field.
 */
package com.nearme.play.router;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;

public class RouterParams implements Parcelable {
    private String mGamePackage;
    private Uri mLaunchUri; // 包含启动参数
    private String mGameIconUrl;
    private String mGameName;
    private boolean mInOneTask;
    private HashMap<String, String> mReportExtra;
    /**
     * Query parameter name that RouterActivity reads the screen orientation from when no installed
     * info supplies it.
     */
    public static final String URI_PARAMS_ORIENTATION = "_ORNT_";

    /**
     * Zero means the parcel carries no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public String getGameIconUrl() {
        return mGameIconUrl;
    }

    public String getGameName() {
        return mGameName;
    }

    public boolean isInOneTask() {
        return mInOneTask;
    }

    public HashMap<String, String> getReportExtra() {
        return mReportExtra;
    }

    /**
     * Android uses CREATOR to unparcel intent extras. It delegates to the Parcel constructor.
     */
    public static final Creator<RouterParams> CREATOR = new Creator<RouterParams>() {
        @Override
        public RouterParams createFromParcel(Parcel in) {
            return new RouterParams(in);
        }

        @Override
        public RouterParams[] newArray(int size) {
            return new RouterParams[size];
        }
    };

    public static final class Builder {
        private String gameName;
        private String gameIconUrl;
        private String gamePackage;
        private Uri launchUri;
        private boolean inOneTask;
        private HashMap<String, String> reportExtra;

        public Builder() {
        }

        public Builder setGameDesc(String name, String iconUrl) {
            this.gameName = name;
            this.gameIconUrl = iconUrl;
            return this;
        }

        public Builder setInOneTask(boolean inOneTask) {
            this.inOneTask = inOneTask;
            return this;
        }

        /**
         * The package is set only here, as the URI's last path segment. For a path ending in
         * "/play/a.b.game", the package is "a.b.game"; the query is not part of it. Without this
         * call the package stays null, and RouterActivity rejects such params.
         */
        public Builder setLaunchUri(String uriStr) {
            this.launchUri = Uri.parse(uriStr);
            this.gamePackage = this.launchUri.getLastPathSegment();
            return this;
        }

        public Builder setReportExtra(HashMap<String, String> extra) {
            this.reportExtra = extra;
            return this;
        }

        /**
         * Copies the builder's current values, so one builder can produce several independent
         * instances.
         */
        public RouterParams build() {
            return new RouterParams(this);
        }
    }

    private RouterParams(Builder builder) {
        mGameName = builder.gameName;
        mGameIconUrl = builder.gameIconUrl;
        this.mGamePackage = builder.gamePackage;
        this.mLaunchUri = builder.launchUri;
        this.mInOneTask = builder.inOneTask;
        this.mReportExtra = builder.reportExtra;
    }

    public String getGamePackage() {
        return mGamePackage;
    }

    public Uri getLaunchUri() {
        return mLaunchUri;
    }

    /**
     * Same read order as the Parcel constructor. Both must stay in step with writeToParcel.
     */
    public void readFromParcel(Parcel in) {
        mGamePackage = in.readString();
        mLaunchUri = in.readParcelable(Uri.class.getClassLoader());
        mGameIconUrl = in.readString();
        mGameName = in.readString();
        mInOneTask = in.readByte() != 0;
        // The cast is unchecked. A null map written by writeSerializable reads back as null.
        mReportExtra = (HashMap<String, String>) in.readSerializable();
    }

    public RouterParams(Parcel in) {
        mGamePackage = in.readString();
        mLaunchUri = in.readParcelable(Uri.class.getClassLoader());
        mGameIconUrl = in.readString();
        mGameName = in.readString();
        mInOneTask = in.readByte() != 0;
        mReportExtra = (HashMap<String, String>) in.readSerializable();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(mGamePackage);
        dest.writeParcelable(mLaunchUri, flags);
        dest.writeString(mGameIconUrl);
        dest.writeString(mGameName);
        // The boolean is written as one byte, 1 or 0, and read back as true for any nonzero byte.
        dest.writeByte((byte) (mInOneTask ? 1 : 0));
        // The map is Java-serialized, so its keys and values must be serializable. The String
        // values here are.
        dest.writeSerializable(mReportExtra);
    }

    @Override
    public String toString() {
        return "RouterParams{" +
            "mGamePackage='" + mGamePackage + '\'' +
            ", mLaunchUri=" + mLaunchUri +
            ", mGameIconUrl='" + mGameIconUrl + '\'' +
            ", mGameName='" + mGameName + '\'' +
            ", mInOneTask=" + mInOneTask +
            ", mReportExtra=" + mReportExtra +
            '}';
    }
}
