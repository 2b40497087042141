package com.heytap.pictorial.slidepicture.slide.ui.mirror

import android.view.View

import com.heytap.pictorial.core.bean.BasePictorialData

import app.mirror2.MirrorParams

/**
 * MirrorController defines an interface for controlling a mirror view.
 *
 * The primary responsibilities are: - Creating the mirror view - Refreshing its content when data changes - Optionally
 * managing tab selections within the mirror
 */
interface MirrorController {
    /**
     * Returns the mirror view managed by this controller.
     *
     * @return The mirror view associated with this controller, or null.
     */
    fun getMirrorView(): View?

    /**
     * Creates a mirror using the provided data.
     *
     * @param data The data model used to create the mirror.
     */
    fun createMirror(data: BasePictorialData)

    /**
     * Creates a mirror with the specified MirrorParams. The default implementation simply calls the
     * createMirror(BasePictorialData) variant.
     *
     * @param params The parameters describing how the mirror should be created.
     */
    fun createMirror(params: MirrorParams) {
        // Mirrors the first item of the request; throws if it holds none.
        createMirror(params.datas.first())
    }

    /**
     * Refreshes the mirror with new data or updates its display.
     *
     * @param data The data model to display in the mirror.
     * @param forceUpdate Whether to force the update.
     */
    fun refreshMirror(data: BasePictorialData, forceUpdate: Boolean = false)

    /**
     * Selects a specific tab in the mirror.
     *
     * @param data The data model to display in the mirror.
     * @param tabIndex The index of the tab to select.
     */
    fun selectTab(data: BasePictorialData, tabIndex: Int)

    /** Selects the tab for the mirror, under the name the slide service calls. */
    fun createTabMirror(data: BasePictorialData, tabIndex: Int) = selectTab(data, tabIndex)
}
