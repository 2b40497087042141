package comment.toast

import android.content.Context
import android.view.View
import com.heytap.unified.comment.base.common.UnifiedToastOverrideConfig
import com.heytap.unified.comment.base.common.utils.IToast

/**
 * Toast entry point. Optional config rewrites text and duration, and the injected delegate shows
 * the toast. Without a delegate, nothing is shown.
 */
object ToastManager : IToast {

    /** The single manager, for callers that ask for an instance. */
    val instance: ToastManager
        get() = this

    private var delegate: IToast? = null
    private var config: UnifiedToastOverrideConfig? = null

    /**
     * 注入业务自己的 toast 展示实现。
     */
    fun setDelegate(toast: IToast) {
        delegate = toast
    }

    /**
     * 配置 toast 文案和时长覆盖规则。
     */
    fun setConfig(config: UnifiedToastOverrideConfig?) {
        this.config = config
    }

    /**
     * 按资源 id toast 时允许替换文案和时长。
     */
    fun showToastById(context: Context, resId: Int, duration: Int, view: View? = null) {
        var toastMessage = resId
        var toastDuration = duration
        val config = config

        // Duration overrides are resolved against the original resource id and text, before the id
        // itself may be replaced. When both match, the text-keyed duration wins.
        config?.toastTimeOverrideById?.get(toastMessage)?.let { toastDuration = it }
        config?.toastTimeOverrideByText?.get(context.getString(toastMessage))?.let { toastDuration = it }
        config?.toastOverrideById?.get(toastMessage)?.let { toastMessage = it }

        // A replacement id of -1 suppresses the toast entirely.
        if (toastMessage != -1) {
            delegate?.showToast(context, context.getString(toastMessage), toastDuration, view)
        }
    }

    override fun showToast(context: Context, text: String, duration: Int, view: View?) {
        var duration = duration
        val config = config

        config?.toastTimeOverrideByText?.get(text)?.let { duration = it }
        // Duration is looked up by the original text, before the text is replaced.
        var text = config?.toastOverrideByText?.get(text) ?: text
        // The view argument is passed on to the delegate.
        delegate?.showToast(context, text, duration, view)
    }

    /** Sets the toast delegate, under the name the comment builder sets it. */
    fun setToastImpl(toast: IToast) = setDelegate(toast)
}
