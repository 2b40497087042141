package app.haptic

import android.view.View

/**
 * Implementation of [HapticFeedbackPerformer] that uses
 * [View.performHapticFeedback] to perform haptic feedback.
 *
 * @param view The [View] to use for performing haptic feedback.
 */
class ViewHapticFeedbackPerformer(private val view: View) : HapticFeedbackPerformer {

    /**
     * Maps the given [HapticFeedbackType] value to the matching
     * View haptic feedback constant value and performs it.
     * Unknown types are ignored.
     *
     * @param hapticFeedbackType The type of haptic feedback to perform.
     */
    override fun perform(hapticFeedbackType: Int) {
        // Branches are tried in order, so if two types share a value, only the first one runs; a
        // value matching no branch does nothing.
        when (hapticFeedbackType) {
            HapticFeedbackType.confirm() -> {
                // The numbers passed here are the View haptic constants this type maps to, each
                // left unnamed.
                view.performHapticFeedback(16)
            }

            HapticFeedbackType.contextClick() -> {
                view.performHapticFeedback(6)
            }

            HapticFeedbackType.gestureEnd() -> {
                view.performHapticFeedback(13)
            }

            HapticFeedbackType.gestureThresholdActivate() -> {
                view.performHapticFeedback(23)
            }

            HapticFeedbackType.longPress() -> {
                view.performHapticFeedback(0)
            }

            HapticFeedbackType.reject() -> {
                view.performHapticFeedback(17)
            }

            HapticFeedbackType.segmentFrequentTick() -> {
                view.performHapticFeedback(27)
            }

            HapticFeedbackType.segmentTick() -> {
                view.performHapticFeedback(26)
            }

            HapticFeedbackType.textHandleMove() -> {
                view.performHapticFeedback(9)
            }

            HapticFeedbackType.toggleOff() -> {
                view.performHapticFeedback(22)
            }

            HapticFeedbackType.toggleOn() -> {
                view.performHapticFeedback(21)
            }

            HapticFeedbackType.virtualKey() -> {
                view.performHapticFeedback(1)
            }
        }
    }
}
