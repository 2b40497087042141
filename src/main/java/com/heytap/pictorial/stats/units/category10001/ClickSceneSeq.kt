/*
 * Pairs a click scene number with a sequence id string as a value type, and keeps the scene
 * numbers and the id factory in its companion. The constants are plain ints, so callers pass them
 * straight into clickScene, and nothing here checks the range. createSequenceId builds an id from
 * the wall clock and logs it before returning it.
 */
package com.heytap.pictorial.stats.units.category10001

import com.heytap.pictorial.common.PictorialLog

/**
 * As a data class, two instances with the same scene and id are equal and hash alike, so they
 * compare by value as set members or map keys.
 */
data class ClickSceneSeq(
    val clickScene: Int,
    val sequenceId: String
) {
    companion object {
        private const val TAG = "ClickSceneSeq"

        /**
         * Each constant equals its own suffix, running from 1 to 69 without gaps.
         */
        const val CLICK_SCENE_1 = 1
        const val CLICK_SCENE_2 = 2
        const val CLICK_SCENE_3 = 3
        const val CLICK_SCENE_4 = 4
        const val CLICK_SCENE_5 = 5
        const val CLICK_SCENE_6 = 6
        const val CLICK_SCENE_7 = 7
        const val CLICK_SCENE_8 = 8
        const val CLICK_SCENE_9 = 9
        const val CLICK_SCENE_10 = 10
        const val CLICK_SCENE_11 = 11
        const val CLICK_SCENE_12 = 12
        const val CLICK_SCENE_13 = 13
        const val CLICK_SCENE_14 = 14
        const val CLICK_SCENE_15 = 15
        const val CLICK_SCENE_16 = 16
        const val CLICK_SCENE_17 = 17
        const val CLICK_SCENE_18 = 18
        const val CLICK_SCENE_19 = 19
        const val CLICK_SCENE_20 = 20
        const val CLICK_SCENE_21 = 21
        const val CLICK_SCENE_22 = 22
        const val CLICK_SCENE_23 = 23
        const val CLICK_SCENE_24 = 24
        const val CLICK_SCENE_25 = 25
        const val CLICK_SCENE_26 = 26
        const val CLICK_SCENE_27 = 27
        const val CLICK_SCENE_28 = 28
        const val CLICK_SCENE_29 = 29
        const val CLICK_SCENE_30 = 30
        const val CLICK_SCENE_31 = 31
        const val CLICK_SCENE_32 = 32
        const val CLICK_SCENE_33 = 33
        const val CLICK_SCENE_34 = 34
        const val CLICK_SCENE_35 = 35
        const val CLICK_SCENE_36 = 36
        const val CLICK_SCENE_37 = 37
        const val CLICK_SCENE_38 = 38
        const val CLICK_SCENE_39 = 39
        const val CLICK_SCENE_40 = 40
        const val CLICK_SCENE_41 = 41
        const val CLICK_SCENE_42 = 42
        const val CLICK_SCENE_43 = 43
        const val CLICK_SCENE_44 = 44
        const val CLICK_SCENE_45 = 45
        const val CLICK_SCENE_46 = 46
        const val CLICK_SCENE_47 = 47
        const val CLICK_SCENE_48 = 48
        const val CLICK_SCENE_49 = 49
        const val CLICK_SCENE_50 = 50
        const val CLICK_SCENE_51 = 51
        const val CLICK_SCENE_52 = 52
        const val CLICK_SCENE_53 = 53
        const val CLICK_SCENE_54 = 54
        const val CLICK_SCENE_55 = 55
        const val CLICK_SCENE_56 = 56
        const val CLICK_SCENE_57 = 57
        const val CLICK_SCENE_58 = 58
        const val CLICK_SCENE_59 = 59
        const val CLICK_SCENE_60 = 60
        const val CLICK_SCENE_61 = 61
        const val CLICK_SCENE_62 = 62
        const val CLICK_SCENE_63 = 63
        const val CLICK_SCENE_64 = 64
        const val CLICK_SCENE_65 = 65
        const val CLICK_SCENE_66 = 66
        const val CLICK_SCENE_67 = 67
        const val CLICK_SCENE_68 = 68
        const val CLICK_SCENE_69 = 69

        /**
         * JvmStatic lets Java callers call this on the class itself, without going through
         * Companion.
         */
        @JvmStatic
        fun createSequenceId(): String {
            // The id is the epoch milliseconds in decimal, so a clock reading of 1234 gives
            // "1234". Two calls in the same millisecond return the same id, and a clock set back
            // can repeat an earlier one.
            val dataSequenceId: String = System.currentTimeMillis().toString()
            PictorialLog.i(TAG, "[createSequenceId] data_sequence_id: $dataSequenceId")
            return dataSequenceId
        }
    }
}
