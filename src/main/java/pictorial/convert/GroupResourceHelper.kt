/*
 * Turns a PbGroupResource.GroupResource into app data and pulls out its resource ids and operation
 * resource, picking the sub-message by a resource type name. Every method branches on ResourceType
 * names in the same way: IMAGE and LIGHTAPP read imageResource, INTERACT_VIDEO reads the
 * videoResource nested in interactVideoResource, and VIDEO and DYNAMIC_RES read videoResource. An
 * unmatched type yields null. The object keeps no state.
 */
package pictorial.convert

import com.heytap.pictorial.ResourceType
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.GroupData
import com.heytap.pictorial.core.bean.GroupType
import com.heytap.pictorial.core.bean.ImageData
import com.heytap.pictorial.data.model.protobuf.response.PbGroupResource
import com.heytap.pictorial.data.model.protobuf.response.PbOperationResource

object GroupResourceHelper {
    fun toBasePictorialData(
        groupData: GroupData,
        resource: PbGroupResource.GroupResource,
        type: String,
        fromInterface: String,
    ): BasePictorialData? {
        // The branch uses the caller's type argument, not resource.type. MUSICCARD is handled only
        // here, so the id and operation lookups below return null for it.
        val pictorialData = when (type) {
            ResourceType.IMAGE.typeName,
            ResourceType.MUSICCARD.typeName -> {
                val imageData = ImageData().fillImageResource(groupData, resource.imageResource, fromInterface)
                // IMAGE and MUSICCARD share fillImageResource, so stamping the incoming type name
                // is what keeps the two apart afterwards.
                imageData.resourceType = type
                imageData
            }

            ResourceType.INTERACT_VIDEO.typeName -> {
                convertInteractVideo(groupData, resource.interactVideoResource, fromInterface)
                    .also { it.resourceType = type }
            }

            ResourceType.LIGHTAPP.typeName -> {
                // LIGHTAPP reads the same imageResource as IMAGE, but goes through
                // convertLightAppImage instead of ImageData.
                convertLightAppImage(groupData, resource.imageResource, fromInterface)
                    .also { it.resourceType = type }
            }

            ResourceType.VIDEO.typeName,
            ResourceType.DYNAMIC_RES.typeName -> {
                convertVideoResource(groupData, resource.videoResource, fromInterface)
                    .also { it.resourceType = type }
            }

            else -> {
                // An unknown type produces no data at all, so callers must handle a null result.
                null
            }
        }
        return pictorialData
    }

    fun getResourceIdForType(resource: PbGroupResource.GroupResource): String? {
        // This check runs before the type switch. Any resource whose image basic info is marked as
        // gallery images returns newResourceId, whatever its type.
        if (resource.imageResource.resourceBasicInfo.imageType == GroupType.GALLERY_IMAGES.type) {
            return resource.imageResource.resourceBasicInfo.newResourceId
        }
        // Outside the gallery case this matches getBasicResourceId, so the two differ only for
        // gallery images.
        return when (resource.type) {
            ResourceType.IMAGE.typeName,
            ResourceType.LIGHTAPP.typeName -> {
                resource.imageResource.resourceBasicInfo.resourceId
            }

            ResourceType.INTERACT_VIDEO.typeName -> {
                resource.interactVideoResource.videoResource.resourceBasicInfo.resourceId
            }

            ResourceType.VIDEO.typeName,
            ResourceType.DYNAMIC_RES.typeName -> {
                resource.videoResource.resourceBasicInfo.resourceId
            }

            else -> {
                null
            }
        }
    }

    /**
     * Uses the same branch layout as getBasicResourceId but returns the operation resource of the
     * chosen sub-message.
     */
    fun getOperationResource2(resource: PbGroupResource.GroupResource): PbOperationResource.OperationResource? {
        return when (resource.type) {
            ResourceType.IMAGE.typeName, ResourceType.LIGHTAPP.typeName -> {
                resource.imageResource.operationResource
            }

            ResourceType.INTERACT_VIDEO.typeName -> {
                resource.interactVideoResource.videoResource.operationResource
            }

            ResourceType.VIDEO.typeName, ResourceType.DYNAMIC_RES.typeName -> {
                resource.videoResource.operationResource
            }

            else -> null
        }
    }

    /**
     * Unlike getResourceIdForType, there is no gallery override here: the plain resourceId is
     * always read from the type's sub-message.
     */
    fun getBasicResourceId(resource: PbGroupResource.GroupResource): String? {
        return when (resource.type) {
            ResourceType.IMAGE.typeName, ResourceType.LIGHTAPP.typeName -> {
                resource.imageResource.resourceBasicInfo.resourceId
            }

            ResourceType.INTERACT_VIDEO.typeName -> {
                resource.interactVideoResource.videoResource.resourceBasicInfo.resourceId
            }

            ResourceType.VIDEO.typeName, ResourceType.DYNAMIC_RES.typeName -> {
                resource.videoResource.resourceBasicInfo.resourceId
            }

            else -> null
        }
    }
}
