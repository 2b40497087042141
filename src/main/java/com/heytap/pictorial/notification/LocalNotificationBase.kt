/*
 * Base class for local notifications. Subclasses supply the NotificationSpec values and may
 * override the channel, auto-cancel, layout and large icon; show() then builds and posts the
 * notification. show() ensures a channel with public lock-screen visibility and wraps the content
 * and delete intents as broadcast PendingIntents with the same requestCode. It picks a custom
 * RemoteViews layout or plain title and text based on jumpUrl and isRemoteViewAllowed, applies
 * silent max-priority defaults, and calls decorateBuilder last. Finally it posts under
 * notificationId and informs KeepAliveChecker.
 */
package com.heytap.pictorial.notification

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import com.heytap.pictorial.KeepAliveChecker
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common.VersionUtil
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.utils.PictorialConstants
import app.reminder.NotificationChannelHelper

abstract class LocalNotificationBase : NotificationSpec {

  private val tag = "LocalNotificationBase"

  protected val application = BaseApplication.getInstance()

  /** The application context, as the notifications read it. */
  protected val appContext: Context
    get() = application

  /**
   * Lazy, so the system service is looked up on first use rather than when a subclass is
   * constructed.
   */
  private val notificationManagerLazy = lazy {
    application.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
  }

  protected val notificationManager: NotificationManager
    get() = notificationManagerLazy.value

  protected open val channelId: String
    get() = "channel_remind"

  protected open val isAutoCancel: Boolean
    get() = true

  /**
   * Android 12 (S) and later use the os12 layout; earlier versions use the os11 one.
   */
  protected open val layoutRes: Int
    get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
      R.layout.light_expose_notification_layout_os12
    } else {
      R.layout.light_expose_notification_layout_os11
    }

  @DrawableRes
  protected open fun getLargeIconRes(): Int {
    return -1
  }

  /**
   * FLAG_UPDATE_CURRENT makes an existing matching PendingIntent take the new intent's extras.
   * FLAG_IMMUTABLE is added only when VersionUtil.isAboveAndroid11() is true.
   */
  protected fun createBroadcastIntent(requestCode: Int, intent: Intent): PendingIntent {
    if (VersionUtil.isAboveAndroid11()) {
      return PendingIntent.getBroadcast(
        application,
        requestCode,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
      )
    }
    return PendingIntent.getBroadcast(
      application,
      requestCode,
      intent,
      PendingIntent.FLAG_UPDATE_CURRENT
    )
  }

  @SuppressLint("RestrictedApi", "UnspecifiedImmutableFlag", "WrongConstant")
  open fun show() {
    val channelId = this.channelId
    val channelName = NotificationChannelHelper.getChannelName(channelId)
    // Channels exist only from Android O. Older versions skip straight to the builder.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      val channel = notificationManager.getNotificationChannel(channelId)
      // An existing channel that is not public on the lock screen is resubmitted with public
      // visibility. The else branch runs both when the channel is missing and when it is already
      // public.
      if (channel != null && channel.lockscreenVisibility != Notification.VISIBILITY_PUBLIC) {
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        notificationManager.createNotificationChannel(channel)
      } else {
        val mChannel =
          NotificationChannel(
            channelId, channelName, NotificationManager.IMPORTANCE_HIGH
          )
        mChannel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
        notificationManager.createNotificationChannel(mChannel)
      }
    }
    val builder = NotificationCompat.Builder(application, channelId)
    val id = notificationId

    // The same PendingIntent is reused below as the click target of the custom layout. It is null
    // when contentIntent is null.
    val contentPendingIntent = contentIntent?.let {
      val pendingIntent = createBroadcastIntent(requestCode, it)
      builder.setContentIntent(pendingIntent)
      pendingIntent
    }
    deleteIntent?.let {
      val pendingIntent = createBroadcastIntent(requestCode, it)
      builder.setDeleteIntent(pendingIntent)
    }
    val dontNeedUnlock = dontNeedUnlock(jumpUrl)
    // The custom layout is used when either condition holds, so isRemoteViewAllowed alone is
    // enough to get it.
    if (dontNeedUnlock || isRemoteViewAllowed) {
      val remoteViews = RemoteViews(
        PictorialConstants.APP_PACKAGE_ID, layoutRes
      )
      builder.setContentTitle(title)
      builder.setContentText(content)
      remoteViews.setTextViewText(R.id.tv_content_title, title)
      remoteViews.setTextViewText(R.id.tv_content, content)
      if (getLargeIconRes() != -1) {
        remoteViews.setImageViewResource(
          R.id.iv_large, getLargeIconRes()
        )
      }
      builder.setCustomContentView(remoteViews)
      // contentView is the RemoteViews just set. Newer versions hide the app-info row and change
      // the start margin of ll_content, while older versions show the row.
      builder.contentView?.let {
        if (VersionUtil.isAboveAndroid11()) {
          it.setViewVisibility(R.id.ll_app_info, View.GONE)
          it.setViewLayoutMarginDimen(R.id.ll_content, RemoteViews.MARGIN_START, 0)
        } else {
          it.setViewVisibility(R.id.ll_app_info, View.VISIBLE)
        }
      }
      PictorialLog.logDebug(tag, "[showRemoteViews] pictorial type deep link")
      remoteViews.setOnClickPendingIntent(R.id.ll_notification_root, contentPendingIntent)
    } else {
      PictorialLog.logDebug(tag, "[showRemoteViews] other type deep link")
    }
    // Notifications that need unlocking always carry plain title and text, even when the custom
    // layout was also applied.
    if (!dontNeedUnlock) {
      builder.setContentTitle(title)
      builder.setContentText(content)
    }

    // These defaults make the notification silent: a single zero-length vibration, no sound, and
    // maximum priority for versions before O.
    builder.setSmallIcon(R.drawable.lockscreen_logo)
    builder.setVibrate(longArrayOf(0))
    builder.setSound(null)
    builder.setAutoCancel(isAutoCancel)
    builder.setPriority(NotificationCompat.PRIORITY_MAX)

    // Runs after every default has been set, so a subclass can override any of them.
    decorateBuilder(builder)

    val notification = builder.build()

    if (isAutoCancel) {
      notification.flags = Notification.FLAG_AUTO_CANCEL
    }
    // Posting again with the same notificationId replaces the notification already shown.
    notificationManager.notify(id, notification)
    KeepAliveChecker.onNotificationShow()
  }

  private fun dontNeedUnlock(jumpLink: String?): Boolean {
    if (jumpLink.isNullOrBlank().not() && jumpLink?.startsWith("pictorial://") == true) {
      return kotlin.runCatching {
        val fromScreenPush = Uri.parse(jumpLink)?.getQueryParameter("openFrom")
        PictorialLog.logError(tag, "[dontNeedUnlock] openFrom:$fromScreenPush")
        return@runCatching fromScreenPush == "screen_push" ||
          fromScreenPush == "separate_push"
      }.onFailure {
        PictorialLog.logError(tag, "[dontNeedUnlock] get from screen push failed:${it.message}")
      }.getOrElse {
        false
      }
    }
    if (jumpLink.isNullOrBlank().not() &&
      (jumpLink?.startsWith("http://") == true || jumpLink?.startsWith("https://") == true)
    ) {
      return kotlin.runCatching {
        return@runCatching Uri.parse(jumpLink)?.getBooleanQueryParameter("isDrinkWater", false) == true
      }.onFailure {
        PictorialLog.logError(tag, "[dontNeedUnlock] get from drinkWater failed:${it.message}")
      }.getOrElse {
        false
      }
    }
    return false
  }
}
