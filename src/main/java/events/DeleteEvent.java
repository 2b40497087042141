package events;

/**
 * Posted on the app's event bus after the user's card (content group) was deleted on the server, so
 * lists that show it drop it.
 */
public class DeleteEvent {
    public final String groupId;

    public DeleteEvent(String groupId) {
        this.groupId = groupId;
    }
}
