package com.cyberia.haokan.event;

/**
 * Posted when the signed-in user likes (isAdd) or unlikes the work groupId of the author buuid.
 */
public class LikeChangeEvent {
    public final long buuid;
    public final boolean isAdd;
    public final String groupId;

    public LikeChangeEvent(long buuid, boolean isAdd, String groupId) {
        this.buuid = buuid;
        this.isAdd = isAdd;
        this.groupId = groupId;
    }
}
