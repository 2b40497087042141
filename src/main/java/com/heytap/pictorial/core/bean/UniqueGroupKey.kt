/*
 * Identifies one group's data for a request by the triple of group id, pull scene and group type,
 * and can travel through an Android Parcel. The full constructor is private, so keys come from the
 * companion's factories or from a Parcel via CREATOR. Equality and hashing use all three fields,
 * while containsGroup matches on group id alone. toString and toRelationKey produce the same text,
 * which extractGroupIdFromString parses back into a group id.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcel
import android.os.Parcelable
import java.util.concurrent.ConcurrentLinkedDeque
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

/**
 * 用于判断对于每一次请求来说,判断是否处理后台的分组数据
 * 拿groupId/pullScene/groupType去找是否处理
 */
class UniqueGroupKey : Parcelable {

    /**
     * All three fields are mutable and feed hashCode, so changing one after the key is placed in a
     * hash-based set or map leaves it in the wrong bucket.
     */
    var groupId: String? = null

    var pullScene = 0

    var groupType = 0

    private constructor(groupId: String? = null, pullScene: Int = 0, groupType: Int = 0) {
        this.groupId = groupId
        this.pullScene = pullScene
        this.groupType = groupType
    }

    /**
     * Reads a string then two ints, the exact order writeToParcel writes them; changing either
     * side alone would shift the fields.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readInt(), parcel.readInt())

    override fun describeContents() = 0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is UniqueGroupKey) return false

        val firstInfo = this
        val secondInfo: UniqueGroupKey = other
        if (firstInfo.groupId != secondInfo.groupId) {
            return false
        }
        if (firstInfo.pullScene != secondInfo.pullScene) {
            return false
        }
        return firstInfo.groupType == secondInfo.groupType
    }

    override fun hashCode(): Int {
        // A null groupId hashes to 0 through Kotlin's nullable hashCode; for example null, 1, 2
        // gives (0 * 31 + 1) * 31 + 2 = 33.
        var result = groupId.hashCode()
        result = 31 * result + pullScene.hashCode()
        result = 31 * result + groupType.hashCode()
        return result
    }

    /**
     * 判断数据是否一致
     */
    fun isEquals(other: UniqueGroupKey?): Boolean {
        // Applies the same field test as equals, but typed to UniqueGroupKey and without the
        // identity shortcut; null gives false.
        if (other == null) return false
        if (groupId != other.groupId ||
            pullScene != other.pullScene ||
            groupType != other.groupType
        ) {
            return false
        }
        return true
    }

    /**
     * 专门外部调用场景 判断是否在Map中
     */
    fun toRelationKey(): String {
        // Must keep the exact text of toString, because extractGroupIdFromString looks for the
        // groupId: prefix and the following comma.
        return "UniqueGroupKey(groupId:$groupId, pullScene:$pullScene, groupType:$groupType)"
    }

    override fun toString(): String {
        return "UniqueGroupKey(groupId:$groupId, pullScene:$pullScene, groupType:$groupType)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(groupId)
        parcel.writeInt(pullScene)
        parcel.writeInt(groupType)
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<UniqueGroupKey> {
            override fun createFromParcel(parcel: Parcel): UniqueGroupKey {
                return UniqueGroupKey(parcel)
            }

            override fun newArray(size: Int): Array<UniqueGroupKey?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * 根据组id和拉取场景生成key,groupType取默认值
         */
        @JvmStatic
        fun createGroupKey(groupId: String, pullScene: Int): UniqueGroupKey {
            // groupType falls back to 0, so this key equals one built from data only when that
            // data's groupType is 0.
            return UniqueGroupKey(groupId, pullScene)
        }

        @JvmStatic
        fun createGroupKey(data: BasePictorialData): UniqueGroupKey {
            return UniqueGroupKey(data.groupId, data.pullScene, data.groupType)
        }

        @JvmStatic
        fun createGroupKey(groupId: String, pullScene: Int, groupType: Int): UniqueGroupKey {
            return UniqueGroupKey(groupId, pullScene, groupType)
        }

        /**
         * Builds one key per item in list order, keeping duplicates; an empty list yields an empty
         * list.
         */
        @JvmStatic
        fun createGroupKeys(datas: List<BasePictorialData>): List<UniqueGroupKey> {
            val groupKeys = mutableListOf<UniqueGroupKey>()
            for (data in datas) {
                groupKeys.add(UniqueGroupKey(data.groupId, data.pullScene, data.groupType))
            }
            return groupKeys
        }

        /**
         * 判断列表中是否存在相同组id的key
         * @param keys 待查找的key列表
         */
        @JvmStatic
        fun containsGroup(groupId: String, keys: List<UniqueGroupKey>): Boolean {
            // Matches on groupId only, ignoring pullScene and groupType; stops at the first hit
            // and returns false for an empty list.
            var existInGroup = false

            // 在列表中如果存在id组相同的,直接返回
            for (item in keys) {
                if (item.groupId == groupId) {
                    existInGroup = true
                    break
                }
            }
            return existInGroup
        }

        @JvmStatic
        fun containsGroup(groupId: String, keys: ConcurrentLinkedDeque<UniqueGroupKey>): Boolean {
            // Iterating a ConcurrentLinkedDeque does not throw on concurrent changes, but the loop
            // may or may not see items added or removed meanwhile.
            var existInGroup = false

            // 在正在处理的链表中,如果存在id组相同的,直接返回
            for (item in keys) {
                if (item.groupId == groupId) {
                    existInGroup = true
                    break
                }
            }
            return existInGroup
        }

        /**
         * 从toString结果中提取groupId
         */
        @JvmStatic
        fun extractGroupIdFromString(toStringResult: String): String? {
            // Takes the text between groupId: and the next comma, trimmed; for
            // UniqueGroupKey(groupId:abc, pullScene:1, groupType:0) that is abc, and text without
            // the prefix gives null.
            return toStringResult.substringAfter("groupId:", "")
                .substringBefore(",").trim().takeIf { it.isNotEmpty() }
        }
    }
}
