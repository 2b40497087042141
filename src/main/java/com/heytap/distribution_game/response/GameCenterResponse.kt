/*
 * Holds only an integer code and message, with no payload field.
 */
package com.heytap.distribution_game.response

data class GameCenterResponse(val code: Int, val msg: String)
