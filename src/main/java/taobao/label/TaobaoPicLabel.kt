/*
 * Holds one label's id, text, x/y position and labelDp as parsed, plus mutable display state
 * (visibility, shown position, enabled flag) that starts from those values.
 */
package taobao.label

data class TaobaoPicLabel(
        val labelId: String? = null,
        val text: String? = null,
        val x: Int = 0,
        val y: Int = 0,
        val labelDp: String? = null) {

    var isVisible = false

    // Display position, starts at the label's original coordinates
    var displayX = x

    var displayY = y

    var isEnabled = true

    override fun toString(): String {
        return "TaoBaoPicLabel(labelId=$labelId, text=$text, x=$x, y=$y, labelDp=$labelDp)"
    }
}
