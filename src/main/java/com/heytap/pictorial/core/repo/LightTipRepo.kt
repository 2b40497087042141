/*
 * Fetches light-tip content for this repo. A coroutine call builds a query from stored values and
 * user switches, requests the mixed group list, saves the returned transparent value and splits
 * the group units into normal and ad image groups using the base class conversion. A separate Rx
 * call downloads the bright-screen tip list and gives each tip a path. The tip list and the
 * current tip id are kept through LightTipUtils: saveLightTips writes them and loadFromFile reads
 * them back. Both service fields are lazy, so each is resolved on first use.
 */
package com.heytap.pictorial.core.repo

import android.content.Context
import android.content.SharedPreferences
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
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.LightTip
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.core.service.IMainPictorialStatusService
import com.heytap.pictorial.core.vm.LightTipUtils
import com.heytap.pictorial.data.model.protobuf.response.PbBrightScreenTipRt
import com.heytap.pictorial.data.model.protobuf.response.PbGroupUnit
import com.heytap.pictorial.data.model.protobuf.response.PbMixList
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.utils.RalraRenSwitch
import com.heytap.pictorial.utils.DeviceUtils
import com.heytap.pictorial.utils.NewPhoneUtil
import com.heytap.pictorial.utils.PersonalizationSwitchHelper
import com.heytap.pictorial.utils.YoliHelper
import com.heytap.struct.webservice.opb.BaseResult

import api.BrightScreenTipService
import api.MagazineApi

import app.config3.OptionConfig
import app.evaluation2.EvaluationCardUtil
import app.repo.Resource2
import app.slide.resource.ResourceTypeUtils

import io.reactivex.Single

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

import org.json.JSONArray

import pictorial.convert.CoreConverter

import java.util.ArrayList
import java.util.UUID

/**
 * 桌面提灯业务数据仓库
 */
class LightTipRepo : PictorialBaseRepo(
    BusinessType.NORMAL,
    CoreDatabase.getInstance().getLightTipPicDao(),
    CoreDatabase.getInstance().getLightTipGroupDao(),
    CoreDatabase.getInstance().getLightTipMediaDao()
) {

    private val imageService: MagazineApi by lazy {
        ApiUrls.getMainUrl().service(MagazineApi::class.java)
    }

    /**
     * Only read in parseImageGroup when the server returned at least one unit, so an empty
     * response never resolves this service.
     */
    private val mainPictorialStatusModel: IMainPictorialStatusService by lazy {
        ReadyGate.awaitInstance().getService(IMainPictorialStatusService::class.java)
    }

    /**
     * Splits units by type, then converts each part. For example, with units of types 1, 3 and 6,
     * the ad list gets the type 1 and type 6 units and the normal list gets the type 3 unit, while
     * all three are passed to updateServerItemsToDB. The middle list of the returned holder is
     * always empty.
     */
    private fun parseImageGroup(
        normal: List<PbGroupUnit.GroupUnit>,
        transparent: String?
    ): ImageGroupsHolder {
        // Taken once, so both conversions below receive the same start time.
        val start = System.currentTimeMillis()
        PictorialLog.logInfo("LightTipRepo", "[parseImageGroup] normal size: ${normal.size}")

        // keyGU collects the non-ad units for the normal conversion below.
        val adGU = mutableListOf<PbGroupUnit.GroupUnit>()
        val keyGU = mutableListOf<PbGroupUnit.GroupUnit>()
        normal.forEach {
            // Units of type 1, 2 or 6 go into the ad list. The normal conversion below only
            // receives the remaining units.
            if (it.type == 1 || it.type == 2 || it.type == 6) {
                adGU.add(it)
            } else {
                keyGU.add(it)
            }
        }

        val normalList: List<ImageGroup> = convertGroupUnits(
            "/magazine/v6/list",
            "LightTipRepo.LightTip",
            keyGU,
            BusinessType.NORMAL,
            { ImageNodeType.REALTIME },
            start,
            transparent,
            { false }
        )
        val adList: List<ImageGroup> = convertGroupUnits(
            "/magazine/v6/list",
            "\$LightTipRepo.LightTip.Ad",
            adGU,
            BusinessType.AD,
            { ImageNodeType.REALTIME },
            start,
            transparent,
            { false }
        )

        // The full unsplit list is stored, ads included. An empty list skips storing and is only
        // logged.
        if (normal.isNotEmpty()) {
            mainPictorialStatusModel.updateServerItemsToDB(
                CoreConverter.convertGroupUnits(normal),
                false,
                "LightTipRepo",
                transparent,
                true
            )
        } else {
            PictorialLog.logError("LightTipRepo", "[parseImageGroup] empty normal data from server")
        }

        return ImageGroupsHolder(normalList, emptyList(), adList)
    }

    /**
     * 拉取绑定组列表查案例图片
     *
     * @return Resource2<ImageGroupsHolder> 返回图片组/广告组
     */
    suspend fun getBindGroupList(triggerSource: TriggerSource, groupIds: List<String>): Resource2<ImageGroupsHolder> {
        PictorialLog.logInfo("LightTipRepo", "[getBindGroupList] triggerType = $triggerSource")
        var pSharedPreferences: SharedPreferences =
            BaseApplication.getInstance()
                .getSharedPreferences("pull_image", Context.MODE_PRIVATE)
        val param = QueryParam.build()

        // The stored transparent value is sent back only when the key holds a value; otherwise the
        // parameter is left out.
        pSharedPreferences.getString("transparent", null)?.let {
            param.put("transparent", it)
        }

        param.put("format", "avif")
        param.put("pullTriggerType", triggerSource.triggerType)
        param.put("supportResTypes", ResourceTypeUtils.getPlayableTypeNames())
        param.put("screenType", OptionConfig.getScreenType())
        param.put("newPhoneType", NewPhoneUtil.getPhoneType())
        // Sends 1 when the RalraRen switch is on and 0 otherwise.
        param.put("childrenSwitch", if (RalraRenSwitch.isRalraRenOn()) 1 else 0)
        // Ids are comma-joined, so ["a","b"] gives "a,b". An empty list sends no groupIds
        // parameter at all.
        if (groupIds.isNotEmpty()) {
            param.put("groupIds", groupIds.joinToString(","))
        }
        param.put("videoVersion", YoliHelper.getYoliPackageNameOrDefault())
        // offPersonal is only added when personalization is off; otherwise it is absent rather
        // than 0.
        if (PersonalizationSwitchHelper.isPersonalizationSwitchOff()) {
            param.put("offPersonal", 1)
        }
        //兴趣相关
        CommonMMKV.apply {
            // The counter is raised before it is read, so the count sent includes this request.
            incrementInterestRefreshNum()
            param.addParam("interestRefreshNum", getInterestRefreshNum())
            getCurrentInterestSelectedScene().let {
                // -1 marks no selected scene, and then lastInterestScene is not sent.
                if (it == -1) {
                    // 未选中，不传递
                } else {
                    param.addParam("lastInterestScene", it)
                }
            }
        }

        //测评类过滤
        param.addParam("filterEvaluateIds", EvaluationCardUtil.getShownCard())

        param.addParam("enableLocationAuth", (DeviceUtils.LocationAuthCheck.isEnabled("key_com_oplus_weather_service")))

        UiNetLogger.logRequest("getBindGroupList", param)

        // A new random id is made for every call.
        val requestId = UUID.randomUUID().toString()
        val pair = imageService.getMagazineMixListCoroutine(requestId, param)
        // Success requires a response whose first value reports success. A null pair or an
        // unsuccessful result goes to the error branch.
        return if (pair?.first?.isSuccessful == true) {
            MainNetLogger.logResponse("getBindGroupList", pair.second)
            // Called before the cast below; its return value is not used, and the data comes from
            // casting the second value.
            pair.getOrThrow()
            val data = pair.second as PbMixList.MagzineMixList
            // The transparent value returned by the server is stored in two places before the
            // groups are parsed.
            TransData.saveBaselineSafely(data.transparent)
            CoreSharedPrefs.getInstance().saveLastTransparent(data.transparent)
            PictorialLog.logInfo("LightTipRepo", "[getBindGroupList] success, groupsList: ${data.groupsList.size}")
            Resource2.success(
                parseImageGroup(data.groupsList, data.transparent)
            )
        } else {
            PictorialLog.logInfo(
                "LightTipRepo",
                "[getBindGroupList] failed, ret:${pair?.first?.ret} msg:${pair?.first?.msg}"
            )
            // The error code is -1 when there is no response at all.
            Resource2.error(pair?.first?.ret ?: -1, pair?.first?.msg)
        }
    }

    suspend fun getBindGroupListEmpty(triggerSource: TriggerSource, groupIds: List<String>): Resource2<ImageGroupsHolder> {
        return Resource2.empty()
    }

    /**
     * The request is subscribed on a scheduler built from Dispatchers.IO, and the mapping below
     * runs on each response.
     */
    fun getLightTipList(): Single<List<LightTip>> {
        val param = QueryParam.build()
        param.addParam("newPhoneType", NewPhoneUtil.getPhoneType())
        MainNetLogger.logRequest("getLightTipList", param)

        return ApiUrls.getMainUrl()
            .service(BrightScreenTipService::class.java)
            .getBrightScreenTips(param)
            .subscribeOn(Dispatchers.IO.asScheduler())
            .map { pair: BaseResult<PbBrightScreenTipRt.BrightScreenTipRt> ->
                MainNetLogger.logResponse("getLightTipList", pair)
                val data = pair.getOrThrow()
                val brightScreenTipListList = data.brightScreenTipListList ?: return@map null
                // Sized to the server list. Tips keep the server order, and each gets its path
                // from buildTipPath before it is added.
                val list = ArrayList<LightTip>(brightScreenTipListList.size)

                for (t in brightScreenTipListList) {
                    val tip = LightTip.fromPb(t)
                    tip.path = LightTipUtils.buildTipPath(tip)
                    list += tip
                }
                list
            }
    }

    //把缓存的list加载并且找出当前正在使用的
    fun loadFromFile(): Pair<LightTip?, List<LightTip>> {
        // A null value means nothing was saved, which yields no current tip and an empty list.
        val s = LightTipUtils.getTipList()
        PictorialLog.logDebug("LightTipRepo","loadFromFile: $s")
        if (s == null) return Pair(null, emptyList())
        val list = mutableListOf<LightTip>()

        // A parse failure ends the loop. Tips read before the failure are kept, and the rest are
        // dropped.
        kotlin.runCatching {
            val arr = JSONArray(s)
            for (i in 0 until arr.length()) {
                // Each element is a string that saveLightTips wrote as one Gson JSON object, so
                // toString returns that JSON unchanged.
                val json = arr.get(i).toString()
                val tip = Gson().fromJson(json, LightTip::class.java)
                list.add(tip)
            }
        }
        val curTipId = LightTipUtils.getCurTipId()
        // The current tip is the first one whose tipId equals the saved id, or null if none
        // matches.
        return Pair(list.find { it.tipId == curTipId }, list)
    }

    fun saveTipId(tipId: String?) {
        LightTipUtils.setCurTipId(tipId)
    }

    /**
     * Replaces the whole stored list first, then the current id. A null tipId is passed on as it
     * is.
     */
    fun saveLightTips(dataList: List<LightTip>, tipId: String?) {
        JSONArray().let { arr ->
            dataList.forEach { arr.put(Gson().toJson(it)) }
            LightTipUtils.setTipList(arr.toString())
        }
        saveTipId(tipId)
    }

    /** Same as getBindGroupList, under the name LightTipViewModel calls. */
    suspend fun fetchBindGroups(triggerSource: TriggerSource, groupIds: List<String>): Resource2<ImageGroupsHolder> =
        getBindGroupList(triggerSource, groupIds)

    /** Same as getBindGroupList, under the name LightTipViewModel calls on the 10 UI style. */
    suspend fun fetchBindGroupsV10(triggerSource: TriggerSource, groupIds: List<String>): Resource2<ImageGroupsHolder> =
        getBindGroupList(triggerSource, groupIds)

    companion object
}
