/*
 * Tells taps, double taps and drags apart by watching each touch event before normal dispatch,
 * then reports onClick or onDoubleClick to one listener, so a quick pair of taps yields only
 * onDoubleClick. dispatchTouchEvent records where and when the finger went down. It marks the
 * gesture as a drag once movement passes 10 pixels on either axis or the press lasts over 300 ms.
 * Only an undragged up calls handleClick. handleClick keeps the last two tap times: a lone tap
 * posts singleClickRunnable after DOUBLE_CLICK_INTERVAL, and a second tap inside that window
 * cancels it and fires onDoubleClick.
 */
package com.cyberia.haokan.lehualock.common.customview;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Description:一个实现了单双击的FramLayout，因为所有监听事件都是通过ViewGroup的
 * DispatchTouchEvent来实现的，所以覆盖此方法就可以了。
 * 由于双击场景下就不能触发单击事件了，此布局用于实现单击和双击情况只取一个的情况。
 * 如需要需要单双击分别相应结果，可根据需要增加判断
 */
public class DoubleClickFrameLayout extends FrameLayout {

    public interface OnDoubleClickListener {

        /**
         * 是否处理双击事件
         */
        default boolean isDoubleClickEnabled() {
            return true;
        }

        void onDoubleClick(View v);

        void onClick(View v);
    }

    /**
     * Serves as both the pairing window and the delay before a single click is reported; the
     * press-length cutoff in dispatchTouchEvent is a separate literal and does not follow this
     * value.
     */
    public static int DOUBLE_CLICK_INTERVAL = 300;

    /**
     * Index 0 holds the older tap and index 1 the newest; both start at zero, so a first tap is
     * judged single once uptime exceeds the interval.
     */
    public long[] clickTimes = new long[2];

    public OnDoubleClickListener listener;

    public DoubleClickFrameLayout(@NonNull Context context) {
        super(context);
    }

    public DoubleClickFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public DoubleClickFrameLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Runs on the UI thread after the delay; the listener is checked again because it may have
     * been cleared while the click was pending.
     */
    public Runnable singleClickRunnable=new Runnable() {
        @Override
        public void run() {
            if(listener!=null){
                listener.onClick(DoubleClickFrameLayout.this);
            }
        }
    };

    public float downX;
    public float downY;
    public long downTime;
    /**
     * Cleared on CANCEL and after every UP, so each gesture starts undragged.
     */
    public boolean moved;//是否有滑动
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // With no listener nothing is tracked, and events pass straight through.
        if(listener!=null){
            int action=ev.getActionMasked();
            switch (action){
                case MotionEvent.ACTION_DOWN:
                    downTime=SystemClock.uptimeMillis();
                    downX=ev.getX();
                    downY=ev.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    if(!moved){
                        float dx=Math.abs(ev.getX()-downX);
                        float dy=Math.abs(ev.getY()-downY);
                        if(dx>10||dy>10){
                            moved=true;//x或y轴上移动大于10个像素即为滑动
                        }
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    moved=false;
                    break;
                case MotionEvent.ACTION_UP:
                    if(!moved){
                        float dx=Math.abs(ev.getX()-downX);
                        float dy=Math.abs(ev.getY()-downY);

                        long currentTime = SystemClock.uptimeMillis();

                        // Example: a down at 1000 and an up at 1350 give 350 > 300, so a long
                        // press counts as a drag and no click fires.
                        if(dx>10||dy>10||currentTime-downTime>300){//满足任一条件即为滑动
                            moved=true;
                        }
                        if(!moved){//如果没有在action_move中判定为滑动，则在此action中进行判定
                            handleClick();
                        }
                    }
                    moved=false;//up后要重置
                    break;
            }
        }
        // The superclass result is returned unchanged, so children still receive and consume
        // events as usual.
        return super.dispatchTouchEvent(ev);
    }

    /**
     * clickTimes keeps the last two tap times. Example: taps at 1000 and 1200 give 1000 >= 1200 -
     * 300, so the first tap's pending single click is removed, the history is cleared and
     * onDoubleClick fires. A third tap at 1400 then gives 0 < 1100, so it posts its own single
     * click instead.
     */
    public final void handleClick() {
        if(listener != null){
            if(listener.isDoubleClickEnabled()){
                // 更新我们的数组
                System.arraycopy(clickTimes, 1, clickTimes, 0, clickTimes.length - 1);
                // 记录最新一次点击时的时间
                clickTimes[clickTimes.length - 1] = SystemClock.uptimeMillis();

                // clickTimes[0] is now the tap before this one; the clock is read again here.
                if (clickTimes[0] < SystemClock.uptimeMillis() - DOUBLE_CLICK_INTERVAL) {
                    // 如果第一次点击的时间距离此刻已经超过了双击间隔时间的话，
                    // 没有机会是双击，那就认为这次是单击事件
                    postDelayed(singleClickRunnable,DOUBLE_CLICK_INTERVAL);
                } else {
                    // 如果 当前时间与第一次点击的时间差距在双击的间隔时间内了，
                    // 说明肯定在这个过程中触发了第二次点击，所以这里可以完成双击事件了
                    removeCallbacks(singleClickRunnable);
                    clickTimes[clickTimes.length - 1] = 0;
                    if (listener != null) {
                        listener.onDoubleClick(DoubleClickFrameLayout.this);
                    }
                }
            }else{//如果不需要双击情况，则直接进行点击回调回调
                // With double clicks disabled, onClick fires at once with no delay, and clickTimes
                // is left untouched.
                listener.onClick(DoubleClickFrameLayout.this);
            }
        }
    }

    /**
     * Passing null turns off all touch tracking.
     */
    public void setOnSinleDoubleClickListener(OnDoubleClickListener listener) {
        this.listener = listener;
    }
}
