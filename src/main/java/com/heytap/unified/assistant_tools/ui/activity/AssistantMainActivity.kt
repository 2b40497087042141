/*
 * Shows the assistant tools screen: it inflates the layout, makes the title bar's back button
 * finish the activity, and puts AssistantMainFragment into the container.
 */
package com.heytap.unified.assistant_tools.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.heytap.unified.assistant_tools.R
import com.heytap.unified.assistant_tools.ui.fragment.AssistantMainFragment
import com.heytap.unified.assistant_tools.ui.widget.AtTitleBar

class AssistantMainActivity : AppCompatActivity() {

    private fun initActionBar() {
        val titleBar = findViewById<AtTitleBar>(R.id.title_bar)
        titleBar.setOnBackClickListener {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_assistant_main)
        window.decorView.systemUiVisibility = 0x700
        initActionBar()
        // Only runs on a fresh start. After recreation the fragment manager restores the existing
        // fragment, so adding it again would stack a duplicate. commitNow applies the change at
        // once.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.container, AssistantMainFragment.newInstance())
                .commitNow()
        }
    }
}
