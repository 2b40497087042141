/*
 * A title box for an atlas entry that shows a subscribed or unsubscribed state, reports show and
 * click statistics, and opens the atlas screen when clicked. Subscription state arrives through
 * subStatusLiveData. When the context is a LifecycleOwner, the observer is registered in init and
 * again on each attach, then removed on detach. Each registration also applies the bean's current
 * isSubscribe at once. Shown data replaces imageInfo, so a click reports and passes the most
 * recently shown item.
 */
package com.heytap.pictorial.feature.slide.ui.widget.titlebox

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.heytap.pictorial.ReadyGate
import com.heytap.pictorial.atlas._api.IAtlasService
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.stat.OperationStatReporter
import com.heytap.pictorial.operation._pojo.AtlasBean
import com.heytap.pictorial.slide.R
import gg.DataCallback2

@SuppressLint("ViewConstructor")
class ImageSetTitleBoxLayout(
    context: Context,
    titleBox: AtlasBean,
    private var imageInfo: BasePictorialData?,
    private val position: Int,
    private val callbackKey: String?
) : TitleBoxLayout(context, titleBox, position) {

    private val atlasBean = titleBox

    /**
     * Public so outside code can post subscription changes; it holds no value until something sets
     * it.
     */
    val subStatusLiveData = MutableLiveData<Boolean>()
    /**
     * A single observer instance is kept so that onDetachedFromWindow removes exactly the one that
     * was added.
     */
    private val subStatusObserver = Observer<Boolean> { isSubscribe ->
        updateSubscribeState(isSubscribe)
    }

    init {
        observeSubStatus(context)
    }

    override fun onDataShownWithInfo(data: BasePictorialData?, extraInfo: DataCallback2.ExtraShowInfo?) {
        imageInfo = data
        OperationStatReporter.fireAtlasShow(atlasBean, position.toString(), data)
    }

    private fun startAtlasActivity(atlas: AtlasBean, imageInfo: BasePictorialData?) {
        context?.let {
            // Falls back to -1 when any link in the group chain is null.
            val operationPos: Int = imageInfo?.group?.operationConfig?.operationPos ?: -1
            ReadyGate.awaitInstance().getService(IAtlasService::class.java).startActivity(
                it,
                atlas, when (position) {
                    0 -> 0
                    1 -> 1
                    4 -> 2
                    6 -> 4
                    else -> 3
                },
                operationPos,
                callbackKey,
                false,
                imageInfo?.group?.jsonData?.transparent,
                imageInfo?.imageId,
                imageInfo?.groupId
            )
        }
    }

    private fun updateSubscribeState(isSubscribe: Boolean) {
        // Subscribed: the title becomes a fixed string and the entry text moves to the visible
        // reason line with the divider. Unsubscribed: the entry text becomes the title and the
        // reason line is cleared and hidden.
        if (isSubscribe) {
            divider.visibility = View.VISIBLE
            reason.visibility = View.VISIBLE
            reason.text = atlasBean.entryText
            reason.setTypeface(null, Typeface.NORMAL)
            title.text = resources.getString(R.string.your_subscription_v832)
        } else {
            title.text = atlasBean.entryText
            reason.text = null
            divider.visibility = View.GONE
            reason.visibility = View.GONE
        }
        // Writing the state back to the bean means a later observeSubStatus call restores the same
        // state.
        atlasBean.isSubscribe = isSubscribe
    }

    private fun observeSubStatus(context: Context) {
        if (context is LifecycleOwner) {
            // LiveData accepts the same observer being added again with the same owner, so
            // registering from both init and attach does not throw.
            subStatusLiveData.observe(context, subStatusObserver)
        }
        updateSubscribeState(atlasBean.isSubscribe)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        try {
            // Any exception thrown while registering is swallowed, so attaching continues
            // regardless.
            val context: Context = context
            observeSubStatus(context)
            PictorialLog.logDebug(TAG, "[onAttachedToWindow] add observer")
        } catch (ignored: Exception) {
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Reports the click with the imageInfo from the latest onDataShownWithInfo, then opens the
        // atlas with the same data.
        OperationStatReporter.fireAtlasClick(atlasBean, position.toString(), imageInfo)
        startAtlasActivity(atlasBean, imageInfo)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops updates while detached; onAttachedToWindow registers the observer again.
        subStatusLiveData.removeObserver(subStatusObserver)
        PictorialLog.logDebug(TAG, "[onDetachedFromWindow] remove observer")
    }
}
