/*
 * Turns a page of subscribed image sets from a protobuf response into Parcelable objects, so the
 * page can be passed between Android components. parseImageSets copies the paging fields and each
 * set's fields, then builds the set's head images. Each head image whose groupId matches one of
 * the set's image groups gets that group attached. That group's status is saved to the database
 * through the status view model, and a Group built from its images goes into the set's
 * PictureQueue. Parcel writes and reads must keep the same field order, and neither the picture
 * queue nor a head image's group is written, so both are lost after unparceling.
 */
package com.cyberia.haokan.lehualock.business.tab_personal.subscribe

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.util.SparseArray
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.GroupExtraData
import com.heytap.pictorial.core.bean.ImageNodeType
import com.heytap.pictorial.core.bean.InteractionData
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.bean.MediaData
import com.heytap.pictorial.core.bean.OperationCardData
import com.heytap.pictorial.core.bean.PictorialStatusData
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.data.model.Group
import com.heytap.pictorial.data.model.PictureQueue
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup
import com.heytap.pictorial.data.model.protobuf.response.PbImageObj
import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroImageSetResponse
import com.heytap.pictorial.utils.FileUtils3
import pictorial.convert.ImageDataConverter2

class SubscribePojo() : Parcelable {

    private val TAG = "SubscribePojo"

    var imageSets: ArrayList<ImageSetInform> = ArrayList()
    /**
     * Starts at 1 and is overwritten by each parseImageSets call with the response's value.
     */
    var hasNext = 1
    var lastId = 0L;

    override fun toString(): String {
        return "SubscribePojo{" +
               "ImageSet=" + imageSets +"', " +
               "'hasNext=" + hasNext +"', " +
               "lastId='" + lastId + '}'
    }

    // Parcelable
    constructor(parcel: Parcel) : this() {
        // Reads must follow the exact order writeToParcel uses: int, long, then the typed list.
        hasNext = parcel.readInt()
        lastId = parcel.readLong()
        // readTypedList fills the list that the primary constructor already created empty.
        parcel.readTypedList(imageSets, ImageSetInform.CREATOR)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(hasNext)
        dest.writeLong(lastId)
        dest.writeTypedList(imageSets)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * One subscribed image set: its display fields, its head images, and a queue of playable
     * picture groups filled while parsing.
     */
    class ImageSetInform() : Parcelable {
        var id: Long = 0
        var name =""
        var bgImg =""
        var intro =""
        var viewCount    :Long =0        // 浏览人次
        var productCount :Int =0         // 壁纸数量
        var subStatus    :Boolean =true   // 是否订阅（是true,否false)
        var headImages = ArrayList<HeadImageInform>()

        /**
         * Filled only by fillPictureQueue during parseImageSets and never written to a parcel, so
         * an unparceled set has an empty queue.
         */
        val pictureQueue = PictureQueue()

        override fun toString(): String {
            return "ImageSetInform{" +
                    "id=" + id +"'" +
                    "name=" + name +", " +
                    "bgImg='" + bgImg +"', " +
                    "intro='" + intro +"', " +
                    "viewCnt=" + viewCount +"'" +
                    "productCnt=" + productCount +"', " +
                    "subStatus=" + subStatus + '}'
        }

        // Parcelable
        @SuppressLint("NewApi")
        constructor(parcel: Parcel) : this() {
            id = parcel.readLong()
            name = parcel.readString().toString()
            bgImg = parcel.readString().toString()
            intro = parcel.readString().toString()
            viewCount = parcel.readLong()
            productCount = parcel.readInt()
            subStatus = parcel.readBoolean()
            parcel.readTypedList(headImages, HeadImageInform.CREATOR)

        }

        @SuppressLint("NewApi")
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeLong(id)
            dest.writeString(name)
            dest.writeString(bgImg)
            dest.writeString(intro)
            dest.writeLong(viewCount)
            dest.writeInt(productCount)
            dest.writeBoolean(subStatus)
            dest.writeTypedList(headImages)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<ImageSetInform> {
            override fun createFromParcel(parcel: Parcel): ImageSetInform {
                return ImageSetInform(parcel)
            }

            override fun newArray(size: Int): Array<ImageSetInform?> {
                return arrayOfNulls(size)
            }
        }

    }

    /**
     * One head image of a set; group is attached only during parsing and is not parceled.
     */
    class HeadImageInform() : Parcelable {
        var groupId = "0"
        var imageId = "0"
        var url =""
        var group :PbImageGroup.ImageGroup?= null

        override fun toString(): String {
            return "HeadImageInform{" +"groupId=" + groupId + "'" + "imageId=" + imageId +", url='" + url +"}"
        }

        // Parcelable
        constructor(parcel: Parcel) : this() {
            // A null string read back falls back to "0", and this holds for url too.
            groupId = parcel.readString() ?: "0"
            imageId = parcel.readString() ?: "0"
            url = parcel.readString() ?: "0"
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(groupId)
            dest.writeString(imageId)
            dest.writeString(url)
        }

        override fun describeContents(): Int {
            return 0
        }

        companion object CREATOR : Parcelable.Creator<HeadImageInform> {
            override fun createFromParcel(parcel: Parcel): HeadImageInform {
                return HeadImageInform(parcel)
            }

            override fun newArray(size: Int): Array<HeadImageInform?> {
                return arrayOfNulls(size)
            }
        }

    }

    companion object CREATOR :Parcelable.Creator<SubscribePojo> {
        override fun createFromParcel(parcel: Parcel): SubscribePojo {
            return SubscribePojo(parcel)
        }

        override fun newArray(size: Int): Array<SubscribePojo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Appends to imageSets without clearing it, so calling it for several pages accumulates sets,
     * while hasNext and lastId keep only the latest page's values.
     */
    fun parseImageSets(imageSetList: PbSyrotroImageSetResponse.ImageSetList, referer: String) {
        hasNext = imageSetList.hasNext
        lastId = imageSetList.lastId
        for (pbImageSetObj in imageSetList.imageSetsList) {
            val inform = ImageSetInform()
            inform.id = pbImageSetObj.id
            inform.name = pbImageSetObj.name
            inform.bgImg = pbImageSetObj.bgImg
            inform.intro = pbImageSetObj.intro
            inform.subStatus = pbImageSetObj.subStatus
            inform.viewCount = pbImageSetObj.viewCnt
            inform.productCount = pbImageSetObj.productCnt

            //paserHeadImages
            for (headImage in pbImageSetObj.headImagesList) {
                val headImages = HeadImageInform()
                headImages.groupId = headImage.groupId
                headImages.imageId = headImage.imageId
                headImages.url = headImage.url

                // The size check only skips the inner loop when the set has no image groups.
                if (pbImageSetObj.imageGroupList.size > 0) {
                    for (imageGroup in pbImageSetObj.imageGroupList) {
                        // Every group with a matching id is used, so two head images sharing a
                        // groupId fill the same group into the queue twice.
                        if (imageGroup.groupId == headImage.groupId){
                            headImages.group =imageGroup
                            fillPictureQueue(imageGroup, inform.pictureQueue, referer)
                        }
                    }
                }
                inform.headImages.add(headImages)
            }
            imageSets.add(inform)
        }
    }

    /**
     * Saves the group's status before building, and adds the built Group to the queue only when
     * its size equals groupData._count.
     */
    fun fillPictureQueue(imageGroup: PbImageGroup.ImageGroup, pictureQueue:PictureQueue, referer: String) {
        saveStatusToDb(imageGroup, referer)
        val showOrderList = imageGroup.showOrderList
        if (showOrderList != null) {
            PictorialLog.logDebug(TAG, "[createPictureQueue] showOrderList = " + FileUtils3.joinPaths(showOrderList))
        }

        val imagesList: MutableList<PbImageObj.ImageObj> = imageGroup.imagesList
        val groupData: GroupData = createGroupData(imageGroup, imagesList)
        val pictureInfos: Group = buildPictureGroup(imageGroup, showOrderList, imagesList, groupData)

        // For images a, b, c with showOrderList [a, b], b is parked in slot 2 and never added, c
        // is added and a is appended last, giving size 2, so a _count of 3 rejects the group.
        if (pictureInfos.size > 0 && pictureInfos.size == groupData._count) {
            PictorialLog.logDebug(TAG, "[createPictureQueue] addGroup success")
            pictureQueue.add(pictureInfos)
        } else {
            PictorialLog.logInfo(TAG, "[createPictureQueue] pictureInfos size = %d, group size = %d", pictureInfos.size, groupData._count)
        }
    }

    /**
     * 将[ImageGroup]中的各项数据填充到所对应的[GroupData]的各项属性中。
     */
    private fun createGroupData(imageGroup: PbImageGroup.ImageGroup, imagesList: MutableList<PbImageObj.ImageObj>): GroupData {
        // Delegates entirely to GroupData.parseItem with the AUTOPLAY node type, 0 and true; the
        // images list is not read here.
        return GroupData.parseItem(imageGroup, ImageNodeType.AUTOPLAY, 0, true)
    }

    /**
     * 将pbGroup数据转换成图片实体，然后封装成[Group]
     */
    private fun buildPictureGroup(
        imageGroup: PbImageGroup.ImageGroup, showOrderList: MutableList<String>?,
        imagesList: MutableList<PbImageObj.ImageObj>, groupNode: GroupData,
    ): Group {
        val pictureInfos: Group = Group()

        // Slot 1 holds the item shown before the interaction item, and slot 2 holds the
        // interaction item itself.
        var interactInfoArray = SparseArray<BasePictorialData>()
        for (imageObj in imagesList) {
            val pictureInfo = ImageDataConverter2.convert(imageGroup, imageObj)
            // A game-card light app sets an operation card on the group's shared json data; when
            // jsonData is null, nothing is set.
            if (pictureInfo is LightAppData && pictureInfo.isGameCard()) {
                val jsonData: GroupExtraData? = groupNode.jsonData
                if (jsonData != null) {
                    jsonData.operationCardData = OperationCardData(2, lightAppUrl = pictureInfo.lightAppUrl)
                }
            }
            // Every item shares the same GroupData node and media parsed from the group's
            // mediaInfo.
            pictureInfo.group = groupNode
            pictureInfo.media = MediaData.parseItem(imageGroup.mediaInfo)

            // 如果showOrderList里包含互动数据Id，就将互动数据与其前一条数据绑定
            if (showOrderList != null && showOrderList.size >= 2) {
                // The second id is checked first, so if both order entries name the same image,
                // that image goes to slot 2.
                if (!TextUtils.isEmpty(showOrderList[1]) && showOrderList[1] == imageObj.imageId) { // 与第二个id相等，说明就是互动组件
                    // put overwrites, so if several images match, the last one wins the slot.
                    interactInfoArray.put(2, pictureInfo)
                } else if (!TextUtils.isEmpty(showOrderList[0]) && showOrderList[0] == imageObj.imageId) { // 与第一个id相等，说明是前一条
                    interactInfoArray.put(1, pictureInfo)
                } else {
                    pictureInfos.add(pictureInfo)
                }
            } else {
                pictureInfos.add(pictureInfo)
            }
        }

        // The slot 1 item is appended after all ordinary items, whatever its original position in
        // imagesList.
        val data = bindInteractionData(interactInfoArray)
        if (data != null) {
            pictureInfos.add(data)
        }
        return pictureInfos
    }

    private fun saveStatusToDb(imageGroup: PbImageGroup.ImageGroup, referer: String) {
        // The single group is wrapped in a list because the entity converter takes a list.
        var updateItems: MutableList<PbImageGroup.ImageGroup> = ArrayList()
        updateItems.add(imageGroup)

        // The referer is passed through unchanged, together with the false flag.
        UIPictorialStatusViewModel.getInstance().updateServerItemsToDB(
            PictorialStatusData.parseImageGroupListToEntityList(updateItems).toMutableList<PictorialStatusData?>(),
            false, referer)
    }

    /**
     * 绑定图片和互动组件
     */
    private fun bindInteractionData(pictureInfoArray: SparseArray<BasePictorialData>): BasePictorialData? {
        // The slot 1 item is returned whether or not binding happens, and it is null when no image
        // matched the first order id.
        val data = pictureInfoArray.get(1)
        val data1: BasePictorialData? = pictureInfoArray.get(2)
        // The interaction item reaches the group only through the video's interactionData, so it
        // is dropped when slot 1 is not a VideoData or slot 2 is not an InteractionData.
        if (data is VideoData && data1 is InteractionData) {
            data.interactionData = data1
        }

        return data
    }
}
