/*
 * Converts plain NORMAL images between Pictorial and ImageData using only the shared fields copied
 * by applyPictorialToData and applyDataToPictorial. The extra column is not touched. Both
 * directions throw IllegalArgumentException when the image type is anything other than NORMAL.
 */
package pictorial.convert

import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageData
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.db.entity.Pictorial

class ImageConverter : PictorialConverter<BasePictorialData>() {

    override fun fromEntity(entity: Pictorial): BasePictorialData {
        require(entity.imageType == ImageType.NORMAL) { "wrong type: ${entity.imageType.name}" }
        return ImageData(entity.imageId, entity.groupId, entity.businessType)
            .applyPictorialToData(entity)
    }

    override fun toEntity(data: BasePictorialData): Pictorial {
        require(data.imageType == ImageType.NORMAL) { "wrong type: ${data.imageType}" }
        return Pictorial().applyDataToPictorial(data)
    }

}
