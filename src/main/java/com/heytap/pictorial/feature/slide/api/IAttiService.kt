/*
 * Declares the provider contract for the like feature on the slide pages, which callers look up
 * through ARouter as an IProvider. Every method takes a serviceKey first, so one provider can keep
 * separate state for several pages apart by that key. A caller registers its key with
 * SlideCallbacks, drives it with data, page-selection and like events, and then unregisters it.
 */
package com.heytap.pictorial.feature.slide.api

import android.view.ViewGroup

import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.ui.viewholder.BaseViewHolder
import com.heytap.pictorial.feature.slide.ui.viewholder.agent.SlideViewHost
import com.heytap.pictorial.feature.slide.ui.viewmodel.attilike.AttiLikeCallback

import app.event.LikeEvent

import app.slide5.SlideCallbacks

interface IAttiService : IProvider {
    fun registerAtti(serviceKey:String, attiContext:SlideCallbacks)
    fun unregisterAtti(serviceKey:String)
    /**
     * chooseCurShowImpl defaults to false here, while the V10 contract declares the same parameter
     * without a default.
     */
    fun getAttiImpl(serviceKey:String, host: SlideViewHost, data: BasePictorialData?, chooseCurShowImpl: Boolean = false):AttiLikeCallback?
    fun dismiss(serviceKey:String, data: BasePictorialData?)
    fun onLikeEvent(serviceKey:String, e: LikeEvent)
    fun initData(serviceKey:String, data:BasePictorialData?, viewHolder: SlideViewHost, position: Int, parentPosition: Int)
    fun dispose(serviceKey:String)
    fun onPageSelected(serviceKey: String,
                       curIndex: Int,
                       lastIndex: Int,
                       slideViewPager: ViewGroup,
                       forceClear: Boolean,
                       data: BasePictorialData?,
                       parentPosition: Int,
                       curParentViewHolder: BaseViewHolder?)
    fun onVideoStreamPageSelected(serviceKey: String,
                                  data: BasePictorialData?,
                                  currentPosition: Int,
                                  forceClear: Boolean,
                                  currentViewHolder: SlideViewHost?)
}
