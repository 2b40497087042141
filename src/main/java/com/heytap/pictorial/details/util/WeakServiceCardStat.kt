/*
 * Builds and fires statistics events for a weak service card: click events for the download
 * button, for card or detail-page jumps and for other areas, plus show events when the card
 * appears. Each public method calls StatUnitEx.fireStat in IO mode. Its creator builds the unit
 * through the unit class's primary constructor, and its lambda fills that unit as receiver. Shared
 * extension helpers write the common fields from the imageInfo given at construction, and map
 * page-source codes through toPageProduct. Download and card events use scene reportCode264, while
 * statOtherClick and statShow use reportCode271.
 */
package com.heytap.pictorial.details.util

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.SelraTorButtonChangeState
import com.heytap.pictorial.common_ui.utils.LinkItemUtils
import com.heytap.pictorial.core.bean.AppInfoBean
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.mainapp._api.IDownloadApkService
import com.heytap.pictorial.stats.units.category10003.WeakServiceCardDownloadClickUnit
import com.heytap.pictorial.stats.units.category10003.WeakServiceDownloadShowUnit
import com.heytap.pictorial.utils.StatKeyConstants
import kotlin.reflect.full.primaryConstructor

/**
 * 弱服务卡片关联统计字段
 *
 * @param imageInfo 当前关联的卡片 模型
 */
internal class WeakServiceCardStat(
    private val imageInfo: BasePictorialData?
) {

    /**
     * Resolved by route on first access and reused afterwards; only statDownloadClick reads it,
     * and only when interactType is 1 and a package name is present.
     */
    private val downloadService by lazy {
        ReadyGate.awaitInstance().build("/mainapp/download_apk").navigation() as IDownloadApkService
    }

    //    下载点击统计上报
    /**
     * 填充弱服务卡片点击统计fire公共字段
     * */
    private fun WeakServiceCardDownloadClickUnit.fillClickUnitBase(
        source: Int?
    ) {
        // A null imageInfo leaves id and groupid null; source is nullable so statOtherClick's
        // nullable pageProduct still maps (null becomes 0).
        id = imageInfo?.imageId
        groupid = imageInfo?.groupId
        page_product = source.toPageProduct()
        case = 3 // 卡片case维度值为3
        support_open = 0 // support_open维度直接传0
    }

    /**
     * Always marks the event as a jump; jump_type and jump_url are written only when jumpType is
     * non-null, otherwise they keep the unit's initial values.
     */
    private fun WeakServiceCardDownloadClickUnit.fillClickDetail(
        jumpUrl: String?, jumpType: LinkType?, clickArea: Int, clickTaskId: String?
    ) {
        click_area = clickArea
        click_task_id = clickTaskId
        status = "jump" // 统计状态原因status维度/函数内传入固定值-跳转
        if (jumpType != null) {
            jump_type = jumpType.intType // 链接类型
            jump_url = LinkItemUtils.getLinkUrl(LinkItem(jumpType, jumpUrl)) // 链接
        }
    }

    /**
     * 按钮状态变化转换为统计的status维度值，无对应值时返回空串
     * */
    private fun getStatusFromChangeState(changeState: SelraTorButtonChangeState): String {
        // Two different changes, RESERVED_TO_UNRESERVED and RESERVED_TRY_CANCEL_TO_YES, report the
        // same "real_reserve_cancel"; an empty result tells statDownloadClick to keep the existing
        // status.
        PictorialLog.logDebug(TAG, "[getStatusFromChangeState] changeState: $changeState")
        return when (changeState) {
            SelraTorButtonChangeState.DOWNLOAD_TO_DOWNLOADING -> "trigger_start"
            SelraTorButtonChangeState.DOWNLOADING_TO_PAUSE -> "trigger_stop"
            SelraTorButtonChangeState.PAUSE_TO_DOWNLOADING -> "trigger_continue"
            SelraTorButtonChangeState.INSTALLED_TO_OPEN -> "trigger_open"
            SelraTorButtonChangeState.UNRESERVED_TO_RESERVED -> "reserve_start"
            SelraTorButtonChangeState.RESERVED_TO_UNRESERVED -> "real_reserve_cancel"
            SelraTorButtonChangeState.RESERVED_TO_TRY_CANCEL -> "try_reserve_cancel"
            SelraTorButtonChangeState.RESERVED_TRY_CANCEL_TO_YES -> "real_reserve_cancel"
            SelraTorButtonChangeState.RESERVED_TRY_CANCEL_TO_NO -> "no_reserve_cancel"
            SelraTorButtonChangeState.RESERVE_JUMP_TO_RESERVE_JUMP, SelraTorButtonChangeState.JUMP_TO_JUMP -> "jump"
            else -> ""
        }
    }

    /**
     *  核心业务层 fire 下载点击统计
     *
     *  @param buttonChangeState 按钮状态变化
     *  @param progress 下载进度
     *  @param gameData 游戏信息
     *  @param jumpUrl 跳转链接
     *  @param jumpType 跳转类型
     *  @param interactType 图片素材交互类型
     *  @param source 页面来源
     */
    fun statDownloadClick(
        buttonChangeState: SelraTorButtonChangeState? = null,
        progress: Float? = null,
        gameData: AppInfoBean?,
        jumpUrl: String? = null,
        jumpType: LinkType = LinkType.INVALID,
        interactType: Int,
        source: Int
    ) {

        // Unlike the other click paths, status is not forced to "jump" here. It is resolved first
        // because both the jump branch and the download task id below read it. click_area is
        // always 1, whatever the caller's context.
        StatUnitEx.fireStat(
            statMode = StatMode.IO,
            unitCreator = { WeakServiceCardDownloadClickUnit::class.primaryConstructor?.call() }
        ) {
            PictorialLog.logInfo(
                TAG, "[statDownloadClick] changeState: $buttonChangeState, progress: $progress"
            )
            // 填充卡片公共字段
            fillClickUnitBase(source)
            // 1 弱服务卡片的场景id
            sceneid = StatKeyConstants.reportCode264
            // 2 卡片信息 游戏/应用 包名
            apk_name = gameData?.appPkg
            // 3 卡片图片素材交互类型
            ad_interact_type = interactType
            // 4 点击区域 固定值
            click_area = 1

            // 5.1 状态，无对应值时保留原状态
            if (buttonChangeState != null) {
                // Example: DOWNLOADING_TO_PAUSE yields "trigger_stop"; a null or unmapped change
                // leaves status as the newly built unit holds it.
                val changeStatus = getStatusFromChangeState(buttonChangeState)
                if (changeStatus.isNotEmpty()) {
                    status = changeStatus
                }
            }
            // 状态为跳转时上报跳转类型与链接
            if (status == "jump") {
                // With jumpType left at its default INVALID, the INVALID type's int value and its
                // link url are still reported.
                jump_type = jumpType.intType // 链接类型
                jump_url = LinkItemUtils.getLinkUrl(LinkItem(jumpType, jumpUrl)) // 链接
            }
            // 5.10 下载任务id
            if (interactType == 1) {
                // Asks the download service for a task id for the package; the flag is true only
                // for "trigger_start", i.e. a DOWNLOAD_TO_DOWNLOADING change.
                apk_name?.let { packageName ->
                    download_task_id = downloadService.getDownloadTaskId(
                        packageName, status == "trigger_start"
                    )
                }
            }
            // 5.11 下载进度
            progress?.also { this.progress = it }
        }
    }

    /**
     *  核心业务层 fire 卡片&跳详情页点击统计
     *
     *  @param jumpUrl 跳转链接
     *  @param jumpType 跳转类型
     *  @param interactType 图片素材交互类型
     *  @param pageProduct 页面产品
     */
    fun statClick(
        jumpUrl: String?, jumpType: LinkType?, interactType: Int, pageProduct: Int,
        clickArea: Int, clickTaskId: String?,
    ) {
        // pageProduct is treated as a page-source code and converted, e.g. 4 becomes 1;
        // fillClickDetail then sets status to "jump".
        StatUnitEx.fireStat(
            statMode = StatMode.IO,
            unitCreator = { WeakServiceCardDownloadClickUnit::class.primaryConstructor?.call() }
        ) {
            // 填充公共字段
            fillClickUnitBase(pageProduct)
            fillClickDetail(jumpUrl, jumpType, clickArea, clickTaskId)

            // 1 弱服务卡片的场景id
            sceneid = StatKeyConstants.reportCode264
            // 3 卡片图片素材交互类型
            ad_interact_type = interactType
        }
    }

    /**
     * 业务 fire 弱服务卡片下载展示时上报统计
     * @param source 页面来源
     * @param condition 卡片展示场景
     * */
    fun statDownloadShow(gameData: AppInfoBean?, source: Int, condition: Int) {

        // No click-area or jump fields here; the show unit carries condition instead.
        StatUnitEx.fireStat(
            statMode = StatMode.IO,
            unitCreator = { WeakServiceDownloadShowUnit::class.primaryConstructor?.call() }
        ) {
            // The scene id is set before the common fields but does not depend on them; order
            // among these assignments is free.
            sceneid = StatKeyConstants.reportCode264 // 1 弱服务卡片的场景id
            apk_name = gameData?.appPkg // 2卡片信息 游戏/应用 包名

            // 填充公共字段
            fillShowUnitBase(source)

            // 3 卡片图片素材交互类型，subStatus 为 0 或 1 时传3，否则传1
            ad_interact_type =
                if (gameData?.subStatus == 1 || gameData?.subStatus == 0) 3 else 1
            // 4 卡片展示场景
            this.condition = condition
        }
    }

    /**
     * fire 其他点击统计上报
     *
     *  @param jumpUrl 跳转链接
     *  @param jumpType 跳转类型
     *  @param pageProduct 页面产品
     *  @param clickArea 点击区域
     *  @param clickTaskId 点击任务id
     */
    fun statOtherClick(
        jumpUrl: String?, jumpType: LinkType?, pageProduct: Int?, clickArea: Int, clickTaskId: String?
    ) {

        // Same fields as statClick but a different scene id and a fixed interact type of 2,
        // ignoring any caller value.
        StatUnitEx.fireStat(
            statMode = StatMode.IO,
            unitCreator = { WeakServiceCardDownloadClickUnit::class.primaryConstructor?.call() }
        ) {
            // 填充公共字段
            fillClickUnitBase(pageProduct)
            fillClickDetail(jumpUrl, jumpType, clickArea, clickTaskId)

            // 1 弱服务卡片的场景id
            sceneid = StatKeyConstants.reportCode271
            // 3 卡片图片素材交互类型
            ad_interact_type = 2
        }
    }

    /**
     * 业务 fire 弱服务卡片展示上报统计
     * @param pageProduct 页面产品
     */
    fun statShow(pageProduct: Int) {

        // Reports under scene reportCode271 with interact type 2 and a fixed display condition of
        // 6, so callers pass only the page source.
        StatUnitEx.fireStat(
            statMode = StatMode.IO,
            unitCreator = { WeakServiceDownloadShowUnit::class.primaryConstructor?.call() }
        ) {
            // 填充公共字段
            fillShowUnitBase(pageProduct)

            // 1 弱服务卡片的场景id
            sceneid = StatKeyConstants.reportCode271
            // 3 卡片图片素材交互类型
            ad_interact_type = 2
            // 4 卡片展示场景
            condition = 6
        }
    }

    //    公共字段填充
    /**
     * 填充卡片展示时的fire公共字段
     * */
    private fun WeakServiceDownloadShowUnit.fillShowUnitBase(source: Int) {
        // Writes the same common values as fillClickUnitBase but onto the show unit, and takes a
        // non-null source.
        support_open = 0 // support_open维度直接传0
        case = 3 // 卡片case维度值为3
        page_product = source.toPageProduct() // 页面产品
        id = imageInfo?.imageId // 卡片id
        groupid = imageInfo?.groupId // 组id
    }

    /**
     * 页面来源转换为统计页面产品枚举值
     * */
    private fun Int?.toPageProduct() = when (this) {
        // Examples: 3 gives 3, 5 gives 2, 6 or 7 gives 4; 1, 2, null and any unlisted code all
        // give 0.
        1, 2 -> 0
        4 -> 1
        5 -> 2
        3 -> 3
        6, 7 -> 4
        else -> 0
    }

    companion object {

        /**
         * Log tag used by the debug and info logs in getStatusFromChangeState and
         * statDownloadClick.
         */
        private const val TAG = "WeakServiceCardStat"
    }

    /** Reports a click elsewhere on the card (see [statOtherClick]). */
    fun fireOtherPririNex(
        jumpUrl: String?, jumpType: LinkType?, pageProduct: Int?, clickArea: Int, clickTaskId: String?
    ) = statOtherClick(jumpUrl, jumpType, pageProduct, clickArea, clickTaskId)
}
