/*
 * Declares the ARouter provider for app cards carrying WeiboBean data: it builds card renderers
 * and view models, refreshes a card from the network by id, and sends exposure, click and
 * load-result statistics. Exposure is reported as a start call and an end call that take matching
 * card, type, slide and sort arguments.
 */
package com.heytap.pictorial.lightapp._api.appcard

import android.content.Context
import app.pictorial.card.CardRenderer
import app.pictorial.card.CardViewModel
import app.pictorial.card.SourcedData
import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.lightapp._pojo.appcard.weibo.WeiboBean
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq

interface IAppCardService : IProvider {

    /**
     * @param  slideType  滑动状态
     * @param  appCardDataBean 请求数据
     */
    fun appcardShowStat(
        imageInfo: BasePictorialData?,
        appCardDataBean: SourcedData<WeiboBean>?,
        cardType: String,
        slideType: Int,
        monitorReport: Int?,
        mixSortNum: Int,
    )

    /**
     * marin结束时做上报，计算时长
     * @param  slideType  滑动时的状态
     */
    fun appcardShowEndStat(
        imageInfo: BasePictorialData?,
        appCardDataBean: SourcedData<WeiboBean>?,
        cardType: String,
        slideType: Int,
        mixSortNum: Int,
    )

    /**
     * 触发点击上报
     */
    fun statClick(
        context: Context?,
        info: PictorialDataInfo,
        cardData: WeiboBean,
        cardType: String,
        appLink: String?,
        draneMexLink: String?,
        h5Link: String?,
        clickSceneSeq: ClickSceneSeq,
        monitorReport: Int?,
    )
    /**
     * appCard contentView 初始化
     * @param type 类型
     */
    fun createAppcardView(type: Int): CardRenderer

    /**
     * 初始化appcard的ViewModel
     */
    fun initAppCardViewModel(): CardViewModel

    /**
     * 设置曝光时长
     */
    fun setExposureTime(timeMillis: Long)

    /**
     * 加载异常时做上报
     */
    fun appCardLoadUnitStat(imageInfo: BasePictorialData?, result: Int, reason: Int = 0)

    /**
     * 根据cardId获取当前appCard的名称
     */
    fun getCurrentAppCardName(appCardId: Int): String?

    /**
     * 获取网络请求
     */
    fun refreshAppCardFromNet(appCardId: Int)

    /**
     * These constants mix String tags and messages with Int codes for type and source.
     */
    companion object {

        const val DATA_IS_NOT_VALID = "data is not valid"
        // Int card type matching the Int parameter of createAppcardView; CARD_TYPE_SEARCH is the
        // String form that the stat methods take as cardType.
        const val TYPE_TOPSEARCH = 1

        const val APP_CARD_TAG_PREFIX = "APPCARD_"

        // -1 sits outside positive source ids such as SOURCE_FROM_WEIBO.
        const val SOURCE_FROM_DEFAULT = -1
        const val SOURCE_FROM_WEIBO = 1
        const val CARD_TYPE_SEARCH = "card_type_search"

    }

}
