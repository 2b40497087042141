/*
 * Bundles the image entries belonging to one group id; both fields default to null.
 */
package taobao.label

data class TaobaoPicLabelGroup(
        val groupId: String? = null,
        val images: List<TaobaoPicLabelImage>? = null)
