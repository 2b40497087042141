/*
 * Fires a wallpaper recover stat carrying the network state and the copy and recover list sizes,
 * for use as a Callable.
 */
package com.heytap.pictorial.wallpaper.repo

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.stats.units.category10002.WallPaperRecoverUnit

import java.util.concurrent.Callable

import kotlin.reflect.full.primaryConstructor

class RecoverStatCallable(
    private val networkOk: Boolean,
    private val copyList: MutableList<BasePictorialData>,
    private val recoverList: MutableList<BasePictorialData>
) : Callable<Result<Unit?>> {

    override fun call(): Result<Unit?> {
        return runCatching {
            // Built by reflection; with no primary constructor the chain is skipped and nothing
            // fires.
            val unit = WallPaperRecoverUnit::class.primaryConstructor?.call()
            unit?.initStatIdAndCategory()
            unit?.let {
                it.network = if (networkOk) 1 else 0
                it.copy = copyList.size
                it.recover = recoverList.size
                // Valid only if some image was copied or recovered.
                it.valid = it.copy != 0 || it.recover != 0
            }
            unit?.fire()
        }.apply {
            // Failures are logged and kept in the returned Result rather than thrown.
            exceptionOrNull()?.run {
                PictorialLog.logError(
                    "ModelStat",
                    "[ModelStat] fireStat throws exception due to $message"
                )
            }
        }
    }

}
