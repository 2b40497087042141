/*
 * Decides whether the subscribe bubble should appear and, when it is visible, hides it while
 * reporting the click and saving today's click record. shouldShowSubscribeTip reads the pending
 * list of subscriptions whose bubble has not been shown and allows the bubble only when the first
 * entry has a name. hideTopTip, dismissRunnable and removeDismissCallback all act through tipView
 * and do nothing while it is null.
 */
package com.heytap.pictorial.slidepicture.slide.func

import android.view.View
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.utils.SubscribeColumnUtils
import com.heytap.pictorial.feature.slide.stat.SubscribeColumnStat
import com.heytap.pictorial.login.utils.LoginManagerDelegate
import com.heytap.pictorial.mainapp._api.IDrinkWaterService
import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.slidepicture.slide.ui.SlideViewPresenter
import com.heytap.pictorial.utils.DayRangeUtils

/**
 * File-level log tag, shared by every log call in this manager.
 */
private const val TAG = "SlideSubscribeManager"

/**
 * 热点新闻内容订阅管理器
 *
 *
 */
class SlideSubscribeManager
/**
 * 热点新闻内容订阅管理器
 *
 * @param presenter 幻灯片视图的Presenter
 */(private val presenter: SlideViewPresenter) : SlideActivityHolder() {
    // 顶部提示视图实例
    private var tipView: View? = null

    // 喝水提醒服务实例（延迟初始化）
    private val drinkWaterServiceLazy: Lazy<IDrinkWaterService> = lazy {
        ReadyGate.awaitInstance().navigation(
            IDrinkWaterService::class.java
        )
    }

    // 定时消失任务：提示视图存在时隐藏气泡
    private val dismissRunnable = Runnable {
        // The timed dismiss does nothing while tipView is null.
        if (tipView != null) {
            hideTopTip()
        }
    }


    /**
     * 移除定时消失任务
     */
    fun removeDismissCallback() {
        // This cancels a pending dismiss so it cannot hide the bubble later.
        tipView?.removeCallbacks(dismissRunnable)
    }

    /**
     * 隐藏开启 订阅气泡
     *
     * @param data 当前内容数据
     * @param clickArea 点击区域
     */
    fun hideTopTip(
        data: BasePictorialData? = null,
        clickArea: Int = 2
    ) {
        // Only a visible bubble is reported and recorded, so a second hide call adds no extra stat
        // or click record.
        if (tipView?.visibility == View.VISIBLE) {
            val buuid = LoginManagerDelegate.getInstance().buuid
            // A zero buuid is only logged; the click record is still saved under "0".
            if (buuid == 0L) {
                PictorialLog.logInfo(TAG, "[hideTopTip] buuid is 0")
            }
            // 上报订阅气泡点击上报
            SubscribeColumnStat().statInternalNotifyClick(clickArea)
            // 保存用户点击记录
            SubscribeColumnUtils.saveClickRecord(buuid.toString(), DayRangeUtils.todayStart)

            tipView?.visibility = View.GONE
            PictorialLog.logInfo(TAG, "[hideTopTip] hide top tip")
        }
    }

    /**
     * 判断是否需要显示气泡
     *
     * @param curData 当前内容
     * @return 是否显示 true：显示；false：不显示
     */
    fun shouldShowSubscribeTip(curData: BasePictorialData): Boolean {
        //获取未展示订阅气泡的订阅者列表
        val mDataService = ServiceLocator.getService(
            IPictorialDataInterface::class.java
        )
        // The list is null when the data service is missing, and an empty list counts the same as
        // null.
        val unTipExposeSubscribeList = mDataService?.unTipExposeSubscribeList
        val list = if (unTipExposeSubscribeList?.isEmpty() == false) GroupList.convert2GroupList(
            unTipExposeSubscribeList
        ).mapNotNull { it: GroupList -> it.group } else null
        if (list == null || list.isEmpty()) {
            return false
        }
        // 拿到订阅者Id列表
        val subscribeIds = list.map { it.subscribeId }
        val curDataGroup = curData.group
        // If the current item's group is already subscribed and exactly one subscription is
        // pending, no bubble is shown; with two pending IDs the check falls through to the name
        // test.
        if (curDataGroup != null && curDataGroup.isSubscribed() && subscribeIds.size == 1) {
            //当前热点新闻的组信息:
            // 是否被订阅：是
            // 未展示订阅气泡列表：有且仅有一个
            //则这里隐藏气泡
            return false
        }
        //气泡展示逻辑: 第一个订阅者有名称时展示
        val name = list[0].subscribeInfo
            ?.name
        // A null or empty name on the first group means no bubble.
        return name?.isNotEmpty() == true
    }
}
