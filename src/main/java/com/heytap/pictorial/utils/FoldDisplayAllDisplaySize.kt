/*
 * Reads the physical pixel sizes of the built-in displays once, when the object is first used, and
 * stores them in a primary slot and a sub slot. Two feature flags, each computed once, sort
 * devices into fold and flip kinds. A global setting tells whether the device is folded right now.
 * The init block uses all three to decide which slot each display fills, and callers read the
 * primary size through getDisplaySize.
 */
package com.heytap.pictorial.utils

import android.content.Context
import android.hardware.display.DisplayManager
import android.provider.Settings
import android.view.Display
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import app.config3.FeatureOption

/**
 * 定制屏管理
 */
object FoldDisplayAllDisplaySize {

    private val tag = FoldDisplayAllDisplaySize::class.java.simpleName
    /**
     * Display category passed to DisplayManager.getDisplays so that only built-in screens are
     * listed, not external or virtual ones.
     */
    private const val DISPLAY_CATEGORY_BUILTIN = "android.hardware.display.category.BUILTIN"

    private val foldDisplayFeatureLazy = lazy {
        FeatureOption.isFoldDisplay()
    }
    /**
     * A flip device is a fold device whose remap option is disabled, so isFoldDisplay is true only
     * when the fold flag is set and the remap flag is not.
     */
    private val isFlipDisplayFeatureLazy = lazy {
        isFoldDisplayFeature() && FeatureOption.isFoldRemapDisplayDisabled()
    }

    /**
     * All four sizes stay at 0 if init fails or finds no matching display, so a size of 0 means it
     * is unknown.
     */
    private var primaryDisplayWidth: Float = 0f
    private var primaryDisplayHeight: Float = 0f
    private var subDisplayWidth: Float = 0f
    private var subDisplayHeight: Float = 0f

    init {
        val context = BaseApplication.getInstance()
        runCatching {
            // 屏幕尺寸已获取时跳过
            if ((!isFoldDisplay(context) || isFlipDisplay(context)) &&
                (primaryDisplayWidth > 0f && primaryDisplayHeight > 0f) ||
                (isFoldDisplay(context) && !isFlipDisplay(context)) &&
                (primaryDisplayWidth > 0f && primaryDisplayHeight > 0f) &&
                (subDisplayWidth > 0f && subDisplayHeight > 0f)
            ) {
                return@runCatching
            }

            val displayManager = context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
            val displays = displayManager.getDisplays(DISPLAY_CATEGORY_BUILTIN)
            // Reads at most the first two built-in displays; with only one display, only one slot
            // gets filled.
            for (i in 0 until kotlin.math.min(2, displays.size)) {
                displays[i].let { display ->
                    PictorialLog.logDebug(
                        tag,
                        "initDisplay: displayId = ${display.displayId}" +
                                ", display = (${display.mode.physicalWidth}, ${display.mode.physicalHeight})"
                    )

                    when (display.displayId) {
                        Display.DEFAULT_DISPLAY -> {
                            // On a fold device the default display's size goes to the primary slot
                            // while folded and to the sub slot while unfolded. Any other display
                            // takes the opposite slot, so two displays read in the same mode fill
                            // both slots.
                            if (isFoldDisplay(context)) {
                                if (isFoldedMode(context)) {
                                    primaryDisplayWidth = display.mode.physicalWidth.toFloat()
                                    primaryDisplayHeight = display.mode.physicalHeight.toFloat()
                                } else {
                                    subDisplayWidth = display.mode.physicalWidth.toFloat()
                                    subDisplayHeight = display.mode.physicalHeight.toFloat()
                                }
                            } else {
                                primaryDisplayWidth = display.mode.physicalWidth.toFloat()
                                primaryDisplayHeight = display.mode.physicalHeight.toFloat()
                            }
                        }
                        else -> {
                            if (isFoldedMode(context)) {
                                subDisplayWidth = display.mode.physicalWidth.toFloat()
                                subDisplayHeight = display.mode.physicalHeight.toFloat()
                            } else {
                                primaryDisplayWidth = display.mode.physicalWidth.toFloat()
                                primaryDisplayHeight = display.mode.physicalHeight.toFloat()
                            }
                        }
                    }
                }
            }
        }.onFailure {
            // Any exception, such as a failed service lookup, is only logged, and sizes set before
            // the failure are kept.
            PictorialLog.logVerbose(tag, "[init],error =" + it.message)
        }
    }

    /**
     * 获取主屏的宽高
     */
    fun getDisplaySize(): Pair<Float, Float> {
        return Pair(primaryDisplayWidth, primaryDisplayHeight)
    }

    /**
     * 是否为翻转屏
     */
    fun isFlipDisplay(context: Context): Boolean {
        return isFlipDisplayFeature()
    }

    fun isFlipDisplayFeature(): Boolean {
        return isFlipDisplayFeatureLazy.value
    }

    /**
     * 是否为折叠屏（不含翻转屏）
     */
    fun isFoldDisplay(context: Context): Boolean {
        return isFoldDisplayFeature() && !isFlipDisplayFeature()
    }

    fun isFoldDisplayFeature(): Boolean {
        return foldDisplayFeatureLazy.value
    }

    /**
     * 系统是否处于折叠模式
     */
    fun isFoldedMode(context: Context): Boolean {
        // The setting is read with -1 as its default, so only a stored 1 counts as folded, and a
        // missing setting reads as not folded.
        return Settings.Global.getInt(
            context.contentResolver, "oplus_system_folding_mode", -1
        ) == 1
    }
}
