/*
 * Lays out wallpaper cards in a horizontal carousel and restyles each card as it moves: handleView
 * scales it by its distance from the center, may tilt it around the Y axis, and passes an alpha to
 * holders that implement AlphaListener. clampScroll records the last delta and direction, which
 * computeRotation and getRotationStep then read, so rotation depends on the scroll step just
 * before it. onScrollStateChanged tracks dragging. recyclerView must be assigned before the first
 * layout pass, because handleView reads it.
 */
package com.heytap.pictorial.wallpaper.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.wallpaper.callback.AlphaListener
import com.heytap.pictorial.common_ui.utils.DensityUtils
import com.heytap.pictorial.common_ui.view.card.PictorialCustomCardLayoutManager
import kotlin.math.abs

class WallPaperCardLayoutManager : PictorialCustomCardLayoutManager(null, false, false, 0) {

	lateinit var recyclerView: WallPaperCardRecyclerView
	var isDragging :Boolean = false
	private var lastDx: Int = 0
	/**
	 * Holds 1 after a negative dx, 2 after a positive dx, and 0 once scrolling is idle.
	 */
	var lastDirection: Int = 0
	/**
	 * Set when dx flips sign; cleared when the angle reaches ±23 while dragging, when it reaches 0
	 * otherwise, or on idle.
	 */
	var isChangeDirection :Boolean = false

	override fun clampScroll(dx: Int, hasScrollX: Int): Int {
		lastDx = dx
		var clampedDx = dx
		if (dx > 0) {
			if (lastDirection == 1){
				isChangeDirection = true
			}
			lastDirection = 2
		} else if(dx < 0) {
			if (lastDirection == 2){
				isChangeDirection = true
			}
			lastDirection = 1
		}
		// Outside loop mode the offset stays within 0..getMaxScroll(); for example, hasScrollX 50
		// with dx -80 becomes a step of -50, which lands exactly on 0.
		if (!isLoop()) {
			if (hasScrollX + dx < 0) {
				clampedDx = -hasScrollX
			} else if (hasScrollX + dx > getMaxScroll()) {
				clampedDx = getMaxScroll() - hasScrollX
			}
		}
		return clampedDx
	}

	fun computeAlpha(pos: Int, x: Int): Float {
		// Alpha grows linearly with distance from center and is clamped to 0..1; with an interval
		// of 200, a card 400 px away gets 0.05 / 200 × 400 = 0.1.
		val alpha = abs(0.05f / (getItemInterval() * 1.0f) * x).coerceAtLeast(0f).coerceAtMost(1F)
		log("computeAlpha, pos:$pos, alpha:$alpha")
		return alpha
	}

	/**
	 * @return ISS指在滑动期间卡片旋转角度的变化量。[-23°， 23°]
	 */
	fun computeRotation(
		currentRotationY: Float,
		x: Int,
		hasScroll: Int
	): Float {
		// left is the offset within one interval; iss scales it so that half an interval maps to
		// 23. For example, interval 200 and hasScroll 250 give left 50 and iss 50 × (23 / 100) =
		// 11.5.
		val right = Math.abs(hasScroll) % (getItemInterval() * 2)
		val left = Math.abs(hasScroll) % getItemInterval()
		val iss = (left * (23f / (getItemInterval() / 2))).apply {
			if (left != right) {
				getItemInterval() - this
			}
		}
		log("computeRotation, currentRotationY:$currentRotationY, " +
				"isChangeDirection:$isChangeDirection, currentDx:$lastDx, iss:$iss")
		// While dragging, a direction change steps the current angle by getRotationStep (4 × the
		// last dx); otherwise the angle follows iss, shifted down by 46 for non-positive steps.
		// Either way it is capped at ±23.
		return if (isDragging) {
			if (lastDx > 0f) {
				if (currentRotationY < 23f) {
					if (isChangeDirection) (currentRotationY + getRotationStep()).coerceAtMost(23f) else iss.coerceAtMost(23f)
				} else {
					23f
				}
			} else {
				if (currentRotationY > -23f) {
					if (isChangeDirection) (currentRotationY + getRotationStep()).coerceAtLeast(-23f) else
						(iss - 46f).coerceAtLeast(-23f)
				} else {
					-23f
				}
			}.apply {
				if (Math.abs(this) == 23f){
					isChangeDirection = false
				}
			}
		} else {
			// After release, each call moves the angle toward 0 by the step and stops at 0; for
			// example, lastDx 3 with rotation 10 gives 10 − 12, which is clamped to 0.
			if (lastDx > 0) {
				when {
					currentRotationY > 0f -> (currentRotationY - getRotationStep()).coerceAtLeast(0f)
					currentRotationY < 0f -> (currentRotationY + getRotationStep()).coerceAtMost(0f)
					else -> 0f
				}
			} else {
				when {
					currentRotationY > 0f -> (currentRotationY + getRotationStep()).coerceAtLeast(0f)
					currentRotationY < 0f -> (currentRotationY - getRotationStep()).coerceAtMost(0f)
					else -> 0f
				}
			}.apply {
				if (this == 0f){
					isChangeDirection = false
				}
			}
		}
	}

	fun computeScale(x: Int): Float {
		return (1.0f - abs((x * 7.0f / (96.0f * getItemInterval())))).let {
			if (it < 0) {
				0f
			} else if (it > 1) {
				1f
			} else {
				it
			}
		}
	}

	fun getMaxScroll(): Int {
		// This is the offset of the last card; with 5 items and an interval of 200 it is 800.
		return getItemInterval() * (getItemCount() - 1)
	}

	fun getRotationStep(): Int {
		return lastDx * 4
	}

	fun resetRotation() {
		for (i in 0 until childCount) {
			getChildAt(i)?.apply {
				if (this.rotationY != 0F) {
					this.rotationY = 0F
				}
			}
		}
	}


	override fun getCardWidth(): Int {
		// 预留93 dp 后按四分之一计算卡片宽度
		return (getTotalWidth() - DensityUtils.dpToPx(getContext(), 93f)) / 4
	}

	override fun onScrollStateChanged(state: Int) {
		super.onScrollStateChanged(state)
		when (state) {
			RecyclerView.SCROLL_STATE_IDLE -> {
				// Idle clears all direction bookkeeping so the next gesture starts fresh; rotation
				// is reset here only when the scroll that ended was not a drag.
				if (!isDragging){
					resetRotation()
				}
				isDragging = false
				isChangeDirection = false
				lastDirection = 0
			}

			RecyclerView.SCROLL_STATE_DRAGGING -> {
				isDragging = true
			}
		}
	}


	override fun handleView(pos: Int, view: View, moveDistanceToCenter: Int, hasScroll: Int) {
		log("handleView, pos:$pos, moveDistanceToCenter:$moveDistanceToCenter, rotationY:${view.rotationY}")
		// Scale falls by 7/96 per interval of distance; a card one interval from center gets about
		// 0.927.
		computeScale(moveDistanceToCenter).run {
			view.scaleX = this@run
			view.scaleY = this@run
		}
		if (isRotationEnabled()) {
			val rotation = computeRotation(view.rotationY, moveDistanceToCenter, hasScroll)
			log("handleView, pos:$pos, rotation:$rotation")
			view.rotationY = rotation
		}
		val holder = recyclerView.getChildViewHolder(view)
		if (holder is AlphaListener) {
			holder.setAlpha(computeAlpha(pos, moveDistanceToCenter))
		}
	}

}
