/*
 * Implements the atlas provider under the /atlas/service route. Most event methods share one
 * pattern. They look up the current fragment of a BaseActivity through AtlasScrollUpHelper and
 * return early if that fragment exists but is not an AtlasFragment. Otherwise they forward the
 * call, and a null fragment turns the safe-call into a no-op. Player controllers live in a
 * concurrent map in the companion object, keyed by their hashCode as a decimal string. A key sent
 * as callback_key in the launch intent can therefore be resolved later through getAtlasCallback.
 */
package com.heytap.pictorial.atlas.arouter

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View

import androidx.fragment.app.Fragment

import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.atlas.AtlasActivity
import com.heytap.pictorial.atlas.AtlasFragment
import com.heytap.pictorial.atlas._api.IAtlasService
import com.heytap.pictorial.atlas.AtlasScrollUpHelper
import com.heytap.pictorial.atlas.service.AtlasServiceCallbackImpl
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.operation._pojo.AtlasBean

import java.util.concurrent.ConcurrentHashMap

import pictorial.player.PictorialPlayerController

@Route(path = "/atlas/service", name = "AtlasServiceImpl")
class AtlasServiceImpl : IAtlasService {
    override fun init(context: Context?) {

    }
    companion object {
        /**
         * 已注册的回调，以回调的hashCode为键
         */
        private val serviceCallbacks: ConcurrentHashMap<String, PictorialPlayerController> = ConcurrentHashMap()
        /**
         * Returns null both for a null key and for a key with no stored controller.
         */
        @JvmStatic
        fun getAtlasCallback(key: String?): PictorialPlayerController? {
            if (key == null) {
                return null
            }
            return serviceCallbacks[key]
        }

        /**
         * Removes by key, so callers holding only the key string can drop an entry. A missing key
         * is ignored.
         */
        @JvmStatic
        fun removeCallback(id: String) {
            serviceCallbacks.remove(id)
        }
    }

    override fun registerCallback(callback: PictorialPlayerController) {
        // The key is the hashCode text; for example, a controller with hashCode 12345 is stored
        // under "12345". Two controllers with equal hashCode overwrite each other.
        serviceCallbacks[callback.hashCode().toString()] = callback
    }

    override fun unRegisterCallback(callback: PictorialPlayerController) {
        // Uses the same hashCode-derived key as registerCallback, so it removes whatever
        // controller is stored under that key.
        serviceCallbacks.remove(callback.hashCode().toString())
    }

    override fun getAtlasStat(activity: Activity): Map<String, Any?>? {
        // The cast requires the activity to be a BaseActivity; any other type throws
        // ClassCastException.
        val fragment = AtlasScrollUpHelper.instance.findFragment(activity as BaseActivity)
        if (fragment !is AtlasFragment && fragment != null) {
            return null
        }
        // When no fragment is found, the map is still returned, with all three values null.
        val bean: AtlasBean? = (fragment as AtlasFragment?)?.atlasBean
        // LinkedHashMap keeps the insertion order atlasId, atlasName, isSubscribe for anyone
        // iterating the result.
        val map = LinkedHashMap<String, Any?>()
        map["atlasId"] = bean?.atlasId
        map["atlasName"] = bean?.name
        map["isSubscribe"] = bean?.isSubscribe
        return map
    }

    override fun atlasFragmentBackPressed(fragment: Fragment, activity: BaseActivity) {
        // Fragments of any other type are ignored.
        if(fragment is AtlasFragment){
            fragment.onBackPressedFromActivity(activity)
        }
    }

    override fun browserClosed(activity: Activity?) {
        // A null activity does nothing. A non-null one must be a BaseActivity for the cast below.
        if (activity != null) {
            val fragment = AtlasScrollUpHelper.instance.findFragment(activity as BaseActivity)
            if (fragment != null && fragment !is AtlasFragment) {
                return
            }
            (fragment as AtlasFragment?)?.onBrowserClosed()
        }
    }

    override fun closeBrowserView(activity: Activity, uri: Uri?):Boolean {
        val fragment = AtlasScrollUpHelper.instance.findFragment(activity as BaseActivity)
        if (fragment != null && fragment !is AtlasFragment) {
            return false
        }
       // Returns false when another fragment type is present or no fragment is found. Otherwise it
       // returns whatever handleDeepLinkSame reports for the uri.
       return (fragment as AtlasFragment?)?.handleDeepLinkSame(uri) ?: false
    }

    override fun enterAniFinished(activity: BaseActivity) {
        val fragment = AtlasScrollUpHelper.instance.findFragment(activity)
        if (fragment != null && fragment !is AtlasFragment) {
            return
        }
        (fragment as AtlasFragment?)?.onActivityVisible(activity)
    }

    /**
     * The start of the exit animation is forwarded to the fragment's onBaseActivityCreated.
     */
    override fun exitAniStart(activity: BaseActivity) {
        val fragment = AtlasScrollUpHelper.instance.findFragment(activity)
        if (fragment != null && fragment !is AtlasFragment) {
            return
        }
        (fragment as AtlasFragment?)?.onBaseActivityCreated(activity)
    }

    override fun scrollUpToCreateAtlasFragment(context: Context, rootView: View?, isMoving: Boolean, diffY: Int, upY: Int, isFlingUp: Boolean, atlasId: String?, pitNum: Int?, transparent: String?, isScrollUp: Boolean) {
        // Passes every argument unchanged to openAtlasSlide.
        AtlasScrollUpHelper.instance.openAtlasSlide(context, rootView, isMoving, diffY, upY,
                isFlingUp, atlasId, pitNum, transparent, isScrollUp)
    }

    override fun getIAtlasServiceCallback(): PictorialPlayerController {
        // Each call builds a new AtlasServiceCallbackImpl that holds a reference to this service.
        return AtlasServiceCallbackImpl(this)
    }

    override fun onCloseClick(activity: BaseActivity) {
        val fragment = AtlasScrollUpHelper.instance.findFragment(activity)
        if (fragment != null && fragment !is AtlasFragment) {
            return
        }
        (fragment as AtlasFragment?)?.finishActivity(activity)
    }

    override fun startActivity(context: Context, bean: AtlasBean, from: Int, pitNum: Int, callbackKey: String?, isFromPushBrowser: Boolean?, transparent: String?, imageId: String?, groupId: String?) {
        val intent = Intent(context, AtlasActivity::class.java)
        // The bean's extra key is prefixed with the caller's package name; for example, package
        // "a.b" yields "a.b.EXTRA_DATA".
        intent.putExtra(context.packageName + ".EXTRA_DATA", bean)
        intent.putExtra("extra_atlas_from", from)
        intent.putExtra("callback_key", callbackKey)
        intent.putExtra("extra_pit_num", pitNum)
        // The flag is written only when non-null, so in that case the receiving activity sees the
        // extra as absent rather than false.
        if(isFromPushBrowser != null){
            intent.putExtra("extra_from_push_browser", isFromPushBrowser)
        }
        intent.putExtra("transparent", transparent)
        intent.putExtra("calling_image_id",imageId)
        intent.putExtra("calling_group_id",groupId)
        context.startActivity(intent)
    }

    override fun startActivity(context: Context, atlasId: String, from: Int, pitNum: Int, callbackKey: String?, isFromPushBrowser: Boolean, transparent: String?, uri: Uri?) {
        // The intent is built against the application instance, but it is still launched through
        // the passed context.
        var intent = Intent(
                BaseApplication.getInstance(), AtlasActivity::class.java
        ).apply {
            putExtra("extra_atlas_id", atlasId)
            putExtra("extra_atlas_from", from)
            putExtra("callback_key", callbackKey)
            // Unlike the bean overload, this launch also sets remove_callback to true alongside
            // callback_key.
            putExtra("remove_callback", true)
            putExtra("extra_pit_num", pitNum)
            putExtra("extra_from_push_browser", isFromPushBrowser)
            putExtra("transparent", transparent)
            // A null uri leaves the intent's data unset.
            if(uri != null) {
                setData(uri)
            }
        }
        context.startActivity(intent)
    }
}
