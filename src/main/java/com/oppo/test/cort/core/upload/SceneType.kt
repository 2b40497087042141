/*
 * Numeric scene codes sent to the server; the default, manual, needs no generated scene id.
 */
package com.oppo.test.cort.core.upload

enum class SceneType(val value: Int) {
    SCENE_TYPE_AUTO(1),
    SCENE_TYPE_CASE(2),
    SCENE_TYPE_MANUAL(3),
    SCENE_TYPE_RT(4);

    companion object {
        val default: SceneType
            get() = SCENE_TYPE_MANUAL
    }
}
