/*
 * Builds a local reminder notification from a RemindBean, which must be set before show() is
 * called. Title, content, jump target and id all come from the bean. show() downloads the icon and
 * background image on an IO coroutine, then on the main thread calls the base show and records the
 * reminder id in RemindNotificationRepo. decorateBuilder puts those bitmaps into the builder's
 * content view. The delete and click intents carry the bean, the data and notiType.
 */
package com.heytap.pictorial.notification.remind

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import androidx.core.app.NotificationCompat
import androidx.core.graphics.drawable.toBitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.RemindBean
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.notification.LocalNotificationBase
import com.heytap.pictorial.utils.PictorialConstants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RemindNotification : LocalNotificationBase() {

    private val tag: String = "RemindNotification"
    var bean: RemindBean? = null
    var data: BasePictorialData? = null
    var notiType: Int = 0
    private var icon: Bitmap? = null
    private var bgImage: Bitmap? = null
    override val title: String?
        get() = bean?.title
    override val content: String?
        get() = bean?.content
    /**
     * The first non-blank value is used, in this order: jumpUrl, instantUrl, deeplinkUrl. If all
     * three are blank, webUrl is returned as is, even when it is blank or null. For example, an
     * empty jumpUrl with instantUrl "x" gives "x".
     */
    override val jumpUrl: String?
        get() = (bean?.jumpUrl.takeIf { !it.isNullOrBlank() }
            ?: bean?.timeInfo?.instantUrl.takeIf { !it.isNullOrBlank() }
            ?: bean?.timeInfo?.deeplinkUrl.takeIf { !it.isNullOrBlank() }
            ?: bean?.timeInfo?.webUrl)
    override val notificationId: Int
        get() {
            val pkg = bean?.pkgName
            val t = (bean?.timeInfo)
            // The Long timeInfo id is cut to an Int. Without that id, the hash of pkgName is used,
            // so all beans lacking both values share one id.
            return t?.id?.toInt() ?: (pkg ?: "").hashCode()
        }

    /**
     * This is true only after show() has loaded a background image.
     */
    override val isRemoteViewAllowed: Boolean get() = bgImage != null

    override val deleteIntent: Intent?
        get() {
        return createIntent("ACTION_CLEAR_REMIND_NOTIFICATION")
    }

    override val contentIntent: Intent?
        get() {
        return createIntent("ACTION_CLICK_NOTI_REMIND_NOTIFICATION")
    }

    @SuppressLint("CheckResult")
    override fun show() {
        // loadSuccess runs on the main thread after the loads finish. It records id 0 when the
        // bean has no timeInfo id.
        fun loadSuccess() {
            super.show()
            val id = bean?.timeInfo?.id ?: 0L
            RemindNotificationRepo.writeNotificationShowed(id)
            PictorialLog.logDebug(tag, "[loadSuccess] bean: $bean")
        }
        // The two downloads run one after the other and block the IO thread. A blank or null url
        // leaves that bitmap field unchanged.
        CoroutineScope(Dispatchers.IO).launch {
            bean?.icon?.takeIf { it.isNotBlank() }?.let {
                icon = loadBitmap(it)
            }
            bean?.bgImageUrl?.takeIf { it.isNotBlank() }?.let {
                bgImage = loadBitmap(it)
            }
            withContext(Dispatchers.Main) {
                loadSuccess()
            }
        }
    }

    /**
     * The request code is the same value as notificationId.
     */
    override val requestCode: Int
        get() {
        return notificationId
    }

    // Falls back to the lockscreen logo when the request cannot be built or the download fails.
    @SuppressLint("UseCompatLoadingForDrawables")
    private fun loadBitmap(url: String?): Bitmap? {
        PictorialLog.logDebug(tag, "[loadBitmap] url: $url")
        var bitmap: Bitmap? = null
        // Failures are handled in two places: building the Glide request, and waiting on its
        // future. Both fall back to the lockscreen_logo bitmap.
        runCatching {
            Glide.with(appContext).asBitmap().load(url).error(R.drawable.lockscreen_logo).submit()
        }.onFailure { e ->
            bitmap = appContext.resources.getDrawable(R.drawable.lockscreen_logo).toBitmap()
            PictorialLog.logError(tag, "[loadBitmap] error: ${e.message}")
        }.onSuccess { future ->
            runCatching {
                // future.get() blocks until Glide finishes, which is why this must not run on the
                // main thread.
                bitmap = future.get()
            }.onFailure { e ->
                val deflt = appContext.resources.getDrawable(R.drawable.lockscreen_logo).toBitmap()
                PictorialLog.logError(tag, "[loadBitmap] get icon error: ${e.message}")
                if (e is GlideException) {
                    e.logRootCauses(tag)
                }
                bitmap = deflt
            }
            PictorialLog.logDebug(tag, "[loadBitmap] finish, icon: $bitmap, url: $url")
        }
        return bitmap
    }

    override fun decorateBuilder(builder: NotificationCompat.Builder) {
        val iconBitmap = icon
        // needIcon is true only when an icon exists and setLargeIcon returns a non-null builder;
        // otherwise iv_large is hidden.
        val needIcon = if (iconBitmap != null) {
            builder.contentView?.setViewVisibility(R.id.iv_large, View.VISIBLE)
            builder.contentView?.setImageViewBitmap(
                R.id.iv_large,
                iconBitmap
            )

            builder.setLargeIcon(icon) != null
        } else {
            false
        }
        if (!needIcon) {
            builder.contentView?.setViewVisibility(R.id.iv_large, View.GONE)
        }
        PictorialLog.logDebug(tag, "[builderDecorate] setImageViewBitmap: $bgImage")
        // A background image takes priority: iv_large is hidden even when an icon was set above.
        bgImage?.let {
            builder.contentView?.setViewVisibility(R.id.iv_large, View.GONE)
            builder.contentView?.setViewVisibility(R.id.bgImage, View.VISIBLE)
            builder.contentView?.setImageViewBitmap(R.id.bgImage, it)
        } ?: run {
            builder.contentView?.setViewVisibility(R.id.bgImage, View.GONE)
        }
    }

    private fun createIntent(action: String): Intent {
        // The intent is limited to the app package, and the bean and data extras are added only
        // when they are non-null.
        return Intent(action).apply {
            setPackage(PictorialConstants.APP_PACKAGE_ID)
            bean?.let { putExtra("bean_info", it) }
            data?.let { putExtra("data_info", it) }
            putExtra("noti_type", notiType)
        }
    }

    companion object
}
