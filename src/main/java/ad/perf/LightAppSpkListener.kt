/*
 * Implements LightAppSpkUtil.SpkCallback by only logging: failure at verbose level, success with
 * the zip's absolute path, and updates with isNeedUpdate. Each log uses the DefaultAdUtil tag and
 * data.toMinString(). createGameRankList passes an instance to analyzeData.
 */
package ad.perf

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.utils.LightAppSpkUtil
import java.io.File

class LightAppSpkListener : LightAppSpkUtil.SpkCallback {
    override fun onFailed(data: LightAppData, imageList: List<Pair<String?, String>>) {
        PictorialLog.logVerbose("DefaultAdUtil", "parse fail: data:${data.toMinString()}")
    }

    override fun onSuccess(zipFile: File, data: LightAppData) {
        PictorialLog.logInfo("DefaultAdUtil", "parse success: filePath: ${zipFile.absolutePath}, data:${data.toMinString()}")
    }

    override fun onUpdate(isNeedUpdate: Boolean, data: LightAppData) {
        PictorialLog.logInfo("DefaultAdUtil", "parse, isNeedUpdate:$isNeedUpdate, data:${data.toMinString()}")
    }
}
