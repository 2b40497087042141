/*
 * Fetches media lists through MediaRepo and turns protobuf responses or stored favourite records
 * into plain lists. The two network methods build a QueryParam that includes "f" set to "pb" and
 * subscribe to the repository observable on a scheduler made from coroutine Dispatchers.IO. They
 * pass the ResultInfo and protobuf body of each emitted pair to the matching transform method, and
 * only log errors. getFollowedMedias returns a MutableLiveData at once and fills it later, when
 * the repository Single emits. The transform methods keep no state and can be called directly.
 */
package com.heytap.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData

import com.heytap.mvvm.model.MediaRepo
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.MediaData
import com.heytap.pictorial.data.model.protobuf.response.PbMedia
import com.heytap.pictorial.data.model.protobuf.response.PbMediaRecList
import com.heytap.pictorial.data.model.protobuf.response.PbMediaSubList
import com.heytap.struct.webservice.opb.ResultInfo

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

import pictorial.convert.MediaConverter

class LoadMediaViewModel(val mMediaRepo: MediaRepo) {

    companion object {
        const val TAG = "LoadMediaViewModel"
    }

    /**
     * Each call subscribes anew, so it sends a separate request for the given pageIndex, with
     * version fixed at "26".
     */
    fun getAllMediaList(pageIndex: Int) {
        val param = QueryParam.build().addParam("version", "26").addParam("pageIndex", pageIndex).addParam("f", "pb");
        val observable = mMediaRepo.getMediaList(param)
        // subscribeOn moves the request work onto the IO dispatcher; no observeOn is set, so both
        // callbacks run on whatever thread emits.
        observable.subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe(
                        { response ->
                            val resultInfo: ResultInfo = response.first
                            val healthByPb: PbMediaRecList.MediaRecList = response.second
                            transformAllListFromPb(resultInfo, healthByPb)
                        }, { error ->
                    PictorialLog.logDebug(TAG, "getMediaSubListFromServer:" + error.message + " ")
                })
    }


    fun getFollowedMedias(): MutableLiveData<List<MediaData>> {
        val liveData = MutableLiveData<List<MediaData>>()
        val single = mMediaRepo.queryItemsByFavorTypeOR(1, 2)
        single.subscribe { medias ->
            val follows = ArrayList<MediaData>()
            // An empty query result still posts an empty list, so observers get a value whenever
            // the Single emits successfully.
            if (!medias.isEmpty()) {
                medias.forEach { mediaInfo ->
                    val mediaData: MediaData = MediaConverter.toMediaData(mediaInfo)
                    follows.add(mediaData)
                }
            }
            // postValue is used because the Single may emit off the main thread; LiveData delivers
            // the list to observers on the main thread.
            liveData.postValue(follows)
        }

        return liveData
    }

    fun getMediaSubListFromServer() {
        val param = QueryParam.build().addParam("lastSeqId", "lastSeqId").addParam("limit", 30).addParam("f", "pb")
        val observable = mMediaRepo.getMediaSubListFromServer(param)
        observable.subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe(
                        { response ->
                            val resultInfo: ResultInfo = response.first
                            val healthByPb: PbMediaSubList.MediaSubList = response.second
                            transformSubListFromPb(resultInfo, healthByPb)
                        }, { error ->
                    PictorialLog.logDebug(TAG, "getMediaSubListFromServer:" + error.message + " ")
                })
    }

    /**
     *从成功的pb结果中取出媒体列表
     */
    fun transformAllListFromPb(first: ResultInfo, second: PbMediaRecList.MediaRecList): List<PbMedia.Media> {
        val data = ArrayList<PbMedia.Media>()
        // Copies medias only when ResultInfo reports success. A failed result, or a null or empty
        // list, yields an empty list, never null. Example: a successful result holding 3 medias
        // gives a new list of those 3 in the same order; an unsuccessful one holding 3 gives size
        // 0.
        if (first.isSuccessful) {
            val list = second.mediasList
            if (list != null && list.size > 0) {
                list.forEach { media ->
                    data.add(media)
                }
            }
        }
        return data
    }

    /**
     *从成功的pb结果中取出媒体列表
     */
    fun transformSubListFromPb(first: ResultInfo, second: PbMediaSubList.MediaSubList): List<PbMedia.Media> {
        val data = ArrayList<PbMedia.Media>()
        // Same rule as transformAllListFromPb, but it reads the mediaList field of MediaSubList.
        if (first.isSuccessful) {
            val list = second.mediaList
            if (list != null && list.size > 0) {
                list.forEach { media ->
                    data.add(media)
                }
            }
        }
        return data
    }
}
