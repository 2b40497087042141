/*
 * Holds the fields of one request record, reported under category 10014 with stat id req: its
 * trace and request ids, timing, content, refresh and slide details.
 */
package com.heytap.pictorial.stats.units.category10014

import com.heytap.pictorial.stats.base.BaseStatUnit

class ReqUnit : BaseStatUnit() {
  /**
   * Here statId and category are stored values, where OprTraceEventUnit uses getters; both units
   * report under category 10014.
   */
  override val statId = "req"
  override val category = "10014"

  var obTraceId by string()
  var obRequestId by string()
  var obTransparent by string()

  var apiName by string()
  var pullTriggerType by int()

  /**
   * The server and client request and response times are kept as strings, while sessionId is a
   * long.
   */
  var srvReqTime by string()
  var srvRespTime by string()

  var reqTime by string()
  var respTime by string()
  var status by int()

  var contentId by string()
  var resourceId by string()
  var resourceIndex by int()
  var originId by string()

  var contentSource by int()
  var contentType by int()
  var poolId by string()
  var controlId by string()
  var slideLocation by int()

  var queueName by string()

  var refreshTime by string()
  var refreshCount by int()
  var firstRefreshTime by string()

  var brightSeq by int() // 大图序列号
  var sessionId by long()

  var entryDirection by string() // 进入流的方向
  var enterSlideSeq by int()

  var reqDirection by int()
  var slideLocationShuffle by int()

  var extra by string()
}
