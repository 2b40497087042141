/*
 * Binds game-ranking data from a BasePictorialData onto list items and cards: titles, medal icons,
 * a Glide-loaded top-rounded background image, a solid bottom colour block and a
 * transparent-to-opaque gradient mask. The background colour comes from resolveBgColor as a
 * "0x"-prefixed hex string, and buildGradientDrawable and the card and background binders turn it
 * into colours by splicing "#" and an alpha byte in after the prefix. Each bind method either
 * fills views or hides them depending on the rank flags on the data. resetRankViews undoes medals,
 * background drawables and the pending image request, so a recycled view does not show stale
 * content.
 */
package com.heytap.pictorial.common_ui.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.transform.RoundedCornersTransformation
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LightAppData
import support.isContextAlive

class GameRankBinder {

    val TAG = "RecentGameRankHelper"

    /**
     * Does nothing when rootView is null. Otherwise shows stubView and fills the title, subtitle
     * and medals only for rank-list data, and hides stubView for anything else.
     */
    fun bindGameRankList(stubView: View?, rootView: View?, info: BasePictorialData) {
        if (rootView == null) return

        if (info.isGameRankList) {
            stubView?.apply { visibility = View.VISIBLE }

            val defaultTitle = rootView.context.getString(R.string.game_rank_default_title)
            // The description and the title each fall back to the default title string when they
            // are null or empty.
            val backupDesc = if (info.jsonData?.lightAppComData?.gameRankDesc?.isNotEmpty() == true) info.jsonData?.lightAppComData?.gameRankDesc else defaultTitle
            val gameRankTitle = if (info.jsonData?.lightAppComData?.gameRankTitle?.isNotEmpty() == true) info.jsonData?.lightAppComData?.gameRankTitle else defaultTitle

            rootView.findViewById<TextView>(R.id.tv_game_rank_list_title)?.apply {
                text = gameRankTitle
            }

            rootView.findViewById<TextView>(R.id.tv_game_rank_list_sub_title)?.apply {
                text = backupDesc
            }

            // Each child row gets a medal by position. Indexes 0 to 3 get the first to fourth
            // medals, and index 4 and every later index all reuse the fifth medal.
            rootView.findViewById<LinearLayout>(R.id.game_rank_group)?.apply {
                for (index in 0 until childCount) {
                    getChildAt(index)?.apply {
                        findViewById<AppCompatImageView>(R.id.iv_game_rank_medal)?.apply {
                            setImageResource(when(index) {
                                0 -> R.drawable.ic_game_rank_1st
                                1 -> R.drawable.ic_game_rank_2nd
                                2 -> R.drawable.ic_game_rank_3rd
                                3 -> R.drawable.ic_game_rank_4th
                                else -> R.drawable.ic_game_rank_5th
                            })
                        }
                    }
                }
            }
        } else {
            stubView?.apply { visibility = View.GONE }
        }
    }

    /**
     * Outside a group that contains a game card, both title views are hidden. Inside such a group,
     * only LightAppData changes them, so any other type leaves both views as they already were.
     */
    fun bindGameRankTitle(uriTitleView: ImageView, titleView: TextView, info: BasePictorialData) {
        val isGameGroup = info.group?.isContainGameCard == true
        if(!isGameGroup) {
            uriTitleView.visibility = View.GONE
            titleView.visibility = View.GONE
            return
        }
        if(info is LightAppData) {
            // getTitleUrl is preferred and the plain title is the fallback. A value containing
            // "http" is loaded as an image. Any other value is shown as text, and an empty one
            // falls back to the group title.
            val imageUri = if(info.getTitleUrl().isEmpty()) info.title ?: "" else info.getTitleUrl()
            if(imageUri.contains("http")) {
                uriTitleView.visibility = View.VISIBLE
                titleView.visibility = View.GONE
                Glide.with(uriTitleView.context)
                    .load(Uri.parse(imageUri)).into(uriTitleView)
            } else {
                uriTitleView.visibility = View.GONE
                titleView.visibility = View.VISIBLE
                titleView.text = imageUri.ifEmpty { info.group?.title ?: "" }
            }
        }
    }

    /**
     * ****************** 游戏排行榜数据适配 ******************
     */
    fun buildGradientDrawable(bgColor: String): GradientDrawable {
        // Both colours start as black and stay black when parsing throws. If only the second parse
        // fails, the start colour keeps its parsed value.
        var startColor = Color.BLACK
        var endColor = Color.BLACK
        try {
            // For "0x1A2B3C", inserting at index 2 gives "0x#001A2B3C", and substring(2) gives
            // "#001A2B3C". That is fully transparent at the top, while the end colour "#ff1A2B3C"
            // is opaque at the bottom.
            startColor = Color.parseColor(StringBuilder(bgColor).insert(2, "#00").substring(2))
            endColor = Color.parseColor(StringBuilder(bgColor).insert(2, "#ff").substring(2))
        } catch (ignore: Throwable) {
        }
        return GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(startColor, endColor)
        ).apply {
            gradientType = GradientDrawable.LINEAR_GRADIENT
        }
    }

    /**
     * Only a string longer than 2 characters that starts with "0x" is passed through, so a bare
     * "0x" or a null value becomes "0x000000". A value such as "0xZZ" still passes here and is
     * turned into black later, when parsing it fails.
     */
    fun resolveBgColor(info: BasePictorialData): String {
        val tmpColor = if (info is LightAppData) {
            info.getRecentBgColor()
        } else info.jsonData?.lightAppComData?.bgColor
        return if (tmpColor != null && tmpColor.length > 2 && tmpColor.startsWith("0x")) {
            tmpColor
        } else "0x000000"
    }

    /**
     * Uses the placeholder both while loading and on error. CenterCrop runs before the 6dp
     * top-corner rounding, so the corners are cut from the already cropped bitmap.
     */
    fun loadRoundedTopImage(url: String?, @DrawableRes placeHolder: Int, context: Context, imageView: ImageView) {
        Glide.with(context).load(url).dontAnimate().placeholder(placeHolder).error(placeHolder)
            .apply(
                RequestOptions()
                    .transform(
                        CenterCrop(),
                        RoundedCornersTransformation(
                            DensityUtil.dp2px(context, 6f),
                            0,
                            RoundedCornersTransformation.CornerType.TOP
                        )
                    )
            )
            .into(imageView)
    }

    /**
     * Clears every medal, the background image request and both background drawables so that a
     * reused view starts blank.
     */
    fun resetRankViews(rootView: View) {
        rootView.findViewById<LinearLayout>(R.id.game_rank_group)?.apply {
            for (index in 0 until childCount) {
                getChildAt(index)?.apply {
                    findViewById<AppCompatImageView>(R.id.iv_game_rank_medal)?.setImageDrawable(null)
                }
            }
        }
        // The Glide request is cleared only while the context is still alive. With a dead context,
        // any image already shown is left in place.
        rootView.context?.takeIf { it.isContextAlive() }?.takeIf { it.isContextAlive() }?.apply {
            Glide.with(this).clear(rootView.findViewById<View>(R.id.iv_game_bg_img))
        }
        rootView.findViewById<ImageView>(R.id.iv_game_bg_pure_color)?.background = null
        rootView.findViewById<ImageView>(R.id.iv_game_bg_mask)?.apply {
            background = null
        }
    }


    /**
     * Returns early for non-rank data or a dead context. Loads the background image with 16dp top
     * corners and applies the gradient mask, then delegates the title to bindGameRankTitle.
     */
    fun bindItemView(info: BasePictorialData, itemView: View) {
        if (!info.isGameRankList) return
        if(!itemView.context.isContextAlive()) return
        val bgColor = resolveBgColor(info)
        itemView.findViewById<ImageView>(R.id.iv_game_bg_img).apply {
            Glide.with(itemView.context)
                .load(info.jsonData?.lightAppComData?.bgImgUrl)
                .apply(
                    RequestOptions()
                        .transform(
                            CenterCrop(),
                            RoundedCornersTransformation(
                                DensityUtil.dp2px(itemView.context, 16f),
                                0,
                                RoundedCornersTransformation.CornerType.TOP
                            )
                        )
                )
                .into(this)
        }
        itemView.findViewById<ImageView>(R.id.iv_game_bg_mask)?.apply {
            background = buildGradientDrawable(bgColor)
        }

        val imgTitleView = itemView.findViewById<ImageView>(R.id.tv_game_rank_title_url)
        val titleView = itemView.findViewById<TextView>(R.id.tv_game_rank_title)
        bindGameRankTitle(imgTitleView, titleView, info)
    }


    /**
     * ****************** 游戏排行榜卡片添加 ******************
     */
    fun bindGameRankCard(root: ConstraintLayout?, info: BasePictorialData?, imgUrl: String?) {
        if (root == null) return
        // isShowGameRank can only be true when info is non-null. That is why the info!! and the
        // info? uses inside this branch cannot fail on null.
        val isShowGameRank = info?.isLightAppGameRankCard() == true
        if (isShowGameRank) {
            root.findViewById<TextView>(R.id.tv_game_card_title)?.apply {
                visibility = View.VISIBLE
                // Falls back to hard-coded texts when the group title or the content is null.
                // Unlike bindGameRankList, an empty string is kept as it is.
                text = info?.group?.title ?: "热门游戏榜"
            }
            root.findViewById<TextView>(R.id.tv_game_card_subtitle)?.apply {
                visibility = View.VISIBLE
                text = info?.content ?: "小编精选本周游戏"
            }
            root.findViewById<LinearLayout>(R.id.linearlayout)?.apply {
                for (index in 0 until childCount) {
                    getChildAt(index)?.apply {
                        findViewById<AppCompatImageView>(R.id.iv_game_rank_medal)?.apply {
                            setImageResource(when(index) {
                                0 -> R.drawable.ic_game_rank_1st
                                1 -> R.drawable.ic_game_rank_2nd
                                2 -> R.drawable.ic_game_rank_3rd
                                3 -> R.drawable.ic_game_rank_4th
                                else -> R.drawable.ic_game_rank_5th
                            })
                        }
                    }
                }
            }

            val bgColor = resolveBgColor(info!!)
            // Same splice as in buildGradientDrawable, but with the "ff" alpha, giving the opaque
            // colour. For example, "0x1A2B3C" becomes "#ff1A2B3C".
            val pureIntColor = try {
                Color.parseColor(StringBuilder(bgColor).insert(2, "#ff").substring(2))
            } catch (e: Throwable) {
                Color.BLACK
            }
            root.findViewById<ImageView>(R.id.iv_game_bg_pure_color)?.apply {
                background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(pureIntColor)
                    val radius = DensityUtil.dp2px(root.context, 2f).toFloat()
                    // cornerRadii holds x/y pairs for top-left, top-right, bottom-right and
                    // bottom-left. Only the two bottom corners are rounded, here by 2dp.
                    cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius)
                }
            }

            root.findViewById<ImageView>(R.id.iv_game_bg_mask)?.apply {
                background = buildGradientDrawable(bgColor)
            }

            root.findViewById<ImageView>(R.id.iv_game_bg_img)?.apply {
                loadRoundedTopImage(imgUrl, R.drawable.ic_recent_default, context, this)
            }
        } else {
            // The texts are only made invisible, but root itself is set to GONE just below, so in
            // this case the whole card disappears anyway.
            root.findViewById<TextView>(R.id.tv_game_card_title)?.apply {
                visibility = View.INVISIBLE
            }
            root.findViewById<TextView>(R.id.tv_game_card_subtitle)?.apply {
                visibility = View.INVISIBLE
            }
        }
        root.visibility = if (isShowGameRank) View.VISIBLE else View.GONE
    }


    /**
     * In rank mode, whiteBg is hidden and replaced by the solid colour block and the gradient
     * mask. Otherwise, only whiteBg is made visible again, and the coloured backgrounds are not
     * cleared here.
     */
    fun bindGameRankBackground(itemView: View?, whiteBg: View?, info: BasePictorialData) {
        if (info.isGameRankList) {
            if (itemView == null) return
            whiteBg?.apply { visibility = View.INVISIBLE }
            val bgColor = resolveBgColor(info)

            val pureIntColor = try {
                Color.parseColor(StringBuilder(bgColor).insert(2, "#ff").substring(2))
            } catch (e: Throwable) {
                Color.BLACK
            }
            itemView.findViewById<ImageView>(R.id.iv_game_bg_pure_color)?.apply {
                background = GradientDrawable().apply {
                    shape = GradientDrawable.RECTANGLE
                    setColor(pureIntColor)
                    // Rounds only the bottom corners, using a 12dp radius here where the card uses
                    // 2dp.
                    val radius = DensityUtil.dp2px(itemView.context, 12f).toFloat()
                    cornerRadii = floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius)
                }
            }

            itemView.findViewById<ImageView>(R.id.iv_game_bg_mask)?.apply {
                background = buildGradientDrawable(bgColor)
            }
        } else {
            whiteBg ?: return
            whiteBg.visibility = View.VISIBLE
        }
    }

    /** Resets the rank views, under the name the recent adapter calls. */
    fun clearGameRankBackground(rootView: View) = resetRankViews(rootView)
}
