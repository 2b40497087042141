/*
 * Shows a pop-up list of strings over a host view so the user can pick one by tapping the host, or
 * by long-pressing it and sliding. The host given to setClickView gets touch and click listeners.
 * A tap of 500 ms or less, or a move after a long press, calls showSelectList, which places the
 * list by top padding, colors the entries and fades in. A finger-up reported by the list through
 * onFingerUp, or a release outside it, hides the list. The adapter reaches the list only through
 * refreshAdapter, which runs on the first window focus change or when called directly.
 */
package com.heytap.nearx.uikit.widget.slideselect

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.TypedArray
import android.os.Handler
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.widget.ArrayAdapter
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.Space
import android.widget.TextView

import com.heytap.nearx.uikit.R
import com.heytap.nearx.uikit.log.NearLog
import com.heytap.nearx.uikit.utils.DrawableResolver
import com.heytap.nearx.uikit.internal.widget.slideselect.AnimationListenerAdapter
import com.heytap.nearx.uikit.internal.widget.slideselect.OnFingerUpListener
import com.heytap.nearx.uikit.internal.widget.slideselect.OnSelectChangeListener
import com.heytap.nearx.uikit.internal.widget.slideselect.SlideSelectorAdapter

import java.util.Calendar

class NearSlideSelectView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : RelativeLayout(context, attrs, defStyle), OnFingerUpListener {
  private var dataList: List<String> = listOf()
  /**
   * Row highlighted when the list opens; it changes only through nxSelectedIndex, setSelectIndex
   * or a real pick in onFingerUp, never on the -10 dismissal.
   */
  private var selectedIndex: Int = 0

  /**
   * Set when a long-press slide opens the list, so later moves skip resetting the trigger source;
   * onFingerUp clears it, and while set showSelectList stops right after repositioning.
   */
  private var selectionLocked: Boolean = false
  private var touchDownTime: Long = 0
  private var longPressed: Boolean = false
  private var animating: Boolean = false
  /**
   * Built without a Looper argument, so it posts to the thread that constructs this view; it only
   * delays showRunnable.
   */
  private val handler = Handler()
  private val showRunnable = ShowRunnable()

  private var adapter: ArrayAdapter<String>? = null
  private var viewCache: HashMap<Int, View>? = null

  private var itemHeight: Int = 0
  private var clickViewHeight: Int = 0
  private var topOffset: Int = 0
  private var clickView: View? = null

  /**
   * Turns true once refreshAdapter hands the adapter to the list, so onWindowFocusChanged does
   * that only once.
   */
  private var adapterSet: Boolean = false
  var onSelectChangeListener: OnSelectChangeListener? = null

  init {
    // Attributes are read before initView so the adapter is built from the configured strings;
    // without nxDataArray the list is empty and the index defaults to 0.
    val typedArray: TypedArray = context.obtainStyledAttributes(attrs, R.styleable.NearSlideSelectView)
    val count = typedArray.indexCount
    for (index in 0 until count) {
      when (val attributeIndex = typedArray.getIndex(index)) {
        R.styleable.NearSlideSelectView_nxDataArray -> {
          val dataArrayId = typedArray.getResourceId(attributeIndex, 0)
          dataList = resources.getStringArray(dataArrayId).toList()
        }
        R.styleable.NearSlideSelectView_nxSelectedIndex -> {
          selectedIndex = typedArray.getInt(attributeIndex, 0)
        }
      }
    }
    typedArray.recycle()

    initView(context)
  }

  private fun initView(context: Context) {
    // All three sizes come from one dimension; updatePosition replaces clickViewHeight with the
    // host's real height, and setListPadding subtracts topOffset.
    itemHeight = resources.getDimensionPixelSize(R.dimen.NXcolor_slide_selector_item_height)
    clickViewHeight = resources.getDimensionPixelSize(R.dimen.NXcolor_slide_selector_item_height)
    topOffset = resources.getDimensionPixelSize(R.dimen.NXcolor_slide_selector_item_height)

    val layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    layoutInflater.inflate(R.layout.nx_secletor_slide_select_list_view, this, true)
    (findViewCached(R.id.list_view) as NearSelectListView).setOnFingerUpListener(this)

    val slideSelectorAdapter = SlideSelectorAdapter(context, R.layout.nx_list_item,
        dataList, itemHeight, Gravity.CENTER_VERTICAL)
    setAdapter(slideSelectorAdapter)
  }

  /**
   * Compares raw screen coordinates with the view's on-screen rectangle from its measured size,
   * inclusive on every edge; a null view is a miss.
   */
  private fun isTouchInView(view: View?, x: Int, y: Int): Boolean {
    if (view == null) return false
    val locationOnScreen = IntArray(2)
    view.getLocationOnScreen(locationOnScreen)
    val left = locationOnScreen[0]
    val top = locationOnScreen[1]
    val right = left + view.measuredWidth
    val bottom = top + view.measuredHeight
    return y in top..bottom && x in left..right
  }

  /**
   * Picks a padding that lines the list up with the host. The window height is this view's height
   * plus the status bar; the host is low when its top minus half its height passes the midline
   * minus half an item. Example: height 1800, status bar 60, item 100, seven items gives boundary
   * 880 and dropOffHalf 300; a host at 1700 is low with 160 px below it, so count is 1, y is 500
   * and setListPadding gets 1100.
   */
  private fun updatePosition() {
    val location = IntArray(2)
    // 获取状态栏高度
    val statusHeight = getStatusBarHeight()
    // 视图高度加状态栏高度
    val winHeight = this.height + statusHeight

    // 获取点击的view的坐标，在windowLayout的位置
    clickView?.let {
      it.getLocationInWindow(location)
      clickViewHeight = it.height
    }
    val currentAdapter = adapter
    if (currentAdapter is SlideSelectorAdapter) {
      currentAdapter.setItemHeight(itemHeight)
    }
    getLocationInWindow(IntArray(2))
    // 点击view位于上半部或下半部的分界
    val boundary = winHeight / 2 - itemHeight / 2
    val totalCount = adapter?.count ?: 0
    val halfTotalCount = totalCount / 2
    val dropOffHalf = halfTotalCount * itemHeight
    // Low host: if under half the list fits below it, rows are moved above so the rest fit;
    // otherwise half the items go above the host.
    if (location[1] - clickViewHeight / 2 > boundary) {
      if (winHeight - location[1] < dropOffHalf) {
        val count = (winHeight - location[1]) / itemHeight
        val y = (totalCount - count - 1) * itemHeight
        setListPadding(location[1] - itemHeight - y)
      } else {
        setListPadding(location[1] - halfTotalCount * itemHeight)
      }
    } else {
      // High host: if the space above it, less one item and the status bar, is under half the
      // list, only whole rows that fit go above; a host at 200 gets one row and passes 100.
      if (location[1] - itemHeight - statusHeight < dropOffHalf) {
        val leaveSpace = location[1] - itemHeight
        val hproportion = leaveSpace / itemHeight

        setListPadding(location[1] - hproportion * itemHeight)
      } else {
        setListPadding(location[1] - halfTotalCount * itemHeight)
      }
    }
  }

  @SuppressLint("ResourceType")
  private fun showSelectList() {
    // Position is updated before the lock check, so a locked list still moves but is not recolored
    // or faded again.
    updatePosition()
    if (selectionLocked) return
    (findViewCached(R.id.list_view) as NearSelectListView).isEnabled = true
    (findViewCached(R.id.list_view) as NearSelectListView).background =
        DrawableResolver.getDrawable(context,
            R.color.NXcolor_slide_selector_color_listview_bg)
    this.visibility = View.VISIBLE
    if ((findViewCached(R.id.list_view) as NearSelectListView).adapter != null) {
      val adapter = (findViewCached(R.id.list_view) as NearSelectListView).adapter
      // Assumes each adapter position has an attached child at the same index, a FrameLayout whose
      // first child is a TextView; the casts throw otherwise.
      for (i in 0 until adapter.count) {
        if (i != selectedIndex) {
          val find_linearLayout = (findViewCached(R.id.list_view) as NearSelectListView).getChildAt(i) as FrameLayout
          val tv = find_linearLayout.getChildAt(0) as TextView
          tv.setTextColor(resources.getColor(R.color.NXcolor_select_prefernce_default_tv_color))
        }
      }
      // 选中项：透明背景，主题色文字
      (findViewCached(R.id.list_view) as NearSelectListView).getChildAt(selectedIndex).setBackgroundResource(android.R.color.transparent)
      val find_linearLayout = (findViewCached(R.id.list_view) as NearSelectListView).getChildAt(selectedIndex) as FrameLayout
      val tv = find_linearLayout.getChildAt(0) as TextView
      tv.setTextColor(resources.getColor(R.color.NXcolorPrimaryColor))
      fadeIn()
    }
  }

  /**
   * Turns a target y into top padding: values above topOffset lose topOffset, then 30 is added.
   * With topOffset 100, 1100 gives 1030 and 100 gives 130.
   */
  private fun setListPadding(y: Int) {
    val view = Space(context)
    view.minimumHeight = y
    var offset = y

    if (y > topOffset) {
      offset = y - topOffset
    }
    offset += 30
    this.setPadding(0, offset, 0, 0)
  }

  /**
   * Fades in over 200 ms and reports the running animation to the list through
   * setAnimationPregress, as fadeOut does.
   */
  private fun fadeIn() {
    val animationIn = AlphaAnimation(0f, 1f)
    animationIn.duration = 200
    animationIn.interpolator = AccelerateInterpolator()
    animationIn.setAnimationListener(object : AnimationListenerAdapter() {
      override fun onAnimationStart(animation: Animation) {
        animating = true
        (findViewCached(R.id.list_view) as NearSelectListView).setAnimationPregress(true)
      }

      override fun onAnimationEnd(animation: Animation) {
        animating = false
        (findViewCached(R.id.list_view) as NearSelectListView).setAnimationPregress(false)
      }
    })
    this.startAnimation(animationIn)
  }

  private fun fadeOut() {
    val animationIn = AlphaAnimation(1f, 0f)
    animationIn.duration = 200
    animationIn.interpolator = DecelerateInterpolator()
    animationIn.setAnimationListener(object : AnimationListenerAdapter() {
      override fun onAnimationStart(animation: Animation) {
        animating = true
        (findViewCached(R.id.list_view) as NearSelectListView).setAnimationPregress(true)
      }

      override fun onAnimationEnd(animation: Animation) {
        animating = false
        (findViewCached(R.id.list_view) as NearSelectListView).setAnimationPregress(false)
      }
    })
    this.startAnimation(animationIn)
  }

  private fun getStatusBarHeight(): Int {
    var statusBarHeight = 0
    // Looks up the platform status_bar_height dimension by name; an id of 0 means not found and
    // yields 0.
    val resourceId = context.resources.getIdentifier("status_bar_height", "dimen", "android")
    statusBarHeight = if (resourceId > 0) {
      context.resources.getDimensionPixelSize(resourceId)
    } else 0

    return statusBarHeight
  }

  /**
   * Does nothing without an adapter; otherwise repositions, hands it to the list and marks it
   * attached.
   */
  fun refreshAdapter() {
    adapter?.let {
      updatePosition()
      (findViewCached(R.id.list_view) as NearSelectListView).setAdapter(it)
      adapterSet = true
    }
  }

  /**
   * Called by the list on finger-up, and by dispatchTouchEvent with -10 for a release outside it.
   * Both disable the list, clear the lock and hide this view; only a real position updates the
   * host text, selectedIndex and the listener.
   */
  override fun onFingerUp(position: Int) {
    (findViewCached(R.id.list_view) as NearSelectListView).isEnabled = false
    selectionLocked = false
    this.visibility = View.INVISIBLE
    // Errors from a bad position or a missing text view are logged, so fadeOut still runs.
    try {
      val clickView = this.clickView
      // 选中某项时，更新点击view上的文字并通知监听
      if (clickView != null && position != -10) {
        clickView.findViewById<TextView>(R.id.color_statusText_select)?.text =
            adapter?.getItem(position)

        this.selectedIndex = position
        onSelectChangeListener?.onSelectChanged(position, adapter?.getItem(position))
      }
    } catch (e: Exception) {
      NearLog.logError(e)
    }

    fadeOut()
  }

  /**
   * Creates the map on first use; misses are not stored, so a missing id is searched again on
   * every call.
   */
  fun findViewCached(id: Int): View? {
    var cache = viewCache
    if (cache == null) {
      cache = HashMap()
      viewCache = cache
    }
    var view = cache[id]
    if (view == null) {
      view = findViewById<View>(id)
      if (view != null) {
        cache.put(id, view)
      }
    }
    return view
  }

  override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
    val listView = findViewCached(R.id.list_view)
    // Touches outside the list are consumed without reaching children, and a release there
    // dismisses without changing the selection.
    return if (!isTouchInView(listView, ev.rawX.toInt(), ev.rawY.toInt())) {
      if (ev.action == MotionEvent.ACTION_UP) onFingerUp(-10)
      true
    } else super.dispatchTouchEvent(ev)
  }

  override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
    super.onWindowFocusChanged(hasWindowFocus)
    if (!adapterSet) {
      refreshAdapter()
    }
  }

  fun setAdapter(mAdapter: ArrayAdapter<String>) {
    adapter = mAdapter
  }

  fun setClickView(colorClickView: View) {
    clickView = colorClickView
    clickView?.let {
      it.setOnClickListener(ClickListener(it, this))
      it.setOnTouchListener(TouchListener(it, this))
    }
  }

  fun setColorSlideView(colorClickView: View) {
    setClickView(colorClickView)
  }

  /**
   * Only stores the index; colors follow on the next showSelectList.
   */
  fun setSelectIndex(selectIndex: Int) {
    this.selectedIndex = selectIndex
  }

  inner class ShowRunnable : Runnable {
    override fun run() {
      // Runs 500 ms after a touch-down unless a quick release cancels it, marking a long press so
      // later moves open the list.
      setLongPressed(this@NearSlideSelectView, true)
    }
  }

  private class TouchListener(private val clickView: View, private val selectView: NearSlideSelectView) : View.OnTouchListener {
    override fun onTouch(v: View?, event: MotionEvent): Boolean {
      when (event.action) {
        MotionEvent.ACTION_DOWN -> {
          // Starts the long-press timer and enables the list so it can take forwarded events.
          selectView.handler.postDelayed(selectView.showRunnable, 500)
          setTouchDownTime(selectView, Calendar.getInstance().timeInMillis)
          (selectView.findViewCached(R.id.list_view) as NearSelectListView).isEnabled = true
        }
        MotionEvent.ACTION_UP -> {
          val current = Calendar.getInstance().timeInMillis
          // A release within 500 ms counts as a tap: the pending long press is cancelled and the
          // list opens with trigger source 1.
          if (current - getTouchDownTime(selectView) <= 500) {
            selectView.handler.removeCallbacks(getShowRunnable(selectView))
            (selectView.findViewCached(R.id.list_view) as NearSelectListView).setTriggerSource(1)
            triggerShowList(selectView)
          }
        }
        MotionEvent.ACTION_MOVE -> {
          // After a long press each move reopens the list; only moves before the lock set trigger
          // source 0 and setFirstDown.
          if (isLongPressed(selectView)) {
            if (!isSelectionLocked(selectView)) {
              (selectView.findViewCached(R.id.list_view) as NearSelectListView).setTriggerSource(0)
              (selectView.findViewCached(R.id.list_view) as NearSelectListView).setFirstDown(true)
            }
            triggerShowList(selectView)
            setSelectionLocked(selectView, true)
          }
        }
      }
      // With trigger source 0 each event, this one included, is passed to the list's onTouchEvent.
      if ((selectView.findViewCached(R.id.list_view) as NearSelectListView).getTriggerSource() == 0) {
        if (!isSelectionLocked(selectView) && event.action == MotionEvent.ACTION_MOVE) {
          (selectView.findViewCached(R.id.list_view) as NearSelectListView).setFirstDown(true)
        }
        (selectView.findViewCached(R.id.list_view) as NearSelectListView).onTouchEvent(event)
      }
      // Every event on the host is consumed here.
      return true
    }
  }

  private class ClickListener(private val clickView: View, private val selectView: NearSlideSelectView) : View.OnClickListener {
    override fun onClick(v: View?) {
      (selectView.findViewCached(R.id.list_view) as NearSelectListView).setTriggerSource(1)
      triggerShowList(selectView)
    }
  }

  /**
   * Accessors through which the nested listener classes read and write the view's private state.
   */
  companion object {

    private fun setTouchDownTime(view: NearSlideSelectView, touchDownTime: Long) {
      view.touchDownTime = touchDownTime
    }

    private fun setLongPressed(view: NearSlideSelectView, longPressed: Boolean) {
      view.longPressed = longPressed
    }

    private fun isLongPressed(view: NearSlideSelectView): Boolean {
      return view.longPressed
    }

    private fun triggerShowList(view: NearSlideSelectView) {
      view.showSelectList()
    }

    private fun getShowRunnable(view: NearSlideSelectView): ShowRunnable {
      return view.showRunnable
    }

    private fun getTouchDownTime(view: NearSlideSelectView): Long {
      return view.touchDownTime
    }

    private fun isSelectionLocked(view: NearSlideSelectView): Boolean {
      return view.selectionLocked
    }

    private fun setSelectionLocked(view: NearSlideSelectView, locked: Boolean) {
      view.selectionLocked = locked
    }
  }
}
