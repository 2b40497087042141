/*
 * Shows AppRegistFragment below a title bar, handing it the intent extras, and calls
 * exitCloseToTop after every finish, whether from the back button or elsewhere.
 */
package com.heytap.pictorial.ui.about

import android.os.Bundle
import androidx.fragment.app.commit
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.ext.exitCloseToTop
import com.heytap.pictorial.mainapp.R

class AppRegistActivity : BaseActivity() {
    companion object {
        val TAG = "AppRegistActivity"
    }

    private fun initTitleBar() {
        findViewById<com.heytap.pictorial.common_ui.view.TitleBar>(R.id.title_bar).apply {
            setOnBackClickListener {
                finish()
            }
        }
    }

    override fun getTag(): String {
        return TAG
    }

    /**
     * Overridden with an empty body, so the base class behaviour for this hook is switched off on
     * this screen.
     */
    override fun setSuppportPullRightOrBottom() {
        // Left empty on purpose
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.app_regist_activity)

        initTitleBar()

        supportFragmentManager.commit {
            setReorderingAllowed(true)
            replace(R.id.fragment_container, AppRegistFragment::class.java, intent.extras)
        }
    }

    override fun finish() {
        super.finish()
        exitCloseToTop()
    }
}
