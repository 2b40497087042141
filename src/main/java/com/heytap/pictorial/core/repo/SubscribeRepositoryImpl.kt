/*
 * Reads and writes subscription pages through the subscribe DAO from CoreDatabase. Reading takes
 * one snapshot of page info, groups, media and pictorial rows, and converts the pictorial rows
 * into BasePictorialData for a PageData. Writing converts the beans into entity rows, keeps one
 * group and one media row per id, and passes all of them to the DAO in one insertAll call.
 * applyChanges logs every change list, converts only the pictorial lists, and returns the DAO's
 * Single. The delete methods log the ids and return the DAO's count.
 */
package com.heytap.pictorial.core.repo

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.PageInfo
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.data.PageData
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.core.db.entity.Media
import com.heytap.pictorial.core.db.entity.PicGroup
import com.heytap.pictorial.core.db.entity.Pictorial
import io.reactivex.Single
import pictorial.convert.CoreConverter
import pictorial.convert.GroupConverter
import pictorial.convert.MediaConverter

class SubscribeRepositoryImpl :SubscribeRepository{
    /**
     * Fetched once when the object is built and shared by every method, so all calls go through
     * the same DAO instance.
     */
    private val dao = CoreDatabase.getInstance().subscribeDao()

    fun loadPages():PageData {
        // Destructuring uses the snapshot's component order: page info, groups, media, pictorials.
        // Reordering those components would silently swap the fields.
        val (pageInfo, groups, medias, pictorial) = dao.getSubscribeSnapshot()
        // A one-element array holding false, so PageData receives a flag holder that can be
        // changed in place.
        val changed = arrayOf(false)
        val pageData = PageData(
            pageInfo,
            groups,
            medias,
            pictorial.map {
                // Only the pictorial rows are converted here. Groups and media reach PageData as
                // entity rows.
                CoreConverter.instance.toBasePictorial(it)
            },
            changed
        )
        return pageData
    }

    override fun savePages(pages: List<List<BasePictorialData>>) {
        val pictorials = ArrayList<Pictorial>()
        val groups = ArrayList<PicGroup>()
        val medias = ArrayList<Media>()

        // These sets hold the ids already seen across all pages. Three images that share group
        // "g1" produce one PicGroup row, not three. Pictorial rows themselves are never
        // deduplicated.
        val groupList = mutableSetOf<String>()
        val mediaList = mutableSetOf<String>()
        pages.forEach { basePictorials ->
            basePictorials.forEach {
                // reset primary keys so the rows are inserted as new
                pictorials.add(CoreConverter.instance.toPictorial(it).apply {
                    // Setting _id to 0 on each converted row keeps primary keys from the source
                    // objects out of the insert.
                    _id = 0
                })
                // A VideoData with interactionData adds a second pictorial row, so one item can
                // yield two rows.
                if (it is VideoData) {
                    it.interactionData?.let { data ->
                        pictorials.add(CoreConverter.instance.toPictorial(data).apply {
                            _id = 0
                        })
                    }
                }
                it.group?.let { group ->
                    if(!groupList.contains(group.groupId)) {
                        groupList.add(group.groupId)
                        // with(GroupConverter) brings the toPicGroup extension into scope.
                        // MediaConverter is used the same way below.
                        groups.add(with(GroupConverter) { group.toPicGroup() }.apply {
                            _id = 0
                        })
                    }
                }
                it.media?.let { media ->
                    if(!mediaList.contains(media.mediaId)) {
                        mediaList.add(media.mediaId)
                        medias.add(with(MediaConverter) { media.toMedia() }.apply {
                            _id = 0
                        })
                    }
                }
            }
        }
        // These logging loops only print the built ids and change nothing.
        PictorialLog.logDebug(TAG,"[savePages] ----------")
        pictorials.forEach {
            PictorialLog.logDebug(TAG,"[savePages] pic ${it.imageId}")
        }
        groups.forEach {
            PictorialLog.logDebug(TAG,"[savePages] group ${it.groupId}")
        }
        medias.forEach {
            PictorialLog.logDebug(TAG,"[savePages] media ${it.mediaId}")
        }
        // All three lists are written by one DAO call, and only after every page has been
        // converted.
        dao.insertAll(pictorials, groups, medias)
    }

    override fun savePageInfo(curImageId:String?,pageInfo:Array<Array<String>>)  {
        PictorialLog.logInfo(TAG,"[savePageInfo]")
        // The current image id and the page id matrix are wrapped together into one PageInfo
        // record.
        dao.savePageInfo(PageInfo(curImageId,pageInfo))
    }

    fun applyChanges(
        pageInfoById: Array<Array<String>>?,
        insertGroup: List<PicGroup>?,
        deleteGroup: List<PicGroup>?,
        updateGroup: List<PicGroup>?,
        insertMedia: List<Media>?,
        deleteMedia: List<Media>?,
        updateMedia: List<Media>?,
        insertData: List<BasePictorialData>?,
        deleteData: List<BasePictorialData>?,
        updateData: List<BasePictorialData>?
    ):Single<Unit> {
        // Each list is logged under its own header. A null list prints only the header, because ?.
        // skips it.
        PictorialLog.logInfo(TAG,"---------- page info ------------")
        pageInfoById?.forEach {
            PictorialLog.logInfo(TAG,it.contentToString())
        }
        PictorialLog.logInfo(TAG,"---------- insert group ------------")
        insertGroup?.forEach {
            PictorialLog.logInfo(TAG,it.groupId)
        }
        PictorialLog.logInfo(TAG,"---------- delete group ------------")
        deleteGroup?.forEach {
            PictorialLog.logInfo(TAG,it.groupId)

        }
        PictorialLog.logInfo(TAG,"---------- update group ------------")
        updateGroup?.forEach {
            PictorialLog.logInfo(TAG,it.groupId)
        }
        PictorialLog.logInfo(TAG,"---------- insert media ------------")
        insertMedia?.forEach {
            PictorialLog.logInfo(TAG,it.mediaId)

        }
        PictorialLog.logInfo(TAG,"---------- delete media ------------")
        deleteMedia?.forEach {
            PictorialLog.logInfo(TAG,it.mediaId)
        }
        PictorialLog.logInfo(TAG,"---------- update media ------------")
        updateMedia?.forEach {
            PictorialLog.logInfo(TAG,it.mediaId)
        }
        PictorialLog.logInfo(TAG,"---------- insert data ------------")
        insertData?.forEach {
            PictorialLog.logInfo(TAG,it.imageId)
        }
        PictorialLog.logInfo(TAG,"---------- delete data ------------")
        deleteData?.forEach {
            PictorialLog.logInfo(TAG,it.imageId)
        }
        PictorialLog.logInfo(TAG,"---------- update data ------------")
        updateData?.forEach {
            PictorialLog.logInfo(TAG,it.imageId)
        }

        // With ?.map a null input stays null rather than becoming an empty list, and the DAO
        // receives that null. The locals deleteData and updateData shadow the parameters of the
        // same names.
        val inData = insertData.let {
            it?.map { data ->
                CoreConverter.instance.toPictorial(data)
            }
        }
        val deleteData = deleteData.let {
            it?.map { data ->
                CoreConverter.instance.toPictorial(data)
            }
        }
        val updateData = updateData.let {
            it?.map { data ->
                CoreConverter.instance.toPictorial(data)
            }
        }
        // The Single comes straight from applyChangesAsync, and this method adds no scheduling of
        // its own.
        return dao.applyChangesAsync(
            pageInfoById,
            insertGroup,
            deleteGroup,
            updateGroup,
            insertMedia,
            deleteMedia,
            updateMedia,
            inData,
            deleteData,
            updateData
        )
    }

    override fun deleteGroups(ids: List<String>):Int {
        ids.forEach {
            PictorialLog.logDebug(TAG,"[deleteGroups] group id $it")
        }
        // Returns whatever count deleteGroupsAndPics reports. An empty ids list logs nothing and
        // is still passed on.
        return dao.deleteGroupsAndPics(ids)
    }

    override fun deleteImages(ids: List<String>):Int {
        ids.forEach {
            PictorialLog.logDebug(TAG,"[deleteImages] id $it")
        }
        return dao.deletePicsByImageIds(ids)
    }

    companion object {
        /**
         * Tag used on every log line from this repository.
         */
        private const val TAG = "SubscribeRepo"
    }
}
