/*
 * Bottom bar for a half-screen H5 comment view that adds a quick-comment icon and a like view to
 * the root given by the base class, and offers a tip anchored to that icon. initRootView puts the
 * icon at child index 1 and the like view at index 2. Clicking the icon checks that the bar is
 * enabled and the SDK is online, posts a ClickCommentFastButtonEvent, and after login verification
 * asks the bottom bar controller to open the comment input dialog. prepareShowAnimation may
 * schedule showFastCommentTips two seconds later. The tip is dismissed on hide, at hide-animation
 * start, on icon click, when tapped, or after five seconds. Like changes go to the data converter
 * with commentView as the target.
 */
package com.heytap.pictorial.app.comment.view

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.activity.ComponentActivity
import androidx.lifecycle.LifecycleOwner

import app.imagecomment.Pausable
import app.imagecomment.ServiceLocator
import app.tracking.ClickCommentFastButtonEvent

import com.heytap.pictorial.app.comment.R
import com.heytap.pictorial.app.comment.util.CommentVerifyUtilNew
import com.heytap.pictorial.app.comment.util.ReportPageChecker
import com.heytap.unified.abtest.UnifiedABTestHelper
import com.heytap.unified.comment.base.common.CommentDocConfig
import com.heytap.unified.comment.base.common.ui.UnifiedComponent
import com.heytap.unified.comment.base.common.utils.DimenUtils

import io.reactivex.Observable

import java.util.concurrent.TimeUnit

import tooltips.NearToolTips

import eventbus.EventBus
import eventbus.EventData

import schedulers.MainThreadSchedulers

import app.comment.bottom.BottomBarCallback

class PictorialH5HalfCommentBottomBarView(
    component: UnifiedComponent,
    lifecycleOwner: LifecycleOwner
) : PictorialH5BaseCommentBottomBarView(component, lifecycleOwner), BottomBarCallback {

    /**
     * The like view created in initRootView; it stays null until then and is passed to the data
     * converter as it is.
     */
    private var commentView: Any? = null
    private var quickTalkIcon: ImageView? = null
    private var fastCommentTips: NearToolTips? = null
    /**
     * Gates the tip: showFastCommentTips returns early while isFinished is true, and calls stop
     * once the report-page check passes.
     */
    private val fastCommentService: Pausable =
        ServiceLocator.instance.get(Pausable::class.java)

    init {
        setFragmentStarted(true)
    }

    fun getQuickTalkIcon(): ImageView? {
        return quickTalkIcon
    }

    private fun updateLikeState(count: Int, isLike: Boolean) {
        getDataConverter().updateLikeCount(commentView, count, isLike)
    }

    @SuppressLint("CheckResult")
    fun showFastCommentTips() {
        // Uses the view's own context when it is an Activity, otherwise the component fragment's
        // activity; with neither, no tip is shown.
        val activity = if (getContext3() is Activity) {
            getContext3() as Activity
        } else getComponent().fragment?.activity
        if (activity == null) {
            return
        }
        if (fastCommentService.isFinished()) {
            return
        }
        if (getBottomBarView()?.visibility != View.VISIBLE) {
            return
        }
        if (quickTalkIcon == null) {
            return
        }
        val mContext = getContext3()
        // The tip is only offered when ReportPageChecker allows this context together with the
        // activity's canonical class name.
        if (mContext != null && ReportPageChecker.instance.canReport(mContext,
                        activity.javaClass.canonicalName.toString())) {
            if (!activity.isFinishing) {
                fastCommentTips = NearToolTips(activity.window, 4)
                val text = mContext.resources?.getString(R.string.comment_fast_comment_tips) ?: ""
                val spanText = SpannableString(text)
                // Text size comes from a dimen resource, and 42 is used only when resources are
                // null; the false argument makes the size pixels rather than dip.
                spanText.setSpan(AbsoluteSizeSpan(
                        mContext.resources?.getDimensionPixelSize(
                            R.dimen.fast_comment_tips_textsize
                        ) ?: 42, false),
                        0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                fastCommentTips?.setText(spanText)
                // quickTalkIcon was checked non-null above, so the assertion holds here.
                fastCommentTips?.anchorTo(quickTalkIcon!!)
                fastCommentTips?.setTouchable(false)
                fastCommentTips?.tipsView?.setOnClickListener { view -> fastCommentTips?.dismiss() }
                // Hide the tips again on its own after a few seconds
                Observable.timer(5, TimeUnit.SECONDS)
                        .observeOn(MainThreadSchedulers.getScheduler())
                        .subscribe { fastCommentTips?.dismiss() }
            }
            // stop is called whenever the report check passes, including when the activity is
            // finishing and no tip was built.
            fastCommentService.stop()
        }
    }

    /**
     * The comment count is ignored by this bar.
     */
    override fun onCommentCountChanged(count: Int) {
    }

    override fun onLikeChanged(count: Int, isLike: Boolean) {
        // Same update as updateLikeState, aimed at the like view built in initRootView.
        getDataConverter().updateLikeCount(commentView, count, isLike)
    }

    override fun hideBottomBar() {
        super.hideBottomBar()
        // The tip is dismissed after the base class hides the bar, so it does not stay over an
        // anchor that is gone.
        fastCommentTips?.dismiss()
    }

    override fun initRootView(root: ViewGroup) {
        quickTalkIcon = ImageView(root.context)
        // The icon is 24 dp square with an 8 dp left margin, centred vertically in the row.
        val params = LinearLayout.LayoutParams(
                DimenUtils.dp2px(quickTalkIcon!!.context, 24f),
                DimenUtils.dp2px(quickTalkIcon!!.context, 24f)
        )
        params.leftMargin = DimenUtils.dp2px(quickTalkIcon!!.context, 8f)
        params.gravity = Gravity.CENTER_VERTICAL
        quickTalkIcon!!.layoutParams = params
        quickTalkIcon!!.setImageResource(R.drawable.unified_magazine_mini_quick_talk_icon)
        // Index 1 places the icon after the root's first child; the like view then goes at index
        // 2, right after the icon.
        root.addView(quickTalkIcon, 1)
        quickTalkIcon?.setOnClickListener { v: View ->
            if (!isBottomBarEnabled() || UnifiedABTestHelper.isCommentSdkOffline()) {
                return@setOnClickListener
            }
            // Posts under an empty key when the controller or its key is null.
            EventBus.instance.post(getBottomBarController()?.mPrivateBusKey ?: "",
                ClickCommentFastButtonEvent::class.java, EventData.create())
            getCommentService().hideView(v)
            fastCommentTips?.dismiss()
            (getContext3() as? ComponentActivity?)?.let {
                CommentVerifyUtilNew.verifiedWithLogin(it, {
                    getBottomBarController()?.let { c ->
                        c.onClickQuickComment()
                        // Opens the input dialog with null and both flags false, after
                        // onClickQuickComment.
                        c.showCommentInputDialog(null, false, false)
                    }
                })
            }
        }
        // The icon is hidden only when showFastComments is explicitly false; a null config or
        // input config leaves it visible.
        if (getCommentConfig()?.inputDialogConfig?.showFastComments == false) {
            quickTalkIcon?.visibility = View.GONE
        }
        val likeView = getDataConverter().createLikeView(root.context, this, true)
        (likeView.layoutParams as LinearLayout.LayoutParams).leftMargin =
                DimenUtils.dp2px(root.context, 12f)
        commentView = likeView
        root.addView(commentView as View, 2)
    }

    override fun onDocConfigUpdate(config: CommentDocConfig) {
        super.onDocConfigUpdate(config)
        // The doc config can only hide the icon here; a later config with fast reply enabled does
        // not show it again.
        if (!config.fastReplyEnable) {
            quickTalkIcon?.visibility = View.GONE
        }
    }

    override fun onInitListBottomPadding(context: Context): Int {
        // Reserves 68 dp at the bottom of the list for this bar.
        return DimenUtils.dp2px(context, 68f);
    }

    override fun onHideAnimationStart() {
        fastCommentTips?.dismiss()
    }

    @SuppressLint("CheckResult")
    override fun prepareShowAnimation() {
        // Only a ComponentActivity context can lead to the tip being scheduled; any other context
        // skips it.
        val activity = getContext3() as? ComponentActivity?
        if (activity != null && !getCommentService().isActivityAlive(activity)) {
            // Offer the fast comment tips shortly after the bar has appeared
            Observable.timer(2, TimeUnit.SECONDS)
                    .observeOn(MainThreadSchedulers.getScheduler())
                    .subscribe { showFastCommentTips() }
        }
    }

    override fun onLikeStateChanged(likeCount: Int, isLiked: Boolean, commentCount: Int) {
        // commentCount is ignored; only the like count and like state are applied.
        updateLikeState(likeCount, isLiked)
    }
}
