package com.heytap.pictorial.core.vm.queue

import com.heytap.pictorial.core.bean.UniqueGroupKey
import com.heytap.pictorial.core.bean.UniqueImageKey

/**
 * @param groupList the group list need to delete.
 * @param imageList the image list need to delete.
 */
data class DeleteInfo(val groupList: List<UniqueGroupKey>?, val imageList: List<UniqueImageKey>?)
