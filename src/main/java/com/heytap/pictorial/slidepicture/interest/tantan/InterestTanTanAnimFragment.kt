/*
 * Shows an interest guide screen: it reads a refer value from the arguments, plays the guide
 * animation, and when that ends fades the guide out while fading and growing the image card in.
 * When that combined animation finishes, or when the start button is tapped, it routes to the
 * interest activity with the refer value and hasShowGuide set to true, then finishes the host
 * activity. A guide show stat is fired once per initView, on an IO thread when called from the
 * main thread.
 */
package com.heytap.pictorial.slidepicture.interest.tantan

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.garberex.appcompat.animation.c_2
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.template.fragment.BaseTemplateVBFragment
import com.heytap.pictorial.common_ui.utils.DensityUtils
import com.heytap.pictorial.common_ui.view.SlideTitleBar
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.databinding.InterestTantanAnimLayoutBinding
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10000.GuideInterestShowUnit
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import support.isContextAlive
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class InterestTanTanAnimFragment : BaseTemplateVBFragment<InterestTantanAnimLayoutBinding>() {

    private var logTag = "InterestTanTanAnimFragment"

    private var interestRefer: Int? = null

    override fun getLayoutId(): Int =
        R.layout.interest_tantan_anim_layout

    override fun initData(savedInstanceState: Bundle?) {
        // getInt gives 0 when the key is missing, so interestRefer is null only when there is no
        // arguments bundle.
        interestRefer = arguments?.getInt("interest_tan_tan_refer")
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.btnStartOrFinish.setOnClickListener { navigateAndFinish() }
        initBackView(binding.titleBar, requireContext())
        // Only refer 1 shows the end text button; any other value, including null, hides it.
        if (interestRefer == 1) {
            binding.titleBar.endTextButtonTv?.visibility = View.VISIBLE
        } else {
            binding.titleBar.endTextButtonTv?.visibility = View.GONE
        }
        Glide.with(requireContext())
            .load(R.drawable.animal_jellyfish)
            .transform(
                CenterCrop(), RoundedCorners(
                    (DensityUtils.dpToPx(activity, 16f))
                )
            )
            .skipMemoryCache(false)
            .dontAnimate()
            .into(binding.imageView)

        // Starting values for the enter animation, which only sets end targets, so the card fades
        // from 0 to 1 and scales from 0.9 to 1.0.
        binding.clImageGuide.alpha = 0f
        binding.clImageGuide.scaleX = 0.9f
        binding.clImageGuide.scaleY = 0.9f
        binding.animInterestGuide.setAnimation(R.raw.interest_slide_anim)
        binding.animInterestGuide.playAnimation()
        // When the guide animation ends, the enter animation starts, which in turn ends by
        // navigating away.
        binding.animInterestGuide.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                //播放进场动画
                this@InterestTanTanAnimFragment.startEnterAnimation()
            }
        })
        fireGuideStat(interestRefer)
    }

    override fun reloadMemory() {

    }

    override fun recycleMemory() {

    }

    /**
     * Reached both from the start button and from the end of the enter animation set.
     */
    private fun navigateAndFinish() {
        if (isContextAlive(activity)) {
            // With a null refer nothing is routed, but the activity below is still finished.
            interestRefer?.also {
                ReadyGate.awaitInstance()
                    .build("/slideviewpicture/interest_tan_tan_activity")
                    .withInt("interest_tan_tan_refer", it)
                    .withBoolean("hasShowGuide", true)
                    .navigation(activity)
            }
            activity?.finish()
        }
    }

    private fun fireGuideStat(refer: Int?) {
        // On the main thread the task is moved to the IO dispatcher; on any other thread it runs
        // inline. The returned Result is not used, because the task logs its own failures.
        if (Looper.getMainLooper() === Looper.myLooper()) {
            Single.fromCallable(GuideStatTask(refer)).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            (GuideStatTask(refer)).call()
        }
    }

    /**
     * Both listeners cast the given context to Activity, so the caller must pass an
     * Activity-backed context.
     */
    private fun initBackView(titleBar: SlideTitleBar?, activity: Context) {
        if (titleBar != null) {
            titleBar.setOnEndTextButtonClickListener {
                (activity as Activity).finish()
            }
            titleBar.hideEndImageButton()
            titleBar.setOnBackClickListener {
                (activity as Activity).finish()
            }
        }
    }

    /**
     * 启动进场动画
     */
    private fun startEnterAnimation() {
        // Only end values are given, so each property animates from the view's current value.
        val holders = arrayListOf(
            PropertyValuesHolder.ofFloat("scaleX", 1.0f),
            PropertyValuesHolder.ofFloat("scaleY", 1.0f),
            PropertyValuesHolder.ofFloat("alpha", 1.0f)
        )

        val clImageAnimator = ObjectAnimator.ofPropertyValuesHolder(
            binding.clImageGuide, *holders.toTypedArray()
        )
        clImageAnimator.duration = 700
        // The card waits 217 ms, then runs for 700 ms and ends at 917 ms, while the guide fade
        // runs from 0 to 500 ms; the set therefore ends at about 917 ms.
        clImageAnimator.startDelay = 217
        clImageAnimator.interpolator = c_2()
        clImageAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                PictorialLog.logInfo(logTag, "clImageAnimator onAnimationEnd")
                // Sets the final values directly, so the card ends fully shown and at full size.
                binding.clImageGuide.scaleX = 1.0f
                binding.clImageGuide.scaleY = 1.0f
                binding.clImageGuide.alpha = 1.0f
            }
        })

        val guideAnimator = ObjectAnimator.ofFloat(binding.animInterestGuide, "alpha", 0f)
        guideAnimator.duration = 500
        guideAnimator.interpolator = c_2()
        guideAnimator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                PictorialLog.logInfo(logTag, "guideAnimator onAnimationEnd")
                // Keeps the guide hidden once its fade ends.
                binding.animInterestGuide.alpha = 0f
            }
        })

        val animatorSet = AnimatorSet()
        // The set's end callback fires only after both child animators end, so navigation waits
        // for the longer card animation.
        animatorSet.playTogether(clImageAnimator, guideAnimator)
        animatorSet.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                PictorialLog.logInfo(logTag, "AnimatorSet onAnimationEnd")
                navigateAndFinish()
            }
        })
        animatorSet.start()
    }

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): InterestTantanAnimLayoutBinding {
        return InterestTantanAnimLayoutBinding.inflate(inflater, container, false)
    }

    /**
     * Builds and fires the guide show stat, wrapping all work in runCatching so an exception
     * becomes a failed Result and a log line instead of escaping to the caller.
     */
    private class GuideStatTask(private val refer: Int?) : Callable<kotlin.Result<Unit?>> {
        override fun call(): kotlin.Result<Unit?> {
            return kotlin.runCatching {
                // Creates the unit through its primary constructor by reflection; if there is no
                // such constructor, statObj is null and nothing is set or fired.
                val statObj: BaseStatUnit? = GuideInterestShowUnit::class.primaryConstructor?.call()
                statObj?.initStatIdAndCategory()
                statObj?.let {
                    val unit = it as GuideInterestShowUnit
                    // Refer 2 maps to type 5 and refer 3 maps to type 6; any other refer,
                    // including null, leaves the unit's type as the constructor set it.
                    when (refer) {
                        2 -> {
                            unit.type = 5
                        }
                        3 -> {
                            unit.type = 6
                        }
                        else -> {}
                    }
                }
                statObj?.fire()
            }.onFailure {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to ${it.message}"
                )
            }
        }

    }
}
