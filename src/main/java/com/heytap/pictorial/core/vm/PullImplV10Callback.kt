/*
 * Routes an ImageGroupsV10 pull result to the matching consumer. A non-null value goes to
 * onSuccess; otherwise a non-null LogicException goes to onError.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.LogicException
import com.heytap.pictorial.core.repo.ImageGroupsV10
import com.heytap.pictorial.utils.CommonUtils

import io.reactivex.functions.Consumer

import kotlin.Pair
import kotlin.jvm.functions.Function1

private class PullImplV10Callback(
    private val onSuccess: Consumer<ImageGroupsV10?>?,
    private val onError: Consumer<Throwable?>?,
    private val model: RealtimeUpdateViewModel
) : Function1<Pair<ImageGroupsV10?, LogicException?>, Unit> {
    override fun invoke(pair: Pair<ImageGroupsV10?, LogicException?>) {
        // The success half is checked first, so a pair holding both a value and an exception
        // reports success only.
        pair.first?.let {
            onSuccess?.accept(it)
            return
        }
        pair.second?.let {
            onError?.accept(it)
            return
        }

        // When neither half is set, the code reports a LogicException with code 2 to onError and
        // logs an error under model.TAG.
        onError?.accept(LogicException(2, "unknown error"))
        CommonUtils.logError(model.TAG, "invalid ret!")
    }

}
