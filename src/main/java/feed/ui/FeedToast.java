/*
 * Shows one custom toast at a time from the application context and, on OS version 23 and later,
 * restyles it for day or night. showToast cancels any earlier toast and inflates a layout chosen
 * by OS version. It records the toast's Y offset, applies the current dark mode through
 * onModeChange, and schedules dismissRunnable to drop the static reference once the display time
 * ends. All state is static and shared by every caller.
 */
package feed.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.ixtavio.ca.ui.common.R;

import app.feed4.Providers;
import log.Logger2;
import com.heytap.pictorial.utils.OsVersionUtils;
import app.ui.util.CommonUtils2;

public class FeedToast {

    /**
     * The last mode applied to the current toast; null means none has been applied yet.
     */
    public static Boolean nightMode;
    /**
     * The only toast tracked; dismiss just drops this reference, it does not cancel the toast.
     */
    public static Toast toast;

    public static final Handler handler = new Handler(Looper.getMainLooper());
    // 判断是否为 OS12
    public static final boolean isOs12 = OsVersionUtils.getOsVersion() >= 23;
    /**
     * Y offset captured right after show. Both styles work from it, so switching modes repeatedly
     * never adds up shifts. It stays -1 until the first toast.
     */
    public static int toastYOffset = -1;

    public static final Runnable dismissRunnable = new Runnable() {
        @Override
        public void run() {
            FeedToast.dismiss();
            Logger2.d("FeedToast", "removeRun");
        }
    };


    public static void dismiss() {
        clearToast();
    }

    public static void onModeChange(Context context, boolean isDark) {
        Logger2.d("FeedToast", "FeedToast onModeChange, isOS12" + isOs12);
        // Before version 23 the os11 layout is used as inflated and never restyled.
        if (!isOs12) return;
        if (context == null) return;

        if (toast == null || toast.getView() == null) return;
        TextView tv = toast.getView().findViewById(R.id.toast_tv);
        if (tv == null) return;

        // Example: the first call with isDark true and nightMode null applies night; a second call
        // with true returns; a later call with false applies day.
        if (nightMode == null || nightMode != isDark) {
            nightMode = isDark;
        } else {
            return;
        }

        Resources res = context.getResources();
        tv.setTextColor(res.getColor(isDark ? R.color.feed_toast_text_color_night : R.color.feed_toast_text_color_day));
        int pv;
        int ph;
        if (isDark) {
            pv = CommonUtils2.dpToPxInt(14);
            ph = CommonUtils2.dpToPxInt(18);
            // Night style: bottom gravity at the original offset, 18 dp side and 14 dp vertical
            // padding, a solid background and 10 dp rounded corners.
            toast.setGravity(Gravity.BOTTOM, toast.getXOffset(), toastYOffset);
            tv.setPadding(ph, pv, ph, pv);
            tv.setBackgroundColor(res.getColor(R.color.feed_toast_bg_night));
            CommonUtils2.setRoundedOutline(tv, CommonUtils2.dpToPxInt(10));

        } else {
            pv = 0;
            ph = CommonUtils2.dpToPxInt(38);
            // Day style: the toast fills the width, its Y offset is 26 dp smaller than in night
            // mode, it has no vertical padding and 38 dp sides, and its corners are square.
            int gravity = Gravity.BOTTOM | Gravity.FILL_HORIZONTAL;

            toast.setGravity(gravity, toast.getXOffset(), toastYOffset - CommonUtils2.dpToPxInt(26));
            tv.setPadding(ph, pv, ph, pv);
            tv.setBackgroundResource(R.drawable.ic_feed_toast_bg_day);
            CommonUtils2.setRoundedOutline(tv, 0);
        }
    }

    public static void clearToast() {
        toast = null;
    }

    @SuppressLint("InflateParams")
    public static void showToast(Context context, String content, int length) {
        try {
            Logger2.d("FeedToast", "showToast, isOS12:" + isOs12);
            if (content == null) return;

            // The application context keeps the toast from holding on to an activity.
            Context passContext = context.getApplicationContext();

            View toastView;
            if (isOs12) {
                toastView = LayoutInflater.from(passContext).inflate(R.layout.feed_toast_layout, null);
            } else {
                toastView = LayoutInflater.from(passContext).inflate(R.layout.feed_toast_layout_os11, null);
                CommonUtils2.setRoundedOutline(toastView, CommonUtils2.dpToPxInt(8));
            }
            TextView textView = toastView.findViewById(R.id.toast_tv);
            textView.setText(content);

            // Cancelling the previous toast keeps at most one toast visible.
            if (toast != null) {
                toast.cancel();
            }
            // Resetting the mode makes the onModeChange call below always apply a style to the new
            // toast.
            nightMode = null;
            toast = new Toast(passContext);
            toast.setDuration(length);
            toast.setView(toastView);
            toast.show();

            toastYOffset = toast.getYOffset();

            onModeChange(passContext, Providers.getInstance(passContext).getDarkModeProvider().isNightMode());

            // Any length other than LENGTH_LONG is timed as short: 3500 ms for long, 2000 ms
            // otherwise.
            long delay = length == Toast.LENGTH_LONG ? 3500 : 2000;
            // Removing the pending run first stops an earlier toast's timer from clearing the new
            // toast early.
            handler.removeCallbacks(dismissRunnable);
            handler.postDelayed(dismissRunnable, delay);
        } catch (Throwable e) {
            Logger2.e("FeedToast", "showToast", e);
        }
    }
}
