/*
 * Opens an ad H5 page in a detail screen and tracks, per groupId, whether the page's form was
 * submitted. openWebView accepts only http or https URLs, then starts this activity with the URL,
 * referer and groupId as extras. privacyAgreeInitOnCreate reads groupId back and saves the form
 * result as -1 through AdOperationUtils. onDestroy reads the saved result for that same groupId
 * and asks AdOperationUtils to send a notification when it is not a success, so groupId must be
 * set before the activity is destroyed.
 */
package com.heytap.pictorial.details.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import com.heytap.pictorial.app.details.ui.NoHeaderDetailsActivity
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.AdOperationUtils

/**
 * webview detail activity
 */
class AdH5WebViewActivity : NoHeaderDetailsActivity() {

    /**
     * Set only in onDestroy, so it reads false for the whole visible life of the page.
     */
    var formSubmitted: Boolean = false

    fun getCurrentGroupId(): String {
        return groupId
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        PictorialLog.logDebug(TAG, "onDestroy")
        // Read back from AdOperationUtils by groupId, so it reflects whatever was saved for this
        // group after privacyAgreeInitOnCreate stored -1.
        formSubmitted = AdOperationUtils.isFormSubmitSuccess(groupId)
        if (!formSubmitted) {
            //未提交表单，处理通知
            AdOperationUtils.sendNotificationIfNeeded(this, groupId)
        }
    }

    override fun onStop() {
        super.onStop()
        PictorialLog.logDebug(TAG, "onStop")
    }

    override fun privacyAgreeInitOnCreate(savedInstanceState: Bundle?) {
        super.privacyAgreeInitOnCreate(savedInstanceState)
        // getStringExtra gives null when the extra is absent, and that null is passed on to the
        // save and the later lookup.
        groupId = intent.getStringExtra("groupId")
        // -1 marks the form as not yet submitted
        AdOperationUtils.saveFormSubmitResult(groupId, -1)
        PictorialLog.logDebug(TAG, "onCreate groupId=$groupId, set form not submit.")
    }

    companion object {
        private const val TAG = "AdH5WebViewActivity"

        @JvmStatic
        fun openWebView(context: Context, url: String, refer: String?, sceneId: String?, requestCode: Int, groupId: String): Boolean {
            PictorialLog.logInfo(TAG, "open $url")
            val intent = Intent(context, AdH5WebViewActivity::class.java)
            var uri: Uri
            try {
                uri = Uri.parse(url)
                val scheme: String? = uri.scheme
                if (scheme != "http" && scheme != "https") {
                    return false
                }
            } catch (e: Exception) {
                e.printStackTrace()
                return false
            }

            intent.data = uri
            intent.putExtra("referer", refer)
            intent.putExtra("webUrl", url)
            intent.putExtra("groupId", groupId)
            // Only an Activity can deliver a result for requestCode; any other context starts the
            // page with no result.
            if (context is Activity) {
                context.startActivityForResult(intent, requestCode)
            } else {
                context.startActivity(intent)
            }

            return true
        }
    }
}
