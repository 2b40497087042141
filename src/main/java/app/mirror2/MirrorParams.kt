/*
 * Bundles a mirror type, a list of pictorial data and a file path.
 */
package app.mirror2

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.mirror.MirrorType

data class MirrorParams(
    val mirrorType: MirrorType,
    val datas: List<BasePictorialData>,
    val filePath: String
)
