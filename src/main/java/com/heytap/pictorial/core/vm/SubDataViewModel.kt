/*
 * Keeps an in-memory cache of sub-image data, looked up by imageId, and serves sub-image lookups
 * from it, falling back to a remote sub-data service. Entries come from two places: the newData
 * observer that initData registers, and writeSubDataToDb. Both replace entries by imageId, so each
 * id is held once per batch. getSubImages reads the cache first. In the mini-game process it
 * returns only cached results. Elsewhere an empty cache result leads to a synchronous call to the
 * remote service. Writes are persisted through the local repo in the mini-game process and through
 * the remote service otherwise.
 */
package com.heytap.pictorial.core.vm

import android.os.Handler
import android.os.Looper
import com.heytap.browser.tools.util.PackageUtils
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.repo.SubDataRepo
import com.heytap.pictorial.service.DataList
import com.heytap.pictorial.service.ISubDataService
import com.heytap.pictorial.service.ui.ServiceLocator
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.concurrent.CopyOnWriteArrayList

object SubDataViewModel: BusinessBaseViewModel() {

    override val repo = SubDataRepo()

    /**
     * Created on first use; getService() may return null, and every call site guards it with ?. so
     * a missing service yields no call.
     */
    private val remoteServiceWrapper: ServiceLocator.ServiceWrapper<ISubDataService> by lazy {
        ServiceLocator.createServiceWrapper(ISubDataService::class.java)
    }

    /**
     * A copy-on-write list because the main-thread observer and IO coroutines write to it while
     * callers of getSubImages iterate it; each filter works on a stable snapshot.
     */
    private val stubDataList = CopyOnWriteArrayList<BasePictorialData>()

    override val tag = "SubData"

    private fun observeNewData() {
        newData.observeForever { dataList ->
            val newCacheImageIds = dataList.map { it.imageId }
            val logPrefix = "[init]"
            PictorialLog.logInfo(TAG, "$logPrefix ${dataList.size}")
            // Replace-by-id: with the cache holding A,B and a new batch of B,C, B is removed and
            // then B,C are appended, giving A,B,C.
            stubDataList.removeIf {
                newCacheImageIds.contains(it.imageId)
            }
            stubDataList.addAll(dataList)
            PictorialLog.logInfo(TAG, "$logPrefix finish stubDataList size=${stubDataList.size}")
        }
    }
    override val businessType: BusinessType get() = BusinessType.NORMAL
    fun initData() {
        // Registration is posted to the main looper, so it runs later on the main thread, while
        // initSync runs immediately on the caller's thread, before the observer exists.
        Handler(Looper.getMainLooper()).post {
            observeNewData()
        }
        initSync()
    }

    fun getSubImages(imageIds: List<String>?, parentId: String):List<BasePictorialData>{
        val logPrefix = "[getSubImages]"
        PictorialLog.logInfo(
            TAG,
            "$logPrefix before filter, stubDataList size: ${stubDataList.size}"
        )
        // The mini-game process never contacts the remote service, so an empty filtered list is
        // returned as is.
        if (BaseApplication.isMiniGameProcessLazy) {
            val cacheResult: List<BasePictorialData> =
                stubDataList.filter { dbData ->
                    imageIds?.contains(dbData.imageId) == true
                }
            PictorialLog.logInfo(
                TAG,
                "$logPrefix parentId: $parentId, stubDataList size: ${cacheResult.size}"
            )
            if (Common.instance.config.isDebugMode() || PackageUtils.isDebuggable(BaseApplication.instance)) {
                cacheResult.forEach {
                    PictorialLog.logInfo(
                        TAG,
                        "$logPrefix ${it.toMinString()}"
                    )
                }
            }
            return cacheResult
        }

        val cacheResult: List<BasePictorialData> =
            stubDataList.filter { dbData ->
                imageIds?.contains(dbData.imageId) == true
            }
        if (cacheResult.isNotEmpty()) {
            PictorialLog.logInfo(
                TAG,
                "$logPrefix parentId: $parentId, cacheResult size: ${cacheResult.size}"
            )
            return cacheResult
        }

        // Nothing cached locally, ask the remote service synchronously
        PictorialLog.logInfo(
            TAG,
            "$logPrefix UI cache is empty, start main thread get !"
        )
        // Reached only when nothing is cached; this is a blocking service call on the caller's
        // thread, and a null service or null allData ends in emptyList.
        val result = remoteServiceWrapper.getService()?.getSubImages(imageIds, parentId)
        result?.allData?.let {
            PictorialLog.logInfo(
                TAG,
                "$logPrefix parentId: $parentId, remoteDataList size: ${it.size}"
            )
            if (Common.instance.config.isDebugMode() || PackageUtils.isDebuggable(BaseApplication.instance)) {
                it.forEach {
                    PictorialLog.logInfo(TAG, "$logPrefix ${it.toMinString()}")
                }
            }
            return it
        }
        return emptyList()
    }

    fun writeSubDataToDb(subData: List<BasePictorialData>) {
        // An empty batch launches nothing and leaves the cache untouched.
        if (subData.isEmpty()) {
            return
        }

        val exceptionHandler = CoroutineExceptionHandler { _, e ->
            PictorialLog.logVerbose(TAG, "writeSubDataToDb error:${e.message}")
        }
        // Fire-and-forget: the method returns before the cache is updated, so an immediate
        // getSubImages may not yet see this batch. Failures reach the handler and are only logged.
        CoroutineScope(Dispatchers.IO).launch(exceptionHandler) {
            val insertSubDataImageIds = subData.map {
                it.imageId
            }

            stubDataList.removeIf {
                insertSubDataImageIds.contains(it.imageId)
            }

            PictorialLog.logInfo(
                TAG,
                "[writeSubDataToDb] stubDataList size: ${stubDataList.size}, subData size: ${subData.size}"
            )
            // Both branches update the cache the same way; they differ only in where the batch is
            // persisted, the local repo in the mini-game process and the remote service otherwise.
            if (BaseApplication.isMiniGameProcessLazy) {
                stubDataList.addAll(subData)
                repo.insertSubData(subData)
            } else {
                stubDataList.addAll(subData)
                remoteServiceWrapper.getService()?.insertSubDataToDb(DataList.fromGroup(subData))
            }
        }
    }

    /** The sub images of a parent, under the name the recent view model reads. */
    fun querySubItems(
        imageIds: List<String>?,
        parentId: String
    ) : List<BasePictorialData> = getSubImages(imageIds, parentId)
}
