/*
 * Opens the wallpaper-more screen in its selection variant. start logs the request and passes the
 * bean through the static setTransferData holder on WallPaperMoreActivity, not through the intent.
 * Only the data type and refer ints go into the intent as extras, and the launch uses the Activity
 * held by the weak reference.
 */
package com.heytap.pictorial.wallpaper.selection

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.wallpaper.WallPaperMoreActivity
import com.heytap.pictorial.wallpaper.bean.WallPaperMoreBean
import java.lang.ref.WeakReference

class WallPaperMoreFromSelectionActivity : WallPaperMoreActivity(){

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    companion object {

        @JvmStatic
        fun start(context: WeakReference<Activity>, data: WallPaperMoreBean, dataType: Int, refer: Int) {
            PictorialLog.logDebug("WallpaperMoreActivity", "[start] name: ${data.name}, id: ${data.id}, lastId: ${data.lastId}, dataType: $dataType")
            val wallPaperIntent = Intent(context.get(), WallPaperMoreFromSelectionActivity::class.java)
            // The bean is stored before the intent is sent, so it is already in place when the new
            // activity is launched.
            WallPaperMoreActivity.setTransferData(data)
            wallPaperIntent.putExtra("wallpaper_data_type_key", dataType)
            wallPaperIntent.putExtra("wallpaper_refer_key", refer)
            // get() is called again here, so nothing is started if the reference has been cleared
            // by now.
            context.get()?.startActivity(wallPaperIntent)
        }
    }
}
