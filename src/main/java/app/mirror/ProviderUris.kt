/*
 * Builds the content-provider Uris for the data provider whose authority is derived from the app
 * id. Each property is a getter, so a fresh Uri is parsed on every read.
 */
package app.mirror

import android.net.Uri
import app.bridge2.AppInfoHolder

object ProviderUris {
    /** All provider uris share this authority, read from appId each time they are asked for. */
    val authority: String get() = "${AppInfoHolder.appId}.data.provider"

    val subscribeUri: Uri get() = Uri.parse("content://$authority/media/subscribe")

    val keyguardImageListUri: Uri get() = Uri.parse("content://$authority/keyguard_image_list")

    val keyguardUnlockImageUri: Uri get() = Uri.parse("content://$authority/keyguard_unlock_image")

    val messageViewShowUri: Uri get() = Uri.parse("content://$authority/keyguard_message_view_show")

    val popbackAnimationShowUri: Uri get() = Uri.parse("content://$authority/keyguard_popback_animation_show")

    val unlockNotificationUri: Uri get() = Uri.parse("content://$authority/keyguard_unlock_notification")

    val buriedPointUri: Uri get() = Uri.parse("content://$authority/keyguard_buried_point")

    val notifyFinishUri: Uri get() = Uri.parse("content://$authority/keyguard_notify_finish")

    val backFingerUnlockUri: Uri get() = Uri.parse("content://$authority/keyguard_back_finger_unlock")

    val binderUri: Uri get() = Uri.parse("content://$authority/get_binder")

    val stateUri: Uri get() = Uri.parse("content://$authority/get_state")
}
