/*
 * Fetches the magazine image list from the network and turns it into an ImageGroupResult of
 * normal, dynamic and active (ad) groups, stored through the normal-business DAOs.
 * requestImageGroup drives the flow: requestPbData builds the query and sends it, applyPullConfig
 * saves the server's pull settings for FULL pulls only, and requestImageGroupImpl sends status
 * entities to the status service and converts each list. The three conversions share one
 * timestamp. getPictorials reads today's unsynced, non-hot-spot rows with a raw query.
 */
package com.heytap.pictorial.core.repo

import android.annotation.SuppressLint
import api.MagazineListService
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.MainNetLogger
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.webservice.getIfSuccessSingle
import com.heytap.pictorial.core.CoreSharedPrefs
import com.heytap.pictorial.core.PullImageHelperV10
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.bean.TriggerSource
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.core.db.entity.Pictorial
import com.heytap.pictorial.core.service.IMainPictorialStatusService
import com.heytap.pictorial.core.utils.DateUtils2
import com.heytap.pictorial.core.utils.ProtoRuleMapper
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup
import com.heytap.pictorial.data.model.protobuf.response.PbMagzine
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.utils.NewPhoneUtil
import androidx.sqlite.db.SimpleSQLiteQuery
import io.reactivex.Single
import app.status2.PictorialStatusEntity
import java.util.UUID

/**
 * 固定底图拉取服务接口
 */
class StandingRepo
    : PictorialBaseRepo(
    BusinessType.NORMAL,
    CoreDatabase.getInstance().getPictorialDao(),
    CoreDatabase.getInstance().getStandingGroupDao(),
    CoreDatabase.getInstance().getStandingMediaDao()
) {

    companion object {}

    // Created lazily, so the service is only built on the first request.
    private val webService by lazy {
        ApiUrls.getMainUrl().service(MagazineListService::class.java)
    }

    /**
     * 实时拉取一次图表列表，该接口涉及到网络请求操作（网络请求得到数据后后续有本地的处理操作，例如组装成统一的数据模型，数据入库）
     * @return 固定底图拉取结果，其内部包含了后续的动态底图&活动底图对应的结果
     */
    @SuppressLint("CheckResult")
    fun requestImageGroup(source: TriggerSource, type: ImageSourceType): Single<ImageGroupResult> {
        // Any type other than FULL or SUB makes require throw IllegalArgumentException before any
        // request is made.
        require(type == ImageSourceType.FULL || type == ImageSourceType.SUB) { "Unknown type: $type" }
        var pbDataSingle = requestPbData(source, type) // 调用底图接口获取数据
        // SUB pulls skip applyPullConfig, so the stored pull rule, dynamic rule, transparent flag,
        // server time and next update time stay unchanged.
        if (type == ImageSourceType.FULL) {
            // 拉取底图时须应用其拉取规则
            pbDataSingle = pbDataSingle.doOnSuccess { applyPullConfig(it) }
        }
        // The map runs after doOnSuccess, so for FULL pulls the config is saved before any
        // conversion.
        return pbDataSingle.map { pbData ->
            requestImageGroupImpl(pbData, type)
        }
    }

    fun requestImageGroupImpl(pbData: PbMagzine.MagzineList, type: ImageSourceType): ImageGroupResult {
        // The same value is used for group time refreshes, every conversion and the saved latest
        // version, so they all match.
        val timestamp = System.currentTimeMillis() // 时间戳
        val localGroupSet = PictorialBaseRepo.getLocalPicTableSet()
        // Returns true when the group id already exists locally, and refreshes that group's time
        // on every such hit.
        val normalFilter: (UniqueGroupKey) -> Boolean = { key -> // 普通图片过滤器
            val hitLocal = localGroupSet.contains(key.groupId) // 本地是否已有
            if (hitLocal) {
                // 刷新本地已有分组的时间
                updateGroupTime(key, timestamp)
            }
            hitLocal
        }
        // Ad groups are never treated as already present locally.
        val adFilter: (UniqueGroupKey) -> Boolean = { _ -> // 广告图片过滤器
            false
        }

        val imageNum = pbData.imagesList.size
        PictorialLog.logInfo("StandingRepo", "[requestImageGroupImpl] imageSize: $imageNum,  adSize = ${pbData.adImagesList.size}")
        val imagesList = mutableListOf<PbImageGroup.ImageGroup>()
        imagesList.addAll(pbData.imagesList)
        imagesList.addAll(pbData.dynamicImagesList)
        // The block check only limits what goes to the status service; the active list below still
        // converts adImagesList.
        if(!VerifyUtil.isAdBlocked()) {
            imagesList.addAll(pbData.adImagesList)
        }
        ReadyGate.getInstance().getService(IMainPictorialStatusService::class.java).updateServerItemsToDB(PictorialStatusEntity.toStatusEntities(imagesList), false,
            "StandingRepo", pbData.transparent, true)

        val normalImageList = convertBySourceType("/magzine/v3/list", pbData.imagesList, type, false, timestamp, pbData.transparent, normalFilter) // 普通底图
        val dynamicList = convertBySourceType("/magzine/v3/list", pbData.dynamicImagesList, type, false, timestamp, pbData.transparent, normalFilter) // 动态底图
        val activeImageList = convertBySourceType("/magzine/v3/list", pbData.adImagesList, type, true, timestamp, pbData.transparent, adFilter) // 活动底图

        val result = ImageGroupResult(normalImageList, dynamicList, activeImageList)
        // imageNum counts only the normal images, so a response with only dynamic or ad groups
        // saves no version and logs an error.
        if (imageNum > 0) { // 记录上一次图表集拉取的最新版本号
            CoreSharedPrefs.getInstance().saveLatestVersion(timestamp)
        } else {
            PictorialLog.logError("StandingRepo", "empty data from server")
        }
        return result
    }

    private fun requestPbData(source: TriggerSource, type: ImageSourceType): Single<PbMagzine.MagzineList> {
        // Each request gets a fresh random trace id.
        val traceId = UUID.randomUUID().toString()
        val params = PullImageHelperV10.createQueryParams(source, type)
        params.put("newPhoneType", NewPhoneUtil.getPhoneType())
        // Ad-only triggers add the ad group type to the query.
        if (source.onlyPullAd) { // 仅拉取广告时补充参数
            PullImageHelperV10.addAdGroupType(params)
        }
        val requestTag = "getImageList"
        MainNetLogger.logRequest(requestTag, params)
        // The response is logged and passed on unchanged; the lambda only builds the failure
        // message from ret.
        return webService.getMagazineList(traceId, params).map {
            MainNetLogger.logResponse(requestTag, it)
            it
        }.getIfSuccessSingle { ret -> "StandingRepo pull image failed. ret: $ret" }
    }

    private fun applyPullConfig(list: PbMagzine.MagzineList) {
        val prefs = CoreSharedPrefs.getInstance()
        val rule = ProtoRuleMapper.toPicPullRule(list.pullRule) // 拉取规则
        PictorialLog.logInfo("StandingRepo", "pullRule = $rule")
        prefs.savePullRule(rule)
        CoreSharedPrefs.getInstance().saveDynamicRule(ProtoRuleMapper.toDynamicRuleNode(list.dynamicRule)) // 动态底图下载规则
        CoreSharedPrefs.getInstance().saveLastTransparent(list.transparent) // 服务端【透明模式】开关
        CoreSharedPrefs.getInstance().saveServerTimeline(list.timeline) // 服务端时间
        // 换算以获得本地计时器时间
        val clientTime = System.currentTimeMillis() + (list.updateTime - list.timeline) * 1000  // 本地时间 + (后台下次拉图表时间 - 后台时间)
        CoreSharedPrefs.getInstance().saveNextUpdateTime(clientTime) // 本地下次拉图表时间（毫秒）
    }

    /**
     * 查询今天以来创建、未同步且非热点类型的底图
     */
    override fun getPictorials(): List<Pictorial> = pictorialDao.queryPictorialsRaw(
        SimpleSQLiteQuery("select * from pictorial where sync2Core != 1 and createTime >= ${DateUtils2.getTodayStartMillis()}" +
                " and downType != ${ImageNodeType.HOT_SPOT.type}")
    )

}
