package events;

/**
 * Posted on the app's event bus after the user reported a card (or a comment/reply of it) with the
 * reason [reasonCode], so screens showing it can react.
 */
public class ReportEvent {
    public final String groupId;
    public final String commentId;
    public final String replyId;
    public final int reasonCode;

    public ReportEvent(String groupId, String commentId, String replyId, int reasonCode) {
        this.groupId = groupId;
        this.commentId = commentId;
        this.replyId = replyId;
        this.reasonCode = reasonCode;
    }
}
