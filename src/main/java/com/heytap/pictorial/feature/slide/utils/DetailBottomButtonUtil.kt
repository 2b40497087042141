/*
 * Decides whether a wallpaper's detail page shows a bottom button, and of which kind.
 * resolveOperation combines a promoteType check with an operation fetched from a lazily looked-up
 * service and caches the outcome per groupId. isBottomButtonHidden reads that result, and
 * removeOperationCache forces a fresh query. getButtonClass maps data plus the resolved operation
 * onto ButtonClass, while getResourceButtonClass does the same from a DetailResourceContentInfo
 * such as the one getFloatButton returns. Both return INVALID for null data or performance ads.
 */
package com.heytap.pictorial.feature.slide.utils

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.DetailResourceContentInfo
import com.heytap.pictorial.core.bean.RedBookDetailBarBean
import com.heytap.pictorial.operation._api.IImageOperationService
import com.heytap.pictorial.operation._pojo.BaseImageOperation
import com.heytap.pictorial.operation._pojo.GameOperationBean
import com.heytap.pictorial.operation._pojo.InteractiveDesktopOperationBean
import com.heytap.pictorial.operation._pojo.VideoOperationBean

/**
 * 底部按钮类型 提供缓存
 */
object DetailBottomButtonUtil {

    /**
     * 操作服务
     */
    private val operationService = lazy {
        // Evaluated only on the first getOperationService call; later calls reuse the same service
        // instance.
        ReadyGate.awaitInstance()
            .build("/imageOperation/service")
            .navigation() as IImageOperationService
    }

    /**
     * 按钮类型
     */
    enum class ButtonClass(val intType: Int) {
        //无
        INVALID(-1),

        // 游戏下载
        GAME_DOWNLOAD(1),

        // 游戏预约
        GAME_RESERVE(2),

        //视频预约
        VIDEO_RESERVE(3),

        // 桌面小组件
        DESKTOP_WIDGET(4),

        // 热乎仓壳
        INTERACTIVE_DESKTOP(5),

        // 红书
        RED_BOOK(6),

        // 跳转链接
        JUMP_TYPE(7)
    }

    /**
     * value: pair<是否显示按钮,操作内容>
     */
    private val operationCache = hashMapOf<String, Pair<Boolean, BaseImageOperation?>>()

    /**
     * 是否隐藏底部按钮
     */
    @JvmStatic
    fun isBottomButtonHidden(data: BasePictorialData): Boolean {
        // Uses the cached result when one exists, so the button is hidden only when neither widget
        // promotion nor an operation was found.
        return !resolveOperation(data).first
    }

    /**
     * 是否可以显示底部按钮
     *
     * 1. 申请了桌面小组件权限(jsonData?.imagePromoteInfo?.promoteType == 5)
     * 2. 远程获取获得交互信息，[IImageOperationService.getImageOperationForDetail]
     * 返回对应的内容
     *
     * @param data 壁纸信息
     * @param canUseLocal 是否使用缓存的数据
     * @return Pair< Boolean, BaseImageOperation? >
     */
    @JvmStatic
    fun resolveOperation(data: BasePictorialData?, canUseLocal: Boolean? = true)
            : Pair<Boolean, BaseImageOperation?> {
        if (data == null) return Pair(false, null)
        var resolveRes = operationCache[data.groupId]
        // The cache is keyed by groupId; a canUseLocal of false or null skips the entry, queries
        // again and overwrites it.
        if (canUseLocal == true && resolveRes != null) return resolveRes
        // 判断桌面小组件
        val isValidDesktopWidget = (data.jsonData?.imagePromoteInfo?.promoteType == 5)
        // 页面交互信息
        val imageOperation = getOperationService().getImageOperationForDetail(data.groupId)
        // 获取到交互信息
        val isValidOperation = imageOperation != null
        // Either source enables the button; a promoteType of 5 alone yields true even when the
        // service returns no operation.
        val res = isValidDesktopWidget || isValidOperation
        PictorialLog.logInfo(
            "DetailBottomButtonUtil", "[canShowBottomButton] " +
                    "groupId: ${data.groupId} " +
                    "result: $res, " +
                    "isValidDesktopWidget:$isValidDesktopWidget, " +
                    "isValidOperation: $isValidOperation, " +
                    "operation: $imageOperation"
        )
        // 存在 权限 or operation；桌面小组件结果不缓存
        resolveRes = when {
            // This branch returns from the function, so a widget result is never cached and each
            // call queries the service again; an older cached entry for that groupId stays.
            isValidDesktopWidget -> return Pair(true, null)
            isValidOperation -> Pair(true, imageOperation)
            else -> Pair(false, null)
        }
        // Negative results are cached too, so a groupId without an operation keeps answering false
        // until removeOperationCache or a non-true canUseLocal.
        operationCache[data.groupId] = resolveRes
        return resolveRes
    }

    /**
     * 移除缓存
     */
    @JvmStatic
    fun removeOperationCache(data: BasePictorialData?) {
        if (data == null) return
        operationCache.remove(data.groupId)
    }

    /**
     * 获取按钮类型
     *
     * @param data 壁纸数据
     * @param operation 详情操作信息
     * @return 按钮类型
     */
    @JvmStatic
    fun getButtonClass(
        data: BasePictorialData?,
        operation: BaseImageOperation?
    ): ButtonClass {
        // Null data and performance ads get INVALID before any promotion or operation is checked.
        if (data == null) return ButtonClass.INVALID
        if (data.isPerformanceAd()) return ButtonClass.INVALID
        PictorialLog.logInfo("DetailBottomButtonUtil", "[getButtonClass] groupId: ${data.groupId} imagePromoteInfo:${data.jsonData?.imagePromoteInfo}")
        // Order of precedence: promoteType 5, then red-book detail bar data, then the operation
        // type. For example, a red-book item with promoteType 5 still yields DESKTOP_WIDGET.
        val res = when {
            // 1. 桌面小组件
            (data.jsonData?.imagePromoteInfo?.promoteType == 5) -> ButtonClass.DESKTOP_WIDGET
            else -> {
                //2. 红书
                val detailBarBean: RedBookDetailBarBean? = if (data.isRedBook()) {
                    // A red-book item without a detail bar bean falls through to the operation
                    // check.
                    data.jsonData?.redBookExtraData?.detailBarBean
                } else {
                    null
                }
                when {
                    // redBook
                    detailBarBean != null -> {
                        PictorialLog.logInfo("DetailBottomButtonUtil", "[getButtonClass] groupId: ${data.groupId} return type redBook")
                        ButtonClass.RED_BOOK
                    }
                    else -> {
                        //3. 处理其他操作
                        when (operation) {
                            is GameOperationBean -> {
                                val gameInfo = operation.gameInfo
                                val gameState = gameInfo.status
                                PictorialLog.logDebug(
                                    "DetailBottomButtonUtil", "[getButtonClass] " +
                                            " groupId: ${data.groupId} " +
                                            "status: $gameState, gameOperation: $operation"
                                )
                                // Status 0 or 1 gives GAME_RESERVE, 2 gives GAME_DOWNLOAD, and any
                                // other value gives INVALID and is logged.
                                when (gameState) {
                                    // 预约
                                    0,
                                    1 -> ButtonClass.GAME_RESERVE
                                    // 下载
                                    2 -> {
                                        ButtonClass.GAME_DOWNLOAD
                                    }
                                    else -> {
                                        val buttonClass = ButtonClass.INVALID
                                        PictorialLog.logDebug("DetailBottomButtonUtil", "[getButtonClass] data: ${data.toMinString()}, buttonClass: $buttonClass, operation: $operation")
                                        buttonClass
                                    }
                                }
                            }
                            is VideoOperationBean -> {
                                //视频预约
                                ButtonClass.VIDEO_RESERVE
                            }
                            is InteractiveDesktopOperationBean -> {
                                //热乎仓壳
                                ButtonClass.INTERACTIVE_DESKTOP
                            }
                            else -> ButtonClass.INVALID
                        }
                    }
                }
            }
        }
        return res
    }

    private fun getOperationService(): IImageOperationService = operationService.value

    /**
     * Asks the service on every call; operationCache is not used.
     */
    fun getFloatButton(data: BasePictorialData?): DetailResourceContentInfo? =
        getOperationService().getFloatButtonForDetail(data?.groupId ?: "")

    /**
     * Same null, performance-ad and promoteType 5 checks as getButtonClass, but with no red-book
     * branch and the class taken from the numeric type field.
     */
    @JvmStatic
    fun getResourceButtonClass(
        data: BasePictorialData?,
        detailResourceContentInfo: DetailResourceContentInfo?
    ): ButtonClass {
        if (data == null) return ButtonClass.INVALID
        if (data.isPerformanceAd()) return ButtonClass.INVALID
        return when {
            // 1. 桌面小组件
            (data.jsonData?.imagePromoteInfo?.promoteType == 5) -> ButtonClass.DESKTOP_WIDGET
            else -> {
                //3. 处理其他操作
                when (detailResourceContentInfo?.type) {
                    2 -> {
                        // Type 2: subStatus 0 or 1 gives GAME_RESERVE; anything else, including a
                        // missing appInfo, gives GAME_DOWNLOAD.
                        if (
                            detailResourceContentInfo?.appInfo?.subStatus == 0 ||
                            detailResourceContentInfo?.appInfo?.subStatus == 1
                        ) {
                            ButtonClass.GAME_RESERVE
                        } else {
                            ButtonClass.GAME_DOWNLOAD
                        }
                    }
                    // Type 1 gives JUMP_TYPE, 3 gives INTERACTIVE_DESKTOP and 4 gives
                    // VIDEO_RESERVE; a null info or any other type gives INVALID.
                    1 -> {
                        ButtonClass.JUMP_TYPE
                    }
                    3 -> {
                        //热乎仓壳
                        ButtonClass.INTERACTIVE_DESKTOP
                    }
                    4 -> {
                        ButtonClass.VIDEO_RESERVE
                    }
                    else -> ButtonClass.INVALID
                }

            }
        }
    }
}
