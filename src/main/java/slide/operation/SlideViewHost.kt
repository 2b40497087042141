/*
 * Contract for the slide screen host. It combines group operation management, sort operation
 * supply and sort operation binding with view-holder binding, listener registration, group-key
 * setting, refresh and page-selection callbacks.
 */
package slide.operation

import app.pictorial.reserve.GroupOperationManager
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.ui.listener.OperationListener
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.SlideViewHost as ViewHolderHost
import pageview.SortOperationProvider

interface SlideViewHost : GroupOperationManager, SortOperationProvider, SortOperationHost {

    /**
     * ViewHolderHost is the view-holder agent's SlideViewHost, renamed on import so it does not
     * clash with this interface's own name.
     */
    fun bindViewHolder(
        imageInfo: BasePictorialData,
        vhHost: ViewHolderHost
    )

    /**
     * 显示信息
     */
    fun showInfo(info: BasePictorialData)

    /**
     * 设置用户是否感兴趣
     */
    fun setInterested(data: BasePictorialData, interested: Boolean)

    fun addListener(listener: OperationListener)
    fun removeListener(listener: OperationListener)
    fun setGroupKey(groupKey: String?)
    /**
     * 刷新
     */
    fun refresh()

    /**
     * 页面选中时回调
     */
    fun onPageSelected(
        imageInfo: BasePictorialData,
        existEvaluation: Boolean = false,
        isFromSlide: Boolean = false,
        isFirstEnter: Boolean = false
    )

    /**
     * The result is nullable and mutable, so callers must handle null before they read or change a
     * group's extras.
     */
    fun getGroupExtras(groupId: String): MutableMap<String, Any>?
}
