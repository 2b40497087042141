package com.heytap.unified.comment.android.ui

import android.os.Bundle
import com.heytap.unified.comment.base.common.ui.UnifiedBaseActivity
import app.comment.ui.MultiPicDetailProvider
import app.comment.ui.PresenterFactoryImpl

/**
 * Detail screen whose controller and view both come from the shared controllerFactory (the app's
 * PresenterFactoryImpl unless another is handed on); when it is null nothing is wired and only the
 * base setup runs.
 */
open class UnifiedMultiPicDetailActivity : UnifiedBaseActivity() {

    companion object {
        private val TAG = UnifiedMultiPicDetailActivity::class.java.simpleName
        var controllerFactory: MultiPicDetailProvider? = PresenterFactoryImpl()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Controller is set and restored before super.onCreate, so base-class setup already sees
        // it.
        controllerFactory?.let {
            val controller = it.getDetailController()
            this.controller = controller
            val detailView = it.getDetailView()
            controller.attachDetailView(detailView)
            intent?.getBundleExtra("key_bundle")?.let {
                controller.restoreState(it)
            }
            detailView.attachController(controller)
            controller.onCreate(this)
        }
        super.onCreate(savedInstanceState)
    }


}
