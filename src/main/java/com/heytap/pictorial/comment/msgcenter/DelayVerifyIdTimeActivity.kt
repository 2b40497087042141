/*
 * Lets the user choose a delay-verify day count (0, 7, 30 or 1000) from four radio options and
 * returns the chosen option's label to the caller. onCreate reads the stored count from
 * NetworkConfig to pre-check the matching radio and capture its label. A tap on a radio or its row
 * saves the new count, resets the verify time to 0, reports the option and finishes through
 * onBackPressed. validText is the shared state: every exit path puts it in the "result" extra with
 * RESULT_OK.
 */
package com.heytap.pictorial.comment.msgcenter

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.TextView
import com.heytap.browser.tools.util.ScreenUtils
import com.heytap.pictorial.R
import com.heytap.pictorial.stat.AdReporter
import com.heytap.pictorial.network.NetworkConfig
import com.heytap.pictorial.ui.BaseAppCompatActivity
import com.heytap.pictorial.utils.DeviceUtils2
import com.heytap.pictorial.utils.DensityUtils

class DelayVerifyIdTimeActivity : BaseAppCompatActivity(), View.OnClickListener {
    private var singleRadio: RadioButton? = null
    private var sevenRadio: RadioButton? = null
    private var thirtyRadio: RadioButton? = null
    private var foreverRadio: RadioButton? = null
    /**
     * Label text of the selected option. It stays null when the stored day count matches none of
     * the four cases, and the result extra then carries null.
     */
    private var validText: String? = null

    override fun shouldUseForceDarkTheme(): Boolean {
        return true
    }

    /**
     * Back always returns RESULT_OK, even if nothing new was chosen, so the caller gets the label
     * of the option preselected in onCreate.
     */
    override fun onBackPressed() {
        val intent = Intent()
        intent.putExtra("result", validText)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_delay_verify_id_time)
        setupActionBar()
        singleRadio = findViewById(R.id.rb_single)
        sevenRadio = findViewById(R.id.rb_seven)
        thirtyRadio = findViewById(R.id.rb_thirty)
        foreverRadio = findViewById(R.id.rb_forever)
        singleRadio?.setOnClickListener(this)
        sevenRadio?.setOnClickListener(this)
        thirtyRadio?.setOnClickListener(this)
        foreverRadio?.setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_1).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_2).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_3).setOnClickListener(this)
        findViewById<RelativeLayout>(R.id.rl_4).setOnClickListener(this)
        // Only the exact values 0, 7, 30 and 1000 preselect a radio. Any other stored count leaves
        // all four unchecked and validText null.
        val dayCount = NetworkConfig.getInstance().getDelayVerifyDays()
        when (dayCount) {
            0L -> {
                singleRadio?.isChecked = true
                validText = findViewById<TextView>(R.id.tv_single_valid).text.toString()
            }
            7L -> {
                sevenRadio?.isChecked = true
                validText = findViewById<TextView>(R.id.tv_seven_days_valid).text.toString()
            }
            30L -> {
                thirtyRadio?.isChecked = true
                validText = findViewById<TextView>(R.id.tv_thirty_days_valid).text.toString()
            }
            1000L -> {
                foreverRadio?.isChecked = true
                validText = findViewById<TextView>(R.id.tv_forever_valid).text.toString()
            }
            else -> {
            }
        }
    }

    private fun setupActionBar() {
        val actionBar = findViewById<View>(R.id.action_bar)
        val closeIb = findViewById<ImageView>(R.id.iv_back)
        val statusbarPx: Int = ScreenUtils.getStatusBarHeight(this)
        val layoutParams = actionBar.layoutParams as RelativeLayout.LayoutParams
        // Pushes the action bar below the status bar. For example, a 24 px status bar plus 14 dp
        // (42 px at density 3) gives a 66 px top margin. The cast requires the bar's parent to be
        // a RelativeLayout.
        layoutParams.topMargin = statusbarPx + DensityUtils.dpToPx(this, 14f)
        actionBar.layoutParams = layoutParams
        // In right-to-left layouts the back icon is replaced with the close drawable.
        if (DeviceUtils2.isRtl()) {
            closeIb.setImageResource(R.drawable.icon_action_close)
        }
        closeIb.setOnClickListener(this)
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Each radio and its row share a branch, so a tap on either selects the option. The UI
            // and label are updated first, then the days are saved, then the choice is reported;
            // onBackPressed comes last so that it returns the new label.
            R.id.rb_single, R.id.rl_1 -> {
                selectRadio(singleRadio)
                validText = findViewById<TextView>(R.id.tv_single_valid).text.toString()
                // Every choice resets the verify time to 0. The report argument is the option
                // index (0 to 3), not the day count.
                NetworkConfig.getInstance().setVerifyIdTime(0)
                NetworkConfig.getInstance().setDelayVerifyDays(0)
                AdReporter.reportDelayVerifyTime(0)
                onBackPressed()
            }
            R.id.rb_seven, R.id.rl_2 -> {
                selectRadio(sevenRadio)
                validText = findViewById<TextView>(R.id.tv_seven_days_valid).text.toString()
                NetworkConfig.getInstance().setVerifyIdTime(0)
                NetworkConfig.getInstance().setDelayVerifyDays(7)
                AdReporter.reportDelayVerifyTime(1)
                onBackPressed()
            }
            R.id.rb_thirty, R.id.rl_3 -> {
                selectRadio(thirtyRadio)
                validText = findViewById<TextView>(R.id.tv_thirty_days_valid).text.toString()
                NetworkConfig.getInstance().setVerifyIdTime(0)
                NetworkConfig.getInstance().setDelayVerifyDays(30)
                AdReporter.reportDelayVerifyTime(2)
                onBackPressed()
            }
            R.id.rb_forever, R.id.rl_4 -> {
                selectRadio(foreverRadio)
                validText = findViewById<TextView>(R.id.tv_forever_valid).text.toString()
                NetworkConfig.getInstance().setVerifyIdTime(0)
                NetworkConfig.getInstance().setDelayVerifyDays(1000)
                AdReporter.reportDelayVerifyTime(3)
                onBackPressed()
            }
            // The back icon returns the current label like onBackPressed but saves nothing.
            R.id.iv_back -> {
                val intent = Intent()
                intent.putExtra("result", validText)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    /**
     * Unchecks all four radios, then checks the given one, so exactly one stays selected. Passing
     * null leaves none checked.
     */
    private fun selectRadio(radioButton: RadioButton?) {
        singleRadio?.isChecked = false
        sevenRadio?.isChecked = false
        thirtyRadio?.isChecked = false
        foreverRadio?.isChecked = false
        radioButton?.isChecked = true
    }
}
