/*
 * Reports an ad render stat off the main thread. On the main looper it runs AdRenderStatCallable
 * through an Observable on the IO dispatcher; otherwise it builds and fires the unit inline with
 * the same steps.
 */
package stats.modelstat

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10003.AdSdkRenderUnit
import io.reactivex.Observable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor

object AdRenderStatReporter {

  /**
   * 上报AdSdk渲染统计
   */
  fun fireAdRenderStat(adId: String, renderDuration: Long, isSuccess: Int) {
    if (Looper.getMainLooper() == Looper.myLooper()) {
      // 在主线程中
      Observable.fromCallable(AdRenderStatCallable(adId, renderDuration, isSuccess))
          .subscribeOn(Dispatchers.IO.asScheduler())
          .subscribe()
    } else {
      // 在非主线程中
      kotlin.runCatching {
        val adSdkRenderUnit: BaseStatUnit =
            AdSdkRenderUnit::class.primaryConstructor?.call() ?: return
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
}
