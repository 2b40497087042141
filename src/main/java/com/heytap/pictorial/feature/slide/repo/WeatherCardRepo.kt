/*
 * Loads the image groups for the weather card from the magazine mix-list endpoint, using a query
 * built from stored preferences, device switches and interest counters. getWeatherCardList
 * increments the interest refresh counter and sends the query with a fresh random request id. On a
 * successful reply it saves the returned transparent value and converts the group units into an
 * ImageGroupResult through parseImageGroup. A null response, a failed header, a null body or an
 * empty conversion each come back as an error Resource2.
 */
package com.heytap.pictorial.feature.slide.repo

import android.content.Context
import api.MagazineApi
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.MainNetLogger
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.UiNetLogger
import com.heytap.pictorial.core.CoreSharedPrefs
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.repo.ImageGroupResult
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.core.repo.TransData
import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.DynamicWallpaperChecker
import com.heytap.pictorial.utils.PersonalizationSwitchHelper
import com.heytap.pictorial.utils.NewPhoneUtil
import com.heytap.pictorial.utils.YoliHelper
import com.heytap.pictorial.network.domain.ApiUrls
import app.config3.OptionConfig
import app.repo.Resource2
import app.slide.resource.ResourceTypeUtils
import java.util.UUID

class WeatherCardRepo {

    private val tag = "WeatherCardRepo"

    // When set, used instead of the lazily created service
    private var overrideImageService: MagazineApi? = null

    /**
     * SYNCHRONIZED so that concurrent coroutines create only one service instance.
     */
    private val imageService: Lazy<MagazineApi> =
        lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            ApiUrls.getMainUrl().service(MagazineApi::class.java)
        }

    private fun getImageService(): MagazineApi {
        return imageService.value
    }

    suspend fun getWeatherCardList(): Resource2<ImageGroupResult> {
        val triggerType = TriggerSource.WEATHER_CARD
        PictorialLog.logInfo(tag, "[getWeatherCardList] triggerType = $triggerType")
        val context = BaseApplication.getInstance()
        val preferences = context.getSharedPreferences("pull_image", Context.MODE_PRIVATE)
        val queryParam = QueryParam.build()
        // The transparent value saved under pull_image is sent back only when it is present.
        preferences.getString("transparent", null)?.let {
            queryParam.put("transparent", it)
        }
        queryParam.put("format", "avif")
        queryParam.put("pullTriggerType", triggerType.triggerType)
        queryParam.put("supportResTypes", ResourceTypeUtils.getPlayableTypeNames())
        queryParam.put("screenType", OptionConfig.getScreenType())
        queryParam.put("newPhoneType", NewPhoneUtil.getPhoneType())
        // childrenSwitch is 1 when the RalraRen switch is on, and 0 otherwise.
        val childMode = if (RalraRenSwitch.isRalraRenOn()) 1 else 0
        queryParam.put("childrenSwitch", childMode)
        queryParam.put("videoVersion", YoliHelper.getYoliPackageNameOrDefault())
        // offPersonal is added only when the personalization switch is off. Otherwise the
        // parameter is omitted.
        if(PersonalizationSwitchHelper.isPersonalizationSwitchOff()) {
            queryParam.put("offPersonal", 1)
        }

        val localStore = CommonMMKV.instance
        // The counter is incremented before it is read, so every request sends a new value, even
        // one that later fails. For example, a stored 4 becomes 5, and 5 is sent.
        localStore.incrementInterestRefreshNum()
        val interestRefreshNum = localStore.getInterestRefreshNum()
        queryParam.addParam("interestRefreshNum", interestRefreshNum)
        val selectedScene = localStore.getCurrentInterestSelectedScene()
        // A value of -1 means no scene is selected, so lastInterestScene is left out.
        if (selectedScene != -1) {
            queryParam.addParam("lastInterestScene", selectedScene)
        }
        val locationAuth = DynamicWallpaperChecker.LocationAuthCheck.getSystemInt("key_com_oplus_weather_service")
        queryParam.addParam("enableLocationAuth", locationAuth)

        UiNetLogger.logRequest("getWeatherCardList", queryParam)
        // Each call generates its own random UUID, so no two requests share an id.
        val requestId = UUID.randomUUID().toString()
        // A null response returns an error with the message "empty response", before anything is
        // logged or saved.
        val result = (overrideImageService ?: getImageService()).getMagazineMixListCoroutine(requestId, queryParam) ?: return Resource2.error(message = "empty response")
        // On success, the transparent value is stored twice, as the TransData baseline and as
        // CoreSharedPrefs' last transparent. This happens before parsing, so it is kept even when
        // no groups result.
        if (result.first.isSuccessful()) {
            MainNetLogger.logResponse("v6_list", result.second)
            result.second?.let { mixList ->
                val transparent = mixList.transparent
                TransData.saveBaselineSafely(transparent)
                CoreSharedPrefs.getInstance().saveLastTransparent(mixList.transparent)
                val normal = mixList.groupsList
                val dataList = parseImageGroup(normal, mixList.transparent)
                val size = dataList.allGroups.size
                // Success needs at least one converted normal group. An empty conversion becomes
                // an error carrying the header's ret and msg, even though the header succeeded.
                if (size > 0) {
                    PictorialLog.logInfo(tag, "[getWeatherCardList] success, groupsList: ${mixList.groupsList.size}")
                    return Resource2.success(dataList)
                } else {
                    PictorialLog.logInfo(tag, "[getWeatherCardList] failed, parseImageGroup result is empty")
                    return Resource2.error(result.first.ret, result.first.msg)
                }
            }
            // Reached when the header is successful but the body is null.
            return Resource2.error(result.first.ret, result.first.msg)
        }
        PictorialLog.logInfo(tag, "[getWeatherCardList] failed, ret:${result.first.ret} msg:${result.first.msg}")
        return Resource2.error(result.first.ret, result.first.msg)
    }

    suspend fun getDefaultWeatherCardList(): Resource2<ImageGroupResult> {
        return Resource2.empty()
    }

    /**
     * Converts only the normal groups and tags every node as REALTIME. The two other
     * ImageGroupResult lists are always empty, and one loadTime stamps all groups from the same
     * response.
     */
    private fun parseImageGroup(normal: List<PbGroupUnit.GroupUnit>, transparent: String): ImageGroupResult {
        val loadTime = System.currentTimeMillis()
        PictorialLog.logInfo(tag, "[parseImageGroup] normal size: ${normal.size}")
        val normalGroup = PictorialBaseRepo.convertGroupUnits(
            "/magazine/v6/list",
            "$tag.Weather",
            normal,
            BusinessType.NORMAL,
            { ImageNodeType.REALTIME },
            loadTime,
            transparent,
            { false }
        )
        val result = ImageGroupResult(normalGroup, emptyList(), emptyList())
        // Empty input is only logged. The empty result is still returned, and getWeatherCardList
        // turns it into an error.
        if (normal.isEmpty()) {
            PictorialLog.logError(tag, "[parseImageGroup] empty normal data from server")
        }
        return result
    }

}
