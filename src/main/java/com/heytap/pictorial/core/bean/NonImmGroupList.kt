/*
 * Holds one display group made of main images plus sub images. Sub images are split into runs of
 * adjacent entries that share a uniqueGroupKey, and only the first two runs are cached.
 * Construction runs initImpl to fill those caches, then takes slideDataPosition from the first
 * main image, so mainImages must be non-empty or construction throws. Most getters read the first
 * main image, while the position setters write into every main image's slideDataPosition.
 * addSubImages returns a copy, which re-runs init on the combined list.
 */
package com.heytap.pictorial.core.bean

import com.heytap.pictorial.common.PictorialLog

/**
 * 由主图和子图组成的一组图片列表
 */
data class NonImmGroupList(
    val mainImages: List<BasePictorialData>,
    val subImages: List<BasePictorialData> = emptyList(),
    val createTime:Long = System.currentTimeMillis(),
    val extraData: Map<String, String>? = null
) {
    companion object{
        private const val TAG = "NonImmGroupList"
        fun createList(
            mainImages: List<BasePictorialData>
        ): NonImmGroupList {
            return NonImmGroupList(mainImages)
        }

        fun createDefaultList(defaultList: List<BasePictorialData>):List<NonImmGroupList>{
            val result = arrayListOf<NonImmGroupList>()
            defaultList.forEach {
                result.add(NonImmGroupList(mutableListOf(it)))
            }
            return result
        }
    }

    var testIndex = 0

    /**
     * Cached first and second sub-image runs; they are declared outside the constructor, so
     * equals, hashCode and copy ignore them.
     */
    private val firstGroup = arrayListOf<BasePictorialData>()
    private val secondGroup = arrayListOf<BasePictorialData>()

    /**
     * 按uniqueGroupKey把相邻的数据分组，uniqueGroupKey不相同就不在同一组内
     */
    private fun convert2GroupList(dataList: List<BasePictorialData>): List<List<BasePictorialData>>{
        // Splits only where the key changes between neighbours: keys A,A,B,A give [[A,A],[B],[A]],
        // so equal keys that are not adjacent land in separate groups. Each finished run is added
        // as a copy because tempList is cleared and reused.
        val result = arrayListOf<List<BasePictorialData>>()
        var tempList = arrayListOf<BasePictorialData>()
        var groupKey: UniqueGroupKey? = null
        for (data in dataList){
            if (groupKey == null){
                groupKey =  data.uniqueGroupKey
            }else if (data.uniqueGroupKey != groupKey){
                groupKey = data.uniqueGroupKey
                result.add(tempList.toMutableList())
                tempList.clear()
            }
            tempList.add(data)
        }
        // Flushes the last run; an empty input returns an empty list.
        if (tempList.isNotEmpty()){
            result.add(tempList.toMutableList())
        }
        return result
    }

    /**
     * 把子图按分组拆开，只保留前两组
     */
    private fun initImpl() {
        if (subImages.isNotEmpty()) {
            val subImagesGroup = convert2GroupList(subImages)
            PictorialLog.i(TAG, "[initImpl] groupId: ${getGroupId()}, sub group size: ${subImagesGroup.size}")
            // Runs from index 2 onward are dropped; with a single run, secondGroup is left
            // unchanged.
            subImagesGroup.forEachIndexed { index, list ->
                if (index == 0) {
                    firstGroup.clear()
                    firstGroup.addAll(list)
                } else if (index == 1) {
                    secondGroup.clear()
                    secondGroup.addAll(list)
                }
            }
        }
    }

    val slideDataPosition: SlideDataPositionV10

    /**
     * initImpl must run before slideDataPosition is assigned; getMainImage throws
     * NoSuchElementException when mainImages is empty.
     */
    init {
        initImpl()
        slideDataPosition = getMainImage().slideDataPosition
    }

    /**
     * Builds a new instance; this one's subImages and caches stay untouched.
     */
    fun addSubImages(newSubImages: List<BasePictorialData>): NonImmGroupList {
        return copy(subImages = subImages + newSubImages)
    }

    fun getAllImages() = mainImages + subImages

    fun getFirst() = mainImages.first()

    fun getGroupId() = getMainImage().groupId

    fun getImageCount() = mainImages.size + subImages.size

    fun getImageId() = getMainImage().imageId

    fun getMainImage() = mainImages.first()

    /** The group's first main image, for callers that read it as a property. */
    val mainImage: BasePictorialData
        @JvmName("mainImageValue") get() = getMainImage()

    fun getSlideLocation() = getMainImage().group?.slideLocation

    fun getSubFirstGroup(): List<BasePictorialData> = if (subImages.isEmpty()) {
        emptyList()
    } else {
        // Rebuilds the caches when empty, though a non-empty subImages list always yields a first
        // run at init.
        if (firstGroup.isEmpty()) {
            initImpl()
        }
        firstGroup
    }

    fun getSubImageAt(index: Int) = subImages.getOrNull(index)

    fun getSubImageCount() = subImages.size

    fun getSubSecondGroup(): List<BasePictorialData> = if (subImages.isEmpty()) {
        emptyList()
    } else {
        // With only one run, secondGroup stays empty, so each call re-runs initImpl and still
        // returns an empty list.
        if (secondGroup.isEmpty()) {
            initImpl()
        }
        secondGroup
    }

    fun hasSubImages() = subImages.isNotEmpty()

    fun isDefault() = getMainImage().isDefault

    fun isNewAd() = getMainImage().isNewAd()

    fun setLogicPosition(position: Int) {
        mainImages.forEach {
            it.slideDataPosition.logicPosition = position
        }
    }

    fun setOneDimensionPosition(position: Int) {
        mainImages.forEach {
            it.slideDataPosition.indexInList = position
        }
    }

    /**
     * Sets both indices on every main image, never on sub images.
     */
    fun setSlideDataPosition(indexInList: Int, logicPosition: Int) {
        mainImages.forEach {
            it.slideDataPosition.indexInList = indexInList
            it.slideDataPosition.logicPosition = logicPosition
        }
    }

    override fun toString(): String {
        return "NonImmGroupList(isAd: ${isNewAd()}, slideDataPosition: $slideDataPosition, " +
                "mainImage: [${mainImages.joinToString {
                    it.toMinString()
                }}], subImages: [${subImages.joinToString { it.toMinString()}}], imageCount: ${getImageCount()})"
    }
}
