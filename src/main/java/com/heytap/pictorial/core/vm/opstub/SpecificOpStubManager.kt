/*
 * Caches the operation groups and configurations for one stub index and picks which group that
 * stub shows. updateOperationConfig and updateOperationControlRule patch the cached configs and
 * write changed configs to the repo. addGroups and setGroupLists fill the group cache and pass the
 * same lists on to the game rank manager. getStubInfo first asks OpStubSlideViewModel for
 * intervention data; otherwise it sorts the cached groups by order, filters them with isValidGroup
 * and prefers regular groups over soft-ad ones. The mark methods only flag items, deleteInvalid
 * removes overtime groups from the cache, repo and data proxy, and clear resets both nullable
 * caches.
 */
package com.heytap.pictorial.core.vm.opstub

import android.util.Printer

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.OpStubInfo
import com.heytap.pictorial.core.bean.OperationConfig
import com.heytap.pictorial.core.bean.OperationControlRule
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.download.DownloadHelper
import com.heytap.pictorial.core.repo.OperationRepo
import com.heytap.pictorial.core.utils.OperationStubUtil
import com.heytap.pictorial.core.vm.OpStubSlideViewModel
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.NetWorkController
import pictorial.convert.InteractionConverter

import java.util.concurrent.CopyOnWriteArrayList

class SpecificOpStubManager {

    /**
     * Index of the stub served here; it appears in the log tag and is passed to
     * OpStubSlideViewModel and OperationStubUtil.
     */
    private val stubIndex: Int
    private val tag: String
    private val repo: OperationRepo
    /**
     * Latest list given to updateOperationConfig; null before the first call and after clear, and
     * hasNewData treats null like empty.
     */
    private var operationConfigs: List<OperationConfig>? = null
    /**
     * Null until groups are first added or set; copy-on-write so forEach walks a snapshot while
     * addGroups or deleteInvalid modify the list.
     */
    private var groupLists: CopyOnWriteArrayList<GroupList>? = null
    /**
     * Lazy, so the rank manager is built on first use by addGroups, setGroupLists or isValidGroup.
     */
    private val gameRankManagerLazy = lazy { OpStubGameRankListManager() }
    fun getGameRankManager() = gameRankManagerLazy.value

    constructor(stubIndex: Int, repo: OperationRepo) {
        this.stubIndex = stubIndex
        this.tag = "VM.OpStub_$stubIndex"
        this.repo = repo
    }

    /**
     * The list is always stored; when onlyConfig is true the cached groups and repo are left
     * untouched.
     */
    fun updateOperationConfig(configList: List<OperationConfig>, onlyConfig: Boolean) {
        operationConfigs = configList
        if (onlyConfig) {
            return
        }
        // Keyed by getUniqueKey; if two configs share a key, the later one in the list wins.
        val newConfigMap = mutableMapOf<String, OperationConfig>()
        configList.forEach { newConfig ->
            newConfigMap[newConfig.getUniqueKey()] = newConfig
        }
        if (newConfigMap.isEmpty()) {
            PictorialLog.logInfo(tag, "[updateOperationConfig] empty stub!")
            return
        }

        // A group is matched through the config of its first item, so groups whose first item has
        // no config are skipped.
        getGroupLists().forEach { groupList ->
            val uniqueKey = groupList.firstOrNull()?.group?.operationConfig?.getUniqueKey()
            val groupId = groupList.groupId
            // 查找同key的配置
            newConfigMap[uniqueKey]?.run {
                // 保存对fillTime的修改
                val oldConfig = groupList.firstOrNull()?.group?.operationConfig
                PictorialLog.logInfo(tag, "[updateOperationConfig] oldConfig = $oldConfig, newConfig = $this")
                oldConfig?.let { config ->
                    leftFillTime = config.leftFillTime + maxPerResourcePerson - config.maxPerResourcePerson
                    // Logs only when a group goes from exhausted to having fill time again.
                    if (config.leftFillTime <= 0 && leftFillTime > 0) {
                        PictorialLog.logInfo(tag, "left time changed! groupId = $groupId")
                    }
                }

                // Every item of the group shares the new config object before it is saved to the
                // repo under the group id.
                groupList.forEach {
                    it.group?.operationConfig = this
                }
                repo.updateOperationConfig(groupId, this)
            }
        }
    }

    /**
     * Works like updateOperationConfig but matches rules by controlId; if two rules share an id,
     * the later one wins.
     */
    fun updateOperationControlRule(rules: List<OperationControlRule>) {
        val newRules = mutableMapOf<String?, OperationControlRule>()
        rules.forEach { it -> newRules[it.controlId] = it }
        if (newRules.isEmpty()) {
            PictorialLog.logInfo(tag, "[updateOperationControlRule] empty rule!")
            return
        }

        // Configs in the stored list take the new rule whatever its version, while cached groups
        // below take it only when the version is newer.
        operationConfigs?.forEach { config ->
            // 查找同id的配置
            newRules[config.operationControlRule?.controlId]?.let {
                config.operationControlRule = it
            }
        }

        getGroupLists().forEach { groupList ->
            val ruleId = groupList.firstOrNull()?.group?.operationConfig?.operationControlRule?.controlId
            val groupId = groupList.groupId
            newRules[ruleId]?.let { newRule ->
                val oldRule = groupList.firstOrNull()?.group?.operationConfig?.operationControlRule
                PictorialLog.logInfo(tag, "[updateOperationControlRule] oldRule=$oldRule, newRule=$newRule")
                // A missing rule or version counts as 0, and equal versions keep the old rule.
                if (isRuleVersionNewer(newRule, oldRule)) {
                    groupList.forEach {
                        it.group?.operationConfig?.operationControlRule = newRule
                    }
                    // The first item's config, which now holds the new rule, is what gets saved.
                    groupList.firstOrNull()?.group?.operationConfig?.let { newConfig ->
                        repo.updateOperationConfig(groupId, newConfig)
                    }
                }
            }
        }
    }

    /**
     * Incoming groups with unseen ids are appended; for an id already cached, the incoming group
     * replaces the old one, is added beside it, or is dropped.
     */
    fun addGroups(list: List<GroupList>) {
        // 将list中不存在于原数据中的group加到缓存
        val oldGroupIds = getGroupLists().map {
            it.groupId
        }.toSet()
        list.forEach {
            if (!oldGroupIds.contains(it.groupId)) {
                if (groupLists == null) {
                    groupLists = CopyOnWriteArrayList()
                }
                groupLists?.add(it)
            } else {
                // 新老组id一致：图集、强更或素材池组覆盖旧组
                val skipReplace = if (it.isNotEmpty() && !it[0].isImageCard() && it[0].group?.jsonData?.forceUpdate != true && !it[0].isImageGroupPoolCard()) {
                    // 非强更策略, 不覆盖
                    true
                } else {
                    // 强更策略、图集或素材池
                    false
                }
                // Replacement removes the first cached group with the same id, reports its cover
                // to the tracker and appends the new group, so the group moves to the end of the
                // cache.
                if (it.isNotEmpty() && !skipReplace) {
                    groupLists?.firstOrNull { old -> it.groupId == old.groupId }?.let {
                        groupLists?.remove(it)
                        ///移除掉当前观察覆盖的图数据上报
                        OpStubTraceTracker.instance.observeFilter(
                            it.cover,
                            2001
                        )
                    }
                    groupLists?.add(it)
                } else if (it.group?.isContainGameCard == true) {
                    ///包含游戏卡片排除去重
                    groupLists?.add(it)
                } else {
                    // Every other duplicate is dropped and its cover is reported.
                    OpStubTraceTracker.instance.observeFilter(
                        it.cover,
                        2002
                    )
                    PictorialLog.logError(tag, "duplicate group ${it.groupId}")
                }
            }
        }
        // The rank manager receives the whole incoming list, including any groups dropped above.
        getGameRankManager().addData(list)
    }

    /**
     * Removes each cached group's cover key from the data proxy one call at a time, then nulls
     * both caches; the repo is not changed.
     */
    fun clear() {
        PictorialLog.logInfo(tag, "[clear]")
        getGroupLists().forEach {
            PictorialDataProxy.instance.removeGroups(listOf(UniqueGroupKey.createGroupKey(it.cover)))
        }
        groupLists = null
        operationConfigs = null
    }

    /**
     * Deletes in slices of at most 500 ids; for 1201 ids, the repo gets 500, then 500, then 201.
     */
    fun deleteGroupsInBatches(groupIds: List<String>) {
        val percount = 500
        PictorialLog.logDebug(tag, "[deleteGroupsInBatches] groupIds.size=${groupIds.size}")
        var i = 0
        while (i < groupIds.size) {
            repo.deleteGroups(
                groupIds.subList(
                    i,
                    Math.min(groupIds.size, i + percount)
                )
            )
            i += percount
        }
    }

    /**
     * When no groups are cached, nothing happens, and operationConfigs is not filtered either.
     */
    fun deleteInvalid() {
        groupLists?.let { list ->
            val deleteKeys = mutableListOf<UniqueGroupKey>()
            val overtimeIds = mutableListOf<String>()

            list.forEach {

                // An overtime group is collected twice: by cover key for the data proxy and by id
                // for the repo.
                if (it.isOverTime) {
                    deleteKeys.add(UniqueGroupKey.createGroupKey(it.cover))
                    overtimeIds.add(it.groupId)
                }
            }
            // Removal goes by id, so any cached group that shares an overtime group's id is
            // removed too.
            list.removeIf {
                overtimeIds.contains(it.groupId)
            }

            // Expired configs are pruned as well, which affects the results of hasNewData and
            // dumpOperationConfigs.
            operationConfigs = operationConfigs?.filterNot { it.isOvertime() }

            CommonUtils.logCollection(tag, "deleteInvalid", deleteKeys, PictorialLog.getForceLogger())

            deleteGroupsInBatches(overtimeIds)

            // 删除图片
            PictorialDataProxy.removeGroups(deleteKeys)
        }
    }

    fun dumpOperationConfigs(printer: Printer) {
        operationConfigs?.forEach {
            printer.println(it.toString())
        }
    }

    fun dumpGroups(printer: Printer) {
        getGroupLists().forEach {
            val config = it.group?.operationConfig
            printer.println("$it, $config")
        }
    }

    /**
     * Returns a separate list, so the caller's changes to it do not affect the cache.
     */
    fun copyGroups(): List<GroupList> {
        return if (groupLists != null) {
            ArrayList(groupLists!!)
        } else {
            emptyList()
        }
    }

    /**
     * Returns the cached list itself rather than a copy; when nothing is cached, it returns an
     * empty list.
     */
    fun getGroupLists(): List<GroupList> {
        return groupLists ?: emptyList()
    }

    fun getGroupIds(): List<String> {
        return groupLists?.map {
            it.groupId
        } ?: emptyList()
    }

    /**
     * Searches every item of every group in cache order; both imageId and pullScene must match,
     * and the first hit is returned.
     */
    fun findImageData(key: UniqueImageKey): BasePictorialData? {
        getGroupLists().forEach {
            it.forEach {
                if (it.imageId == key.imageId && it.pullScene == key.pullScene) {
                    return it
                }
            }
        }
        return null
    }

    fun findGroup(groupId: String): GroupList? {
        return getGroupLists().firstOrNull {
            it.groupId == groupId
        }
    }

    @Suppress("LocalVariableName", "ReplaceJavaStaticMethodWithKotlinAnalog")
    fun getLeftFillTimeSum(): Int {
        var sum = 0
        getGroupLists().forEach {
            if (isValidGroup(it, checkDownloadState = false, dumpReason = false)) {
                sum += (it.group?.operationConfig?.leftFillTime ?: 0)
            }
        }
        return sum
    }

    @Suppress("ReplaceJavaStaticMethodWithKotlinAnalog")
    fun getOperationControlExpose(): String {
        val expose = mutableMapOf<String, String>()
        getGroupLists().forEach {
            it.group?.operationConfig?.operationControlRule?.controlId?.let {
                if (!expose.containsKey(it)) {
                    expose[it] = "$it-${OperationStubUtil.getDynamicPitExposeCount(stubIndex, it)}"
                }
            }
        }
        val s = expose.values.joinToString(",")
        PictorialLog.logInfo(tag, "[getOperationControlExpose]=$s")
        return s
    }

    @Suppress("NAME_SHADOWING", "ReplaceJavaStaticMethodWithKotlinAnalog")
    fun getStubInfo(
        checkDownloadState: Boolean,
        preGroupIds: List<String>? = null,
        skipOperationIntervene: Boolean = false
    ): OpStubInfo? {
        PictorialLog.logInfo(tag, "getStubInfo idx = $stubIndex")
        var stubNeedInsert: List<BasePictorialData> = emptyList()
        // Non-empty intervention data is normalized and returned at once, and the cache is not
        // consulted.
        if (!skipOperationIntervene) {
            stubNeedInsert = OpStubSlideViewModel.getOpStubData(
                stubIndex, preGroupIds
            )
        }

        if (stubNeedInsert.isNotEmpty()) {
            val opStubInfo = OpStubInfo(stubIndex)
            opStubInfo.data = InteractionConverter.normalizeInteractionGroup(stubNeedInsert)
            return opStubInfo
        }

        // 按order排序，软广组只作为备选
        if (getGroupLists().isEmpty()) {
            return null
        }
        // Sorting is stable and compareValues puts null orders first.
        val sorted = getGroupLists().sortedWith(OrderComparator())
        var pcGroup: GroupList? = null
        val opStubInfo = OpStubInfo(stubIndex)

        // Walking in order, each valid soft-ad group is remembered (the last one wins), and the
        // first valid regular group ends the walk.
        sorted.forEach {
            if (!isValidGroup(it, checkDownloadState, dumpReason = true)) {
                return@forEach
            }
            if (it.cover.isSoftAd) {
                pcGroup = it
            } else {
                // When a soft-ad group came earlier in the order, that soft-ad group is shown and
                // the regular group becomes softAdBackup.
                if (pcGroup != null) {
                    opStubInfo.data = pcGroup!!.normaliseByInteractionVideo()
                    opStubInfo.softAdBackup = it
                } else {
                    opStubInfo.data = it.normaliseByInteractionVideo()
                }
                return opStubInfo
            }
        }
        // 一路下来没有常规组，用软广组
        return if (pcGroup != null) {
            opStubInfo.data = pcGroup!!.normaliseByInteractionVideo()
            opStubInfo.softAdBackup = null
            opStubInfo
        } else {
            null
        }
    }

    /**
     * Picks a group with the download check off and without intervention; returns 4 when at least
     * one of its items is downloaded, otherwise 2, including when no group is selectable.
     */
    fun getDownloadStatus(): Int {
        val opStubInfo: OpStubInfo? = getStubInfo(
            checkDownloadState = false, skipOperationIntervene = true
        )
        val isDownloading = (groupLists != null && groupLists!!.isNotEmpty())

        return if (opStubInfo == null) {
            2
        } else {
            val downloadOK = opStubInfo.data?.firstOrNull {
                    DownloadHelper.isDownloadOk(it)
                }
            val ok = (downloadOK != null)
            if (ok) {
                4
            } else {
                2
            }
        }

    }

    /**
     * Returns true if any non-expired content-pool config exists, or if some non-expired config's
     * groupId has no cached group to remove it below.
     */
    fun hasNewData(): Boolean {
        val currentConfigs = operationConfigs
        if (currentConfigs == null || currentConfigs.isEmpty()) {
            PictorialLog.logInfo(tag, "[hasNewData] empty stub!")
            return false
        }

        var newPcAdGroup: OperationConfig?
        newPcAdGroup = currentConfigs.firstOrNull { it.isContentPool() && !it.isOvertime() }
        if (newPcAdGroup != null) {
            return true
        }


        // 正常常规组
        val validUpdateConfigs = currentConfigs.filterNot { it.isOvertime() }
        // Ids of non-expired configs; each cached group removes its own id in the loop below.
        val newIntGroupTemp = validUpdateConfigs.map { it.groupId }.toMutableSet()

        getGroupLists().forEach { localGroup ->
            val localConfig = localGroup.group?.operationConfig
            // An image-card group with fill time left does not remove its id, so its config still
            // counts as new data.
            if (localConfig != null && localConfig.isImageCard() && localConfig.leftFillTime > 0) {
                // 图集保留
                PictorialLog.logInfo(tag, "[hasNewData] skipRemove for pos:${localConfig.operationPos}")
            } else {
                newIntGroupTemp.remove(localGroup.groupId)
            }
        }

        val size = newIntGroupTemp.size
        return (size > 0)
    }

    /**
     * Orders groups by their config's order; a missing order sorts before any number.
     */
    internal class OrderComparator : Comparator<GroupList> {
        override fun compare(o1: GroupList, o2: GroupList): Int {
            val i1: Int? = o1.group?.operationConfig?.order
            val i2: Int? = o2.group?.operationConfig?.order
            return compareValues(i1, i2)
        }
    }

    /**
     * Replaces the cache with a copy of the list and resets the rank data; unlike addGroups, this
     * does no duplicate checks.
     */
    fun setGroupLists(list: List<GroupList>) {
        groupLists = CopyOnWriteArrayList(list)
        getGameRankManager().initData(list)
    }

    fun isRuleVersionNewer(
        newRule: OperationControlRule?,
        oldRule: OperationControlRule?
    ): Boolean {
        val newVer = newRule?.version ?: 0L
        val oldVer = oldRule?.version ?: 0L
        return newVer > oldVer
    }

    /**
     * Checks run in a fixed order: deleted cover, overtime, outside show time, optional download
     * state, missing config, game rank rules, fill time and image card state; the first failing
     * check returns false, and dumpReason only controls logging.
     */
    fun isValidGroup(
        group: GroupList,
        checkDownloadState: Boolean,
        dumpReason: Boolean
    ): Boolean {
        // 被删除的过滤
        if (group.cover.markDeleted) {
            if (dumpReason) {
                PictorialLog.logInfo(tag, "[isValidGroup] group deleted ${group.groupId}")
            }
            return false
        }

        if (group.isOverTime) {
            if (dumpReason) {
                PictorialLog.logInfo(tag, "[isValidGroup] group is overtime ${group.groupId}")
            }
            return false
        }
        if (!group.isShowTime) {
            if (dumpReason) {
                PictorialLog.logInfo(tag, "[isValidGroup] group is not in showtime ${group.groupId}")
            }
            return false
        }

        // Every item of the group must be downloaded.
        if (checkDownloadState) {
            group.forEach {
                if (!DownloadHelper.isDownloadOk(it)) {
                    if (dumpReason) {
                        PictorialLog.logInfo(tag, "file not download ok! ${it.toMinString()}")
                    }
                    return false
                }
            }
        }
        // A group without a config is rejected without logging a reason.
        val operationConfig = group.group?.operationConfig ?: return false
        if (!getGameRankManager().isValidForGameRankGroup(group, operationConfig)) {
            if (dumpReason) {
                PictorialLog.logInfo(tag, "[isValidGroup] skip for gameRankGroup rules ${group.groupId}")
            }
            return false
        }
        // Game-card and soft-ad groups are exempt from the limit; all other groups need
        // leftFillTime above 0.
        if (group.group?.isContainGameCard != true && !group.cover.isSoftAd && operationConfig.leftFillTime <= 0) {
            if (dumpReason) {
                PictorialLog.logInfo(tag, "[isValidGroup] leftFillTime = ${operationConfig.leftFillTime}, groupId = ${group.groupId}")
            }
            return false
        }
        // An image card is valid only before it has been exposed and while the network is
        // connected.
        if (operationConfig.isImageCard()) {
            val givenUp = operationConfig.hasExposed
            if (givenUp || !NetWorkController.getInstanceUsing().isNetworkConnected) {
                if (dumpReason) {
                    PictorialLog.logInfo(tag, "[isValidGroup] isAtlasCard hasExposed or no network!")
                }
                return false
            }
        }
        return true
    }

    /**
     * Flags every item of every cached group with this id; returns true if at least one group
     * matched, and the groups stay cached.
     */
    fun markGroupDeleted(groupId: String): Boolean {
        var marked = false
        groupLists?.forEach {
            if (it.groupId == groupId) {
                it.forEach {
                    it.markDeleted = true
                }
                marked = true
            }
        }
        return marked
    }

    /**
     * Same as markGroupDeleted, but the group's pullScene must match as well.
     */
    fun markGroupDeletedByScene(
        groupId: String,
        pullScene: Int
    ): Boolean {
        var marked = false
        groupLists?.forEach {
            if (it.groupId == groupId && it.pullScene == pullScene) {
                it.forEach {
                    it.markDeleted = true
                }
                marked = true
            }
        }
        return marked
    }

    /**
     * Returns the number of items flagged; each matching item counts, even when one id occurs in
     * several groups.
     */
    fun markImagesDeleted(imageIds: List<String>): Int {
        var markCount = 0
        groupLists?.forEach {
            it.forEach {
                if (imageIds.contains(it.imageId)) {
                    it.markDeleted = true
                    ++markCount
                }
            }
        }
        return markCount
    }
}
