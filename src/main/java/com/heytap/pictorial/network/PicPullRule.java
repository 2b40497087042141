/*
 * Holds four integer pull-rule settings and carries them across Android Parcels. Values come
 * either from the setters or from the Parcel constructor, which CREATOR calls when Android
 * rebuilds an instance. writeToParcel and that constructor must agree on field order. Each method
 * wraps its body in a TraceWeaver.i and TraceWeaver.o pair that use the same numeric tag.
 */
package com.heytap.pictorial.network;

import android.os.Parcel;
import android.os.Parcelable;

import com.dalreren.perftest.trace.TraceWeaver;

@Deprecated
public class PicPullRule implements Parcelable {
    /**
     * All four fields are 0 until they are set or read from a Parcel. No setter checks its range,
     * so negative values are stored as given.
     */
    private int mRefreshTimes;
    private int mRemainGroupIdNum;
    private int mMaxRequestTimes;
    private int mFirstRequestTimeRange;

    public PicPullRule() {
        TraceWeaver.i(206705);
        TraceWeaver.o(206705);
    }

    public void setFirstRequestTimeRange(int firstRequestTimeRange) {
        TraceWeaver.i(206731);
        mFirstRequestTimeRange = firstRequestTimeRange;
        TraceWeaver.o(206731);
    }

    public void setMaxRequestTimes(int maxRequestTimes) {
        TraceWeaver.i(206728);
        mMaxRequestTimes = maxRequestTimes;
        TraceWeaver.o(206728);
    }

    public void setRefreshTimes(int refreshTimes) {
        TraceWeaver.i(206717);
        mRefreshTimes = refreshTimes;
        TraceWeaver.o(206717);
    }

    public void setRemainGroupIdNum(int remainGroupIdNum) {
        TraceWeaver.i(206722);
        mRemainGroupIdNum = remainGroupIdNum;
        TraceWeaver.o(206722);
    }

    @Override
    public String toString() {
        TraceWeaver.i(206733);
        String stringBuilder =
                "mRefreshTimes = " + mRefreshTimes +
                ", mRemainGroupIdNum = " + mRemainGroupIdNum +
                ", mMaxRequestTimes = " + mMaxRequestTimes +
                ", mFirstRequestTimeRange = " + mFirstRequestTimeRange;
        TraceWeaver.o(206733);
        return stringBuilder;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        TraceWeaver.i(206711);
        // The write order is refresh times, remain group id num, max request times, then first
        // request time range. The Parcel constructor reads back in exactly this order, so
        // reordering either side silently swaps values between fields.
        dest.writeInt(mRefreshTimes);
        dest.writeInt(mRemainGroupIdNum);
        dest.writeInt(mMaxRequestTimes);
        dest.writeInt(mFirstRequestTimeRange);
        TraceWeaver.o(206711);
    }

    /**
     * Expects a Parcel positioned at the start of this object's four ints, as writeToParcel left
     * them.
     */
    public PicPullRule(Parcel in) {
        TraceWeaver.i(206707);
        mRefreshTimes = in.readInt();
        mRemainGroupIdNum = in.readInt();
        mMaxRequestTimes = in.readInt();
        mFirstRequestTimeRange = in.readInt();
        TraceWeaver.o(206707);
    }

    @Override
    public int describeContents() {
        TraceWeaver.i(206709);
        TraceWeaver.o(206709);
        // Returns 0 because only plain ints are written, so no special content flags apply.
        return 0;
    }

    /**
     * Assigned in the static block below. Android locates it by this exact name when unparcelling
     * this type.
     */
    public static final Creator<PicPullRule> CREATOR;

    static {
        TraceWeaver.i(206736);
        CREATOR = new Creator<PicPullRule>() {
            {
                TraceWeaver.i(206694);
                TraceWeaver.o(206694);
            }

            @Override
            public PicPullRule createFromParcel(Parcel in) {
                TraceWeaver.i(206695);
                PicPullRule rule = new PicPullRule(in);
                TraceWeaver.o(206695);
                return rule;
            }

            @Override
            public PicPullRule[] newArray(int size) {
                TraceWeaver.i(206697);
                // The array is filled with nulls for the caller to populate. A negative size
                // throws NegativeArraySizeException.
                PicPullRule[] rules = new PicPullRule[size];
                TraceWeaver.o(206697);
                return rules;
            }
        };
        TraceWeaver.o(206736);
    }

    public int getFirstRequestTimeRange() {
        TraceWeaver.i(206730);
        // The value is copied to a local so TraceWeaver.o runs before the return.
        int firstRequestTimeRange = mFirstRequestTimeRange;
        TraceWeaver.o(206730);
        return firstRequestTimeRange;
    }

    public int getMaxRequestTimes() {
        TraceWeaver.i(206725);
        int maxRequestTimes = mMaxRequestTimes;
        TraceWeaver.o(206725);
        return maxRequestTimes;
    }

    public int getRefreshTimes() {
        TraceWeaver.i(206714);
        int refreshTimes = mRefreshTimes;
        TraceWeaver.o(206714);
        return refreshTimes;
    }

    public int getRemainGroupIdNum() {
        TraceWeaver.i(206720);
        int remainGroupIdNum = mRemainGroupIdNum;
        TraceWeaver.o(206720);
        return remainGroupIdNum;
    }
}
