/*
 * Holds the ad request parameters as mutable fields with defaults: start position 3, frequency 5,
 * max show times 5, request interval 1, timeout 1200, a daily total of 5, and a min interval of
 * -1. AdExposureConfig extends it and adds its ad percents.
 */
package app.ads

/**
 * 请求参数的封装类
 */
open class ExposureConfig {

    /**
     * 链接中的startPosition,即流位.
     */
    var startPosition = 3

    /**
     * 链接中的frequency,即频次.
     */
    var frequency = 5

    /**
     * 链接中的maxShowTimes,即最大展示次数.
     */
    var maxShowTimes = 5

    /**
     * 最小间隔.
     */
    var minInterval = -1

    /**
     * 链接中的adRtIntervalNum,即广告请求间隔.
     */
    var adRtIntervalNum = 1

    /**
     * 超时时间.
     */
    var timeout = 1200

    /**
     * 每天的总次数.
     */
    var totalCntPerDay = 5

    /**
     * Lists every field as name = value pairs using the m-prefixed names, with minInterval placed
     * second. AdExposureConfig appends its own fields after this string.
     */
    override fun toString(): String {
        return ("mStartPosition = $startPosition"
                + ", mMinInterval = " + minInterval
                + ", mFrequency = " + frequency
                + ", mMaxShowTimes = " + maxShowTimes
                + ", mAdRtIntervalNum = " + adRtIntervalNum
                + ", mTimeout = " + timeout
                + ", mTotalCntPerDay = " + totalCntPerDay)
    }

    /** The request timeout in milliseconds (see [timeout]). */
    fun getRequestTimeout(): Long = timeout.toLong()
}
