/*
 * Builds a TitleBoxOperationRepo from the given SlideDataManager2 and forwards listener
 * registration, removal and clearing to it.
 */
package app.titlebox

import ad.slide.SlideDataManager2
import app.ad.titlebox.TitleBoxOperationRepo
import com.heytap.pictorial.ad.ui.viewmodel.titlebox.SysaLinLoadListener

class TitleBoxController(dataBase: SlideDataManager2) {
    /**
     * Public, so callers can reach the repo directly besides these forwarding methods.
     */
    val cache = TitleBoxOperationRepo(dataBase)

    /**
     *  增加listener，addListener和removeListener最好是成对出现的
     */
    fun addListener(listener: SysaLinLoadListener){
        cache.registerListener(listener)
    }

    /**
     * 释放TitleBox数据
     */
    fun release() {
        cache.clearListeners()
    }

    /**
     *  移除listener
     */
   fun removeListener(listener: SysaLinLoadListener) {
        cache.unregisterListener(listener)
    }

}
