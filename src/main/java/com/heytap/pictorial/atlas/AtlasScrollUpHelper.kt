/*
 * Opens the atlas detail fragment from a slide-up gesture on top of DetailFragmentAnimator.
 * openAtlasSlide clears the shared argument bundle, fetches the atlas service by route, registers
 * its callback, fills the bundle, then passes the gesture values to handleFragmentEvent.
 * createDetailFragment attaches that same bundle to a new AtlasFragment. Because args lives in the
 * companion, all helper instances share it and each open overwrites the previous arguments.
 */
package com.heytap.pictorial.atlas

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.atlas._api.IAtlasService
import com.heytap.pictorial.common_ui.utils.DetailFragmentAnimator
import com.heytap.pictorial.stat.ShowStatManager

class AtlasScrollUpHelper : DetailFragmentAnimator() {
    override fun getLogTag(): String {
        return "ScrollUpToCreateAtlasFragmentHelper"
    }

    override fun getFragmentTag(): String {
        return "atlas_fragment"
    }

    /**
     * Reads the companion bundle as it stands, so openAtlasSlide must fill it first.
     */
    override fun createDetailFragment(): Fragment {
        val atlasFragment = AtlasFragment()
        atlasFragment.arguments = args
        return atlasFragment
    }

    override fun onBeforeRemoveFragment() {
        super.onBeforeRemoveFragment()
        // The slide stat is posted after the base removal step.
        ShowStatManager.postSlideViewStat("FROM_REMOVE_ATLASDETAILFRAGMENT")
    }

    companion object {
        val instance = AtlasScrollUpHelper()
        val args = Bundle()
    }

    fun openAtlasSlide(
        context: Context,
        slideRootView: View?,
        isMoving: Boolean, //是否是拖动上滑
        diffY: Int,
        upY: Int,
        isFlingUp: Boolean, //是否是fling上滑
        atlasId: String?,
        pitNum: Int?,
        transparent: String?,
        isScrollUp: Boolean
    ) {
        args.clear()
        val service =
            ReadyGate.awaitInstance().build("/atlas/service")
                .navigation() as IAtlasService
        val callback = service.getIAtlasServiceCallback()

        service.registerCallback(callback)

        args.putString("extra_atlas_id", atlasId)
        args.putInt("extra_atlas_from", 10)
        // -1 stands for no pit number.
        args.putInt("extra_pit_num", pitNum ?: -1)
        args.putString("transparent", transparent)
        args.putBoolean("is_scroll_up", isScrollUp)
        // The fragment gets the callback's hash code as a string key, not the callback itself.
        args.putString("callback_key", callback.hashCode().toString())
        args.putString("key_immersive_video_stream_referer", "slide")

        handleFragmentEvent(context, slideRootView, isMoving, diffY, upY, isFlingUp)
    }
}
