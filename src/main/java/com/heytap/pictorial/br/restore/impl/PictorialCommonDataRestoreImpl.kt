/*
 * Restores common pictorial settings from an XML backup file. Each "Wallpaper" element carries
 * JSON text, which is optionally encrypted as its "encrypt" attribute states. From that JSON it
 * applies the personalisation choice and the wallpaper update frequency. XML errors make
 * restoreWorking return false, while JSON or decryption errors are logged and swallowed, so the
 * call still returns true.
 */
package com.heytap.pictorial.br.restore.impl

import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.WallpaperFrequency
import com.heytap.pictorial.core.vm.WallpaperFrequencyController
import com.heytap.pictorial.utils.LockScreenUtils
import com.heytap.pictorial.wallpaper.dialog.SingleChoiceDialogUtils
import java.io.FileInputStream
import org.json.JSONObject

class PictorialCommonDataRestoreImpl : AbstractRestoreImpl() {
    override val tag: String = "PictorialCommonDataRestoreImpl"

    override fun restoreWorking(relativePath: String, fileInputStream: FileInputStream): Boolean {
        try {
            parseXmlData(fileInputStream) { parser, name ->
                when (name) {
                    "Wallpaper" -> {
                        val encrypt = parser.getAttributeValue(null, "encrypt")
                        parser.text
                        // nextText reads the element's text and leaves the parser on its end tag,
                        // which the shared parse loop then steps past.
                        val wallpaperDataXml = parser.nextText() // 读取文本内容
                        parseWallpaperData(wallpaperDataXml, encrypt)
                    }
                }
            }
        } catch (e: Exception) {
            PictorialLog.logVerbose(tag, "restoreWorking. error:" + e.message)
            return false
        }
        return true
    }

    private fun parseWallpaperData(data: String?, encrypt: String) {
        if (data.isNullOrEmpty()) {
            PictorialLog.logVerbose(tag, "parseWallPaperData, dataJson is null or empty")
            return
        }
        try {
            // Only "true", in any letter case, counts as encrypted; any other value treats the
            // data as plain JSON.
            val isEncrypt = encrypt.toBoolean()
            PictorialLog.logInfo(tag, "parseWallPaperData, isEncrypt:$isEncrypt")
            val dataContent = if (isEncrypt) {
                // A failed decrypt throws here, and the catch below logs it, so nothing from this
                // element is applied.
                decrypt(data) ?: throw Exception("decrypt data error.")
            } else {
                data
            }

            // 将解密后的数据转换为 JSONObject
            val jsonObject = JSONObject(dataContent)
            // -1 marks a missing key. A value of 2 also notifies the controller that the wallpaper
            // was deleted before the choice is saved.
            val openPersonalValue = jsonObject.optInt("open_personal", -1)
            PictorialLog.logInfo(tag, "parseWallPaperData, openPersonalValue:$openPersonalValue")
            if (openPersonalValue != -1) {
                if (openPersonalValue == 2) {
                    WallpaperFrequencyController.notifyWallpaperDeleted(false)
                }
                SingleChoiceDialogUtils.saveChoiceDialogValue(openPersonalValue, false)
            }
            val updateFrequency = jsonObject.optInt("wallpaper_update_frequency", -1)
            PictorialLog.logInfo(tag, "parseWallPaperData, updateFrequency:$updateFrequency")
            if (updateFrequency != -1) {
                val isInterfaceCallEnabled = LockScreenUtils.getInstance().isInterfaceCallEnabled
                // With interface calls enabled, any frequency is applied. Otherwise only the
                // SCREEN_OFF or UNLOCK types are applied, and any other value is ignored.
                if (isInterfaceCallEnabled) {
                    applyUpdateFrequency(updateFrequency)
                } else {
                    if (updateFrequency == WallpaperFrequency.SCREEN_OFF.type || updateFrequency == WallpaperFrequency.UNLOCK.type) {
                        applyUpdateFrequency(updateFrequency)
                    }
                }
            }
        } catch (e: Exception) {
            PictorialLog.logInfo(tag, "parseWallPaperData, error:${e.message}")
        }
    }

    /**
     * Persists the frequency first and then refreshes the controller's cache, so the stored value
     * and the cached value agree.
     */
    private fun applyUpdateFrequency(updateFrequency: Int) {
        CommonMMKV.setWallpaperFrequency(updateFrequency)
        WallpaperFrequencyController.refreshFrequencyCache(updateFrequency, false)
    }

}
