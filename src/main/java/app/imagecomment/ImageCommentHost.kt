/*
 * Declares the services that the image comment feature needs from its hosting app: state such as
 * the context and login flag, config lookups, image info queries, UI helpers, reporting, and the
 * unlock, login and panel flows. Image and info objects are passed as Any, so the interface leaves
 * their concrete types to each implementation. Only isNetworkAvailable has a body; every other
 * member must be implemented.
 */
package app.imagecomment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewStub
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.app.comment.UnifiedReportActivity
import org.json.JSONException

/**
 * 图片评论宿主
 */
interface ImageCommentHost {
    // 核心状态
    val context: Context
    val bUUID: Long
    val isServerLogin: Boolean

    // 基础方法
    fun release()
    fun refresh()
    fun isActivityValid(activity: Activity): Boolean
    fun isActivityAlive(activity: Activity): Boolean
    fun handleIntent(intent: Intent)

    // 配置获取
    fun getStringConfig(key: String, defaultValue: String): String
    fun getCaseConfig(): Pair<Int, String>
    fun isCommentEnabled(): Boolean
    fun isCommentOpen(): Boolean
    fun isInteractable(baseInfo: Any?): Boolean
    fun getLoginEnv(): Int

    // 信息获取
    fun getImageType(mImageInfo: Any): Int
    fun getImageUrl(mImageInfo: Any): String
    fun getLikeNum(mImageInfo: Any, isLike: Boolean): Int
    fun getBaseInfoKey(baseInfo: Any): String?

    // 状态管理
    fun isPicValid(mPicInfo: Any?): Boolean
    fun isVipUser(): Boolean
    fun isPanelShowing(): Boolean
    fun shouldShowBanner(info: Any?): Boolean

    // UI操作
    fun showToast(context: Context, text: String, duration: Int, view: View?)
    /**
     * Defaults declared here apply to calls made through the interface, and an overriding
     * implementation cannot declare its own default for view.
     */
    fun showToastRes(context: Context, resText: Int, duration: Int, view: View? = null)
    fun setTextContent(tv: TextView?, content: String)
    fun formatCount(context: Context?, count: Long): String
    fun hideView(view: View)
    fun setStatusBarTextColor(decor: View, makeTextColorWhite: Boolean)
    fun setStatusBarDark(activity: Activity, isDark: Boolean)

    // 业务逻辑
    fun saveImageInfo(imageInfo: Any)
    fun onImageShown(mImageInfo: Any)
    /**
     * The interface does not name the two Ints and the Boolean passed to callBack, so their
     * meaning is set by the implementation.
     */
    fun observeImageInfo(lifecycle: Lifecycle, imageInfoData: Any?, callBack: (Int, Boolean, Int) -> Unit)
    @Throws(JSONException::class)
    fun handleServerConfig(context: Context, json: String)
    fun registerSlideEvent(slideEventManager: Any?)
    fun updateSlideState(slideEventManager: Any?, isShareViewShowing: Boolean, isOpenDetail: Boolean)
    fun updateLikeState(mImageInfo: Any, isLike: Boolean)
    fun updateCommentCount(imageId: String, groupId: String, num: Int)
    /**
     * Reports that the comments of the picture imageId in groupId were shown with num comments.
     */
    fun reportExposure(imageId: String, groupId: String, num: Int)
    /**
     * Results come back only through the callbacks: onFailed receives an Int and the other two
     * receive nothing; activity may be null.
     */
    fun startUnlock(
        activity: ComponentActivity?,
        caseType: Int,
        onFailed: (Int) -> Unit,
        onStartedUnlock: () -> Unit,
        onSucceeded: () -> Unit
    )
    fun reportStat(statJson: String, statId: String, category: String)
    fun openWebDetail(activity: Activity, url: String, imageInfo: Any, isInPanel: Boolean)
    fun showCommentPanel(activity: FragmentActivity)
    fun showReportPage(act: UnifiedReportActivity, picInfo: Any?)
    fun showLoginGuide(context: Context)
    fun initView(content: Context)
    fun bindBaseInfo(baseInfo: Any)
    /**
     * When callers omit them, canUseLocal defaults to true and groupId to null; stubAboveBottomBar
     * may also be null.
     */
    fun onCreateH5BottomCommentBarView(
        stubAboveBottomBar: ViewStub?,
        lifecycleOwner: LifecycleOwner,
        canUseLocal: Boolean? = true,
        groupId: String? = null
    )

    // 外部依赖
    fun isInLandscape(): Boolean
    fun isAppInstalled(context: Context): Boolean
    /**
     * This is the only member with a body; it delegates to HttpUtil, and implementations may
     * override it.
     */
    fun isNetworkAvailable(context: Context): Boolean =
        com.heytap.unified.comment.base.common.utils.HttpUtil.isNetworkAvailable(context)
}
