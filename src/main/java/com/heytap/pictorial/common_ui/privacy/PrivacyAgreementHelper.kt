/*
 * Builds the privacy-agreement sentence as a SpannableString with two clickable links. Each link
 * opens the "/app/webview" route with its own type code. The localized sentence is formatted with
 * both link texts inserted, and each span is placed by searching the result for that text. Both
 * handlers pass a flag that is true when either the CommonMMKV policy-dialog flag or the stored
 * feedback network permission is set.
 */
package com.heytap.pictorial.common_ui.privacy

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import app.textlink.PressableSpan
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.utils.UiSpManager

object PrivacyAgreementHelper {

    fun buildPrivacyText(): CharSequence {
        val userProtocol =
            BaseApplication.getInstance().baseContext.getString(R.string.privacy_user_link_text)
        val personalPrivacy =
            BaseApplication.getInstance().baseContext.getString(R.string.privacy_personal_link_text)
        val privacyText = BaseApplication.getInstance().baseContext.getString(
            R.string.pictorial_privacy_detail,
            userProtocol, personalPrivacy
        )

        // lastIndexOf takes the final occurrence, so an identical phrase earlier in the template
        // wording is not chosen over the inserted link text.
        val userStartIndex = privacyText.lastIndexOf(userProtocol)
        val personalStartIndex = privacyText.lastIndexOf(personalPrivacy)

        val spanText = SpannableString(privacyText)
        // Covers only the text before the user link, making it a clickable span that draws without
        // an underline and does nothing on tap.
        spanText.setSpan(
            NoUnderlineSpan(),
            0, userStartIndex,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanText.setSpan(
            UserLinkSpan(BaseApplication.getInstance()),
            userStartIndex, userStartIndex + userProtocol.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        spanText.setSpan(
            PersonalLinkSpan(BaseApplication.getInstance()),
            personalStartIndex, personalStartIndex + personalPrivacy.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spanText
    }

    /**
     * updateDrawState does not call super, so ClickableSpan's default link color and underline are
     * not applied; only the underline is switched off.
     */
    private class NoUnderlineSpan : ClickableSpan() {
        override fun updateDrawState(ds: TextPaint) {
            ds.isUnderlineText = false
        }

        override fun onClick(widget: View) {
            // intentionally left blank
        }
    }

    private class UserLinkSpan(application: BaseApplication) : PressableSpan(application) {
        override fun onClick(widget: View) {
            // Type 12 distinguishes this link from PersonalLinkSpan's type 1; the route receives
            // an empty url plus the network-dialog flag.
            ReadyGate.awaitInstance().build("/app/webview")
                .withInt("type", 12)
                .withString("url", "")
                .withBoolean(
                    "isShowConnectNetDialog",
                    checkCommonFlagSet() || PrivacyAgreementHelper.checkFeedbackNetAllowed()
                )
                .navigation()
        }
    }

    private class PersonalLinkSpan(application: BaseApplication) : PressableSpan(application) {
        override fun onClick(widget: View) {
            ReadyGate.awaitInstance().build("/app/webview")
                .withInt("type", 1)
                .withString("url", "")
                .withBoolean(
                    "isShowConnectNetDialog",
                    checkCommonFlagSet() || PrivacyAgreementHelper.checkFeedbackNetAllowed()
                )
                .navigation()
        }
    }


    /**
     * Reads the key from the "UI_LocalRecords" store, returning false when it has never been
     * written.
     */
    private fun checkFeedbackNetAllowed(): Boolean {
        val isFeedBackNetAllowed = UiSpManager.readValue(
            "UI_LocalRecords",
            "feedback_is_net_allow",
            false
        )

        return isFeedBackNetAllowed
    }

    private fun checkCommonFlagSet(): Boolean {
        return CommonMMKV.isCtaPolicyNetDialogShown()
    }
}
