/*
 * Owns the on-disk layout and the stored records for light tips. Composite images go under a
 * per-tip folder in pic, and tip icons go under tip, both inside lightTip in the cache root. File
 * names come from group id, image id and URL through CommonUtils.buildFileName. The tip list and
 * current tip id are kept in a multi-process MMKV instance that is opened on first use.
 */
package com.heytap.pictorial.core.vm

import com.heytap.pictorial.common.Common
import com.heytap.pictorial.common.MMKVHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LightTip
import com.heytap.pictorial.utils.CommonUtils
import com.heytap.pictorial.utils.FileUtils3
import com.tencent.mmkv.MMKV
import java.io.File

object LightTipUtils {

    private val BASE_DIR = Common.getInstance().getCacheRoot() + File.separator + "lightTip"
    private val PIC_DIR = BASE_DIR + File.separator + "pic"
    private val TIP_DIR = BASE_DIR + File.separator + "tip"
    val RELATIVE_PIC_DIR = "lightTip" + File.separator + "pic"

    /**
     * Opened lazily on first access; because the value is nullable, every accessor skips storage
     * silently when the helper returns null.
     */
    private val mmkvLazy = lazy {
        MMKVHelper.mmkvWithIdAndMode("light_tip", MMKV.MULTI_PROCESS_MODE)
    }

    private val mmkv: MMKV?
        get() = mmkvLazy.value;

    /**
     * Both folders are created when the object is first initialised.
     */
    init {
        File(PIC_DIR).mkdirs()
        File(TIP_DIR).mkdirs()
    }

    /**
     * Deletes every file under lightTip and clears both stored records.
     */
    fun clearAll() {
        FileUtils3.deleteRecursively(File(BASE_DIR))
        setTipList(null)
        setCurTipId(null)
    }

    fun setTipList(list: String?) {
        mmkv?.putString("light_tip_list", list)
    }

    fun getTipList(): String? {
        return mmkv?.getString("light_tip_list", null)
    }

    fun setCurTipId(tipId: String?) {
        mmkv?.putString("light_cur_tip_id", tipId)
    }

    fun getCurTipId(): String? {
        return mmkv?.getString("light_cur_tip_id", null)
    }

    /**
     * A null tip gives a folder named null, because the id is inserted into the path as text.
     */
    fun getTipPicDir(tip: LightTip?): String {
        return PIC_DIR + File.separator + tip?.tipId
    }

    /**
     * Null data gives empty strings for all three parts before the file name is built.
     */
    fun buildImagePath(tip: LightTip?, data: BasePictorialData?): String {
        val groupId = data?.groupId ?: ""
        val imageId = data?.imageId ?: ""
        val url = data?.downloadUrl ?: ""
        val fileName = CommonUtils.buildFileName(groupId, imageId, url)
        return getTipPicDir(tip) + File.separator + fileName
    }

    fun buildTipPath(tip: LightTip?): String {
        val groupId = tip?.groupId ?: ""
        val imageId = tip?.imageId ?: ""
        val url = tip?.url ?: ""
        val fileName = CommonUtils.buildFileName(groupId, imageId, url)
        return TIP_DIR + File.separator + fileName
    }

    fun buildPicFilePath(tipId: String, fileName: String): String {
        return PIC_DIR + File.separator + tipId + File.separator + fileName
    }

    /**
     * Anything at or below 2048, in the units getPhoneStorageAvailableSize reports, counts as not
     * enough.
     */
    fun hasEnoughStorage(): Boolean {
        return FileUtils3.getPhoneStorageAvailableSize() > 2048
    }

    /**
     * Removes the tip's whole composite folder, then its icon file at tip.path.
     */
    fun deleteTip(tip: LightTip?) {
        FileUtils3.deleteRecursively(File(getTipPicDir(tip)))
        FileUtils3.deleteFile(tip?.path)
    }

    /** Same as deleteTip, under the name LightTipViewModel calls. */
    fun deleteTipFiles(tip: LightTip?) = deleteTip(tip)
}
