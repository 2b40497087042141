/*
 * Holds one stored booking row: entry id, game id and name, prompt flags, region, and release and
 * switch times, all mutable.
 */
package com.nearme.oaps

data class BookDbDate(var enter_id: String?,
                      var game_id: Long,
                      var game_name: String?,
                      var has_prompt: Int,
                      var prompt_type: Int,
                      var region: String?,
                      var release_time: Long,
                      var switch_time: Long)
