/*
 * Wires touch handling for the album, torch and torch-tip views, giving each binding its own
 * PressFeedbackHelper so their scale animations stay independent. The torch state lives in
 * torchOn: toggleTorch asks the listener before flipping it, and refreshTorchAnimation brings the
 * icon's animation in line with it. The touch handlers live in the companion object, so they
 * receive the helper instance as a parameter to reach torchOn.
 */
package com.garberex.appcompat.scanview

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

class RotateIconHelper {

    private var torchOn = false

    @SuppressLint("ClickableViewAccessibility")
    fun bindAlbumTouchEvent(ivAlbum: RotateLottieAnimationView, onClickAlbumAction: View.OnClickListener) {
        // Created once per binding and captured by the listener, so its animation state carries
        // across this view's touch events.
        val pressFeedbackHelper = PressFeedbackHelper()
        ivAlbum.setOnTouchListener { view, event ->
            return@setOnTouchListener handleAlbumTouch(pressFeedbackHelper, ivAlbum, onClickAlbumAction, view, event)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    fun bindTorchTouchEvent(torchIv: RotateLottieAnimationView, onTorchStateChangeListener: OnTorchStateChangeListener) {
        val pressFeedbackHelper = PressFeedbackHelper()
        torchIv.setOnTouchListener { view, event ->
            return@setOnTouchListener handleTorchTouch(pressFeedbackHelper, torchIv, this, onTorchStateChangeListener, view, event)
        }
    }

    fun bindTorchTipTouchEvent(torchTipGroup: TorchTipGroup, torchIv: RotateLottieAnimationView,
                               onTorchStateChangeListener: OnTorchStateChangeListener) {
        val pressFeedbackHelper = PressFeedbackHelper()
        val pressFeedbackHelper2 = PressFeedbackHelper()
        // The first action scales the tip view down. The second scales it back, then presses the
        // torch icon; when that press animation ends, it releases the icon and toggles the torch,
        // so the torch changes only after a visible press.
        torchTipGroup.setOnTouchActions({
            torchTipGroup.getTipView()?.let { pressFeedbackHelper.executeScaleAnimator(true, it) }
        }, {
            torchTipGroup.getTipView()?.let { pressFeedbackHelper.executeScaleAnimator(false, it) }
            pressFeedbackHelper2.executeScaleAnimator(true, torchIv) {
                pressFeedbackHelper2.executeScaleAnimator(false, torchIv)
                toggleTorch(torchIv, onTorchStateChangeListener)
            }
        })
    }

    fun refreshTorchAnimation(view: RotateLottieAnimationView) {
        if (torchOn) {
            view.playIconAnimation()
        } else {
            view.stopIconAnimation()
            // Resets to the first frame so the off icon doesn't stay on whatever frame the
            // animation stopped at.
            view.setFrame(0)
        }
    }

    /**
     * Only records the state; refreshTorchAnimation must run afterwards for the icon to show it.
     */
    fun setTorchOn(torchOn: Boolean) {
        this.torchOn = torchOn
    }

    fun toggleTorch(view: RotateLottieAnimationView, listener: OnTorchStateChangeListener) {
        // The state only flips when the listener accepts the change
        if (listener.onTorchStateChange(!torchOn)) {
            torchOn = !torchOn
            refreshTorchAnimation(view)
        }
    }

    companion object {

        private fun handleAlbumTouch(pressFeedbackHelper: PressFeedbackHelper, ivAlbum: RotateLottieAnimationView,
                             onClickAlbumAction: View.OnClickListener, view: View, event: MotionEvent): Boolean {
            // Returning true on ACTION_DOWN keeps the rest of the gesture coming to this listener.
            // ACTION_UP releases the scale and fires the click, then returns false like every
            // other action.
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    pressFeedbackHelper.executeScaleAnimator(true, ivAlbum)
                    return true
                }
                MotionEvent.ACTION_UP -> {
                    pressFeedbackHelper.executeScaleAnimator(false, ivAlbum)
                    onClickAlbumAction.onClick(ivAlbum)
                }
            }
            return false
        }

        private fun handleTorchTouch(pressFeedbackHelper: PressFeedbackHelper, torchIv: RotateLottieAnimationView,
                             rotateIconHelper: RotateIconHelper, onTorchStateChangeListener: OnTorchStateChangeListener,
                             view: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    pressFeedbackHelper.executeScaleAnimator(true, torchIv)
                    return true
                }
                MotionEvent.ACTION_UP -> {
                    pressFeedbackHelper.executeScaleAnimator(false, torchIv)
                    // Goes through the helper instance so the shared torchOn state is read and
                    // updated.
                    rotateIconHelper.toggleTorch(torchIv, onTorchStateChangeListener)
                }
            }
            return false
        }
    }
}
