package com.heytap.pictorial.atlas.holder

import android.content.Context
import android.net.Uri
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.transform.BlurTransformation
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.heytap.pictorial.atlas.AtlasAdapter
import com.heytap.pictorial.atlas.AtlasClickCallback
import com.heytap.pictorial.atlas.AtlasItemWrapper
import com.heytap.pictorial.atlas.AtlasNormalItemInfo
import com.heytap.pictorial.atlas.MediaJumpHelper
import com.heytap.pictorial.atlas.R
import com.heytap.pictorial.atlas.databinding.AtlasHeaderBinding
import com.heytap.pictorial.atlas.arouter.AtlasServiceImpl
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.transform.RoundedCornersTransformation
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.NumberFormatUtils
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.operation._pojo.AtlasBean
import com.oplus.exsystemservice.removableapp.aidl.IRemovableApp
import support.isContextAlive

/**
 * Base of the atlas list holders: the adapter binds every item through bindViewType then bindData,
 * and hands the holder back through release when it is recycled. Views are looked up once, on the
 * first bind (initView), because subclass fields are set only after this constructor ran.
 */
abstract class AtlasBaseHolder(
    itemView: View,
    var viewType: Int?,
    protected val baseSubscribeListener: AtlasAdapter.SubscribeListener?
) : RecyclerView.ViewHolder(itemView) {

    /** The page the list belongs to; given on to the media page as its referer. */
    var pageSource: String = ""

    private var viewsFound = false

    open fun getLogTag(): String = "AtlasBaseHolder"

    /** Finds the item's views (its binding); runs once, before the first item bind. */
    open fun initView() {}

    /** The adapter's row type: 1 footer and 2 header rows have their own layouts; other rows are items. */
    fun bindViewType(viewType: Int) {
        this.viewType = viewType
        if (!viewsFound && viewType != TYPE_FOOTER && viewType != TYPE_HEADER) {
            viewsFound = true
            initView()
        }
    }

    /**
     * Binds one list item. The default hands the item to setInfo; holders of their own layout
     * override this directly.
     */
    open fun bindData(
        position: Int,
        atlasItemInfo: AtlasItemWrapper,
        callbackKey: String?,
        onAdClickListener: AtlasClickCallback? = null,
        systemSupportedRecallablePackageNameList: MutableList<String>? = null,
        lifecycleOwner: LifecycleOwner? = null,
        atlasQuickOpenListener: AtlasAdapter.HeaderStateListener? = null,
        isConnected: Boolean? = null,
        iRemovableApp: IRemovableApp? = null
    ) {
        bindViewType(viewType ?: 0)
        setInfo(
            position, atlasItemInfo, callbackKey, onAdClickListener, systemSupportedRecallablePackageNameList,
            lifecycleOwner, atlasQuickOpenListener, isConnected, iRemovableApp
        )
    }

    open fun setInfo(
        position: Int,
        atlasItemInfo: AtlasItemWrapper,
        callbackKey: String?,
        onAdClickListener: AtlasClickCallback?,
        systemSupportedRecallablePackageNameList: List<String>?,
        lifecycleOwner: LifecycleOwner?,
        atlasQuickOpenListener: AtlasAdapter.HeaderStateListener?,
        isConnected: Boolean?,
        iRemovableApp: IRemovableApp?
    ) {
    }

    open fun onUnbind() {}

    open fun unregisterObservers() {}

    open fun clearImage() {}

    /** Called when the holder is recycled or the list is torn down. */
    fun release() {
        PictorialLog.logDebug(getLogTag(), "[release] position: $layoutPosition")
        onUnbind()
        unregisterObservers()
        clearImage()
    }

    // ---- header row (atlas_header) and footer row (refresh_footer) ----

    private var headerBinding: AtlasHeaderBinding? = null
    private var atlas: AtlasBean? = null
    private var subscribing = false

    /** The header row's views; null on item and footer rows. */
    fun getHeaderBinding(): AtlasHeaderBinding? {
        if (headerBinding == null && itemView.findViewById<View>(R.id.subscribeView) != null) {
            headerBinding = AtlasHeaderBinding.bind(itemView)
        }
        return headerBinding
    }

    /** Fills the header with the atlas; its button asks the adapter's listener to (un)subscribe. */
    fun bindAtlas(atlas: AtlasBean) {
        this.atlas = atlas
        val binding = getHeaderBinding() ?: return
        binding.tvTitle.text = atlas.name
        binding.tvDesc.text = atlas.desc
        binding.tvProducts.text = (atlas.productCnt ?: 0).toString()
        binding.tvViews.text = NumberFormatUtils.formatCount(itemView.context, atlas.viewCnt ?: 0L)
        val bg = atlas.bgImg
        if (!bg.isNullOrEmpty() && isContextAlive(itemView.context)) {
            Glide.with(itemView.context).load(bg).into(binding.ivHeaderBkgImg)
        }
        showSubscribed(atlas.isSubscribe)
        binding.subscribeView.setOnClickListener {
            if (!subscribing) {
                subscribing = true
                baseSubscribeListener?.onSubscribeChanged(!(this.atlas?.isSubscribe ?: false))
            }
        }
    }

    /**
     * The answer to a subscribe click. The adapter stores the new state right after this call, so
     * the button is redrawn on the next frame from the atlas it then holds.
     */
    fun updateSubscribeResult(success: Boolean) {
        subscribing = false
        PictorialLog.logInfo(getLogTag(), "[updateSubscribeResult] success: $success")
        itemView.post { atlas?.let { showSubscribed(it.isSubscribe) } }
    }

    /** An atlas taken off the shelves can no longer be subscribed. */
    fun updateAvailability(available: Boolean) {
        getHeaderBinding()?.subscribeView?.isEnabled = available
    }

    private fun showSubscribed(subscribed: Boolean) {
        getHeaderBinding()?.subscribeView?.setText(if (subscribed) R.string.subscribe_already else R.string.subscribe)
    }

    /** Footer row: 1 loading more, 2 nothing more; any other type hides both. */
    fun bindFooter(footerType: Int) {
        itemView.findViewById<View>(R.id.ll_more_loading)?.visibility = if (footerType == 1) View.VISIBLE else View.GONE
        itemView.findViewById<View>(R.id.tv_no_more)?.visibility = if (footerType == 2) View.VISIBLE else View.GONE
    }

    /** Round media avatar. */
    fun loadMediaIcon(url: String, imageView: ImageView) {
        if (!isContextAlive(imageView.context)) return
        Glide.with(imageView.context).load(url).transform(CircleCrop()).into(imageView)
    }

    /**
     * Ad cover: the picture fitted in its view, the same image blurred and cropped behind it, and
     * a light dark scrim between the two so the picture stands out.
     */
    fun loadAdImage(picture: ImageView, blurView: ImageView, scrim: ImageView, uri: Uri) {
        if (!isContextAlive(picture.context)) return
        Glide.with(picture.context).load(uri).fitCenter().into(picture)
        Glide.with(blurView.context).load(uri).transform(CenterCrop(), BlurTransformation(25)).into(blurView)
        scrim.setBackgroundColor(0x33000000)
    }

    fun loadImage(url: String, imageView: ImageView) {
        if (!isContextAlive(imageView.context)) return
        Glide.with(imageView.context).load(url).into(imageView)
    }

    /** Cover with rounded corners (radius in dp), cropped to the view. */
    fun bindCover(
        imageView: ImageView,
        uri: Uri?,
        cornerType: RoundedCornersTransformation.CornerType,
        radiusDp: Float,
        data: BasePictorialData?
    ) {
        if (!isContextAlive(imageView.context)) return
        PictorialLog.logDebug(getLogTag(), "[bindCover] imageId: ${data?.imageId}, uri: $uri")
        val radius = DensityUtils2.dp2px(imageView.context, radiusDp)
        Glide.with(imageView.context).load(uri)
            .transform(CenterCrop(), RoundedCornersTransformation(radius, 0, cornerType))
            .into(imageView)
    }

    fun loadRoundedImage(
        imageView: ImageView,
        uri: Uri?,
        cornerType: RoundedCornersTransformation.CornerType,
        radiusDp: Float,
        data: BasePictorialData?
    ) = bindCover(imageView, uri, cornerType, radiusDp, data)

    /**
     * Opens the media page of the item: through the atlas player controller registered under
     * callbackKey when there is one, else directly.
     */
    fun handleMediaClick(context: Context, info: AtlasNormalItemInfo, callbackKey: String?) {
        val controller = AtlasServiceImpl.getAtlasCallback(callbackKey)
        if (controller != null) {
            controller.openDetail(context, info.baseData, pageSource)
        } else {
            MediaJumpHelper.jumpOnClick(context, info.baseData, pageSource)
        }
    }

    fun Context.jumpMediaInfo(info: AtlasNormalItemInfo, callbackKey: String?) =
        handleMediaClick(this, info, callbackKey)

    private companion object {
        const val TYPE_FOOTER = 1
        const val TYPE_HEADER = 2
    }
}
