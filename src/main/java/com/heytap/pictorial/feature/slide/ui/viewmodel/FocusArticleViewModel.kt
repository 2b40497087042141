/*
 * Requests a replacement focus article card for a group and counts each request per group. The
 * result is cached per group and posted through a single-event LiveData. requestCardInfoChange
 * raises the group's count before the network call, so isChangeLimitReached counts attempts
 * whether or not they succeeded. Failed calls, unsuccessful responses and empty group lists post a
 * card built from an empty list instead of the cached card. getCardInfo reads back the last card
 * stored for a group.
 */
package com.heytap.pictorial.feature.slide.ui.viewmodel

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModel
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.common_ui.bean.SingleLiveEvent
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.FocusArticleUnionInfo
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.parseFocusArticleUnionsListFromPb
import com.heytap.pictorial.core.vm.RealtimeUpdateViewModel
import com.heytap.pictorial.network.domain.NetworkManager
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.DeviceUtils2
import fe.FocusArticleService
import kg.ResourceTypeConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import java.util.Collections

class FocusArticleViewModel : ViewModel() {
    private val cardLiveData = SingleLiveEvent<FocusArticleUnionInfo>()
    val cardInfoLiveData: SingleLiveEvent<FocusArticleUnionInfo>
        get() = cardLiveData
    private val articleService =
        NetworkManager.getInstance().service(FocusArticleService::class.java)
    /**
     * Read once, when the ViewModel is constructed. It falls back to 10 when the config has no
     * value.
     */
    private val changeMaxTimes =
        UIServerConfig.getInt(
            "focus_article_change_times",
            10
        ).apply {
            Logger2.info("FocusArticleViewModel", "getChangeMaxTime= $this")
        }
    /**
     * Written only from the caller's thread in requestCardInfoChange, never from the network
     * callback.
     */
    private val changeCounts = mutableMapOf<String?, Int>()

    /**
     * Synchronized because the subscribe callback writes to it from an IO thread while readers may
     * be on other threads.
     */
    private val cardInfoByGroup =
        Collections.synchronizedMap(mutableMapOf<String?, FocusArticleUnionInfo>())

    /**
     * Example: with the default limit of 10, a group that has made 10 requests gets true. An
     * unseen group counts as 0 and gets false.
     */
    fun isChangeLimitReached(groupId: String?): Boolean {
        val changeCount = changeCounts[groupId] ?: 0
        return changeCount >= changeMaxTimes
    }

    @SuppressLint("CheckResult")
    fun requestCardInfoChange(
        groupId: String,
        cardInfo: FocusArticleUnionInfo?,
        isMixFocus: Boolean
    ) {
        // Counted before the request is sent, so failed attempts still use up the limit.
        changeCounts[groupId] = (changeCounts[groupId] ?: 0) + 1
        val currentTimeMillis = System.currentTimeMillis()
        val param = QueryParam.build()
        param.put("pullTriggerType", TriggerSource.FOCUS_ARTICLE_CARD.triggerType)
        param.put("type", "1")
        param.put("supportResTypes", ResourceTypeConfig.getSupportResTypes())
        param.put("newPhoneType", DeviceUtils2.getNewPhoneType())
        param.put("format", "avif")
        param.put("childrenSwitch", if (RalraRenSwitch.isEnabled()) 1 else 0)

        /**
         * 字面意思聚合卡片获取doc+
         * */
        if (cardInfo != null && cardInfo.type == 2) {
            param.put("r_doc",2)
            param.put("literalAggregationId", cardInfo.literalAggregationId)
        }else{
            param.put("r_doc",1)
        }
        Logger2.debug("FocusArticleViewModel", "[requestCardInfoChange] $param}")
        // Without observeOn, both callbacks run on the IO scheduler, so results are delivered with
        // postValue rather than setValue.
        articleService.changeCard(param)
            .subscribeOn(Dispatchers.IO.asScheduler())
            .subscribe({
                if (it.first.isSuccessful && it.second != null && it.second.groupsList.isNotEmpty()) {
                    // Groups are tried in order. The first group whose cards parse ends the whole
                    // callback. A group that fails to parse posts an empty card and moves on to
                    // the next group, so several empty posts can come before a real card.
                    it.second.groupsList.forEach { pbGroupUnit ->
                        val focusArticleUnionsList = pbGroupUnit.focusArticleUnionsList
                        val cardInfoList = focusArticleUnionsList.parseFocusArticleUnionsListFromPb(
                            "/v6/reallist",
                        )
                        if (cardInfoList != null) {
                            // For type 2 cards, only the focusArticleCards of the first parsed
                            // entry are taken. The title, path, ids and other metadata come from
                            // the card passed in. For other types, the first parsed entry is used
                            // as returned.
                            val cardInfo = if (cardInfo != null && cardInfo.type == 2){
                                FocusArticleUnionInfo(
                                    cardInfoList[0].focusArticleCards,
                                    cardInfo.literalAggregationIdInt,
                                    cardInfo.landingPageUrl,
                                    cardInfo.type,
                                    cardInfo.cardTitle,
                                    cardInfo.desc,
                                    cardInfo.path,
                                    cardInfo.literalAggregationResourceId

                                )
                            }else{
                                cardInfoList[0]
                            }
                            // The card is stored before it is posted, so an observer calling
                            // getCardInfo sees the same card.
                            cardInfoByGroup[groupId] = cardInfo
                            cardLiveData.postValue(cardInfo)

                            // Measured from just before the query was built until after the post.
                            val costTime = System.currentTimeMillis() - currentTimeMillis
                            RealtimeUpdateViewModel.reportRequest(
                                true,
                                TriggerSource.FOCUS_ARTICLE_CARD,
                                costTime,
                                RealtimeUpdateViewModel.RealtimeCounts(1, 1, 0, 0, 0, 0),
                                Pair(0, 0),
                                false
                            )
                            Logger2.info(
                                "FocusArticleViewModel",
                                "[requestCardInfoChange] costTime $costTime"
                            )
                            // Stops forEach from handling any later groups in the response.
                            return@subscribe
                        } else {
                            Logger2.error(
                                "FocusArticleViewModel",
                                "[requestCardInfoChange] focusArticleCardsList is null or empty"
                            )
                            cardLiveData.postValue(FocusArticleUnionInfo(emptyList()))
                        }
                        // Only ends this group's lambda, acting like continue.
                        return@forEach
                    }
                } else {
                    cardLiveData.postValue(FocusArticleUnionInfo(emptyList()))
                    Logger2.error(
                        "FocusArticleViewModel",
                        "[requestCardInfoChange] success?:${it.first.isSuccessful}} data is null?:${it.second?.groupsList.isNullOrEmpty()}}"
                    )
                }
            }, { e ->
                Logger2.error(
                    "FocusArticleViewModel",
                    "[requestCardInfoChange] ${e.message}}"
                )
                // Observers get a value on errors too, not just on success.
                cardLiveData.postValue(FocusArticleUnionInfo(emptyList()))
            })
    }

    /**
     * Returns null for a group that has never had a successful change.
     */
    fun getCardInfo(groupId: String?): FocusArticleUnionInfo? {
        return cardInfoByGroup[groupId]
    }
}
