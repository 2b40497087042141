/*
 * Holds the buuid and rid fields parsed from a JSON transparent string, with value equality over
 * both. The companion compares a new transparent string against the last one in CoreSharedPrefs.
 * When the two match on both fields and buuid is non-empty, it stores that pair as a JSON baseline
 * in the pull_image preferences; otherwise it removes the baseline. getBaseline reads it back, and
 * the two one-line aliases forward to the baseline methods.
 */
package com.heytap.pictorial.core.repo

import android.content.Context
import com.heytap.pictorial.core.CoreHolder
import com.heytap.pictorial.core.CoreSharedPrefs
import org.json.JSONException
import org.json.JSONObject

/**
 * Two instances are equal only when both buuid and rid are equal, with nulls counted equal to each
 * other.
 */
class TransData(val buuid: String?, val rid: String?) {
    override fun equals(other: Any?): Boolean {
        if (other !is TransData) return false
        return buuid == other.buuid && rid == other.rid
    }

    override fun hashCode(): Int {
        // Sums the two hashes with 0 for null. Equal objects therefore hash equally, while swapped
        // fields, such as buuid a and rid b against buuid b and rid a, give the same hash without
        // being equal.
        var result = buuid?.hashCode() ?: 0
        result += rid?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "TransData(buuid=$buuid, rid=$rid)"
    }

    companion object {
        @Throws(JSONException::class)
        fun saveBaseline(newS: String) {
            // With no last transparent stored, the existing baseline is left untouched.
            val s = CoreSharedPrefs.getInstance().lastTransparent ?: return
            // Either parse may throw JSONException before any preference is changed.
            val newData = parseTransData(newS)
            val savedData = parseTransData(s)
            val sp = CoreHolder.getApplication().getSharedPreferences("pull_image", Context.MODE_PRIVATE)
            // An absent buuid key parses to an empty string, so it falls to the removal branch.
            if (newData == savedData && !savedData.buuid.isNullOrEmpty()) {
                val obj = JSONObject()
                obj.put("buuid", savedData.buuid)
                obj.put("rid", savedData.rid)
                sp.edit().putString("transparent_baseline", obj.toString()).apply()
            } else {
                sp.edit().remove("transparent_baseline").apply()
            }
        }

        /**
         * Catches every Throwable, so malformed input leaves the previous baseline as it was.
         */
        fun saveBaselineSafely(newS: String) {
            try {
                saveBaseline(newS)
            } catch (e: Throwable) {
                //ignore
            }
        }

        @Throws(JSONException::class)
        fun parseTransData(transparent: String): TransData {
            val obj = JSONObject(transparent)
            // optString yields an empty string for a missing key, so parsed fields are never null.
            val buuid = obj.optString("buuid")
            val rid = obj.optString("rid")
            return TransData(buuid, rid)
        }

        /**
         * Returns null when nothing was saved or when the last save removed the baseline.
         */
        fun getBaseline(): String? {
            return CoreHolder.getApplication()
                .getSharedPreferences("pull_image", Context.MODE_PRIVATE)
                .getString("transparent_baseline", null)
        }

        /** Same as getBaseline, under the name BasePictorialTransparent calls. */
        fun getDefaultTransparent(): String? = getBaseline()

        /** Same as saveBaselineSafely, under the name LightColumnRepo calls. */
        fun setTransparentInfo(newS: String) = saveBaselineSafely(newS)
    }
}
