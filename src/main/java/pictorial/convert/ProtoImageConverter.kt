/*
 * Declares conversion of one protobuf image, with its group and a fromInterface string, into a
 * BasePictorialData subtype.
 */
package pictorial.convert

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.data.model.protobuf.response.PbImageGroup
import com.heytap.pictorial.data.model.protobuf.response.PbImageObj

abstract class ProtoImageConverter<Data : BasePictorialData> {
    abstract fun convert(pbGroup: PbImageGroup.ImageGroup, image: PbImageObj.ImageObj, fromInterface: String): Data
}
