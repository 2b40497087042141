/*
 * Shows a help-and-feedback screen as a vertical list with a customer-service email row and, on
 * ColorOS only, a feedback row. onCreate creates the theme delegate, inflates the layout, binds
 * the views and toolbar, then initSettings builds the rows and gives them to
 * HelpAndFeedbackAdapter, with this activity as its click listener. Taps come back through
 * onItemClick carrying the row's id. Id 0 sends a mailto intent and id 1 opens FeedbackManager's
 * feedback screen, and each first asks for unlock while the keyguard is locked. getResources
 * applies the application's font scale to every resource lookup made through this activity.
 */
package com.heytap.pictorial.ui.helpandfeedback

import android.content.ActivityNotFoundException
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.WindowManager

import androidx.recyclerview.widget.RecyclerView

import com.garberex.appcompat.theme.COUIThemeOverlay
import com.garberex.appcompat.toolbar.COUIToolbar
import com.google.android.material.appbar.AppBarLayout
import com.heytap.pictorial.PictorialApplication
import com.heytap.pictorial.R
import com.heytap.pictorial.core.utils.RegionManager
import com.heytap.pictorial.ui.BaseAppCompatActivity
import com.heytap.pictorial.ui.OnSettingItemClickListener
import com.heytap.pictorial.ui.SettingItem
import com.heytap.pictorial.ui.ThemeDelegateHelper
import com.heytap.pictorial.ui.slide.SlideDialogHelper
import com.heytap.pictorial.slidepicture.view.LinearLayoutManagerWrapper
import com.heytap.pictorial.utils.ActivityUtils
import com.heytap.pictorial.utils.FeedbackManager
import com.nearme.common.util.AppUtil
import com.nearme.utils.LogUtil2
import com.nearme.utils.SettingsManager
import com.nearme.utils.ToastUtil

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HelpAndFeedbackActivity : BaseAppCompatActivity(), OnSettingItemClickListener,
    HelpAndFeedbackAdapter.OnItemClickListener {

    private lateinit var mToolbar: COUIToolbar
    private lateinit var mRecyclerView: RecyclerView
    private var adapter: HelpAndFeedbackAdapter? = null
    private lateinit var mColorAppBarLayout: AppBarLayout
    /**
     * Resolved once when the activity is constructed, from the ISO region code, upper-cased so
     * that "in" and "IN" both match. Any region missing from the table, such as "FR", gets the
     * default address. initSettings may later replace the value.
     */
    private var customerServiceEmail: String = run {
        val customerServiceEmails = hashMapOf<String, String>()
        customerServiceEmails.put("IN", "support_in@helpdesk.example")
        customerServiceEmails.put("ID", "support_id@helpdesk.example")
        customerServiceEmails.put("MY", "support@helpdesk.example")
        customerServiceEmails.put("PH", "support@helpdesk.example")
        customerServiceEmails.put("TW", "support_tw@helpdesk.example")
        customerServiceEmails.put("TH", "support_th@helpdesk.example")
        customerServiceEmails.put("VN", "support_vn@helpdesk.example")
        customerServiceEmails.put("SG", "support@helpdesk.example")
        customerServiceEmails.put("EG", "support_MEA@helpdesk.example")
        customerServiceEmails.put("DZ", "support_MEA@helpdesk.example")
        customerServiceEmails.put("AE", "support_MEA@helpdesk.example")
        val regionCode = RegionManager.isoRegionCode
        customerServiceEmails.getOrElse(regionCode.uppercase()) { "support@helpdesk.example" }
    }
    private var emailItem: SettingItem? = null
    private var colorOsItem: SettingItem? = null

    private val settingItems: MutableList<SettingItem> = ArrayList()

    private lateinit var mActivityDelegate: ThemeDelegateHelper

    /**
     * initViews must run before setSupportActionBar and initSettings, because both read the
     * lateinit mToolbar and mRecyclerView, which throw if accessed before they are assigned.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        mActivityDelegate = ThemeDelegateHelper(this)
        super.onCreate(savedInstanceState)
        COUIThemeOverlay.getInstance().applyThemeOverlays(this)
        FeedbackManager.getInstance().init(this)
        setContentView(R.layout.pictorial_activity_help_feedback)
        initViews()
        setSupportActionBar(mToolbar)
        mActivityDelegate.attach(delegate)
        initSettings()
    }

    private fun initSettings() {
        val email = SettingsManager.getInstance().customerServiceEmail
        // TextUtils.isEmpty returns true for null, so the !! below only runs on a non-null,
        // non-empty value from SettingsManager, and that value overrides the regional address.
        if (!TextUtils.isEmpty(email)) {
            customerServiceEmail = email!!
        }

        // Id 0 equals CUSTOMER_SERVICE_INDEX, which is the value onItemClick switches on to send
        // the email.
        emailItem = SettingItem(0, getString(R.string.pictorial_email),
            customerServiceEmail, null, false, true, SettingItem.SettingType.JUMP)
        settingItems.add(emailItem!!)

        // Id 1 equals FEEDBACK_INDEX. The item is always built but only listed on ColorOS, so on
        // other systems the list has one row and the adapter gives it the single-item background.
        colorOsItem = SettingItem(1, getString(R.string.pictorial_colorOS), null,
            null, false, true, SettingItem.SettingType.JUMP)

        if (AppUtil.isColorOS()) {
            settingItems.add(colorOsItem!!)
        }
        val layoutManager = LinearLayoutManagerWrapper(this, RecyclerView.VERTICAL, false)

        mRecyclerView.layoutManager = layoutManager

        // The adapter copies settingItems when it is constructed, so rows added to settingItems
        // afterwards do not appear.
        adapter = HelpAndFeedbackAdapter(this, mRecyclerView, settingItems)
        adapter!!.setOnItemClickListener(this)
        mRecyclerView.adapter = adapter
    }

    private fun initViews() {
        mToolbar = findViewById(R.id.toolbar)
        mToolbar.setTitle(getString(R.string.pictorial_setting_help_feedback))
        mRecyclerView = findViewById(R.id.recycler_view)
        mRecyclerView.setNestedScrollingEnabled(true)

        mActivityDelegate.attach(delegate)

        mColorAppBarLayout = findViewById(R.id.abl)
        // Posting defers the measurement until after layout, when the app bar has a real height.
        // For example, a 200 px bar plus a 4 px shadow gives 204 px of top padding. Turning
        // clipToPadding off lets rows scroll up under the bar.
        mColorAppBarLayout.post {
            val settingsAppBarLayoutHeight: Int = mColorAppBarLayout.getMeasuredHeight()
            val padding = settingsAppBarLayoutHeight +
                    resources!!.getDimensionPixelOffset(R.dimen.pictorial_setting_shadow_height)
            mRecyclerView.setPadding(0, padding, 0, 0)
            mRecyclerView.clipToPadding = false
        }
        // Pushes the toolbar below the status bar, which this activity marks as translucent.
        mColorAppBarLayout.setPadding(0, ActivityUtils.getStatusBarHeight(this), 0, 0)
    }

    /**
     * position is the SettingItem id that the adapter forwards, not the adapter position.
     */
    override fun onItemClick(position: Int) {
        when (position) {
            CUSTOMER_SERVICE_INDEX -> {
                if (ActivityUtils.isKeyguardLocked(this)) {
                    SlideDialogHelper.showUnlockDialog(this, false, "4")
                    // If unlock is still pending, the method returns and no email is sent.
                    // Otherwise it falls through to sendEmail.
                    if (SlideDialogHelper.isUnlockPending()) {
                        // Clear the show-when-locked flags after a short delay instead of sending the e-mail
                        MainScope().launch {
                            delay(100)
                            window.clearFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
                        }
                        return
                    }
                }
                sendEmail()
            }
            FEEDBACK_INDEX -> {
                // Unlike the email branch, feedback opens whether or not the unlock is still
                // pending.
                if (ActivityUtils.isKeyguardLocked(this)) {
                    SlideDialogHelper.showUnlockDialog(this, false, "5")
                }
                FeedbackManager.getInstance().openFeedback(this)
            }
        }
    }

    private fun sendEmail() {
        val data = Uri.parse("mailto:$customerServiceEmail")
        val intent = Intent(Intent.ACTION_SENDTO, data)
        val pkManager = packageManager
        // The number of handlers decides the path. More than one handler opens a chooser and
        // exactly one is started directly. With none, startActivity throws
        // ActivityNotFoundException, which the catch turns into a toast.
        val resInfoList = pkManager.queryIntentActivities(intent, 0)
        try {
            if (resInfoList.size > 1) {
                startActivity(Intent.createChooser(intent, "Open with"))
            } else {
                startActivity(intent)
            }
        } catch (exception: ActivityNotFoundException) {
            // The keyguard state is passed along with the "email app not found" message.
            ToastUtil.show(R.string.pictorial_email_not_exist, this,
                ActivityUtils.isKeyguardLocked(this))
        }
    }

    override fun supportsImmersiveMode(): Boolean {
        return true
    }

    override fun getPageType(): Int {
        return 1
    }

    /**
     * Each call builds a fresh Configuration that carries only fontScale and applies it with
     * updateConfiguration, so text sizes follow the application's font scale. The scale is also
     * logged on every call.
     */
    override fun getResources(): Resources? {
        val resources = super.getResources()
        val configuration = Configuration()
        val fontScale = PictorialApplication.getInstance().getFontScale()
        LogUtil2.d("HelpAndFeedbackActivity", "fontScale = $fontScale")

        configuration.fontScale = fontScale
        resources.updateConfiguration(configuration, resources.displayMetrics)
        return resources
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home/up button closes the screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }

    override fun isNavigationBarTranslucent(): Boolean {
        return true
    }

    override fun isStatusBarTranslucent(): Boolean {
        return true
    }

    /**
     * These values must equal the ids given to the items in initSettings and the adapter's own
     * constants.
     */
    companion object {

        const val CUSTOMER_SERVICE_INDEX = 0
        const val FEEDBACK_INDEX = 1
    }
}
