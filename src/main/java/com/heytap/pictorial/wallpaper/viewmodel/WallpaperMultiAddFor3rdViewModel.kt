/*
 * Assembles the image list for a third-party multi-add screen from one image's fields and a JSON
 * array of atlas images, then publishes it through dataLiveData. queryData runs this in
 * viewModelScope. getImageData builds the single image or returns null, getAtlasData parses
 * headImages, and mergeAtlasData puts the single image first and drops atlas entries that share
 * its imageId. Any exception escaping that sequence becomes a code posted on error, chosen by
 * network state.
 */
package com.heytap.pictorial.wallpaper.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.utils.NetWorkController
import com.heytap.pictorial.wallpaper.R
import kotlinx.coroutines.launch
import org.json.JSONArray
import org.json.JSONObject

class WallpaperMultiAddFor3rdViewModel : ViewModel() {

    companion object {
        private const val TAG = "WallpaperMultiAddFor3rdViewModel"
    }

    val dataLiveData = MutableLiveData<List<BasePictorialData>>()
    /**
     * Receives 1 or 2 from the catch block in queryData, and nothing else here posts to it.
     */
    val error = MutableLiveData<Int>()

    fun getImageData(
        imageId: String?, groupId: String?, thumbUrl: String?,
        downloadUrl: String?
    ): BasePictorialData? {
        // Both ids are required. A null or empty value in either gives null, which mergeAtlasData
        // treats as having no single image.
        if (imageId.isNullOrEmpty() || groupId.isNullOrEmpty()) {
            PictorialLog.logInfo(TAG, "[getImageData] imageId:$imageId, groupId:$groupId")
            return null
        }
        val imageData = BasePictorialData(imageId, groupId)
        imageData.thumbUrl = thumbUrl
        imageData.downloadUrl = downloadUrl
        return imageData
    }

    fun mergeAtlasData(
        imageData: BasePictorialData?,
        atlasData: List<BasePictorialData>?
    ): List<BasePictorialData> {
        val allData = mutableListOf<BasePictorialData>()
        if (imageData != null) {
            allData.add(imageData)
            if (atlasData != null) {
                // For example, imageData "a" with atlas ["a", "b"] gives [imageData, "b"]. When
                // both inputs are null the result is an empty list.
                val newAtlasData = atlasData.filter { it.imageId != imageData.imageId }
                allData.addAll(newAtlasData)
            }
        } else if (atlasData != null) {
            allData.addAll(atlasData)
        }
        return allData
    }

    fun queryData(
        imageId: String?, groupId: String?, atlasId: String?,
        thumbUrl: String?, downloadUrl: String?, headImages: String?
    ) {
        PictorialLog.logDebug(
            TAG,
            "[queryData] imageId: $imageId, groupId: $groupId, atlasId: $atlasId"
        )
        viewModelScope.launch {
            try {
                val imageData = getImageData(imageId, groupId, thumbUrl, downloadUrl)

                // A null headImages becomes an empty string, which JSONArray rejects, so
                // getAtlasData returns an empty list rather than null.
                val atlasData = getAtlasData(headImages ?: "", atlasId)

                PictorialLog.logDebug(
                    TAG,
                    "[queryData] hasImageData: ${imageData != null}, hasAtlasData: ${atlasData != null}, atlasDataSize: ${atlasData?.size ?: 0}"
                )
                // The merged list is posted even when it is empty.
                dataLiveData.postValue(mergeAtlasData(imageData, atlasData))
            } catch (e: Exception) {
                // 2 when the network is connected, 1 when it is not
                if (NetWorkController.getInstanceUsing().isNetworkConnected) {
                    error.postValue(2)
                } else {
                    error.postValue(1)
                }
            }
        }
    }

    fun getAtlasData(res: String, atlasId: String?): List<BasePictorialData> {
        val atlasDataList = mutableListOf<BasePictorialData>()
        try {
            val jsonArray = JSONArray(res)
            for (index in 0 until jsonArray.length()) {
                // An element that is not a JSON object becomes null here and still produces an
                // entry whose imageId and groupId are empty strings and whose URLs are null.
                val item = jsonArray.opt(index) as? JSONObject
                val imageId = item?.optString("imageId") ?: ""
                val groupId = item?.optString("groupId") ?: ""
                val imageData = BasePictorialData(imageId, groupId)
                imageData.thumbUrl = item?.optString("url")
                // The "url" field feeds the thumbnail, while "coverUrl" feeds the download
                // address.
                imageData.downloadUrl = item?.optString("coverUrl")
                val groupData = GroupData(groupId = item?.optString("groupId") ?: "")
                groupData.title =
                    BaseApplication.getInstance().getString(R.string.wallpaper_local_title) + "  |"
                imageData.group = groupData
                imageData.content =
                    BaseApplication.getInstance().getString(R.string.wallpaper_local_desc)
                imageData.enableSave = true
                // Every atlas entry records atlasId as its origin, even when atlasId is null.
                imageData.originId = atlasId

                PictorialLog.logDebug(
                    TAG,
                    "[getAtlasData] imageId=${imageData.imageId}, thumbUrl=${imageData.thumbUrl}, downloadUrl=${imageData.downloadUrl}"
                )
                atlasDataList.add(imageData)
            }
        } catch (e: Throwable) {
            PictorialLog.logVerbose(TAG, "onFailure e=${e.message}")
        }
        return atlasDataList
    }
}
