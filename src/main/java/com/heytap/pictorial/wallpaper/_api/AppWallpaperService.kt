package com.heytap.pictorial.wallpaper._api

import com.alibaba.android.arouter.facade.template.IProvider

/**
 * 为APP提供的有关系统美图的功能调用服务
 */
interface AppWallpaperService : IProvider {

    /**
     * 美图开关状态
     */
    var pictorialSwitchState: Boolean

    /**
     * 美图数据源的图片数量是否已达上限
     */
    fun isReachImageMaxCount(): Boolean

    /**
     * 是否已存在该图至美图数据源
     */
    fun isImageExist(imageId: String?): Boolean

    /**
     * 从美图数据源删除该图片
     */
    fun deleteImage(imageId: String?): Boolean

    /**
     * 从其他场景跳转至美图首页
     */
    fun jump2WallpaperHomePage()

    /**
     * 从其他场景跳转至预览美图预览页
     */
    fun jumpToWallpaperPreview(imageId: String?, imagePath: String?)
}
