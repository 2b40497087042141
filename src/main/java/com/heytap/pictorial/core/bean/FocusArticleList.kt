/*
 * Wraps a group's non-empty list of focus pages and keeps one shared BasePictorialData pointed at
 * the page that the group's operation config selects. Objects are built only through from, and the
 * init block runs update at once, so the index and data's path are set before any caller sees the
 * object. Download results go to onDownload, which records the new path and runs update again.
 * toRecentData rewrites the IDs in place, and a SavedState taken earlier from save puts them back.
 */
package com.heytap.pictorial.core.bean

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.FileUtils3
import com.heytap.pictorial.utils.PictorialPathUtils
import java.io.File

/**
 * 【聚焦簇】是把多个【聚焦页】聚合在一起的集合，
 * 需要从 group 中提取相关信息来组装该类。
 */
class FocusArticleList private constructor(
    private val data: BasePictorialData,
    private val group: GroupData,
    private val dataList: List<FocusArticleUnionInfo>
) {
    /**
     * Read through group on every access, so update sees later changes to group.operationConfig.
     */
    private val config: OperationConfig? get() = group.operationConfig

    /**
     * The tag is TAG plus "_" and operationPos when a config exists. Being lazy, it keeps the
     * config seen on first use.
     */
    private val tag: String by lazy {
        "$TAG${config?.let { "_${it.operationPos}" } ?: ""}"
    }

    private var index = 0

    init {
        update()
    }

    companion object {
        /**
         * 创建【聚焦簇】
         * @param data 原始数据
         * @return 返回【聚焦簇】，列表为空时返回 null
         */
        fun from(data: BasePictorialData?): FocusArticleList? =
            data?.group?.let { group ->
                group.focusArticleList?.run {
                    // Only an empty list is logged; a null group or a null list returns null
                    // without a log. The list must not be empty because update takes a modulo by
                    // its size.
                    if (isNotEmpty()) FocusArticleList(data, group, this)
                    else {
                        PictorialLog.logError(TAG, "from: FocusArticleList is null. ${data.toMinString()}")
                        null
                    }
                }
            }
    }

    /**
     * 更新【聚焦簇】当前的【聚焦页】
     *
     * 索引 = (maxPerResourcePerson - leftFillTime) % 【聚焦簇】大小，无配置时为 0；
     * data 为纯聚焦卡片且路径不同时，同步 data 的路径和下载地址。
     */
    fun update() {
        val fillTime = config?.run { maxPerResourcePerson - leftFillTime }
        // Example: maxPerResourcePerson 5, leftFillTime 2 and three pages give 3 % 3 = 0. Without
        // a config the index is 0.
        val fillCount = (fillTime ?: 0) % dataList.size
        index = fillCount
        val info = get()
        if (info != null) {
            // Only pure focus cards follow the selected page, and only when the path really
            // changes, so repeated calls neither rewrite nor log.
            val newState = data.isPureFocusArticleCard() && (data.path == null || data.path != info.path)
            if (newState) {
                data.path = info.path
                data.downloadUrl = info.url
                PictorialLog.logInfo(
                    tag, "update: title=${info.title} index=$index groupId=${group.groupId}" +
                            " config=${config}"
                )
            }
        }
    }

    fun get(): FocusArticleUnionInfo? {
        if (dataList.isEmpty()) {
            PictorialLog.logVerbose(tag, "get: logic error, size is 0")
            return null
        }
        // getOrNull returns null for an out-of-range index instead of throwing.
        val info = dataList.getOrNull(index)
        PictorialLog.logDebug(tag, "get: title=${info?.title} index=$index groupId=${group.groupId}")
        return info
    }

    /**
     * 保存 data 当前的 ID，[restore] 时恢复成保存时的 ID。
     */
    class SavedState(val data: BasePictorialData) {
        /**
         * The IDs are captured at construction, so call save before toRecentData if its suffix
         * must be undone later.
         */
        private var savedImageId: String = data.imageId
        private var savedGroupId: String = data.groupId

        fun restore() {
            data.imageId = savedImageId
            data.group?.groupId = savedGroupId
            data.groupId = savedGroupId
        }
    }

    /**
     * 存储当前的 ID 状态。
     * @return 返回状态值，便于恢复。
     */
    fun save(): SavedState = SavedState(data)

    /**
     * literalAggregationId 不为 0 时，新ID = 原始ID + "_" + literalAggregationId，
     * 同步到 data 及其 group。
     */
    fun toRecentData() {
        get()?.literalAggregationId
            ?.takeIf { it != "0" }
            ?.let {
                // Example: groupId g1, imageId i9 and aggregation id 7 give g1_7 and i9_7. A
                // second call appends a second suffix.
                val newGroupId = "${data.groupId}_$it"
                val newImId = "${data.imageId}_$it"
                data.groupId = newGroupId
                data.group?.groupId = newGroupId
                data.imageId = newImId
            }
    }

    /**
     * 对【聚焦簇】进行遍历
     *
     * 调用案例
     *
     *     list { data ->
     *          ...
     *     }
     *
     * @param block 每次遍历的操作，通过block返回被遍历的元素
     */
    fun list(block: (data: BasePictorialData) -> Unit) {
        dataList.forEach {
            // Each page gets its own clone, so block sees that page's path and url without
            // touching the shared data.
            val data = data.clone() as BasePictorialData
            data.path = it.path
            data.downloadUrl = it.url
            block(data)
        }
    }

    fun listPath(block: (PathInfo) -> Unit) {
        dataList.forEach {
            block(PathInfo(it.imageId, it.getGroupId(), it.url, targetPath(it)))
        }
    }

    /**
     * The name comes from the shared data's group and image IDs plus the page url, so pages differ
     * only by url. The file is stored under picDir with a .ppic extension.
     */
    private fun targetPath(update: FocusArticleUnionInfo): String {
        val fileName = CommonUtils.buildFileName(
            data.groupId,
            data.imageId,
            update.url,
            ".ppic",
            ImageNodeType.INVALID,
            true
        )
        return PictorialPathUtils.picDir + File.separator + fileName
    }

    fun onDownload(imageId: String, url: String, path: String) {
        dataList.forEach { item ->
            if (item.imageId == imageId && item.url == url && item.path != path) {
                PictorialLog.logInfo(tag, "onDownload: imageId=${item.imageId} path=$path")
                item.path = path
                // update copies the new path into data only when the changed page is the current
                // one.
                update()
            }
        }
    }

    /**
     * 初始化【聚焦簇】下所有【聚焦页】
     * 本地文件已存在的【聚焦页】会同步其路径
     */
    fun init() {
        PictorialLog.logInfo(tag, "init: dataList=${dataList.size} groupId=${group.groupId}")
        listPath { pathInfo ->
            if (FileUtils3.isFileAvailable(pathInfo.path)) {
                onDownload(pathInfo.imageId, pathInfo.url, pathInfo.path)
            }
        }
    }

    /**
     * 【聚焦簇】是否下载/更新成功
     * @param all 是否全部【聚焦页】均已存在才行，默认否
     * @return 已下载返回true，否则false
     */
    fun isDownloaded(all: Boolean = false): Boolean {
        return if (all) {
            // Every page's file must exist and be non-empty.
            dataList.all {
                !FileUtils3.isFileMissingOrEmpty(it.path)
            }
        } else {
            // Only the current page is checked, and a null result from get still reports true.
            val info = get()
            if (info != null && FileUtils3.isFileMissingOrEmpty(info.path)) {
                PictorialLog.logInfo(tag, "isDownloaded:false imageId=${info.imageId} path=${info.path}")
                return false
            }
            return true
        }
    }
}
