/*
 * Lets the user pick one of four verify-id delay periods and returns the chosen option's label to
 * the caller. onCreate reads the stored delay time and checks the matching option. onClick then
 * checks only the picked option, writes the new delay through LocalRecordManager, reports a stat
 * and schedules a finish 100 ms later. That delayed message calls onBackPressed, which, like the
 * title bar's back button, sets RESULT_OK with the label in the "result" extra and finishes.
 */
package com.heytap.pictorial.core.download

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.CheckedTextView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseAppCompatActivity
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.core.R
import com.heytap.pictorial.core.utils.LocalRecordManager
import com.heytap.pictorial.stats.PopupStats
import com.heytap.pictorial.common_ui.ActivityStack
import java.lang.ref.WeakReference
import java.util.Calendar

class DelayVerifyIdTimeActivity : BaseAppCompatActivity(), View.OnClickListener {

    /**
     * The four options act as one single-choice group; selectOption keeps at most one of them
     * checked.
     */
    private var singleValidOption: CheckedTextView? = null
    private var fifteenDaysOption: CheckedTextView? = null
    private var thirtyDaysOption: CheckedTextView? = null
    private var foreverOption: CheckedTextView? = null
    /**
     * Label text of the checked option, sent back as the "result" extra; it stays null if the
     * stored delay matches no branch in onCreate.
     */
    private var selectedValue: String? = null

    /**
     * Posts to the main looper and holds the activity only through a weak reference, so a pending
     * message does not keep the activity reachable.
     */
    private val handler = ActivityHandler(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        // When opened from system settings, system navigation is hidden and the custom config is
        // turned off.
        isSystemNavigationHidden = intent.getBooleanExtra("system_to_setting", false)
        isUseCustomConfig = !isSystemNavigationHidden
        PictorialLog.logInfo("BaseAppCompatActivity", "isSystemToSetting1=$isSystemNavigationHidden, forbidDensityChange: $isUseCustomConfig")
        super.onCreate(savedInstanceState)
        ActivityStack.getInstance().addActivity(this)
        setContentView(R.layout.activity_delay_verify_id_time_no_theam)
        initActionBar()
        singleValidOption = findViewById(R.id.single_valid_checked_tv)
        fifteenDaysOption = findViewById(R.id.fifteen_days_valid_tv)
        thirtyDaysOption  = findViewById(R.id.thirty_days_valid_tv)
        foreverOption = findViewById(R.id.forever_valid_tv)
        singleValidOption?.setOnClickListener(this)
        fifteenDaysOption?.setOnClickListener(this)
        thirtyDaysOption?.setOnClickListener(this)
        foreverOption?.setOnClickListener(this)
        // The surrounding rows are clickable too, and onClick handles each row exactly like its
        // option.
        findViewById<View>(R.id.rl_1).setOnClickListener(this)
        findViewById<View>(R.id.rl_2).setOnClickListener(this)
        findViewById<View>(R.id.rl_3).setOnClickListener(this)
        findViewById<View>(R.id.rl_4).setOnClickListener(this)

        val delayTime = LocalRecordManager.getInstance().readVerifyIdDelayTime()
        // Stored values 0, 15 or 7, 30 and 1000 select the four options. Any other value leaves
        // every option unchecked.
        when {
            delayTime == 0L -> {
                singleValidOption?.isChecked = true
                selectedValue = singleValidOption?.text.toString()
            }
            delayTime == 15L ||
            delayTime == 7L -> {
                fifteenDaysOption?.isChecked = true
                selectedValue = fifteenDaysOption?.text.toString()
            }
            delayTime == 30L -> {
                thirtyDaysOption?.isChecked = true
                selectedValue = thirtyDaysOption?.text.toString()
            }
            delayTime == 1000L -> {
                foreverOption?.isChecked = true
                selectedValue = foreverOption?.text.toString()
            }
        }
    }

    private fun initActionBar() {
        val titleBar = findViewById<TitleBar>(R.id.title_bar)
        // The title bar's back button returns the same result as onBackPressed.
        titleBar.setOnBackClickListener {
            val intent = Intent()
            intent.putExtra("result", selectedValue)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("result", selectedValue)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onClick(view: View?) {
        // Every branch resets the stored verify-id date to 0 and stores that option's delay; a tap
        // on rl_3, for example, writes 30 and reports cycle 2. Only the single and fifteen-day
        // branches also store the current time with writeVerifySetDelayTime.
        if (view!!.id == R.id.rl_1 || view.id == R.id.single_valid_checked_tv) {
            selectOption(singleValidOption)
            selectedValue = singleValidOption?.text.toString()
            LocalRecordManager.getInstance().writeVerifyIdDate(0L)
            LocalRecordManager.getInstance().writeVerifyIdDelayTime(0L)
            LocalRecordManager.getInstance().writeVerifySetDelayTime(Calendar.getInstance().timeInMillis)
            PopupStats.statUnlockCycleChange(0)
            scheduleAutoFinish()
        } else if (view.id == R.id.rl_2 || view.id == R.id.fifteen_days_valid_tv) {
            selectOption(fifteenDaysOption)
            selectedValue = fifteenDaysOption?.text.toString()
            LocalRecordManager.getInstance().writeVerifyIdDate(0L)
            LocalRecordManager.getInstance().writeVerifyIdDelayTime(15L)
            LocalRecordManager.getInstance().writeVerifySetDelayTime(Calendar.getInstance().timeInMillis)
            PopupStats.statUnlockCycleChange(1)
            scheduleAutoFinish()
        } else if (view.id == R.id.rl_3 || view.id == R.id.thirty_days_valid_tv) {
            selectOption(thirtyDaysOption)
            selectedValue = thirtyDaysOption?.text.toString()
            LocalRecordManager.getInstance().writeVerifyIdDate(0L)
            LocalRecordManager.getInstance().writeVerifyIdDelayTime(30L)
            PopupStats.statUnlockCycleChange(2)
            scheduleAutoFinish()
        } else if (view.id == R.id.rl_4 || view.id == R.id.forever_valid_tv) {
            selectOption(foreverOption)
            selectedValue = foreverOption?.text.toString()
            LocalRecordManager.getInstance().writeVerifyIdDate(0L)
            LocalRecordManager.getInstance().writeVerifyIdDelayTime(1000L)
            PopupStats.statUnlockCycleChange(3)
            scheduleAutoFinish()
        }
    }

    /**
     * Unchecks all four options, then checks the given one; a null argument leaves them all
     * unchecked.
     */
    fun selectOption(radioButton: CheckedTextView?) {
        singleValidOption?.isChecked = false
        fifteenDaysOption?.isChecked = false
        thirtyDaysOption?.isChecked = false
        foreverOption?.isChecked = false
        radioButton?.isChecked = true
    }

    fun scheduleAutoFinish() {
        // Pending messages are dropped first, so rapid taps lead to a single finish, 100 ms after
        // the last tap.
        handler.removeCallbacksAndMessages(null)
        handler.sendEmptyMessageDelayed(MSG_AUTO_FINISH, 100)
    }

    private class ActivityHandler(activity: DelayVerifyIdTimeActivity?) : Handler(Looper.getMainLooper()) {
        private val activityRef: WeakReference<DelayVerifyIdTimeActivity?> = WeakReference(activity)

        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                // If the activity has already been collected, the message does nothing.
                MSG_AUTO_FINISH -> activityRef.get()?.onBackPressed()
            }
        }
    }

    companion object {
        private const val MSG_AUTO_FINISH = 1
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears a pending finish so it cannot run after the activity is destroyed.
        handler.removeCallbacksAndMessages(null)
    }
}
