package com.cyberia.haokan.event;

/**
 * Posted when the signed-in user has deleted one of their published works.
 */
public class DeleteImageEvent {
    public final String mGroupId;

    public DeleteImageEvent(String groupId) {
        this.mGroupId = groupId;
    }
}
