/*
 * Keeps per-image like and comment status and per-media follow status in two concurrent maps,
 * keyed by image id and media id, and mirrors both in the database through the state DAO. On
 * construction it loads both maps from the database and then starts a background migration from
 * older tables. The first full snapshot to the registered callback is held back until that
 * migration ends. Local user actions use the type codes 1, 2, 4, 8 and 16 and are split between
 * cache-only (applyStatusUpdate) and database-only (persistLocalChange) paths. Server lists merge
 * into the cache at once and queue their database writes on a scheduler, with count changes pushed
 * to the ImageCountsUpdater listener.
 */
package com.heytap.pictorial.core.repo

import android.annotation.SuppressLint
import android.database.Cursor
import android.text.TextUtils
import api.MagazineApi
import app.status2.PictorialMediaStatusEntity
import app.status2.PictorialStatusEntity
import com.heytap.mvvm.webservice.Query.QueryParam
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.PictorialMediaStatusData
import com.heytap.pictorial.core.bean.PictorialStatusData
import com.heytap.pictorial.core.bean.PictorialStatusTableBean
import com.heytap.pictorial.core.dao.PictorialStateDao
import com.heytap.pictorial.core.db.CoreDatabase
import com.heytap.pictorial.core.CoreSharedPrefs
import com.heytap.pictorial.coroutine.PDispatcher
import com.heytap.pictorial.data.model.protobuf.response.PbCommentAndLikeInfos
import com.heytap.pictorial.network.domain.ApiUrls
import com.heytap.pictorial.service.IStatusCallback
import com.heytap.struct.webservice.opb.BaseResult
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import schedulers.SchedulerProvider
import okhttp3.RequestBody
import org.json.JSONObject
import java.util.concurrent.ConcurrentHashMap

/**
 * Both caches are read and written from the caller's thread and from background schedulers, which
 * is why they are ConcurrentHashMap instances.
 */
@HostProcess("main")
class PictorialStatusRepo  {
    //new database
    private val statusDao: PictorialStateDao = CoreDatabase.instance.pictorialStateDao()
    //cache
    private val pictorialStatusCache = ConcurrentHashMap<String, PictorialStatusEntity>()
    /**
     * Keyed by media id, separate from the image map. getPictorialCache and getMediaCache hand out
     * these live maps rather than copies, so callers see, and can change, the same entries.
     */
    private val mediaStatusCache = ConcurrentHashMap<String, PictorialMediaStatusEntity>()
    //server api
    private var realtimeService: MagazineApi? = null

    //listener
    private var callback: IStatusCallback? = null
    /**
     * Receives updated like and comment counts. It is called from applyStatusUpdate on the
     * caller's thread and from the database write helpers on the scheduler thread.
     */
    private var listener: ImageCountsUpdater? = null

    /**
     * Guards reads and writes of migrating, which are made from the migration callbacks and from
     * handleFirstCallback.
     */
    private val lock = Any()
    /**
     * Starts true and is set false when the migration either succeeds or fails. While it is true,
     * handleFirstCallback sends nothing.
     */
    private var migrating = true
    /**
     * Set true by every syncCacheFromDB and cleared only when a snapshot reaches a non-null
     * callback, so each reload is reported once.
     */
    private var pendingFirstCallback = true

    /**
     * The cache is loaded before migration starts so that saveStatusToDb, called during migration,
     * compares against existing rows. If the load throws, the migration is never started,
     * migrating stays true, and no initial snapshot is sent.
     */
    init {
        try{
            syncCacheFromDB()
            startDataMigration()
        }catch (e:Exception){
            PictorialLog.logError(TAG , "syncCacheFromDB or dataMigrate error : ${e.message}")
        }
    }

    companion object{
        private const val TAG = "PictorialStatusRepo"
        //360s
        private const val UPDATE_STATUS_TIME_TO_SERVER_INTERVAL = 360L
    }

    /**
     * Builds a fresh entity that carries only the id, the timestamp and the one field named by
     * type. It replaces the cache entry and inserts it through the DAO, so other fields keep the
     * entity's defaults. An unknown type changes nothing.
     */
    fun recordLocalAction(type: Int, id: String, value: Int, curTime: Long) {
        val new = PictorialStatusEntity()
        new.requestUpdateTime = curTime
        new.imageId = id

        when (type) {
            // like count
            1 -> {
                // Negative counts are stored as zero, for example -3 becomes 0.
                new.likeCnt = if (value < 0) 0 else value
                pictorialStatusCache[id] = new
                statusDao.insertState(new)
            }
            // like status
            2 -> {
                // Only the value 1 means liked; 0, 2 or any other value stores false.
                new.liked = (value == 1)
                pictorialStatusCache[id] = new
                statusDao.insertState(new)
            }
            // comment count
            4 -> {
                new.commentCnt = if (value < 0) 0 else value
                pictorialStatusCache[id] = new
                statusDao.insertState(new)
            }
            // media follow
            8 -> {
                // Follow state lives in the media map and media table, keyed by the id passed in
                // as a media id.
                val mediaNew = PictorialMediaStatusEntity().apply {
                    mediaId = id
                    followed = value
                    requestUpdateTime = curTime
                }
                mediaStatusCache[id] = mediaNew
                statusDao.insertMediaState(mediaNew)
            }
            // like type
            16 -> {
                new.likeType = value
                // Any non-negative like type also marks the image liked, for example -1 gives
                // liked false and 0 gives liked true.
                new.liked = (value >= 0)
                pictorialStatusCache[id] = new
                statusDao.insertState(new)
            }
        }
    }

    /**
     * Registering a callback tries to deliver the pending initial snapshot right away. Once
     * migration has ended, the snapshot is sent if one is still pending.
     */
    fun setCallback(callback: IStatusCallback?) {
        this.callback = callback
        handleFirstCallback()
    }

    fun setListener(listener: ImageCountsUpdater?) {
        this.listener = listener
    }

    /**
     * Joins the image, group and media tables whose names come from the bean, and builds one
     * entity per row. It returns null when the cursor is null, the query has no rows, or anything
     * throws.
     */
    fun queryStatusFromTable(bean: PictorialStatusTableBean): List<PictorialStatusEntity>? {
        val readableDatabase = CoreDatabase.instance.openHelper.writableDatabase ?: return null

        var cursor: Cursor? = null
        val statusList = ArrayList<PictorialStatusEntity>()
        try {
            cursor = readableDatabase.query(
                "select p.imageId,p.groupId,p.likeCount, p.commentCount,p.liked, m.mediaId,m.subscribe from "+
                    bean.pictorialName +" p INNER join "+
                    bean.pictorialGroupName + " g on p.groupId = g.groupId INNER join "+
                    bean.pictorialMedialName + " m on m.mediaId = g.mediaId"

            )
            // A null cursor and an empty result both end in null rather than an empty list, so
            // callers such as the migration skip that table.
            if (cursor == null) {
                PictorialLog.logDebug(TAG,"cursor = null")
                return null
            }
            if (cursor.count > 0) {
                while (cursor.moveToNext()) {
                    val imageId = cursor.getString(cursor.getColumnIndex("imageId"))
                    val groupId = cursor.getString(cursor.getColumnIndex("groupId"))
                    val mediaId = cursor.getString(cursor.getColumnIndex("mediaId"))
                    val likeCount = cursor.getInt(cursor.getColumnIndex("likeCount"))
                    val liked = cursor.getInt(cursor.getColumnIndex("liked"))
                    val commentCount = cursor.getInt(cursor.getColumnIndex("commentCount"))
                    val subscribe = cursor.getInt(cursor.getColumnIndex("subscribe"))

                    val status = PictorialStatusEntity().apply {
                        this.imageId = imageId
                        this.groupId = groupId
                        this.mediaId = mediaId
                        this.commentCnt = commentCount
                        this.likeCnt = likeCount
                        // The old tables store liked as an integer; only 1 maps to true.
                        this.liked = liked == 1
                        this.followed = subscribe
                    }
                    statusList.add(status)
                }
                return statusList
            }
        } catch (e: Exception) {
            return null
        } finally {
            // Runs on every exit, including the early returns and the exception path, so the
            // cursor is closed each time.
            cursor?.close()
        }
        return null
    }

    /**
     * 插入的时候联动更新cache数据(for read)
     * imageId   -> pictorial status
     * mediaId   -> pictorial  subscribe
     */
    fun syncCacheFromDB() {
        // Both maps are cleared before refilling, so ids no longer in the database drop out of the
        // cache.
        val entities = statusDao.allStates
        pictorialStatusCache.clear()
        mediaStatusCache.clear()
        entities.forEach { pictorialStatusCache[it.imageId] = it }
        statusDao.allMediaStates.forEach { mediaStatusCache[it.mediaId] = it }
        // Re-arms the snapshot so a callback learns the reloaded state, once migration has
        // finished.
        pendingFirstCallback = true
        handleFirstCallback()
    }

    fun clearCallback() {
        callback = null
    }

    /**
     * 本地普通更新cache数据(for write)
     * 1.本地触发点赞  直接更新cache 无需更新tag
     */
    fun applyStatusUpdate(type: Int, id: String, value: Int, curTime: Long) {
        // Edits cached entities in place and never creates entries, so an id missing from the
        // cache is ignored for every type. Only types 1 and 4 notify the listener.
        PictorialLog.logDebug(TAG , "type = $type , id = $id , value = $value ,  oldData = ${pictorialStatusCache[id]}")
        var notify = false
        // Holds the entry for id whatever the type. For type 4 its counts are current because that
        // entry shares its own groupId and is updated with its group.
        var changeRecord = pictorialStatusCache[id]

        when (type) {
            // like count
            1 -> {
                changeRecord = pictorialStatusCache[id]
                changeRecord?.requestUpdateTime = curTime
                changeRecord?.likeCnt = if (value < 0) 0 else value
                notify = true
            }
            // like status
            2 -> {
                val likeRecord = pictorialStatusCache[id]
                likeRecord?.requestUpdateTime = curTime
                likeRecord?.liked = (value == 1)
            }
            // comment count, applied to every image of the same group
            4 -> {
                val oldData = pictorialStatusCache[id]
                oldData?.let { oldD ->
                    pictorialStatusCache.filterValues { it.groupId == oldD.groupId }.forEach { (_, statusData) ->
                        statusData.requestUpdateTime = curTime
                        statusData.commentCnt = if (value < 0) 0 else value
                        notify = true
                    }
                }
            }
            // media follow
            8 -> {
                val mediaRecord = mediaStatusCache[id]
                mediaRecord?.requestUpdateTime = curTime
                mediaRecord?.followed = value
            }
            // like type
            16 -> {
                val likeTypeRecord = pictorialStatusCache[id]
                likeTypeRecord?.requestUpdateTime = curTime
                likeTypeRecord?.likeType = value
            }
        }

        //UI refresh
        if (notify && changeRecord!= null) {
            // Reports the counts read from the entry after the change, for example likeCnt 7 and
            // the unchanged commentCnt.
            listener?.updateImageCounts(id, changeRecord!!.likeCnt, changeRecord!!.commentCnt)
        }
    }

    /**
     * 本地动作更新DB
     */
    fun persistLocalChange(type: Int, id: String, value: Int, curTime: Long) {
        // This is the database counterpart of applyStatusUpdate and uses per-field DAO setters
        // keyed by id, with the same clamping rules.
        when (type) {
            // like count
            1 -> {
                statusDao.setLikeCount(id, if (value < 0) 0 else value, curTime)
            }
            // like status
            2 -> {
                statusDao.setLiked(id, value, curTime)
            }
            // comment count
            4 -> {
                // The group id is taken from the cache, so an image absent from the cache writes
                // nothing. This only works after the cache was filled by syncCacheFromDB or
                // saveStatusToDb.
                val oldData = pictorialStatusCache[id]
                oldData?.groupId?.let {
                    statusDao.setCommentCount(it, if (value < 0) 0 else value, curTime)
                }
            }
            // media follow
            8 -> {
                statusDao.setMediaFollowed(id , value,curTime)
            }
            // like type
            16 -> {
                statusDao.setLikeType(id, value, curTime)
            }
        }
    }

    fun updatePictorialStatus(pictorialStatusList: List<PictorialStatusEntity> , needStrictVerify:Boolean , source: String , transParent:String?){
        saveStatusToDb(pictorialStatusList, needStrictVerify , source , transParent)
    }

    /**
     * A media id not yet cached is inserted. A cached one is replaced only when its stamp is more
     * than UPDATE_STATUS_TIME_TO_SERVER_INTERVAL seconds old. Example: stamp 1000 and now 1361
     * gives 361, which is replaced; now 1300 gives 300, which is kept.
     */
    fun updateMediaItems(mediaItems: List<PictorialMediaStatusEntity>, needStrictVerifyLikeCommentStatus: Boolean) {
        val toInsert = mutableListOf<PictorialMediaStatusEntity>()
        val toUpdate = mutableListOf<PictorialMediaStatusEntity>()
        val curTimeInSec = System.currentTimeMillis() / 1000

        mediaItems.forEach { item ->
            if(mediaStatusCache.containsKey(item.mediaId)){
                val old = mediaStatusCache[item.mediaId]
                // A missing stamp counts as 0, so such an entry is treated as stale and replaced.
                val requestUpdateTime = curTimeInSec - (old?.requestUpdateTime ?: 0)
                val isTimeEnable = requestUpdateTime > UPDATE_STATUS_TIME_TO_SERVER_INTERVAL
                if (isTimeEnable) {
                    item.requestUpdateTime = curTimeInSec
                    mediaStatusCache[item.mediaId] = item
                    toUpdate.add(item)
                }
            } else{
                item.requestUpdateTime = curTimeInSec
                mediaStatusCache[item.mediaId] = item
                toInsert.add(item)
            }

            PictorialLog.logDebug(TAG, "[updateServerMediaItemsToDB] updateDataToDB server data = $item")
        }

        // The cache already holds the new items before this write runs, so cache readers can see
        // data that is not yet in the database.
        Single.fromCallable {
            updateMediaStatusDb(
                toUpdate,
                this,
                toInsert
            )
        }.subscribeOn(PDispatcher.singleThreadScheduler()).subscribe()
    }

    /**
     * 接口返回数据后更新到当前cache，并更新到db
     *
     * 数据更新策略
     * 1.实时数据与本地数据不同，直接覆盖
     */
    fun saveStatusToDb(pictorialStatusList: List<PictorialStatusEntity>, needStrictVerifyLikeCommentStatus: Boolean , source: String , transParent:String?) {
        PictorialLog.logDebug(TAG , "[updateToDB]" +
                " listSize = ${pictorialStatusList.size} , source = $source , isRealTime = $needStrictVerifyLikeCommentStatus" +
                " , transParent = $transParent" )

        var isCatchall = false
        // A transparent string whose JSON field rid equals CCATCHALL marks the list as catch-all.
        // A parse failure or a missing rid leaves isCatchall false, because JSONObject.get throws
        // and the exception is ignored.
        if (!transParent.isNullOrBlank()){
            try {
                val transParentJson = JSONObject(transParent)
                isCatchall = "CCATCHALL"==transParentJson.get("rid")
            }catch (ignore:java.lang.Exception){}
        }
        PictorialLog.logInfo(TAG , "[updateToDB]" +
            " listSize = ${pictorialStatusList.size} , source = $source , isRealTime = $needStrictVerifyLikeCommentStatus" +
            " , transParent = $transParent ,isCatchall = $isCatchall" )

        val tempPicturalStatusInsertList = mutableListOf<PictorialStatusEntity>()
        val tempPicturalStatusUpdateList = mutableListOf<PictorialStatusEntity>()
        val tempPicturalMediaInsertList = mutableListOf<PictorialMediaStatusEntity>()
        val tempPicturalMediaUpdateList = mutableListOf<PictorialMediaStatusEntity>()

        val currentTimeStamp = System.currentTimeMillis()/1000
        pictorialStatusList.forEach { pictorialStatus->
            var checkPictorialStatus = ""
            var checkMediaStatus = "new data save to db and cache"
            // This flag is reused for the media check below, which overwrites it, so the media log
            // reflects the media stamp.
            var isTimeEnable = false
            //entity数据状态与当前cache数据一致时判断更新时间，间隔一段时间后重新请求更新
            if(pictorialStatusCache.containsKey(pictorialStatus.imageId)){ // ID存在于cache
                val currentMediaCache = pictorialStatusCache[pictorialStatus.imageId]
                val requestUpdateTime = currentTimeStamp - (currentMediaCache?.requestUpdateTime?:0)
                isTimeEnable = requestUpdateTime > UPDATE_STATUS_TIME_TO_SERVER_INTERVAL
                // Catch-all lists never overwrite existing entries, but their new ids are still
                // inserted below.
                if((needStrictVerifyLikeCommentStatus || isTimeEnable) && !isCatchall){
                    // Uses the entity's equals, so an identical server copy leaves the cached
                    // entry and its stamp untouched.
                    if(pictorialStatus != pictorialStatusCache[pictorialStatus.imageId]){
                        pictorialStatus.requestUpdateTime = currentTimeStamp
                        pictorialStatusCache[pictorialStatus.imageId] = pictorialStatus
                        tempPicturalStatusUpdateList.add(pictorialStatus)
                        checkPictorialStatus = "Local and server are different, server cover local"
                    } else checkPictorialStatus = "Local and server are the same"
                } else checkPictorialStatus = "do nothing and isTimeEnable = $isTimeEnable"
            } else {
                if (pictorialStatus.imageId.isNotEmpty()){
                    pictorialStatus.requestUpdateTime = currentTimeStamp
                    pictorialStatusCache[pictorialStatus.imageId] = pictorialStatus
                    tempPicturalStatusInsertList.add(pictorialStatus)
                    checkPictorialStatus = "new data save to db and cache"
                }else{
                    checkPictorialStatus = "imageId = ${pictorialStatus.imageId}"
                }
            }

            // mediaList 数据只更新 follow 状态
            if(source != "media_home_list"){
                if(mediaStatusCache.containsKey(pictorialStatus.mediaId)){
                    val requestUpdateTime = currentTimeStamp - (mediaStatusCache[pictorialStatus.mediaId]?.requestUpdateTime?:0)
                    isTimeEnable = requestUpdateTime > UPDATE_STATUS_TIME_TO_SERVER_INTERVAL
                    if((needStrictVerifyLikeCommentStatus || isTimeEnable) && !isCatchall){
                        if(!TextUtils.isEmpty(pictorialStatus.mediaId)){
                            val currentMediaStatus = mediaStatusCache[pictorialStatus.mediaId]
                            // Only the followed value is compared; other media fields differing
                            // does not trigger a replace.
                            if(currentMediaStatus == null || pictorialStatus.followed != currentMediaStatus.followed){
                                PictorialLog.logDebug(TAG, "[updateToDB] update mediaId = ${pictorialStatus.mediaId} , follow = ${pictorialStatus.isSubscribe()}")
                                val pictorialMediaStatus = PictorialMediaStatusEntity.toMediaStatusEntity(pictorialStatus)
                                pictorialMediaStatus.requestUpdateTime = currentTimeStamp
                                mediaStatusCache[pictorialStatus.mediaId] = pictorialMediaStatus
                                tempPicturalMediaUpdateList.add(pictorialMediaStatus)
                                checkMediaStatus = "Local and server are different, server cover local"
                            }else checkMediaStatus = "Local and server are the same"
                        }else checkMediaStatus = "Local and server are the same"
                    }else checkMediaStatus = "do nothing and isTimeEnable = $isTimeEnable"
                }else{
                    if (pictorialStatus.mediaId.isNotEmpty()){
                        // An entity with an empty mediaId adds no media entry.
                        val pictorialMediaStatus = PictorialMediaStatusEntity.toMediaStatusEntity(pictorialStatus)
                        pictorialMediaStatus.requestUpdateTime = currentTimeStamp
                        mediaStatusCache[pictorialStatus.mediaId] = pictorialMediaStatus
                        tempPicturalMediaInsertList.add(pictorialMediaStatus)
                    }else{
                        checkMediaStatus = "mediaId = ${pictorialStatus.mediaId}"
                    }
                }
            } else checkMediaStatus = ""
            PictorialLog.logInfo(TAG, "[updateToDB] updateDataToDB : checkPictorialStatus = $checkPictorialStatus , checkMediaStatus = $checkMediaStatus , data = $pictorialStatus" )

        }

        // Database writes and listener notifications for this batch happen on the scheduler, after
        // the cache has changed.
        Single.fromCallable {
            updatePictorialAndMediaDb(
                tempPicturalStatusInsertList,
                this,
                tempPicturalStatusUpdateList,
                tempPicturalMediaUpdateList,
                tempPicturalMediaInsertList
            )
        }.subscribeOn(PDispatcher.singleThreadScheduler()).subscribe()
    }

    /**
     * Empties both tables but not the in-memory maps, so cached entries remain until
     * syncCacheFromDB runs.
     */
    fun resetStorage() {
        statusDao.deleteAllStates()
        statusDao.deleteAllMediaStates()
    }

    fun clearRealtimeService() {
        realtimeService = null
    }

    /**
     * Wraps the string unchanged as a UTF-8 JSON request body.
     */
    fun buildJsonRequestBody(requestStr: String): RequestBody {
        return RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), requestStr)
    }

    @SuppressLint("CheckResult")
    private fun startDataMigration() {
        Single.fromCallable { migrateDataFromOldTables(this)  }
            .subscribeOn(PDispatcher.singleThreadScheduler())
            .doFinally { onMigrationDone(this) }
            .subscribe(
                // onSuccess
                {
                    synchronized(lock) {
                        migrating = false
                    }

                    //sp标识已经迁移 不在迁移
                    CoreSharedPrefs.instance.markStatusDataMigrated()
                },
                // onError
                { throwable ->
                    synchronized(lock) {
                        migrating = false
                    }
                    //迁移失败
                    PictorialLog.logDebug(TAG,"data migrate error = ${throwable.message}");
                }
            )
    }

    /**
     * 迁移数据
     */
    private fun migrateDataFromOldTables(repo:PictorialStatusRepo):Boolean{
        // Returns at once when the preference reports not migrated. Otherwise it reads the six old
        // table sets below.
        if(!CoreSharedPrefs.instance.isStatusDataMigrated){
            return true
        }
        val oldDataBeans = listOf(
            PictorialStatusTableBean("core", "core_pic_data", "core_pic_group", "core_media"),
            PictorialStatusTableBean("recent", "pic_recent", "recent_group", "recent_media"),
            PictorialStatusTableBean("push", "pic_push", "push_group", "push_media"),
            PictorialStatusTableBean("ad", "advertisement", "ad_group", "ad_media"),
            PictorialStatusTableBean("operation", "pic_operation", "operation_group", "operation_media"),
            PictorialStatusTableBean("standing", "pictorial", "standing_group", "standing_media")
        )

        // Each table set that yields rows goes through saveStatusToDb with strict verify on. Any
        // cached image whose server copy differs is overwritten, and tables that return null are
        // skipped.
        for(oldDataBean in oldDataBeans){
            val list = repo.queryStatusFromTable(oldDataBean)
            if (list != null) {
                repo.saveStatusToDb(list , true ,"update_dataMigrate" , null)
            }
        }
        return true
    }

    /**
     * handle migration result
     */
    private fun onMigrationDone(repo:PictorialStatusRepo) {
        // Called from doFinally, after migrating has been cleared.
        repo.handleFirstCallback();
    }

    /**
     * Returns the live map; changes made by callers affect the repository directly.
     */
    fun getPictorialCache(): ConcurrentHashMap<String, PictorialStatusEntity> {
        return pictorialStatusCache
    }

    fun getMediaCache(): ConcurrentHashMap<String, PictorialMediaStatusEntity> {
        return mediaStatusCache
    }

    /**
     * Posts the request string as a JSON body through the lazily created service, subscribing on
     * the IO dispatcher as an Rx scheduler.
     */
    fun queryCommentAndLikeInfos(queryParam: QueryParam, requestStr: String): io.reactivex.Observable<BaseResult<PbCommentAndLikeInfos.CommentAndLikeInfos>> =
        getRealtimeService2()
            .getCommentAndLikeInfos(queryParam, buildJsonRequestBody(requestStr))
            .subscribeOn(
                Dispatchers.IO.asScheduler()
            )

    private fun getRealtimeService2(): MagazineApi {
        // Created on first use and reused until clearRealtimeService sets it back to null.
        if (realtimeService == null) {
            realtimeService = ApiUrls.getMainUrl().service(MagazineApi::class.java)
        }
        return realtimeService ?: ApiUrls.getMainUrl().service(MagazineApi::class.java)
    }

    /**
     *  1. post cache to state changed
     *  2. post media items
     */
    @SuppressLint("CheckResult")
    private fun handleFirstCallback() {
        // Reads migrating under the lock. Until migration ends, calls from setCallback and
        // syncCacheFromDB do nothing, and onMigrationDone later delivers the pending snapshot.
        val ready = synchronized(lock) { migrating == false }
        if (ready) {
            // Dispatch runs on the background scheduler; failures are only logged.
            Single.fromCallable { dispatchInitialSnapshot(this) }
                .subscribeOn(SchedulerProvider.background())
                .subscribe(
                    { /* nothing */ },
                    { error ->
                        PictorialLog.logVerbose(TAG, "[handleFirstCallback] error = ${error.message}")
                    }
                )
        }
    }

    private fun dispatchInitialSnapshot(repo:PictorialStatusRepo){
        // Both a pending flag and a callback are needed. Clearing the flag here makes later calls
        // send nothing until syncCacheFromDB re-arms it.
        if(repo.pendingFirstCallback && repo.callback != null){
            repo.pendingFirstCallback = false
            // Copying into a plain HashMap gives a fixed snapshot while the concurrent cache keeps
            // changing.
            var items = HashMap(repo.pictorialStatusCache)
            var list = ArrayList<PictorialStatusData>()
            items.entries.forEach { entities -> list.add(PictorialStatusEntity.toStatusData(entities.value)) }
            // If no callback is set yet, pendingFirstCallback stays true, so a later setCallback
            // still receives the initial snapshot.
            repo.callback?.onPictorialChanged(list , false , "init" , null)

            val mediaItems = HashMap<String, PictorialMediaStatusEntity>(repo.mediaStatusCache)
            val mediaList = mutableListOf<PictorialMediaStatusData>()
            mediaItems.entries.forEach { entities -> mediaList.add(PictorialMediaStatusEntity.toMediaStatusData(entities.value)) }
            // Media follow states are sent after the image list, both with the flag false.
            repo.callback?.onMediaChanged(mediaList , false)

            PictorialLog.logInfo(TAG, "[handleFirstCallback] finish")
        }
    }

    /**
     * For each pictorial batch, every entity is reported to the listener before the DAO write.
     * Image inserts run before image updates, and media updates before media inserts; empty lists
     * are skipped.
     */
    private fun updatePictorialAndMediaDb(
        insertPictorial: List<PictorialStatusEntity>,
        repo: PictorialStatusRepo,
        updatePictorial: List<PictorialStatusEntity>,
        updateMedia: List<PictorialMediaStatusEntity>,
        insertMedia: List<PictorialMediaStatusEntity>
    ) {
        if (insertPictorial.isNotEmpty()) {
            insertPictorial.forEach { repo.listener?.updateImageCounts(it.imageId, it.likeCnt, it.commentCnt) }
            repo.statusDao.insertItems(insertPictorial)
        }
        if (updatePictorial.isNotEmpty()) {
            updatePictorial.forEach { repo.listener?.updateImageCounts(it.imageId, it.likeCnt, it.commentCnt) }
            repo.statusDao.updatePictorialStatusList(updatePictorial)
        }
        if (updateMedia.isNotEmpty()) {
            repo.statusDao.updateMediaStates(updateMedia)
        }
        if (insertMedia.isNotEmpty()) {
            repo.statusDao.insertMediaItems(insertMedia)
        }
    }

    /**
     * Media-only version of the helper above: updates first, then inserts, skipping empty lists
     * and notifying no listener.
     */
    private fun updateMediaStatusDb(updateMediaList: MutableList<PictorialMediaStatusEntity>, repo:PictorialStatusRepo, insertMediaList: MutableList<PictorialMediaStatusEntity>){
        //update db
        if(updateMediaList.isNotEmpty()){
            repo.statusDao.updateMediaStates(updateMediaList)
        }
        //insert db
        if(insertMediaList.isNotEmpty()){
            repo.statusDao.insertMediaItems(insertMediaList)
        }
    }

}
