/*
 * Collects helpers for the pictorial UI: reading the record id from tracking urls, deciding
 * whether a tracking report should be skipped, building the dislike-reason list, opening wireless
 * settings once the keyguard is dismissed, and rounding the top corners of an ImageView. The
 * report checks form a chain: logAndCheckReportSkip and its two aliases log the picture's fields
 * and defer to shouldSkipInvalidAdReport, which, like isNotShowTimeReportSkipped, reads the server
 * switch through isTrackingReportDisabled. Corner rounding starts in roundImageCorners, which
 * waits for the first pre-draw with a real size. It then either sets an outline provider or hands
 * the view to setupTopRoundedCornersWithClipPath, which reparents views into one of the two
 * clipping containers defined here. The object keeps no state of its own, while each container
 * holds its own path, rect and software-fallback flag.
 */
package com.heytap.pictorial.common_ui.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.os.Build
import android.provider.Settings
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.common_ui.PictorialActivityManager as PopShowListener
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.share.ui.UnlockHelperActivity
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.DislikeReasonBean
import com.heytap.pictorial.core.bean.DislikeType
import com.heytap.pictorial.core.data.DisLikeInfo
import com.heytap.pictorial.utils.JsonUtils
import java.lang.ref.WeakReference
import kotlin.math.max
import app.poll.ServerConfigManager

object CommonUtil {

    /**
     * The data record id that the server put in the tracking urls as the "recordId" query
     * parameter: the click urls' when [fromClick], else the expose urls'. "" when no url has one.
     */
    fun getRecordId(statisticUrl: com.heytap.pictorial.core.bean.StatisticUrl?, fromClick: Boolean): String {
        // A null statisticUrl or a null list for the chosen kind ends here with "", and an empty
        // list falls through the loop to the same result.
        val urls = (if (fromClick) statisticUrl?.clickUrls else statisticUrl?.exposeUrls) ?: return ""
        for (url in urls) {
            // The first url with a non-empty recordId wins, so ["a?x=1", "b?recordId=42"] gives
            // "42". Parsing is wrapped so that a url whose query can't be read, such as a
            // non-hierarchical uri where getQueryParameter throws, is passed over like one without
            // the parameter.
            val id = runCatching { android.net.Uri.parse(url).getQueryParameter("recordId") }.getOrNull()
            if (!id.isNullOrEmpty()) return id
        }
        return ""
    }

    /** Whether the picture's ad type (as the ad stats count it: 1 for a soft ad, else 0) is [type]. */
    fun isAdType(data: BasePictorialData, type: Int): Boolean = (if (data.isSoftAd) 1 else 0) == type

    /**
     * 是否是壁纸流
     */
    fun isWallpaperStream(): Boolean {
        // A missing host callback makes the left side null, which is not equal to 1, so the answer
        // is false. Only a config value of exactly 1 gives true.
        return Common.getInstance().config.hostCallback?.getConfigInt(
            "key_is_wallpaper_stream",
            0
        ) == 1
    }

    /**
     * Logs the picture's id, ad flags, group window and current time under ReportLog, then returns
     * what shouldSkipInvalidAdReport decides. The logged window values do not enter the decision.
     * A null picture logs nulls and returns false, because its invalid-ad check is not true.
     */
    fun logAndCheckReportSkip(
        basePictorialData: BasePictorialData?,
        type: Int = 1,
        scene: String = ""
    ): Boolean {

        val imageId = basePictorialData?.imageId
        val isNewAd = basePictorialData?.isNewAd()
        val isEffectivePeriod = basePictorialData?.isEffectivePeriod
        val startTime = basePictorialData?.group?.startTime
        val currentTime = System.currentTimeMillis()
        val endTime = basePictorialData?.group?.endTime

        Logger2.logDebug(
            "ReportLog",
            "imageId=${imageId}, isNewAd=${isNewAd}, isEffectivePeriod=${isEffectivePeriod}, startTime=${startTime}, currentTime=${currentTime}, endTime=${endTime}"
        )

        // 基础的无效广告检查：竞胜无效 + tracking_not_report_switch 开启，与 notShowTime 无关
        return shouldSkipInvalidAdReport(basePictorialData, type, scene)
    }

    /**
     * 检查是否应该跳过上报（基础检查：竞胜无效 + tracking_not_report_switch 开启）
     * 与 notShowTime 无关
     */
    fun shouldSkipInvalidAdReport(
        basePictorialData: BasePictorialData?,
        type: Int = 1,
        scene: String = ""
    ): Boolean {
        // 竞胜无效 + tracking_not_report_switch 开启，则不上报（与 notShowTime 无关）
        if (basePictorialData?.isInvalidAd() == true && isTrackingReportDisabled()) {
            // isTrackingReportDisabled is evaluated only for an invalid ad, so its error log
            // appears only in that case.
            return true
        }

        return false
    }

    /**
     * 检查是否应该跳过上报（用于 notShowTime 上报前的二次检查）
     * @param isNotShowTime 是否是 notShowTime
     * @param type 上报类型
     * @param scene 场景
     */
    fun isNotShowTimeReportSkipped(
        isNotShowTime: Boolean,
        type: Int,
        scene: String
    ): Boolean {
        // Both conditions must hold. Because && short-circuits, the server switch is not consulted
        // at all when isNotShowTime is false.
        return isNotShowTime && isTrackingReportDisabled()
    }

    /**
     * 检查 tracking_not_report_switch 开关状态
     * @return true 表示禁用上报，false 表示允许上报
     */
    fun isTrackingReportDisabled(): Boolean {
        // Each call asks ServerConfigManager afresh, so a changed server config takes effect on
        // the next check. While the switch is on, every call also writes an error-level log line.
        return if (ServerConfigManager.getInstance()
                .isConfigEnabled("tracking_not_report_switch", "1")
        ) {
            Logger2.logError("ReportLog", "Not report tracking event and return")
            true
        } else {
            false
        }
    }


    /**
     * Returns null only for a null picture and otherwise returns a list. The list comes from the
     * server's dislike reasons or, when those yield nothing, from the local resource array. Each
     * entry is a NOT_INTEREST DisLikeInfo whose transparent field carries its id and name
     * serialized as JSON.
     */
    fun getDislikeInfoList(basePictorialData: BasePictorialData?, context: Context): List<DisLikeInfo>? {
        if (basePictorialData != null) {
            val list = mutableListOf<DisLikeInfo>()
            val dislikeReasonListDTO = basePictorialData.dislikeReasonList
            if (!dislikeReasonListDTO.isNullOrEmpty()) {
                dislikeReasonListDTO.forEach {
                    val disLikeInfo = DisLikeInfo("", DislikeType.NOT_INTEREST.type)
                    disLikeInfo.id = it.id
                    // Null names and urls from the server become empty strings, so these fields
                    // are never null in the result.
                    disLikeInfo.name = it.name ?: ""
                    disLikeInfo.url = it.url ?: ""
                    disLikeInfo.transparent = JsonUtils.objToJson(
                        DislikeReasonBean(id = disLikeInfo.id, name = disLikeInfo.name)
                    )
                    list.add(disLikeInfo)
                }
            }

            // The fallback runs only when the server list was null or empty, since each server
            // entry adds exactly one item.
            if (list.isEmpty()) {
                Logger2.logInfo("CommonUtil", "getDislikeInfo size = 0,use local data")
                val defaultDislikeArray =
                    context.resources?.getStringArray(R.array.unlike_reason_default_array)
                defaultDislikeArray?.forEachIndexed { index, s ->
                    val strings = s.split("_")
                    if (strings.size == 2) {
                        val disLikeInfo = DisLikeInfo("", DislikeType.NOT_INTEREST.type)
                        disLikeInfo.id = strings[1].toInt()
                        disLikeInfo.name = strings[0]
                        disLikeInfo.transparent = JsonUtils.objToJson(
                            DislikeReasonBean(id = disLikeInfo.id, name = disLikeInfo.name)
                        )

                        list.add(disLikeInfo)
                    }
                }
            }
            return list
        }
        return null
    }

    @JvmStatic
    fun unlockScreen(context: Context) {
        // A non-Activity context falls back to the top activity of PopShowListener. With neither
        // available, nothing happens.
        val activity =
            (context as? Activity) ?: PopShowListener.getInstance().topActivity ?: return

        // An unlocked screen goes straight to wireless settings with request code 101, the same
        // code the post-unlock path uses.
        if (!SecureUtils.isKeyguardLocked2()) {
            Logger2.logInfo("CommonUtil", "screen is unlock, not need unlock")
            activity.startActivityForResult(Intent(Settings.ACTION_WIRELESS_SETTINGS), 101)
        } else {
            Logger2.logInfo(
                "CommonUtil",
                "screen is lock,now doing unlock"
            )
            // On a locked screen below API 27 nothing further happens after the log line, because
            // only API 27 and up try to dismiss the keyguard.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
                // On API 27 and 28 alone, UnlockHelperActivity is started before the keyguard
                // dismissal is requested.
                if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
                    activity.startActivity(Intent(activity, UnlockHelperActivity::class.java))
                }
                Logger2.logInfo(
                    "CommonUtil",
                    "screen is lock,topActivity =${activity::class.java.name}"
                )
                KeyguardUtil.dismissKeyguard(
                    WeakReference(activity).get(),
                    object : KeyguardUtil.KeyguardDismissListener {

                        override fun onDismissCancelled2() {
                            Logger2.logInfo("CommonUtil", "onDismissCancelled unlock cancel")
                        }

                        override fun onDismissError2() {
                            Logger2.logInfo("CommonUtil", "onDismissError unlock error")
                        }

                        // Settings open only after a successful dismissal, while the cancel and
                        // error paths just log. On API 27 and 28 clearShowWhenLockedAll is then
                        // called on PopShowListener.
                        override fun onDismissSucceeded() {
                            activity.startActivityForResult(
                                Intent(Settings.ACTION_WIRELESS_SETTINGS),
                                101
                            )
                            Logger2.logInfo("CommonUtil", "onDismissSucceeded unlock success")
                            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.P || Build.VERSION.SDK_INT == Build.VERSION_CODES.O_MR1) {
                                PopShowListener.getInstance().clearShowWhenLockedAll()
                            }
                        }
                    }
                )
            }
        }
    }


    /**
     * Apply top rounded corners: an outline on Android 11+, clipPath on older versions
     * This solution uses a View Cover approach - wraps ImageView in a Container to avoid conflicts
     * Performance optimized: only processes once, removes listener after setup
     * Exception handling: degrades gracefully on failure
     * @param imageView The ImageView to apply rounded corners to
     * @param cornerRadius Corner radius before density conversion
     * @param tag Log tag for debugging
     */
    @JvmStatic
    fun roundImageCorners(imageView: ImageView, cornerRadius: Float, tag: String) {
        // The radius is converted to pixels once, here, and the listener captures that value.
        val radiusPx = DensityUtils2.dpToPx(imageView.context, cornerRadius).toFloat()

        imageView.viewTreeObserver.addOnPreDrawListener(object :
            ViewTreeObserver.OnPreDrawListener {
            override fun onPreDraw(): Boolean {
                // Returning true lets the frame draw unchanged. The listener stays registered and
                // retries on each pre-draw until the view is attached and has a non-zero size.
                if (!imageView.isAttachedToWindow) return true

                val width = imageView.width.toFloat()
                val height = imageView.height.toFloat()

                if (width <= 0f || height <= 0f) {
                    return true
                }

                val observer = imageView.viewTreeObserver
                if (observer.isAlive) {
                    // The listener is removed before the corners are applied, so the setup runs
                    // exactly once. A dead observer is skipped because there is nothing to remove
                    // from it.
                    observer.removeOnPreDrawListener(this)
                }

                // From R the outline clips; earlier versions need a clipPath wrapper.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    // clipToOutline must be on for the outline to clip the image content rather
                    // than only shape its shadow.
                    imageView.clipToOutline = true
                    imageView.outlineProvider = RoundedOutlineProvider(radiusPx)
                } else {
                    // Before R the reparenting path is used. It does nothing when the view's
                    // parent is already one of the clipping containers.
                    setupTopRoundedCornersWithClipPath(imageView, radiusPx, tag)
                }

                return true
            }
        })
    }

    /**
     * Setup rounded corners using clipPath on a Container layer (View Cover solution)
     *
     * Solution: Keep structure minimal - ImageView directly in parent, wrap only for clipPath
     */
    private fun setupTopRoundedCornersWithClipPath(
        imageView: ImageView,
        cornerRadius: Float,
        tag: String
    ) {
        val parent = imageView.parent
        // Guards against wrapping twice when roundImageCorners runs again on the same view.
        if (parent is TopRoundedFrameLayout || parent is TopRoundedConstraintLayout) {
            // Already wrapped
            return
        }

        // A parent that isn't a ViewGroup, as for a window's root view, leaves the image
        // unrounded.
        val viewGroup = parent as? ViewGroup ?: return

        try {
            // A ConstraintLayout parent is replaced as a whole instead of wrapping the image, so
            // the image keeps its constraints. The new container takes over the parent's id and
            // layout params and receives every child along with that child's own layout params.
            if (viewGroup is ConstraintLayout) {
                val container = TopRoundedConstraintLayout(imageView.context, cornerRadius, tag)
                container.id = viewGroup.id
                container.layoutParams = viewGroup.layoutParams

                val grandParent = viewGroup.parent as? ViewGroup
                // With no grandparent to swap into, nothing changes and the new container is
                // discarded.
                if (grandParent != null) {
                    val parentIndex = grandParent.indexOfChild(viewGroup)
                    if (parentIndex < 0) {
                        Logger2.logError(tag, "[setupTopRoundedCornersWithClipPath] Parent not found in grandParent")
                        return
                    }

                    // The old parent is removed before the container goes in at the same index,
                    // which keeps sibling order in the grandparent.
                    grandParent.removeViewAt(parentIndex)
                    grandParent.addView(container, parentIndex)

                    // Children are always taken from index 0, which shifts after each removal, so
                    // they move in their original order until the old parent is empty. Each child
                    // is removed first because addView rejects a view that still has a parent.
                    while (viewGroup.childCount > 0) {
                        val child = viewGroup.getChildAt(0)
                        val childLayoutParams = child.layoutParams
                        viewGroup.removeViewAt(0)
                        container.addView(child, childLayoutParams)
                    }
                }
            } else {
                // For other parents only the image is wrapped. The container takes the image's
                // layout params, and the image fills the container through MATCH_PARENT params.
                val container = TopRoundedFrameLayout(imageView.context, cornerRadius, tag)
                container.layoutParams = imageView.layoutParams

                val imageIndex = viewGroup.indexOfChild(imageView)
                if (imageIndex < 0) {
                    Logger2.logError(tag, "[setupTopRoundedCornersWithClipPath] ImageView not found in parent")
                    return
                }

                // The image must leave its parent before it can join the container, and the
                // container then takes the image's old index.
                viewGroup.removeViewAt(imageIndex)
                container.addView(imageView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                viewGroup.addView(container, imageIndex)
            }
        } catch (e: Exception) {
            // Any failure during reparenting is logged as a warning, and the views stay as they
            // were at that point, without rounding.
            Logger2.logWarn(tag, "[setupTopRoundedCornersWithClipPath] Failed to setup rounded corners: ${e.message}", e)
        }
    }

    /**
     * Container layout for ConstraintLayout that applies rounded corners via clipPath
     *
     * Solution: Keep layout minimal - only override behavior, let children layout normally
     * No override onMeasure, no override onLayout - let ViewGroup default handle everything
     */
    class TopRoundedConstraintLayout(
        context: android.content.Context,
        private val cornerRadius: Float,
        private val tag: String
    ) : ConstraintLayout(context) {

        /**
         * The path and rect are reused on every draw rather than allocated per frame, and the path
         * is reset at the start of each dispatchDraw.
         */
        private val clipPath = Path()
        private val clipRect = RectF()
        /**
         * Set on the first failed clipped draw and never cleared, so the software layer is
         * switched on at most once per container.
         */
        private var softwareFallback = false

        override fun dispatchDraw(canvas: Canvas) {
            clipPath.reset()
            val width = width.toFloat()
            val height = height.toFloat()

            // A zero-size container draws its children without clipping.
            if (width <= 0f || height <= 0f) {
                super.dispatchDraw(canvas)
                return
            }

            clipRect.set(0f, 0f, width, height)
            // The radii array holds x/y pairs for top-left, top-right, bottom-right and
            // bottom-left, so only the top two corners round. For example, radius 24 on a 300x200
            // container gives 24px curves at the top and square bottom corners.
            clipPath.addRoundRect(
                clipRect,
                floatArrayOf(
                    cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius,
                    0f, 0f,
                    0f, 0f
                ),
                Path.Direction.CW
            )

            // save is paired with restore in finally, so the clip does not carry over to later
            // drawing even when drawing throws.
            canvas.save()
            try {
                canvas.clipPath(clipPath)
                super.dispatchDraw(canvas)
            } catch (e: Exception) {
                // On the first exception the container switches to a software layer and asks for a
                // redraw on a later pass. Any later exception is logged, and super.dispatchDraw is
                // then called again.
                if (!softwareFallback) {
                    softwareFallback = true
                    setLayerType(LAYER_TYPE_SOFTWARE, null)
                    // Post to avoid re-entrancy issues with invalidate() during draw
                    post { invalidate() }
                } else {
                    Logger2.logError(tag, "[TopRoundedConstraintLayout] clipPath failed even with software rendering: ${e.message}")
                    super.dispatchDraw(canvas)
                }
            } finally {
                canvas.restore()
            }
        }
    }

    /**
     * Container layout that applies rounded corners via clipPath
     */
    class TopRoundedFrameLayout(
        context: android.content.Context,
        private val cornerRadius: Float,
        private val tag: String
    ) : ViewGroup(context) {

        private val clipPath = Path()
        private val clipRect = RectF()
        private var softwareFallback = false

        init {
            setBackgroundColor(android.graphics.Color.TRANSPARENT)
        }

        /**
         * Uses the same top-only clip and the same one-time software-layer fallback as
         * TopRoundedConstraintLayout.
         */
        override fun dispatchDraw(canvas: Canvas) {
            clipPath.reset()
            val width = width.toFloat()
            val height = height.toFloat()

            if (width <= 0f || height <= 0f) {
                super.dispatchDraw(canvas)
                return
            }

            clipRect.set(0f, 0f, width, height)
            clipPath.addRoundRect(
                clipRect,
                floatArrayOf(
                    cornerRadius, cornerRadius,
                    cornerRadius, cornerRadius,
                    0f, 0f,
                    0f, 0f
                ),
                Path.Direction.CW
            )

            canvas.save()
            try {
                canvas.clipPath(clipPath)
                super.dispatchDraw(canvas)
            } catch (e: Exception) {
                if (!softwareFallback) {
                    softwareFallback = true
                    setLayerType(LAYER_TYPE_SOFTWARE, null)
                    // Post to avoid re-entrancy issues with invalidate() during draw
                    post { invalidate() }
                } else {
                    Logger2.logError(tag, "[TopRoundedFrameLayout] clipPath failed even with software rendering: ${e.message}")
                    super.dispatchDraw(canvas)
                }
            } finally {
                canvas.restore()
            }
        }

        /**
         * Lays every child out to fill this container
         */
        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            val childCount = childCount
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                // Every child is placed at the container's origin with the container's full size,
                // because r - l and b - t are its width and height. For example, l=10 and r=310
                // give a child width of 300.
                child.layout(0, 0, r - l, b - t)
            }
        }

        /**
         * Measures to the size of the largest child
         */
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            // Each child is measured against the container's own specs, and resolveSize then
            // applies those specs. An EXACTLY 320 width gives 320 whatever the children want,
            // while AT_MOST 400 with a largest child 300 wide gives 300. With no children, an
            // AT_MOST spec gives 0.
            var maxWidth = 0
            var maxHeight = 0
            val childCount = childCount

            for (i in 0 until childCount) {
                val child = getChildAt(i)
                measureChild(child, widthMeasureSpec, heightMeasureSpec)
                maxWidth = max(maxWidth, child.measuredWidth)
                maxHeight = max(maxHeight, child.measuredHeight)
            }

            setMeasuredDimension(
                resolveSize(maxWidth, widthMeasureSpec),
                resolveSize(maxHeight, heightMeasureSpec)
            )
        }
    }

    /** Same as logAndCheckReportSkip, under the name ClickStats calls; tag is the scene. */
    fun checkReportSkip(basePictorialData: BasePictorialData?, type: Int = 1, tag: String = ""): Boolean =
        logAndCheckReportSkip(basePictorialData, type, tag)

    /** Same as logAndCheckReportSkip, under the name ServerLogReport calls; subType is the scene. */
    fun shouldSkipReport(basePictorialData: BasePictorialData?, type: Int = 1, subType: String = ""): Boolean =
        logAndCheckReportSkip(basePictorialData, type, subType)

    /** Opens the system's wireless settings. */
    fun openNetworkSettings(activity: Activity) {
        // Started without a request code, and with no keyguard check, unlike the settings launches
        // in unlockScreen.
        activity.startActivity(Intent(Settings.ACTION_WIRELESS_SETTINGS))
    }

    /** Opens the network settings path, under the name the video stream page calls. */
    @JvmStatic
    fun openNetworkSettings(context: Context) = unlockScreen(context)
}
