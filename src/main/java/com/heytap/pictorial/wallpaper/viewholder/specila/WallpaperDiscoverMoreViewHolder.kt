/*
 * Binds the "discover more" card in the special wallpaper list. Each bind dims the card when
 * wallpaper recommendation is off, asks the explore service for a cover URL, loads it with Glide,
 * and picks an arrow drawable by layout direction. When the cover URL arrives, a visible red dot
 * fires a show statistic. A click fires a click statistic under the same red-dot check and then
 * opens the subscription list. Both statistics are built by reflection, moved to an IO scheduler
 * when called on the main thread and run inline otherwise, with failures only logged.
 */
package com.heytap.pictorial.wallpaper.viewholder.specila

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Looper
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.transform.RoundedCornersTransformation
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.core.UIServerConfig
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.stats.units.category10000.WallpaperAddGuideShowUnit
import com.heytap.pictorial.stats.units.category10001.WallpaperAddGuideClickUnit
import com.heytap.pictorial.subscription._api.ExploreService
import com.heytap.pictorial.wallpaper.R
import com.heytap.pictorial.wallpaper.bean.special.WallPaperSpecialBaseData
import com.heytap.pictorial.wallpaper.databinding.WallpaperSpecialDiscoverMoreBinding
import com.heytap.pictorial.wallpaper.dialog.WallpaperRecommendGate

import java.util.concurrent.Callable

import kotlin.reflect.full.primaryConstructor

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler

class WallpaperDiscoverMoreViewHolder(private val parentView: ViewGroup) : WallpaperSpecialBaseViewHolder<WallPaperSpecialBaseData>(parentView, R.layout.wallpaper_special_discover_more) {

    /**
     * Nullable, and every use goes through safe calls, so a missing binding silently skips the UI
     * work.
     */
    private val binding: WallpaperSpecialDiscoverMoreBinding? by lazyBinding()
    /**
     * The router lookup runs on first use, which is the first bind, not construction; the cast
     * throws if the result is not an ExploreService.
     */
    private val exploreService by lazy {
        (ReadyGate.awaitInstance().build("/subscription/service").navigation() as ExploreService)
    }

    //控制精选壁纸增加新推荐下发的开关
    private val useNew by lazy {
        // Read once per holder because of lazy, so a config change after the first read is not
        // seen by this instance.
        UIServerConfig.isConfigEnabled2("carousel_wallpaper_recommend_use_new_config", "0")
    }
    /**
     * In dp; converted to pixels in init only when useNew is true, otherwise the layout's own
     * radius stays.
     */
    private val cornerRadius = 12f

    init {
        // Reading useNew here forces the lazy config read during construction.
        if (useNew) {
            binding?.rootCardContainer?.cardCornerRadius = DensityUtils2.dp2px(context, cornerRadius)
        }
    }

    val logTag: String
        get() = "WallpaperDiscoverMoreViewHolder"

    private fun checkHasNewAddContent() {
        PictorialLog.logInfo(logTag, "[checkHasNewAddContent] ")

        // This class never changes the dot's visibility, so the stat depends on whatever state the
        // dot has when the callback runs.
        if (binding?.newAddRedDot?.visibility == View.VISIBLE) {
            fireShowStat()
        }
    }

    private fun loadFirstCoverPic(url: String) {
        val firstCoverPic = binding?.firstCoverPic ?: return
        PictorialLog.logDebug(logTag, "firstCover $url")
        // One opaque light grey drawable serves as both placeholder and error image.
        val bg = ColorDrawable(Color.parseColor("#FFDDDDDD"))
        // CenterCrop runs before the 8dp rounding, so the corners are cut on the final cropped
        // frame.
        Glide.with(context).load(url).apply(
            RequestOptions().transform(
                CenterCrop(),
                RoundedCornersTransformation(
                    DensityUtils2.dp2px(context, 8f), 0))
        ).error(bg).placeholder(bg).into(firstCoverPic)
    }

    fun loadExploreDiscoverPic() {
        // The cover is loaded before the red-dot check, and both happen on every bind, so the show
        // stat can fire once per bind.
        exploreService.getExploreDiscoverPic {
            loadFirstCoverPic(it)
            checkHasNewAddContent()
        }
    }

    override fun bind(data: WallPaperSpecialBaseData, position: Int) {
        // Only alpha changes; the click listener below is still set, so a dimmed card stays
        // clickable.
        binding?.rootView?.alpha = if (WallpaperRecommendGate.isWallpaperRecommendOn()) 1f else 0.1f
        loadExploreDiscoverPic()
        // RTL layouts get the mirrored arrow so it points toward the reading end.
        if (LayoutUtils.isRtl()) {
            binding?.startExploreMore?.setImageResource(R.drawable.end_arrow_rtl)
        } else {
            binding?.startExploreMore?.setImageResource(R.drawable.end_arrow)
        }

        binding?.rootView?.let {
            it.setOnClickDefaults {
                binding?.let { b ->
                    if (b.newAddRedDot?.visibility == View.VISIBLE)
                        firePririNex()
                }
                // On the main thread the click stat is only scheduled, so the activity start does
                // not wait for it.
                exploreService.startSubscriptionListActivityWithOp(it.context, 2)
            }
        }
    }

    /**
     * Returns a Result, so exceptions are captured and never reach the Rx subscriber. A null
     * primaryConstructor skips the chain and yields success(null).
     */
    private class FireShowStatTask : Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> {
            return runCatching {
                // Calls the constructor with no arguments; if it needs any, the call throws and
                // runCatching catches it.
                WallpaperAddGuideShowUnit::class.primaryConstructor?.call()
                        ?.apply { initStatIdAndCategory() }
                        ?.apply {
                            this.type = 3
                        }
                        ?.let {
                            it.fire()
                        }

            }.onFailure {
                PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    /**
     * Same steps as FireShowStatTask, but for the click unit.
     */
    private class FirePririNexTask : Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> {
            return runCatching {
                WallpaperAddGuideClickUnit::class.primaryConstructor?.call()
                        ?.apply { initStatIdAndCategory() }
                        ?.apply {
                            this.type = 3
                        }
                        ?.let {
                            it.fire()
                        }

            }.onFailure {
                PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    private fun fireShowStat() {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            // Subscribed without handlers; the Result wrapper already absorbs errors from the
            // callable.
            io.reactivex.Single.fromCallable(FireShowStatTask())
                    .subscribeOn(Dispatchers.IO.asScheduler())
                    .subscribe()
        } else {
            // Off the main thread, the same build-and-fire steps run directly on the caller's
            // thread.
            runCatching {
                WallpaperAddGuideShowUnit::class.primaryConstructor?.call()
                        ?.apply { initStatIdAndCategory() }
                        ?.apply {
                            this.type = 3
                        }
                        ?.let {
                            it.fire()
                        }
            }.onFailure {
                PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    private fun firePririNex() {
        // Main-thread calls, such as the click handler, go to the IO scheduler instead of firing
        // inline.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            io.reactivex.Single.fromCallable(FirePririNexTask())
                    .subscribeOn(Dispatchers.IO.asScheduler())
                    .subscribe()
        } else {
            runCatching {
                WallpaperAddGuideClickUnit::class.primaryConstructor?.call()
                        ?.apply { initStatIdAndCategory() }
                        ?.apply {
                            this.type = 3
                        }
                        ?.let {
                            it.fire()
                        }
            }.onFailure {
                PictorialLog.logError(
                        "ModelStat",
                        "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }
}
