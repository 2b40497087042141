package app.sysalin

import ad.slide.SlideDataManager2
import app.pictorial3.PictorialListener
import com.heytap.pictorial.ad._pojo.SysaLinBean
import com.heytap.pictorial.ad.ui.viewmodel.titlebox.SysaLinLoadListener
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ITitleBox
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Follows the slide of [dataBase] (registered on it as its slide listener) and, each time the
 * current image enters another group, tells the group listeners and asks for that group's effect ad
 * (sysaLin) for the title box. This build has no ad source, so every request answers "no ad"
 * (a null bean, result false) and no bean is ever cached.
 */
class SysaLinViewModel(private val dataBase: SlideDataManager2) : PictorialListener {

    private val tag = "SysaLinViewModel_${hashCode()}"
    private val sysaLinListeners = CopyOnWriteArrayList<SysaLinLoadListener>()
    private val groupListeners = CopyOnWriteArrayList<GroupListener>()
    private val sysaLinCache = HashMap<String, SysaLinBean>()
    private var currentGroupId: String? = null

    fun addSysaLinListener(listener: SysaLinLoadListener) {
        if (!sysaLinListeners.contains(listener)) sysaLinListeners.add(listener)
    }

    fun removeSysaLinListener(listener: SysaLinLoadListener) {
        sysaLinListeners.remove(listener)
    }

    fun addTitleBoxListener(listener: GroupListener) {
        if (!groupListeners.contains(listener)) groupListeners.add(listener)
    }

    fun removeTitleBoxListener(listener: GroupListener) {
        groupListeners.remove(listener)
    }

    /** The effect ad loaded for [groupId], or null when there is none. */
    fun getSysaLin(groupId: String?): SysaLinBean? {
        if (groupId == null) return null
        return synchronized(sysaLinCache) { sysaLinCache[groupId] }
    }

    override fun onImagesLoaded(imageList: List<BasePictorialData>) {
    }

    override fun onImageChanged(curImage: BasePictorialData, scenes: Int?) {
        val groupId = curImage.groupId ?: return
        if (groupId == currentGroupId) return
        currentGroupId = groupId
        groupListeners.forEach { it.onGroupChanged(groupId) }
        requestSysaLin(groupId)
    }

    override fun onImageClicked(imageInfo: BasePictorialData) {
    }

    private fun requestSysaLin(groupId: String) {
        val cached = getSysaLin(groupId)
        PictorialLog.logDebug(tag, "[requestSysaLin] slide: ${dataBase.getSlideId()}, groupId: $groupId, cached: ${cached != null}")
        sysaLinListeners.forEach {
            it.onSysaLinResult(groupId, cached, ITitleBox.prioritySysaLin, cached != null)
        }
    }
}
