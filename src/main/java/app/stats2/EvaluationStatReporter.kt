/*
 * Sends evaluation-card click and show statistics. On the main thread each report is wrapped in a
 * `Callable` task and run on the coroutine IO dispatcher through an RxJava scheduler. On any other
 * thread the same work runs inline. In both paths the stat unit is built by reflection, its id and
 * category are initialised, its fields are filled and it is fired. Any failure is logged and never
 * thrown to the caller.
 */
package app.stats2

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.units.category10000.EvaluationCardShowUnit
import com.heytap.pictorial.stats.units.category10001.EvaluationCardClickUnit
import io.reactivex.Observable
import java.util.concurrent.Callable
import kotlin.Result
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor

object EvaluationStatReporter {

    /**
     * Reports a click with type 10 and case 12, plus the click count and stay duration.
     */
    fun firePririNex(
        groupId: String,
        imageId: String,
        evaluationType: Int,
        clickNum: Int,
        duration: Long,
    ) {
        // `myLooper` is null on threads without a looper, so those threads also take the inline
        // branch.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // `subscribe()` has no error handler, but the task catches its own exceptions into a
            // `Result`, so the stream completes normally.
            Observable.fromCallable(PririNexTask(groupId, imageId, evaluationType, clickNum, duration))
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            runCatching {
                // A null `primaryConstructor` means nothing is fired and nothing is logged. A
                // constructor that needs arguments makes `call()` throw, which is logged below.
                val statUnit = EvaluationCardClickUnit::class.primaryConstructor?.call()
                statUnit?.let {
                    it.initStatIdAndCategory()
                    it.type = 10
                    it.case = 12
                    it.group_id = groupId
                    it.id = imageId
                    it.evaluation_type = evaluationType
                    it.click_num = clickNum
                    it.stay_duration = duration
                    it.fire()
                }
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    fun fireShowStat(
        groupId: String,
        imageId: String,
        evaluationType: Int,
    ) {
        // Uses the same thread split as the click report.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Observable.fromCallable(ShowStatTask(groupId, imageId, evaluationType))
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            runCatching {
                // Built the same way as the click unit, but only type is set here, with no case.
                val statUnit = EvaluationCardShowUnit::class.primaryConstructor?.call()
                statUnit?.let {
                    it.initStatIdAndCategory()
                    it.group_id = groupId
                    it.id = imageId
                    it.evaluation_type = evaluationType
                    it.type = 10
                    it.fire()
                }
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Carries the click arguments onto the IO thread and fills the unit exactly as the inline
     * click branch does.
     */
    class PririNexTask(
        private val groupId: String,
        private val imageId: String,
        private val evaluationType: Int,
        private val clickNum: Int,
        private val duration: Long,
    ) : Callable<Result<Unit?>> {
        /**
         * The result is `Unit?` because `let` yields null when no unit was created.
         */
        override fun call(): Result<Unit?> {
            return runCatching {
                val statUnit = EvaluationCardClickUnit::class.primaryConstructor?.call()
                statUnit?.let {
                    it.initStatIdAndCategory()
                    it.type = 10
                    it.case = 12
                    it.group_id = groupId
                    it.id = imageId
                    it.evaluation_type = evaluationType
                    it.click_num = clickNum
                    it.stay_duration = duration
                    it.fire()
                }
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * The background form of the show report, setting the same fields as its inline branch.
     */
    class ShowStatTask(
        private val groupId: String,
        private val imageId: String,
        private val evaluationType: Int,
    ) : Callable<Result<Unit?>> {

        override fun call(): Result<Unit?> {
            return runCatching {
                val statUnit = EvaluationCardShowUnit::class.primaryConstructor?.call()
                statUnit?.let {
                    it.initStatIdAndCategory()
                    it.group_id = groupId
                    it.id = imageId
                    it.evaluation_type = evaluationType
                    it.type = 10
                    it.fire()
                }
            }.onFailure {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }
}
