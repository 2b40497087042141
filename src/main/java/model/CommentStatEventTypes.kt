package model

// The comment pages' stat events, under the package these callers import.

typealias CommentBarShowEvent = app.model.CommentBarShowEvent
typealias CommentCountEvent = app.model.CommentCountEvent
typealias CommentLikeEvent = app.model.CommentLikeEvent
typealias CommentReplyEvent = app.model.CommentReplyEvent
typealias CommentSendEvent = app.model.CommentSendEvent

/** Posted when a report is sent from the report page. */
class ReportEvent : eventbus.BusEvent()
