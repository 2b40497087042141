package com.heytap.pictorial.slidepicture._api

import android.content.Context

import com.alibaba.android.arouter.facade.template.IProvider
import com.heytap.pictorial.constant.GalleryImgConstant
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.slidepicture._pojo.BigImgAlbumReportData

/**
 * des  : 原图壁纸相册服务
 */ 
interface IGalleryBigImgService : IProvider {
    /**
     * 启动原图壁纸相册页
     * @param context 上下文对象
     * @param imgGroup 原图壁纸图片组
     * @param targetPosition 目标位置
     * @param jumpReferSource 相册页面跳转来源
     * @param sortShowResourceId 相册页面是否根据用户看图顺序展示原图wallpaperType的过期/跳转资源id
     */
    fun startGalleryBigImgActivity(
        context: Context,
        imgGroup: ImageGroup,
        targetPosition: Int = 0,
        jumpReferSource: GalleryImgConstant.GalleryImgReferSource =
            GalleryImgConstant.GalleryImgReferSource.normal,
        sortShowResourceId: Boolean = false,
        reportData: BigImgAlbumReportData? = null
    )

    /** Opens the gallery big image page, under the name the recent page calls. */
    fun clickToGallery(
        context: Context,
        imgGroup: ImageGroup,
        targetPosition: Int,
        jumpReferSource: GalleryImgConstant.GalleryImgReferSource
    ) = startGalleryBigImgActivity(context, imgGroup, targetPosition, jumpReferSource)

    /** Opens the big image gallery, under the name the double stream page and the bottom holder call. */
    fun openGalleryBigImg(
        context: Context,
        imgGroup: ImageGroup,
        targetPosition: Int = 0,
        jumpReferSource: GalleryImgConstant.GalleryImgReferSource =
            GalleryImgConstant.GalleryImgReferSource.normal,
        sortShowResourceId: Boolean = false,
        reportData: BigImgAlbumReportData? = null
    ) = startGalleryBigImgActivity(context, imgGroup, targetPosition, jumpReferSource, sortShowResourceId, reportData)
}
