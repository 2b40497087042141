/*
 * Fills a lifecycle card layout from a BasePictorialData and builds its styled detail text.
 * bindView looks up the views and adjusts visibility and drawables according to the card kind. It
 * then sets the title and a rich detail text produced by buildRichText. It also keeps the
 * background ImageView, and setBitmap later loads an image into it. setBitmap therefore has no
 * effect until bindView has run on a layout containing that view.
 */
package app.lifecycle

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Typeface
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.ContentInfo
import com.heytap.pictorial.core.bean.LifecycleCardType
import com.heytap.pictorial.slide.R

class LifeCyclePicDrawer(val context: Context, val container: ViewGroup) {

    companion object {
        private const val TAG = "LifeCyclePicDrawer"
    }

    /**
     * Set only by bindView. It stays null until then, and the safe call in setBitmap skips it
     * while null.
     */
    private var lifeCycleBg: ImageView? = null

    @SuppressLint("UseCompatLoadingForDrawables")
    fun bindView(rootView: View, data: BasePictorialData) {
        val title = rootView.findViewById<TextView>(R.id.tv_life_cycle_title)
        val detail = rootView.findViewById<TextView>(R.id.tv_life_cycle_detail)
        lifeCycleBg = rootView.findViewById(R.id.iv_life_cycle_bg)
        val notLike = rootView.findViewById<TextView>(R.id.btn_life_cycle_not_like)
        with(data) {
            // Only the first matching card kind is handled. Data that is none of the three kinds
            // skips straight to the shared steps below.
            when {
                // Guide cards show the mirror group and hide the normal group.
                isLifecycleGuideCard() -> {
                    val groupNotice = rootView.findViewById<Group>(R.id.normal_group)
                    val mirrorNotice = rootView.findViewById<Group>(R.id.mirror_group)

                    mirrorNotice.visibility = View.VISIBLE
                    groupNotice.visibility = View.GONE

                }
                isLifecycleJumpCard() -> {
                    rootView.findViewById<ImageView>(R.id.iv_life_cycle_outside).apply {
                        background = this@LifeCyclePicDrawer.context.getDrawable(R.drawable.life_cycle_outside_icon_mirror)
                    }
                    rootView.findViewById<ImageView>(R.id.iv_life_cycle_outside_border).visibility = View.GONE

                    rootView.findViewById<Button>(R.id.btn_life_cycle_see_see).apply {
                        // The button text becomes null when the group or its lifecycle card is
                        // missing.
                        text = group?.lifecycleCard?.buttonCopy
                    }
                }
                isLifecycleWallpaperCard() -> {
                    rootView.findViewById<ImageView>(R.id.iv_life_cycle_wallpaper).apply {
                        background = this@LifeCyclePicDrawer.context.getDrawable(R.drawable.life_cycle_outside_icon_mirror)
                    }
                    rootView.findViewById<ImageView>(R.id.iv_life_cycle_wallpaper_border).visibility = View.GONE

                    rootView.findViewById<ImageView>(R.id.iv_wallpaper_clock).visibility = View.GONE

                }
            }
            // The not-like button is hidden for every card kind but keeps its layout space.
            notLike.visibility = View.INVISIBLE
            group?.lifecycleCard?.apply {
                // Inside apply, the local TextView named title shadows the card property, so
                // this.title is needed to read the card's title.
                title?.text = this.title
                detail?.text = buildRichText(contentInfoList, type)
            }
        }
    }

    /**
     * Builds the text in a single pass over the entries. A null or empty list, or a failure
     * partway, returns whatever has been appended so far, so the result may be empty but is never
     * null.
     */
    fun buildRichText(textInfoList: List<ContentInfo>?, cardType: LifecycleCardType): SpannableStringBuilder {
        val result = SpannableStringBuilder()
        try {
            var indexOfImage = 0
            var index = 0
            textInfoList?.forEach { text ->
                val style = text.type
                val content = text.content
                index += content.length
                when (style) {
                    0 -> {
                        // The post-increment lets the first three type-0 entries add a newline
                        // each (counter values 0, 1 and 2). Any further type-0 entries add
                        // nothing.
                        if (indexOfImage++ < 3) {
                            result.append("\n")
                        }
                    }
                    1 -> result.append(content)
                    // Highlighted entries are padded with one space on each side. The spans cover
                    // the padding. Example: after "Hi", entry "5" gives "Hi 5 " with spans from 2
                    // to 5.
                    2, 3 -> {
                        val start = result.length
                        result.append(" $content ")
                        // The size is 16 with dip set to true, so it scales with display density
                        // rather than being raw pixels.
                        result.setSpan(AbsoluteSizeSpan(16, true), start, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        result.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, R.color.white)), start, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        if (cardType == LifecycleCardType.WALLPAPER) {
                            result.setSpan(StyleSpan(Typeface.BOLD), start, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                    }
                }
            }
            // The centre span covers the whole built text, so it always matches result.length.
            if (cardType == LifecycleCardType.WALLPAPER) {
                result.setSpan(AlignmentSpan.Standard(Layout.Alignment.ALIGN_CENTER), 0, result.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
        } catch (e: Throwable) {
            // Any Throwable, including errors from span setup, is logged at verbose level and not
            // rethrown.
            PictorialLog.logVerbose(TAG, "[getRichText] msg:${e.message}")
        }
        return result
    }

    fun setBitmap(firstBitmap: Bitmap) {
        this.lifeCycleBg?.setImageBitmap(firstBitmap)
    }
}
