/*
 * Holds the fields of one operation trace event, reported under category 10014 with stat id
 * opr_trace_event.
 */
package com.heytap.pictorial.stats.units.category10014

import com.heytap.pictorial.stats.base.BaseStatUnit

class OprTraceEventUnit : BaseStatUnit() {

  var traceId by string()
  var reqId by string()
  var contentId by string()

  var oprType by int()
  var oprBizType by string()
  var oprPosValue by string()
  var startTime by long()
  var endTime by long()

  var spanList by string()

  companion object {
    const val OPR_TYPE_OPERATION = 1
    const val OPR_TYPE_STUB = 2
  }

  /**
   * A fixed source tag that is rebuilt on each read and, unlike category and statId, overrides
   * nothing.
   */
  val from: String
    get() = "MGZ_CLIENT"

  override val category: String
    get() = "10014"
  override val statId: String
    get() = "opr_trace_event"
}
