/*
 * Fills in the bottom area of an image that promotes an app. One method builds a one-line
 * developer-info text from an AppDeveloperInfo, where the privacy, permission and description
 * notes open their urls through the host callback. The other method draws a download button for a
 * given SelraTorButtonState and returns the state it actually drew, so callers can keep that
 * state. The object holds no state between calls, apart from its log tag.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.suit

import android.content.Context
import android.text.SpannableString
import android.text.Spanned.SPAN_INCLUSIVE_EXCLUSIVE
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.bean.SelraTorButtonState
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.DownloadInfoUtil
import com.heytap.pictorial.common_ui.utils.QuickOpenUtils
import com.heytap.pictorial.common_ui.view.imagebottombutton.ImageBottomButtonLayout
import com.heytap.pictorial.core.bean.AppDeveloperInfo

object ImageBottomButtonUIUtil {
    private val TAG: String = "ImageBottomButtonUIUtil"

    fun setAppDeveloperInfoView(
        tvApkInfoPrivacy: TextView?,
        appDeveloperInfo: AppDeveloperInfo
    ) {
        // All five fields are logged before any check, so a call that returns early still leaves a
        // trace.
        val version: String? = appDeveloperInfo.versionName
        val developer: String? = appDeveloperInfo.developer
        val privacy: String? = appDeveloperInfo.privacyUrl
        val permissionUrl: String? = appDeveloperInfo.permissionUrl
        val onClickUrl: String? = appDeveloperInfo.descUrl
        PictorialLog.logInfo(
            TAG,
            "[setBottomInfo] version: $version, developer: $developer, privacy: $privacy" +
                    ", permissionUrl: $permissionUrl" +
                    ", tvApkInfoPrivacy: ${tvApkInfoPrivacy?.let { it.visibility == View.VISIBLE }}"
        )
        // An invalid info or a missing view returns without changing the view, so its visibility
        // stays as it was; it is never set to gone here.
        if (!appDeveloperInfo.isValid()) {
            return
        }
        if (tvApkInfoPrivacy == null) {
            return
        }
        tvApkInfoPrivacy.visibility = View.VISIBLE
        val context: Context = tvApkInfoPrivacy.context
        val privacyNote: String = context.getString(R.string.privacy_note)
        val permissionNote: String = context.getString(R.string.permission_note)
        val descNote: String = context.getString(R.string.desc_note)
        //避免字符串拼接
        val content: StringBuilder = java.lang.StringBuilder()
        // Segments are added in a fixed order: privacy, permission, description, version,
        // developer. With only privacy, version "1.2" and developer "X" set, the content reads
        // privacyNote | 1.2 version_note | X.
        if (!privacy.isNullOrEmpty()) {
            content.append(privacyNote)
        }
        if (!permissionUrl.isNullOrEmpty()) {
            // A segment is preceded by " | " only when something was appended before it.
            if (content.isNotEmpty()) content.append(" | ")
            content.append(permissionNote)
        }
        if (!onClickUrl.isNullOrEmpty()) {
            if (content.isNotEmpty()) content.append(" | ")
            content.append(descNote)
        }
        if (!version.isNullOrEmpty()) {
            if (content.isNotEmpty()) content.append(" | ")
            content.append(version).append(" ")
                .append(context.getString(R.string.version_note))
        }
        if (!developer.isNullOrEmpty()) {
            if (content.isNotEmpty()) content.append(" | ")
            content.append(developer)
        }
        // The utility gets the text view, the full content, the developer name and a 328dp width
        // in pixels.
        val ellipsize6FactorsTextView: String? =
            DownloadInfoUtil.ellipsize6FactorsTextView(
                tvApkInfoPrivacy,
                content.toString(),
                developer,
                DensityUtils2.dp2px(context, 328f),
                1
            )
        // A null or empty result keeps the unshortened content; any other result replaces it.
        if (!ellipsize6FactorsTextView.isNullOrEmpty()) {
            content.clear()
            content.append(ellipsize6FactorsTextView)
        }
        val string = SpannableString(content)
        // The divider color is applied before the click spans are added, on the same
        // SpannableString.
        DownloadInfoUtil.setDivideLineColor(string, context.getColor(R.color.color_32ffffff))
        // Makes the note text inside the content open its url when clicked
        val setClick = { onClickUrl: String?, type: String ->
            if (!onClickUrl.isNullOrEmpty()) {
                // The span covers the first occurrence of the note text in content. If the same
                // text appears earlier, for example inside the developer name, that earlier
                // occurrence is the one made clickable.
                string.setSpan(object : ClickableSpan() {
                    override fun onClick(widget: View) {
                        PictorialLog.logInfo(TAG, "type :$type onClickUrl : $onClickUrl")
                        // If the host callback is null, the click does nothing. All three note
                        // types pass the same "webpage_permission" tag.
                        Common.instance.configuration.hostCallback?.openWebUrl(
                            context,
                            onClickUrl,
                            "webpage_permission"
                        )
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                }, content.indexOf(type), content.indexOf(type) + type.length, SPAN_INCLUSIVE_EXCLUSIVE)
            }
        }
        // Version and developer get no click span; only the three url-backed notes do, and only
        // when their url is non-empty.
        setClick(privacy, privacyNote)
        setClick(permissionUrl, permissionNote)
        setClick(onClickUrl, descNote)
        tvApkInfoPrivacy.text = string
        // LinkMovementMethod is needed for the ClickableSpans to receive taps.
        tvApkInfoPrivacy.movementMethod = LinkMovementMethod.getInstance()
    }

    fun updateButtonState(
        context: Context,
        button: ImageBottomButtonLayout?,
        state: SelraTorButtonState,
        progress: Float,
        downloadString: String? = null,
        openApkString: String? = null,
        hasGift: Boolean = false,
        isQuickOpenApp: Boolean = false,
        isShowAdUpGesture: Boolean = false
    ): SelraTorButtonState {
        // A null button changes nothing on screen and reports DOWNLOAD_DOWNLOAD.
        if (null == button) {
            return SelraTorButtonState.DOWNLOAD_DOWNLOAD
        }
        when (state) {
            SelraTorButtonState.DOWNLOAD_DOWNLOAD -> {
                // With a gift, the caller's downloadString still takes priority over the gift
                // subtitle, and the gift icon is shown either way.
                if (hasGift) {
                    val text: String = downloadString
                        ?: context.getString(R.string.gift_code_download_subtitle)
                    button.setTextAndIcon(
                        text,
                        R.drawable.gift_icon_image_bottom_button
                    )
                } else {
                    val text: String = downloadString
                        ?: context.getString(
                            QuickOpenUtils.getDownloadTextId(
                                isQuickOpenApp,
                                isShowAdUpGesture
                            )
                        )
                    button.text = text
                }
                // Idle download state: the button is reset and filled to 100.
                button.reset()
                button.progress = 100f
                return SelraTorButtonState.DOWNLOAD_DOWNLOAD
            }

            SelraTorButtonState.DOWNLOAD_PAUSE -> {
                // Pause uses startLoading, while downloading uses reset, and the bar keeps the
                // caller's progress.
                button.text = context.getString(R.string.referral_download_continue)
                button.startLoading()
                button.progress = progress
                return SelraTorButtonState.DOWNLOAD_PAUSE
            }

            SelraTorButtonState.DOWNLOAD_DOWNLOADING -> {
                // The float is printed as is, so progress 42.5f shows "42.5%" and 40f shows
                // "40.0%".
                button.text = "$progress%"
                button.reset()
                button.progress = progress
                return SelraTorButtonState.DOWNLOAD_DOWNLOADING
            }

            // Installing sets neither reset nor startLoading, so whatever mode the button was in
            // stays.
            SelraTorButtonState.DOWNLOAD_INSTALLING -> {
                button.text = context.getString(R.string.referral_download_install)
                button.progress = 100f
                return SelraTorButtonState.DOWNLOAD_INSTALLING
            }

            SelraTorButtonState.DOWNLOAD_INSTALLED -> {
                if (hasGift) {
                    val text: String = openApkString
                        ?: context.getString(R.string.gift_code_open_subtitle)
                    button.setTextAndIcon(
                        text,
                        R.drawable.gift_icon_image_bottom_button
                    )
                } else {
                    // Without a gift, the up-gesture flag switches the default to the
                    // swipe-up-or-click text, unless openApkString is given.
                    val text: String = openApkString ?: context.getString(
                        if (isShowAdUpGesture) {
                            R.string.swipe_up_or_click_to_open
                        } else
                            R.string.referral_download_open
                    )
                    button.text = text
                }
                button.progress = 100f
                return SelraTorButtonState.DOWNLOAD_INSTALLED
            }

            // Both states draw the same preparing text and report DOWNLOAD_PREPARE, so a from-zero
            // start is reported to callers as prepare.
            SelraTorButtonState.DOWNLOAD_PREPARE,
            SelraTorButtonState.DOWNLOAD_START_DOWNLOAD_FROM_ZERO -> {
                button.text = context.getString(R.string.effect_ad_download_prepare)
                button.progress = 100f
                return SelraTorButtonState.DOWNLOAD_PREPARE
            }

            else -> {
                // Any other state draws the default download text, without reset or an icon, and
                // reports DOWNLOAD_DOWNLOAD.
                button.text = downloadString ?: context.getString(
                    QuickOpenUtils.getDownloadTextId(
                        isQuickOpenApp,
                        isShowAdUpGesture
                    )
                )
                button.progress = 100f
                return SelraTorButtonState.DOWNLOAD_DOWNLOAD
            }
        }
    }
}
