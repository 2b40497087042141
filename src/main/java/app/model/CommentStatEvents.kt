package app.model

import eventbus.BusEvent

// The comment pages' stat events. Each is posted on the page's private bus key with an
// EventData, and the stat presenter registered on that key reports it by its type.

/** Posted when the comment button of the bottom bar is clicked. */
class BarCommentClickEvent : BusEvent()

/** Posted when the input box of the bottom bar is clicked. */
class BarInputClickEvent : BusEvent()

/** Posted when the comment page is left with back. */
class CommentBackEvent : BusEvent()

/** Posted when the comment bottom bar is shown. */
class CommentBarShowEvent : BusEvent()

/** Posted when the comment page is closed. */
class CommentCloseEvent : BusEvent()

/** Posted when the comment input dialog is dismissed. */
class CommentDialogDismissEvent : BusEvent()

/** Posted when the comment input is clicked. */
class CommentInputClickEvent : BusEvent()

/** Posted when the comment input dialog is about to show. */
class CommentInputDialogShowEvent : BusEvent()

/** Posted when a like is given or taken back on the page. */
class CommentLikeEvent : BusEvent()

/** Posted when the page learns its comment count. */
class CommentNumEvent : BusEvent()

/** Posted when reply is clicked on a comment. */
class CommentReplyClickEvent : BusEvent()

/** Posted when the page asks to reply to a comment. */
class CommentReplyEvent : BusEvent()

/** Posted when the page reports its comment count. */
class CommentCountEvent : BusEvent()

/** Posted when report is clicked on a comment. */
class CommentReportClickEvent : BusEvent()

/** Posted when a comment or reply is sent. */
class CommentSendEvent : BusEvent()

/** Posted when the time spent on the comments is reported. */
class CommentTimeEvent : BusEvent()

/** Posted when a quick comment is sent. */
class FastCommentSendEvent : BusEvent()

/** Posted when the input dialog has been shown. */
class InputDialogShownEvent : BusEvent()

/** Posted when the report page is shown. */
class ReportPageShowEvent : BusEvent()

/** Posted when a report reason is selected. */
class ReportReasonSelectEvent : BusEvent()

/** Posted when the comment bottom bar is asked to show. */
class ShowBottomBarEvent : BusEvent()
