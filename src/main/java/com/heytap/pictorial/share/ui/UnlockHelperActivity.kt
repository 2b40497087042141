/*
 * Helper screen that returns RESULT_OK and closes in two cases: when the finger is lifted on its
 * sliding layout, or when it is resumed a second time. resumeCount tells the launch resume apart
 * from a later return.
 */
package com.heytap.pictorial.share.ui

import android.app.Activity
import android.os.Bundle
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.view.TouchListener

class UnlockHelperActivity : BaseActivity() {

    private var resumeCount = 0

    companion object{
        private const val TAG = "UnlockHelperActivity"
    }

    override fun isNeedAddWindowFlag(): Boolean {
        return false
    }

    override fun getTag(): String {
        return TAG
    }

    override fun setSuppportPullRightOrBottom() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        LayoutUtils.setImmersive(this)
        mSlidingLayout.setSwipeListener(object : TouchListener {
            override fun onStateUpdate(isDraggingYView: Boolean, currTopPos: Int) {

            }

            override fun onShow() {

            }

            override fun onHide() {

            }

            override fun onActionDown() {

            }

            // Also returns RESULT_OK, unless the screen is already finishing.
            override fun onActionUp() {

                PictorialLog.logDebug(TAG, "touch event received!")
                if (!isFinishing) {
                    setResult(Activity.RESULT_OK, null)
                    finish()
                }
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // The first resume makes the count 1 and keeps the screen. The next makes it 2, which is
        // above 1, so the screen returns OK and finishes.
        resumeCount += 1
        PictorialLog.logDebug(TAG, "onResume")
        if (resumeCount > 1) {
            setResult(Activity.RESULT_OK, null)
            finish()
        }
    }

}
