/*
 * Helpers over the ResourceType and TriggerSource enums: they parse a trigger source name and join
 * resource type names into comma-separated strings.
 */
package app.slide.resource

import com.heytap.pictorial.ResourceType
import com.heytap.pictorial.core.bean.TriggerSource

object ResourceTypeUtils {

    fun parseTriggerSource(source: String?): TriggerSource? {
        // Null or empty input gives null, and a name matching no TriggerSource constant also gives
        // null, because runCatching catches the exception that valueOf throws.
        return if (source.isNullOrEmpty()) null else kotlin.runCatching {
            TriggerSource.valueOf(source)
        }.getOrNull()
    }

    fun getResourceTypes(): Array<ResourceType> {
        return ResourceType.values()
    }

    // 获取所有的资源类型名称，以逗号分隔
    fun getResourceTypeNames(): String {
        return getResourceTypes().map { it.typeName }.joinToString(",")
    }

    // 获取除动态资源外的资源类型名称，以逗号分隔
    fun getPlayableTypeNames(): String {
        return getResourceTypes().map { it.typeName }.toMutableList().apply {
            remove(ResourceType.DYNAMIC_RES.typeName)
        }.joinToString(",")
    }

    fun getVideoTypeName(): String {
        return ResourceType.VIDEO.typeName
    }
}
