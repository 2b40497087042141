package album

import com.heytap.unified.comment.interaction.entry.Image

/**
 * A folder (album) of the comment picture picker: its name and the pictures in it, in the order
 * they were added.
 */
class ImageFolder @JvmOverloads constructor(
    val name: String,
    val images: ArrayList<Image> = ArrayList()
) {
    fun addImage(image: Image?) {
        if (image != null) {
            images.add(image)
        }
    }
}
