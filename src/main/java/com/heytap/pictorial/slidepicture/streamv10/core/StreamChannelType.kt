/*
 * Lists the stream channels, each pairing a display name with an integer id: DEFAULT uses -1 and
 * the others use 0 to 2.
 */
package com.heytap.pictorial.slidepicture.streamv10.core

enum class StreamChannelType(val channelName:String,val channelId: Int) {
    /**
     * 默认通道
     */
    DEFAULT("默认模式",-1),
    /**
     * 壁纸通道
     */
    WALLPAPER("壁纸模式",0),
    /**
     * 视频通道
     */
    VIDEO("视频模式",1),
    /**
     * 双列流
     */
    DOUBLE("双列流",2),
}
