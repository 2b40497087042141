/*
 * Holds int constants for array resources, with package byte 0x7f and type byte 0x04. The class
 * has no logic, state or call order. Indexes start at 4 and skip, for example from 0x0f (15) to
 * 0x12 (18), so IDs must be read from the fields rather than computed from one another.
 */
package com.heytap.pictorial.operation;

public final class R$array {
        public static final int coui_lunar_month = 0x7f040004;
        public static final int coui_solor_mounth = 0x7f040005;
        public static final int coui_theme_arrays_default_patch = 0x7f040006;
        public static final int coui_theme_arrays_default_patch_r = 0x7f040007;
        public static final int coui_theme_arrays_fifth = 0x7f040008;
        public static final int coui_theme_arrays_first = 0x7f040009;
        public static final int coui_theme_arrays_fourth = 0x7f04000a;
        public static final int coui_theme_arrays_ids = 0x7f04000b;
        public static final int coui_theme_arrays_second = 0x7f04000c;
        public static final int coui_theme_arrays_single = 0x7f04000d;
        public static final int coui_theme_arrays_third = 0x7f04000e;
        public static final int coui_time_picker_ampm = 0x7f04000f;
        public static final int emoji_code = 0x7f040012;
        public static final int quick_comments = 0x7f04001a;
        public static final int singleOptionsList = 0x7f04001c;
        public static final int unlike_reason_default_array = 0x7f04001d;

        /**
         * Private so no instance is ever made; the fields are all static.
         */
        private R$array() {}
    }
