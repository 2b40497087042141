package com.heytap.pictorial.slidepicture.interest.tantan

import android.os.Bundle
import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.repo.OnlineRepo
import com.heytap.pictorial.slidepicture.databinding.InterestTantanContentFragmentBinding
import com.heytap.pictorial.slidepicture.interest.tantan.stat.TanTanClickUnit
import com.heytap.pictorial.slidepicture.interest.tantan.stat.TanTanShowUnit
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10000.GuideInterestShowUnit
import com.heytap.pictorial.stats.units.category10001.InterestClickUnit
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class InterestTanTanContentFragment : BaseFragment<InterestTantanContentFragmentBinding>() {
    private val onlineRepo by lazy { OnlineRepo() }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        getViewBinding().interestRecycle.viewTreeObserver.addOnGlobalLayoutListener(
            RecycleRevealListener(this@InterestTanTanContentFragment)
        )
    }

    /**
     * Throws if the binding resolves to null; callers rely on it being present after
     * onViewCreated.
     */
    private fun getViewBinding() = _viewBinding!!

    /**
     * Inflated lazily with no parent, so the same binding instance is returned for the fragment's
     * lifetime once first read.
     */
    private val _viewBinding by lazy {
        InterestTantanContentFragmentBinding.inflate(layoutInflater, null, false)
    }

    companion object {
        private class RecycleRevealListener(private val fragment: InterestTanTanContentFragment) :
            ViewTreeObserver.OnGlobalLayoutListener {

            companion object {
                fun showRecycleView(fragment: InterestTanTanContentFragment) {
                    fragment.getViewBinding().apply {
                        interestRecycle.isVisible = true
                        stateLayout.isVisible = false
                    }
                }
            }

            /**
             * Runs on the first global layout of the list; the reveal is then posted with a 1000
             * ms delay rather than done here.
             */
            override fun onGlobalLayout() {
                fragment.getViewBinding().interestRecycle.viewTreeObserver
                    .removeOnGlobalLayoutListener(this@RecycleRevealListener)
                // The listener removes itself on its first callback, so the reveal is scheduled
                // once per registration even though global layout fires repeatedly.
                fragment.getViewBinding().interestRecycle.postDelayed({
                    showRecycleView(
                        fragment
                    )
                }, 1000)  // 1s after the first layout, show the list and hide the state layout
            }
        }

        class InterestClickTask(
            private val case: Int,
            private val fragment: InterestTanTanContentFragment,
            private val refer: String?
        ) :
            Callable<Result<Unit?>> {

            override fun call(): Result<Unit?> {
                return fireStat<InterestClickUnit> {
                    this.case = this@InterestClickTask.case
                    delay = 2
                    type = 12
                    // Case 1 alone carries the liked ids, joined with a trailing separator: ids 3
                    // and 7 give "3_7_".
                    if (this@InterestClickTask.case == 1) {
                        reason = buildString {
                            getLikedSet(fragment).forEach {
                                append(it.id)
                                append("_")
                            }
                        }
                    }
                    // A null refer leaves the unit's field untouched; a non-numeric one throws,
                    // which fireStat catches and logs.
                    this@InterestClickTask.refer?.let { refer = it.toInt() }
                }
            }
        }

        class TanTanShowTask(private val case: String) : Callable<Result<Unit?>> {
            override fun call(): Result<Unit?> {
                return fireStat<TanTanShowUnit> {
                    case = this@TanTanShowTask.case
                }
            }
        }

        class TanTanClickTask(
            private val case: String,
            private val type: String,
            private val reason: String,
            private val refer: String
        ) : Callable<Result<Unit?>> {
            override fun call(): Result<Unit?> {
                return fireStat<TanTanClickUnit> {
                    case = this@TanTanClickTask.case
                    type = this@TanTanClickTask.type
                    reason = this@TanTanClickTask.reason
                    refer = this@TanTanClickTask.refer
                }
            }
        }

        class GuideInterestShowTask(private val type: String?) : Callable<Result<Unit?>> {
            override fun call(): Result<Unit?> {
                return fireStat<GuideInterestShowUnit> {
                    // Maps the incoming type to the reported one: "3" gives 6, "2" gives 5, and
                    // null or any other number gives 4. A non-numeric string throws inside
                    // fireStat.
                    this.type = when (this@GuideInterestShowTask.type?.toInt()) {
                        3 -> 6
                        2 -> 5
                        else -> 4
                    }
                }
            }
        }
    }
}

// Builds the stat unit through its primary constructor, fills it in and fires it; a failure is logged and returned, not thrown.
private inline fun <reified T : BaseStatUnit> fireStat(block: T.() -> Unit): Result<Unit?> {
    val result = runCatching {
        // A unit class without a primary constructor yields null, so nothing is fired and the
        // result is success(null).
        val unit = T::class.primaryConstructor?.call()
        unit?.initStatIdAndCategory()
        unit?.block()
        if (unit != null) {
            unit.fire()
            Unit
        } else {
            null
        }
    }
    // Failures, including exceptions from block, are logged here and returned inside the Result,
    // never rethrown to the caller.
    result.exceptionOrNull()?.let {
        PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
    }
    return result
}
