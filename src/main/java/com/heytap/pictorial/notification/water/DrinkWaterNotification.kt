/*
 * Supplies the title, body, icon, layout and tap intent for a local drink-water reminder built on
 * LocalNotificationBase. The caller sets drinkWaterHour, and optionally groupId or drinkWaterText,
 * before the base class reads the overridden properties. title and content both find the hour's
 * position in DrinkWaterNotificationManager.getTimeList(), match it against the "index" field of a
 * server-configured JSON array, and fall back to bundled resources when nothing matches.
 * contentIntent carries the hour, the creation time and a jump URL built from the configured group
 * id.
 */
package com.heytap.pictorial.notification.water

import android.content.Intent
import androidx.core.app.NotificationCompat
import app.poll.ServerConfigManager
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.annotation.HostProcess
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.mainapp.R
import com.heytap.pictorial.notification.LocalNotificationBase
import com.heytap.pictorial.cyvirix._api.IClickAboutMeEventService
import com.heytap.pictorial.utils.JsonCompressor
import com.heytap.pictorial.utils.PictorialConstants
import org.json.JSONArray

@HostProcess("main")
class DrinkWaterNotification : LocalNotificationBase() {

    private val tag = "DrinkWaterNotification"
    /**
     * If this value is not in the time list, title and content match only a JSON entry whose index
     * is 0, and the content fallback takes the first array item.
     */
    var drinkWaterHour: String = ""
    /**
     * Cache of the server JSON shared by title and content; null means not fetched yet, so if the
     * config lookup yields null it is queried again on the next read.
     */
    var drinkWaterText: String? = null
    /**
     * Filled lazily by jumpUrl from server config, then replaced by a built-in id when empty or
     * blank.
     */
    var groupId: String? = null
    /**
     * Captured when the instance is created, not when the notification is posted, and sent as the
     * "drink_water_time" extra.
     */
    var timeMillis = System.currentTimeMillis()

    override val notificationId: Int
        get() = DrinkWaterNotification.notificationId

    companion object {
        /**
         * Resolved once, on first use, through ReadyGate.awaitInstance().
         */
        private val clickAboutMeServiceLazy = lazy {
            ReadyGate.awaitInstance().getService(IClickAboutMeEventService::class.java)
        }

        private fun getClickAboutMeEventService(): IClickAboutMeEventService {
            return clickAboutMeServiceLazy.value
        }

        /**
         * Built once when the companion is initialized, which forces clickAboutMeServiceLazy at
         * that moment; the "2" is appended unchanged.
         */
        private val remindBaseUrl =
            getClickAboutMeEventService().getNeedHost() + getClickAboutMeEventService().getREMIND_URL() + "2"

        /**
         * Shared by every instance through the notificationId override and requestCode.
         */
        var notificationId = 1729996741
    }

    override fun getLargeIconRes(): Int = R.drawable.ic_drink_water

    override val layoutRes: Int
        get() = R.layout.light_expose_notification_layout_large_icon

    override val isRemoteViewAllowed: Boolean
        get() = false

    override val title: String? get() {
        // Any parse or lookup exception yields "", which leads to the resource fallback below.
        var title = try {
            if (drinkWaterText == null) {
                drinkWaterText =
                    ServerConfigManager.getInstance().getConfig("drink_water_notification_text")
            }

            if (drinkWaterText.isNullOrEmpty()) {
                ""
            } else {
                val drinkWaterTexts = JSONArray(drinkWaterText)

                val hourList = ArrayList(DrinkWaterNotificationManager.getTimeList())
                // The JSON index is 1-based: if drinkWaterHour is the second list entry, indexOf
                // gives 1 and the entry with "index" 2 is chosen.
                val index = hourList.indexOf(drinkWaterHour) + 1

                var title = ""
                // The first matching entry wins; later entries with the same index are ignored.
                for (i in 0 until drinkWaterTexts.length()) {
                    if (JsonCompressor.optInt(drinkWaterTexts.getJSONObject(i), "index") == index) {
                        title = JsonCompressor.optString(drinkWaterTexts.getJSONObject(i), "title") ?: ""
                        break
                    }
                }
                title
            }
        } catch (e: Exception) {
            ""
        }

        if (title.isEmpty()) {
            title = appContext.getString(R.string.drink_water_push_title)
        }
        return title
    }

    override val content: String? get() {
        var content = try {
            if (drinkWaterText == null) {
                drinkWaterText =
                    ServerConfigManager.getInstance().getConfig("drink_water_notification_text")
            }

            if (drinkWaterText.isNullOrEmpty()) {
                ""
            } else {
                val drinkWaterTexts = JSONArray(drinkWaterText)

                val hourList = ArrayList(DrinkWaterNotificationManager.getTimeList())

                // Same 1-based lookup as title, but reading the "content" key.
                val index = hourList.indexOf(drinkWaterHour) + 1

                var content = ""
                for (i in 0 until drinkWaterTexts.length()) {
                    if (JsonCompressor.optInt(drinkWaterTexts.getJSONObject(i), "index")  == index) {
                        content = JsonCompressor.optString(drinkWaterTexts.getJSONObject(i), "content") ?: ""
                        break
                    }
                }
                content
            }
        } catch (e: Exception) {
            ""
        }

        if (content.isNullOrEmpty()) {
            val hourIndex = ArrayList(DrinkWaterNotificationManager.getTimeList()).indexOf(drinkWaterHour)
            // A missing hour (-1) is clamped to 0; positions here are 0-based, so the second list
            // hour takes the second string of drink_water_push_content.
            val index = if (hourIndex < 0) 0 else hourIndex
            content = appContext.resources.getStringArray(R.array.drink_water_push_content)[index]
        }
        return content
    }

    override val jumpUrl: String? get() {
        if (groupId == null) {
            groupId =
                ServerConfigManager.getInstance().getConfig("drink_water_group_id")
        }

        // Written back to the field, so the default is reused on later reads without another
        // config query.
        groupId = if (groupId.isNullOrEmpty() || groupId?.isBlank() == true) {
            "1448572464551424000"
        } else {
            groupId
        }

        // Example: groupId "42" gives remindBaseUrl followed by
        // "&groupId=42&openFrom=screen_push&isDrinkWater=true".
        val navUrl =
            remindBaseUrl + "&groupId=" + groupId + "&openFrom=screen_push&isDrinkWater=true"
        return navUrl
    }

    override val contentIntent: Intent? get() {
        // A new Intent is built on every read, so jumpUrl is evaluated again each time.
        val intent = createIntent("com.heytap.pictorialaction.DRINK_WATER")
        return intent
    }

    override val requestCode: Int get() = notificationId

    override val deleteIntent: Intent? get() = null

    override fun decorateBuilder(builder: NotificationCompat.Builder) {
    }


    private fun createIntent(action: String): Intent {
        val intent = Intent(action)
        // Limited to the app's own package; the hour, creation time and jump URL travel as extras
        // for the receiver of the DRINK_WATER action.
        intent.setPackage(PictorialConstants.APP_PACKAGE_ID)
        intent.putExtra("drink_water_hour", drinkWaterHour)
        intent.putExtra("drink_water_time", timeMillis)
        val url = jumpUrl
        intent.putExtra("drink_water_url", url)
        PictorialLog.i(tag, "[createIntent] url: $url")
        return intent
    }
}
