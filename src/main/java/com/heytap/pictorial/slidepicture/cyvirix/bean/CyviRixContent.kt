/*
 * Holds one snapshot of slide content (an EmoText, a main service, secondary services, four lists
 * of SelectedColumn cards, ad and promote info, and festival configs keyed by Int) and compares it
 * against an earlier snapshot. Callers pass the earlier snapshot, or null, to getPreloads to get
 * the icon strings worth preloading, and to isChanged to decide whether anything shown has
 * changed. Both methods pair items in the two snapshots by id and use the diffIcon and isChanged
 * methods of the nested item classes. createFrameData and SecondaryService.createDefaultServices
 * build placeholder content that has no ids or icons.
 */
package com.heytap.pictorial.slidepicture.cyvirix.bean

import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.core.bean.ImagePromoteInfo
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.feature.slide.bean.FestivalScenesConfig

class CyviRixContent {

    /**
     * Tag for the Logger2 lines that isChanged writes before it returns true.
     */
    private val TAG = "CyviRixContent"

    var emoText: EmoText? = null

    var mainService: MainService? = null

    /**
     * The caller fills this list, and its order matters, because getPreloads reads only the
     * leading indices.
     */
    val secondaryServices = mutableListOf<SecondaryService>()

    val selectedColumnSmallCards = mutableListOf<SelectedColumn>()

    val selectedColumnOperationCards = mutableListOf<SelectedColumn>()

    val selectedColumnChronologicalCards = mutableListOf<SelectedColumn>()

    val selectedColumnBigCards = mutableListOf<SelectedColumn>()

    var currentImagePromoteInfo: ImagePromoteInfo? = null

    var bigCardAds: List<ImagePromoteInfo> = mutableListOf()

    /**
     * isChanged compares these entries by key, so two maps with the same configs under different
     * keys count as changed.
     */
    val festivalDatas = mutableMapOf<Int, FestivalScenesConfig>()

    /**
     * Returns icons in this order: main service, secondary services, small cards, operation cards.
     * Chronological and big cards never contribute. A null icon is skipped by the let calls.
     * Example: with old null and small cards with icons a, b and c, only a and b are queued
     * because of the i < 2 limit.
     */
    fun getPreloads(old: CyviRixContent?): List<String> {
        val preloads = mutableListOf<String>()
        // A null old snapshot means nothing was preloaded before, so every icon within the index
        // limits is queued without comparison.
        if (old == null) {
            mainService?.icon?.let { preloads.add(it) }
            secondaryServices.forEachIndexed { i, service ->
                if (i < 4) {
                    service.icon?.let { preloads.add(it) }
                }
            }
            selectedColumnSmallCards.forEachIndexed { i, card ->
                if (i < 2) {
                    card.icon?.let { preloads.add(it) }
                }
            }
            selectedColumnOperationCards.forEachIndexed { i, card ->
                if (i < 1) {
                    card.icon?.let { preloads.add(it) }
                }
            }
        } else {
            // If mainService is null, nothing is added. If old.mainService is null, diffIcon
            // returns the current icon, so it is queued.
            mainService?.diffIcon(old.mainService)?.let { preloads.add(it) }
            // Unlike the first-load branch (indices 0..3) this admits index 4, so up to five
            // secondary icons are compared. An icon is queued when no old service has the same
            // id, or when the old service with that id has a different icon.
            secondaryServices.forEachIndexed { i, service ->
                if (i <= 4) {
                    service.diffIcon(old.secondaryServices.firstOrNull { it.id == service.id })
                        ?.let { preloads.add(it) }
                }
            }
            // New cards with no matching id in old add their icons here, as they are new to the
            // preload list.
            selectedColumnSmallCards.forEachIndexed { i, selectedColumnItem ->
                if (i < 2) {
                    selectedColumnItem.diffIcon(old.selectedColumnSmallCards.firstOrNull { it.id == selectedColumnItem.id })
                        ?.let { preloads.add(it) }
                }
            }
            selectedColumnOperationCards.forEachIndexed { i, selectedColumnItem ->
                if (i < 1) {
                    selectedColumnItem.diffIcon(old.selectedColumnOperationCards.firstOrNull { it.id == selectedColumnItem.id })
                        ?.let { preloads.add(it) }
                }
            }
        }
        return preloads
    }

    fun isChanged(old: CyviRixContent?): Boolean {
        // With no earlier snapshot, the content always counts as changed.
        old ?: return true
        // Cases: new null and old set gives true. New set and old null gives true through
        // EmoText.isChanged(null). Both null gives false, so the check falls through.
        if ((emoText == null && old.emoText != null)
            || emoText?.isChanged(old.emoText) == true
        ) {
            Logger2.i(TAG, "[isChanged] emo text changed")
            return true
        }
        if ((mainService == null && old.mainService != null)
            || mainService?.isChanged(old.mainService) == true
        ) {
            Logger2.i(TAG, "[isChanged] main service changed")
            return true
        }
        // A size check comes first because the paired loop below only compares items whose ids
        // match. An item whose id has no match in old is reported by the loop itself.
        if (secondaryServices.size != old.secondaryServices.size) {
            Logger2.i(TAG, "[isChanged] secondary service changed")
            return true
        }
        // Together with the size check, every new id must exist in old and each pair with the same
        // id must be unchanged. Order is not compared: [A, B] against [B, A] with equal fields
        // reports no change.
        secondaryServices.forEach { item ->
            if (old.secondaryServices.none { it.id == item.id }) {
                Logger2.i(TAG, "[isChanged] secondary service changed")
                return true
            }
            // Every old item with a matching id is compared, so if old holds duplicate ids, each
            // one is checked against this item.
            old.secondaryServices.forEach { oldItem ->
                if (item.id == oldItem.id && item.isChanged(oldItem)) {
                    Logger2.i(TAG, "[isChanged] secondary service changed")
                    return true
                }
            }
        }
        if (selectedColumnSmallCards.size != old.selectedColumnSmallCards.size) {
            Logger2.i(TAG, "[isChanged] small card changed")
            return true
        }
        selectedColumnSmallCards.forEach { item ->
            if (old.selectedColumnSmallCards.none { it.id == item.id }) {
                Logger2.i(TAG, "[isChanged] small card changed")
                return true
            }
            old.selectedColumnSmallCards.forEach { oldItem ->
                if (item.id == oldItem.id && item.isChanged(oldItem)) {
                    Logger2.i(TAG, "[isChanged] small card changed")
                    return true
                }
            }
        }
        // Same size, presence and pairwise checks as for the secondary services, applied here to
        // the operation cards.
        if (selectedColumnOperationCards.size != old.selectedColumnOperationCards.size) {
            Logger2.i(TAG, "[isChanged] big card changed")
            return true
        }
        selectedColumnOperationCards.forEach { item ->
            if (old.selectedColumnOperationCards.none { it.id == item.id }) {
                Logger2.i(TAG, "[isChanged] big card changed")
                return true
            }
            old.selectedColumnOperationCards.forEach { oldItem ->
                if (item.id == oldItem.id && item.isChanged(oldItem)) {
                    Logger2.i(TAG, "[isChanged] big card changed")
                    return true
                }
            }
        }

        // Same pattern again, for the chronological cards.
        if (selectedColumnChronologicalCards.size != old.selectedColumnChronologicalCards.size) {
            Logger2.i(TAG, "[isChanged] big card changed")
            return true
        }
        selectedColumnChronologicalCards.forEach { item ->
            if (old.selectedColumnChronologicalCards.none { it.id == item.id }) {
                Logger2.i(TAG, "[isChanged] big card changed")
                return true
            }
            old.selectedColumnChronologicalCards.forEach { oldItem ->
                if (item.id == oldItem.id && item.isChanged(oldItem)) {
                    Logger2.i(TAG, "[isChanged] big card changed")
                    return true
                }
            }
        }

        // The size check comes first, so the key lookup below only has to catch entries that
        // differ or keys that are missing from old.
        if (festivalDatas.size != old.festivalDatas.size) {
            return true
        }


        // A key present here but absent in old passes a null old config to
        // FestivalScenesConfig.isChanged, and whether that counts as a change is up to that
        // method. An empty map of equal size returns false.
        return festivalDatas.entries.any { entry ->
            val oldFestivalConfig = old.festivalDatas[entry.key]
            FestivalScenesConfig.isChanged(entry.value, oldFestivalConfig)
        }
    }

    /**
     * Link fields shared by MainService, SecondaryService and SelectedColumn. Both link types
     * start at LinkType.INVALID.intType until they are filled in.
     */
    abstract class LinkableItem {
        var linkType = LinkType.INVALID.intType

        var linkUrl: String? = null

        var weChatAppId: String? = null

        var fallbackLinkType = LinkType.INVALID.intType

        var backupUrl: String? = null

    }

    /**
     * [beginTime] 开始时间
     * [endTime] 结束时间
     */
    data class TimeSec(
        val beginTime: Long = 0, val endTime: Long = 0, val timeset: String? = null
    )

    /**
     * A plain class with no equals override, so two AdInfo objects compare equal only when they
     * are the same instance.
     */
    class AdInfo(
        val adId: String?,
        var trackings: List<TrackingData>?,
        val timeSec: TimeSec?,
        val linkList: List<LinkItem>?
    ) {

    }

    class EmoText {
        /**
         * 文案id
         */
        var id: Long = -1
        /**
         * isVisible is not part of isChanged, so toggling visibility alone is not reported as a
         * change.
         */
        var isVisible = false
        var title: String? = null
        var desc: String? = null

        /**
         * A null old text counts as changed. Otherwise only id, title and desc are compared.
         */
        fun isChanged(old: EmoText?): Boolean {
            old ?: return true
            return old.id != id
                    || old.title != title
                    || old.desc != desc
        }

        override fun toString(): String {
            return "EmoText(id=$id title=$title desc=$desc)"
        }
    }

    class MainService : LinkableItem() {

        var id: Long = -1
        var icon: String? = null

        /**
         * Returns the icon to preload, or null when the icon matches old. With a null old it
         * returns the current icon, which may itself be null and is then skipped by the caller.
         */
        fun diffIcon(old: MainService?): String? {
            old ?: return icon
            return if (icon == old.icon) null else icon
        }

        /**
         * Only id, icon, linkType and linkUrl are compared. weChatAppId, fallbackLinkType and
         * backupUrl can differ without a change being reported.
         */
        fun isChanged(old: MainService?): Boolean {
            old ?: return true
            return old.id != id
                    || old.icon != icon
                    || old.linkType != linkType
                    || old.linkUrl != linkUrl
        }

        override fun toString(): String {
            return "MainService(" +
                    "id=$id " +
                    "icon=$icon " +
                    "linkType=$linkType " +
                    "linkUrl=$linkUrl " +
                    "weChatAppId=$weChatAppId" +
                    ")"
        }
    }

    class SecondaryService : LinkableItem() {

        var id: Long = -1
        var icon: String? = null
        var desc: String? = null
        var position: Int = -1
        /**
         * Holds one of the JUMP_TYPE constants below, which isMessageType, isSubscribeType and
         * isHomeType test against.
         */
        var jumpType = JUMP_TYPE_NORMAL
        var ad: AdInfo? = null

        /**
         * Same rule as MainService.diffIcon: null old yields the current icon, and an equal icon
         * yields null.
         */
        fun diffIcon(old: SecondaryService?): String? {
            old ?: return icon
            return if (icon == old.icon) null else icon
        }

        fun hasAd(): Boolean {
            return ad != null
        }

        fun isMessageType(): Boolean {
            return jumpType == JUMP_TYPE_NOTICE
        }

        fun isSubscribeType(): Boolean {
            return jumpType == JUMP_TYPE_SUBSCRIBE
        }

        fun isHomeType(): Boolean {
            return jumpType == JUMP_TYPE_PROFILE
        }

        /**
         * Takes a non-null old service that the caller has already paired by id. ad is compared
         * with !=, so it uses AdInfo reference equality: an AdInfo rebuilt with the same values
         * still counts as changed. position and weChatAppId are not compared.
         */
        fun isChanged(old: SecondaryService): Boolean {
            return (old.id != id
                    || old.icon != icon
                    || old.desc != desc
                    || old.linkType != linkType
                    || old.linkUrl != linkUrl
                    || old.jumpType != jumpType
                    || old.ad != ad)
        }

        override fun toString(): String {
            return "SecondaryService(" +
                    "id=$id " +
                    "icon=$icon " +
                    "desc=$desc " +
                    "linkType=$linkType " +
                    "linkUrl=$linkUrl " +
                    "jumpType=$jumpType " +
                    "weChatAppId=$weChatAppId" +
                    ")"
        }

        companion object {
            const val JUMP_TYPE_NORMAL = 0
            const val JUMP_TYPE_PROFILE = 1
            const val JUMP_TYPE_NOTICE = 2
            const val JUMP_TYPE_SUBSCRIBE = 3

            /**
             * 默认服务列表，（个人主页、我的消息、我的订阅）
             */
            fun createDefaultServices(): MutableList<SecondaryService> {
                // Each call builds a new mutable list of three services in order: profile, notice,
                // subscribe. Ids stay -1 and icons stay null, so getPreloads queues nothing for
                // them.
                return SecondaryService().also {
                    it.desc = "个人主页"
                    it.jumpType = JUMP_TYPE_PROFILE
                }.let { first ->
                    mutableListOf<SecondaryService>(
                        first, SecondaryService().also {
                            it.desc = "我的消息"
                            it.jumpType = JUMP_TYPE_NOTICE
                        }, SecondaryService().also {
                            it.desc = "我的订阅"
                            it.jumpType = JUMP_TYPE_SUBSCRIBE
                        },
                    )
                }
            }
        }
    }

    class SelectedColumn : LinkableItem() {

        var id: Long = -1
        var title: String? = null
        var subTitle: String? = null
        var desc: String? = null

        /**
         * 卡片样式，2表示小卡，1表示大卡
         */
        var cardStyle: Int = 1
        var poolId: Long = 0

        var icon: String? = null

        var isSelected: Boolean = false

        // 开始时间
        var startTime: Long = 0

        // 模块名
        var columnName: String? = null

        var buttonShow: Int = -1

        /**
         * This default of 2 differs from SecondaryService, whose jumpType starts at
         * JUMP_TYPE_NORMAL.
         */
        var jumpType = 2

        // 精选按钮的文案
        var buttonCopy: String? = null

        // 精选list，模块id
        var columnId: Long = 0

        var isExpanded = false

        var tagList: List<String>? = null

        var extraList: List<String>? = null

        var extraText: String? = null

        var rank = -1

        /**
         * Same rule as the other diffIcon methods: null old yields the current icon, and an equal
         * icon yields null.
         */
        fun diffIcon(old: SelectedColumn?): String? {
            old ?: return icon
            return if (icon == old.icon) null else icon
        }

        /**
         * tagList and extraList are compared element by element through List equality. isSelected,
         * isExpanded, rank, extraText, weChatAppId, fallbackLinkType and backupUrl are not
         * compared, so changing only these is not a change.
         */
        fun isChanged(old: SelectedColumn): Boolean {
            return (old.id != id
                    || old.title != title
                    || old.subTitle != subTitle
                    || old.desc != desc
                    || old.cardStyle != cardStyle
                    || old.poolId != poolId
                    || old.linkType != linkType
                    || old.linkUrl != linkUrl
                    || old.icon != icon
                    || old.startTime != startTime
                    || old.columnName != columnName
                    || old.buttonShow != buttonShow
                    || old.jumpType != jumpType
                    || old.buttonCopy != buttonCopy
                    || old.columnId != columnId
                    || old.tagList != tagList
                    || old.extraList != extraList
                    )
        }

        override fun toString(): String {
            return "SelectedColumn(" +
                    "id=$id " +
                    "title=$title " +
                    "subTitle=$subTitle " +
                    "desc=$desc cardStyle=$cardStyle " +
                    "poolId=$poolId) " +
                    "linkType=$linkType " +
                    "linkUrl=$linkUrl " +
                    "weChatAppId=$weChatAppId " +
                    "icon=$icon" +
                    ", startTime=" + startTime +
                    ", columnName=" + columnName +
                    ", buttonShow=" + buttonShow +
                    ", jumpType=" + jumpType +
                    ", buttonCopy=" + buttonCopy +
                    ", columnId=" + columnId +
                    ")"
        }

        companion object
    }

    /**
     * Prints EmoText, main service and the first four card lists only. Ads, promote info and
     * festival data are left out.
     */
    override fun toString(): String {
        return "CyviRixContent" +
                "[\r\n" +
                "$emoText " +
                "\r\n$mainService " +
                "\r\n$secondaryServices " +
                "\r\n$selectedColumnSmallCards " +
                "\r\n$selectedColumnOperationCards " +
                "\r\n$selectedColumnChronologicalCards" +
                "]"
    }

    companion object {

        private const val id = -1000

        @JvmStatic
        fun createFrameData(): CyviRixContent {
            // Builds a placeholder with a visible EmoText, two small cards of style 2 and one
            // operation card of style 1, all selected, with ids left at -1 and no icons. These
            // counts equal the small-card and operation-card limits that getPreloads reads.
            return CyviRixContent().also { cyviRixContent ->
                EmoText().also { emoText ->
                    emoText.isVisible = true
                }.also { emoText ->
                    cyviRixContent.emoText = emoText
                }
                // 0..1 runs twice, giving two small cards.
                for (i in 0..1) {
                    SelectedColumn().also { selectedColumn ->
                        selectedColumn.isSelected = true
                        selectedColumn.cardStyle = 2
                    }.also { selectedColumn ->
                        cyviRixContent.selectedColumnSmallCards.add(selectedColumn)
                    }
                }
                // 0..0 runs once, giving a single operation card.
                for (i in 0..0) {
                    SelectedColumn().also { selectedColumn ->
                        selectedColumn.isSelected = true
                        selectedColumn.cardStyle = 1
                    }.also { selectedColumn ->
                        cyviRixContent.selectedColumnOperationCards.add(selectedColumn)
                    }
                }
            }
        }
    }
}
