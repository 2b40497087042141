/*
 * ScrollView that reports each scroll change, and reaching the bottom, to one ScrollListener. It
 * intercepts touches only when a gesture detector also judges the scroll mainly vertical.
 */
package com.heytap.pictorial.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ScrollView;

public class HoldTabScrollView extends ScrollView {

	private GestureDetector gestureDetector;
	public ScrollListener listener = null;

	public HoldTabScrollView(Context context) {
		super(context);
		this.initGestureDetector();
	}

	public HoldTabScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.initGestureDetector();
	}

	public HoldTabScrollView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		this.initGestureDetector();
	}

	private void initGestureDetector(){
		gestureDetector = new GestureDetector(new GestureListener());
		this.setOverScrollMode(OVER_SCROLL_ALWAYS);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		// The non-short-circuit & makes the gesture detector see every event, even when the
		// ScrollView would not intercept.
		return super.onInterceptTouchEvent(ev) & gestureDetector.onTouchEvent(ev);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		View view = getChildAt(getChildCount() - 1);
		// 0 when the last child's bottom lines up with the visible bottom edge, i.e. scrolled to
		// the end.
		int diff = (view.getBottom() - (getHeight() + getScrollY()));
		if (listener != null) {
			listener.onScrolled(l, t, oldl, oldt);
		}
		if (diff == 0) {
			if (listener != null) {
				listener.onScrolledToBottom();
			}
		}
	}

	public void setOnScrollListener(ScrollListener listeners) {
		this.listener = listeners;
	}

	public interface ScrollListener {

		void onScrolledToBottom();

		void onScrolled(int left, int top, int oldLeft, int oldTop);
	}

	class GestureListener extends GestureDetector.SimpleOnGestureListener {
		@Override
		public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
			// Vertical movement at least as large as horizontal counts as this view's gesture; a
			// tie counts as vertical.
			return Math.abs(distanceY) >= Math.abs(distanceX);
		}

		@Override
		public boolean onSingleTapUp(MotionEvent e) {
			return true;
		}
	}
}
