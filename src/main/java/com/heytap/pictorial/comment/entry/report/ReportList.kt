package com.heytap.pictorial.comment.entry.report

/**
 * Holds the reasons offered for a report; stays null until assigned.
 */
class ReportList {
    var reportReasons: List<ReportReason>? = null
}
