/*
 * Backs up a small set of app settings as a single XML entry. createItem declares one item data of
 * type 0 named pictorial_data.xml. getBackupFilePathPair turns it into one target path. For type
 * 0, backupWorking lets backupXmlData write each triple from getTriples as an element: the tag is
 * the triple's first value, the text is its second, and an "encrypt" attribute holds its third.
 * The only entry, Wallpaper, carries two settings as a JSON object that is first passed through
 * encryptContent.
 */
package com.heytap.pictorial.br.backup.impl

import app.backup.BackupItem
import app.backup.BackupItemData
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.wallpaper.dialog.SingleChoiceDialogUtils
import org.json.JSONObject
import org.xmlpull.v1.XmlSerializer
import java.io.File
import java.io.FileOutputStream

// internal, as its base AbstractBackupImpl is.
internal class PictorialCommonDataBackupImpl : AbstractBackupImpl() {

    companion object {
        /**
         * 1 * 1024 * 1024 = 1,048,576 bytes, returned as a fixed size whatever the settings
         * actually hold.
         */
        private const val MAX_SIZE = 1 * 1024 * 1024L
    }

    private val tag = "PictorialCommonDataBackupImpl"

    override fun getMaxSize(): Long {
        return MAX_SIZE
    }

    override fun backupWorking(
        fileOutputStream: FileOutputStream,
        backupItemData: BackupItemData
    ): Boolean {
        // Only the xml data type (0) is supported here
        return when (backupItemData.getDataType()) {
            0 -> {
                backupXmlData(fileOutputStream) { xmlSerializer ->
                    getTriples().forEach { triple ->
                        writeEntry(xmlSerializer, triple)
                    }
                }
                true
            }

            else -> {
                PictorialLog.i(getTag(), "backupWorking, not support type:${backupItemData.getDataType()}")
                false
            }
        }
    }

    /**
     * Reads index 0 of the item data list, so it needs createItem's list to be non-empty, and it
     * always returns exactly one pair, for example rootFilePath "/r" gives
     * "/r/<internedName>/pictorial_data.xml".
     */
    override fun getBackupFilePathPair(rootFilePath: String): List<Pair<String, BackupItemData>> {
        val list = mutableListOf<Pair<String, BackupItemData>>()
        val backupFilePath =
            "$rootFilePath${File.separator}${backupItem.getInternedName()}${File.separator}${backupItem.getItemDataList()[0].getBackupFileName()}"
        val itemData = backupItem.getItemDataList()[0]
        list.add(Pair(backupFilePath, itemData))
        PictorialLog.i(getTag(), "getBackupFilePathPair, list size:${list.size}")
        return list
    }

    override fun getTag(): String {
        return tag
    }

    override fun createItem(): BackupItem {
        return BackupItem(
            "data_pictorial_common",
            mutableListOf(
                BackupItemData(
                    0,
                    "pictorial_data.xml",
                    "",
                )
            )
        )
    }

    private fun writeEntry(xmlSerializer: XmlSerializer, triple: Triple<String, String, Boolean>) {
        xmlSerializer.startTag(null, triple.first)
        // Boolean.toString gives the attribute value "true" or "false", so a reader can tell
        // whether the element text was passed through encryptContent.
        xmlSerializer.attribute(null, "encrypt", triple.third.toString())
        xmlSerializer.text(triple.second)
        xmlSerializer.endTag(null, triple.first)
    }

    private fun getTriples(): Array<Triple<String, String, Boolean>> {
        val wallpaperSettingContent = buildWallpaperSettingJson()
        return arrayOf(
            Triple(
                "Wallpaper",
                wallpaperSettingContent,
                true
            ),
        )
    }

    private fun buildWallpaperSettingJson(): String {
        return JSONObject().apply {
            put(
                "open_personal",
                SingleChoiceDialogUtils.getChoiceDialogValue()
            )
            put(
                "wallpaper_update_frequency",
                CommonMMKV.instance.getWallpaperFrequency()
            )
        }.let {
            // If encryptContent returns null, the Wallpaper element is still written, with empty
            // text.
            encryptContent(it.toString())
        } ?: ""
    }
}
