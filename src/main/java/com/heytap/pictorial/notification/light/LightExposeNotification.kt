/*
 * Shows a reminder notification for the package named in remindBean, taking text and link from
 * that bean and, when bgImageUrl is set, a background picture. show() loads the picture
 * synchronously through Glide on the IO dispatcher into bgBitmap. It then calls the base show() on
 * the main thread, even after a failed load. The id comes from the package name, so different
 * package names usually get different ids.
 */
package com.heytap.pictorial.notification.light

import android.content.Intent
import android.graphics.Bitmap
import android.os.Build
import android.util.TypedValue
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.bumptech.glide.Glide
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.CharSequenceUtils
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.RemindBean
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.notification.LocalNotificationBase
import com.heytap.pictorial.utils.PictorialConstants
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import schedulers.MainThreadSchedulers

class LightExposeNotification : LocalNotificationBase() {

    private val logTag = "LightExposeNotification"

    var remindBean: RemindBean? = null
    var pictorialData: BasePictorialData? = null
    var bgBitmap: Bitmap? = null

    override val notificationId: Int
        get() {
        // Example: no bean or a null pkgName gives 0; otherwise the String hashCode, which can be
        // negative, and requestCode follows the same value.
        return remindBean?.pkgName?.let {
            it.hashCode()
        } ?: 0
    }

    override val content: String?
        get() {
        return remindBean?.content
    }

    override val jumpUrl: String?
        get() {
        return remindBean?.jumpUrl
    }

    override val title: String?
        get() {
        return remindBean?.title
    }

    override val isRemoteViewAllowed: Boolean
        get() {
        remindBean?.let {
            // Only a non-empty bgImageUrl enables remote views; a missing bean counts as false.
            if (!CharSequenceUtils.isEmpty(it.bgImageUrl)) return true
        }
        return false
    }

    override val contentIntent: Intent?
        get() {
        return createActionIntent("action_click_remote_views_notification")
    }

    override val deleteIntent: Intent?
        get() {
        return null
    }

    override val requestCode: Int
        get() {
        return notificationId
    }

    /**
     * RemoteViews.setViewLayoutWidth exists only from Android 12 (API 31), hence the annotation.
     */
    @RequiresApi(Build.VERSION_CODES.S)
    override fun decorateBuilder(builder: NotificationCompat.Builder) {
        bgBitmap?.let {
            // When the load failed or never ran, bgBitmap is null and no image is put into the
            // view.
            builder.contentView?.setImageViewBitmap(
                R.id.bgImage,
                centerCropBitmap(
                    it, 495, 318
                )
            )
        }
        // On screens above density 2 the image width is set explicitly to the 495 value from
        // dp2px, given in pixel units.
        if (DensityUtils2.getDensity(application) > 2) {
            builder.contentView?.setViewLayoutWidth(
                R.id.bgImage,
                DensityUtils2.dp2px(application, 495).toFloat(),
                TypedValue.COMPLEX_UNIT_PX
            )
        }
    }

    override fun show() {
        Single.fromCallable {
            // A null bean short-circuits with false, but both subscribe handlers call superShow,
            // so the notification is shown regardless.
            if (remindBean == null) return@fromCallable false
            if (!remindBean!!.bgImageUrl.isNullOrEmpty()) {
                PictorialLog.logDebug(logTag, "bgImageUrl path :${remindBean!!.bgImageUrl}")
                remindBean?.bgImageUrl?.run {
                    // Blocks the IO thread until the bitmap arrives; an exception here reaches the
                    // error handler and bgBitmap keeps its previous value.
                    bgBitmap = Glide.with(application)
                        .asBitmap()
                        .load(this)
                        .submit()
                        .get()
                }
            }
            true
        }
            .subscribeOn(Dispatchers.IO.asScheduler())
            .observeOn(MainThreadSchedulers.scheduler)
            .subscribe({ superShow() }, { superShow() })
    }

    private fun superShow() {
        // Goes straight to the base show(), skipping this override and its image download.
        super.show()
    }

    /**
     * 获取NotificationBean传递给监听广播的Intent
     */
    private fun createActionIntent(action: String): Intent? {
        val intent = Intent(action)
        // The package limits the action to the app; the receiver gets remindBean under bean_info
        // and pictorialData under data_info, either possibly null.
        intent.setPackage(PictorialConstants.APP_PACKAGE_ID)
        intent.putExtra("bean_info", remindBean)
        intent.putExtra("data_info", pictorialData)

        return intent
    }

    private fun centerCropBitmap(bitmap: Bitmap, desiredWidth: Int, desiredHeight: Int): Bitmap {
        val originalWidth = bitmap.width
        val originalHeight = bitmap.height
        val aspectRatio = originalWidth.toFloat() / originalHeight
        val desiredAspectRatio = desiredWidth.toFloat() / desiredHeight

        // Example: 300x600 has ratio 0.5, so it becomes 495x990 and is cropped from y = 336.
        val scaledBitmap = if (aspectRatio > desiredAspectRatio) {
            // 如果宽高比大于目标比例，按高度缩放
            val scaledWidth = (desiredHeight * aspectRatio).toInt().coerceAtLeast(desiredWidth)
            Bitmap.createScaledBitmap(bitmap, scaledWidth, desiredHeight, true)
        } else {
            // 如果宽高比小于等于目标比例，按宽度缩放
            val scaledHeight = (desiredWidth / aspectRatio).toInt().coerceAtLeast(desiredHeight)
            Bitmap.createScaledBitmap(bitmap, desiredWidth, scaledHeight, true)
        }

        // 裁剪中心区域
        return Bitmap.createBitmap(
            scaledBitmap,
            (scaledBitmap.width - desiredWidth) / 2,
            (scaledBitmap.height - desiredHeight) / 2,
            desiredWidth,
            desiredHeight
        )
    }
}
