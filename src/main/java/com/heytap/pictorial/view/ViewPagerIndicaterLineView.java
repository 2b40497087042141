/*
 * Draws one flat bar under a pager that slides as pages scroll. onSizeChanged and setCount split
 * the view's width into count equal slots. setScrollPosition moves the bar by page index plus
 * fraction. onDraw paints the bar either a full slot wide or, when actualSlideLength is shorter
 * than a slot, centred in its slot.
 */
package com.heytap.pictorial.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.heytap.pictorial.mainapp.R;

public class ViewPagerIndicaterLineView extends View {

	public Paint paint;
	public Context context;

	public int indicatorWidth;
	public int indicatorHeight;
	public float radiusX;
	public float radiusY;
	/**
	 * The left edge of the current slot in pixels, set by setScrollPosition.
	 */
	public int offsetX;
	public int count;
	public int pageWidth;
	/**
	 * When this is positive and less than pageWidth, the bar is drawn this wide instead of a full
	 * slot.
	 */
	public int actualSlideLength;

	public ViewPagerIndicaterLineView(Context context) {
		this(context, null);
	}

	public ViewPagerIndicaterLineView(Context context, @Nullable AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public ViewPagerIndicaterLineView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.context = context;
		paint = new Paint();
		paint.setColor(context.getResources().getColor(R.color.tab_dediver_move_color));
		paint.setDither(true);
		paint.setAntiAlias(true);
	}

	/**
	 * 根据屏幕滚动偏移量，设置指示器的位置
	 *
	 * @param position
	 *            viewpager 当前第一个可见页面
	 * @param positionOffset
	 *            偏移比例
	 */
	public void setScrollPosition(int position, float positionOffset) {
		// E.g. pageWidth 360, position 1 and positionOffset 0.5 give offsetX 540; the cast drops
		// any fraction.
		this.offsetX = (int) ((position + positionOffset) * pageWidth);
		invalidate();
	}

	@Override
	public void onDraw(Canvas canvas) {
		// pageWidth is 0 when count is 1 or less, or before a width is known, so nothing is drawn.
		if(this.pageWidth <= 0){
			return;
		}
		if (actualSlideLength > 0 && pageWidth > actualSlideLength) {
			// This centres the shorter bar in its slot: pageWidth 360 and actualSlideLength 120
			// give x = 120.
			float x = (pageWidth - actualSlideLength) * 0.5f;
			canvas.drawRoundRect(x + offsetX, 0, x + offsetX + actualSlideLength, indicatorHeight, radiusX, radiusY, paint);
		} else {
			canvas.drawRoundRect(offsetX, 0, offsetX + indicatorWidth, indicatorHeight, radiusX, radiusY, paint);
		}
	}

	@Override
	public void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if(count <= 1){
			pageWidth = 0;
		}else {
			pageWidth = getWidth() / count;
		}

		indicatorWidth = pageWidth;
		indicatorHeight = getHeight();
		// Corners are reset to square on every size change.
		radiusX = 0;
		radiusY = 0;
	}

	public void setActureSlideLength(int actureSlideLength) {
		this.actualSlideLength = actureSlideLength;
	}

	public void setCount(int count) {
		this.count = count;
		if(count <= 1){
			pageWidth = 0;
		}else {
			// Before layout, getWidth() is 0, so pageWidth stays 0 until onSizeChanged recomputes
			// it from count; integer division drops any remainder.
			pageWidth = getWidth() / this.count;
		}
		indicatorWidth = pageWidth;
		invalidate();
	}
}
