/*
 * Holds one operations config, either read from the interface or built locally, and passes it
 * between components as a Parcelable. writeToParcel and the Parcel constructor share one fixed
 * field order. leftFillTime, a body property, is written and read last. leftFillTime starts at
 * maxPerResourcePerson when control is 1, or 1 otherwise, and getExposedCount derives the
 * exposures already used from it. The resource-type predicates compare resourceType against the
 * companion constants, and equals and hashCode cover only the fourteen primary-constructor fields.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcel
import android.os.Parcelable
import com.heytap.pictorial.common.PictorialLog
import kotlin.jvm.JvmField

/**
 * Description : 运营配置
 */
data class OperationConfig(
        //运营配置groupId
        var groupId: String?,
        //有效期开始时间：返回 unix 时间戳。单位：秒 (s)
        val effectTime: Long,
        //有效期过期时间：返回 unix 时间戳。单位：秒 (s)
        val expireTime: Long,
        //运营位置：-1：不运营 0：第一屏上方 1：第一屏 1 屏下方 2：第一屏 2 屏下方 3：第一屏 3 屏下方以此类推
        val operationPos: Int,
        //排序：数字越小排越前，可以等于 0
        val order: Int,
        //控制内容的表现类型 1：机酷控量 2：运营控频
        val control: Int,
        //最大可填次数
        val maxPerResourcePerson: Int,
        //内容类型
        val resourceType: Int = RESOURCE_TYPE_NORMAL,
        //内容池的可用次数
        val contentPoolCount: Int,
        //内容池Id
        val contentPoolId: String?,
        /**
         * 是否已经曝光，如果已经曝光，则不再曝光
         */
        var hasExposed: Boolean = false,
        /**
         * 0 正常请求，1 一次性插入1屏
         */
        var insertHomePage: Int = 0,
        var configId: Int = 0,
        var operationControlRule: OperationControlRule? = null
) : Parcelable {

    /**
     * 剩余填充次数
     */
    var leftFillTime: Int = if (control != 1) 1 else maxPerResourcePerson

    /**
     * Reads fields in exactly the order writeToParcel writes them, passing them positionally to
     * the primary constructor. A change to either method must be mirrored in the other, or every
     * later field is misread.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readLong(),
            parcel.readLong(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readInt(),
            parcel.readString(),
            parcel.readInt() == 1,
            parcel.readInt(),
            parcel.readInt(),
            parcel.readParcelable<OperationControlRule>(OperationControlRule::class.java.classLoader)) {
        // The property initializer has already computed leftFillTime from control; this replaces
        // it with the remaining count that was written last into the parcel.
        leftFillTime = parcel.readInt()
    }

    /**
     * The config OperationRepo's local test cards (debug switches) carry: valid from [begin] to
     * [end] (seconds), at [operationPos], filled [requestNum] times under volume control. [interval]
     * and [version] only mark the config as a local one and are not kept.
     */
    constructor(
            groupId: String?, begin: Long, end: Long, operationPos: Int, interval: Int, requestNum: Int,
            version: Int, resourceType: Int
    ) : this(groupId, begin, end, operationPos, 0, 1, requestNum, resourceType, 0, null)

    /** How a display-configured group is shown (image show type, video play stage, sensor/progress shown, seconds until it counts as exposed, whether it opens the slide screen, its path). */
    var imageShowType = 0
    /**
     * None of these display fields are written by writeToParcel or compared by equals and
     * hashCode. A parcelled copy gets them back as 0 and null, and two configs that differ only
     * here are equal.
     */
    var videoPlayStage = 0
    var showSensor = 0
    var showProgress = 0
    var immediateExposeTime = 0
    var openSlide = 0
    var path: String? = null

    /**
     * A display-configured group's config: valid from [startTime] to [endTime] (milliseconds), not
     * placed by operations, shown as the other arguments say.
     */
    constructor(
            groupId: String?, startTime: Long, endTime: Long, imageShowType: Int, videoPlayStage: Int, showSensor: Int,
            showProgress: Int, immediateExposeTime: Int, openSlide: Int, path: String?, hasExposed: Boolean
    ) : this(groupId, startTime / 1000, endTime / 1000, -1, 0, 0, 0, contentPoolCount = 0, contentPoolId = null, hasExposed = hasExposed) {
        // The primary constructor has run with operationPos -1, order 0, control 0 and
        // maxPerResourcePerson 0, so leftFillTime is 1. The milliseconds are truncated to seconds,
        // so a startTime of 90500 becomes an effectTime of 90.
        this.imageShowType = imageShowType
        this.videoPlayStage = videoPlayStage
        this.showSensor = showSensor
        this.showProgress = showProgress
        this.immediateExposeTime = immediateExposeTime
        this.openSlide = openSlide
        this.path = path
    }

    /**
     * 获取接口返回的可以曝光次数
     */
    fun getExposedCount(): Int {
        // Recomputes the initial value of leftFillTime. For example, control 1,
        // maxPerResourcePerson 5 and leftFillTime 2 give 3 exposures used. With control 2 and
        // leftFillTime still 1 the result is 0. If leftFillTime exceeds the starting count, the
        // result is clamped to 0 instead of going negative.
        val canExposeCount = if (control != 1) 1 else maxPerResourcePerson
        PictorialLog.i(TAG, "[getExposedCount] canExposeCount=${canExposeCount}, leftFillTime=${leftFillTime}")
        return if (canExposeCount >= leftFillTime) (canExposeCount - leftFillTime) else 0
    }

    /**
     * 是否超时
     */
    fun isOvertime(): Boolean {
        // An expireTime of zero or below means the config never expires. Otherwise current seconds
        // are compared strictly, so with expireTime 100 a clock at 100.9 s truncates to 100 and
        // the config is not yet over time.
        return if (expireTime <= 0) {
            false
        } else {
            (System.currentTimeMillis() / 1000) > expireTime
        }
    }

    /**
     * 判断运营配置中的resourceType是图集卡
     */
    fun isAtlasCard(): Boolean {
        return resourceType == RESOURCE_TYPE_ATLAS
    }

    /**
     * 判断运营配置中的resourceType为短视频
     */
    fun isMediaCard(): Boolean {
        return resourceType == RESOURCE_TYPE_MEDIA
    }

    /**
     * 判断运营配置中的resourceType为发现卡
     */
    fun isExploreCard(): Boolean = resourceType == RESOURCE_TYPE_EXPLORE_CARD

    /**
     * 判断运营配置中的resourceType为focus图文卡片
     */
    fun isFocusArticleCard(): Boolean {
        return resourceType == RESOURCE_TYPE_FOCUS_ARTICLE_CARD
    }


    /**
     * 判断运营配置中的resourceType为运营干预卡
     */
    fun isOperationIntervene(): Boolean {
        // RESOURCE_TYPE_FORCE_OPERATION is 1003, outside the contiguous 0–15 range of the other
        // types.
        return resourceType == RESOURCE_TYPE_FORCE_OPERATION
    }

    /**
     * 一次性插入一屏
     */
    fun isInsertOneSlide(): Boolean {
        // Only the value 1 triggers the one-time insert; 0 and any other value count as a normal
        // request.
        return insertHomePage == 1
    }

    /**
     * 用于标识该配置的内容是否是要在图片模块进行展示
     *
     * 图集卡：resourceType为2
     * 短视频：resourceType为3
     * 发现卡：resourceType为4
     */
    fun isImageCard(): Boolean {
        // True exactly for resourceType 2, 3 or 4. Article, game, activity and other card types
        // return false.
        return isAtlasCard() || isMediaCard() || isExploreCard()
    }

    /**
     * 是否可以插入首页
     */
    fun isAllowInsert(): Boolean {
        // With no control rule attached, insertion is allowed by default; otherwise the rule
        // decides.
        return operationControlRule?.isAllowInsert() ?: true
    }

    /**
     * 获取该配置的唯一key
     */
    fun getUniqueKey(): String {
        // With a rule, the key joins groupId and controlId, so the same group under different
        // rules gets distinct keys. A null groupId appears as the text null in the template.
        // Without a rule, a null groupId yields an empty string, so all such configs share one
        // key.
        operationControlRule?.let {
            return "${groupId}_${it.controlId}"
        }
        return groupId ?: ""
    }

    /**
     * True only for resourceType 1.
     */
    fun isContentPool(): Boolean {
        return resourceType == RESOURCE_TYPE_CONTENT_POOL
    }

    /**
     * The write order must match the Parcel constructor exactly. hasExposed is stored as an int (1
     * or 0), and leftFillTime goes last because the constructor reads it after delegating to the
     * primary constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupId)
        parcel.writeLong(effectTime)
        parcel.writeLong(expireTime)
        parcel.writeInt(operationPos)
        parcel.writeInt(order)
        parcel.writeInt(control)
        parcel.writeInt(maxPerResourcePerson)
        parcel.writeInt(resourceType)
        parcel.writeInt(contentPoolCount)
        parcel.writeString(contentPoolId)
        parcel.writeInt(if (hasExposed) 1 else 0)
        parcel.writeInt(insertHomePage)
        parcel.writeInt(configId)
        // A null rule is written as a null marker, which readParcelable turns back into null.
        parcel.writeParcelable(operationControlRule, flags)
        parcel.writeInt(leftFillTime)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        private const val TAG = "OperationConfig"

        /**
         * These values are compared against resourceType by the predicates above. typeToString
         * names only 0 through 13.
         */
        const val RESOURCE_TYPE_NORMAL = 0
        const val RESOURCE_TYPE_CONTENT_POOL = 1
        const val RESOURCE_TYPE_ATLAS = 2
        const val RESOURCE_TYPE_MEDIA = 3
        const val RESOURCE_TYPE_EXPLORE_CARD = 4
        const val RESOURCE_TYPE_GAME_RANK_LIST = 5 //小游戏榜单
        const val RESOURCE_TYPE_FOCUS_ARTICLE_CARD = 6
        const val RESOURCE_TYPE_MIX_ARTICLE_CARD = 7
        const val RESOURCE_TYPE_AUTO_ARTICLE_CARD = 8
        const val RESOURCE_TYPE_SEARCH_RANK_CARD = 9
        const val RESOURCE_TYPE_MINI_GAME_CARD = 10
        const val RESOURCE_TYPE_THEME_CONTENT_CARD = 11//主题内容卡
        const val RESOURCE_TYPE_ACTIVITY_CARD = 12//热点活动样式卡
        const val RESOURCE_TYPE_LIFECYCLE_CARD = 13//热点活动生命周期卡
        const val RESOURCE_TYPE_SUBSCRIBE_COLUMN = 14//发现-节目栏样式卡
        const val RESOURCE_TYPE_ALGORITHM = 15//外投插入算法推荐广告
        const val RESOURCE_TYPE_FORCE_OPERATION = 1003 //Push Msg

        /**
         * Prefixes the name with the number itself, so 3 gives 3MediaCard, while 14, 15 and 1003
         * fall to the else branch and give 14Unknown, 15Unknown and 1003Unknown.
         */
        fun typeToString(type: Int): String {
            val str: String = when(type) {
                RESOURCE_TYPE_NORMAL -> "Normal"
                RESOURCE_TYPE_CONTENT_POOL -> "ContentPool"
                RESOURCE_TYPE_ATLAS -> "AtlasCard"
                RESOURCE_TYPE_MEDIA -> "MediaCard"
                RESOURCE_TYPE_EXPLORE_CARD -> "ExploreCard"
                RESOURCE_TYPE_GAME_RANK_LIST -> "GameRankListCard"
                RESOURCE_TYPE_FOCUS_ARTICLE_CARD -> "FocusArticleCard"
                RESOURCE_TYPE_MIX_ARTICLE_CARD -> "MixArticleCard"
                RESOURCE_TYPE_AUTO_ARTICLE_CARD -> "AutoArticleCard"
                RESOURCE_TYPE_SEARCH_RANK_CARD -> "SearchRankCard"
                RESOURCE_TYPE_MINI_GAME_CARD -> "MiniGameCard"
                RESOURCE_TYPE_THEME_CONTENT_CARD -> "ThemeContentCard"
                RESOURCE_TYPE_ACTIVITY_CARD -> "ActivityCard"
                RESOURCE_TYPE_LIFECYCLE_CARD -> "LifecycleCard"
                else -> "Unknown"
            }
            return "$type$str"
        }

        /**
         * 判断配置中resourceType为运营热点活动样式卡
         */
        fun isActivityCard(resourceType: Int): Boolean {
            return resourceType == RESOURCE_TYPE_ACTIVITY_CARD
        }

        /**
         * 判断配置中resourceType为运营热点活动生命周期卡
         */
        fun isLifecycleCard(resourceType: Int): Boolean {
            return resourceType == RESOURCE_TYPE_LIFECYCLE_CARD
        }

        /**
         * 判断配置中resourceType是否为节目栏样式卡
         */
        fun isSubscribeColumn(resourceType: Int): Boolean {
            return resourceType == RESOURCE_TYPE_SUBSCRIBE_COLUMN
        }

        /**
         * Android looks up this static field to rebuild instances; it delegates to the Parcel
         * constructor, so it inherits that constructor's field order.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<OperationConfig> {
            override fun createFromParcel(parcel: Parcel): OperationConfig {
                return OperationConfig(parcel)
            }

            override fun newArray(size: Int): Array<OperationConfig?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Compares only the fourteen primary-constructor fields. leftFillTime and the display fields
     * are ignored, so a config whose remaining fill count has dropped still equals its earlier
     * copy, and sets or maps keyed on configs do not see that change.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OperationConfig) return false

        if (groupId != other.groupId) return false
        if (effectTime != other.effectTime) return false
        if (expireTime != other.expireTime) return false
        if (operationPos != other.operationPos) return false
        if (order != other.order) return false
        if (control != other.control) return false
        if (maxPerResourcePerson != other.maxPerResourcePerson) return false
        if (resourceType != other.resourceType) return false
        if (contentPoolCount != other.contentPoolCount) return false
        if (contentPoolId != other.contentPoolId) return false
        if (hasExposed != other.hasExposed) return false
        if (insertHomePage != other.insertHomePage) return false
        if (configId != other.configId) return false
        if (operationControlRule != other.operationControlRule) return false

        return true
    }

    /**
     * Combines the same fourteen fields as equals, with the usual multiply-by-31 chaining and
     * hasExposed as 1 or 0. Equal configs therefore hash alike, and any field added to equals must
     * be added here too.
     */
    override fun hashCode(): Int {
        var result = groupId?.hashCode() ?: 0
        result = 31 * result + effectTime.hashCode()
        result = 31 * result + expireTime.hashCode()
        result = 31 * result + operationPos.hashCode()
        result = 31 * result + order.hashCode()
        result = 31 * result + control.hashCode()
        result = 31 * result + maxPerResourcePerson.hashCode()
        result = 31 * result + resourceType.hashCode()
        result = 31 * result + contentPoolCount.hashCode()
        result = 31 * result + (contentPoolId?.hashCode() ?: 0)
        result = 31 * result + (if (hasExposed) 1 else 0)
        result = 31 * result + insertHomePage.hashCode()
        result = 31 * result + configId.hashCode()
        result = 31 * result + (operationControlRule?.hashCode() ?: 0)
        return result
    }

    /**
     * Unlike equals, the text includes leftFillTime, so log lines can differ for configs that
     * compare equal. The display fields are not printed.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append("OperationConfig(")
                .append("groupId=").append(groupId).append(",")
                .append(" effectTime=").append(effectTime).append(",")
                .append(" expireTime=").append(expireTime).append(",")
                .append(" operationPos=").append(operationPos).append(",")
                .append(" order=").append(order).append(",")
                .append(" control=").append(control).append(",")
                .append(" maxPerResourcePerson=").append(maxPerResourcePerson).append(",")
                .append(" leftFillTime=").append(leftFillTime).append(",")
                .append(" hasExposed=").append(hasExposed).append(",")
                .append(" contentPoolCount=").append(contentPoolCount).append(",")
                .append(" contentPoolId=").append(contentPoolId).append(",")
                .append(" resourceType=").append(resourceType).append(",")
                .append(" insertHomePage=").append(insertHomePage)
                .append(" configId=").append(configId)
                .append(" operationControlRule=").append(operationControlRule)
                .append(")")
        return builder.toString()
    }
}
