/*
 * Copies one user's profile from the protobuf response into public fields that callers read
 * directly. fillFrom is the only writer and must run before the fields hold anything but Java
 * defaults. The nested ObusinessExtension keeps a separate -1/-1/"" default so it can tell an
 * absent extension from one the server sent with zero values. toString gives a one-line summary of
 * the main fields.
 */
package com.heytap.pictorial.syrotro.bean;

import androidx.annotation.NonNull;

import com.heytap.pictorial.data.model.protobuf.response.PbSyrotroResponse;

/**
 * Holds the user profile copied from a PbSyrotroResponse.UserInfo by fillFrom; fields keep their
 * Java defaults until then.
 */
public class UserInfo2 {
    /** 舆情玩吧号 */
    public long buuid;
    /** 头像url */
    public String headUrl;
    /** 昵称 */
    public String nickName;
    /** media简介 */
    public String mediaDesc;
    /** 该用户是否被关注 */
    public int isFollow;
    /** 用户类型 */
    public int userType;
    /** 用户等级 */
    public int level;
    /** 认证等级 */
    public int authFlag;
    /** 身份标签 */
    public String identityLabel;
    /** 认证链接 */
    public String certificationUrl;
    /** 作者类目 */
    public String artiAuthorCat;
    /** 被关注数 */
    public long followCount;
    /** 粉丝数 */
    public long fansCount;
    //  被赞数
    public long thumbupCount;
    /** 内容数 */
    public long worksCount;
    /** 喜欢数 */
    public long likeCount;
    /** 订阅数 */
    public long subCount;
    /** ssoid */
    public String ssoid;
    /** 品牌方特有信息: isObusiness+resourceType+resourceUrl **/
    public ObusinessExtension obusinessExtension = new ObusinessExtension();

    /**
     * Leaves out mediaDesc, identityLabel, ssoid and obusinessExtension, and some labels differ
     * from field names: authEct is artiAuthorCat, autUrl is certificationUrl and zanCount is
     * thumbupCount.
     */
    @Override
    @NonNull
    public String toString() {
        return "buuid = " + buuid +
                ", nickName = " + nickName +
                ", headUrl = " + headUrl +
                ", isFollow = " + isFollow +
                ", userType = " + userType +
                ", level = " + level +
                ", authFlag = " + authFlag +
                ", authEct = " + artiAuthorCat +
                ", autUrl = " + certificationUrl +
                ", followCount = " + followCount +

                ", fansCount = " + fansCount +
                ", zanCount = " + thumbupCount +
                ", worksCount = " + worksCount +
                ", likeCount = " + likeCount +
                ", subCount = " + subCount;
    }
    /**
     * A null argument changes nothing, so every field, obusinessExtension included, keeps its
     * value from the last fill or its default. A non-null one overwrites every field with whatever
     * the protobuf getters return.
     */
    public void fillFrom(PbSyrotroResponse.UserInfo userInfo) {
        if (userInfo != null) {
            buuid = userInfo.getBuuid();
            headUrl = userInfo.getHeadUrl();
            nickName = userInfo.getNickName();
            mediaDesc = userInfo.getMediaDesc();
            isFollow = userInfo.getIsFollow();
            userType = userInfo.getUserType();
            level = userInfo.getLevel();
            authFlag = userInfo.getAuthFlag();
            identityLabel = userInfo.getIdentityLabel();
            certificationUrl = userInfo.getCertificationUrl();
            artiAuthorCat = userInfo.getArtiAuthorCat();
            followCount = userInfo.getFollowCount();
            fansCount = userInfo.getFansCount();
            thumbupCount = userInfo.getThumbupCount();
            worksCount = userInfo.getWorksCount();
            likeCount = userInfo.getLikeCount();
            subCount = userInfo.getSubCount();
            ssoid = userInfo.getSsoid();
            // Replaced on every fill, so when the new response has no extension the object falls
            // back to -1/-1/"" instead of keeping the previous user's values.
            obusinessExtension = new ObusinessExtension();
            // Protobuf getters for an unset message field return the default instance, whose ints
            // are 0. This check keeps -1 as the marker for "not sent".
            if (userInfo.hasObusinessExtension()) {
                obusinessExtension.isObusiness = userInfo.getObusinessExtension().getIsObusiness();
                obusinessExtension.resourceType = userInfo.getObusinessExtension().getResourceType();
                obusinessExtension.resourceUrl = userInfo.getObusinessExtension().getResourceUrl();
            }
        }
    }

    /**
     * Brand-side extra data. Its -1 and "" defaults mean the server sent no extension.
     */
    public static class ObusinessExtension {
        public int isObusiness = -1;
        public int resourceType = -1;
        public String resourceUrl = "";

        /**
         * True only when isObusiness is exactly 1. Both the -1 default and 0 give false.
         */
        public boolean isObusinessEnabled() {
            return isObusiness == 1;
        }
    }
}
