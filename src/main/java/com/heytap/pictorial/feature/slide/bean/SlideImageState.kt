package com.heytap.pictorial.feature.slide.bean

import android.graphics.Bitmap

/**
 * Holds the loaded bitmaps and drawables for one slide image. release() returns it to its unloaded
 * state.
 */
class SlideImageState
{
    /**
     * Main bitmap.
     */
    var mainBitmap: android.graphics.Bitmap? = null
    /**
     * Bg bitmap.
     */
    var bgBitmap: android.graphics.Bitmap? = null

    /**
     * Icon bitmap.
     */
    var iconBitmap: android.graphics.Bitmap? = null

    /**
     * Shadow bitmap.
     */
    var shadowBitmap: android.graphics.Bitmap? = null

    /**
     * Mask bitmap.
     */
    var maskBitmap: android.graphics.Bitmap? = null
    /**
     * Cover bitmap.
     */
    var coverBitmap: android.graphics.Bitmap? = null
    /**
     * Url of main image.
     */
    var imageUrl: kotlin.String? = null
    /**
     * Caption of image if exist.
     */
    var caption: kotlin.String? = null
    /**
     * If states be loaded.
     */
    var loaded: kotlin.Boolean = false
    /**
     * Lock used while loading.
     */
    var loadLock: java.util.concurrent.locks.ReentrantLock? = null

    /**
     * Background drawable.
     */
    var bgDrawable: android.graphics.drawable.GradientDrawable? = null

    /**
     * Border drawable.
     */
    var borderDrawable: android.graphics.drawable.GradientDrawable? = null
    /**
     * Whether a background is set.
     */
    var hasBackground: kotlin.Boolean = false
    /**
     * Whether a border is set.
     */
    var hasBorder: kotlin.Boolean = false
    /**
     * Whether the page's entry animation is still to run.
     */
    var hasAnimation: kotlin.Boolean = false
    /**
     * Tag.
     */
    var tag: kotlin.String? = null

    /**
     * Cache of bitmaps.
     */
    val bitmapCache: MutableMap<Int, Bitmap> = mutableMapOf()

    /** Id of the image the cover bitmap shows ("" when none); a video holder reuses the cover only for that image. */
    var coverImageId: String = ""

    /** Whether the page's shared cover overlay is on screen now. */
    var isCoverShowing: Boolean = false

    /** The blurred picture shown as a horizontal video's first frame, above and below the video. */
    var blurBitmap: android.graphics.Bitmap? = null

    /** A group-info request the first-image preload left for the holder to show, or null. */
    var pendingGroupInfo: Any? = null

    /** Whether the preloaded first image still has its group info to show. */
    var groupInfoPending: Boolean = false

    /** Whether the holder loads the full image after showing the preloaded first bitmap. */
    var reloadAfterPreload: Boolean = false

    /**
     * Clean up.
     */
    fun release() {
        // Only main, bg, icon and cover bitmaps are recycled. Shadow and mask references are
        // dropped without recycle, and bitmaps in bitmapCache are only removed from the map.
        this.mainBitmap?.recycle()
        this.bgBitmap?.recycle()
        this.iconBitmap?.recycle()
        this.coverBitmap?.recycle()
        // References are cleared after recycling, so later null checks treat the bitmaps as absent
        // instead of touching recycled ones.
        this.mainBitmap = null
        this.bgBitmap = null
        this.shadowBitmap = null
        this.maskBitmap = null
        this.iconBitmap = null
        this.coverBitmap = null
        this.imageUrl = null
        this.caption = null
        // Resetting loaded and dropping loadLock means the next load starts over as if the state
        // were new.
        this.loaded = false
        this.loadLock = null
        this.bgDrawable = null
        this.borderDrawable = null
        this.hasBackground = false
        this.hasBorder = false
        this.tag = null
        bitmapCache.clear()
    }

    /** Whether the picture has its animation, under the name the bottom mask reads. */
    fun hasAni(): kotlin.Boolean = hasAnimation

    /** Whether the cover shows, under the name the stream cover manager reads. */
    fun isCoverEnabled() = isCoverShowing

    /** The cover's blurred bitmap, under the name the stream cover manager reads. */
    fun getHorizontalBitmap() = blurBitmap
}
