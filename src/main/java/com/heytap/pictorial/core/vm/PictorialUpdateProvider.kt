/*
 * Gives read access to PageData and submits update tasks, reporting each result as a
 * Single<Boolean>.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.core.data.PageData
import io.reactivex.Single

interface PictorialUpdateProvider {
    /**
     * 提供PageData读取能力
     */
    val dataSource: PageData

    fun submitUpdateTask(updateTask: PictorialCoreViewModel.UpdateTask): Single<Boolean>
}
