/*
 * Holds a user ranking and its entry link, filled from a protobuf MediaGradeEntra, and carries
 * them between Android components as a Parcelable. loadRankList appends one RankUserInform per
 * media grade and replaces linkUrl. The parcel holds the user list first and the link second. Each
 * user is written as buuid, nickName, avatar and score, and the Parcel constructor must read the
 * fields back in that same order. Both classes are open, so subclasses can extend them.
 */
package com.cyberia.haokan.lehualock.business.finduser

import android.os.Parcel
import android.os.Parcelable
import com.cyberia.haokan.lehualock.pb.SyroTroRanklistResponsePb

open class RankListPojo : Parcelable {

    //    排行列表
    val rankUserInforms = java.util.ArrayList<RankUserInform>()
    //    排行入口链接网址
    var linkUrl = ""

    constructor()

    constructor(parcel: Parcel) : this() {
        // Must come before the link string, matching the order in writeToParcel.
        parcel.readTypedList(rankUserInforms, RankUserInform.CREATOR)
        // If the parcel holds a null string, linkUrl keeps its empty default.
        parcel.readString()?.let { linkUrl = it }
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(rankUserInforms)
        dest.writeString(linkUrl)
    }

    override fun toString(): String {
        return "RankListPojo{" +
                "rankLListInforms=" + rankUserInforms +
                ", mediaGradeEntraLinkUrl='" + linkUrl +
                '}'
    }

    companion object CREATOR : Parcelable.Creator<RankListPojo> {
        override fun createFromParcel(parcel: Parcel): RankListPojo {
            return RankListPojo(parcel)
        }

        override fun newArray(size: Int): Array<RankListPojo?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Appends users without clearing earlier ones but overwrites linkUrl on every call. Two calls
     * with three grades each give six users and the second link.
     */
    fun loadRankList(second: SyroTroRanklistResponsePb.MediaGradeEntra) {
        for (info in second.mediaGradesList) {
            val inform = RankUserInform()
            with(inform) {
                avatar = info.avatar
                buuid = info.buuid
                nickName = info.nickName
                score = info.score
            }
            rankUserInforms.add(inform)
        }
        linkUrl = second.mediaGradeEntraLinkUrl
    }

    open class RankUserInform : Parcelable {

        var buuid: String = ""
        var nickName: String = ""
        var avatar: String = ""
        var score: Long = 0

        constructor()

        override fun describeContents(): Int {
            return 0
        }

        override fun toString(): String {
            return "RankUserInform{" +
                    "buuid=" + buuid +
                    ", nickName='" + nickName + '\''.toString() +
                    ", avatar='" + avatar + '\''.toString() +
                    ", score=" + score +
                    '}'.toString()
        }

        /**
         * The order buuid, nickName, avatar, score must match the Parcel constructor below.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(buuid)
            dest.writeString(nickName)
            dest.writeString(avatar)
            dest.writeLong(score)
        }

        constructor(parcel: Parcel) : this() {
            // The !! throws NullPointerException on a null string. Parcels written by
            // writeToParcel above hold the non-null property values.
            buuid = parcel.readString()!!
            nickName = parcel.readString()!!
            avatar = parcel.readString()!!
            score = parcel.readLong()
        }

        companion object CREATOR : Parcelable.Creator<RankUserInform> {
            override fun createFromParcel(parcel: Parcel): RankUserInform {
                return RankUserInform(parcel)
            }

            override fun newArray(size: Int): Array<RankUserInform?> {
                return arrayOfNulls(size)
            }
        }

        /** The user's portrait url, under the name the explore page reads. */
        fun getPortrait(): String = avatar
    }

}
