/*
 * A full-screen, non-cancelable DialogFragment base for activity card-collection popups. Picture
 * data comes from the fragment arguments, and the activity detail and the user's collected record
 * are derived lazily from it. Subclass hooks from CollectDialogLayout supply the layout, texts,
 * dialog type and extra content. onCreateView inflates the layout and binds colours, icons and
 * texts; onViewCreated adjusts padding and insets, shows the blur background and fades in.
 * dismiss() fades the content and blur out before the real dismissal, and onDismiss then runs the
 * registered callback, while a show statistic fires once the dialog appears.
 */
package com.heytap.pictorial.slidepicture.slide.ui.collect

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.garberex.appcompat.button.COUIButton
import com.heytap.pictorial.common.PictorialLog
import com.heytap.pictorial.common_ui.utils.DensityUtils
import com.heytap.pictorial.common_ui.utils.LayoutUtils
import com.heytap.pictorial.common_ui.utils.NavigationBarHelper
import com.heytap.pictorial.core.bean.ActivityDetailInfo
import com.heytap.pictorial.core.bean.ActivityUserCollectRecord
import com.heytap.pictorial.core.bean.BasePictorialData
import com.heytap.pictorial.feature.slide.ui.widget.titlebox.commonview.HorizontalImageView
import com.heytap.pictorial.slidepicture.R
import com.heytap.pictorial.stats.units.category10000.CollectPopWindowShowUnit
import com.heytap.pictorial.utils.ABCInfoManager
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.asScheduler
import org.json.JSONObject
import support.isContextAlive
import java.util.concurrent.Callable
import kotlin.reflect.full.primaryConstructor

abstract class ActivityDialogBaseFragment : DialogFragment(), CollectDialogLayout {

    /**
     * Read lazily from the "pictorial_data" argument; stays null when the fragment has no
     * arguments.
     */
    val pictorialData: BasePictorialData? by lazy {
        arguments?.getParcelable("pictorial_data")
    }

    val activityDetail: ActivityDetailInfo? by lazy {
        pictorialData?.group?.activityDetailInfo
    }

    val userRecord: ActivityUserCollectRecord? by lazy {
        ActivityCollectUserInfoUtils.getUserCollectRecord()
    }

    /**
     * True when there is no user record, or when the record holds no collected groups for this
     * card set; a missing cardSetId falls back to an empty id for the lookup.
     */
    val isNotCollected: Boolean by lazy {
        val userRecord = userRecord
        val collected = userRecord?.getUserCollectedGroup(activityDetail?.activityCardSetInfo?.cardSetId ?: "")
        collected.isNullOrEmpty()
    }

    /**
     * Set on the first dismiss() call so that repeated calls while the exit animation runs return
     * early instead of restarting it.
     */
    private var dismissing: Boolean = false
    val isDismissing: Boolean
        get() = dismissing
    private var dismissCallback: (() -> Unit)? = null
    /**
     * Makes the enter animation play only once per fragment instance, even if onViewCreated runs
     * again.
     */
    private var entered = false

    companion object {

        /**
         * Builds the statistic unit through its primary constructor by reflection, fills it from
         * the fragment's data and fires it. Any exception is caught into the Result and logged, so
         * a failed statistic never reaches the caller.
         */
        private fun fireStat(fragment: ActivityDialogBaseFragment) = runCatching {
            CollectPopWindowShowUnit::class.primaryConstructor?.call()?.also {
                it.initStatIdAndCategory()
                it.groupid = fragment.pictorialData?.groupId
                it.id = fragment.pictorialData?.imageId
                it.activity_id = fragment.activityDetail?.activityInfo?.activityId
                it.cards_id = fragment.activityDetail?.activityCardSetInfo?.cardSetId
                it.new_show_num = ABCInfoManager.getInstance().getAbcByImageId(fragment.pictorialData?.imageId)
                it.type = fragment.getDialogType()
            }?.fire()
        }.onFailure {
            PictorialLog.logError("ModelStat", "[ModelStat] fireStat throws exception due to ${it.message}")
        }

        private fun fireShowStat(fragment: ActivityDialogBaseFragment, dialog: DialogInterface) {
            // On the main thread the work moves to an IO scheduler through FireStatTask; on any
            // other thread fireStat runs directly.
            if (Looper.getMainLooper() == Looper.myLooper()) {// 是主线程，分发到IO线程
                Single.fromCallable(FireStatTask(fragment))
                    .subscribeOn(Dispatchers.IO.asScheduler())
                    .subscribe()
            } else { //不是主线程，直接发送
                fireStat(fragment)
            }
        }

        /**
         * Zeroes this layout's bottom margin on each inset dispatch and hands the insets back
         * unchanged; the view argument is not used.
         */
        private fun LinearLayout.resetBottomMargin(view: View, insets: WindowInsetsCompat): WindowInsetsCompat {
            val params = layoutParams as ViewGroup.MarginLayoutParams
            params.bottomMargin = 0
            this.layoutParams = params
            return insets
        }
    }

    /**
     * Wraps fireStat as a Callable so Single.fromCallable can run it; the returned Result is
     * non-null, so the Single does not fail on a null value.
     */
    private class FireStatTask(val fragment: ActivityDialogBaseFragment) : Callable<Result<Unit?>> {
        override fun call(): Result<Unit?> {
            return fireStat(fragment)
        }
    }

    /**
     * Runs showDialog only while the activity is alive and the manager has not saved its state; an
     * IllegalStateException that still escapes is logged and swallowed.
     */
    fun showSafely(activity: FragmentActivity?, fragmentManager: FragmentManager, showDialog: () -> Unit) {
        try {
            if (activity.isContextAlive() && !fragmentManager.isStateSaved) {
                showDialog.invoke()
            }
        } catch (e: IllegalStateException) {
            PictorialLog.logVerbose("ActivityDialogBaseFragment", "showDialog IllegalStateException")
        }
    }

    private fun bindIconImages(rootView: View) {

        // Collected groups for the current card set, or an empty list when there is no record.
        val groups = userRecord?.getUserCollectedGroup(activityDetail?.activityCardSetInfo?.cardSetId ?: "") ?: listOf()

        val iconImages = rootView.findViewById<HorizontalImageView>(R.id.icon_images)
        // The count and the last argument depend on the dialog type: type 0 with 4 collected
        // groups passes (4, four URLs, 2), and any other type passes (Int.MAX_VALUE, the URLs, 3).
        iconImages?.setImages(when(getDialogType()) {
            0 -> groups.size
            else -> Int.MAX_VALUE
        }, groups.map { it.cropImageUrl }.toTypedArray(), when (getDialogType()) {
            0 -> 2
            else -> 3
        })
    }

    private fun bindJumpButton(rootView: View) {
        val jumpButton = rootView.findViewById<COUIButton>(R.id.main_dialog_jump_button)
        jumpButton?.text = getButtonText()
    }

    private fun bindTexts(rootView: View) {

        // With no card set name, the subtitle is left empty and its split image is hidden.
        rootView.findViewById<TextView>(R.id.main_dialog_sub_title_config_part)?.let { conTent ->
            val subTitle = activityDetail?.activityCardSetInfo?.cardSetName ?: ""
            conTent.text = subTitle
            if (subTitle.isEmpty()) {
                rootView.findViewById<ImageView>(R.id.main_dialog_sub_title_split)?.visibility = View.GONE
            }
        }

        rootView.findViewById<TextView>(R.id.main_dialog_title)?.text = getTitleText()

        rootView.findViewById<TextView>(R.id.main_dialog_desc)?.text = getContentText()
    }

    private fun applyDialogBackground(rootView: View) {
        rootView.context?.let { context ->
            val colorString = activityDetail?.activityCardSetInfo?.cardColor ?: ""
            // Resource defaults, used whenever the JSON colour config is missing or cannot be
            // parsed.
            var openStart = context.getColor(R.color.activity_dialog_color_start_default)
            var openEnd = context.getColor(R.color.activity_dialog_color_end_default)
            var btn = context.getColor(R.color.activity_dialog_color_button_bg_default)
            var text = context.getColor(R.color.activity_dialog_color_text_default)
            // Colours are assigned one after another, so a failure keeps the ones already parsed.
            // For example, if popupButtonColor is malformed, the top and bottom colours come from
            // the JSON while the button and text colours stay at their defaults.
            runCatching {
                val colors = JSONObject(colorString)
                openStart = Color.parseColor(colors.optString("popupTopColor"))
                openEnd = Color.parseColor(colors.optString("popupBottomColor"))
                btn = Color.parseColor(colors.optString("popupButtonColor"))
                text = Color.parseColor(colors.optString("popupWordColor"))
            }.onFailure {
                PictorialLog.logVerbose("ActivityDialogBaseFragment", "setDialogBackground, on failure: ${it.message}")
            }

            val gradientDrawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM,
                intArrayOf(openStart, openEnd)
            )
            gradientDrawable.setCornerRadius(DensityUtils.dpToPx(context, 24.0f).toFloat())
            gradientDrawable.gradientType = GradientDrawable.LINEAR_GRADIENT
            rootView.findViewById<View>(R.id.main_dialog_layout)?.background = gradientDrawable
            // The button text reuses the gradient's bottom colour, and the button fill uses the
            // button colour.
            rootView.findViewById<COUIButton>(R.id.main_dialog_jump_button)?.setTextColor(openEnd)
            rootView.findViewById<COUIButton>(R.id.main_dialog_jump_button)?.setDrawableColor(btn)
            rootView.findViewById<TextView>(R.id.main_dialog_sub_title_config_part)?.setTextColor(text)
            rootView.findViewById<TextView>(R.id.main_dialog_sub_title_fix_part)?.setTextColor(text)
            rootView.findViewById<TextView>(R.id.main_dialog_title)?.setTextColor(text)
            rootView.findViewById<TextView>(R.id.main_dialog_desc)?.setTextColor(text)
        }
    }

    fun setDismissCallback(callback: () -> Unit) {
        dismissCallback = callback
    }

    override fun dismiss() {
        if (!dismissing) {
            dismissing = true
        } else {
            return
        }

        // The window's content frame is the view that is faded out; its parent is the view that
        // holds the blur.
        val contentView = this.dialog?.window?.findViewById<FrameLayout>(android.R.id.content)
        PictorialLog.logInfo("ActivityDialogBaseFragment", "dismiss, do exit animation")
        // Without a content view there is nothing to animate, so the dialog closes at once.
        contentView ?: run {
            super.dismiss()
            return
        }
        val fadeOut = AnimationUtils.loadAnimation(contentView.context, R.anim.dialog_anim_fade_out)
        fadeOut.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {}

            // The real dismissal waits until the fade-out ends.
            override fun onAnimationEnd(p0: Animation?) {
                onExitAnimationEnd(this@ActivityDialogBaseFragment)
            }

            override fun onAnimationRepeat(p0: Animation?) {}
        })
        contentView.startAnimation(fadeOut)
        val blurView = contentView.parent as? View
        blurView?.startAnimation(AnimationUtils.loadAnimation(contentView.context, R.anim.dialog_blur_anim_fade_out))
    }

    private fun onExitAnimationEnd(fragment: ActivityDialogBaseFragment) {
        fragment.dismissSuper()
    }

    /**
     * Allows state loss because the animation can finish after the host has saved its state, when
     * a plain dismiss would throw.
     */
    private fun dismissSuper() {
        super.dismissAllowingStateLoss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the dialog a full-screen theme with no action bar; the host activity's decor view
        // is also set to fit system windows.
        setStyle(STYLE_NORMAL, R.style.AppBaseTheme_NoActionBar_FullScreen)

        val decorView = activity?.window?.decorView ?: return
        decorView.fitsSystemWindows = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        if (activity.isContextAlive()) {
            dialog.window?.setNavigationBarColor(Color.TRANSPARENT)
        }
        // Back presses and outside taps do not close the dialog, so closing goes through dismiss()
        // and its exit animation.
        isCancelable = false
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        // The show statistic is sent only once the dialog is actually shown, not when it is
        // created.
        dialog.setOnShowListener { di -> fireShowStat(this, di) }
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The background and colours are applied before the icons, texts and button are bound;
        // bindContent runs last so a subclass can fill its own views.
        val rootView = inflater.inflate(getLayout(), container, false)
        applyDialogBackground(rootView)
        bindIconImages(rootView)
        onRootViewDismissed(rootView)
        bindJumpButton(rootView)
        bindTexts(rootView)
        bindContent(rootView)
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // Makes sure the dialog window is closed when the fragment is destroyed.
        dialog?.dismiss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, including the immediate path taken when there is no content
        // view.
        dismissCallback?.invoke()
    }

    override fun onStart() {
        super.onStart()
        // Set in onStart, when the dialog window exists, so the dialog fills the whole screen.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val parent = view.parent as? FrameLayout
        parent?.let { fll ->
            val padding = fll.context.resources.getDimensionPixelSize(R.dimen.activity_dialog_top_padding)
            val contentPaddingLeft = fll.paddingLeft
            val contentPaddingRight = fll.paddingRight
            val contentPaddingBottom = fll.paddingBottom
            fll.setPadding(
                contentPaddingLeft,
                padding,
                contentPaddingRight,
                contentPaddingBottom
            )

            // Immersive flags are applied only when the navigation bar is shown for this context.
            if (!NavigationBarHelper.isNavigationBarHiddenFor(fll.context)) {
                LayoutUtils.setImmersiveFlags(dialog?.window!!)
            }

            (fll.parent as? LinearLayout)?.let { ll ->
                ViewCompat.setOnApplyWindowInsetsListener(ll, { v, insets ->
                    ll.resetBottomMargin(v, insets)
                })
            }
        }
        // The blur background is set up on every view creation, before the one-time enter
        // animation.
        ActivityCollectDialogUtils.showBlurBackground(activity?.window?.decorView, view)

        val parentFrameLayout = view.parent as? FrameLayout
        // The content container fades in and its parent, which holds the blur, fades in alongside
        // it.
        if (!entered) {
            PictorialLog.logInfo("ActivityDialogBaseFragment", "onViewCreated, do enter animation")
            val fadeIn = AnimationUtils.loadAnimation(view.context, R.anim.dialog_anim_fade_in)
            val blurFadeIn = android.view.animation.AnimationUtils.loadAnimation(view.context, R.anim.dialog_blur_anim_fade_in)
            parentFrameLayout?.startAnimation(fadeIn)
            val blurView = parentFrameLayout?.parent as? View
            blurView?.startAnimation(blurFadeIn)
            entered = true
        }
    }
}
