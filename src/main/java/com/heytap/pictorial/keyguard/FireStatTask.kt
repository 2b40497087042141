/*
 * Builds one ClickUnit click statistic from a PicImageActionInfo, the clicked image's data and the
 * wallpaper service, then fires it, as a Callable that can run off the caller's thread. Fields are
 * copied from info first. StatUtil.fillClickUnit then fills the fields that come from data. The
 * quick-card, polymer, text-group, show-from and transparency fields are set after that. Any
 * exception, including one from reflection, is caught, logged and returned as a failed Result
 * rather than thrown.
 */
package com.heytap.pictorial.keyguard

import com.heytap.pictorial.PicImageActionInfo
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.FocusArticleList
import com.heytap.pictorial.core.stat.ExposeStatHelper
import com.heytap.pictorial.stat.StatUtil
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.stats.units.category10001.ClickUnit
import com.heytap.pictorial.utils.PictorialTypeResolver
import com.heytap.pictorial.wallpaper._api.WallpaperService
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

/**
 * data, service and seq may each be null; every field that depends on them then takes its fallback
 * branch.
 */
class FireStatTask(
    val info: PicImageActionInfo,
    val data: BasePictorialData?,
    val service: WallpaperService?,
    val seq: ClickSceneSeq?
) : Callable<Result<Unit?>> {
    override fun call(): Result<Unit?> {
        val result = kotlin.runCatching {
            // The unit is created reflectively through its primary constructor with no arguments;
            // if there is no primary constructor the chain yields null and nothing is fired, and
            // if the constructor needs arguments call() throws and runCatching catches it.
            ClickUnit::class.primaryConstructor?.call()?.apply {
                initStatIdAndCategory()
                queue = "1"
                case = info.caseType
                type = info.clickType
                stay_duration = info.stayDuration
                linktype =
                    if (info.caseType == 1) info.linkType.intType else info.linkTypeForStat
                url = info.url
                StatUtil.fillClickUnit(this, data)
                if (pictype == 13) { // 快应用场景
                    this.quickcard_action = info.quickcardAction
                    this.dranemex_type = info.draneMexType
                    if (this.dranemex_type == 4) {
                        this.list_type = info.listType
                    }
                }
                if (data?.isMixFocusArticleFirstPage() == true) {
                    // Falls back to "-1" when the article list, its item or its aggregation id is
                    // null.
                    this.polymer_id = FocusArticleList.from(data)?.get()?.literalAggregationId ?: "-1"
                }
                val wallpaperTextGroupId = ExposeStatHelper.wallpaperTextGroupId

                // Example: when the service holds the image and
                // ExposeStatHelper.wallpaperTextGroupId is empty, the text group id from the
                // data's bright-screen text is used instead; a null service or an image the
                // service does not hold always uses the data's id.
                txt_groupid = if (service?.isImageExist(data?.imageId ?: "") == true) {
                    wallpaperTextGroupId.let {
                        if (it.isEmpty()) data?.group?.jsonData?.brightScreenText?.textGroupId else it
                    }
                } else {
                    data?.group?.jsonData?.brightScreenText?.textGroupId
                }
                // Traced: an image held by the service with groupId "wpg_x" gives 6, and one held
                // with any other groupId gives 5; an image not held, of any type other than 4,
                // with light mode 1 gives 2; an image not held and of type 4 gives 4.
                show_from_type = if (service?.isImageExist(data?.imageId ?: "") == true) {
                    // 是否在壁纸组中，在取模式判断之前
                    if (data?.groupId?.contains("wpg_") == true) {
                        6
                    } else {
                        5
                    }
                } else {
                    if ((PictorialTypeResolver.getPictorialType(data)) != 4) {
                        // 亮度模式为 1 时记为 2，否则为 0
                        if (service?.getLightMode() == 1) {
                            2
                        } else {
                            0
                        }
                    } else {
                        4
                    }
                }

                val bstTransparent = data?.group?.jsonData?.brightScreenText?.screenTransparent
                // transparent is set only when at least one of the two transparency strings is
                // non-empty; otherwise it keeps whatever value the unit already has.
                if (!bstTransparent.isNullOrEmpty() || !data?.lightScreenTransparent.isNullOrEmpty()) {
                    transparent = if (service?.isImageExist(data?.imageId ?: "") == true) {
                        ExposeStatHelper.wallpaperTransparent
                    } else {
                        data?.group?.jsonData?.brightScreenText?.screenTransparent
                    }
                }
                clickScene = seq
            }?.fire()
        }
        // The failure stays inside the returned Result, so a caller using Single.fromCallable
        // receives a success emission either way.
        result.exceptionOrNull()?.let {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
        return result
    }
}
