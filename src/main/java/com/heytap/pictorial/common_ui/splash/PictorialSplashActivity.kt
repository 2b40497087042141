/*
 * Shows a splash layout in immersive mode, records that it was shown today, and closes itself
 * about a second after it resumes. onResume drives both steps: it queues the delayed finish on
 * this activity's own main-looper handler and writes the day flag to the UI_LocalRecords store.
 * onDestroy clears that handler, so a finish still queued when the activity is destroyed is
 * dropped instead of running later.
 */
package com.heytap.pictorial.common_ui.splash

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.DateUtils

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.ext.noTransition
import com.heytap.pictorial.common_ui.utils.ImmersiveUtils
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.utils.DayRangeUtils
import com.heytap.pictorial.utils.SpUtils

/**
 * 启动闪屏页
 *
 */
class PictorialSplashActivity : BaseActivity() {

    private val tag = "PictorialSplashActivity"
    private val handler = Handler(Looper.getMainLooper())

    override fun getTag(): String {
        return tag
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        noTransition()
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pictorial_splash)
        ImmersiveUtils.setStatusBarLightMode(window.decorView, true)
        LayoutUtils.setImmersive(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        PictorialLog.logDebug(tag, "[onDestroy] finish")

        handler.removeCallbacksAndMessages(null)
    }

    override fun onResume() {
        super.onResume()
        LayoutUtils.setImmersive(this)
        // Posting to the decor view starts the countdown only after work already queued on the
        // main thread, and each resume queues another one-second finish.
        window.decorView.post { finishAfterDelay() }

        updateRecord()
    }

    override fun setSuppportPullRightOrBottom() {
        // 不需要右上角或底部滑动
    }

    /**
     * 更新存储记录
     */
    fun updateRecord() {
        // Keys are per day: with today's start value T, the flag goes under key_splash_T; only the
        // key for yesterday's start is then removed, and older keys are left as they are.
        val key = "key_splash_" + DayRangeUtils.getTodayStart()
        SpUtils.writeValue("UI_LocalRecords", key, true)
        // 只需要记录当天记录，将昨值删除
        val oldKey = "key_splash_" + DayRangeUtils.getYesterdayStart()
        SpUtils.removeKey("UI_LocalRecords", oldKey)

        PictorialLog.logDebug(tag, "[updateRecord] key:$key oldKey:$oldKey")
    }


    private fun finishAfterDelay() {
        handler.postDelayed({
            finishActivity()
        }
        , DateUtils.SECOND_IN_MILLIS)
    }

    private fun finishActivity() {
        this.finish()
    }
}
