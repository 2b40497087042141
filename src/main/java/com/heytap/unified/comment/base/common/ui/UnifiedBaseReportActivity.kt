/*
 * Opens a comment report screen whose inputs are passed through companion fields rather than
 * intent extras. start stores the caller's data, then launches the activity. onCreate reads those
 * fields to build a report controller and view from the user action factory and link them. The
 * fields are shared by every instance, so start must run before each launch, or the previous
 * launch's values are used.
 */
package com.heytap.unified.comment.base.common.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.heytap.unified.comment.base.common.BaseParam
import com.heytap.unified.comment.base.common.interact.IUnifiedUserActionFactory
import com.heytap.unified.comment.base.common.interact.report.IUnifiedCommentReportController

open class UnifiedBaseReportActivity : UnifiedBaseActivity() {
    companion object {

        private var baseParam: BaseParam? = null
        private var userActionFactory: IUnifiedUserActionFactory? = null
        private var targetCommentInfo: Map<String, String>? = null
        private var otherInfo: Any? = null
        /**
         * Holds the "privateBusKey" entry of targetCommentInfo, or an empty string when that key
         * is absent.
         */
        private var mPrivateBusKey: String = ""

        fun start(context: Context, baseParam: BaseParam?, userActionFactory: IUnifiedUserActionFactory?, targetCommentInfo: Map<String, String>, otherInfo: Any? = null) {
            this.targetCommentInfo = targetCommentInfo
            this.otherInfo = otherInfo
            this.baseParam = baseParam
            this.userActionFactory = userActionFactory
            mPrivateBusKey = targetCommentInfo["privateBusKey"] ?: ""
            // The intent carries no extras, so the fields above must be assigned before
            // startActivity.
            val intent = Intent(context, UnifiedBaseReportActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val factory = userActionFactory?.createUserActionControllerFactory(null)
        val controllerV2 = factory?.createCommentReportController(null)
        // Stays null when no factory was stored, which leaves every later call on controller a
        // no-op.
        controller = controllerV2

        controller?.onCreate(this)
        // Wiring runs only when a report view is created and the controller implements
        // IUnifiedCommentReportController; otherwise the controller is created but no view is
        // attached.
        userActionFactory?.createUserActionViewFactory()?.createCommentReportView()?.let { view ->
            (controller as? IUnifiedCommentReportController)?.let { c ->
                targetCommentInfo?.let { c.setTargetInfo(it) }
                c.setOtherInfo(otherInfo)
                c.setCommentReportView(view)
                // The link is two-way: the controller holds the view and the view holds the
                // controller.
                view.setCommentReportController(c)
                baseParam?.let {
                    c.updateBaseParam(param = it)
                }
                c.mPrivateBusKey = mPrivateBusKey
            }
        }
        super.onCreate(savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared once the activity is finishing so the map and object are not held between
        // launches; baseParam and userActionFactory stay set.
        if (isFinishing) {
            targetCommentInfo = null
            otherInfo = null
        }
    }
}
