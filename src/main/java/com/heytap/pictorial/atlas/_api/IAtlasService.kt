/*
 * Declares the routable provider through which other modules open the atlas screen, register
 * player controllers, read the current atlas state, and forward back-press, browser, close and
 * animation events to the atlas fragment. The two startActivity overloads differ in how the atlas
 * is identified. The first takes a full AtlasBean plus the calling image and group ids. The second
 * takes only an atlas id and an optional Uri.
 */
package com.heytap.pictorial.atlas._api

import android.app.Activity
import android.content.Context
import android.net.Uri
import android.view.View

import androidx.fragment.app.Fragment

import pictorial.player.PictorialPlayerController

import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.operation._pojo.AtlasBean

interface IAtlasService : IProvider {
    /**
     * 启动[AtlasActivity]。
     */
    fun startActivity(
            context: Context, bean: AtlasBean, from: Int, pitNum: Int,
            callbackKey: String?, isFromPushBrowser: Boolean?, transparent: String?,
            imageId: String?, groupId: String?
    )

    /**
     * Opens the atlas by id alone. Unlike the bean overload, isFromPushBrowser cannot be null
     * here, and a Uri can be passed along.
     */
    fun startActivity(
            context: Context, atlasId: String, from: Int, pitNum: Int,
            callbackKey: String?, isFromPushBrowser: Boolean, transparent: String?, uri: Uri?
    )

    fun registerCallback(callback: PictorialPlayerController)

    fun unRegisterCallback(callback: PictorialPlayerController)

    /**
     * 获取图集的各种状态
     */
    fun getAtlasStat(activity: Activity): Map<String, Any?>?
    fun atlasFragmentBackPressed(
            fragment: Fragment,
            activity: BaseActivity
    )

    fun browserClosed(activity: Activity?)
    fun closeBrowserView(activity: Activity, uri: Uri?):Boolean
    fun enterAniFinished(activity: BaseActivity)
    fun exitAniStart(activity: BaseActivity)

    /**
     * Receives the raw scroll gesture state (movement, vertical distances, fling) together with
     * the atlas identifiers needed to open it.
     */
    fun scrollUpToCreateAtlasFragment(
            context: Context, rootView: View?, isMoving: Boolean, diffY: Int, upY: Int,
            isFlingUp: Boolean, atlasId: String?, pitNum: Int?, transparent: String?, isScrollUp: Boolean
    )

    /**
     * 获取IAtlasServiceCallback实现类
     */
    fun getIAtlasServiceCallback(): PictorialPlayerController

    fun onCloseClick(activity: BaseActivity)
}
