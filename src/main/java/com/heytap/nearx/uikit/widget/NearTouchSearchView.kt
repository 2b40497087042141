/*
 * Shows a vertical index bar of keys (an optional leading icon, one character per entry of a
 * string array, then "#"), finds the key under the finger, shows that key's text in a floating
 * popup and reports it to a listener. The constructor reads styled attributes, builds the
 * PopupWindow and the KeyItem lists, and onLayout then computes the background rectangle and
 * caches one position per key. A touch goes from onTouchEvent to selectKeyAt, which uses
 * getKeyIndex (a binary search over the cached positions), then to onKeyChanged to place the popup
 * and to onSelectionChanged to toggle per-key activated flags and recolor text. Text colors come
 * from drawable state sets built once in the companion tables. A spring listener drives the popup
 * fade, and a Handler runnable dismisses the popup later, so key positions must be laid out before
 * any touch lookup gives meaningful results.
 */
package com.heytap.nearx.uikit.widget

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Handler
import android.text.TextPaint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import android.widget.TextView

import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.log.NearLog
import com.heytap.nearx.uikit.util.DrawableResolver
import com.heytap.nearx.uikit.util.LayoutUtil
import com.heytap.nearx.uikit.util.ThemeAttrResolver
import com.heytap.nearx.uikit.util.ViewStyleUtil
import com.heytap.nearx.uikit.internal.utils.FontScaleUtil
import com.heytap.nearx.uikit.internal.utils.HapticUtil
import com.heytap.nearx.uikit.internal.widget.spring.core.NearSpring
import com.heytap.nearx.uikit.internal.widget.spring.core.NearSpringAdapter
import com.heytap.nearx.uikit.internal.widget.spring.NearSpringSystem

import java.text.Collator
import java.util.ArrayList
import java.util.Comparator

/**
 * The context is kept as mContext for resource lookups, inflation and system services; defStyle
 * defaults to the theme attribute NearTouchSearchViewStyle.
 */
open class NearTouchSearchView @JvmOverloads constructor(
        private val mContext: Context,
        attrs: AttributeSet? = null,
        defStyle: Int = R.attr.NearTouchSearchViewStyle
) : View(mContext, attrs, defStyle) {

    /**
     * When null, isKeysValid treats the keys as valid; otherwise the first entry must not be a
     * single space and there must be at least MIN_KEY_COUNT entries.
     */
    private var mSearchKeys: Array<String>? = null
    private var mTouchSearchActionListener: TouchSearchActionListener? = null
    /**
     * True from ACTION_DOWN until ACTION_UP or ACTION_CANCEL.
     */
    private var mTouching = false
    /**
     * Set by onSizeChanged and cleared by onLayout after the background and key positions have
     * been recomputed.
     */
    private var mFrameChanged = false
    private var mWhetherUnion = false
    /**
     * Screen x passed to the PopupWindow; it is recomputed on every onLayout from the layout
     * direction and the display width.
     */
    private var mPopupX = 0
    private var mBackgroundRect: Rect? = null
    private var mSelectionChanged = false
    private var mSkipRestore = false
    private var mCharTextColor: ColorStateList? = null
    private var mSelectedTextColor: ColorStateList? = null
    private var mCharTextSize = 0
    private var mTypeface: Typeface? = null
    /**
     * Width of a key cell (the whole view width) and height of one key cell, which is the
     * padded-out height divided by the key count.
     */
    private var mCellWidth = 0
    private var mCellHeight = 0
    /**
     * Left edge of the key drawable, centered inside mBackgroundRect; every cached key position
     * uses this x.
     */
    private var mKeyOffsetX = 0
    /**
     * Gap between a cell top and the drawable top inside it. Cached y values include it, and hit
     * tests and popup placement subtract it again to recover the cell top.
     */
    private var mKeyPaddingY = 0
    /**
     * Per-key bit flags (FLAG_ACTIVATED, FLAG_NEEDS_ICON_UPDATE, FLAG_DISABLED_MASK), indexed like
     * mKeys and mIconStates. Each list must hold one entry per key before the state methods are
     * called.
     */
    private var mKeyFlags: MutableList<Int> = ArrayList()
    /**
     * Cached drawable state set per key, recomputed lazily by getIconState when
     * FLAG_NEEDS_ICON_UPDATE is set.
     */
    private val mIconStates = ArrayList<IntArray>()
    private var mFirstLayout = true
    /**
     * Text of the last key reported. isKeyChanged compares against it, so moving inside the same
     * key fires nothing; ACTION_UP clears it so the next touch reports again.
     */
    private var mDisplayText: CharSequence = ""
    private var mActivePointerId = INVALID_POINTER_ID
    private var mBackgroundWidth = -1
    /**
     * Index of the key currently selected, or -1; setTouchBarSelectedText can also set it from
     * outside a touch.
     */
    private var mKeyIndex = -1
    private var mLastKeyIndex = -1
    /**
     * One position holder per entry of mKeys; only x and y are used, filled by updateKeys and read
     * by the hit test and the drawing code.
     */
    private val mKeyPositions = ArrayList<KeyItem>()
    /*the combination of drawable and texts of keys*/
    private val mKeyItems = ArrayList<KeyItem>()
    /**
     * Key selected before the current one, or -1. onSelectionChanged restores its look when the
     * selection moves, and dismissPopup resets it in normal mode.
     */
    private var mPreviousIndex = -1
    /**
     * The spring's current value is copied to the popup content alpha by mPopupSpringListener
     * while the view is attached.
     */
    private val mSpringSystem: NearSpringSystem
    private val mSpring: NearSpring
    private val mPopupSpringListener: PopupSpringListener
    /**
     * Bound to the looper of the thread that builds the view; it runs mDismissRunnable after a
     * delay.
     */
    private val mHandler: Handler
    private var mUnionEnable = false
    /**
     * BACKGROUND_ALIGN_CENTER, BACKGROUND_ALIGN_RIGHT, or any other value for left alignment with
     * mMarginLeft.
     */
    private val mBackgroundAlignMode: Int
    private val mMarginLeft: Int
    private var mMarginRight = 0
    private var mPopupWidth = 0
    private var mPopupHeight = 0
    /**
     * Set only when the popup height comes from the default dimension; it stays 0 when the
     * attribute gives a height.
     */
    private var mDefaultPopupHeight = 0
    /**
     * Popup y is clamped so it is never smaller than this value.
     */
    private var mPopupMinTop = 0
    private var mPopupTextSize = 0
    private var mPopupTextColor = 0
    private val mPopupTopMargin: Int
    private val mPopupRightMargin: Int
    private var mCharOffset = 0
    private val mPopupSubHeight: Int
    private var mPopupY = 0
    /**
     * Text used for keys that stand for several letters; isKeyChanged never reports it and
     * resolveText replaces it.
     */
    private val mDotText: CharSequence
    private val mPointDrawable: Drawable?
    private var mKeyDrawable: Drawable? = null
    private var mKeyTextColor: ColorStateList? = null
    private var mFirstIsCharacter = false
    private var mPopupBackground: Drawable? = null
    private var mPopupTextBackground: Drawable? = null
    private var mKeyDrawableWidth = 0
    private var mKeyDrawableHeight = 0
    private var mKeyTextSize = 0
    /**
     * Characters shown on the bar. The array resource depends on mFirstIsCharacter: when it is
     * false, slot 0 belongs to the icon key and characters start at index 1.
     */
    private var mKeys: Array<String>
    /**
     * Key set for the union layout, in which characters and dot keys alternate.
     */
    private val mUnionKeys: Array<String>
    /**
     *
     * The view of the popup window.
     */
    private val mPopupTextView: TextView
    /**
     *
     * The current PopupWindow.
     */
    private val mPopupWindow: PopupWindow

    /**
     * Exposes the popup so callers and the dismiss runnable can test isShowing.
     */
    val popupWindow: PopupWindow
        get() = mPopupWindow

    /**
     * Posted by scheduleDismiss and cancelled by showPopupWindow. Exceptions from dismiss, for
     * example when the window is already gone, are logged instead of thrown.
     */
    private val mDismissRunnable = Runnable {
        try {
            if (popupWindow.isShowing) {
                popupWindow.dismiss()
            }
        } catch (e: Exception) {
            NearLog.e(e)
        }
    }

    /**
     * Order matters here: text size, key drawable size and mTypeface must be set before
     * initNormalItems, because each KeyItem constructor reads them into its paint. Attributes left
     * unset come back as -1 and are replaced by resource defaults.
     */
    init {
        mSpringSystem = NearSpringSystem.getInstance()
        mSpring = mSpringSystem.createSpring()
        mPopupSpringListener = PopupSpringListener()
        mHandler = Handler()
        val res = resources
        val a: TypedArray = mContext.obtainStyledAttributes(attrs, R.styleable.NearTouchSearchView, defStyle, 0)
        // Union mode is on by default; initCellSize reads this flag on every layout.
        mUnionEnable = a.getBoolean(R.styleable.NearTouchSearchView_nxUnionEnable, true)
        mBackgroundAlignMode = a.getInt(R.styleable.NearTouchSearchView_nxBackgroundAlignMode, BACKGROUND_ALIGN_CENTER)
        mMarginLeft = a.getDimensionPixelOffset(R.styleable.NearTouchSearchView_nxMarginLeft, 0)
        mMarginRight = a.getDimensionPixelOffset(R.styleable.NearTouchSearchView_nxMarginRight, 0)
        mPopupWidth = a.getDimensionPixelOffset(R.styleable.NearTouchSearchView_nxPopupWinWidth, -1)
        if (-1 == mPopupWidth) {
            mPopupWidth = res.getDimensionPixelOffset(R.dimen.nx_touchsearch_popupwin_default_width)
        }
        mPopupHeight = a.getDimensionPixelOffset(R.styleable.NearTouchSearchView_nxPopupWinHeight, -1)
        if (-1 == mPopupHeight) {
            mPopupHeight = res.getDimensionPixelOffset(R.dimen.nx_touchsearch_popupwin_default_height)
            mDefaultPopupHeight = mPopupHeight
        }
        mPopupMinTop = a.getInteger(R.styleable.NearTouchSearchView_nxPopupWinMinTop, -1)
        if (-1 == mPopupMinTop) {
            mPopupMinTop = res.getInteger(R.integer.nx_touchsearch_popupwin_default_top_mincoordinate)
        }
        mPopupTextSize = a.getDimensionPixelSize(R.styleable.NearTouchSearchView_nxPopupWinTextSize, -1)
        mPopupTextColor = res.getColor(R.color.nx_touchsearch_popupwin_main_textcolor)
        mPopupTextColor = a.getColor(R.styleable.NearTouchSearchView_nxPopupWinTextColor, mPopupTextColor)
        // The resource margin is always added on top of the attribute margin, so right alignment
        // with no attribute still keeps this gap.
        mMarginRight += res.getDimensionPixelOffset(R.dimen.nx_touchsearch_right_margin)
        mPopupTopMargin = res.getDimensionPixelSize(R.dimen.nx_touchsearch_popupwin_top_margin)
        mPopupRightMargin = res.getDimensionPixelSize(R.dimen.nx_touchsearch_popupwin_right_margin)
        mCharOffset = res.getDimensionPixelSize(R.dimen.nx_touchsearch_char_offset)
        mPopupSubHeight = res.getDimensionPixelSize(R.dimen.nx_touchsearch_popupwin_sub_height)
        mPopupY = mPopupTopMargin
        mDotText = res.getString(R.string.NXtheme1_touchsearch_dot)
        mPointDrawable = DrawableResolver.getDrawable(mContext, R.drawable.nx_touchsearch_point)
        // When the attribute gives no drawable, mKeyDrawable stays null; no icon key is added and
        // the drawable size stays 0 for the centering math.
        mKeyDrawable = DrawableResolver.getTypedDrawable(mContext, a, R.styleable.NearTouchSearchView_nxKeyCollect)
        mKeyTextColor = a.getColorStateList(R.styleable.NearTouchSearchView_nxKeyTextColor)
        mFirstIsCharacter = a.getBoolean(R.styleable.NearTouchSearchView_nxFirstIsCharacter, false)
        mPopupBackground = DrawableResolver.getDrawable(mContext, R.drawable.nx_touchsearch_popup_top_bg_single)
        mPopupBackground = DrawableResolver.tintDrawable(mPopupBackground,
                ThemeAttrResolver.getAttrColor(mContext, R.attr.nxTintControlNormal, 0))
        mPopupTextBackground = DrawableResolver.getDrawable(mContext, R.drawable.nx_touchsearch_popup_top_bg_single)
        mPopupTextBackground = DrawableResolver.tintDrawable(mPopupTextBackground,
                ThemeAttrResolver.getAttrColor(mContext, R.attr.nxTintControlNormal, 0))
        val keyDrawable = mKeyDrawable
        if (keyDrawable != null) {
            mKeyDrawableWidth = keyDrawable.intrinsicWidth
            mKeyDrawableHeight = keyDrawable.intrinsicHeight
        }
        mKeyTextSize = a.getDimensionPixelSize(R.styleable.NearTouchSearchView_nxKeyTextSize, -1)
        if (-1 == mKeyTextSize) {
            mKeyTextSize = res.getDimensionPixelSize(R.dimen.nx_touchsearch_key_textsize)
        }
        // mBackgroundWidth starts at -1, so this branch always loads the resource width during
        // construction.
        if (-1 == mBackgroundWidth) {
            mBackgroundWidth = res.getDimensionPixelOffset(R.dimen.nx_touchsearch_background_width)
        }
        // The normal array is used when slot 0 is the icon; the special array is used when the
        // first key is itself a character.
        mKeys = if (!mFirstIsCharacter) {
            res.getStringArray(R.array.NXnormal_touchsearch_keys)
        } else {
            res.getStringArray(R.array.NXspecial_touchsearch_keys)
        }
        mUnionKeys = res.getStringArray(R.array.NXunion_touchsearch_keys)
        val inflater = mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // The popup content is a single TextView; text, size, color and background are set on it
        // directly.
        mPopupTextView = inflater.inflate(R.layout.nx_touchsearch_poppup_preview, null) as TextView
        mPopupWindow = PopupWindow(mContext)
        mPopupWindow.width = mPopupWidth
        mPopupWindow.height = mPopupHeight
        mPopupWindow.contentView = mPopupTextView
        // Window animations and transitions are switched off, so only the spring-driven alpha
        // changes the popup's look.
        mPopupWindow.animationStyle = 0
        if (Build.VERSION.SDK_INT > 23) {
            mPopupWindow.enterTransition = null
            mPopupWindow.exitTransition = null
        }
        mPopupWindow.setBackgroundDrawable(null)
        // The popup neither takes focus nor touches, so the finger's events keep reaching this
        // view while it is shown.
        mPopupWindow.isFocusable = false
        mPopupWindow.isOutsideTouchable = false
        mPopupWindow.isTouchable = false
        // The default popup text size comes from a dimension scaled by the current font scale; an
        // explicit nxPopupWinTextSize attribute overrides it below.
        val popupTextSize = mContext.resources.getDimensionPixelSize(R.dimen.NXTD13)
        mPopupTextView.setTextSize(0, FontScaleUtil.scaleTextSize(popupTextSize,
                mContext.resources.configuration.fontScale, 4).toInt().toFloat())
        mPopupTextView.setBackgroundDrawable(mPopupTextBackground)
        ViewStyleUtil.applyStyle(mPopupTextView, false)
        // The popup text color is applied only when the attribute is present; otherwise the
        // inflated layout keeps its own color.
        if (a.hasValue(R.styleable.NearTouchSearchView_nxPopupWinTextColor)) {
            mPopupTextView.setTextColor(mPopupTextColor)
        }
        if (-1 != mPopupTextSize) {
            mPopupTextView.setTextSize(0, mPopupTextSize.toFloat())
        }
        // Recycled here, after the last styled-attribute read.
        a.recycle()
        // mWhetherUnion is still false at this point, so construction takes the normal path.
        if (!mWhetherUnion) {
            initNormalItems()
        } else {
            initUnionItems()
        }
    }

    /**
     * binary search index
     */
    private fun binarySearchKey(x: Int, y: Int, start: Int, end: Int, keyItems: ArrayList<KeyItem>): Int {
        // Recursive binary search over keyItems, which must be sorted by ascending y; updateKeys
        // stores them that way. Each cell spans [y - mKeyPaddingY, that + mCellHeight). It returns
        // -1 when y falls in no cell, for example above the first cell. Example: mKeyPaddingY 1,
        // mCellHeight 22, key 3 at y 70, so its cell is 69..90 and y 75 returns 3.
        if (start > end) {
            return -1
        }
        val middle = (start + end) / 2
        val top = keyItems[middle].getY() - mKeyPaddingY
        val bottom = top + mCellHeight

        if (y in top..(bottom - 1)) {
            return middle
        } else if (y < top) {
            return binarySearchKey(x, y, start, middle - 1, keyItems)
        } else {
            return binarySearchKey(x, y, middle + 1, end, keyItems)
        }
    }

    /**
     * Searches all mKeys.size positions, so keyPositions must hold at least that many entries.
     */
    private fun getKeyIndex(x: Int, y: Int, keyPositions: ArrayList<KeyItem>): Int {
        val keyCount = mKeys.size
        val end = keyCount - 1

        NearLog.d(TAG, "getKeyIndices ---  keyCount = $keyCount")

        var primaryIndex = binarySearchKey(x, y, 0, end, keyPositions)

        NearLog.d(TAG, "getKeyIndices ---  primaryIndex = $primaryIndex")

        // On a miss, y above the first cell picks the first key and y below the last cell top
        // picks the last key. A y strictly between them picks the middle key, keyCount / 2. If y
        // equals the first cell top exactly, the result stays -1.
        if (-1 == primaryIndex) {
            if (y < keyPositions[0].getY() - mKeyPaddingY) {
                primaryIndex = 0
            } else if (y > keyPositions[end].getY() - mKeyPaddingY) {
                primaryIndex = end
            } else if (y > keyPositions[0].getY() - mKeyPaddingY && y < keyPositions[end].getY() - mKeyPaddingY) {
                primaryIndex = keyCount / 2
            }
        }

        return primaryIndex
    }

    /**
     * Only FLAG_ACTIVATED changes; the other bits of the key's flags are kept. The icon state is
     * not refreshed here, so callers follow with updateKeyIcon.
     */
    private fun setKeyActivated(keyIndex: Int, activated: Boolean) {
        val flags = mKeyFlags[keyIndex]
        val newFlags = if (activated) flags or FLAG_ACTIVATED else flags and FLAG_ACTIVATED.inv()
        mKeyFlags[keyIndex] = newFlags
    }

    /**
     * The layout is chosen by mWhetherUnion, which initCellSize resets on every key update.
     */
    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!mWhetherUnion) {
            drawNormalKeys(canvas)
        } else {
            drawUnionKeys(canvas)
        }
    }

    /**
     * Draws nothing when isKeysValid fails. Text items use TextPaint from the two-argument KeyItem
     * constructor, so the indexes read here must belong to such items.
     */
    private fun drawNormalKeys(canvas: Canvas) {
        if (!isKeysValid) {
            return
        }
        // The icon is drawn only when slot 0 is not a character and item 0 carries a drawable. It
        // fills mKeyDrawableWidth by mKeyDrawableHeight at the first cached position.
        if (!mFirstIsCharacter && mKeyPositions.isNotEmpty() && null != mKeyItems[0].getDrawable()) {
            val offsetCanvas = mKeyPositions[0].getX()
            val yCanvas = mKeyPositions[0].getY()
            mKeyDrawable!!.setBounds(offsetCanvas, yCanvas, mKeyDrawableWidth + offsetCanvas, mKeyDrawableHeight
                    + yCanvas)
            mKeyDrawable!!.draw(canvas)
        }
        val end = mKeys.size
        // mKeyItems indexes line up with mKeys only when the icon item occupies slot 0.
        for (index in characterStartIndex until end) {
            val textPaint = mKeyItems[index].getPaint()!!
            val fontMetrics = textPaint.fontMetricsInt
            val iconPaint = mKeyItems[index].getPaint()
            val text = mKeys[index]
            if (mKeyPositions.size > 0) {
                val keyWidth = iconPaint!!.measureText(text).toInt()
                // The text is centered inside the drawable box. For the baseline, fontMetrics.top
                // is negative. Example: box height 20, top -15, bottom 4 gives a text height of
                // 19, (20 - 19) / 2 = 0, so the baseline is y + 15.
                val keyX = mKeyPositions[index].getX() + (mKeyDrawableWidth - keyWidth) / 2
                val keyY = mKeyPositions[index].getY() +
                        (mKeyDrawableHeight - (fontMetrics.bottom - fontMetrics.top)) / 2 - fontMetrics.top
                canvas.drawText(text, keyX.toFloat(), keyY.toFloat(), iconPaint)
            }
        }
        // "#" is drawn at the last position, and only when the item at that index has a drawable.
        val key07 = end - 1
        if (mKeyPositions.size > 0 && mKeyItems[key07].getDrawable() != null) {
            val textPaint = mKeyItems[key07].getPaint()!!
            val fontMetrics = textPaint.fontMetricsInt
            val iconPaint = mKeyItems[key07].getPaint()!!
            val text = "#"
            val keyWidth = iconPaint.measureText(text).toInt()
            val keyX = mKeyPositions[key07].getX() + (mKeyDrawableWidth - keyWidth) / 2
            val keyY = mKeyPositions[key07].getY() +
                    (mKeyDrawableHeight - (fontMetrics.bottom - fontMetrics.top)) / 2 - fontMetrics.top
            canvas.drawText(text, keyX.toFloat(), keyY.toFloat(), iconPaint)
        }
    }

    /**
     * Union drawing: characters sit at every second index from characterStartIndex, dot drawables
     * at the indexes between them, and "#" at the last index. Positions and items must already
     * exist for every index read.
     */
    private fun drawUnionKeys(canvas: Canvas) {
        if (!mFirstIsCharacter) {
            if (null != mKeyItems[0].getDrawable()) {
                val offsetCanvas = mKeyPositions[0].getX()
                val yCanvas = mKeyPositions[0].getY()
                mKeyDrawable!!.setBounds(offsetCanvas, yCanvas, mKeyDrawableWidth + offsetCanvas, mKeyDrawableHeight
                        + yCanvas)
                mKeyDrawable!!.draw(canvas)
            }
        }

        val end = mUnionKeys.size
        val key07 = end - 1

        // This loop stops before the last index, which the "#" block below handles.
        for (index in characterStartIndex until key07 step 2) {
            val textPaint = mKeyItems[index].getPaint()!!
            val fontMetrics = textPaint.fontMetricsInt
            val iconPaint = mKeyItems[index].getPaint()
            val text = mKeys[index]
            val keyWidth = iconPaint!!.measureText(text).toInt()
            val keyX = mKeyPositions[index].getX() + (mKeyDrawableWidth - keyWidth) / 2
            val keyY = mKeyPositions[index].getY() +
                    (mKeyDrawableHeight - (fontMetrics.bottom - fontMetrics.top)) / 2 - fontMetrics.top

            canvas.drawText(text, keyX.toFloat(), keyY.toFloat(), iconPaint)
        }

        // The point drawable uses the same box as the icon, so dots line up with the text centers.
        for (index in characterStartIndex + 1 until end - 2 step 2) {
            if (null != mKeyItems[index].getDrawable()) {
                val offsetCanvas = mKeyPositions[index].getX()
                val yCanvas = mKeyPositions[index].getY()
                mPointDrawable!!.setBounds(offsetCanvas, yCanvas, mKeyDrawableWidth + offsetCanvas, mKeyDrawableHeight
                        + yCanvas)
                mPointDrawable.draw(canvas)
            }
        }

        if (null != mKeyItems[key07].getDrawable()) {
            val textPaint = mKeyItems[key07].getPaint()!!
            val fontMetrics = textPaint.fontMetricsInt
            val iconPaint = mKeyItems[key07].getPaint()!!

            val text = "#"
            val keyWidth = iconPaint.measureText(text).toInt()
            val keyX = mKeyPositions[key07].getX() + (mKeyDrawableWidth - keyWidth) / 2
            val keyY = mKeyPositions[key07].getY() +
                    (mKeyDrawableHeight - (fontMetrics.bottom - fontMetrics.top)) / 2 - fontMetrics.top

            canvas.drawText(text, keyX.toFloat(), keyY.toFloat(), iconPaint)
        }
    }

    override fun onTouchEvent(me: MotionEvent): Boolean {
        // Only the first pointer (id 0) is handled. Events whose action pointer has any other id
        // are ignored, except the final up or cancel that ends the gesture.
        if (me.getPointerId(me.actionIndex) > 0 && me.actionMasked != MotionEvent.ACTION_UP &&
                me.actionMasked != MotionEvent.ACTION_CANCEL) {
            return false
        }
        // Down and move both call selectKeyAt, so a press selects a key immediately. Up and cancel
        // only clear state and let the popup fade.
        when (me.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                mTouching = true
                // Tracks pointer 0's id; onSecondaryPointerUp hands tracking to the other pointer
                // if this one lifts first.
                mActivePointerId = me.getPointerId(0)
                invalidate()
                val pointerIndex = me.findPointerIndex(mActivePointerId)
                val x = me.getX(pointerIndex).toInt()
                val y = me.getY(pointerIndex).toInt()
                selectKeyAt(x, y)
                return true
            }
            MotionEvent.ACTION_CANCEL,
            MotionEvent.ACTION_UP -> {
                mActivePointerId = INVALID_POINTER_ID
                mTouching = false
                // Clearing the shown text makes the next touch on the same key count as a change
                // and report again.
                mDisplayText = ""
                scheduleDismiss()
                return true
            }
            MotionEvent.ACTION_POINTER_UP -> {
                onSecondaryPointerUp(me)
                NearLog.d(TAG, "onTouchEvent --- pointer up --- mActivePointerId = $mActivePointerId")
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                // findPointerIndex returns -1 when mActivePointerId has no pointer in this event;
                // MotionEvent.getX with -1 then throws.
                run {
                    val pointerIndex = me.findPointerIndex(mActivePointerId)
                    val x = me.getX(pointerIndex).toInt()
                    val y = me.getY(pointerIndex).toInt()
                    selectKeyAt(x, y)
                    return true
                }
            }
        }
        return true
    }

    /**
     * Reads the index of the lifting pointer from the action bits. If it is the tracked pointer,
     * tracking moves to index 1 when index 0 lifted, or to index 0 otherwise, so the event must
     * still carry that other pointer.
     */
    private fun onSecondaryPointerUp(me: MotionEvent) {
        val pointerIndex = me.action and MotionEvent.ACTION_POINTER_INDEX_MASK shr MotionEvent.ACTION_POINTER_INDEX_SHIFT
        val pointerId = me.getPointerId(pointerIndex)
        NearLog.d(TAG, "onSecondaryPointerUp --- pointerId = $pointerId")
        NearLog.d(TAG, "onSecondaryPointerUp --- mActivePointerId = $mActivePointerId")
        if (pointerId == mActivePointerId) {
            val newPointerIndex = if (pointerIndex == 0) 1 else 0
            mActivePointerId = me.getPointerId(newPointerIndex)
            NearLog.d(TAG, "onSecondaryPointerUp --- newPointerIndex = $newPointerIndex")
        }
    }

    /**
     * Maps the touch to a key, builds the text to show, and acts only when isKeyChanged accepts
     * it. The popup moves first, then mDisplayText and the listener are updated, then the key
     * highlight.
     */
    private fun selectKeyAt(x: Int, y: Int) {
        if (!isKeysValid) {
            return
        }
        var keyIndices: Int
        keyIndices = getKeyIndex(x, y, mKeyPositions)
        val newDispText: CharSequence?
        if (mWhetherUnion) {
            val keyItem = KeyItem()
            mKeyIndex = keyIndices
            keyItem.setPrimaryText(mUnionKeys[mKeyIndex])
            newDispText = keyItem.resolveText(x, y, mCellHeight, mDotText)
        } else {
            mKeyIndex = keyIndices
            newDispText = mKeys[mKeyIndex]
        }
        if (isKeyChanged(newDispText)) {
            // The offsets are taken relative to the cell top and the background center, the same
            // origins the popup placement in onKeyChanged uses.
            val offsetY = mKeyPositions[mKeyIndex].getY() - mKeyPaddingY
            val offsetX = mKeyPositions[mKeyIndex].getX() - mKeyOffsetX
            onKeyChanged(newDispText!!.toString(), offsetX, offsetY)
            mDisplayText = newDispText.toString()
            if (mTouchSearchActionListener != null) {
                mTouchSearchActionListener!!.onTextChanged(mDisplayText)
            }

            onSelectionChanged(newDispText)
        }
    }

    /**
     * Sets the popup text and either hides the popup for "*" or places it on screen. Example: view
     * top on screen 200, key cell top 69, mKeyPaddingY 1, popup height 60, drawable height 20 give
     * y = 200 + 69 + 1 - 20 = 250, before clamping to mPopupMinTop.
     */
    private fun onKeyChanged(display: CharSequence, offsetX: Int, offsetY: Int) {
        if (mPopupWindow == null) {
            return
        }
        NearLog.d(TAG, "onKeyChanged --- display = $display")
        mPopupTextView.text = display
        val screenCoords = IntArray(2)
        getLocationInWindow(screenCoords)

        val xValue = screenCoords[0] + offsetX - mPopupWidth
        var yValue = screenCoords[1] + offsetY - (mPopupHeight shr 1)

        yValue = if (yValue < mPopupMinTop) mPopupMinTop else yValue

        NearLog.d(TAG, "localx = $xValue")
        NearLog.d(TAG, "localy = $yValue")

        // dismissPopup resets mPreviousIndex in normal mode, so the value is saved and put back,
        // keeping the next selection change able to restore the right key.
        if ("*" == display) {
            val oldPreviousIndex = mPreviousIndex
            mSkipRestore = true
            dismissPopup()
            mSkipRestore = false
            mPreviousIndex = oldPreviousIndex
        } else {
            // Popup coordinates are screen coordinates; the popup is centered vertically on the
            // key's drawable.
            val mScreenLocation = IntArray(2)
            getLocationOnScreen(mScreenLocation)
            mPopupY = mScreenLocation[1] + offsetY + mKeyPaddingY - (mPopupHeight - mKeyDrawableHeight) / 2
            mPopupY = if (mPopupY < mPopupMinTop) mPopupMinTop else mPopupY
            showPopupWindow()
        }

    }

    /**
     * A single-space first entry, or fewer than MIN_KEY_COUNT entries, blocks drawing, touch
     * selection and key layout.
     */
    private val isKeysValid: Boolean
        get() {
            val searchKeys = mSearchKeys ?: return true
            return searchKeys[0] != " " && searchKeys.size >= MIN_KEY_COUNT
        }

    /**
     * Null is ignored. The stored color is read only when a KeyItem is built, so items that
     * already exist keep their color.
     */
    fun setCharTextColor(charTextColor: ColorStateList?) {
        if (charTextColor != null) {
            mCharTextColor = charTextColor
        }
    }

    /**
     * Zero is ignored, since zero means "use mKeyTextSize" in KeyItem. Paints that already exist
     * keep their size.
     */
    fun setCharTextSize(charTextSize: Int) {
        if (charTextSize != 0) {
            mCharTextSize = charTextSize
        }
    }

    fun getTouchSearchActionListener(): TouchSearchActionListener? {
        return mTouchSearchActionListener
    }

    fun setTouchSearchActionListener(listener: TouchSearchActionListener?) {
        mTouchSearchActionListener = listener
    }

    /**
     * Rejects null, the text already shown, and the dot text. Example: sliding within the "A" cell
     * keeps resolving "A", so no popup update, callback or haptic repeats.
     */
    private fun isKeyChanged(offsetKey: CharSequence?): Boolean {
        return !(null == offsetKey || offsetKey.toString() == mDisplayText.toString() ||
                offsetKey == mDotText)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The listener drives the popup content alpha from the spring value. The listener is
        // removed on detach and added again here.
        mSpring.addListener(mPopupSpringListener)
        mSpring.setEndValue(1.0)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The popup is dismissed while the listener is still attached, and the listener is then
        // removed so that it can be added again on attach.
        dismissPopup()
        mSpring.removeListener(mPopupSpringListener)
    }

    /**
     * Builds union items: an optional icon, then every second union key as text, then a dot item
     * at each index between them, then "#". Returns early for an empty array.
     */
    private fun initUnionItems() {
        val end = mUnionKeys.size
        if (end < 1) {
            return
        }
        var searchItem: KeyItem
        //add first character key--icon
        if (!mFirstIsCharacter && null != mKeyDrawable) {
            searchItem = KeyItem(mKeyDrawable, null)
            mKeyItems.add(searchItem)
        }
        //add union
        for (index in characterStartIndex until end - 1 step 2) {
            searchItem = KeyItem(null, mUnionKeys[index])
            mKeyItems.add(searchItem)
        }
        //add point
        if (mPointDrawable != null) {
            // Dot items are added only when the point drawable resolved. Each dot index also gets
            // letters: alternative text for the upper half of the cell and special text for the
            // lower half.
            for (index in characterStartIndex + 1 until end - 2 step 2) {
                searchItem = KeyItem(mPointDrawable, null)
                mKeyItems.add(searchItem)

                // letters hidden behind a dot: alternative text for the upper half, special text for the lower half
                searchItem = KeyItem()
                val offsetChar: CharSequence
                when (index) {
                    2 -> {
                        searchItem.setAltText("B")
                        offsetChar = "C"
                    }
                    CONSTANT_INT_FOUR -> {
                        searchItem.setAltText("E")
                        offsetChar = "F"
                    }
                    // Index 6, like index 14 below, has only alternative text; continue skips
                    // setSpecialText.
                    CONSTANT_INT_SIX -> {
                        searchItem.setAltText("H")
                        continue
                    }
                    CONSTANT_INT_EIGHT -> {
                        searchItem.setAltText("J")
                        offsetChar = "K"
                    }
                    CONSTANT_INT_TEN -> {
                        searchItem.setAltText("M")
                        offsetChar = "N"
                    }
                    CONSTANT_INT_TWELVE -> {
                        searchItem.setAltText("P")
                        offsetChar = "Q"
                    }
                    CONSTANT_INT_FOURTEEN -> {
                        searchItem.setAltText("S")
                        continue
                    }
                    CONSTANT_INT_SIXTEEN -> {
                        searchItem.setAltText("U")
                        offsetChar = "V"
                    }
                    CONSTANT_INT_EIGHTEEN -> {
                        searchItem.setAltText("X")
                        offsetChar = "Y"
                    }
                    else -> continue
                }
                searchItem.setSpecialText(offsetChar)
            }
        }
        searchItem = KeyItem(null, "#")
        mKeyItems.add(searchItem)
    }

    /**
     * Builds mKeyPositions, mKeyItems, the per-key state table, flags and text colors for the
     * normal layout. It returns early for an empty key array, leaving every list empty.
     */
    private fun initNormalItems() {
        //initialize elements
        var searchItem: KeyItem
        val end = mKeys.size
        if (end < 1) {
            return
        }
        for (index in 0 until end) {
            searchItem = KeyItem()
            mKeyPositions.add(searchItem)
        }
        //add alphabet
        mTypeface = Typeface.DEFAULT
        mKeyItems.clear()
        if (!mFirstIsCharacter && null != mKeyDrawable) {
            searchItem = KeyItem(mKeyDrawable, null)
            mKeyItems.add(searchItem)
        }
        var strByte: String
        for (index in characterStartIndex until end) {
            strByte = mKeys[index]
            searchItem = KeyItem(null, strByte)
            mKeyItems.add(searchItem)
        }
        //add #
        searchItem = KeyItem(null, "#")
        mKeyItems.add(searchItem)
        // Each key gets its own copy of the shared table of state sets. ICON_STATE_TABLE has one
        // slot per state combination, so the key count must stay below that size.
        for (index in 0 until end) {
            ICON_STATE_TABLE[index] = arrayOfNulls(VIEW_STATE_SETS.size)
            System.arraycopy(VIEW_STATE_SETS, 0, ICON_STATE_TABLE[index], 0, VIEW_STATE_SETS.size)
        }
        mIconStates.clear()
        mKeyFlags.clear()
        // Flags start at 0. updateKeyIcon then marks each key for a state refresh and computes its
        // first state set, so colors exist before the first draw.
        for (index in 0 until end) {
            mIconStates.add(IntArray(VIEW_STATE_COUNT))
            mKeyFlags.add(0)
            updateKeyIcon(index, mKeyItems[index].getDrawable())

            // mSelectedTextColor was set by the KeyItem constructors; each paint takes the color
            // for its key's current state.
            if (null != mSelectedTextColor) {
                val states = getIconState(index)
                val textColor = mSelectedTextColor!!.getColorForState(states, mSelectedTextColor!!.defaultColor)
                val iconPaint = mKeyItems[index].getPaint()!!
                iconPaint.color = textColor
            }
        }
    }


    /**
     * With union disabled it only clears mWhetherUnion. With union enabled it measures cells and
     * shrinks the drawable to a square the size of the cell when a positive cell is shorter than
     * the drawable. Example: height 540, padding 0, 27 keys give a cell of 20, so a 24 px drawable
     * becomes 20 by 20.
     */
    private fun initCellSize() {
        if (!mUnionEnable) {
            mWhetherUnion = false
            return
        }
        val paddingtop = paddingTop
        val paddingbottom = paddingBottom

        val exactHeight = height - paddingtop - paddingbottom

        NearLog.d(TAG, "initCellSize --- exactHeight  = $exactHeight")

        mCellWidth = width
        mCellHeight = exactHeight / mKeys.size

        NearLog.d(TAG, "initCellSize --- mCellHeight [1] = $mCellHeight")

        // The drawable is shrunk when a positive cell is smaller than it.
        if (mCellHeight < mKeyDrawableHeight && mCellHeight > 0) {
            mKeyDrawableHeight = mCellHeight
            mKeyDrawableWidth = mCellHeight
        }
        // Union mode is left off on every path through this method.
        mWhetherUnion = false
        NearLog.d(TAG, "initCellSize --- mWhetherUnion= $mWhetherUnion")
    }

    /**
     * Update the keys. Recalculate the size of the keys based on the width and height, and cache their
     * positions before we calculate which key we are on for efficient lookup.
     */
    private fun updateKeys() {
        // Cell sizing, and any drawable shrink, must happen before mKeyPaddingY is derived below.
        initCellSize()
        if (!isKeysValid) {
            return
        }
        val end = mKeys.size
        val paddingtop = paddingTop
        val paddingbottom = paddingBottom
        val exactHeight = height - paddingtop - paddingbottom

        NearLog.d(TAG, "updateKeys --- exactHeight  = $exactHeight")

        mCellWidth = width
        // Leftover pixels from integer division are split to center the column. Example: height
        // 600, 27 keys give cell 22 with 600 % 27 = 6, so the first cell starts 3 px below the top
        // padding.
        mCellHeight = exactHeight / end
        var currentY = paddingtop + (exactHeight % end shr 1)
        // With a 20 px drawable in a 22 px cell this is 1, so key i gets y = 1 + 3 + 22 * i in the
        // example above. A drawable taller than the cell makes it negative.
        mKeyPaddingY = (mCellHeight - mKeyDrawableHeight) / 2

        NearLog.d(TAG, "updateKeys --- mKeyPaddingY  = $mKeyPaddingY")

        // mBackgroundRect is filled by updateBackgroundRect, which onLayout calls before this
        // method; until then the previous offset stays in use.
        if (null != mBackgroundRect) {
            mKeyOffsetX = (mBackgroundRect!!.left + (mBackgroundRect!!.right - mBackgroundRect!!.left - mKeyDrawableWidth) / 2)
        }
        // Requires mKeyPositions to hold at least mKeys.size entries, which initNormalItems
        // guarantees.
        for (index in 0 until end) {
            mKeyPositions[index].setX(mKeyOffsetX + 0)
            mKeyPositions[index].setY(mKeyPaddingY + currentY)
            currentY += mCellHeight
        }
    }

    /**
     * Index of the first character key: 1 when slot 0 is the icon, 0 otherwise.
     */
    private val characterStartIndex: Int
        get() = if (!mFirstIsCharacter) 1 else 0

    /**
     * Places a strip mBackgroundWidth wide across the full view height. Example: width 100 and
     * strip 30 give 35..65 when centered; right mode ends at width - mMarginRight; any other mode
     * starts at mMarginLeft.
     */
    private fun updateBackgroundRect() {
        val left: Int
        val right: Int
        if (mBackgroundAlignMode == BACKGROUND_ALIGN_CENTER) {
            left = (width - mBackgroundWidth) / 2
            right = left + mBackgroundWidth
        } else if (mBackgroundAlignMode == BACKGROUND_ALIGN_RIGHT) {
            right = width - mMarginRight
            left = right - mBackgroundWidth
        } else {
            left = mMarginLeft
            right = left + mBackgroundWidth
        }

        mBackgroundRect = Rect(left, 0, right, bottom - top)
    }

    /**
     * Vibrates whenever the index moves to a valid key, in both layouts. In normal mode it also
     * highlights the new key, restores the previous one, and records the current index as
     * previous.
     */
    private fun onSelectionChanged(display: CharSequence) {
        if (mKeyIndex != mPreviousIndex && -1 != mKeyIndex) {
            triggerHapticFeedback()
        }
        if (!mWhetherUnion) {
            if (mKeyIndex != mPreviousIndex && -1 != mKeyIndex) {
                mSelectionChanged = true
                // The flag must be set before updateKeyIcon, which recomputes and caches the state
                // set; getIconState afterwards returns that cached, pressed state.
                setKeyActivated(mKeyIndex, true)
                val setDrawable = mKeyItems[mKeyIndex].getDrawable()
                val text = mKeyItems[mKeyIndex].getLabel()
                updateKeyIcon(mKeyIndex, setDrawable)
                updateKeys()
                requestLayout()
                if (null != text && null != mSelectedTextColor) {
                    val states = getIconState(mKeyIndex)
                    val textColor = mSelectedTextColor!!.getColorForState(states, mSelectedTextColor!!.defaultColor)
                    val iconPaint = mKeyItems[mKeyIndex].getPaint()!!
                    iconPaint.color = textColor
                    invalidate()
                    updateKeys()
                    requestLayout()
                }
            }
            // The bounds check guards setItemRestore against an index left over from a larger key
            // set.
            if (-1 != mPreviousIndex && mKeyIndex != mPreviousIndex) {
                if (mPreviousIndex < mKeys.size) {
                    setItemRestore(mPreviousIndex)
                }
            }
            mPreviousIndex = mKeyIndex
        }
    }

    /**
     * An open popup is moved and resized; otherwise it is shown at mPopupX and mPopupY. The spring
     * jumps to 1 for full opacity, and any pending dismiss is cancelled so a fade started by an
     * earlier release cannot hide this popup.
     */
    private fun showPopupWindow() {
        if (mPopupWindow.isShowing) {
            mPopupWindow.update(mPopupX, mPopupY, mPopupWidth, mPopupHeight)
        } else {
            mPopupWindow.showAtLocation(this, 0, mPopupX, mPopupY)
        }
        mSpring.setEndValue(1.0)
        mSpring.setCurrentValue(1.0)
        mHandler.removeCallbacks(mDismissRunnable)
    }

    /**
     * Fades the popup out and dismisses it after a delay.
     */
    private fun scheduleDismiss() {
        mSpring.setCurrentValue(0.0)
        mHandler.postDelayed(mDismissRunnable, 1000L)
    }

    /**
     * Shows the popup at the last computed position, then selects the key for the given text.
     */
    fun setPopupTextView(character: String) {
        showPopupWindow()
        setTouchBarSelectedText(character)
    }

    /**
     * Clears the activated flag, refreshes the state set and recolors the key's paint to its
     * normal color, then redraws.
     */
    private fun setItemRestore(previousKey: Int) {
        setKeyActivated(previousKey, false)
        val item = mKeyItems[previousKey]
        val drawable = item.getDrawable()
        val text = item.getLabel()
        updateKeyIcon(previousKey, drawable)
        updateKeys()
        requestLayout()
        if (null != text && null != mSelectedTextColor) {
            val states = getIconState(previousKey)
            val textColor = mSelectedTextColor!!.getColorForState(states, mSelectedTextColor!!.defaultColor)
            val iconPaint = mKeyItems[previousKey].getPaint()!!
            iconPaint.color = textColor
            updateKeys()
            requestLayout()
        }
        invalidate()
    }

    /**
     * Restores the previous and the current key so none stays highlighted. It resets
     * mPreviousIndex in normal mode and starts the fade only when the popup is showing.
     * onDetachedFromWindow and the "*" case in onKeyChanged call it.
     */
    fun dismissPopup() {
        if (-1 != mPreviousIndex && mKeyIndex != mPreviousIndex) {
            if (mPreviousIndex < mKeys.size) {
                setItemRestore(mPreviousIndex)
            }
        }
        if (!mWhetherUnion) {
            val end = mKeys.size
            if (mKeyIndex > -1 && mKeyIndex < end) {
                setItemRestore(mKeyIndex)
                updateKeys()
                requestLayout()
            }
            mPreviousIndex = -1
        }
        if (mPopupWindow.isShowing) {
            scheduleDismiss()
        }
    }

    private fun triggerHapticFeedback() {
        HapticUtil.performHaptic(this, 302, 0)
    }


    /**
     * Exposes the per-key flag list to subclasses. A replacement list must hold one entry per key,
     * since every state method indexes it by key index.
     */
    protected val mPrivateFlags: MutableList<Int>
        get() = mKeyFlags

    protected fun setMPrivateFlags(mPrivateFlags: MutableList<Int>) {
        this.mKeyFlags = mPrivateFlags
    }

    /**
     * Indicates that the icon for this key needs to be updated.
     *
     * @param keyIndex The index of the key.
     * @param keyIcon    The drawable of the key.
     */
    protected fun updateKeyIcon(keyIndex: Int, keyIcon: Drawable?) {
        mKeyFlags[keyIndex] = mKeyFlags[keyIndex] or FLAG_NEEDS_ICON_UPDATE
        applyIconState(keyIndex, keyIcon)
    }

    /**
     * Returns the current view state of the key. Computes the drawable state for
     * the key if necessary.
     *
     * @param keyIndex The index of the key.
     * @return The key's current view state.
     */
    protected fun getIconState(keyIndex: Int): IntArray {
        val flags = mKeyFlags[keyIndex]
        if (flags and FLAG_NEEDS_ICON_UPDATE != 0) {
            mIconStates[keyIndex] = createIconState(keyIndex, 0)
            mKeyFlags[keyIndex] = flags and FLAG_NEEDS_ICON_UPDATE.inv()
        }
        return mIconStates[keyIndex]
    }

    /**
     * Determines and creates the view state to be applied to the key.
     *
     * @param keyIndex The index of the key.
     * @param suffix   Number of extra entries to reserve at the end of the returned state.
     * @return The array of integers representation of the new image state.
     */
    protected fun createIconState(keyIndex: Int, suffix: Int): IntArray {
        val flags = mKeyFlags[keyIndex]
        var viewState = FLAG_NONE

        // Press, Activate, and Disabled icon states
        if (mKeyFlags[keyIndex] and FLAG_ACTIVATED != 0) {
            viewState = viewState or VIEW_STATE_PRESSED
        }

        if (flags and FLAG_DISABLED_MASK == FLAG_NONE) {
            viewState = viewState or VIEW_STATE_ENABLED
        }

        // Check if window is focused.
        if (hasWindowFocus()) {
            viewState = viewState or VIEW_STATE_WINDOW_FOCUSED
        }

        val viewStateIndices = ICON_STATE_TABLE[keyIndex]!![viewState]

        NearLog.i(TAG, "onCreateIconState :viewStateIndex=$viewState")

        if (suffix == 0) {
            return viewStateIndices!!
        }

        val out: IntArray
        // A null table entry yields an array of suffix zeros.
        if (null != viewStateIndices) {
            out = IntArray(viewStateIndices.size + suffix)
            System.arraycopy(viewStateIndices, 0, out, 0, viewStateIndices.size)
        } else {
            out = IntArray(suffix)
        }
        return out
    }


    /**
     * Applies the view state (including variant modifiers) to the icon.
     *
     * @param keyIndex The index of the key.
     * @param icon     The drawable of the key that will have the view state applied.
     */
    protected fun applyIconState(keyIndex: Int, icon: Drawable?) {
        val set = getIconState(keyIndex)
        if (null != icon && icon.isStateful) {
            icon.state = set
        }
    }


    /**
     * Rebuilds the key layout and redraws only when the value actually changes.
     */
    fun setUnionEnable(enable: Boolean) {
        if (mUnionEnable != enable) {
            mUnionEnable = enable
            updateKeys()
            invalidate()
        }
    }

    /**
     * The size is in pixels (unit 0) and replaces any size set in the constructor.
     */
    fun setPopupWindowTextSize(size: Int) {
        if (this.mPopupTextSize != size) {
            this.mPopupTextSize = size
            mPopupTextView.setTextSize(0, mPopupTextSize.toFloat())
            invalidate()
        }
    }

    fun setPopupWindowTextColor(color: Int) {
        if (this.mPopupTextColor != color) {
            this.mPopupTextColor = color
            mPopupTextView.setTextColor(mPopupTextColor)
            invalidate()
        }

    }

    /**
     * Takes effect at the next popup placement; an already visible popup is not moved.
     */
    fun setPopupWindowTopMinCoordinate(top: Int) {
        if (this.mPopupMinTop != top) {
            this.mPopupMinTop = top
        }
    }

    /**
     * Set the position to the char index to which touchbar has moved
     *
     * @param text char index
     */
    fun setTouchBarSelectedText(text: String) {
        val offsetChar = text
        mPopupTextView.text = offsetChar
        mPreviousIndex = mKeyIndex
        mKeyIndex = text[0].toInt() - 65 + 1
        mDisplayText = offsetChar
        // "#" is mapped to the last key and overrides the letter computation above.
        if (text == "#") {
            mKeyIndex = mKeys.size - 1
        }
        val length = mKeys.size
        if (mKeyIndex >= 0 && mKeyIndex <= length - 1) {
            onSelectionChanged(offsetChar)
        }
    }

    /**
     * Flag and state constants used as bits in the per-key flags and in the state-combination
     * index, plus tables shared by every instance.
     */
    companion object {
        private val BACKGROUND_ALIGN_CENTER = 0
        private var BACKGROUND_ALIGN_RIGHT = 2
        private val FLAG_ONE = 1
        private var INVALID_POINTER_ID = -1
        /**
         * Bits kept in mKeyFlags entries; they stay apart from the VIEW_STATE_* bits, which form
         * the table index.
         */
        private var FLAG_ACTIVATED = 16384
        private val FLAG_NONE = 0
        private var FLAG_DISABLED_MASK = 1 shl 5
        private val FLAG_SEVEN = 7
        private var FLAG_NEEDS_ICON_UPDATE = 1024
        // view state indices
        private var VIEW_STATE_WINDOW_FOCUSED = 1
        private var VIEW_STATE_SELECTED = 2
        private var VIEW_STATE_FOCUSED = 4
        private var VIEW_STATE_ENABLED = 8
        private var VIEW_STATE_PRESSED = 16
        private var VIEW_STATE_ACTIVATED = 32
        private var VIEW_STATE_ACCELERATED = 64
        private var VIEW_STATE_HOVERED = 128
        private var VIEW_STATE_DRAG_CAN_ACCEPT = 256
        private var VIEW_STATE_DRAG_HOVERED = 512
        private val DEFAULT_CELL_WIDTH = 27
        private val DEFAULT_CELL_HEIGHT = 27
        private val DEFAULT_ITEM_SIZE = 23
        /**
         * Lower bound on the entry count for isKeysValid.
         */
        private var MIN_KEY_COUNT = 5
        private var TAG = "Theme1TouchSearchView"

        private val CONSTANT_INT_THREE = 3
        private val CONSTANT_INT_FOUR = 4
        private val CONSTANT_INT_FIVE = 5
        private val CONSTANT_INT_SIX = 6
        private val CONSTANT_INT_SEVEN = 7
        private val CONSTANT_INT_EIGHT = 8
        private val CONSTANT_INT_NINE = 9
        private val CONSTANT_INT_TEN = 10
        private val CONSTANT_INT_ELEVEN = 11
        private val CONSTANT_INT_TWELVE = 12
        private val CONSTANT_INT_THIRTEEN = 13
        private val CONSTANT_INT_FOURTEEN = 14
        private val CONSTANT_INT_FIFTEEN = 15
        private val CONSTANT_INT_SIXTEEN = 16
        private val CONSTANT_INT_EIGHTEEN = 18

        /**
         * CharSequence comparator using Collator
         */
        private val SEQUENCE_COMPARATOR = object : Comparator<CharSequence> {
            override fun compare(o1: CharSequence, o2: CharSequence): Int {
                return COLLATOR.compare(o1, o2)
            }
        }
        private val COLLATOR = Collator.getInstance()

        /**
         * State ids paired with View state ids.
         */
        private val STATE_ID_PAIRS = intArrayOf(
                android.R.attr.state_window_focused, VIEW_STATE_WINDOW_FOCUSED,
                android.R.attr.state_selected, VIEW_STATE_SELECTED,
                android.R.attr.state_focused, VIEW_STATE_FOCUSED,
                android.R.attr.state_enabled, VIEW_STATE_ENABLED,
                android.R.attr.state_pressed, VIEW_STATE_PRESSED,
                android.R.attr.state_activated, VIEW_STATE_ACTIVATED,
                android.R.attr.state_accelerated, VIEW_STATE_ACCELERATED,
                android.R.attr.state_hovered, VIEW_STATE_HOVERED,
                android.R.attr.state_drag_can_accept, VIEW_STATE_DRAG_CAN_ACCEPT,
                android.R.attr.state_drag_hovered, VIEW_STATE_DRAG_HOVERED)
        private var VIEW_STATE_COUNT = R.styleable.NearViewDrawableStates.size
        private val ICON_STATE_TABLE: Array<Array<IntArray?>?>
        private val VIEW_STATE_SETS: Array<IntArray?>

        init {
            // A mismatch throws IllegalStateException during companion initialization, the first
            // time the class is used.
            check(STATE_ID_PAIRS.size / 2 == VIEW_STATE_COUNT) {
                "VIEW_STATE_IDS array length does not match ViewDrawableStates style array"
            }
            // Rewrites the pairs in the order the styleable array lists its attributes, so every
            // generated state set follows that order.
            val orderedIds = IntArray(STATE_ID_PAIRS.size)
            var viewState: Int
            for (i in 0 until VIEW_STATE_COUNT) {
                val viewDrawableState = R.styleable.NearViewDrawableStates[i]

                for (j in STATE_ID_PAIRS.indices step 2) {
                    if (STATE_ID_PAIRS[j] == viewDrawableState) {
                        orderedIds[i * 2] = viewDrawableState
                        viewState = STATE_ID_PAIRS[j + 1]
                        orderedIds[i * 2 + 1] = viewState
                    }
                }
            }

            // One entry per bit combination: 10 pairs give 1 shl 10 = 1024 entries.
            // ICON_STATE_TABLE only reserves per-key rows here; initNormalItems fills them.
            ICON_STATE_TABLE = arrayOfNulls(1 shl STATE_ID_PAIRS.size / 2)
            VIEW_STATE_SETS = arrayOfNulls(1 shl STATE_ID_PAIRS.size / 2)
            // Entry i lists every state attribute whose bit is set in i. Example: i = 9 (1 | 8)
            // holds the window-focused and enabled attributes, in styleable order.
            for (i in VIEW_STATE_SETS.indices) {
                val bits = Integer.bitCount(i)
                val set = IntArray(bits)
                VIEW_STATE_SETS[i] = set
                var pos = 0
                for (j in orderedIds.indices step 2) {
                    if (orderedIds[j + 1] and i != 0) {
                        set[pos++] = orderedIds[j]
                    }
                }
            }
        }
    }

    /**
     * Returns companion constants to callers outside the class; the values match the union dot
     * indexes used in initUnionItems.
     */
    fun getCONSTANT_INT_THREE(): Int {
        return CONSTANT_INT_THREE
    }

    fun getCONSTANT_INT_FORE(): Int {
        return CONSTANT_INT_FOUR
    }

    fun getCONSTANT_INT_FIVE(): Int {
        return CONSTANT_INT_FIVE
    }

    fun getCONSTANT_INT_SIX(): Int {
        return CONSTANT_INT_SIX
    }

    fun getCONSTANT_INT_SEVEN(): Int {
        return CONSTANT_INT_SEVEN
    }

    fun getCONSTANT_INT_EIGHT(): Int {
        return CONSTANT_INT_EIGHT
    }

    fun getCONSTANT_INT_NINE(): Int {
        return CONSTANT_INT_NINE
    }

    fun getCONSTANT_INT_TEN(): Int {
        return CONSTANT_INT_TEN
    }

    fun getCONSTANT_INT_ELEVEN(): Int {
        return CONSTANT_INT_ELEVEN
    }

    fun getCONSTANT_INT_TWELVE(): Int {
        return CONSTANT_INT_TWELVE
    }

    fun getCONSTANT_INT_THIRTEEN(): Int {
        return CONSTANT_INT_THIRTEEN
    }

    fun getCONSTANT_INT_FOURTEEN(): Int {
        return CONSTANT_INT_FOURTEEN
    }

    fun getCONSTANT_INT_FIFTEEN(): Int {
        return CONSTANT_INT_FIFTEEN
    }

    fun getCONSTANT_INT_SIXTEEN(): Int {
        return CONSTANT_INT_SIXTEEN
    }

    fun getCONSTANT_INT_EIGHTEEN(): Int {
        return CONSTANT_INT_EIGHTEEN
    }

    /**
     * Marks the frame dirty so the next onLayout recomputes the background strip and key
     * positions.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        mFrameChanged = true
        super.onSizeChanged(w, h, oldw, oldh)
    }

    protected override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        NearLog.i(TAG, "onLayout left= $left top= $top right= $right bottom= $bottom mFrameChanged= $mFrameChanged mFirstLayout= $mFirstLayout")
        // The background rectangle must be updated before updateKeys, which centers keys inside
        // it.
        if (mFirstLayout || mFrameChanged) {

            updateBackgroundRect()
            updateKeys()
            if (mFirstLayout) {
                mFirstLayout = false
            }
            if (mFrameChanged) {
                mFrameChanged = false
            }
        }
        // In right-to-left layouts the popup x is the right margin minus the popup width;
        // otherwise it is the display width minus the right margin.
        if (LayoutUtil.isLayoutRtl(this)) {
            mPopupX = mPopupRightMargin - mPopupWidth
        } else {
            val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
            val display = wm.defaultDisplay
            mPopupX = display.width - mPopupRightMargin
        }
    }

    /**
     * Receives each newly selected key text from selectKeyAt, after the popup has moved.
     */
    interface TouchSearchActionListener {
        fun onTextChanged(text: CharSequence)
    }

    /**
     * Used to update popup window showing and hidden animation.
     */
    private inner class PopupSpringListener : NearSpringAdapter() {
        override fun onSpringUpdate(spring: NearSpring) {
            val value = spring.getCurrentValue()
            if (null != popupWindow.contentView) {
                popupWindow.contentView.alpha = value.toFloat()
            }
        }
    }

    /**
     * Used for the search item
     */
    private inner class KeyItem {
        private var mPrimaryText: CharSequence? = null
        private var mAltText: CharSequence? = null
        private var mSpecialText: CharSequence? = null
        private var mX: Int = 0 //x坐标
        private var mY: Int = 0 //y坐标
        private var mDrawable: Drawable? = null
        private var mLabel: String? = null //label
        private var mPaint: TextPaint? = null

        /**
         * Leaves the paint null, so items made this way serve as position holders or text
         * resolvers only and must not be drawn.
         */
        constructor() {

        }

        /**
         * Builds an anti-aliased paint sized by mCharTextSize, or mKeyTextSize when that is 0. It
         * also sets the outer mSelectedTextColor to mCharTextColor, falling back to mKeyTextColor,
         * so the last item built decides the shared color.
         */
        constructor(keyDrawable: Drawable?, text: String?) {
            mDrawable = keyDrawable
            mLabel = text
            mPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
            var textSize: Int = mCharTextSize
            if (textSize == 0) {
                textSize = mKeyTextSize
            }
            mPaint!!.setTextSize(textSize.toFloat())
            mSelectedTextColor = mCharTextColor
            if (mSelectedTextColor == null) {
                mSelectedTextColor = mKeyTextColor
            }

            // mTypeface is set by initNormalItems before it builds items; otherwise the paint
            // keeps its default typeface.
            if (mTypeface != null) {
                mPaint!!.setTypeface(mTypeface)
            }
        }

        /**
         * @return Paint.
         */
        fun getPaint(): TextPaint? {
            return mPaint
        }

        /**
         * @return Drawable.
         */
        fun getDrawable(): Drawable? {
            return mDrawable
        }

        /**
         * @return Label.
         */
        fun getLabel(): String? {
            return mLabel
        }

        /**
         * @return Get item x coordinate.
         */
        fun getX(): Int {
            return mX
        }

        /**
         * @param x Set item x coordinate.
         */
        fun setX(x: Int) {
            this.mX = x
        }

        /**
         * @return Get item y coordinate.
         */
        fun getY(): Int {
            return mY
        }

        /**
         * @param y Set item y coordinate.
         */
        fun setY(y: Int) {
            this.mY = y
        }

        /**
         * Set primary text of an item.
         *
         * @param text primary text to set
         */
        fun setPrimaryText(text: CharSequence) {
            this.mPrimaryText = text
        }

        /**
         * Set alternative text of an item.
         *
         * @param altText alternative text to set
         */
        fun setAltText(altText: CharSequence) {
            this.mAltText = altText
        }

        /**
         * Set special text of an item. Special text can be shown when slip action occurs.
         *
         * @param specialText special text to set
         */
        fun setSpecialText(specialText: CharSequence) {
            this.mSpecialText = specialText
        }

        /**
         * Get resolved text.
         *
         * @param x          the x, present current touch position
         * @param y          the y, present current touch position
         * @param cellHeight height of an item
         * @param dotText    dot text occupies position of primary, alternative and special text
         * @return resolved text
         */
        fun resolveText(x: Int, y: Int, cellHeight: Int, dotText: CharSequence): CharSequence? {
            var resolvedText: CharSequence?
            if (mPrimaryText != dotText) {
                resolvedText = mPrimaryText
            } else {
                if (null != mSpecialText &&
                        (y < mY || y > mY + (cellHeight shr 1))) {
                    if (y > mY + (cellHeight shr 1)) {
                        resolvedText = mSpecialText
                    } else {
                        resolvedText = mAltText
                    }
                } else {
                    resolvedText = mAltText
                }
            }
            return resolvedText
        }
    }
}
