/*
 * Turns a Unix time in seconds into a label relative to now. Times since local midnight get
 * just-now, minute or hour wording, and times up to seven days before midnight get yesterday or a
 * day count. Anything older gets a yyyy-MM-dd date, and every relative label comes from the given
 * context's string resources.
 */
package comment.time

import android.content.Context
import com.heytap.unified.comment.inner.android_impl.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

object RelativeTimeFormatter {

    fun formatRelativeTime(time: Int, context: Context): String? {
        val calendar = Calendar.getInstance()

        val currentTime = calendar.timeInMillis / 1000

        // Zeroing hour, minute and second moves the calendar to today's local midnight; the
        // division by 1000 then drops the milliseconds left untouched.
        calendar[Calendar.HOUR_OF_DAY] = 0
        calendar[Calendar.MINUTE] = 0
        calendar[Calendar.SECOND] = 0
        val todayZero = calendar.timeInMillis / 1000

        if (time >= todayZero) {
            val diff = currentTime - time.toLong()
            // A time in the future gives a negative diff and is shown as just now.
            if (diff <= 0) {
                return context.getString(R.string.unified_comment_lh_just_time)
            }
            if (diff <= ONE_MINUTE) {
                return context.getString(R.string.unified_comment_lh_just_time)
            }
            if (diff <= ONE_HOUR) {
                val minute = diff / ONE_MINUTE
                return if (minute > 1) {
                    context.getString(R.string.unified_comment_lh_minute_time_format, minute)
                } else {
                    context.getString(R.string.unified_comment_lh_one_minute_time)
                }
            }
            // Integer division rounds down, so a diff of 7,199 s gives hour 1 and the singular
            // wording.
            val hour = diff / ONE_HOUR
            return if (hour > 1) {
                context.getString(R.string.unified_comment_lh_hour_time_format, hour)
            } else {
                context.getString(R.string.unified_comment_lh_one_hour_time)
            }
        }

        val zeroDiff = todayZero - time.toLong()

        // Any time from just before midnight back to 86,400 s before it counts as yesterday.
        if (zeroDiff <= ONE_DAY) {
            return context.getString(R.string.unified_comment_lh_one_day_time)
        }

        if (zeroDiff <= SEVEN_DAY) {
            // Rounded up. Any diff over 86400 s and up to 172800 s, the day before yesterday,
            // gives 2. At most this shows 7.
            val day = (zeroDiff + ONE_DAY - 1) / ONE_DAY
            return context.getString(R.string.unified_comment_lh_day_time_format, day)
        }

        val format = SimpleDateFormat("yyyy-MM-dd")
        // The 1000L literal makes the product a Long, so large second counts cannot overflow Int.
        return format.format(Date(time * 1000L))
    }

    private const val ONE_MINUTE = 60
    private const val ONE_HOUR = 60 * 60
    private const val ONE_DAY = 60 * 60 * 24
    private const val SEVEN_DAY = 60 * 60 * 24 * 7
}
