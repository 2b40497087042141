/*
 * Binder service for image display: it sets or clears a single image-show callback in
 * KeyguardHelper, builds mirrors for given image ids, and deletes the mirror folder for a
 * directory.
 */
package com.heytap.pictorial.service

import com.heytap.pictorial.common.Logger2
import com.heytap.pictorial.core.vm.ImageDataManager
import com.heytap.pictorial.feature.slide.ui.mirror.SlideMirrorHelper
import com.heytap.pictorial.keyguard.KeyguardHelper
import com.heytap.pictorial.utils.FileUtils2 as FileUtils
import java.io.File

class ImageShowImpl : IImageShow.Stub() {

    override fun registerImageShowCallback(callback: IImageShowCallback?) {
        KeyguardHelper.setCallback(callback)
    }

    override fun unRegisterImageShowCallback() {
        KeyguardHelper.setCallback(null)
    }

    override fun getBottomMaskColors(imageId: String): IntArray? {
        return null
    }

    override fun createMirror(imageIds: List<String>?) {
        // A null list does nothing, and ids without image info are skipped, so mirrors are made
        // only for found images.
        imageIds?.forEach { imageId ->
            val data = ImageDataManager.get().getImageInfo(imageId)
            data?.also {
                SlideMirrorHelper.createMirror(it)
            }
        }
    }

    override fun clearMirrorFiles(dir: String) {
        val baseP = SlideMirrorHelper.getBasePath(dir)
        Logger2.i("ImageShowImpl", "[clearMirrorFiles] basePath: $baseP")
        val file = File(baseP)
        // A missing folder is left alone.
        if (file.exists()) {
            FileUtils.delete(file)
        }
    }
}
