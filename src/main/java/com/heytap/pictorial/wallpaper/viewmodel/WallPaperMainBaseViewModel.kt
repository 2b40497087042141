/*
 * Holds the shared request state for wallpaper home-page view models: a paging position, a cap on
 * how many requests may be made, a LiveData of Resource2 results and a status flag. Subclasses
 * call a post method to record a new status and publish the matching Resource2. The nested factory
 * builds any subclass through a constructor taking two ints, so each subclass must declare one.
 */
package com.heytap.pictorial.wallpaper.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.repo.Resource2
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.repo.Status
import io.reactivex.disposables.Disposable
import wallpaper.api.WallpaperApi

/**
 * 壁纸首页基础 ViewModel
 */
abstract class WallPaperMainBaseViewModel<Data>(
    currentPage: Int, pageLimit: Int
) : ViewModel() {

    companion object {
        /**
         * Passes its currentPage and pageLimit to the view model it creates; the defaults are page
         * 0 and a limit of 10.
         */
        class WallPaperFactory constructor(
            val currentPage: Int = 0, val pageLimit: Int = 10
        ) : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val m = Int::class.java.let {
                    // Int::class.java is the primitive int type, so this looks up a public (int,
                    // int) constructor; a subclass without one makes getConstructor throw
                    // NoSuchMethodException.
                    modelClass.getConstructor(
                        it, it
                    ).run {
                        newInstance(currentPage, pageLimit)
                    }
                }
                return m as T
            }
        }
    }

    /**
     * 请求次数
     */
    var requestCount: Int = 0
        /**
         * Only incrementRequestCount raises this; requestIfAllowed just reads it, so callers must
         * increment it themselves.
         */
        private set

    /**
     * 当前分页
     */
    var currentPage: Int = currentPage

    /**
     * 分页大小
     */
    var pageLimit: Int = pageLimit

    /**
     * MutableLiveData
     */
    val liveData: MutableLiveData<Resource2<Data>> = MutableLiveData()

    /**
     * 当前状态
     */
    var status: Status = Status.DEFAULT
        /**
         * Set at once by the post methods even though liveData gets its value later, so subclasses
         * can check it immediately to block overlapping loads.
         */
        private set

    /**
     * [WallpaperApi]
     */
    val service: WallpaperApi by lazy {
        ApiUrls.getMainUrl().service(WallpaperApi::class.java)
    }

    /**
     * Disposables
     */
    var disposables: MutableList<Disposable> = mutableListOf()
        private set

    /**
     * TAG
     */
    abstract val tag: String

    /**
     * 根据是否允许请求参数，请求数据或提示
     *
     * @param doRequest 请求数据
     * @param forbidRequest 提示
     */
    fun requestIfAllowed(doRequest: () -> Unit, forbidRequest: () -> Unit) {
        PictorialLog.logInfo(tag, "hasRequestTime:$requestCount, pageLimit:${pageLimit}")
        // Example: with pageLimit 10, counts 0 through 9 run doRequest, and 10 or more run
        // forbidRequest.
        if (requestCount >= pageLimit)
            forbidRequest()
        else
            doRequest()
    }

    /**
     * 请求次数增加
     */
    fun incrementRequestCount() {
        this.requestCount++
    }

    /**
     * 获取到一个无数据的 Resource2, [liveData] value: [Resource2]
     */
    fun postEmpty() {
        PictorialLog.logInfo(tag, "postEmpty.")
        status = Status.EMPTY
        // postValue hands the value to the main thread; several posts before it runs leave
        // observers with only the last.
        liveData.postValue(Resource2.empty())
    }

    fun handleError(code: Int, message: String?) = postFail(code, message)

    /**
     * 获取到一个失败的 Resource2, [liveData] value: [Resource2]
     * @param data [Data]
     * @param code 错误码
     * @param message 错误信息 [String]
     */
    @JvmOverloads
    fun postFail(code: Int = 0, message: String?, data: Data? = null) {
        PictorialLog.logInfo(tag, "postFail, code:$code, message:$message")
        status = Status.ERROR
        liveData.postValue(Resource2.error(code, message, data))
    }

    /**
     * 获取到一个正在加载的 Resource2, [liveData] value: [Resource2]
     * @param message [String]
     * @param data [Data]
     */
    @JvmOverloads
    fun postLoading(message: String? = null, data: Data? = null) {
        PictorialLog.logInfo(tag, "postLoading.")
        status = Status.LOADING
        liveData.postValue(Resource2.loading(message, data))
    }

    /**
     * 获取到一个成功的 Resource2, [liveData] value: [Resource2]
     * @param data [Data]
     */
    fun postSuccess(data: Data) {
        PictorialLog.logInfo(tag, "postSuccess.")
        status = Status.SUCCESS
        liveData.postValue(Resource2.success(data))
    }
}
