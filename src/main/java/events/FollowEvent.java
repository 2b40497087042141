package events;

/**
 * Posted on the app's event bus when the user follows (followed = true) or unfollows an author, so
 * open lists update that author's follow button.
 */
public class FollowEvent {
    public final String userId;
    public final boolean followed;

    public FollowEvent(String userId, boolean followed) {
        this.userId = userId;
        this.followed = followed;
    }
}
