package com.heytap.pictorial.slidepicture.slide_v10.ui.manager

import com.heytap.pictorial.common.PictorialLog

/**
 *@Description: 按图片ID保存选中的标签下标与标签名称
 */
class LabelSelectionContext {

    val selectedIndices = mutableMapOf<String, Int>()
    val selectedNames = mutableMapOf<String, String>()
    var currentImageId: String = ""

    /** The label chosen last in the stream's label bar ("" when none). */
    var currentLabelId: String = ""

    fun getSelectedLabelIndex(imageId: String?): Int {
        // A null, empty or unknown imageId reads as index 0, so callers cannot tell "never saved"
        // from "first label chosen".
        return if (imageId.isNullOrEmpty()) 0 else selectedIndices[imageId] ?: 0
    }

    fun saveSelectedLabelIndex(imageId: String?, index: Int) {
        if (imageId.isNullOrEmpty()) {
            PictorialLog.logError(TAG, "[saveSelectedLabelIndex] imageId is null or empty")
            return
        }
        selectedIndices[imageId] = index
        PictorialLog.logDebug(TAG, "[saveSelectedLabelIndex] imageId=$imageId, index=$index, mapSize=${selectedIndices.size}")
    }

    fun saveSelectedLabelName(imageId: String?, labelName: String?) {
        if (imageId.isNullOrEmpty()) {
            PictorialLog.logError(TAG, "[saveSelectedLabelName] imageId is null or empty")
            return
        }
        // An empty name is rejected rather than stored, so a previous name for this image stays in
        // place.
        if (labelName.isNullOrEmpty()) {
            PictorialLog.logError(TAG, "[saveSelectedLabelName] labelName is null or empty")
            return
        }
        selectedNames[imageId] = labelName
        PictorialLog.logDebug(
            TAG,
            "[saveSelectedLabelName] imageId=$imageId, labelName=$labelName, mapSize=${selectedNames.size}"
        )
    }

    /**
     * Removes both the index and the name for one image; the two maps are keyed the same way but
     * are only kept in step here.
     */
    fun clearSelectedLabelState(imageId: String?) {
        if (imageId.isNullOrEmpty()) {
            PictorialLog.logError(TAG, "[clearSelectedLabelState] imageId is null or empty")
            return
        }
        selectedIndices.remove(imageId)
        selectedNames.remove(imageId)
        PictorialLog.logInfo(TAG, "[clearSelectedLabelState] cleared label state for imageId=$imageId")
    }

    companion object {
        private const val TAG = "UpglideDoubleStreamLabelContext"
    }

    /** Clears the selected label state, under the name the scroll anim manager calls. */
    fun clearLabelState(imageId: String?) = clearSelectedLabelState(imageId)

    /** Sets the current label id. */
    fun updateCurrentLabelId(labelId: String) {
        currentLabelId = labelId
    }

    /** Saves the selected label index, under the name the scroll anim manager calls. */
    fun saveLabelIndex(imageId: String?, index: Int) = saveSelectedLabelIndex(imageId, index)

    /** Saves the selected label name, under the name the scroll anim manager calls. */
    fun saveLabelName(imageId: String?, labelName: String?) = saveSelectedLabelName(imageId, labelName)

    /** The selected label index, under the name the scroll-up title reads. */
    fun getSelectedIndex(imageId: String?): Int = getSelectedLabelIndex(imageId)
}
