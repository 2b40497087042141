/*
 * Parcelable holder for one resource content entry, built from a protobuf ResourceContent message.
 * parseItem copies the type, priority and source ints directly and hands each nested message to
 * the matching bean's own parseItem. The type value is meant to be compared against the TYPE_
 * constants declared in the companion.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcelable
import com.heytap.pictorial.data.model.protobuf.response.PbDetailAllCard
import kotlinx.android.parcel.Parcelize

/**
 * @des 功能类型定义
 */
@Parcelize
data class ResourceContentBean(
    var type: Int = 0,
    var priority: Int = 0,
    var source: Int = 0,
    var hyperlinksInfo: HyperlinksInfoBean? = null,
    var appInfo: AppInfoBean? = null,
    var videoCardInfo: VideoCardInfoBean? = null
) : Parcelable {

    /**
     * Spells out all six fields, with the nested beans rendered through their own toString.
     */
    override fun toString(): String =
        "ResourceContentBean(type='$type', priority=$priority,source=$source,hyperlinksInfo=$hyperlinksInfo,appInfo=$appInfo,videoCardInfo=$videoCardInfo)"

    /**
     * The TYPE_ values 1 to 5 are the known codes for the type field.
     */
    companion object {
        /**
         * 跳转链接
         */
        const val TYPE_JUMP_LINK = 1

        /**
         * 游戏信息
         */
        const val TYPE_GAME_INFO = 2

        /**
         * 桌面解锁交互入口
         */
        const val TYPE_DESKTOP_INTERACT = 3

        /**
         * 动效视频运营位
         */
        const val TYPE_VIDEO_OPERATION = 4

        /**
         * 视频组件卡片
         */
        const val TYPE_VIDEO_CARD = 5

        /**
         * 通过数据解析数据实体
         * @param pbData PbDetailAllCard.ResourceContent
         */
        fun parseItem(pbData: PbDetailAllCard.ResourceContent): ResourceContentBean = pbData.let {
            // Arguments are positional, so their order must follow the constructor: type,
            // priority, source, hyperlinks, app, video card.
            ResourceContentBean(
                it.type,
                it.priority,
                it.source,
                HyperlinksInfoBean.parseItem(it.hyperlinksInfo),
                AppInfoBean.parseItem(it.appInfo) ,
                VideoCardInfoBean.parseItem(it.videoCardInfo) )
        }

    }
}
