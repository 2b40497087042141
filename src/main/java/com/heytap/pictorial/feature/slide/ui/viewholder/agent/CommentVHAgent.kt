/*
 * Drives the comment button and comment-count label of one slide item. bind and bindData show the
 * formatted count and decide visibility from the slide feature gate and the item's enableComment
 * flag. They also wire a click that plays a press animation and, 200 ms later, opens a
 * bottom-sheet comment dialog. The agent keeps the bound item, the time of the last successful
 * open and the last dialog, so dismissPanel can close it. Later NumberEvent and
 * PictorialStatusEvent updates rewrite the label text and its accessibility description, and the
 * companion resizes the comment and more-button views.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder.agent

import android.content.Context
import android.os.SystemClock
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import app.bridge2.AppInfoHolder
import app.ralraren.VersionController
import app.config3.MainHandler
import app.event.NumberEvent
import app.event.PictorialStatusEvent
import com.garberex.appcompat.panel.COUIBottomSheetDialogFragment
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.comment.ICommentEventStatService
import com.heytap.pictorial.app.comment.view.CommentInputDialogFragment
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.common_ui.utils.NumberFormatUtils
import com.heytap.pictorial.common_ui.utils.PressScaleAnimator
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.utils.ShareConfig
import com.heytap.pictorial.feature.slide.bean.FestivalScenes
import com.heytap.pictorial.feature.slide.bean.getCommentCount
import com.heytap.pictorial.feature.slide.bean.getLikeCount
import com.heytap.pictorial.feature.slide.festival.PictorialFestival
import com.heytap.pictorial.feature.slide.ui.fragment.HalfCommentFragment
import com.heytap.pictorial.feature.slide.ui.fragment.SlideFragmentFactory
import com.heytap.pictorial.feature.slide.ui.viewholder.HalfFragmentParamHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideGroupViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding
import com.heytap.pictorial.feature.slide.utils.SlideFeatureGate
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.BuildTypeUtils
import com.heytap.pictorial.utils.JsEventTimestampUtil
import kotlin.jvm.JvmStatic
import kotlin.math.abs

class CommentVHAgent(private val host: SlideViewHost) : DataBindable{

    private val holder : SlideItemBinding = host.viewHolder

    private val festivalManager = host.dataManager

    private val slideParams = host.getSourceInfo()

    /**
     * Looked up once on first access and then cached; it can be null, so every use goes through a
     * safe call.
     */
    private val tvCommentCount: TextView? by lazy { holder.findView(R.id.tv_comment_count) }

    /**
     * Replaced by each successful onCommentClick; dismissPanel closes only the most recent dialog.
     */
    private var panelDialog: COUIBottomSheetDialogFragment? = null

    private var data: BasePictorialData? = host.info

    /**
     * Holds elapsedRealtime milliseconds and is written only after a dialog has been shown, so a
     * failed open never blocks the next click.
     */
    private var lastClickTime: Long = 0

    /**
     * onCommentClick casts this context to BaseActivity to reach its fragment manager.
     */
    private var context = holder.getRoot().getContext()

    /**
     * Recomputed by every updateCommentUi call and exposed through isCommentEnabled.
     */
    private var commentEnabled: Boolean = false

    fun getCommentCountView(): TextView? {
        return tvCommentCount
    }

    /**
     * Order matters: the version check must clear enableComment before updateCommentUi reads it.
     * The host registration happens last, under this agent's hashCode.
     */
    fun bind(
        picData: BasePictorialData, position: Int
    ) {
       data = picData
        if (!VersionController.getInstance().isFirstDecouplingVersion) {
            // This writes to the item object itself, so later refreshes of the same item also see
            // comments disabled.
            picData.enableComment = false
        }
        updateCommentUi(picData, position)
        initCommentButton(picData)
        if (host is SlideGroupViewHolder) {
            host.putCallback(hashCode(), this)
        }
    }

    /**
     * Unlike bind, this path skips the version check and the host registration, and it passes no
     * position, so the debug log prints a null position.
     */
    override fun bindData(data: BasePictorialData) {
        this.data = data
        refreshData(data)
    }

    fun dismissPanel(){
        panelDialog?.dismiss()
    }

    private fun initCommentButton(info: BasePictorialData) {
        val layout = holder.findView<RelativeLayout?>(R.id.rl_comment)
        // On click, the icon is refreshed first: the cached festival bitmap is used if present,
        // otherwise it is loaded. While the data manager is animating, the default drawable is
        // used instead.
        layout?.setClickWithTrigger {
            val icon = it.findViewById<View>(R.id.iv_comment_normal)
            if (icon is ImageView && !festivalManager.isAnimating()) {
                val bitmap = festivalManager.getSlideInfo().bitmapCache[FestivalScenes.SLIDE_COMMENT_ICON.type]
                if (bitmap != null) {
                    icon.setImageBitmap(bitmap)
                } else {
                    PictorialFestival.create4(icon.context).setScenes(FestivalScenes.SLIDE_COMMENT_ICON)
                        .setPreferOnline(true).attachView(icon)
                }
            } else if (icon is ImageView) {
                icon.setImageResource(R.drawable.ic_detail_comment)
            }
            PressScaleAnimator.playPressAnimation(icon)
            //先播放按压动画，延迟后再处理点击
            val animatorRun = Runnable {
                JsEventTimestampUtil.setJsEventTimestamp(1, System.currentTimeMillis())
                onCommentClick(info)
            }
            // The 200 ms delay lets the press animation play before the dialog opens; the runnable
            // uses the info passed to this binding.
            it.postDelayed(animatorRun, 200L)
        }
        // Returning true consumes the long press, so Android does not deliver a click after it.
        layout?.setOnLongClickListener { onLongClickConsume(it) }
    }

    private fun onLongClickConsume(view: View) = true


    private fun updateCommentUi(info: BasePictorialData, position: Int?= null) {
        PictorialLog.logDebug(
            "CommentVHAgent",
            "isEnableComment = %b, commentCount = %d,imageId = %s,position = %d",
            info.enableComment,
            info.getCommentCount(),
            info.imageId,
            position
        )
        // The text is set before the visibility rules below, so a hidden label still holds the
        // current count.
        getCommentCountView()?.text = NumberFormatUtils.formatCount(context, info.getCommentCount().toLong())
        PictorialLog.logDebug(
            "CommentVHAgent",
            "initComment isCommentSupport: " + ShareConfig.isCommentDisabled() + " isEnableComment: " + info.enableComment
                    + " IS_NOT_OVERSEAS: " + !AppInfoHolder.isOverSea()
                    + " content: " + info.content
        )
        // The enabled state needs both the slide feature gate and info.enableComment.
        commentEnabled = SlideFeatureGate.isSlideEnabled && info.enableComment
        val layout = holder.findView<RelativeLayout?>(R.id.rl_comment)
        if (commentEnabled) {
            if (info.getCommentCount() != 0) {
                layout?.visibility = View.VISIBLE
            } else {
                layout?.visibility = View.VISIBLE
                getCommentCountView()?.visibility = View.GONE
            }
        } else {
            layout?.visibility = View.GONE
            PictorialLog.logDebug("CommentVHAgent", "isEnableComment false")
        }
        // This check overrides the label visibility set above, so the label depends only on the
        // count. For example, a count of 5 with comments disabled leaves the label VISIBLE inside
        // a GONE layout.
        if (info.getCommentCount()<=0){
            getCommentCountView()?.visibility = View.GONE
        }else{
            getCommentCountView()?.visibility = View.VISIBLE
        }

        val moreFunc = holder.findView< ImageView?>(R.id.iv_more_func)

        // The festival icon for the more button is attached only when no animation is running.
        if (!festivalManager.isAnimating() && moreFunc != null) {
            PictorialFestival.create4(moreFunc.context).setScenes(FestivalScenes.SLIDE_MORE_ICON)
                .setPreferOnline(true).attachView(moreFunc)
        }

        //新UI，详情页UI改造
        layout?.let {
            moreFunc?.let { it1 ->
                applyNewSlideUi(
                    info,
                    it,
                    it1,
                    this.context,
                    this.host
                )
            }
        }

    }

    fun isCommentEnabled(): Boolean {
        return commentEnabled
    }

    private fun onCommentClick(info: BasePictorialData) {
        // The share path is cleared and the referer set before the stat call, so the report
        // carries this page id.
        info.shareImgPath = ""
        info.referer = host.statPageId
        PictorialLog.logDebug("CommentVHAgent", "onCommentClick " + info.referer)
        val commentService = ReadyGate.awaitInstance().build("/service/commenteventstat")
            .navigation() as ICommentEventStatService
        // The click is reported before the duplicate check, so suppressed repeat clicks are still
        // counted.
        commentService.statCommentIconEntryClick(info, slideParams.reasonCode)

        // This is a 1200 ms guard. If a dialog opened at t=10000 and the next click arrives at
        // t=10800, the gap is 800 and the click returns early. A click at t=11300 proceeds.
        if (abs(SystemClock.elapsedRealtime() - lastClickTime) < 1200) {
            PictorialLog.logInfo("CommentVHAgent", "duplicate click，so not show dialog")
            return
        }
        // The shared parameter holder is filled before any fragment is created.
        HalfFragmentParamHolder.instance.setParams(festivalManager.eventManager, info)
        val supportFragmentManager = (context as BaseActivity?)!!.supportFragmentManager
        // Showing a dialog on a finishing activity or a destroyed manager would fail, so the
        // method returns here.
        if ((context as BaseActivity).isFinishing || supportFragmentManager.isDestroyed) return
        try {
            val f = SlideFragmentFactory(
                festivalManager.eventManager, info, slideParams.reasonCode
            )
            val half = HalfCommentFragment(info, slideParams.reasonCode)
            panelDialog = CommentInputDialogFragment(festivalManager.eventManager, info).also {
                // The input dialog shares the half fragment's private bus key, or an empty key
                // when that fragment has no bottom bar controller.
                it.setPrivateBusKey(half.bottomBarController?.mPrivateBusKey ?: "")
            }
            // This links the half fragment back to its enclosing input dialog.
            half.parentDialog = if (panelDialog is CommentInputDialogFragment) panelDialog as CommentInputDialogFragment? else null

            panelDialog?.setMainPanelFragment(half)

            // The factory is installed before show, so the fragment manager creates fragments it
            // needs to rebuild through SlideFragmentFactory.
            supportFragmentManager.fragmentFactory = f
            panelDialog?.show(supportFragmentManager, "bottom sheet")

            lastClickTime = SystemClock.elapsedRealtime()
        } catch (e: Exception) {
            // Failures are only logged; lastClickTime is left unchanged.
            PictorialLog.e("CommentVHAgent", "onCommentClick: error = " + e.message)
        }
    }

    fun onCommentNumEvent(event: NumberEvent) {
        PictorialLog.logDebug(
            "CommentVHAgent",
            "onCommentNumEvent event.imageId =" + event.imageId + ",this.data?.data?.imageId= " + data?.imageId + " , groupId = " + data?.groupId
        )
        // Events are matched by group id, not image id, so every item sharing a group id updates
        // from one event.
        if (data?.groupId != event.groupId) return
        // A count of zero or less hides the label; any positive count shows it.
        if (event.num <= 0) {
            getCommentCountView()?.visibility = View.GONE
        } else {
            getCommentCountView()?.visibility = View.VISIBLE
        }
        PictorialLog.logInfo(
            "CommentVHAgent",
            "[onCommentNumEvent] imageId: " + event.imageId + " commentCount: " + event.num + " content: " + data?.content
        )
        val txt = NumberFormatUtils.formatCount(context, event.num.toLong())
        getCommentCountView()?.text = txt
        updateContentDescription(txt)
    }

    fun onCommentEvent(event: PictorialStatusEvent, itemData: BasePictorialData) {
        if (itemData.imageId != event.imageId) return
        // The method proceeds only when the type equals 31 or has bit value 4 set. For example,
        // type 5 proceeds and type 2 returns.
        if (31 != event.type && 0 == (event.type and 4)) {
            return
        }
        // The count shown here comes from the event, not from itemData.
        if (event.commentCnt <= 0) {
            getCommentCountView()?.visibility = View.GONE
        } else {
            getCommentCountView()?.visibility = View.VISIBLE
        }
        val txt = NumberFormatUtils.formatCount(context, event.commentCnt.toLong())
        getCommentCountView()?.text = txt
        updateContentDescription(txt)

    }

    private fun updateContentDescription(commentCount: String?) {
        val view = getCommentCountView()
        if (view == null) {
            return
        }
        // The talk-back string and the formatted count are joined with no separator added here.
        view.contentDescription = context.getString(R.string.talk_back_comment) + commentCount
    }

    /**
     * This public entry runs the same path as a tap, including the stat report and the
     * duplicate-click guard, but without the press animation or delay.
     */
    fun openComments(info: BasePictorialData) {
        onCommentClick(info)
    }

    /**
     * This refreshes the label and reinstalls the click handler, so the handler uses the new item.
     */
    private fun refreshData(data: BasePictorialData) {
        updateCommentUi(data)
        initCommentButton(data)
    }

    companion object {

        /**
         * 调整评论图标、评论数字号及评论和更多按钮的尺寸与边距
         */
        @JvmStatic
        fun applyNewSlideUi(
            info: BasePictorialData,
            comment: View,
            ivMoreFunc: ImageView,
            context: Context,
            host: SlideViewHost? = null
        ) {
            val tvCommentCount = comment.findViewById<TextView>(R.id.tv_comment_count)
            val ivComment = comment.findViewById<ImageView>(R.id.iv_comment_normal)
            // host is optional, so the festival icon is used only when a host with a data manager
            // is passed.
            val mDataManager = host?.dataManager
            // The festival icon is loaded only in a release build, on the main thread, while the
            // data manager is not animating; every other case gets the default drawable.
            if (BuildTypeUtils.isReleaseBuild() && MainHandler.isMainThread() && host != null && mDataManager != null && !mDataManager.isAnimating()) {
                ivComment?.let {
                    val bitmap = host.dataManager.getSlideInfo().bitmapCache[FestivalScenes.SLIDE_COMMENT_ICON.type]
                    if (bitmap != null) {
                        it.setImageBitmap(bitmap)
                    } else {
                        PictorialFestival.create4(it.context).setScenes(FestivalScenes.SLIDE_COMMENT_ICON)
                            .setPreferOnline(true).attachView(it)
                    }
                }
            } else {
                ivComment.setImageResource(R.drawable.ic_detail_comment)
            }
            val likeNum = info.getLikeCount()
            val commentNum = info.getCommentCount()

            // The like and comment counts are compared by the length of their formatted text, not
            // by their numeric values.
            val likeNumLength = NumberFormatUtils.formatCount(context, likeNum.toLong()).length
            val commentNumLength = NumberFormatUtils.formatCount(context, commentNum.toLong()).length
            PictorialLog.logDebug(
                "CommentVHAgent",
                "[initNewSlideUI]"
                        + ",likeCount:" + likeNum
                        + ",likeNumLength:" + likeNumLength
                        + ",commentCount:" + commentNum
                        + ",commentNumLength=" + commentNumLength
            )
            // The smaller size applies only when both formatted strings are at least 4 characters
            // long. With lengths 4 and 3, the label keeps the 14-size dimension.
            if (likeNumLength >= 4 && commentNumLength >= 4) {
                tvCommentCount?.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.getResources().getDimension(R.dimen.comment_like_textsize_12)
                )
            } else {
                tvCommentCount?.setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.getResources().getDimension(R.dimen.comment_like_textsize_14)
                )
            }
            // The icon's existing layout params are changed in place to a square; no requestLayout
            // is called here.
            val layoutParams = ivComment?.layoutParams
            layoutParams?.width =
                context.getResources().getDimension(R.dimen.comment_icon_szie_20).toInt()
            layoutParams?.height =
                context.getResources().getDimension(R.dimen.comment_icon_szie_20).toInt()
            val ivCommentParam = comment.layoutParams
            // The margin is applied only when the comment view sits in a RelativeLayout.
            if (ivCommentParam is RelativeLayout.LayoutParams) {
                ivCommentParam.marginStart =
                    context.getResources().getDimension(R.dimen.comment_margin_start_4).toInt()
            }
            val imFuncParam = ivMoreFunc.layoutParams
            // The more button's start and end margins follow the same RelativeLayout condition.
            if (imFuncParam is RelativeLayout.LayoutParams) {
                imFuncParam.marginStart =
                    context.getResources().getDimension(R.dimen.iv_more_func_marginSt_10).toInt()
                imFuncParam.marginEnd =
                    context.getResources().getDimension(R.dimen.iv_more_func_marginEnd_1).toInt()
            }
        }

        /** Applies the new slide UI, under the name the mirror draw helper calls. */
        @JvmStatic
        fun bindCommentAndMore(
            info: BasePictorialData,
            comment: View,
            ivMoreFunc: ImageView,
            context: Context,
            host: SlideViewHost? = null
        ) = applyNewSlideUi(info, comment, ivMoreFunc, context, host)
    }
}
