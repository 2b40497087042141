/*
 * Preference screen for account settings: it inflates preferences from XML, shows or hides the
 * verification interval entry and routes clicks by preference key. The profile entry hands off to
 * the login manager, and the help entry opens an in-app web view carrying the host's
 * system_to_setting flag. The cancellation entry opens an external browser, and the verification
 * entry opens a cycle picker whose choice is stored through LocalRecordManager. The flag is copied
 * from AccountSettingActivity on attach.
 */
package com.heytap.pictorial.ui.account

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.preference.Preference
import app.ralraren.VersionController
import app.config3.OptionConfig
import com.garberex.appcompat.preference.COUIJumpPreference
import com.garberex.appcompat.preference.COUIPreferenceFragment
import com.heytap.login.LoginManager
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.SecureUtils
import com.heytap.pictorial.common_ui.utils.ToastUtil
import com.heytap.pictorial.core.utils.LocalRecordManager
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.stats.PopupStats
import com.heytap.pictorial.ui.about.WebViewActivity
import com.heytap.pictorial.utils.IdentityVerificationCycleDialogHelper
import java.util.Calendar
import support.isContextAlive

class AccountSettingFragment : COUIPreferenceFragment() {

    private var isSystemToSetting:Boolean=true

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A hard cast, so attaching to any other host throws ClassCastException.
        isSystemToSetting=(context as  AccountSettingActivity).isSystemToSetting()
    }
    /**
     * A lazy property caches its first result, so the first access must come after
     * addPreferencesFromResource, or null is stored for good. A key missing from the XML also
     * gives null.
     */
    val verifyTimePreference by lazy {
        findPreference<COUIJumpPreference>("verify_id_valid_time")
    }
    private  val changeUserInfoPreference by lazy {
        findPreference<COUIJumpPreference>("jump_personal_infor")
    }
    private  val accountHelpPreference by lazy {
        findPreference<COUIJumpPreference>("jump_account_help")
    }
    private  val accountDeletePreference by lazy {
        findPreference<COUIJumpPreference>("jump_account_cancel")
    }

    companion object {
        private const val TAG: String = "FirstPreferenceFragment"
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        addPreferencesFromResource(R.xml.nx_preference_account_setting)
        refreshVerifyPreference()
    }


    override fun onPreferenceTreeClick(preference: Preference?): Boolean {
        when (preference?.key) {
            "jump_personal_infor" -> {
                // activity!! throws if the fragment is detached when the click arrives.
                // LoginManager's instance is its companion's instance property.
                LoginManager.instance.manageProfile(activity!!)
            }
            "verify_id_valid_time" -> showVerifyDialog()
            "jump_account_help" -> {
                PictorialLog.logInfo(TAG, "url =https://id.account.example/account_faq.html")
                openWebPage(resources.getString(R.string.account_help), "https://id.account.example/account_faq.html")
            }
            "jump_account_cancel" -> {
                PictorialLog.logInfo(TAG, "url =https://id.account.example/static/userdata_index.html")
                openBrowser("https://id.account.example/static/userdata_index.html")
            }

        }
        // Every key, handled or not, still falls through to the base implementation, whose result
        // is returned.
        return super.onPreferenceTreeClick(preference)
    }

    private fun showVerifyDialog() {
        context?.let {
            if (!isContextAlive(it)) {
                return
            }
            // The callback gets the picked index. It records that verification was set, stores the
            // current time as the reference, stores the interval from indexToDuration and the time
            // it was set, then reports the index to stats and shows a success toast.
            IdentityVerificationCycleDialogHelper.showCyclePickerDialog(it) { _delayTime ->
                LocalRecordManager.instance.writeVerifyIdNote(true)
                //写参考验证日期
                LocalRecordManager.instance.writeVerifyIdDate(Calendar.getInstance().timeInMillis)
                //写验证间隔
                LocalRecordManager.instance.writeVerifyIdDelayTime(IdentityVerificationCycleDialogHelper.indexToDuration(_delayTime))
                // Only index 0 also schedules the next reminder dialog: with now at T ms it stores
                // T + VerifyUtil.daysToMillis(7).
                if (_delayTime == 0) {
                    LocalRecordManager.instance.writeNextDelayDialogTime(Calendar.getInstance().timeInMillis + VerifyUtil.daysToMillis(7))
                }
                LocalRecordManager.instance.writeVerifySetDelayTime(Calendar.getInstance().timeInMillis)
                PopupStats.statUnlockCycleChange(_delayTime)
                ToastUtil.showTextToast(requireContext(), getString(R.string.change_success))
            }
        }
    }

    private fun openWebPage(title: String, url: String) {
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("extra.key.title", title)
        // Forwards the flag copied in onAttach under the same extra name that the host activities
        // read.
        intent.putExtra("system_to_setting", isSystemToSetting)
        intent.putExtra("account_cancel", "account_cancel")
        activity?.run {
            startActivity(intent)
        }
    }

    /**
     * Implicit ACTION_VIEW intent, so the system chooses which app opens the URL.
     */
    fun openBrowser(url: String) {
        val webIntent = Intent().also {
            it.action = Intent.ACTION_VIEW
            it.data = Uri.parse(url)
        }
        startActivity(webIntent)
    }

    /**
     * The entry is shown only when hapticFeedback is off, isKeyguardSecure2 is true and
     * isFirstDecouplingVersion is true. The combined result goes to F0, and nothing happens if the
     * preference is absent.
     */
    fun refreshVerifyPreference() {
        val shouldShow = ((!OptionConfig.hapticFeedback) && SecureUtils.isKeyguardSecure2()
                && VersionController.getInstance().isFirstDecouplingVersion)
        verifyTimePreference?.F0(shouldShow)
    }


}
