/*
 * Builds download tasks for pictorial data items and checks whether their files are already on
 * disk. createTasks sorts one item's tasks into two lists: a to-download list when the target file
 * is missing or empty, and a finished list otherwise. It covers the main image, watermark and
 * bright variants, the template bright image, light app and dynamic zips, nested interaction data,
 * focus article images and ad extra images. createDownloadTasks merges both lists for a batch and
 * adds one media icon task per distinct media id. After a download, executeHandlers runs the
 * handler array over the task to unzip or unpack resources, then can force delete the file.
 */
package com.heytap.pictorial.core.download

import android.content.Context
import androidx.annotation.WorkerThread
import app.ralraren.VersionController
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.DynamicData
import com.heytap.pictorial.core.bean.FocusArticleList
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.LightTip
import com.heytap.pictorial.core.bean.MediaData
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.data.TaskType
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.FileUtils3
import pictorial.convert.ConvertHelper
import pictorial.convert.CoreConverter
import java.io.File

/**
 * Holds no instance state; every member lives in the companion object, and many public members
 * only forward to another method under a second name.
 */
class DownloadHelper {

     companion object {
         /**
          * Adds at most one bright-style task, and only for the first image of a template image
          * group. It downloads brightDownloadUrl into firstImagePathForTemplateImage and goes to
          * downloadTaskList when that file is missing or empty, otherwise to
          * finishDownloadTaskList. An item that is not first in its group returns with nothing
          * added. A first item lacking either the path or the URL logs a logic error instead.
          */
         fun addTemplateImageTasks(
             pictorialData: BasePictorialData,
             downloadTaskList: MutableList<DownloadTask>,
             finishDownloadTaskList: MutableList<DownloadTask>
         ) {
             // 模板图片组下载明亮样式, 只下载第一张图片
             if (pictorialData.isFirstImageInTemplateImageGroup) {
                 val firstImagePathForTemplateImage = pictorialData.firstImagePathForTemplateImage
                 if (!firstImagePathForTemplateImage.isNullOrEmpty()) {
                     val brightPath = pictorialData.brightDownloadUrl
                     if (!brightPath.isNullOrEmpty()) {
                         val downloadTask = DownloadTask(
                             0L,
                             pictorialData.imageId,
                             brightPath,
                             firstImagePathForTemplateImage,
                             pictorialData.md5,
                             TaskTag.create(pictorialData.imageId, pictorialData.groupId, TaskType.MAIN),
                             pictorialData.group?.groupType,
                             CoreConverter.instance.toImageSourceType(pictorialData.downType),
                             isBrightTask = true
                         )
                         PictorialLog.logInfo(TAG, "[createDownloadTasks],isFirstImageInTemplateImageGroup start download bright download url." +
                                 "imageId=${pictorialData.imageId},firstImagePathForTemplateImage=${pictorialData.firstImagePathForTemplateImage}")
                         if (FileUtils3.isFileMissingOrEmpty(pictorialData.firstImagePathForTemplateImage)) {
                             downloadTaskList.add(downloadTask)
                         } else {
                             finishDownloadTaskList.add(downloadTask)
                         }
                         // Returning here keeps the logic-error log below for the case where the
                         // path or the URL was empty.
                         return
                     }
                 }
                 CommonUtils.shared.logLogicError("empty brightPath  or brightDownloadUrl imageId: ${pictorialData.imageId} ," +
                         "groupId:${pictorialData.groupId}")
             }
         }

        private const val TAG = "DownloadHelper"

        /** The download tasks of a list, under the name the recommend downloader calls. */
        fun buildDownloadTasks(list: List<BasePictorialData>): List<DownloadTask> = createDownloadTasks(list)

         /**
         * 创建指定数据的下载任务
         * 遍历列表，调用生成单个任务的方法
         * @param list List<BasePictorialData>
         * @return List<DownloadTask>
         */
        fun createDownloadTasks(list: List<BasePictorialData>): List<DownloadTask> {
            // Pending and finished tasks of every item go into the same list, so the returned list
            // does not tell which files still need downloading.
            val downloadTaskList = arrayListOf<DownloadTask>()
            list.forEach {
                val (tasksToDownload, finishDownloadTasks) = createTasks(it)
                downloadTaskList.addAll(tasksToDownload)
                downloadTaskList.addAll(finishDownloadTasks)
            }

            // Deduplicates media by mediaId, so three items sharing mediaId "m1" lead to one file
            // check and at most one icon task. The id is recorded before the file check, so a
            // media whose file already exists is also skipped for later items.
            val addedMediaId = mutableSetOf<String>()
            for (data in list) {
                val media = data.media ?: continue
                val mediaId = media.mediaId
                if (!addedMediaId.contains(mediaId)) {
                    addedMediaId.add(mediaId)
                    if (!FileUtils3.isFileAvailable(media.filePath)) {
                        createMediaTask(media)?.let(downloadTaskList::add)
                    }
                }
            }

            return downloadTaskList
        }

        /**
         * Returns false for an empty list, so "nothing to show" is never treated as downloaded;
         * otherwise it stops at the first item isDownloaded rejects.
         */
        fun areAllDownloaded(groupList: List<BasePictorialData>): Boolean {
            if (groupList.isEmpty()) return false
            groupList.forEach {
                if (!isDownloaded(it)) {
                    return false
                }
            }
            return true
        }

        /**
         * Compares the recorded state strings rather than the files. DynamicData needs both
         * downloadState and fileDownloadState equal to "success"; other types need only
         * downloadState.
         */
        fun isDownloadSuccess(data: BasePictorialData): Boolean {
            if (data is DynamicData) {
                return data.downloadState == "success" &&
                        data.fileDownloadState == "success"
            }
            return data.downloadState == "success"
        }

        /**
         * Checks the file system instead of recorded states. DynamicData needs a non-empty main
         * file and a non-empty unzip directory. Image, search rank, mini game and shop window
         * cards count as downloaded without any file check. Focus article cards defer to
         * FocusArticleList, with a null list meaning not downloaded. Everything else needs a
         * non-empty file at path.
         */
        fun isDownloaded(data: BasePictorialData): Boolean {
            if (data is DynamicData) {
                return !FileUtils3.isFileMissingOrEmpty(data.path) &&
                        !FileUtils3.isEmptyDirectory(data.fileUnzipPath)
            } else if (data.isImageCard() || data.isSearchRankCard()
                || data.isMiniGameCard() || data.isShopWindowStyle()) {
                return true
            } else {
                if (data.isPureFocusArticleCard()) {
                    return FocusArticleList.from(data)?.isDownloaded() ?: false
                } else {
                    return !FileUtils3.isFileMissingOrEmpty(data.path)
                }
            }
        }

        /**
     * @param data
     * @return Pair<List<DownloadTask>, List<DownloadTask>>
     */
     fun createDoubleStreamTasks(data: BasePictorialData): Pair<List<DownloadTask>, List<DownloadTask>> {
        // Builds a single MAIN task that downloads thumbUrl into thumbPath. Nulls become empty
        // strings so that the one check below covers both null and empty. If either is empty, a
        // logic error is logged and two empty lists are returned.
        val downloadTaskList: MutableList<DownloadTask> = mutableListOf()
        val finishDownloadTaskList: MutableList<DownloadTask> = mutableListOf()
        val thumbPath = data.thumbPath ?: ""
        val url = data.thumbUrl ?: ""
        PictorialLog.logInfo(TAG, "[createDoubleStreamTask] url:$url, path:$thumbPath, groupId:${data.groupId}, imageId: ${data.imageId}")
        if (url.isNotEmpty() && thumbPath.isNotEmpty()) {
            val downloadTask = DownloadTask(
                0L,
                data.imageId,
                url,
                thumbPath,
                data.md5,
                TaskTag.create(data.imageId, data.groupId, TaskType.MAIN),
                data.group?.groupType,
                CoreConverter.instance.toImageSourceType(data.downType)
            )
            // Same split as elsewhere: a missing or zero-length thumbnail file means the task must
            // run, while an existing file files it as finished.
            if (FileUtils3.isFileMissingOrEmpty(thumbPath)) {
                downloadTaskList.add(downloadTask)
            } else {
                finishDownloadTaskList.add(downloadTask)
            }
        } else {
            CommonUtils.shared.logLogicError("[createDoubleStreamTask] empty download url or path. imageId: ${data.imageId}")
        }

        return Pair(downloadTaskList, finishDownloadTaskList)
    }

    /**
     * 创建指定数据的下载任务
     * Pair<MutableList<DownloadTask> , MutableList<DownloadTask>>
     * 第一个参数代表要下载的，第二个参数代表已经下载完毕的
     * @param data BasePictorialData 指定的数据
     * @return Pair<MutableList<DownloadTask>, MutableList<DownloadTask>> 下载任务列表
     */
     fun createTasks(data: BasePictorialData):
             Pair<MutableList<DownloadTask>, MutableList<DownloadTask>> {
        // Returns the to-download list first and the finished list second. Every sub-step appends
        // into these two lists, so the order below only affects the order of tasks in them.
        val downloadTaskToDoList: MutableList<DownloadTask> = mutableListOf()
        val finishDownloadTaskList: MutableList<DownloadTask> = mutableListOf()
        val path = data.path
        // Kept as var because a non-empty watermarkUrl replaces it for watermarkScenes 0 and 1.
        // For example, with scene 1 the main file at path is fetched from watermarkUrl. With scene
        // 0 the same happens, and in addition createNoWaterMarkTasks fetches downloadUrl into
        // noWaterPath. With an empty watermarkUrl, downloadUrl is kept and no no-watermark task is
        // made.
        var url = data.downloadUrl
        // watermarkScenes: 0 / 1 使用水印地址
        if ((data.watermarkScenes == 0 ||
                    data.watermarkScenes == 1)
            && !data.watermarkUrl.isNullOrEmpty()) {
                //To create noWatermark task.
                if (data.watermarkScenes == 0) {
                    createNoWaterMarkTasks(data, downloadTaskToDoList, finishDownloadTaskList)
                }
                url = data.watermarkUrl
        }

        PictorialLog.logDebug(TAG, "" + " watermarkScenes:${data.watermarkScenes} "
                + ",url:${url}"
                + " , path:$path "
                + ",watermarkUrl:${data.watermarkUrl} "
                + ",groupId:${data.groupId}")

        // A missing URL or path only skips the main task; the bright, template, zip, nested and ad
        // tasks below are still built.
        if (url.isNullOrEmpty() || path.isNullOrEmpty()) {
            CommonUtils.shared.logLogicError("empty download url or path. imageId: ${data.imageId}")
        } else {
             val task = DownloadTask(0L, data.imageId, url, path, data.md5, TaskTag.create(data.imageId,
                 data.groupId, TaskType.MAIN), data.group?.groupType, CoreConverter.instance.toImageSourceType(data.downType))
             // A missing or empty file at path means the main task still has to run; a non-empty
             // file puts it in the finished list.
             if (FileUtils3.isFileMissingOrEmpty(path)) {
                downloadTaskToDoList.add(task)
            } else {
                finishDownloadTaskList.add(task)
            } }

        //下载明暗水印
        if (data.imageType == ImageType.NORMAL && VersionController.getInstance().isFirstDecouplingVersion() &&
            (data.watermarkScenes == 2 || data.watermarkScenes == 1)) {
            // brightPath is checked non-empty here, which the !! in the task construction relies
            // on. The URL checked is the same one chosen for the task just below.
            if (!data.brightPath.isNullOrEmpty() &&
                !(if (data.watermarkScenes == 2) data.watermarkUrl else data.downloadUrl).isNullOrEmpty()) {
                PictorialLog.logInfo(TAG, "add watermark downloadTask," +
                        "watermarkUrl:${data.watermarkUrl}, brightPath:${data.brightPath}, " +
                        "imageId:${data.imageId}")
                val watermarkUrl = if (data.watermarkScenes == 2) {
                     data.watermarkUrl ?: ""
                } else {
                     data.downloadUrl ?: ""
                }
                val task = DownloadTask(0L, data.imageId, watermarkUrl, data.brightPath!!, data.md5, TaskTag.create(data.imageId,
                    data.groupId, TaskType.MAIN), data.group?.groupType, CoreConverter.instance.toImageSourceType(data.downType), isBrightTask = true)
                if (FileUtils3.isFileMissingOrEmpty(data.brightPath)) {
                    downloadTaskToDoList.add(task)
                } else {
                    finishDownloadTaskList.add(task) }
            } else {
                CommonUtils.shared.logLogicError("empty watermarkUrl url or watermarkPath. imageId: ${data.imageId} ," +
                        "groupId:${data.groupId}")
            }
        }
        // Adds the template bright image task when the item is the first of a template image
        // group; see addTemplateImageTasks.
        addTemplateImageTasks(data, downloadTaskToDoList, finishDownloadTaskList)

        // Only considered when no entry named after imageId is found in the light app unzip
        // directory. createLightAppZipTask may unzip an existing local zip itself, and then
        // reports that no download is needed.
        if (data is LightAppData) {
            if (FileUtils3.isNameAbsentInDirectory(
                    data.lightAppUzipFile, data.imageId)) {
                val (lightAppTask, needDownload) = createLightAppZipTask(data)
                if (needDownload) {
                    downloadTaskToDoList.add(lightAppTask)
                } else {
                    finishDownloadTaskList.add(lightAppTask)
                }
            }
        }
        // Needs a zip URL and an empty unzip directory. createDynamicZipTask decides, possibly by
        // unzipping a local file, whether the zip must be fetched.
        if (data is DynamicData) {
            if (!data.zipFileUrl.isNullOrEmpty() &&
                FileUtils3.isEmptyDirectory(data.fileUnzipPath)) {
                val (dynamicTask, needDownload) = createDynamicZipTask(data)
                if (needDownload) {
                    downloadTaskToDoList.add(dynamicTask)
                } else {
                    finishDownloadTaskList.add(dynamicTask)
                }
            }
        }
        // The nested interactionData goes through createTasks recursively, so its main, watermark
        // and other tasks are merged into this item's two lists.
        if (data is VideoData) {
            if (data.interactionData != null && data.interactionData?.downloadUrl?.isNotBlank() == true) {
                data.interactionData?.let {
                    val (first, second) = createTasks(it)
                    downloadTaskToDoList.addAll(first)
                    finishDownloadTaskList.addAll(second)
                }
            }
        }
         // Focus article cards add one task per image path listed by FocusArticleList.
         if (data.isPureFocusArticleCard()) {
             createFocusArticleTasks(data, downloadTaskToDoList, finishDownloadTaskList)
         }
        // Ad extra images share one GENERA_PIC tag and only ever go to the to-download list. An
        // image whose file is already available, or whose URL is empty, adds nothing, and there is
        // no finished-list entry for it.
        data.group?.adExtra?.let { extra ->
            PictorialLog.logInfo(TAG, "[createDownloadTasks] add first flip download center info:${data.group?.adExtra}")
            val tag = TaskTag.create(data.imageId ?: "", data.group?.groupId ?: "", TaskType.GENERA_PIC)
            fun addTask(url: String?, savePath: String?): Unit {
                if (FileUtils3.isFileAvailable(savePath)) return
                if (url.isNullOrEmpty()) return
                createUrlTask(url, savePath, tag)?.let(downloadTaskToDoList::add)
            }

            addTask(extra.popUpPicA, extra.popUpPicAPath)
            addTask(extra.popUpPicB, extra.popUpPicBPath)
            addTask(extra.magneticImg, extra.magneticImgPath)
        }
        return Pair(downloadTaskToDoList, finishDownloadTaskList)
    }

        /**
     * 创建专注文章卡下载任务
     * @param data BasePictorialData
     */
    @WorkerThread
     fun createFocusArticleTasks(
        data: BasePictorialData,
        downloadList: MutableList<DownloadTask>,
        finishList: MutableList<DownloadTask>
    ) {
        // listPath calls the block once per listed image, and a null FocusArticleList adds
        // nothing. Each task keeps the entry's own imageId, URL and path. Its tag carries the
        // parent card's imageId, groupId and FOCUS_ARTICLE_CARD, and its md5 is empty.
        FocusArticleList.from(data)?.listPath {
            val task = DownloadTask(
                0L,
                it.imageId,
                it.url,
                it.path,
                "",
                TaskTag.create(
                    data.imageId,
                    data.groupId,
                    TaskType.FOCUS_ARTICLE_CARD
                ),
                data.group?.groupType,
                CoreConverter.instance.toImageSourceType(data.downType)
            )
            if (FileUtils3.isFileMissingOrEmpty(it.path)) {
                PictorialLog.logDebug(TAG, "createFocusArticleTask: " +
                        "imageId=${it.imageId} groupId=${it.groupId} " +
                        "dataImageId=${data.imageId} dataGroupId=${data.groupId} " +
                        "path=${it.path}",
                )
                downloadList.add(task)
            } else {
                finishList.add(task)
            }
        }
    }

        /**
     * 创建广告下载任务
     */
     fun createUrlTask(
        url: String?,
        savePath: String?,
        taskTag: TaskTag
    ): DownloadTask? {
        // Returns null when there is no URL or when a non-empty file already exists at savePath,
        // so callers get a task only when there is something to fetch. The task has empty imageId
        // and md5 and no group or source type.
        if (url.isNullOrEmpty() || !FileUtils3.isFileMissingOrEmpty(savePath)) {
            return null
        }
        return DownloadTask(
            0L,
            "",
            url,
            savePath!!,
            "",
            taskTag,
            null,
            null
        )
    }

        /**
     * 创建轻应用资源文件下载任务
     * Please forbid to use it in UI-Thread.
     * @param data LightAppData
     */
    @WorkerThread
     fun createLightAppZipTask(data: LightAppData): Pair<DownloadTask, Boolean> {
        // The task is always built, and needToDownload decides which list the caller puts it in.
        // It stays false when the URL is empty or the imageId subdirectory of lightAppUzipFile
        // already has content. With a local zip present, it is unzipped into lightAppUzipFile. A
        // failed unzip deletes that whole directory and asks for a fresh download. This file work
        // is why the method is marked for worker threads. lightAppFileLocal must be non-null for
        // the !! in the task.
        val task = DownloadTask(
            0L,
            data.imageId,
            data.lightAppZipUrl ?: "",
            data.lightAppFileLocal!!,
            data.md5,
            TaskTag.create(data.imageId, data.groupId, TaskType.LIGHT_APP),
            data.group?.groupType,
            CoreConverter.instance.toImageSourceType(data.downType)
        )
        var needToDownload = false
        if (!data.lightAppZipUrl.isNullOrEmpty() &&
            FileUtils3.isEmptyDirectory(data.lightAppUzipFile + File.separator + data.imageId)
        ) {
            if (FileUtils3.isFileAvailable(data.lightAppFileLocal)) {
                val isUnzipSuccess = FileUtils3.unzipFile(
                    File(data.lightAppFileLocal),
                    File(data.lightAppUzipFile)
                )
                if (!isUnzipSuccess) {
                    FileUtils3.deleteRecursively(File(data.lightAppUzipFile))
                    needToDownload = true
                }
            } else {
                needToDownload = true
            }
        }
        return Pair(task, needToDownload)
    }

        /**
     * 创建动态壁纸zip包下载任务
     * Please forbid to use it in UI-Thread.
     * @param data DynamicData
     */
    @WorkerThread
     fun createDynamicZipTask(data: DynamicData): Pair<DownloadTask, Boolean> {
        // Mirrors the light app case without a URL check of its own; createTasks only calls it
        // after checking zipFileUrl. A non-empty unzip directory leaves needToDownload false.
        // Otherwise an available local zip is unzipped, and a missing file or failed unzip (after
        // deleting the directory) sets it true.
        val task = DownloadTask(0L,
            data.imageId,
            data.zipFileUrl ?: "",
            data.filePath ?: "",
            data.md5,
            TaskTag.create(data.imageId, data.groupId, TaskType.DYNAMIC_RES),
            data.group?.groupType,
            CoreConverter.instance.toImageSourceType(data.downType)
        )
        var needToDownload = false
        if (FileUtils3.isEmptyDirectory(data.fileUnzipPath)) {
            if (FileUtils3.isFileAvailable(data.filePath)) {
                val isUnzipSuccess =
                    FileUtils3.unzipFile(File(data.filePath), File(data.fileUnzipPath))
                if (!isUnzipSuccess) {
                    FileUtils3.deleteRecursively(File(data.fileUnzipPath))
                    needToDownload = true
                }
            } else {
                needToDownload = true
            }
        }
        return Pair(task, needToDownload)
    }

        /**
     * 创建媒体下载任务
     * @param media MediaData
     * @return DownloadTask?
     */
     fun createMediaTask(media: MediaData): DownloadTask? {
        // Downloads the media icon into media.filePath under a media-specific tag. It returns null
        // when the icon URL is empty or the file is already non-empty, so a present file never
        // yields a task.
        val url = media.icon
        val path = media.filePath
        if (url.isNullOrEmpty() || !FileUtils3.isFileMissingOrEmpty(path)) {
            return null
        }
        return DownloadTask(
            0L,
            "",
            url,
            path!!,
            "",
            TaskTag.createForMedia(media.mediaId),
            null,
            null
        )
    }

        /**
     * 创建NoWaterMark download task.
     */
    fun createNoWaterMarkTasks(data : BasePictorialData, downloadTaskToDoList: MutableList<DownloadTask>, finishDownloadTaskList: MutableList<DownloadTask>){
        // Fetches the plain downloadUrl into noWaterPath from the item's water mark info and flags
        // the task with isBrightTask. When either value is empty it adds nothing and logs no
        // error, unlike the other builders.
        PictorialLog.logInfo(TAG, "[createNoWaterMarkTask] ${data.jsonData?.waterMarkInfo?.noWaterPath}")
        val url = data.downloadUrl
        val noWaterPath = data.jsonData?.waterMarkInfo?.noWaterPath

        if (!url.isNullOrEmpty() && !noWaterPath.isNullOrEmpty()) {
            val task = DownloadTask(
                0L,
                data.imageId,
                url,
                noWaterPath,
                data.md5,
                TaskTag.create(
                    data.imageId,
                    data.groupId,
                    TaskType.MAIN
                ),
                data.group?.groupType,
                CoreConverter.instance.toImageSourceType(data.downType),
                isBrightTask = true
            )
            if (FileUtils3.isFileMissingOrEmpty(noWaterPath)) {
                downloadTaskToDoList.add(task)
            } else {
                finishDownloadTaskList.add(task)
            }
        }
    }

        /**
     * 创建轻提示下载任务
     * @param tip LightTip
     * @return DownloadTask
     */
    fun createLightTipTask(tip: LightTip): DownloadTask {
        // Returns the task whatever the file state, with GroupType.NORMAL and no source type. The
        // file check below only decides whether to log it, so callers must decide themselves
        // whether it needs to run.
        val task = DownloadTask(
            0L,
            tip.imageId,
            tip.url,
            tip.path ?: "",
            "",
            TaskTag.create(
                tip.imageId,
                tip.groupId,
                TaskType.LIGHT_TIP
            ),
            GroupType.NORMAL,
            null
        )
        if (FileUtils3.isFileMissingOrEmpty(tip.path)) {
            PictorialLog.logInfo(TAG, "createTask: ${tip.toMinString()}")
        }
        return task
    }

    /**
     * For LIGHT_APP tasks on LightAppData with a non-empty URL, unzips the downloaded file into
     * lightAppUzipFile. The lambda yields false in every case, whatever the unzip returns.
     */
    private val lightAppZipHandler: (Context, DownloadTask, BasePictorialData, DeleteDisabledFile) -> Boolean = { context, task, data, file ->
        if (
            task.tag.taskType == TaskType.LIGHT_APP &&
            data is LightAppData &&
            task.url.length > 0
        ) {
            FileUtils3.unzipFile(
                File(task.resolvedPath),
                File(data.lightAppUzipFile),
            )
        }
        false
    }

    /**
     * For DYNAMIC_RES tasks on DynamicData, unpacks the downloaded file to fileUrl. When fileUrl
     * is null it uses the path ConvertHelper.toDynamicMp4Path derives from fileUnzipPath. It
     * yields the unpack result, or false for any other task.
     */
    private val dynamicHandler: (Context, DownloadTask, BasePictorialData, DeleteDisabledFile) -> Any = { _, task, data, _ ->
        if (task.tag.taskType == TaskType.DYNAMIC_RES &&
            data is DynamicData
        ) {
            DynamicResUtils.unpackDynamicRes(task.resolvedPath, data.fileUrl ?: data.fileUnzipPath.let(ConvertHelper::toDynamicMp4Path))
        } else {
            false
        }
    }

    /**
     * Every handler is run for every task, so each one must check the task type and data type
     * itself before acting.
     */
    private val handlers: Array<(Context, DownloadTask, BasePictorialData, DeleteDisabledFile) -> Any> = arrayOf(
        lightAppZipHandler,
        dynamicHandler,
        //其他的在这里添加
    )

    /**
     * Runs all handlers in array order on the downloaded file, and ignores their return values.
     * The force delete comes last, so the handlers can still read the file before it is removed
     * when shouldFileDeleted is true.
     */
    fun executeHandlers(
        task: DownloadTask,
        data: BasePictorialData,
        shouldFileDeleted: Boolean
    ) {
        val file = DeleteDisabledFile(task.resolvedPath)
        for (hd in handlers) hd.invoke(BaseApplication.getInstance(), task, data, file)
        if (shouldFileDeleted) {
            file.forceDelete()
        }
    }

        /** Same as createDownloadTasks, under the name LightTipViewModel and OperationalStrategyViewModel call. */
        fun toDownloadTasks(list: List<BasePictorialData>): List<DownloadTask> = createDownloadTasks(list)

    /** Same as createLightTipTask, under the name LightTipViewModel calls. */
    fun createTipTask(tip: LightTip): DownloadTask = createLightTipTask(tip)

        /** Same as areAllDownloaded, under the name Brand2AdProvider calls. */
        fun isAllDownloaded(groupList: List<BasePictorialData>): Boolean = areAllDownloaded(groupList)

        /** Same as areAllDownloaded, under the name BrandNonStandardAd calls. */
        fun isAllResourceDownloaded(groupList: List<BasePictorialData>): Boolean = areAllDownloaded(groupList)

        /** Same as areAllDownloaded, under the name PerformanceAd calls. */
        fun hasAllDownloaded(groupList: List<BasePictorialData>): Boolean = areAllDownloaded(groupList)

     /** Same as createMediaTask, under the name DoubleStreamMainViewModel calls. */
     fun getMediaDownloadTask(media: MediaData): DownloadTask? = createMediaTask(media)

     /** Same as createTasks, under the name NonImmSmallViewModel calls. */
     fun createPictorialTasks(data: BasePictorialData): Pair<MutableList<DownloadTask>, MutableList<DownloadTask>> = createTasks(data)

        /** Same as isDownloadSuccess, under the name SpecificOpStubManager calls. */
        fun isDownloadOk(data: BasePictorialData): Boolean = isDownloadSuccess(data)

    /** Runs the zip handlers, under the name the light app file service calls. */
    fun handleZip(
        task: DownloadTask,
        data: BasePictorialData,
        shouldFileDeleted: Boolean
    ) = executeHandlers(task, data, shouldFileDeleted)

    /** The light app zip task, under the name the zip manager asks for. */
    fun checkNeedDownZip(data: LightAppData): Pair<DownloadTask, Boolean> = createLightAppZipTask(data)
}
}
