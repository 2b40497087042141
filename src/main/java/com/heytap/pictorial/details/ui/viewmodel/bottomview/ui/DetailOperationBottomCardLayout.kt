/*
 * Builds a bottom card view for an image operation. The constructor inflates one fixed layout,
 * looks up its child views, fills the title, description and icon from LayoutData, then calls the
 * onBindViews hook and registers onCardClick as the click action. Subclasses supply the tag and
 * may override both hooks. Every touch that ends with ACTION_UP records the operation as
 * interesting through the lazily resolved operation service before the event is dispatched
 * normally. setBottomButton replaces whatever sits in the button slot.
 */
package com.heytap.pictorial.details.ui.viewmodel.bottomview.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.bumptech.glide.Glide
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.common_ui.ext.setClickWithTrigger
import com.heytap.pictorial.details.R
import com.heytap.pictorial.details.ui.multifuncbutton.SelraTorBaseButton
import com.heytap.pictorial.operation._api.IImageOperationService
import com.heytap.pictorial.operation._pojo.BaseImageOperation

abstract class DetailOperationBottomCardLayout(
    val layoutData: LayoutData,
    context: Context,
    private val operation: BaseImageOperation
) : FrameLayout(context) {
    abstract override fun getTag(): String

    /**
     * Resolved on first use, so the service lookup happens at the first touch release, not during
     * construction.
     */
    private val operationService by lazy {
        ReadyGate.awaitInstance()
            .build("/imageOperation/service")
            .navigation() as IImageOperationService
    }

    /**
     * Nullable because findViewById returns null when the inflated layout lacks the id, and every
     * use goes through a safe call.
     */
    val buttonRoot: ViewGroup?
    val ivIcon: ImageView?
    val tvTitle: TextView?
    val tvDesc: TextView?
    val ivClose: ImageView?
    val rlInfo: RelativeLayout?

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_multi_func_download_button, this)
        buttonRoot = findViewById(R.id.button_root)
        ivIcon = findViewById(R.id.app_icon)
        tvTitle = findViewById(R.id.app_name)
        tvDesc = findViewById(R.id.app_desc)
        ivClose = findViewById(R.id.app_close)
        rlInfo = findViewById(R.id.rl_info)
        tvTitle?.text = layoutData.title
        tvDesc?.text = layoutData.desc
        ivIcon?.let {
            Glide.with(context)
                .load(layoutData.icon)
                .error(R.drawable.ic_thumb_load_failed)
                .into(it)
        }
        // Runs after the views and texts are set, so overrides can read them. It runs inside the
        // base constructor, before a subclass's own property initializers have run.
        onBindViews()
        setClickWithTrigger { onCardClick() }
    }

    open fun onBindViews() {}

    open fun onCardClick() {}

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev?.action == MotionEvent.ACTION_UP) {
            // Recorded on every ACTION_UP before children see the event, including taps on the
            // close or bottom button. The return value still comes from the normal dispatch.
            operationService.recordOperationInterestedOrNot(operation, true)
        }
        return super.dispatchTouchEvent(ev)
    }

    fun setBottomButton(bottomButton: SelraTorBaseButton) {
        buttonRoot?.removeAllViews()
        buttonRoot?.addView(bottomButton)
    }

    class LayoutData(val title: String?, val desc: String?, val icon: String?)
}
