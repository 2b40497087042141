/*
 * Wraps a haptic feedback type as an Int value class whose companion returns each type's Int from
 * HapticFeedbackTypeValues.
 */
package app.haptic

@JvmInline
value class HapticFeedbackType(val value: Int) {

    /**
     * Supported haptic feedback types, resolved from [HapticFeedbackTypeValues].
     */
    companion object {
        /**
         * Each function reads HapticFeedbackTypeValues on every call and returns a plain Int, so
         * callers such as ViewHapticFeedbackPerformer compare raw integers, not wrapper instances.
         */
        fun confirm(): Int = HapticFeedbackTypeValues.confirm()

        fun contextClick(): Int = HapticFeedbackTypeValues.contextClick()

        fun gestureEnd(): Int = HapticFeedbackTypeValues.gestureEnd()

        fun gestureThresholdActivate(): Int = HapticFeedbackTypeValues.gestureThresholdActivate()

        fun longPress(): Int = HapticFeedbackTypeValues.longPress()

        fun reject(): Int = HapticFeedbackTypeValues.reject()

        fun segmentFrequentTick(): Int = HapticFeedbackTypeValues.segmentFrequentTick()

        fun segmentTick(): Int = HapticFeedbackTypeValues.segmentTick()

        fun textHandleMove(): Int = HapticFeedbackTypeValues.textHandleMove()

        fun toggleOff(): Int = HapticFeedbackTypeValues.toggleOff()

        fun toggleOn(): Int = HapticFeedbackTypeValues.toggleOn()

        fun virtualKey(): Int = HapticFeedbackTypeValues.virtualKey()
    }
}
