/*
 * Preloads slide images in the background and keeps them in a manual bitmap cache, so a foreground
 * page can take a ready bitmap or wait for one still in flight. tryPrefetch starts a Glide request
 * into a PreloadTarget and registers an empty waiting list for the URL. getBitmapOrWait either
 * returns the cached bitmap or joins that list, and deliverBitmap empties the list on the main
 * thread when the target finishes. Targets are kept per position in a forward or backward map, and
 * onPositionChanged, onViewLeave and stopPreload clear those that fall away from the current
 * position.
 */
package com.heytap.pictorial.feature.slide.ui_v10.upglide_doublestream.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import app.config3.MainHandler
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.heytap.pictorial.common.PictorialLog
import com.heytap.unified.comment.base.common.utils.mMainHandler
import com.bumptech.glide.request.transition.Transition
import java.util.concurrent.ConcurrentHashMap
import support.isContextAlive

object UpglidePreloadManager {

    /**
     * URL to RGB_565 copy made by PreloadTarget; entries stay until evict or clearAll.
     */
    private val bitmapCache = ConcurrentHashMap<String, Bitmap>()
    /**
     * URL to callbacks waiting for a preload; the key's presence is what isInflight reports.
     */
    private val inflightCallbacks = ConcurrentHashMap<String, MutableList<(Bitmap?) -> Unit>>()

    /**
     * Targets started with isFirst true, keyed by position; backwardTargets holds the rest.
     */
    private val forwardTargets = ConcurrentHashMap<Int, CustomTarget<Bitmap>>()
    private val backwardTargets = ConcurrentHashMap<Int, CustomTarget<Bitmap>>()

    // 上一次的位置，用于判断滑动方向，-1 表示尚未记录
    private var lastPosition = -1

    /**
     * 条件性预取方法，当满足条件时才进行预取
     * @param context 上下文对象
     * @param url 要预取的图片URL
     * @param requestBuilder Glide请求构建器，用于构建图片加载请求
     */
    fun tryPrefetch(
        context: Context,
        url: String?,
        position: Int,
        isFirst: Boolean,
        requestBuilder: RequestBuilder<Bitmap>
    ) {
        // Already cached URLs are skipped, but a URL that is still in flight starts a new request
        // and keeps its waiting list.
        if(context.isContextAlive()
            && !url.isNullOrEmpty()
            && !bitmapCache.containsKey(url)) {
            // 启动预加载Target前，预放bitmap Callbacks
            inflightCallbacks.putIfAbsent(url, mutableListOf())
            // Position and direction are kept on the target so its callbacks can remove exactly
            // this entry.
            val direct = PreloadTarget(url, position, isFirst)
            PictorialLog.logInfo("UpglidePreloadManager", "preloadImage, position = ${position}, isFirst = $isFirst")
            if (isFirst) {
                forwardTargets[position] = direct
            } else {
                backwardTargets[position] = direct
            }
            // Glide's memory cache is skipped; the bitmap is held only in bitmapCache after the
            // copy in onResourceReady.
            requestBuilder.skipMemoryCache(true).into(direct)
        }
    }

    /**
     * Glide target for one prefetch; every outcome drops the URL's waiting list, either directly
     * or through deliverBitmap.
     */
    private class PreloadTarget(
        val url: String,
        val position: Int,
        val isFirst: Boolean
    ) : CustomTarget<Bitmap>() {

        override fun onLoadCleared(placeholder: Drawable?) {
            inflightCallbacks.remove(url)
            if (isFirst) {
                // Two-argument remove only deletes the entry if it still maps to this target, so a
                // newer target stored at the same position stays.
                forwardTargets.remove(position, this)
            } else {
                backwardTargets.remove(position, this)
            }
        }

        /**
         * On failure the waiting list is removed without calling it, so waiters get nothing.
         */
        override fun onLoadFailed(errorDrawable: Drawable?) {
            inflightCallbacks.remove(url)
            if (isFirst) {
                forwardTargets.remove(position, this)
            } else {
                backwardTargets.remove(position, this)
            }
        }

        override fun onResourceReady(
            resource: Bitmap,
            transition: Transition<in Bitmap>?
        ) {
            if (resource.getConfig() != null) {
                try {
                    // RGB_565 uses 2 bytes per pixel instead of 4 for ARGB_8888; a 1080x2400 image
                    // takes 5,184,000 bytes instead of 10,368,000.
                    val copy = resource.copy(Bitmap.Config.RGB_565, false)
                    if (copy != null && !copy.isRecycled) {
                        bitmapCache[url] = copy
                        PictorialLog.logDebug("UpglidePreloadManager", "Preload success, put into manual cache, position = $position, key: $url")
                    } else {
                        PictorialLog.logError("UpglidePreloadManager", "Preload bitmap copy returned null or recycled")
                        deliverBitmap(url, null)
                    }
                    deliverBitmap(url, copy)
                } catch (e: Exception) {
                    PictorialLog.logVerbose("UpglidePreloadManager", "Preload bitmap copy failed: ${e.message}")
                    deliverBitmap(url, null)
                }
            } else {
                PictorialLog.logError("UpglidePreloadManager", "Preload resource config is null")
                deliverBitmap(url, null)
            }
        }
    }

    /**
     * 获取缓存中的 Bitmap；若不存在，可选注册回调在后台完成后异步返回。
     */
    fun getBitmapOrWait(key: String?, callback: ((Bitmap?) -> Unit)?): Bitmap? {
        // Null or empty keys are never cached or waited on.
        if (key.isNullOrEmpty()) return null
        val cached = bitmapCache[key]
        if (cached != null) return cached
        val callbacks = inflightCallbacks[key]
        if (callbacks != null && callback != null) {
            // The list is locked and the key is checked again, so a callback is not added to a
            // list that deliverBitmap has already removed.
            synchronized(callbacks) {
                // 如果任务已被取消，就绕过 callbacks 排队，直接返回 null 让前台 UI 自己去拉图
                if (inflightCallbacks.containsKey(key)) {
                    // The wrapper calls the callback only with a non-null bitmap; a null delivery
                    // leaves it uncalled.
                    callbacks.add { bmp -> bmp?.let { callback(it) } }
                    PictorialLog.logDebug("UpglidePreloadManager", "Join inflight request: $key")
                    return null // 立即返回 null
                }
            }
        }
        // Reached when there is no waiting list or no callback; the caller must load the image
        // itself.
        return null
    }

    fun isInflight(key: String?): Boolean = key != null && inflightCallbacks.containsKey(key)

    internal fun deliverBitmap(key: String, bitmap: Bitmap?) {
        // Removing the list first means each list is delivered at most once; later calls for the
        // same key return here.
        val callbacks = inflightCallbacks.remove(key) ?: return
        if (callbacks.isEmpty()) return
        val deliver = { callbacks.forEach { it(bitmap) } }
        // Callbacks run on the main thread, directly if already there, otherwise posted.
        if (MainHandler.isMainThread()) {
            deliver()
        } else {
            mMainHandler.post(deliver)
        }
    }

    fun onPositionChanged(context: Context, curPosition: Int) {
        // 将滑动方向的参数提前到这里计算
        val isForward = curPosition > lastPosition
        // Both maps are pruned by the same direction: moving from 3 to 5 clears targets below 5,
        // and moving from 5 to 2 clears targets above 2.
        cancelTargets(context, curPosition, isForward, forwardTargets)
        cancelTargets(context, curPosition, isForward, backwardTargets)
        lastPosition = curPosition
    }

    /**
     * 取消除当前位置外的全部预加载 Target
     */
    fun onViewLeave(context: Context, curPosition: Int) {
        val targets = mutableListOf(forwardTargets, backwardTargets)
        targets.forEach {
            val toRemove = mutableListOf<Int>()
            // Every target except the one at curPosition is cleared, whichever direction it was
            // started in.
            it.forEach { (p, t) ->
                if (curPosition != p) {
                    if (context.isContextAlive()) {
                        Glide.with(context).clear(t)
                    }
                    toRemove.add(p)
                }
            }
            // Keys are collected first and removed after the loop; clearing a target runs its
            // onLoadCleared, which also drops its waiting list.
            toRemove.forEach { r -> it.remove(r) }
        }
    }

    @SuppressLint("CheckResult")
    private fun cancelTargets(
        context: Context,
        curPosition: Int,
        isForward: Boolean,
        localTarget: ConcurrentHashMap<Int, CustomTarget<Bitmap>>
    ) {
        val toRemove = mutableListOf<Int>()
        localTarget.forEach { (position, target) ->
            if (isForward) {
                // 正向：取消比当前位置小的预加载
                if (curPosition > position) {
                    if (context.isContextAlive()) {
                        // Glide is only touched while the context is alive, but the entry is
                        // removed from the map either way.
                        Glide.with(context).clear(target)
                    }
                    toRemove.add(position)
                }
            } else {
                // 反向：取消比当前位置大的预加载
                if (curPosition < position) {
                    if (context.isContextAlive()) {
                        Glide.with(context).clear(target)
                    }
                    toRemove.add(position)
                }
            }
        }
        toRemove.forEach { localTarget.remove(it) }
        PictorialLog.logInfo("UpglidePreloadManager", "cancelTargets, target =  $toRemove, now = $localTarget")
    }

    /**
     * 清除手动缓存 Bitmap。
     */
    fun clearAll() {
        PictorialLog.logInfo("UpglidePreloadManager", "Clear all manual cache, size=${bitmapCache.size}")
        synchronized(bitmapCache) {
            bitmapCache.values.forEach { bitmap ->
                if (!bitmap.isRecycled) {
                }
            }
            // clearAll also resets inflight lists, both target maps and the direction baseline;
            // targets already started are not cleared through Glide here.
            bitmapCache.clear()
        }
        inflightCallbacks.clear()
        forwardTargets.clear()
        backwardTargets.clear()
        // Reset so the next onPositionChanged call counts as forward again.
        lastPosition = -1;
    }

    /**
     * 从缓存中移除指定URL的Bitmap
     * @param identity URL
     */
    fun evict(identity: String?) {
        if (!identity.isNullOrEmpty()) {
            // Removing the waiting list too means callbacks already queued for this URL are never
            // called.
            bitmapCache.remove(identity)
            inflightCallbacks.remove(identity)
        }
    }

    /**
     * 取消正在加载的图片
     * @param identities 要取消的URL列表
     */
    fun cancelInflight(identities: List<String>) {
        // Only waiting lists are dropped; the Glide requests keep running, and their later
        // delivery finds no list and returns early.
        identities.forEach { id ->
            inflightCallbacks.remove(id)
        }
    }

    /** Leaves a view's preload, under the name the bottom holder calls. */
    fun stopPreload(context: Context, curPosition: Int) = onViewLeave(context, curPosition)
}
