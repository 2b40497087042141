/*
 * Values and a builder hook that LocalNotificationBase.show() reads to build and post each
 * notification.
 */
package com.heytap.pictorial.notification

import android.content.Intent
import androidx.core.app.NotificationCompat

interface NotificationSpec {
  val title: String?

  val content: String?

  val jumpUrl: String?

  val contentIntent: Intent?

  val deleteIntent: Intent?

  val requestCode: Int

  val notificationId: Int

  /**
   * Called after all default builder settings and just before build().
   */
  fun decorateBuilder(builder: NotificationCompat.Builder)

  val isRemoteViewAllowed: Boolean
}
