/*
 * One channel-mode list entry: a stream channel type and whether it is selected.
 */
package com.heytap.pictorial.slidepicture.slide_v10.ui.modechoose

import com.heytap.pictorial.slidepicture.streamv10.core.StreamChannelType

class ChannelModeItem(
    var channelType: StreamChannelType,
    var selected:Boolean) {

    /**
     * Copied once at construction, so reassigning channelType later does not change channelId or
     * channelName.
     */
    var channelId:Int=channelType.channelId

    var channelName=channelType.channelName

    override fun equals(other: Any?): Boolean {
        if (other==null){
            return false
        }
        return other.hashCode()==hashCode()
    }

}
