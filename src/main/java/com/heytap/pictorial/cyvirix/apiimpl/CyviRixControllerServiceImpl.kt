/*
 * Routed factory that turns the slide view, root layout, lifecycle owner, activity, thumbnail
 * source and optional atlas-animation callback into a CyviRixController, returned as a
 * SlideBackController.
 */
package com.heytap.pictorial.cyvirix.apiimpl

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.common_ui.bean.IThumbDataSource
import com.heytap.pictorial.cyvirix.CyviRixController
import com.heytap.pictorial.cyvirix._api.ICyviRixControllerService
import app.ui.controller.SlideBackController

/**
 * Shares ICyviRixControllerService with PullServiceSpaceControllerServiceImpl; the path selects
 * which one is returned.
 */
@Route(
    path = "/cyviRix/cyviRixControllerService",
    name = "CyviRixControllerServiceImpl",
)
class CyviRixControllerServiceImpl : ICyviRixControllerService {


    /**
     * Empty because the service holds no state, so nothing has to run before
     * initCyviRixController.
     */
    override fun init(context: Context?) {

    }

    /**
     * Builds a new controller on each call and keeps no reference to it, so the caller owns it and
     * its lifecycle; a null mAtlasAniControl is passed through as is.
     */
    override fun initCyviRixController(
        slideView: View,
        rootView: FrameLayout,
        lifecycleOwner: LifecycleOwner,
        activity: FragmentActivity,
        thumbDataSource: IThumbDataSource,
        mAtlasAniControl: ((Boolean) -> Unit)?,
        extraData: () -> Map<String, String>
    ): SlideBackController {
        // extraData is accepted for the shared interface but not passed on; CyviRixController is
        // built without it.
        return CyviRixController(
            slideView,
            rootView,
            lifecycleOwner,
            activity,
            thumbDataSource,
            mAtlasAniControl
        )
    }
}
