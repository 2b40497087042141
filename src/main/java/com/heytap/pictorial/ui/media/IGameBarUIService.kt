/*
 * Builds the download and subscription details of a game media bar and reports their exposure,
 * while subclasses supply the context, views, bar data and enabled flag. set6FactorsInfo reads the
 * bar's subscription info and joins the privacy, permission and description labels with " | " for
 * each URL present. It turns each label into a clickable span that opens its URL in a web view,
 * and fills the version and developer views. getSubscribeState maps the enabled flag and
 * subscription state to a numeric code. statDownloadShow reports a download exposure once, until
 * downloadShown is set false again.
 */
package com.heytap.pictorial.ui.media

import android.content.Context
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.common_ui.utils.DownloadInfoUtil
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.UiUtils
import com.heytap.pictorial.core.bean.BarInfo
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.utils.MediaStatReporter
import com.heytap.pictorial.common_ui.R as CommonUiR

abstract class IGameBarUIService {
    /**
     * Set to true by statDownloadShow after a report, and while true later calls report nothing;
     * it is public, so callers can reset it.
     */
    var downloadShown = false

    abstract val context: Context?

    abstract val mediaBarView: View?

    abstract val barInfo: BarInfo?

    abstract val pictorialData: BasePictorialData

    abstract val isEnabled: Boolean

    abstract fun bindItem(holder: RecyclerView.ViewHolder, info: BasePictorialData?)

    abstract fun unbindHolder(holder: RecyclerView.ViewHolder)

    abstract val logTag: String

    abstract val contentView: TextView?

    fun openDetail(link: LinkItem?) {
        // A null link or an INVALID type only logs a warning, and nothing is opened.
        if (null != link && link.type !== LinkType.INVALID) {
            PictorialLog.logInfo(logTag, "[openDetail]")
            JumpLinkApiUtil.openLink(context, link, JumpIntent())
        } else {
            PictorialLog.logWarning(logTag, "[openDetail]")
        }
    }

    /**
     * A disabled bar gives 2 whatever info holds. Download is checked before reservation, so info
     * allowing both returns 1. Neither, or any null along the chain, returns -999.
     */
    fun getSubscribeState(info: BasePictorialData?): Int {
        if (!isEnabled) {
            return 2
        }
        if (info?.group?.barInfo?.subscriptionInfo?.canBeDownload() == true) {
            return 1
        } else if (info?.group?.barInfo?.subscriptionInfo?.canBeReserved() == true) {
            return 3
        }
        return -999
    }

    fun set6FactorsInfo() {
        val ctx = context ?: return
        val factorsTrs = StringBuilder()
        val privacy = ctx.getString(R.string.privacy_no_trs)
        val privacyJump = barInfo?.subscriptionInfo?.privacyJump
        val permission = ctx.getString(R.string.permission_no_trs)
        val permissionJump = barInfo?.subscriptionInfo?.permissionsUrl
        val version = barInfo?.subscriptionInfo?.versionName
        val developerTrs = barInfo?.subscriptionInfo?.developer
        val instructionsUrl = barInfo?.subscriptionInfo?.descUrl
        val desc = ctx.getString(R.string.desc_no_trs)
        // Each label is appended only when its URL is non-empty, with the separator only before a
        // later label; for example, privacy and description URLs alone give "privacy | desc".
        if (!privacyJump.isNullOrEmpty()) {
            factorsTrs.append(privacy)
        }
        if (!permissionJump.isNullOrEmpty()) {
            if (factorsTrs.isNotEmpty()) factorsTrs.append(" | ")
            factorsTrs.append(permission)
        }
        if (!instructionsUrl.isNullOrEmpty()) {
            if (factorsTrs.isNotEmpty()) factorsTrs.append(" | ")
            factorsTrs.append(desc)
        }

        // Version and developer views are written only when a value is present, so otherwise they
        // keep whatever text they already had.
        if (!version.isNullOrEmpty()) mediaBarView?.findViewById<TextView>(R.id.tv_version_mediaBar)?.text =
            version
        if (!developerTrs.isNullOrEmpty()) {
            // The developer text gets the same "| " prefix and divider coloring as the factor
            // string built below.
            val developer = "| $developerTrs"
            val spannableString = SpannableString(developer)
            DownloadInfoUtil.setDivideLineColor(spannableString, ctx.getColor(CommonUiR.color.color_1e000000))
            mediaBarView?.findViewById<TextView>(R.id.tv_developer_mediaBar)?.text =
                spannableString
        }

        val jumpIntent = JumpIntent()
        // This one intent, with its referer, is shared by every link span created below.
        jumpIntent.referer = "webpage_permission"

        val spannableString = SpannableString(factorsTrs)

        DownloadInfoUtil.setDivideLineColor(
            spannableString,
            ctx.getColor(CommonUiR.color.color_1e000000)
        )
        PictorialLog.logDebug(logTag, "[set6FactorsInfo] content:$factorsTrs")
        // Turns the label text inside the content into a link to the given url
        val setSpanClick = { url: String, note: String ->
            spannableString.setSpan(
                object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        PictorialLog.logDebug(logTag, "note:$note on click: $url")
                        JumpLinkApiUtil.openLink(
                            context,
                            LinkItem(LinkType.WEB_VIEW, url),
                            jumpIntent
                        )
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        // Without calling super, neither the underline nor the link color is
                        // applied, so links keep the TextView's own text color.
                        ds.isUnderlineText = false
                    }
                },
                factorsTrs.indexOf(note),
                factorsTrs.indexOf(note) + note.length,
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
        }

        // A whitespace-only URL still added its label above, but this check gives it no link.
        if (!privacyJump.isNullOrBlank()) {
            setSpanClick(privacyJump, privacy)
        }
        if (!permissionJump.isNullOrBlank()) {
            setSpanClick(permissionJump, permission)
        }
        if (!instructionsUrl.isNullOrBlank()){
            setSpanClick(instructionsUrl, desc)
        }

        // In dark mode, a translucent white color is used; otherwise, a translucent black one is
        // used.
        val textColor = if (UiUtils.isDarkMode(context)) context?.getColor(R.color.color_65ffffff)
        else context?.getColor(R.color.color_65000000)
        textColor?.let { contentView?.setTextColor(it) }

        contentView?.text = spannableString
        // ClickableSpan onClick fires only when the TextView has LinkMovementMethod.
        contentView?.movementMethod = LinkMovementMethod.getInstance()
        contentView?.visibility = View.VISIBLE
    }

    fun statDownloadShow(condition: Int, selectIndex: Int, type: Int) {
        // A selectIndex of 0 or below neither reports nor sets downloadShown, so a later call with
        // a positive index can still report.
        if (downloadShown || selectIndex <= 0) return
        PictorialLog.logDebug(logTag, "[statDownloadShow]")
        MediaStatReporter.reportGameBarDownloadShow(pictorialData, condition, selectIndex, type)
        downloadShown = true
    }
}
