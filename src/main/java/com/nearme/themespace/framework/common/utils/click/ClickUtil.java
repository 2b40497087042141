/*
 * Detects repeated clicks by comparing each call with the previous one, recorded in static fields
 * shared by the whole process. Views are matched by hash code and other objects by their toString
 * text, each with its own state. Every call overwrites the stored time and identity before
 * comparing, so a third rapid click is measured against the second, not the first.
 */
package com.nearme.themespace.framework.common.utils.click;

import android.text.TextUtils;
import android.view.View;

import com.heytap.pictorial.core.common.R;
import com.nearme.utils.LogUtil2;

/**
 * The auxiliary class judges whether Click is effective or not.
 */

public class ClickUtil {
    /**
     * Hash code of the view passed to the last isDoubleClick call; 0 before the first call.
     */
    private static int sLastVew = 0;
    private static long sLastClickTime = 0;
    /**
     * toString text and time of the last isDoubleClickObject call, kept apart from the view state.
     */
    private static String mLastFragmengt;
    private static long mLastRequestTime;

    public static boolean isDoubleClick(View view){
        return isDoubleClick(view,500);
    }

    /**
     * Returns true when an object with the same toString text was checked less than the interval
     * ago; a null object returns false and leaves the stored state unchanged.
     */
    public static boolean isDoubleClickObject(Object object,int interval){
        if(object==null)return false;
        long lastRequestTime = mLastRequestTime;
        String lastFragmengt = mLastFragmengt;
        long currentTimeMillis = System.currentTimeMillis();
        mLastRequestTime = currentTimeMillis;
        mLastFragmengt = object.toString();
        // The first call, or a change of object, is never a repeat, but it still becomes the new
        // reference for the next call.
        if (TextUtils.isEmpty(mLastFragmengt) || !TextUtils.equals(lastFragmengt, object.toString())) {
            return false;
        }
        // A clock that moved backwards makes the gap negative, so that case is treated as not a
        // repeat.
        if(currentTimeMillis<lastRequestTime)return false;
        if(currentTimeMillis-lastRequestTime<(interval<1?500:interval)){
            return true;
        }
        return false;
    }


    /**
     * Returns true when the same view is clicked again within the interval (500 ms if below 1).
     */
    public static boolean isDoubleClick(View view,int interval){
        if(view==null)return false;
        long lastClickTime = sLastClickTime;
        int lastVewHash = sLastVew;
        LogUtil2.d("click","isDoubleClick clk:"+lastClickTime+"; lastVewHash:"+lastVewHash);
        long currentTimeMillis = System.currentTimeMillis();
        sLastClickTime = currentTimeMillis;
        sLastVew = view.hashCode();
        LogUtil2.d("click","isDoubleClick tag_click_time:"+currentTimeMillis);
        LogUtil2.d("click","isDoubleClick lastVewHash:"+lastVewHash+"; view.toString():"+view.hashCode());
        // A different hash code counts as a different view, so the click only becomes the new
        // reference.
        if(lastVewHash != view.hashCode()) return false;
        LogUtil2.d("click","isDoubleClick lastClickTime:"+lastClickTime);
        if(currentTimeMillis < lastClickTime){
            view.setTag(R.id.tag_click_time1,currentTimeMillis);
            return false;
        }
        // Example: interval 0 falls back to 500; clicks on one view at 1000 and 1300 ms are 300
        // apart, so the second returns true.
        if(currentTimeMillis-lastClickTime<(interval<1?500:interval)){
            LogUtil2.d("click","double click:"+view);
            return true;
        }else{
            return false;
        }
    }
}
