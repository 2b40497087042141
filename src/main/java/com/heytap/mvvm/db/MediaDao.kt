/*
 * Declares the storage operations for Media rows: insert, update, delete and query. Writes return
 * their Long or Int results directly, while reads come back as RxJava Maybe or Single, so callers
 * subscribe to get rows instead of blocking on the call.
 */
package com.heytap.mvvm.db

import io.reactivex.Maybe
import io.reactivex.Single
import com.heytap.mvvm.pojo.Media

/**
 * Data access for the core_media table. Single-row queries return Maybe and table-wide reads return
 * Single.
 */
interface MediaDao {

    companion object {
        /**
         * Kept in the companion so every reference to this table uses one constant string.
         */
        const val TAB_NAME = "core_media"
    }

    //增：插入项
    fun insertItem(item: Media): Long

    //增：插入项
    fun insertItems(items: List<Media>): MutableList<Long>


    //改：更新项
    fun updateItem(item: Media): Int

    fun updateItems(item: List<Media>): Int


    //删除表中所有数据
    fun deleteAllData()

    //删：删除项
    fun deleteItem(item: Media): Int


    //查：查询表中所有数据
    fun queryItems(): Single<MutableList<Media>>

    fun queryItemsByMediaIds(mediaIds: MutableList<String>): Maybe<List<Media>>

    fun getMediasByMediaIds(mediaIds: MutableList<String>): Maybe<List<Media>>

    /**
     * Gives at most one Media for the id, while queryItemListByMediaId gives every matching row as
     * a list.
     */
    fun queryItemByMediaId(mediaId: String): Maybe<Media>

    fun queryItemListByMediaId(mediaId: String): Maybe<MutableList<Media>>

    fun queryItemsByFavorType(favorType: Int): Maybe<List<Media>>

    /**
     * Takes two favor type values and a user name together in one query.
     */
    fun queryItemsByFavorTypeByUserName(favorType: Int,
                                        favorType1: Int,
                                        follow_user_name: String
    ): Maybe<List<Media>>

    fun queryFollowedItemsCount(): Single<Int>


    fun getUnCheckMedias(): Maybe<List<Media>>

    // 批量更新
    fun updateItemsByMediaId(subscribe: Int, followTime: String?, mediaIds: MutableList<String?>)

    // 单个更新
    fun updateItemByMediaId(subscribe: Int, followTime: String?, mediaId: String?)

    // 单个更新
    fun updateItemByMediaId(subscribe: Int, followTime: String?, mediaId: String?, userName: String?)

    /**
     * This overload sets only subscribe, and takes no followTime.
     */
    fun updateItemByMediaId(subscribe: Int, mediaId: String?)

    /**
     * Returns an Int result, unlike the other updateItemByMediaId overloads, which return nothing.
     */
    fun updateMediaSubStatus(mediaId: String, status: Int, isCheckServer: Int): Int

    fun updateCheckServerStatus(isCheckServer: Int)

    fun queryItemsByFavorTypeOR(favorType: Int, favorType1: Int): Maybe<MutableList<Media>>
}
