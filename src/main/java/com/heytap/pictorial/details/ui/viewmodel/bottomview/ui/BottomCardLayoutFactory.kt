/*
 * Builds the bottom card view shown under a detail item, with one branch for each bottom-button
 * class. It returns null whenever the class needs input the caller did not supply. It keeps no
 * state, so every card is built fresh from the arguments. Most branches hand the card the same
 * bottomButton that was passed in, which keeps card and button paired. Null data returns null
 * before any branch runs, and classes without a branch also give null.
 */
package com.heytap.pictorial.details.ui.viewmodel.bottomview.ui

import android.app.Activity
import android.content.Context
import android.view.View

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DesktopWidgetUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.DetailResourceContentInfo
import com.heytap.pictorial.details.ui.multifuncbutton.SelraTorBaseButton
import com.heytap.pictorial.details.ui.multifuncbutton.interactivedesktop.InteractiveDesktopFuncButton
import com.heytap.pictorial.details.ui.viewmodel.bottomview.DetailBottomViewStat
import com.heytap.pictorial.feature.slide.utils.DetailBottomButtonUtil
import com.heytap.pictorial.operation._pojo.BaseImageOperation
import com.heytap.pictorial.operation._pojo.InteractiveDesktopOperationBean

object BottomCardLayoutFactory {

    /**
     * Returns null when data is null, when the input a branch needs is absent, or when the class
     * falls to else. The needed inputs are detailResourceContentInfo, a valid desktop config bean,
     * an InteractiveDesktopOperationBean with a matching button, or a red-book detail bar bean.
     */
    fun createCardLayout(
        activity: Activity?,
        context: Context,
        buttonClass: DetailBottomButtonUtil.ButtonClass,
        data: BasePictorialData?,
        bottomButton: SelraTorBaseButton,
        detailUrl: String?,
        isFromApp: Boolean,
        operation: BaseImageOperation?,
        detailResourceContentInfo: DetailResourceContentInfo?,
        detailBottomViewCallBack: (() -> Unit)?
    ): View? = data?.let {
        when (buttonClass) {
            // Both game classes share one layout, and its stat data carries the app's name,
            // package and id. When appInfo is null, the id argument becomes the text "null",
            // because toString is called on a nullable value.
            DetailBottomButtonUtil.ButtonClass.GAME_RESERVE, DetailBottomButtonUtil.ButtonClass.GAME_DOWNLOAD -> {
                detailResourceContentInfo?.let {
                    GameBottomCardLayout(
                        DetailBottomViewStat.StatData(
                            data,
                            null,
                            detailUrl,
                            detailResourceContentInfo.appInfo?.appName,
                            detailResourceContentInfo.appInfo?.appPkg,
                            detailResourceContentInfo.appInfo?.appId.toString()
                        ),
                        context, detailResourceContentInfo, detailBottomViewCallBack
                    ).apply {
                        setBottomButton(bottomButton)
                        setAppInfo(detailResourceContentInfo.appInfo)
                    }
                }
            }

            DetailBottomButtonUtil.ButtonClass.VIDEO_RESERVE -> {
                detailResourceContentInfo?.let {
                    // Video reserve reuses the jump layout. Its stat data holds fixed name,
                    // package and id strings, because no app info is read for this class.
                    JumpBottomCardLayout(
                        DetailBottomViewStat.StatData(
                            data, null, detailUrl,
                            "",
                            " ",
                            "-1"
                        ),
                        context, detailResourceContentInfo
                    ).apply {
                        setBottomButton(bottomButton)
                    }
                }
            }

            DetailBottomButtonUtil.ButtonClass.DESKTOP_WIDGET -> {
                PictorialLog.logInfo("DetailBottomCardLayoutFactory", "createCardLayout, desktop_widget, isFromApp:$isFromApp")
                // The desktop-widget card is offered only when isFromApp is false; otherwise this
                // branch yields null without checking the config.
                if (!isFromApp) {
                    val bean = data.jsonData?.imagePromoteInfo?.desktopConfigBean
                    // The check `!= true` covers both a missing bean and an invalid one. In either
                    // case it logs and returns null from createCardLayout itself, not just from
                    // this branch.
                    if (bean?.isValid() != true) {
                        PictorialLog.logWarn(
                            "DetailBottomCardLayoutFactory",
                            "[createCardLayout] bean is invalid, data: ${data.toMinString()}, bean: $bean"
                        )
                        return null
                    }
                    // Even with a valid config, DesktopWidgetUtil decides from the activity and
                    // bean whether the add-widget button is wanted. A false answer gives no card.
                    val isNeedShow = DesktopWidgetUtil.shouldShowAddWidgetButton(activity, bean)
                    PictorialLog.logInfo(
                        "DetailBottomCardLayoutFactory",
                        "createCardLayout, desktop_widget, isNeedShow:$isNeedShow, bean:$bean"
                    )
                    if (isNeedShow) {
                        DesktopWidgetOperationBottomCardLayout(
                            activity,
                            data,
                            context
                        )
                    } else {
                        null
                    }
                } else {
                    null
                }
            }

            DetailBottomButtonUtil.ButtonClass.INTERACTIVE_DESKTOP -> {
                PictorialLog.logInfo("DetailBottomCardLayoutFactory", "createCardLayout, interactive_desktop")
                // A null operation, or one of another type, leaves createCardLayout at once
                // through the elvis return.
                val operationBean = operation as? InteractiveDesktopOperationBean
                    ?: return null
                // The card needs the detail bean and operation held by the button's function, so
                // any other button type yields null.
                if (bottomButton is InteractiveDesktopFuncButton) {
                    val desktopButton = bottomButton as InteractiveDesktopFuncButton
                    val adapter = desktopButton.function.detailBean
                    val controller = desktopButton.function.operation
                    // These writes change the detail bean owned by the button's function, so the
                    // button sees the same role id and detail URL. The app package falls back to a
                    // fixed package name when operationInfo has none.
                    adapter.roleId = operationBean.roleId
                    adapter.apkName =
                        operationBean.operationInfo?.appPackage ?: "com.oplus.ipspace"
                    adapter.detailUrl = detailUrl
                    InteractiveDesktopOperationBottomCardLayout(
                        data,
                        adapter,
                        controller, context
                    ).also {
                        // The card starts hidden, then is bound to the button's desktop controller
                        // before the button itself is attached.
                        it.visibility = View.GONE
                        it.bindController(desktopButton.desktopController)
                        it.setBottomButton(bottomButton)
                    }
                } else {
                    null
                }
            }

            DetailBottomButtonUtil.ButtonClass.RED_BOOK -> {
                // Yields null if jsonData, redBookExtraData or detailBarBean is null at any step
                // of the chain.
                data.jsonData?.redBookExtraData?.detailBarBean?.let {
                    RedBookBottomCardLayout(context, it).apply {
                        setBottomButton(bottomButton)
                    }
                }
            }

            else -> null
        }
    }

}
