/*
 * Holds one festival wallpaper config that is built from the protobuf response through fromPb and
 * passed between Android components as a Parcelable. Callers read it through the time-window
 * checks, the delete flag and the first-ad interruption flag.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcel
import android.os.Parcelable
import com.heytap.pictorial.data.model.protobuf.response.PbFestivalWallpaperRt
import com.heytap.pictorial.utils.DayRangeUtils
import kotlinx.android.parcel.Parcelize

/**
 * 节日壁纸
 */
@Parcelize
data class FestivalWallpaper(
    var configId: String = "", // 配置id
    var name: String? = null, // 配置名称
    var startTime: Long = 0, // 生效时间
    var endTime: Long = 0, // 结束时间
    var groupIds: List<String>? = null, // 正文离线资源
    var waterMarkGroupIds: List<String>? = null, // 水印离线资源
    var interval: Int = -1, // 切换暗壁纸的时间间隔
    var frequency: FrequencyControl? = null, // 黑屏 频次控制
    var lightFrequency: FrequencyControl? = null, // 亮屏 频次控制
    var shieldFirstSlideAd: Int = -1, // 是否打断第一个时间段的广告 1:打断
    var isDelete: Int = -1
) : Parcelable {

    /**
     * @return true 本地需要删掉此配置了
     */
    private val isNeedDelete = isDelete == 1

    companion object {

        private const val VALUE_BREAK = 1

        /**
         * Comma lists are split as-is, so "a,b" gives [a, b] and an empty field gives a list
         * holding one empty string rather than an empty list.
         */
        fun fromPb(pbFestivalWallpaper: PbFestivalWallpaperRt.FestivalWallpaper) =
            FestivalWallpaper(
                configId = pbFestivalWallpaper.configId,
                name = pbFestivalWallpaper.name,
                startTime = pbFestivalWallpaper.startTime,
                endTime = pbFestivalWallpaper.endTime,
                groupIds = pbFestivalWallpaper.groupIds.split(","),
                waterMarkGroupIds = pbFestivalWallpaper.watermarkGroupIds.split(","),
                interval = pbFestivalWallpaper.interval,
                frequency = FrequencyControl.fromPb(pbFestivalWallpaper.frequency),
                lightFrequency = FrequencyControl.fromPb(pbFestivalWallpaper.lightFrequency),
                shieldFirstSlideAd = pbFestivalWallpaper.shieldFirstSlideAd,
                isDelete = pbFestivalWallpaper.isDelete
            )
    }

    /**
     * 是否过期
     */
    fun isOvertime(): Boolean {
        // An endTime of 0 means no end, so such a config never counts as expired.
        return endTime > 0 && System.currentTimeMillis() > endTime
    }

    /**
     * The value is fixed when the object is constructed, so assigning isDelete later does not
     * change it.
     */
    fun isNeedDelete() = isNeedDelete

    /**
     * 是否在生效时间范围内
     */
    fun isEffective(): Boolean {
        val s = startTime
        val e = endTime
        val current = System.currentTimeMillis()
        // Both bounds are inclusive: with start 1000 and end 2000, a current time of 2000 is still
        // effective. An endTime of 0 is never effective, even though it is also never overtime.
        return s <= current && current <= e
    }

    /**
     * @return true 打断第一个广告
     */
    fun isBreakOneSlideAd() = shieldFirstSlideAd == VALUE_BREAK

    override fun toString(): String {
        // Start and end times are printed as formatted dates instead of raw milliseconds.
        return "FestivalWallpaper(configId='$configId', name=$name, " +
                "startTime=${DayRangeUtils.formatDateTime(startTime)}, " +
                "endTime=${DayRangeUtils.formatDateTime(endTime)}, groupIds=$groupIds, " +
                "waterMarkGroupIds=$waterMarkGroupIds, interval=$interval, " +
                "frequency=$frequency, lightFrequency=$lightFrequency, " +
                "shieldFirstSlideAd=$shieldFirstSlideAd, isDelete=$isDelete)"
    }

}
