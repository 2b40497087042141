/*
 * Registered as a routed service at the shown path, this class lets callers that only hold
 * ICommentJSService build a CommentJsInterface for a WebView. Each overload maps to a different
 * CommentJsInterface constructor: no fragment, a fragment with an empty bottom-bar slot, or a
 * fragment with a non-null WebView; the context-only init does nothing.
 */
package com.heytap.pictorial.comment

import android.annotation.SuppressLint
import android.content.Context
import android.webkit.WebView
import androidx.fragment.app.Fragment
import app.bridge2.AnchorCommentable
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.api.app.ICommentJSService
import com.heytap.pictorial.core.bean.BasePictorialData

@Route(name = "CommentJSServiceImpl", path = "/js/commentJavaScriptInterfaceService")
class CommentJSServiceImpl : ICommentJSService {
  override fun init(context: Context?) {}

  @SuppressLint("VisibleForTests")
  override fun init(
    context: Context,
    webView: WebView?,
    picInfo: BasePictorialData?,
    i: Int,
    from: String?
  ): AnchorCommentable {
    // Goes through the test-visible constructor, so the instance gets the
    // newDialogVerifyUtil(false) helper and no fragment.
    return CommentJsInterface(context, webView, picInfo, i, from)
  }

  override fun init(
    context: Context,
    webView: WebView?,
    picInfo: BasePictorialData?,
    i: Int,
    fragment: Fragment,
    from: String?
  ): AnchorCommentable {
    // Passes null for the bottom bar; this constructor uses newVerifyUtil and hands the fragment
    // to the comment view.
    return CommentJsInterface(context, webView, picInfo, i, null, fragment, from)
  }

  override fun init(
    context: Context,
    webView: WebView,
    picInfo: BasePictorialData?,
    fragment: Fragment,
    i: Int,
    from: String?
  ): AnchorCommentable {
    return CommentJsInterface(context, webView, picInfo, fragment, i, from)
  }
}
