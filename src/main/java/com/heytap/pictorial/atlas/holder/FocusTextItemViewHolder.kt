/*
 * Binds a square text card in the atlas list: a title, an optional description, a media name with
 * its icon, and a rounded cover picture. bindData fills the views from the item's normal info. For
 * items with the template check, applyEmojiDesc turns bracketed tokens in the description into
 * inline images. Those images load asynchronously through EmojiDrawableTarget, which adds spans to
 * a shared SpannableStringBuilder that is also cached on the item, so later binds reuse it.
 * initView must run first, because bindData returns early while the binding is null.
 */
package com.heytap.pictorial.atlas.holder

import android.graphics.drawable.Drawable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.heytap.pictorial.atlas.AtlasAdapter
import com.heytap.pictorial.atlas.AtlasClickCallback
import com.heytap.pictorial.atlas.AtlasItemWrapper
import com.heytap.pictorial.atlas.AtlasNormalItemInfo
import com.heytap.pictorial.atlas.R
import com.heytap.pictorial.atlas.databinding.CommonItemTextFocusBinding
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.transform.RoundedCornersTransformation
import com.heytap.pictorial.common_ui.utils.UiUtils
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.oplus.exsystemservice.removableapp.aidl.IRemovableApp
import com.tencent.mmkv.MMKV
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import pictorial.text.CenteredImageSpan
import java.util.regex.Pattern

/**
 * 方形专注 全局样式
 */
class FocusTextItemViewHolder(
    itemView: View,
    viewType: Int?,
    private val mBrowserListener: AtlasAdapter.AdActionListener?,
    private val subscribeListener: AtlasAdapter.SubscribeListener?
) :
    AtlasBaseHolder(itemView, viewType, subscribeListener) {
    companion object {
        private const val TAG = "FocusTextItemViewHolder"
        /**
         * Corner radius passed to loadRoundedImage for the cover picture.
         */
        private const val IMAGE_DRAWABLE_RADIUS = 8f
    }
    /**
     * Set only by initView, and null until it runs.
     */
    private var binding: CommonItemTextFocusBinding? = null
    /**
     * Multi-process key-value store that maps a bracketed token, brackets included, to an image
     * URL. It is opened on first use by applyEmojiDesc.
     */
    private val mmkv by lazy { MMKV.mmkvWithID("emoji_map_mmkv", MMKV.MULTI_PROCESS_MODE) }

    /**
     * Glide target for one emoji image. When the image loads, it becomes a centered image span
     * over the single placeholder character at start in the shared builder.
     */
    class EmojiDrawableTarget(
        private val key: String,
        private val start: Int,
        private val view: TextView,
        private val builder: SpannableStringBuilder,
        private val info: AtlasNormalItemInfo
    ) : CustomTarget<Drawable>() {

        override fun onResourceReady(drawable: Drawable, transition: Transition<in Drawable>?) {
            PictorialLog.logDebug(
                TAG,
                "getRedBookDesc, onResourceReady, key = $key, start = $start"
            )

            // Sizes the image to a square as tall as the text size in pixels.
            val size = view.textSize.toInt()
            drawable.setBounds(0, 0, size, size)

            // Covers exactly one character: the zero-width placeholder inserted by applyEmojiDesc.
            builder.setSpan(
                CenteredImageSpan(drawable),
                start,
                start + 1,
                Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )

            // Text is reassigned after every load so the view picks up the newly added span,
            // unless the view has since been bound to another item.
            if (view.tag === info) {
                view.text = builder
            }
            // Cached even when the view has moved on to another item, so this item's next bind
            // shows the image without reloading.
            info.spannableText = builder
        }

        /**
         * Left empty, so a cleared load leaves any span already set in place.
         */
        override fun onLoadCleared(placeholder: Drawable?) {
        }
    }

    override fun onUnbind() {
    }

    override fun bindData(
        position: Int,
        atlasItemInfo: AtlasItemWrapper,
        callbackKey: String?,
        onAdClickListener: AtlasClickCallback?,
        systemSupportedRecallablePackageNameList: MutableList<String>?,
        lifecycleOwner: LifecycleOwner?,
        atlasQuickOpenListener: AtlasAdapter.HeaderStateListener?,
        isConnected: Boolean?,
        iRemovableApp: IRemovableApp?
    ) {
        // Items without normal info are skipped entirely, and the views keep whatever the previous
        // bind put there.
        val info = atlasItemInfo.normalItemInfo ?: return
        // 更新 背景
        updateBackground()

        val binding = binding ?: return
        // The tag marks which item the description view currently shows. EmojiDrawableTarget
        // compares it by identity before writing late results.
        binding.tvCommonDescribe.tag = info

        val title = info.imageGroup?.title ?: ""
        // Blank here means empty only, so a title of spaces counts as present. A missing
        // imageGroup gives an empty title.
        val isTitleBlank = title.isEmpty()

        // Without a title, the description moves into the title view, and the description view
        // keeps its space but is hidden.
        if (isTitleBlank) {
            binding.tvCommonTitle.text = info.desc
            binding.tvCommonDescribe.visibility = View.INVISIBLE
        } else {
            // 有标题
            if (info.hasXhsTemplate()) {
                binding.tvCommonTitle.text = title
                binding.tvCommonDescribe.visibility = View.VISIBLE

                // The result may come from the item's cached spannable instead of a fresh parse.
                applyEmojiDesc(info.desc, binding.tvCommonDescribe, info)

            } else {
                binding.tvCommonTitle.text = title
                binding.tvCommonDescribe.text = info.desc
                binding.tvCommonDescribe.visibility = View.VISIBLE
            }
        }

        binding.tvCommonIconName.text = info.mediaName
        info.mediaIconUrl?.let { url ->
            loadImage(url, binding.ivCommonIcon)
        }


        // The row and the description share one listener, so a tap on either reports the cover
        // picture and the current layoutPosition.
        val clickListener = View.OnClickListener { v ->
            onItemClick(info, binding, v)
        }

        binding.tvCommonDescribe.setOnClickListener(clickListener)

        /** 内容文字可点击**/
        binding.root.setOnClickListener(clickListener)

        // The media name decides whether the cover, the name and the click handlers are shown. The
        // icon image itself is loaded above whenever its URL is set.
        val hasMediaName = TextUtils.isEmpty(info.mediaName).not()

        if (hasMediaName) {
            binding.ivCommonPicture.visibility = View.VISIBLE
            binding.tvCommonIconName.visibility = View.VISIBLE
            val iconClickListener = View.OnClickListener { v ->
                onIconClick(binding, info, callbackKey, v)
            }

            // 媒体信息
            binding.tvCommonIconName.setOnClickListener(iconClickListener)
            binding.ivCommonIcon.setOnClickListener(iconClickListener)

            loadRoundedImage(
                binding.ivCommonPicture,
                info.coverUri,
                RoundedCornersTransformation.CornerType.ALL,
                IMAGE_DRAWABLE_RADIUS,
                info.baseData
            )

        } else {
            binding.ivCommonPicture.visibility = View.GONE
            binding.tvCommonIconName.visibility = View.GONE
            binding.tvCommonIconName.setOnClickListener(null)
            binding.ivCommonIcon.setOnClickListener(null)
            // Not clickable, as in a fresh layout, so a tap falls through to the row.
            binding.ivCommonIcon.isClickable = false
            // Returning here skips the touch feedback setup below, so rows without a media name
            // get none from this bind.
            return
        }

        // 设置点击动画和灰度
        TouchFeedbackHelper().setupTouchFeedbackDefault(binding.root)
    }

    /**
     * 替换desc中的emoji
     * @param desc 消息文本
     * @param tvDesc 回调textView
     */
    private fun applyEmojiDesc(desc: String?, tvDesc: TextView, info: AtlasNormalItemInfo) {

        if (desc.isNullOrEmpty()) {
            tvDesc.text = ""
            return
        }

        // Once built, the spannable is reused, so parsing and image loads happen only on an item's
        // first bind, or again if the cached text is empty.
        if (!info.spannableText.isNullOrEmpty()) {
            tvDesc.text = info.spannableText
            return
        }

        // Matches the shortest bracketed run, brackets included, such as [smile]. The whole match
        // is used as the store key.
        val exprPattern = Pattern.compile("\\[(.*?)]")
        val exprMatcher = exprPattern.matcher(desc)

        val builder = SpannableStringBuilder(desc)
        // Counts characters removed so far, which turns match positions in the unchanged desc into
        // positions in the shrinking builder.
        var extra = 0

        while (exprMatcher.find()) {
            val start = exprMatcher.start() - extra
            val end = exprMatcher.end() - extra
            val key = exprMatcher.group()

            // 尝试替换为表情
            mmkv.getString(key, null)?.let { url ->

                builder.replace(start, end, "\u200B") // 占位替换为零宽字符

                // The load is asynchronous. The target keeps start, which is already a builder
                // position.
                Glide.with(itemView.context)
                    .asDrawable()
                    .load(url)
                    .into(EmojiDrawableTarget(key, start, tvDesc, builder, info))

                // A mapped token shrinks to one character, so it removes its length minus one.
                // Example: in a[x]b[y] with [x] mapped, [x] spans 1..4, so extra becomes 2, and
                // [y], at 5..8 in desc, is found at 3..6 in the builder.
                extra += (end - start - 1)
            } ?: run {
                // 移除该表达式
                builder.delete(start, end)
                // An unmapped token vanishes entirely, so its full length is added.
                extra += (end - start)
            }
        }

        // The text is set now, with placeholders. Each finished load then adds its span and
        // reassigns the text.
        tvDesc.text = builder
        info.spannableText = builder
    }

    override fun getLogTag(): String {
        return TAG
    }

    override fun initView() {
        binding = CommonItemTextFocusBinding.bind(itemView)
    }

    private fun onItemClick(
        item: AtlasNormalItemInfo,
        binding: CommonItemTextFocusBinding,
        v: View
    ) {
        PictorialLog.logInfo(
            getLogTag(),
            "onClick item.groupId = ${item.imageGroup?.groupId},title=${item.imageGroup?.title}"
        )
        // Passes the cover picture and the holder's current position to the listener. Nothing
        // happens when no listener was given.
        this.mBrowserListener?.onImageBound(binding.ivCommonPicture, layoutPosition)
    }

    private fun onIconClick(
        binding: CommonItemTextFocusBinding,
        item: AtlasNormalItemInfo,
        trackId: String?,
        v: View
    ) {
        val context = binding.tvCommonIconName.context
        // Opens media info for the item, passing the bind's callback key as the track id.
        context.jumpMediaInfo(item, trackId)
    }

    /**
     * 获取更新相应的背景样式
     */
    private fun updateBackground() {
        // The background is chosen on every bind, so a theme change shows up when the row is next
        // bound.
        if (UiUtils.isDarkMode(itemView.context)) {
            binding?.clFocusItemInclude?.setBackgroundResource(R.drawable.focus_text_item_bottom_night)
        } else {
            binding?.clFocusItemInclude?.setBackgroundResource(R.drawable.focus_text_item_bottom)
        }
    }

}
