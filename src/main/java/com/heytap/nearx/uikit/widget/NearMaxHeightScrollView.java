/*
 * A ScrollView whose height is capped by the nxScrollViewMaxHeight attribute and which reports
 * each scroll change to one optional listener.
 */
package com.heytap.nearx.uikit.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ScrollView;

import com.heytap.nearx.uikit.R;

public class NearMaxHeightScrollView extends ScrollView {

  private int maxHeight;
  private OnScrollChangedListener scrollViewListener = null;

  public NearMaxHeightScrollView(Context context) {
    this(context, null);
  }

  public NearMaxHeightScrollView(Context context, AttributeSet attrs) {
    this(context, attrs, 0);
  }

  public NearMaxHeightScrollView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.NearMaxHeightScrollView);
    // Zero when the attribute is absent, which disables the cap.
    maxHeight = a.getDimensionPixelOffset(R.styleable.NearMaxHeightScrollView_nxScrollViewMaxHeight,
        0);
    a.recycle();
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    // An UNSPECIFIED parent yields maxHeight as the size; the spec then becomes AT_MOST the
    // smaller value, e.g. maxHeight 300 with EXACTLY 500 gives AT_MOST 300, and with EXACTLY 200
    // gives AT_MOST 200, so the view may end up shorter than an exact request.
    int heightSize = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? maxHeight
        : MeasureSpec.getSize(heightMeasureSpec);
    int newHeightMeasureSpec = heightMeasureSpec;
    if (maxHeight > 0) {
      newHeightMeasureSpec = MeasureSpec.makeMeasureSpec(Math.min(maxHeight, heightSize),
          MeasureSpec.AT_MOST);
    }
    super.onMeasure(widthMeasureSpec, newHeightMeasureSpec);
  }

  @Override
  protected void onScrollChanged(int l, int t, int oldl, int oldt) {
    super.onScrollChanged(l, t, oldl, oldt);
    if (scrollViewListener != null) {
      // Called after the inherited handling, with the new and old scroll positions.
      scrollViewListener.onScrollChanged2(this, l, t, oldl, oldt);
    }
  }

  public void setScrollViewListener(OnScrollChangedListener scrollViewListener) {
    this.scrollViewListener = scrollViewListener;
  }

  public interface OnScrollChangedListener {

    void onScrollChanged2(NearMaxHeightScrollView nearMaxHeightScrollView, int x, int y, int oldX,
        int oldY);
  }
}
