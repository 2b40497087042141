package app.haptic

import android.view.HapticFeedbackConstants

/**
 * The raw values behind [HapticFeedbackType]: each type is the View haptic constant it stands for,
 * so the values are distinct and [ViewHapticFeedbackPerformer] maps each to the same constant.
 */
internal object HapticFeedbackTypeValues {
    fun confirm(): Int = HapticFeedbackConstants.CONFIRM

    fun contextClick(): Int = HapticFeedbackConstants.CONTEXT_CLICK

    fun gestureEnd(): Int = HapticFeedbackConstants.GESTURE_END

    fun gestureThresholdActivate(): Int = HapticFeedbackConstants.GESTURE_THRESHOLD_ACTIVATE

    fun longPress(): Int = HapticFeedbackConstants.LONG_PRESS

    fun reject(): Int = HapticFeedbackConstants.REJECT

    fun segmentFrequentTick(): Int = HapticFeedbackConstants.SEGMENT_FREQUENT_TICK

    fun segmentTick(): Int = HapticFeedbackConstants.SEGMENT_TICK

    fun textHandleMove(): Int = HapticFeedbackConstants.TEXT_HANDLE_MOVE

    fun toggleOff(): Int = HapticFeedbackConstants.TOGGLE_OFF

    fun toggleOn(): Int = HapticFeedbackConstants.TOGGLE_ON

    fun virtualKey(): Int = HapticFeedbackConstants.VIRTUAL_KEY
}
