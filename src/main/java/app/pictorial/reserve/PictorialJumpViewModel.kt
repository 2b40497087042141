/*
 * Supplies link, text and image URL as LiveData. It opens a picture's detail page by position, or
 * follows a JumpIntent with data that may be null.
 */
package app.pictorial.reserve

import android.content.Context
import androidx.lifecycle.LiveData
import com.heytap.pictorial.common_ui.bean.JumpIntent
import com.heytap.pictorial.core.bean.BasePictorialData

interface PictorialJumpViewModel : Initializable {
    val linkLiveData: LiveData<String>
    fun openDetail(context: Context, pos: Int, data: BasePictorialData)
    fun jump(context: Context, data: BasePictorialData?, jumpIntent: JumpIntent)

    val textLiveData: LiveData<String>

    val imageUrlLiveData: LiveData<String>
}
