package app.haptic

/**
 * Interface for performing haptic feedback.
 */
interface HapticFeedbackPerformer {

    /**
     * Performs haptic feedback of the specified type.
     *
     * @param hapticFeedbackType The type of haptic feedback to perform,
     * one of the values provided by [HapticFeedbackType].
     */
    fun perform(hapticFeedbackType: Int)
}
