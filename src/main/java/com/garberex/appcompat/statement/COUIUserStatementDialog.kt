/*
 * Chooses a panel status for a bottom sheet from the current configuration. showInMaxHeight keeps
 * the caller's requested max-height flag. show() and the tiny branch call the superclass setter
 * directly, so they never overwrite that field, and later states restore the caller's value.
 * updatePanelStatus runs after each show() and after configuration changes whose screen size
 * differs from the last one recorded. The statuses are tried in a fixed order: TINY, MINI,
 * SMALL_LAND, SPLIT_SCREEN, NORMAL. The first match wins.
 */
package com.garberex.appcompat.statement

import android.content.res.Configuration
import com.garberex.appcompat.grid.GridUtils
import com.garberex.appcompat.panel.COUIBottomSheetDialog
import com.garberex.appcompat.panel.PanelUtils

open class COUIUserStatementDialog protected constructor() : COUIBottomSheetDialog(
    context = null
) {

    /**
     * Only the overridden setter writes this field, so it holds the value the caller last
     * requested.
     */
    private var showInMaxHeight = false
    private var lastScreenWidth = 0
    private var lastScreenHeight = 0

    override fun setIsShowInMaxHeight(isShowInMaxHeight: Boolean) {
        super.setIsShowInMaxHeight(isShowInMaxHeight)
        showInMaxHeight = isShowInMaxHeight
    }

    override fun show() {
        if (GridUtils.isSmallScreenWidth(context.resources.configuration.screenWidthDp)
            && context.resources.configuration.screenWidthDp <
            COUIStatementPanelStateChangeListener.Companion.tinyScreenWidthThreshold().value) {
            // Tiny mode and max height are set before super.show(), so the dialog first appears
            // already in that mode, without animation.
            setIsInTinyScreen(isInTinyScreen = true, isNeedAnim = false)
            super.setIsShowInMaxHeight(true)
        }
        super.show()
        updatePanelStatus(context.resources.configuration)
    }

    override fun updateLayoutWhileConfigChange(configuration: Configuration) {
        super.updateLayoutWhileConfigChange(configuration)
        // The method goes on only when the passed width and height equal those in the context's
        // current resources configuration.
        if (context.resources.configuration.screenWidthDp == configuration.screenWidthDp &&
            context.resources.configuration.screenHeightDp == configuration.screenHeightDp) {
            val newScreenWidth = configuration.screenWidthDp
            val newScreenHeight = configuration.screenHeightDp
            // The recorded size starts at 0x0 and show() does not update it, so the first matching
            // change always re-evaluates the status.
            if (newScreenWidth != lastScreenWidth || newScreenHeight != lastScreenHeight) {
                lastScreenWidth = newScreenWidth
                lastScreenHeight = newScreenHeight
                updatePanelStatus(configuration)
            }
        }
    }

    private fun updatePanelStatus(configuration: Configuration) {
        // Each branch sets this flag, and later branches are skipped once it is true, so exactly
        // one status is applied per call.
        var havePanelStatus = false
        // 小小屏
        if (GridUtils.isSmallScreenWidth(configuration.screenWidthDp)
            && configuration.screenWidthDp <
            COUIStatementPanelStateChangeListener.Companion.tinyScreenWidthThreshold().value) {
            // The tiny branch leaves the tiny-screen and max-height settings as they are, unlike
            // every other branch.
            applyPanelStatus(COUIStatementPanelStateChangeListener.PanelStatusTypeEnum.TINY,
                configuration)
            havePanelStatus = true
        }
        // 非小小屏
        if (!havePanelStatus) {
            // 弹窗适配
            // 收起状态
            if (!showInMaxHeight) {
                // Mini also restores the requested max-height flag and leaves tiny mode.
                super.setIsShowInMaxHeight(showInMaxHeight)
                setIsInTinyScreen(false, false)
                applyPanelStatus(COUIStatementPanelStateChangeListener.PanelStatusTypeEnum.MINI,
                    configuration)
                havePanelStatus = true
            }
            // 非多窗口横屏，且屏幕为普通尺寸的长屏时
            if (!havePanelStatus) {
                // SMALL_LAND applies only when all four checks hold: the activity is not in
                // multi-window mode, it is landscape, the size bucket is NORMAL, and the screen is
                // LONG.
                val isNotMultiWindow =
                    !PanelUtils.isInMultiWindowMode(PanelUtils.getActivity(context))
                val isLandscape =
                    configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                val screenSize = (configuration.screenLayout and Configuration.SCREENLAYOUT_SIZE_MASK)
                val isNormalScreen =
                    screenSize == Configuration.SCREENLAYOUT_SIZE_NORMAL
                val isLongScreen =
                    (configuration.screenLayout and Configuration.SCREENLAYOUT_LONG_MASK) == Configuration.SCREENLAYOUT_LONG_YES

                if (isNotMultiWindow && isLandscape) {
                    if (isNormalScreen && isLongScreen) {
                        super.setIsShowInMaxHeight(showInMaxHeight)
                        setIsInTinyScreen(false, false)
                        applyPanelStatus(COUIStatementPanelStateChangeListener.PanelStatusTypeEnum.SMALL_LAND,
                            configuration)
                        havePanelStatus = true
                    }
                }
            }
            // 分屏状态
            if (!havePanelStatus) {
                // This branch and the ones after it run only when showInMaxHeight is true, because
                // MINI handles false. The restore calls here therefore pass true.
                if (configuration.screenHeightDp <=
                    COUIStatementPanelStateChangeListener.Companion.splitScreenHeightThreshold().value) {
                    super.setIsShowInMaxHeight(showInMaxHeight)
                    setIsInTinyScreen(false, false)
                    applyPanelStatus(COUIStatementPanelStateChangeListener.PanelStatusTypeEnum.SPLIT_SCREEN,
                        configuration)
                    havePanelStatus = true
                }
            }
            // 常规状态
            if (!havePanelStatus) {
                // This is the fallback when no other status matched: the panel is not tiny, the
                // flag is true, it is not small-land, and it is not split by height.
                super.setIsShowInMaxHeight(showInMaxHeight)
                setIsInTinyScreen(false, false)
                applyPanelStatus(COUIStatementPanelStateChangeListener.PanelStatusTypeEnum.NORMAL,
                    configuration)
            }
        }
    }

    private fun applyPanelStatus(
        enumType: COUIStatementPanelStateChangeListener.PanelStatusTypeEnum,
        configuration: Configuration
    ) {
        when (enumType) {
            COUIStatementPanelStateChangeListener.PanelStatusTypeEnum.TINY -> {
            }
            COUIStatementPanelStateChangeListener.PanelStatusTypeEnum.NORMAL -> {
            }
            COUIStatementPanelStateChangeListener.PanelStatusTypeEnum.SMALL_LAND -> {
            }
            COUIStatementPanelStateChangeListener.PanelStatusTypeEnum.SPLIT_SCREEN -> {
            }
            else -> {
            }
        }
    }

    companion object
}
