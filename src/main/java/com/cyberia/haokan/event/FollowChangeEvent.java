package com.cyberia.haokan.event;

/**
 * Posted when the signed-in user follows or unfollows a user.
 */
public class FollowChangeEvent {
    public final long userId;
    public final boolean isFollow;

    public FollowChangeEvent(long userId, boolean isFollow) {
        this.userId = userId;
        this.isFollow = isFollow;
    }
}
