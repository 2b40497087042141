/*
 * Declares one call that opens a media home screen from an activity for a card.
 */
package app.slide5

import android.app.Activity
import com.heytap.pictorial.core.bean.BasePictorialData

interface MediaHomeLauncher {
    fun launch(
        activity: Activity,
        data: BasePictorialData,
        refer: String,
        mediaHomeNeedBroadcast: Boolean,
        from: String
    )
}
