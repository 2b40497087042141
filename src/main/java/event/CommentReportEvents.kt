package event

// The report flow's stat events of the comment pages, posted on the page's private bus key.

/** Posted when report is chosen in a comment's context menu. */
class ReportCommentEvent : BusEvent()

/** Posted when a report reason is selected on the report page. */
class ReportReasonSelectedEvent : BusEvent()
