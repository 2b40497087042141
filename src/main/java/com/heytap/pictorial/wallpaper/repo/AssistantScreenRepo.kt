/*
 * Fetches topic cards with the given body and query params and turns them into an
 * AssistantScreenBean wrapped in a Resource. A failed response becomes an error carrying the
 * server ret and msg. A successful response with a null or empty card list becomes an empty
 * resource. Otherwise the first card with ret 0 in module "assistantScreen" and the first with ret
 * 0 in "assistantScreenRecommend" are each converted, and either field of the bean is null when no
 * such card exists.
 */
package com.heytap.pictorial.wallpaper.repo

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.wallpaper.assistantscreen.bean.AssistantScreenBean
import com.heytap.pictorial.wallpaper.assistantscreen.bean.AssistantScreenCardBean
import com.heytap.pictorial.wallpaper.assistantscreen.bean.MixResourceBean

import app.network3.TopicCardListApi
import okhttp3.RequestBody
import resource.Resource

class AssistantScreenRepo {

    /**
     * The web service is created once, on the first fetch.
     */
    private val shortcutLauncherWebService by lazy { ApiUrls.getMainUrl().service(TopicCardListApi::class.java) }

    suspend fun getAssistantScreenData(body: RequestBody, params: QueryParam): Resource<AssistantScreenBean> {
        val result = shortcutLauncherWebService.fetchTopicCardList(body, params)
        val resultInfo = result.first
        val topicCardList = result.second
        if (resultInfo.isSuccessful){
            if (topicCardList == null) {
                PictorialLog.logInfo("ShortcutRecommendRepo","[getAssistantScreenData] list is null")
                return Resource.emptyResource()
            }
            // This also treats a missing topicCardsList as empty, so the filters below never see
            // null.
            if (topicCardList.topicCardsList.isNullOrEmpty()) {
                PictorialLog.logInfo("ShortcutRecommendRepo","[getAssistantScreenData] list is empty")
                return Resource.emptyResource()
            }
            // A list whose cards all fail these filters still yields success, with both bean
            // fields null.
            val assistantScreenCardList = topicCardList.topicCardsList.filter {
                (it.ret == 0) && (it.module == "assistantScreen")
            }
            val topicCard = assistantScreenCardList.getOrNull(0) // 只取第一个卡片

            val assistantScreenRecommendCardList = topicCardList.topicCardsList.filter {
                (it.ret == 0) && (it.module == "assistantScreenRecommend")
            }
            val assistantScreenRecommendCard = assistantScreenRecommendCardList.getOrNull(0) // 只取第一个卡片

            val assistantScreenCardBean = topicCard?.let { AssistantScreenCardBean.fromTopicCard(topicCard) }
            val mixResourceBeanData = assistantScreenRecommendCard?.let { MixResourceBean.factory.fromTopicCard(assistantScreenRecommendCard) }

            val assistantScreenBean = AssistantScreenBean(
                card = assistantScreenCardBean,
                mixResource = mixResourceBeanData
            )
            PictorialLog.logDebug("ShortcutRecommendRepo", "[getAssistantScreenData] topicCardDataList=$assistantScreenBean")
            return Resource.success(assistantScreenBean)
        }else{
            PictorialLog.logInfo("ShortcutRecommendRepo","[getAssistantScreenData] ret:${resultInfo.ret}, msg:${resultInfo.msg}")
            return Resource.error(resultInfo.ret, resultInfo.msg)
        }
    }
}
