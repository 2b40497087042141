/*
 * Delivers a player's monitoring report under a string key; both the player and the report may be
 * null.
 */
package player.callback

import com.oplus.tblplayer.IMediaPlayer
import com.oplus.tblplayer.monitor.Report

interface PlayerReportCallback {

    fun onPlayerReport(playerKey: String, mp: IMediaPlayer?, report: Report?)

}
