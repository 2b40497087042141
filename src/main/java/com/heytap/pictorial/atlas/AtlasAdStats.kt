/*
 * Builds and fires ad statistic units for atlas items. createAdClickData and createAdData turn a
 * BasePictorialData that carries image promote info into an AtlasStatInfo, and the fire methods
 * copy that info onto a show, render or click unit and call fire on it. Each fire method wraps its
 * work in a local fireStat function. On the main looper it hands that function to an RxJava Single
 * subscribed on the coroutine IO dispatcher; otherwise it runs inline on the caller's thread.
 * Failures inside fireStat are logged as warnings and not rethrown to the caller.
 */
package com.heytap.pictorial.atlas

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.stats.units.category10003.AdSdkRenderUnit
import com.heytap.pictorial.stats.units.category10003.AtlasAdClickUnit
import com.heytap.pictorial.utils.StatKeyConstants
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor

object AtlasAdStats {

    fun fireAdShowStat(
        data: BasePictorialData?,
        adShowClickData: AtlasStatInfo?,
        isFloatWindow: Boolean
    ) {
        // A null info leaves nothing to report, so no unit is built and nothing is logged.
        if (adShowClickData == null) {
            return
        }

        fun fireStat() {
            runCatching {
                // The unit is created by reflection through its primary constructor with no
                // arguments. If the class has no primary constructor, model is null and every
                // later step is skipped by the safe calls. A constructor that needs arguments
                // throws, and that lands in the warning log below.
                val model = AtlasAdShowStat::class.primaryConstructor?.call()
                model?.initStatIdAndCategory()
                model?.apply {
                    id = adShowClickData.pageTitle
                    groupid = adShowClickData.pageType
                    sceneid = adShowClickData.pageRoute
                    adid = adShowClickData.atlasSource
                    apk_name = adShowClickData.atlasTag
                    // Nullable info fields are applied only when set, so otherwise condition,
                    // ad_interact_type and position keep the unit's own values.
                    adShowClickData.viewCount?.let {
                        condition = it
                    }
                    adShowClickData.scrollDepth?.let {
                        ad_interact_type = it
                    }
                    jump_url = adShowClickData.pageName
                    support_open = 0
                    adShowClickData.clickCount?.let {
                        position = it
                    }
                    // For every show event, case is fixed at -99, effective at 1 and support_open
                    // at 0.
                    `case` = -99
                    effective = 1
                    // Only quick-open apps get special_ad 1, with progress_float set to 1 in a
                    // float window and 0 elsewhere; for other items, or a null data, both fields
                    // are left untouched.
                    if (data != null && data.isQuickOpenApp()) {
                        special_ad = 1
                        progress_float = if (isFloatWindow) 1 else 0
                    }
                }
                model?.fire()
            }.exceptionOrNull()?.let {
                PictorialLog.w("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }

        // Stats are never fired on the main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Single.fromCallable<Unit> {
                fireStat()
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            fireStat()
        }
    }

    /**
     * Render stats need no AtlasStatInfo: the ad id, the duration and the success flag go straight
     * onto an AdSdkRenderUnit, with the same catch-and-log and thread switch as the show stat.
     */
    fun fireAdRenderStat(adId: String, renderDuration: Long, isSuccess: Int) {
        fun fireStat() {
            runCatching {
                val model = AdSdkRenderUnit::class.primaryConstructor?.call()
                model?.initStatIdAndCategory()
                model?.apply {
                    this.adid = adId
                    duration = renderDuration
                    is_success = isSuccess // The unit names this field is_success
                }
                model?.fire()
            }.exceptionOrNull()?.let {
                PictorialLog.w("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }

        // Stats are never fired on the main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Single.fromCallable<Unit> {
                fireStat()
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            fireStat()
        }
    }

    fun fireAdPririNex(
        data: BasePictorialData,
        adShowClickData: AtlasStatInfo?,
        isQuickOpenFloatWindow: Boolean
    ) {
        if (adShowClickData == null) {
            return
        }

        fun fireStat() {
            runCatching {
                val click = AtlasAdClickUnit::class.primaryConstructor?.call()
                click?.initStatIdAndCategory()
                click?.apply {
                    id = adShowClickData.pageTitle
                    groupid = adShowClickData.pageType
                    sceneid = adShowClickData.pageRoute
                    adid = adShowClickData.atlasSource
                    apk_name = adShowClickData.atlasTag
                    jump_url = adShowClickData.pageName
                    // Click-only fields click_area, reserve_task_id, click_task_id, jump_type and
                    // progress are copied only when the info value is non-null, while status and
                    // download_task_id are assigned directly.
                    adShowClickData.pageIndex?.let {
                        click_area = it
                    }
                    adShowClickData.exposureId?.let {
                        reserve_task_id = it
                    }
                    adShowClickData.referrer?.let {
                        click_task_id = it
                    }
                    status = adShowClickData.tabName
                    download_task_id = adShowClickData.channelName
                    adShowClickData.scrollDepth?.let {
                        ad_interact_type = it
                    }
                    adShowClickData.dwellTime?.let {
                        jump_type = it
                    }
                    adShowClickData.scrollRatio?.let {
                        progress = it
                    }
                    support_open = 0
                    adShowClickData.clickCount?.let {
                        position = it
                    }
                    `case` = -99
                    effective = 1
                    // Here data is non-null, so only the quick-open check decides whether
                    // special_ad and progress_float are set.
                    if (data.isQuickOpenApp()) {
                        special_ad = 1
                        progress_float = if (isQuickOpenFloatWindow) 1 else 0
                    }

                    // This call runs inside the apply block after every field above has been
                    // assigned, with data as its argument.
                    downloadClickCommon(data)
                }
                click?.fire()
            }.exceptionOrNull()?.let {
                PictorialLog.w("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }

        // Stats are never fired on the main thread
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Single.fromCallable<Unit> {
                fireStat()
            }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            fireStat()
        }
    }

    fun createAdClickData(
        adData: BasePictorialData,
        position: Int,
        downloadState: SelraTorButtonState?
    ): AtlasStatInfo? {
        // Without imagePromoteInfo no info is built; passing that null to a fire method makes it
        // return early.
        val imagePromoteInfo = adData.jsonData?.imagePromoteInfo ?: return null
        // viewCount depends on the button state only for promoteType 1: DOWNLOAD, DOWNLOADING and
        // FAILED give 1, PAUSE gives 2, INSTALLED and INSTALLING give 3, PREPARE gives 9, and any
        // other or null state gives null. promoteType 2 gives 6 whatever the state, and other
        // types give null. For example, type 1 in PAUSE yields 2, which fireAdShowStat writes to
        // condition.
        val viewCount = when (imagePromoteInfo.promoteType) {
            1 -> {
                when (downloadState) {
                    SelraTorButtonState.DOWNLOAD_DOWNLOAD,
                    SelraTorButtonState.DOWNLOAD_DOWNLOADING,
                    SelraTorButtonState.DOWNLOAD_FAILED -> 1
                    SelraTorButtonState.DOWNLOAD_PAUSE -> 2
                    SelraTorButtonState.DOWNLOAD_INSTALLED, SelraTorButtonState.DOWNLOAD_INSTALLING -> 3
                    SelraTorButtonState.DOWNLOAD_PREPARE -> 9
                    else -> null
                }
            }

            2 -> 6
            else -> null
        }
        return AtlasStatInfo().apply {
            pageTitle = adData.imageId
            pageType = adData.groupId
            // pageRoute is always StatKeyConstants.reportCode227 and becomes sceneid in both the
            // show and click units.
            pageRoute = StatKeyConstants.reportCode227
            atlasSource = imagePromoteInfo.id
            atlasTag = imagePromoteInfo.downloadInfo?.appPackage
            scrollDepth = imagePromoteInfo.promoteType
            this.viewCount = viewCount
            clickCount = position
            // pageName takes the first of deepLink, instantAppLink and webUrl that is neither null
            // nor blank, else an empty string. For example, a blank deepLink and an instantAppLink
            // of "app" give "app".
            pageName = adData.deepLink.takeUnless { it.isNullOrBlank() }
                ?: adData.instantAppLink.takeUnless { it.isNullOrBlank() }
                        ?: adData.webUrl.takeUnless { it.isNullOrBlank() }
                        ?: ""
        }
    }

    /**
     * Builds the same info as createAdClickData except that viewCount and pageName are never set
     * here, so the show and click units receive whatever AtlasStatInfo holds for them by default.
     */
    fun createAdData(
        adData: BasePictorialData,
        position: Int
    ): AtlasStatInfo? {
        val imagePromoteInfo = adData.jsonData?.imagePromoteInfo ?: return null
        return AtlasStatInfo().apply {
            pageTitle = adData.imageId
            pageType = adData.groupId
            pageRoute = StatKeyConstants.reportCode227
            atlasSource = imagePromoteInfo.id
            atlasTag = imagePromoteInfo.downloadInfo?.appPackage
            scrollDepth = imagePromoteInfo.promoteType
            clickCount = position
        }
    }


    /** Same as fireAdShowStat, under the name AtlasAdapter calls. */
    fun fireAdExposeStat(
        data: BasePictorialData?,
        adShowClickData: AtlasStatInfo?,
        isFloatWindow: Boolean
    ) = fireAdShowStat(data, adShowClickData, isFloatWindow)
}
