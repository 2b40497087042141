/*
 * Shows the detail page for one column by hosting CyviRixDetailFragment under a title bar. The
 * column id and name come from the launching intent. The id is passed to the fragment as the
 * "columnId" argument, and the name becomes the title. Finishing the activity, including through
 * the back button, plays the exit animation.
 */
package com.heytap.pictorial.slidepicture.cyvirix.activity

import android.os.Bundle
import androidx.core.os.bundleOf
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.ext.finishAnimated
import com.heytap.pictorial.common_ui.utils.NavigationBarUtils
import com.heytap.pictorial.common_ui.utils.StatusBarUtils
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.cyvirix.fragment.CyviRixDetailFragment

class CyviRixDetailActivity : BaseActivity() {
    private lateinit var titleBar: TitleBar
    private lateinit var detailFragment: CyviRixDetailFragment

    /**
     * Stays 0 when the intent has no "columnId" extra.
     */
    private var columnId: Long = 0

    override fun getPageName(): String {
        return "CyviRixDetailActivity"
    }

    override fun onPageShown() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pull_space_detail_activity)
        // This must run before initView, because it sets columnId, which initView puts into the
        // fragment arguments; in the other order the fragment would get 0.
        initTitleBar()
        initView()
        // The navigation bar is made transparent only on devices without one.
        if (!NavigationBarUtils.hasNavigationBar(this)) {
            setTransparentNavigationBar(window)
        }
        StatusBarUtils.setLightStatusBar(window.decorView, true)
    }

    private fun initView() {
        detailFragment = CyviRixDetailFragment()
        detailFragment.arguments = bundleOf("columnId" to columnId)
        val transaction = supportFragmentManager.l()
        transaction.u(R.id.fragment_container, detailFragment, "CyviRixDetailFragment")
            .j()
    }

    private fun initTitleBar() {
        titleBar = findViewById(R.id.tool_bar)
        titleBar.setOnBackClickListener { finish() }
        val intent = intent
        if (intent != null) {
            columnId =
                intent.getLongExtra("columnId", 0)
            titleBar.setTitle(intent.getStringExtra("columnName"))
        }
    }

    /**
     * The animation follows super.finish. Because the back button calls finish, it gets the same
     * animation.
     */
    override fun finish() {
        super.finish()
        finishAnimated(this)
    }

    companion object
}
