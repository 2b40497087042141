/*
 * Holds a snapshot of group lists with the index of the current group, a replace-display flag and
 * an optional trigger source. Its accessors read the current group and its main image by index, so
 * they return null when cur falls outside dataList.
 */
package datalist.state

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.NonImmGroupList
import com.heytap.pictorial.core.bean.TriggerSource

data class GroupListState(
    var dataList: List<NonImmGroupList>,
    val cur: Int,
    /** 是否替换显示 */
    val replaceMode: Boolean = false,
    val triggerSource: TriggerSource? = null
) {

  /** [dataList], [cur] and [replaceMode] under the names the V10 slide manager and view model read. */
  var groups: List<NonImmGroupList>
    get() = dataList
    set(value) { dataList = value }
  val currentIndex: Int get() = cur
  val isReplaceMode: Boolean get() = replaceMode
  val mainImages: List<BasePictorialData>
    /**
     * The JVM name keeps this getter from clashing with getMainImages() below, which would compile
     * to the same signature.
     */
    @JvmName("mainImageList") get() = getMainImages()

  /** 当前group主图的imageId */
  val currentImageId: String? get() = dataList.getOrNull(cur)?.mainImage?.imageId

  fun getMainImages(): List<BasePictorialData> = dataList.map { it.mainImage }

  /**
   * Returns null when cur is negative or past the end, e.g. cur 3 with three groups.
   */
  fun getCurrentGroup(): NonImmGroupList? = dataList.getOrNull(cur)

  override fun toString(): String {
    val sb = StringBuilder()
    dataList.forEach {
      sb.append("${it.mainImage.imageId}")
      sb.append(" : ")
      sb.append("${it.mainImage.groupId}")
      sb.append('\n')
    }
    sb.append("cur: $cur, ${getCurrentGroup()?.getImageId()}")
    return sb.toString()
  }
}
