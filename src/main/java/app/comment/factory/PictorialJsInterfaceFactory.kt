/*
 * Gives the unified comment framework this app's object for each JavaScript bridge interface it
 * asks for, and builds a new instance on every call. The factory keeps no state beyond its two
 * constructor values. The constructor's context reaches only the web action bridge, and picInfo
 * reaches only the first comment bridge. The remaining bridges get nothing from the factory, or
 * get their inputs from the arguments of their own create call.
 */
package app.comment.factory

import android.app.Activity
import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.heytap.pictorial.app.comment.js.PictorialActionImpl
import com.heytap.pictorial.app.comment.js.PictorialJSCommentImpl
import com.heytap.pictorial.app.comment.js.PictorialJSCommentImplV2
import com.heytap.pictorial.app.comment.js.PictorialJSLoginImpl
import com.heytap.pictorial.app.comment.js.PictorialJSMessageImpl
import com.heytap.pictorial.app.comment.js.PictorialJSStatImpl
import com.heytap.pictorial.app.comment.js.PictorialStatImpl
import com.heytap.unified.comment.base.common.jsapi.ICommentJSInterface
import com.heytap.unified.comment.base.common.jsapi.ILoginJSInterface
import com.heytap.unified.comment.base.common.jsapi.IStatisticJSInterface
import com.heytap.unified.comment.base.common.jsapi.ISyncWebInfoJSInterface
import com.heytap.unified.comment.base.common.jsapi.IUnifiedCommentCommonDataJSInterface
import com.heytap.unified.comment.base.common.jsapi.IUnifiedCommentV2JSInterface
import com.heytap.unified.comment.base.common.jsapi.IUnifiedJSInterfaceFactory
import com.heytap.unified.comment.base.common.jsapi.IUnifiedStatJsInterface
import com.heytap.unified.comment.base.common.jsapi.IWebActionJSInterface
import com.heytap.unified.comment.inner.web_impl.def.CommonDataJsInterface

class PictorialJsInterfaceFactory(
    val context: Context,
    val picInfo: Any?
) : IUnifiedJSInterfaceFactory {

    /**
     * This bridge uses the nullable context passed into this method, not the constructor's
     * non-null context, so the two can be different objects.
     */
    override fun createCommentCommonDataJSInterface(context: Context?): IUnifiedCommentCommonDataJSInterface {
        return CommonDataJsInterface(context)
    }

    override fun createCommentJSInterface(): ICommentJSInterface {
        // picInfo is passed through unchanged and may be null.
        return PictorialJSCommentImpl(picInfo)
    }

    override fun createCommentJSInterfaceV2(): IUnifiedCommentV2JSInterface {
        // The V2 comment bridge gets no picInfo, unlike the first comment bridge.
        return PictorialJSCommentImplV2()
    }

    override fun createCommonStatJSInterface(): IUnifiedStatJsInterface {
        return PictorialJSStatImpl()
    }

    override fun createLoginJSInterface(
        activity: Activity,
        lifecycleOwner: LifecycleOwner
    ): ILoginJSInterface {
        // The login bridge is the only one tied to an Activity and a LifecycleOwner, and the
        // framework supplies both on each call.
        return PictorialJSLoginImpl(activity, lifecycleOwner)
    }

    override fun createStatisticJSInterface(): IStatisticJSInterface {
        return PictorialStatImpl()
    }

    override fun createSyncWebInfoJSInterface(): ISyncWebInfoJSInterface {
        return PictorialJSMessageImpl()
    }

    override fun createWebActionJSInterface(): IWebActionJSInterface {
        return PictorialActionImpl(context)
    }
}
