/*
 * Decides whether a daily-limited top tip for a service-card ad may appear, then builds it, shows
 * it and reports its use. showTopTip runs the gates, stores the chosen ad and its notify info, and
 * posts a Glide icon load to the main thread. When the icon arrives, TipIconTarget inflates or
 * reuses the tip stub and fills in its content. It then hooks the title margin listener through
 * displayTopTip and shows the tip through setTipVisible. hideTopTip uses the shared topTipView,
 * currentData and lastShowTime to report the click and the shown duration. jumpFromTip opens the
 * stored link.
 */
package com.heytap.pictorial.slidepicture.slide.func

import android.animation.Animator
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewTreeObserver
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.garberex.appcompat.tips.def.COUIDefaultTopTips
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.JumpLinkApiUtil
import com.heytap.pictorial.common_ui.utils.PictorialLinkHelper
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.RemindNotifyInfo
import com.heytap.pictorial.feature.slide.stat.FolderPopupWindow
import com.heytap.pictorial.service.IOpStubService
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.slide.ui.SlideViewPresenter
import com.heytap.pictorial.utils.TodayShowTimeUtil
import app.config3.MainHandler
import support.isContextAlive

class ServiceCardRemindManager(private val presenter: SlideViewPresenter) : SlideActivityHolder() {
    /**
     * Time of the last setTipVisible call. A value of 0 means the tip has not been shown yet, and
     * hideTopTip then skips the duration report.
     */
    private var lastShowTime: Long = 0
    private val logTag = "ServiceCardManager"
    private var topTipView: View? = null
    private val statReporter = FolderPopupWindow()
    private var notifyInfo: RemindNotifyInfo? = null
    private var currentData: BasePictorialData? = null
    /**
     * Looked up on first use. If the service is missing, the first-ad lookup yields null and both
     * gates return false.
     */
    private val operationManager: IOpStubService? by lazy {
        ServiceLocator.getService(IOpStubService::class.java)
    }

    /**
     * 绑定tips，处理动画等回调
     */
    fun bindTips(tips: COUIDefaultTopTips) {
        tips.setAnimatorShowListener(object : Animator.AnimatorListener {
            override fun onAnimationEnd(p0: Animator) {
                PictorialLog.logInfo(logTag, "[onAnimationEnd] top tip end")
            }

            override fun onAnimationRepeat(p0: Animator) {
            }

            override fun onAnimationCancel(p0: Animator) {
                PictorialLog.logInfo(logTag, "[onAnimationCancel] top tip cancel")
            }

            override fun onAnimationStart(p0: Animator) {
                PictorialLog.logInfo(logTag, "[onAnimationStart] top tip start")
            }
        })
    }

    /**
     * 隐藏弹窗
     */
    fun hideTopTip(data: BasePictorialData? = null, clickArea: Int = 2) {
        // Only a visible tip is hidden and reported, so a second call reports nothing. Area 1
        // comes from the confirm button and 0 from ignore, while the default 2 records no click.
        // The duration is measured from lastShowTime and reported against currentData, but the
        // click is reported against the passed data.
        if (topTipView?.visibility == View.VISIBLE) {
            topTipView?.visibility = View.GONE
            PictorialLog.logInfo(logTag, "[hideTopTip] hide top tip")
            if (clickArea != 2) {
                statReporter.fireServicePopupClick(clickArea, data)
            }
            if (lastShowTime != 0L) {
                statReporter.fireServicePopupShow(System.currentTimeMillis() - lastShowTime, currentData)
            }
        }
    }


    /**
     * 1. 非Ad类型不展示
     * 2. 限制每天展示次数
     * 3. 非svc样式第1张广告不展示
     * 4. 非服务卡样式不展示
     */
    fun shouldShowTopTip(data: BasePictorialData): Boolean {
        if (!data.isNewAd()) {
            return false
        }
        // The daily limit comes from server config and defaults to 3 shows per day. Each show is
        // counted in setTipVisible.
        if (!TodayShowTimeUtil.canShowToday(logTag, UIServerConfig.getIntValue2("service_card_pop_notify_times_limit", 3))) {
            return false
        }

        // The result depends on the first item of the first group of the first active stub data.
        // The passed data only has to pass the isNewAd check.
        val firstStubGroup = operationManager?.getFirstStubActiveData(emptyList())
        val firstAd = firstStubGroup?.dataGroups?.getOrNull(0)?.getOrNull(0)
        return firstAd != null && firstAd.isServiceCard() && firstAd.isInsertOneSlide()
    }

    /**
     * 更新标题布局样式
     */
    class TitleLayoutListener(val view: TextView, val manager: ServiceCardRemindManager) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removing itself first makes this listener run once per registration, on the first
            // layout after displayTopTip adds it.
            view.viewTreeObserver?.removeOnGlobalLayoutListener(this)
            val layoutParams = view.layoutParams
            val params = if (layoutParams is ConstraintLayout.LayoutParams) layoutParams else null
            params?.marginEnd = manager.activity.resources.getDimensionPixelOffset(R.dimen.coui_toptips_view_btn_margin)
            view.layoutParams = params
        }
    }

    /**
     * 图标加载完成后初始化并展示tips
     */
    class TipIconTarget(val manager: ServiceCardRemindManager, val tipText: String?, val data: BasePictorialData) : CustomTarget<Drawable>() {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            val view = manager.run {
                // The stub is inflated only once, and later tips reuse its root view.
                if (presenter.binding.slideSubscribeTipViewStub.isInflated()) {
                    presenter.binding.slideSubscribeTipViewStub.root
                } else {
                    presenter.binding.slideSubscribeTipViewStub.getViewStub()?.inflate()
                }
            }
            manager.topTipView = view
            // If the view is not a COUIDefaultTopTips, nothing is configured and setTipVisible is
            // never reached, so no show is counted.
            val tips = manager.topTipView as? COUIDefaultTopTips
            tips?.run {
                val topTips = this
                manager.run {
                    setTipsText(tipText)
                    setCardBackgroundColor(activity.getColor(R.color.slide_subscribe_top_tip_background_color))
                    setStartIcon(resource)
                    setPositiveButton(activity.getString(R.string.slide_subscribe_tip_confirm))
                    setNegativeButton(activity.getString(R.string.slide_subscribe_tip_ignore))
                    setPositiveButtonListener {
                        hideTopTip(data, 1)
                        jumpFromTip()
                    }
                    setNegativeButtonListener {
                        hideTopTip(data, 0)
                    }
                    // The title listener is registered before the tip becomes visible, so it runs
                    // on the layout that follows. setTipVisible comes last because it records the
                    // show time and the daily count.
                    displayTopTip()
                    PictorialLog.logInfo(logTag, "[showTopTip] tip inflate")
                    bindTips(topTips)
                    setTipVisible()
                }
            }
        }

        override fun onLoadCleared(placeholder: Drawable?) {
            PictorialLog.logDebug("IEntryController", "[onLoadCleared]")
        }
    }

    /**
     * 服务卡更新tips路径
     */
    fun showTopTip(data: BasePictorialData): Boolean {
        PictorialLog.logDebug(logTag, "[showTopTip]")
        if (!data.isNewAd()) {
            PictorialLog.logInfo(logTag, "[showTopTip] is not Ad group")
            return false
        }
        // Repeats the checks of shouldShowTopTip and logs each rejection.
        if (!TodayShowTimeUtil.canShowToday(logTag, UIServerConfig.getIntValue2("service_card_pop_notify_times_limit", 3))) {
            PictorialLog.logInfo(logTag, "[shouldShowTopTip] can not show in day")
            return false
        }
        val stubdata = operationManager?.getFirstStubActiveData(emptyList())
        val firstAd = stubdata?.dataGroups?.getOrNull(0)?.getOrNull(0)
        if (firstAd == null || !firstAd.isServiceCard() || !firstAd.isInsertOneSlide()) {
            PictorialLog.logDebug(logTag, "[showTopTip] not service card or not insert one slide")
            return false
        }
        PictorialLog.logInfo(logTag, "[shouldShowTopTip] ${firstAd.toMinString()}")
        val pictorialSubscription = firstAd.jsonData?.cardPromoteInfo
        val notifyInfo = pictorialSubscription?.serviceCard?.notifyInfo
        // Both fields are stored before the time-window check, so a rejected window still replaces
        // the data that hideTopTip and jumpFromTip read.
        currentData = firstAd
        this.notifyInfo = notifyInfo
        if (notifyInfo?.timeInfo?.beginTime != null && notifyInfo.timeInfo?.endTime != null) {
            // A window applies only when both times are present and the begin time is non-zero.
            // For example, begin 1000, end 2000 and now 2500 returns false. A begin time of 0
            // skips the window check.
            if (notifyInfo.timeInfo?.beginTime != 0L) {
                val startTime = notifyInfo.timeInfo?.beginTime!!
                val endTime = notifyInfo.timeInfo?.endTime!!
                val currentTime = System.currentTimeMillis()
                // A time outside the window is logged and the tip is not shown.
                if (startTime > currentTime || currentTime > endTime) {
                    PictorialLog.logInfo(logTag, "[showTopTip] not play time ,start time: ${notifyInfo.timeInfo?.beginTime}, end time: ${notifyInfo.timeInfo?.endTime}")
                    return false
                }
            }
        }

        //服务卡tips处理
        val title = notifyInfo?.content
        // The icon load runs later on the main thread, so true means the tip was scheduled, not
        // that it is on screen. If the activity is no longer alive at that point, nothing is
        // shown.
        MainHandler.post {
            if (!activity.isContextAlive()) {
                PictorialLog.logVerbose(logTag, "[shouldShowTopTip] context is not availabl")
                return@post
            }
            PictorialLog.logDebug(logTag, "[shouldShowTopTip] data=${firstAd.toMinString()}, info =${notifyInfo}")
            Glide.with(activity).load(notifyInfo?.icon).into(TipIconTarget(this, title, firstAd))
        }
        return true
    }

    /**
     * 监听tips标题布局，调整标题右边距
     */
    fun displayTopTip() {
        // Any failure while finding the title view is logged and swallowed, so the tip still shows
        // without the margin change.
        kotlin.runCatching {
            val textView = presenter.binding.rootView.findViewById<TextView>(com.support.tips.R.id.title)
            val viewTreeObserver = textView?.viewTreeObserver
            if (textView != null && viewTreeObserver != null) {
                viewTreeObserver.addOnGlobalLayoutListener(TitleLayoutListener(textView, this))
            }
        }.exceptionOrNull()?.run {
            PictorialLog.logVerbose(logTag, "[showTopTip] error: $message")
        }
    }

    /**
     * 设置tips可见
     */
    fun setTipVisible() {
        PictorialLog.logInfo(logTag, "[setTipVisible] show top tip")
        // Marks the start of the shown duration that hideTopTip reports.
        lastShowTime = System.currentTimeMillis()
        this@ServiceCardRemindManager.run {
            TodayShowTimeUtil.recordShowToday(logTag)
        }
        (topTipView as? COUIDefaultTopTips)?.run {
            visibility = View.VISIBLE
            e()
        }
    }

    /**
     * 跳转详情页
     */
    fun jumpFromTip() {
        val bestLinkItem =
            PictorialLinkHelper.selectBestLinkItem(notifyInfo?.jumpUrlsLinkItem)
        PictorialLog.logInfo(logTag, "[jumpDetail] linkItem: $bestLinkItem")
        JumpLinkApiUtil.openLink(activity, bestLinkItem)
    }

    /** Whether the service card shows its top tip, under the name the slide managers read. */
    fun shouldShowServiceCard(data: BasePictorialData): Boolean = shouldShowTopTip(data)

    /** Whether the service card shows its top tip, under the name the popup manager reads. */
    fun isShowTopTip(data: BasePictorialData): Boolean = shouldShowTopTip(data)
}
