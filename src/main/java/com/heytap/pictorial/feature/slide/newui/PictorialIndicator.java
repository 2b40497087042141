/*
 * Horizontally scrolling indicator for switching between the slide images of an image group. Tab
 * models (IndicatorTab) and their row views (TabView) live in a single SlidingTabStrip child,
 * while this view draws a rounded indicator bar under them in dispatchDraw. Tabs come from a
 * PagerAdapter through setupWithViewPager and populateFromPagerAdapter, or from addTab. A
 * selection runs through selectTabInternal to the listeners, one of which moves the pager; pager
 * scrolling comes back through PageChangeListener to scrollToPosition. Models and views are pooled
 * and reset by removeAllTabs, and positionValid, pendingScroll and scrollTargetPosition are shared
 * by layout, drawing and scroll code.
 */
package com.heytap.pictorial.feature.slide.newui;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.TooltipCompat;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.util.Pools;
import androidx.core.view.PointerIconCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.animation.PathInterpolatorCompat;
import androidx.core.widget.TextViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.garberex.appcompat.reddot.COUIHintRedDot;
import com.garberex.appcompat.tablayout.COUITabItem;
import com.heytap.pictorial.common.PictorialLog;
import com.heytap.pictorial.core.bean.ImageGroupTabInfo;
import com.heytap.pictorial.feature.slide.ui.widget.BottomContainerLayout;
import com.heytap.pictorial.slide.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

import darkmode.DarkModeChecker;
import androidx.viewpager.widget.PagerAdapter;
import tabwidget.FractionUtils;
import tabwidget.ItemIdPagerAdapter;
import theme.ThemeAttrResolver;

/**
 * This is for image-group slide images switch.
 */
public class PictorialIndicator extends HorizontalScrollView {

    /**
     * Passed by animateToPosition to animateIndicatorToPosition, where it is used only for
     * custom-view tabs; text tabs take their duration from animDuration or
     * calculateScrollDuration.
     */
    private static final int TAB_MOVE_ANIM_DURATION = 300;
    private static final int DEFAULT_INDICATOR_COLOR = Color.RED;
    private static final int DEFAULT_BOTTOM_DIVIDER_COLOR = Color.TRANSPARENT;
    /**
     * Duration in milliseconds of the scrollX animation built by ensureScrollAnimator.
     */
    private static final int ANIMATION_DURATION = 300;
    /**
     * Sentinel stored in tabMinWidth when the minimum width attribute is absent.
     */
    private static final int INVALID_WIDTH = -1;
    /**
     * Bottom margin in dp set under a tab's icon when text is shown too; converted with dpToPx in
     * updateTextAndIcon.
     */
    private static final int DEFAULT_GAP_TEXT_ICON = 8;

    /**
     * Static, so released tab models are shared by every indicator instance; holds up to 16.
     * newTab acquires from it and removeAllTabs releases into it after IndicatorTab.reset.
     */
    public static final Pools.Pool<IndicatorTab> tabPool = new Pools.SynchronizedPool<>(16);
    public OnTabClickListener onTabClickListener;
    public BottomContainerLayout.ActionUpCallback actionUpCallback;
    /**
     * Set by attachViewPagerInternal and cleared when it is called with null; onAttachedToWindow
     * auto-attaches only while this is null.
     */
    public ViewPager viewPager;
    public PagerAdapter pagerAdapter;
    /**
     * Created lazily, and registered on the adapter only when setPagerAdapterInternal is asked to
     * register; it is unregistered from the old adapter before every swap.
     */
    public DataSetObserver adapterObserver;
    public PageChangeListener pageChangeListener;
    public AdapterChangeListener adapterChangeListener;
    /**
     * True only when the pager was picked up from the parent in onAttachedToWindow;
     * onDetachedFromWindow then undoes that setup.
     */
    public boolean setupOnAttach;
    /**
     * Cached by updateColors and setTabTextColorsUnRefresh from textColorList; blended with
     * selectedTextColor during scrolls and indicator animations.
     */
    public int normalTextColor;
    public int selectedTextColor;
    /**
     * Per-channel absolute differences between the selected and normal text colors, filled in by
     * updateColors.
     */
    public int colorDiffRed;
    public int colorDiffGreen;
    public int colorDiffBlue;
    public float indicatorWidthRatio;
    /**
     * Cleared on configuration change, in removeAllTabs and when a tab gains text;
     * SlidingTabStrip.onLayout sets it back to true after restarting a running animation and, when
     * smooth scrolling is on, re-scrolling.
     */
    public boolean positionValid;
    /**
     * Set in updateTextColorsForOffset once a scroll settles at offset 0, so that onLayout scrolls
     * to scrollTargetPosition once; a tab click clears it.
     */
    public boolean pendingScroll;
    /**
     * Current selection; getSelectedTabPosition reads its position and returns -1 when it is null.
     */
    public IndicatorTab selectedTab;
    public int tabMaxWidth;
    @Deprecated
    public OnTabSelectedListener onTabSelectedListener;
    /**
     * ViewPagerTabSelectedListener for the currently attached pager; attachViewPagerInternal
     * removes the old one before it adds a new one.
     */
    public OnTabSelectedListener internalTabSelectedListener;
    /**
     * Created lazily by ensureScrollAnimator; animates scrollX and is cancelled whenever
     * scrollToPosition moves the view directly.
     */
    public ValueAnimator scrollAnimator;
    public int defaultIndicatorColor = DEFAULT_INDICATOR_COLOR;
    @SuppressLint("UseCompatLoadingForDrawables")
    public int normalIndicatorDrawableRes = R.drawable.image_group_indicator_bg;
    /**
     * Left margin before every tab except the first, and the gap that dispatchDraw leaves out when
     * the bar straddles two tabs.
     */
    public int indicatorGap;
    public final int indicatorHeight;
    public float indicatorRadius;
    /**
     * Used both as the top and bottom padding of the tabs and as the distance from the bar's
     * bottom edge to the view's bottom.
     */
    public float indicatorVerticalPadding;
    public String TAG = "PictorialIndicator";
    /**
     * Tab the scroll is heading to; onLayout scrolls to it while pendingScroll is set.
     */
    public int scrollTargetPosition = 0;
    /**
     * Offset from the previous updateTextColorsForOffset call, compared with the next one to
     * detect a jump across a page boundary.
     */
    public float lastPositionOffset = 0.0F;
    /**
     * Ordered tab models; configureTab keeps each tab's position equal to its index here.
     */
    public final ArrayList<IndicatorTab> tabs;
    /**
     * Dispatched from last to first by the dispatchTab methods; addOnTabSelectedListener skips
     * duplicates.
     */
    public final ArrayList<OnTabSelectedListener> selectedListeners;
    /**
     * Icons drawn at the end edge of the visible area; the touch handlers fire a decoration's
     * click listener when its drawn bounds are hit.
     */
    public ArrayList<TabDecoration> tabDecorations;
    public ArgbEvaluator colorEvaluator;
    /**
     * Per-instance pool of up to 12 released tab views, reused by createTabView.
     */
    public final Pools.Pool<TabView> tabViewPool;
    /**
     * The constructor leaves this false. When true it enables the eased indicator interpolator,
     * text color fades and the re-scroll in SlidingTabStrip.onLayout.
     */
    public boolean smoothScrollEnabled;
    public Paint backgroundPaint;
    /**
     * the current style resource attribute.
     */
    public int defStyleAttrValue;
    /**
     * Sole child, added at index 0 in the constructor; holds one TabView per tab in tab order.
     */
    public final SlidingTabStrip tabStrip;
    /**
     * Color given to the strip's indicator paint by the constructor, setEnabled and
     * setSelectedTabIndicatorColor; indicatorDisableColor takes its place while disabled.
     */
    public int selectedIndicatorColor;
    /**
     * Color that dispatchDraw sets on the indicator paint right before it draws the bar.
     */
    public int newIndicatorColor;
    public int bottomDividerColor;
    public boolean bottomDividerEnabled;
    public int longTextHeight;
    /**
     * In scrollable mode half of this value is given to each side of the inner tab boundaries by
     * SlidingTabStrip.onMeasure.
     */
    public int tabMinDivider;
    public int tabMinMargin;
    /**
     * Widens the indicator beyond the text on each side in calculateIndicatorBounds, and widens
     * the visible window used for clipping in dispatchDraw.
     */
    public int indicatorPadding;
    public int tabPaddingBottom;
    public int tabPaddingEnd;
    public int tabPaddingTop;
    public int tabPaddingStart;
    public int textAppearanceRes;
    public float tabTextSize;
    public float defaultTabTextSize;
    public ColorStateList textColorList;
    /**
     * Theme disabled-neutral color, used as the second state of the list that createColorStateList
     * builds in the constructor.
     */
    public int unSelectedTextForSelected;
    /**
     * Final copy of normalIndicatorDrawableRes that TabView reads for its background; 0 means no
     * background.
     */
    public final int indicatorDrawableRes;
    public int tabMinWidth;
    /**
     * 0 is scrollable (the strip takes the width its content needs) and 1 is fixed (the strip gets
     * exactly this view's width); the default is 1.
     */
    public int tabMode;
    public int tabGravity;
    public int dotHorizontalOffset;
    public int defaultTabMinDivider;
    public int defaultTabMinMargin;
    public int indicatorDisableColor;
    public int tabHorizontalOffset;
    public int tabVerticalOffset;
    public int defaultTabMinWidth;
    public int defaultTabMaxWidth;
    /**
     * -1 selects the default dp inset for decoration icons in dispatchDraw; any other value is
     * used as a pixel inset.
     */
    public int iconInset;

    /**
     * Called by dispatchTabClick after a tab view's click has already selected the tab.
     */
    public interface OnTabClickListener {
        /**
         * Dispatch when tab clicked.
         * @param tab tab
         */
        void onTabClick(IndicatorTab tab);
    }

    /**
     * Delegates with no attributes, so only the default style attribute supplies values.
     */
    public PictorialIndicator(Context context) {
        this(context, null);
    }

    /**
     * Delegates with the tab layout style attribute as default style, so the theme can supply the
     * styled values.
     */
    public PictorialIndicator(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.couiTabLayoutStyle);
    }

    /**
     * Reads dimensions first, creates the strip, reads both styled attribute sets, then derives
     * padding, text and color settings; updateColors runs last because it needs the final
     * textColorList.
     */
    @SuppressLint("WrongConstant")
    public PictorialIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        indicatorGap = getResources().getDimensionPixelOffset(R.dimen.image_group_indicator_gap);
        indicatorHeight = getResources().getDimensionPixelOffset(R.dimen.image_group_indicator_height);
        indicatorRadius = getResources().getDimensionPixelOffset(R.dimen.image_group_indicator_radius);
        indicatorVerticalPadding = getResources().getDimensionPixelOffset(R.dimen.image_group_indicator_padding_vertical);

        tabs = new ArrayList<>();
        selectedListeners = new ArrayList<>();
        tabDecorations = new ArrayList<>();
        colorEvaluator = new ArgbEvaluator();
        tabViewPool = new Pools.SimplePool<>(12);
        smoothScrollEnabled = true;
        backgroundPaint = new Paint();
        // defStyleAttrValue holds the style set in XML, falls back to defStyleAttr when none is
        // set, and is 0 without attributes.
        if (attrs != null) {
            defStyleAttrValue = attrs.getStyleAttribute();
            if (defStyleAttrValue == 0) {
                defStyleAttrValue = defStyleAttr;
            }
        } else {
            defStyleAttrValue = 0;
        }
        setHorizontalScrollBarEnabled(false);
        this.tabStrip = new SlidingTabStrip(context);

        // Goes to super.addView because this class's addView overloads all route to addTabView,
        // which throws for anything but a tab item.
        super.addView(this.tabStrip, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.COUITabLayout, defStyleAttr, 0);
        TypedArray typedArrayIndicator = context.obtainStyledAttributes(attrs, R.styleable.PictorialIndicatorLayout, defStyleAttr, 0);

        // The indicator height comes from a dimension resource, not from the styled attributes.
        tabStrip.setSelectedIndicatorHeight(indicatorHeight);
        this.selectedIndicatorColor = typedArray.getColor(com.support.tablayout.R.styleable.COUITabLayout_couiTabIndicatorColor,
                this.defaultIndicatorColor);
        this.newIndicatorColor = typedArrayIndicator.getColor(R.styleable.PictorialIndicatorLayout_pic_selectIndicatorColor, Color.WHITE);
        this.normalIndicatorDrawableRes = typedArrayIndicator.getResourceId(R.styleable.PictorialIndicatorLayout_pic_normalIndicatorDrawable,
                this.normalIndicatorDrawableRes);
        this.bottomDividerColor = typedArray.getColor(com.support.tablayout.R.styleable.COUITabLayout_couiTabBottomDividerColor,
                DEFAULT_BOTTOM_DIVIDER_COLOR);
        this.bottomDividerEnabled = typedArray.getBoolean(com.support.tablayout.R.styleable.COUITabLayout_couiTabBottomDividerEnabled, false);
        this.tabStrip.setSelectedIndicatorColor(this.selectedIndicatorColor);
        this.tabStrip.setDividerColor(this.bottomDividerColor);

        // tabStrip is already assigned here, so these setters store their values instead of
        // skipping their null check.
        this.setIndicatorBackgroundHeight(typedArray.getDimensionPixelSize(
                com.support.tablayout.R.styleable.COUITabLayout_couiTabIndicatorBackgroundHeight, 0));
        this.setIndicatorBackgroundColor(typedArray.getColor(
                com.support.tablayout.R.styleable.COUITabLayout_couiTabIndicatorBackgroundColor, Color.TRANSPARENT));
        this.setIndicatorBackgroundPaddingLeft(typedArray.getDimensionPixelSize(
                com.support.tablayout.R.styleable.COUITabLayout_couiTabIndicatorBackgroundPaddingLeft, 0));
        this.setIndicatorBackgroundPaddingRight(typedArray.getDimensionPixelSize(
                com.support.tablayout.R.styleable.COUITabLayout_couiTabIndicatorBackgroundPaddingRight, 0));
        this.setIndicatorWidthRatio(typedArray.getFloat(
                com.support.tablayout.R.styleable.COUITabLayout_couiTabIndicatorWidthRatio, 0.0f));

        this.longTextHeight = getResources().getDimensionPixelOffset(R.dimen.tablayout_long_text_view_height);

        tabMinDivider = 0;
        tabMinMargin = 0;
        indicatorPadding = 0;
        // Zeroes this view's own padding and every tab spacing value before the attributes are
        // applied.
        ViewCompat.setPaddingRelative(this, 0, 0, 0, 0);
        tabPaddingBottom = 0;
        tabPaddingEnd = 0;
        tabPaddingTop = 0;
        tabPaddingStart = 0;

        tabPaddingStart = typedArray.getDimensionPixelSize(com.support.tablayout.R.styleable.COUITabLayout_couiTabPaddingStart, tabPaddingStart);
        // Vertical tab padding comes from the indicator padding dimension; only start and end
        // padding come from attributes, and all four are clamped to at least 0 below.
        tabPaddingTop = (int) indicatorVerticalPadding;
        tabPaddingEnd = typedArray.getDimensionPixelSize(com.support.tablayout.R.styleable.COUITabLayout_couiTabPaddingEnd, tabPaddingEnd);
        tabPaddingBottom = (int) indicatorVerticalPadding;
        tabPaddingStart = Math.max(0, tabPaddingStart);
        tabPaddingTop = Math.max(0, tabPaddingTop);
        tabPaddingEnd = Math.max(0, tabPaddingEnd);
        tabPaddingBottom = Math.max(0, tabPaddingBottom);
        textAppearanceRes = typedArray.getResourceId(com.support.tablayout.R.styleable.COUITabLayout_couiTabTextAppearance,
                R.style.TextAppearance_Design_COUITab);
        // The text appearance supplies the default size and colors; the array is recycled in
        // finally even if a read throws.
        TypedArray typedArray3 = context.obtainStyledAttributes(this.textAppearanceRes, R.styleable.TextAppearance);
        try {
            this.tabTextSize = typedArray3.getDimensionPixelSize(R.styleable.TextAppearance_android_textSize, 0);
            this.defaultTabTextSize = this.tabTextSize;
            this.textColorList = typedArray3.getColorStateList(R.styleable.TextAppearance_android_textColor);
        } finally {
            typedArray3.recycle();
        }
        // An explicit text color attribute replaces the appearance's color list.
        if (typedArray.hasValue(com.support.tablayout.R.styleable.COUITabLayout_couiTabTextColor)) {
            this.textColorList = typedArray.getColorStateList(com.support.tablayout.R.styleable.COUITabLayout_couiTabTextColor);
            this.textColorList = typedArray.getColorStateList(com.support.tablayout.R.styleable.COUITabLayout_couiTabTextColor);
        }
        unSelectedTextForSelected = ThemeAttrResolver.resolveColor(getContext(), R.attr.couiColorDisabledNeutral);
        // Builds a three-state list: selected and enabled gets the attribute color, the second
        // state gets the disabled-neutral theme color, and anything else gets the old default
        // color. textColorList must be non-null here, since its default color is read.
        if (typedArray.hasValue(com.support.tablayout.R.styleable.COUITabLayout_couiTabSelectedTextColor)) {
            int select = typedArray.getColor(com.support.tablayout.R.styleable.COUITabLayout_couiTabSelectedTextColor, 0);
            textColorList = createColorStateList(textColorList.getDefaultColor(), unSelectedTextForSelected, select);
        }
        indicatorDrawableRes = normalIndicatorDrawableRes;
        // Defaults to INVALID_WIDTH (-1) when the attribute is absent.
        tabMinWidth = typedArray.getDimensionPixelSize(com.support.tablayout.R.styleable.COUITabLayout_couiTabMinWidth, INVALID_WIDTH);
        tabMode = typedArray.getInt(com.support.tablayout.R.styleable.COUITabLayout_couiTabMode, 1);
        // Stored for getTabGravity; setTabGravity only replaces the value.
        tabGravity = typedArray.getInt(com.support.tablayout.R.styleable.COUITabLayout_couiTabGravity, 0);

        dotHorizontalOffset = context.getResources().getDimensionPixelSize(R.dimen.coui_dot_horizontal_offset);

        defaultTabMinDivider = tabMinDivider;
        defaultTabMinMargin = tabMinMargin;

        indicatorDisableColor = typedArray.getColor(com.support.tablayout.R.styleable.COUITabLayout_couiTabIndicatorDisableColor,
                getResources().getColor(R.color.nx_tab_indicator_disable_color));
        tabHorizontalOffset = 0;
        tabVerticalOffset = 0;

        // An explicit size overrides the appearance's size and becomes the default too;
        // getDimension keeps fractional pixels, unlike getDimensionPixelSize above.
        if (typedArray.hasValue(com.support.tablayout.R.styleable.COUITabLayout_couiTabTextSize)) {
            tabTextSize = typedArray.getDimension(com.support.tablayout.R.styleable.COUITabLayout_couiTabTextSize, 0.0f);
            defaultTabTextSize = tabTextSize;
        }
        defaultTabMinWidth = tabMinWidth;
        defaultTabMaxWidth = tabMaxWidth;

        // Overrides the true set earlier, so a constructed indicator starts with smooth scrolling
        // off.
        smoothScrollEnabled = false;

        iconInset = -1;
        // Both arrays are recycled only after their last reads above.
        typedArray.recycle();
        typedArrayIndicator.recycle();
        // No tab views exist yet, so updateTabMode has nothing to touch; updateColors caches the
        // normal and selected text colors used by every later animation.
        updateTabMode();
        updateColors();
        setPadding(0, 0, 0, 0);
    }

    /**
     * ColorStateList matches state sets in order and the first match wins, so EMPTY_STATE_SET at
     * the end catches every remaining state. For example, a view that is selected and enabled gets
     * selectColor, while an enabled but unselected view matches neither specific entry and gets
     * defaultColor.
     */
    public static ColorStateList createColorStateList(int defaultColor, int normalColor, int selectColor) {
        int[][] iArr2 = new int[3][];
        iArr2[0] = new int[]{android.R.attr.state_selected, android.R.attr.state_enabled};
        iArr2[1] = new int[]{-android.R.attr.state_selected, -android.R.attr.state_enabled};
        iArr2[2] = EMPTY_STATE_SET;
        return new ColorStateList(iArr2, new int[]{selectColor, normalColor, defaultColor});
    }

    /**
     * A position at or beyond the child count leaves selection untouched; a negative position
     * clears selection on every child because no index equals it.
     */
    private void setSelectedTabView(int position) {
        int tabCount = this.tabStrip.getChildCount();
        if (position < tabCount) {
            for (int i = 0; i < tabCount; i++) {
                View child = this.tabStrip.getChildAt(i);
                child.setSelected(i == position);
            }
        }
    }

    /**
     * Returns a height in dp: 72 if any tab has both an icon and non-empty text, otherwise 48.
     * onMeasure converts it with dpToPx.
     */
    private int getDefaultHeight() {
        int size = tabs.size();
        for (int i = 0; i < size; i++) {
            IndicatorTab tab = tabs.get(i);
            if ((tab != null) && (tab.getIcon() != null) && (!TextUtils.isEmpty(tab.getText()))) {
                return 72;
            }
        }
        return 48;
    }

    /**
     * Tabs whose tag is an ImageGroupTabInfo listing the tab's position as an ad position get a
     * fixed 2-pixel width with no margins. Every other tab gets weight 1 and indicatorGap as left
     * margin, except position 0. The tag must be set before the tab is added, and configureTab
     * must already have assigned the position.
     */
    public final LinearLayout.LayoutParams createLayoutParamsForTab(IndicatorTab indicatorTab) {
        Object obj = indicatorTab.getTag();
        PictorialLog.logDebug(TAG, "createLayoutParamsForTabs,obj=" + obj);
        if (obj != null && obj instanceof ImageGroupTabInfo) {
            ImageGroupTabInfo tabInfo = (ImageGroupTabInfo) obj;
            if (hasAdPosition(tabInfo, indicatorTab.getPosition())) {
                PictorialLog.logDebug(TAG, "createLayoutParamsForTabs,1px width");
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(2, LinearLayout.LayoutParams.MATCH_PARENT);
                layoutParams.rightMargin = 0;
                layoutParams.leftMargin = 0;
                return layoutParams;

            }
        }
        // 均分。
        PictorialLog.logDebug(TAG, "createLayoutParamsForTabs,equal width each tab.");
        // Weight 1 on every normal tab makes them share leftover strip width equally. For example,
        // three tabs with a gap of 12 get left margins of 0, 12 and 12.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT, 1.0f);
        // gap before every tab but the first one
        if (indicatorTab.getPosition() != 0) {
            layoutParams.leftMargin = this.indicatorGap;
        }
        return layoutParams;
    }

    /**
     * Rounds to the nearest pixel; for example, density 2.75 turns 24 dp into 66 px.
     */
    public int dpToPx(int dp) {
        return Math.round(getResources().getDisplayMetrics().density * dp);
    }

    /**
     * Returns false when the position is out of range or the tab has no view; otherwise only the
     * view and its children change state.
     */
    public boolean setTabEnabled(int position, boolean enabled) {
        IndicatorTab tab = getTabAt(position);
        if (tab != null) {
            TabView tabView = tab.tabView;
            if (tabView != null) {
                tabView.setEnabled(enabled);
                return true;
            }
        }
        return false;
    }

    public float getDefaultIndicatoRatio() {
        return this.indicatorWidthRatio;
    }

    /**
     * These getters return -1 (or -1f) when tabStrip is null, and otherwise read the values that
     * the matching setters stored on the strip.
     */
    public int getIndicatorBackgroundHeight() {
        return this.tabStrip == null ? -1 : this.tabStrip.backgroundHeight;
    }

    public int getIndicatorBackgroundPaddingLeft() {
        return this.tabStrip == null ? -1 : this.tabStrip.backgroundPaddingLeft;
    }

    public int getIndicatorBackgroundPaddingRight() {
        return this.tabStrip == null ? -1 : this.tabStrip.backgroundPaddingRight;
    }

    public int getIndicatorBackgroundPaintColor() {
        return this.tabStrip == null ? -1 : this.tabStrip.backgroundPaint.getColor();
    }

    public int getIndicatorPadding() {
        return this.indicatorPadding;
    }

    public float getIndicatorWidthRatio() {
        return this.tabStrip == null ? -1.0f : this.tabStrip.indicatorWidthRatio;
    }

    @ColorInt
    public int getSelectedIndicatorColor() {
        return this.selectedIndicatorColor;
    }

    /**
     * -1 when nothing is selected, such as right after removeAllTabs.
     */
    public int getSelectedTabPosition() {
        return this.selectedTab != null ? this.selectedTab.getPosition() : -1;
    }

    public int getTabGravity() {
        return this.tabGravity;
    }

    public int getTabMinDivider() {
        return this.tabMinDivider;
    }

    public int getTabMinMargin() {
        return this.tabMinMargin;
    }

    public int getTabMode() {
        return this.tabMode;
    }

    public int getTabPaddingBottom() {
        return this.tabPaddingBottom;
    }

    public int getTabPaddingEnd() {
        return this.tabPaddingEnd;
    }

    public int getTabPaddingStart() {
        return this.tabPaddingStart;
    }

    public int getTabPaddingTop() {
        return this.tabPaddingTop;
    }

    public float getTabTextSize() {
        return this.tabTextSize;
    }

    @Nullable
    public ColorStateList getTabTextColors() {
        return this.textColorList;
    }

    public int getTabCount() {
        return this.tabs.size();
    }

    /**
     * Strip position plus the fractional scroll offset, for example 2.25 while scrolling from tab
     * 2 toward tab 3.
     */
    private float getScrollPosition() {
        return this.tabStrip.getPositionWithOffset();
    }

    @Nullable
    public IndicatorTab getTabAt(int position) {
        // Returns null instead of throwing for any out-of-range position, negative ones included.
        return (position < 0 || position >= this.getTabCount()) ? null : this.tabs.get(position);
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (this.viewPager == null) {
            ViewParent parent = this.getParent();
            if (parent instanceof ViewPager) {
                ViewPager viewPager3 = (ViewPager) parent;
                this.attachViewPagerInternal(viewPager3, true, true);
            }

        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);
        positionValid = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            for (int i = 0; i < tabDecorations.size(); i++) {
                if (tabDecorations.get(i).clickListener != null
                        && tabDecorations.get(i).icon.getBounds().contains((int) event.getX() + getScrollX(), (int) event.getY())) {
                    return true;
                }
            }
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            for (int i = 0; i < tabDecorations.size(); i++) {
                if (tabDecorations.get(i).clickListener != null
                        && tabDecorations.get(i).icon.getBounds().contains((int) event.getX() + getScrollX(), (int) event.getY())) {
                    tabDecorations.get(i).clickListener.onClick(this);
                    return true;
                }
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    @SuppressLint("WrongConstant")
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = dpToPx(getDefaultHeight()) + this.getPaddingTop() + this.getPaddingBottom();
        switch (MeasureSpec.getMode(heightMeasureSpec)) {
            case MeasureSpec.AT_MOST:
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(height, MeasureSpec.getSize
                        (heightMeasureSpec)), MeasureSpec.EXACTLY);
                break;
            case MeasureSpec.UNSPECIFIED:
                heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
                break;
            default:
                break;
        }
        int specWidthSize = MeasureSpec.getSize(widthMeasureSpec);
        if (MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.EXACTLY) {
            this.setMeasuredDimension(0, 0);
            return;
        }
        // Modes other than 0 and 1 do not measure the strip, and the measured height then comes
        // from its previous measurement.
        switch (this.tabMode) {
            case 0: {
                // scrollable: let the strip take as much width as it needs
                this.getChildAt(0).measure(MeasureSpec.makeMeasureSpec(536870911, MeasureSpec.AT_MOST), heightMeasureSpec);
                break;
            }
            case 1: {
                // Fixed mode gives the strip exactly this view's width, so the weighted tab layout
                // params divide it.
                this.getChildAt(0).measure(MeasureSpec.makeMeasureSpec(specWidthSize, MeasureSpec.EXACTLY), heightMeasureSpec);
                break;
            }
            default:
                break;
        }

        this.setMeasuredDimension(specWidthSize, this.getChildAt(0).getMeasuredHeight());
    }

    @Override
    public void onLayout(boolean b, int l, int t, int r, int o) {
        super.onLayout(b, l, t, r, o);
        if (pendingScroll) {
            if (scrollTargetPosition >= 0 && scrollTargetPosition < tabStrip.getChildCount()) {
                pendingScroll = false;
                scrollTo(this.calculateScrollX(this.scrollTargetPosition, 0.0f), 0);
            }
        }
    }

    /**
     * Draws the indicator after the children, so it lies on top of the tab views, then the
     * optional bottom divider, then up to several decoration icons pinned to the end edge of the
     * visible area.
     */
    @Override
    @SuppressLint("WrongConstant")
    public void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (this.tabStrip != null) {
            PictorialLog.logDebug(TAG, "this.mTabStrip.mIndicatorRight =" + this.tabStrip.indicatorRight + "," + "this" + "" + "" + "" + "" + "" + ".mTabStrip.mIndicatorLeft=" + this.tabStrip.indicatorLeft);
            if (this.tabStrip.indicatorPaint != null) {
                canvas.drawText(" ", 0.0F, 0.0F, this.tabStrip.indicatorPaint);

                // The bar is drawn only when it has positive width and a tab is selected.
                if (this.tabStrip.indicatorRight > this.tabStrip.indicatorLeft && this.selectedTab != null) {
                    // Converts strip coordinates to this view's content coordinates; the visible
                    // window runs from scrollX to scrollX plus the width, widened by
                    // indicatorPadding on each side.
                    int selectedIndicatorLeft = tabStrip.indicatorLeft + this.getPaddingLeft();
                    int selectedIndicatorRight = tabStrip.indicatorRight + this.getPaddingLeft();
                    int scrollLeftBorder = this.getScrollX() + this.getPaddingLeft() - indicatorPadding;
                    int scrollRightBorder = this.getScrollX() + this.getWidth() - this.getPaddingRight() + indicatorPadding;

                    // A bar entirely outside the visible window is skipped; a partly visible one
                    // is clamped to the window edges.
                    if ((selectedIndicatorRight > scrollLeftBorder) && (selectedIndicatorLeft < scrollRightBorder)) {
                        if (selectedIndicatorLeft < scrollLeftBorder) {
                            selectedIndicatorLeft = scrollLeftBorder;
                        }
                        if (selectedIndicatorRight > scrollRightBorder) {
                            selectedIndicatorRight = scrollRightBorder;
                        }

                        this.tabStrip.indicatorPaint.setColor(this.newIndicatorColor);
                        PictorialLog.logDebug(TAG, "(float) this.getHeight()=" + (float) this.getHeight() + "," + "this" + "" + "" + "" + "" + "" + ".mTabStrip.mSelectedIndicatorHeigh" + this.tabStrip.indicatorHeight + "," + "left=" +
                                "" + selectedIndicatorLeft + ",right=" + selectedIndicatorRight);
                        // The bar spans from height minus indicatorHeight minus vertical padding
                        // down to height minus vertical padding; a non-positive top is logged
                        // instead of drawn.
                        if (this.getHeight() - this.tabStrip.indicatorHeight - indicatorVerticalPadding > 0.0F) {
                            // draw the part of the indicator that lies outside the selected tab, skipping the gap
                            if (selectedIndicatorLeft > this.selectedTab.getTabView().getLeft()) {
                                if (selectedIndicatorLeft <= this.selectedTab.getTabView().getRight()) {
                                    canvas.drawRoundRect((float) selectedIndicatorLeft, (float) this.getHeight() - this.tabStrip.indicatorHeight - indicatorVerticalPadding, this.selectedTab.getTabView().getRight(), (float) this.getHeight() - indicatorVerticalPadding,
                                            indicatorRadius, indicatorRadius, this.tabStrip.indicatorPaint);
                                }
                                if (selectedIndicatorRight >= this.selectedTab.getTabView().getRight() + indicatorGap) {
                                    canvas.drawRoundRect((float) this.selectedTab.getTabView().getRight() + indicatorGap, (float) this.getHeight() - this.tabStrip.indicatorHeight - indicatorVerticalPadding, (float) selectedIndicatorRight,
                                            (float) this.getHeight() - indicatorVerticalPadding,
                                            indicatorRadius, indicatorRadius, this.tabStrip.indicatorPaint);
                                }

                            } else {
                                // Otherwise the bar starts at or before the selected tab. Example:
                                // tab 100–200, gap 10, bar 40–180 draws 40–90 and 100–180.
                                if (selectedIndicatorLeft <= this.selectedTab.getTabView().getLeft() - indicatorGap) {
                                    canvas.drawRoundRect((float) selectedIndicatorLeft, (float) this.getHeight() - this.tabStrip.indicatorHeight - indicatorVerticalPadding, (float) this.selectedTab.getTabView().getLeft() - indicatorGap,
                                            (float) this.getHeight() - indicatorVerticalPadding,
                                            indicatorRadius, indicatorRadius, this.tabStrip.indicatorPaint);
                                }
                                if (selectedIndicatorRight >= this.selectedTab.getTabView().getLeft()) {
                                    canvas.drawRoundRect((float) this.selectedTab.getTabView().getLeft(), (float) this.getHeight() - this.tabStrip.indicatorHeight - indicatorVerticalPadding, (float) selectedIndicatorRight,
                                            (float) this.getHeight() - indicatorVerticalPadding
                                            , indicatorRadius, indicatorRadius, this.tabStrip.indicatorPaint);
                                }
                            }
                        } else {
                            PictorialLog.logError(TAG, "invalid top margin.");
                        }
                    }
                }
                // One-pixel line along the bottom edge, painted with the strip's divider color.
                if (this.bottomDividerEnabled) {
                    canvas.drawRect((float) this.getLeft(), (float) (this.getHeight() - 1), (float) this.getRight(), (float) this.getHeight(), this.tabStrip.dividerPaint);
                }
            }
        }
        // Decoration icons are 24 dp square and vertically centred, 12 dp above and below the
        // middle.
        int decorationSize = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24f, this.getResources().getDisplayMetrics());
        // A single decoration sits 24 dp, or iconInset pixels, from the end edge. Adding scrollX
        // keeps it fixed on screen while content scrolls. Example LTR at density 3 with width 1080
        // and scrollX 0: size 72 and inset 72 place it at 936–1008.
        if (this.tabDecorations.size() == 1) {
            Drawable icon = this.tabDecorations.get(0).icon;
            int padding;
            if (this.iconInset == -1) {
                padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, this.getResources().getDisplayMetrics());
            } else {
                padding = this.iconInset;
            }

            int iconStart, iconEnd;
            if (ViewCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL) {
                iconStart = this.getScrollX() + padding;
                iconEnd = iconStart + decorationSize;
            } else {
                iconStart = this.getWidth() - (padding + decorationSize) + this.getScrollX();
                iconEnd = this.getWidth() - padding + this.getScrollX();
            }

            icon.setBounds(iconStart, this.getHeight() / 2 - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0f, this.getResources().getDisplayMetrics()),
                    iconEnd, this.getHeight() / 2 + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0f, this.getResources().getDisplayMetrics()));
            icon.draw(canvas);
        } else if (this.tabDecorations.size() >= 2) {

            for (int decorationPos = 0; decorationPos < this.tabDecorations.size(); ++decorationPos) {
                int padding;
                if (this.iconInset == -1) {
                    padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20.0f, this.getResources().getDisplayMetrics());
                } else {
                    padding = this.iconInset;
                }

                int iconStart, iconEnd;
                if (ViewCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL) {
                    iconStart = padding + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 42.0f, this.getResources().getDisplayMetrics()) * decorationPos + this.getScrollX();
                } else {
                    iconStart = this.getWidth() - (padding + decorationSize + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 42.0f, this.getResources().getDisplayMetrics())
                            * decorationPos) + this.getScrollX();
                }
                iconEnd = iconStart + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0f, this.getResources().getDisplayMetrics());

                Drawable icon = this.tabDecorations.get(decorationPos).icon;
                icon.setBounds(iconStart, this.getHeight() / 2 - (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0f, this.getResources().getDisplayMetrics()),
                        iconEnd, this.getHeight() / 2 + (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0f, this.getResources().getDisplayMetrics()));
                icon.draw(canvas);
            }
        }
    }

    /**
     * Adds an {@link OnTabSelectedListener} that will be invoked when tab selection
     * changes.
     * <p>Components that add a listener should take care to remove it when finished via {@link
     * #removeOnTabSelectedListener(OnTabSelectedListener)}.</p>
     *
     * @param onTabSelectedListener listener to add
     */
    public void addOnTabSelectedListener(@NonNull OnTabSelectedListener onTabSelectedListener) {
        // contains() keeps each listener in the list at most once, so it is called once per event.
        if (!this.selectedListeners.contains(onTabSelectedListener)) {
            this.selectedListeners.add(onTabSelectedListener);
        }

    }

    public void setOnTabClickListener(OnTabClickListener onTabClickListener) {
        this.onTabClickListener = onTabClickListener;
    }


    /**
     * Remove the given {@link OnTabSelectedListener} that was previously added via {@link
     * #addOnTabSelectedListener(OnTabSelectedListener)}.
     *
     * @param onTabSelectedListener listener to remove
     */
    public void removeOnTabSelectedListener(@NonNull OnTabSelectedListener onTabSelectedListener) {
        // Removing a listener that was never added leaves the list unchanged.
        this.selectedListeners.remove(onTabSelectedListener);
    }

    /**
     * TabView.onTouchEvent calls this callback on every ACTION_UP, whether or not a click follows.
     */
    public void setActionUpCallback(@NotNull BottomContainerLayout.ActionUpCallback callback) {
        PictorialLog.logDebug(TAG, "setActionUpCallback" + callback);
        this.actionUpCallback = callback;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        int color = enabled ? selectedIndicatorColor : indicatorDisableColor;
        this.tabStrip.setSelectedIndicatorColor(color);
        for (int i = 0; i < getTabCount(); i++) {
            setTabEnabled(i, enabled);
        }
    }

    /**
     * Creates the animator first so the listener attaches to the instance that scroll animations
     * use; listeners accumulate across calls.
     */
    public void setScrollAnimatorListener(Animator.AnimatorListener listener) {
        ensureScrollAnimator();
        this.scrollAnimator.addListener(listener);
    }

    /**
     * Compares by identity; a new list re-caches the colors and rebinds every tab view through
     * updateTab.
     */
    public void setTabTextColors(@Nullable ColorStateList colorStateList) {
        if (this.textColorList != colorStateList) {
            this.textColorList = colorStateList;
            updateColors();
            updateAllTabs();
        }
    }

    /**
     * Re-caches normal and selected colors and re-applies the list to existing text views, without
     * recomputing color differences or rebinding tabs. The list must not be null when it differs
     * from the current one.
     */
    public void setTabTextColorsUnRefresh(@Nullable ColorStateList colorStateList) {
        if (this.textColorList != colorStateList) {
            this.textColorList = colorStateList;
            int primaryColor = ThemeAttrResolver.resolveColor(getContext(), R.attr.couiColorPrimary);
            selectedTextColor = this.textColorList.getColorForState(
                    new int[]{android.R.attr.state_enabled, android.R.attr.state_selected}, primaryColor);
            normalTextColor = this.textColorList.getDefaultColor();
            refreshTextColors();
        }
    }

    /**
     * Only stores the size; existing text views pick it up the next time updateTab runs, for
     * example through updateAllTabs or a tab setter.
     */
    public void setTabTextSize(float textSize) {
        if (this.tabStrip != null) {
            this.defaultTabTextSize = textSize;
            this.tabTextSize = textSize;
        }
    }

    /**
     * textColorList must be non-null. The primary color is returned only when no entry matches
     * enabled and selected. Example diffs: selected (255,255,255) and normal (153,153,153) give
     * 102 per channel.
     */
    public final void updateColors() {
        normalTextColor = textColorList.getDefaultColor();
        int primaryColor = ThemeAttrResolver.resolveColor(getContext(), R.attr.couiColorPrimary);
        selectedTextColor = textColorList.getColorForState(
                new int[]{android.R.attr.state_enabled, android.R.attr.state_selected}, primaryColor);
        colorDiffRed = Math.abs(Color.red(selectedTextColor) - Color.red(normalTextColor));
        colorDiffGreen = Math.abs(Color.green(selectedTextColor) - Color.green(normalTextColor));
        colorDiffBlue = Math.abs(Color.blue(selectedTextColor) - Color.blue(normalTextColor));
    }

    /**
     * Casts every strip child to TabView, which holds because only addTabToStrip adds children,
     * and re-applies the color list plus each text view's own selected flag.
     */
    public final void refreshTextColors() {
        int childCount = tabStrip.getChildCount();
        for (int i = 0; i < childCount; i++) {
            TabView tabView = (TabView) tabStrip.getChildAt(i);
            if (tabView.textView != null) {
                tabView.textView.setTextColor(textColorList);
                tabView.textView.setSelected(tabView.textView.isSelected());
            }
        }
    }

    /**
     * Like refreshTextColors, but skips non-TabView children and leaves selected flags untouched;
     * the animation end listener calls this to drop interpolated colors.
     */
    public final void refreshTabTextColors() {
        int childCount = tabStrip.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = tabStrip.getChildAt(i);
            if (child instanceof TabView) {
                TabView tabView = (TabView) child;
                if (tabView.textView != null) {
                    tabView.textView.setTextColor(textColorList);
                }
            }
        }
    }

    /**
     * Rebinds every tab view from its model, applying the current text size and colors.
     */
    public final void updateAllTabs() {
        int size = tabs.size();
        for (int i = 0; i < size; i++) {
            tabs.get(i).updateView();
        }
    }

    /**
     * Model for one tab. newTab sets parent and tabView, configureTab sets the position, and reset
     * clears all of these except label before the model goes back to the pool.
     */
    public static final class IndicatorTab {
        @Nullable
        public Drawable icon;
        @Nullable
        public CharSequence text;
        @Nullable
        public CharSequence contentDescription;
        @Nullable
        public View customView;
        public int position = -1;
        public String label = "";
        public Object tag;
        public PictorialIndicator parent;
        public TabView tabView;

        /**
         * Requires the tab to be attached; the parent forwards it to its click listener.
         */
        public void dispatchClick() {
            if (this.parent == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            } else {
                this.parent.dispatchTabClick(this);
            }
        }

        @Nullable
        public CharSequence getText() {
            return this.text;
        }

        @Nullable
        public View getCustomView() {
            return this.customView;
        }

        @Nullable
        public Drawable getIcon() {
            return this.icon;
        }

        public int getPosition() {
            return this.position;
        }

        @Nullable
        public Object getTag() {
            return this.tag;
        }

        @Nullable
        public CharSequence getContentDescription() {
            return this.contentDescription;
        }

        public TabView getTabView() {
            return this.tabView;
        }

        /**
         * Compares positions, so a tab counts as selected only while its position is current.
         */
        public boolean isSelected2() {
            if (this.parent == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            } else {
                return this.parent.getSelectedTabPosition() == this.position;
            }
        }

        public void reset() {
            this.parent = null;
            this.tabView = null;
            this.tag = null;
            this.icon = null;
            this.text = null;
            this.contentDescription = null;
            this.position = -1;
            this.customView = null;
        }

        public void select() {
            if (this.parent == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            } else {
                this.parent.selectTab(this);
            }
        }

        @NonNull
        public IndicatorTab setContentDescription2(@Nullable CharSequence charSequence) {
            this.contentDescription = charSequence;
            this.updateView();
            return this;
        }

        @NonNull
        public IndicatorTab setIcon(@Nullable Drawable drawable) {
            this.icon = drawable;
            this.updateView();
            return this;
        }

        /**
         * Needs the parent's resources, so it throws unless the tab came from newTab.
         */
        @NonNull
        public IndicatorTab setIconRes(@DrawableRes int res) {
            if (this.parent == null) {
                throw new IllegalArgumentException("Tab not attached to a TabLayout");
            } else {
                return this.setIcon(ResourcesCompat.getDrawable(this.parent.getResources(), res, null));
            }
        }

        /**
         * Does not refresh the view; configureTab calls it while it renumbers tabs.
         */
        public void setPosition(int position) {
            this.position = position;
        }

        @NonNull
        public IndicatorTab setTag(@Nullable Object obj) {
            this.tag = obj;
            return this;
        }

        @NonNull
        public IndicatorTab setText(@Nullable CharSequence charSequence) {
            this.text = charSequence;
            this.updateView();
            return this;
        }

        public void updateView() {
            if (this.tabView != null) {
                this.tabView.updateTab();
            }
        }
    }

    /**
     * Both notifications rebuild every tab from the adapter.
     */
    public class AdapterDataObserver extends DataSetObserver {
        @Override
        public void onInvalidated() {
            PictorialIndicator.this.populateFromPagerAdapter();
        }

        @Override
        public void onChanged() {
            PictorialIndicator.this.populateFromPagerAdapter();
        }
    }

    /**
     * Ignores adapter changes on any pager other than the attached one; autoRefresh decides
     * whether the new adapter is observed.
     */
    public class AdapterChangeListener implements ViewPager.OnAdapterChangeListener {
        public boolean autoRefresh;

        public void setAutoRefresh(boolean refresh) {
            this.autoRefresh = refresh;
        }

        @Override
        public void onAdapterChanged(@NonNull ViewPager viewPager, @Nullable PagerAdapter pagerAdapter1, @Nullable PagerAdapter pagerAdapter2) {
            if (PictorialIndicator.this.viewPager == viewPager) {
                PictorialIndicator.this.setPagerAdapterInternal(pagerAdapter2, this.autoRefresh);
            }

        }
    }

    /**
     * Holds the indicator weakly, so the pager's listener list does not keep a discarded indicator
     * alive.
     */
    public static class PageChangeListener implements ViewPager.OnPageChangeListener {
        public final WeakReference<PictorialIndicator> indicatorRef;
        public int scrollState;
        public int previousScrollState;

        public PageChangeListener(PictorialIndicator p1) {
            this.indicatorRef = new WeakReference<>(p1);
        }

        /**
         * Called before attaching to a pager, so state left over from a previous pager does not
         * affect the first scroll.
         */
        public void reset() {
            this.scrollState = 0;
            this.previousScrollState = 0;
        }

        // scroll states: 0 idle, 1 dragging, 2 settling
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            PictorialIndicator pictorialIndicator = indicatorRef.get();
            if (pictorialIndicator != null) {
                // Text updates are skipped only while settling without a preceding drag, as with a
                // programmatic smooth scroll where the state goes 0 then 2; the indicator is not
                // moved while idle. After a drag is released (previous 1, state 2) both update.
                boolean updateText = scrollState != 2 || previousScrollState == 1;
                boolean updateIndicator = scrollState != 0;
                pictorialIndicator.scrollToPosition(position, positionOffset, updateText, updateIndicator);
            }
        }

        @Override
        public void onPageSelected(int position) {
            PictorialIndicator pictorialIndicator = indicatorRef.get();
            if (pictorialIndicator != null && pictorialIndicator.getSelectedTabPosition() != position && position < pictorialIndicator.getTabCount()) {
                boolean updateIndicator = scrollState == 0 || (scrollState == 2 && previousScrollState == 0);
                pictorialIndicator.selectTabInternal(pictorialIndicator.getTabAt(position), updateIndicator);
            }

        }

        @Override
        public void onPageScrollStateChanged(int state) {
            this.previousScrollState = this.scrollState;
            this.scrollState = state;
        }
    }

    public interface OnTabSelectedListener {
        void onTabUnselected(PictorialIndicator.IndicatorTab tab);

        void onTabSelected(PictorialIndicator.IndicatorTab tab);

        void onTabReselected(PictorialIndicator.IndicatorTab tab);
    }


    /**
     * LinearLayout holding the tab views. It tracks the selected position plus a fractional offset
     * and computes indicatorLeft and indicatorRight in strip coordinates. The outer view draws the
     * bar, so invalidations target the outer view.
     */
    public class SlidingTabStrip extends LinearLayout {
        public final Paint indicatorPaint;
        public final Paint dividerPaint;
        /**
         * -1 until the first selection reaches the strip.
         */
        public int selectedPosition = -1;
        public float selectionOffset;
        /**
         * -1 means no bar; dispatchDraw draws only when right is greater than left.
         */
        public int indicatorLeft = -1;
        public int indicatorRight = -1;
        public int targetLeft = -1;
        /**
         * Selected tab position recorded at the end of each animateIndicatorToPosition call; a
         * repeat call for the same position continues from the current colors.
         */
        public int lastSelectedPosition = 0;
        /**
         * -1 means text-tab animations use calculateScrollDuration; setIndicatorAnimTime overrides
         * it.
         */
        public int animDuration = -1;
        public int backgroundHeight;
        public float indicatorWidthRatio;
        public final Paint backgroundPaint;
        public float indicatorHeight;
        public int backgroundPaddingLeft;
        public int backgroundPaddingRight;
        /**
         * Previous selection offset, used to choose between two interpolation forms; 0 counts as
         * not yet seen.
         */
        public float lastOffset;
        /**
         * Latched to the first nonzero fraction an update listener sees while this is still 0,
         * then compared with later fractions to choose the interpolation form.
         */
        public float animFractionOffset;
        public ValueAnimator indicatorAnimator;

        public SlidingTabStrip(Context context) {
            super(context);
            // The strip must take part in drawing even though the outer view paints the indicator.
            this.setWillNotDraw(false);
            this.indicatorPaint = new Paint();
            this.dividerPaint = new Paint();
            this.backgroundPaint = new Paint();
            this.setGravity(Gravity.CENTER);
            this.setBackgroundColor(Color.TRANSPARENT);
        }

        public void setSelectedIndicatorColor(int color) {
            this.indicatorPaint.setColor(color);
            // Invalidates the outer view because that is where the bar is drawn.
            ViewCompat.postInvalidateOnAnimation(PictorialIndicator.this);
        }

        public void setSelectedIndicatorHeight(float height) {
            if (this.indicatorHeight != height) {
                PictorialLog.logDebug(TAG, "setSelectedIndicatorHeight=" + this.indicatorHeight);
                this.indicatorHeight = height;
                ViewCompat.postInvalidateOnAnimation(PictorialIndicator.this);
            }

        }

        public void setDividerColor(int color) {
            this.dividerPaint.setColor(color);
            ViewCompat.postInvalidateOnAnimation(PictorialIndicator.this);
        }

        @SuppressLint("WrongConstant")
        public final void setTabMargins(View view, int leftMargin, int rightMargin) {
            LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
            ViewCompat.setPaddingRelative(view, 0, view.getPaddingTop(), 0, view.getPaddingBottom());
            layoutParams.setMarginStart(leftMargin);
            layoutParams.setMarginEnd(rightMargin);
        }

        @SuppressLint("NewApi")
        public final void measureTabWidth(View view, int leftMargin, int rightMargin, int baseWidth) {
            LayoutParams layoutParams = (LayoutParams) view.getLayoutParams();
            layoutParams.width = baseWidth + leftMargin + rightMargin;
            view.setPaddingRelative(leftMargin, view.getPaddingTop(), rightMargin, view.getPaddingBottom());
            view.measure(MeasureSpec.makeMeasureSpec(layoutParams.width, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), MeasureSpec.EXACTLY));
        }

        @Override
        @SuppressLint("WrongConstant")
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            int tabCount = this.getChildCount();
            if (tabCount == 0) {
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            } else {
                if (tabMode == 1) {
                    PictorialLog.logDebug(TAG, "width=" + MeasureSpec.getSize(widthMeasureSpec));
                    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
                    PictorialLog.logDebug(TAG, "measure width=" + getMeasuredWidth());
                } else {
                    int maxWidthMeasureSpec = MeasureSpec.makeMeasureSpec(tabMaxWidth, MeasureSpec.AT_MOST);
                    int tabMinMarginHalf = tabMinDivider / 2;
                    int totalWidth = 0;
                    for (int tabIndex = 0; tabIndex < tabCount; tabIndex++) {
                        final TabView tabView = (TabView) getChildAt(tabIndex);
                        setTabMargins(tabView, 0, 0);
                        measureTabView(tabView, maxWidthMeasureSpec, heightMeasureSpec);
                        int leftMargin, rightMargin;
                        if (tabIndex == 0) {
                            leftMargin = 0;
                            rightMargin = tabMinMarginHalf;
                        } else if (tabIndex == tabCount - 1) {
                            leftMargin = tabMinMarginHalf;
                            rightMargin = 0;
                        } else {
                            leftMargin = tabMinMarginHalf;
                            rightMargin = tabMinMarginHalf;
                        }
                        int tabMeasuredWidth = tabView.getMeasuredWidth();
                        measureTabWidth(tabView, leftMargin, rightMargin, tabMeasuredWidth);
                    }
                    for (int tabIndex = 0; tabIndex < tabCount; ++tabIndex) {
                        totalWidth += getChildAt(tabIndex).getMeasuredWidth();
                    }
                    super.onMeasure(MeasureSpec.makeMeasureSpec(totalWidth, MeasureSpec.EXACTLY), heightMeasureSpec);
                }
            }
        }

        /**
         * In RTL, when the strip is narrower than the outer content area, shifts the edge by the
         * unused width. Example: outer width 1080 without padding and strip width 800 shift it by
         * 280. LTR returns the input unchanged.
         */
        public final int adjustLeftForRtl(int indicatorLeftEdge) {
            int lengthEdge = PictorialIndicator.this.getWidth() - PictorialIndicator.this.getPaddingLeft()
                    - PictorialIndicator.this.getPaddingRight() - this.getWidth();
            if (isRtl() && lengthEdge > 0) {
                indicatorLeftEdge += lengthEdge;
            }
            return indicatorLeftEdge;
        }

        public final int adjustRightForRtl(int indicatorRightEdge) {
            int lengthEdge = PictorialIndicator.this.getWidth() - PictorialIndicator.this.getPaddingLeft()
                    - PictorialIndicator.this.getPaddingRight() - this.getWidth();
            if (isRtl() && lengthEdge > 0) {
                indicatorRightEdge += lengthEdge;
            }
            return indicatorRightEdge;
        }

        @Override
        public void onRtlPropertiesChanged(int layoutDirection) {
            super.onRtlPropertiesChanged(layoutDirection);
        }


        @Override
        public void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            PictorialLog.logDebug(TAG, "onSizeChanged,width=" + this.getMeasuredWidth());
        }

        @Override
        public void onLayout(boolean changed, int l, int t, int r, int b) {
            super.onLayout(changed, l, t, r, b);

            this.calculateIndicatorBounds();
            if (!positionValid) {
                if (indicatorAnimator != null && indicatorAnimator.isRunning()) {
                    indicatorAnimator.cancel();
                    long duration = indicatorAnimator.getDuration();
                    animateIndicatorToPosition(selectedPosition, Math.round((1f - indicatorAnimator.getAnimatedFraction()) * duration));
                }

                positionValid = true;

                if (smoothScrollEnabled) {
                    scrollToPosition(selectedPosition, 0.0F, true, true);
                }
            }
        }

        /**
         * Three cases: a text tab, a custom-view tab, or a plain tab. The bar covers the text or
         * custom view plus indicatorPadding, interpolated toward the next tab while the offset
         * lies between 0 and 1. Both interpolation forms give the same line up to integer
         * truncation. Example: current 100–200, next 260–340, offset 0.5 gives 180–270 either way.
         * A missing or zero-width view leaves the bounds at -1, which hides the bar.
         */
        public final void calculateIndicatorBounds() {
            View currentTab = getChildAt(selectedPosition);
            TabView tabViewSelected = (TabView) getChildAt(selectedPosition);

            boolean isTextView = (tabViewSelected != null && tabViewSelected.textView != null && tabViewSelected.customView == null);
            boolean isCustomView = (tabViewSelected != null && (tabViewSelected.customView != null));

            int indicatorLeftEdge = -1;
            int indicatorRightEdge = -1;

            if (isTextView) {
                View textView = tabViewSelected.textView;
                if (textView.getWidth() > 0) {
                    indicatorLeftEdge = tabViewSelected.getLeft() + textView.getLeft() - indicatorPadding;
                    indicatorRightEdge = tabViewSelected.getLeft() + textView.getRight() + indicatorPadding;

                    PictorialLog.logDebug(TAG, "mSelectionOffset=" + selectionOffset);
                    if (selectionOffset > 0f && selectedPosition < getChildCount() - 1) {
                        TabView nextSelectTabView = (TabView) getChildAt(selectedPosition + 1);
                        View nextTextView = (nextSelectTabView.customView != null ? nextSelectTabView.customView : nextSelectTabView.textView);
                        int nextTabLeft;
                        int nextTabRight;
                        if (nextTextView != null) {
                            nextTabLeft = nextSelectTabView.getLeft() + nextTextView.getLeft() - indicatorPadding;
                            nextTabRight = nextSelectTabView.getLeft() + nextTextView.getRight() + indicatorPadding;
                        } else {
                            nextTabLeft = nextSelectTabView.getLeft();
                            nextTabRight = nextSelectTabView.getRight();
                        }

                        int indicatorWidth = nextTabRight - nextTabLeft;
                        int currentWidth = indicatorRightEdge - indicatorLeftEdge;
                        int diffWidth = indicatorWidth - currentWidth;
                        int diffLeft = nextTabLeft - indicatorLeftEdge;
                        // An unseen previous offset counts as equal to the current one, so the
                        // first step uses the form anchored at the next tab.
                        if (lastOffset == 0) {
                            lastOffset = selectionOffset;
                        }
                        if (selectionOffset - lastOffset > 0) {
                            indicatorWidth = (int) (currentWidth + diffWidth * selectionOffset);
                            indicatorLeftEdge = (int) (indicatorLeftEdge + diffLeft * selectionOffset);
                        } else {
                            indicatorWidth = (int) (indicatorWidth - diffWidth * (1 - selectionOffset));
                            indicatorLeftEdge = (int) (nextTabLeft - diffLeft * (1 - selectionOffset));
                        }
                        indicatorRightEdge = indicatorLeftEdge + indicatorWidth;
                        lastOffset = selectionOffset;
                    }
                    // The RTL shift is applied after interpolation, so both edges move by the same
                    // amount.
                    indicatorLeftEdge = adjustLeftForRtl(indicatorLeftEdge);
                    indicatorRightEdge = adjustRightForRtl(indicatorRightEdge);
                }

            } else if (isCustomView) {
                // Same interpolation as the text case, measured from the custom view's bounds
                // instead of the text view's.
                View textView = tabViewSelected.customView;
                if (textView.getWidth() > 0) {
                    indicatorLeftEdge = tabViewSelected.getLeft() + textView.getLeft() - indicatorPadding;
                    indicatorRightEdge = tabViewSelected.getLeft() + textView.getRight() + indicatorPadding;

                    if (selectionOffset > 0f && selectedPosition < getChildCount() - 1) {
                        TabView nextSelectTabView = (TabView) getChildAt(selectedPosition + 1);
                        View nextTextView = (nextSelectTabView.customView != null ? nextSelectTabView.customView : nextSelectTabView.textView);
                        int nextTabLeft;
                        int nextTabRight;
                        if (nextTextView != null) {
                            nextTabLeft = nextSelectTabView.getLeft() + nextTextView.getLeft() - indicatorPadding;
                            nextTabRight = nextSelectTabView.getLeft() + nextTextView.getRight() + indicatorPadding;
                        } else {
                            nextTabLeft = nextSelectTabView.getLeft();
                            nextTabRight = nextSelectTabView.getRight();
                        }

                        int indicatorWidth = nextTabRight - nextTabLeft;
                        int currentWidth = indicatorRightEdge - indicatorLeftEdge;
                        int diffWidth = indicatorWidth - currentWidth;
                        int diffLeft = nextTabLeft - indicatorLeftEdge;
                        if (lastOffset == 0) {
                            lastOffset = selectionOffset;
                        }
                        if (selectionOffset - lastOffset > 0) {
                            indicatorWidth = (int) (currentWidth + diffWidth * selectionOffset);
                            indicatorLeftEdge = (int) (indicatorLeftEdge + diffLeft * selectionOffset);
                        } else {
                            indicatorWidth = (int) (indicatorWidth - diffWidth * (1 - selectionOffset));
                            indicatorLeftEdge = (int) (nextTabLeft - diffLeft * (1 - selectionOffset));
                        }
                        indicatorRightEdge = indicatorLeftEdge + indicatorWidth;
                        lastOffset = selectionOffset;
                    }
                    indicatorLeftEdge = adjustLeftForRtl(indicatorLeftEdge);
                    indicatorRightEdge = adjustRightForRtl(indicatorRightEdge);
                }

            } else {
                // Plain tabs blend the whole tab bounds linearly; for example offset 0.25 between
                // lefts 0 and 200 gives 50.
                if (currentTab != null && currentTab.getWidth() > 0) {
                    indicatorLeftEdge = currentTab.getLeft();
                    indicatorRightEdge = currentTab.getRight();

                    if (selectionOffset > 0f && selectedPosition < getChildCount() - 1) {
                        View nextTab = getChildAt(selectedPosition + 1);
                        indicatorLeftEdge = (int) (selectionOffset * nextTab.getLeft() + (1.0f - selectionOffset) * indicatorLeftEdge);
                        indicatorRightEdge = (int) (selectionOffset * nextTab.getRight() + (1.0f - selectionOffset) * indicatorRightEdge);
                    }
                }
            }

            setIndicatorPosition(indicatorLeftEdge, indicatorRightEdge);
        }

        public float getPositionWithOffset() {
            return (float) this.selectedPosition + this.selectionOffset;
        }

        /**
         * Rebuilds the edges from centre and half width using integer division, so an odd width
         * loses its last pixel. Example: 101 and 204 become 101 and 203. The outer view is
         * invalidated only on change.
         */
        public void setIndicatorPosition(int left, int right) {
            PictorialLog.logDebug(TAG, "setIndicatorPosition,left=" + left + ",right=" + right);
            int sLeft = (left + right) / 2 - (right - left) / 2;
            int sRight = (left + right) / 2 + (right - left) / 2;
            if (sLeft != this.indicatorLeft || sRight != this.indicatorRight) {
                this.indicatorLeft = sLeft;
                this.indicatorRight = sRight;
                ViewCompat.postInvalidateOnAnimation(PictorialIndicator.this);
            }

        }

        /**
         * Cancels a running indicator animation so that scroll-driven positioning takes over
         * immediately.
         */
        public void setSelectionOffset(int position, float offset) {
            if (this.indicatorAnimator != null && this.indicatorAnimator.isRunning()) {
                this.indicatorAnimator.cancel();
            }

            this.selectedPosition = position;
            this.selectionOffset = offset;
            this.calculateIndicatorBounds();
        }

        /**
         * A running animation to the same position is cancelled and the colors continue from their
         * current values; a running one to another position is ended, which runs its end listener
         * first. The duration argument is used only for custom-view tabs.
         */
        public void animateIndicatorToPosition(final int position, final int duration) {
            // when the running animation targets the same tab, continue from the current text colors
            boolean keepCurrentColors;
            if (this.indicatorAnimator != null && this.indicatorAnimator.isRunning()) {
                if (position == this.lastSelectedPosition) {
                    indicatorAnimator.cancel();
                    keepCurrentColors = true;
                } else {
                    this.indicatorAnimator.end();
                    keepCurrentColors = false;
                }
            } else {
                keepCurrentColors = false;
            }
            final boolean isRtl = ViewCompat.getLayoutDirection(SlidingTabStrip.this) == View.LAYOUT_DIRECTION_RTL;
            final View currentTab = this.getChildAt(position);
            // With no child at the target, bounds are recomputed from the current selection and
            // nothing animates.
            if (currentTab == null) {
                this.calculateIndicatorBounds();
                return;
            }
            final TabView tabViewTarget = (TabView) currentTab;
            // Looks up the outer selection; when called from selectTabInternal, that is still the
            // tab being left, whose text fades toward normal.
            final TabView tabViewSelected = (TabView) this.getChildAt(getSelectedTabPosition());
            if (tabViewTarget.textView != null && tabViewTarget.customView == null) {
                final TextView textViewTarget = tabViewTarget.textView;
                final int startLeft = this.indicatorLeft;
                final int startRight = this.indicatorRight;

                // Text-tab targets use the indicator padding dimension rather than the
                // indicatorPadding field.
                final int mIndicatorPadding = getResources().getDimensionPixelOffset(R.dimen.coui_tablayout_indicator_padding);
                final int targetLeft = adjustLeftForRtl(tabViewTarget.getLeft() + textViewTarget.getLeft() - mIndicatorPadding);
                final int targetRight = adjustRightForRtl(tabViewTarget.getLeft() + textViewTarget.getRight() + mIndicatorPadding);
                // Holds the change in width from start to target, not a width.
                final int indicatorWidth = targetRight - targetLeft - (startRight - startLeft);
                final int diffLeft = targetLeft - startLeft;

                // Example: moving from tab 1 to tab 2 gives 200 ms, and any jump of three or more
                // tabs gives 300 ms.
                int realDuration = calculateScrollDuration(position, this.selectedPosition);
                final int finalDuration = animDuration != -1 ? animDuration : realDuration;
                this.indicatorAnimator = new ValueAnimator();
                this.indicatorAnimator.setDuration(finalDuration);
                if (smoothScrollEnabled) {
                    this.indicatorAnimator.setInterpolator(PathInterpolatorCompat.create(0.33F, 0.0F, 0.67F, 1.0F));
                }

                this.indicatorAnimator.setIntValues(0, 1);
                // Unless continuing, the target fades from normal to selected and the old tab from
                // selected to normal.
                final int textViewTargetColor = keepCurrentColors ? textViewTarget.getCurrentTextColor() : normalTextColor;
                final int unselectTextViewColor = keepCurrentColors ? tabViewSelected.textView.getCurrentTextColor() : selectedTextColor;

                this.indicatorAnimator.addUpdateListener((new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animator) {
                        float fraction = animator.getAnimatedFraction();
                        if (smoothScrollEnabled) {
                            textViewTarget.setTextColor(((Integer) colorEvaluator.evaluate(fraction, textViewTargetColor, selectedTextColor)).intValue());
                            tabViewSelected.textView.setTextColor(((Integer) colorEvaluator.evaluate(fraction, unselectTextViewColor, normalTextColor)).intValue());
                        }

                        if (animFractionOffset == 0.0F) {
                            animFractionOffset = fraction;
                        }
                        int width;
                        int left;
                        if (fraction - animFractionOffset > 0.0F) {
                            width = (int) (startRight - startLeft + indicatorWidth * fraction);
                            left = (int) (startLeft + diffLeft * fraction);
                        } else {
                            width = (int) (targetRight - targetLeft - indicatorWidth * (1.0F - fraction));
                            left = (int) (targetLeft - diffLeft * (1.0F - fraction));
                        }
                        setIndicatorPosition(left, width + left);
                    }
                }));
                this.indicatorAnimator.addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // Commits the selection, recomputes bounds, then restores state-list
                        // colors; with smooth scrolling, explicit final colors are set on the two
                        // tabs.
                        selectedPosition = position;
                        selectionOffset = 0.0F;
                        calculateIndicatorBounds();
                        refreshTabTextColors();
                        if (smoothScrollEnabled) {
                            textViewTarget.setTextColor(selectedTextColor);
                            tabViewSelected.textView.setTextColor(normalTextColor);
                        }

                    }
                });
                this.indicatorAnimator.start();

            } else {
                final TabView tabView = tabViewTarget;
                final int targetLeft = this.adjustLeftForRtl(tabView.getLeft() + tabView.customView.getLeft());
                final int targetRight = this.adjustRightForRtl(tabView.getLeft() + tabView.customView.getRight());
                final int startLeft;
                final int startRight;

                // A move to a neighbour starts from the current bar. A longer jump starts as a
                // zero-width point 24 dp beyond the target on the side it comes from. Example in
                // LTR at density 1 moving to a lower index with target 500–600: the start is 624.
                if (Math.abs(position - this.selectedPosition) <= 1) {
                    startLeft = indicatorLeft;
                    startRight = indicatorRight;
                } else {
                    int defaultOffsetThreshold = dpToPx(24);
                    if (position < selectedPosition ^ isRtl) {
                        startLeft = startRight = defaultOffsetThreshold + targetRight;
                    } else {
                        startLeft = startRight = targetLeft - defaultOffsetThreshold;
                    }
                }
                // No animation when the bar is already at the target.
                if (startLeft != targetLeft || startRight != targetRight) {
                    indicatorAnimator = new ValueAnimator();
                    indicatorAnimator.setInterpolator(FractionUtils.ANIMATION_INTERPOLATOR);
                    indicatorAnimator.setDuration(duration);
                    indicatorAnimator.setFloatValues(0.0F, 1.0F);
                    indicatorAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                        @Override
                        public void onAnimationUpdate(ValueAnimator animation) {

                            float fraction = animation.getAnimatedFraction();

                            setIndicatorPosition(FractionUtils.interpolate(startLeft, targetLeft, fraction), FractionUtils.interpolate(startRight, targetRight, fraction));
                        }
                    });
                    indicatorAnimator.addListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            selectedPosition = position;
                            selectionOffset = 0f;
                            if (tabView.textView != null) {
                                tabView.textView.setTextColor(selectedTextColor);
                            }
                            if (tabViewSelected.textView != null) {
                                tabViewSelected.textView.setTextColor(normalTextColor);
                            }
                        }
                    });
                    indicatorAnimator.start();

                }
            }
            this.lastSelectedPosition = PictorialIndicator.this.getSelectedTabPosition();
        }

        /**
         * Any child with zero width makes animateToPosition jump instead of animate, because its
         * bounds are not known yet.
         */
        public boolean hasUnmeasuredChild() {
            int childCount = this.getChildCount();

            for (int i = 0; i < childCount; ++i) {
                if (this.getChildAt(i).getWidth() <= 0) {
                    return true;
                }
            }

            return false;
        }

        @SuppressLint("WrongConstant")
        public boolean isRtl() {
            return ViewCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_RTL;
        }

        @SuppressLint("WrongConstant")
        public final void measureTabView(TabView tabView, int widthMeasureSpec, int heightMeasureSpec) {
            if (tabView.textView != null && tabView.redDot != null && tabView.redDot.getVisibility() != View.GONE) {
                tabView.textView.getLayoutParams().width = LayoutParams.WRAP_CONTENT;
                LayoutParams redDotParams = (LayoutParams) tabView.redDot.getLayoutParams();
                if (tabView.redDot.getPointMode() != 0) {
                    if (this.isRtl()) {
                        redDotParams.rightMargin = dotHorizontalOffset;
                    } else {
                        redDotParams.leftMargin = dotHorizontalOffset;
                    }
                    tabView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), heightMeasureSpec);
                    if (tabView.getMeasuredWidth() > tabMaxWidth) {
                        tabView.textView.getLayoutParams().width = tabMaxWidth - tabView.redDot.getMeasuredWidth() - redDotParams.getMarginStart() + redDotParams.getMarginEnd();
                        tabView.measure(widthMeasureSpec, heightMeasureSpec);
                    }
                } else {
                    redDotParams.leftMargin = 0;
                    redDotParams.rightMargin = 0;
                    tabView.measure(widthMeasureSpec, heightMeasureSpec);
                }
            } else {
                tabView.measure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    /**
     * Unregisters from the old adapter, registers on the new one only when asked to and it is
     * non-null, and always rebuilds the tabs; a null adapter leaves no tabs.
     */
    public void setPagerAdapterInternal(@Nullable PagerAdapter setAdapter, boolean needRegister) {
        if (this.pagerAdapter != null && this.adapterObserver != null) {
            this.pagerAdapter.unregisterDataSetObserver(this.adapterObserver);
        }
        this.pagerAdapter = setAdapter;
        if (needRegister && setAdapter != null) {
            if (this.adapterObserver == null) {
                this.adapterObserver = new AdapterDataObserver();
            }
            setAdapter.registerDataSetObserver(this.adapterObserver);
        }

        this.populateFromPagerAdapter();
    }


    /**
     * Clears all tabs, then adds one per page without selecting. For an ItemIdPagerAdapter, an
     * item id above 0 is used as an icon resource and anything else gives a title. removeAllTabs
     * has cleared the selection, so the pager's current item is then selected if it has a tab.
     */
    public void populateFromPagerAdapter() {
        this.removeAllTabs();
        int selectedPositionTemp;

        if (this.pagerAdapter != null) {
            int adapterCount = this.pagerAdapter.getCount();
            int i;

            if (this.pagerAdapter instanceof ItemIdPagerAdapter) {
                ItemIdPagerAdapter adapter = (ItemIdPagerAdapter) this.pagerAdapter;
                for (i = 0; i < adapterCount; ++i) {
                    if (adapter.getItemId(i) > 0) {
                        this.addTabWithSelect(this.newTab().setIconRes(adapter.getItemId(i)), false);
                    } else {
                        this.addTabWithSelect(this.newTab().setText(adapter.getPageTitle(i)), false);
                    }
                }
            } else {
                for (i = 0; i < adapterCount; ++i) {
                    this.addTabWithSelect(this.newTab().setText(this.pagerAdapter.getPageTitle(i)), false);
                }
            }

            if (this.viewPager != null && adapterCount > 0) {
                selectedPositionTemp = this.viewPager.getCurrentItem();
                if (selectedPositionTemp != this.getSelectedTabPosition() && selectedPositionTemp < this.getTabCount()) {
                    this.selectTab(this.getTabAt(selectedPositionTemp));
                }
            }
        }

    }

    public void selectTab(IndicatorTab indicatorTab) {
        this.selectTabInternal(indicatorTab, true);
    }

    /**
     * Reselecting the current tab only notifies reselection. Otherwise a first selection jumps and
     * a later one animates, tab view flags and scroll target update, and unselect is dispatched
     * before selectedTab changes while select is dispatched after. Passing null clears the
     * selection; -1 is ignored by the position code.
     */
    public void selectTabInternal(IndicatorTab indicatorTab, boolean updateTabViewIndicator) {
        IndicatorTab selectedTabTemp = this.selectedTab;
        if (selectedTabTemp == indicatorTab) {
            if (selectedTabTemp != null) {
                this.dispatchTabReselected(indicatorTab);
            }
        } else {
            int newPosition = indicatorTab != null ? indicatorTab.getPosition() : -1;
            if (updateTabViewIndicator) {
                if ((selectedTabTemp == null || selectedTabTemp.getPosition() == -1) && newPosition != -1) {
                    PictorialLog.logDebug(TAG, "setScrollPosition");
                    this.setScrollPositionInternal(newPosition, 0.0F, true);
                } else {
                    this.animateToPosition(newPosition);
                    PictorialLog.logDebug(TAG, "animateToTab");
                }

                if (newPosition != -1) {
                    setSelectedTabView(newPosition);
                }

                if (this.smoothScrollEnabled) {
                    scrollTargetPosition = newPosition;
                }
            }

            if (selectedTabTemp != null) {
                this.dispatchTabUnselected(selectedTabTemp);
            }

            this.selectedTab = indicatorTab;
            if (indicatorTab != null) {
                this.dispatchTabSelected(indicatorTab);
            }
        }

    }

    /**
     * A view that is not attached, not laid out or has an unmeasured tab jumps to the position;
     * otherwise scroll and indicator animate together.
     */
    public final void animateToPosition(int position) {
        if (position != -1) {
            if (this.getWindowToken() == null || !ViewCompat.isLaidOut(this) || this.tabStrip.hasUnmeasuredChild()) {
                this.scrollToPosition(position, 0.0F, true, true);
                return;
            }

            int startScrollX = this.getScrollX();
            int targetScrollX = this.calculateScrollX(position, 0.0F);
            if (startScrollX != targetScrollX) {
                this.ensureScrollAnimator();
                this.scrollAnimator.setIntValues(new int[]{startScrollX, targetScrollX});
                this.scrollAnimator.start();
            }

            this.tabStrip.animateIndicatorToPosition(position, PictorialIndicator.TAB_MOVE_ANIM_DURATION);
        }

    }

    /**
     * Built once with an eased curve and ANIMATION_DURATION; each frame scrolls horizontally and
     * keeps y at 0.
     */
    public final void ensureScrollAnimator() {
        if (this.scrollAnimator == null) {
            this.scrollAnimator = new ValueAnimator();
            this.scrollAnimator.setInterpolator(PathInterpolatorCompat.create(0.33F, 0.0F, 0.67F, 1.0F));
            this.scrollAnimator.setDuration(ANIMATION_DURATION);
            this.scrollAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animator) {
                    PictorialIndicator.this.scrollTo(((Integer) animator.getAnimatedValue()).intValue(), 0);
                }
            });
        }

    }

    /**
     * 150 ms plus 50 ms per tab crossed, capped at 300; for example a jump from 0 to 2 takes 250
     * ms.
     */
    public int calculateScrollDuration(int newPosition, int selectPosition) {
        int minMs = 150;
        return Math.min(300, 50 * Math.abs(newPosition - selectPosition) + minMs);
    }

    @Override
    public void addView(View child) {
        this.addTabView(child);
    }

    @Override
    public void addView(View child, int index) {
        this.addTabView(child);
    }

    @Override
    public void addView(View child, ViewGroup.LayoutParams params) {
        this.addTabView(child);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        this.addTabView(child);
    }

    /**
     * Anything but the tab item type throws, which is why the constructor adds the strip through
     * super.addView.
     */
    public final void addTabView(View view) {
        if (view instanceof COUITabItem) {
            COUITabItem tabItem = (COUITabItem) view;
            this.addTabFromItem(tabItem);
        } else {
            throw new IllegalArgumentException("Only COUITabItem instances can be added to TabLayout");
        }
    }

    /**
     * Only the content description is copied from the item; addTab selects it if it is the first
     * tab.
     */
    public final void addTabFromItem(@NonNull COUITabItem item) {
        IndicatorTab tab = this.newTab();
        if (!TextUtils.isEmpty(item.getContentDescription())) {
            tab.setContentDescription2(item.getContentDescription());
        }
        this.addTab(tab);
    }

    @Override
    public FrameLayout.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return this.generateDefaultLayoutParams();
    }

    @NonNull
    public IndicatorTab newTab() {
        IndicatorTab indicatorTab = PictorialIndicator.tabPool.acquire();
        if (indicatorTab == null) {
            indicatorTab = new IndicatorTab();
        }
        indicatorTab.parent = this;
        indicatorTab.tabView = createTabView(indicatorTab);
        return indicatorTab;
    }

    /**
     * setTab binds the model and runs updateTab, so the view reflects the model's current text and
     * icon immediately.
     */
    public final TabView createTabView(@NonNull IndicatorTab indicatorTab) {
        TabView tabView = null;
        if (tabViewPool != null) {
            tabView = tabViewPool.acquire();
        }
        if (tabView == null) {
            tabView = new TabView(this.getContext());
        }
        tabView.setTab(indicatorTab);
        tabView.setFocusable(true);
        tabView.setMinimumWidth(this.getTabMinWidth());
        tabView.setEnabled(this.isEnabled());
        return tabView;
    }

    private int getTabMinWidth() {
        return 0;
    }

    /**
     * Iterating backwards by index means a listener that removes itself during its callback does
     * not cause another listener to be skipped.
     */
    public final void dispatchTabSelected(@NonNull IndicatorTab tab) {
        for (int i = this.selectedListeners.size() - 1; i >= 0; --i) {
            this.selectedListeners.get(i).onTabSelected(tab);
        }
    }

    public final void dispatchTabReselected(@NonNull IndicatorTab tab) {
        for (int i = this.selectedListeners.size() - 1; i >= 0; --i) {
            this.selectedListeners.get(i).onTabReselected(tab);
        }

    }

    public final void dispatchTabUnselected(@NonNull IndicatorTab tab) {
        for (int i = this.selectedListeners.size() - 1; i >= 0; --i) {
            this.selectedListeners.get(i).onTabUnselected(tab);
        }
    }

    public void dispatchTabClick(IndicatorTab tab) {
        if (onTabClickListener != null) {
            onTabClickListener.onTabClick(tab);
        }
    }


    public void setTabGravity(int tabGravity) {
        if (this.tabGravity != tabGravity) {
            this.tabGravity = tabGravity;
        }
    }

    /**
     * Changing the mode reapplies tab padding and requests layout on every tab view.
     */
    public void setTabMode(int tabMode) {
        if (tabMode != this.tabMode) {
            this.tabMode = tabMode;
            this.updateTabMode();
        }

    }

    /**
     * These padding setters only store values and request layout; existing tab views see them
     * through updateTabPadding, and new text views get them when created.
     */
    public void setTabPaddingTop(int pt) {
        this.tabPaddingTop = pt;
        this.requestLayout();
    }

    public void setTabPaddingStart(int ps) {
        this.tabPaddingStart = ps;
        this.requestLayout();
    }

    public void setTabPaddingBottom(int pb) {
        this.tabPaddingBottom = pb;
        this.requestLayout();
    }

    public void setTabPaddingEnd(int pe) {
        this.tabPaddingEnd = pe;
        this.requestLayout();
    }

    /**
     * @param indicatorPadding 指示器内容边界的padding
     */
    public void setIndicatorPadding(int indicatorPadding) {
        this.indicatorPadding = indicatorPadding;
        this.requestLayout();
    }

    public void setTabMinMargin(int tabMinMargin) {
        this.tabMinMargin = tabMinMargin;
        this.requestLayout();
    }

    public void setTabMinDivider(int tabMinDivider) {
        this.tabMinDivider = tabMinDivider;
        this.requestLayout();
    }

    public final void updateTabMode() {
        this.updateTabPadding(true);
    }

    /**
     * Casts every strip child to TabView and applies the four tab paddings to its text view.
     */
    public void updateTabPadding(boolean requestLayout) {
        for (int i = 0; i < this.tabStrip.getChildCount(); ++i) {
            TabView view = (TabView) this.tabStrip.getChildAt(i);
            view.setMinimumWidth(getTabMinWidth());
            if (view.textView != null) {
                ViewCompat.setPaddingRelative(view.textView, tabPaddingStart, tabPaddingTop, tabPaddingEnd, tabPaddingBottom);
            }

            if (requestLayout) {
                view.requestLayout();
            }
        }

    }

    public void setScrollPositionInternal(int startPosition, float positionOffset, boolean updateSelectedText) {
        this.scrollToPosition(startPosition, positionOffset, updateSelectedText, true);
    }

    /**
     * The indicator position is position plus offset, rounded; for example 2 and 0.6 give 3. Out
     * of range does nothing. Otherwise the strip offset is updated, or only re-synced to the
     * selected tab, and any scroll animation is cancelled so it does not fight this scroll. Text
     * state is then updated by color blending or by selection flags.
     */
    public void scrollToPosition(int position, float positionOffset, boolean tabViewSelect,
                                 boolean updateIndicators) {
        int indicatorPosition = Math.round((float) position + positionOffset);
        if (indicatorPosition >= 0 && indicatorPosition < this.tabStrip.getChildCount()) {
            if (updateIndicators) {
                this.tabStrip.setSelectionOffset(position, positionOffset);
            } else if (tabStrip.selectedPosition != getSelectedTabPosition()) {
                tabStrip.selectedPosition = getSelectedTabPosition();
                tabStrip.calculateIndicatorBounds();
            }
            if (this.scrollAnimator != null && this.scrollAnimator.isRunning()) {
                this.scrollAnimator.cancel();
            }

            this.scrollTo(this.calculateScrollX(position, positionOffset), 0);
            if (tabViewSelect) {
                if (this.smoothScrollEnabled) {
                    this.updateTextColorsForOffset(indicatorPosition, positionOffset);
                    return;
                }
                this.setSelectedTabView(indicatorPosition);
            }
        }
    }

    /**
     * The target is re-anchored when the offset jumps by more than 0.5 (a page boundary crossing)
     * or reaches 0. Example: position 2 at offset 0.7 rounds to 3, the neighbour is tab 2 and the
     * rate is (0.7 − 0.5) / 0.5 = 0.4, so tab 3 is 40% toward selected and tab 2 40% toward
     * normal.
     */
    public final void updateTextColorsForOffset(int indicatorPosition, float offset) {
        if (Math.abs(offset - lastPositionOffset) > 0.5 || offset == 0) {
            scrollTargetPosition = indicatorPosition;
        }
        lastPositionOffset = offset;

        if (indicatorPosition != scrollTargetPosition && isEnabled()) {
            TabView tabView = (TabView) tabStrip.getChildAt(indicatorPosition);
            float offsetStep = 0.5f;
            TabView tab = offset >= offsetStep ? (TabView) tabStrip.getChildAt(indicatorPosition - 1) : (TabView) tabStrip.getChildAt(indicatorPosition + 1);
            float rate = (offset >= offsetStep ? (offset - offsetStep) / offsetStep : (offsetStep - offset) / offsetStep);
            if (tab.textView != null) {
                tab.textView.setTextColor(((Integer) colorEvaluator.evaluate(rate, selectedTextColor, normalTextColor)).intValue());
            }
            if (tabView.textView != null) {
                tabView.textView.setTextColor(((Integer) colorEvaluator.evaluate(rate, normalTextColor, selectedTextColor)).intValue());
            }
        }

        // When the scroll settles, state-list colors and selection flags are restored and a scroll
        // correction is queued for the next layout.
        if (offset == 0 && indicatorPosition < getTabCount()) {
            for (int i = 0; i < getTabCount(); i++) {
                View view = tabStrip.getChildAt(i);
                TabView tv = (TabView) view;
                if (tv.textView != null) {
                    tv.textView.setTextColor(textColorList);
                }
                view.setSelected(i == indicatorPosition);
            }
            pendingScroll = true;
        }
    }

    @SuppressLint("WrongConstant")
    public final int calculateScrollX(int startPosition, float positionOffset) {
        if (this.getWidth() == 0) {
            return 0;
        } else {
            View selectedTab = this.tabStrip.getChildAt(startPosition);
            View nextTab = startPosition + 1 < this.tabStrip.getChildCount() ? this.tabStrip.getChildAt(startPosition + 1) : null;
            int selectedWidth = 0;
            if (selectedTab != null) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) selectedTab.getLayoutParams();
                selectedWidth = selectedTab.getWidth() + params.leftMargin + params.rightMargin;
            }
            int nextWidth = 0;
            if (nextTab != null) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) nextTab.getLayoutParams();
                nextWidth = nextTab.getWidth() + params.leftMargin + params.rightMargin;
            }
            int scrollBase = selectedWidth / 2 - this.getWidth() / 2;
            if (selectedTab != null) {
                LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) selectedTab.getLayoutParams();
                scrollBase += selectedTab.getLeft() - params.leftMargin;
            }

            int offsetScroll = (int) ((selectedWidth + nextWidth) * 0.5F * positionOffset);
            return ViewCompat.getLayoutDirection(this) == View.LAYOUT_DIRECTION_LTR ? scrollBase + offsetScroll : scrollBase - offsetScroll;
        }
    }

    /**
     * Sets the selected tab indicator's height.
     *
     * @param height The height to use in pixels.
     */
    public void setSelectedTabIndicatorHeight(int height) {
        this.tabStrip.setSelectedIndicatorHeight(height);
    }

    /**
     * @param color color
     */
    public void setSelectedTabIndicatorColor(@ColorInt int color) {
        // Keeps the field in step with the paint so setEnabled(true) restores this color.
        this.tabStrip.setSelectedIndicatorColor(color);
        this.selectedIndicatorColor = color;
    }

    /**
     * Changes the indicator color.
     *
     * @param color color
     */
    public void setSelectedIndicatorColorNew(@ColorInt int color) {
        // No invalidation; dispatchDraw applies the color the next time the bar is drawn.
        this.newIndicatorColor = color;
    }

    /**
     * @param color color
     */
    public void setIndicatorBackgroundColor(int color) {
        // These setters only store values on the strip and do not invalidate.
        if (this.tabStrip != null) {
            this.tabStrip.backgroundPaint.setColor(color);
        }
    }

    public void setIndicatorBackgroundHeight(int backgroundHeight) {
        if (this.tabStrip != null) {
            this.tabStrip.backgroundHeight = backgroundHeight;
        }
    }

    public void setIndicatorBackgroundPaddingLeft(int margin) {
        if (this.tabStrip != null) {
            this.tabStrip.backgroundPaddingLeft = margin;
        }
    }

    public void setIndicatorBackgroundPaddingRight(int margin) {
        if (this.tabStrip != null) {
            this.tabStrip.backgroundPaddingRight = margin;
        }
    }

    public void setIndicatorWidthRatio(float ratio) {
        if (this.tabStrip != null) {
            this.indicatorWidthRatio = ratio;
            this.tabStrip.indicatorWidthRatio = ratio;
        }

    }

    /**
     * Overrides the duration of text-tab indicator animations; -1 returns to
     * calculateScrollDuration.
     */
    public void setIndicatorAnimTime(int animDuration) {
        if (this.tabStrip != null) {
            this.tabStrip.animDuration = animDuration;
        }
    }

    @Deprecated
    public void setTabsFromPagerAdapter(@Nullable PagerAdapter adapter) {
        this.setPagerAdapterInternal(adapter, false);
    }

    @Deprecated
    public void setOnTabSelectedListener (@Nullable PictorialIndicator.OnTabSelectedListener onTabSelectedListener) {
        if (this.onTabSelectedListener != null) {
            this.removeOnTabSelectedListener( this.onTabSelectedListener);
        }

        this.onTabSelectedListener = onTabSelectedListener;
        if (onTabSelectedListener != null) {
            this.addOnTabSelectedListener( onTabSelectedListener);
        }
    }

    /**
     * Auto-refresh is on, so adapter data changes rebuild the tabs.
     */
    public void setupWithViewPager(@Nullable ViewPager viewPager) {
        this.setupWithViewPager(viewPager, true);
    }

    public void setupWithViewPager(@Nullable ViewPager viewPager, boolean autoRefresh) {
        this.attachViewPagerInternal(viewPager, autoRefresh, false);
    }

    /**
     * Detaches listeners from the previous pager and drops the internal tab listener. A non-null
     * pager gets a reset page listener and a tab listener that moves it without smooth scrolling,
     * its adapter is adopted, adapter changes are observed, and the indicator jumps to the current
     * item. Null clears the pager and all tabs.
     */
    public final void attachViewPagerInternal(@Nullable ViewPager viewPager, boolean autoRefresh, boolean implicitSetUp) {
        if (this.viewPager != null) {
            if (pageChangeListener != null) {
                this.viewPager.removeOnPageChangeListener(this.pageChangeListener);
            }

            if (adapterChangeListener != null) {
                this.viewPager.removeOnAdapterChangeListener(this.adapterChangeListener);
            }
        }

        if (internalTabSelectedListener != null) {
            this.removeOnTabSelectedListener(this.internalTabSelectedListener);
            internalTabSelectedListener = null;
        }

        if (viewPager != null) {
            this.viewPager = viewPager;
            if (this.pageChangeListener == null) {
                this.pageChangeListener = new PageChangeListener(this);
            }

            this.pageChangeListener.reset();
            viewPager.addOnPageChangeListener(this.pageChangeListener);
            internalTabSelectedListener = new ViewPagerTabSelectedListener(viewPager);
            this.addOnTabSelectedListener(internalTabSelectedListener);
            PagerAdapter adapter = viewPager.getAdapter();
            if (adapter != null) {
                this.setPagerAdapterInternal(adapter, autoRefresh);
            }

            if (adapterChangeListener == null) {
                adapterChangeListener = new AdapterChangeListener();
            }

            adapterChangeListener.setAutoRefresh(autoRefresh);
            viewPager.addOnAdapterChangeListener(this.adapterChangeListener);
            this.setScrollPositionInternal(viewPager.getCurrentItem(), 0.0F, true);
        } else {
            this.viewPager = null;
            this.setPagerAdapterInternal(null, false);
        }

        this.setupOnAttach = implicitSetUp;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Only an implicit setup from onAttachedToWindow is undone here; an explicit
        // setupWithViewPager survives detaching.
        if (this.setupOnAttach) {
            this.setupWithViewPager(null);
            this.setupOnAttach = false;
        }

    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return this.getTabScrollRange() > 0;
    }

    private int getTabScrollRange() {
        // Example: a strip of 1500 in a view 1000 wide without padding can scroll 500; a narrower
        // strip gives 0.
        return Math.max(0, this.tabStrip.getWidth() - this.getWidth() - this.getPaddingLeft() - this.getPaddingRight());
    }

    /**
     * 移除所有的tabView，并将原来的tabView释放后放入pool中。
     */
    public void removeAllTabs() {
        for (int i = this.tabStrip.getChildCount() - 1; i >= 0; --i) {
            this.removeTabViewAt(i);
        }

        Iterator<IndicatorTab> i = this.tabs.iterator();

        while (i.hasNext()) {
            IndicatorTab tab = i.next();
            i.remove();
            tab.reset();
            tabPool.release(tab);
        }

        this.selectedTab = null;
        this.positionValid = false;
    }

    /**
     * The view is unbound and unselected before it goes back to the pool, so a reused view carries
     * no old tab.
     */
    public final void removeTabViewAt(int position) {
        TabView view = (TabView) this.tabStrip.getChildAt(position);
        this.tabStrip.removeViewAt(position);
        if (view != null) {
            view.reset();
            this.tabViewPool.release(view);
        }
        this.requestLayout();
    }

    /**
     * The first tab added to an empty indicator becomes selected.
     */
    public void addTab(@NonNull IndicatorTab tab) {
        this.addTabWithSelect(tab, this.tabs.isEmpty());
    }

    public void addTabWithSelect(@NonNull IndicatorTab tab, boolean setSelected) {
        this.addTabAtPosition(tab, this.tabs.size(), setSelected);
    }

    /**
     * The tab must come from this indicator's newTab; configureTab assigns the position that the
     * strip insertion then uses.
     */
    public void addTabAtPosition(@NonNull IndicatorTab tab, int position, boolean setSelected) {
        if (tab.parent != this) {
            throw new IllegalArgumentException("Tab belongs to a different TabLayout.");
        } else {
            this.configureTab(tab, position);
            this.addTabToStrip(tab);
            if (setSelected) {
                tab.select();
            }
        }
    }

    /**
     * The layout params depend on the tab's tag and position, both of which must be set by now.
     */
    public final void addTabToStrip(IndicatorTab tab) {

        TabView tabView = tab.tabView;
        tabStrip.addView(tabView, tab.getPosition(), createLayoutParamsForTab(tab));
    }

    /**
     * Looks up the tab position in the ad positions of the group info.
     */
    public final boolean hasAdPosition(ImageGroupTabInfo infoModel, int tabPosition) {
        PictorialLog.logDebug(TAG, "createLayoutParamsForTabs,obj=" + infoModel.toString() + ",tabposition=" + tabPosition);
        return infoModel.getAdPositions().contains(tabPosition);
    }

    /**
     * A null tab or a position beyond the current count is logged and ignored. Otherwise the text
     * view's description numbers the tab from 1, the model is inserted, and later tabs are
     * renumbered so that position equals index.
     */
    public final void configureTab(IndicatorTab tab, int position) {
        if (tab == null) {
            PictorialLog.logError(TAG, "[configureTab],tab is null.");
            return;
        }

        if (position > tabs.size()) {
            PictorialLog.logError(TAG, "[configureTab],position is over tab size.");
            return;
        }

        tab.setPosition(position);

        if ((tab.getTabView() != null) && (tab.getTabView().textView) != null) {
            tab.getTabView().textView.setContentDescription(this.getContext()
                    .getString(R.string.talk_back_select_image, position + 1));
        }

        this.tabs.add(position, tab);
        int count = this.tabs.size();

        for (int i = position + 1; i < count; ++i) {
            (tabs.get(i)).setPosition(i);
        }

    }

    /**
     * Icon drawn by dispatchDraw at the end edge, with an optional listener the touch handlers
     * call.
     */
    public class TabDecoration {

        public Drawable icon;
        public View.OnClickListener clickListener;
    }

    /**
     * Horizontal row showing either a text view (and an optional icon or red dot) or a tab's
     * custom view, centred and clickable, bound to one IndicatorTab at a time.
     */
    public class TabView extends LinearLayout {

        public IndicatorTab tab;
        public TextView textView;
        public ImageView iconView;
        public COUIHintRedDot redDot;
        public View customView;
        public TextView customTextView;
        public ImageView customIconView;
        public boolean updatingSelection;
        public int maxLines = 1;

        @SuppressLint("WrongConstant")
        public TabView(Context context) {
            super(context);
            // The background comes from indicatorDrawableRes and is resolved with this view's
            // theme.
            if (PictorialIndicator.this.indicatorDrawableRes != 0) {
                ViewCompat.setBackground(TabView.this, ResourcesCompat.getDrawable(context.getResources(), PictorialIndicator.this.indicatorDrawableRes, TabView.this.getContext().getTheme()));
            }
            // Padding is captured at creation, so a pooled view keeps its old padding until
            // updateTabPadding runs.
            ViewCompat.setPaddingRelative(this, PictorialIndicator.this.tabPaddingStart, PictorialIndicator.this.tabPaddingTop, PictorialIndicator.this.tabPaddingEnd, PictorialIndicator.this.tabPaddingBottom);
            this.setGravity(Gravity.CENTER);
            this.setOrientation(LinearLayout.HORIZONTAL);
            this.setClickable(true);
            // 1002: hand pointer
            ViewCompat.setPointerIcon(TabView.this, PointerIconCompat.getSystemIcon(this.getContext(), 1002));

        }

        @Override
        @SuppressLint("WrongConstant")
        public void onLayout(boolean changed, int l, int t, int r, int b) {
            // A visible red dot in a point mode other than 0 is raised by half the text height
            // before the row lays out.
            if (this.textView != null && redDot != null && redDot.getVisibility() != GONE && redDot.getPointMode() != 0) {
                int defaultHintRedDotBottomMargin = this.textView.getMeasuredHeight() / 2;
                LayoutParams hintRedDotParams = (LayoutParams) redDot.getLayoutParams();
                hintRedDotParams.bottomMargin = defaultHintRedDotBottomMargin;
            }

            super.onLayout(changed, l, t, r, b);
        }

        @Override
        public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

        @SuppressLint({"WrongConstant", "ResourceType"})
        public final void updateTab() {
            IndicatorTab tab = this.tab;
            View custom = tab != null ? tab.getCustomView() : null;
            if (custom != null) {
                ViewParent customParent = custom.getParent();
                if (customParent != this) {
                    if (customParent != null) {
                        ((ViewGroup) customParent).removeView(custom);
                    }

                    LinearLayout.LayoutParams lp2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    this.addView(custom, lp2);
                }

                this.customView = custom;
                if (this.textView != null) {
                    this.textView.setVisibility(GONE);
                }

                if (this.iconView != null) {
                    this.iconView.setVisibility(GONE);
                    this.iconView.setImageDrawable(null);
                }

                this.customTextView = (TextView) custom.findViewById(android.R.id.text1);
                if (this.customTextView != null) {
                    this.customTextView.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                    this.maxLines = TextViewCompat.getMaxLines(this.customTextView);
                }

                this.customIconView = (ImageView) custom.findViewById(android.R.id.icon);
            } else {
                if (this.customView != null) {
                    this.removeView(this.customView);
                    this.customView = null;
                }

                this.customTextView = null;
                this.customIconView = null;
            }

            if (this.customView == null) {
                if (this.textView == null) {
                    TextView myTextView = new TextView(this.getContext());
                    // The fixed height comes from a dimension; the width is then switched to
                    // MATCH_PARENT before the view is added.
                    LinearLayout.LayoutParams textLp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, this.getContext().getResources()
                            .getDimensionPixelOffset(R.dimen.tablayout_normal_text_view_height));
                    myTextView.setGravity(Gravity.CENTER);
                    myTextView.setLines(1);
                    myTextView.setLayoutParams(textLp);
                    ViewGroup.LayoutParams textViewParams = myTextView.getLayoutParams();
                    if (null == textViewParams) {
                        textViewParams = new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
                    } else {
                        textViewParams.width = LayoutParams.MATCH_PARENT;
                    }
                    this.addView(myTextView, textViewParams);
                    this.textView = myTextView;
                    ViewCompat.setPaddingRelative(myTextView, tabPaddingStart, tabPaddingTop, tabPaddingEnd, tabPaddingBottom);
                    this.maxLines = TextViewCompat.getMaxLines(this.textView);
                    DarkModeChecker.setForceDarkAllowed(myTextView, true);
                }
                if (redDot != null) {
                    this.removeView(redDot);
                }

                this.textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, tabTextSize);
                this.textView.setIncludeFontPadding(false);
                this.isSelected();

                ColorStateList textColorList = PictorialIndicator.this.textColorList;
                if (null != textColorList) {
                    this.textView.setTextColor(textColorList);
                }

                this.updateTextAndIcon(this.textView, this.iconView);
            } else {
                if (this.textView == null) {
                    this.textView = new TextView(this.getContext());
                }

                if (this.customTextView != null || this.customIconView != null) {
                    this.updateTextAndIcon(this.customTextView, this.customIconView);
                }
            }

            // The selected flag is false when no tab is bound, as after reset.
            this.setSelected(tab != null && tab.isSelected2());

        }

        @SuppressLint("WrongConstant")
        public final void updateTextAndIcon(@Nullable TextView textView1, @Nullable ImageView imageView) {
            IndicatorTab tab = this.tab;
            Drawable icon = tab != null ? tab.getIcon() : null;
            CharSequence text = tab != null ? tab.getText() : null;
            CharSequence contentDesc = tab != null ? tab.getContentDescription() : null;
            if (imageView != null) {
                if (icon != null) {
                    imageView.setImageDrawable(icon);
                    imageView.setVisibility(VISIBLE);
                    this.setVisibility(VISIBLE);
                } else {
                    imageView.setVisibility(GONE);
                    imageView.setImageDrawable(null);
                }

                imageView.setContentDescription(contentDesc);
            }

            boolean hasText = !TextUtils.isEmpty(text);
            if (textView1 != null) {
                if (hasText) {
                    textView1.setText("");
                    textView1.setVisibility(VISIBLE);
                    if (positionValid && tabStrip != null) {
                        positionValid = false;
                        tabStrip.requestLayout();
                    }
                    textView1.setMaxLines(this.maxLines);
                    setVisibility(VISIBLE);
                } else {
                    textView1.setVisibility(GONE);
                    textView1.setText("");
                }
            }

            if (imageView != null) {
                // The icon gets the 8 dp gap below it only when text is shown too; at density 3
                // that is 24 px.
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) imageView.getLayoutParams();
                int bottomMargin = 0;
                if (hasText && imageView.getVisibility() == VISIBLE) {
                    bottomMargin = PictorialIndicator.this.dpToPx(DEFAULT_GAP_TEXT_ICON);
                }
                if (bottomMargin != lp.bottomMargin) {
                    lp.bottomMargin = bottomMargin;
                    imageView.requestLayout();
                }
            }

            CharSequence cdesc = hasText ? null : contentDesc;
            TooltipCompat.setTooltipText(this, cdesc);

        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // The callback runs after normal touch handling on every ACTION_UP, whether or not a
            // click follows.
            boolean handled = super.onTouchEvent(event);
            if (event.getAction() == MotionEvent.ACTION_UP && actionUpCallback != null) {
                actionUpCallback.onActionUp();
            }
            return handled;
        }

        @Override
        @SuppressLint("WrongConstant")
        public boolean performClick() {
            boolean handled = super.performClick();
            if (this.tab != null) {
                if (!handled) {
                    this.playSoundEffect(SoundEffectConstants.CLICK);
                }
                pendingScroll = false;
                handled = true;
                this.updatingSelection = true;
                this.tab.select();
                this.tab.dispatchClick();
                this.updatingSelection = false;
            }
            return handled;
        }

        @Override
        public void setEnabled(boolean enabled) {
            super.setEnabled(enabled);
            if (this.textView != null) {
                this.textView.setEnabled(enabled);
            }
            if (this.iconView != null) {
                this.iconView.setEnabled(enabled);
            }
            if (this.customView != null) {
                this.customView.setEnabled(enabled);
            }
        }

        @Override
        public void setSelected(boolean selected) {
            this.isSelected();
            super.setSelected(selected);
            if (this.textView != null) {
                DarkModeChecker.setForceDarkAllowed(this.textView, selected == false);
            }

            if (this.textView != null) {
                this.textView.setSelected(selected);
            }

            if (this.iconView != null) {
                this.iconView.setSelected(selected);
            }

            if (this.customView != null) {
                this.customView.setSelected(selected);
            }
        }

        @Override
        public void onInitializeAccessibilityEvent(AccessibilityEvent event) {
            super.onInitializeAccessibilityEvent(event);
            event.setClassName(ActionBar.Tab.class.getName());

        }

        @Override
        public void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfo info) {
            super.onInitializeAccessibilityNodeInfo(info);
            info.setClassName(ActionBar.Tab.class.getName());

        }

        /**
         * Rebinding happens only when the tab changes, so setting the same tab again does not
         * rebuild the view.
         */
        public void setTab(@Nullable IndicatorTab tab2) {
            if (tab2 != this.tab) {
                this.tab = tab2;
                this.updateTab();
            }

        }

        /**
         * Unbinds and deselects before the view is pooled.
         */
        public void reset() {
            this.setTab(null);
            this.setSelected(false);
        }
    }

    /**
     * Moves the pager to the selected tab's page without smooth scrolling; unselect and reselect
     * do nothing.
     */
    public static class ViewPagerTabSelectedListener implements OnTabSelectedListener {
        public final ViewPager viewPager;

        public ViewPagerTabSelectedListener(ViewPager viewPager1) {
            this.viewPager = viewPager1;
        }

        @Override
        public void onTabSelected(IndicatorTab tab) {
            this.viewPager.setCurrentItem(tab.getPosition(), false);
        }

        @Override
        public void onTabUnselected(IndicatorTab tab) {

        }

        @Override
        public void onTabReselected(IndicatorTab tab) {

        }
    }

    /** A new tab, under the name the mirror drawer calls. */
    public IndicatorTab createTab() {
        // Same as newTab: the tab is bound to this indicator but not added until addTab is called.
        return newTab();
    }
}
