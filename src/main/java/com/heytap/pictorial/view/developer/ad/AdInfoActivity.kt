/*
 * Developer screen that lists the locally stored ads. It gets IAdService from ServiceLocator,
 * takes the first group of its local ad list, converts it to GroupList entries and keeps only the
 * non-null results of normaliseByInteractionVideo. A non-empty list is shown through
 * AdInfListAdapter. Tapping a row copies its groupId and opens PreviewGroupActivity with that id.
 * An empty result switches the StateLayout to its no-content view. The data is loaded only once,
 * in onCreate.
 */
package com.heytap.pictorial.view.developer.ad

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ListView
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.utils.SnackBarUtils
import com.heytap.pictorial.common_ui.view.StateLayout
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.service.IAdService
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.view.developer.preview.PreviewGroupActivity

class AdInfoActivity : BaseActivity() {
    override fun getTag() = "AdInfoActivity"
    private var adService: IAdService? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.ad_info_layout)
        val titleBar = findViewById<TitleBar>(R.id.title_bar)
        titleBar.setOnBackClickListener { finish() }
        val listView = findViewById<ListView>(R.id.ad_info_list)
        // If no service is registered, the chain below yields null and the screen falls through to
        // the empty state.
        adService = ServiceLocator.getService(IAdService::class.java)
        val allAdList = adService?.allLocalAdList?.getFirstGroup()
        val allGroupList = allAdList?.let {
            // Entries for which normaliseByInteractionVideo returns null are dropped, so the list
            // can be shorter than the source.
            GroupList.convert2GroupList(it).mapNotNull { group ->
                group.normaliseByInteractionVideo()
            }
        } ?: listOf()
        if (allGroupList.isNotEmpty()) {
            listView.adapter = AdInfListAdapter(allGroupList)
            listView.setOnItemClickListener { parent, _, position, _ ->
                val groupId = allGroupList[position].groupId
                copyToClipboard(groupId)
                // The preview is started even when the id was empty and nothing was copied.
                val preview = Intent(this, PreviewGroupActivity::class.java)
                preview.putExtra("groupId", groupId)
                startActivity(preview)
            }
            listView.visibility = View.VISIBLE
            findViewById<StateLayout>(R.id.state_layout).showContent()
        } else {
            listView.visibility = View.GONE
            findViewById<StateLayout>(R.id.state_layout).loadNoContent()
        }
    }

    override fun setSuppportPullRightOrBottom() {}
    private fun copyToClipboard(text: CharSequence?) {
        // A null or empty id skips both the copy and the snackbar.
        if (!TextUtils.isEmpty(text)) {
            val cm = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // "pictorial" is only the clip label; the copied content is the group id.
            val clip = ClipData.newPlainText("pictorial", text)
            cm.setPrimaryClip(clip)
            val msg = getString(R.string.clear_copy_success)
            SnackBarUtils.showSnackBar(this, msg)
        }
    }
}
