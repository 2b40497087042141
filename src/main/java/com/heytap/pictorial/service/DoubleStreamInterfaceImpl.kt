/*
 * Binder service that exposes the double-stream image data held by the shared
 * DoubleStreamMainViewModel instance. Incoming DataList parcels are unpacked with allData and
 * saved, deletions go by group id, and reads wrap the view model's valid data back into a
 * DataList.
 */
package com.heytap.pictorial.service

import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.vm.KeyguardNotifier
import com.heytap.pictorial.core.vm.doublestream.DoubleStreamMainViewModel
import com.heytap.pictorial.core.vm.doublestream.DoubleStreamMirrorController

@Suppress("unused", "WeakerAccess")
internal class DoubleStreamInterfaceImpl : IDoubleStreamInterface.Stub() {
    private val TAG = "DoubleStreamInterfaceImpl"

    override fun deleteDataByGroupId(ids: MutableList<String>) {
        DoubleStreamMainViewModel.instance.deleteImages(ids)
    }

    override fun deleteDataByGroupKey(uniqueGroupKey: UniqueGroupKey?) {
        TODO("Not yet implemented")
    }

    /**
     * Always saves as a global refresh (second argument true), while downloadDoubleStreamImages
     * passes the caller's flag; a null list is ignored.
     */
    override fun updateLocalData(images: DataList?) {
        if (images != null) {
            val bpList = images.allData
            Logger2.logInfo(TAG, "[updateLocalData] images: ${images.groupCount}")
            DoubleStreamMainViewModel.instance.saveDataList(bpList, true)
        }
    }

    override fun getDoubleStreamList(): DataList {
        return DataList.create(DoubleStreamMainViewModel.instance.getValidDataList())
    }

    override fun enterDoubleStream(isEntered: Boolean) {
        KeyguardNotifier.instance.notifyDoubleStreamChanged()
    }

    override fun downloadDoubleStreamImages(images: DataList?, isGlobalRefresh: Boolean) {
        if (images != null) {
            val bpList = images.allData
            Logger2.logInfo(TAG, "[downloadDoubleStreamImages] images: ${images.groupCount}")
            DoubleStreamMainViewModel.instance.saveDataList(bpList, isGlobalRefresh)
        }
    }

    /**
     * Prefers the last path recorded by DoubleStreamMirrorController and falls back to the view
     * model's mirror path when that is null.
     */
    override fun getDoubleStreamMirrorPath(): String {
        return DoubleStreamMirrorController.getLastPath()
            ?: DoubleStreamMainViewModel.instance.getMirrorPath()
    }

    override fun getGroupCount(): Int {
        return DoubleStreamMainViewModel.instance.getGroupCount()
    }
}
