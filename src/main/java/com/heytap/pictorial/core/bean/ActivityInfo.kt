/*
 * Holds the configuration of one activity (identifier, name and description, start and end times,
 * page URLs, popup and operation-site text, card ordering and frequency, and two animation values)
 * as a parcelable value. Instances come from the companion's parseItem, which copies a protobuf
 * activity configuration field by field.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.data.model.protobuf.response.PbActivityDetail
import kotlinx.android.parcel.Parcelize

/**
 * Parcelize generates the Parcelable implementation from the constructor properties, so any
 * property added here is also written to and read from the parcel.
 */
@Parcelize
data class ActivityInfo(
        var activityId: String? = null, // 活动Id
        var activityName: String? = null, // 活动名称
        var activityDesc: String? = null, // 活动描述
        var startTime: Long = 0, // 开始时间
        var endTime: Long = 0, // 结束时间
        var activityH5Url: String? = null, // 活动页h5 url
        var activityRuleUrl: String? = null, // 活动规则h5
        var activityPropagateUrl: String? = null, // 分享图h5 url
        var firstPopupTitle: String = "", // 一次弹窗标题
        var firstPopupContent: String = "", // 一次弹窗正文
        var operationSiteIcon: String? = null, // 运营位ICON
        var operationSiteButtonText: String = "", // 运营位按钮文案
        var operationSiteContent: String = "", // 运营位文案
        var cardOrder: String? = null, // 漫途卡片排序
        var cardFrequency: String? = null, // 漫途卡片出现频率
        var thumbGuideAnimation: String? = "", // 默认点赞动画
        var thumbAuraAnimation: String? = "" // 点赞后光环动画
) : Parcelable {
    companion object {
        /**
         * Maps each field of the protobuf config to the property of the same meaning; starTime
         * feeds startTime and operationSiteButton feeds operationSiteButtonText.
         */
        fun parseItem(
                pbData: PbActivityDetail.ActivityConfig
        ) = ActivityInfo(
                activityId = pbData.activityId,
                activityName = pbData.activityName,
                activityDesc = pbData.activityDesc,
                startTime = pbData.starTime,
                endTime = pbData.endTime,
                activityH5Url = pbData.activityH5Url,
                activityRuleUrl = pbData.activityRuleUrl,
                activityPropagateUrl = pbData.activityPropagateUrl,
                firstPopupTitle = pbData.firstPopupTitle,
                firstPopupContent = pbData.firstPopupContent,
                operationSiteIcon = pbData.operationSiteIcon,
                operationSiteButtonText = pbData.operationSiteButton,
                operationSiteContent = pbData.operationSiteContent,
                cardOrder = pbData.cardOrder,
                cardFrequency = pbData.cardFrequency,
                thumbGuideAnimation = pbData.thumbGuideAnimation,
                thumbAuraAnimation = pbData.thumbAuraAnimation
        )
    }
}
