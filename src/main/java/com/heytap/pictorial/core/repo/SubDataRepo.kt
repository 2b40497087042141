/*
 * Saves sub pictorial data for the ad business through the base repo's saveItems, using the sub
 * DAOs. Each insert runs on an IO coroutine, so the caller does not wait for the write.
 */
package com.heytap.pictorial.core.repo

import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BusinessType
import com.heytap.pictorial.core.db.CoreDatabase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Description: 插入子数据仓库
 *
 */
@HostProcess("main")
class SubDataRepo :
    PictorialBaseRepo(
        BusinessType.AD,
        CoreDatabase.getInstance().subPictorialDao(),
        CoreDatabase.getInstance().subGroupDao(),
        CoreDatabase.getInstance().subMediaDao()
    ) {

    private val logTag = "SubDataRepo"


    /**
     *  存储 @param [dataList] 到数据库。
     */
    fun insertSubData(dataList: List<BasePictorialData>?) {
        // CoroutineExceptionHandler
        val exceptionHandler = CoroutineExceptionHandler { _, error ->
            PictorialLog.logVerbose(logTag, "[insertSubDataToDb] error=$error")
        }
        // A new scope is made per call and the launch returns at once; any exception goes to the
        // handler and is only logged at verbose level.
        CoroutineScope(Dispatchers.IO).launch(context = exceptionHandler) {
            PictorialLog.logInfo(logTag, "[insertSubDataToDb] imageIds=${dataList?.map { it.imageId }}")
            // A null list logs null ids and saves nothing.
            dataList?.let {
                // 缓存
                saveItems(it)
            }
        }
    }
}
