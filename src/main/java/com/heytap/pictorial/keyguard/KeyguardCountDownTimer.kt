/*
 * Runs a countdown that, when it finishes, advances the slide, carousel or wallpaper index kept in
 * SettingsManager. It then notifies observers of PictorialProvider.CONTENT_URI so they reload.
 * startCountDown records the launch source and magazine id, and starts the timer only when no
 * countdown is running. onTick keeps the running flag set and onFinish clears it. The flag is held
 * in the companion object, so every instance and the static isRunning check see the same value.
 */
package com.heytap.pictorial.keyguard

import com.heytap.pictorial.data.provider.PictorialProvider
import com.heytap.pictorial.theme.MagazineDisplayManager
import com.nearme.common.util.AppUtil
import com.nearme.themespace.shared.pictorial.LocalImageInfo3
import com.nearme.utils.LogUtil2
import com.nearme.utils.SettingsManager
import com.heytap.pictorial.keyguard.TimerCallback

class KeyguardCountDownTimer:BaseCountDownTimer(10, 1000), TimerCallback {
    private val tag = KeyguardCountDownTimer::class.java.simpleName
    /**
     * Set only by startCountDown and kept after the run ends; onFinish reads it to decide whether
     * slideIndex advances.
     */
    private var sourceFrom:Int? = null
    private var magazineId:String? = null
    override fun onFinish() {
        LogUtil2.i(tag, "onFinish sourceFrom = $sourceFrom   magazineId = $magazineId")
        if (running){
            running = false
        }
        val settings = SettingsManager.getInstance()
        val carouselWallpapers: List<LocalImageInfo3> =
            MagazineDisplayManager.getInstance().carouselWallpapers
        // The two flags never both hold. With carousel mode 1 and a non-empty list, the carousel
        // index wraps, e.g. carouselIndex 4 of 5 wallpapers becomes 0. With any other mode,
        // wallpaperIndex is just incremented with no wrap. An empty carousel list changes neither.
        val needChangeCurrent =
            settings.carouselMode != 1 && carouselWallpapers.isNotEmpty()
        val needChangeCarousel =
            settings.carouselMode == 1 && carouselWallpapers.isNotEmpty()
        // 根据启动来源设置轮播的逻辑
        val cacheableImages = MagazineDisplayManager.getInstance().cacheableImages
        // Only launch sources 2 and 3 move the slide, wrapping modulo the cacheable image count,
        // e.g. slideIndex 2 of 3 images becomes 0.
        if (sourceFrom == 2 || sourceFrom == 3){
            settings.slideIndex = (settings.slideIndex + 1) % cacheableImages.size
        }
        if (needChangeCarousel) {
            settings.carouselIndex =
                (settings.carouselIndex + 1) % carouselWallpapers.size
        }
        if (needChangeCurrent) {
            settings.wallpaperIndex = settings.wallpaperIndex + 1
        }
        // Sent after the index updates so readers of the provider see the new values; it is sent
        // even when no index changed.
        AppUtil.getAppContext().contentResolver
            .notifyChange(PictorialProvider.CONTENT_URI, null)
    }

    override fun onTick(downTimerCount: Int) {
        if (!running){
            running = true
        }
        LogUtil2.i(tag, "onTick: $downTimerCount")
    }

    companion object{
        private var running:Boolean = false
        /**
         * Built on first access; SYNCHRONIZED makes concurrent first accesses share one object.
         */
        val instance by lazy (LazyThreadSafetyMode.SYNCHRONIZED){
            KeyguardCountDownTimer()
        }
        fun isRunning():Boolean{
            return running
        }
    }
    /**
     * 如果处于正在运行中，且为定时图片模式，那么则停止定时器
     */
    fun stopIfPossible(){
        // Outside timing-image mode this does nothing, so a running countdown keeps going and
        // still reaches onFinish.
        if (running && MagazineDisplayManager.getInstance().timingImageMode){
            running = false
            cancel()
        }
    }

    fun startCountDown(sourceFrom: Int, magazineId: String?){
        // A call while a countdown runs is ignored, so that run keeps the source and magazine id
        // of the first call.
        if (!running){
            this.sourceFrom = sourceFrom
            this.magazineId = magazineId
            running = true
            start()
        }
    }
}
