/*
 * Relays this frame layout's scroll computation to one optional listener, so outside code can run
 * its own scroll work each time the view system asks the layout to update its scroll position.
 */
package com.cyberia.haokan.lehualock.business.evvitix.item0;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ItemVideoFrameLayout extends FrameLayout {
    public interface OnComputerScrollListener{
        void onComputeScroll();
    }
    public OnComputerScrollListener computerScrollListener;

    public ItemVideoFrameLayout(@NonNull Context context) {
        super(context);
    }

    public ItemVideoFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ItemVideoFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void computeScroll() {
        // Reading the field once means a listener cleared between the null check and the call
        // cannot cause a NullPointerException.
        OnComputerScrollListener listener = computerScrollListener;
        if(listener!=null){
            listener.onComputeScroll();
        }
    }

    public void setOnComputerScrollListener(OnComputerScrollListener computerScrollListener) {
        this.computerScrollListener = computerScrollListener;
    }
}
