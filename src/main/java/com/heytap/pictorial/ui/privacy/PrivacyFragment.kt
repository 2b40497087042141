/*
 * Shows the privacy settings screen: a cookie switch, entries that open agreement and policy
 * pages, and a consent-management entry. onCreatePreferences inflates the XML, registers this
 * fragment as change listener for the switch and click listener for the other entries, then sets
 * the switch from the stored cookie setting and decides which entries are visible. Turning the
 * switch on saves the setting at once. Turning it off opens a confirmation dialog: its reject
 * button stores the refusal, and its cancel button turns the switch back on. The dialog is kept in
 * a field so it can be reused, and onDestroy dismisses it.
 */
package com.heytap.pictorial.ui.privacy

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.preference.Preference
import badge.RedBadgeManager
import com.garberex.appcompat.dialog.COUIAlertDialogBuilder
import com.garberex.appcompat.preference.COUIJumpPreference
import com.garberex.appcompat.preference.COUIPreferenceWithAppbarFragment
import com.garberex.appcompat.preference.COUISwitchPreference
import com.garberex.appcompat.toolbar.COUIToolbar
import com.heytap.pictorial.R
import com.heytap.pictorial.UsercentricsProxy
import com.heytap.pictorial.activities.PolicyWebActivity
import com.nearme.themespace.framework.common.ui.dialog.statement.StatementHelper
import com.nearme.utils.SettingsManager
import config.FeatureSwitch

class PrivacyFragment : COUIPreferenceWithAppbarFragment(), Preference.OnPreferenceClickListener,
    Preference.OnPreferenceChangeListener {

    /**
     * Returns the screen title from resources, or an empty string when the fragment is not
     * attached to an activity.
     */
    override fun t(): String {
        return activity?.resources?.getString(R.string.menu_privacy).orEmpty()
    }

    /**
     * These keys must match the keys in R.xml.preferences_privacy. A key with no match leaves that
     * preference null, so it is never bound and never handled in the callbacks.
     */
    private val cookieKey = "key_code_cookie"
    private val agreementKey = "key_code_agreement"
    private val privacyKey = "key_code_privacy"
    private val cpPrivacyKey = "key_code_cp_privacy_policy"
    private val cpCookieKey = "key_code_cp_cookie_policy"
    private val cmpKey = "key_code_cmp"

    private var cookieSwitch: COUISwitchPreference? = null
    private var agreementPreference: COUIJumpPreference? = null
    private var privacyPreference: COUIJumpPreference? = null
    private var cpPrivacyPolicyPreference: COUIJumpPreference? = null
    private var cpCookiePolicyPreference: COUIJumpPreference? = null
    private var cmpPreference: COUIJumpPreference? = null

    /**
     * Built on the first attempt to turn cookies off, reused on later attempts, and cleared in
     * onDestroy.
     */
    private var cookieDialog: AlertDialog? = null

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        super.onCreatePreferences(savedInstanceState, rootKey)
        addPreferencesFromResource(R.xml.preferences_privacy)
        bindPreferences()

        // Must run after bindPreferences because it writes to the bound fields. Run earlier, every
        // field would still be null and nothing would change.
        updateCookieState()
    }

    override fun onPreferenceChange(preference: Preference?, newValue: Any?): Boolean {
        if (preference?.key == cookieKey) {
            // Only a Boolean true counts as switching on; any other value, including null, opens
            // the dialog. Returning true below lets the switch show off while the dialog is open,
            // even though the stored setting stays allowed until reject is pressed.
            if (newValue == true) {
                SettingsManager.getInstance().setCookieAllowed(true)
            } else {
                showCookieDialog()
            }
        }
        return true
    }

    override fun onPreferenceClick(preference: Preference?): Boolean {
        when (preference?.key) {
            agreementKey -> {
                activity?.let {
                    // Sets the agreement's red-badge entry to 1 before opening the page. The
                    // privacy entry does the same for its own badge and also records that the
                    // statement has been shown.
                    RedBadgeManager.getInstance().putInt("red_badge", "user_agreement", 1)
                    PolicyWebActivity.start(it, 0)
                }
            }
            privacyKey -> {
                activity?.let {
                    StatementHelper.getInstance(it).setHasShowStatement(it, true)
                    RedBadgeManager.getInstance().putInt("red_badge", "privacy_notice", 1)
                    PolicyWebActivity.start(it, 1)
                }
            }
            cpPrivacyKey -> {
                activity?.let {
                    PolicyWebActivity.start(it, 4)
                }
            }
            cpCookieKey -> {
                activity?.let {
                    PolicyWebActivity.start(it, 5)
                }
            }
            cmpKey -> {
                activity?.let {
                    UsercentricsProxy.showDetailCmp(it)
                }
            }
        }
        return true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toolbar = view.findViewById<COUIToolbar>(R.id.action_bar)
        toolbar?.let {
            it.setTitleTextAppearance(it.context, R.style.toolbar_title)
            it.setNavigationIcon(R.drawable.coui_icon_navigation_back)
            it.setNavigationContentDescription(R.string.back)
        }
    }

    override fun onDestroy() {
        // Dismissed so the dialog does not stay on screen after the fragment is destroyed, and the
        // reference is dropped with it.
        cookieDialog?.dismiss()
        cookieDialog = null
        super.onDestroy()
    }

    private fun updateCookieState() {
        cookieSwitch?.isChecked = SettingsManager.getInstance().isCookieAllowed()
        // When the remote switch value for the cookie dialog is exactly 1, the two cp policy
        // entries are shown and the switch summary is cleared. Any other value, including one that
        // is missing, hides them and shows the explanatory summary instead.
        if (FeatureSwitch.instance.getSwitchValue("module_welcome", "function_cookie_dialog") == 1) {
            cpPrivacyPolicyPreference?.isVisible = true
            cpCookiePolicyPreference?.isVisible = true
            cookieSwitch?.summary = ""
        } else {
            cpPrivacyPolicyPreference?.isVisible = false
            cpCookiePolicyPreference?.isVisible = false
            cookieSwitch?.let{
                cookieSwitch?.summary = activity?.resources?.getString(R.string.cookie_preferences_summary)
            }
        }
        // Visibility of the consent-management entry is decided separately from the feature
        // switch, by UsercentricsProxy.shouldShowCmp.
        cmpPreference?.isVisible = UsercentricsProxy.shouldShowCmp()
    }

    private fun bindPreferences() {
        cookieSwitch = findPreference(cookieKey)
        agreementPreference = findPreference(agreementKey)
        privacyPreference = findPreference(privacyKey)
        cpPrivacyPolicyPreference = findPreference(cpPrivacyKey)
        cpCookiePolicyPreference = findPreference(cpCookieKey)

        cmpPreference = findPreference(cmpKey)

        // Only the switch gets a change listener, and the five jump entries get click listeners.
        // Any preference absent from the XML stays null and is skipped.
        cookieSwitch?.onPreferenceChangeListener = this
        agreementPreference?.onPreferenceClickListener = this
        privacyPreference?.onPreferenceClickListener = this
        cpPrivacyPolicyPreference?.onPreferenceClickListener = this
        cpCookiePolicyPreference?.onPreferenceClickListener = this
        cmpPreference?.onPreferenceClickListener = this
    }

    private fun showCookieDialog() {
        activity?.let { activity ->
            cookieDialog?.let {
                cookieDialog?.show()
            } ?: run {
                val builder = COUIAlertDialogBuilder(activity, R.style.COUIAlertDialog_BottomWarning)
                builder.setTitle(R.string.cookie_disable_title)
                builder.setMessage(R.string.cookie_disable_content)
                // Not cancelable, so the user must choose a button. Closing it another way would
                // leave the switch off while the stored setting is still allowed.
                builder.setCancelable(false)
                builder.setNeutralButton(R.string.reject_cookie) { dialog, which ->
                    rejectCookies(dialog, which)
                }
                builder.setNegativeButton(R.string.search_description_cancel) { dialog, which ->
                    keepCookieSwitchOn(dialog, which)
                }
                // show() builds and displays the dialog and returns it, and the result is kept for
                // reuse on the next attempt.
                cookieDialog = builder.show()
            }
        }
    }

    /**
     * Stores the refusal and makes sure the switch reads off. The dialog and which arguments are
     * not used.
     */
    private fun rejectCookies(dialog: DialogInterface?, which: Int) {
        SettingsManager.getInstance().setCookieAllowed(false)
        cookieSwitch?.let {
            cookieSwitch?.isChecked = false
        }
    }

    /**
     * Cancel undoes the switch's move to off. The stored setting was never changed, so nothing
     * else needs restoring.
     */
    private fun keepCookieSwitchOn(dialog: DialogInterface?, which: Int) {
        cookieSwitch?.let {
            cookieSwitch?.isChecked = true
        }
    }

}
