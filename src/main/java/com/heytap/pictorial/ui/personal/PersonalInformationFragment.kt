/*
 * Shows the top-level personal information list as a panel-style preference screen without its app
 * bar. A click on one row opens the account user info page through a URI intent, falling back to a
 * toast plus a web page when that launch fails. A click on the other row asks the hosting
 * PersonalNavigator, bound in onAttach and dropped in onDetach, to open the detail fragment. A
 * ThrottleGate filters rapid repeat clicks before either route runs.
 */
package com.heytap.pictorial.ui.personal

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.preference.Preference
import androidx.recyclerview.widget.COUIPanelPreferenceLinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garberex.appcompat.preference.COUIPreferenceFragment
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.SystemToast
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.ui.about.WebViewActivity
import com.heytap.pictorial.utils.ThrottleGate
import kotlin.jvm.JvmField

class PersonalInformationFragment : COUIPreferenceFragment(),
    Preference.OnPreferenceClickListener {
    private val clickThrottle: ThrottleGate = ThrottleGate()
    private var listener: PersonalNavigator? = null

    @JvmField
    var context: Context? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        if (view == null) {
            return null
        }

        val appBarLayout = view.findViewById<View>(R.id.appBarLayout)
        // When the inflated layout has an app bar, it is taken off the root view, so only the
        // preference list remains under the activity's title bar.
        if (appBarLayout != null) {
            (view as ViewGroup).removeView(appBarLayout)
        }
        return view
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        setPreferencesFromResource(R.xml.personal_information_preference, rootKey)
        val preference: Preference? = findPreference("jump_account_collection")
        if (preference != null) {
            preference.setOnPreferenceClickListener(this)
        }
        val preference1: Preference? = findPreference("jump_pictorial_collection")
        if (preference1 != null) {
            preference1.setOnPreferenceClickListener(this)
            // E0 is given the personal_pictorial_collection string; the click handler later passes
            // this row's F() value on as the detail page title.
            preference1.E0(getString(R.string.personal_pictorial_collection))
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement PersonalNavigator leaves listener null, so a click on the
        // pictorial row then does nothing.
        if (context is PersonalNavigator) {
            PictorialLog.logDebug(TAG, "[onAttach] bindListener")
            this.listener = context
        }
        this.context = context
    }

    override fun onCreateRecyclerView(
        inflater: LayoutInflater?,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): RecyclerView {
        // ---------- 面板风格 ----------
        val recyclerView = super.onCreateRecyclerView(inflater, parent, savedInstanceState)
        recyclerView.layoutManager = COUIPanelPreferenceLinearLayoutManager(context)
        return recyclerView
    }

    override fun onDetach() {
        super.onDetach()
        this.listener = null
    }

    override fun onPreferenceClick(preference: Preference?): Boolean {
        if (preference == null) {
            return false
        }
        PictorialLog.logDebug(
            TAG,
            "[onPreferenceClick] key:" + preference.r() + ", title:" + preference.F()
        )
        // A throttled click still returns true, so it counts as handled even though nothing opens.
        if (this.clickThrottle.shouldThrottle()) {
            return true
        }
        if ("jump_account_collection" == preference.r()) {
            startAccountActivity()
        } else if ("jump_pictorial_collection" == preference.r()) {
            this.listener?.openDetailFragment(preference.F().toString())
        }
        return true
    }

    // 当下列表页 中的账号信息集合点击
    fun startAccountActivity() {
        PictorialLog.logInfo(TAG, "[startAccountActivity] ---")
        try {
            val intent =
                Intent.parseUri("account://platform.usercenter.com/acUserinfo?needLogin=true", 0)
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        } catch (e: Exception) {
            SystemToast.showToast(requireContext(), R.string.personal_start_account_failed_tips)
            startWebActivity()
            PictorialLog.logInfo(TAG, "[startAccountActivity] error = %s", e.message)
        }
    }

    private fun startWebActivity() {
        try {
            PictorialLog.logInfo(TAG, "[startWebActivity] ---")
            val intent = Intent(
                this.context,
                WebViewActivity::class.java
            )
            intent.putExtra(
                "url",
                "https://policy.example/document/accountPolicyUpdate/accountSDK/privacyPolicySdk_zh-CN.html"
            )
            intent.putExtra(
                "extra.key.title",
                getString(R.string.personal_privacy_policy)
            )
            intent.putExtra("system_to_setting", true)
            startActivity(intent)
        } catch (e: Exception) {
            PictorialLog.logVerbose(TAG, "[startWebActivity] error:" + e.message)
        }
    }

    companion object {
        const val TAG: String = "PersonalInformationFragment"
    }
}
