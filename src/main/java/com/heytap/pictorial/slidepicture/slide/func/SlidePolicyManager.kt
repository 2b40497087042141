/*
 * Shows the policy top tip only when no competing prompt is due: the water tip, the weather tip,
 * the subscribe bubble, the service card or the notification snackbar. When none of these applies,
 * showTopTip inflates the tip from its ViewStub, fills in its text, icon and buttons, and arms a
 * five-second hide. The confirm button, the ignore button and the timeout all end in hideTopTip,
 * which reports the end of the tip to the policy check service. The shared tipView is set only by
 * showTopTip, so hideTopTip and the timeout do nothing until a tip has been shown.
 */
package com.heytap.pictorial.slidepicture.slide.func

import android.animation.Animator
import android.view.View
import androidx.appcompat.content.res.AppCompatResources
import com.garberex.appcompat.chip.PictorialCOUIDefaultTopTips
import com.garberex.appcompat.tips.def.COUIDefaultTopTips
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.app.IPolicyCheck
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.mainapp._api.IDrinkWaterService
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.slidepicture.slide.ui.SlideViewPresenter
import com.cyberia.haokan.lehualock.common.permission.NotificationPermissionManager
import app.config3.OptionConfig

/**
 * 热点新闻协议提示管理器
 *
 * 功能：
 * 1. 管理政策提示视图的显示和隐藏逻辑
 * 2. 处理政策确认和忽略按钮的点击事件
 * 3. 定时器超时自动隐藏
 * 4. 设置政策提示文本内容
 * 5. 记录政策提示动画状态日志
 *
 * @param presenter 幻灯片视图的Presenter
 */
internal class SlidePolicyManager(private val presenter: SlideViewPresenter)  : SlideActivityHolder(){
    // 日志标识标签
    private val tag = "SlidePolicyManager"
    
    // 政策提示视图实例
    private var tipView: View? = null
    
    // 最后一次点击时间，用于防重复点击
    private var lastClickTime: Long = 0
    
    // 政策检查服务实例（延迟初始化）
    private val policyCheckLazy: Lazy<IPolicyCheck> = lazy {
        // Resolved on the first getPolicyCheck call and cached after that; the hard cast throws if
        // the route yields null or an object of another type.
        ReadyGate.awaitInstance().build("/pictorialCoreService/policyCheck")
            .navigation() as IPolicyCheck
    }
    
    /**
     * 获取政策检查服务实例
     * 
     * @return 政策检查服务实例
     */
    fun getPolicyCheck(): IPolicyCheck = policyCheckLazy.value
    
    // 喝水提醒服务实例（延迟初始化）
    private val drinkWaterServiceLazy: Lazy<IDrinkWaterService> = lazy {
        // Resolved on the first showTopTip call, because every show attempt first asks this
        // service about the water and weather tips.
        ReadyGate.awaitInstance().navigation(IDrinkWaterService::class.java)
    }
    
    /**
     * 获取喝水提醒服务实例
     * 
     * @return 喝水提醒服务实例
     */
    private fun getDrinkWaterService(): IDrinkWaterService = drinkWaterServiceLazy.value

    /**
     * 添加动画状态监听器
     * 
     * 功能：监听顶部提示的动画开始、结束、取消和重复事件
     * 
     * @param tips 顶部提示视图
     */
    private fun addAnimationLogger(tips: COUIDefaultTopTips) {
        // This listener only writes log lines; it does not change the tip's state.
        tips.setAnimatorShowListener(object :Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator) {
                PictorialLog.logInfo(tag,"[onAnimationStart] top tip start")
            }

            override fun onAnimationEnd(animation: Animator) {
                PictorialLog.logInfo(tag,"[onAnimationEnd] top tip end")
            }

            override fun onAnimationCancel(animation: Animator) {
                PictorialLog.logInfo(tag,"[onAnimationCancel] top tip cancel")
            }

            // Repeats are ignored, since the show animation is only logged.
            override fun onAnimationRepeat(animation: Animator) {
            }

        })
    }

    /**
     * 定时器超时处理
     * 
     * 功能：定时器超时后自动隐藏政策提示
     * 
     * 说明：
     * 1. 检查提示视图是否存在
     * 2. 如果存在，执行隐藏操作
     */
    private fun onTimeout() {
        // tipView stays null until showTopTip has run, so a timeout that fires before any tip was
        // shown does nothing.
        if (tipView != null) {
            hideTopTip()
        }
    }

    /**
     * 政策确认按钮点击事件
     * 
     * 功能：处理用户点击确认按钮的事件，包含防重复点击保护
     * 
     * 说明：
     * 1. 检查点击时间间隔，防止快速重复点击（600ms内）
     * 2. 通知政策检查服务确认用户同意
     * 3. 隐藏政策提示视图
     * 
     * @param view 被点击的View
     */
    private fun onPositiveClick(view: View) {
        // 防重复点击保护：600ms内 只处理第一个点击事件
        val currentTime = System.currentTimeMillis()
        // lastClickTime changes only when a click is accepted, so the 600ms window counts from the
        // last accepted click; with clicks at 1000, 1400 and 1700, the one at 1400 is dropped and
        // the one at 1700 is handled.
        if (lastClickTime != 0L && currentTime - lastClickTime < 600L) {
            return
        }
        lastClickTime = currentTime

        // 通知政策检查服务用户同意政策
        getPolicyCheck().clickPositiveButton()
        // 隐藏政策提示视图
        hideTopTip()
    }


    /**
     * The ignore path reports the negative choice and then hides the tip, with no repeat-click
     * guard.
     */
    private fun onNegativeClick(view: View) {
        getPolicyCheck().clickNegativeButton()
        hideTopTip()
    }


    /**
     * 隐藏顶部提示视图
     *
     * 功能：隐藏政策提示视图
     *
     * 说明：
     * 1. 检查提示视图是否存在且可见
     * 2. 如果存在且可见，则隐藏视图
     * 3. 通知政策检查服务提示已完成显示
     */
    fun hideTopTip() {
        // The visibility check means showTipViewFinish runs at most once per display, even when a
        // click and the timeout both reach this method.
        if (tipView != null && tipView?.visibility == View.VISIBLE) {
            // 隐藏提示视图
            tipView?.visibility = View.GONE
            // 通知政策检查服务提示显示完成
            getPolicyCheck().showTipViewFinish()
            PictorialLog.logInfo(tag,"[hideTopTip] hide top tip")
        }
    }

    /**
     * 定时器超时Runnable
     * 
     * 功能：用于定时器超时后的自动隐藏
     */
    private val timeoutRunnable = Runnable { onTimeout() }

    /**
     * 显示顶部提示视图
     * 
     * 说明：
     * 1. 有其它提示需要展示时不显示政策提示
     * 2. 从 ViewStub 中惰性加载 Inflate
     * 3. 设置政策提示的文本和图标
     * 4. 添加按钮点击监听器
     * 5. 启动自动隐藏定时器
     */
    fun showTopTip() {
        // 检查是否需要显示喝水提醒
        if (getDrinkWaterService().isShowWaterTip()) {
            // The water tip takes priority, so no policy tip is shown while it is due.
            PictorialLog.logDebug(tag,"[showTopTip] is need show water tip")
            return
        }

        // 天气提示需要展示时不显示协议
        if (getDrinkWaterService().isWeatherCanShowTip()) {
            // The weather tip also outranks the policy tip.
            PictorialLog.logInfo(tag,"[showTopTip] is need show weather")
            return
        }

        // 订阅气泡和协议互斥，只展示订阅气泡
        val curData = presenter.viewModel.getCurrentData()
        // The subscribe bubble and the policy tip are exclusive; with no current data this check
        // is skipped.
        if (curData != null && presenter.popupManager.requireSlideSubscribeManager().shouldShowSubscribeTip(curData)) {
            PictorialLog.logInfo(tag, "[showTopTip] slideSubscribe") //不需要显示协议
            return
        }

        // 服务卡片和协议互斥，只展示服务卡片
        val curData1 = presenter.viewModel.getCurrentData()
        // The service card outranks the policy tip in the same way, with no current data this
        // check is also skipped.
        if (curData1 != null && presenter.popupManager.requireServiceCardManager().shouldShowServiceCard(curData1)) {
            PictorialLog.logInfo(tag, "[showTopTip] serviceCard") //不需要显示协议
            return
        }

        // 需要展示通知权限提醒时不显示协议
        if (!OptionConfig.isScreenAdaptive()&&NotificationPermissionManager().isShowNoticeSnackBar()){
            // The notification snackbar blocks the policy tip only when the screen-adaptive option
            // is off.
            PictorialLog.logInfo(tag,"[isShowNoticeSnackBar] ")
            return
        }

        PictorialLog.logDebug(tag,"[showTopTip] prepare showTopTip")

        // ViewStub 延迟加载
        val isInflate = presenter.binding.slidePolicyTipViewStub.isInflated()
        // The stub is inflated once; later calls reuse the root view that was already inflated.
        tipView = if (isInflate) {
            // 已经 Inflate 过，取出实例
            presenter.binding.slidePolicyTipViewStub.getRoot()
        } else {
            // 第一次加载，执行 Inflate 操作
            presenter.binding.slidePolicyTipViewStub.getViewStub()?.inflate()
        }
        // If inflation returned null or the root is not the expected tip type, nothing is shown,
        // yet tipView still holds that root.
        val tips = tipView as? PictorialCOUIDefaultTopTips
        if (tips != null) {
            PictorialLog.logDebug(tag,"[showTopTip] really showTopTip")
            tips.visibility = View.VISIBLE
            // 通知政策检查服务提示正在显示
            getPolicyCheck().showTipView()
            // activity comes from SlideActivityHolder, so it has to be available before the tip is
            // shown.
            val context = activity
            // 设置政策提示文本
            tips.setTipsText(getPolicyCheck().content)
            // 设置背景颜色
            tips.setCardBackgroundColor(
                context.getColor(R.color.slide_subscribe_top_tip_background_color)
            )
            // 设置提示图标
            tips.setStartIcon(
                AppCompatResources.getDrawable(
                    context,
                    R.drawable.icon_policy_top
                )
            )
            // 设置确认按钮
            tips.setPositiveButton(
                context.getString(R.string.slide_subscribe_tip_confirm)
            )
            // 设置忽略按钮
            tips.setNegativeButton(
                context.getString(R.string.slide_subscribe_tip_ignore)
            )
            // 设置确认按钮点击监听器
            tips.setPositiveButtonListener { onPositiveClick(it) }
            // 设置忽略按钮点击监听器
            tips.setNegativeButtonListener { onNegativeClick(it) }

            //添加监听器，用于打印日志
            addAnimationLogger(tips)
            
            // 显示提示视图
            tips.e()

            // 定时5秒后关闭提示（5000ms）
            tipView?.removeCallbacks(timeoutRunnable)
            // Removing the pending hide before posting restarts the timer: shown at 0ms and again
            // at 3000ms, the tip hides at 8000ms, not at 5000ms.
            tipView?.postDelayed(timeoutRunnable, 5000)
        }
    }

}
