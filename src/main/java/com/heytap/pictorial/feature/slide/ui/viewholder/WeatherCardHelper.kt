/*
 * Binds a pictorial item's weather operation card and drives its animated weather view. The texts
 * come from the group's weatherCard data. The center gradient and the flat mask are both derived
 * from the item's weatherCardColor, using two alpha keys. initWeatherAnimationBitmap hands the
 * animation view a wallpaper bitmap and attaches it to its container on first use. updateEffect
 * then sets an effect type and wind level, plus the time of day and a random wind direction. Apart
 * from the shared Random, the helper holds no state; the caller passes in every view.
 */
package com.heytap.pictorial.feature.slide.ui.viewholder

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Build
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.heytap.pictorial.application.BaseApplication
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.ColorUtil
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.slide.R
import com.oplus.weathereffect.AdditionInfo
import com.oplus.weathereffect.WeatherTextureView
import com.oplus.weathereffect.WindLevel
import weather.TimeInfo
import java.time.LocalTime
import java.util.Calendar
import java.util.Random

object WeatherCardHelper {

    private const val TAG = "WeatherCardHelper"

    /**
     * These are the alpha parts passed to ColorUtil.replaceAlphaInColor. The start key sets the
     * gradient's top, and the end key sets both the gradient's bottom and the whole flat mask.
     */
    private const val startColorKey = "00"
    private const val endColorKey = "B3"

    /**
     * Shared by every updateEffect call and used only to pick the wind direction.
     */
    private val random = Random()

    /**
     * 天气名称对应的天气效果类型与风力等级
     */
    val weatherLevels = mapOf(
        "雨" to (2 to WindLevel.LIGHT),
        "阵雨" to (2 to WindLevel.LIGHT),
        "局部阵雨" to (2 to WindLevel.LIGHT),
        "小阵雨" to (2 to WindLevel.LIGHT),
        "强阵雨" to (2 to WindLevel.LIGHT),
        "小雨" to (2 to WindLevel.LIGHT),
        "小到中雨" to (2 to WindLevel.MIDDLE),
        "中雨" to (2 to WindLevel.MIDDLE),
        "中到大雨" to (2 to WindLevel.HEAVY),
        "大雨" to (3 to WindLevel.HEAVY),
        "大到暴雨" to (3 to WindLevel.HEAVY),
        "暴雨" to (4 to WindLevel.HEAVY),
        "大暴雨" to (4 to WindLevel.HEAVY),
        "特大暴雨" to (4 to WindLevel.HEAVY),
        "雷阵雨" to (5 to WindLevel.HEAVY),
        "雷阵雨伴冰雹" to (5 to WindLevel.HEAVY),

        "雪" to (6 to WindLevel.LIGHT),
        "阵雪" to (6 to WindLevel.LIGHT),
        "局部阵雪" to (6 to WindLevel.LIGHT),
        "小雪" to (6 to WindLevel.LIGHT),
        "小到中雪" to (6 to WindLevel.MIDDLE),
        "中雪" to (7 to WindLevel.MIDDLE),
        "大雪" to (7 to WindLevel.HEAVY),
        "暴雪" to (8 to WindLevel.HEAVY),
        "暴风雪" to (8 to WindLevel.HEAVY),

        "雷电" to (5 to WindLevel.HEAVY),
        "雷暴" to (5 to WindLevel.HEAVY)
    )

    /**
     * 绑定天气相关卡片数据
     */
    @JvmStatic
    @SuppressLint("SetTextI18n")
    fun bindWeatherCard(
        tvWeatherTemperatureHigh: TextView?,
        tvWeatherTemperatureLow: TextView?,
        tvWeatherLocation: TextView?,
        tvWeatherTime: TextView?,
        tvWeatherName: TextView?,
        tvWeatherContent: TextView?,
        tvWeatherTitle: TextView?, data: BasePictorialData
    ) {
        // Any null link in this chain skips the whole block, so the views keep whatever text they
        // had before.
        data.group?.jsonData?.operationCardData?.weatherCard?.let {
            tvWeatherTemperatureHigh?.text = it.tempMax
            tvWeatherTemperatureLow?.text = it.tempMin
            tvWeatherLocation?.text = it.belongInfo
            PictorialLog.logInfo(TAG, "[setTitleAndContent] ${it.belongInfo}")
            // Null parts become empty strings, so date "5月1日" with a null week shows "5月1日 " with
            // a trailing space.
            tvWeatherTime?.text = (it.date ?: "") + " " + (it.week ?: "")
            tvWeatherName?.text = it.weatherName
            // The air-quality and dress indexes are joined with a full-width comma when both are
            // non-blank, so "良" and "舒适" give "良，舒适". One alone gives just that one, and neither
            // gives an empty text.
            var textContent = ""
            if (!it.aqIndex.isNullOrBlank()) {
                textContent = it.aqIndex ?: ""
            }
            if (!it.dressIndex.isNullOrBlank()) {
                textContent =
                    if (textContent.isNotEmpty()) "$textContent，${it.dressIndex}" else it.dressIndex ?: ""
            }
            tvWeatherContent?.text = textContent
            tvWeatherTitle?.text = it.cardTitle
        }
    }

    /**
     * 设置天气卡片中间图片的渐变背景
     */
    @JvmStatic
    fun setWeatherCenterMask(imageView: ImageView, data: BasePictorialData) {
        val weatherCardColor = data.cardColor?.weatherCardColor
        // A missing color returns here and leaves the existing background untouched.
        if (weatherCardColor.isNullOrEmpty()) return
        // Any exception from color conversion or the resource lookup is caught and logged, and the
        // background then stays as it was.
        runCatching {
            val startColor = ColorUtil.replaceAlphaInColor(weatherCardColor, startColorKey)
            val endColor = ColorUtil.replaceAlphaInColor(weatherCardColor, endColorKey)
            // replaceAlphaInColor can return null, so the background is set only when both colors
            // convert.
            if (startColor != null && endColor != null) {
                val colors = intArrayOf(startColor, endColor)
                val rectDrawable =
                    GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, colors)
                // The corner radius is read from application resources, not from the image view's
                // context.
                rectDrawable.cornerRadius = BaseApplication.instance.resources.getDimensionPixelOffset(R.dimen.weather_card_center_image_round_corner).toFloat()
                rectDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
                rectDrawable.shape = GradientDrawable.RECTANGLE
                imageView.background = rectDrawable
            }
        }.onFailure {
            PictorialLog.logDebug(TAG, "[setWeatherCenterMask] error: ${it.message}")
        }
    }

    /**
     * 设置天气卡片的纯色遮罩
     */
    @JvmStatic
    fun setWeatherMask(imageView: ImageView, data: BasePictorialData) {
        val weatherCardColor = data.cardColor?.weatherCardColor
        PictorialLog.logDebug(TAG, "[setWeatherMasK] weatherCardColor=$weatherCardColor")
        if (weatherCardColor.isNullOrEmpty()) return
        runCatching {
            // Unlike the center gradient, this color becomes the image content rather than the
            // background. It is set only when the conversion yields a non-null color.
            ColorUtil.replaceAlphaInColor(weatherCardColor, endColorKey)?.let { color ->
                val colorDrawable = ColorDrawable(color)
                imageView.setImageDrawable(colorDrawable)
            }
        }.onFailure {
            PictorialLog.logDebug(TAG, "[setWeatherMasK] error: ${it.message}")
        }
    }

    /**
     * 将bitmap设置到天气动画视图上，首次时把视图添加到容器中
     */
    fun initWeatherAnimationBitmap(
        bitmap: Bitmap?,
        weatherView: WeatherTextureView?,
        flWeatherRealBgRoot: FrameLayout?
    ) {
        PictorialLog.logDebug(
            TAG,
            "[initWeatherAnimationBitmap] mWeatherView.hash:${weatherView?.hashCode()}, isBitmapRecycled:${bitmap?.isRecycled}"
        )
        if (bitmap == null || weatherView == null) return
        // A view with no parent has not been attached yet. If the container is null, the view
        // still gets the bitmap but stays detached, so the next call takes this branch again.
        if (weatherView.parent == null) {
            // 第一次添加
            PictorialLog.logDebug(TAG, "[initWeatherAnimationBitmap] add WeatherTextureView")
            weatherView.apply {
                setWallpaperPreview(bitmap)
            }
            // Index 0 puts the weather view behind the container's other children.
            flWeatherRealBgRoot?.addView(weatherView, 0)
        } else {
            // 已经添加
            PictorialLog.logDebug(TAG, "[initWeatherAnimationBitmap] WeatherTextureView has been added")
            // 复用添加
            weatherView.wallpaperBitmap = bitmap
        }
    }

    /**
     * 按当前时间更新天气动画效果，风向随机
     */
    fun updateEffect(weatherView: WeatherTextureView?, effectType: Int, windLevel: WindLevel) {
        PictorialLog.logDebug(
            TAG,
            "[updateEffect] mWeatherView:${weatherView?.hashCode() ?: 0} mCurrentEffectType:$effectType, mCurrentWindLevel:$windLevel"
        )
        // Despite its name, this holds minutes since midnight in both branches. At 14:30:45, 52245
        // seconds / 60 gives 870, and 14 * 60 + 30 also gives 870.
        val nowSeconds = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val nowTime = LocalTime.now()
            nowTime.toSecondOfDay() / 60
        } else {
            val calendar = Calendar.getInstance()
            calendar.get(Calendar.HOUR_OF_DAY) * 60 + calendar.get(Calendar.MINUTE)
        }
        // Only the third argument changes between calls; the first two are fixed.
        val timeInfo = TimeInfo(
            360,
            1090,
            nowSeconds
        )

        val weatherAdditionInfo =
            AdditionInfo(windLevel, timeInfo, 0)
        // The direction is drawn anew on every call, so the same weather can blow left one time
        // and right the next.
        if (random.nextBoolean()) {
            weatherAdditionInfo.windDirection = AdditionInfo.WindDirection.RIGHTWIND
        } else {
            weatherAdditionInfo.windDirection = AdditionInfo.WindDirection.LEFTWIND
        }
        // effectType is passed as both the first and third argument. With a null view, nothing is
        // applied.
        weatherView?.updateWeather(effectType, weatherAdditionInfo, effectType)
    }

    /** Fills the weather card's texts, under the name the weather holder calls. */
    @JvmStatic
    fun applyWeatherTexts(
        tvWeatherTemperatureHigh: TextView?,
        tvWeatherTemperatureLow: TextView?,
        tvWeatherLocation: TextView?,
        tvWeatherTime: TextView?,
        tvWeatherName: TextView?,
        tvWeatherContent: TextView?,
        tvWeatherTitle: TextView?, data: BasePictorialData
    ) = bindWeatherCard(tvWeatherTemperatureHigh, tvWeatherTemperatureLow, tvWeatherLocation, tvWeatherTime, tvWeatherName, tvWeatherContent, tvWeatherTitle, data)
}
