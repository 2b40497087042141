package com.heytap.pictorial.cyvirix.apiimpl

import android.content.Context
import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.facade.annotation.Route
import com.heytap.pictorial.common_ui.bean.IThumbDataSource
import com.heytap.pictorial.cyvirix.PullServiceSpaceController
import com.heytap.pictorial.cyvirix._api.ICyviRixControllerService
import app.ui.controller.SlideBackController

/**
 * A second implementation of ICyviRixControllerService; callers pick it over
 * CyviRixControllerServiceImpl by this path.
 */
@Route(
    path = "/cyviRix/pullServiceSpaceControllerService",
    name = "PullServiceSpaceControllerServiceImpl",
)
class PullServiceSpaceControllerServiceImpl : ICyviRixControllerService {

    override fun init(context: Context?) {

    }

    override fun initCyviRixController(
        slideView: View,
        rootView: FrameLayout,
        lifecycleOwner: LifecycleOwner,
        activity: FragmentActivity,
        thumbDataSource: IThumbDataSource,
        mAtlasAniControl: ((Boolean) -> Unit)?,
        extraData: () -> Map<String, String>
    ): SlideBackController {
        // A new controller is built on every call and not kept here, so the caller owns its
        // lifetime. extraData is passed on, unlike in CyviRixControllerServiceImpl.
        return PullServiceSpaceController(
            slideView,
            rootView,
            lifecycleOwner,
            activity,
            thumbDataSource,
            mAtlasAniControl,
            extraData
        )
    }

}
