package app.ads

/**
 * 支持广告的请求参数的封装类
 */
open class AdExposureConfig : ExposureConfig() {
    /**
     * Key -1 in adPercentMap holds adPercent and key 1 holds softAdPercent; the defaults are never
     * written to the map, so it stays empty until a setter runs.
     */
    var adPercent = 1
        set(value) {
            field = value
            adPercentMap[-1] = field
        }

    var softAdPercent = 1
        set(value) {
            field = value
            adPercentMap[1] = softAdPercent
        }

    val adPercentMap = LinkedHashMap<Int, Int>()

    /** The slide group mode: 2 and 3 fill the first ad stub at once (at start 1 and 2); 0 otherwise. */
    var mode = 0

    override fun toString(): String {
        return (super.toString()
                + ", adPercent = " + adPercent
                + ", softAdPercent = " + softAdPercent)
    }

    /**
     * Entries with a value of zero or less are dropped. If none remain, the map falls back to {-1:
     * adPercent}, even when adPercent itself is not positive.
     */
    fun getValidPercentMap(): LinkedHashMap<Int, Int> {
        val result = LinkedHashMap<Int, Int>()
        for (entry in adPercentMap.entries) {
            if (entry.value > 0) {
                result[entry.key] = entry.value
            }
        }
        if (result.isEmpty()) {
            result[-1] = adPercent
        }

        return result
    }

    /** The frequency, under the name the list edit helper reads as the ad gap. */
    fun getAdGap(): Int = frequency
}
