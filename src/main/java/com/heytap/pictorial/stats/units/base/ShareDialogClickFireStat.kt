/*
 * Turns share request parameters into a share-click stat unit and fires it from call. The unit is
 * built reflectively and then given its stat id and category before any field is set. Errors are
 * logged and come back as a failed Result.
 */
package com.heytap.pictorial.stats.units.base

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.share.ShareReqParams
import com.heytap.pictorial.stats.units.category10001.ShareClickUnit
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class ShareDialogClickFireStat(private val req: ShareReqParams) : Callable<Result<Unit?>> {

    override fun call(): Result<Unit?> = kotlin.runCatching {
        val unit = ShareClickUnit::class.primaryConstructor?.call()
        unit?.initStatIdAndCategory()
        unit?.run {
            imageId = req.basePictorialData.imageId
            imageCategory = req.imageCategory
            source = req.source
            pictype = req.picType
            case = req.cas
            icontype = req.iconType
            // from is always 0 here, unlike the fields above, which are copied from the request.
            from = 0
        }
        unit?.fire()
    }.onFailure {
        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
    }
}
