/*
 * Builds a FrameLayout container in code and, on a fresh start only, adds one
 * PictorialDetailFragmentV10 whose arguments are a copy of the intent's extras. After recreation
 * the FragmentManager restores the fragments, so nothing is added again.
 */
package com.heytap.pictorial.details.detail_v10.ui.activity

import android.os.Bundle
import android.widget.FrameLayout
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.detail_v10.ui.fragment.PictorialDetailFragmentV10

/**
 * V10 detail page with the picture header: hosts PictorialDetailFragmentV10 pages, the first one
 * built from the intent's extras. PictorialDetailFragmentContainer10 finishes it when its last
 * page is removed.
 */
class PictorialDetailsActivityV10 : BaseActivity() {

    override fun getTag(): String = TAG

    /**
     * Overridden with an empty body, so the base implementation of this hook is not called.
     */
    override fun setSuppportPullRightOrBottom() {
    }

    override fun privacyAgreeInitOnCreate(savedInstanceState: Bundle?) {
        super.privacyAgreeInitOnCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = R.id.coordinator_subRoot }
        setContentView(container)
        // Restored fragments are already in the container, so this keeps from adding a second
        // page.
        if (savedInstanceState != null) {
            return
        }
        PictorialLog.logInfo(TAG, "[privacyAgreeInitOnCreate] imageId=${intent.getStringExtra("imageId")}")
        val fragment = PictorialDetailFragmentV10()
        // Unlike NoHeaderDetailsActivityV10, no video_close_activity flag is added to the copied
        // extras.
        fragment.arguments = Bundle(intent.extras ?: Bundle())
        supportFragmentManager.beginTransaction()
            .add(container.id, fragment, "pictorial_details")
            .commitAllowingStateLoss()
    }

    companion object {
        private const val TAG = "PictorialDetailsActivityV10"
    }
}
