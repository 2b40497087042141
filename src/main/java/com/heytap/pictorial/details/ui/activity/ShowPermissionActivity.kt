/*
 * Lists the permissions passed in as one comma-separated "permission" extra. onCreate binds the
 * list and title bar, splits the string, asks PermissionViewModel for info LiveData and hands it
 * to PermissionListAdapter. Leaving by the title bar's back button or the system back key plays a
 * slide-right exit animation on Android P and above.
 */
package com.heytap.pictorial.details.ui.activity

import android.os.Build
import android.os.Bundle

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.utils.CharSequenceUtils
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.ui.viewmodel.PermissionViewModel
import app.permission.list.PermissionListAdapter

class ShowPermissionActivity : BaseActivity() {

    override fun getTag(): String = "ShowPermissionActivity"

    lateinit var recyclerView: RecyclerView
    private var viewModel: PermissionViewModel? = null
    lateinit var titleBar: TitleBar
    override fun isNeedAddWindowFlag(): Boolean = true

    override fun isNeedHideStatusBar(): Boolean = false

    /**
     * The exit transition is set after super handles back, and only on API 28 and up.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            overridePendingTransition(0, R.anim.activity_slide_right_out)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.show_permission_layout)
        recyclerView = findViewById(R.id.mRecyclerView)
        titleBar = findViewById(R.id.normal_title_bar)
        titleBar.setOnBackClickListener({
            finish()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                overridePendingTransition(0, R.anim.activity_slide_right_out)
            }
        })
        recyclerView.layoutManager=LinearLayoutManager(this)

        // Null when the extra is absent, and the !! below relies on the isEmpty check catching
        // that case.
        val permission = intent.getStringExtra("permission")

        // ViewModelProvider(this) keeps the same PermissionViewModel across configuration changes,
        // but getPermissionInfos is called again on each onCreate.
        viewModel = ViewModelProvider(this).get(PermissionViewModel::class.java)
        if (!CharSequenceUtils.isEmpty(permission)) {
            // "a,b" gives ["a","b"]. Entries are not trimmed, so "a, b" gives " b", and a trailing
            // comma adds an empty last entry.
            val splitArray = permission!!.split(",")
            val liveData = viewModel?.getPermissionInfos(splitArray, this)
            // With no LiveData no adapter is set, and the list stays empty.
            if (liveData != null) {
                recyclerView.adapter = PermissionListAdapter(liveData)
            }
        }

    }

    override fun setSuppportPullRightOrBottom() {

    }

}
