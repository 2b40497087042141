/*
 * Creates a magazine-content click unit reflectively, sets its ids, counts, url, show type and
 * type, lets ColumnStats fill more columns, then fires it. A null-safe chain means that if no
 * primary constructor exists, nothing is fired and the Result holds null. Failures are logged and
 * kept in the Result.
 */
package com.heytap.pictorial.stats.units.base

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.stats.ColumnStats
import com.heytap.pictorial.stats.units.category10001.MagContentClickUnitV10
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class MagContentFireStat(private val info: BasePictorialData?, private val num: Int, private val position: Int, private val url: String?, private val showType: Int, private val type: String?) : Callable<Result<Unit?>> {

    override fun call(): Result<Unit?> = kotlin.runCatching {
        MagContentClickUnitV10::class.primaryConstructor?.call()
            ?.apply {
                initStatIdAndCategory()
                // info may be null. In that case id, pic_id, groupid and pic_groupid are all set
                // to null rather than left untouched.
                id = info?.imageId
                pic_id = info?.imageId
                groupid = info?.groupId
                pic_groupid = info?.groupId
                // Inside apply, a bare num would resolve to the unit's own property, so the label
                // is needed to read the constructor value. The same holds for the lines below.
                num = this@MagContentFireStat.num
                position = this@MagContentFireStat.position
                url = this@MagContentFireStat.url
                showtype = this@MagContentFireStat.showType
                type = this@MagContentFireStat.type
                ColumnStats.fillMagContentClickColumnV10( // ColumnStats is an object: no instance
                    info, this
                )
            }
            ?.fire()
    }.onFailure {
        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
    }
}
