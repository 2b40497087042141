package com.cyberia.haokan.lehualock.pb;

/**
 * The lehua server's reply messages (the first commit names them but holds no generated code):
 * plain message classes, one per reply the Retrofit services declare, with the fields the app
 * reads. No lehua server answers here, so these are only made empty or by hand.
 * The replies that the generated PbSyrotroResponse also holds (Status, CardGroupListRes,
 * CardGroupInfo, UserInfoListRes, UserInfo, UserTypeRes, FollowUser, CommentInfo,
 * NegativeReasonInfo, ImageList, Notifications, as JubaoActivity's ReasonList already was) are the
 * same messages: the services name those. Here stay the replies it lacks.
 */
public final class SyroTroResponsePb {
    private SyroTroResponsePb() {
    }

    /** The reply message of its call; the app reads none of its fields. */
    public static final class FansUser {
    }

    /** The reply message of its call; the app reads none of its fields. */
    public static final class RepliesList {
    }

    /** The reply message of its call; the app reads none of its fields. */
    public static final class CommentList {
    }

    /** The reply message of its call; the app reads none of its fields. */
    public static final class TagsResponse {
    }

    /** The reply message of its call; the app reads none of its fields. */
    public static final class ReleaseResponse {
    }

    /** The reply message of its call; the app reads none of its fields. */
    public static final class TokenInfo {
    }
}
