/*
 * Opens the detail page of a picture at a list position, tagged with a refer value.
 */
package app.pictorial.reserve

import android.content.Context
import com.heytap.pictorial.core.bean.BasePictorialData

interface PictorialOpener : Initializable {
    /**
     * 打开图详情页
     */
    fun openPictorial(context: Context, pos: Int, data: BasePictorialData, refer: String)
}
