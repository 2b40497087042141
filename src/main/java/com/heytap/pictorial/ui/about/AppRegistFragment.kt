/*
 * Builds a preference screen from app_regist_preference that shows a registration number and a
 * link entry. onAttach keeps the context and activity, onCreate reads the system_to_setting extra
 * and fills both preferences, and onCreatePreferences inflates the XML and binds listeners. A
 * click on the link entry, throttled by ThrottleGate, opens WebViewActivity with a title, the
 * fixed URL and the system_to_setting flag.
 */
package com.heytap.pictorial.ui.about

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.preference.Preference
import com.garberex.appcompat.preference.COUIJumpPreference
import com.garberex.appcompat.preference.COUIPreference
import com.garberex.appcompat.preference.COUIPreferenceFragment
import com.garberex.appcompat.preference.COUISwitchPreference
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.preference.LoadingPreference
import com.heytap.pictorial.utils.ThrottleGate
import app.ralraren.VersionController

class AppRegistFragment : COUIPreferenceFragment(),
    Preference.OnPreferenceClickListener,
    Preference.OnPreferenceChangeListener {
    companion object {
        private val TAG = "AppRegistFragment"
    }

    lateinit var mContext: Context

    /**
     * Lazy, so the lookup runs on first access and its result is kept; a missing key leaves it
     * null and the safe calls then skip it.
     */
    val appRegistNumberPreference: COUIPreference? by lazy {
        findPreference("app_regist_number")
    }

    val checkRegistNumberLinkPreference: COUIJumpPreference? by lazy {
        findPreference("check_regist_number_link")
    }

    private val icpUrl = "https://beian.miit.gov.cn"

    /**
     * Filled by bindPreferenceListeners with the two lazily found preferences.
     */
    var preferenceList: ArrayList<Preference?> = ArrayList()

    /**
     * Defaults to true, is overwritten in initRegistNumber and is passed on to WebViewActivity.
     */
    var systemToSetting = true

    lateinit var mActivity: Activity

    private val clickGuard = ThrottleGate()

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        super.onCreatePreferences(savedInstanceState, rootKey)
        addPreferencesFromResource(R.xml.app_regist_preference)

        bindPreferenceListeners()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this@AppRegistFragment.mContext = context
        // The cast requires the host to be an Activity; any other context throws
        // ClassCastException here.
        this@AppRegistFragment.mActivity = context as Activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, which in the AndroidX preference fragment is where
        // onCreatePreferences inflates the XML, so the lazy lookups find the preferences.
        initRegistNumber()
    }

    /**
     * Returns false only for a null preference. Otherwise a click inside the throttle window is
     * consumed with no action, only the link key opens the page, and other keys are consumed too.
     */
    override fun onPreferenceClick(preference: Preference?): Boolean {
        PictorialLog.logDebug(
            TAG, "[onPreferenceClick] key: " + preference?.key
        )

        if (preference == null) {
            return false
        }

        if (clickGuard.shouldThrottle()) {
            return true
        }

        when (preference.key) {
            "check_regist_number_link" -> {
                openRegistManageSystem()
            }
        }

        return true
    }

    /**
     * Accepts every change as is.
     */
    override fun onPreferenceChange(preference: Preference?, newValue: Any?): Boolean {
        return true
    }

    private fun initRegistNumber() {
        mActivity.apply {
            // Uses the extra's value when present (default true), otherwise true, whether or not
            // an intent exists.
            systemToSetting = if (intent != null) {
                if (intent.hasExtra("system_to_setting")) {
                    intent.getBooleanExtra("system_to_setting", true).also {
                        PictorialLog.logInfo(TAG, "isSlideViewToSetting1=$it")
                    }
                } else
                    true
            } else {
                true
            }
        }

        // Picks one of two fixed registration strings by the version check and hands it to the
        // number preference; the link preference is given icpUrl.
        if (VersionController.getInstance().isFirstDecouplingVersion()) {
            appRegistNumberPreference?.B0("粤ICP备14012291号-57A")
        } else {
            appRegistNumberPreference?.B0("粤ICP备14012291号-55A")
        }

        checkRegistNumberLinkPreference?.P0(icpUrl)
    }

    /**
     * Dispatch is by runtime type: jump and loading preferences get the click listener, switch
     * preferences the change listener, and anything else, null included, gets none.
     */
    private fun bindPreferenceListeners() {
        preferenceList = arrayListOf(appRegistNumberPreference, checkRegistNumberLinkPreference)

        preferenceList.forEach {
            when (it) {
                is COUIJumpPreference -> {
                    it.onPreferenceClickListener = this
                }

                is LoadingPreference -> {
                    it.onPreferenceClickListener = this
                }

                is COUISwitchPreference -> {
                    it.onPreferenceChangeListener = this
                }
            }
        }
    }

    /**
     * A missing target activity is logged at verbose level and otherwise ignored, so the click
     * shows nothing.
     */
    private fun startIntentSafely(intent: Intent) {
        try {
            mContext.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            PictorialLog.logVerbose(TAG, "ActivityNotFoundException=$e")
        }

    }

    /**
     * Carries the system_to_setting flag read in initRegistNumber on to the web page.
     */
    private fun openWebView(title: String, url: String) {
        var intent = Intent(mContext, WebViewActivity::class.java).apply {
            putExtra("url", url)
            putExtra("extra.key.title", title)
            putExtra("system_to_setting", systemToSetting)
        }

        startIntentSafely(intent)
    }

    /**
     * Public, and also reached from the click handler; the title comes from string resources.
     */
    fun openRegistManageSystem() {
        PictorialLog.logDebug(TAG, "url=$icpUrl")
        val title = getString(R.string.icp_regist_manage_system_title)
        openWebView(title, icpUrl)
    }
}
