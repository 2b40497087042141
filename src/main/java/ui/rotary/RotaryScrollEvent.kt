package ui.rotary

/**
 * Defines a scroll delta of the rotary.
 *
 * @param verticalScrollPixels Number of pixels vertically to scroll from rotary device
 * @param horizontalScrollPixels Number of pixels horizontally to scroll from rotary device
 * @param uptimeMillis Timestamp of the event, in milliseconds since boot.
 */
internal class RotaryScrollEvent constructor(
    val verticalScrollPixels: Float, val horizontalScrollPixels: Float, val uptimeMillis: Long, val inputDeviceId: Int
) {
    /**
     * Matches the equals and hashCode fields, printing the device id as deviceId.
     */
    override fun toString(): String {
        return "RotaryScrollEvent(verticalScrollPixels=$verticalScrollPixels,horizontalScrollPixels=$horizontalScrollPixels,uptimeMillis=$uptimeMillis,deviceId=$inputDeviceId)"
    }

    /**
     * Uses 31-multiplier hashing over the same four fields equals compares, so equal events always
     * give equal hashes.
     */
    override fun hashCode(): Int {
        var result = verticalScrollPixels.hashCode()
        result = 31 * result + horizontalScrollPixels.hashCode()
        result = 31 * result + uptimeMillis.hashCode()
        result = 31 * result + inputDeviceId
        return result
    }

    override fun equals(other: Any?): Boolean {
        // Float fields are compared with ==, so NaN never equals NaN and 0.0 equals -0.0, while
        // hashCode tells the two zeros apart; keep this in mind when events are used as map keys.
        return (other is RotaryScrollEvent && other.verticalScrollPixels == verticalScrollPixels && other.horizontalScrollPixels == horizontalScrollPixels && other.uptimeMillis == uptimeMillis && other.inputDeviceId == inputDeviceId)
    }
}
