/*
 * Fetches a page of content-pool wallpapers from the web service and turns each protobuf entry
 * into ImageData for the puzzle screen. requestContentPoolWallpapers builds the query and runs it
 * on an IO scheduler with a three-second timeout. It delivers the result on the main thread, where
 * buildMoreBean converts it and the base class's postEmpty, postSuccess or postFail publishes the
 * outcome. Fill wallpaperImageIdList before requesting, because buildMoreBean reads it to flag
 * which images are currently set as wallpaper.
 */
package com.heytap.pictorial.wallpaper.viewmodel

import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.webservice.getIfSuccessSingle
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.ImageData
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.data.model.protobuf.response.PbContentPoolWallpaper
import com.heytap.pictorial.repo.Status
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.bean.WallPaperMoreBean
import com.heytap.pictorial.wallpaper.utils.LocalDataStore
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import java.util.concurrent.TimeUnit

class WallPaperPuzzleViewModel(currentPage : Int, pageLimit : Int) : WallPaperMainBaseViewModel<WallPaperMoreBean>(currentPage, pageLimit) {

    private val logTag = WallPaperPuzzleViewModel::class.java.simpleName

    /**
     * buildMoreBean copies title and subTitle into every bean it builds, with subTitle passed as
     * the first argument and title as the second.
     */
    var title: String = ""
    var subTitle: String = ""
    var pageName: String = ""
    /**
     * Holds ids in the prefixed "wpi_" form, so they compare directly with the ids that
     * buildMoreBean makes.
     */
    var wallpaperImageIdList: List<String> = ArrayList<String>();

    fun requestContentPoolWallpapers(lastId : String) {
        // A call made while the status is LOADING is dropped, so repeated triggers do not start
        // overlapping requests.
        if (status == Status.LOADING) {
            PictorialLog.logVerbose(tag, "requestContentPoolWallpapers, not allowed to request again on load.")
            return
        }
        currentPage = LocalDataStore.getDailyLastId()
        val param = QueryParam.build()
        param.addParam("lastId", lastId)
        param.addParam("limit", 0)
        PictorialLog.logInfo(tag, "[requestContentPoolWallpapers] parma: $param" )
        // The timeout runs on the single-thread scheduler, so a response slower than three seconds
        // ends in the error branch below. getIfSuccessSingle is given a lambda that logs the code
        // and returns an error message.
        val single = service.getContentPoolInfoObservable(param)
            .timeout(3, TimeUnit.SECONDS, PDispatcher.singleThreadScheduler())
            .subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(AndroidSchedulers.mainThread())
            .getIfSuccessSingle() { code ->
                PictorialLog.logInfo(tag, "loadDailyData: code:$code")
                "loadDailyData error!"
            }
        // The subscription goes into disposables so it is released along with the view model's
        // other work.
        disposables.add(single.subscribe({ pbContentPoolWallpaper ->
            val moreBean: WallPaperMoreBean = buildMoreBean(pbContentPoolWallpaper)
            // A reply with no wallpapers is published as empty rather than as a success.
            if (moreBean.wallpaperList.size == 0) {
                PictorialLog.logInfo(tag, "requestContentPoolWallpapers: msg: wallpaperList size is 0 ")
                postEmpty()
            }else {
                postSuccess(moreBean)
            }
        }, { error ->
            PictorialLog.logVerbose(tag, "requestContentPoolWallpapers: error! msg:${error.message}")
            // Timeouts and errors raised through getIfSuccessSingle end here, carrying the
            // throwable's message.
            postFail(message = error.message)
        }))
    }

    private fun buildMoreBean(pbContentPoolWallpaper : PbContentPoolWallpaper.ContentPoolWallpaper): WallPaperMoreBean {
        val wallpaperList: MutableList<ImageData> = java.util.ArrayList<ImageData>()
        for (wallpaper in pbContentPoolWallpaper.wallpapersList) {
            // Ids get "wpg_" and "wpi_" prefixes, so group 7 and image 42 become "wpg_7" and
            // "wpi_42".
            val groupId = "wpg_${wallpaper.groupId}"
            val imageId = "wpi_${wallpaper.imageId}"
            val imageData = ImageData(imageId, groupId)
            imageData.thumbUrl = wallpaper.thumbUrl
            imageData.downloadUrl = wallpaper.url
            val groupData = GroupData(groupId = groupId)
            groupData.title =
                BaseApplication.getInstance().getString(R.string.wallpaper_local_title) + "  |"
            imageData.group = groupData
            imageData.content =
                BaseApplication.getInstance().getString(R.string.wallpaper_local_desc)
            imageData.enableSave = true
            imageData.isWallPaper = false
            // The flag is true only when the prefixed id is in wallpaperImageIdList, so an empty
            // list leaves every item false.
            if (wallpaperImageIdList.contains(imageId)) {
                imageData.isWallPaper = true
            }
            imageData.originId = wallpaper.contentPoolId

            PictorialLog.logInfo(tag,"imageId=$imageId, wallpaperImageIdList=$wallpaperImageIdList")

            wallpaperList.add(imageData)
        }
        PictorialLog.logInfo(tag, "showIndex= ${pbContentPoolWallpaper.showIndex}")
        // The response's lastId is turned into a string and carried in the bean.
        return WallPaperMoreBean(subTitle, title, "${pbContentPoolWallpaper.lastId}", true, wallpaperList)
    }

    override val tag: String
        get() {
        return logTag
    }
}
