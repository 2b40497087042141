/*
 * Holds a recommended interest with a fixed id and name and a mutable selection flag and time.
 * selectedTime defaults to -1 until set. Equality and hash cover all four fields, including the
 * mutable ones.
 */
package app.wallpaper.data

class WallpaperRecommendInterest(
    private val id: Long,
    private val name: String,
    private var isSelected: Boolean,
    private var selectedTime: Long = -1
) {

    fun getInterestId(): Long = id

    fun getInterestName(): String = name

    fun getSelectedTime(): Long = selectedTime

    fun isSelected(): Boolean = isSelected

    fun setSelected(isSelected: Boolean) {
        this.isSelected = isSelected
    }

    fun setSelectedTime(selectTime: Long) {
        this.selectedTime = selectTime
    }

    /**
     * Because selection state is compared, changing it on an object already in a hash set or map
     * key changes its hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WallpaperRecommendInterest) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (isSelected != other.isSelected) return false
        if (selectedTime != other.selectedTime) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (if (isSelected) 1 else 0)
        result = 31 * result + selectedTime.hashCode()
        return result
    }

    /**
     * Logs show the label WallPaperRecommendInterestBean, not this class name.
     */
    override fun toString(): String {
        return "WallPaperRecommendInterestBean(id=$id, name=$name, isSelected=$isSelected, " +
                "selectedTime=$selectedTime)"
    }
}
