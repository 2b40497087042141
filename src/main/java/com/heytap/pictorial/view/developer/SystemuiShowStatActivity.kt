/*
 * Developer screen that shows a JSON stats blob and a timestamp read from the MMKV store
 * "SystemuiShowStat" in multi-process mode, so it can read values written by other processes of
 * the app. showStatInfo re-reads both keys and rebinds the views each time it runs. It is called
 * from onCreate, onRestart and onResume, so on a normal start or return it runs twice in a row.
 */
package com.heytap.pictorial.view.developer

import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.TextView
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.jsonviewer.JsonRecyclerView
import com.heytap.pictorial.common_ui.utils.ToastUtil
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.mainapp.R
import com.tencent.mmkv.MMKV
import app.util6.AttiLikeImpl

class SystemuiShowStatActivity : BaseActivity() {

    companion object {
        /**
         * A null payload is turned into an empty string before copying, and the success toast is
         * shown without checking the copy.
         */
        fun copyDate2Clip(activity: SystemuiShowStatActivity, datas: String?, view: View) {
            val jsonSting = datas ?: ""
            AttiLikeImpl.copy(activity, jsonSting)
            ToastUtil.showToast(activity, "复制成功", android.widget.Toast.LENGTH_SHORT, true)
        }
    }

    private fun initActionBar() {
        val appBar = findViewById<TitleBar>(R.id.title_bar)
        appBar.setOnBackClickListener {
            finish()
        }
    }

    override fun getTag() = "SystemuiShowStatActivity"
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.systemui_show_stat)
        initActionBar()

        showStatInfo()
    }

    override fun onRestart() {
        super.onRestart()
        showStatInfo()
    }

    override fun onResume() {
        super.onResume()
        showStatInfo()
    }

    override fun setSuppportPullRightOrBottom() {}

    fun showStatInfo() {

        val statInfoView = findViewById<JsonRecyclerView>(R.id.system_show_stat_info)
        // This may yield null; the safe calls below then leave datas and time null instead of
        // failing.
        val mmkv = MMKVHelper.mmkvWithIdAndMode("SystemuiShowStat",MMKV.MULTI_PROCESS_MODE)
        val datas: String? =
            mmkv?.getString("SystemuiShowStatInfo", "{}")
        statInfoView.bindJson(datas)

        val copButton = findViewById<Button>(R.id.btn_copy)
        // Each call replaces the listener, so a tap copies the value read by the latest refresh.
        copButton.setOnClickListener {
            // The raw string is copied as it is, so the clipboard holds the JSON text that is
            // shown.
            copyDate2Clip(this, datas, it)
        }

        val timeView = findViewById<TextView>(R.id.show_stat_time_info)
        val time: String? =
            mmkv?.getString("SystemuiShowStatTime", "暂未获取到show埋点信息")
        timeView.text = time
    }
}
