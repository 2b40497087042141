package com.cyberia.haokan.event;

/**
 * Posted when the signed-in user likes (isAdd) or unlikes the work groupId of the author buuid.
 */
public class LikeChangeEvent {
    public final long buuid;
    public final boolean isAdd;
    public final String groupId;
    /** The same change as isAdd/groupId, and the work's like count after it. */
    public final boolean mIsLike;
    public final String mGroupId;
    public final long mLikeNum;

    public LikeChangeEvent(long buuid, boolean isAdd, String groupId, long likeNum) {
        this.buuid = buuid;
        this.isAdd = isAdd;
        this.groupId = groupId;
        this.mIsLike = isAdd;
        this.mGroupId = groupId;
        this.mLikeNum = likeNum;
    }
}
