/*
 * Renders the two parts of an app download bar: a one-line info strip and the action button. The
 * info text joins whichever of privacy, permission, description, version and developer are present
 * with " | ", is shortened to fit one line, and has its separators recoloured. The first three
 * notes then become spans that open their URL through the host callback. The button update maps a
 * download state to a label, progress and optional gift icon, and returns the state it settled on.
 * The two bind functions only forward to the info builder.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel.operation.imagebottom.suit

import android.content.Context
import android.text.SpannableString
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
import com.heytap.pictorial.common_ui.view.imagebottombutton.ImageBottomButtonLayout10
import com.heytap.pictorial.core.bean.AppDeveloperInfo

object ImageBottomButtonUIUtilV10 {

    /**
     * 设置信息项展示。
     */
    fun setAppDeveloperInfoView(tvApkInfoPrivacy: TextView?, appDeveloperInfo: AppDeveloperInfo) {
        val version = appDeveloperInfo.versionName
        val developer = appDeveloperInfo.developer
        val privacyUrl = appDeveloperInfo.privacyUrl
        val permissionUrl = appDeveloperInfo.permissionUrl
        val descUrl = appDeveloperInfo.descUrl
        PictorialLog.logInfo(
            "ImageBottomButtonUIUtilV10 ", "" + "[setBottomInfo]" + " version: "
                    + version + ", developer: " + developer
                    + ", privacy: " + privacyUrl + ", permissionUrl: "
                    + permissionUrl + ", tvApkInfoPrivacy: "
                    + tvApkInfoPrivacy?.let { it.visibility == View.VISIBLE }
        )

        // Returns before touching the view when the info is invalid or the view is absent, so the
        // view keeps its old visibility and text. The log above runs in both cases.
        if (!appDeveloperInfo.isValid() || tvApkInfoPrivacy == null) return

        // info
        tvApkInfoPrivacy.visibility = View.VISIBLE
        val context = tvApkInfoPrivacy.context
        val privacyNote: String = context.getString(R.string.privacy_note)
        val permissionNote: String = context.getString(R.string.permission_note)
        val descNote: String = context.getString(R.string.desc_note)

        // Each segment gets a " | " prefix only when something is already in the builder, so
        // missing fields leave no leading or doubled separator. For example, with only permission
        // and developer set, the text is permissionNote, " | ", developer.
        val stringBuilder = StringBuilder()

        // 1、隐私
        if (!privacyUrl.isNullOrEmpty()) stringBuilder.append(privacyNote)
        // 2、权限
        if (!permissionUrl.isNullOrEmpty()) stringBuilder.append(if (stringBuilder.isEmpty()) "" else " | ").append(permissionNote)
        // 3、功能简介
        if (!descUrl.isNullOrEmpty()) stringBuilder.append(if (stringBuilder.isEmpty()) "" else " | ").append(descNote)
        // 4、版本
        if (!version.isNullOrEmpty()) stringBuilder.append(if (stringBuilder.isEmpty()) "" else " | ").append(version).append(" ")
            .append(context.getString(R.string.version_note));
        // 5、开发者
        if (!developer.isNullOrEmpty()) stringBuilder.append(if (stringBuilder.isEmpty()) "" else " | ").append(developer)

        // 如果上述不是单行，进行省略
        val ellipsizeString = DownloadInfoUtil.ellipsize6FactorsTextView(
            tvApkInfoPrivacy, stringBuilder.toString(), developer,
            DensityUtils2.dpToPx(context, 328f), 1
        )
        // A null or empty result from the ellipsis helper keeps the full joined text. Otherwise
        // the shortened text replaces it, and the span offsets below are then searched in that
        // shortened string.
        if (!ellipsizeString.isNullOrEmpty()) {
            stringBuilder.clear()
            stringBuilder.append(ellipsizeString)
        }

        // The spannable takes the builder's current text; all spans below are attached to it, not
        // to the builder.
        val ssb = SpannableString(stringBuilder)
        // 1、找到每一个"|"，并且将包含的这一段设置颜色
        DownloadInfoUtil.setDivideLineColor(ssb, context.getColor(R.color.color_32ffffff))

        // Makes the note text clickable and opens the given url as a web page
        fun setSpanClick(url: String?, note: String) {
            // A span is added only for a non-empty URL, the same condition that decided whether
            // its note was appended above.
            if (!url.isNullOrEmpty()) {
                // The clickable range is the first occurrence of the note text in the builder.
                // Every note type passes the same "webpage_permission" tag on click.
                ssb.setSpan(object : ClickableSpan() {
                    override fun onClick(p0: View) {
                        PictorialLog.logInfo("ImageBottomButtonUIUtilV10 ", "type :$note onClickUrl : $url")
                        // With no host callback configured, the safe call makes the click do
                        // nothing beyond the log line.
                        Common.getInstance().getConfig().hostCallback
                            ?.openWebUrl(context, url, "webpage_permission")
                    }

                    // Overriding without calling super leaves the paint's colour untouched too, so
                    // the links keep the surrounding text colour and only the underline is turned
                    // off.
                    override fun updateDrawState(ds: TextPaint) {
                        ds.isUnderlineText = false
                    }
                }, stringBuilder.indexOf(note), stringBuilder.indexOf(note) + note.length, 17)
            }
        }

        // 2、设置对应的内容可点击、点击跳转
        // 1）隐私
        setSpanClick(privacyUrl, privacyNote)
        // 2）权限
        setSpanClick(permissionUrl, permissionNote)
        // 3）功能简介
        setSpanClick(descUrl, descNote)

        // 显示
        tvApkInfoPrivacy.text = ssb
        // Without this movement method, a TextView does not dispatch taps to its ClickableSpans.
        tvApkInfoPrivacy.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Returns the state actually shown. PREPARE and START_DOWNLOAD_FROM_ZERO both report PREPARE,
     * and any state not listed falls back to DOWNLOAD_DOWNLOAD. A null button returns
     * DOWNLOAD_DOWNLOAD with nothing drawn.
     */
    fun updateButtonUI(context: Context, button: ImageBottomButtonLayout10?,
                       state: SelraTorButtonState, progress: Float,
                       downloadString: String? = null, openApkString: String? = null,
                       hasGift: Boolean = false, isQuickOpenApp: Boolean = false,
                       isShowAdUpGesture: Boolean = false
    ): SelraTorButtonState {

        var curStateTmp = SelraTorButtonState.DOWNLOAD_DOWNLOAD

        if (button == null) return curStateTmp

        when (state) {
            SelraTorButtonState.DOWNLOAD_DOWNLOAD -> {
                var tmpD = downloadString
                // A caller-supplied label always wins. Only when it is null does the gift subtitle
                // or the QuickOpenUtils text id supply one.
                if (hasGift) {
                    tmpD = tmpD ?: context.getString(R.string.gift_code_download_subtitle)
                    button.setTextWithIcon(tmpD!!, R.drawable.gift_icon_image_bottom_button)
                } else {
                    tmpD = tmpD ?: context.getString(
                        QuickOpenUtils.getDownloadTextId(
                            isQuickOpenApp, isShowAdUpGesture
                        )
                    )
                    button.text = tmpD!!
                }

                // Resetting before setting 100 shows the idle button as a fully filled bar.
                button.resetProgressButton()
                button.progress = 100f
            }

            SelraTorButtonState.DOWNLOAD_PAUSE -> {
                curStateTmp = SelraTorButtonState.DOWNLOAD_PAUSE
                button.text = context.getString(R.string.referral_download_continue)
                // Pausing stops the animation, and the bar is then held at the given progress
                // value.
                button.stopProgress()
                button.progress = progress
            }

            SelraTorButtonState.DOWNLOAD_DOWNLOADING -> {
                curStateTmp = SelraTorButtonState.DOWNLOAD_DOWNLOADING
                // The label is the raw float plus a percent sign, so 42f shows "42.0%" and 42.5f
                // shows "42.5%".
                button.text = "$progress%"
                button.resetProgressButton()
                button.progress = progress
            }

            SelraTorButtonState.DOWNLOAD_INSTALLING -> {
                curStateTmp = SelraTorButtonState.DOWNLOAD_INSTALLING
                button.text = context.getString(R.string.referral_download_install)
                button.progress = 100f
            }

            SelraTorButtonState.DOWNLOAD_INSTALLED -> {
                curStateTmp = SelraTorButtonState.DOWNLOAD_INSTALLED

                var tmpO = openApkString
                if (hasGift) {
                    tmpO = tmpO ?: context.getString(R.string.gift_code_open_subtitle)
                    button.setTextWithIcon(tmpO!!, R.drawable.gift_icon_image_bottom_button)
                } else {
                    // When no label is supplied, the up-gesture flag picks the swipe-or-click
                    // wording over the plain open wording.
                    tmpO = tmpO ?: if (isShowAdUpGesture) {
                        context.getString(R.string.swipe_up_or_click_to_open)
                    } else {
                        context.getString(R.string.referral_download_open)
                    }
                    button.text = tmpO!!
                }

                button.progress = 100f
            }

            // Both preparation states show the same label and report PREPARE, so callers see one
            // state for either input.
            SelraTorButtonState.DOWNLOAD_PREPARE, SelraTorButtonState.DOWNLOAD_START_DOWNLOAD_FROM_ZERO -> {
                curStateTmp = SelraTorButtonState.DOWNLOAD_PREPARE
                button.text = context.getString(R.string.effect_ad_download_prepare)
                button.progress = 100f
            }

            else -> {
                // Unlike the DOWNLOAD_DOWNLOAD branch, this fallback never shows a gift icon and
                // does not reset the progress button before filling it.
                curStateTmp = SelraTorButtonState.DOWNLOAD_DOWNLOAD
                button.text = (
                    downloadString ?: context.getString(
                        QuickOpenUtils.getDownloadTextId(
                            isQuickOpenApp,
                            isShowAdUpGesture
                        )
                    )
                )
                button.progress = 100f
            }
        }

        return curStateTmp
    }

    /** Fills the developer info view, under the name the download suits call. */
    fun bindPrivacyNote(tvApkInfoPrivacy: TextView?, appDeveloperInfo: AppDeveloperInfo) =
        setAppDeveloperInfoView(tvApkInfoPrivacy, appDeveloperInfo)

    /** Fills the developer info view, under the name the reserve suit calls. */
    fun bindAppDeveloperPrivacyView(tvApkInfoPrivacy: TextView?, appDeveloperInfo: AppDeveloperInfo) =
        setAppDeveloperInfoView(tvApkInfoPrivacy, appDeveloperInfo)
}
