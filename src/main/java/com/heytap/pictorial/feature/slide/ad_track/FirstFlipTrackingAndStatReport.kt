/*
 * Sends ad-tracking and statistics reports for one pictorial item: click-tracking URLs go to an ad
 * track manager, and three stat events (on-screen video show, pendant click, pendant show) are
 * built from the item's bottom link. Each stat method returns early on null data and reads the
 * jump type and URL from bottomLinkPair. It then creates a stat unit through its primary
 * constructor, calls initStatIdAndCategory, fills the fields and fires it. On the main thread that
 * work is moved to the IO dispatcher through an Observable; on any other thread it runs where it
 * was called. Errors while building or firing a stat are logged, not rethrown.
 */
package com.heytap.pictorial.feature.slide.ad_track

import android.os.Looper
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.ad._api.IAdTrackReportManager
import com.heytap.pictorial.ad._pojo.AdTrackBean
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.core.bean.TrackingData
import com.heytap.pictorial.stats.TrackUrlBuilder
import com.heytap.pictorial.stats.units.category10000.OnScreenVideoShowUnit
import com.heytap.pictorial.stats.units.category10000.PendantClickUnit
import com.heytap.pictorial.stats.units.category10000.PendantShowUnit
import com.heytap.pictorial.utils.ABCInfoManager
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor

class FirstFlipTrackingAndStatReport {

  /**
   * Resolved once, on first access from reportClickUrls; the navigation result is cast, so a route
   * that yields another type fails with ClassCastException at that first access.
   */
  private val trackManager by lazy {
    ReadyGate.awaitInstance()
      .build("/ad/track")
      .navigation() as IAdTrackReportManager
  }

  /**
   * Sends one track report per click URL; null data, null clickUrls or an empty list report
   * nothing, and a null link pair is treated as LinkType.INVALID.
   */
  fun reportClickUrls(basePictorialData: BasePictorialData?, curLinkPair: LinkItem?, traceUUID: String?) {
    basePictorialData?.clickUrls?.apply {
      forEach {
        // Depends only on curLinkPair, so every URL in the loop gets the same result value.
        val result: Int = TrackingData.getClickResult(curLinkPair?.type ?: LinkType.INVALID)
        // A null traceUUID becomes an empty string, and the mix indexes stay null when group,
        // jsonData or mixSortInfo is missing.
        val params = TrackUrlBuilder.AdTrackParams(
          "2",
          "$result",
          mixIndex = basePictorialData.group?.jsonData?.mixSortInfo?.mixIndex,
          mixBlockIndex = basePictorialData.group?.jsonData?.mixSortInfo?.listPos,
          clickTraceId = traceUUID ?: ""
        )

        // the click url gets the track parameters applied twice
        val trackUrl = TrackUrlBuilder.buildTrackUrl(it, params)
        // The tracking data is looked up with the same code 2 that is passed as the first track
        // parameter.
        trackManager.reportTrack(
          AdTrackBean.fromTrackingData(
            TrackUrlBuilder.findTrackingData(
              basePictorialData, 2
            ),
            TrackUrlBuilder.buildTrackUrl(trackUrl, params), basePictorialData
          )
        )
      }
    }
  }

  /**
   * 达磁首帧曝光上报
   */
  fun showFirstFlipStat(basePictorialData: BasePictorialData?) {

    // With no data, only a verbose log is written and no stat fires.
    if (basePictorialData == null) {
      PictorialLog.logVerbose(
        TAG_STAT, "[showFirstFlipStat]"
      )
      return
    }
    // Computed before the thread check so both branches report the same jump type and URL.
    val jumpType = (basePictorialData.bottomLinkPair?.type ?: LinkType.INVALID).intType
    val realLinkUrl = basePictorialData.bottomLinkPair?.url

    // On the main thread the stat is built on the IO scheduler instead; the runCatching inside the
    // callable catches its exceptions, so the Observable completes without an error reaching
    // subscribe().
    if (Looper.getMainLooper() == Looper.myLooper()) {
      Observable.fromCallable {
        runCatching {
          // call() passes no arguments, so this works only for a constructor without parameters;
          // otherwise it throws and the failure is logged below.
          val stat = OnScreenVideoShowUnit::class.primaryConstructor?.call()?.apply {
            initStatIdAndCategory()
          }?.apply {
            this.type = 1
            this.jump_type = jumpType
            this.url = realLinkUrl
            this.onscreen_video_source = 1
            this.adid = basePictorialData.group?.originGroupId

          }
          // If primaryConstructor is null, stat is null and nothing fires.
          stat?.fire()
        }.onFailure {
          PictorialLog.logError(
            TAG_MODEL_STAT, "[ModelStat] fireStat throws exception due to ${it.message}"
          )
        }
      }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
    } else {
      // Off the main thread the same stat is built and fired synchronously on the caller's thread.
      runCatching {
        val stat = OnScreenVideoShowUnit::class.primaryConstructor?.call()?.apply {
          initStatIdAndCategory()
        }?.apply {
          this.type = 1
          this.jump_type = jumpType
          this.url = realLinkUrl
          this.onscreen_video_source = 1
          this.adid = basePictorialData.group?.originGroupId

        }
        stat?.fire()
      }.onFailure {
        PictorialLog.logError(
          TAG_MODEL_STAT, "[ModelStat] fireStat throws exception due to ${it.message}"
        )
      }
    }
  }

  /**
   * Fires a pendant click stat for the item's bottom link; null data only logs and returns.
   */
  fun clickMagneticStat(basePictorialData: BasePictorialData?) {

    if (basePictorialData == null) {
      PictorialLog.logVerbose(
        TAG_STAT, "[clickMagneticStat]"
      )
      return
    }
    //跳转类型
    val jumpType = (basePictorialData.bottomLinkPair?.type ?: LinkType.INVALID).intType
    //跳转目标地址
    val realLinkUrl = basePictorialData.bottomLinkPair?.url
    //ABC实验
    val newShowNum = ABCInfoManager.getInstance().getAbcByImageId(basePictorialData.imageId) ?: ""

    if (Looper.getMainLooper() == Looper.myLooper()) {
      Observable.fromCallable {
        runCatching {
          val stat = PendantClickUnit::class.primaryConstructor?.call()?.apply {
            initStatIdAndCategory()
          }?.apply {
            // An imageId that does not parse as a Long leaves pendant_id at its default value, and
            // the event is still filled and fired.
            runCatching {
              this.pendant_id = basePictorialData.imageId.toLong()
            }
            this.jump_type = jumpType
            this.url = realLinkUrl
            this.new_show_num = newShowNum

            this.pendant_source = 1
            this.pendant_location = 2
            this.adid = basePictorialData.group?.originGroupId
          }
          stat?.fire()
        }.onFailure {
          PictorialLog.logError(
            TAG_MODEL_STAT, "[ModelStat] fireStat throws exception due to ${it.message}"
          )
        }
      }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
    } else {
      // Same fields as the main-thread branch, run synchronously on the calling thread.
      runCatching {
        val stat = PendantClickUnit::class.primaryConstructor?.call()?.apply {
          initStatIdAndCategory()
        }?.apply {
          runCatching {
            this.pendant_id = basePictorialData.imageId.toLong()
          }
          this.jump_type = jumpType
          this.url = realLinkUrl
          this.new_show_num = newShowNum

          this.pendant_source = 1
          this.pendant_location = 2
          this.adid = basePictorialData.group?.originGroupId
        }
        stat?.fire()
      }.onFailure {
        PictorialLog.logError(
          TAG_MODEL_STAT, "[ModelStat] fireStat throws exception due to ${it.message}"
        )
      }
    }
  }

  /**
   * 磁吸曝光上报
   */
  fun showMagneticStat(basePictorialData: BasePictorialData?) {

    // Null data only logs and returns, as in the other stat methods.
    if (basePictorialData == null) {
      PictorialLog.logVerbose(
        TAG_STAT, "[showMagneticStat]"
      )
      return
    }
    val jumpType = (basePictorialData.bottomLinkPair?.type ?: LinkType.INVALID).intType
    val realLinkUrl = basePictorialData.bottomLinkPair?.url

    // Same flow as clickMagneticStat, but for a pendant show event without new_show_num.
    if (Looper.getMainLooper() == Looper.myLooper()) {
      Observable.fromCallable {
        runCatching {
          val stat = PendantShowUnit::class.primaryConstructor?.call()?.apply {
            initStatIdAndCategory()
          }?.apply {
            // A parse failure here leaves pendant_id unset without stopping the report.
            runCatching {
              this.pendant_id = basePictorialData.imageId.toLong()
            }
            this.jump_type = jumpType
            this.url = realLinkUrl
            this.pendant_source = 1
            this.pendant_location = 2
            this.adid = basePictorialData.group?.originGroupId

          }
          stat?.fire()
        }.onFailure {
          PictorialLog.logError(
            TAG_MODEL_STAT, "[ModelStat] fireStat throws exception due to ${it.message}"
          )
        }
      }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
    } else {
      // Synchronous path, used when not on the main thread.
      runCatching {
        val stat = PendantShowUnit::class.primaryConstructor?.call()?.apply {
          initStatIdAndCategory()
        }?.apply {
          runCatching {
            this.pendant_id = basePictorialData.imageId.toLong()
          }
          this.jump_type = jumpType
          this.url = realLinkUrl
          this.pendant_source = 1
          this.pendant_location = 2
          this.adid = basePictorialData.group?.originGroupId
        }
        stat?.fire()
      }.onFailure {
        PictorialLog.logError(
          TAG_MODEL_STAT, "[ModelStat] fireStat throws exception due to ${it.message}"
        )
      }
    }
  }

  /**
   * Tags used for the verbose null-data logs and the stat failure logs.
   */
  companion object {
    private const val TAG_STAT = "FirstFlipTrackingAndStatReport"
    private const val TAG_MODEL_STAT = "ModelStat"
  }

}
