/*
 * Callback receiving the new follow state as a boolean.
 */
package app.follow;

/**
 *
 * 订阅状态改变 监听
 *
 */

public interface FollowStateListener {
    void onFollowStateChanged(boolean isFollow);
}
