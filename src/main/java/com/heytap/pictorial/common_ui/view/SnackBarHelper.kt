/*
 * Builds two kinds of snack bar from inflated layouts: a custom one with a link icon, a title, two
 * buttons and a close control, and a normal one with a title and two coloured buttons. getLinkIcon
 * picks the icon from the LinkItem's type and URL. isTextTruncated decides whether the custom
 * layout's top margins grow to fit a long title. Each builder keeps click flags in local variables
 * shared by the button listeners and the lambda passed to g, so that lambda can report which
 * control was used. The configured COUICustomSnackBar is returned to the caller.
 */
package com.heytap.pictorial.common_ui.view

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import com.garberex.appcompat.snackbar.COUICustomSnackBar
import com.garberex.appcompat.snackbar.b_2
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.R
import com.heytap.pictorial.common_ui.utils.DensityUtils
import com.heytap.pictorial.common_ui.utils.TopViewUtil
import com.heytap.pictorial.core.bean.LinkItem
import com.heytap.pictorial.core.bean.LinkType
import com.heytap.pictorial.utils.PackageUtils
import h5.applyStyle
import support.isContextAlive

object SnackBarHelper {

    /**
     * A null linkItem gives a null icon, because run is never entered. After the type switch, one
     * URL prefix can still replace the icon the type chose.
     */
    fun getLinkIcon(context: Context, linkItem: LinkItem?): Drawable? {

        var icon: Drawable? = linkItem?.run {

            when (linkItem.type) {

                LinkType.DEEPLINK -> {
                    // Takes the package from the deep link, then the icon half of the
                    // icon-and-label pair. The icon stays null if no package or pair is found.
                    PackageUtils.getPkgNameByDeepLink(linkItem.url)?.let { pkgName ->
                        PackageUtils.getAppIconAndLabel(pkgName)?.first
                    }
                }

                LinkType.PACKAGE_NAME -> {
                    // A package that is not installed gets the default icon; a null url gives
                    // a null icon.
                    url?.let {
                        try {
                            context.packageManager.getApplicationIcon(it)
                        } catch (e: PackageManager.NameNotFoundException) {
                            AppCompatResources.getDrawable(context, R.drawable.default_app_icon)
                        }
                    }
                }

                LinkType.QUICK_APP -> {
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.quick_app_icon
                    )
                }

                LinkType.WECHAT, LinkType.WECHAT_NATIVE -> {
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.wechat_friends_icon
                    )
                }

                else -> {
                    AppCompatResources.getDrawable(
                        context,
                        R.drawable.default_app_icon
                    )
                }
            }
        }

        // Runs after the type switch, so a URL with this prefix overrides any type's icon. It does
        // so only when the checked package's version code is 50600 or more; below that, the type's
        // icon is kept.
        if (linkItem?.url?.startsWith("heytapswan://swan") == true) {
            if (PackageUtils.getAppVersionCode("com.nearme.instant.platform") >= 50600L
            ) {
                icon = AppCompatResources.getDrawable(
                    context,
                    R.drawable.smart_app_icon
                )
            }

        }

        return icon
    }

    /**
     * Params that are null leave the view untouched. Assigning the params back makes the view pick
     * up the new top margin.
     */
    fun setTopMargin(view: View, marginTop: Int) {

        val layoutParams = view.layoutParams

        if (layoutParams != null) {
            // Assumes the view's parent uses MarginLayoutParams or a subclass of it.
            val marginLayoutParams = layoutParams as ViewGroup.MarginLayoutParams
            marginLayoutParams.topMargin = marginTop
            view.layoutParams = marginLayoutParams
        }
    }


    fun createCustomSnackBar(
        view: View,
        linkItem: LinkItem?,
        title: String?,
        confirmText: String,
        confirmCallback: (() -> Unit)?,
        cancelText: String,
        cancelCallback: (() -> Unit)?,
        closeCallback: ((isClose: Boolean, hasClickBtn: Boolean) -> Unit)?,
        duration: Int,
    ): COUICustomSnackBar {
        // These flags are captured by the click listeners below and read later by the lambda
        // passed to g. They start false so that a bar ended without any click reports (false,
        // false).
        var hasClickClose = false
        var hasClickBtn = false

        val inflater = LayoutInflater.from(view.context)
        val customView = inflater.inflate(R.layout.delay_open_custom_snackbar, null)
        val appIcon = customView.findViewById<ImageView>(R.id.app_icon)
        val titleText = customView.findViewById<TextView>(R.id.title)
        val delayOpen = customView.findViewById<TextView>(R.id.delay_open)
        delayOpen.applyStyle()
        val unlockOpen = customView.findViewById<TextView>(R.id.unlock_open)
        unlockOpen.applyStyle()
        val closeRoot = customView.findViewById<ViewGroup>(R.id.close_root)
        TouchFeedbackHelper().setupTouchFeedbackWithClickArea(closeRoot)

        // Measures the title with the TextView's own paint against the max-width dimension. For
        // example, a 30-character title of which only 24 characters fit returns true.
        val isTruncated: Boolean = isTextTruncated(titleText.paint, title,
            customView.context.resources.getDimension(R.dimen.snack_bar_title_max_width))
        // A truncated title wraps, so the icon, title and left button are pushed down by 20, 16
        // and 9 dp.
        if (isTruncated) {
            setTopMargin(
                appIcon,
                DensityUtils.dpToPx(view.context, 20f)
            )
            setTopMargin(
                titleText,
                DensityUtils.dpToPx(view.context, 16f)
            )
            setTopMargin(
                delayOpen,
                DensityUtils.dpToPx(view.context, 9f)
            )
        }
        // The icon may be null, for example for a deep link with no resolvable package, which
        // leaves the ImageView empty.
        appIcon.setImageDrawable(
            getLinkIcon(view.context, linkItem)
        )
        titleText.text = title
        // The cancel text goes on the delay_open view and the confirm text on unlock_open, and
        // each listener below follows the same pairing.
        delayOpen.text = cancelText
        unlockOpen.text = confirmText
        val snackBar = b_2().p(view)
            .o(view.context.resources.getDimensionPixelSize(com.support.nearx.R.dimen.coui_snack_bar_max_width))
            .i(ViewGroup.LayoutParams.WRAP_CONTENT)
            .n(4)
            .f(customView)
            .m(
                customView.context.resources.getDimensionPixelSize(R.dimen.snack_bar_margin_custom_bottom)
            ).k(false)
            .g {
                // The lambda does nothing once the view's context is no longer alive, so
                // closeCallback is skipped in that case.
                if (view.context.isContextAlive()) {
                    TopViewUtil.removeView(view)
                    closeCallback?.invoke(hasClickClose, hasClickBtn)
                }
            }.j(true).d(
                duration
            ).e()
        // 按钮
        delayOpen.setOnClickListener {
            // The flag is set before the caller's callback and before f(), so the lambda passed to
            // g already sees hasClickBtn as true whenever it runs after this.
            hasClickBtn = true
            cancelCallback?.invoke()
            snackBar.f()
        }
        unlockOpen.setOnClickListener {
            hasClickBtn = true
            confirmCallback?.invoke()
            snackBar.f()
        }

        // 关闭按钮
        closeRoot.setOnClickListener {
            PictorialLog.logInfo("PicLockStartAppSnackBar", "showCustomSnackBar close click")
            // Only the close control sets hasClickClose; the two buttons leave it false.
            hasClickClose = true
            snackBar.f()
        }

        // Clears the snack bar's own background drawable before j() is called and the bar is
        // returned.
        snackBar.background = null
        snackBar.j()
        return snackBar
    }

    fun createNormalSnackBar(
        view: View,
        title: String?,
        confirmText: String,
        confirmColor: Int,
        confirmCallback: (() -> Unit)?,
        cancelText: String,
        cancelColor: Int,
        cancelCallback: (() -> Unit)?,
        dismissCallback: (hasClickBtn: Boolean) -> Unit,
        duration: Int,
    ): COUICustomSnackBar {
        // Unlike the custom bar, there is no icon, no close control and no truncation check, and
        // the caller supplies the button text colours.
        var hasClickBtn = false

        val inflater = LayoutInflater.from(view.context)
        val customView = inflater.inflate(R.layout.delay_open_normal_snackbar, null)
        val titleText = customView.findViewById<TextView>(R.id.title)
        val delayOpen = customView.findViewById<TextView>(R.id.delay_open)
        delayOpen.applyStyle()
        val unlockOpen = customView.findViewById<TextView>(R.id.unlock_open)
        unlockOpen.applyStyle()

        titleText.text = title
        delayOpen.text = cancelText
        delayOpen.setTextColor(cancelColor)
        unlockOpen.text = confirmText
        unlockOpen.setTextColor(confirmColor)
        val snackBar = b_2().p(view)
            .o(view.context.resources.getDimensionPixelSize(com.support.nearx.R.dimen.coui_snack_bar_max_width))
            .n(4)
            .m(
                customView.context.resources.getDimensionPixelSize(R.dimen.snack_bar_margin_normal_bottom)
            ).f(customView)
            .g {
                // Unlike the custom bar, this lambda has no context-alive check, and
                // dismissCallback is non-null, so it is always invoked whenever the lambda runs.
                PictorialLog.logDebug("PicLockStartAppSnackBar", "dismissListener hasClickBtn $hasClickBtn")
                TopViewUtil.removeView(view)
                dismissCallback(hasClickBtn)
            }.j(true).d(
                duration
            ).e()

        // 按钮
        delayOpen.setOnClickListener {
            hasClickBtn = true
            cancelCallback?.invoke()
            snackBar.f()
        }
        unlockOpen.setOnClickListener {
            hasClickBtn = true
            confirmCallback?.invoke()
            snackBar.f()
        }

        snackBar.background = null
        snackBar.j()

        return snackBar
    }

    /**
     * 判断文本在给定宽度内是否显示不全
     * @param paint  传入的画笔对象
     * @param text 需要计算的文本字符串
     * @param availableWidth 可用的文本宽度
     */
    fun isTextTruncated(paint: Paint, text: String?, availableWidth: Float): Boolean {
        // Null, empty or whitespace-only text, or a width of zero or less, counts as not
        // truncated.
        if (text.isNullOrBlank() || availableWidth <= 0) {
            return false
        }
        // breakText counts how many leading characters fit within availableWidth. With 12
        // characters of which 10 fit, 10 < 12 returns true; if all 12 fit, it returns false.
        val countForWidth = paint.breakText(text, true, availableWidth, null)
        return countForWidth < text.length
    }

}
