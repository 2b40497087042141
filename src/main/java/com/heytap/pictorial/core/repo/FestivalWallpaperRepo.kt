/*
 * Fetches festival wallpaper groups and festival configuration from the server, and keeps that
 * configuration in local storage. getBindGroupList builds a query from stored preferences, device
 * state and interest counters, then calls the magazine mix list endpoint. It records the returned
 * transparent value and hands the groups to parseImageGroup, which splits them into ad and normal
 * groups, converts both, and pushes the unsplit list to the main pictorial status service.
 * getFestivalWallpaperConfig reads configuration from a separate service. loadConfigFromFile and
 * saveConfigToFile store a configuration list as a JSON array of Gson strings and record the union
 * of its group ids.
 */
package com.heytap.pictorial.core.repo

import android.content.Context
import api.FestivalWallpaperService2
import api.MagazineApi
import com.google.gson.Gson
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
import com.heytap.pictorial.core.bean.FestivalWallpaper
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.core.service.IMainPictorialStatusService
import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.FestivalWallpaperUtils
import com.heytap.pictorial.utils.NewPhoneUtil
import com.heytap.pictorial.utils.PersonalizationSwitchHelper
import com.heytap.pictorial.utils.YoliHelper
import app.config3.OptionConfig
import pictorial.convert.CoreConverter
import app.evaluation2.EvaluationCardUtil
import org.json.JSONArray
import resource.Resource
import app.slide.resource.ResourceTypeUtils
import java.util.UUID

/**
 * Reuses the base repo with the NORMAL business type and the festival wallpaper pic, group and
 * media DAOs from the shared CoreDatabase instance.
 */
class FestivalWallpaperRepo : PictorialBaseRepo(
    BusinessType.NORMAL,
    CoreDatabase.getInstance().getFestivalWallpaperPicDao(),
    CoreDatabase.getInstance().getFestivalWallpaperGroupDao(),
    CoreDatabase.getInstance().getFestivalWallpaperMediaDao()
) {

    /**
     * Both services are built on first use, so creating the repo does not touch ApiUrls.
     */
    private val festivalWallpaperService by lazy {
        ApiUrls.getMainUrl().service(FestivalWallpaperService2::class.java)
    }

    private val imageService by lazy {
        ApiUrls.getMainUrl().service(MagazineApi::class.java)
    }

    /**
     * Resolved through ReadyGate only when parseImageGroup first receives a non-empty group list.
     */
    private val mainPictorialStatusModel: IMainPictorialStatusService by lazy {
        ReadyGate.awaitInstance().getService(IMainPictorialStatusService::class.java)
    }

    suspend fun getBindGroupList(
        triggerSource: TriggerSource,
        groupIds: List<String>
    ): Resource<ImageGroupResult> {
        PictorialLog.logInfo("BaseRepo", "[getBindGroupList] triggerSource=$triggerSource")
        val sharedPreferences = BaseApplication.getInstance().getSharedPreferences("pull_image", Context.MODE_PRIVATE)
        val pictureParams = QueryParam.build()
        // The transparent value from the "pull_image" preferences is sent only when one is stored;
        // otherwise the parameter is left out.
        val transparent = sharedPreferences.getString("transparent", null)
        if (transparent != null) {
            pictureParams.put("transparent", transparent)
        }
        pictureParams.put("format", "avif")
        pictureParams.put("pullTriggerType", triggerSource.triggerType)
        pictureParams.put("supportResTypes", ResourceTypeUtils.getPlayableTypeNames())
        pictureParams.put("screenType", OptionConfig.getScreenType())
        pictureParams.put("newPhoneType", NewPhoneUtil.getNewPhoneType())
        pictureParams.put("childrenSwitch", if (RalraRenSwitch.isRalraRenOn()) 1 else 0)
        // Ids are joined with commas, so ["a","b"] becomes "a,b"; with an empty list the parameter
        // is omitted entirely.
        if (groupIds.isNotEmpty()) {
            pictureParams.put("groupIds", groupIds.joinToString(","))
        }
        pictureParams.put("videoVersion", YoliHelper.getYoliPackageNameOrDefault())
        if (PersonalizationSwitchHelper.isPersonalizationSwitchOff()) {
            pictureParams.put("offPersonal", 1)
        }
        val commonMMKV = CommonMMKV
        // The counter is incremented before it is read, so each call sends a value one higher than
        // the previous call, even if the request later fails; a stored 4 goes out as 5.
        commonMMKV.incrementInterestRefreshNum()
        pictureParams.addParam("interestRefreshNum", commonMMKV.getInterestRefreshNum())
        val currentInterestSelectScene = commonMMKV.getCurrentInterestSelectedScene()
        // -1 marks that no interest scene is selected, and then lastInterestScene is not sent.
        if (currentInterestSelectScene != -1) {
            pictureParams.addParam("lastInterestScene", currentInterestSelectScene)
        }
        pictureParams.addParam("filterEvaluateIds", EvaluationCardUtil.getShownCard())
        val isEnableLocationAuth =
            DeviceUtils.LocationAuthCheck.isLocationAuthEnabled("key_com_oplus_weather_service")
        pictureParams.addParam("enableLocationAuth", isEnableLocationAuth)
        UiNetLogger.logRequest("getBindGroupList", pictureParams)
        // A fresh random id is generated for every request.
        val uuid = UUID.randomUUID().toString()
        // A null result returns error code -1 without inspecting any response body.
        val resultPb = imageService.getMagazineMixListCoroutine(uuid, pictureParams)
            ?: return Resource.error(-1, "empty response")
        if (resultPb.first.isSuccessful()) {
            MainNetLogger.logResponse("getBindGroupList", resultPb.second)
            // The return value is unused; the body is read directly from resultPb.second below.
            resultPb.getOrThrow()
            val mixList = resultPb.second
            val transparent = mixList.transparent
            // The same transparent value is stored in two places: as the TransData baseline and as
            // the last transparent in CoreSharedPrefs.
            TransData.saveBaselineSafely(transparent)
            val coreSp = CoreSharedPrefs.getInstance()
            coreSp.saveLastTransparent(mixList.transparent)
            PictorialLog.logInfo("BaseRepo", "[getBindGroupList] success, groupsList: ${mixList.groupsList.size}")
            return Resource.success(parseImageGroup(mixList.groupsList, mixList.transparent))
        } else {
            PictorialLog.logInfo("BaseRepo", "[getBindGroupList] failed, ret:${resultPb.first.ret} msg:${resultPb.first.msg}")
            // On failure, the server's ret and msg are passed through unchanged as the error code
            // and message.
            return Resource.error(resultPb.first.ret, resultPb.first.msg)
        }
    }

    /**
     * Always returns an empty resource without a network call; both parameters are ignored.
     */
    suspend fun getEmptyBindGroupList(
        triggerSource: TriggerSource,
        groupIds: List<String>
    ): Resource<ImageGroupResult> {
        return Resource.empty()
    }

    suspend fun getFestivalWallpaperConfig(): Resource<List<FestivalWallpaper>> {
        val queryParam = QueryParam.build()
        queryParam.addParam("newPhoneType", NewPhoneUtil.getNewPhoneType())
        MainNetLogger.logRequest("getFestivalWallpaperConfig", queryParam)
        // Only newPhoneType is sent, and a null result becomes error -1.
        val resultPb = festivalWallpaperService.getFestivalWallpaperConfig(queryParam)
            ?: return Resource.error(-1, "empty response")
        if (resultPb.first.isSuccessful()) {
            MainNetLogger.logResponse("getFestivalWallpaperConfig", resultPb.second)
            resultPb.getOrThrow()
            val festivalWallpaperList = resultPb.second.festivalWallpaperListList
            // Items are converted with fromPb in server order; an empty server list yields success
            // with an empty list.
            val objs = ArrayList<FestivalWallpaper>(festivalWallpaperList.size)
            for (item in festivalWallpaperList) {
                objs.add(FestivalWallpaper.fromPb(item))
            }
            return Resource.success(objs)
        } else {
            return Resource.error(resultPb.first.ret, resultPb.first.msg)
        }
    }

    private fun parseImageGroup(normals: List<PbGroupUnit.GroupUnit>, transparent: String): ImageGroupResult {
        // The timestamp is taken once, so the normal and ad conversions share the same time value.
        val time = System.currentTimeMillis()
        val adList: MutableList<PbGroupUnit.GroupUnit> = ArrayList()
        val normalList: MutableList<PbGroupUnit.GroupUnit> = ArrayList()
        for (groupUnit in normals) {
            // Type 2 is routed to adList as well as GroupType.AD.type, so a type-2 group counts as
            // an ad even if that constant has a different value. The result always carries an
            // empty list between the normal and ad groups.
            if (groupUnit.getType() == GroupType.AD.type || groupUnit.getType() == 2) {
                adList.add(groupUnit)
            } else {
                normalList.add(groupUnit)
            }
        }
        PictorialLog.logInfo("BaseRepo", "[parseImageGroup] adList size=" + adList.size + ", normalList size=" + normalList.size)
        // Parse normal and ad content
        val imageGroupData = ImageGroupResult(
            convertGroups(
                "/magazine/v6/list", "BaseRepo.FestivalWallpaper", normalList,
                BusinessType.NORMAL, { ImageNodeType.REALTIME },
                time, transparent, { false }
            ),
            emptyList(),
            convertGroups(
                "/magazine/v6/list", "BaseRepo.FestivalWallpaper.Ad", adList,
                BusinessType.AD, { ImageNodeType.REALTIME },
                time, transparent, { false }
            )
        )

        // The full input list goes to the status service, ads included, not just normalList. An
        // empty list skips this call and logs an error, but still returns a result with empty
        // lists.
        if (normals.isNotEmpty()) {
            mainPictorialStatusModel.updateServerItemsToDB(
                CoreConverter.convertGroupUnits(normals),
                false, "FestivalWallpaperRepo", transparent, true
            )
        } else {
            PictorialLog.logError("BaseRepo", "[parseImageGroup] empty normal data from server")
        }
        return imageGroupData
    }

    fun loadConfigFromFile(): List<FestivalWallpaper> {
        val strList = FestivalWallpaperUtils.getFestivalWallpaperList()
        PictorialLog.logInfo("BaseRepo", "[loadConfigFromFile] strList=$strList")
        // With no stored string, the method returns an empty list without parsing.
        if (strList == null) {
            return emptyList()
        }
        val list: MutableList<FestivalWallpaper> = mutableListOf()
        try {
            val array = JSONArray(strList)
            for (i in 0 until array.length()) {
                // Each element is turned back into text before Gson reads it, which matches the
                // string entries that saveConfigToFile writes.
                val json = array[i].toString()
                val item = Gson().fromJson(json, FestivalWallpaper::class.java)
                list.add(item)
            }
        } catch (t: Throwable) {
            PictorialLog.logVerbose("BaseRepo", "[loadConfigFromFile] failed=${t.message}")
        }
        return list
    }

    fun saveConfigToFile(dataList: List<FestivalWallpaper>) {
        val array = JSONArray()
        for (festivalWallpaper in dataList) {
            // Each item is stored as a Gson JSON string, so the array holds strings rather than
            // nested objects.
            val json = Gson().toJson(festivalWallpaper)
            array.put(json)
        }
        PictorialLog.logInfo("BaseRepo", "[saveConfigToFile] list=$array")
        FestivalWallpaperUtils.setFestivalWallpaperList(array.toString())
        // State is reset only after the new list has been written.
        FestivalWallpaperUtils.resetState()

        // Group ids and watermark group ids from every item are merged into one set, so duplicates
        // collapse and null lists are skipped. If the set ends up empty, the previously stored ids
        // are left as they were.
        val set = mutableSetOf<String>()
        for (festivalWallpaper in dataList) {
            festivalWallpaper.groupIds?.let { set.addAll(it) }
            festivalWallpaper.waterMarkGroupIds?.let { set.addAll(it) }
        }
        if (set.isNotEmpty()) {
            CommonMMKV.setFestivalWallpaperAllGroupIds(set)
        }
    }
}
