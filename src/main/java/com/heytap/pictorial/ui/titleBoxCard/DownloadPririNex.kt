/*
 * Reports a click on the download button of a title-box ad: call() creates a GameDownloadClickUnit
 * by reflection, copies ids and mapped ad fields into it, adds the task ids, status, progress and,
 * for jumps, the link, then runs downloadClickCommon and fires. Several fields are only set when
 * their source is non-null or maps to a known value, and any exception is logged and returned as a
 * failed Result.
 */
package com.heytap.pictorial.ui.titleBoxCard

import com.heytap.pictorial.api.titleBoxCard.TitleBoxAdData
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.LinkItemUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.downapk.DownloadStatReporter
import com.heytap.pictorial.stats.units.category10003.GameDownloadClickUnit
import com.heytap.pictorial.utils.StatKeyConstants
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

/**
 * 下载按钮点击事件上报统计
 */
internal class DownloadPririNex(
    private val data: BasePictorialData?,
    private val ad: TitleBoxAdData,
    private val clickTaskId: String?,
    private val clickArea: Int,
    private val status: String?,
    private val progress: Float?,
    private val caseValue: Int,
) : Callable<Result<Unit?>> {

    override fun call(): Result<Unit?> {
        return runCatching {
            val unit = GameDownloadClickUnit::class.primaryConstructor?.call()
            unit?.initStatIdAndCategory()

            unit?.apply {
                // A null data skips the id fields here and the effective flag below, while
                // downloadClickCommon still receives null.
                data?.let {
                    id = it.imageId
                    groupid = it.groupId
                }

                adid = ad.adId
                apk_name = ad.packageName

                operationid = ad.operationId
                sceneid = ad.unifiedParams?.sceneId

                click_task_id = clickTaskId

                //广告类型
                val interactType = when (ad.status) {
                    0, 1 -> 3
                    2 -> 1
                    else -> 0
                }
                if (interactType != 0) {
                    ad_interact_type = interactType
                } else {
                    PictorialLog.logInfo(
                        "TitleBoxCardEventStat",
                        "adData status invalid imageId:${data?.imageId}, adid:${ad.adId}, apkName:${ad.packageName}"
                    )
                }

                click_area = clickArea

                //下载任务ID
                download_task_id = DownloadStatReporter.getDownloadTaskId(
                    ad.packageName,
                    this@DownloadPririNex.status == "trigger_start"
                )

                // The qualified name reads the constructor argument, since a bare status or
                // progress inside apply is the unit's field; null arguments leave the unit's
                // fields untouched.
                this@DownloadPririNex.status?.let {
                    this.status = it
                }

                this@DownloadPririNex.progress?.let {
                    this.progress = it
                }

                // Jump type and URL are filled only for the jump status, the URL built from the
                // ad's jump type, link and WeChat app id.
                if (this@DownloadPririNex.status == "jump") {
                    jump_type = LinkType.getIntTypeOnlyForWeChatStat(ad.jumpType)
                    jump_url = LinkItemUtils.getLinkUrl(
                        LinkItem(
                            ad.jumpType,
                            ad.jumpLink,
                            ad.weChatAppId
                        )
                    )
                }

                case = caseValue

                ad.isOffline?.let { data_source = StatKeyConstants.offlineFlagValue(it) } // The ad's flag is isOffline

                // Comparing with true covers a null data and smart-casts data to non-null for the
                // line below.
                if (data?.isNewAd() == true) {
                    effective = if (data.isEffectivePeriod) 1 else 0 // A property, called as a function
                }

                downloadClickCommon(data)
            }

            unit?.fire()
        }.onFailure {
            PictorialLog.logError(
                "ModelStat",
                "[ModelStat] fireStat throws exception due to ${it.message}"
            )
        }
    }
}
