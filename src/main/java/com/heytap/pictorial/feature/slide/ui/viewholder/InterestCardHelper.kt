/*
 * Binds an interest card view from an InteractCardConfig and fires statistics for the card's
 * clicks and impressions. bindPreview reads stored card info from InterestCardMMKV and passes it
 * to bindCard, which sets the background, texts and padding and then calls setupRecycler to attach
 * a two-column grid backed by the adapter. Each fire* method builds a stat unit through its
 * reflected primary constructor, fills a few fields and fires it. On the main looper it wraps the
 * same steps in a matching Callable task run through an RxJava Single subscribed on the IO
 * dispatcher; on any other thread it runs them inline. The object holds no state between calls.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.InterestCardMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.core.bean.InteractCardConfig
import com.heytap.pictorial.feature.slide.ui.adapter.InterestCardAdapter
import com.heytap.pictorial.slide.R
import com.heytap.pictorial.stats.units.category10000.GuideInterestShowUnit
import com.heytap.pictorial.stats.units.category10001.InterestClickUnit
import io.reactivex.Single
import java.util.concurrent.Callable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor

object InterestCardHelper {

    /**
     * A null preview makes this a no-op. If no card info is stored, cardConfig is null, so the
     * adapter gets a null item count and a non-algorithm flag, and bindCard falls back to the
     * non-algorithm negative background and empty texts.
     */
    fun bindPreview(preview: View?) {
        preview?.let { previewView ->
            val holder = InterestCardMMKV.getInterestCardInfo()
            val title = previewView.findViewById<TextView>(R.id.interest_title)
            val desc = previewView.findViewById<TextView>(R.id.interest_desc)
            val recycler = previewView.findViewById<RecyclerView>(R.id.interest_recycle)
            val select = previewView.findViewById<TextView>(R.id.interest_select)
            val manger = previewView.findViewById<TextView>(R.id.interest_manger)
            val cardConfig = holder?.interactCardConfig
            // The adapter is built with isMirror = true, and its selected count is read
            // immediately so the button reflects it before the card is bound.
            val adapt = InterestCardAdapter(
                cardConfig?.itemNum,
                cardConfig?.isAlgorithmType() ?: false,
                isMirror = true
            )
            val count = adapt.getSelectedCount()
            updateSelectButton(count, select)
            // The count is formatted into the interest_selected string, so a count of 3 is passed
            // as that string's format argument.
            select.text =
                BaseApplication.instance.getString(R.string.interest_selected, count)
            bindCard(previewView, title, desc, manger, recycler, adapt, cardConfig)
        }
    }

    /**
     * Each call installs a fresh two-span GridLayoutManager and hands the adapter the config's
     * interactConfigs list, which is null when the config is null.
     */
    fun setupRecycler(
        interestRecycle: RecyclerView,
        interestCardAdapter: InterestCardAdapter,
        interactCardConfig: InteractCardConfig?
    ) {
        val manger = GridLayoutManager(interestRecycle.context, 2)
        // The decoration count is checked so that rebinding the same RecyclerView does not stack
        // another spacing decoration on top of an existing one.
        if (interestRecycle.itemDecorationCount == 0) {
            interestRecycle.addItemDecoration(InterestCardViewHolder.ItemSpacingDecoration())
        }
        interestRecycle.layoutManager = manger
        interestRecycle.adapter = interestCardAdapter
        interestCardAdapter.updateData(interactCardConfig?.interactConfigs)
    }

    fun bindCard(
        rootView: View,
        interestTitle: TextView,
        interestDesc: TextView,
        interestManger: TextView,
        interestRecycle: RecyclerView,
        interestCardAdapter: InterestCardAdapter,
        interactCardConfig: InteractCardConfig?
    ) {
        // Only type 1 counts as positive; a null config or any other type value selects a negative
        // background.
        val isPosi = interactCardConfig?.type == 1
        // The background is picked from two flags. For example, an algorithm-type config with type
        // 1 gets interest_card_algorithm_positive_bg, and a non-algorithm config with type 0 gets
        // interest_card_negative_bg.
        val resId = if (interactCardConfig?.isAlgorithmType() == true) {
            if (isPosi) {
                R.drawable.interest_card_algorithm_positive_bg
            } else {
                R.drawable.interest_card_algorithm_negative_bg
            }
        } else {
            if (isPosi) {
                R.drawable.interest_card_positive_bg
            } else {
                R.drawable.interest_card_negative_bg
            }
        }
        rootView.background = AppCompatResources.getDrawable(rootView.context, resId)
        interestTitle.text = interactCardConfig?.title
        interestDesc.text = interactCardConfig?.content
        // The compound drawable padding is set from 9.5 passed through DensityUtils2.dp2px with
        // the view's context, so it follows the device density rather than a fixed pixel count.
        interestManger.compoundDrawablePadding = DensityUtils2.dp2px(interestManger.context, 9.5f)
        // The recycler is set up last, after the root background and texts are applied.
        setupRecycler(interestRecycle, interestCardAdapter, interactCardConfig)
    }

    /**
     * Only the text color changes here; the button's enabled state is left alone. A count of 0
     * gets the disabled color, and any other value, negative included, gets the enabled color.
     */
    fun updateSelectButton(count: Int, selectButton: TextView) {
        val textColor = if (count == 0)
            selectButton.context.getColor(R.color.interest_button_color_disabled)
        else
            selectButton.context.getColor(R.color.interest_button_color_enabled)

        selectButton.setTextColor(textColor)
    }

    /**
     * Runs the select-click stat off the main thread: case 7, with type 10 for algorithm cards and
     * 9 otherwise.
     */
    class SelectStatTask(
        private val isAlgorithmType: Boolean,
        private val id: Long?
    ) : Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> {
            try {
                // primaryConstructor?.call() is invoked with no arguments, so a constructor that
                // needs parameters throws here, and the catch below turns that into a failure
                // Result.
                val createStatUnit = InterestClickUnit::class.primaryConstructor?.call()
                createStatUnit?.initStatIdAndCategory()
                (createStatUnit as? InterestClickUnit)?.apply {
                    case = 7
                    type = if (isAlgorithmType) 10 else 9
                    this@SelectStatTask.id?.let {
                        this.id = it
                    }
                }
                // Whatever fire() returns is wrapped as a success. Because every Throwable becomes
                // Result.failure, the Single built from this task completes with a value rather
                // than an error.
                val fired = createStatUnit?.fire()
                return Result.success(fired)
            } catch (e: Throwable) {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
                return Result.failure(e)
            }
        }
    }

    fun fireSelectStat(id: Long?, isAlgorithmType: Boolean) {
        // On the main thread the stat is fired on the IO dispatcher instead
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // Single, q, C and x are named by single letters or short codes, so nothing is said of
            // their behavior beyond the shown chain; the task is handed to them with the IO
            // dispatcher converted to a scheduler, and no result or error is read back on this
            // path.
            Single.fromCallable(SelectStatTask(isAlgorithmType, id))
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            // Off the main looper the same unit is built and fired synchronously on the caller's
            // thread. Errors are only logged, so the caller never sees an exception.
            try {
                val createStatUnit = InterestClickUnit::class.primaryConstructor?.call()
                createStatUnit?.initStatIdAndCategory()
                (createStatUnit as? InterestClickUnit)?.apply {
                    case = 7
                    type = if (isAlgorithmType) 10 else 9
                    // Here id resolves to the function parameter and this.id to the unit's
                    // property, so a non-null argument is copied onto the unit.
                    id?.let {
                        this.id = it
                    }
                }
                createStatUnit?.fire()
            } catch (e: Throwable) {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
    }

    /**
     * Carries the impression duration and show count into a GuideInterestShowUnit. Type is 3 for
     * algorithm cards and 2 otherwise, a different pair from the 10/9 used by the click stats.
     */
    class GuideShowStatTask(
        private val duration: Long,
        private val showNum: Int,
        private val isAlgorithmType: Boolean,
        private val id: Long?
    ) : Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> {
            try {
                val createStatUnit = GuideInterestShowUnit::class.primaryConstructor?.call()
                createStatUnit?.initStatIdAndCategory()
                (createStatUnit as? GuideInterestShowUnit)?.apply {
                    // The bare duration on the left resolves to the unit's property through
                    // apply's receiver, so the task's own field has to be qualified. showNum
                    // exists only on the task and needs no qualifier.
                    duration = this@GuideShowStatTask.duration
                    show_num = showNum
                    type = if (isAlgorithmType) 3 else 2
                    this@GuideShowStatTask.id?.let {
                        this.id = it
                    }
                }
                val fired = createStatUnit?.fire()
                return Result.success(fired)
            } catch (e: Throwable) {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
                return Result.failure(e)
            }
        }
    }

    /**
     * This dispatches on the thread like fireSelectStat but fills the impression unit. For
     * example, duration 1200, showNum 2 and isAlgorithmType false give duration 1200, show_num 2
     * and type 2.
     */
    fun fireGuideShowStat(duration: Long, showNum: Int, id: Long?, isAlgorithmType: Boolean) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(GuideShowStatTask(duration, showNum, isAlgorithmType, id))
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            try {
                val createStatUnit = GuideInterestShowUnit::class.primaryConstructor?.call()
                createStatUnit?.initStatIdAndCategory()
                (createStatUnit as? GuideInterestShowUnit)?.apply {
                    // The this. qualifier targets the unit's fields, while the right-hand names
                    // are this method's parameters.
                    this.duration = duration
                    this.show_num = showNum
                    type = if (isAlgorithmType) 3 else 2
                    id?.let {
                        this.id = it
                    }
                }
                createStatUnit?.fire()
            } catch (e: Throwable) {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
    }


    /**
     * The reason stat uses case 1 and a fixed delay of 2, and it records the given ids as the
     * reason.
     */
    class ReasonStatTask(
        private val ids: String,
        private val isAlgorithmType: Boolean,
        private val id: Long?
    ) : Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> {
            try {
                val createStatUnit = InterestClickUnit::class.primaryConstructor?.call()
                createStatUnit?.initStatIdAndCategory()
                (createStatUnit as? InterestClickUnit)?.apply {
                    case = 1
                    // Commas are replaced with underscores, so ids "3,5,8" become reason "3_5_8";
                    // an empty string stays empty.
                    reason = ids.replace(",", "_")
                    delay = 2
                    type = if (isAlgorithmType) 10 else 9
                    this@ReasonStatTask.id?.let {
                        this.id = it
                    }
                }
                val fired = createStatUnit?.fire()
                return Result.success(fired)
            } catch (e: Throwable) {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
                return Result.failure(e)
            }
        }
    }

    /**
     * The main-thread check decides between the IO-scheduled ReasonStatTask and the inline branch;
     * both set identical fields.
     */
    fun fireReasonStat(ids: String, id: Long?, isAlgorithmType: Boolean) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(ReasonStatTask(ids, isAlgorithmType, id))
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            try {
                val createStatUnit = InterestClickUnit::class.primaryConstructor?.call()
                createStatUnit?.initStatIdAndCategory()
                (createStatUnit as? InterestClickUnit)?.apply {
                    case = 1
                    // This performs the same comma-to-underscore conversion as ReasonStatTask, so
                    // both paths report the same reason string.
                    reason = ids.replace(",", "_")
                    delay = 2
                    type = if (isAlgorithmType) 10 else 9
                    id?.let {
                        this.id = it
                    }
                }
                createStatUnit?.fire()
            } catch (e: Throwable) {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
    }

    /**
     * The manage stat differs from the select stat only in using case 2 instead of 7.
     */
    class MangerStatTask(
        private val isAlgorithmType: Boolean,
        private val id: Long?
    ) : Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> {
            try {
                val createStatUnit = InterestClickUnit::class.primaryConstructor?.call()
                createStatUnit?.initStatIdAndCategory()
                (createStatUnit as? InterestClickUnit)?.apply {
                    case = 2
                    type = if (isAlgorithmType) 10 else 9
                    this@MangerStatTask.id?.let {
                        this.id = it
                    }
                }
                val fired = createStatUnit?.fire()
                return Result.success(fired)
            } catch (e: Throwable) {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
                return Result.failure(e)
            }
        }
    }

    /**
     * On the main looper nothing is returned to the caller, and any failure is only logged inside
     * MangerStatTask.
     */
    fun fireMangerStat(id: Long?, isAlgorithmType: Boolean) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(MangerStatTask(isAlgorithmType, id))
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            try {
                val createStatUnit = InterestClickUnit::class.primaryConstructor?.call()
                createStatUnit?.initStatIdAndCategory()
                (createStatUnit as? InterestClickUnit)?.apply {
                    case = 2
                    type = if (isAlgorithmType) 10 else 9
                    id?.let {
                        this.id = it
                    }
                }
                createStatUnit?.fire()
            } catch (e: Throwable) {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
    }

    /**
     * The entry stat uses case 6 and the same 10/9 type rule as the other click stats.
     */
    class EntryStatTask(
        private val isAlgorithmType: Boolean,
        private val id: Long?
    ) : Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> {
            try {
                val createStatUnit = InterestClickUnit::class.primaryConstructor?.call()
                createStatUnit?.initStatIdAndCategory()
                (createStatUnit as? InterestClickUnit)?.apply {
                    case = 6
                    type = if (isAlgorithmType) 10 else 9
                    this@EntryStatTask.id?.let {
                        this.id = it
                    }
                }
                val fired = createStatUnit?.fire()
                return Result.success(fired)
            } catch (e: Throwable) {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
                return Result.failure(e)
            }
        }
    }

    /**
     * This follows the same split as the other fire* methods. The inline branch does not return
     * its outcome, while the task returns a Result that the Single subscription ignores.
     */
    fun fireEntryStat(id: Long?, isAlgorithmType: Boolean) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(EntryStatTask(isAlgorithmType, id))
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            try {
                val createStatUnit = InterestClickUnit::class.primaryConstructor?.call()
                createStatUnit?.initStatIdAndCategory()
                (createStatUnit as? InterestClickUnit)?.apply {
                    case = 6
                    type = if (isAlgorithmType) 10 else 9
                    id?.let {
                        this.id = it
                    }
                }
                // When the reflected constructor is missing, createStatUnit is null and every step
                // including fire() is skipped, so nothing is logged.
                createStatUnit?.fire()
            } catch (e: Throwable) {
                PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${e.message}")
            }
        }
    }
}
