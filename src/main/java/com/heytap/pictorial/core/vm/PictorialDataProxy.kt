package com.heytap.pictorial.core.vm

import android.os.Bundle
import android.os.RemoteException
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.BrightScreenText
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.MediaData
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.bean.UniqueImageKey

/**
 * 图片数据底层入口，具体数据源通过injectImpl注入
 */
object PictorialDataProxy {
    val instance: PictorialDataProxy get() = this


    /**
     * 数据源
     */
    @JvmStatic
    lateinit var impl: PictorialDataSource


    /**
     * Image keys are collected before any removal because getImagesOfGroup may no longer find them
     * afterwards.
     */
    fun removeGroups(imageKeys: List<UniqueGroupKey>) {
        if (imageKeys.isEmpty()) {
            return
        }

        val idKeys = mutableSetOf<UniqueImageKey>()
        imageKeys.forEach { group ->
            impl.getImagesOfGroup(group).forEach {
                idKeys += UniqueImageKey.createImageKey(it)
            }
        }

        // getGroupData is called for its side effect on the group; the return value is ignored.
        imageKeys.forEach { group ->
            impl.getGroupData(group)
        }

        // A set is used so an image shared by several groups is removed only once.
        idKeys.forEach {
            impl.removeImage(it)
        }
    }

    /** Removes one group's images, as removeGroups does for a list. */
    fun deleteGroup(groupKey: UniqueGroupKey) {
        removeGroups(listOf(groupKey))
    }

    /**
     * Removes each image first, then refreshes every distinct group that lost an image; keys with
     * no stored image are skipped.
     */
    fun removeImages(imageKeys: List<UniqueImageKey>) {
        if (imageKeys.isEmpty()) {
            return
        }
        //完成收图片操作后，对图组做相应的更新操作
        val groupKeys = mutableSetOf<UniqueGroupKey>()
        imageKeys.forEach { imageKey ->
            val data = impl.removeImage(imageKey)
            if (data != null) {
                groupKeys += UniqueGroupKey.createGroupKey(data)
            }
        }
        groupKeys.forEach { group ->
            impl.getGroupData(group)
        }
    }

    /** Pictures the callers hold for the data source: new or changed ones go into the impl's cache. */
    fun insertImages(list: List<BasePictorialData>) = impl.insertImages(list)

    /** New pictures that arrived for a business (the same cache insert). */
    fun addNewData(list: List<BasePictorialData>) = impl.insertImages(list)

    /** A downloaded group's pictures (the same cache insert). */
    fun insertGroup(group: List<BasePictorialData>) = impl.insertImages(group)

    /** Pictures of a business that changed (the same cache insert). */
    fun notifyChanged(list: List<BasePictorialData>) = impl.insertImages(list)

    fun getImageInfo(imageKey: UniqueImageKey): BasePictorialData? = impl.getImageInfo(imageKey)

    fun removeImage(imageKey: UniqueImageKey): BasePictorialData? = impl.removeImage(imageKey)

    /** Every group stored under the id, whatever its type or scene. */
    fun getGroupsById(groupId: String): List<GroupData> = impl.getGroupsByGroupId(groupId)

    /** The stored group of [groupKey] (id, pull scene and group type), or null. */
    fun getGroupData(groupKey: UniqueGroupKey): GroupData? = impl.getGroupInfo(groupKey)

    /** The pictures of one group as the data source holds them. */
    fun getPictorialList(groupKey: UniqueGroupKey): List<BasePictorialData> = impl.getImagesOfGroup(groupKey)

    /**
     * Must be called before any other member is used, or impl throws because it is lateinit;
     * isInitialized checks this.
     */
    fun injectImpl(impl: PictorialDataSource) {
        PictorialDataProxy.impl = impl
    }

    fun isInitialized(): Boolean {
        return this::impl.isInitialized
    }

    /** Sets a media's followed flag in the data source; false while no source is injected. */
    fun updateFollowState(mediaId: String, followed: Boolean): Boolean =
        isInitialized() && impl.setMediaFollowed(mediaId, followed)

    /** Sets an image's liked flag in the data source; false while no source is injected. */
    fun updateLikeState(imageId: String, liked: Boolean): Boolean =
        isInitialized() && impl.setImageLiked(imageId, liked)

    /** Sets the liked flags of many images in the data source; nothing while no source is injected. */
    fun updateLikeStates(list: List<Pair<String, Boolean>>) {
        if (isInitialized()) impl.updateLikeStates(list)
    }

    /** Sets a subscribe column's state in the data source; nothing while no source is injected. */
    fun updateSubscribeColumnState(subscribeId: Long, subscribeState: Int) {
        if (isInitialized()) impl.updateSubscribeColumnState(subscribeId, subscribeState)
    }

    interface PictorialDataSource {
        fun getMediaData(mediaId: String): MediaData?

        @Deprecated("该方法特意不返回BasePictorialData，请优先使用参数为UniqueImageKey的方法")
        fun getImagesByImageId(imageId: String): List<BasePictorialData>?

        fun updateGroupTime(groupKey: UniqueGroupKey, time: Long)

        fun getAllImages(): List<BasePictorialData>
        fun getImageIds(): List<String>

        fun getAllGroupIds(): List<String>

        @Deprecated("该方法特意不返回GroupData，请优先使用参数为UniqueGroupKey的方法")
        fun getGroupsByGroupId(groupId: String): List<GroupData>
        fun insertImages(list: List<BasePictorialData>)

        /** Puts a business's current pictures into the cache (new or changed ones replace the held copies). */
        fun setItems(list: List<BasePictorialData>) = insertImages(list)

        fun loadEntries(list: List<BasePictorialData>) = insertImages(list)

        fun updateImageList(list: List<BasePictorialData>) = insertImages(list)

        fun getImagesByCardType(cardType: Int): List<BasePictorialData>

        fun getGroupIdOfImage(imageKey: UniqueImageKey): String?

        fun getImagesOfGroup(groupKey: UniqueGroupKey): List<BasePictorialData>

        fun getGroupInfo(groupKey: UniqueGroupKey): GroupData?

        fun getGroupData(groupKey: UniqueGroupKey): GroupData?

        fun setImageLiked(imageId: String, liked: Boolean): Boolean

        fun setMediaFollowed(mediaId: String, followed: Boolean): Boolean

        @Throws(RemoteException::class)
        fun updateSubscribeColumnState(subscribeId: Long, subscribeState: Int)

        fun removeRelatedGroups(relationGroupIds: List<String>)

        fun getMusicCardImages(songListId: String, musicCardJson: String?): List<BasePictorialData>

        fun updateLikeStates(list: List<Pair<String, Boolean>>)

        fun getRelatedImages(relationGroupId: List<String>?): List<BasePictorialData>

        fun getImagesByRelationGroups(relationGroupId: List<String>?): List<BasePictorialData>

        fun getGroupImages(groupKey: UniqueGroupKey, queryDb: Boolean): List<BasePictorialData>

        fun updateBrightScreenText(groupId: String, brightScreenText: BrightScreenText)

        fun getImageInfo(imageKey: UniqueImageKey): BasePictorialData?
        fun getImageBundle(imageKey: UniqueImageKey): Bundle

        /**
         * Returns the removed data, or null when nothing was stored under the key.
         */
        fun removeImage(imageKey: UniqueImageKey): BasePictorialData?

        /** Same as getAllGroupIds, under the name ClearOldFileTask calls. */
        fun groupIdsInTable(): List<String> = getAllGroupIds()

        /** Same as getGroupsByGroupId, under the name ClearOldFileTask calls. */
        fun queryByGroupId(groupId: String): List<GroupData> = getGroupsByGroupId(groupId)

        /** Same as getImagesOfGroup, under the name WallpaperFrequencyController calls. */
        fun queryImagesByGroupKey(groupKey: UniqueGroupKey): List<BasePictorialData> = getImagesOfGroup(groupKey)

        /** Same as getImagesByRelationGroups, under the name NonImmSmallViewModel calls. */
        fun getDataByRelationGroupIds(relationGroupId: List<String>?): List<BasePictorialData> = getImagesByRelationGroups(relationGroupId)

        /** Same as getRelatedImages, under the name NonImmSmallViewModel calls. */
        fun getLargeDataByRelationKeys(relationGroupId: List<String>?): List<BasePictorialData> = getRelatedImages(relationGroupId)

        /** Same as removeRelatedGroups, under the name NonImmSmallViewModel calls. */
        fun deleteRelationKeys(relationGroupIds: List<String>) = removeRelatedGroups(relationGroupIds)

        /** Same as getImagesOfGroup, under the name Page2AdSource and NonImmSmallViewModel call. */
        fun getDataByGroupKey(groupKey: UniqueGroupKey): List<BasePictorialData> = getImagesOfGroup(groupKey)

        /** Same as getImagesOfGroup, under the name NormalSource calls. */
        fun getGroupDataByKey(groupKey: UniqueGroupKey): List<BasePictorialData> = getImagesOfGroup(groupKey)

        /** Same as insertImages, under the name NonImmSmallViewModel calls. */
        fun addSmallDatas(list: List<BasePictorialData>) = insertImages(list)

        /** Same as insertImages, under the name SlidePitDataManager calls. */
        fun addGroupList(list: List<BasePictorialData>) = insertImages(list)

        /** Same as insertImages, under the name SlidePitStrategyViewModel calls. */
        fun updateSlidePitList(list: List<BasePictorialData>) = insertImages(list)

        /** Same as insertImages, under the name CarouselViewModelV10 and SlideSourceViewModel call. */
        fun notifyNewData(list: List<BasePictorialData>) = insertImages(list)

        /** Stores new pictures, under the name the local ads use. */
        fun addPictorialData(list: List<BasePictorialData>) = insertImages(list)

        /** Sets the liked flag of each listed image, one by one (see [PictorialDataProxy.updateLikeState]). */
        fun updateFavoriteStatus(idList: List<Pair<String, Boolean>>) {
            for (id in idList) {
                PictorialDataProxy.updateLikeState(id.first, id.second)
            }
        }

        /** The related images, under the name the entry data helper reads. */
        fun getRelationGroupData(relationGroupId: List<String>?): List<BasePictorialData> = getRelatedImages(relationGroupId)

        /** The images of an image id, under the name the image repo service reads. */
        fun getImageList(imageId: String): List<BasePictorialData>? = getImagesByImageId(imageId)

        /** The group id of an image, under the name the image repo service reads as the mirror path. */
        fun getMirrorPath(imageKey: UniqueImageKey): String? = getGroupIdOfImage(imageKey)

        /** The image bundle, under the name the image repo service reads as the large path. */
        fun getLargePath(imageKey: UniqueImageKey): Bundle = getImageBundle(imageKey)

        /** Saves the images, under the name the common UI service calls to update them. */
        fun updateImages(list: List<BasePictorialData>) = insertImages(list)

        /** Saves the cards, under the name the entry data helper calls. */
        fun insertCards(list: List<BasePictorialData>) = insertImages(list)

        /** Saves the recommend list, under the name the recommend list filter calls. */
        fun handleRecommendList(list: List<BasePictorialData>) = insertImages(list)

        /** The music card images, under the name the music manager updates the card json with. */
        fun updateMusicCardJson(songListId: String, musicCardJson: String?): List<BasePictorialData> =
            getMusicCardImages(songListId, musicCardJson)
    }

    /** The image repository, under the name the image services read it by. */
    fun getImageRepository(): PictorialDataSource = impl
}
