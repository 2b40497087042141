/*
 * Converts LIGHTAPP items between Pictorial and LightAppData. The four URL, ext and MD5 fields go
 * through their own entity columns, and the local file and unzip paths go as LightAppExtra JSON in
 * extra. Both directions throw IllegalArgumentException when the type is anything other than
 * LIGHTAPP. toLightAppExtra writes the two paths that fromEntity reads back, pairing
 * lightAppFileLocal with filePath and lightAppUzipFile with fileUnzipPath.
 */
package pictorial.convert

import com.google.gson.Gson
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.bean.LightAppData
import com.heytap.pictorial.core.db.entity.LightAppExtra
import com.heytap.pictorial.core.db.entity.Pictorial

class LightAppConverter : PictorialConverter<LightAppData>() {

    val tag = "CoreLightAppConverter"

    override fun fromEntity(entity: Pictorial): LightAppData {
        require(entity.imageType == ImageType.LIGHTAPP) { "wrong type: ${entity.imageType.name}" }
        val lightAppData = LightAppData(entity.imageId, entity.groupId, entity.businessType)
        // Null columns become empty strings, so the data side never holds null for these four
        // fields.
        lightAppData.lightAppExt = entity.lightAppExt ?: ""
        lightAppData.lightAppUrl = entity.lightAppUrl ?: ""
        lightAppData.lightAppZipUrl = entity.lightAppZipUrl ?: ""
        lightAppData.lightAppZipMd5 = entity.lightAppZipMd5 ?: ""
        PictorialLog.logDebug(
            tag,
            "this.lightAppExt: ${lightAppData.lightAppExt}   ${lightAppData.lightAppUrl} ${lightAppData.lightAppZipUrl}  ${lightAppData.lightAppZipMd5}"
        )
        // A null extra, or one that fails to parse, leaves both local paths at their defaults. A
        // parse failure is also logged.
        entity.extra?.run {
            val info = try {
                Gson().fromJson(this, LightAppExtra::class.java)
            } catch (throwable: Throwable) {
                PictorialLog.logError("Extensions", "[parseJson] error: ${throwable.message}")
                null
            }
            info?.apply {
                lightAppData.lightAppFileLocal = info.filePath
                lightAppData.lightAppUzipFile = info.fileUnzipPath
            }
        }
        // The shared fields are applied last, on the object that already holds the light app
        // fields.
        return lightAppData.applyPictorialToData(entity)
    }

    override fun toEntity(data: LightAppData): Pictorial {
        require(data.imageType == ImageType.LIGHTAPP) { "wrong type: ${data.imageType.name}" }
        // The light app columns are set after the shared copy, so these values are what gets
        // stored.
        val pictorial = Pictorial().applyDataToPictorial(data)
        pictorial.lightAppUrl = data.lightAppUrl
        pictorial.lightAppExt = data.lightAppExt
        pictorial.lightAppZipUrl = data.lightAppZipUrl
        pictorial.lightAppZipMd5 = data.lightAppZipMd5
        val gson = Gson()
        val extra = data.toLightAppExtra()
        val json = gson.toJson(extra)
        pictorial.extra = json
        return pictorial
    }

    companion object {
        fun LightAppData.toLightAppExtra(): LightAppExtra =
            LightAppExtra().also { extra ->
                extra.filePath = this@toLightAppExtra.lightAppFileLocal
                extra.fileUnzipPath = this@toLightAppExtra.lightAppUzipFile
            }
    }

}
