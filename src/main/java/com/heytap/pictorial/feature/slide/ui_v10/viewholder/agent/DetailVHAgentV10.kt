/*
 * Preloads the thumbnail for the current slide's detail header into a shared preload service after
 * a configurable delay. onPageSelected clears idle and starts the preload. After the delay, on a
 * worker thread, the thumbnail is decoded from the disk cache or fetched through Glide. It is
 * stored under imageId, or under groupId when imageId is empty. cancel, release and
 * clearPreloadedThumb set idle back to true, and every later stage rechecks it so that late
 * results are dropped. The Glide request and target are created and torn down only while holding
 * the lock on this.
 */
package com.heytap.pictorial.feature.slide.ui_v10.viewholder.agent

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import backgroundschedulers.SchedulerProvider
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.details._api.IDetailPreloadServiceV10
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.DataBindable
import com.heytap.pictorial.utils.BitmapUtils
import com.heytap.pictorial.utils.FileUtils3
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import io.reactivex.disposables.Disposable
import io.reactivex.Single
import java.util.concurrent.TimeUnit
import schedulers.MainThreadSchedulers
import support.isContextAlive

class DetailVHAgentV10(private val host: AgentHost) : DataBindable {
    private var pictorialData: BasePictorialData? = host.info
    private var disposable: Disposable? = null

    /**
     * The service is resolved through the router only when it is first used, not when the agent is
     * built.
     */
    private val preloadServiceLazy: Lazy<IDetailPreloadServiceV10> = lazy {
        ReadyGate.awaitInstance().build("/detailShare/detailPreloadV10")
            .navigation() as IDetailPreloadServiceV10
    }

    private val preloadService: IDetailPreloadServiceV10
        get() = preloadServiceLazy.value

    private var requestManager: RequestManager? = null
    private var target: CustomTarget<Bitmap>? = null
    /**
     * Volatile because it is written by the caller and read on the worker thread and in the Glide
     * callback.
     */
    @Volatile
    private var idle:Boolean = true
    /**
     * 停止预下载
     */
    private fun cancelPreload() {
        // Shares this lock with the Glide block in doOnSuccess, so no new request can start
        // halfway through this teardown.
        synchronized(this) {
            idle = true
            disposable?.dispose()
            disposable = null
            requestManager?.clear(target)
            target = null
            requestManager = null
        }
    }

    /**
     * preLoad normal detailHead thumbImage;
     * we pre get it from cache/net;
     */
    private fun preRequestDetailHeadThumbImage() {
        disposable?.dispose()
        val pd= pictorialData?:return
        // Nothing to preload if the service already holds a thumbnail for this image.
        val bitmap=preloadService.getThumbImage(pd.imageId)
        if(bitmap!=null) return


        // The delay comes from server config and defaults to 500 ms.
        val delayedTime = UIServerConfig.getCacheLongValue2("detail_head_image_delay_time", 500L)
        // 引入Glide加载图片的代码
        val imageId = pd.imageId
        val groupId = pd.group?.title
        Logger2.logInfo(TAG, "[preRequestDetailHeadThumbImage] imageId: $imageId, title: $groupId" +
                ", ThumbImage bitmap is null, will preload in $delayedTime ms" )
        try {
            // All loading happens in doOnSuccess on the worker scheduler. The success value is
            // ignored and errors are only logged.
            disposable = Single.timer(delayedTime, TimeUnit.MILLISECONDS, SchedulerProvider.worker())
                .doOnSuccess{
                    // idle is true here if the page was cancelled or released during the delay.
                    if(idle) return@doOnSuccess
                    Logger2.logInfo(TAG, "[preRequestDetailHeadThumbImage] start to load")
                    val downloadThumbUrl = pd.downloadThumbUrl
                    if(downloadThumbUrl.isNullOrEmpty()) return@doOnSuccess
                    val diskCachePath= FileUtils3.getImageDiskCachePath(downloadThumbUrl)
                    // On a disk cache hit the file is decoded directly and Glide is not used.
                    if(FileUtils3.isFileAvailable(diskCachePath)){
                        // For 'id', an empty imageId falls back to groupId, and the Glide path
                        // below stores under the same key.
                        val id = pd.imageId.ifEmpty { pd.groupId }
                        if(id.isEmpty()) return@doOnSuccess
                        val decodeBitmapFromPath = BitmapUtils.decodeBitmapFromPath(
                            BaseApplication.getInstance(),
                            diskCachePath,
                            BitmapFactory.Options()
                        )?:return@doOnSuccess
                        // Rechecked after the decode, which can be slow. For example, if the
                        // preload was scheduled for image A and bindData switched to image B
                        // meanwhile, pd.imageId is A and differs from B, so nothing is stored.
                        if(idle||pd.imageId !=pictorialData?.imageId) return@doOnSuccess
                        preloadService.putThumbImage(id,decodeBitmapFromPath)
                    }else {
                        // Glide.with needs a context that is still alive.
                        if (!isContextAlive(host.context)) return@doOnSuccess
                        val id = pd.imageId.ifEmpty { pd.groupId }
                        if(id.isEmpty()) return@doOnSuccess
                        synchronized(this) {
                            if(idle) return@doOnSuccess
                            // Any earlier request is cleared before the manager and target are
                            // replaced.
                            requestManager?.clear(target)
                            requestManager = Glide.with(host.context)
                            val h1 = requestManager ?: return@doOnSuccess
                            target = object : CustomTarget<Bitmap>() {
                                override fun onResourceReady(
                                    resource: Bitmap,
                                    transition: Transition<in Bitmap>?
                                ) {
                                    if(idle) return
                                    if(pd.imageId !=pictorialData?.imageId) return
                                    // A bitmap with no config cannot be copied, so it is skipped.
                                    val config = resource.config?: return
                                    // The copy is stored because Glide can reuse its own resource
                                    // once the target is cleared.
                                    val copiedBitmap=resource.copy(config,false)
                                    preloadService.putThumbImage(id,copiedBitmap)
                                }

                                override fun onLoadCleared(placeholder: Drawable?) {
                                }

                            }.also { target ->
                                h1.asBitmap().skipMemoryCache(true).load(downloadThumbUrl).into(target)
                            }
                        }


                    }

                }
                .observeOn(MainThreadSchedulers.getScheduler())
                .subscribe( { _ ->
                    // do nothing
                }, {error ->
                    Logger2.logInfo(TAG, "[preRequestDetailHeadThumbImage] error: ${error.message}")
                })
        }catch (e: Exception){
            Logger2.logVerbose(TAG, "load image error : ${e.message}")
        }
    }



    override fun bindData(data: BasePictorialData) {
        pictorialData = data
        // Binding new data also starts the preload for it.
        onPageSelected()
    }

    fun updatePictorialData(picData: BasePictorialData) {
        pictorialData = picData
    }

    /**
     * Stops the delayed work and removes the stored thumbnail. Any Glide request already in flight
     * keeps running, but its result is dropped by the idle check.
     */
    fun clearPreloadedThumb() {
        idle = true
        disposable?.dispose()
        // Returns without clearing anything when there is no data.
        preloadService.clearThumbImage(pictorialData?.imageId ?: return)
    }

    fun onPageSelected() {
        val isPerformanceAd = pictorialData?.isPerformanceAd()
        val isBrandAd = pictorialData?.isBrandAd
        val isVideo = pictorialData?.isVideo
        Logger2.logDebug(TAG, "onPageSelected isPerformanceAd = $isPerformanceAd, isBrandAd = $isBrandAd, isVideo = $isVideo, preLoadDislike from PictorialInfo")

        // Cleared before the preload starts, so the checks in doOnSuccess let it proceed.
        idle = false
        val picData= pictorialData
        if(picData?.isNormalDataCanPreloadThumbBitmap()==true){
            pictorialData ?: return
            val id = pictorialData!!.imageId.ifEmpty { pictorialData!!.groupId }
            // Preloads only for non-default data that has an id, taken from imageId or else
            // groupId.
            if(pictorialData?.isDefault == false && id.isNotEmpty()) {
                preRequestDetailHeadThumbImage()
            }else {
                Logger2.logDebug(TAG,"[onPageSelected] imageId: $id" +
                        ", ThumbImage bitmap already exists, skip preRequestDetailHeadThumbImage" )
            }
        }
    }

    fun release() {
        cancelPreload()
        // Without data, the clear is called with an empty id.
        preloadService.clearThumbImage(pictorialData?.imageId ?: "")
    }

    fun cancel() {
        cancelPreload()
    }


    companion object {
        const val TAG = "DetailVHAgentV10"

    }
}
