/*
 * Saves the current time in milliseconds in the shared MMKV store under one key and reads it back
 * through slideEnterTime.
 */
package app.analytics

import android.os.Handler
import android.os.Looper
import com.heytap.pictorial.common.CommonMMKV
import com.heytap.pictorial.common.Logger2
import com.tencent.mmkv.MMKV

class SlideScoreUtils {

    private var slideEntered: Boolean = false;

    var handler = Handler(Looper.getMainLooper());

    companion object {
        private const val TAG = "SlideScoreUtils";

        private const val KEY = "key_slide_enter_time";
    }

    val slideEnterTime: Long
        get() {
            val kv: MMKV? = CommonMMKV.getCommonMmkv();

            // Read fresh on each access; yields 0 if nothing was saved or the store is null.
            return kv?.getLong(KEY, 0) ?: 0;
        }

    fun setSlideEntered(entered: Boolean) {
        this.slideEntered = entered;
    }

    fun saveSlideEnterTime() {
        val ts = System.currentTimeMillis();

        Logger2.logInfo(TAG, "[SLIDE_SCORE]  write time:  $ts ")

        val kv: MMKV? = CommonMMKV.getCommonMmkv();

        // Skipped silently when the store is null.
        kv?.putLong(KEY, ts);
    }
}
