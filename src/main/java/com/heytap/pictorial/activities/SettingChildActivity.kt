package com.heytap.pictorial.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.LinearLayout
import com.heytap.pictorial.R
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.view.TitleBar

/**
 * A child page of the settings page, opened for one of its rows (the share, theme and feedback
 * rows) by the row's item id, with the row's arguments as extras; shown under a title bar that
 * names the row. An unknown item closes at once.
 */
class SettingChildActivity : BaseActivity() {

    override fun getTag(): String = TAG

    override fun setSuppportPullRightOrBottom() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val title = titleOf(intent?.getIntExtra(EXTRA_ITEM_ID, 0) ?: 0)
        if (title == 0) {
            finish()
            return
        }
        val root = LinearLayout(this)
        root.orientation = LinearLayout.VERTICAL
        val titleBar = TitleBar(this)
        titleBar.addBackButton(this, true, 0)
        titleBar.addTitleText(this, getString(title))
        titleBar.setOnBackClickListener { finish() }
        root.addView(titleBar, LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT))
        setContentView(root)
    }

    companion object {
        private const val TAG = "SettingChildActivity"
        const val EXTRA_ITEM_ID = "child_item_id"
        private const val ITEM_HOME = 1
        private const val ITEM_THEME = 2
        private const val ITEM_PICTORIAL = 3

        @JvmStatic
        fun homeItemId(): Int = ITEM_HOME

        @JvmStatic
        fun themeItemId(): Int = ITEM_THEME

        @JvmStatic
        fun pictorialItemId(): Int = ITEM_PICTORIAL

        private fun titleOf(itemId: Int): Int = when (itemId) {
            ITEM_HOME -> R.string.setting_title_share
            ITEM_THEME -> R.string.setting_title_theme
            ITEM_PICTORIAL -> R.string.entry_feedback
            else -> 0
        }

        /** Opens the child page of an item; args become the page's extras. */
        @JvmStatic
        @JvmOverloads
        fun openChild(context: Context?, itemId: Int, args: Bundle? = null) {
            context ?: return
            val intent = Intent(context, SettingChildActivity::class.java).putExtra(EXTRA_ITEM_ID, itemId)
            args?.let { intent.putExtras(it) }
            if (context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }
}
