/*
 * Builds a full-size themed backdrop behind a container's existing children: a tinted gradient
 * mask, a top fade and a picture view. The constructor inflates and attaches the layout and keeps
 * references to its three inner views, which stay null if the layout lacks those ids. initView
 * then colours the masks and sizes an image view from the picture's width-to-height ratio. Every
 * mask colour comes from computeMaskColor, which keeps only the hue of the picture's theme colour,
 * or of a fallback, and sets its own alpha, saturation and brightness. loadBitmapWithGlide or
 * showFirstBitmap later put the picture into themeImageView.
 */
package com.heytap.pictorial.common_ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Shader
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.utils.DensityUtils2
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.utils.FileUtils2
import support.isContextAlive

class ThemeContentPicDrawer(
    private val context: Context,
    private val container: ViewGroup
) {

    private val logTag = "ThemeContentPicDrawer"

    /**
     * Inflated without a parent, so it has no layout params until init adds it to the container,
     * which supplies default ones.
     */
    var themeContentView : View? =
        LayoutInflater.from(context).inflate(R.layout.theme_content_pic_layout,null)

    var middleMaskView : View? = null
    var themeImageView : ImageView? = null

    var topMaskView : View? = null

    init {
        themeContentView?.let {
            // Index 0 places the content first in drawing order, below the container's other
            // children.
            container.addView(it,0)
            (it.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                height = ConstraintLayout.LayoutParams.MATCH_PARENT
                width = ConstraintLayout.LayoutParams.MATCH_PARENT
            }
            middleMaskView = themeContentView?.findViewById(R.id.theme_bg_middle_msk)
            themeImageView = themeContentView?.findViewById(R.id.theme_image_view)
            topMaskView = themeContentView?.findViewById(R.id.mask_top)
        }
    }

    // Theme colour with the given alpha, saturation and brightness applied; -1 if it cannot be parsed
    private fun computeMaskColor(imageInfo: BasePictorialData,defaultColor : String,alpha : Float = 1f,saturation : Float = 0.5f,brightness: Float = 0.16f): Int {
        try {
            // A null or empty theme colour falls back to defaultColor.
            var mainColor = if (imageInfo.jsonData?.picCardColor?.themeContentColor.isNullOrEmpty()) {
                defaultColor
            } else {
                imageInfo.jsonData?.picCardColor?.themeContentColor
            }
            PictorialLog.logDebug(logTag,"[getImageMaskColor] mainColor=$mainColor ")
            // An unparseable string throws here and the catch turns it into -1, which callers
            // treat as "no colour".
            val hotColor = Color.parseColor(mainColor)
            val hsv = FloatArray(3)
            Color.colorToHSV(hotColor, hsv)
            hsv[1] = saturation
            hsv[2] = brightness
            // Alpha is scaled to 0..255 and truncated, e.g. 0.66 * 255 = 168.3 gives 168.
            return Color.HSVToColor((alpha * 255).toInt(), hsv)
        } catch (e: Exception) {
            return -1
        }
    }

    fun initView(data: BasePictorialData, scene: String , targetImageView: ImageView? = null) {
        // Ratio test, e.g. 1080x1920 gives 0.5625 (portrait) and 1200x1600 gives 0.75 (landscape).
        // Width 0 is portrait, while a nonzero width over height 0 divides to Infinity and counts
        // as landscape.
        if (data.imageWidth == 0) {
           false
        } else {
           data.imageWidth.toFloat() / data.imageHeight > 0.7f
        }.let { isLandscape ->
            if (isLandscape) {
                // All five stops share one hue and differ only in alpha. color4 and color5 match,
                // so the mask is solid from 46% of its height down.
                val color1 = computeMaskColor(data,"#2B2B2B",0f,0.37f,0.17f)
                val color2 = computeMaskColor(data,"#2B2B2B",0.66f,0.37f,0.17f)
                val color3 = computeMaskColor(data,"#2B2B2B",0.86f,0.37f,0.17f)
                val color4 = computeMaskColor(data,"#2B2B2B",1.0f,0.37f,0.17f)
                val color5 = computeMaskColor(data,"#2B2B2B",1.0f,0.37f,0.17f)
                // Every call parses the same colour string, so either all succeed or all return
                // -1, and checking the first and last is enough.
                if(color5 != -1 && color1 != -1){
                    val colorArray = intArrayOf(color1,color2,color3,color4, color5)
                    // The gradient runs 598dp straight down from the top. CLAMP repeats the end
                    // colour past that point.
                    val drawable = LinearGradientDrawable(
                        0f, 0f,
                        0f,
                        DensityUtils2.dip2px(BaseApplication.instance.baseContext, 598f).toFloat(),
                        colorArray,
                        floatArrayOf(0f, 0.24f, 0.33f ,0.46f, 1f),
                        Shader.TileMode.CLAMP
                    )
                    middleMaskView?.background = drawable
                }
            } else {
                // The portrait ramp is slower and reaches full alpha only at the 78% stop.
                val color1 = computeMaskColor(data,"#2B2B2B",0f,0.37f,0.17f)
                val color2 = computeMaskColor(data,"#2B2B2B",0.16f,0.37f,0.17f)
                val color3 = computeMaskColor(data,"#2B2B2B",0.4f,0.37f,0.17f)
                val color4 = computeMaskColor(data,"#2B2B2B",0.8f,0.37f,0.17f)
                val color5 = computeMaskColor(data,"#2B2B2B",0.92f,0.37f,0.17f)
                val color6 = computeMaskColor(data,"#2B2B2B",1.0f,0.37f,0.17f)
                val color7 = computeMaskColor(data,"#2B2B2B",1.0f,0.37f,0.17f)
                if(color7 != -1 && color1 != -1){
                    val colorArray = intArrayOf(color1,color2,color3,color4, color5,color6,color7)
                    val drawable = LinearGradientDrawable(
                        0f, 0f,
                        0f,
                        DensityUtils2.dip2px(BaseApplication.instance.baseContext,598f).toFloat(),
                        colorArray,
                        floatArrayOf(0f, 0.2f, 0.37f ,0.54f,0.64f,0.78f, 1f),
                        Shader.TileMode.CLAMP
                    )
                    middleMaskView?.background = drawable
                }
            }
        }
        val currentImageView = targetImageView ?: themeImageView

        // Repeats the ratio test from the mask branch with the same rule.
        val isLandscape = if (data.imageWidth == 0) {
            false
        } else {
            data.imageWidth.toFloat() / data.imageHeight > 0.7f
        }
        if(isLandscape){
            // 设置目标尺寸（dp转px）
            currentImageView?.layoutParams?.width = DensityUtils2.dip2px(BaseApplication.instance.baseContext,360f)
            // 360x480dp gives a 3:4 box for landscape pictures. Changing params in place only
            // applies at the next layout pass.
            currentImageView?.layoutParams?.height = DensityUtils2.dip2px(BaseApplication.instance.baseContext,480f)
        }else{
            currentImageView?.layoutParams?.width = DensityUtils2.dip2px(BaseApplication.instance.baseContext,360f)
            // Portrait pictures get a taller 360x678dp box.
            currentImageView?.layoutParams?.height = DensityUtils2.dip2px(BaseApplication.instance.baseContext,678f)
        }

        val transparentColor = context.getColor(R.color.transparent)
        // Uses the default saturation 0.5 and brightness 0.16, and alpha 0.3 becomes 76.
        val mainColor1 = computeMaskColor(data,"#000000",0.3f)
        if(mainColor1 != -1){
            // Fades from that tint at the top to fully transparent at the bottom.
            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(mainColor1, transparentColor)
            )
            topMaskView?.background = gradientDrawable
            PictorialLog.logInfo(logTag, "[initView] mask top")
        }

        PictorialLog.logInfo(logTag, "[initView] themeId: " + data.jsonData?.cardPromoteInfo?.themeContent?.themeContentId
                + ", title: " + data.jsonData?.cardPromoteInfo?.themeContent?.title +
               ", scene: " + scene + ", targetImageView width: " + currentImageView?.layoutParams?.width + ", height : " + currentImageView?.layoutParams?.height )
    }

    fun loadBitmapWithGlide(data: BasePictorialData) {
        // Returns without loading when the context is no longer alive or there is no picture view.
        if(!isContextAlive(context)){
            return
        }
        if(themeImageView == null){
            return
        }
        val loadPath = FileUtils2.getLocalPath(data.urlWithScenes)

        // Prefers the file at data.path, then the local cache path for urlWithScenes, and
        // otherwise loads the URL itself.
        val showPath = if(FileUtils2.isFileExist(data.path)){
            data.path
        }else if(FileUtils2.isFileExist(loadPath)){
            loadPath
        }else{
            data.urlWithScenes
        }
        PictorialLog.logInfo(logTag,"[setBitmapWithGlide] imageId: " + data.imageId
                + " groupId " +data.groupId + "  url: " + showPath + " ")
        Glide.with(context).load(showPath)
            .priority(Priority.IMMEDIATE).diskCacheStrategy(DiskCacheStrategy.ALL)
            .placeholder(R.drawable.large_image_loading_bg)
            .dontAnimate()
            .into(themeImageView!!)
    }

    fun showFirstBitmap(firstBitmap: Bitmap) {
        // Sets the bitmap directly with no Glide request; a later Glide load into the same view
        // replaces it.
        themeImageView?.setImageBitmap(firstBitmap)
    }
}
