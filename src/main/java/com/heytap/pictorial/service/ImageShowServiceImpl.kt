/*
 * Binder stub for image display that clears and rebuilds mirror files through SlideMirrorHelper
 * and keeps one image-show callback in KeyguardHelper.
 */
package com.heytap.pictorial.service

import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.UniqueImageKey
import com.heytap.pictorial.core.vm.PictorialDataProxy
import com.heytap.pictorial.feature.slide.ui.mirror.SlideMirrorHelper
import com.heytap.pictorial.keyguard.KeyguardHelper
import com.heytap.pictorial.utils.FileUtils3
import java.io.File

class ImageShowServiceImpl : IImageShow.Stub() {
  override fun clearMirrorFiles(dir: String) {
    // The mirror directory is derived from dir by SlideMirrorHelper, and a directory that does not
    // exist is left alone.
    val basePath = SlideMirrorHelper.getMirrorDirFor(dir)
    PictorialLog.logInfo("ImageShowImpl", "[clearMirrorFiles] basePath: $basePath")
    val file = File(basePath)
    if (file.exists()) {
      FileUtils3.deleteRecursively(file)
    }
  }

  override fun createMirror(keys: MutableList<UniqueImageKey>?) {
    // A null list does nothing, and keys with no repository record are skipped.
    keys?.forEach {
      PictorialDataProxy.getImageRepository().getImageInfo(it)?.also { data ->
        SlideMirrorHelper.refreshMirrorForData(data)
      }
    }
  }

  override fun getBottomMaskColors(imageId: String): IntArray? {
    // No mask colors are produced, so callers always get null.
    return null
  }

  override fun registerImageShowCallback(callback: IImageShowCallback?) {
    KeyguardHelper.setImageShowCallback(callback)
  }

  /**
   * Unregistering clears the single slot, whichever callback was registered.
   */
  override fun unRegisterImageShowCallback() {
    KeyguardHelper.setImageShowCallback(null)
  }
}
