package com.heytap.pictorial.utils

/** Scene ids that content requests send as "sceneId"; set is the atlas (image set) page's, as its stats name it. */
object RequestSceneId {
    const val set = StatKeyConstants.reportCode255
}
