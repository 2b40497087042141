/*
 * Holds one festival scene's configuration, built from a protobuf ScenesConfig by parse. When the
 * config has a file URL, parse also derives a local file path under the festival directory. Static
 * helpers compare a new config against an old one: isChanged and isNewVersion look at type, id and
 * version, while isNewFile reports when a local file still has to be fetched. Instance checks
 * combine the enable flag, the start to end time window and whether that local file exists to
 * decide if the scene can be shown.
 */
package com.heytap.pictorial.feature.slide.bean

import android.os.Parcelable
import androidx.annotation.Keep
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.data.model.protobuf.response.PbFestivalConfig
import com.heytap.pictorial.feature.slide.festival.FestivalFileType
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.FileUtils2
import com.heytap.pictorial.utils.JsonUtils
import com.heytap.pictorial.utils.StoragePathUtil
import java.io.File
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
class FestivalScenesConfig(var id:Long=0, var type:Int=0, var describe:String?=null, var startTime:Long=0,
                                var endTime:Long=0, var priority:Int=0, var sids:String?=null,
                                var fileUrl:String?=null, var enable:Int=0, var fileFormat:Int=0,
                                var dynamicForm:Int=0, var animationClickUrl:FestivalAnimationClickUrl?=null,
                                var transCopywriting:String?=null, var version:Int= 0,var filePath:String?=null): Parcelable {
    companion object {
        const val TAG = "FestivalScenesConfig"
        @JvmStatic
        private fun getFileName(config: FestivalScenesConfig): String {
            val url = config.fileUrl ?: ""
            return ".${config.type}_${config.fileFormat}_${CommonUtils.shared.md5(url)}"
        }
        /**
         * 有文件地址、本地文件尚不存在且未过期时，需要下载新文件
         */
        @JvmStatic
        fun isNewFile(newConfig: FestivalScenesConfig, oldConfig: FestivalScenesConfig?): Boolean {
            if(newConfig.fileUrl.isNullOrEmpty()) return false
            // filePath is set by parse only when fileUrl is non-empty. If it is missing, the
            // answer is false even though a URL exists.
            return if(newConfig.filePath.isNullOrEmpty()) {
                false
            } else !FileUtils2.isFileAvailable(newConfig.filePath) && newConfig.endTime > System.currentTimeMillis()
        }
        /** Changed when only one side is present, or when isNewVersion tells the two apart. */
        @JvmStatic
        fun isChanged(newConfig: FestivalScenesConfig?, oldConfig: FestivalScenesConfig?): Boolean {
            // Two nulls count as unchanged. Exactly one null counts as changed.
            if (newConfig == null || oldConfig == null) return newConfig !== oldConfig
            return isNewVersion(newConfig, oldConfig)
        }
        @JvmStatic
        fun isConfigChanged(newConfig: FestivalScenesConfig?, oldConfig: FestivalScenesConfig?) = isChanged(newConfig, oldConfig)
        @JvmStatic
        fun isFileAvailable(newConfig: FestivalScenesConfig, oldConfig: FestivalScenesConfig?) = isNewFile(newConfig, oldConfig)
        @JvmStatic
        fun isNewVersion(newConfig: FestivalScenesConfig, oldConfig: FestivalScenesConfig?):Boolean {
            // The checks run in order: missing old config, then type, then id, then version. For
            // example, the same id and type with version 3 against version 4 gives true.
            if(oldConfig == null) return true
            if(newConfig.type != oldConfig.type) return true
            if(newConfig.id != oldConfig.id) return true
            return newConfig.version != oldConfig.version
        }
        @JvmStatic
        fun fromProto(scenesConfig: PbFestivalConfig.ScenesConfig) = parse(scenesConfig)
        @JvmStatic
        fun parse(scenesConfig: PbFestivalConfig.ScenesConfig): FestivalScenesConfig {
            val config = FestivalScenesConfig().also {
                it.id = scenesConfig.id
                it.type = scenesConfig.type
                it.describe = scenesConfig.describe
                it.startTime = scenesConfig.startTime
                it.endTime = scenesConfig.endTime
                it.priority = scenesConfig.priority
                it.sids = scenesConfig.sids
                it.fileUrl = scenesConfig.fileUrl
                it.enable = scenesConfig.enable
                it.fileFormat = scenesConfig.fileFormat
                it.dynamicForm = scenesConfig.dynamicForm
                it.animationClickUrl = FestivalAnimationClickUrl.parse(scenesConfig.animationClickUrl)
                it.transCopywriting = scenesConfig.transCopywriting
                it.version = scenesConfig.version
                if (!it.fileUrl.isNullOrEmpty()) {
                    // Without a URL, filePath stays null. isNewFile then returns false, and
                    // isReady treats the scene as needing no file.
                    it.filePath = StoragePathUtil.getFestivalDir() + File.separator + getFileName(it)
                }
            }
            // Logs the whole parsed config as JSON, including the derived filePath.
            PictorialLog.logInfo(TAG, "[parse] festival: ${JsonUtils.objectToJson(config)}")
            return config
        }
    }
    /**
     * 是否是文字节日
     */
    fun isCharFestival():Boolean {
        // Type 9 also appears in isFileFestival. isReady tests this check first, so a type 9 scene
        // is ready without any file.
        return type == FestivalScenes.DOWNSPACE_TRANSITION_EFFECT.type
    }
    /**
     * 场景是否生效
     */
    fun isEnable():Boolean = (enable != 0) && isTimeValid()
    /**
     * 是否是文件节日
     */
    fun isFileFestival():Boolean {
        return type == FestivalScenes.SLIDE_EXIT_ICON.type ||
                type == FestivalScenes.SLIDE_DOWNSPACE_ICON.type ||
                type == FestivalScenes.SLIDE_LIKE_ICON.type ||
                type == FestivalScenes.SLIDE_COMMENT_ICON.type ||
                type == FestivalScenes.SLIDE_MORE_ICON.type ||
                type == FestivalScenes.SLIDE_DOUBLE_CLICK_LIKE.type ||
                type == FestivalScenes.SLIDE_ANIMATION.type ||
                type == FestivalScenes.SLIDE_PENDANT.type ||
                type == FestivalScenes.DOWNSPACE_TITLE_CUT.type ||
                type == FestivalScenes.DOWNSPACE_TRANSITION_EFFECT.type ||
                type == FestivalScenes.DOWNSPACE_BACKGROUND.type
    }
    fun isGif():Boolean = fileFormat == FestivalFileType.GIF.type
    fun isJpg():Boolean = fileFormat == FestivalFileType.JPG.type
    fun isJson():Boolean = fileFormat == FestivalFileType.JSON.type
    fun isPng():Boolean = fileFormat == FestivalFileType.PNG.type
    /**
     * 场景是否准备完毕，可以进入展示
     */
    fun isReady():Boolean {
        // An enabled scene is ready in three cases: it is a text scene, it is a file scene without
        // a URL, or it is a file scene whose file at filePath is available. A type outside 0 to 10
        // is never ready.
        if(isEnable()) {
            // 如果是文字节日，直接可以用
            if(isCharFestival()) return true
            // 如果是文件节日
            if(isFileFestival()) {
                // 图片地址为空，则直接可以用
                if(fileUrl.isNullOrEmpty()) return true
                // filePath is the path derived in parse. A config built without parse may have a
                // null path here.
                if(FileUtils2.isFileAvailable(filePath)) return true
            }
        }
        // A disabled scene, one outside its time window, or one whose file is not yet present ends
        // here.
        return false
    }
    fun isTimeValid():Boolean {
        val current = System.currentTimeMillis()
        // The window includes startTime and excludes endTime. With start 1000 and end 2000, 1999
        // is valid and 2000 is not. If endTime is not greater than startTime, the scene is never
        // valid.
        return (current in startTime until endTime)
    }
    fun isWebp():Boolean = fileFormat == FestivalFileType.WEBP.type

    fun toSimpleString(): String {
        // Only the fields that identify the scene, its timing and its file are included. Describe,
        // sids, priority and the others are left out.
        return "id:$id, " +
                "type:$type, " +
                "startTime:$startTime, " +
                "endTime:$endTime, " +
                "fileFormat:$fileFormat, " +
                "fileUrl:$fileUrl"
    }
}
