/*
 * Shows a help-and-feedback settings screen with two entries: one opens a mail client addressed to
 * a customer-service address, the other opens a feedback page through FeedbackManager. The address
 * first comes from a per-region table keyed by the uppercase region code, with a default for
 * unlisted regions. When preferences are created, a non-empty value from SettingsManager replaces
 * it. onCreatePreferences must run before any click, because it inflates the XML, initialises
 * FeedbackManager, registers this fragment as click listener and writes the address into the
 * customer entry's summary.
 */
package com.heytap.pictorial.ui.helpandfeedback

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.preference.Preference
import com.garberex.appcompat.preference.COUIJumpPreference
import com.garberex.appcompat.preference.COUIPreferenceWithAppbarFragment
import com.garberex.appcompat.toolbar.COUIToolbar
import com.heytap.pictorial.R
import com.heytap.pictorial.core.utils.RegionManager
import com.heytap.pictorial.ui.slide.SlideDialogHelper
import com.heytap.pictorial.utils.ActivityUtils
import com.heytap.pictorial.utils.FeedbackManager
import com.nearme.common.util.AppUtil
import com.nearme.utils.SettingsManager
import com.nearme.utils.ToastUtil
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HelpAndFeedbackFragment : COUIPreferenceWithAppbarFragment(), Preference.OnPreferenceClickListener {

    /**
     * Returns the screen title from resources, or an empty string when the fragment is not
     * attached to an activity.
     */
    override fun t(): String {
        return activity?.resources?.getString(R.string.menu_help_feedback).orEmpty()
    }

    companion object {
        /**
         * Maps uppercase two-letter region codes to support addresses, and several regions share
         * one address. A region that is not listed looks up as null, which the field below turns
         * into the default.
         */
        private val customerServiceEmails: HashMap<String, String> = hashMapOf(
            "IN" to "support_in@mail.example",
            "ID" to "support_id@mail.example",
            "MY" to "support@mail.example",
            "PH" to "support@mail.example",
            "TW" to "support_tw@mail.example",
            "TH" to "support_th@mail.example",
            "VN" to "support_vn@mail.example",
            "SG" to "support@mail.example",
            "EG" to "support_MEA@mail.example",
            "DZ" to "support_MEA@mail.example",
            "AE" to "support_MEA@mail.example",
        )
    }

    private val customerKey = "key_code_customer"
    private val feedbackKey = "key_code_feedback"

    private var customerPreference: COUIJumpPreference? = null
    private var feedbackPreference: COUIJumpPreference? = null

    /**
     * Resolved once when the fragment is constructed. For example, a region code "in" uppercases
     * to "IN" and picks that entry, while an unlisted code gets the default.
     * refreshCustomerServiceEmail may overwrite it later.
     */
    private var customerServiceEmail = customerServiceEmails[RegionManager.isoRegionCode.uppercase()]
            ?: "support@mail.example"

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        super.onCreatePreferences(savedInstanceState, rootKey)
        addPreferencesFromResource(R.xml.preferences_help_and_feedback)
        // FeedbackManager is set up here so openFeedback in onPreferenceClick has a context. The
        // address is refreshed after binding because it writes to customerPreference, which stays
        // null until bindPreferences runs.
        FeedbackManager.getInstance().init(context)
        bindPreferences()
        refreshCustomerServiceEmail()
    }

    override fun onPreferenceClick(preference: Preference?): Boolean {
        when (preference?.key) {
            customerKey -> {
                activity?.let { activity ->
                    if (ActivityUtils.isShowOnLockScreen(activity)) {
                        SlideDialogHelper.requestDismissKeyguard(activity, false, "4")
                        if (SlideDialogHelper.isKeyguardLocked()) {
                            MainScope().launch {
                                delay(100)
                                activity.window.clearFlags(
                                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                                            or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                                )
                            }
                            return true
                        }
                    }
                    // Reached when the activity is not on the lock screen, or when the keyguard is
                    // no longer locked after the dismissal request.
                    sendEmail()
                }
            }
            feedbackKey -> {
                activity?.let {
                    if (ActivityUtils.isShowOnLockScreen(it)) {
                        SlideDialogHelper.requestDismissKeyguard(it, false, "5")
                    }
                    // Unlike the customer entry, feedback opens right after the dismissal request,
                    // whether or not the keyguard is still locked.
                    FeedbackManager.getInstance().openFeedback(it)
                }
            }
        }
        // Reports every click as handled, including clicks on keys that are not matched above.
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.findViewById<COUIToolbar>(R.id.action_bar)
        toolbar?.let {
            it.setNavigationIcon(R.drawable.coui_icon_navigation_back)
            it.setNavigationContentDescription(R.string.back)
        }
    }

    private fun bindPreferences() {
        customerPreference = findPreference(customerKey)
        feedbackPreference = findPreference(feedbackKey)

        // If either preference is absent from the XML, it stays null and its listener is not set.
        customerPreference?.onPreferenceClickListener = this
        feedbackPreference?.onPreferenceClickListener = this

        //只有coloros机型才显示反馈入口
        feedbackPreference?.isVisible = AppUtil.isColorOS()
    }

    private fun refreshCustomerServiceEmail() {
        val email: String = SettingsManager.getInstance().getCustomerServiceEmail()
        // A null or empty stored value keeps the region-based address. The summary is written
        // either way, so the entry shows the same address that sendEmail will use.
        if (!TextUtils.isEmpty(email)) {
            customerServiceEmail = email
        }
        customerPreference?.summary = customerServiceEmail
    }

    private fun sendEmail() {
        this@HelpAndFeedbackFragment.activity?.let {
            val uri = Uri.parse("mailto:$customerServiceEmail")
            val intent = Intent(Intent.ACTION_SENDTO, uri)
            // Counts the apps that handle a mailto SENDTO intent. With more than one, a chooser
            // titled "Open with" is shown. With exactly one, the intent starts directly. With
            // none, startActivity throws ActivityNotFoundException, which is caught below to show
            // a toast.
            val resInfoList = it.packageManager.queryIntentActivities(intent, 0)
            try {
                if (resInfoList.size > 1) {
                    val chooserIntent = Intent.createChooser(intent, "Open with")
                    startActivity(chooserIntent)
                } else {
                    startActivity(intent)
                }
            } catch (e: ActivityNotFoundException) {
                ToastUtil.showToast(
                    R.string.no_email_client_exists,
                    it,
                    ActivityUtils.isShowOnLockScreen(it)
                )
            }
        }
    }
}
