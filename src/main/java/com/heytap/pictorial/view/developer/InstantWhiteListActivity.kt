/*
 * Developer screen for the instant whitelist: it shows the version of the cached whitelist and the
 * last save timestamp from its MMKV store, and lets a tester test a typed link against the list.
 * Tapping the version label asks InstantWhiteListController to fetch the list from the network.
 * Tapping the second text view runs markIfWhiteListed on the link and prints the result with an
 * unlock verdict.
 */
package com.heytap.pictorial.view.developer

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.instant.InstantWhiteListController
import com.heytap.pictorial.mainapp.R

class InstantWhiteListActivity : BaseActivity() {
    private fun initActionBar() {
        val appBar = findViewById<TitleBar>(R.id.title_bar)
        appBar.setOnBackClickListener { finish() }
    }

    override fun getTag() = "InstantWhiteListActivity"
    @SuppressLint("SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_instant_white_list)
        initActionBar()

        val version = findViewById<TextView>(R.id.version)
        val url = findViewById<EditText>(R.id.link)
        val state = findViewById<TextView>(R.id.text1)

        // Both a missing key and a null MMKV instance end up as 0, so the label never shows "null"
        // for the time.
        val saveTime =
            InstantWhiteListController.getMmkv()?.getLong("key_save_time", 0)
                ?: 0
        // currentVersion is put into the string as it is, so the label reads "null" while no
        // whitelist is cached; this label is set only in onCreate and does not refresh after a
        // fetch.
        version.text =
            "版本号:${InstantWhiteListController.cachedWhiteList?.currentVersion} 更新时间戳：$saveTime"
        version.setOnClickListener {
            getNetInstantWhiteList(this, it)
        }

        findViewById<View>(R.id.text2).setOnClickListener {
            refreshWhiteListStatus(url, state, it)
        }
    }

    override fun setSuppportPullRightOrBottom() {}

    companion object {
        fun refreshWhiteListStatus(url: EditText, state: TextView, view: View) {
            val link = url.text.toString()
            val status = InstantWhiteListController.markIfWhiteListed(link)
            // The verdict only checks the suffix "_SWL_=1" of the returned string: with it the
            // link is shown as needing no unlock, and any other result is shown as needing unlock.
            state.text =
                "$status" + "\n " + if (status.endsWith("_SWL_=1")) "免解锁" else "需要解锁"
        }

        fun getNetInstantWhiteList(activity: InstantWhiteListActivity, view: View) {
            PictorialLog.logInfo(
                activity.tag,
                "getNetInstantWhiteList 1 min...."
            )
            // The argument 1L goes with the "1 min" in the log line above.
            InstantWhiteListController.fetchNetWhiteList(1L)
        }
    }
}
