/*
 * Launches GalleryBigImgDetailsActivity for an image group through the IGalleryBigImgService
 * interface registered with ARouter. The refer source decides whether the group reaches the
 * activity through a static setter or as an intent extra. The target index, refer source, sort
 * flag and optional report data always travel as extras.
 */
package com.heytap.pictorial.slidepicture.apiimpl

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.constant.GalleryImgConstant.GalleryImgReferSource
import com.heytap.pictorial.core.repo.ImageGroup
import com.heytap.pictorial.slidepicture._api.IGalleryBigImgService
import com.heytap.pictorial.slidepicture._pojo.BigImgAlbumReportData
import com.heytap.pictorial.slidepicture.bigimg.details.GalleryBigImgDetailsActivity

@Route(name = "IGalleryBigImgServiceImpl", path = "/slideviewpicture/gallery_big_img_service")
class IGalleryBigImgServiceImpl : IGalleryBigImgService {
    override fun startGalleryBigImgActivity(
        context: Context,
        imgGroup: ImageGroup,
        targetPosition: Int,
        jumpReferSource: GalleryImgReferSource,
        sortShowResourceId: Boolean,
        reportData: BigImgAlbumReportData?
    ) {
        val i = Intent(context, GalleryBigImgDetailsActivity::class.java)
        // Only the wallpaperMoreRecommended source skips the extra. For it, the group is stored on
        // the activity before startActivity is called.
        if(jumpReferSource == GalleryImgReferSource.wallpaperMoreRecommended){
            // Handed to the activity directly instead of through the intent extras
            GalleryBigImgDetailsActivity.setPendingImageGroup(imgGroup)
        }else{
            i.putExtra("gallery_img_group_data", imgGroup)
        }
        i.putExtra("gallery_img_target_index", targetPosition)
        // The cast makes Kotlin pick the Parcelable overload of putExtra.
        i.putExtra("gallery_img_jump_refer", jumpReferSource as Parcelable)
        i.putExtra("gallery_need_sort_resource_id", sortShowResourceId)
        // reportData may be null and is put into the intent as it is.
        i.putExtra("gallery_report_data", reportData)
        context.startActivity(i)
    }

    override fun init(context: Context?) {

    }
}
