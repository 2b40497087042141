/*
 * Shows a debug text overlay on a slide's root view, describing the source, position, type and
 * creation time of the shown picture. Both secondary constructors reduce a host to a context plus
 * a lambda, so the root view is looked up each time showDebugInfo runs, not at construction.
 * showDebugInfo does nothing unless DEBUG is set, reuses one TextView, stores the data for
 * refreshInfoText and attaches the view only to a FrameLayout root. hideDebugInfo detaches and
 * drops the view, so the next show builds a new one.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import app.bridge2.AppInfoHolder
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ObservableExtraData
import com.heytap.pictorial.core.bean.SlideDataPositionV10
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.agent.AgentHost
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.DateUtils2

class DebugImageInfoPreviewVHAgent(
    private val context: Context,
    private val rootView: () -> View?
) {

    constructor(host: AgentHost) : this(host.context, { host.viewModel.getRootView() })

    /** A v9 slide holder: the overlay goes on its binding's root. */
    constructor(host: SlideViewHost) : this(host.context, { host.viewHolder.getRoot() })

    private var infoView: TextView? = null

    /**
     * Kept so refreshInfoText can rebuild the text from the same data; hideDebugInfo does not
     * clear it.
     */
    private var currentData: BasePictorialData? = null

    fun buildText(data: BasePictorialData): String {

        return buildString {
            // Puts a newline before and after each entry, so entries are separated by a blank line
            // and the text starts with a newline.
            fun String.addLine() {
                appendLine()
                append(this)
                appendLine()
            }

            val grpData = data.group
            val grpExtraData = grpData?.jsonData
            // Stays null unless both group and its jsonData exist; the next line then prints
            // "null" for apiName and pullTriggerType.
            val obeExtra: ObservableExtraData? =
                if (grpData != null && grpExtraData != null) {
                    grpExtraData.observableExtra
                } else {
                    null
                }

            "from: ${obeExtra?.apiName}?\npullTriggerType=${obeExtra?.pullTriggerType}".addLine()

            // The ad check runs first, so data that is both an ad and an operation pit is labeled
            // AD.
            val contentType = when {
                data.isNewAd() -> "AD"
                data.isOpSlidePit() -> "OPERATION"
                else -> "ALGORITHM"
            }

            // With no group and position (3, 1), this gives "slideLocation: [] logicLocation:
            // [3,1]".
            data.slideDataPosition.let { slideDataPosition: SlideDataPositionV10 ->
                "slideLocation: [${grpData?.slideLocation ?: ""}] " +
                        "logicLocation: [${slideDataPosition.logicPosition},${slideDataPosition.indexInList}]"
            }.addLine()

            "contentType: $contentType groupType: ${grpData?.groupType}".addLine()

            "createTime: ${DateUtils2.formatDateTime(data.createTime)}".addLine()
        }

    }

    @SuppressLint("SetTextI18n")
    fun createInfoView(context: Context): TextView {
        return TextView(context).apply {
            textSize = 12f
            setTextColor(context.resources.getColor(R.color.white_95transparent))
            layoutParams = ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                leftMargin = DensityUtils2.dp2px(context, 10f)
                rightMargin = DensityUtils2.dp2px(context, 10f)
            }
        }
    }

    fun showDebugInfo(data: BasePictorialData) {

        if (!DEBUG) {
            return
        }

        val rootView = rootView()
        // Returning here leaves infoView and currentData untouched, so refreshInfoText still shows
        // the previous data.
        if (rootView !is FrameLayout) {
            PictorialLog.logError(
                "DebugImageInfoPreviewVHAgent",
                "[init] root view is not FrameLayout"
            )
            return
        }

        // Detaching first lets the reused view be added again; Android throws if a view that
        // already has a parent is added.
        infoView?.removeFromParent()

        if (infoView == null) {
            infoView = createInfoView(context)
        }

        currentData = data
        infoView?.text = buildText(data)
        rootView.addView(infoView)

    }

    fun refreshInfoText() {
        currentData?.let {
            infoView?.text = buildText(it)
        }
    }

    fun hideDebugInfo() {
        infoView?.run {
            removeFromParent()
            infoView = null
        }
    }

    fun <T : View> T.removeFromParent() {
        (parent as? ViewGroup)?.removeView(this)
    }

    companion object {

        /**
         * Both flags are computed once, when the companion is first used. showDebugInfo tests only
         * DEBUG; debugInfoEnabled is only exposed through isDebugInfoEnabled.
         */
        private val debugInfoEnabled = CommonMMKV.isDebugImageInfoPreviewEnabled()

        private val DEBUG = AppInfoHolder.isDebug() || PackageUtils.isDebuggable(BaseApplication.getInstance())

        fun isDebugInfoEnabled() = debugInfoEnabled

    }

}
