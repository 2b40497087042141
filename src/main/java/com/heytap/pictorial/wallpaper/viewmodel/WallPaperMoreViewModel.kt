/*
 * Loads pages of wallpapers from either an image set chosen with setImageSet or a content pool,
 * and publishes them through the base class liveData. Each request method refuses to start while
 * status is LOADING, posts loading, queries WallpaperApi off the main thread and handles the reply
 * on the main thread. buildAtlasBean or buildPoolBean turns the reply into a WallPaperMoreBean; an
 * empty image list is posted as empty, any error as a failure.
 */
package com.heytap.pictorial.wallpaper.viewmodel

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.webservice.getIfSuccessSingle
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.ImageData
import com.heytap.pictorial.data.model.protobuf.response.PbContentPoolWallpaper
import com.heytap.pictorial.data.model.protobuf.response.PbImagePageContentList
import com.heytap.pictorial.repo.Status
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.bean.WallPaperMoreBean
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

class WallPaperMoreViewModel constructor(
    currentPage: Int, pageLimit: Int
) : WallPaperMainBaseViewModel<WallPaperMoreBean>(currentPage, pageLimit) {

    /**
     * Set only through setImageSet; copied into every bean, and imageSetId is also sent in the
     * atlas query.
     */
    private var imageSetName: String = ""
    private var imageSetId: String = ""
    private var lastId: String = ""

    companion object {}

    override val tag: String = "WallPaperMoreViewModel"

    /**
     * Flattens the images of all groups into one list in group order, skipping null groups or
     * image lists. hasNextPage is true only when hasNext equals 1.
     */
    private fun buildAtlasBean(imageSet: PbImagePageContentList.ImagePageContentList): WallPaperMoreBean {
        val imageList = CopyOnWriteArrayList<ImageData>()
        imageSet.imageGroupList?.forEach { group ->
            group?.imagesList?.forEach {
                // Prefixes keep group and image keys apart, e.g. group 7 and image 42 give wpg_7
                // and wpi_42.
                val groupTag = StringBuilder()
                    .append("wpg_")
                    .append(group.groupId)
                    .toString()
                val imageTag = StringBuilder()
                    .append("wpi_")
                    .append(it.imageId)
                    .toString()
                val imageData = ImageData(imageTag, groupTag)
                imageData.thumbUrl = it.thumbUrl
                imageData.downloadUrl = it.downloadUrl
                val title = BaseApplication.app.getString(R.string.wallpaper_local_title) + "  |"
                imageData.group = GroupData(groupId = groupTag, groupTitle = title)
                val content = BaseApplication.app.getString(R.string.wallpaper_local_desc)
                imageData.content = content
                imageData.enableSave = true
                imageData.isWallPaper = false
                // Every image takes the selected set id as its origin, while the pool path uses
                // each item's contentPoolId.
                imageData.originId = imageSetId
                imageList.add(imageData)
                PictorialLog.logInfo(tag, "imageId=$imageTag, thumbUrl=${imageData.thumbUrl}, downloadUrl=${imageData.downloadUrl}, hasNext: ${imageSet.hasNext}")
            }
        }
        return WallPaperMoreBean(
            imageSetId, imageSetName, lastId = imageSet.lastId,
            hasNextPage = imageSet.hasNext == 1, wallpaperList = imageList
        )
    }

    /**
     * Unlike buildAtlasBean, this always sets hasNextPage to true, so this bean never marks the
     * end of the pool; the numeric lastId becomes text.
     */
    private fun buildPoolBean(pbContentPoolWallpaper: PbContentPoolWallpaper.ContentPoolWallpaper): WallPaperMoreBean {
        val imageList = ArrayList<ImageData>()
        pbContentPoolWallpaper.wallpapersList.forEach {
            val groupTag = StringBuilder()
                .append("wpg_")
                .append(it.groupId)
                .toString()
            val imageTag = StringBuilder()
                .append("wpi_")
                .append(it.imageId)
                .toString()
            val imageData = ImageData(imageTag, groupTag)
            imageData.thumbUrl = it.thumbUrl
            imageData.downloadUrl = it.url
            val title = BaseApplication.app.getString(R.string.wallpaper_local_title) + "  |"
            imageData.group = GroupData(groupId = groupTag, groupTitle = title)
            val content = BaseApplication.app.getString(R.string.wallpaper_local_desc)
            imageData.content = (content)
            imageData.enableSave = true
            imageData.isWallPaper = false
            imageData.originId = it.contentPoolId
            imageList.add(imageData)
        }
        PictorialLog.logInfo(tag, "showIndex= ${pbContentPoolWallpaper.showIndex}")
        return WallPaperMoreBean(
            imageSetId,imageSetName,
            lastId = pbContentPoolWallpaper.lastId.toString(),
            hasNextPage = true,
            wallpaperList = imageList
        )
    }

    fun requestAtlasWallpapers(lastId: String) {
        // Because postLoading sets status at once, a second call before the reply arrives returns
        // here instead of starting a duplicate request.
        if (status == Status.LOADING) {
            PictorialLog.logVerbose(tag, "requestAtlasWallpapers, not allowed to request again on load.")
            return
        }

        postLoading()
        // Requests 27 images per page in avif format; setImageSet must run first so the query
        // carries the chosen set id.
        val param = QueryParam.build()
            .addParam("imgSetId", imageSetId)
            .addParam("format", "avif")
            .addParam("lastId", lastId)
            .addParam("size",27)
        PictorialLog.logInfo(tag, "[requestAtlasWallpapers] parma: $param")
        // The Disposable is stored in disposables; the call runs on the coroutine IO dispatcher
        // wrapped as an Rx scheduler, and the getIfSuccessSingle lambda logs a non-success code
        // and returns its message text.
        disposables.add(service.getImagesPageContent(param)
            .subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(AndroidSchedulers.mainThread())
            .getIfSuccessSingle { code ->
                PictorialLog.logInfo(tag, "loadAtlasData: code:$code")
                "loadAtlasData error!"
            }
            .subscribe({ imageContentList ->
                val wallpaperBean = buildAtlasBean(imageContentList)
                // Groups holding no images are posted as empty rather than as a success with an
                // empty list.
                if (wallpaperBean.wallpaperList.size == 0) {
                    PictorialLog.logInfo(tag, "loadAtlasData: msg: wallpaperList size is 0 ")
                    postEmpty()
                } else {
                    postSuccess(wallpaperBean)
                }
            }, { error ->
                PictorialLog.logVerbose(tag, "loadAtlasData: error! msg:${error.message}")
                // No code is passed, so the failure carries the default code 0 and the throwable's
                // message, which may be null.
                postFail(message = error.message)
            })
        )
    }

    fun requestContentPoolWallpapers(lastId: String) {
        if (status == Status.LOADING) {
            PictorialLog.logVerbose(tag, "requestContentPoolWallpapers, not allowed to request again on load.")
            return
        }

        postLoading()
        val param = QueryParam.build()
        param.addParam("lastId", lastId)
        param.addParam("limit",0)
        PictorialLog.logInfo(tag, "[requestContentPoolWallpapers] parma: $param")
        // Only this source has a three-second timeout; without a reply by then, the stream errors
        // and ends in postFail below.
        disposables.add(service.getContentPoolInfoObservable(param)
            .timeout(3, TimeUnit.SECONDS, Dispatchers.IO.asScheduler())
            .subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(AndroidSchedulers.mainThread())
            .getIfSuccessSingle { code ->
                PictorialLog.logInfo(tag, "loadDailyData: code:$code")
                "loadDailyData error!"
            }
            .subscribe({ imageContentList ->
                val wallpaperBean = buildPoolBean(imageContentList)
                if (wallpaperBean.wallpaperList.size == 0) {
                    PictorialLog.logInfo(tag, "requestContentPoolWallpapers: msg: wallpaperList size is 0 ")
                    postEmpty()
                } else {
                    postSuccess(wallpaperBean)
                }
            }, { error ->
                PictorialLog.logVerbose(tag, "requestContentPoolWallpapers: error! msg:${error.message}")
                postFail(message = error.message)
            })
        )
    }

    /**
     * Starts no request; it only stores values used by later atlas requests and bean building.
     */
    fun setImageSet(imageSetName: String, imageSetId: String) {
        this.imageSetName = imageSetName
        this.imageSetId = imageSetId
    }
}
