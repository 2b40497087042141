package com.heytap.unified.comment.base.common.stat

import eventbus.BusEvent

/**
 * Marker event with no payload; its type alone signals the outcome.
 */
class ThumbUpCommentSuccessEvent : BusEvent()
