/*
 * Holds four integer settings (refresh times, remaining group id count, maximum request times and
 * first request time range) and passes them across Android components as a Parcelable.
 * writeToParcel writes all four as plain ints, and the Parcel constructor reads them back in the
 * same fixed order. There are no presence flags because none of them can be null. An instance made
 * with the no-argument constructor has all four at 0.
 */
package com.heytap.pictorial.core.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class PicPullRule implements Parcelable {
    private int mRefreshTimes;
    private int mRemainGroupIdNum;
    private int mMaxRequestTimes;
    private int mFirstRequestTimeRange;

    public PicPullRule() {
    }

    /**
     * The read order must match writeToParcel. Every field is an int, so a swapped pair would not
     * fail; it would put each value silently into the other field.
     */
    public PicPullRule(Parcel in) {
        mRefreshTimes = in.readInt();
        mRemainGroupIdNum = in.readInt();
        mMaxRequestTimes = in.readInt();
        mFirstRequestTimeRange = in.readInt();
    }

    public static final Creator<PicPullRule> CREATOR = new Creator<PicPullRule>() {
        @Override
        public PicPullRule createFromParcel(Parcel in) {
            return new PicPullRule(in);
        }

        @Override
        public PicPullRule[] newArray(int size) {
            return new PicPullRule[size];
        }
    };

    public int getFirstRequestTimeRange() {
        return mFirstRequestTimeRange;
    }

    public int getMaxRequestTimes() {
        return mMaxRequestTimes;
    }

    public int getRefreshTimes() {
        return mRefreshTimes;
    }

    public int getRemainGroupIdNum() {
        return mRemainGroupIdNum;
    }

    public void setFirstRequestTimeRange(int firstRequestTimeRange) {
        mFirstRequestTimeRange = firstRequestTimeRange;
    }

    public void setMaxRequestTimes(int maxRequestTimes) {
        mMaxRequestTimes = maxRequestTimes;
    }

    public void setRefreshTimes(int refreshTimes) {
        mRefreshTimes = refreshTimes;
    }

    public void setRemainGroupIdNum(int remainGroupIdNum) {
        mRemainGroupIdNum = remainGroupIdNum;
    }

    @Override
    public String toString() {
        return "mRefreshTimes = " + mRefreshTimes +
                ", mRemainGroupIdNum = " + mRemainGroupIdNum +
                ", mMaxRequestTimes = " + mMaxRequestTimes +
                ", mFirstRequestTimeRange = " + mFirstRequestTimeRange;
    }

    @Override
    public int describeContents() {
        // Returns 0 because nothing here is a file descriptor.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(mRefreshTimes);
        dest.writeInt(mRemainGroupIdNum);
        dest.writeInt(mMaxRequestTimes);
        dest.writeInt(mFirstRequestTimeRange);
    }
}
