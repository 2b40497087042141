/*
 * Opens the all-messages web screen by packing the target URL and an optional comment info into
 * intent extras, under the activity's own keys, and starting it from the given activity.
 */
package com.heytap.pictorial.utils

import android.app.Activity
import android.content.Intent
import com.heytap.pictorial.core.bean.CommentInfo
import com.heytap.pictorial.msgcenter.AllMsgWebViewActivity

object AllMsgWebViewLauncher {
    fun openAllMsgWebView(activity: Activity, url: String, commentInfo: CommentInfo?) {
        val intent = Intent(activity, AllMsgWebViewActivity::class.java)
        intent.putExtra(AllMsgWebViewActivity.JUMP_URL_KEY, url)
        intent.putExtra(AllMsgWebViewActivity.INFO_KEY, commentInfo)
        activity.startActivity(intent)
    }
}
