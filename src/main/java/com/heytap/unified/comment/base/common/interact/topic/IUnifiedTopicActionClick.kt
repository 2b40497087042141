/*
 * Declares the share and more-options callbacks for a topic page, each given the hosting Activity
 * and the comment web view, which only sharing accepts as null.
 */
package com.heytap.unified.comment.base.common.interact.topic

import android.app.Activity
import android.widget.FrameLayout

import com.heytap.unified.comment.base.common.ui.webview.IUnifiedCommentWebView

interface IUnifiedTopicActionClick {

    fun topicShareActionClick(activity: Activity, webView: IUnifiedCommentWebView?, url: String,
                              title: String, summary: String, imgUrl: String)

    fun moreActionClick(activity: Activity, container: FrameLayout, webView: IUnifiedCommentWebView)
}
