package statbus

import android.content.Context

/**
 * Sends one assembled stat event: the comment StatHandler hands every event to its uploader with
 * the app id, category, event name and the event's fields.
 */
interface StatUploader {

    fun onStatEventFire(
        context: Context,
        appId: Int,
        category: String,
        name: String,
        extras: Map<String, String>,
    )
}
