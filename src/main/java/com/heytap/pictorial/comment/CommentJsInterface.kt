/*
 * Bridges an H5 comment page and native code: it registers itself on the WebView as
 * CommentInterface so page scripts can call its @JavascriptInterface methods, and it answers the
 * page by loading or evaluating javascript: URLs. Every constructor picks a verify helper and
 * builds a CommentWebBridge through CommentFactory; toast, comment-page and fast-comment requests
 * are passed to that bridge. Login-and-verify requests move to the main thread, run through
 * verifyUtil against the page's activity, and report success or failure to either
 * heytapClientCall.onLogined or a page-named function. Most other page calls are also moved to the
 * main thread, since interface methods are invoked on a WebView background thread.
 */
package com.heytap.pictorial.comment

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.annotation.VisibleForTesting
import androidx.fragment.app.Fragment
import app.bridge2.AnchorCommentable
import app.bridge2.UnlockCallback
import com.brinono.unified.jsapi_permission.permission_strategy.DefaultLevel1PermissionStrategy
import com.heytap.pictorial.CommentFactory
import com.heytap.pictorial.comment.bottombar.CommentBottomBar
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.CharSequenceUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.VerifyType
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.utils.CommentVerifyUtil
import com.heytap.unified.jsapi_framework.core.UnifiedJsApi
import app.config3.MainHandler
import org.json.JSONException
import org.json.JSONObject

/**
 * js接口类，以CommentInterface注入到WebView中供H5调用
 */
@SuppressLint("AddJavascriptInterface")
class CommentJsInterface : AnchorCommentable {
  /**
   * Read by verifyOnPage to decide whether verification can run on the page's own activity.
   */
  private var context: Context? = null
  /**
   * Bridge built by CommentFactory; every use is null-checked, so a missing bridge turns the
   * forwarded page calls into no-ops.
   */
  private var jsHandler: CommentWebBridge? = null
  private var picInfo: BasePictorialData? = null
  private var webView: WebView? = null
  /**
   * Chosen per constructor; when null, both login-and-verify paths do nothing and the page gets no
   * reply.
   */
  private var verifyUtil: CommentVerifyUtil? = null
  /**
   * Last count the page reported through showedCommentCount.
   */
  private var commentCount = 0

  /**
   * Delegates with no bottom bar and isDialog false, so it takes the newDialogVerifyUtil(false)
   * path without a fragment.
   */
  @VisibleForTesting
  internal constructor(
    context: Context, webView: WebView?,
    picInfo: BasePictorialData?, from: Int,
    from2: String? = ""
  ) : this(context, webView, picInfo, from, null, false, from2)

  /**
   * For the older detail screens (the browser kernel's web view, whose real view gets the
   * interface; the older PictureInfo): the comment view reads the newer card only, so it starts
   * without one.
   */
  constructor(
    context: Context, webView: com.heytap.browser.export.webview.WebView?,
    picInfo: com.heytap.pictorial.ui.media.PictureInfo?, from: Int
  ) : this(context, webView?.realView as? WebView, null as BasePictorialData?, from, null, false, "")

  constructor(
    context: Context, webView: WebView?,
    picInfo: BasePictorialData?, from: Int,
    commentBottomBar: CommentBottomBar?, isDialog: Boolean,
    from2: String?
  ) {
    this.context = context
    PictorialLog.logInfo(TAG, "constructor")
    val factory = CommentFactory()
    // isDialog alone selects which verify helper this instance uses.
    verifyUtil = factory.newDialogVerifyUtil(isDialog)
    this.webView = webView
    this.picInfo = picInfo
    // Registration happens before the bridge is created; page scripts reach this object as
    // CommentInterface.
    webView?.addJavascriptInterface(this@CommentJsInterface, "CommentInterface")
    // Hands this instance to the comment view with null in the bottom-bar and fragment slots.
    jsHandler = factory.createCommentView(
      context,
      webView,
      this@CommentJsInterface, null, from, null
    )
  }

  constructor(
    context: Context, webView: WebView?,
    picInfo: BasePictorialData?, from: Int,
    commentBottomBar: CommentBottomBar?,
    fragment: Fragment, from2: String?
  ) {
    this.context = context
    PictorialLog.logInfo(TAG, "constructor")
    val factory = CommentFactory()
    // Unlike the dialog constructor, this one always uses the standard verify helper.
    verifyUtil = factory.newVerifyUtil()
    this.webView = webView
    this.picInfo = picInfo
    webView?.addJavascriptInterface(this@CommentJsInterface, "CommentInterface")
    // The fragment is passed through so the comment view can be tied to it.
    jsHandler = factory.createCommentView(
      context,
      webView,
      this@CommentJsInterface, null, from, fragment
    )
  }

  constructor(
    context: Context,
    webView: WebView,
    picInfo: BasePictorialData?,
    fragment: Fragment,
    from: Int,
    from2: String?
  ) {
    // Same wiring as the constructor above but with a non-null WebView, so the interface is always
    // registered.
    PictorialLog.logInfo(TAG, "fragment constructor")
    val factory = CommentFactory()
    verifyUtil = factory.newVerifyUtil()
    this.webView = webView
    this.picInfo = picInfo
    this.context = context
    webView?.addJavascriptInterface(this, "CommentInterface")
    jsHandler = factory.createCommentView(context, webView, this, null, from, fragment)
  }

  fun onVerifyFinished() {
  }

  /**
   * Builds {"status":"success"} or {"status":"failed"} and calls heytapClientCall.onLogined with
   * it, e.g. javascript:heytapClientCall.onLogined({"status":"success"}).
   */
  fun notifyLoginResult(isSuccess: Boolean) {
    if (webView != null) {
      val jsonObject = JSONObject()
      try {
        jsonObject.put("status", if (isSuccess) "success" else "failed")
      } catch (e: JSONException) {
        e.printStackTrace()
      }
      val url = "javascript:heytapClientCall.onLogined($jsonObject)"
      // Posting queues the load on the view's UI thread, since verify callbacks may arrive from
      // elsewhere.
      webView?.post { loadUrlOnWebView(url) }
    } else {
      PictorialLog.logVerbose(TAG, "onLogined webView is null")
    }
  }

  /**
   * Logs the URL even when no WebView is present, so a dropped call still shows up in logs.
   */
  private fun loadUrlOnWebView(url: String) {
    if (webView != null) {
      webView!!.loadUrl(url)
    }
    PictorialLog.logInfo(TAG, "url:$url")
  }

  @JavascriptInterface
  fun showToast(tip: String) {
    PictorialLog.logInfo(TAG, "showToast:$tip")
    if (jsHandler != null) {
      // Passes the WebView along so the bridge can show the tip against it on the main thread.
      jsHandler!!.showTipOnMain(tip, webView)
    }
  }

  /**
   * 打开评论详情页
   */
  @JavascriptInterface
  @UnifiedJsApi(category = "Redirection", isSyncMethod = true, name = "goToWebPageDetail",
      permissionStrategy = DefaultLevel1PermissionStrategy::class)
  @Throws(JSONException::class)
  fun startAllMsgWebViewActivity(url: String, data: String) {
    PictorialLog.logDebug(TAG, "startAllMsgWebViewActivity url= $url")
    PictorialLog.logDebug(TAG, "startAllMsgWebViewActivity data= $data")
    // Called directly on the calling thread, unlike most other page calls; the raw url and data
    // strings go to openCommentPage unchanged.
    if (jsHandler != null) {
      jsHandler!!.openCommentPage(url, data)
    }
  }

  //loginAndVerify回调至H5
  inner class VerifyCallback : UnlockCallback {
    /**
     * Nothing is sent when unlocking starts; the page hears only the final outcome.
     */
    override fun onStartedUnlock() {}
    override fun onSucceeded() {
      notifyLoginResult(true)
      onVerifyFinished()
    }

    /**
     * failType is dropped; the page sees only "failed".
     */
    override fun onFailed(failType: Int) {
      notifyLoginResult(false)
      onVerifyFinished()
    }
  }

  //带callback参数的loginAndVerify回调至H5
  inner class NamedVerifyCallback(private val callback: String = "") : UnlockCallback {
    override fun onStartedUnlock() {}
    /**
     * Reports to the named page function; the default empty name falls back to onLogined.
     */
    override fun onSucceeded() {
      notifyNamedResult(callback, true)
      onVerifyFinished()
    }

    override fun onFailed(failType: Int) {
      notifyNamedResult(callback, false)
      onVerifyFinished()
    }
  }

  /** Reports the result to the page's named function; without a name, to onLogined. */
  private fun notifyNamedResult(callback: String, isSuccess: Boolean) {
    // An empty name or absent view falls back to notifyLoginResult, which logs when the view is
    // missing; e.g. callback "onDone" and failure give javascript:onDone({"status":"failed"}).
    if (callback.isEmpty() || webView == null) {
      notifyLoginResult(isSuccess)
      return
    }
    val jsonObject = JSONObject()
    try {
      jsonObject.put("status", if (isSuccess) "success" else "failed")
    } catch (e: JSONException) {
      e.printStackTrace()
    }
    // The callback name is placed into the script text as given.
    webView?.post { loadUrlOnWebView("javascript:$callback($jsonObject)") }
  }

  //H5启动登录及验证
  @UnifiedJsApi(category = "Login", isSyncMethod = true, name = "startCommentLoginAndVerify",
      permissionStrategy = DefaultLevel1PermissionStrategy::class)
  @JavascriptInterface
  fun startCommentLoginAndVerify() {
    // Verification shows native UI, so it is moved off the WebView's background thread.
    MainHandler.runOnMainThread { runCommentLoginAndVerify() }
  }

  //带callback参数的登录及验证
  @JavascriptInterface
  fun startCommentLoginAndVerify(callback: String) {
    // Overload chosen by the page when it passes a callback name as one argument.
    MainHandler.runOnMainThread { runCommentLoginAndVerifyWithCallback(callback) }
  }

  private fun runCommentLoginAndVerifyWithCallback(callback: String = "") {
    PictorialLog.logInfo(TAG, "startCommentLoginAndVerify(callback: String)")
    if (verifyUtil != null) {
      val verifyType = VerifyType()
      // Uses case type 0, the same value isAlreadyCommentVerify checks through
      // VerifyUtil.isVerified(0).
      verifyType.caseType = 0
      verifyOnPage(verifyType, NamedVerifyCallback(callback))
    }
  }

  /** Verifies on the page's own activity; on the top activity only when the page has none. */
  private fun verifyOnPage(verifyType: VerifyType, callback: UnlockCallback) {
    // The cast succeeds only when the stored context is a ComponentActivity; any other context
    // falls back to the top activity.
    val page = context as? ComponentActivity
    if (page != null) {
      verifyUtil!!.verifyWithActivity(page, verifyType, callback)
    } else {
      verifyUtil!!.verifyFromTopActivity(verifyType, callback)
    }
  }

  private fun runCommentLoginAndVerify() {
    PictorialLog.logInfo(TAG, "startCommentLoginAndVerify()")
    // Without a verify helper the request is dropped and no result reaches the page.
    if (verifyUtil != null) {
      val verifyType = VerifyType()
      verifyType.caseType = 0
      verifyOnPage(verifyType, VerifyCallback())
    }
  }

  //H5评论数变化回调
  @JavascriptInterface
  @UnifiedJsApi(category = "Comment", isSyncMethod = true, name = "changeCommentCount",
      permissionStrategy = DefaultLevel1PermissionStrategy::class)
  fun onCommentChange(info: String) {
    PictorialLog.logInfo(TAG, "onCommentChange.info=$info")
    // The raw info string is handled on the main thread by handleCommentChange.
    MainHandler.runOnMainThread { handleCommentChange(info) }
  }

  //H5点击评论回调
  @JavascriptInterface
  @UnifiedJsApi(category = "Comment", isSyncMethod = true, name = "clickComment",
      permissionStrategy = DefaultLevel1PermissionStrategy::class)
  fun onCommentClick(json: String) {
    PictorialLog.logInfo(TAG, "onCommentClick.json=$json")
    // Hands the click payload to handleCommentClick on the main thread.
    MainHandler.runOnMainThread { handleCommentClick(json) }
  }

  @JavascriptInterface
  @UnifiedJsApi(category = "Comment", isSyncMethod = true, name = "hideCommentFrame",
      permissionStrategy = DefaultLevel1PermissionStrategy::class)
  fun hideCommentFrame() {
    PictorialLog.logInfo(TAG, "hideCommentFrame")
    // Moved to the main thread before handleHideCommentFrame runs.
    MainHandler.runOnMainThread { handleHideCommentFrame() }
  }

  @JavascriptInterface
  @UnifiedJsApi(category = "Comment", isSyncMethod = true, name = "hideOperateFrame",
      permissionStrategy = DefaultLevel1PermissionStrategy::class)
  fun hideOperateFrame() {
    PictorialLog.logInfo(TAG, "hideOperateFrame")
    // Moved to the main thread before handleHideOperateFrame runs.
    MainHandler.runOnMainThread { handleHideOperateFrame() }
  }

  //通知H5焦点状态变化
  fun notifyFocusStatusChange(focusStatus: String?) {
    PictorialLog.logDebug(TAG, "focusStatusChange = $focusStatus")
    // A null or empty status is dropped without touching the page.
    if (CharSequenceUtils.isNotEmpty(focusStatus)) {
      MainHandler.runOnMainThread { dispatchFocusStatusChange(focusStatus) }
    }
  }

  /** Shows or hides the comment bar (hidden while a full-screen video plays), as showCommentBar does. */
  fun setCommentBarVisible(activity: android.app.Activity, visible: Boolean) {
    showCommentBar(visible)
  }

  @JavascriptInterface
  @UnifiedJsApi(category = "Comment", isSyncMethod = true, name = "showCommentBar",
      permissionStrategy = DefaultLevel1PermissionStrategy::class)
  fun showCommentBar(show: Boolean) {
  }

  @JavascriptInterface
  @UnifiedJsApi(category = "Comment", isSyncMethod = true, name = "showFastComments",
      permissionStrategy = DefaultLevel1PermissionStrategy::class)
  fun showFastComments(fastComments: String) {
    if (jsHandler != null) {
      // The fast-comment payload goes to the bridge as the raw string from the page.
      jsHandler!!.submitFastComments(fastComments)
    }
  }

  //将webview里界面显示的当前评论数量存储到原生的变量里，记录显示了多少条评论
  @JavascriptInterface
  @UnifiedJsApi(category = "Comment", isSyncMethod = true, name = "showedCommentCount", permissionStrategy = DefaultLevel1PermissionStrategy::class)
  fun showedCommentCount(count: Int) {
    PictorialLog.logDebug(TAG, "[showedCommnetCount] count = $count")
    // Each call overwrites the stored count with no bounds check.
    commentCount = count
  }

  //获取文章信息
  @JavascriptInterface
  @UnifiedJsApi(category = "Article", isSyncMethod = true, name = "updateArticleInfo", permissionStrategy = DefaultLevel1PermissionStrategy::class)
  fun getArticleInfo(info: String) {
    PictorialLog.logInfo(TAG, "getArticleInfo:$info")
    // Article info is handled on the main thread by handleArticleInfo.
    MainHandler.runOnMainThread { handleArticleInfo(info) }
  }

  @JavascriptInterface
  @UnifiedJsApi(category = "Redirection", isSyncMethod = true, name = "setCommentIdAndUser", permissionStrategy = DefaultLevel1PermissionStrategy::class)
  fun setCommentIdAndUser(commentId: String, replyId: String, nickname: String) {
    PictorialLog.logInfo(
      TAG, "setCommentIdAndUser commentId = $commentId"
        + "replyId:" + replyId + "nickname = " + nickname
    )
    // All three values go to handleCommentIdAndUser on the main thread.
    MainHandler.runOnMainThread { handleCommentIdAndUser(commentId, replyId, nickname) }
  }

  @JavascriptInterface
  fun setCommentIdAndUser() {
    // No-argument overload for pages that pass nothing; handlers then see empty strings rather
    // than missing values.
    setCommentIdAndUser("", "", "")
  }

  //检查是否验证完
  @JavascriptInterface
  @UnifiedJsApi(category = "Comment", isSyncMethod = true, name = "isAlreadyCommentVerify", permissionStrategy = DefaultLevel1PermissionStrategy::class)
  fun isAlreadyCommentVerify(): Boolean {
    PictorialLog.logInfo(TAG, "isAlreadyCommentVerify")
    // Reads the shared verified state for case 0 from VerifyUtil, not this instance's verifyUtil.
    return VerifyUtil.isVerified(0)
  }

  fun handleHideOperateFrame() {
  }

  fun handleArticleInfo(info: String?) {
  }

  fun handleHideCommentFrame() {}

  fun handleCommentIdAndUser(
    commentId: String,
    replyId: String,
    nickname: String
  ) {
  }

  fun handleCommentChange(info: String) {}

  fun dispatchFocusStatusChange(focusStatus: String?) {
    if (webView != null) {
      // The status is placed into the script unquoted, so it must already be valid JavaScript,
      // e.g. "1" gives focusStatusChange(1); the result is ignored.
      webView!!.evaluateJavascript("javascript:focusStatusChange($focusStatus)", null)
    }
  }

  fun handleCommentClick(json: String?) {}

  //H5调试开关
  @JavascriptInterface
  fun getH5DebugFlag(): Boolean {
    // Reports false when no bridge exists.
    val isEnabled = jsHandler?.isEnabled ?: false
    PictorialLog.logInfo(TAG, "getH5DebugFlag:$isEnabled")
    return isEnabled
  }

  companion object {
    private const val TAG = "CommentJsInterface"
  }

  @JavascriptInterface
  @UnifiedJsApi(category = "Comment", isSyncMethod = true, name = "isAnchorComment", permissionStrategy = DefaultLevel1PermissionStrategy::class)
  override fun isAnchorComment(): Boolean {
    PictorialLog.logInfo(TAG, "isAnchorComment:" + picInfo?.referer)
    // True only when referer is exactly "comment_click"; a null referer becomes "" and yields
    // false.
    return !TextUtils.isEmpty(picInfo?.referer) &&
      (picInfo?.referer ?: "") == "comment_click"
  }

  /** Passes on a follow status change, under the name the message list calls. */
  fun focusStatusChange(focusStatus: String?) = notifyFocusStatusChange(focusStatus)
}
