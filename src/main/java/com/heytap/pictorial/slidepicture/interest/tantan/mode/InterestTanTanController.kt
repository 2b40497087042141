/*
 * Shows an in-place guide for the interest feature on top of a host ViewGroup. Construction
 * inflates the overlay, adds it to the host and wires its buttons. Each onPageSelected plays a
 * Lottie swipe gesture, then fades the gesture out while a rounded image card fades and scales in.
 * When that runs to the end, unless back was pressed, the one-shot finishCallback opens the
 * interest screen through the router and removes the overlay one second later. finishInterestView
 * undoes the overlay: it restores the views registered through addHiddenViews and hands paging
 * back to the presenter.
 */
package com.heytap.pictorial.slidepicture.interest.tantan.mode

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.garberex.appcompat.button.COUIButton
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.view.SlideTitleBar
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.interest.interest_area.InterestAreaViewModel
import com.heytap.pictorial.slidepicture.interest.new_version.NewInterestViewParent
import com.heytap.pictorial.slidepicture.slide.ui.SlideViewPresenter
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10000.GuideInterestShowUnit
import com.heytap.pictorial.common_ui.ActivityStack
import io.reactivex.Single
import java.util.LinkedHashSet
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

/**
 * Construction has side effects: it registers the activity in ActivityStack and attaches the
 * overlay to viewGroup at once, so the overlay is on screen as soon as this object exists.
 */
class InterestTanTanController(activity: FragmentActivity,viewGroup: ViewGroup, private var initFrom :Int,private val slideViewPresenter: SlideViewPresenter) {

    private lateinit var animGuide: LottieAnimationView
    private lateinit var interestRootView: NewInterestViewParent
    private lateinit var clImage : ConstraintLayout
    private lateinit var animImageView : ImageView
    /**
     * The one-shot action that navigates away. It clears itself on first use, so a button click
     * and the end of the show animation together still navigate only once.
     */
    private var finishCallback :(()->Unit)?= null
    private lateinit var startOrFinishButton : COUIButton
    /**
     * Set only by the title bar back button and never reset; once true, the end of the show
     * animation no longer navigates on its own.
     */
    private var isBackClicked = false
    private val TAG = "InterestTanTanController"
    private lateinit var titleBar : SlideTitleBar

    private var isFinished = true
    /**
     * A LinkedHashSet keeps views in insertion order and ignores a view that is added twice.
     */
    private var hiddenViews: MutableSet<View>? = LinkedHashSet()
    private var viewModel: InterestAreaViewModel

    init {
        viewModel = ViewModelProvider(activity)[InterestAreaViewModel::class.java]
        ActivityStack.getInstance().addActivity(activity)
        val contentView = LayoutInflater.from(activity).inflate(R.layout.interest_tantan_anim_layout,null,false) as ViewGroup
        initView(viewGroup,contentView,activity)
    }

    /**
     * Only records the views; their visibility changes only when setHiddenViewsVisibility is
     * called.
     */
    fun addHiddenViews(list : List<View>){
        hiddenViews?.addAll(list)
        PictorialLog.logDebug(TAG, "[addHideViewsAndSetGone] set ${hiddenViews?.size} view's visibility = View.GONE")
    }

    /**
     * 兴趣点切换 整体动画执行完毕后 干掉layout
     */
    fun finishInterestView(isActivityFinishRemove : Boolean,viewGroup: ViewGroup,contentView: ViewGroup){
        // The first-state flag is cleared on every call, even when the overlay is already gone.
        CommonMMKV.setKeyTantanFirstState(false)
        // This guard lets the method run safely more than once: the title bar end button and the
        // delayed call after navigation may both arrive, and only the first finds the overlay
        // still attached and tears it down.
        if (viewGroup.indexOfChild(contentView) >= 0) {
            PictorialLog.logInfo(TAG, "finishInterestView isActivityFinishRemove = $isActivityFinishRemove")
            viewGroup.removeView(contentView)
            slideViewPresenter.setIsHasShowed()
            slideViewPresenter.refreshEndImageButtonUI()
            // Views are shown again before the set is cleared; clearing first would leave them
            // GONE with no way to restore them here.
            setHiddenViewsVisibility(false)
            hiddenViews?.clear()
            slideViewPresenter.slideViewPager.setUserInputEnabled(true)
            slideViewPresenter.context.disableSwipe(true)
            slideViewPresenter.popupManager.setGuideCallback(null)
            slideViewPresenter.setFinishShow(112)
            isFinished = true
        }
    }

    /**
     *  每次用户滑动 进行埋点
     *  type 参考GuideInterestShowUnit
     */
    fun fireGuideInterestStat(){
        // On the main thread the reflective stat work is moved to the IO dispatcher through an Rx
        // Single. On any other thread it runs inline. fireStatCatching catches its own errors, so
        // the Single never sees an exception.
        if (Looper.getMainLooper() == Looper.myLooper()) { // Main Thread
            Single.fromCallable(
                Callable { fireStatCatching() }
            ).subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            fireStatCatching()
        }
    }

    private fun fireStatCatching() = runCatching {
        // The unit is built by reflection through its Kotlin primary constructor with no
        // arguments; if that call throws, runCatching turns it into a logged failure.
        val statUnit: BaseStatUnit? = GuideInterestShowUnit::class.primaryConstructor?.call()
        statUnit?.initStatIdAndCategory()
        (statUnit as? GuideInterestShowUnit)?.type = 4
        statUnit?.fire()
    }.onFailure { e ->
        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
    }

    /**
     * true sets each recorded view to GONE and false sets it to VISIBLE; a null set does nothing.
     */
    fun setHiddenViewsVisibility(isGone : Boolean){
        PictorialLog.logDebug(TAG, "[hideOrShowViewInSlide] set visibilty isGone = $isGone,size =${hiddenViews?.size}")
        hiddenViews?.forEach {
            it.visibility = if (isGone) View.GONE else View.VISIBLE
        }
    }


    private fun initBackView(titleBar: SlideTitleBar?, activity: FragmentActivity,finish : ()->Unit) {
        titleBar?.let {
            // The end text button removes the overlay without opening the interest screen.
            it.setOnEndTextButtonClickListener { finish.invoke() }
            it.setBackButtonResource(R.drawable.ic_title_bar_return_dark)
            it.hideEndImageButton()
            it.setOnBackClickListener {
                isBackClicked = true
                slideViewPresenter.onBackClick(activity)
            }
        }
    }

    private fun initView(viewGroup: ViewGroup, contentView: ViewGroup, activity: FragmentActivity){
        animGuide = contentView.findViewById(R.id.anim_interest_guide)
        interestRootView = contentView.findViewById(R.id.interest_root_id)
        clImage = contentView.findViewById(R.id.cl_image_guide)
        animImageView = contentView.findViewById(R.id.imageView)


        // Set to null before navigating, so a second click during the one-second delay finds
        // nothing to run.
        finishCallback = {
            finishCallback = null
            navigateToInterestTanTan(activity, viewGroup, contentView)
        }
        //开始体验/知道了
        startOrFinishButton = contentView.findViewById<COUIButton>(R.id.btn_start_or_finish).also {
            it.setOnClickListener{
                finishCallback?.invoke()
            }
        }

        //对imageview 相关属性赋初值
        clImage.alpha = 0f
        // These are the start values for playShowAnimation, which animates only toward 1, so the
        // card grows from 90% and fades in from fully transparent.
        clImage.scaleX = 0.9F
        clImage.scaleY = 0.9F

        titleBar = contentView.findViewById(R.id.title_bar)

        //addView
        val layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        viewGroup.setTag(R.id.interest_view_tag_id, "interestViewTag")
        // MATCH_PARENT makes the overlay cover the whole host.
        viewGroup.addView(contentView, layoutParams)

        //titleBar init
        initBackView(titleBar,activity){
            finishInterestView(false,viewGroup,contentView)
        }


        //绑定图片 load image
        val build = Glide.with(activity)
            .load(R.drawable.animal_jellyfish)
            .transform(CenterCrop(), RoundedCorners(DensityUtils2.dp2px(activity, 16f)))
            .skipMemoryCache(false)
            .dontAnimate()

        // The bundled drawable is center-cropped with 16dp corners, converted to pixels for this
        // device.
        build.into(animImageView)
    }

    private fun navigateToInterestTanTan(activity: FragmentActivity, viewGroup: ViewGroup, contentView: ViewGroup) {
        // Opens the interest screen with refer 1 and hasShowGuide true.
        ReadyGate.awaitInstance()
            .build("/slideviewpicture/interest_tan_tan_activity")
            .withInt("interest_tan_tan_refer", 1)
            .withBoolean("hasShowGuide", true)
            .navigation(activity)

        // The overlay stays for 1000 ms so the host does not show through while the new screen
        // opens; true only changes the log line.
        viewGroup.postDelayed({
            this.finishInterestView(true, viewGroup,contentView)
        }, 1000L)
    }

    /**
     * Each call replays the guide and fires one stat event, then clears the first-user flag and
     * notifies the view model.
     */
    fun onPageSelected() {
        PictorialLog.logInfo(TAG, "onPageSelected")
        CommonMMKV.setInterestTantanFirstUser(false)
        InterestAreaViewModel.notifyGuideShown()
        startGuideAnimation()
    }

     private fun startGuideAnimation() {
        //每次滑动都进行一次埋点
        fireGuideInterestStat()

        //播放Lottie手势滑动动画
        animGuide.setAnimation(R.raw.interest_slide_anim)
        animGuide.playAnimation()
        // The listener is added after playback starts; earlier listeners are removed first, so only
        // one listener runs playShowAnimation when the animation ends.
        animGuide.removeAllAnimatorListeners()
        animGuide.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                playShowAnimation()
            }
        })
    }

    private fun playShowAnimation() {
        // 创建图片变为激活状态和放大的动画
        val byIdOfImageView = PropertyValuesHolder.ofFloat("alpha", 1.0F)
        val byIdOfImageViewToX = PropertyValuesHolder.ofFloat("scaleX", 1.0F)
        val byIdOfImageViewToY = PropertyValuesHolder.ofFloat("scaleY", 1.0F)
        // One animator drives scaleX, scaleY and alpha together, each from its current value to 1.
        val imageScaleAnimator = ObjectAnimator.ofPropertyValuesHolder(clImage, byIdOfImageViewToX, byIdOfImageViewToY, byIdOfImageView)
        imageScaleAnimator.duration = 700L
        // With the 217 ms delay the card runs from 217 ms to 917 ms, so it starts while the 500 ms
        // gesture fade is still running.
        imageScaleAnimator.startDelay = 217L
        imageScaleAnimator.interpolator = com.garberex.appcompat.animation.c_2()
        imageScaleAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Forces the final state when the animator ends, so the card is left at full size
                // and opacity.
                clImage.scaleX = 1.0F
                clImage.scaleY = 1.0F
                clImage.alpha = 1.0F
            }
        })


        // 创建透明度变化的对象
        val alphaAnimator = ObjectAnimator.ofFloat(animGuide, "alpha", 0.0F)
        alphaAnimator.duration = 500L
        alphaAnimator.interpolator = com.garberex.appcompat.animation.c_2()
        alphaAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                animGuide.alpha = 0.0F
            }
        })

        // 同时做透明度变化和ImageView的动画
        val animatorSet = AnimatorSet()
        // Both animators start together. The set ends when the longer card animation ends, about
        // 917 ms in.
        animatorSet.playTogether(imageScaleAnimator, alphaAnimator)
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)

                // Skipped after a back press. If the button already ran finishCallback, it is null
                // here and nothing happens.
                if (!isBackClicked){
                    finishCallback?.invoke()
                }
            }
        })

        animatorSet.start()

    }

}
