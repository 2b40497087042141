/*
 * Supplies breath-mode light nodes by cycling through groups of pictorial data built from
 * FenlaVelViewModel. Each call to next first re-syncs the group list with the view model. If the
 * list is still empty, it fills it from up to three groups saved as JSON in CoreRebootCaches, and
 * then from the view model's cached copy. A shared cursor walks the groups round-robin: next
 * advances it, while the peek methods look one or two slots past it without moving it. The first
 * item of each returned or peeked node is saved under one of three cache keys, so those groups can
 * be rebuilt after a restart.
 */
package com.heytap.pictorial.core.light

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.CoreRebootCaches
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.ImageData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.vm.FenlaVelViewModel
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.DynamicWallpaperChecker
import com.heytap.pictorial.utils.JsonUtil2
import org.json.JSONObject

class FenlaVelSource(override val firstPriority: Int, override val secondPriority: Int) :
    LightSource {

    override val tag = "Source.FenlaVel"

    /**
     * These keys hold the node from next and the two peeked nodes; initFromCache reads them back
     * in this order.
     */
    private val keyOne = "breath_mode_key_one"
    private val keyTwo = "breath_mode_key_two"
    private val keyThree = "breath_mode_key_three"
    private val groups = mutableListOf<GroupList>()
    /**
     * Index of the group next tries first. next keeps it below groups.size by modulo, while
     * refreshGroups and initFromCache set it directly to the index of a matching group.
     */
    private var cursor = 0

    override fun next(isMoveToNext: Boolean): LightNode? {
        // The order matters: live view model data wins, and cache and default data only fill in
        // when groups is still empty after the refresh.
        refreshGroups()
        initFromCache()
        initFromDefault()

        if (groups.isEmpty()) {
            return null
        }

        // Scans at most one full lap and skips empty groups. For example, with 3 groups, cursor 2
        // and group 2 empty, group 0 is returned and the cursor ends at 1.
        val loopMax = groups.size
        for (i in 1..loopMax) {
            val group = groups[cursor % loopMax]
            cursor = (cursor + 1) % loopMax // 推进cursor
            if (group.isNotEmpty()) {
                return LightNode.fromGroupList(group).also {
                    // The node's first item goes under keyOne, so initFromCache restores this
                    // group first.
                    if (it != null) saveNode(keyOne, it.first)
                    // The logged index is the cursor after it has been advanced, one past the
                    // group returned.
                    PictorialLog.logInfo(tag, "[next] index = $cursor, ret = $it")
                }
            }
        }

        PictorialLog.logInfo(tag, "[next] no invalid data!")
        return null
    }

    override fun hasData(): Boolean {
        return DynamicWallpaperChecker.isFenlaVelAvailable()
    }

    override fun onAccept(data: BasePictorialData, pos: Int) {
        PictorialLog.logInfo(tag, "[onAccept] ${data.toMinString()}, pos = $pos")
    }

    /**
     * All items of all groups, in group order.
     */
    override fun getItems(): List<BasePictorialData> {
        return groups.flatten()
    }

    /**
     * Does nothing; the play position comes only from the cursor.
     */
    override fun setCurrentGroup(curGroupId: String, curImageId: String) {
    }

    /**
     * 刷新组列表, 如果数据发生改变, 从当前图片所在的组开始播放
     * return true: 数据已经改变
     */
    private fun refreshGroups(): Boolean {
        // A change is detected only by list size and by the groupId at each position, so the same
        // ids in the same order with different contents count as unchanged.
        val groupList =
            GroupList.convert2GroupList(FenlaVelViewModel.getDataCopy())
        var isDataChanged = groupList.size != groups.size
        if (!isDataChanged) {
            for ((i, group) in groupList.withIndex()) {
                if (groups[i].groupId != group.groupId) {
                    isDataChanged = true
                    break
                }
            }
        }

        if (isDataChanged) {
            val list = mutableListOf<String>()
            groupList.forEach {
                list.add(it.toMinString())
            }
            CommonUtils.logCollection(
                tag, "[checkDataChange] data changed, change index to 0",
                list, PictorialLog.getForceLogger()
            )
            groups.clear()
            groups.addAll(groupList)

            // The cursor moves to the group whose cover image matches the saved image id, or to 0
            // if none matches. For example, a match at group 4 makes the next call to next return
            // group 4.
            val curImageId = CoreRebootCaches.getFenlaVelImageId() ?: ""
            var index = 0
            for ((i, group) in groups.withIndex()) {
                if (group.cover.imageId == curImageId) {
                    index = i
                    break
                }
            }
            cursor = index
            PictorialLog.logInfo(tag, "[checkDataChange] use db, imageId: $curImageId, index: $index")
        }

        return isDataChanged
    }

    private fun getLightNode(nextIndex: Int): LightNode? {
        return if (groups.isNotEmpty()) {
            val size = groups.size
            // The modulo wraps look-ahead indexes: with 3 groups and cursor 2, peekSecondNode
            // reads group 0. Unlike next, an empty group in that slot gives null instead of being
            // skipped.
            val index = (nextIndex) % size
            val group = groups[index]
            if (group.isNotEmpty()) {
                LightNode.fromGroupList(group).also {
                    PictorialLog.logInfo(tag, "[getLightNode] index = $cursor, ret = $it")
                }
            } else {
                null
            }
        } else {
            null
        }
    }

    /**
     * Looks two slots past the cursor without moving it and caches the result under keyThree.
     */
    fun peekThirdNode(): LightNode? {
        return getLightNode(cursor + 2)?.also {
            saveNode(keyThree, it.first)
        }
    }

    fun peekSecondNode(): LightNode? {
        return getLightNode(cursor + 1)?.also {
            saveNode(keyTwo, it.first)
        }
    }

    private fun saveNode(key: String, data: BasePictorialData) {
        // Default data is never cached, so the key keeps its earlier value and only real groups
        // can be restored.
        if (data.isDefault) {
            return
        }
        // These JSON field names must match the ones parseGroup reads.
        val json = JSONObject().apply {
            put("groupId", data.groupId)
            put("imageId", data.imageId)
            put("filePath", data.path)
        }
        CoreRebootCaches.putFenlaVelCache(key, json.toString())
    }

    /**
     * Rebuilds a one-image breath-mode group from a saveNode JSON string. Null input or any parse
     * exception gives null.
     */
    private fun parseGroup(json: String?): GroupList? {
        if (null != json) {
            try {
                val jsonObject = JSONObject(json)
                val groupId = JsonUtil2.optString(jsonObject, "groupId")
                val imageId = JsonUtil2.optString(jsonObject, "imageId")
                val filePath = JsonUtil2.optString(jsonObject, "filePath")
                val list = mutableListOf(
                    ImageData(imageId, groupId).apply {
                        path = filePath
                        downType = ImageNodeType.BREATH_MODE
                    }
                )
                return GroupList.createGroup(list)
            } catch (ignored: Exception) {
            }
        }
        return null
    }

    private fun initFromDefault() {
        if (groups.isEmpty()) {
            // This is the last fallback, used only when neither live data nor the restored cache
            // gave any group; the cursor stays at the 0 that initFromCache set.
            GroupList.convert2GroupList(FenlaVelViewModel.getCachedDataCopy()).let {
                groups.addAll(it)
                PictorialLog.logInfo(tag, "[initDefaultData] use default, size: ${it.size}")
            }
        }
    }

    private fun initFromCache() {
        if (groups.isEmpty()) {// 从重启db缓存中取数据
            // Groups are restored in key order one, two, three. A missing, unparsable or default
            // entry is skipped, so 0 to 3 groups may result.
            parseGroup(CoreRebootCaches.getFenlaVelCache(keyOne))?.let {
                if (!it.isDefault) {
                    groups.add(it)
                }
            }
            parseGroup(CoreRebootCaches.getFenlaVelCache(keyTwo))?.let {
                if (!it.isDefault) {
                    groups.add(it)
                }
            }
            parseGroup(CoreRebootCaches.getFenlaVelCache(keyThree))?.let {
                if (!it.isDefault) {
                    groups.add(it)
                }
            }

            // Uses the same cover-image matching as refreshGroups, falling back to index 0.
            val curImageId = CoreRebootCaches.getFenlaVelImageId() ?: ""
            var index = 0
            for ((i, group) in groups.withIndex()) {
                if (group.cover.imageId == curImageId) {
                    index = i
                    break
                }
            }
            cursor = index

            PictorialLog.logInfo(tag, "[initCacheData] use cache, imageId: $curImageId, index: $index")
        }
    }

    companion object {
    }
}
