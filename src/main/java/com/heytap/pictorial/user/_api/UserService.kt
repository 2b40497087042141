/*
 * A service contract the user module exposes as an ARouter IProvider, so other modules can get the
 * user center fragment, an optional SlideViewer, back-press handling and navigation without
 * depending on the module's classes.
 */
package com.heytap.pictorial.user._api

import android.content.Context
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.alibaba.android.arouter.facade.template.IProvider
import preview.SlideViewer

interface UserService : IProvider {
    /**
     * 返回用户中心界面
     */
    fun getUserCenterFragment(): Fragment

    /**
     * 返回浏览器控制器，可能为空
     */
    fun getIBrowserController(): SlideViewer?

    /**
     * 用于检测是否有其他后退事件要处理，有的话返回 true
     */
    fun handleBackPress(): Boolean

    /**
     * 跳转用户中心界面，可通过 bundle 传参
     */
    fun openUserCenter(context: Context, bundle: Bundle?)
}
