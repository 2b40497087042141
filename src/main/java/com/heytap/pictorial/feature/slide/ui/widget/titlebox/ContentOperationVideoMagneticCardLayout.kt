/*
 * Runs a magnetic card through three stages: the first card, a second card reached by morphing a
 * shared background, and a third stage where the open button's color fades to the card color.
 * Progress is tracked in cardState. A main-looper Handler posts stageRunnable, which performs the
 * step that follows the current state. tryShowStageView starts the sequence, and the second-stage
 * animation's end listener calls it again to schedule the third stage. onDataShown, and
 * onDataHidden for another group, cancel the morph, drop pending posts and return every view to
 * the hidden initial state.
 */
package com.heytap.pictorial.feature.slide.ui.widget.titlebox

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.os.Handler
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.ext.setClickAction
import com.heytap.pictorial.common_ui.utils.ColorUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.PicCardColor
import com.heytap.pictorial.feature.slide.utils.ContentOperationHelper
import com.heytap.pictorial.operation._pojo.ContentOperationBean
import com.heytap.pictorial.operation._pojo.ImageGroupOperation
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.utils.StatKeyConstants
import gg.DataCallback2
import support.isContextAlive

/**
 * 内容运营磁吸卡片布局：按阶段依次展示卡片内容
 */
class ContentOperationVideoMagneticCardLayout(
    context: Context,
    private val contentOperationBean: ContentOperationBean,
    private val position: Int,
    info: BasePictorialData?
) : VideoMagneticCardLayout(context, contentOperationBean) {

    /**
     * Holds the data passed to the constructor. It is compared against hidden data by groupId,
     * supplies the third-stage button color and is sent with the stage-2 exposure report.
     */
    private var pictorialData: BasePictorialData? = info

    /**
     * Built on first use by a click or show callback, with the value pictorialData has at that
     * moment.
     */
    private val contentOperationHelper by lazy {
        ContentOperationHelper(context, contentOperationBean, position, pictorialData)
    }

    /**获取卡片显示状态**/
    private var cardState = CARD_STATE_INITIAL

    // 显示间隔配置
    private val showInterval = contentOperationBean.magnetCard?.second?.showInterval?.toLong() ?: 0L

    /**
     * Every stage step is posted here. Each scheduling call first removes all callbacks and
     * messages, so at most one step is ever pending.
     */
    private val handler = Handler(context.mainLooper)

    /**
     * Holds only the combined second-stage morph; the third-stage color animator is not stored
     * here.
     */
    private var stageAnimator: AnimatorSet? = null

    /**
     * Listeners are removed before cancel because cancelling fires onAnimationEnd, which would
     * otherwise move to SECOND_STAGE and schedule the next step.
     */
    private fun cancelStageAnimator() {
        stageAnimator?.removeAllListeners()
        stageAnimator?.cancel()
        stageAnimator = null
    }
    /**
     * INITIAL and THIRD_STAGE do nothing, so a post that runs after a reset or after completion
     * has no effect.
     */
    private val stageRunnable: Runnable = Runnable {
        when (cardState) {
            CARD_STATE_INITIAL -> {}
            CARD_STATE_FIRST_STAGE -> showSecondStage()
            CARD_STATE_SECOND_STAGE -> changeSecondStageToThirdStage()
            CARD_STATE_THIRD_STAGE -> {}
        }
    }

    /**
     * Binds text, icons and click handlers once; stage visibility is set later by
     * tryShowStageView.
     */
    init {
        initView()
    }

    /**
     * AttributeSet 构造函数
     */
    constructor(context: Context, attrs: AttributeSet?) : this(
        context,
        ContentOperationBean(ImageGroupOperation()),
        0,
        null
    )

    /**
     * Missing magnetCard fields become empty strings. First-stage clicks report stage 1, while
     * both the second-stage layout and its button report stage 2.
     */
    private fun initView() {
        // 初始化第一阶段视图
        loadIcon(firstAppIcon, contentOperationBean.magnetCard?.first?.icon.orEmpty())
        firstTitleView.text = contentOperationBean.magnetCard?.first?.title.orEmpty()
        firstStateLayout.setClickAction{
            contentOperationHelper.onClick(
                StatKeyConstants.reportCode260,
                1
            )
        }
        // 初始化第二阶段视图
        loadIcon(secondAppIcon, contentOperationBean.magnetCard?.second?.backgroundUrl.orEmpty())
        secondTitleView.text = contentOperationBean.magnetCard?.second?.title.orEmpty()
        secondSubTitleView.text = contentOperationBean.magnetCard?.second?.subTitle.orEmpty()
        secondOpenBtn.text = contentOperationBean.magnetCard?.second?.buttonCopy.orEmpty()

        secondStateLayout.setClickAction{
            contentOperationHelper.onClick(
                StatKeyConstants.reportCode260,
                2
            )
        }
        secondOpenBtn.setClickAction{
            contentOperationHelper.onClick(
                StatKeyConstants.reportCode260,
                2
            )
        }
    }

    /**
     * Returns without loading if the context is no longer alive. The default entry icon is shown
     * while loading and if the load fails.
     */
    fun loadIcon(targetIcon: ImageView, url: String) {
        if (!context.isContextAlive()) return

        val glideRequest = Glide.with(context)
            .load(url)

        glideRequest.placeholder(R.drawable.atlas_entry_icon_default)
            .error(R.drawable.atlas_entry_icon_default)
            .into(targetIcon)
    }

    /**
     * FIRST_STAGE and THIRD_STAGE are no-ops, so repeated calls neither restart a running
     * transition nor replay a finished sequence.
     */
    fun tryShowStageView() {
        PictorialLog.logInfo(TAG,"tryShowStageView cardState=$cardState")
        when (cardState) {
            CARD_STATE_INITIAL -> {//初始化状态
                cardState = CARD_STATE_FIRST_STAGE
                //显示第一阶段->第二阶段
                firstStateLayout.visibility = View.VISIBLE
                backgroundLayout.visibility = View.VISIBLE
                handler.removeCallbacksAndMessages(null)
                // showInterval is in seconds: a value of 5 posts after 5000 ms. A missing config
                // gives 0, so the second stage starts on the next looper pass.
                handler.postDelayed(stageRunnable, showInterval * 1000)
            }

            CARD_STATE_SECOND_STAGE -> {
                //从第二阶段->第三阶段，延迟3秒
                handler.removeCallbacksAndMessages(null)
                // Reached from the morph's end listener right after the state is set to
                // SECOND_STAGE; the color change follows 3 seconds later.
                handler.postDelayed(stageRunnable, 3000)
            }

            CARD_STATE_FIRST_STAGE -> {//正在播放第一阶段->第二阶段动画

            }

            CARD_STATE_THIRD_STAGE -> {//第三阶段已完成

            }
        }
    }

    /**
     * Resets unconditionally, so a following tryShowStageView starts again from the first stage.
     */
    override fun onDataShown(info: BasePictorialData?) {
        super.onDataShown(info)
        cancelStageAnimator()
        hideAllStateView()
        handler.removeCallbacksAndMessages(null)
    }

    override fun onDataShownWithInfo(
        info: BasePictorialData?,
        extraInfo: DataCallback2.ExtraShowInfo?,
    ) {
        PictorialLog.logInfo(TAG, "[onShowed],data=${info?.toMinString()},hashcode=${hashCode()}")
        PictorialLog.logInfo(TAG, "[onShowed],info=${pictorialData?.toMinString()},hashcode=${hashCode()}")
        // The staged sequence starts only when a new group is entered. The stage-1 show report is
        // sent in every case.
        if (extraInfo?.enterNewGroup == true){
            tryShowStageView()
        }
        contentOperationHelper.onShowed(info, StatKeyConstants.reportCode260, 1)
    }

    override fun onDataHidden(info: BasePictorialData?) {
        PictorialLog.logInfo(TAG, "[onPageLeft],data=${info?.toMinString()},hashcode=${hashCode()}")
        PictorialLog.logInfo(TAG, "[onPageLeft],info=${pictorialData?.toMinString()},hashcode=${hashCode()}")

        // Resets only when the hidden data is from a different group. If both groupIds are null,
        // they compare equal and nothing is reset.
        if(info?.groupId != pictorialData?.groupId) {
            cancelStageAnimator()
            hideAllStateView()
            handler.removeCallbacksAndMessages(null)
        }
    }


    /**
     * 进入第二阶段
     */
    fun showSecondStage() {
        // The morph starts from the first layout's current laid-out size, which is 0 if layout has
        // not happened yet.
        val firstWidth = firstStateLayout.width
        val firstHeight = firstStateLayout.height
        val secondWidth = context.resources.getDimensionPixelSize(R.dimen.second_stage_layout_width)
        val secondHeight = context.resources.getDimensionPixelSize(R.dimen.second_stage_layout_height)
        PictorialLog.logInfo(TAG, "firstStateLayout width=$firstWidth, height=$firstHeight")
        PictorialLog.logInfo(TAG, "secondStateLayout width=$secondWidth, height=$secondHeight")

        // 1. 隐藏第一阶段
        val hideAnimator = AnimatorSet().apply {
            interpolator = com.garberex.appcompat.animation.f_2()
            duration = 250
            playTogether(ObjectAnimator.ofFloat(firstStateLayout, "alpha", 1f, 0f))
        }
        // The width and height animators set no duration of their own; the parent set's 400 ms
        // applies to them.
        val widthAnimator = ValueAnimator.ofInt(firstWidth, secondWidth).apply {
            addUpdateListener {
                updateBackgroundWidth(it)
            }
        }
        val heightAnimator = ValueAnimator.ofInt(firstHeight, secondHeight).apply {
            addUpdateListener {
                updateBackgroundHeight(it)
            }
        }
        // The radius grows from s_6_dp to s_10_dp; resetBackgroundLayout restores s_6_dp.
        val cornerAnimator = ValueAnimator.ofFloat(
            context.resources.getDimensionPixelSize(R.dimen.s_6_dp).toFloat(),
            context.resources.getDimensionPixelSize(R.dimen.s_10_dp).toFloat()
        ).apply {
            addUpdateListener {
                updateBackgroundCornerRadius(it)
            }
            duration = 400
        }
        val backgroundAnimatorSet = AnimatorSet().apply {
            interpolator = com.garberex.appcompat.animation.f_2()
            duration = 400
            playTogether(listOf<Animator>(widthAnimator, heightAnimator, cornerAnimator))
        }

        // 2. 显示第二阶段
        val showAnimator = AnimatorSet().apply {
            duration = 300
            interpolator = com.garberex.appcompat.animation.c_2()
            // This 250 ms delay matches the first layout's fade-out, so the second layout fades in
            // afterwards. The whole morph lasts about 550 ms.
            startDelay = 250
            playTogether(ObjectAnimator.ofFloat(secondStateLayout, "alpha", 0f, 1f))
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    secondStateLayout.visibility = View.VISIBLE
                    secondStateLayout.alpha = 0f
                }
            })
            // This set is started only as a child of the combined set below; its start listener
            // forces alpha to 0 and makes the layout visible.
        }
        // 3. 同时播放所有动画
        stageAnimator = AnimatorSet().apply {
            playTogether(
                hideAnimator,
                backgroundAnimatorSet,
                showAnimator,
            )
            // Fires only on natural completion, because cancelStageAnimator strips the listeners
            // first. tryShowStageView then schedules the third stage.
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    cardState = CARD_STATE_SECOND_STAGE
                    contentOperationHelper.reportExposure(pictorialData, StatKeyConstants.reportCode260, 2)
                    tryShowStageView()
                }
            })
            start()
        }
    }

    /**
     * 进入第三阶段（按钮颜色渐变动画）
     */
    fun changeSecondStageToThirdStage() {
        PictorialLog.logInfo(TAG, "[changeSecondStageToThirdStage]")

        // Any exception is only logged. The state then stays SECOND_STAGE, and later calls to
        // tryShowStageView post further attempts.
        runCatching {
            // Missing data falls back to a default PicCardColor. The alpha is forced to 100%.
            val cardColor = pictorialData?.cardColor ?: PicCardColor()
            val buttonColor = ColorUtil.withAlphaPercent(cardColor.buttonColor, 1.0f)
            val initColor = context.getColor(R.color.second_stage_btn_background_color)

            PictorialLog.logInfo(TAG, "buttonColor=$buttonColor, initColor=$initColor")

            // 按钮颜色渐变动画
            val colorAnimator = ValueAnimator.ofObject(
                ArgbEvaluator(),
                initColor,
                buttonColor
            ).apply {
                duration = 450
                addUpdateListener {
                    updateSecondOpenBtnColor(it)
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        // THIRD_STAGE is terminal: both stageRunnable and tryShowStageView ignore
                        // it until hideAllStateView sets INITIAL.
                        cardState = CARD_STATE_THIRD_STAGE
                    }
                })
            }
            colorAnimator.start()
        }.onFailure {
            PictorialLog.logVerbose(TAG, "changeSecondStageToThirdStage")
        }
    }

    /**
     * Does not touch the handler or stageAnimator; callers cancel those themselves.
     */
    fun hideAllStateView() {
        PictorialLog.logInfo(TAG, "hideAllStateView")
        cardState = CARD_STATE_INITIAL
        hideFirstStateLayout()
        hideSecondStateLayout()
        resetBackgroundLayout()
        resetSecondOpenBtn()
    }

    /**
     * The background returns to the first layout's size and radius so the next morph starts from
     * matching bounds. The background must be a GradientDrawable, and mutate keeps the radius
     * change off other users of the same drawable state.
     */
    fun resetBackgroundLayout() {
        // 恢复背景大小
        val lp = backgroundLayout.layoutParams
        lp.height = firstStateLayout.height
        lp.width = firstStateLayout.width
        backgroundLayout.layoutParams = lp
        //恢复圆角
        val cornerRadius = context.resources.getDimensionPixelSize(R.dimen.s_6_dp)
        (backgroundLayout.background.mutate() as GradientDrawable).cornerRadius =
            cornerRadius.toFloat()
        // 隐藏背景
        backgroundLayout.visibility = View.INVISIBLE
        // These calls clear view Animations only; the property animators are stopped through
        // cancelStageAnimator.
        backgroundLayout.animation?.cancel()
        backgroundLayout.clearAnimation()
    }

    fun hideFirstStateLayout() {
        // Alpha goes back to 1 because the hide animator leaves it at 0; the layout is hidden
        // through visibility instead.
        firstStateLayout.alpha = 1f
        firstStateLayout.visibility = View.INVISIBLE
        firstStateLayout.animation?.cancel()
        firstStateLayout.clearAnimation()
    }

    fun resetSecondOpenBtn() {
        val initColor = context.getColor(R.color.second_stage_btn_background_color)
        //恢复打开按钮颜色
        secondOpenBtn.setDrawableColor(initColor)
        secondOpenBtn.animation?.cancel()
        secondOpenBtn.clearAnimation()
    }

    fun hideSecondStateLayout() {
        // Left at alpha 1 while invisible; the show animator's start listener sets it back to 0
        // before fading in.
        secondStateLayout.alpha = 1f
        secondStateLayout.visibility = View.INVISIBLE
        secondStateLayout.animation?.cancel()
        secondStateLayout.clearAnimation()
    }

    /**
     * The layoutParams are reassigned so the view requests a new layout on every frame.
     */
    private fun updateBackgroundWidth(animator: ValueAnimator) {
        val width = animator.animatedValue as Int
        val lp = backgroundLayout.layoutParams
        lp.width = width
        backgroundLayout.layoutParams = lp
    }

    private fun updateBackgroundHeight(animator: ValueAnimator) {
        val height = animator.animatedValue as Int
        val lp = backgroundLayout.layoutParams
        lp.height = height
        backgroundLayout.layoutParams = lp
    }

    private fun updateBackgroundCornerRadius(animator: ValueAnimator) {
        // mutate keeps the per-frame radius change on this view's drawable only.
        val drawable = backgroundLayout.background.mutate() as GradientDrawable
        val cornerRadius = animator.animatedValue as Float
        drawable.cornerRadius = cornerRadius
    }

    /**
     * ArgbEvaluator yields packed ARGB Ints; invalidate makes the button redraw with the new
     * color.
     */
    private fun updateSecondOpenBtnColor(animator: ValueAnimator) {
        val color = animator.animatedValue as Int
        secondOpenBtn.setDrawableColor(color)
        secondOpenBtn.invalidate()
    }

    companion object {

        private const val TAG = "ContentOperationVideoMagneticCardLayout"

        /**
         * The states advance 0→1→2→3 and return to 0 only through hideAllStateView.
         */
        private const val CARD_STATE_INITIAL: Int = 0 //初始化第一阶段

        private const val CARD_STATE_FIRST_STAGE: Int = 1

        private const val CARD_STATE_SECOND_STAGE: Int = 2

        private const val CARD_STATE_THIRD_STAGE: Int = 3

    }
}
