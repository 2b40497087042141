/*
 * Holds one set of ad placement rule values, each with a default, and carries them between
 * components as a Parcel of seven ints. The Parcel constructor reads the fields in exactly the
 * order writeToParcel writes them, so reordering, adding or removing a field in one must be
 * mirrored in the other. Every field has a setter, but only four have getters; the maximum show
 * times, minimum interval and timeout can be read back only through toString or a parcel.
 */
package com.heytap.pictorial.data.ad;

import android.os.Parcel;
import android.os.Parcelable;

public class PicAdRule implements Parcelable {
    private int mStartPosition = 3;          // 默认起始位置
    private int mFrequency = 5;              // 默认广告频率
    private int mMaxShowTimes = 5;           // 默认广告最大显示次数
    private int mMinInterval = -1;           // 默认广告间隔
    private int mAdRtIntervalNum = 3;        // 广告间隔数量
    private int mTimeout = 800;              // 超时时间
    private int mTotalCntPerDay = 5;         // 每天总次数

    /**
     * Each readInt takes the next value in sequence, so this order must match writeToParcel or
     * values land in the wrong fields.
     */
    public PicAdRule(Parcel in) {
        mStartPosition = in.readInt();
        mFrequency = in.readInt();
        mMaxShowTimes = in.readInt();
        mMinInterval = in.readInt();
        mAdRtIntervalNum = in.readInt();
        mTimeout = in.readInt();
        mTotalCntPerDay = in.readInt();
    }

    /**
     * Leaves every field at its declared default, for example a start position of 3 and a timeout
     * of 800.
     */
    public PicAdRule() {
    }

    public static final Creator<PicAdRule> CREATOR = new Creator<PicAdRule>() {
        @Override
        public PicAdRule createFromParcel(Parcel in) {
            return new PicAdRule(in);
        }

        @Override
        public PicAdRule[] newArray(int size) {
            return new PicAdRule[size];
        }
    };

    public int getFrequency() {
        return mFrequency;
    }

    public void setFrequency(int frequency) {
        mFrequency = frequency;
    }

    public int getStartPosition() {
        return mStartPosition;
    }

    public void setMaxShowTimes(int maxShowTimes) {
        mMaxShowTimes = maxShowTimes;
    }

    public int getAdRtIntervalNum() {
        return mAdRtIntervalNum;
    }

    public void setStartPosition(int startPosition) {
        mStartPosition = startPosition;
    }

    public int getTotalCntPerDay() {
        return mTotalCntPerDay;
    }

    public void setMinInterval(int minInterval) {
        mMinInterval = minInterval;
    }

    public void setAdRtIntervalNum(int adRtIntervalNum) {
        mAdRtIntervalNum = adRtIntervalNum;
    }

    public void setTimeout(int timeout) {
        mTimeout = timeout;
    }

    public void setTotalCntPerDay(int totalCntPerDay) {
        mTotalCntPerDay = totalCntPerDay;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        // Lists the fields in a different order than the parcel uses; it is for logging only and
        // must not be parsed.
        return "mStartPosition = " + mStartPosition
                + ", mMinInterval = " + mMinInterval
                + ", mFrequency = " + mFrequency
                + ", mMaxShowTimes = " + mMaxShowTimes
                + ", mAdRtIntervalNum = " + mAdRtIntervalNum
                + ", mTimeout = " + mTimeout
                + ", mTotalCntPerDay = " + mTotalCntPerDay;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is start position, frequency, max show times, min interval, interval count,
        // timeout, daily total; the constructor reads the same sequence.
        dest.writeInt(mStartPosition);
        dest.writeInt(mFrequency);
        dest.writeInt(mMaxShowTimes);
        dest.writeInt(mMinInterval);
        dest.writeInt(mAdRtIntervalNum);
        dest.writeInt(mTimeout);
        dest.writeInt(mTotalCntPerDay);
    }
}
