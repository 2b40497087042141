/*
 * Fires two reporting events and decides and drives the puzzle hint on the wallpaper entry. Each
 * stat is built by reflectively calling the unit's no-argument primary constructor, filling its
 * fields and calling fire inside runCatching, so a failure is only logged. From the main thread
 * that work is wrapped in a Callable and run on the IO dispatcher's scheduler; otherwise it runs
 * inline. The puzzle decision reads and stamps a day of year and a year in the store
 * LocalDataStore keeps, together with its clicked flag. startAnimation schedules a delayed fade
 * whose pending start is held in one shared disposable, which stopAnimation3 and later
 * startAnimation calls dispose.
 */
package com.heytap.pictorial.wallpaper.utils

import android.os.Looper
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.widget.COUIMoveEaseInterpolator
import com.heytap.pictorial.stats.base.BaseStatUnit
import com.heytap.pictorial.stats.units.category10000.WallpaperAddGuideShowUnit
import com.heytap.pictorial.stats.units.category10001.WallpaperViewPageClickUnit
import com.heytap.pictorial.wallpaper.widget.WallpaperEntryView
import io.reactivex.disposables.Disposable
import io.reactivex.Observable
import io.reactivex.Single
import java.util.Calendar
import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit
import kotlin.reflect.full.primaryConstructor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import schedulers.MainThreadSchedulers

object SpecialWallpaperHelper {

    /**
     * Pending delayed start of the fade. It is replaced on each startAnimation and disposed by
     * stopAnimation3, so a start scheduled less than 400 ms earlier never fires.
     */
    private var animationDisposable: Disposable? = null

    /**
     * Deferred form of the view-page stat for the main-thread path of fireViewPagePririNex; its
     * steps mirror the inline branch there.
     */
    private class ViewPagePririNexCallable(
        private val caseType: Int,
        private val contentId: String,
        private val position: Int,
        private val totalNum: Int,
        private val refer: Int
    ) : Callable<Result<Unit?>> {

        /**
         * Returns a Result instead of throwing, so the Single built around it completes normally
         * even when building or firing the stat fails.
         */
        override fun call() = runCatching {
            (WallpaperViewPageClickUnit::class.primaryConstructor?.call() as BaseStatUnit?)?.apply {
                initStatIdAndCategory()
                (this as WallpaperViewPageClickUnit).apply {
                    this.case = (caseType)
                    this.content_id = (contentId)
                    this.position = (this@ViewPagePririNexCallable.position)
                    // Zero, the default, leaves total_num untouched, so callers that pass no count
                    // send no override.
                    if (totalNum != 0) {
                        this.total_num = (totalNum)
                    }
                    this.referer = (refer)
                }
            }?.fire()
        }.apply {
            exceptionOrNull()?.let {
                PictorialLog.e("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    private class AddGuideStatCallable : Callable<Result<Unit?>> {

        override fun call() = runCatching {
            (WallpaperAddGuideShowUnit::class.primaryConstructor?.call() as BaseStatUnit?)?.apply {
                initStatIdAndCategory()
                (this as WallpaperAddGuideShowUnit).apply {
                    // The add-guide exposure is always reported with type 2.
                    this.type = (2)
                }
            }?.fire()
        }.apply {
            exceptionOrNull()?.let {
                PictorialLog.e("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
            }
        }
    }

    fun fireViewPagePririNex(
        caseType: Int,
        contentId: String,
        position: Int,
        totalNum: Int = 0,
        refer: Int = 0
    ) {
        // on the main thread the stat is fired on the IO scheduler instead
        val isMainThread = Looper.getMainLooper() == Looper.myLooper()
        // Looper.myLooper() is null on a thread without a looper, which also counts as off the
        // main thread here.
        if (isMainThread) {
            Single.fromCallable(
                ViewPagePririNexCallable(
                    caseType,
                    contentId,
                    position,
                    totalNum,
                    refer
                )
            )
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            // Off the main thread the same steps run inline on the caller's thread; keep them in
            // step with ViewPagePririNexCallable.
            runCatching {
                (WallpaperViewPageClickUnit::class.primaryConstructor?.call() as BaseStatUnit?)?.apply {
                    initStatIdAndCategory()
                    (this as WallpaperViewPageClickUnit).apply {
                        this.case = (caseType)
                        this.content_id = (contentId)
                        this.position = (position)
                        // Same zero rule as the callable: a total of 0 is not written.
                        if (totalNum != 0) {
                            this.total_num = (totalNum)
                        }
                        this.referer = (refer)
                    }
                }?.fire()
            }.apply {
                exceptionOrNull()?.let {
                    PictorialLog.e("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }
        }
    }

    fun isWallpaperOptional(): Boolean {
        // getCachedMmkv returns the store only after some LocalDataStore accessor has opened it;
        // before that this yields false.
        return LocalDataStore.getCachedMmkv()?.getBoolean("key_wallpaper_optional",false) ?: false
    }

    fun setWallpaperOptional(isEmpty: Boolean) {
        // Like the reader, this writes nothing while LocalDataStore has not yet opened its store.
        LocalDataStore.getCachedMmkv()?.putBoolean("key_wallpaper_optional", isEmpty)
    }

    fun isShowPuzzleView2(): Boolean {
        PictorialLog.d("PuzzleShowViewUtils", "PuzzleShowViewUtils # isShowPuzzleView()")
        return if (LocalDataStore.isWallpaperClicked()) {
            PictorialLog.d("PuzzleShowViewUtils", "PuzzleShowViewUtils getWallPaperIsClicked =true")
            shouldShowPuzzleToday()
        } else {
            // Not clicked yet: the puzzle shows, and today's day of year and year are stamped as
            // the start of the next 7-day wait. Because shouldShowPuzzleToday clears the clicked
            // flag when it fires, the puzzle shows on every call until the user clicks again.
            LocalDataStore.getCachedMmkv()?.putInt("key_wallpaper_of_your_choice",Calendar.getInstance().get(Calendar.DAY_OF_YEAR))
            LocalDataStore.getCachedMmkv()?.putInt("key_wallpaper_of_your_choice_year",Calendar.getInstance().get(Calendar.YEAR))
            PictorialLog.d("PuzzleShowViewUtils", "PuzzleShowViewUtils isShowPuzzleView =true")
            true
        }
    }

    private fun shouldShowPuzzleToday(): Boolean {
        val today = Calendar.getInstance()
        val currentYear = today.get(Calendar.YEAR)
        val currentDay = today.get(Calendar.DAY_OF_YEAR)

        val lastChooseDay = LocalDataStore.getCachedMmkv()?.getInt("key_wallpaper_of_your_choice", 0)
        val lastChooseYear = LocalDataStore.getCachedMmkv()?.getInt("key_wallpaper_of_your_choice_year", 0)

        PictorialLog.d("PuzzleShowViewUtils", "oldDay = $lastChooseDay" + "newDay = $currentDay")
        // Within the same year, the puzzle returns after at least 7 days: last day 100, today 106
        // gives 6 and false, while today 107 gives 7 and true. A later year always shows, as with
        // day 360 and then day 2 of the next year. Nothing stored reads as year 0, so that case
        // shows too.
        val showAgain = if (currentYear <= lastChooseYear!!) currentDay - lastChooseDay!! >= 7 else true
        if (showAgain) {
            // Re-stamps today and clears the clicked flag, which sends the next isShowPuzzleView2
            // call back through the not-clicked branch.
            LocalDataStore.getCachedMmkv()?.putInt("key_wallpaper_of_your_choice",currentDay)
            LocalDataStore.getCachedMmkv()?.putInt("key_wallpaper_of_your_choice_year",currentYear)
            LocalDataStore.setWallpaperClicked(false)
            return true
        }
        return false
    }

    fun startAnimation(newTagView: View?, wallpaperEntryView: WallpaperEntryView?, currentList: List<String>, animationView: View?) {
        newTagView?.apply { visibility = View.VISIBLE }
        wallpaperEntryView?.apply { visibility = View.VISIBLE }
        wallpaperEntryView?.apply { setPictorialCardList(currentList) }
        PictorialLog.d("PuzzleShowViewUtils", "WallpaperItemViewHolder # startAnimation")
        val easeInterpolator = COUIMoveEaseInterpolator()
        // Fades from fully opaque to fully transparent over 3000 ms. fillAfter keeps the view
        // transparent after the end instead of snapping back.
        val alphaAnimation = AlphaAnimation(1.0f, 0.0f)

        alphaAnimation.duration = 3000
        alphaAnimation.interpolator = easeInterpolator
        alphaAnimation.fillAfter = true

        // Cancels a start still waiting from an earlier call, so rapid calls leave only the latest
        // one pending.
        animationDisposable?.dispose()
        // The fade starts on animationView 400 ms after subscription, on
        // MainThreadSchedulers.scheduler.
        animationDisposable = Observable
            .fromCallable {
                animationView?.startAnimation(alphaAnimation)
            }
            .delaySubscription(400, TimeUnit.MILLISECONDS, MainThreadSchedulers.scheduler)
            .subscribeOn(MainThreadSchedulers.scheduler)
            .subscribe()
        // Attached after scheduling but before the 400 ms delay runs out, so the listener is in
        // place when the fade starts. It only logs the end.
        alphaAnimation.setAnimationListener(PuzzleAnimationListener())
    }

    fun stopAnimation3(animationView: View?, gongView: View?) {
        // Cancels and resets whatever animation is attached, then clearAnimation detaches it,
        // which undoes the kept fillAfter state.
        animationView?.animation?.apply {
            cancel()
            reset()
        }
        animationView?.clearAnimation()
        PictorialLog.d("PuzzleShowViewUtils", "PuzzleShowViewUtils # stopAnimation()")
        gongView?.visibility = View.GONE
        // Also drops a start still inside its 400 ms delay, so the fade cannot begin after this
        // stop.
        animationDisposable?.dispose()
    }

    /**
     * Marks the puzzle loop as started after startAnimation; the fade itself is driven by the
     * animation set up there, so this only records the start.
     */
    fun startLoop() {
        PictorialLog.d("PuzzleShowViewUtils", "PuzzleShowViewUtils # startLoop()")
    }

    private class PuzzleAnimationListener : Animation.AnimationListener {
        override fun onAnimationRepeat(animation: Animation?) {
        }

        override fun onAnimationEnd(animation: Animation?) {
            PictorialLog.d("PuzzleShowViewUtils", "PuzzleShowViewUtils # onAnimationEnd")
        }

        override fun onAnimationStart(animation: Animation?) {
        }
    }

    /**
     * Uses the same main-thread split as fireViewPagePririNex, with AddGuideStatCallable as the
     * deferred form of the inline branch below.
     */
    fun fireAddGuideStat() {
        // on the main thread the stat is fired on the IO scheduler instead
        val isMainThread = Looper.getMainLooper() == Looper.myLooper()
        if (isMainThread) {
            Single.fromCallable(
                AddGuideStatCallable()
            )
                .subscribeOn(Dispatchers.IO.asScheduler())
                .subscribe()
        } else {
            runCatching {
                (WallpaperAddGuideShowUnit::class.primaryConstructor?.call() as BaseStatUnit?)?.apply {
                    initStatIdAndCategory()
                    (this as WallpaperAddGuideShowUnit).apply {
                        this.type = (2)
                    }
                }?.fire()
            }.apply {
                exceptionOrNull()?.let {
                    PictorialLog.e("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
                }
            }
        }
    }

    /** Reports a wallpaper add click, under the name the more-wallpapers page calls. */
    fun statWallpaperAddClick(caseType: Int, contentId: String, position: Int, totalNum: Int = 0, refer: Int = 0) =
        fireViewPagePririNex(caseType, contentId, position, totalNum, refer)

    /** Reports a wallpaper operation, under the name the more-wallpapers page calls. */
    fun statWallpaperOperation(caseType: Int, contentId: String, position: Int, totalNum: Int = 0, refer: Int = 0) =
        fireViewPagePririNex(caseType, contentId, position, totalNum, refer)

    /** Whether the puzzle view shows, under the name the new wallpaper setting page reads. */
    fun shouldShowPuzzle(): Boolean = isShowPuzzleView2()

    /** Whether the puzzle view shows, under the name the default special page reads. */
    fun isPuzzleEnabled(): Boolean = isShowPuzzleView2()

    /** Whether the special explore version is on, under the name the miner holder reads. */
    fun isSpecialEnabled(): Boolean = com.heytap.pictorial.wallpaper.WallPaperActivity.isSpecialExploreVersion()

    /** Stores whether the wallpapers are optional, under the name the miner holder calls. */
    fun setMineEmpty(isEmpty: Boolean) = setWallpaperOptional(isEmpty)

    /** Stops the entry animations, under the name the miner holder calls. */
    fun resetAnimationViews(animationView: View?, gongView: View?) = stopAnimation3(animationView, gongView)
}
