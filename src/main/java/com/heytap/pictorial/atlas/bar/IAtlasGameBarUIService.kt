/*
 * Base class for a bar service drawn under a list item. Subclasses supply the context, data, bar
 * info and views. This class gives them shared helpers: opening a link, building the info line
 * from barInfo.subscriptionInfo, choosing the background by dark mode, and sending the show event
 * once. The version and developer texts go into their own TextViews found under itemView, while
 * the clickable labels go into factorsView. Null views are skipped through safe calls, and
 * set6FactorsInfo does nothing without a context.
 */
package com.heytap.pictorial.atlas.bar

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.atlas.AtlasEventStat
import com.heytap.pictorial.atlas.R
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.utils.DownloadInfoUtil
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.UiUtils
import com.heytap.pictorial.core.bean.BarInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType

abstract class IAtlasGameBarUIService {
    abstract val context: Context?
    abstract val pictorialData: BasePictorialData
    abstract val barInfo: BarInfo?
    abstract val logTag: String
    abstract val itemView: View?

    abstract val factorsView: TextView?

    var showType = 0

    /**
     * Guards statDownloadShow, so the show event is sent at most once per service instance until
     * this is reset.
     */
    var downloadStatShown = false

    /**
     * Handed unchanged to AtlasEventStat.fireGameBarShow.
     */
    var statSource: String? = null

    abstract fun bindData(holder: RecyclerView.ViewHolder, showType: Int, info: BasePictorialData?)

    abstract fun onViewRecycled(holder: RecyclerView.ViewHolder)

    fun openDetail(linkItem: LinkItem?) {
        // A null link or a link of type INVALID is only logged, and nothing is opened.
        if (linkItem == null || linkItem.type == LinkType.INVALID) {
            PictorialLog.logVerbose(logTag, "[openDetail]")
            return
        }
        PictorialLog.logInfo(logTag, "[openDetail]")
        // JumpLinkApiUtil opens links through openLink
        JumpLinkApiUtil.openLink(context, linkItem, JumpIntent())
    }

    fun set6FactorsInfo(isSingleLine: Boolean = false) {
        context?.let {
            val content = StringBuilder()
            val privacyStr = it.getString(R.string.privacy_no_trs)
            val privacyJumpHref = barInfo?.subscriptionInfo?.privacyJump
            val permissionStr = it.getString(R.string.permission_no_trs)
            val permissionJumpHref = barInfo?.subscriptionInfo?.permissionsUrl
            val versionStr = barInfo?.subscriptionInfo?.versionName
            val developer = barInfo?.subscriptionInfo?.developer
            val instroductionUrl = barInfo?.subscriptionInfo?.descUrl
            val introductionStr = it.getString(R.string.desc_no_trs)

            // A label is added only when its URL is non-empty, with " | " between labels. For
            // example, with a privacy and an introduction URL but no permission URL, the text is
            // the privacy label, then " | ", then the introduction label.
            if (!privacyJumpHref.isNullOrEmpty()) {
                content.append(privacyStr)
            }
            if (!permissionJumpHref.isNullOrEmpty()) {
                if (content.isNotEmpty()) content.append(" | ")
                content.append(permissionStr)
            }
            if (!instroductionUrl.isNullOrEmpty()) {
                if (content.isNotEmpty()) content.append(" | ")
                content.append(introductionStr)
            }
            val devStr = " | $developer"
            // In single-line mode the version gets a " | " prefix, while the developer text always
            // has one.
            val verStr = if (isSingleLine) " | $versionStr" else versionStr
            if (!versionStr.isNullOrEmpty()) {
                val clickVersionStr = SpannableString(verStr)
                // The version, developer and label strings are each passed, with the
                // color_1e000000 color, to DownloadInfoUtil.setDivideLineColor before they are
                // shown.
                DownloadInfoUtil.setDivideLineColor(
                    clickVersionStr,
                    it.getColor(com.heytap.pictorial.common_ui.R.color.color_1e000000)
                )
                itemView?.findViewById<TextView>(R.id.tv_version_mediaBar)?.text = clickVersionStr
            }
            if (!developer.isNullOrEmpty()) {
                val clickDeveloperStr = SpannableString(devStr)
                DownloadInfoUtil.setDivideLineColor(
                    clickDeveloperStr,
                    it.getColor(com.heytap.pictorial.common_ui.R.color.color_1e000000)
                )
                itemView?.findViewById<TextView>(R.id.tv_developer_mediaBar)?.text =
                    clickDeveloperStr
            }
            // Spans are added after the text is fully built, so each label's position is looked up
            // in the final content.
            val clickContentStr = SpannableString(content)
            DownloadInfoUtil.setDivideLineColor(
                clickContentStr,
                it.getColor(com.heytap.pictorial.common_ui.R.color.color_1e000000)
            )
            PictorialLog.logDebug(logTag, "[set6FactorsInfo] content:$content")
            // One intent is shared by all clickable spans
            val jumpIntent = JumpIntent()
            jumpIntent.referer = "webpage_permission"
            // Finds the label at its first occurrence in content and covers those characters. A
            // tap opens the URL as a web view link with the shared intent.
            fun setSpanClick(url: String, note: String) {
                clickContentStr.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        PictorialLog.logDebug(logTag, "note:$note on click: $url")
                        JumpLinkApiUtil.openLink(
                            context,
                            LinkItem(LinkType.WEB_VIEW, url),
                            jumpIntent
                        )
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // Keeps the clickable labels free of the default underline.
                        ds.isUnderlineText = false
                    }
                }, content.indexOf(note), content.indexOf(note) + note.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            if (!privacyJumpHref.isNullOrBlank()) {
                setSpanClick(privacyJumpHref, privacyStr)
            }
            if (!permissionJumpHref.isNullOrBlank()) {
                setSpanClick(permissionJumpHref, permissionStr)
            }
            if (!instroductionUrl.isNullOrBlank()) {
                setSpanClick(instroductionUrl, introductionStr)
            }
            factorsView?.text = clickContentStr
            // Without LinkMovementMethod, the TextView would not pass taps to the ClickableSpan
            // objects.
            factorsView?.movementMethod = LinkMovementMethod.getInstance()
            factorsView?.visibility = View.VISIBLE
        }
    }

    fun applyBackground() {
        if (UiUtils.isDarkMode(context)) {
            itemView?.setBackgroundResource(R.drawable.focus_photo_item_bottom_night)
        } else {
            itemView?.setBackgroundResource(R.drawable.focus_photo_item_bottom)
        }
    }

    /**
     * The condition, position and interactType values go to the event as given, together with
     * statSource, pictorialData and barInfo.
     */
    fun statDownloadShow(condition: Int, position: Int, interactType: Int) {
        if (downloadStatShown) {
            return
        }
        PictorialLog.logDebug(logTag, "[statDownloadShow]")
        // The game bar's show event is AtlasEventStat.fireGameBarShow (same arguments)
        AtlasEventStat.fireGameBarShow(
            statSource, pictorialData,
            barInfo, condition, position, interactType
        )
        downloadStatShown = true
    }

}
