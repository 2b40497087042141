/*
 * Hosts UploadXLogFragment and, when the screen is left during an upload, returns its log data as
 * the activity result. The layout and fragment are set up in privacyAgreeInitOnCreate rather than
 * onCreate. Both back paths call setLogResult before finishing, so the result is in place when the
 * activity closes.
 */
package com.heytap.pictorial.view

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.view.TitleBar
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.view.developer.UploadXLogFragment
import org.json.JSONObject

class UploadXlogActivity : BaseActivity() {
    companion object {
        const val TAG = "UploadXlogActivity"
    }

    private var logFragment: UploadXLogFragment? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun getTag(): String = TAG

    override fun privacyAgreeInitOnCreate(savedInstanceState: Bundle?) {
        super.privacyAgreeInitOnCreate(savedInstanceState)
        setContentView(R.layout.activity_upload_xlog)
        initActionBar()
        // Reuses a fragment already in the container, as after recreation; otherwise adds one with
        // commitNow, so logFragment is attached before this method returns.
        logFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as? UploadXLogFragment
        if (null == logFragment) {
            logFragment = UploadXLogFragment()
            supportFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, logFragment as UploadXLogFragment)
                .commitNow()
        }
        PictorialLog.logDebug(TAG, "onCreate")
    }

    override fun onBackPressed() {
        setLogResult()
        super.onBackPressed()
    }

    private fun initActionBar() {
        val titleBar = findViewById<TitleBar>(R.id.title_bar)
        titleBar.setOnBackClickListener {
            setLogResult()
            finish()
        }

    }

    /**
     * Sets a result only if the fragment exists and reports an upload in progress. The "result"
     * extra holds a JSON string with the upload start time under "time" and the helper's log JSON
     * under "json". An exception while building it leaves the result unset.
     */
    fun setLogResult() {
        val cache = logFragment
        if (cache != null) {
            if (cache.isUploading) {
                val result = Intent()
                val log = UploadXLogFragment.helper.getLogJson(this)
                try {
                    val resultObj = JSONObject()
                    resultObj.put("time", cache.uploadStartTime)
                    resultObj.put("json", log)
                    val resultStr = resultObj.toString()
                    result.putExtra("result", resultStr)
                    setResult(Activity.RESULT_OK, result)
                } catch (e: Exception) {
                }
            }
        }
    }

    override fun setSuppportPullRightOrBottom() {

    }
}
