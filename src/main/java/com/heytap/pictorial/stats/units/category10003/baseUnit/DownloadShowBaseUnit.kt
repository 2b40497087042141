/*
 * Describes the "download_show" statistic on top of the show/click base, which supplies category
 * "10003", the shared fields and common(). This layer adds delegated fields for the jump target,
 * the decision result, request and ranking data, and Int codes 0 to 9 in the companion.
 */
package com.heytap.pictorial.stats.units.category10003.baseUnit

abstract class DownloadShowBaseUnit : DownloadShowClickBaseUnit() {
    /**
     * This getter is recomputed on each read. Together with the inherited category it identifies
     * this event as "10003"/"download_show".
     */
    override val statId: String get() = "download_show"

    var jump_url by string() //跳转地址
    var condition by int_()//判断结果
    var support_open by int_()//是否支持打开
    var effective by int_()//数据节点是否有效
    var special_ad by int_()
    var request_scene by int_()
    var requestid by string()
    var parevtid by string()
    var score by double_()
    var queue by string()
    var is_recommend_ad_mix by int_()
    var video_source by int_()//视频来源
    var firstad_is_recommend_ad_mix by int_()

    /**
     * The codes run from 0 to 9 with no gaps, and 0 marks an invalid condition.
     */
    companion object {
        /**
         * 无效条件
         */
        const val CONDITION_INVALID = 0

        /**
         * 下载
         */
        const val CONDITION_DOWNLOAD = 1

        /**
         * 暂停
         */
        const val CONDITION_PAUSE = 2

        /**
         * 打开应用
         */
        const val CONDITION_OPEN = 3

        /**
         * 已取消预约
         */
        const val CONDITION_UNRESERVED = 4

        /**
         * 已预约
         */
        const val CONDITION_RESERVED = 5

        /**
         * 跳转
         */
        const val CONDITION_JUMP = 6

        /**
         * 取消关注Video账号
         */
        const val CONDITION_UNFOLLOW_VIDEO = 7

        /**
         * 关注Video账号
         */
        const val CONDITION_FOLLOW_VIDEO = 8

        /**
         * 下载准备
         */
        const val CONDITION_DOWNLOAD_PREPARE = 9

    }
}
