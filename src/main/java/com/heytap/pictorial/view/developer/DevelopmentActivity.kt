/*
 * The layout comes from view binding, the title bar's back button finishes the activity, and the
 * fragment is added once.
 */
package com.heytap.pictorial.view.developer

import android.os.Bundle
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.mainapp.databinding.DevelopmentActivityBinding

/** The developer options (DevelopmentFragment) under the title bar; the settings' developer category opens it. */
class DevelopmentActivity : BaseActivity() {

    override fun getTag() = "DevelopmentActivity"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DevelopmentActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.titleBar.setOnBackClickListener { finish() }
        // After recreation the fragment manager restores the fragment itself; replacing it again
        // would rebuild it and drop its restored state.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(binding.developmentContainer.id, DevelopmentFragment())
                .commit()
        }
    }

    override fun setSuppportPullRightOrBottom() {}
}
