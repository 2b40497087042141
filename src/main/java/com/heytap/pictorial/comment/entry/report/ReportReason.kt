package com.heytap.pictorial.comment.entry.report

/**
 * Model for reporting reason
 */
class ReportReason(val reportText: String?, val reportId: Int)
