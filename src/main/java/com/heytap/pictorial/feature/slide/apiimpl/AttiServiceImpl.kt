/*
 * Implements IAttiService by keeping one AttiControllerNew per serviceKey in a map and passing
 * each call to the controller for that key. registerAtti must run first for a key. Until then, and
 * after unregisterAtti, every forwarded call is skipped and getAttiImpl returns null. Both
 * page-selection paths reach the same controller onPageSelected and differ only in which position
 * and holder they pass.
 */
package com.heytap.pictorial.feature.slide.apiimpl

import android.content.Context
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.api.IAttiService
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.SlideViewHost
import com.heytap.pictorial.feature.slide.ui.viewmodel.attilike.AttiControllerNew
import com.heytap.pictorial.feature.slide.ui.viewmodel.attilike.AttiLikeCallback

import app.event.LikeEvent

import java.util.HashMap

import app.slide5.SlideCallbacks

@Route(name = "AttiServiceImpl", path = "/slide_in/atti")
class AttiServiceImpl : IAttiService{
    /**
     * A plain HashMap with no synchronization; registerAtti fills it and unregisterAtti empties
     * it.
     */
    private val controllerRepoNew = HashMap<String, AttiControllerNew>()

    override fun init(context: Context?) {
    }

    /**
     * Only the first registration for a key creates a controller. A later call with a different
     * SlideCallbacks keeps the existing controller.
     */
    override fun registerAtti(serviceKey: String, attiContext: SlideCallbacks) {
        if (controllerRepoNew[serviceKey] == null){
            controllerRepoNew[serviceKey] = AttiControllerNew(attiContext)
        }
    }

    /**
     * Releases the controller before removing it from the map. An unknown key leaves the map
     * unchanged.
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
        slideViewPager: ViewGroup,
        forceClear: Boolean,
        data: BasePictorialData?,
        parentPosition: Int,
        curParentViewHolder: BaseViewHolder?
    ) {
        // curIndex, lastIndex and slideViewPager are not passed on. The controller sees only the
        // data, parentPosition, forceClear and the parent holder.
        controllerRepoNew[serviceKey]?.onPageSelected(data, parentPosition, forceClear, curParentViewHolder)
    }

    override fun onVideoStreamPageSelected(
        serviceKey: String,
        data: BasePictorialData?,
        currentPosition: Int,
        forceClear: Boolean,
        currentViewHolder: SlideViewHost?
    ) {
        // The stream position fills the slot that onPageSelected uses for parentPosition, and the
        // current host takes the place of the parent holder.
        controllerRepoNew[serviceKey]?.onPageSelected(data, currentPosition, forceClear, currentViewHolder)
    }

    override fun dispose(serviceKey: String) {

    }

    override fun initData(serviceKey: String,
                          data: BasePictorialData?,
                          viewHolder: SlideViewHost,
                          position: Int,
                          parentPosition: Int) {
        controllerRepoNew[serviceKey]?.initData(data, viewHolder, position, parentPosition)
    }

    override fun onLikeEvent(serviceKey: String, e: LikeEvent) {
        controllerRepoNew[serviceKey]?.onLikeEvent(e)
    }

    override fun getAttiImpl(serviceKey: String, host: SlideViewHost, data: BasePictorialData?, chooseCurShowImpl: Boolean):AttiLikeCallback?{
        // host is not passed on, so the controller picks the callback from data and
        // chooseCurShowImpl alone.
        return controllerRepoNew[serviceKey]?.getAttiImpl(data, chooseCurShowImpl)
    }

    override fun dismiss(serviceKey: String, data: BasePictorialData?) {
        controllerRepoNew[serviceKey]?.dismissByGroup(data)
    }
}
