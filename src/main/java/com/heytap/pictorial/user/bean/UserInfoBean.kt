/*
 * Holds a user's profile and counters, filled in place by fromProto from a UserInfo message; the
 * nested ObusinessExtension carries three extension fields that start at -1, -1 and an empty
 * string.
 */
package com.heytap.pictorial.user.bean

import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse

class UserInfoBean {

    companion object {
    }

    var buuid: Long = 0
    var headUrl: String? = null
    var nickName: String? = null
    var mediaDesc: String? = null
    var isFollow: Int = 0
    var userType: Int = 0
    var level: Int = 0
    var authFlag: Int = 0
    var certificationUrl: String? = null
    var artiAuthorCat: String? = null
    var identityLabel: String? = null
    var followCount: Long = 0
    var fansCount: Long = 0
    var thumbupCount: Long = 0
    var worksCount: Long = 0
    var likeCount: Long = 0
    var subCount: Long = 0

    var ssoid: String? = null
    var obusinessExtension: ObusinessExtension = ObusinessExtension()

    /**
     * A null message leaves every field as it was; otherwise each listed field is overwritten,
     * with followCount and subCount converted through toLong.
     */
    fun fromProto(pb: PbSyrotroResponse.UserInfo?) {
        pb?.let {
            buuid = pb.buuid
            headUrl = pb.headUrl
            nickName = pb.nickName
            mediaDesc = pb.mediaDesc
            isFollow = pb.isFollow
            userType = pb.userType
            level = pb.level
            authFlag = pb.authFlag
            identityLabel = pb.identityLabel
            certificationUrl = pb.certificationUrl
            artiAuthorCat = pb.artiAuthorCat

            followCount = pb.followCount.toLong()
            fansCount = pb.fansCount
            thumbupCount = pb.thumbupCount
            worksCount = pb.worksCount
            likeCount = pb.likeCount
            subCount = pb.subCount.toLong()

            ssoid = pb.ssoid

            // A fresh extension replaces the old one on every non-null call, so a message without
            // an extension resets these fields to their defaults instead of keeping earlier
            // values.
            obusinessExtension = ObusinessExtension().apply {
                if (pb.hasObusinessExtension()) {
                    isObusiness = pb.obusinessExtension.isObusiness
                    resourceType = pb.obusinessExtension.resourceType
                    resourceUrl = pb.obusinessExtension.resourceUrl
                }
            }
        }
    }

    /**
     * Omits mediaDesc, identityLabel, ssoid and the extension; the labels zanCount, authEct and
     * autUrl print thumbupCount, artiAuthorCat and certificationUrl.
     */
    override fun toString(): String {
        return "buuid = $buuid, nickName = $nickName, headUrl = $headUrl, isFollow = $isFollow, userType = $userType, level = $level, authFlag = $authFlag, authEct = $artiAuthorCat, autUrl = $certificationUrl, followCount = $followCount, fansCount = $fansCount, zanCount = $thumbupCount, worksCount = $worksCount, likeCount = $likeCount, subCount = $subCount"
    }


    class ObusinessExtension {

        companion object {
        }

        var isObusiness: Int = -1
        var resourceType: Int = -1
        var resourceUrl: String = ""
    }
}
