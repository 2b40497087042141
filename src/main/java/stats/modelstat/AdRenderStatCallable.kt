/*
 * Builds and fires one ad render stat unit when invoked, so the work can run as a Callable off the
 * calling thread. Any exception is logged and returned as a failed Result instead of being thrown.
 */
package stats.modelstat

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10003.AdSdkRenderUnit
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class AdRenderStatCallable(
    private val adId: String, private val renderDuration: Long, private val isSuccess: Int
) : Callable<Result<Unit>> {
  override fun call(): Result<Unit> {
    return runCatching {
      val adSdkRenderUnit: BaseStatUnit =
          AdSdkRenderUnit::class.primaryConstructor?.call() ?: return@runCatching
      adSdkRenderUnit.initStatIdAndCategory()
      (adSdkRenderUnit as AdSdkRenderUnit).let {
        it.adid = adId
        it.duration = renderDuration
        it.is_success = isSuccess
        adSdkRenderUnit.fire()
      }

    }.onFailure {
      PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
    }
  }
}
