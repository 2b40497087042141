/*
 * Serves the normal business type: it reads today's unsynced, non-hot-spot pictorials from the
 * database and turns a magazine list response into image groups. requestImageGroupImpl gathers
 * image, dynamic and, for users who are not minors, ad groups, and pushes them to the status
 * service. It then converts each list, using filters that mark groups already held locally.
 * savePullConfig writes the response's rules, transparent value, timeline and next update time to
 * shared prefs. The nested function classes wrap these methods and response logging as Function1
 * values.
 */
package com.heytap.pictorial.core.repo.nonimm

import androidx.sqlite.db.SimpleSQLiteQuery
import api.MagazineListService
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common.MainNetLogger
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreSharedPrefs
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.ImageSourceType
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.core.db.entity.Pictorial
import com.heytap.pictorial.core.repo.ImageGroupResult
import com.heytap.pictorial.core.repo.PictorialBaseRepo
import com.heytap.pictorial.core.service.IMainPictorialStatusService
import com.heytap.pictorial.core.utils.DateUtils2
import com.heytap.pictorial.core.utils.ProtoRuleMapper
import com.heytap.pictorial.core.utils.VerifyUtil
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup
import com.heytap.pictorial.data.model.protobuf.response.PbMagzine
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.struct.webservice.opb.BaseResult
import app.status2.PictorialStatusEntity

class NonImmStandingRepoV10 :
    PictorialBaseRepo(
        BusinessType.NORMAL,
        CoreDatabase.getInstance().getPictorialDao(),
        CoreDatabase.getInstance().getStandingGroupDao(),
        CoreDatabase.getInstance().getStandingMediaDao()
    ) {

    /**
     * Returns rows created since the start of today that are not yet synced to core and are not
     * hot-spot downloads; both values are inlined into the SQL text.
     */
    override fun getPictorials(): List<Pictorial> {
        val todayStart = DateUtils2.getTodayStartMillis()
        val query =
            SimpleSQLiteQuery("select * from pictorial where sync2Core != 1 and createTime >= $todayStart and downType != ${ImageNodeType.HOT_SPOT.type}")
        return pictorialDao.queryPictorialsRaw(query)
    }

    /**
     * Created on first use, so the service is bound to the main URL only when a request needs it.
     */
    private val webService by lazy {
        ApiUrls.getMainUrl().service(MagazineListService::class.java)
    }

    /**
     * Adapts requestImageGroupImpl to a one-argument function with a fixed source type, so it can
     * be passed where a Function1 mapping is expected.
     */
    private class BuildImageGroupsFunction(
        private val owner: NonImmStandingRepoV10,
        private val type: ImageSourceType,
    ) : Function1<PbMagzine.MagzineList, ImageGroupResult> {
        override fun invoke(it: PbMagzine.MagzineList): ImageGroupResult {
            return owner.requestImageGroupImpl(it, type)
        }
    }

    /**
     * Stores the pull configuration carried by a response and returns Unit.
     */
    private class ApplyPullConfigFunction(
        private val owner: NonImmStandingRepoV10,
    ) : Function1<PbMagzine.MagzineList, Unit> {
        override fun invoke(it: PbMagzine.MagzineList) {
            owner.savePullConfig(it)
        }
    }

    /**
     * Logs the response under requestTag and returns it unchanged, so it can sit in a chain of
     * mappings.
     */
    private class LogResponseFunction(private val requestTag: String) :
        Function1<BaseResult<PbMagzine.MagzineList>, BaseResult<PbMagzine.MagzineList>> {
        override fun invoke(data: BaseResult<PbMagzine.MagzineList>): BaseResult<PbMagzine.MagzineList> {
            MainNetLogger.instance.logResponse(requestTag, data)
            return data
        }
    }

    /**
     * Builds the failure text from the returned code; for example, ret 5 gives "StandingRepo pull
     * image failed. ret: 5".
     */
    private class FailureMessageFunction : Function1<Int, String> {
        override fun invoke(ret: Int): String {
            return "StandingRepo pull image failed. ret: $ret"
        }
    }

    private fun requestImageGroupImpl(
        pbData: PbMagzine.MagzineList,
        type: ImageSourceType,
    ): ImageGroupResult {
        // A single timestamp is used for group time updates, every conversion and the saved latest
        // version, so they all agree.
        val now = System.currentTimeMillis()
        val localGroupSet: Set<String> = getLocalPicTableSet()
        // A group counts as local when its groupId is in the local table set, and a match also
        // sets that group's time to now.
        val normalFilter = { key: UniqueGroupKey ->
            val visible = localGroupSet.contains(key.groupId)
            if (visible) updateGroupTime(key, now)
            visible
        }
        // Ad groups are never matched against local groups
        val adFilter = { key: UniqueGroupKey ->
            false
        }

        PictorialLog.logInfo(
            "StandingRepo",
            "[requestImageGroupImpl] imageSize: ${pbData.imagesList.size}, " + " adSize = ${pbData.adImagesList.size}"
        )

        // For minor users, ad groups are left out of the status update, but the ad list is still
        // converted below.
        val serverItems = mutableListOf<PbImageGroup.ImageGroup>().apply {
            addAll(pbData.imagesList)
            addAll(pbData.dynamicImagesList)
            if (!VerifyUtil.isMinorUser()) addAll(pbData.adImagesList)
        }
        // Blocks until ReadyGate provides its instance before the status service is called.
        ReadyGate.awaitInstance()
            .getService(IMainPictorialStatusService::class.java).updateServerItemsToDB(
                PictorialStatusEntity.fromImageGroups(serverItems),
                false,
                "StandingRepo",
                pbData.transparent,
                true,
            )
        // Each list is converted separately, and only the ad list passes true and uses adFilter,
        // which matches nothing.
        val result = ImageGroupResult(
            convertBySourceType(
                "/magzine/v3/list",
                pbData.imagesList, type,
                false, now, pbData.transparent, normalFilter
            ),
            convertBySourceType(
                "/magzine/v3/list",
                pbData.dynamicImagesList, type,
                false, now, pbData.transparent, normalFilter
            ),
            convertBySourceType(
                "/magzine/v3/list",
                pbData.adImagesList, type,
                true, now, pbData.transparent, adFilter
            ),
        )
        // Only a non-empty images list stores now as the latest version, so a response with only
        // dynamic or ad groups does not count.
        if (pbData.imagesList.size > 0) {
            CoreSharedPrefs.getInstance().saveLatestVersion(now)
        } else {
            PictorialLog.logError("StandingRepo", "empty data from server")
        }
        return result
    }

    private fun savePullConfig(list: PbMagzine.MagzineList) {
        CoreSharedPrefs.getInstance().savePullRule(
            ProtoRuleMapper.toPicPullRule(list.pullRule).apply {
                PictorialLog.logInfo("StandingRepo", "pullRule = $this")
            })
        CoreSharedPrefs.getInstance().saveDynamicRule(
            ProtoRuleMapper.toDynamicRuleNode(list.dynamicRule)
        )
        CoreSharedPrefs.getInstance().saveLastTransparent(list.transparent)
        CoreSharedPrefs.getInstance().saveServerTimeline(list.timeline)
        // The gap between updateTime and timeline is scaled from seconds to milliseconds; for
        // example, timeline 1000 and updateTime 4600 give now plus 3,600,000 ms.
        val nextUpdateTime =
            System.currentTimeMillis() + (list.updateTime - list.timeline) * 1000
        CoreSharedPrefs.getInstance().saveNextUpdateTime(nextUpdateTime)
    }

    companion object
}
