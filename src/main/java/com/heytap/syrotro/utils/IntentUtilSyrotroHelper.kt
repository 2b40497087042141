/*
 * Opens a media activity for a pictorial item from another component. startMediaHomeActivity
 * builds an Observable that emits a single true and completes, passes it through throttleFirst,
 * and the subscriber calls startMediaPrivateActivity. That method looks up IMediaService through
 * ARouter at /media/service, takes the activity class name from it and starts an explicit intent
 * carrying the item and referer.
 */
package com.heytap.syrotro.utils

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.alibaba.android.arouter.launcher.ARouter
import com.heytap.pictorial.api.media.IMediaService
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.utils.PictorialConstants as PackageConstants
import com.dalreren.perftest.trace.TraceWeaver
import java.util.concurrent.TimeUnit
import io.reactivex.Observable
import io.reactivex.ObservableEmitter

object IntentUtilSyrotroHelper {

    init {
        TraceWeaver.i(528)
        TraceWeaver.o(528)
    }

    private fun startMediaPrivateActivity(context: Context, info: BasePictorialData, referer: String) {
        TraceWeaver.i(537)
        // The navigation result is cast to a non-null IMediaService, so a null or differently
        // typed result throws here.
        val mMediaPrivateComponentName =
            (ARouter.getInstance().build("/media/service").navigation() as IMediaService).getMediaPrivateComponentName()
        // The target is addressed by package and class name, so the intent needs no action or
        // category.
        val component = ComponentName(PackageConstants.PACKAGE_NAME, mMediaPrivateComponentName)
        val intent = Intent()
        intent.putExtra("imageinfo", info)
        intent.putExtra("referer", referer)
        intent.component = component
        context.startActivity(intent)
        TraceWeaver.o(537)
    }

    fun startMediaHomeActivity(context: Context, info: BasePictorialData, referer: String) {
        TraceWeaver.i(531)
        // No scheduler is applied, so the emission and the activity launch happen synchronously on
        // the calling thread during this call.
        Observable.create { emitter: ObservableEmitter<Boolean?> ->
            TraceWeaver.i(541)
            if (!emitter.isDisposed) {
                emitter.onNext(true)
                emitter.onComplete()
            }
            TraceWeaver.o(541)
        }.throttleFirst(1, TimeUnit.SECONDS).subscribe {
            TraceWeaver.i(547)
            startMediaPrivateActivity(context, info, referer)
            TraceWeaver.o(547)
        }
        TraceWeaver.o(531)
    }
}
