/*
 * Reports the first-slide state stat: fireFirstSlideState sends a FirstSlideTypeStateUnit carrying
 * the given state, moving the work to the IO dispatcher when called on the main looper and sending
 * it inline otherwise.
 */
package com.heytap.pictorial.stats

import android.os.Looper
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.stats.units.category10004.FirstSlideTypeStateUnit
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

class FirstSlideStat {
    private val initialState = 1

    private var previousState = 0

    /**
     * This nested class, which is not an inner class, holds no outer instance, so it can reach
     * only the companion's fireState.
     */
    private class FirstSlideStateTask constructor(private val stateNow: Int) : Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> = fireState(stateNow)
    }

    fun getInitialState(): Int {
        return initialState
    }

    fun getPreviousState(): Int {
        return previousState
    }

    fun fireFirstSlideState(stateNow: Int) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            Single.fromCallable(FirstSlideStateTask(stateNow)).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
        } else {
            fireState(stateNow)
        }
    }

    companion object {

        /**
         * Reflection or send failures are caught by runCatching and logged, never thrown to the
         * caller.
         */
        private fun fireState(stateNow: Int) = runCatching {
            FirstSlideTypeStateUnit::class.primaryConstructor?.call()?.apply {
                initStatIdAndCategory()

                state = stateNow
            }?.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }
    }
}
