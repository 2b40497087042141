package com.heytap.pictorial.app.details.ui

import android.os.Bundle
import android.widget.FrameLayout
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.ui.fragment.PictorialDetailFragment

/**
 * Detail page of one picture group, opened by path "/details/syrotro_detailpage_activity"
 * (JumpUtils.jumpToDetail, the splash deep links "/app/detail"): its extras (groupId, imageId,
 * referer, downloadUrl, pageRefer, ...) go to a PictorialDetailFragment as its arguments.
 */
open class LeHuaDetailActivity : BaseActivity() {

    override fun getTag(): String = TAG

    override fun setSuppportPullRightOrBottom() {
    }

    override fun privacyAgreeInitOnCreate(savedInstanceState: Bundle?) {
        super.privacyAgreeInitOnCreate(savedInstanceState)
        val container = FrameLayout(this).apply { id = R.id.coordinator_subRoot }
        setContentView(container)
        if (savedInstanceState != null) {
            return
        }
        PictorialLog.logInfo(TAG, "[privacyAgreeInitOnCreate] groupId=${intent.getStringExtra("groupId")} imageId=${intent.getStringExtra("imageId")}")
        val fragment = PictorialDetailFragment()
        fragment.arguments = Bundle(intent.extras ?: Bundle())
        supportFragmentManager.beginTransaction()
            .add(container.id, fragment, "pictorial_details")
            .commitAllowingStateLoss()
    }

    companion object {
        private const val TAG = "LeHuaDetailActivity"
    }
}
