/*
 * A LoopViewPager that supplies its own RecyclerView, which ignores touches while user input is
 * disabled on the pager. Paging is reported as always enabled.
 */
package com.heytap.pictorial.common_ui.view.detailviewpager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.accessibility.AccessibilityEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.recyclerview.widget.InnerColorRecyclerView;

import com.heytap.pictorial.common_ui.view.viewpager.LoopViewPager;

public class DetailViewPager2 extends LoopViewPager {

    /**
     * Non-static inner class, so it can ask the enclosing pager for isUserInputEnabled on every
     * touch event.
     */
    public class TouchInterceptRecyclerView extends InnerColorRecyclerView {

        public TouchInterceptRecyclerView(@NonNull Context context) {
            super(context);
        }

        @Nullable
        @Override
        @RequiresApi(23)
        public CharSequence getAccessibilityClassName() {
            return super.getAccessibilityClassName();
        }

        @Override
        public void onInitializeAccessibilityEvent(@NonNull AccessibilityEvent event) {
            super.onInitializeAccessibilityEvent(event);
        }

        @Override
        public boolean onInterceptTouchEvent(MotionEvent ev) {
            // With input disabled, the && stops before super runs. Nothing is intercepted and
            // child views keep receiving the gesture.
            return DetailViewPager2.this.isUserInputEnabled() && super.onInterceptTouchEvent(ev);
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent e) {
            // With input disabled, this returns false without calling super, so the event is not
            // consumed and the list does not scroll.
            return DetailViewPager2.this.isUserInputEnabled() && super.onTouchEvent(e);
        }

    }

    public DetailViewPager2(@NonNull Context context) {
        super(context);
    }

    public DetailViewPager2(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DetailViewPager2(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void createRecyclerView(Context context) {
        // Replaces the inherited recyclerView field with the touch-gated list.
        this.recyclerView = new TouchInterceptRecyclerView(context);
    }

    @Override
    public boolean isPagingEnabled() {
        return true;
    }
}
