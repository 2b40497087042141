/*
 * Turns an epoch time in seconds into a relative label. Times within today are counted in seconds,
 * minutes or hours from now. Times in the previous seven days are counted in days before today's
 * local midnight. Older times are shown as a yyyy-MM-dd date.
 */
package syrotro.util;

import com.cyberia.haokan.R;
import com.cyberia.haokan.lehualock.common.base.BaseActivity;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class TimeAgoFormatter {
    /**
     * @param second
     *            单位为s
     */
    public static String formatRelativeTime(long second, BaseActivity activity) {

        String timeFormat;
        Calendar calendar = Calendar.getInstance();
        long now = calendar.getTimeInMillis() / 1000;
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        long todayTime = calendar.getTimeInMillis() / 1000;//当前天00:00的秒数
        long value = now - second;
        if (second >= todayTime) {//今天
            // Future times give a non-positive difference and read as "just now", the same as
            // anything within a minute.
            if (value <= 0) {
                timeFormat = activity.getString(R.string.lh_just_time);
            } else if (value <= 60) {
                timeFormat = activity.getString(R.string.lh_just_time);
            } else if (value <= 3600) {
                // Integer division truncates, so 150 seconds gives 2 minutes.
                value = value / 60;
                timeFormat = activity.getString(R.string.lh_minute_time_format, value);
            } else {
                // For example, 7,300 seconds gives 2 hours.
                value = value / 3600;
                timeFormat = activity.getString(R.string.lh_hour_time_format, value);
            }

        } else if (todayTime - second < 24*60*60) {//昨天
            timeFormat = activity.getString(R.string.lh_day_time_format, 1);
        } else if (todayTime - second <= 24 * 60 * 60 * 7) {// 七天之内
            value = todayTime - second;
            // The value is the number of whole days before midnight plus one. It ranges from 2,
            // for exactly 24 hours before midnight, up to 8 at the seven-day limit.
            timeFormat = activity.getString(R.string.lh_day_time_format, (int) (value / (24 * 60 * 60)) + 1);
        } else {
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            timeFormat = formatter.format(new Date(second * 1000));
        }

        return timeFormat ;
    }
}
