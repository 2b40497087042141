/*
 * Opens the media page for a BasePictorialData: it resolves the media service through the router,
 * builds an explicit intent to that service's private component and starts it from the given
 * context. openThrottled sends one value through a per-call stream, and its filter lets the value
 * through unless the same context opened the page less than a second ago. The shared lastOpenFrom
 * and lastOpenAt record the last open that got through.
 */
package syrotro.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.SystemClock
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.media.IMediaService
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.utils.PictorialConstants
import io.reactivex.Observable
import io.reactivex.ObservableOnSubscribe
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit

/**
 * 经 throttleFirst 节流后,通过 `/media/service` 提供的组件名启动媒体页。
 */
object MediaLaunchHelper {
    /**
     * The screen is held weakly so it can be collected, and a cleared reference counts as a
     * different context.
     */
    private var lastOpenFrom: WeakReference<Context>? = null
    private var lastOpenAt = 0L

    fun openThrottled(context: Context, info: BasePictorialData, referer: String) {
        // A fresh Observable per call emits once, so throttleFirst only limits within this call,
        // not across repeated taps; lastOpenFrom and lastOpenAt limit a screen to one open a second.
        Observable.create(emitTrue())
            .throttleFirst(1, TimeUnit.SECONDS)
            .filter {
                val now = SystemClock.elapsedRealtime()
                (lastOpenFrom?.get() !== context || now - lastOpenAt >= TimeUnit.SECONDS.toMillis(1)).also {
                    if (it) {
                        lastOpenFrom = WeakReference(context)
                        lastOpenAt = now
                    }
                }
            }
            .subscribe { startMediaActivity(context, info, referer) }
    }

    private fun emitTrue() = ObservableOnSubscribe<Boolean> { emitter ->
        if (!emitter.isDisposed) {
            emitter.onNext(true)
            emitter.onComplete()
        }
    }

    fun startMediaActivity(
        context: Context,
        info: BasePictorialData,
        referer: String,
    ) {
        // The navigation result is cast to IMediaService, so a result of another type throws
        // ClassCastException.
        val mediaService = ReadyGate.awaitInstance()
            .build("/media/service").navigation() as IMediaService
        val cls = ComponentName(
            PictorialConstants.APP_PACKAGE_ID,
            mediaService.getMediaPrivateComponentName(),
        )
        val intent = Intent().apply {
            putExtra("imageinfo", info)
            putExtra("referer", referer)
            component = cls
        }
        context.startActivity(intent)
    }
}
