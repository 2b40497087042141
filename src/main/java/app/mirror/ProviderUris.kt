package app.mirror

import android.net.Uri
import app.bridge2.AppInfoHolder

object ProviderUris {
    /**
     * All provider uris share this authority, so they follow whatever appId holds when this object
     * is first touched.
     */
    val authority: String = "${AppInfoHolder.appId}.data.provider"

    @JvmField
    val subscribeUri: Uri = Uri.parse("content://$authority/media/subscribe")

    @JvmField
    val keyguardImageListUri: Uri = Uri.parse("content://$authority/keyguard_image_list")

    @JvmField
    val keyguardUnlockImageUri: Uri = Uri.parse("content://$authority/keyguard_unlock_image")

    @JvmField
    val messageViewShowUri: Uri = Uri.parse("content://$authority/keyguard_message_view_show")

    @JvmField
    val popbackAnimationShowUri: Uri = Uri.parse("content://$authority/keyguard_popback_animation_show")

    @JvmField
    val unlockNotificationUri: Uri = Uri.parse("content://$authority/keyguard_unlock_notification")

    val buriedPointUri: Uri = Uri.parse("content://$authority/keyguard_buried_point")

    val notifyFinishUri: Uri = Uri.parse("content://$authority/keyguard_notify_finish")

    val backFingerUnlockUri: Uri = Uri.parse("content://$authority/keyguard_back_finger_unlock")

    val binderUri: Uri = Uri.parse("content://$authority/get_binder")

    val stateUri: Uri = Uri.parse("content://$authority/get_state")
}
