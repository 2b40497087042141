/*
 * Builds one line of app information for a TextView: the localized privacy, permission and
 * function labels, then the version name and developer, joined by " | ". The whole line is colored
 * first. Each label whose URL is present then gets a clickable span that asks the host callback to
 * open that URL. LinkMovementMethod is set last so taps on those spans are delivered.
 */
package com.heytap.pictorial.utils

import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DownloadInfoUtil
import com.heytap.pictorial.core.bean.AppDeveloperInfo
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.common_ui.R as CommonUiR

class DeveloperInfoUI {
    companion object {
        private const val TAG: String = "DeveloperInfoUI"
    }

    private class UrlClickableSpan(
        private val note: String,
        private val url: String,
        private val view: TextView
    ) : ClickableSpan() {

        override fun onClick(p0: View) {
            PictorialLog.logInfo(TAG, "type :${note} onClickUrl : ${url}")
            // With no host callback configured, the tap is only logged.
            Common.getInstance().config.hostCallback?.openWebUrl(
                view.context, url, "webpage_permission"
            )
        }

        /**
         * The base implementation is not called, so the link color and underline it would apply
         * are skipped. The label keeps the color set earlier.
         */
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }
    }

    fun setAppInfoView(appInfoView: TextView, appDeveloperInfo: AppDeveloperInfo) {
        val version = appDeveloperInfo.versionName
        val developer = appDeveloperInfo.developer
        val privacy = appDeveloperInfo.privacyUrl
        val permission = appDeveloperInfo.permissionUrl
        val functions = appDeveloperInfo.descUrl

        PictorialLog.logInfo(
            TAG,
            "[setBottomInfo] version: ${version}, developer: ${developer}, privacy: ${privacy}," +
                    " permissionUrl: ${permission}"
        )

        // Invalid info returns after logging and leaves the view's current text unchanged.
        if (!appDeveloperInfo.isValid()) {
            return
        }

        val privacyNote = appInfoView.context.getString(R.string.privacy_note)
        val permissionNote = appInfoView.context.getString(R.string.permission_note)
        val descNote = appInfoView.context.getString(R.string.desc_note)
        val developInfo = StringBuilder()
        if (privacyNote.isNotEmpty()) {
            developInfo.append(privacyNote)
        }
        if (permissionNote.isNotEmpty()) {
            // Each later part is preceded by " | " whether or not anything was appended before it.
            developInfo.append(" | ")
            developInfo.append(permissionNote)
        }
        if (descNote.isNotEmpty()) {
            developInfo.append(" | ")
            developInfo.append(descNote)
        }

        if (!version.isNullOrEmpty()) {
            developInfo.append(" | ")
            developInfo.append(version)
        }
        if (!developer.isNullOrEmpty()) {
            developInfo.append(" | ")
            developInfo.append(developer)
        }
        val spannableString = SpannableString(developInfo)
        val color = appInfoView.context.getColor(CommonUiR.color.color_32ffffff)
        DownloadInfoUtil.applySpanColor(
            spannableString,
            color,
        )
        // Span bounds come from the first occurrence of the label in the built text. Example: a
        // 7-character privacy label at index 0 spans 0 to 7, and the permission label after the
        // 3-character separator starts at 10. An absent or empty URL leaves the label as plain
        // colored text.
        val setSpanClick: (String?, String) -> Unit = { s, note ->
            if (!s.isNullOrEmpty()) {
                spannableString.setSpan(
                    UrlClickableSpan(note, s, appInfoView),
                    developInfo.indexOf(note),
                    developInfo.indexOf(note) + note.length,
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE,
                )
            }
        }
        setSpanClick(privacy, privacyNote)
        setSpanClick(permission, permissionNote)
        setSpanClick(functions, descNote)
        appInfoView.text = spannableString
        // Without this movement method, ClickableSpan taps are not dispatched.
        appInfoView.movementMethod = LinkMovementMethod.getInstance()
    }
}
