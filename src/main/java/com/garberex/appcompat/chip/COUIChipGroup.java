/*
 * Lays out COUIChip children in wrapping rows, or in one row in single-line mode, and can collapse
 * them to a set number of rows with an expand or collapse button. The chips list holds every chip
 * in logical order, but only some are real children. onMeasure walks that list, decides which
 * chips and buttons must appear or vanish and queues them; the next onLayout attaches or detaches
 * them, places every child and starts their visibility animations. Two springs ease size changes,
 * and chip checking goes to CheckedChipState through a hierarchy listener.
 */
package com.garberex.appcompat.chip;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityNodeInfo;
import android.widget.EditText;

import androidx.annotation.DimenRes;
import androidx.annotation.Dimension;
import androidx.annotation.IdRes;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.core.content.res.ResourcesCompat;
import androidx.core.view.MarginLayoutParamsCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.dynamicanimation.animation.FloatPropertyCompat;

import com.garberex.appcompat.edittext.COUIEditText;
import com.garberex.appcompat.log.COUILog;
import com.support.chip.R;

import darkmode.DarkModeChecker;
import physics.SpringAnimation;
import physics.SpringForce;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

/**
 * ChipGroup for layout the chip
 **/
public class COUIChipGroup extends ViewGroup {
    public static final int DEFAULT_STYLE = R.style.Widget_COUI_COUIChipGroup;
    public static final boolean DEBUG = COUILog.DEBUG || COUILog.isLoggable("COUIChipGroup", Log.DEBUG) ? true : false;

    public int chipSpacingVertical;
    public int chipSpacingHorizontal;
    public boolean singleLineEnabled;

    /**
     * Row count from the last onLayout, including an extra row when the collapsable button would
     * not fit after the last child; reported to accessibility as the collection's row count.
     */
    public int rowCount;
    /**
     * Chip id read from the checkedChip attribute, applied in onFinishInflate; View.NO_ID means no
     * chip is checked there.
     */
    @IdRes public int checkedChipResId;
    /**
     * Tracks checked chips; every chip child except the two buttons is registered and unregistered
     * by hierarchyChangeForwarder.
     */
    public final CheckedChipState<COUIChip> checkedChipState;

    //default collapsable params
    public boolean isCollapsableEnabled;
    /**
     * Only affects measuring while isCollapsableEnabled is also true, see isCollapsedMode.
     */
    public boolean isCollapsedState;
    /**
     * readAttributes defaults this to 3, and setCollapsedMaxRows rejects values below 1.
     */
    public int collapsedMaxRows; //初始默认展示行数 & 收拢按钮所在行数
    /*collapsed state field*/
    public int collapsedEndIndex = -1;
    /**
     * Both buttons are made by setIsCollapsable(true) and never enter chips, so they are attached
     * and detached only through the pending queues.
     */
    public COUIChip expandButton;
    public COUIChip collapseButton;
    /**
     * Set and cleared by onViewAdded and onViewRemoved, so they follow real child membership.
     */
    public boolean collapseButtonAttached;
    public boolean expandButtonAttached;
    /**
     * Side of the square buttons; onMeasure reserves this much space for a button and
     * createButtonLayoutParams uses it for both dimensions.
     */
    @Px public final int collapseButtonSize;
    /**
     * Each spring drives animatingHeight or animatingWidth through the static accessors.
     */
    public SpringAnimation heightSpring;
    public SpringAnimation widthSpring;
    /**
     * -1 means nothing was measured yet, in which case the first onMeasure sets the value directly
     * instead of springing to it.
     */
    @Px public int animatingHeight = -1;
    @Px public int animatingWidth = -1;
    /**
     * Size resolved by the previous onMeasure; a spring starts only when a new measure differs
     * from it.
     */
    @Px public int lastMeasuredHeight;
    @Px public int lastMeasuredWidth;
    /**
     * Set by a spring's end listener when the settled value differs from the real size; the next
     * onMeasure then reports the exact size, skipping its clamp and the removal queue, and clears
     * both flags.
     */
    public boolean heightAnimationPending;
    public boolean widthAnimationPending;

    /**
     * Decided in onMeasure: true when the edit text did not fit after the chips and takes its own
     * row; onLayout places it from this flag.
     */
    public boolean editTextOnNewLine;
    public boolean hasEditText; //设置是否添加editText
    /**
     * Minimum height reapplied whenever the edit text's single-line mode is switched in onMeasure.
     */
    public int editTextMinHeight = 0;
    public COUIEditText editText = null;

    // used to change the newly added chip's checked status programmatically
    @NonNull
    public final HierarchyChangeForwarder hierarchyChangeForwarder = new HierarchyChangeForwarder();

    /**
     * Two-slot scratch array passed to ChipDrawable.getChipSize by getChipWidth, which reads slot
     * 0; it is shared across all calls.
     */
    public final int[] chipWidthBuffer = new int[2];

    /**
     * Indexes in onMeasure, getChipAt, indexOfChip and adjustAddIndex refer to this list, which
     * includes detached chips, not to child indexes.
     */
    public final ArrayList<COUIChip> chips = new ArrayList<>(); //保存所有chips数据
    /**
     * Being in this set keeps a detached chip in chips, because onViewRemoved skips chips found
     * here.
     */
    public final HashSet<COUIChip> overflowChips = new HashSet<>(); //保存从父容器中已从removed的chips(预记录那些covered chip)
    /**
     * Both queues are filled by onMeasure and emptied by the next onLayout, which detaches or
     * attaches their chips and then animates them out or in.
     */
    public final ArrayList<COUIChip> pendingRemoveChips = new ArrayList<>();
    public final ArrayList<COUIChip> pendingAddChips = new ArrayList<>();
    /**
     * Chips whose removal started a view transition, so they keep being drawn after leaving the
     * child list until removeFromTransitions ends it.
     */
    public ArrayList<View> disappearingChildren;

    public COUIChipGroup(Context context) {
        this(context, (AttributeSet) null);
    }

    public COUIChipGroup(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.couiChipGroupStyle);
    }

    public COUIChipGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, DEFAULT_STYLE);
    }

    /**
     * Attributes are read before the springs and button size exist; readAttributes may already
     * create the buttons and collapse the group through setIsCollapsable and setIsCollapsed.
     */
    public COUIChipGroup(final Context context, AttributeSet attrs, int defStyleAttr,
            int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        checkedChipState = new CheckedChipState<>();
        readAttributes(context, attrs, defStyleAttr, defStyleRes);
        initSpringAnimations();
        collapseButtonSize = getResources().getDimensionPixelSize(R.dimen.coui_chip_group_collapsable_button_size);
        checkedChipState.setOnCheckedStateChangeListener(checkedIds -> {
        });
        // Installed on the superclass directly, because the overridden
        // setOnHierarchyChangeListener only replaces the forwarder's delegate.
        super.setOnHierarchyChangeListener(hierarchyChangeForwarder);
        ViewCompat.setImportantForAccessibility(this, ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES);
        //强制关闭暗黑模式
        DarkModeChecker.setForceDarkAllowed(this, false);
        setWillNotDraw(false);
        setClipChildren(false);
        setClipToPadding(false);

        if (hasEditText) {
            editText = new COUIChipGroupEditText(context);
            editTextMinHeight = context.getResources().getDimensionPixelOffset(R.dimen.coui_chip_suggest_style_height);
            editText.setMinHeight(editTextMinHeight);
            addView(editText);
        }
    }

    //=============================================================================
    //                               动画执行相关的
    //=============================================================================
    public static float getAnimatingHeightOf(COUIChipGroup object) {
        // These static accessors let the FloatPropertyCompat objects in initSpringAnimations read
        // and write the animated sizes.
        return object.getAnimatingHeight();
    }

    public static void setAnimatingHeightOf(COUIChipGroup object, float value) {
        object.setAnimatingHeight(value);
    }

    private float getAnimatingHeight() {
        return this.animatingHeight;
    }

    /**
     * Truncates the spring value to whole pixels and invalidates so the group redraws at every
     * spring step.
     */
    private void setAnimatingHeight(float value) {
        this.animatingHeight = (int) value;
        invalidate();
    }

    private float getAnimatingWidth() {
        return this.animatingWidth;
    }

    private void setAnimatingWidth(float value) {
        this.animatingWidth = (int) value;
        invalidate();
    }

    public static float getAnimatingWidthOf(COUIChipGroup object) {
        return object.getAnimatingWidth();
    }

    public static void setAnimatingWidthOf(COUIChipGroup object, float value) {
        object.setAnimatingWidth(value);
    }

    private int getRtlCoefficient() {
        return this.isRtl()? -1 : 1;
    }

    /**
     * Used by HierarchyChangeForwarder to leave the two buttons out of checked-state tracking.
     */
    public static COUIChip getCollapseButtonOf(COUIChipGroup object) {
        return object.collapseButton;
    }

    public static COUIChip getExpandButtonOf(COUIChipGroup object) {
        return object.expandButton;
    }

    public static CheckedChipState getCheckedChipStateOf(COUIChipGroup object) {
        return object.checkedChipState;
    }

    //=============================================================================
    //                              Override methods
    //=============================================================================
    //检查params是否一致
    @Override
    public boolean checkLayoutParams(ViewGroup.LayoutParams layoutParams) {
        // Only ChipLayoutParams pass; for any other params ViewGroup converts them through
        // generateLayoutParams(LayoutParams) when the child is added.
        return super.checkLayoutParams(layoutParams) && layoutParams instanceof ChipLayoutParams;
    }

    @NonNull
    @Override
    public ViewGroup.LayoutParams generateDefaultLayoutParams() {
        return new ChipLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @NonNull
    @Override
    public ViewGroup.LayoutParams generateLayoutParams(ViewGroup.LayoutParams p) {
        return new ChipLayoutParams(p);
    }

    @NonNull
    @Override
    public ViewGroup.LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new ChipLayoutParams(getContext(), attrs);
    }

    /**
     * Adds a chip; a chip past the collapsed range is only recorded, not attached.
     */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (hasEditText && (child == editText)) {
            super.addView(editText, index, params);
        }
        if (!(child instanceof COUIChip)) {
            COUILog.error("COUIChipGroup", "Child must be a COUIChip!");
            return;
        }
        // A chip already in chips is rejected. An index of -1, which the one-argument addView
        // passes, or one past the end appends: index 7 with 3 chips becomes 3.
        if (chips.contains(child)) {
            COUILog.error("COUIChipGroup", "addView: chip already exists!");
            return;
        } else if (index > chips.size() || index < 0) {
            index = chips.size();
        }

        // The chip goes into the logical list and is bound to this group whether or not it becomes
        // a real child.
        chips.add(index, (COUIChip) child);
        ((COUIChip) child).attachToGroup(this);
        // A chip still recorded as overflow has its index remapped by adjustAddIndex, which
        // changes it only in collapsed mode.
        if (overflowChips.contains(child)) {
            index = adjustAddIndex(index);
        }
        // After a measure that cut the chips off, a chip beyond the collapsed range is only stored
        // with its params; e.g. with collapsedEndIndex 4 a chip added at index 6 goes to
        // overflowChips and is not attached.
        if ((collapsedEndIndex != -1) && (index > collapsedEndIndex)) {
            overflowChips.add((COUIChip) child);
            child.setLayoutParams(params);
        } else {
            super.addView(child, index, params);
            if (hasEditText) {
                // bringChildToFront moves the edit text to the end of the child list, after the
                // new chip.
                bringChildToFront(editText);
            }
        }

    }

    /**
     * Returns whether chip group has single line mode enabled.
     */
    public boolean isSingleLine() {
        return singleLineEnabled;
    }


    /**
     * Returns the currently checked chip ID.
     *
     * @return The ID of the currently checked chip.
     */
    @IdRes
    public int getCheckedChipId() {
        return checkedChipState.getCheckedId();
    }

    /**
     * Returns the currently checked chip IDs.
     *
     * @return A list with the IDs of the currently checked chips.
     */
    @NonNull
    public List<Integer> getCheckedChipIds() {
        return checkedChipState.getCheckedIds(this);
    }

    /**
     * Returns the number of chips in this chip group.
     */
    public int getChipCount() {
        return chips.size();
    }

    public int getChipSpacingHorizontal() {
        return chipSpacingHorizontal;
    }

    /**
     * @return whether chip group is whether enable the single selection mode
     */
    public boolean isSingleSelection() {
        return checkedChipState.isSingleSelection();
    }

    public int getChipSpacingVertical() {
        return chipSpacingVertical;
    }

    public int getCollapsedMaxRows() {
        return collapsedMaxRows;
    }

    @Nullable
    public EditText getEdittext() {
        return editText;
    }

    /**
     * Returns the number rows of this chip group.
     */
    public int getRowCount() {
        return rowCount;
    }


    /**
     * Ends the removal transition of an attached {@link COUIChip} and prepares it for detaching.
     */
    public void onChipAttached(@NonNull ChipGroupChild chip) {
        // Non-chip children are ignored. The chip's transition ends and it is prepared for detach;
        // finishDetach runs only when it has left chips, meaning it was removed rather than hidden
        // by collapse.
        if (!(chip instanceof COUIChip)) {
            return;
        }
        removeFromTransitions((COUIChip) chip);
        chip.prepareForDetach();
        if (!chips.contains(chip)) {
            chip.finishDetach();
        }
    }

    /**
     * Ends the removal transition of a detached {@link COUIChip} unless it is removable.
     */
    public void onChipDetached(@NonNull ChipGroupChild chip) {
        // A removable chip keeps its transition running; any other chip has it ended now.
        if (chip.isRemovable()) {
            return;
        }
        if (chip instanceof COUIChip) {
            removeFromTransitions((COUIChip) chip);
        }
    }

    /**
     * Reads the row tag written by onLayout: a 0-based row for laid-out children, -1 for GONE
     * ones, and -1 when no Integer tag is present.
     */
    public int getRowIndex(@NonNull View child) {
        final Object rowIndex = child.getTag(R.id.row_index_key);
        if (!(rowIndex instanceof Integer)) {
            return -1;
        }
        return (int) rowIndex;
    }

    //=============================================================================
    //                                  Collapsed state change
    //=============================================================================
    public final void collapse() {
        // Only acts when collapsable and still expanded; otherwise it logs which condition failed
        // and changes nothing.
        if (isCollapsableEnabled && (!isCollapsedState)) {
            markCollapsed();
        } else {
            COUILog.warn("COUIChipGroup", "ChipGroup can not collapse: " + (isCollapsableEnabled?"Already collapse!":"Not collapsable!"));
        }
    }

    public final void expand() {
        if (isCollapsableEnabled && isCollapsedState) {
            markExpanded();
        } else {
            COUILog.warn("COUIChipGroup", "ChipGroup can not expand: " + (isCollapsableEnabled?"Already expanded!":"Not collapsable!"));
        }
    }

    /**
     * Sets the flag without the checks in collapse(); the collapse button's click listener calls
     * it, and the next measure and layout pass applies it.
     */
    public final void markCollapsed() {
        isCollapsedState = true;
        requestLayout();
    }

    public final void markExpanded() {
        isCollapsedState = false;
        requestLayout();
    }

    /**
     * The overflowChips.remove call sits inside the condition, so a successful reattach also
     * clears the overflow record. Returns false for an attached button or a chip not in the set.
     * The transition ends first so the view is no longer kept as a disappearing child, and
     * addViewInLayout is told not to request another layout while onLayout runs.
     */
    public final boolean reattachChip(COUIChip chip, int addIndex, ViewGroup.LayoutParams params) {
        if (((chip == collapseButton) && !collapseButtonAttached)
                || ((chip ==expandButton) && !expandButtonAttached)
                || overflowChips.remove(chip)) {
            removeFromTransitions(chip);
            addViewInLayout(chip, addIndex, params, true);
            return true;
        } else {
            return false;
        }
    }

    /**
     * The list is created lazily and the contains check starts each chip's transition once;
     * startViewTransition keeps the view drawn after removal until endViewTransition.
     */
    public final void startChipRemoval(COUIChip chip) {
        if (disappearingChildren == null) {
            disappearingChildren = new ArrayList<>();
        }
        if (!disappearingChildren.contains(chip)) {
            disappearingChildren.add(chip);
            startViewTransition(chip);
        }
    }

    /**
     * Ends the transition started by startChipRemoval; a chip not in the list leaves the list
     * unchanged.
     */
    public final void removeFromTransitions(COUIChip chip) {
        if (disappearingChildren == null) {
            disappearingChildren = new ArrayList<>();
        }
        disappearingChildren.remove(chip);
        endViewTransition(chip);
    }

    //=============================================================================
    //                               Chip manage
    //=============================================================================
    public final void updateChipBounds(COUIChip chip) {
        // Passes the chip its current frame after layout; null is ignored.
        if (chip != null) {
            chip.setChipBounds(chip.getLeft(), chip.getTop(), chip.getRight(), chip.getBottom());
        }
    }

    /**
     * Creates the button that collapses ({@code true}) or expands ({@code false}) the group.
     */
    public final COUIChip createCollapseButton(boolean isCollapseButton) {
        // The button is bound to this group but never added to chips. Its click listener calls
        // markCollapsed or markExpanded, which skip the state checks of collapse() and expand().
        COUIChip chip = new COUIChip(getContext(), null, R.attr.couiChipStyle,
                R.style.Widget_COUI_Chip_Suggestion_Collapsable);
        chip.setId(isCollapseButton ? R.id.coui_chip_group_collapse_button : R.id.coui_chip_group_expand_button);
        chip.setChipIcon(ResourcesCompat.getDrawable(getResources(),
                isCollapseButton ? R.drawable.ic_chip_collapse : R.drawable.ic_chip_expand, getContext().getTheme()));
        chip.setChipIconVisible(true);
        chip.attachToGroup(this);
        View.OnClickListener listener;
        if (isCollapseButton) {
            listener = view -> markCollapsed();
        } else {
            listener = view -> markExpanded();
        }
        chip.setOnClickListener(listener);
        return chip;
    }

    /**
     * Each end listener compares the settled value with the real view size; when they differ it
     * flags a pending animation and requests layout, so onMeasure reports the exact size once
     * without its clamp.
     */
    public final void initSpringAnimations() {
        FloatPropertyCompat<COUIChipGroup> heightProperty = new FloatPropertyCompat<COUIChipGroup>("ChipGroupAnimatorImpl") {
            @Override
            public float getValue(COUIChipGroup object) {
                return getAnimatingHeightOf(object);
            }

            @Override
            public void setValue(COUIChipGroup object, float value) {
                setAnimatingHeightOf(object, value);
            }
        };
        SpringForce heightSpringForce = new SpringForce();
        heightSpringForce.setResponse(0.35f);
        heightSpringForce.setBounce(0.0f);
        heightSpring = new SpringAnimation(this, heightProperty);
        heightSpring.setSpring(heightSpringForce);
        heightSpring.addEndListener((animation, canceled, value, velocity) -> {
            if (getAnimatingHeight() != getHeight()) {
                heightAnimationPending = true;
                requestLayout();
            }
        });

        FloatPropertyCompat<COUIChipGroup> widthProperty = new FloatPropertyCompat<COUIChipGroup>("ChipGroupAnimatorImpl") {
            @Override
            public float getValue(COUIChipGroup object) {
                return getAnimatingWidthOf(object);
            }

            @Override
            public void setValue(COUIChipGroup object, float value) {
                setAnimatingWidthOf(object, value);
            }
        };
        SpringForce widthSpringForce = new SpringForce();
        widthSpringForce.setResponse(0.35f);
        widthSpringForce.setBounce(0.0f);
        widthSpring = new SpringAnimation(this, widthProperty);
        widthSpring.setSpring(widthSpringForce);
        widthSpring.addEndListener((animation, canceled, value, velocity) -> {
            if (getAnimatingWidth() != getWidth()) {
                widthAnimationPending = true;
                requestLayout();
            }
        });
    }

    /**
     * Returns the {@link COUIChip} at the specified index.
     *
     * @param index the index
     * @return the {@link COUIChip} at the specified index
     */
    public COUIChip getChipAt(int index) {
        // Indexes the logical list, so detached chips count; an index outside 0 to count-1 makes
        // ArrayList throw IndexOutOfBoundsException.
        return chips.get(index);
    }

    public int indexOfChip(COUIChip chip) {
        return chips.indexOf(chip);
    }

    /**
     * @return collapsable mode is enabled
     */
    public boolean isCollapsable() {
        return isCollapsableEnabled;
    }

    /**
     * Both flags are needed: collapsing a non-collapsable group has no effect on measuring.
     */
    public boolean isCollapsedMode() {
        return (isCollapsableEnabled && isCollapsedState);
    }

    /**
     * 是否为rtl
     */
    public final boolean isRtl() {
        return ViewCompat.getLayoutDirection(this) == ViewCompat.LAYOUT_DIRECTION_RTL;
    }

    //真正进行具体的chip布局处理
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // rowCount is 1 whenever any child exists, even if every child is GONE.
        if(getChildCount() == 0) {
            rowCount = 0;
        } else {
            rowCount = 1;
        }
        /*rtl support*/
        final boolean isRtl = ViewCompat.getLayoutDirection(this) ==
                ViewCompat.LAYOUT_DIRECTION_RTL;
        final int paddingStart = isRtl ? getPaddingRight() : getPaddingLeft();
        final int paddingEnd = isRtl ? getPaddingLeft() : getPaddingRight();

        int y = getPaddingTop(); //从顶部padding开始进行chips定位
        int childRight = right - left - paddingEnd; // 这是每个chip在超过这个范围时则进行换行处理
        int x = paddingStart; //水平方向相对父容器成左侧边界间距
        int lastChildBottom = y; //上一个chip的下边界，换行时以此为基准

        // 处理pendingAddChips队列中存在的chip
        if (pendingAddChips != null && !pendingAddChips.isEmpty()) {
            // Chips queued by onMeasure are attached at their chips index; buttons are not in
            // chips, so their index is -1 and they are appended. Entries that fail to attach are
            // dropped so they are not animated in below.
            Iterator<COUIChip> add = pendingAddChips.iterator();
            while(add.hasNext()) {
                COUIChip chip = add.next();
                if (!reattachChip(chip, indexOfChip(chip), chip.getLayoutParams())) {
                    add.remove();
                }
            }
        }
        // 处理pendingRemoveChips队列中存在的chip
        if (pendingRemoveChips != null && !pendingRemoveChips.isEmpty()) {
            // Each chip queued for removal is first resized to its chip width, keeping its left
            // edge (right edge in RTL), then detached by hideChip; entries hideChip rejects are
            // dropped.
            Iterator<COUIChip> remove = pendingRemoveChips.iterator();
            while(remove.hasNext()) {
                COUIChip rip = remove.next();
                if (isRtl) {
                    rip.layout(rip.getRight() - getChipWidth(rip), rip.getTop(), rip.getRight(), rip.getBottom());
                } else {
                    rip.layout(rip.getLeft(), rip.getTop(), rip.getLeft() + getChipWidth(rip), rip.getBottom());
                }
                if (!hideChip(rip)) {
                    remove.remove();
                }
            }
        }

        // Only real children are placed, so chips hidden by collapse take no space here.
        final int count = getChildCount() ;//当前父容器元素个数
        for (int i = 0; i < count; i++) {
            View child = getChildAt(i); //获取到每个最新元素
            // The edit text is placed after the loop, from the final x and y.
            if (child == editText) continue;
            if (child.getVisibility() == View.GONE) {
                child.setTag(R.id.row_index_key, -1); //不展示的chip添加上一个对应行数
                continue;
            }
            //布局的横向间隙
            int childStartMargin = 0;
            int childEndMargin = 0;
            final ViewGroup.LayoutParams layoutParams = child.getLayoutParams();
            if (layoutParams instanceof ChipLayoutParams) {
                final ChipLayoutParams chipLayoutParams = (ChipLayoutParams) layoutParams;
                //进行间隔获取
                childStartMargin = MarginLayoutParamsCompat.getMarginStart(chipLayoutParams);
                childEndMargin = MarginLayoutParamsCompat.getMarginEnd(chipLayoutParams);
            }

            //检测当前添加的chip位于父容器相对左侧距离是否超过父容器相对左侧距离(正常应该完整显示，不能溢出处理)
            if (!isSingleLine() &&
                    (x + childStartMargin + getChipWidth(child) > childRight)) {
                // Wrapping compares against the chip drawable width. E.g. width 300, padding 16 on
                // each side so childRight is 284, chips 100 wide, spacing 8, no margins: chips
                // start at x 16 and 124, x becomes 232, and 232 + 100 > 284 sends the third chip
                // to x 16 on the next row. The new row starts below the previous child, not below
                // the tallest one in its row.
                y = lastChildBottom + chipSpacingVertical; //换行处理，增加垂直方向间隙，保证不同行间隙间隔
                rowCount ++ ;
                x = paddingStart; //强制从起始地点开始定位
            }
            // 存入rows index到child的tag中
            child.setTag(R.id.row_index_key, rowCount - 1);

            int childLeft = x + childStartMargin;

            int childTop = y;

            // The right edge uses the measured width, while the wrap test and the advance of x use
            // getChipWidth.
            int childRightBound = childLeft + child.getMeasuredWidth();
            int childBottom = childTop + child.getMeasuredHeight();
            lastChildBottom = childBottom;
            // RTL mirrors the LTR span inside the group width: with width 300, a child that would
            // sit at 16 to 116 is placed at 184 to 284.
            if (isRtl) {
                //如果是rtl，需要x坐标镜像处理
                //默认是从右侧往左阶段处理
                child.layout(right - left - childRightBound, childTop, right - left - x - childStartMargin, childBottom);
            } else {
                child.layout(childLeft, childTop, childRightBound, childBottom);
            }

            if (child instanceof COUIChip) {
                updateChipBounds((COUIChip) child);
            }

            // Offsets x相对左侧边界偏移量
            x += childStartMargin + childEndMargin + getChipWidth(child) + chipSpacingHorizontal;
        }

        // Counts one more row when a button would not fit after the last placed child; e.g. x 232,
        // button 40, childRight 284 gives 272, which fits, so no row is added.
        if (isCollapsableEnabled) {
            if (x + collapseButtonSize > childRight) {
                rowCount ++ ;
            }
        }

        // 修改editText的布局
        if (hasEditText) {
            // 判断edittext在哪行
            if (isRtl) {
                // On its own row the edit text starts at the start padding, one vertical spacing
                // below the last child; otherwise it follows the last chip at x on the current
                // row.
                if (editTextOnNewLine) {
                    editText.layout(right - left - paddingStart - editText.getMeasuredWidth(), lastChildBottom + chipSpacingVertical, right - left - paddingStart, lastChildBottom + chipSpacingVertical + editText.getMeasuredHeight());
                } else {
                    editText.layout(right - left - x - editText.getMeasuredWidth(), y, right - left - x, y + editText.getMeasuredHeight());
                }
            } else {
                if (editTextOnNewLine) {
                    editText.layout(paddingStart, lastChildBottom + chipSpacingVertical, paddingStart + editText.getMeasuredWidth(), lastChildBottom + chipSpacingVertical + editText.getMeasuredHeight());
                } else {
                    editText.layout(x, y, x + editText.getMeasuredWidth(), y + editText.getMeasuredHeight());
                }
                ((COUIChipGroupEditText)editText).updateBounds(editText.getLeft(), editText.getTop(), editText.getRight(), editText.getBottom());
            }
        }

        // 处理pendingAddChips队列中存在的chip
        if (pendingAddChips != null && !pendingAddChips.isEmpty()) {
            // Visibility animations start only after every child has its final frame, and both
            // queues are cleared so the next measure starts empty.
            for (COUIChip add : pendingAddChips) {
                add.animateVisibility(true, true);
            }
            pendingAddChips.clear();
        }
        // 处理pendingRemoveChips队列中存在的chip
        if (pendingRemoveChips != null && !pendingRemoveChips.isEmpty()) {
            for (COUIChip remove : pendingRemoveChips) {
                remove.animateVisibility(false, true);
            }
            pendingRemoveChips.clear();
        }

    }

    /**
     * Runs the row layout over the logical chips list, detached chips included, to find the needed
     * size, how many chips fit in collapsed mode, and which chips and buttons to attach or detach;
     * those results go into the pending queues for onLayout.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthSize = View.MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = View.MeasureSpec.getMode(widthMeasureSpec);
        int heightSize = View.MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = View.MeasureSpec.getMode(heightMeasureSpec);

        // An UNSPECIFIED width leaves the bound near Integer.MAX_VALUE, so no chip ever wraps.
        int parentWidth = Integer.MAX_VALUE;
        if (widthMode == View.MeasureSpec.EXACTLY || widthMode == View.MeasureSpec.AT_MOST) {
            parentWidth = widthSize;
        }

        int childWidth = 0;
        int childHeight = 0;
        int maxRowWidth = 0;

        int childrenStartIndex = 0;

        boolean showCollapseBtn = false;
        int replaceButtonHorWidth = 0;

        int currentRow = 1;
        //start from left margin
        int currentRight = getPaddingLeft();
        //当前行的上边界
        int currentTop = getPaddingTop();
        //start from top margin
        int currentBottom = currentTop;//上边界开始间隙
        //循环在收拢位置中断时为中断处的index，否则为chip总数
        int lastRowChildIndex = getChipCount();

        //右边界，该边界以外将不在本行显示
        int rightBound = parentWidth - getPaddingRight();
        // Stays -1 unless collapsed mode reaches the last allowed row.
        collapsedEndIndex = -1;

        for(int i = childrenStartIndex; i < getChipCount(); i++) {
            COUIChip child = getChipAt(i);
            //gone item will be ignore when measure and layout
            if (child.getVisibility() != View.GONE) {
                //重新measure view
                child.forceLayout();

                //无论激活collapse mode，我们需要measure child
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                int startMargin = 0;
                int endMargin = 0;

                final ViewGroup.LayoutParams lp = child.getLayoutParams();
                if (lp instanceof ChipLayoutParams) {
                    ChipLayoutParams clp = (ChipLayoutParams) lp;
                    startMargin = clp.leftMargin;
                    endMargin = clp.rightMargin;
                }

                //找出需要被覆盖掉的chip index
                if (isCollapsableEnabled && isCollapsedState && currentRow == collapsedMaxRows) {
                    // On the last allowed row in collapsed mode each chip must leave room for one
                    // spacing plus the button. E.g. rightBound 284, left padding 16, chips 100,
                    // spacing 8, button 40, one row: chip 0 ends at 116 and 164 fits; chip 1 ends
                    // at 224 and 272 fits, so collapsedEndIndex is 1; chip 2 ends at 332 and 380
                    // does not, so button space is reserved and the loop stops with
                    // lastRowChildIndex 2.
                    childWidth = currentRight + startMargin + getChipWidth(child) + endMargin;
                    //如果收拢＋展开按钮没法放到目标位置上，则需要使用向左偏移的ui
                    if (childWidth + chipSpacingHorizontal + collapseButtonSize > rightBound) {
                        currentRight += collapseButtonSize + chipSpacingHorizontal;
                        showCollapseBtn = true;
                        lastRowChildIndex = i;
                        break;
                    } else {
                        // The x before this chip plus the button size; it only serves as a lower
                        // bound on the measured width.
                        replaceButtonHorWidth = currentRight + collapseButtonSize;
                        collapsedEndIndex = i;
                        //记录这个键值为最后一个能放下的index的值
                    }
                }

                //如果超过边界，那么进行换行处理
                if ((currentRight + startMargin + getChipWidth(child) > rightBound) && (!isSingleLine())) {
                    // Single-line mode never wraps. Wrapping beyond collapsedMaxRows marks that a
                    // button is needed, which is the collapse button when expanded.
                    currentRight = getPaddingLeft();
                    currentRow ++;
                    if (currentRow > collapsedMaxRows) {
                        showCollapseBtn = true;
                    }
                    currentTop = currentBottom + chipSpacingVertical;
                }

                childWidth = currentRight + startMargin;
                childHeight = currentTop;

                int childRight = childWidth + getChipWidth(child);
                // The row bottom tracks the tallest child seen so far.
                currentBottom = Math.max(childHeight + child.getMeasuredHeight(), currentBottom);

                if (childRight > maxRowWidth) {
                    maxRowWidth = childRight;
                }

                currentRight += startMargin + endMargin + getChipWidth(child) + chipSpacingHorizontal;

                // 添加上collapseButton或者expandButton的增量
                if (i == getChipCount() - 1) {
                    // Runs only when the last chip is visible. When expanded and collapsable, room
                    // for the collapse button is kept on the same row if it fits, otherwise a new
                    // row of button height is added.
                    if (isCollapsableEnabled && !isCollapsedState) {
                        if (currentRight + collapseButtonSize <= rightBound) {
                            maxRowWidth = Math.max(maxRowWidth, currentRight + collapseButtonSize);
                            currentRight += collapseButtonSize + chipSpacingHorizontal;
                        } else {
                            maxRowWidth = Math.max(maxRowWidth + endMargin, collapseButtonSize);
                            currentBottom += (chipSpacingVertical + collapseButtonSize);
                            currentRight = getPaddingLeft() + collapseButtonSize + chipSpacingHorizontal;
                        }
                    } else {
                        maxRowWidth = maxRowWidth + endMargin;
                    }
                }
                // A detached overflow chip that this pass reached now fits again, so it is queued
                // to be attached.
                if (indexOfChild(child) == -1 && overflowChips.contains(child)) {
                    pendingAddChips.add(child);
                }
            }
        }
        //处理不同类型的 button
        if (isCollapsable() && !isCollapsedMode() && showCollapseBtn) {
            // Expanded with more than collapsedMaxRows rows attaches the collapse button;
            // collapsed with chips cut off attaches the expand button; in every other case both
            // attached buttons are queued for removal. Buttons get square params the first time
            // they are used.
            if (collapseButton.getLayoutParams() == null) {
                collapseButton.setLayoutParams(createButtonLayoutParams());
            }
            measureChild(collapseButton, widthMeasureSpec, heightMeasureSpec);
            if (expandButtonAttached) pendingRemoveChips.add(expandButton);
            if (!collapseButtonAttached) pendingAddChips.add(collapseButton);
        } else if (isCollapsable() && isCollapsedMode() && showCollapseBtn) {
            if (expandButton.getLayoutParams() == null) {
                expandButton.setLayoutParams(createButtonLayoutParams());
            }
            measureChild(expandButton, widthMeasureSpec, heightMeasureSpec);
            if (!expandButtonAttached) pendingAddChips.add(expandButton);
            if (collapseButtonAttached) pendingRemoveChips.add(collapseButton);
        } else {
            if (expandButtonAttached) pendingRemoveChips.add(expandButton);
            if (collapseButtonAttached) pendingRemoveChips.add(collapseButton);
        }

        // Chips from this index on are queued for removal below; with no cut it stays the chip
        // count and nothing is queued.
        if (collapsedEndIndex != -1) lastRowChildIndex = collapsedEndIndex + 1;

        // Width covers the widest row and the button offset, plus right padding; height adds the
        // bottom padding.
        maxRowWidth = Math.max(maxRowWidth , replaceButtonHorWidth)  + getPaddingRight();
        childHeight = currentBottom + getPaddingBottom();
        // Calls this class's own static resolveSize(size, mode, childrenSize).
        int measuredWidth = resolveSize(widthSize, widthMode, maxRowWidth);
        boolean editTextWithNewWidth = false;
        // The edit text is only measured once attached to a window; its first measure uses the
        // full parent size as an AT_MOST limit to get its natural size.
        if (hasEditText && editText.isAttachedToWindow()) {
            int oldWidth = editText.getWidth();
            editTextOnNewLine = false;
            ((COUIChipGroupEditText)editText).prepareForMeasure();
            editText.measure(
                    MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec), MeasureSpec.AT_MOST), //宽度给一个最大值
                    MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST) //高度占位
            );
            if (isSingleLine()) {
                measuredWidth += chipSpacingHorizontal + editText.getMeasuredWidth(); //将editText占位，修正整个measuredWidth，
                if (chips.isEmpty()) {
                    childHeight += editText.getMeasuredHeight(); //修正高度占位
                }
            } else {
                // It stays on the chip row when its natural width fits the space after
                // currentRight, which already includes a trailing spacing, less its minimum width.
                // E.g. measuredWidth 300, right padding 16, currentRight 232, minimum 20: a
                // natural width up to 32 fits, and the edit text is then stretched to exactly 52.
                if (editText.getMeasuredWidth() <=
                        measuredWidth - getPaddingRight() - currentRight - ((COUIChipGroupEditText)editText).getEdittextMinWidth()) {
                    //同行可以放得下editText，且宽度要大于设定值
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        // Above API 29 the single-line mode follows the placement, and each switch
                        // reapplies the minimum height.
                        if (!editText.isSingleLine()) {
                            editText.setSingleLine(true);
                            editText.setMinHeight(editTextMinHeight);
                        }
                    }
                    editText.measure(
                            MeasureSpec.makeMeasureSpec(measuredWidth - getPaddingRight() - currentRight, MeasureSpec.EXACTLY),
                            MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST)
                    );
                } else { // 同行放不下
                    //同行放不下,就进行新行放置,且执行宽度为当前父容器最大显示;
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                        if (editText.isSingleLine()) {
                            editText.setSingleLine(false);
                            editText.setMinHeight(editTextMinHeight);
                        }
                    }
                    // On a new row it takes the full inner width and adds its height plus one
                    // vertical spacing.
                    editText.measure(
                            View.MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(widthMeasureSpec) - getPaddingLeft() - getPaddingRight(), MeasureSpec.EXACTLY), //宽度确定到最大值
                            MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.AT_MOST)
                    );
                    editTextOnNewLine = true;
                    childHeight += (editText.getMeasuredHeight() + chipSpacingVertical);
                }
            }
            // A changed edit text width makes the animated width jump instead of springing.
            if (oldWidth != editText.getMeasuredWidth()) editTextWithNewWidth = true;
        }
        int measuredHeight = resolveSize(heightSize, heightMode, childHeight);
        // The first measure sets the animated height directly; later a change from
        // lastMeasuredHeight springs toward the new value.
        if (getAnimatingHeight() == -1) {
            setAnimatingHeight(measuredHeight);
        } else if (lastMeasuredHeight != measuredHeight) {
            int target = measuredHeight;
            heightSpring.animateToFinalPosition(target);
        }
        lastMeasuredHeight = measuredHeight;

        if ((getAnimatingWidth() == -1) || editTextWithNewWidth) {
            setAnimatingWidth(measuredWidth);
        } else if (lastMeasuredWidth != measuredWidth) {
            int target = measuredWidth ;
            widthSpring.animateToFinalPosition(target);
        }
        lastMeasuredWidth = measuredWidth;

        // Normal pass: attached, visible chips from lastRowChildIndex on are queued for removal,
        // each inserted at the front so the queue ends in ascending index order. A pass requested
        // by a spring end listener instead clears both flags and reports the exact size, skipping
        // the queue and the clamp below.
        if (!heightAnimationPending && !widthAnimationPending) {
            for(int i = getChipCount() - 1; i >= lastRowChildIndex; i--) {
                COUIChip child = getChipAt(i);
                if ((child.getVisibility() == View.GONE)||overflowChips.contains(child)) {
                    continue;
                }
                pendingRemoveChips.add(0, child);
            }
        } else {
            heightAnimationPending = widthAnimationPending = false;
            setMeasuredDimension(measuredWidth, measuredHeight);
            return;
        }

        // Outside that pass the reported size never drops below the current size, so a shrink only
        // lands once a spring settles and requests the exact pass.
        if (measuredHeight < getHeight()) {
            measuredHeight = getHeight();
        }
        if (measuredWidth < getWidth()) {
            measuredWidth = getWidth();
        }
        setMeasuredDimension(measuredWidth, measuredHeight);
    }

    //view被添加到了布局中，但真正是否展示需要根据measure & layout阶段来决策
    @Override
    public void onViewAdded(View child) {
        // Keeps the attached flags in step with the real child list.
        super.onViewAdded(child);
        if (child == collapseButton) collapseButtonAttached = true;
        if (child == expandButton) expandButtonAttached = true;
    }

    @Override
    public void onViewRemoved(View child) {
        // A chip hidden by collapse stays in chips because hideChip puts it in overflowChips
        // before detaching it; any other removed chip leaves the logical list.
        super.onViewRemoved(child);
        if ((child instanceof COUIChip) && !overflowChips.contains(child)) {
            chips.remove((COUIChip) child);
        }
        if (child == collapseButton) collapseButtonAttached = false;
        if (child == expandButton) expandButtonAttached = false;
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Checks the chip given by the checkedChip attribute.
        if (checkedChipResId != View.NO_ID) {
            // Inflated children have been added by the time this runs.
            checkedChipState.check(checkedChipResId);
        }
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(@NonNull AccessibilityNodeInfo info) {
        // Rows come from the last layout; columns are the chip count only in single-line mode,
        // otherwise -1.
        super.onInitializeAccessibilityNodeInfo(info);
        final AccessibilityNodeInfoCompat infoCompat = AccessibilityNodeInfoCompat.wrap(info);
        final int columnCount = isSingleLine() ? getChipCount() : -1;
        infoCompat.setCollectionInfo(AccessibilityNodeInfoCompat.CollectionInfoCompat.obtain(getRowCount(), columnCount, false, isSingleSelection() ? AccessibilityNodeInfoCompat.CollectionInfoCompat.SELECTION_MODE_SINGLE : AccessibilityNodeInfoCompat.CollectionInfoCompat.SELECTION_MODE_MULTIPLE));
    }

    @Override
    public void setOnHierarchyChangeListener(OnHierarchyChangeListener listener) {
        // Stores the caller's listener as the forwarder's delegate, so the forwarder itself stays
        // installed.
        hierarchyChangeForwarder.delegate = listener;
    }

    public ViewGroup.LayoutParams createButtonLayoutParams() {
        return new ChipLayoutParams(collapseButtonSize, collapseButtonSize);
    }

    /**
     * The overflowChips.add call sits inside the condition, so a chip already in the set returns
     * false and is left alone. startChipRemoval runs before removeViewInLayout so the view keeps
     * drawing as a disappearing child while it animates out.
     */
    public final boolean hideChip(COUIChip chip) {
        if ((chip == collapseButton) && collapseButtonAttached
                || ((chip == expandButton) && expandButtonAttached)
                || overflowChips.add(chip)) {
            startChipRemoval(chip);
            removeViewInLayout(chip);
            return true;
        } else {
            return false;
        }
    }

    // 防止出现children的index和chips的index不一致的问题，忽略不在当前cir的chip
    public final int adjustAddIndex(int addIndex) {
        // Remaps only in collapsed mode with detached chips. It walks the children in order,
        // moving a pointer through chips to each child's position, and stops at the first position
        // at or past addIndex. E.g. chips A, B, C, D with children A, C and addIndex 1: A sits at
        // 0 and C at 2, so 2 is returned and a warning logged. A child missing from chips runs the
        // pointer to the end, returning chips.size().
        if (!isCollapsableEnabled
                || !isCollapsedState
                || overflowChips.isEmpty()) {
            return addIndex;
        }
        int thisIndex = 0;
        for (int i = 0; i < getChildCount(); i++) {
            while(thisIndex < chips.size() && chips.get(thisIndex) != getChildAt(i)) {
                thisIndex ++;
            }
            if (thisIndex == chips.size()) {
                return thisIndex;
            }

            if (thisIndex >= addIndex) {
                break;
            }
        }
        if (thisIndex != addIndex) {
            COUILog.warn("COUIChipGroup", "addView index changed from " + addIndex + " to " + thisIndex);
        }
        return thisIndex;
    }

    public void setOnCheckedStateChangeListener(@Nullable CheckedStateChangeListener listener) {
    }

    public void setOnChipGroupCollapsableButtonClickListener(CollapsableButtonClickListener listener) {
    }

    public void setChipGroupLayoutAnimationCallback(LayoutAnimationCallback callback) {
    }

    /**
     * Defines the spacing between chips horizontally.
     *
     * @param chipSpacingDp The Chip spacing as dimension value.
     */
    public void setChipSpacingHorizontal(@Dimension int chipSpacingDp) {
        // The value is used as pixels in measure and layout; layout is requested only when it
        // changes.
        if (chipSpacingHorizontal != chipSpacingDp) {
            chipSpacingHorizontal = chipSpacingDp;
            requestLayout();
        }
    }

    /**
     * Defines the spacing between chips horizontally.
     *
     * @param chipSpacingResId The resource identifier of the desired horizontal spacing, in pixels.
     */
    public void setChipSpacingHorizontalResource(@DimenRes int chipSpacingResId) {
        setChipSpacingHorizontal(getResources().getDimensionPixelOffset(chipSpacingResId));
    }

    /**
     * Defines the spacing between chips vertically. This is applied between each row.
     *
     * @param chipSpacingDp The Chip spacing as dimension value.
     */
    public void setChipSpacingVertical(@Dimension int chipSpacingDp) {
        if (chipSpacingVertical != chipSpacingDp) {
            chipSpacingVertical = chipSpacingDp;
            requestLayout();
        }
    }

    /**
     * Defines the spacing between chips horizontally, vertically or both. This is applied between
     * each column and row.
     *
     * @param chipSpacingResId The resource identifier of the desired spacing, in pixels.
     */
    public void setChipSpacingResource(@DimenRes int chipSpacingResId) {
        setChipSpacing(getResources().getDimensionPixelOffset(chipSpacingResId));
    }

    /**
     * Defines the spacing between chips horizontally, vertically or both. This is applied between
     * each column and row.
     *
     * @param chipSpacingDp The Chip spacing as dimension value.
     */
    public void setChipSpacing(@Dimension int chipSpacingDp) {
        // Sets both axes, each requesting layout only if its value changed.
        setChipSpacingHorizontal(chipSpacingDp);
        setChipSpacingVertical(chipSpacingDp);
    }

    /**
     * Defines the spacing between chips vertically. This is applied between each row.
     *
     * @param chipSpacingResId The resource identifier of the desired vertical spacing, in pixels.
     */
    public void setChipSpacingVerticalResource(@DimenRes int chipSpacingResId) {
        setChipSpacingVertical(getResources().getDimensionPixelOffset(chipSpacingResId));
    }

    /**
     * Defines the single line mode setting for chip group.
     *
     * @param singleLine boolean, is chips should be put on a single line
     */
    public void setSingleLine(boolean singleLine) {
        // Refused with a log in collapsable mode; setIsCollapsable is refused in single-line mode,
        // so whichever is enabled first wins.
        if (isCollapsable()) {
            COUILog.error("COUIChipGroup", "collapsable mode!");
            return;
        }
        if (singleLineEnabled != singleLine) {
            singleLineEnabled = singleLine;
            requestLayout();
        }
    }

    /*
     * rows shown when collapsed, must be greater than 0
     */
    public void setCollapsedMaxRows(@IntRange(from = 1) int rows) {
        // Values below 1 throw; a new value triggers layout only when collapsable mode is on.
        if (rows <= 0) {
            throw new IllegalArgumentException("collapsedMaxRows must be greater than 0");
        }
        if (collapsedMaxRows != rows) {
            collapsedMaxRows = rows;
            if (isCollapsableEnabled) {
                requestLayout();
            }
        }
    }

    /**
     * Ignored in single line mode.
     * @param isCollapsable whether the chip group can be collapsed
     */
    public void setIsCollapsable(boolean isCollapsable) {
        // Enabling creates both buttons once and keeps them; after disabling, the next measure
        // queues any attached button for removal.
        if (isSingleLine()) {
            COUILog.error("COUIChipGroup", "Single line mode! Cannot set collapsable mode!");
            return;
        }

        if (isCollapsableEnabled != isCollapsable) {
            isCollapsableEnabled = isCollapsable;
            if (isCollapsable == true) {
                if (expandButton == null) {
                    expandButton = createCollapseButton(false);
                }
                if (collapseButton == null) {
                    collapseButton = createCollapseButton(true);
                }
            }
            requestLayout();
        }
    }

    /**
     * only work when {@link #setIsCollapsable(boolean)} is true
     */
    public void setIsCollapsed(boolean isCollapsed) {
        // Passes the request to collapse or expand, which ignore it unless collapsable mode is on;
        // asking for the current state only logs.
        if (isCollapsed != isCollapsedState) {
            if (isCollapsed) {
                collapse();
            } else {
                expand();
            }
        } else {
            COUILog.warn("COUIChipGroup", "ChipGroup already " + (isCollapsedState?"collapsed!":"expanded"));
        }
    }

    /**
     * Defines the single selection mode setting for chip group
     *
     * @param singleSelection boolean, should chip group work in a single selection mode
     * @see #isSingleSelection()
     * @see #setSelectionRequired(boolean)
     */
    public void setSingleSelection(boolean singleSelection) {
        checkedChipState.setSingleSelection(singleSelection);
    }

    /**
     * Defines whether a selection is required or not.
     *
     * @param selectionRequired boolean, is requiring chips selection
     */

    public void setSelectionRequired(boolean selectionRequired) {
        checkedChipState.setSelectionRequired(selectionRequired);
    }

    /**
     * chipSpacing is the fallback for both axes, e.g. chipSpacing 8 with chipSpacingVertical 12
     * gives vertical 12 and horizontal 8. singleLine is applied before isCollapsable, so asking
     * for both leaves the group single-line, and isCollapsed only works when isCollapsable was
     * true; collapsedMaxRows defaults to 3 and a value below 1 throws.
     */
    public final void readAttributes(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        final TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.COUIChipGroup, defStyleAttr, defStyleRes);
        final int chipSpacing = a.getDimensionPixelSize(R.styleable.COUIChipGroup_chipSpacing, 0);
        setChipSpacingVertical(a.getDimensionPixelSize(R.styleable.COUIChipGroup_chipSpacingVertical, chipSpacing));
        setChipSpacingHorizontal(a.getDimensionPixelSize(R.styleable.COUIChipGroup_chipSpacingHorizontal, chipSpacing));
        setSingleLine(a.getBoolean(R.styleable.COUIChipGroup_singleLine, false));
        setSingleSelection(a.getBoolean(R.styleable.COUIChipGroup_singleSelection, false));
        //default is not require selection
        setSelectionRequired(a.getBoolean(R.styleable.COUIChipGroup_selectionRequired, false));
        checkedChipResId = a.getResourceId(R.styleable.COUIChipGroup_checkedChip, View.NO_ID);
        setIsCollapsable(a.getBoolean(R.styleable.COUIChipGroup_isCollapsable, false));
        setIsCollapsed(a.getBoolean(R.styleable.COUIChipGroup_isCollapsed, false));
        setCollapsedMaxRows(a.getInteger(R.styleable.COUIChipGroup_collapsedMaxRows, 3));
        a.recycle();
    }

    /**
     * 获取当前chip的宽度，在换行之后需要使用
     */
    public final int getChipWidth(View child) {
        // For a COUIChip the width is slot 0 of the size its ChipDrawable writes into
        // chipWidthBuffer; any other view uses its measured width.
        if (child instanceof COUIChip) {
            final ChipDrawable chipDrawable = ((COUIChip) child).getChipDrawable();
            if (null != chipDrawable) {
                chipDrawable.getChipSize(chipWidthBuffer);
            }
            return chipWidthBuffer[0];
        }
        return child.getMeasuredWidth();
    }

    /**
     * EXACTLY keeps the given size, AT_MOST takes the smaller of content and limit, and any other
     * mode takes the content size; e.g. AT_MOST 300 with content 240 gives 240.
     */
    public static int resolveSize(int size, int mode, int childrenSize) {
        switch (mode) {
            case MeasureSpec.EXACTLY:
                break;
            case MeasureSpec.AT_MOST:
                size = Math.min(childrenSize, size);
                break;
            default:
                size = childrenSize;
                break;
        }
        return size;
    }

    //=============================================================================
    //                          Interface & Class
    //=============================================================================

    public interface CollapsableButtonClickListener {
    }

    public interface CheckedStateChangeListener {
    }

    public interface LayoutAnimationCallback {

    }

    /**
     * Calls the group makes on its chips: binding to the group, visibility animation, bounds after
     * layout, and the detach steps driven by onChipAttached and onChipDetached.
     */
    public interface ChipGroupChild {
        void prepareForDetach();

        void finishDetach();

        void attachToGroup(COUIChipGroup parent);

        void animateVisibility(boolean visible, boolean animate);

        void setChipBounds(int left, int top, int right, int bottom);

        boolean isRemovable();
    }

    /**
     * Registers chip children with checkedChipState as they are added or removed, except the two
     * buttons, then forwards every event to the optional delegate. hideChip and reattachChip
     * detach and attach in layout, which fires these events too, so chips hidden by collapse are
     * unregistered and registered again.
     */
    public class HierarchyChangeForwarder implements OnHierarchyChangeListener {

        @Nullable public OnHierarchyChangeListener delegate;

        @Override
        public void onChildViewAdded(View parent, View child) {
            if (parent == COUIChipGroup.this && child instanceof COUIChip) {
                if ((child != getCollapseButtonOf(COUIChipGroup.this)) && (child != getExpandButtonOf(COUIChipGroup.this))) {
                    int id = child.getId();
                    if (id == View.NO_ID) {
                        // Generate an unique ID for any COUIChip child that doesn't have one.
                        id = ViewCompat.generateViewId();
                        child.setId(id);
                    }
                    final COUIChip chip = (COUIChip) child;
                    getCheckedChipStateOf(COUIChipGroup.this).addCheckable(chip);
                }

            }

            if (delegate != null) {
                delegate.onChildViewAdded(parent, child);
            }
        }

        @Override
        public void onChildViewRemoved(View parent, View child) {
            if (parent == COUIChipGroup.this && (child instanceof COUIChip)) {
                if ((child != getCollapseButtonOf(COUIChipGroup.this)) && (child != getExpandButtonOf(COUIChipGroup.this))) {
                    final COUIChip chip = (COUIChip) child;
                    getCheckedChipStateOf(COUIChipGroup.this).removeCheckable(chip);
                }
            }
            if (delegate != null) {
                delegate.onChildViewRemoved(parent, child);
            }
        }
    }

// COUIChipGroup解析的参数
public static class ChipLayoutParams extends MarginLayoutParams {
    /**
     * These constructors back the three generateLayoutParams overrides, and checkLayoutParams
     * accepts only this type.
     */
    public ChipLayoutParams(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChipLayoutParams(ViewGroup.LayoutParams p) {
        super(p);
    }

    public ChipLayoutParams(int width, int height) {
        super(width, height);
    }
}
}
