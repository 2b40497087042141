package com.heytap.pictorial.details.stats

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.stats.StatEventBuilder
import com.heytap.pictorial.utils.FileUtils2 as FileUtils
import com.heytap.pictorial.utils.PictorialDataUtils
import io.reactivex.Single

object ShareStatReporter {

    /**
     * 异步上报分享事件
     * @param info 图片数据信息
     * @param case 上报的 case 参数
     * @param from 来源
     */
    fun reportShareClickAsync(info: BasePictorialData, case: String, from: Int) {
        // Runs on a single-thread scheduler, so share events fire one at a time and in call order.
        Single.fromCallable {
            reportShareClick(info, case, from)
        }.subscribeOn(PDispatcher.singleThreadScheduler()).subscribe()
    }

    /**
     * 执行上报分享事件的核心逻辑
     * @param info 图片数据信息
     * @param case 上报的 case 参数
     * @param from 来源
     * @return 始终返回 true
     */
    fun reportShareClick(info: BasePictorialData, case: String, from: Int): Boolean {
        val cardType = PictorialDataUtils.getCardType(info)

        // 获取分类路径
        val categoryPath = FileUtils.joinPaths(info.group?.category)

        val stat = StatEventBuilder.create()
        stat.setEventName("share_click")
        stat.setEventCode("10001")
        stat.putString("id", info.imageId)
        stat.putString("imageCategory", categoryPath)
        stat.putString("icontype", "more")
        stat.putString("case", case)
        stat.putInt("pictype", cardType)
        stat.putInt("from", from)
        stat.fire()

        // The result is fixed at true; callers cannot learn from it whether the event was sent.
        return true
    }

}
