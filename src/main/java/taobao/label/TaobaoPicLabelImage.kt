/*
 * Pairs one image id with the labels placed on it; both fields default to null.
 */
package taobao.label

data class TaobaoPicLabelImage(
        val imageId: String? = null,
        val labels: List<TaobaoPicLabel>? = null)
