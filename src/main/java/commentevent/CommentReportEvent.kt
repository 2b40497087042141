package commentevent

import eventbus.BusEvent

/**
 * Posted on the comment page's bus key when the report page opens for a comment; its bundle
 * carries "comment_id" and "replay_id".
 */
class CommentReportEvent : BusEvent()
