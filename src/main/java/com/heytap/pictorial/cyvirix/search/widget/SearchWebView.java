/*
 * Decides during each gesture whether the parent may intercept touches. On down it records the
 * start point and blocks parent interception. On each move it compares horizontal and vertical
 * travel from that point and lets the parent intercept only when horizontal travel is larger. Up
 * and cancel block interception again, and every event still reaches the web view normally.
 */
package com.heytap.pictorial.cyvirix.search.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.heytap.pictorial.feature.slide.ui.widget.PictorialWebView;

public class SearchWebView extends PictorialWebView {

    /**
     * Position of the last ACTION_DOWN in view pixels, truncated to int.
     */
    public int startX;
    public int startY;

    public SearchWebView(Context context) {
        super(context);
    }

    public SearchWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SearchWebView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = (int) event.getX();
                startY = (int) event.getY();
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                int endX = (int) event.getX();
                int endY = (int) event.getY();
                // Moving from (100,100) to (160,120) gives 60 > 20, so the parent may take the
                // horizontal swipe; equal travel counts as vertical and stays with the web view.
                if(Math.abs(endX - startX) > Math.abs(endY - startY)) {
                    getParent().requestDisallowInterceptTouchEvent(false);
                } else {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            default:
                break;
        }
        return  super.dispatchTouchEvent(event);
    }
}
