/*
 * Builds a small card inside a ConstraintLayout from pictorial data: a full-size background image
 * loaded with Glide, a slide-up hint icon and text at the bottom, a light app view held at 2:1
 * with rounded clipping, and a title and description stacked above it. Views find and constrain
 * each other by resource id. The backgroundLoaded flag is shared by the add, enter and leave
 * methods so an image is loaded or cleared only when the flag allows it. Subclasses supply the
 * texts and may decorate or react after the background is added.
 */
package com.heytap.pictorial.lightapp.ui.render

import android.content.Context
import android.graphics.Color
import android.graphics.Outline
import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import android.view.ViewOutlineProvider
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.bumptech.glide.Glide
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.lightapp.R
import support.isContextAlive

abstract class LightAppSmallCardRenderer : CardRenderer() {

    companion object {
        private const val TAG = "LightAppSmallCardRenderer"
    }

    /**
     * Set by addBackgroundImage and loadImageWhenEnter and reset by clearImageWhenLeave; enter
     * does nothing while it is true and leave does nothing while it is false.
     */
    private var backgroundLoaded = false

    override fun addBackgroundImage(data: BasePictorialData?, quickCardViewGroup: ViewGroup) {
        // Nothing is added when isContextAlive reports false, when data is null or when data has
        // no path.
        val context: Context = quickCardViewGroup.context.takeIf { it.isContextAlive() }
            ?: return
        data ?: return

        val imagePath: String = data.path ?: return

        PictorialLog.logInfo(TAG, "addBackgroundImage")
        val backgroundImageView = ImageView(context).also {
            it.scaleType = ImageView.ScaleType.FIT_XY
            // A Glide error is only logged; the image view is still added to the group, just
            // without a loaded image.
            runCatching {
                Glide.with(context)
                    .load(imagePath)
                    .into(it)
            }.onFailure { th ->
                PictorialLog.logVerbose(TAG, "addBackgroundImage glide error message = ${th.message}")
            }
            it.layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            // This id is how loadImageWhenEnter and clearImageWhenLeave find the view again later.
            it.id = R.id.light_app_background_image_view
        }
        quickCardViewGroup.addView(backgroundImageView)

        // The hook runs after the view is in the group and before the flag is set.
        onBackgroundImageAdded(context, imagePath, quickCardViewGroup, data)
        backgroundLoaded = true
    }

    override fun addBottomSlideUpView(quickCardViewGroup: ViewGroup) {
        val context: Context = quickCardViewGroup.context.takeIf { it.isContextAlive() }
            ?: return

        PictorialLog.logInfo(TAG, "addBottomSlideUpView")
        val iconImageView = AppCompatImageView(context).also {
            it.setImageResource(R.drawable.appcard_icon_up)
            // The icon is centered horizontally and pinned to the parent's bottom, lifted by the
            // bottom margin.
            it.layoutParams = ConstraintLayout.LayoutParams(
                context.resources.getDimensionPixelSize(R.dimen.light_app_bottom_icon_width),
                context.resources.getDimensionPixelSize(R.dimen.light_app_bottom_icon_height)
            ).also { params ->
                params.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                params.bottomMargin = context.resources.getDimensionPixelSize(R.dimen.light_app_bottom_icon_margin)
            }
            it.id = R.id.iv_third_party_card_slide_up_icon
            it.scaleType = ImageView.ScaleType.FIT_XY
        }
        quickCardViewGroup.addView(iconImageView)
        val textView = AppCompatTextView(context).also {
            it.text = context.getString(R.string.light_app_slide_up_tip_text)
            // The text sits directly above the icon by id, which is why the icon's id is set
            // before this view is built.
            it.layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also { params ->
                params.bottomToTop = iconImageView.id
                params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                params.rightToRight = ConstraintLayout.LayoutParams.PARENT_ID
                params.bottomMargin = context.resources.getDimensionPixelSize(R.dimen.light_app_bottom_text_margin)
            }
            it.textSize = 14f
            it.id = R.id.tv_third_party_card_slide_up_text
            it.setTextColor(context.getColor(R.color.light_app_small_card_text_up_color))
        }
        quickCardViewGroup.addView(textView)

        // Moving both to the end of the child order draws them above views added earlier such as
        // the background; the icon is moved last, so it ends up on top.
        textView.bringToFront()
        iconImageView.bringToFront()
    }

    override fun addLightAppView(lightAppView: View, quickCardViewGroup: ViewGroup) {
        PictorialLog.logInfo(TAG, "addLightAppView")
        lightAppView.also {
            it.id = R.id.light_app_view
            // The id is set first because the constraint set and the text views refer to this view
            // by it; a height of 0 means match constraints, so the real height comes from the 2:1
            // ratio applied in constrainLightAppView.
            it.layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                0
            )
            configureOutline(
                quickCardViewGroup.context,
                lightAppView
            )
        }
        quickCardViewGroup.addView(lightAppView)
    }

    override fun addTitleView(lightAppView: View, quickCardViewGroup: ViewGroup, data: BasePictorialData?) {
        val context: Context = quickCardViewGroup.context ?: return
        // Only a ConstraintLayout is handled; any other group gets no title or description.
        val constraintLayout = (quickCardViewGroup as? ConstraintLayout) ?: return

        PictorialLog.logInfo(TAG, "addTitleView")

        // Runs before the text views are added, so the cloned constraint set covers only the views
        // already in the group.
        constrainLightAppView(lightAppView, constraintLayout, context)

        val descTextView = TextView(context).also {
            it.text = getDescriptionText(data)
            it.textSize = 12f
            it.layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also { params ->
                params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                params.leftMargin =
                    context.resources.getDimensionPixelSize(R.dimen.light_app_title_left_margin)
                // The description sits just above the light app view, and the title below sits
                // above the description, so the stack builds upward from the light app view.
                params.bottomToTop = lightAppView.id
                params.bottomMargin =
                    context.resources.getDimensionPixelSize(R.dimen.light_app_desc_bottom_margin)
            }
            it.id = R.id.light_app_desc_text_view
            it.setTextColor(context.getColor(R.color.light_app_small_card_text_desc_color))
        }
        quickCardViewGroup.addView(descTextView)

        val titleTextView = TextView(context).also {
            it.text = getTitleText(data)
            it.textSize = 26f
            it.layoutParams = ConstraintLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).also { params ->
                params.leftToLeft = ConstraintLayout.LayoutParams.PARENT_ID
                params.leftMargin =
                    context.resources.getDimensionPixelSize(R.dimen.light_app_title_left_margin)
                params.bottomToTop = descTextView.id
                params.bottomMargin =
                    context.resources.getDimensionPixelSize(R.dimen.light_app_title_bottom_margin)
            }
            it.typeface = Typeface.create(getTitleFontFamily(), Typeface.NORMAL)
            it.setTextColor(Color.WHITE)
            it.id = R.id.light_app_title_text_view
        }

        quickCardViewGroup.addView(titleTextView)
    }

    override fun clearImageWhenLeave(viewGroup: ConstraintLayout) {
        if (!backgroundLoaded) {
            return
        }
        // The image view is found by the id set in addBackgroundImage; without it the flag stays
        // as it is.
        val context: Context = viewGroup.context ?: return
        val backgroundImageView: ImageView =
            viewGroup.findViewById(R.id.light_app_background_image_view) ?: return

        // The drawable is removed right away and Glide's clear then cancels the request tied to
        // the view; a Glide error is only logged and the flag is still reset.
        backgroundImageView.setImageDrawable(null)
        runCatching {
            Glide.with(context).clear(backgroundImageView)
        }.onFailure { th ->
            PictorialLog.logVerbose(
                TAG,
                "clearSmallCardImageWhenLeave glide error message = ${th.message}"
            )
        }
        backgroundLoaded = false
    }

    override fun loadImageWhenEnter(data: BasePictorialData?, viewGroup: ConstraintLayout) {
        if (backgroundLoaded) {
            return
        }
        val context: Context = viewGroup.context ?: return
        val backgroundImageView: ImageView =
            viewGroup.findViewById(R.id.light_app_background_image_view) ?: return

        // data?.path may be null and is passed to Glide as is; the flag is set after the attempt
        // whether or not Glide threw.
        runCatching {
            Glide.with(context)
                .load(data?.path)
                .into(backgroundImageView)
        }.onFailure { th ->
            PictorialLog.logVerbose(
                TAG,
                "loadSmallCardImageWhenEnter glide error message = ${th.message}"
            )
        }
        backgroundLoaded = true
    }

    fun isBackgroundLoaded(): Boolean {
        return backgroundLoaded
    }

    /**
     * Called by addBackgroundImage once the background view is in the group; empty here so
     * subclasses can add views over the background.
     */
    open fun onBackgroundImageAdded(
        context: Context,
        imagePath: String,
        quickCardViewGroup: ViewGroup,
        data: BasePictorialData
    ) {
    }

    fun configureOutline(
        context: Context?,
        lightAppView: View
    ) {
        context ?: return
        // The light app view spans the screen width minus both side margins, at a 2:1 ratio
        val width = context.resources.displayMetrics.widthPixels -
            context.resources.getDimensionPixelSize(R.dimen.light_app_view_left_margin) * 2
        // For example a 1080 px screen with a 24 px margin gives 1032 by 516; an odd width such as
        // 1033 is rounded down to 516.
        val height = width / 2
        lightAppView.also {
            it.outlineProvider = RoundRectOutlineProvider(width, height, context)
            it.clipToOutline = true
        }
        decorateLightAppView(context, lightAppView, width, height)
    }

    /**
     * Empty hook run at the end of configureOutline with the outline size; a subclass can draw
     * over the view here.
     */
    open fun decorateLightAppView(context: Context, lightAppView: View, width: Int, height: Int) {

    }

    open fun getTitleFontFamily(): String {
        return "sans-serif-medium"
    }

    /**
     * The set is cloned from the group's current children so applying it keeps their constraints
     * while adding the light app view's left, right and bottom connections.
     */
    fun constrainLightAppView(lightAppView: View, viewGroup: ConstraintLayout, context: Context) {
        val constraintSet = ConstraintSet()
        constraintSet.clone(viewGroup)
        constraintSet.connect(
            lightAppView.id,
            ConstraintSet.LEFT,
            ConstraintSet.PARENT_ID,
            ConstraintSet.LEFT,
            context.resources.getDimensionPixelSize(R.dimen.light_app_view_left_margin)
        )
        constraintSet.connect(
            lightAppView.id,
            ConstraintSet.RIGHT,
            ConstraintSet.PARENT_ID,
            ConstraintSet.RIGHT,
            context.resources.getDimensionPixelSize(R.dimen.light_app_view_right_margin)
        )
        // The bottom is tied to the top of the slide-up hint text created by addBottomSlideUpView,
        // so that text should already be in the group.
        constraintSet.connect(
            lightAppView.id,
            ConstraintSet.BOTTOM,
            R.id.tv_third_party_card_slide_up_text,
            ConstraintSet.TOP,
            context.resources.getDimensionPixelSize(R.dimen.light_app_view_bottom_margin)
        )
        // H means the height is derived from the width, at width to height 2:1.
        constraintSet.setDimensionRatio(lightAppView.id, "H,2:1")
        constraintSet.applyTo(viewGroup)
    }

    abstract fun getDescriptionText(data: BasePictorialData?): String

    abstract fun getTitleText(data: BasePictorialData?): String

    /**
     * Uses the size fixed when configureOutline ran rather than the view's measured size, and
     * reads the corner radius from resources on each call; a null outline is ignored.
     */
    private class RoundRectOutlineProvider(
        private val width: Int,
        private val height: Int,
        private val context: Context
    ) : ViewOutlineProvider() {
        override fun getOutline(view: View?, outline: Outline?) {
            outline ?: return
            outline.setRoundRect(
                0,
                0,
                width,
                height,
                context.resources.getDimension(R.dimen.light_app_view_radius)
            )
        }
    }
}
