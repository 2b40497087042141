/*
 * Fills an item card's app-name label, icon view and background from the item's bottom link.
 * loadUIInfo does its work on an IO dispatcher. When findDeepLinkApp resolves the deep link to an
 * installed activity, that app's label and icon are used, and a two-colour vertical gradient is
 * built from the icon's dominant hue. All three are then posted to the main thread. Otherwise the
 * item's display title is shown, and Glide loads the media icon; once the image arrives, the
 * background is recoloured from it. Only bitmap and adaptive icons can be sampled, and anything
 * else falls back to a fixed teal gradient.
 */
package com.heytap.pictorial.feature.slide.utils

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.AdaptiveIconDrawable
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.net.Uri
import android.os.Build
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.content.res.AppCompatResources
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.BaseActivity
import com.heytap.pictorial.common_ui.utils.ColorUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.slide.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Holds no state; every function lives in the companion object.
 */
class AppDirectDisplayUtil {

    companion object {

        /**
         * Returns the label and icon of the first activity that can handle the bottom link. It
         * returns null when the link is absent or not DEEPLINK, when nothing resolves, or when the
         * lookup throws.
         */
        private fun findDeepLinkApp(
            context: Context,
            data: BasePictorialData
        ): Pair<String, Drawable>? {
            val bottomLinkPair = data.bottomLinkPair
            if (bottomLinkPair?.type == LinkType.DEEPLINK) {
                val uri = Uri.parse(bottomLinkPair?.url)
                val intent = Intent()
                intent.data = uri
                // Only web schemes get ACTION_VIEW. Any other scheme is queried with no action, so
                // matching relies on the data URI alone.
                if (uri.scheme == "http" || uri.scheme == "https") {
                    intent.action = Intent.ACTION_VIEW
                }
                // Any Throwable from the query or from loading the label or icon is swallowed, and
                // the function falls through to null.
                try {
                    val list = context.packageManager
                        .queryIntentActivities(intent, PackageManager.GET_ACTIVITIES)
                    if (list.isNotEmpty()) {
                        // Only the first entry is used, in the order PackageManager returns the
                        // list.
                        val appName = list[0].loadLabel(context.packageManager).toString()
                        val appIcon = list[0].loadIcon(context.packageManager)
                        return Pair(appName, appIcon)
                    }
                } catch (ignore: Throwable) {
                }
            }
            return null
        }

        /**
         * Builds the card background from an icon. A null bitmap, from a null or unsupported
         * drawable, gives the fixed teal pair.
         */
        private fun createBackgroundGradient(drawable: Drawable?): GradientDrawable {
            val bitmap = drawableToBitmap(drawable)
            PictorialLog.logDebug(
                "AppDirectDisplayUtil",
                "[getBackgroundGradientDrawable],bitmap is null ?=${bitmap == null}"
            )
            if (bitmap != null) {
                // Top and bottom colors share the dominant hue with fixed saturation, differing in brightness
                val stagePalette = ColorUtil.extractDominantColor(bitmap)
                // Only the hue of the first palette colour survives. For pure red, the top is
                // HSV(0,0.57,0.75), about RGB(191,82,82), and the bottom is HSV(0,0.57,0.55),
                // about RGB(140,60,60), so the top stop is the lighter one.
                val gradintColors = IntArray(2)
                val hsv = FloatArray(3)
                Color.colorToHSV(stagePalette[0], hsv)
                hsv[1] = 0.57f
                hsv[2] = 0.75f
                gradintColors[0] = Color.HSVToColor(hsv)
                val hsvBottom = FloatArray(3)
                Color.colorToHSV(stagePalette[0], hsvBottom)
                hsvBottom[1] = 0.57f
                hsvBottom[2] = 0.55f
                gradintColors[1] = Color.HSVToColor(hsvBottom)
                return createGradientDrawable(gradintColors)
            } else {
                // These two teal stops follow the same lighter-top, darker-bottom pattern as the
                // derived pair.
                return createGradientDrawable(
                    intArrayOf(
                        Color.parseColor("#52BFB6"),
                        Color.parseColor("#3C8C86")
                    )
                )
            }
        }

        /**
         * Returns a BitmapDrawable's backing bitmap directly. On API 26 and later, an adaptive
         * icon is flattened into a square bitmap whose side is the s_38_dp dimension. Null or any
         * other drawable type returns null.
         */
        private fun drawableToBitmap(drawable: Drawable?): Bitmap? {
            val bitmap: Bitmap
            if (drawable is BitmapDrawable) {
                val bitmapDrawable =
                    drawable
                bitmap = bitmapDrawable.bitmap
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && drawable is AdaptiveIconDrawable) {
                // Flatten the adaptive icon's layers onto a fixed-size bitmap
                val layerDrawable =
                    LayerDrawable(arrayOf(drawable.background, drawable.foreground))
                val bitmapWidth = BaseApplication.getInstance().resources
                    .getDimensionPixelOffset(R.dimen.s_38_dp)
                val bitmapHeight = BaseApplication.getInstance().resources
                    .getDimensionPixelOffset(R.dimen.s_38_dp)
                bitmap = Bitmap.createBitmap(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888)
                val canvas = Canvas(bitmap)
                // Without bounds, the layer drawable has an empty rectangle and draws nothing onto
                // the canvas.
                layerDrawable.setBounds(0, 0, canvas.width, canvas.height)
                layerDrawable.draw(canvas)
            } else {
                return null
            }
            return bitmap
        }

        /**
         * Colours run top to bottom, in array order.
         */
        private fun createGradientDrawable(colors: IntArray?): GradientDrawable {
            val baseGradientDrawable =
                GradientDrawable(
                    GradientDrawable.Orientation.TOP_BOTTOM,
                    colors
                )
            baseGradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
            return baseGradientDrawable
        }

        /**
         * Null views are skipped individually. An Activity that is a BaseActivity supplies its
         * lifecycleScope, so the work is cancelled with it. Any other context gets a fresh IO
         * scope that is tied to no lifecycle.
         */
        fun loadUIInfo(
            context: Context,
            appName: TextView?,
            appIcon: ImageView?,
            rootView: ConstraintLayout?,
            data: BasePictorialData
        ) {

            val scope = if (context is BaseActivity) context.lifecycleScope else CoroutineScope(Dispatchers.IO)
            scope.launch(Dispatchers.IO) {
                // The package query and icon loading run off the main thread.
                val findDeepLinkResult = findDeepLinkApp(context, data)
                if (findDeepLinkResult != null) {
                    // The icon is converted to a bitmap twice, once inside
                    // createBackgroundGradient and once for the image view. If conversion yields
                    // null, the image view receives null and the background gets the teal
                    // fallback.
                    val backgroundGradientDrawable =
                        createBackgroundGradient(findDeepLinkResult.second)
                    val bitmap = drawableToBitmap(findDeepLinkResult.second)
                    // View updates are posted back to the main dispatcher as a child of the IO
                    // job.
                    launch(Dispatchers.Main) {
                        appIcon?.setImageBitmap(bitmap)
                        appName?.text = findDeepLinkResult.first
                        rootView?.background = backgroundGradientDrawable
                    }
                } else {
                    // No app handles the deep link: show the media's own title and icon instead
                    launch(Dispatchers.Main) {
                        // The title is set whenever appName exists. The Glide load and the
                        // background recolour happen only when both rootView and appIcon are
                        // non-null.
                        appName?.text = data.displayTitle
                        rootView?.let {
                            appIcon?.let {
                                // The default avatar serves as both placeholder and error image.
                                // DiskCacheStrategy.ALL caches the source and the transformed
                                // result.
                                Glide.with(context)
                                    .load(data.media?.icon)
                                    .placeholder(
                                        AppCompatResources.getDrawable(
                                            context,
                                            R.drawable.ic_media_default_avatar_new
                                        )
                                    )
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .error(
                                        AppCompatResources.getDrawable(
                                            context,
                                            R.drawable.ic_media_default_avatar_new
                                        )
                                    )
                                    .dontAnimate()
                                    .listener(object : RequestListener<Drawable> {
                                        override fun onLoadFailed(
                                            e: GlideException?,
                                            model: Any?,
                                            target: Target<Drawable>,
                                            isFirstResource: Boolean
                                        ): Boolean {
                                            PictorialLog.logError(
                                                "AppDirectDisplayUtil",
                                                "[onLoadFailed],error=${e?.message}"
                                            )
                                            // Returning false lets Glide go on and show the error
                                            // drawable in the target.
                                            return false
                                        }

                                        override fun onResourceReady(
                                            resource: Drawable,
                                            model: Any,
                                            target: Target<Drawable>,
                                            dataSource: DataSource,
                                            isFirstResource: Boolean
                                        ): Boolean {
                                            PictorialLog.logDebug(
                                                "AppDirectDisplayUtil",
                                                "[onLoadFailed],mainThread=${Thread.currentThread().name}," +
                                                        "resource=${resource == null}"
                                            )
                                            // The background is recoloured from the loaded image.
                                            // A loaded drawable that is neither a BitmapDrawable
                                            // nor an adaptive icon yields the teal fallback.
                                            if (resource != null) {
                                                val backgroundGradientDrawable =
                                                    createBackgroundGradient(resource)
                                                rootView?.background = backgroundGradientDrawable
                                            }
                                            // Returning false leaves Glide to place the resource
                                            // into the image view itself.
                                            return false
                                        }
                                    })
                                    .into(it)
                            }
                        }
                    }
                }
            }
        }
    }
}
