/*
 * Holds one tracking entry (event type, report URLs, interval, retry flag and retry expiry
 * timestamp) and converts it between three forms: protobuf responses through parseItem, Android
 * Parcels through the Parcel constructor and writeToParcel, and JSON strings through toJsonArray
 * and the two trans helpers. Each entry becomes a JSON array with a type/interval object first,
 * then one object per URL, then a retry object, and transJsonArrayStringToList reads that same
 * layout back. The companion also holds numeric codes for click positions, click results and event
 * types, and maps click names and LinkType values to them.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcel
import android.os.Parcelable
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbTracking
import org.json.JSONArray
import org.json.JSONObject

data class TrackingData(
    var type: Int = 0,
    var urls: MutableList<String>? = null,
    var interval: Int = 0,
    var needRetry: Boolean = false,  //track 或 支持上报 true 不支持上报 false
    var retryExpiredTime: Long = 0 //当needRetry=true生效，track上报过期时间（毫秒级时间戳）
) : Parcelable {

    /**
     * Reads the fields in the same order that writeToParcel writes them, so changing one side
     * alone misreads every later field. needRetry travels as a byte, where any nonzero value means
     * true.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.createStringArrayList(),
        parcel.readInt(),
        parcel.readByte() != 0.toByte(),
        parcel.readLong()
    )

    /**
     * For example, type 1, interval 0, urls [a, b] and needRetry false give
     * [{type:1,interval:0},{url:a},{url:b},{needRetry:false,retryExpiredTime:0}]. With null or
     * empty urls, only the first and last objects are written.
     */
    fun toJsonArray(): JSONArray {
        val ja = JSONArray()
        val jo = JSONObject()
        jo.put(KEY_TYPE, type)
        jo.put(KEY_INTERVAL, interval)
        ja.put(jo)
        urls?.forEach {
            //url
            val trackingInfo = JSONObject()
            trackingInfo.put(KEY_URL, it)
            ja.put(trackingInfo)
        }
        //retry信息
        val retryinfo = JSONObject()
        retryinfo.put(KEY_NEED_RETRY, needRetry)
        retryinfo.put(KEY_RETRY_EXPIRED_TIME, retryExpiredTime)
        ja.put(retryinfo)
        return ja
    }

    /**
     * Returns the JSON layout, so logging an entry also prints its URLs.
     */
    override fun toString(): String {
        return toJsonArray().toString()
    }

    /**
     * Must be named CREATOR so the Parcelable machinery can find the creator for this class.
     */
    companion object CREATOR : Parcelable.Creator<TrackingData> {

        const val TAG = "TrackingData"

        const val CP_OTHER = 0
        const val CP_IMAGE = 1
        const val CP_BUTTON = 2
        const val CP_COPYWRITING = 3
        const val CP_OPEN = 4
        const val CP_PLAY = 5
        const val CP_DESC = 6
        const val CP_RESERVE = 7
        const val CP_QUICK_OPEN = 10
        const val CP_APP_CARD = 12
        const val CP_SLIDE_UP = 16
        const val CP_TAG = 18
        const val CP_THIRD_CARD = 21

        const val CR_H5 = 1
        const val CR_DEEPLINK = 2
        const val CR_PACKAGE_NAME = 3
        const val CR_INSTANT_APP = 4
        const val CR_MARKET_DOWNLOAD = 5
        const val CR_DOWNLOAD = 6
        const val CR_WECHAT = 7
        const val CR_ADD_DESKTOP_WIDGET_SUCCESS = 8
        const val CR_WECHAT_NATIVE = 9
        const val CR_DESKTOP_WIDGET = 18
        const val CR_RESERVE = 19     //预约
        const val CR_UNRESERVE = 20   //取消预约
        const val CR_RECALL_APP = 61   // 回流唤醒
        const val CR_INST_DOWNLOAD_APP = 70 //即应用下载

        const val CR_OTHER = 0
        const val CR_INVALID = -1

        //埋点事件类型
        const val TYPE_EXPOSURE = 1      // 曝光
        const val TYPE_CLICK = 2         // 点击
        const val TYPE_BEGIN_DOWNLOAD = 3//开始应用下载
        const val TYPE_BEGIN_INSTALL = 4 //开始应用安装
        const val TYPE_END_EXPOSURE = 5  // 结束曝光
        const val TYPE_OTHER = 6         // 其他
        const val TYPE_FEEDBACK_EXPOSURE = 501    // 不感兴趣入口曝光
        const val TYPE_FEEDBACK_CLICK = 502    // 不感兴趣入口点击
        const val TYPE_DOWNLOAD_SUCCESS = 301      //下载成功
        const val TYPE_DOWNLOAD_FAIL = 302         //下载失败
        const val TYPE_INSTALL_SUCCESS = 401       //安装成功
        const val TYPE_INSTALL_FAIL = 402          //安装失败
        const val TYPE_RESERVATION = 601         // 预约
        const val TYPE_CANCEL_RESERVATION = 602  // 取消预约

        private const val KEY_TYPE = "type"
        private const val KEY_URL = "url"
        private const val KEY_INTERVAL = "interval"
        private const val KEY_NEED_RETRY = "needRetry"  //需要重试
        private const val KEY_RETRY_EXPIRED_TIME = "retryExpiredTime" //重试超时时间
        const val CE_DEFAULT = 0
        const val CI_DEFAULT = 1

        const val CE_RESERVE = 6     // 预约
        const val CE_PUSH = 7        // 推送
        const val ENTER_ID_WEB_VIEW = 1
        const val ENTER_ID_DEEPLINK = 7
        const val ENTER_ID_QUICK_APP = 9
        const val ENTER_ID_DOWNLOAD = 11
        const val ENTER_ID_PACKAGE_NAME = 13
        const val ENTER_ID_VIDEO_START = 101  //视频开始播放
        const val ENTER_ID_VIDEO_END = 105    //视频结束播放

        // 将 protobuf 埋点列表转换为 TrackingData 列表
        fun parseItem(pb: List<PbTracking.Tracking>): MutableList<TrackingData> {
            val tracks = mutableListOf<TrackingData>()
            pb.forEach {
                tracks.add(parseItem(it))
            }
            return tracks
        }

        /**
         * The retry fields come from the nested trackSdkTransparent message, and urls takes the
         * protobuf URL list as returned.
         */
        fun parseItem(pbInfo: PbTracking.Tracking): TrackingData {
            return TrackingData(
                type = pbInfo.type,
                urls = pbInfo.urlsList,
                interval = pbInfo.interval,
                needRetry = pbInfo.trackSdkTransparent.needRetry,
                retryExpiredTime = pbInfo.trackSdkTransparent.retryExpiredTime
            )
        }


        override fun createFromParcel(parcel: Parcel) = TrackingData(parcel)


        override fun newArray(size: Int): Array<TrackingData?> =
            arrayOfNulls(size)

        /**
         * Returns the position code as a decimal string. For example, "more" gives "6". Unknown
         * names fall back to CE_DEFAULT, which shares the value 0 with CP_OTHER.
         */
        @JvmStatic
        fun getClickPosition(clickType: String): String = when (clickType) {
            "pic" -> CP_IMAGE.toString()
            "text", "more", "title" -> CP_DESC.toString()
            "slide" -> CP_SLIDE_UP.toString()
            "click_open_button", "click_download_button", "download_duplicate_click", "click_bar" -> CP_BUTTON.toString()
            else -> CE_DEFAULT.toString()
        }

        /**
         * FOR_APP and PACKAGE_NAME both report CR_PACKAGE_NAME, and any LinkType not listed gives
         * CR_OTHER.
         */
        @JvmStatic
        fun getClickResult(linkType: LinkType): Int = when (linkType) {
            LinkType.WEB_VIEW -> CR_H5
            LinkType.DEEPLINK -> CR_DEEPLINK
            LinkType.PACKAGE_NAME -> CR_PACKAGE_NAME
            LinkType.FOR_APP -> CR_PACKAGE_NAME
            LinkType.QUICK_APP -> CR_INSTANT_APP
            LinkType.DOWNLOAD -> CR_DOWNLOAD
            LinkType.WECHAT -> CR_WECHAT
            LinkType.WECHAT_NATIVE -> CR_WECHAT_NATIVE
            else -> CR_OTHER
        }


        /**
         * Reads the string written by transListToJsonArrayString. Empty input is logged and
         * returns an empty list. If an element breaks the layout (not an array, wrong item type or
         * missing key), the thrown exception is caught and logged at verbose level. Entries parsed
         * before the failure are kept, and the rest are dropped.
         */
        fun transJsonArrayStringToList(jsonArrayString: String): MutableList<TrackingData> {
            val trackingList = mutableListOf<TrackingData>()
            if (jsonArrayString.isEmpty()) {
                PictorialLog.logError("TrackingData", "[transJsonArrayStringToList] input is empty")
                return trackingList
            }
            try {
                val allTrackingJsonArray = JSONArray(jsonArrayString)
                val allTrackingJsonArrayLength = allTrackingJsonArray.length()
                for (i in 0 until allTrackingJsonArrayLength) {
                    val urls = mutableListOf<String>()
                    val singleTracking = allTrackingJsonArray.get(i) as JSONArray
                    val jsonArrayLength = singleTracking.length()
                    var type = 0
                    var interval = 0
                    var needRetry = false
                    var time = 0L
                    for (j in 0 until jsonArrayLength) {
                        // Index 0 must be the type/interval object, and getInt throws if either
                        // key is missing.
                        if (j == 0) {
                            type = (singleTracking.get(j) as JSONObject).getInt(KEY_TYPE)
                            interval = (singleTracking.get(j) as JSONObject).getInt(KEY_INTERVAL)
                        } else {
                            val item = singleTracking.get(j) as JSONObject
                            // 最后一项为 retry 信息，其余为 url
                            if (item.has(KEY_NEED_RETRY)) {
                                needRetry = item.getBoolean(KEY_NEED_RETRY)
                                time = item.getLong(KEY_RETRY_EXPIRED_TIME)
                            } else {
                                urls.add(item.getString(KEY_URL))
                            }
                        }
                    }
                    val tracking = TrackingData(type, urls, interval, needRetry, time)
                    trackingList.add(tracking)
                }
            } catch (e: Exception) {
                PictorialLog.logVerbose("TrackingData", "[transJsonArrayStringToList] error: ${e.message}")
            }
            return trackingList
        }

        /**
         * A null or empty list gives "[]". Each entry is nested as its own array, so the output is
         * an array of arrays.
         */
        fun transListToJsonArrayString(clickTrack: MutableList<TrackingData>?): String {
            val allTack = JSONArray()
            if (clickTrack != null) {
                for (tracking in clickTrack) {
                    allTack.put(tracking.toJsonArray())
                }
            }
            return allTack.toString()
        }

    }

    override fun describeContents() = 0

    /**
     * The write order must match the Parcel constructor's read order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeStringList(urls)
        parcel.writeInt(interval)
        parcel.writeByte(if (needRetry) 1 else 0)
        parcel.writeLong(retryExpiredTime)
    }

}
