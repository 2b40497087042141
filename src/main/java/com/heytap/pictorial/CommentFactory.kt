/*
 * Builds comment-related objects: both verify-util methods return a fresh CommentVerifyUtil, and
 * createCommentView packs its arguments unchanged into a new CommentWebBridge.
 */
package com.heytap.pictorial

import android.content.Context
import android.webkit.WebView
import androidx.fragment.app.Fragment
import com.heytap.pictorial.comment.CommentJsInterface
import com.heytap.pictorial.comment.CommentWebBridge
import com.heytap.pictorial.comment.bottombar.CommentBottomBarHost
import com.heytap.pictorial.utils.CommentVerifyUtil

class CommentFactory {
  fun newVerifyUtil(): CommentVerifyUtil {
    return CommentVerifyUtil()
  }

  fun newDialogVerifyUtil(dialog: Boolean): CommentVerifyUtil {
    return CommentVerifyUtil()
  }

  /**
   * webView, the bottom bar host and fragment may be null and are passed on as given, so any null
   * handling belongs to the bridge.
   */
  fun createCommentView(
    context: Context,
    webView: WebView?,
    commentJsInterface: CommentJsInterface,
    commentBottomBarPresenter: CommentBottomBarHost?,
    viewMode: Int,
    fragment: Fragment?
  ): CommentWebBridge {
    return CommentWebBridge(context, webView, commentJsInterface, commentBottomBarPresenter, viewMode, fragment)
  }
}
