/*
 * Implements IAttiServiceV10 by keeping one AttiControllerNewV10 per serviceKey in a map and
 * passing each call to the controller for that key. A key must be registered before its calls have
 * any effect. For an unknown or unregistered key, every call does nothing and getAttiImpl returns
 * null. Both page-selection methods lead to the same controller onPageSelected.
 */
package com.heytap.pictorial.feature.slide.apiimpl

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.api.IAttiServiceV10
import com.heytap.pictorial.feature.slide.ui.viewmodel.attilikeV10.AttiControllerNewV10
import com.heytap.pictorial.feature.slide.ui.viewmodel.attilikeV10.AttiLikeCallbackV10
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.BaseViewHolderV10
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.agent.AgentHost

import app.event.LikeEvent

import java.util.HashMap

import app.slide5.SlideCallbacks

@Route(name = "AttiServiceImplV10", path = "/slide_in/attiV10")
class AttiServiceImplV10 : IAttiServiceV10{
    /**
     * A plain HashMap with no synchronization; registerAtti adds entries and unregisterAtti
     * removes them.
     */
    private val controllerRepoNew = HashMap<String, AttiControllerNewV10>()

    override fun init(context: Context?) {
    }

    /**
     * A second registration for the same key is ignored, so the first SlideCallbacks stays bound
     * to that controller.
     */
    override fun registerAtti(serviceKey: String, attiContext: SlideCallbacks) {
        if (controllerRepoNew[serviceKey] == null){
            controllerRepoNew[serviceKey] = AttiControllerNewV10(attiContext)
        }
    }

    /**
     * The controller is released before it leaves the map. Calling this for a key that was never
     * registered changes nothing.
     */
    override fun unregisterAtti(serviceKey: String) {
        val attiControllerNew = controllerRepoNew[serviceKey]
        attiControllerNew?.release()
        controllerRepoNew.remove(serviceKey)
    }

    override fun onPageSelected(
        serviceKey: String,
        curIndex: Int,
        lastIndex: Int,
        forceClear: Boolean,
        data: BasePictorialData?,
        parentPosition: Int,
        curParentViewHolder: BaseViewHolderV10?
    ) {
        // curIndex and lastIndex are dropped. Only data, parentPosition, forceClear and the parent
        // holder reach the controller.
        controllerRepoNew[serviceKey]?.onPageSelected(data, parentPosition, forceClear, curParentViewHolder)
    }

    override fun onVideoStreamPageSelected(
        serviceKey: String,
        data: BasePictorialData?,
        currentPosition: Int,
        forceClear: Boolean,
        currentViewHolder: AgentHost?
    ) {
        // currentPosition takes the place of parentPosition, and the AgentHost stands in for the
        // parent holder.
        controllerRepoNew[serviceKey]?.onPageSelected(data, currentPosition, forceClear, currentViewHolder)
    }

    override fun dispose(serviceKey: String) {

    }

    override fun initData(serviceKey: String,
                          data: BasePictorialData?,
                          viewHolder: AgentHost,
                          position: Int,
                          parentPosition: Int) {
        controllerRepoNew[serviceKey]?.initData(data, viewHolder, position, parentPosition)
    }

    override fun onLikeEvent(serviceKey: String, e: LikeEvent) {
        controllerRepoNew[serviceKey]?.onLikeEvent(e)
    }

    override fun getAttiImpl(serviceKey: String, host: AgentHost, data: BasePictorialData?, chooseCurShowImpl: Boolean):AttiLikeCallbackV10?{
        // host is not forwarded; the result depends only on data and chooseCurShowImpl.
        return controllerRepoNew[serviceKey]?.getAttiImpl(data, chooseCurShowImpl)
    }

    override fun dismiss(serviceKey: String, data: BasePictorialData?) {
        controllerRepoNew[serviceKey]?.dismissByGroup(data)
    }
}
