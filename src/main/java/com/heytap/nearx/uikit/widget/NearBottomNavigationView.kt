/*
 * A bottom navigation bar that picks one of three menu views from the nxNavigationType attribute
 * and fills it from a menu resource. Item actions come back through a menu callback, which either
 * fires the reselection listener or selects the item and then asks the selection listener. The
 * constructor wires a presenter between the MenuBuilder and the chosen menu view before any items
 * are inflated, then applies colors, sizes and background. Two alpha animators fade the whole bar
 * in or out on request. The presenter's state is saved and restored as a Bundle carried inside
 * SavedState.
 */
package com.heytap.nearx.uikit.widget

import android.annotation.SuppressLint
import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.Context
import android.content.res.ColorStateList
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView

import androidx.annotation.DrawableRes
import androidx.appcompat.view.SupportMenuInflater
import androidx.appcompat.view.menu.MenuBuilder
import androidx.customview.view.AbsSavedState

import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.internal.widget.DelegateFactory
import com.heytap.nearx.uikit.internal.widget.theme.ThemeConfig
import com.heytap.nearx.uikit.internal.widget.navigation.BottomNavigationMenuView
import com.heytap.nearx.uikit.internal.widget.navigation.EnlargeNavigationMenuView
import com.heytap.nearx.uikit.internal.widget.navigation.NavigationPresenter
import com.heytap.nearx.uikit.internal.widget.navigation.TabNavigationMenuView
import com.heytap.nearx.uikit.internal.widget.navigation.ToolNavigationLimits
import com.heytap.nearx.uikit.internal.widget.navigation.ToolNavigationMenuView

@SuppressLint("RestrictedApi")
open class NearBottomNavigationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.NearBottomNavigationViewStyle
) : FrameLayout(context, attrs, defStyleAttr) {
    /**
     * Start value of the fade-in and end value of the fade-out. It is read only in initAnimators,
     * so changing it after construction does not affect the existing animators.
     */
    private var minAlpha = 0f
    private val maxAlpha = 1f
    /**
     * Links menu and menuView. It is fully wired in init before inflateMenu can call
     * updateMenuView on it.
     */
    private val presenter: NavigationPresenter = NavigationPresenter()
    private val themeConfig: ThemeConfig =
        DelegateFactory.createThemeConfig() as ThemeConfig

    /**
     * Lazy, so the inflater is only built on the first inflateMenu call, which may happen inside
     * init.
     */
    private val menuInflater: MenuInflater by lazy {
        SupportMenuInflater(context)
    }


    private val menu: MenuBuilder

    private val menuView: BottomNavigationMenuView

    companion object {
        private val CHECKED_STATE_SET = intArrayOf(android.R.attr.state_checked)
        private val DISABLED_STATE_SET = intArrayOf(-android.R.attr.state_enabled)

        /**
         * Values accepted by setAnimationType: 1 starts the fade-in and 2 starts the fade-out.
         */
        private var fadeInType = 1
        private var fadeOutType = 2

        /**
         * Used when nxNavigationType is absent, which selects TabNavigationMenuView.
         */
        private var defaultNavigationType = 1

        private var layoutMode = 3

    }

    private var onItemSelectedListener: OnItemSelectedListener? = null
    private var onItemReselectedListener: OnItemReselectedListener? = null

    private var animatorListener: OnAnimatorListener? = null

    private var fadeInAnimator: Animator? = null
    private var fadeOutAnimator: Animator? = null

    init {
        // A FrameLayout skips onDraw by default; this turns drawing on for the bar itself.
        setWillNotDraw(false)

        val a = context.obtainStyledAttributes(
            attrs,
            R.styleable.NearBottomNavigationView,
            defStyleAttr,
            0
        )

        // 0 gives ToolNavigationMenuView, 1 gives TabNavigationMenuView, and any other value, for
        // example 2, gives EnlargeNavigationMenuView.
        val menuType =
            a.getInt(R.styleable.NearBottomNavigationView_nxNavigationType, defaultNavigationType)

        // Truncated to whole pixels. Only the Tab view receives it.
        val paddingSpace = a.getDimension(
            R.styleable.NearBottomNavigationView_nxNavigationIconTextSpace, 0f
        ).toInt()

        menu = ToolNavigationLimits(context)
        menuView = when (menuType) {
            0 -> ToolNavigationMenuView(context)
            1 -> TabNavigationMenuView(context)
            else -> EnlargeNavigationMenuView(context)
        }
        if (menuView is TabNavigationMenuView) {
            (menuView as TabNavigationMenuView).setNavigationIconTextSpace(paddingSpace)
        }

        // The menu view wraps its content and is centred in the bar. The same params object is
        // reused in addView at the end of init.
        val layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        layoutParams.apply {
            this.gravity = Gravity.CENTER
        }
        menuView.layoutParams = layoutParams

        // The presenter is given the view and layout mode, the view is given the presenter, and
        // the menu registers it. Only then does initForMenu run, and all of this happens before
        // any inflateMenu call.
        presenter.setMenuView(menuView)
        presenter.setLayoutMode(layoutMode)
        menuView.setPresenter(presenter)
        menu.addMenuPresenter(presenter)
        presenter.initForMenu(context, menu)
        // Children may draw outside this view's bounds and padding.
        clipChildren = false
        clipToPadding = false

        // Icon and text colors both fall back to the same selector resource when their attribute
        // is missing.
        val iconTintList = if (a.hasValue(R.styleable.NearBottomNavigationView_nxIconColor)) {
            a.getColorStateList(R.styleable.NearBottomNavigationView_nxIconColor)
        } else {
            resources.getColorStateList(R.color.nx_color_bottom_tool_navigation_item_selector)
        }
        menuView.iconTintList = iconTintList

        val textColor = if (a.hasValue(R.styleable.NearBottomNavigationView_nxTextColor)) {
            a.getColorStateList(R.styleable.NearBottomNavigationView_nxTextColor)
        } else {
            resources.getColorStateList(R.color.nx_color_bottom_tool_navigation_item_selector)
        }
        menuView.itemTextColor = textColor

        // The Tool type (0) uses the tool item height; every other type uses the shared navigation
        // item height.
        val itemHeight = when (menuType) {
            0 -> resources.getDimensionPixelSize(R.dimen.NXcolor_tool_navigation_item_height)
            else -> resources.getDimensionPixelSize(R.dimen.NXcolor_navigation_item_height)
        }

        val textSizeDefault =
            resources.getDimensionPixelSize(R.dimen.NXcolor_navigation_tip_text_size)

        val textSize = a.getDimensionPixelSize(
            R.styleable.NearBottomNavigationView_nxTextSize, textSizeDefault
        )
        val scaleValue = resources.configuration.fontScale
        // Without nxBackground, Tool items get a drawable background and the other types get
        // transparent.
        val backgroundRes = a.getResourceId(
            R.styleable.NearBottomNavigationView_nxBackground, when (menuType) {
                0 -> R.drawable.nx_color_bottom_tool_navigation_item_bg
                else -> android.R.color.transparent
            }
        )

        // Defaults are -1 for the tips type and 0 for the number. They reach the menu view only
        // when nxMenu is set, and only after inflation so the items exist.
        val tipsKey = a.getInteger(R.styleable.NearBottomNavigationView_nxTipsType, -1)
        val tipsValue = a.getInteger(R.styleable.NearBottomNavigationView_nxTipsNumber, 0)

        menuView.setItemTextSize(textSize)
        menuView.setItemHeight(itemHeight)
        menuView.setItemBackgroundRes(backgroundRes)

        if (a.hasValue(R.styleable.NearBottomNavigationView_nxMenu)) {
            inflateMenu(a.getResourceId(R.styleable.NearBottomNavigationView_nxMenu, 0))
            menuView.setTips(tipsValue, tipsKey)
        }
        // Recycled after the last attribute read; the TypedArray must not be used past this point.
        a.recycle()

        // A background already set from XML is kept; otherwise a default is applied per type (0
        // gets the tool drawable, others get white).
        val currentBackground = background
        when (menuType) {
            0 -> {
                if (currentBackground != null) {
                    background = currentBackground
                } else {
                    setBackgroundResource(R.drawable.nx_color_tool_navigation_view_bg)
                }
            }
            else -> {
                // Added before the menu view. With no gravity set, FrameLayout places it at the
                // top edge across the full width.
                this.addDivider(context)
                if (currentBackground != null) {
                    background = currentBackground
                } else {
                    setBackgroundResource(android.R.color.white)
                }
            }
        }

        menu.setCallback(object : MenuBuilder.Callback {
            override fun onMenuModeChange(menu: MenuBuilder) {

            }

            @SuppressLint("RestrictedApi")
            override fun onMenuItemSelected(menu: MenuBuilder, item: MenuItem): Boolean {
                // Reselection is detected only when a reselect listener is set and the id equals
                // the current selection; the action is then consumed with true. Without that
                // listener, a repeat tap goes through the normal select path.
                if (onItemReselectedListener != null && item.itemId == selectedItemId) {
                    onItemReselectedListener!!.onItemReselected(item)
                    return true
                }
                // The view switches selection before the listener is asked, so a listener
                // returning false does not undo it.
                menuView.selectItem(item)
                // The result is inverted: a listener returning true makes the callback return
                // false, and false makes it return true. With no listener the callback returns
                // false.
                onItemSelectedListener?.run {
                    return false.takeIf { onItemSelected(item) }?:true
                }
                return false
            }
        })
        initAnimators()
        addView(menuView, layoutParams)
    }

    /**
     * Both animators drive View.ALPHA of the whole bar linearly over the menu view's animation
     * duration. Only the end event reaches animatorListener, and cancelling an Android animator
     * also delivers onAnimationEnd.
     */
    private fun initAnimators() {
        fadeInAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, minAlpha, maxAlpha)
        fadeInAnimator!!.interpolator = LinearInterpolator()
        fadeInAnimator!!.duration = BottomNavigationMenuView.getAnimationDuration()
        fadeInAnimator!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                animatorListener?.onFadeInEnd()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })

        fadeOutAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, maxAlpha, minAlpha)
        fadeOutAnimator!!.interpolator = LinearInterpolator()
        fadeOutAnimator!!.duration = BottomNavigationMenuView.getAnimationDuration()
        fadeOutAnimator!!.addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                animatorListener?.onFadeOutEnd()
            }

            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
    }

    /**
     * An ImageView that shows the divider color at full width, with the shadow-height dimension as
     * its height.
     */
    private fun addDivider(context: Context) {
        val divider = ImageView(context)
        divider.setImageResource(R.color.NXcolor_navigation_divider)
        divider.layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            resources.getDimensionPixelSize(R.dimen.NXcolor_navigation_shadow_height)
        )
        addView(divider)

    }


    /**
     * Calling this again replaces the items rather than appending, because a non-empty menu and
     * the view's items are cleared first. Inflation runs while the presenter is set to suspended,
     * and then a single updateMenuView(true) follows.
     */
    fun inflateMenu(resId: Int) {
        presenter.setUpdateSuspended(true)
        if (menu.size() > 0) {
            menu.clear()
            menuView.clearMenuItems()

        }
        menuInflater.inflate(resId, menu)
        presenter.setUpdateSuspended(false)
        presenter.updateMenuView(true)
    }

    /**
     * This and the next two properties only forward to menuView; this class keeps no copy.
     */
    var itemBackgroundResource: Int
        get() = menuView.getItemBackgroundRes()
        set(@DrawableRes resId) {
            menuView.setItemBackgroundRes(resId)
        }

    var itemIconTintList: ColorStateList?
        get() = menuView.iconTintList
        set(tint) {
            menuView.iconTintList = tint
        }

    var itemTextColor: ColorStateList?
        get() = menuView.itemTextColor
        set(textColor) {
            menuView.itemTextColor = textColor
        }

    /**
     * A fixed limit from ToolNavigationLimits, not the number of items currently in the menu.
     */
    val maxItemCount: Int
        get() = ToolNavigationLimits.getMaxItemCount()

    fun getMenu(): Menu {
        return menu
    }

    /**
     * An unknown id is ignored. Otherwise the item action runs through the menu, so the callback
     * and listeners fire. If performItemAction returns false, the item is checked directly.
     */
    var selectedItemId: Int
        get() = menuView.getSelectedItemId()
        set(itemId) {
            val item = menu.findItem(itemId)
            if (item != null) {
                if (!menu.performItemAction(item, presenter, 0)) {
                    item.isChecked = true
                }
            }
        }

    /**
     * State of another type goes to super unchanged. For SavedState the bundle is expected to be
     * non-null, as written by onSaveInstanceState.
     */
    override fun onRestoreInstanceState(state: Parcelable) {
        if (state !is SavedState) {
            super.onRestoreInstanceState(state)
            return
        }
        super.onRestoreInstanceState(state.superState)
        menu.restorePresenterStates(state.bundle!!)
    }

    /**
     * When super returns no state, nothing is saved for the presenters either.
     */
    override fun onSaveInstanceState(): Parcelable? {
        val superState = super.onSaveInstanceState()
        superState?.let {
            val savedState = SavedState(superState)
            savedState.bundle = Bundle()
            menu.savePresenterStates(savedState.bundle)
            return savedState
        }
        return null
    }

    /**
     * Holds the super state plus the presenter bundle. writeToParcel writes the bundle after the
     * super state, and restoreBundle reads it in that same order.
     */
    class SavedState : AbsSavedState {
        var bundle: Bundle? = null

        constructor(superState: Parcel) : super(superState)

        constructor(source: Parcel, loader: ClassLoader) : super(source, loader) {
            restoreBundle(source, loader)
        }

        constructor(superState: Parcelable) : super(superState)

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<SavedState> = object : Parcelable.ClassLoaderCreator<SavedState> {
                override fun createFromParcel(parcel: Parcel, loader: ClassLoader): SavedState {
                    return SavedState(parcel, loader)
                }

                override fun createFromParcel(parcel: Parcel): SavedState {
                    return SavedState(parcel)
                }

                override fun newArray(size: Int): Array<SavedState?> {
                    return arrayOfNulls(size)
                }
            }
        }

        private fun restoreBundle(parcel: Parcel, loader: ClassLoader?) {
            // Reads with this class's own class loader.
            bundle = parcel.readBundle(this.javaClass.classLoader)
        }
        override fun writeToParcel(out: Parcel, flags: Int) {
            super.writeToParcel(out, flags)
            out.writeBundle(bundle)
        }
    }

    interface OnItemSelectedListener {
        fun onItemSelected(menu: MenuItem): Boolean
    }

    interface OnItemReselectedListener {
        fun onItemReselected(menu: MenuItem)
    }

    /**
     * Any type other than 1 or 2 is ignored. Starting one animator does not stop the other.
     */
    fun setAnimationType(type: Int) {
        when (type) {
            fadeInType -> {
                fadeInAnimator!!.start()
            }
            fadeOutType -> {
                fadeOutAnimator!!.start()
            }
        }
    }

    interface OnAnimatorListener {
        fun onFadeInEnd()
        fun onFadeOutEnd()
    }

    /**
     * Has an effect only when the Enlarge view was chosen (nxNavigationType not 0 or 1); otherwise
     * it does nothing.
     */
    fun setEnlargeIndex(enlargeIndex: Int) {
        if (menuView is EnlargeNavigationMenuView) {
            (menuView as EnlargeNavigationMenuView).setEnlargeIndex(enlargeIndex)
        }
    }

    fun setNeedTextAnim(needTextAnim: Boolean) {
        menuView.setNeedTextAnim(needTextAnim)
    }

    fun setOnAnimatorListener(listener: OnAnimatorListener) {
        animatorListener = listener
    }

    /**
     * Passing null removes the listener, so repeat taps go back to the normal selection path.
     */
    fun setOnNavigationItemReselectedListener(listener: OnItemReselectedListener?) {
        onItemReselectedListener = listener
    }

    /**
     * Passing null removes the listener, and the menu callback then returns false for every
     * non-reselect action.
     */
    fun setOnNavigationItemSelectedListener(listener: OnItemSelectedListener?) {
        onItemSelectedListener = listener
    }
}
