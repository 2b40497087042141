/*
 * Holds the content a widget view shows: an emotion text, a main service, secondary services,
 * several lists of column cards, ads and festival configs. It also decides whether new content
 * differs from old content, and which icon URLs to preload. isChanged walks the sections in a
 * fixed order and returns true at the first difference. getPreloads collects icons from every
 * first entry on a first load, but only the icons that changed when old content exists. Both outer
 * methods lean on the comparison and changed-icon helpers of the nested types. createFrameData
 * builds placeholder content with empty cards.
 */
package com.heytap.pictorial.cyvirix.bean

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.ImagePromoteInfo
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.feature.slide.bean.FestivalScenesConfig

class CyviRixContent {
  /**
   * Tag that every log call in isChanged passes.
   */
  private val TAG = "CyviRixContent"

  /**
   * 微件展示数据
   */
  var emoText: EmoText? = null
  var mainService: MainService? = null
  /**
   * isChanged matches these by serviceId rather than by position, and getPreloads takes icons only
   * from the first few entries.
   */
  val secondaryServices = mutableListOf<SecondaryService>()
  /**
   * getPreloads reads icons only from the first two entries.
   */
  val selectedColumnSmallCards = mutableListOf<SelectedColumn>()
  /**
   * getPreloads reads an icon only from the first entry.
   */
  val selectedColumnOperationCards = mutableListOf<SelectedColumn>()
  /**
   * isChanged compares these cards, but getPreloads never reads them.
   */
  val selectedColumnChronologicalCards = mutableListOf<SelectedColumn>()
  val selectedColumnBigCards = mutableListOf<SelectedColumn>()
  var bigCardAds: List<ImagePromoteInfo> = ArrayList()
  var currentImagePromoteInfo: ImagePromoteInfo? = null
  /**
   * LinkedHashMap keeps insertion order; isChanged compares entries by key, not by position.
   */
  val festivalDatas: MutableMap<Int, FestivalScenesConfig?> = LinkedHashMap()

  /**
   * Returns true for null old content, then checks in order: emo text, main service, secondary
   * services, small, operation and chronological cards, festival data. Each list check first
   * compares sizes, then requires every new item to have an old item with the same id and equal
   * fields. Order does not matter: old ids [1,2] and new [2,1] with equal fields give false. With
   * duplicate ids, new [1,1] against old [1,2] passes both checks when the fields match.
   */
  fun isChanged(old: CyviRixContent?): Boolean {
    if(old == null) return true
    // A null new text against a non-null old one counts as a change; both null counts as none. A
    // non-null new text against a null old one also counts as a change, because isDifferentFrom
    // returns true for null.
    if (emoText == null && old?.emoText != null || emoText?.isDifferentFrom(old?.emoText) == true) {
      PictorialLog.logInfo(TAG, "[isChanged] emo text changed")
      return true
    }
    // MainService.isChanged looks only at serviceId, icon, linkType and linkUrl, so other link
    // fields never trigger a change here.
    if (mainService == null && old?.mainService != null || mainService?.isChanged(old?.mainService) == true) {
      PictorialLog.logInfo(TAG, "[isChanged] main service changed")
      return true
    }
    // A size mismatch, such as 3 new against 2 old, ends the check before any per-item comparison.
    if (secondaryServices.size != (old?.secondaryServices?.size ?: 0)) {
      PictorialLog.logInfo(TAG, "[isChanged] secondary service changed")
      return true
    }
    // Sizes are equal here, so each new service is matched to an old one by serviceId; a new id
    // with no old match counts as changed.
    secondaryServices.forEach { secondaryService ->
      if (old.secondaryServices.none { it.serviceId == secondaryService.serviceId }) {
        PictorialLog.logInfo(TAG, "[isChanged] secondary service changed")
        return true
      }
      // Every old entry sharing the id is compared, not just the first one.
      old?.secondaryServices?.forEach { serve ->
        if (secondaryService.serviceId == serve.serviceId) {
          if (secondaryService.isChanged(serve)) {
            PictorialLog.logInfo(TAG, "[isChanged] secondary service changed")
            return true
          }
        }
      }
    }
    if (selectedColumnSmallCards.size != (old?.selectedColumnSmallCards?.size ?: 0)) {
      PictorialLog.logInfo(TAG, "[isChanged] small card changed")
      return true
    }
    selectedColumnSmallCards.forEach { column ->
      if (old.selectedColumnSmallCards.none { it.cardId == column.cardId }) {
        PictorialLog.logInfo(TAG, "[isChanged] small card changed")
        return true
      }
      old?.selectedColumnSmallCards?.forEach { columnOld ->
        if (column.cardId == columnOld.cardId) {
          if (column.isChanged(columnOld)) {
            PictorialLog.logInfo(TAG, "[isChanged] small card changed")
            return true
          }
        }
      }
    }
    // Operation and chronological cards both log under the "big card" message.
    if (selectedColumnOperationCards.size != (old?.selectedColumnOperationCards?.size ?: 0)) {
      PictorialLog.logInfo(TAG, "[isChanged] big card changed")
      return true
    }
    selectedColumnOperationCards.forEach { column ->
      if (old.selectedColumnOperationCards.none { it.cardId == column.cardId }) {
        PictorialLog.logInfo(TAG, "[isChanged] big card changed")
        return true
      }
      old?.selectedColumnOperationCards?.forEach { columnOld ->
        if (column.cardId == columnOld.cardId) {
          if (column.isChanged(columnOld)) {
            PictorialLog.logInfo(TAG, "[isChanged] big card changed")
            return true
          }
        }
      }
    }
    if (selectedColumnChronologicalCards.size != (old?.selectedColumnChronologicalCards?.size ?: 0)) {
      PictorialLog.logInfo(TAG, "[isChanged] big card changed")
      return true
    }
    selectedColumnChronologicalCards.forEach { column ->
      if (old.selectedColumnChronologicalCards.none { it.cardId == column.cardId }) {
        PictorialLog.logInfo(TAG, "[isChanged] big card changed")
        return true
      }
      old?.selectedColumnChronologicalCards?.forEach { columnOld ->
        if (column.cardId == columnOld.cardId) {
          if (column.isChanged(columnOld)) {
            PictorialLog.logInfo(TAG, "[isChanged] big card changed")
            return true
          }
        }
      }
    }
    // The festival checks return without logging, unlike the sections above.
    if(festivalDatas.size != old?.festivalDatas?.size) {
      return true
    }
    val iterator: Iterator<MutableMap.MutableEntry<Int, FestivalScenesConfig?>> =
      festivalDatas.entries.iterator()
    while (iterator.hasNext()) {
      val entry = iterator.next()
      val key = entry.key
      val value = entry.value
      // If a key is missing from the old map, this lookup yields null, and
      // FestivalScenesConfig.isChanged decides the result.
      val old: FestivalScenesConfig? = old?.festivalDatas?.get(key)
      if(FestivalScenesConfig.isChanged(value, old)) {
        return true
      }
    }
    return false
  }

  /**
   * Icons that are null are never added, because run is skipped on null. With no old content it
   * takes: the main icon, secondary services at index 0 to 3, small cards at 0 and 1, and the
   * operation card at 0. With old content it adds the main icon only if it changed, and secondary
   * services at index 0 through 4, up to five. A secondary service with no old match by serviceId
   * contributes its icon, because getChangedIcon returns the icon for a null old entry.
   */
  fun getPreloads(old: CyviRixContent?): List<String> {
    val preloadUrls = mutableListOf<String>()
    if (old == null) {
      mainService?.icon?.run { preloadUrls.add(this) }
      secondaryServices.forEachIndexed { index, service ->
        if (index < 4) {
          service.icon?.run { preloadUrls.add(this) }
        }
      }
      selectedColumnSmallCards.forEachIndexed { index, selectedColumn ->
        if (index < 2) {
          selectedColumn.icon?.run { preloadUrls.add(this) }
        }
      }
      selectedColumnOperationCards.forEachIndexed { index, selectedColumn ->
        if (index < 1) {
          selectedColumn.icon?.run { preloadUrls.add(this) }
        }
      }
    } else {
      mainService?.getChangedIcon(old.mainService)?.run { preloadUrls.add(this) }
      secondaryServices.forEachIndexed { index, service ->
        if (index <= 4) {
          service.getChangedIcon(old.secondaryServices.firstOrNull { it.serviceId == service.serviceId })
            ?.run { preloadUrls.add(this) }
        }
      }
    }
    // Runs for both branches; when old is null the null check skips it, so with no old content
    // these cards are added only by the first-load block above.
    selectedColumnSmallCards.forEachIndexed { index, selectedColumn ->
      if (index < 2 && old != null) {
        selectedColumn.getChangedIcon(old.selectedColumnSmallCards.firstOrNull { it.cardId == selectedColumn.cardId })
          ?.run { preloadUrls.add(this) }
      }
    }
    selectedColumnOperationCards.forEachIndexed { index, selectedColumn ->
      if (index < 1 && old != null) {
        selectedColumn.getChangedIcon(old.selectedColumnOperationCards.firstOrNull { it.cardId == selectedColumn.cardId })
          ?.run { preloadUrls.add(this) }
      }
    }
    // URLs come back in collection order; two entries with the same icon add it twice.
    return preloadUrls
  }

  /**
   * Sections are joined with CRLF.
   */
  override fun toString(): String {
    return "CyviRixContent[\r\n" +
            "$emoText \r\n" +
            "$mainService \r\n" +
            "$secondaryServices \r\n" +
            "$selectedColumnSmallCards \r\n" +
            "$selectedColumnOperationCards \r\n" +
            "$selectedColumnChronologicalCards]"
  }


  /**
   * isDifferentFrom ignores shown, so toggling it alone is not a change.
   */
  class EmoText {
    var emoId = -1L
    var title: String? = null
    var desc: String? = null
    /**
     * createFrameData sets this to true on its placeholder text.
     */
    var shown = false
    override fun toString(): String {
      return "EmoText(id=$emoId title=$title desc=$desc)"
    }

    fun isDifferentFrom(old: EmoText?): Boolean {
      if(old == null) return true
      return old.emoId != emoId || old.title != title || old.desc != desc
    }
  }

  /**
   * Link fields shared by the service and card types. The isChanged methods compare only linkType
   * and linkUrl from this set.
   */
  abstract class LinkTarget {
    var linkType = LinkType.INVALID.intType
    var weChatAppId: String? = null
    var linkUrl: String? = null
    /**
     * Like linkType, this defaults to the integer value of LinkType.INVALID.
     */
    var linkCategory: Int = LinkType.INVALID.intType
    var appLink: String? = null
    /** The spare link that stands in when a WeChat link can't open. */
    var spareLinkType = LinkType.INVALID.intType
    var spareLinkUrl: String? = null
  }

  class MainService: LinkTarget() {
    var icon: String? = null
    var serviceId = -1L

    override fun toString(): String {
      return "MainService(id=$serviceId icon=$icon " +
              "linkType=$linkType linkUrl=$linkUrl weChatAppId=$weChatAppId)"
    }

    /**
     * A null old service always counts as changed.
     */
    fun isChanged(old: MainService?): Boolean {
      if(old == null) return true

      return old.serviceId != serviceId || old.icon != icon ||
              old.linkType != linkType || old.linkUrl != linkUrl
    }

    /**
     * Returns the icon when there is no old service or the icon differs; otherwise null. Old and
     * new icons that are equal give null, so nothing is preloaded.
     */
    fun getChangedIcon(old: MainService?): String? {
      if( old == null) return icon
      if(icon != old.icon) {
        return icon
      }
      return null
    }
  }


  /**
   * Equality here is field by field through isChanged; ids must be matched by the caller first.
   */
  class SecondaryService: LinkTarget() {
    var serviceId = -1L
    var sortIndex = -1
    var icon: String? = null
    var desc: String? = null
    var jumpType = 0
    var adInfo: AdInfo? = null
    var goldCoinTasks: List<GoldCoinTaskInfo>? = null

    fun hasAdInfo() = adInfo != null

    override fun toString(): String {
      return "SecondaryService(id=$serviceId icon=$icon desc=$desc " +
              "linkType=$linkType linkUrl=$linkUrl jumpType=$jumpType weChatAppId=$weChatAppId)"
    }

    /**
     * adInfo is compared with !=, and AdInfo is a data class, so two separately built AdInfo
     * objects with equal fields count as the same.
     */
    fun isChanged(old: SecondaryService): Boolean {
      // sortIndex, goldCoinTasks and the spare or WeChat link fields are left out, so a change
      // only to them keeps the service unchanged.
      return old.serviceId != serviceId || old.icon != icon || old.desc != desc
              || old.linkType != linkType || old.linkUrl != linkUrl || old.jumpType != jumpType
              || old.adInfo != adInfo
    }

    /**
     * Same rule as MainService.getChangedIcon: a null old service yields the current icon.
     */
    fun getChangedIcon(old: SecondaryService?): String? {
      if( old == null) return icon
      if(icon != old.icon) { return icon }
      return null
    }

    fun isJumpTypeThree(): Boolean = jumpType == 3

    fun isJumpTypeFour(): Boolean = jumpType == 4

    /**
     * Shares the jumpType 4 test, so every service with jumpType 4 is treated as a gold coin task.
     */
    fun isGoldCoinTask(): Boolean = isJumpTypeFour()

    fun isJumpTypeTwo(): Boolean = jumpType == 2

    fun isJumpTypeOne(): Boolean = jumpType == 1

    companion object {
      /**
       * Builds three services with jumpType 1, 2 and 3. serviceId stays -1 and icon stays null, so
       * getPreloads adds no URL for them.
       */
      fun createDefaultServices(): List<SecondaryService> {
        return mutableListOf<SecondaryService>().apply {
          add(SecondaryService().also {
            it.desc = "个人主页"
            it.jumpType = 1
          })
          add(SecondaryService().also {
            it.desc = "我的消息"
            it.jumpType = 2
          })
          add(SecondaryService().also {
            it.desc = "我的订阅"
            it.jumpType = 3
          })
        }
      }

    }
  }

  /**
   * Compares by value across all three fields, so AdInfo equality treats equal time windows as the
   * same.
   */
  class TimeSec(
    val beginTime: Long = 0L,
    val endTime: Long = 0L,
    val timeset: String? = null
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is TimeSec) return false

      if (beginTime != other.beginTime) return false
      if (endTime != other.endTime) return false
      if (timeset != other.timeset) return false

      return true
    }

    /**
     * Each field is folded in with a factor of 31, and a null timeset adds 0, which keeps the hash
     * in step with equals.
     */
    override fun hashCode(): Int {
      var result = beginTime.hashCode()
      result = 31 * result + endTime.hashCode()
      result = 31 * result + (timeset?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String {
      return "TimeSec(beginTime=$beginTime, endTime=$endTime, timeset=$timeset)"
    }
  }

  /**
   * The generated equals covers all four properties. Because trackings is a var, replacing that
   * list changes equality and so the result of SecondaryService.isChanged.
   */
  data class AdInfo(
     val adId: String?,
     var trackings: List<TrackingData>?,
     val timeSec: TimeSec?,
     val linkList: List<LinkItem>?
  )
  /**
   * The defaults differ from SecondaryService: jumpType starts at 2 and cardStyle at 1.
   */
  class SelectedColumn: LinkTarget() {
    var cardId = -1L
    var title: String? = null
    var subTitle: String? = null
    var desc: String? = null
    var cardStyle = 1
    var poolId = 0L
    var icon: String? = null
    var priority = -1
    var featured = false
    var startTime = 0L
    var columnName: String? = null
    var buttonShow = -1
    var jumpType = 2
    var buttonCopy: String? = null
    var columnId = 0L
    var clickable = false
    var imageUrls: List<String>? = null
    var thumbUrls: List<String>? = null
    var extraText: String? = null
    var literalAggregationIds: List<String>? = null
    var mixAggregationIds: List<String>? = null
    var cardColor: String? = null
    /** Set on a chronological card that starts a new day. */
    var showDate = false

    /**
     * Leaves out featured, priority, clickable, extraText, the aggregation ids, cardColor,
     * showDate and the WeChat and spare link fields. imageUrls and thumbUrls are compared as lists
     * by content and order, so ["a","b"] against ["b","a"] counts as changed.
     */
    fun isChanged(old: SelectedColumn): Boolean {
      return old.cardId != cardId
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
              || old.imageUrls != imageUrls
              || old.thumbUrls != thumbUrls
    }
    /**
     * A null old card yields the current icon; an unchanged icon yields null.
     */
    fun getChangedIcon(old: SelectedColumn?): String? {
      if( old == null) return icon
      if(icon != old.icon) { return icon }
      return null
    }

    override fun toString(): String {
      return "SelectedColumn(id=$cardId title=$title subTitle=$subTitle desc=$desc " +
              "cardStyle=$cardStyle poolId=$poolId) " +
              "linkType=$linkType linkUrl=$linkUrl weChatAppId=$weChatAppId icon=$icon" +
              ", startTime=$startTime" +
              ", columnName=$columnName" +
              ", buttonShow=$buttonShow" +
              ", jumpType=$jumpType" +
              ", buttonCopy=$buttonCopy" +
              ", columnId=$columnId)"
    }

    companion object

    /** Whether the column is featured, under the name the small cards list reads. */
    fun isFeatured(): Boolean = featured
  }

  companion object {
    private const val id = -1000

    /**
     * 创建默认的视图数据
     */
    @JvmStatic
    fun createFrameData(): CyviRixContent {
      // The placeholder has a shown emo text, two featured small cards with style 2 and one
      // featured operation card with style 1. That matches the counts getPreloads takes on a first
      // load, but every icon is null, so no URL is produced.
      val cyviRixContent = CyviRixContent()
      cyviRixContent.emoText = EmoText().also {
        it.shown = true
      }
      repeat(2) {
        cyviRixContent.selectedColumnSmallCards.add(SelectedColumn().also {
          it.featured = true
          it.cardStyle = 2
        })
      }
      cyviRixContent.selectedColumnOperationCards.add(SelectedColumn().also {
        it.featured = true
        it.cardStyle = 1
      })
      return cyviRixContent
    }

  }

  /**
   * Equality and hashing cover all four fields.
   */
  class GoldCoinTaskInfo(
    val id: Long, val taskType: String, val taskActionStatus: String, val taskStatus: String) {
    companion object; //伴生对象

    /**
     * True for six task types when the action status is WAIT_REWARD, and for the two OCPX types
     * also when it is SECOND_REWARD; taskStatus is never consulted. For example, "APP_AD" with
     * "SECOND_REWARD" gives false.
     */
    fun isRewardPending(): Boolean {
      return (taskType == "APP_PULL_LIVE" && taskActionStatus == "WAIT_REWARD") ||
              (taskType == "APP_AD" && taskActionStatus == "WAIT_REWARD") ||
              (taskType == "MULTIPLE_APP_AD" && taskActionStatus == "WAIT_REWARD") ||
              (taskType == "APP_RETENTION" && taskActionStatus == "WAIT_REWARD") ||
              (taskType == "OCPX_APP_DOWNLOAD" && taskActionStatus == "WAIT_REWARD") ||
              (taskType == "OCPX_APP_REGISTER" && taskActionStatus == "WAIT_REWARD") ||
              (taskType == "OCPX_APP_DOWNLOAD" && taskActionStatus == "SECOND_REWARD") ||
              (taskType == "OCPX_APP_REGISTER" && taskActionStatus == "SECOND_REWARD")
    }

    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is GoldCoinTaskInfo) return false

      if (id != other.id) return false
      if (taskType != other.taskType) return false
      if (taskActionStatus != other.taskActionStatus) return false
      if (taskStatus != other.taskStatus) return false

      return true
    }

    /**
     * Combines the fields with factor 31 in the same order equals checks them.
     */
    override fun hashCode(): Int {
      var result = id.hashCode()
      result = 31 * result + taskType.hashCode()
      result = 31 * result + taskActionStatus.hashCode()
      result = 31 * result + taskStatus.hashCode()
      return result
    }

    override fun toString(): String {
      return "GoldCoinTaskInfo(id=${id}, taskType=${taskType}, " +
              "taskActionStatus=${taskActionStatus}, taskStatus=${taskStatus})"
    }
  }

}
