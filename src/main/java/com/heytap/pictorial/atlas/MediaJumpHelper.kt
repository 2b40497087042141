/*
 * Opens the media page for a tapped picture, at most once per second across all callers, because
 * lastJumpTime lives in a process-wide object. jumpOnClick filters taps and then subscribes to a
 * one-item Observable whose subscriber calls startMediaActivity. That method resolves the media
 * service through ReadyGate and launches an explicit component in the app package, with the
 * picture and referer as extras.
 */
package com.heytap.pictorial.atlas

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.SystemClock

import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.media.IMediaService
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.utils.PictorialConstants

import io.reactivex.Observable
import io.reactivex.ObservableEmitter

import java.util.concurrent.TimeUnit

object MediaJumpHelper {
    /**
     * Shared by every caller and read and written without synchronization.
     */
    private var lastJumpTime = 0L

    @SuppressLint("CheckResult")
    fun jumpOnClick(context: Context, info: BasePictorialData, referer: String?) {
        // Each call builds a new Observable that emits one item, so throttleFirst never drops
        // anything; repeated taps across calls are dropped by the timestamp check below.
        val now = SystemClock.elapsedRealtime()
        // For example, taps at 1000 ms and 1800 ms let only the first through, while a tap at 2000
        // ms passes because the difference is not below 1000.
        if (now - lastJumpTime < TimeUnit.SECONDS.toMillis(1)) return
        lastJumpTime = now
        // No scheduler is set, so emission and navigation run on the calling thread before
        // jumpOnClick returns; the returned Disposable is not kept.
        Observable.create({ emitter: ObservableEmitter<Boolean> -> this.emitTrue(emitter) }).throttleFirst(
            1,
            TimeUnit.SECONDS
        ).subscribe { unused: Boolean? -> navigateAfterThrottle(context, info, referer, unused) }
    }

    private fun navigateAfterThrottle(
        context: Context, info: BasePictorialData,
        referer: String?, unused: Boolean?
    ) {
        startMediaActivity(context, info, referer)
    }

    private fun emitTrue(emitter: ObservableEmitter<Boolean>) {
        if (!emitter.isDisposed) {
            emitter.onNext(true)
            emitter.onComplete()
        }
    }

    fun startMediaActivity(context: Context, info: BasePictorialData, referer: String?) {
        val service: Any = ReadyGate.awaitInstance()
            .build("/media/service").navigation()

        // Throws ClassCastException if the "/media/service" path resolves to something other than
        // IMediaService.
        val componentPrivate: String = (service as IMediaService).getMediaPrivateComponentName()

        val componentName =
            ComponentName(PictorialConstants.APP_PACKAGE_ID, componentPrivate)

        val intent = Intent()
        intent.putExtra("imageinfo", info)
        intent.putExtra("referer", referer)
        intent.setComponent(componentName)

        context.startActivity(intent)
    }
}
