/*
 * Stateless helpers for music cards. They parse theme colours with a white fallback, hide referral
 * and indicator views, set the album name and tinted overlay layers, and install a song list with
 * a vertical layout that cannot scroll. Overlay colours come from the card's colour strings with
 * the alpha replaced: D9 (85%) for the front layer and B3 (70%) for the content layer and the
 * play-all button. When the colour string is null or empty, a default colour is used instead.
 * Parse failures are logged and swallowed rather than thrown.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.ColorUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.ui.adapter.MusicCardListAdapter
import com.heytap.pictorial.slide.R

object MusicCardHelper {
    /**
     * 解析背景颜色
     */
    fun parseThemeColor(themeColor: String?): Int {
        // A null string gives white. A string Color.parseColor rejects, such as "#12", is logged
        // and also gives white. "#FF0000" yields 0xFFFF0000.
        return if (themeColor != null) {
            try {
                Color.parseColor(themeColor)
            } catch (e: Exception) {
                PictorialLog.logVerbose("MusicCardViewHolder", "the themeColor $themeColor is error")
                BaseApplication.instance.getColor(R.color.white)
            }
        } else {
            BaseApplication.instance.getColor(R.color.white)
        }
    }

    /**
     * 隐藏图集入口、顶部内容、推荐布局和指示器等视图
     */
    fun hideReferralViews(view : View) {
        // Lookups are nullable, so a layout that lacks some of these ids just skips them.
        val viewIds = intArrayOf(
            R.id.fl_atlas_entry,
            R.id.content_top_cl,
            R.id.fl_referral_layout_new,
            R.id.item_indicator,
            R.id.Indicator_StubBottomView,
            R.id.fl_referral_layout
        )
        viewIds.forEach { id ->
            view.findViewById<View?>(id)?.visibility = View.GONE
        }
    }

    /**
     * 绑定音乐卡片信息
     */
    fun bindMusicCard(data: BasePictorialData
                               , tvAlbumName: TextView?,  ivMusicFrontBg : ImageView?
                               , ivMusicContentFrontBg :ImageView?
                               , ivPlayAll : ImageView?, isNeedSetName : Boolean = true){

        // The name is only set when isNeedSetName is true and musicCardData is non-null; otherwise
        // the TextView keeps its previous text.
        if (isNeedSetName) {
            data.musicCardData?.let {
                tvAlbumName?.text = it.name
            }
        }

        // The overlay layers use musicCardBackgroundColor, while the play-all image uses
        // musicCardColor.
        setFrontMask(ivMusicFrontBg, ivMusicContentFrontBg, data.cardColor?.musicCardBackgroundColor)
        setPlayAllImageDrawable(data.cardColor?.musicCardColor, ivPlayAll)

    }

    fun renderSongList(
      rvMusicRecycler : RecyclerView? , musicAdapter: MusicCardListAdapter
    ){
      rvMusicRecycler?.apply {
          adapter = musicAdapter
          // Items are laid out top to bottom and not reversed. canScrollVertically returning false
          // stops the list from scrolling.
          layoutManager = object : LinearLayoutManager(
            context, VERTICAL, false
          ) {
              override fun canScrollVertically(): Boolean {
                  // 禁止垂直滚动
                  return false
              }
          }
      }
    }

    /**
     * 背景颜色透明度85%，content背景透明度为70%
     */
    fun setFrontMask(musicFrontLayer : ImageView?
                             ,musicContentFrontLayer :ImageView?
                             ,musicCardColor : String?) {

        PictorialLog.logDebug(TAG, "[setFrontMasK] musicCardColor=$musicCardColor")
        // Null and "" both take the default-colour branch below. Any other string goes through
        // alpha replacement.
        if (musicCardColor != null && musicCardColor.isNotEmpty()) {
            try {
                // Both values are computed before either drawable is set, so an exception here
                // leaves both layers unchanged. A null result skips only its own layer.
                val frontLayerColor = ColorUtil.replaceAlphaInColor(musicCardColor, "D9")?.toInt()
                val contentLayerColor = ColorUtil.replaceAlphaInColor(musicCardColor, "B3")?.toInt()

                frontLayerColor?.let {
                    musicFrontLayer?.setImageDrawable(ColorDrawable(it))
                }

                contentLayerColor?.let {
                    musicContentFrontLayer?.setImageDrawable(
                        ColorDrawable(
                            it
                        )
                    )
                }

            }catch (e: Throwable) {
                // On failure the layers keep their previous drawables; the default colour is only
                // applied for a null or empty input.
                PictorialLog.logVerbose(TAG, "[setFrontMasK] error: ${e.message}")
            }
        } else {
            // Each layer reads the default colour from its own view's context.
            musicFrontLayer?.setImageDrawable(
                ColorDrawable(
                    musicFrontLayer.context.getColor(com.heytap.pictorial.slide.R.color.music_card_default_color)
                )
            )
            musicContentFrontLayer?.setImageDrawable(
                ColorDrawable(
                    musicContentFrontLayer.context.getColor(com.heytap.pictorial.slide.R.color.music_card_default_color)
                )
            )
        }
    }

    fun setPlayAllImageDrawable(musicCardColor : String?, ivPlayAll : ImageView?) {
        try {
            // A null colour does nothing, so ivPlayAll keeps its previous drawable. There is no
            // default fallback here, unlike setFrontMask.
            musicCardColor?.let {
                val playAllBgColor = ColorUtil.replaceAlphaInColor(musicCardColor, "B3")?.toInt()
                playAllBgColor?.let {
                    ivPlayAll?.setImageDrawable(ColorDrawable(it))
                }

            }
        } catch (e : Throwable) {
            PictorialLog.logVerbose(TAG, "setPlayAllImageDrawable failed")
        }

    }

    /**
     * Used by setFrontMask and setPlayAllImageDrawable; parseThemeColor logs under
     * "MusicCardViewHolder" instead.
     */
    private const val TAG = "MusicCardHelper"

}
