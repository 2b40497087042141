/*
 * Extends the card recycler view so that lifting or cancelling a touch marks the list for a snap,
 * which runs as snapToCenter(400) once scrolling goes idle. onScrolled asks the layout manager for
 * the center position and, if it changes after a touch release, reports a carousel stat with case
 * 3. The companion holds the stat reporters: each builds its stat unit through its primary
 * constructor by reflection, sets id, category and case, fires it, and logs any failure instead of
 * throwing.
 */
package com.heytap.pictorial.wallpaper.ui

import android.content.Context
import android.os.Looper
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.view.card.PictorialCustomCardRecyclerView
import com.heytap.pictorial.stats.units.category10001.WallPaperCarouselClickUnit
import com.heytap.pictorial.stats.units.category10001.WallpaperGuideClick
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import kotlin.reflect.full.primaryConstructor
import java.util.concurrent.Callable

class WallPaperCardRecyclerView(context: Context, attrs: AttributeSet?) :
	PictorialCustomCardRecyclerView(context, attrs) {
	private var needsSnap = false
	var isTouchReleased: Boolean = false//触摸是否释放
	private var lastCenterPos: Int = 0

	init {
		// Fling friction is 2.5 times the platform default, so flings stop sooner.
		setHorizontalFlingFriction(ViewConfiguration.getScrollFriction() * 2.5f)
	}

	override fun onScrollStateChanged(state: Int) {
		super.onScrollStateChanged(state)
		// needsSnap is cleared first, so a later idle does not snap again unless a new release
		// sets it.
		if (state == SCROLL_STATE_IDLE && needsSnap) {
			needsSnap = false
			snapToCenter(400)
		}
	}

	override fun onScrolled(dx: Int, dy: Int) {
		super.onScrolled(dx, dy)
		layoutManger.findCenterPosition().run {
			if (lastCenterPos != this) {
				val currentPos = this
				this.also {
					lastCenterPos = currentPos
					PictorialLog.logInfo("WallPaperCardRecyclerView", "onScrolled:lastCenterPos:$lastCenterPos, current:$currentPos")
					// Only the first center change after a release fires the stat; clearing
					// isTouchReleased keeps further changes in the same fling from firing it
					// again.
					if (isTouchReleased) {
						isTouchReleased = false
						fireCarouselPririNex(3)
					}
				}
			}
		}
	}

	override fun onTouchEvent(e: MotionEvent?): Boolean {
		when {
			// Both ACTION_UP and ACTION_CANCEL count as a release; the flags are set before the
			// base class handles the event.
			e?.actionMasked == MotionEvent.ACTION_UP || e?.actionMasked == MotionEvent.ACTION_CANCEL -> {
				// 手指释放
				needsSnap = true
				isTouchReleased = true
			}
		}
		return super.onTouchEvent(e)
	}

	override fun stopScroll() {
		// Stopping an active scroll drops any pending snap, so no snap follows the stop; when the
		// list is already idle, the call does nothing at all.
		if (scrollState != SCROLL_STATE_IDLE) {
			needsSnap = false
			super.stopScroll()
		}
	}

	companion object {

		/** Reports clicks on the wallpaper guide cards. */
		class WallPaperGuideEventRecorder {
			/** Fires wallpaper_guide_click with [caseValue] as the click type, off the main thread. */
			fun wallPaperGuideClick(caseValue: Int) {
				// If the class has no primary constructor, the safe call skips the whole block
				// silently; a constructor that needs arguments throws inside runCatching and is
				// logged.
				Single.fromCallable(Callable {
					runCatching {
						WallpaperGuideClick::class.primaryConstructor?.call()?.run {
							initStatIdAndCategory()
							case = caseValue
							fire()
						}
					}.onFailure {
						PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
					}
				}).subscribeOn(Dispatchers.IO.asScheduler()).subscribe()
			}
		}

		val sWallPaperGuideEventRecorder = WallPaperGuideEventRecorder()

		private class FireStatTask(private val caseValue: Int) : Callable<Result<Unit?>> {
			override fun call(): Result<Unit?> = runCatching {
				WallPaperCarouselClickUnit::class.primaryConstructor?.call()?.run {
					initStatIdAndCategory()
					case = caseValue
					fire()
				}
			}.onFailure {
				PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
			}
		}

		/**
		 * On the main thread the task is handed to Single with the IO dispatcher as scheduler. On
		 * other threads the stat fires inline. Failures are logged, not thrown.
		 */
		fun fireCarouselPririNex(caseValue: Int) {
			// Loopers are compared, so a background thread without a looper also fires the stat
			// inline.
			if (Looper.getMainLooper() == Looper.myLooper()) {
				Single.fromCallable(FireStatTask(caseValue))
					.subscribeOn(Dispatchers.IO.asScheduler())
					.subscribe()
			} else {
				runCatching {
					WallPaperCarouselClickUnit::class.primaryConstructor?.call()?.run {
						initStatIdAndCategory()
						case = caseValue
						fire()
					}
				}.onFailure {
					PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
				}
			}
		}
	}
}
