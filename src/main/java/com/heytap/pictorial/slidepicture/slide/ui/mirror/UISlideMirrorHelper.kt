/*
 * Holds the checks that decide whether an item may show media info or get a mirror. It also queues
 * mirror creation for the shown item and the next one on a background scheduler, through the
 * IImageShow service.
 */
package com.heytap.pictorial.slidepicture.slide.ui.mirror

import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.service.IImageShow
import com.heytap.pictorial.service.ui.ServiceLocator
import app.config3.OptionConfig
import io.reactivex.Single
import scheduler.SchedulerProvider

@HostProcess("ui")
object UISlideMirrorHelper {
    private val helperTag = "UISlideMirrorHelper"

    /**
     * 判断是否可以展示媒体信息，不可展示时输出日志
     */
    fun canShowMedia(data: BasePictorialData): Boolean {
        // True only when a media id or a brand name is present and none of the toast hint,
        // fake-media or unity flags is set. For example, a null media id with an empty brand name
        // gives false and is logged.
        return (
                !(data.media?.mediaId.isNullOrEmpty() && data.performanceAdExtra?.brandName.isNullOrEmpty())
                        && !OptionConfig.toastHint
                        && !data.isFakeMedia
                        && !data.isOpenUnity()
                ).also { result ->
                if (!result) {
                    PictorialLog.logInfo(
                        helperTag,
                        "[isCanShowMedia] imageId: ${data.imageId} result: $result,isFakeMedia:${data.isFakeMedia},name:${data.media?.name}"
                    )
                }
            }

    }

    /**
     * Every one of the six conditions must fail, so default, realtime, image card, app card and
     * mini game items, as well as the hidden-title option, each rule out a mirror.
     */
    fun isEligibleForMirror(data: BasePictorialData): Boolean {
        return !data.isDefault && !data.isRealtimeData &&
                !data.isImageCard() && !data.isAppCard &&
                !OptionConfig.hideTitle && !data.isMiniGameCard()
    }

    /**
     * 异步创建镜像
     * position为当前显示角标，同时为当前位置和下一个位置创建镜像
     */
    fun createMirrorAsync(position: Int, dataList: List<BasePictorialData>) {
        Single.fromCallable {
            // 计算需要创建镜像的索引列表
            val indicesToCreate = listOf(position, position + 1)

            // For position 3 in a list of 4, the indices are 3 and 4; the size check drops 4, so
            // only item 3 is keyed. If no key remains or the service is absent, nothing is
            // created.
            indicesToCreate
                .filter { it < dataList.size }
                .mapNotNull { index ->
                    dataList[index].let { data ->
                        // 如果数据不符合镜像创建条件，则返回 null
                        if (!isEligibleForMirror(data)) null else UniqueImageKey.createImageKey(data)
                    }
                }.takeIf { it.isNotEmpty() }?.let { imageKeys ->
                    ServiceLocator.getService(IImageShow::class.java)?.createMirror(imageKeys)
                }
            // Returning Unit gives the Single a non-null value, since RxJava does not allow
            // fromCallable to emit null.
            Unit
        }.subscribeOn(SchedulerProvider.backgroundScheduler()).subscribe()
    }
}
