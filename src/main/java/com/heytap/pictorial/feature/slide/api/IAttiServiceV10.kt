/*
 * Declares the V10 form of the keyed like-feature provider contract, which callers find through
 * ARouter as an IProvider. It mirrors IAttiService but works with AgentHost, BaseViewHolderV10 and
 * AttiLikeCallbackV10, and its onPageSelected takes no view pager. Every call carries a
 * serviceKey. A caller registers a key with SlideCallbacks before sending it data, page and like
 * events, and unregisters it at the end.
 */
package com.heytap.pictorial.feature.slide.api

import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.ui.viewmodel.attilikeV10.AttiLikeCallbackV10
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.BaseViewHolderV10
import com.heytap.pictorial.feature.slide.ui_v10.viewholder.agent.AgentHost

import app.event.LikeEvent

import app.slide5.SlideCallbacks

interface IAttiServiceV10 : IProvider {
    fun registerAtti(serviceKey:String, attiContext: SlideCallbacks)
    fun unregisterAtti(serviceKey:String)
    /**
     * chooseCurShowImpl has no default value here, so every caller must pass it.
     */
    fun getAttiImpl(serviceKey:String, host: AgentHost, data: BasePictorialData?, chooseCurShowImpl: Boolean):AttiLikeCallbackV10?
    fun dismiss(serviceKey:String, data: BasePictorialData?)
    fun onLikeEvent(serviceKey:String, e: LikeEvent)
    fun initData(serviceKey:String, data:BasePictorialData?, viewHolder: AgentHost, position: Int, parentPosition: Int)
    fun dispose(serviceKey:String)
    fun onPageSelected(serviceKey: String,
                       curIndex: Int,
                       lastIndex: Int,
                       forceClear: Boolean,
                       data: BasePictorialData?,
                       parentPosition: Int,
                       curParentViewHolder: BaseViewHolderV10?)
    fun onVideoStreamPageSelected(serviceKey: String,
                                  data: BasePictorialData?,
                                  currentPosition: Int,
                                  forceClear: Boolean,
                                  currentViewHolder: AgentHost?)
}
