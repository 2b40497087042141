/*
 * Fetches and updates the user's wallpaper recommendation and interest sources, and pulls image
 * lists for a chosen interest, from network services that are created lazily from the main URL.
 * Each public call checks its matching override property first and falls back to the lazy service,
 * so a replacement service can be set before the first call. Every response is destructured into
 * an info part and a data part: a null response, a failed info or missing data becomes a Resource2
 * error, and a success is parsed into domain objects. Image-list calls also update local state,
 * including a refresh counter and the saved transparent baseline.
 */
package com.heytap.pictorial.wallpaper.repo

import androidx.core.util.component1
import androidx.core.util.component2
import android.content.Context
import app.config3.OptionConfig
import app.evaluation2.EvaluationCardUtil
import app.repo.Resource2
import app.slide.resource.ResourceTypeUtils
import app.wallpaper.data.WallpaperRecommendInterest
import api.MagazineApi
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.MainNetLogger
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.UiNetLogger
import com.heytap.pictorial.common.webservice.getOrThrow
import com.heytap.pictorial.core.CoreSharedPrefs
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.repo.ImageGroupResult
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.core.repo.TransData
import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit
import com.heytap.pictorial.data.model.protobuf.response.PbInteractConfig
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.network.webservice.NoProxyService
import com.heytap.pictorial.slidepicture._api.IInterestAreaService
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.NewPhoneUtil
import com.heytap.pictorial.utils.PersonalizationSwitchHelper
import com.heytap.pictorial.utils.YoliHelper
import com.heytap.struct.webservice.opb.OPbException
import wallpaper.api.WallpaperApi
import java.util.UUID
import kotlin.LazyThreadSafetyMode

class RecommendSourceRepo {
    private val tag = "RecommendSourceRepo"

    companion object {
        /**
         * Value of an entry's selected field that marks it as chosen; parseInterestAreas keeps no
         * entry with any other value.
         */
        private const val SELECTED_VALUE = 1L
        private const val ADD_OPERATION = "add"
        private const val DELETE_OPERATION = "delete"
        private const val SENCE_TYPE_WALLPAPER = "wallpaper"
        private const val SENCE_TYPE_STREAM = "stream"
        private const val SENCE_TYPE_MULTI_STREAM = "multiStream"
    }

    /**
     * Delegated properties get a generated JVM getter, so renaming it keeps that getter from
     * clashing with the private getWebService function below; the same applies to the other two
     * services.
     */
    @get:JvmName("webServiceLazy")
    private val webService: WallpaperApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val mainUrl = ApiUrls.getMainUrl()
        mainUrl.service(WallpaperApi::class.java)
    }

    @get:JvmName("imageServiceLazy")
    private val imageService: MagazineApi by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val mainUrl = ApiUrls.getMainUrl()
        mainUrl.service(MagazineApi::class.java)
    }

    @get:JvmName("noProxyServiceLazy")
    private val noProxyService: NoProxyService by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        val mainUrl = ApiUrls.getMainUrl()
        mainUrl.service(NoProxyService::class.java)
    }
    
    /**
     * When non-null, this is used instead of the lazy noProxyService, which is then never created
     * by that call; the next two overrides work the same way for their services.
     */
    var noProxyServiceOverride: NoProxyService? = null
    
    var webServiceOverride: WallpaperApi? = null

    var imageServiceOverride: MagazineApi? = null

    /**
     * Asks for the stream scene, or the multiStream scene when isSpecialWallpaper is true, and
     * parses the result with isRecommend false, which only changes the log label.
     */
    suspend fun getInterestSources(isSpecialWallpaper: Boolean = false): Resource2<List<WallpaperRecommendInterest>> {
        val queryParam = QueryParam.build()
        queryParam.addParam("senceType", if(isSpecialWallpaper) SENCE_TYPE_MULTI_STREAM else SENCE_TYPE_STREAM)
        val noProxyService = noProxyServiceOverride ?: getNoProxyService()
        // The destructuring relies on the imported Pair component functions; the elvis return
        // handles a call that produced no response at all.
        val (info, data) = noProxyService.getInterestAreaInfoSuspend(queryParam)
            ?: return Resource2.error(message = "no result")
        if (info.isSuccessful) {
            data?.let {
                val recommendSources = parseInterestAreas(it, false)
                PictorialLog.logInfo(tag, "[getInterestSources] stream source size: ${recommendSources.size}")
                return Resource2.success(recommendSources)
            } ?: run {
                PictorialLog.logInfo(tag, "[getInterestSources] content is null")
                return Resource2.error(info.ret, "content is null")
            }
        } else {
            PictorialLog.logInfo(tag, "[getInterestSources] ret:${info.ret} msg:${info.msg}")
            return Resource2.error(info.ret, info.msg)
        }
    }

    /**
     * Does the same as getInterestSources, but for the wallpaper scene and with the log label set
     * to recommend.
     */
    suspend fun getRecommendSources(): Resource2<List<WallpaperRecommendInterest>> {
        val queryParam = QueryParam.build()
        queryParam.addParam("senceType", SENCE_TYPE_WALLPAPER)
        val noProxyService = noProxyServiceOverride ?: getNoProxyService()
        val (info, data) = noProxyService.getInterestAreaInfoSuspend(queryParam)
            ?: return Resource2.error(message = "no result")
        if (info.isSuccessful) {
            data?.let {
                val recommendSources = parseInterestAreas(it, true)
                PictorialLog.logInfo(tag, "[getRecommendSources] wallpaper source size: ${recommendSources.size}")
                return Resource2.success(recommendSources)
            } ?: run {
                PictorialLog.logInfo(tag, "[getRecommendSources] content is null")
                return Resource2.error(info.ret, "content is null")
            }
        } else {
            PictorialLog.logInfo(tag, "[getRecommendSources] ret:${info.ret} msg:${info.msg}")
            return Resource2.error(info.ret, info.msg)
        }
    }

    private fun getWebService() = webService
    private fun getNoProxyService() = noProxyService

    /**
     * Builds a flat list of selected entries. First-level entries come first, in server order;
     * second-level entries follow, skipping any id already taken from the first level. Example:
     * first level A(1, selected), B(2, unselected) and a second-level group A(1, selected), C(3,
     * selected) give [A, C]. Second-level duplicates are checked only against the first level, not
     * against each other.
     */
    private fun parseInterestAreas(data: PbInteractConfig.InteractConfigList, isRecommend: Boolean): List<WallpaperRecommendInterest> {
        val recommendSources = mutableListOf<WallpaperRecommendInterest>()
        val config = data.configListList
        val selectedFirst = mutableListOf<Long>()
        val recommendNames = mutableListOf<String>()
        config.forEach {
            if (it.selected == SELECTED_VALUE) {
                recommendSources.add(WallpaperRecommendInterest(it.id, it.name, true))
                selectedFirst.add(it.id)
                recommendNames.add(it.name)
            }
        }

        val secondConfig = data.secondConfigListList
        val interestNames = mutableListOf<String>()
        secondConfig.forEach { item ->
            item.configListList.forEach {
                if (it.selected == SELECTED_VALUE && !selectedFirst.contains(it.id)) {
                    // For the entry with id 9999, the display name comes from the interest-area
                    // service found through the router, not from the server name.
                    val name = if (it.id == 9999L) {
                        val interestAreaApi = ReadyGate.awaitInstance().build("/slideviewpicture/interest_area")
                                .navigation() as IInterestAreaService
                        interestAreaApi.getRecommendLabelText(BaseApplication.getInstance().applicationContext)
                    } else {
                        it.name
                    }
                    recommendSources.add(WallpaperRecommendInterest(it.id, name, true))
                    interestNames.add(name)
                }
            }
        }
        val interestOrRecommend = if (isRecommend) "recommend" else "interest"
        PictorialLog.logInfo(tag, "[parseInterestArea] $interestOrRecommend: $recommendNames $interestNames")
        return recommendSources
    }

    /**
     * Reports one interest as added or deleted. Success needs both a successful info and
     * data.result equal to true; a missing or false result returns an error built from the info's
     * ret and msg.
     */
    suspend fun postRecommendSources(recommendId: Long, isSelected: Boolean): Resource2<Boolean> {
        val queryParam = QueryParam.build()
        queryParam.put("interestId", recommendId)
        queryParam.put("operationType", if(isSelected) ADD_OPERATION else DELETE_OPERATION)
        val webService = webServiceOverride ?: getWebService()
        val (info, data) = webService.getRecommendSource(queryParam)
            ?: return Resource2.error(message = "no result")
        if (info.isSuccessful) {
            if (data?.result == true) {
                PictorialLog.logInfo(tag, "[postRecommendSources] recommendId: $recommendId, isSelected: $isSelected, success")
                return Resource2.success(true)
            } else {
                PictorialLog.logInfo(tag, "[postRecommendSources] recommendId: $recommendId, isSelected: $isSelected, failed, result: ${data?.result}")
                return Resource2.error(info.ret, info.msg)
            }
        } else {
            PictorialLog.logInfo(tag, "[postRecommendSources] recommendId: $recommendId, isSelected: $isSelected, ret:${info.ret} msg:${info.msg}")
            return Resource2.error(info.ret, info.msg)
        }
    }

    @Throws(OPbException::class)
    suspend fun getImageList(triggerSource: TriggerSource, recommendId: Long): Resource2<ImageGroupResult> {
        PictorialLog.logInfo(tag, "[getImageList] triggerType = ${triggerSource}")
        // Holds the transparent value sent back to the server; the parameter is added only when a
        // value has been stored.
        val sp = BaseApplication.getInstance().getSharedPreferences("pull_image", Context.MODE_PRIVATE)

        val param = QueryParam.build()
        val transparent = sp.getString("transparent", null)
        transparent?.let {
            param.put("transparent", it)
        }
        param.put("format", "avif")
        param.put("pullTriggerType", triggerSource.triggerType)
        param.put("supportResTypes", ResourceTypeUtils.getPlayableTypeNames())
        param.put("screenType", OptionConfig.getScreenType())
        param.put("newPhoneType", NewPhoneUtil.getNewPhoneType())
        // The server expects the children switch as 1 when on and 0 when off.
        val childOpen = if (RalraRenSwitch.isRalraRenOn()) 1 else 0
        param.put("childrenSwitch", childOpen)
        param.put("interestId", recommendId)

        val yoliVersion = YoliHelper.getYoliPackageNameOrDefault()
        param.put("videoVersion", yoliVersion)

        if (PersonalizationSwitchHelper.isPersonalizationSwitchOff()) {
            param.put("offPersonal", 1)
        }

        CommonMMKV.instance.let { mmkv ->
            mmkv.incrementInterestRefreshNum()
            param.addParam("interestRefreshNum", mmkv.getInterestRefreshNum())

            val lastInterestScene = mmkv.getCurrentInterestSelectedScene()
            // -1 means no interest scene has been selected yet
            if (lastInterestScene != -1) {
                param.addParam("lastInterestScene", lastInterestScene)
            }
        }

        param.addParam("filterEvaluateIds", EvaluationCardUtil.getShownCard())
        param.addParam("enableLocationAuth", DeviceUtils.LocationAuthCheck.getAuthState("key_com_oplus_weather_service"))

        UiNetLogger.instance.logRequest("getImageList", param)

        // A fresh trace id is generated for each request.
        val traceId = UUID.randomUUID().toString()
        val imageService = imageServiceOverride ?: getImageService()
        val result = imageService.getMagazineMixListCoroutine(traceId, param)
            ?: return Resource2.error(message = "no result")
        val (info, data) = result
        if (info.isSuccessful) {
            MainNetLogger.instance.logResponse("v6_list", data)
            // Called only after info reports success; the declared OPbException from this path can
            // reach the caller.
            result.getOrThrow()
            val transparent = data.getTransparent()
            // The new transparent value is stored both as the TransData baseline and as the last
            // transparent in CoreSharedPrefs before the groups are parsed.
            TransData.saveBaselineSafely(transparent)
            CoreSharedPrefs.getInstance().saveLastTransparent(data.getTransparent())
            PictorialLog.logInfo(tag, "[getImageList] success, groupsList: ${data.getGroupsList().size}")
            return Resource2.success(parseImageGroup(data.getGroupsList(), data.getTransparent()))
        } else {
            PictorialLog.logInfo(tag, "[getImageList] failed, ret:${info.ret} msg:${info.msg}")
            return Resource2.error(info.ret, info.msg)
        }
    }
    /**
     * Ignores both arguments and always returns an empty resource without any network call.
     */
    suspend fun getEmptyImageList(triggerSource: TriggerSource, recommendId: Long): Resource2<ImageGroupResult> {
        return Resource2.empty()
    }

    /**
     * Every group is parsed as a NORMAL business group with REALTIME nodes, and the unique-key
     * filter never excludes anything. The result never contains dynamic or ad groups.
     */
    private fun parseImageGroup(normals: List<PbGroupUnit.GroupUnit>, baseline: String): ImageGroupResult {
        val startTs = System.currentTimeMillis()

        PictorialLog.logInfo(tag, "[parseImageGroup] normal size: ${normals.size}")
        
        val normalGroup = PictorialBaseRepo.parseImageGroups(
            path = "/magazine/v6/list",
            tag = "$tag.Recommend",
            settings = normals,
            businessType = BusinessType.NORMAL,
            nodeTypeSelector = { ImageNodeType.REALTIME },
            startTs = startTs,
            transparent = baseline,
            uniqueKeyFilter = { false }
        )
        
        val imageGroupResult = ImageGroupResult(
            imageGroups = normalGroup,
            dynamicImageGroups = emptyList(),
            adGroups = emptyList()
        )
        
        // An empty list from the server is logged as an error, but an empty result is still
        // returned as a success.
        if (normals.isEmpty()) {
            PictorialLog.logError(tag, "[parseImageGroup] empty normal data from server")
        }
        
        return imageGroupResult
    }

    private fun getImageService() = imageService
}
