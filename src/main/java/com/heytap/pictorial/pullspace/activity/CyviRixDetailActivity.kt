/*
 * Shows one pull-space column's detail screen: a title bar above a PullSpaceDetailFragment. The
 * intent supplies "columnId" and "columnName". initTitleBar copies these into the title bar and
 * the columnId field, and showDetailFragment then passes that id to the fragment in its arguments
 * bundle.
 */
package com.heytap.pictorial.pullspace.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.ext.exitCloseToTop
import com.heytap.pictorial.common_ui.utils.ImmersiveUtils
import com.heytap.pictorial.common_ui.utils.NavigationBarHelper
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.pullspace.R
import com.heytap.pictorial.pullspace.fragment.PullSpaceDetailFragment

class CyviRixDetailActivity : BaseActivity() {
    companion object {
        private const val COLUMN_ID = "columnId"
        private const val COLUMN_NAME = "columnName"
        private const val TAG = "CyviRixDetailActivity"
    }
    var columnId: Long = 0
    lateinit var titleBar: TitleBar
    lateinit var cyviRixDetailFragment: PullSpaceDetailFragment

    override fun getTag(): String = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pull_space_detail_activity)
        // initTitleBar must run before showDetailFragment because it is what sets columnId from
        // the intent (0 when the extra is absent); if the two calls were swapped, the fragment
        // would always get 0.
        initTitleBar()
        showDetailFragment()
        if (!NavigationBarHelper.isNavigationBarHidden(this)) {
            hideNavigationBar(window)
        }
        ImmersiveUtils.setStatusBarLightMode(window.decorView, true)
    }

    private fun showDetailFragment() {
        cyviRixDetailFragment = PullSpaceDetailFragment().apply {
            arguments = bundleOf(COLUMN_ID to columnId)
        }
        // replace drops any fragment already in the container, and commitAllowingStateLoss lets
        // the commit go through after the state was saved instead of throwing.
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, cyviRixDetailFragment, "PullSpaceDetailFragment")
            .commitAllowingStateLoss()
    }

    private fun initTitleBar() {
        titleBar = findViewById(R.id.tool_bar)
        titleBar.setOnBackClickListener { finish() }
        intent?.let {
            columnId = it.getLongExtra(COLUMN_ID, 0)
            val name = it.getStringExtra(COLUMN_NAME)
            titleBar.setTitle(name)
        }
    }

    override fun setSuppportPullRightOrBottom() {
    }

    override fun isNeedRecycleGraphicMemory(): Boolean {
        return true
    }

    /**
     * exitCloseToTop runs after super.finish on every close, including the title bar's back
     * button, which also calls finish.
     */
    override fun finish() {
        super.finish()
        exitCloseToTop()
    }
}
