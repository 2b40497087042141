/*
 * Supplies an ordered picture list with count, current position, id lookup and positional access,
 * and accepts new pictures spliced in with a queue, a current position and an insert position.
 */
package browser.data

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.data.PictorialDataInfo
import com.heytap.pictorial.data.model.PictureQueue

interface PictureListProvider {

    fun getPictureList(): List<BasePictorialData>?

    fun getTotalCount(): Int

    fun indexOfImage(imageId: String): Int

    fun getCurrentPosition(): Int

    fun getPictureAt(position: Int): BasePictorialData?

    fun insertPictures(list: List<PictorialDataInfo>, newGroupList: PictureQueue, curPos: Int, insertPos: Int)
}
