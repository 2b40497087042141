/*
 * Keeps the light-app fields of a LightAppData apart from its other data and merges them back
 * later. The secondary constructor copies the seven fields out, and createLightAppData clones a
 * BasePictorialData through a Parcel into a new LightAppData, then writes those fields over the
 * clone.
 */
package com.heytap.pictorial.core.bean

import android.os.Parcel

/**小轻应用补充信息*/
data class LightAppExtraData(
    var lightAppUrl: String? = null,//小轻应用地址
    var lightAppExt: String? = null,//后缀名
    var lightAppFileLocal: String? = null,//小轻应用本地地址
    var lightAppUzipFile: String? = null,//游戏解压文件
    var lightAppZipUrl: String? = null,//游戏压缩包地址
    var lightAppZipMd5: String? = null,
    var fileDownloadState: String? = null
) {
    /**
     * Captures the seven light-app fields so createLightAppData can reapply them to a freshly
     * parcelled object.
     */
    constructor(info: LightAppData) : this(
        info.lightAppUrl,
        info.lightAppExt,
        info.lightAppFileLocal,
        info.lightAppUzipFile,
        info.lightAppZipUrl,
        info.lightAppZipMd5,
        info.fileDownloadState
    )

    companion object {
        // Returns null unless both arguments are non-null.
        fun createLightAppData(info: BasePictorialData?, extra: LightAppExtraData?): LightAppData? {
                if (info != null && extra!= null) {
                    val mData = Parcel.obtain()
                    info.writeToParcel(mData, 0)
                    // Rewinding is needed so createFromParcel reads from the start of what
                    // writeToParcel just wrote.
                    mData.setDataPosition(0)
                    val data = LightAppData.CREATOR.createFromParcel(mData)
                    // Values from extra replace the clone's fields, nulls included.
                    data.lightAppUrl = extra.lightAppUrl
                    data.lightAppExt = extra.lightAppExt
                    data.lightAppFileLocal = extra.lightAppFileLocal
                    data.lightAppUzipFile = extra.lightAppUzipFile
                    data.lightAppZipUrl = extra.lightAppZipUrl
                    data.lightAppZipMd5 = extra.lightAppZipMd5
                    data.fileDownloadState = extra.fileDownloadState
                    mData.recycle()
                    return data
                }
                return null
        }
    }
}
