/*
 * Hosts WallpaperUpdateCheckFragment under a title bar. However the activity closes, finish
 * returns settingItems as a Serializable "data" extra with RESULT_OK.
 */
package com.heytap.pictorial.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.heytap.pictorial.common_ui.BaseAppCompatActivity
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.mainapp.R

import java.io.Serializable

/**
 * 不更新检测设置页面
 */
class NotUpdateDetectionActivity : BaseAppCompatActivity() {

    var settingItems: List<SettingItem> = ArrayList()

    companion object {}

    private fun initActionBar() {
        // The title bar's back button goes through finish, so it also sets the result.
        findViewById<TitleBar>(R.id.title_bar).setOnBackClickListener {
            finish()
        }
    }

    override fun finish() {
        val intent = Intent()
        // The cast succeeds for the default ArrayList, which is Serializable.
        intent.putExtra("data", settingItems as Serializable)
        setResult(Activity.RESULT_OK, intent)
        super.finish()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_not_update_detection)
        val transaction = supportFragmentManager.beginTransaction()
        // The fragment is added only on a fresh start; after recreation the fragment manager
        // restores it, and the empty transaction is still committed.
        if (savedInstanceState == null) transaction.add(R.id.container_view, WallpaperUpdateCheckFragment())
        transaction.commit()
        initActionBar()
    }
}
