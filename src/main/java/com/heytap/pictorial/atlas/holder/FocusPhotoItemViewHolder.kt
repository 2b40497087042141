/*
 * Binds one atlas feed card: cover image, media name and icon, description, info-card text,
 * multi-image or video flag, and a like button with its count. setInfo reads the wrapper's
 * normalItemInfo and sizes the cover from its aspect ratio, clamped to 0.2–5. It then picks the
 * game-rank, focus-article or plain cover layout, wires the click and touch listeners and applies
 * day or night colours. initView must run before setInfo, because binding stays null until then
 * and setInfo returns early without it. A like tap runs onLikeToggled, then updateLikeAnimation,
 * which plays the animation and moves the shown count by one, then updateLikeStatus, which writes
 * the new state through a view model chosen by build type.
 */
package com.heytap.pictorial.atlas.holder

import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.bumptech.glide.Glide
import com.heytap.pictorial.atlas.AtlasAdapter
import com.heytap.pictorial.atlas.AtlasClickCallback
import com.heytap.pictorial.atlas.AtlasItemWrapper
import com.heytap.pictorial.atlas.AtlasNormalItemInfo
import com.heytap.pictorial.atlas.DataBinderMapperBase
import com.heytap.pictorial.atlas.R
import com.heytap.pictorial.atlas.arouter.AtlasServiceImpl
import com.heytap.pictorial.atlas.databinding.AtlasItemBinding
import com.heytap.pictorial.business.dynamic_property.SyncOptions
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.transform.RoundedCornersTransformation
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.common_ui.utils.FocusArticleHelper2
import com.heytap.pictorial.common_ui.utils.GameRankBinder
import com.heytap.pictorial.common_ui.utils.NovelArticleBinder
import com.heytap.pictorial.common_ui.utils.NumberFormatUtils
import com.heytap.pictorial.common_ui.utils.UiUtils
import com.heytap.pictorial.common_ui.view.TouchFeedbackHelper
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ImageType
import com.heytap.pictorial.core.bean.VideoData
import com.heytap.pictorial.core.vm.PictorialStatusViewModel
import com.heytap.pictorial.core.vm.UIPictorialStatusViewModel
import com.heytap.pictorial.stats.units.category10001.ClickSceneSeq
import com.heytap.pictorial.utils.BuildTypeUtils
import com.oplus.exsystemservice.removableapp.aidl.IRemovableApp
import support.isContextAlive

class FocusPhotoItemViewHolder(
    itemView: View, viewType: Int?,
    private val imageWidth: Int,
    private val browserListener: AtlasAdapter.AdActionListener?,
    private val subscribeListener: AtlasAdapter.SubscribeListener?
) :
    AtlasBaseHolder(itemView, viewType, subscribeListener) {
    /**
     * Null until initView runs; each method that touches it either returns early or null-checks
     * first.
     */
    var binding: AtlasItemBinding? = null
    /**
     * Only written by setStatContext here.
     */
    private var statContext: DataBinderMapperBase? = null
    /**
     * Built once per holder, with a fresh id from createSequenceId.
     */
    private val clickSceneSeq: ClickSceneSeq = ClickSceneSeq(
        55,
        ClickSceneSeq.createSequenceId()
    )


    /**
     * Lazy, so it is created only when this holder first binds a game-rank item, then reused on
     * later rebinds.
     */
    private val mRecentGameRankHelper: GameRankBinder by lazy {
        GameRankBinder()
    }

    /**
     * Lazy like the game-rank helper; created on the first focus-article bind and reused
     * afterwards.
     */
    private val focusArticleUnionHelper: FocusArticleHelper2  by lazy {
        FocusArticleHelper2()
    }

    override fun initView() {
        // Attaches the generated binding to the existing itemView; setInfo does nothing until this
        // has run.
        binding = AtlasItemBinding.bind(itemView)
    }

    override fun setInfo(
        position: Int, atlasItemInfo: AtlasItemWrapper,
        callbackKey: String?, onAdClickListener: AtlasClickCallback?,
        systemSupportedRecallablePackageNameList: List<String>?,
        lifecycleOwner: LifecycleOwner?,
        atlasQuickOpenListener: AtlasAdapter.HeaderStateListener?,
        isConnected: Boolean?,
        iRemovableApp: IRemovableApp?
    ) {

        // With no normalItemInfo or no binding, the holder keeps whatever a previous bind left on
        // screen.
        val info = atlasItemInfo.normalItemInfo ?: return
        val binding = binding ?: return

        PictorialLog._d(getLogTag(), " info = $info")

        // Info cards allow two description lines and show the tip and text; other cards get one
        // line with both hidden. The visibility set here later decides whether the info text is
        // filled.
        if (info.isInfoCard()) {
            binding.tvDesc.maxLines = 2
            binding.tvInformationCardTip.visibility = View.VISIBLE
            binding.tvInformationCardText.visibility = View.VISIBLE
        } else {
            binding.tvDesc.maxLines = 1
            binding.tvInformationCardTip.visibility = View.GONE
            binding.tvInformationCardText.visibility = View.GONE
        }

        // This derived object drives the novel chapter, the game-rank and focus-article checks and
        // the liked lookup, while the helpers receive info.baseData itself.
        val baseData = info.createBaseData()
        NovelArticleBinder.bindNovelArticleNum(binding.tvNovelChapter, binding.ivBottomMask, baseData)

        binding.tvMediaName.text = info.mediaName
        // 行高
        var cellHeight: Int
        var cellWidth: Float
        // Float division: a zero coverHeight gives Infinity, which clamps to 5, or NaN for 0/0,
        // which fails both checks; NaN then yields a cellHeight of 0, since NaN.toInt() is 0.
        val ratio = info.coverWidth.toFloat() / info.coverHeight
        /*
        宽高比 最大值限制 5，最小值限制 0.2
         */
        if (ratio > 5) {
            // Clamped extremes use FIT_CENTER so the whole image stays visible; ratios inside the
            // range use CENTER_CROP to fill the cell.
            cellWidth = 5f
            binding.ivCover.scaleType = ImageView.ScaleType.FIT_CENTER
        } else {
            if (ratio < 0.2) {
                cellWidth = 0.2f
                binding.ivCover.scaleType = ImageView.ScaleType.FIT_CENTER
            } else {
                cellWidth = ratio
                binding.ivCover.scaleType = ImageView.ScaleType.CENTER_CROP
            }
        }
        // Example: imageWidth 500 and a 1080x1920 cover give ratio 0.5625 and cellHeight 888; a
        // ratio of 10 clamps to 5 and gives 100.
        cellHeight = (imageWidth / cellWidth).toInt()
        PictorialLog._d(getLogTag(), "===============$cellHeight")
        val mediaIconMediaUrl = info.mediaIconUrl
        // The icon loads whenever a URL exists, but whether it shows depends only on mediaName
        // below.
        if (mediaIconMediaUrl != null) {
            this.loadMediaIcon(mediaIconMediaUrl, binding.ivMediaIcon)
        }
        if (TextUtils.isEmpty(info.mediaName)) {
            binding.ivMediaIcon.visibility = View.GONE
            binding.tvMediaName.visibility = View.GONE
        } else {
            binding.ivMediaIcon.visibility = View.VISIBLE
            binding.tvMediaName.visibility = View.VISIBLE

            // One listener serves both the name and the icon, so both open the same media handling
            // with this bind's info and callbackKey.
            val listener = View.OnClickListener {
                this.handleMediaClick(
                    binding.tvMediaName.context,
                    info,
                    callbackKey
                )
            }
            binding.tvMediaName.setOnClickListener(listener)
            binding.ivMediaIcon.setOnClickListener(listener)
        }
        // Stays 0 when there is no callbackKey or no callback is registered for it. Otherwise it
        // takes getImagePosition for this imageId, and the like count text shows that value.
        var playCurrentTimeMs: Long = 0
        if (callbackKey != null) {
            val atlasPlayer =
                AtlasServiceImpl.getAtlasCallback(callbackKey)
            if (atlasPlayer != null) {
                playCurrentTimeMs = atlasPlayer.getImagePosition(info.imageId).toLong()
            }
        }
        binding.tvLikeNum.text = NumberFormatUtils.formatCount(binding.tvLikeNum.context, playCurrentTimeMs)
        // '#' characters are stripped from the group title before trimming. Video data falls back
        // to its content when the title is missing or empty after cleaning.
        var desc: String? = null
        val group = info.imageGroup
        val title = group?.title
        if (title != null) {
            desc = title.replace("#", "").trim()
        }
        if ((info.baseData is VideoData) && TextUtils.isEmpty(desc)) {
            desc = info.baseData.content
        }
        binding.tvDesc.text = desc
        if (binding.tvInformationCardText.visibility == View.VISIBLE) {
            // The post runs after layout, so lineCount is known. A one-line description leaves
            // room for three lines of info text; otherwise two.
            binding.tvDesc.post {
                if (binding.tvDesc.lineCount == 1) {
                    binding.tvInformationCardText.maxLines = 3
                } else {
                    binding.tvInformationCardText.maxLines = 2
                }
            }
            binding.tvInformationCardText.text = info.desc
        }
        // The cover is 2dp taller than the computed cell, and fresh ConstraintLayout params with
        // matching width are assigned on every bind.
        val coverHeight = cellHeight+ DensityUtils2.dp2px(binding.ivCover.context, 2f)
        binding.ivCover.layoutParams = ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, coverHeight)
        // When isContextAlive is false, nothing below runs, so listeners, flags, the like icon and
        // colours keep their previous values.
        if (isContextAlive(binding.ivCover.context)) {
            if (baseData.isGameRankList){
                // Game-rank items swap the cover and the like row for the game-rank stub filled by
                // the lazy helper.
                binding.gameRankStub.visibility = View.VISIBLE
                binding.ivCover.visibility = View.GONE
                mRecentGameRankHelper.bindItemView(info.baseData, binding.root)
                binding.llAtlasLike.visibility = View.GONE
            }else {
                binding.gameRankStub.visibility = View.GONE
                binding.ivCover.visibility = View.VISIBLE
                binding.llAtlasLike.visibility = View.VISIBLE
                bindCover(
                    binding.ivCover,
                    info.coverUri,
                    RoundedCornersTransformation.CornerType.TOP,
                    16f,
                    baseData
                )
            }

            // This block runs after the game-rank block. A focus article card hides ivCover and
            // llAtlasLike; otherwise they are set again only for items that are not game-rank lists.
            if (baseData.isFocusArticleCard) {
                // Focus-article cards swap the cover and the like row for the article stub, even
                // on a game-rank item.
                binding.focusArticleUnionStub.visibility = View.VISIBLE
                binding.ivCover.visibility = View.GONE
                focusArticleUnionHelper.bindFocusArticleThumb(info.baseData, binding.root)
                binding.llAtlasLike.visibility = View.GONE
            } else {
                binding.focusArticleUnionStub.visibility = View.GONE
                if (!baseData.isGameRankList) {
                    binding.ivCover.visibility = View.VISIBLE
                    binding.llAtlasLike.visibility = View.VISIBLE
                    // For an item that is neither kind, this is the second bindCover call with the
                    // same arguments in one pass.
                    bindCover(
                        binding.ivCover,
                        info.coverUri,
                        RoundedCornersTransformation.CornerType.TOP,
                        16f,
                        baseData
                    )
                }
            }

            // A tap on the description or the card body goes to onItemClick, which hands the cover
            // view and layoutPosition to browserListener.
            val mMediaNameClickListener: View.OnClickListener? =
                View.OnClickListener {
                    this.onItemClick(this, info, binding, it)
                }
            binding.tvDesc.setOnClickListener(mMediaNameClickListener)
            binding.llAtlas.setOnClickListener(mMediaNameClickListener)
            // Returning true consumes the touch. This happens when raw Y does not exceed
            // browserListener.currentPosition, or 0 without a listener; other touches reach the
            // cover's own handling.
            binding.ivCover.setOnTouchListener { v, event ->
                event.getRawY() <= (this.browserListener?.currentPosition ?: 0)
            }
            // A missing group counts as 0 images. More than one image shows the multi-image flag;
            // otherwise a video imageType shows the video flag; otherwise the flag is hidden.
            if ((info.imageGroup?.imagesCount ?: 0) > 1) {
                binding.ivAtlasFlag.setVisibility(View.VISIBLE)
                binding.ivAtlasFlag.setImageResource(R.drawable.ic_multi_image_projection_thumb)
            } else {
                val imageObj = info.imageObj
                if (imageObj != null && imageObj.imageType == ImageType.VIDEO.type) {
                    binding.ivAtlasFlag.setVisibility(View.VISIBLE)
                    binding.ivAtlasFlag.setImageResource(R.drawable.ic_video_projection_thumb)
                } else {
                    binding.ivAtlasFlag.setVisibility(View.GONE)
                }
            }
            val pictorialViewModel = UIPictorialStatusViewModel.getInstance()
            val id: String = baseData.imageId
            // The initial icon comes from the shared status view model, keyed by the derived
            // data's imageId.
            val isLike: Boolean = pictorialViewModel.isPictorialLiked(id)
            if (isLike) {
                binding.ivLike.setImageResource(R.drawable.ic_favour_selected_slide_new)
            } else {
                binding.ivLike.setImageResource(R.drawable.ic_my_page_favor_icon_atlas)
            }
            val mLikeListener: View.OnClickListener? =
                View.OnClickListener {
                    // The count is fetched again at tap time, not captured at bind time, so the
                    // toggle starts from the callback's value at that moment.
                    val atlasController = callbackKey?.let { key ->
                        AtlasServiceImpl.getAtlasCallback(key)
                    }
                    val currentPlayTime = atlasController?.getImagePosition(info.imageId)?.toLong() ?: 0L
                    this.onLikeToggled(baseData, it, binding, currentPlayTime)
                }
            PictorialLog._d(getLogTag(), "[setInfo] callbackKey:$callbackKey")
            binding.ivLike.setOnClickListener(mLikeListener)
            // A new helper is created on each bind to set up touch feedback on the card body.
            val touchFeedbackHelper = TouchFeedbackHelper()
            touchFeedbackHelper.setupTouchFeedbackDefault(binding.llAtlas)

            //夜间模式处理
            val context = itemView.context
            // Applied on every bind, so a recycled holder matches the current theme.
            updateDarkModeColors(binding, context)
        }
    }

    /**
     * Both branches recolour the same nine view properties, so switching modes leaves no colour
     * from the other mode.
     */
    fun updateDarkModeColors(binding: AtlasItemBinding, context: Context) {
        if (UiUtils.isDarkMode(context)) {
            binding.tvDesc.setBackgroundResource(R.color.media_atlas_item_color_night)
            binding.tvDesc.setTextColor(context.getColor(R.color.media_atlas_desc_text_color_night))
            binding.tvInformationCardText.setBackgroundResource(R.color.media_atlas_item_color_night)
            binding.tvInformationCardText.setTextColor(context.getColor(R.color.heart_text_color_with_transparent_new_night))
            binding.tvInformationCardTip.setBackgroundResource(R.drawable.shape_information_card_bg_corner_night)
            binding.tvInformationCardTip.setTextColor(context.getColor(R.color.black))
            binding.rlBottomView.setBackgroundResource(R.drawable.media_atlas_item_bkg_night)
            binding.tvMediaName.setTextColor(context.getColor(R.color.media_atlas_half_opacity_black_night))
            binding.tvLikeNum.setTextColor(context.getColor(R.color.heart_text_color_with_transparent_new_night))
        } else {
            binding.tvDesc.setBackgroundResource(R.color.atlas_item_color)
            binding.tvDesc.setTextColor(context.getColor(R.color.atlas_desc_text_color))
            binding.tvInformationCardText.setBackgroundResource(R.color.atlas_item_color)
            binding.tvInformationCardText.setTextColor(context.getColor(R.color.heart_text_color_with_transparent_new))
            binding.tvInformationCardTip.setBackgroundResource(R.drawable.shape_information_card_bg_corner)
            binding.tvInformationCardTip.setTextColor(context.getColor(R.color.white))
            binding.rlBottomView.setBackgroundResource(R.drawable.atlas_item_bkg)
            binding.tvMediaName.setTextColor(context.getColor(R.color.atlas_half_opacity_black))
            binding.tvLikeNum.setTextColor(context.getColor(R.color.heart_text_color_with_transparent_new))
        }
    }

    override fun getLogTag(): String {
        return "FocusPhotoItemViewHolder"
    }

    override fun clearImage() {
        // Returns silently when the holder was never bound.
        val ivCover = binding?.ivCover ?: return
        // The drawable is cleared even when the context is gone; the Glide request is cancelled
        // only while the context is alive.
        ivCover.setImageDrawable(null)

        if (isContextAlive(ivCover.context)) {
            Glide.with(ivCover.context).clear(ivCover)
        }
    }

    fun setStatContext(statContext: DataBinderMapperBase?) {
        this.statContext = statContext
    }

    /**
     * Logs the group id and title, then passes the cover view and the holder's current
     * layoutPosition to browserListener if one is set.
     */
    private fun onItemClick(
        atlasItemViewHolder: FocusPhotoItemViewHolder,
        item: AtlasNormalItemInfo,
        binding: AtlasItemBinding,
        view: View,
    ) {
        val to = item.imageGroup
        val groupId: String? = to?.groupId
        PictorialLog._i(
            getLogTag(),
            "onClick item.groupId = $groupId,title=${to?.title}"
        )
        browserListener?.onImageBound(binding.ivCover, layoutPosition);
    }

    fun onLikeToggled(
        pictorialData: BasePictorialData,
        view: View,
        binding: AtlasItemBinding,
        currentPlayTime: Long,
    ) {
        // value is the liked state before the toggle: the animation and count change follow it,
        // then the new count is persisted.
        val value = UIPictorialStatusViewModel.getInstance()
            .isPictorialLiked(pictorialData.imageId)

        val nightMode: Boolean = UiUtils.isDarkMode(view.context)

        var likeNum: Long = updateLikeAnimation(value, nightMode, binding, currentPlayTime)
        updateLikeStatus(pictorialData, value, likeNum)
    }

    /**
     * value is the old state, so the stored state becomes its opposite. likeNum is narrowed with
     * toInt, which wraps Long values outside the Int range.
     */
    fun updateLikeStatus(
        pictorialData: BasePictorialData,
        value: Boolean,
        likeNum: Long
    ) {

        if (BuildTypeUtils.isReleaseBuild()) {
            val uiPictorialStatusViewModel =UIPictorialStatusViewModel.getInstance()
            // On release builds the view model receives !value as the new liked state, 0 when
            // liking and -1 when unliking, and a separate count update keyed by likeImageId.
            uiPictorialStatusViewModel.updateLikeStatus(
                pictorialData.imageId,
                pictorialData.groupId,
                !value,
                SyncOptions(
                    true,
                    true,
                    true,
                    true
                ),
                callContext = "user_click", if (!value) 0 else -1, pictorialData.isInfoFlowVideo(),
            )
            uiPictorialStatusViewModel.updateSingleStatus(
                1,
                pictorialData.likeImageId,
                likeNum.toInt(),
                1,
            )

        } else {
            // On other builds the state is written directly: 1 when becoming liked, 0 when
            // unliked, followed by the count under the same likeImageId.
            PictorialStatusViewModel.instance.updatePictorialStateValue(
                2, pictorialData.likeImageId,
                if (value) 0 else 1, 3, true
            )
            PictorialStatusViewModel.instance.updatePictorialStateValue(
                1,
                pictorialData.likeImageId,
                likeNum.toInt(),
                3,
                true
            )
        }
    }

    /**
     * Returns the new count and updates its text. Example: liked with currentPlayTime 12 plays the
     * unlike animation and shows 11; not liked shows 13. There is no floor, so 0 while liked gives
     * -1.
     */
    fun updateLikeAnimation(
        value: Boolean,
        nightMode: Boolean,
        binding: AtlasItemBinding,
        currentPlayTime: Long
    ): Long {
        var likeNum: Long
        if (value) {
            if (nightMode) {
                binding.ivLike.setAnimation(R.raw.pictorial_feed_unlike_new)
            } else {
                binding.ivLike.setAnimation(R.raw.media_work_unlike)
            }
            binding.ivLike.playAnimation()
            likeNum = currentPlayTime - 1
            binding.tvLikeNum.text = NumberFormatUtils.formatCount(binding.tvLikeNum.context, likeNum)
        } else {
            if (nightMode) {
                binding.ivLike.setAnimation(R.raw.pictorial_feed_like_new)
            } else {
                binding.ivLike.setAnimation(R.raw.media_work_like)
            }
            binding.ivLike.playAnimation()
            likeNum = currentPlayTime + 1
            binding.tvLikeNum.text = NumberFormatUtils.formatCount(binding.tvLikeNum.context, likeNum)
        }
        return likeNum
    }

    companion object
}
