/*
 * Implements the app-card service registered under the ARouter path "/appcard/service" by handing
 * each call to another component. Show, show-end, load and click statistics go to AppcardStat.
 * View models and renderers are built on demand, and card titles are read from the AppCardRepo
 * singleton's cache. Network refreshes run on the IO dispatcher and are skipped for minor users.
 * The exposure time is written to a static on AbstractAppcardRenderer, so every renderer shares
 * it.
 */
package com.heytap.pictorial.lightapp.apiimpl.appcard

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.data.model.protobuf.response.PbApplicationCardRst
import com.heytap.pictorial.lightapp._api.appcard.IAppCardService
import com.heytap.pictorial.lightapp._pojo.appcard.weibo.WeiboBean
import com.heytap.pictorial.lightapp.stat.appcard.AppcardStat
import com.heytap.pictorial.lightapp.ui.factory.AbstractAppcardRenderer
import com.heytap.pictorial.lightapp.ui.factory.AppcardRendererFactory
import com.heytap.pictorial.lightapp.ui.repo.AppCardRepo
import com.heytap.pictorial.lightapp.ui.viewmodel.AppCardViewModel
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import app.pictorial.card.CardRenderer
import app.pictorial.card.CardViewModel
import app.pictorial.card.SourcedData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

@Route(path = "/appcard/service", name = "AppCardServiceImpl")
class AppCardServiceImpl : IAppCardService {
    companion object {
        private const val TAG = "AppCardServiceImpl"
    }

    /**
     * Nothing to prepare: every other method reaches singletons, statics or new instances, so the
     * context is not kept.
     */
    override fun init(context: Context?) {

    }

    override fun appCardLoadUnitStat(imageInfo: BasePictorialData?, result: Int, reason: Int) {
        AppcardStat.fireAppCardLoad(imageInfo, result, reason)
    }

    override fun appcardShowEndStat(
        imageInfo: BasePictorialData?,
        appCardDataBean: SourcedData<WeiboBean>?,
        cardType: String,
        slideType: Int,
        mixSortNum: Int
    ) {
        AppcardStat.fireAppCardShowEnd(imageInfo, appCardDataBean, cardType, slideType)
    }

    override fun appcardShowStat(
        imageInfo: BasePictorialData?,
        appCardDataBean: SourcedData<WeiboBean>?,
        cardType: String,
        slideType: Int,
        monitorReport: Int?,
        mixSortNum: Int
    ) {
        AppcardStat.fireAppCardShow(imageInfo, appCardDataBean, cardType, slideType, monitorReport)
    }

    override fun initAppCardViewModel(): CardViewModel {
        // Each call returns a new view model, so nothing is shared between callers through this
        // method.
        return AppCardViewModel()
    }

    override fun createAppcardView(type: Int): CardRenderer {
        // The factory alone decides which renderer a given type produces.
        return AppcardRendererFactory.createRenderer(type)
    }

    override fun getCurrentAppCardName(appCardId: Int): String? {
        // The cast is to a nullable type, so a null cache entry yields a null title; an entry of
        // any other type would throw ClassCastException.
        return (AppCardRepo.instance.appCardCache.get(appCardId) as PbApplicationCardRst.ApplicationCardRst?)?.title
    }

    /**
     * Success is ignored and errors are only logged at verbose level, so callers get no signal
     * either way; the subscription is not stored and cannot be cancelled from here.
     */
    override fun refreshAppCardFromNet(appCardId: Int) {
        // Minor users get no request at all, and the cache is left as it is.
        if (VerifyUtil.isMinorUser()) {
            PictorialLog.logDebug(TAG, "[requestData] not get ad when is minor user.")
            return
        }
        // The fetch stores the card in the repository's cache; nothing else waits for it here.
        AppCardRepo.instance.refreshAppCardFromNet(appCardId)
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe({}, { PictorialLog.logVerbose(TAG, "[refreshAppCardFromNet] error: ${it.message}") })
    }

    override fun setExposureTime(timeMillis: Long) {
        // This is a static field, so the last call wins for all renderers.
        AbstractAppcardRenderer.cachedId = timeMillis
    }

    override fun statClick(
        context: Context?,
        info: PictorialDataInfo,
        cardData: WeiboBean,
        cardType: String,
        appLink: String?,
        draneMexLink: String?,
        h5Link: String?,
        clickSceneSeq: ClickSceneSeq,
        monitorReport: Int?
    ) {
        // All three links are forwarded unchanged; this method does not choose which one applies.
        AppcardStat.fireAppCardClick(
            context,
            info,
            cardData,
            cardType,
            appLink,
            draneMexLink,
            h5Link,
            clickSceneSeq,
            monitorReport
        )
    }


}
