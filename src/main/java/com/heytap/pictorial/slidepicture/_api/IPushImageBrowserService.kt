package com.heytap.pictorial.slidepicture._api

import android.app.Activity
import android.content.Context
import android.os.Bundle

import com.alibaba.android.arouter.facade.template.IProvider

import app.slide2.SlideController

/**
 * des  : push原图全屏浏览活动服务
 */
interface IPushImageBrowserService : IProvider {
    /**
     * 拉起push原图全屏浏览页
     * @param activity 入口全屏浏览页
     * @param bundle 初始化数据
     */
    fun startPushImageBrowserActivity(activity: Activity, bundle: Bundle)

    /**
     * 设置当前Push原图全屏浏览页TitleBar是否可见
     * @param visible 是否可见
     */
    fun setImageBrowserActivityTitleVisible(visible: Int)

    /**
     * 当前是否有Push原图全屏浏览Activity
     * @param context 上下文Context
     */
    fun isPushImageBrowserActivity(context: Context?): Boolean

    /**
     * 获取Push原图全屏浏览页拖动关闭控制器
     * @return Push原图全屏浏览页拖动控制器
     */
    fun initPullImageBrowserController(): SlideController
}
