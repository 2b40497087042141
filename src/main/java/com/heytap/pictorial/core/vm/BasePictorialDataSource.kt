/*
 * Assembles pictorial view data from stored rows. Subclasses supply the query methods, and each
 * lookup fetches an image, its group and the group's optional media, then hands them to
 * buildPictorialData. The typed lookups filter by group type and pull scene, while the id lookups
 * do not. A missing image or group ends a lookup with null, but missing media only leaves the
 * media field unset. For video data, one more query attaches the interaction image named by the
 * group's show order.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupList
import com.heytap.pictorial.core.bean.InteractionData
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.db.entity.Media
import com.heytap.pictorial.core.db.entity.PicGroup
import com.heytap.pictorial.core.db.entity.Pictorial
import pictorial.convert.CoreConverter
import pictorial.convert.GroupConverter
import pictorial.convert.MediaConverter

abstract class BasePictorialDataSource : PictorialDataSource {
    override fun findPictorial(imageId: String, groupType: Int, pullScene: Int): BasePictorialData? {
        // Both the image and its group must be found. The group is queried by the image's groupId
        // under the same type and scene, so the result also depends on the group passing that
        // filter.
        val image = queryPictorial(imageId, groupType, pullScene) ?: return null
        val group = queryGroupByType(image.groupId, groupType, pullScene) ?: return null
        val mediaId = group.mediaId
        // A group without a mediaId skips the media query, and a null from queryMedia is accepted
        // as well; neither case makes the lookup fail.
        val media = if (mediaId != null) {
            queryMedia(mediaId)
        } else {
            null
        }

        return buildPictorialData(image, group, media)
    }

    override fun findPictorialById(imageId: String): BasePictorialData? {
        val image = queryPictorialById(imageId) ?: return null
        val group = queryGroupById(image.groupId) ?: return null
        val mediaId = group.mediaId
        val media = if (mediaId != null) {
            queryMedia(mediaId)
        } else {
            null
        }

        return buildPictorialData(image, group, media)
    }

    override fun findGroup(groupId: String, groupType: Int, pullScene: Int): GroupList? {
        // The group and media rows are fetched once, outside the loop, and every image entry below
        // is built from those same rows.
        val group = queryGroupByType(groupId, groupType, pullScene) ?: return null
        var media: Media? = null
        val mediaId = group.mediaId
        if (mediaId != null) {
            media = queryMedia(mediaId)
        }

        val images = queryPictorialsByGroupType(groupId, groupType, pullScene)
        // An empty image list does not return early; it goes to GroupList.createGroup as an empty
        // list, so null comes back only when the group is missing.
        val imageData = ArrayList<BasePictorialData>(images.size)
        for (image in images) {
            imageData.add(buildPictorialData(image, group, media))
        }
        return GroupList.createGroup(imageData)
    }

    /**
     * Converts the three rows into one BasePictorialData. Group data is always set, media only
     * when a row is given, and businessType comes from this data source.
     */
    private fun buildPictorialData(image: Pictorial, group: PicGroup, media: Media?): BasePictorialData {
        val bd = CoreConverter.instance.toBasePictorial(image).apply {
            this.group = GroupConverter.instance.toGroupData(group)
            if (media != null) {
                this.media = MediaConverter.instance.toMediaData(media)
            }
            businessType = this@BasePictorialDataSource.businessType
        }

        // A video entry may carry a linked image. When the group's showOrder imageId is non-empty,
        // that image is looked up with the group's own type and scene, converted, and given the
        // video's group and media.
        if (bd is VideoData) { // 视频关联图片
            group.showOrder?.imageId?.takeIf { it.isNotEmpty() }?.let {
                val interaction = queryPictorial(it, group.groupType.type, group.pullScene)?.run {
                    val tmpInteraction = CoreConverter.instance.toBasePictorial(this)
                    tmpInteraction.group = bd.group
                    tmpInteraction.media = bd.media
                    tmpInteraction
                }

                (interaction as? InteractionData)?.apply {
                    businessType = bd.businessType
                    bd.interactionData = this
                }
            }
        }

        return bd
    }

    /** The image of [imageId] with its group and media, whatever its group type and pull scene. */
    fun getImage(imageId: String): BasePictorialData? = findPictorialById(imageId)

    /**
     * Id-based counterpart of findGroup: there is no type or scene filter, and the group, media
     * and per-image assembly are otherwise the same.
     */
    fun getGroupList(groupId: String): GroupList? {
        val group = queryGroupById(groupId) ?: return null
        var media: Media? = null
        val mediaId = group.mediaId
        if (mediaId != null) {
            media = queryMedia(mediaId)
        }

        val images = queryPictorialsByGroup(groupId)

        val imageData = ArrayList<BasePictorialData>(images.size)
        for (image in images) {
            imageData.add(buildPictorialData(image, group, media))
        }
        return GroupList.createGroup(imageData)
    }

    /**
     * Implementations return non-null lists, and entries are built in the order the list gives.
     */
    protected abstract fun queryPictorialsByGroup(groupId: String): List<Pictorial>

    protected abstract fun queryGroupById(groupId: String): PicGroup?

    protected abstract fun queryGroupByType(groupId: String, groupType: Int, pullScene: Int): PicGroup?

    protected abstract fun queryMedia(mediaId: String): Media?

    protected abstract fun queryPictorialsByGroupType(groupId: String, groupType: Int, pullScene: Int): List<Pictorial>

    protected abstract fun queryPictorialById(imageId: String): Pictorial?

    protected abstract fun queryPictorial(imageId: String, groupType: Int, pullScene: Int): Pictorial?

    /** Same as getImage, under the name FestivalWallpaperCache and LightTipCache call. */
    fun queryByImageId(imageId: String): BasePictorialData? = getImage(imageId)
}
