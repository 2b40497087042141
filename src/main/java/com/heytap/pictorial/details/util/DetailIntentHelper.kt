/*
 * Prepares the image group handed to the detail screen and launches the media screen.
 * getGroupListForIntent reads the group from the cached proxy first. If that is empty, it falls
 * back to the first group the data service returns. It then tags each item's web URL with
 * supportV10Version=1 before returning the list. startMediaActivityThrottled passes through a
 * one-second gate kept in lastMediaStartTime and then calls startMediaActivity, which builds an
 * explicit intent whose target class name comes from the media service; that gate field is shared
 * by every caller in the process.
 */
package com.heytap.pictorial.details.util

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.api.media.IMediaService
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.service.IPictorialDataInterface
import com.heytap.pictorial.service.ui.ServiceLocator
import com.heytap.pictorial.utils.PictorialConstants
import com.heytap.pictorial.utils.UrlUtils
import android.os.SystemClock
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

object DetailIntentHelper {

    /**
     * Elapsed-realtime millis of the last allowed media start; 0 means nothing has started yet,
     * which lets the first call through whatever the clock reads.
     */
    private var lastMediaStartTime = 0L

    /**
     * Returns null when data is null or no non-empty group can be found, so callers never receive
     * an empty list.
     */
    fun getGroupListForIntent(data: BasePictorialData?): List<BasePictorialData>? {
        var groupList: List<BasePictorialData>? = null
        if (data != null) {
            val groupKey = UniqueGroupKey.createGroupKey(data)
            groupList = PictorialDataProxy.impl.getImagesOfGroup(groupKey)
            if (groupList == null || groupList.isEmpty()) {
                // 假如缓存拿不到组的数据，请求一下组数据来提供给detail Activity当作组的数据；
                val pictorialDataService: IPictorialDataInterface? = ServiceLocator.getService(
                    IPictorialDataInterface::class.java
                )
                // Only the first data group in the service result is used; an empty result leaves
                // groupList null.
                groupList = pictorialDataService?.getGroupList(groupKey)?.getDataGroups()?.let {
                    if (it.isNotEmpty()){
                        it[0]
                    }else{
                        null
                    }
                }
            }
            PictorialLog.logInfo("IntentUtilDetailHelper","updateGroupInIntent, size = " + (if (groupList == null) "null" else groupList.size))
            if (groupList != null && groupList.isNotEmpty()) {
                // Items without a web URL are left as they are; the others get the
                // supportV10Version=1 parameter appended through UrlUtils.
                for (baseData in groupList) {
                    baseData.webUrl?.let {
                        baseData.webUrl = UrlUtils.addParamToUrl("IntentUtilDetailHelper",
                                it,
                                "supportV10Version",
                                "1")
                    }
                }
                return groupList
            }
        }
        return null
    }

    @SuppressLint("CheckResult")
    fun startMediaActivityThrottled(context: Context, info: BasePictorialData, referer: String) {
        // Emits once and completes. Because every call builds a new stream, calls made one after
        // another are also gated by the time of the last start.
        Observable.create<Boolean> { emitter ->
            if (!emitter.isDisposed) {
                emitter.onNext(true)
                emitter.onComplete()
            }
        }.throttleFirst(1, TimeUnit.SECONDS)
            .subscribe {
                val now = SystemClock.elapsedRealtime()
                // Example: a start at 10,000 ms blocks a call at 10,600 ms (600 < 1000), while a
                // call at 11,000 ms passes and becomes the new reference time.
                if (lastMediaStartTime == 0L || now - lastMediaStartTime >= TimeUnit.SECONDS.toMillis(1)) {
                    lastMediaStartTime = now
                    startMediaActivity(context, info, referer)
                }
            }
    }

    fun startMediaActivity(context: Context, info: BasePictorialData, referer: String) {
        // The media service is resolved on each call; its private component name, paired with the
        // app package id, forms the explicit target.
        val pMediaService: IMediaService = ReadyGate.awaitInstance().build("/media/service").navigation() as IMediaService
        val componentName = ComponentName(
            PictorialConstants.APP_PACKAGE_ID,
            pMediaService.getMediaPrivateComponentName()
        )
        val intent = Intent()
        // The item and referer travel as the "imageinfo" and "referer" extras, the keys the
        // receiving screen must read.
        intent.putExtra("imageinfo", info)
        intent.putExtra("referer", referer)
        intent.setComponent(componentName)
        context.startActivity(intent)
    }

}
