/*
 * Shows a child-mode guide in a panel: a pager of guide pages, a title ending in a tappable link,
 * and a confirm button. initView inflates the layout into the panel's content view, finds the
 * pager, title and button, calls bindView to attach the adapter and listeners, and then builds the
 * linked title. The button, the link and touches outside the panel each report a
 * GuideRalraRenClickUnit stat with a different case; the button and the link also call markShown
 * on the given ChildModeGuideManager. In this class, holder, data and host are read only by the
 * link, which passes them to the slide service's more-functions dialog.
 */
package com.heytap.pictorial.slidepicture.slide.widget.childmode

import android.os.Bundle
import android.os.Looper
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.viewpager2.widget.ViewPager2

import com.garberex.appcompat.button.COUIButton
import com.garberex.appcompat.panel.COUIPanelFragment
import router.ServiceRouter as PictorialRouter
import com.heytap.pictorial.common.Logger
import com.heytap.pictorial.common_ui.utils.TextColorUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.api.ISlideService
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.AgentHost
import com.heytap.pictorial.feature.slide.ui.viewholder.SlideItemBinding
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.stats.units.category10001.GuideRalraRenClickUnit

import reactive.RxTask

import java.util.Calendar

import kotlin.reflect.full.primaryConstructor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

import colorutil.ColorAttrUtils

import mainthread.MainHandler

import childguide.ChildModeGuideManager
import childguide.GuideAdapter

/**
 * The first three constructor parameters are copied into the holder, data and host properties
 * below; childModeGuideManager stays a private property and is used only by the button and the
 * link.
 */
class ChildModeGuidePanelFragment(slideItemBinding : SlideItemBinding, basePictorialData: BasePictorialData, ivhAgentHost: AgentHost, private val childModeGuideManager: ChildModeGuideManager) : COUIPanelFragment() {
    /**
     * These view references stay null until initView finds them, and stay null if no activity was
     * attached when the layout would have been inflated.
     */
    var mViewpager: ViewPager2? = null
    var mTitle: TextView? = null
    var mButton: COUIButton? = null
    var mAdapter: GuideAdapter? = null

    var holder : SlideItemBinding = slideItemBinding
    var data : BasePictorialData = basePictorialData

    var host : AgentHost = ivhAgentHost

    companion object {
        const val TAG = "ChildModeGuidePanelFragment"
    }

    private fun bindView() {
        // mViewpager may be null here, and the safe call then leaves no adapter attached.
        mAdapter = GuideAdapter(context, true)
        mViewpager?.adapter = mAdapter
        // Calls markShown before reporting SCENE_KNOW. On the main thread the stat work is wrapped
        // in an RxTask on the Dispatchers.IO scheduler, so reflection and firing run off the UI
        // thread; on any other thread it runs inline.
        mButton?.setOnClickListener { v: View? ->
            childModeGuideManager.markShown()
            // Stat reporting is moved off the main thread
            if (Looper.getMainLooper() == Looper.myLooper()) {
                RxTask.fromCallable {
                    // runCatching logs a failing stat under "ModelStat" so the exception does not
                    // escape the click handler.
                    runCatching {
                        // Builds the unit through Kotlin reflection with no arguments; if the
                        // class has no primary constructor, statUnit is null and each later safe
                        // call does nothing.
                        val statUnit = GuideRalraRenClickUnit::class.primaryConstructor?.call()
                        statUnit?.initStatIdAndCategory()
                        statUnit?.setCase(GuideRalraRenClickUnit.SCENE_KNOW)
                        statUnit?.fire()
                    }.onFailure {
                        Logger.e(
                            "ModelStat",
                            "[ModelStat] fireStat throws exception due to " + it.message
                        )
                    }
                }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
            } else {
                runCatching {
                    val statUnit = GuideRalraRenClickUnit::class.primaryConstructor?.call()
                    statUnit?.initStatIdAndCategory()
                    statUnit?.setCase(GuideRalraRenClickUnit.SCENE_KNOW)
                    statUnit?.fire()
                }.onFailure {
                    Logger.e(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to " + it.message
                    )
                }
            }
        }
        // Logs every outside touch but reports SCENE_OUTSIDE only on UP or CANCEL, so one gesture
        // (DOWN, MOVE..., UP) produces one stat rather than one per event.
        setOutSideViewOnTouchListener { view, event ->
            Logger.d(TAG, view.toString() + "," + "event=" + event.action)
            if (event.action == MotionEvent.ACTION_UP || event.action == MotionEvent.ACTION_CANCEL) {
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    RxTask.fromCallable {
                        runCatching {
                            val statUnit = GuideRalraRenClickUnit::class.primaryConstructor?.call()
                            statUnit?.initStatIdAndCategory()
                            statUnit?.setCase(GuideRalraRenClickUnit.SCENE_OUTSIDE)
                            statUnit?.fire()
                        }.onFailure {
                            Logger.e(
                                "ModelStat",
                                "[ModelStat] fireStat throws exception due to " + it.message
                            )
                        }
                    }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
                } else {
                    runCatching {
                        val statUnit = GuideRalraRenClickUnit::class.primaryConstructor?.call()
                        statUnit?.initStatIdAndCategory()
                        statUnit?.setCase(GuideRalraRenClickUnit.SCENE_OUTSIDE)
                        statUnit?.fire()
                    }.onFailure {
                        Logger.e(
                            "ModelStat",
                            "[ModelStat] fireStat throws exception due to " + it.message
                        )
                    }
                }
            }
            // Returns false, so this listener reports the touch as not consumed.
            false
        }
    }

    override fun initView(panelView: View?) {
        super.initView(panelView)
        toolbar.visibility = View.GONE
        // INVISIBLE hides the drag handle but keeps its layout space, unlike the GONE toolbar.
        dragView.visibility = View.INVISIBLE
        val fragmentActivity = activity
        var view: View? = null
        // Without an activity nothing is inflated, view stays null, and every findViewById below
        // yields null.
        if (fragmentActivity != null) {
            // Inflated with no parent, then added to contentView only when contentView is a
            // ViewGroup.
            view = LayoutInflater.from(fragmentActivity)
                .inflate(R.layout.fragment_childmode_page_guides, null, false)
            (contentView as? ViewGroup)?.addView(view)
            getView()?.setBackgroundResource(R.drawable.childmode_guides_bg)
        }
        mViewpager = view?.findViewById(R.id.view_pager)
        mTitle = view?.findViewById(R.id.page_title)
        mButton = view?.findViewById(R.id.nb_got_it)
        context?.let {
            // Tints the button with the theme's couiColorPrimary resolved from the current
            // context.
            mButton?.setDrawableColor(
                    ColorAttrUtils.resolveColor(
                        it, R.attr.couiColorPrimary
                    )
                )
        }
        // Must run after the lookups above, because bindView reads mViewpager and mButton.
        bindView()
        val previewText: String =
            getResources().getString(R.string.child_mode_content_suffix)
        val content: String =
            getResources().getString(R.string.child_mode_content, previewText)
        val spanString = SpannableString(content)
        // The span runs from the last occurrence of the suffix to the end; for example, a
        // 20-character content ending in a 4-character suffix gives index 16 and a span over
        // 16..20.
        val index = content.lastIndexOf(previewText)
        val clickableSpan = object : ClickableSpan() {
            private fun showMoreDialog(
                sApi: ISlideService,
                fragment: ChildModeGuidePanelFragment
            ) {
                // Passes the time at which the dialog opens, not the time of the tap, along with
                // host.slideConfig.config and the host itself.
                sApi.showMoreFuncDialog(
                    fragment.holder,
                    fragment.data,
                    Calendar.getInstance().timeInMillis,
                    fragment.host.slideConfig.config,
                    fragment.host
                )
            }

            // Calls markShown, resolves the slide service through the router path at once, defers
            // the dialog by 250 ms on the main handler, and then reports SCENE_SETTING.
            override fun onClick(widget: View) {
                childModeGuideManager.markShown()
                val sApi1: ISlideService =
                      PictorialRouter.getInstance().build("/slide/service")
                        .navigation() as ISlideService
                MainHandler.get().postDelayed(
                    { showMoreDialog(sApi1, this@ChildModeGuidePanelFragment) },
                    250
                )
                // Clicks on the link normally arrive on the main thread, so this branch usually
                // moves the stat to the IO scheduler.
                if (Looper.getMainLooper() == Looper.myLooper()) {
                    RxTask.fromCallable {
                        runCatching {
                            val statUnit = GuideRalraRenClickUnit::class.primaryConstructor?.call()
                            statUnit?.initStatIdAndCategory()
                            statUnit?.setCase(GuideRalraRenClickUnit.SCENE_SETTING)
                            statUnit?.fire()
                        }.onFailure {
                            Logger.e(
                                "ModelStat",
                                "[ModelStat] fireStat throws exception due to " + it.message
                            )
                        }
                    }.subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
                } else {
                    runCatching {
                        val statUnit = GuideRalraRenClickUnit::class.primaryConstructor?.call()
                        statUnit?.initStatIdAndCategory()
                        statUnit?.setCase(GuideRalraRenClickUnit.SCENE_SETTING)
                        statUnit?.fire()
                    }.onFailure {
                        Logger.e(
                            "ModelStat",
                            "[ModelStat] fireStat throws exception due to " + it.message
                        )
                    }
                }
            }

            // Draws the link in TextColorUtils' link color without an underline, overriding
            // ClickableSpan's default look.
            override fun updateDrawState(ds: TextPaint) {
                ds.color = TextColorUtils.getLinkColor(this@ChildModeGuidePanelFragment.context)
                ds.isUnderlineText = false
            }
        }
        // INCLUSIVE_EXCLUSIVE means text inserted at the span's start joins the link, while text
        // appended at the end does not.
        spanString.setSpan(
            clickableSpan,
            index,
            spanString.length,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
        )
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpan.
        mTitle?.setMovementMethod(LinkMovementMethod.getInstance())
        mTitle?.setText(spanString)
    }

    /**
     * Adds nothing beyond the panel fragment's own onCreate.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Adds nothing beyond the panel fragment's own onDestroyView; the view fields keep their
     * references afterwards.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
