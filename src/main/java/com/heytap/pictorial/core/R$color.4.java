/*
 * Declares a flat table of named int constants, one per color entry, which other code reads by
 * name; there are no methods, no mutable state and no call order to respect. Every value is a
 * compile-time constant written in hexadecimal, and all of them share the upper sixteen bits
 * 0x7f09. The names are declared in ascending string order, and the values rise by exactly one
 * from each entry to the next. Sort order and numbering therefore track each other through the
 * whole table, and no two names share a value.
 */
package com.heytap.pictorial.core;

/**
 * The class is final and declares no constructor, so it gets the implicit public no-argument one,
 * and an instance carries nothing useful. Java code refers to the class with the dollar sign
 * exactly as written. Each field is static final with a constant initializer, so the compiler
 * copies its value into every class that reads it. A changed value reaches those readers only
 * after they are recompiled. These fields are also legal as switch case labels, and because every
 * value is distinct, such a switch never has duplicate labels.
 */
public final class R$color {
    /**
     * First and lowest entry. Each following constant is one more than the one above it, so the
     * constant at position n, counting this one as position 0, equals 0x7f09097c + n. For example,
     * the popup-menu overlay at position 4 is 0x7f09097c + 4 = 0x7f090980. All values stay below
     * 0x80000000, so every constant is positive.
     */
    public static final int m3_navigation_item_text_color = 0x7f09097c;
    public static final int m3_navigation_rail_item_with_indicator_icon_tint = 0x7f09097d;
    public static final int m3_navigation_rail_item_with_indicator_label_tint = 0x7f09097e;
    public static final int m3_navigation_rail_ripple_color_selector = 0x7f09097f;
    public static final int m3_popupmenu_overlay_color = 0x7f090980;
    public static final int m3_primary_text_disable_only = 0x7f090981;
    public static final int m3_radiobutton_button_tint = 0x7f090982;
    public static final int m3_radiobutton_ripple_tint = 0x7f090983;
    /**
     * This sorts ahead of the dynamic entries because names are compared character by character,
     * and 'b' comes before 'd' at the first differing position.
     */
    public static final int m3_ref_palette_black = 0x7f090984;
    /**
     * Starts a block of 24 constants sharing this prefix. The numeric suffixes are ordered as
     * text, not as numbers, so 100 and 12 come right after 10. In "neutral100" against
     * "neutral12", the shared part is "neutral1", and then '0' sorts before '2'.
     */
    public static final int m3_ref_palette_dynamic_neutral0 = 0x7f090985;
    public static final int m3_ref_palette_dynamic_neutral10 = 0x7f090986;
    public static final int m3_ref_palette_dynamic_neutral100 = 0x7f090987;
    public static final int m3_ref_palette_dynamic_neutral12 = 0x7f090988;
    public static final int m3_ref_palette_dynamic_neutral17 = 0x7f090989;
    public static final int m3_ref_palette_dynamic_neutral20 = 0x7f09098a;
    public static final int m3_ref_palette_dynamic_neutral22 = 0x7f09098b;
    public static final int m3_ref_palette_dynamic_neutral24 = 0x7f09098c;
    public static final int m3_ref_palette_dynamic_neutral30 = 0x7f09098d;
    /**
     * Suffix 4 lands between 30 and 40. The first differing character '4' is greater than '3', and
     * "4" is a prefix of "40", so it sorts first. Its value 0x7f09098e is the previous entry's
     * 0x7f09098d plus one.
     */
    public static final int m3_ref_palette_dynamic_neutral4 = 0x7f09098e;
    public static final int m3_ref_palette_dynamic_neutral40 = 0x7f09098f;
    public static final int m3_ref_palette_dynamic_neutral50 = 0x7f090990;
    public static final int m3_ref_palette_dynamic_neutral6 = 0x7f090991;
    public static final int m3_ref_palette_dynamic_neutral60 = 0x7f090992;
    public static final int m3_ref_palette_dynamic_neutral70 = 0x7f090993;
    public static final int m3_ref_palette_dynamic_neutral80 = 0x7f090994;
    public static final int m3_ref_palette_dynamic_neutral87 = 0x7f090995;
    public static final int m3_ref_palette_dynamic_neutral90 = 0x7f090996;
    public static final int m3_ref_palette_dynamic_neutral92 = 0x7f090997;
    public static final int m3_ref_palette_dynamic_neutral94 = 0x7f090998;
    public static final int m3_ref_palette_dynamic_neutral95 = 0x7f090999;
    public static final int m3_ref_palette_dynamic_neutral96 = 0x7f09099a;
    public static final int m3_ref_palette_dynamic_neutral98 = 0x7f09099b;
    public static final int m3_ref_palette_dynamic_neutral99 = 0x7f09099c;
    /**
     * These follow every plain neutral entry because '_' (0x5F) is greater than any digit (0x30 to
     * 0x39). The block repeats the same 24 suffixes in the same order, so each constant here is
     * its plain counterpart plus 24. For example, suffix 0 is 0x7f090985 + 0x18 = 0x7f09099d.
     */
    public static final int m3_ref_palette_dynamic_neutral_variant0 = 0x7f09099d;
    public static final int m3_ref_palette_dynamic_neutral_variant10 = 0x7f09099e;
    public static final int m3_ref_palette_dynamic_neutral_variant100 = 0x7f09099f;
    public static final int m3_ref_palette_dynamic_neutral_variant12 = 0x7f0909a0;
    public static final int m3_ref_palette_dynamic_neutral_variant17 = 0x7f0909a1;
    public static final int m3_ref_palette_dynamic_neutral_variant20 = 0x7f0909a2;
    public static final int m3_ref_palette_dynamic_neutral_variant22 = 0x7f0909a3;
    public static final int m3_ref_palette_dynamic_neutral_variant24 = 0x7f0909a4;
    public static final int m3_ref_palette_dynamic_neutral_variant30 = 0x7f0909a5;
    public static final int m3_ref_palette_dynamic_neutral_variant4 = 0x7f0909a6;
    public static final int m3_ref_palette_dynamic_neutral_variant40 = 0x7f0909a7;
    public static final int m3_ref_palette_dynamic_neutral_variant50 = 0x7f0909a8;
    public static final int m3_ref_palette_dynamic_neutral_variant6 = 0x7f0909a9;
    public static final int m3_ref_palette_dynamic_neutral_variant60 = 0x7f0909aa;
    public static final int m3_ref_palette_dynamic_neutral_variant70 = 0x7f0909ab;
    public static final int m3_ref_palette_dynamic_neutral_variant80 = 0x7f0909ac;
    public static final int m3_ref_palette_dynamic_neutral_variant87 = 0x7f0909ad;
    public static final int m3_ref_palette_dynamic_neutral_variant90 = 0x7f0909ae;
    public static final int m3_ref_palette_dynamic_neutral_variant92 = 0x7f0909af;
    public static final int m3_ref_palette_dynamic_neutral_variant94 = 0x7f0909b0;
    public static final int m3_ref_palette_dynamic_neutral_variant95 = 0x7f0909b1;
    public static final int m3_ref_palette_dynamic_neutral_variant96 = 0x7f0909b2;
    public static final int m3_ref_palette_dynamic_neutral_variant98 = 0x7f0909b3;
    public static final int m3_ref_palette_dynamic_neutral_variant99 = 0x7f0909b4;
    /**
     * Starts a block of 13 constants. Its suffixes are 0, 10, 100, then 20 through 90 in steps of
     * ten, then 95 and 99. This is a smaller set than the neutral blocks above, so names like
     * primary12 have no constant here.
     */
    public static final int m3_ref_palette_dynamic_primary0 = 0x7f0909b5;
    public static final int m3_ref_palette_dynamic_primary10 = 0x7f0909b6;
    public static final int m3_ref_palette_dynamic_primary100 = 0x7f0909b7;
    public static final int m3_ref_palette_dynamic_primary20 = 0x7f0909b8;
    public static final int m3_ref_palette_dynamic_primary30 = 0x7f0909b9;
    public static final int m3_ref_palette_dynamic_primary40 = 0x7f0909ba;
    public static final int m3_ref_palette_dynamic_primary50 = 0x7f0909bb;
    public static final int m3_ref_palette_dynamic_primary60 = 0x7f0909bc;
    public static final int m3_ref_palette_dynamic_primary70 = 0x7f0909bd;
    public static final int m3_ref_palette_dynamic_primary80 = 0x7f0909be;
    public static final int m3_ref_palette_dynamic_primary90 = 0x7f0909bf;
    public static final int m3_ref_palette_dynamic_primary95 = 0x7f0909c0;
    public static final int m3_ref_palette_dynamic_primary99 = 0x7f0909c1;
    /**
     * Same 13 suffixes in the same order as the primary block, so each secondary constant is its
     * primary counterpart plus 13. Suffix 0 gives 0x7f0909b5 + 0xd = 0x7f0909c2.
     */
    public static final int m3_ref_palette_dynamic_secondary0 = 0x7f0909c2;
    public static final int m3_ref_palette_dynamic_secondary10 = 0x7f0909c3;
    public static final int m3_ref_palette_dynamic_secondary100 = 0x7f0909c4;
    public static final int m3_ref_palette_dynamic_secondary20 = 0x7f0909c5;
    public static final int m3_ref_palette_dynamic_secondary30 = 0x7f0909c6;
    public static final int m3_ref_palette_dynamic_secondary40 = 0x7f0909c7;
    public static final int m3_ref_palette_dynamic_secondary50 = 0x7f0909c8;
    public static final int m3_ref_palette_dynamic_secondary60 = 0x7f0909c9;
    public static final int m3_ref_palette_dynamic_secondary70 = 0x7f0909ca;
    public static final int m3_ref_palette_dynamic_secondary80 = 0x7f0909cb;
    public static final int m3_ref_palette_dynamic_secondary90 = 0x7f0909cc;
    public static final int m3_ref_palette_dynamic_secondary95 = 0x7f0909cd;
    public static final int m3_ref_palette_dynamic_secondary99 = 0x7f0909ce;
    /**
     * Again 13 entries with the primary suffix set, offset by another 13. Suffix 0 here is
     * 0x7f0909c2 + 0xd = 0x7f0909cf.
     */
    public static final int m3_ref_palette_dynamic_tertiary0 = 0x7f0909cf;
    public static final int m3_ref_palette_dynamic_tertiary10 = 0x7f0909d0;
    public static final int m3_ref_palette_dynamic_tertiary100 = 0x7f0909d1;
    public static final int m3_ref_palette_dynamic_tertiary20 = 0x7f0909d2;
    public static final int m3_ref_palette_dynamic_tertiary30 = 0x7f0909d3;
    public static final int m3_ref_palette_dynamic_tertiary40 = 0x7f0909d4;
    public static final int m3_ref_palette_dynamic_tertiary50 = 0x7f0909d5;
    public static final int m3_ref_palette_dynamic_tertiary60 = 0x7f0909d6;
    public static final int m3_ref_palette_dynamic_tertiary70 = 0x7f0909d7;
    public static final int m3_ref_palette_dynamic_tertiary80 = 0x7f0909d8;
    public static final int m3_ref_palette_dynamic_tertiary90 = 0x7f0909d9;
    public static final int m3_ref_palette_dynamic_tertiary95 = 0x7f0909da;
    public static final int m3_ref_palette_dynamic_tertiary99 = 0x7f0909db;
    /**
     * The blocks without the dynamic part begin here. They sort after the dynamic ones because
     * "error" starts with 'e', which is greater than 'd'. This block uses the same 13-suffix set
     * as the dynamic primary block.
     */
    public static final int m3_ref_palette_error0 = 0x7f0909dc;
    public static final int m3_ref_palette_error10 = 0x7f0909dd;
    public static final int m3_ref_palette_error100 = 0x7f0909de;
    public static final int m3_ref_palette_error20 = 0x7f0909df;
    public static final int m3_ref_palette_error30 = 0x7f0909e0;
    public static final int m3_ref_palette_error40 = 0x7f0909e1;
    public static final int m3_ref_palette_error50 = 0x7f0909e2;
    public static final int m3_ref_palette_error60 = 0x7f0909e3;
    public static final int m3_ref_palette_error70 = 0x7f0909e4;
    public static final int m3_ref_palette_error80 = 0x7f0909e5;
    public static final int m3_ref_palette_error90 = 0x7f0909e6;
    public static final int m3_ref_palette_error95 = 0x7f0909e7;
    public static final int m3_ref_palette_error99 = 0x7f0909e8;
    /**
     * Unlike the error block, this neutral block has the full 24 suffixes, matching the dynamic
     * neutral block one for one.
     */
    public static final int m3_ref_palette_neutral0 = 0x7f0909e9;
    public static final int m3_ref_palette_neutral10 = 0x7f0909ea;
    public static final int m3_ref_palette_neutral100 = 0x7f0909eb;
    public static final int m3_ref_palette_neutral12 = 0x7f0909ec;
    public static final int m3_ref_palette_neutral17 = 0x7f0909ed;
    public static final int m3_ref_palette_neutral20 = 0x7f0909ee;
    public static final int m3_ref_palette_neutral22 = 0x7f0909ef;
    public static final int m3_ref_palette_neutral24 = 0x7f0909f0;
    public static final int m3_ref_palette_neutral30 = 0x7f0909f1;
    public static final int m3_ref_palette_neutral4 = 0x7f0909f2;
    public static final int m3_ref_palette_neutral40 = 0x7f0909f3;
    public static final int m3_ref_palette_neutral50 = 0x7f0909f4;
    public static final int m3_ref_palette_neutral6 = 0x7f0909f5;
    public static final int m3_ref_palette_neutral60 = 0x7f0909f6;
    public static final int m3_ref_palette_neutral70 = 0x7f0909f7;
    public static final int m3_ref_palette_neutral80 = 0x7f0909f8;
    public static final int m3_ref_palette_neutral87 = 0x7f0909f9;
    public static final int m3_ref_palette_neutral90 = 0x7f0909fa;
    public static final int m3_ref_palette_neutral92 = 0x7f0909fb;
    public static final int m3_ref_palette_neutral94 = 0x7f0909fc;
    public static final int m3_ref_palette_neutral95 = 0x7f0909fd;
    public static final int m3_ref_palette_neutral96 = 0x7f0909fe;
    public static final int m3_ref_palette_neutral98 = 0x7f0909ff;
    /**
     * The previous value 0x7f0909ff plus one carries into the third byte and gives 0x7f090a00. The
     * numbering steps the whole int, not just its low byte, so the low byte alone cannot be used
     * as an index.
     */
    public static final int m3_ref_palette_neutral99 = 0x7f090a00;
    /**
     * This block has only 13 entries, while its dynamic counterpart has 24. Suffixes such as 12,
     * 17 or 4 exist for this color family only under the dynamic names.
     */
    public static final int m3_ref_palette_neutral_variant0 = 0x7f090a01;
    public static final int m3_ref_palette_neutral_variant10 = 0x7f090a02;
    public static final int m3_ref_palette_neutral_variant100 = 0x7f090a03;
    public static final int m3_ref_palette_neutral_variant20 = 0x7f090a04;
    public static final int m3_ref_palette_neutral_variant30 = 0x7f090a05;
    public static final int m3_ref_palette_neutral_variant40 = 0x7f090a06;
    public static final int m3_ref_palette_neutral_variant50 = 0x7f090a07;
    public static final int m3_ref_palette_neutral_variant60 = 0x7f090a08;
    public static final int m3_ref_palette_neutral_variant70 = 0x7f090a09;
    public static final int m3_ref_palette_neutral_variant80 = 0x7f090a0a;
    public static final int m3_ref_palette_neutral_variant90 = 0x7f090a0b;
    public static final int m3_ref_palette_neutral_variant95 = 0x7f090a0c;
    public static final int m3_ref_palette_neutral_variant99 = 0x7f090a0d;
    /**
     * 13 entries with the shared short suffix set, running from 0x7f090a0e to 0x7f090a1a.
     */
    public static final int m3_ref_palette_primary0 = 0x7f090a0e;
    public static final int m3_ref_palette_primary10 = 0x7f090a0f;
    public static final int m3_ref_palette_primary100 = 0x7f090a10;
    public static final int m3_ref_palette_primary20 = 0x7f090a11;
    public static final int m3_ref_palette_primary30 = 0x7f090a12;
    public static final int m3_ref_palette_primary40 = 0x7f090a13;
    public static final int m3_ref_palette_primary50 = 0x7f090a14;
    public static final int m3_ref_palette_primary60 = 0x7f090a15;
    public static final int m3_ref_palette_primary70 = 0x7f090a16;
    public static final int m3_ref_palette_primary80 = 0x7f090a17;
    public static final int m3_ref_palette_primary90 = 0x7f090a18;
    public static final int m3_ref_palette_primary95 = 0x7f090a19;
    public static final int m3_ref_palette_primary99 = 0x7f090a1a;
    /**
     * 13 entries, each equal to the matching primary entry plus 13. For example, suffix 99 gives
     * 0x7f090a1a + 0xd = 0x7f090a27.
     */
    public static final int m3_ref_palette_secondary0 = 0x7f090a1b;
    public static final int m3_ref_palette_secondary10 = 0x7f090a1c;
    public static final int m3_ref_palette_secondary100 = 0x7f090a1d;
    public static final int m3_ref_palette_secondary20 = 0x7f090a1e;
    public static final int m3_ref_palette_secondary30 = 0x7f090a1f;
    public static final int m3_ref_palette_secondary40 = 0x7f090a20;
    public static final int m3_ref_palette_secondary50 = 0x7f090a21;
    public static final int m3_ref_palette_secondary60 = 0x7f090a22;
    public static final int m3_ref_palette_secondary70 = 0x7f090a23;
    public static final int m3_ref_palette_secondary80 = 0x7f090a24;
    public static final int m3_ref_palette_secondary90 = 0x7f090a25;
    public static final int m3_ref_palette_secondary95 = 0x7f090a26;
    public static final int m3_ref_palette_secondary99 = 0x7f090a27;
    /**
     * 13 entries, offset by a further 13 from secondary. Suffix 0 gives 0x7f090a1b + 0xd =
     * 0x7f090a28.
     */
    public static final int m3_ref_palette_tertiary0 = 0x7f090a28;
    public static final int m3_ref_palette_tertiary10 = 0x7f090a29;
    public static final int m3_ref_palette_tertiary100 = 0x7f090a2a;
    public static final int m3_ref_palette_tertiary20 = 0x7f090a2b;
    public static final int m3_ref_palette_tertiary30 = 0x7f090a2c;
    public static final int m3_ref_palette_tertiary40 = 0x7f090a2d;
    public static final int m3_ref_palette_tertiary50 = 0x7f090a2e;
    public static final int m3_ref_palette_tertiary60 = 0x7f090a2f;
    public static final int m3_ref_palette_tertiary70 = 0x7f090a30;
    public static final int m3_ref_palette_tertiary80 = 0x7f090a31;
    public static final int m3_ref_palette_tertiary90 = 0x7f090a32;
    public static final int m3_ref_palette_tertiary95 = 0x7f090a33;
    public static final int m3_ref_palette_tertiary99 = 0x7f090a34;
    /**
     * This is last among the palette names because 'w' sorts after 't'. It closes the range that
     * began at the black entry.
     */
    public static final int m3_ref_palette_white = 0x7f090a35;
    /**
     * "selection" sorts after "ref" because 's' is greater than 'r', so the palette range is not
     * interleaved with these per-widget names.
     */
    public static final int m3_selection_control_ripple_color_selector = 0x7f090a36;
    public static final int m3_simple_item_ripple_color = 0x7f090a37;
    /**
     * Each name ending in _legacy directly follows its shorter base name, because a string sorts
     * before any longer string that starts with it.
     */
    public static final int m3_slider_active_track_color = 0x7f090a38;
    public static final int m3_slider_active_track_color_legacy = 0x7f090a39;
    public static final int m3_slider_halo_color_legacy = 0x7f090a3a;
    public static final int m3_slider_inactive_track_color = 0x7f090a3b;
    public static final int m3_slider_inactive_track_color_legacy = 0x7f090a3c;
    public static final int m3_slider_thumb_color = 0x7f090a3d;
    public static final int m3_slider_thumb_color_legacy = 0x7f090a3e;
    /**
     * The switch entries follow the slider ones by plain character order, 'w' after 'l' in "sw"
     * against "sl".
     */
    public static final int m3_switch_thumb_tint = 0x7f090a3f;
    public static final int m3_switch_track_tint = 0x7f090a40;
    /**
     * Starts a block of 34 constants whose suffixes run from background to tertiary_container in
     * string order. Inside it, surface_bright, surface_container and its variants, and surface_dim
     * fall between surface and surface_variant, again because shorter prefixes sort first.
     */
    public static final int m3_sys_color_dark_background = 0x7f090a41;
    public static final int m3_sys_color_dark_error = 0x7f090a42;
    public static final int m3_sys_color_dark_error_container = 0x7f090a43;
    public static final int m3_sys_color_dark_inverse_on_surface = 0x7f090a44;
    public static final int m3_sys_color_dark_inverse_primary = 0x7f090a45;
    public static final int m3_sys_color_dark_inverse_surface = 0x7f090a46;
    public static final int m3_sys_color_dark_on_background = 0x7f090a47;
    public static final int m3_sys_color_dark_on_error = 0x7f090a48;
    public static final int m3_sys_color_dark_on_error_container = 0x7f090a49;
    public static final int m3_sys_color_dark_on_primary = 0x7f090a4a;
    public static final int m3_sys_color_dark_on_primary_container = 0x7f090a4b;
    public static final int m3_sys_color_dark_on_secondary = 0x7f090a4c;
    public static final int m3_sys_color_dark_on_secondary_container = 0x7f090a4d;
    public static final int m3_sys_color_dark_on_surface = 0x7f090a4e;
    public static final int m3_sys_color_dark_on_surface_variant = 0x7f090a4f;
    public static final int m3_sys_color_dark_on_tertiary = 0x7f090a50;
    public static final int m3_sys_color_dark_on_tertiary_container = 0x7f090a51;
    public static final int m3_sys_color_dark_outline = 0x7f090a52;
    public static final int m3_sys_color_dark_outline_variant = 0x7f090a53;
    public static final int m3_sys_color_dark_primary = 0x7f090a54;
    public static final int m3_sys_color_dark_primary_container = 0x7f090a55;
    public static final int m3_sys_color_dark_secondary = 0x7f090a56;
    public static final int m3_sys_color_dark_secondary_container = 0x7f090a57;
    public static final int m3_sys_color_dark_surface = 0x7f090a58;
    public static final int m3_sys_color_dark_surface_bright = 0x7f090a59;
    public static final int m3_sys_color_dark_surface_container = 0x7f090a5a;
    public static final int m3_sys_color_dark_surface_container_high = 0x7f090a5b;
    public static final int m3_sys_color_dark_surface_container_highest = 0x7f090a5c;
    public static final int m3_sys_color_dark_surface_container_low = 0x7f090a5d;
    public static final int m3_sys_color_dark_surface_container_lowest = 0x7f090a5e;
    public static final int m3_sys_color_dark_surface_dim = 0x7f090a5f;
    public static final int m3_sys_color_dark_surface_variant = 0x7f090a60;
    public static final int m3_sys_color_dark_tertiary = 0x7f090a61;
    public static final int m3_sys_color_dark_tertiary_container = 0x7f090a62;
    /**
     * This block repeats the preceding 34 suffixes in the same order, so each constant here equals
     * its counterpart above plus 34 (0x22). Background gives 0x7f090a41 + 0x22 = 0x7f090a63, and
     * tertiary_container gives 0x7f090a62 + 0x22 = 0x7f090a84.
     */
    public static final int m3_sys_color_dynamic_dark_background = 0x7f090a63;
    public static final int m3_sys_color_dynamic_dark_error = 0x7f090a64;
    public static final int m3_sys_color_dynamic_dark_error_container = 0x7f090a65;
    public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 0x7f090a66;
    public static final int m3_sys_color_dynamic_dark_inverse_primary = 0x7f090a67;
    public static final int m3_sys_color_dynamic_dark_inverse_surface = 0x7f090a68;
    public static final int m3_sys_color_dynamic_dark_on_background = 0x7f090a69;
    public static final int m3_sys_color_dynamic_dark_on_error = 0x7f090a6a;
    public static final int m3_sys_color_dynamic_dark_on_error_container = 0x7f090a6b;
    public static final int m3_sys_color_dynamic_dark_on_primary = 0x7f090a6c;
    public static final int m3_sys_color_dynamic_dark_on_primary_container = 0x7f090a6d;
    public static final int m3_sys_color_dynamic_dark_on_secondary = 0x7f090a6e;
    public static final int m3_sys_color_dynamic_dark_on_secondary_container = 0x7f090a6f;
    public static final int m3_sys_color_dynamic_dark_on_surface = 0x7f090a70;
    public static final int m3_sys_color_dynamic_dark_on_surface_variant = 0x7f090a71;
    public static final int m3_sys_color_dynamic_dark_on_tertiary = 0x7f090a72;
    public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 0x7f090a73;
    public static final int m3_sys_color_dynamic_dark_outline = 0x7f090a74;
    public static final int m3_sys_color_dynamic_dark_outline_variant = 0x7f090a75;
    public static final int m3_sys_color_dynamic_dark_primary = 0x7f090a76;
    public static final int m3_sys_color_dynamic_dark_primary_container = 0x7f090a77;
    public static final int m3_sys_color_dynamic_dark_secondary = 0x7f090a78;
    public static final int m3_sys_color_dynamic_dark_secondary_container = 0x7f090a79;
    public static final int m3_sys_color_dynamic_dark_surface = 0x7f090a7a;
    public static final int m3_sys_color_dynamic_dark_surface_bright = 0x7f090a7b;
    public static final int m3_sys_color_dynamic_dark_surface_container = 0x7f090a7c;
    public static final int m3_sys_color_dynamic_dark_surface_container_high = 0x7f090a7d;
    public static final int m3_sys_color_dynamic_dark_surface_container_highest = 0x7f090a7e;
    public static final int m3_sys_color_dynamic_dark_surface_container_low = 0x7f090a7f;
    public static final int m3_sys_color_dynamic_dark_surface_container_lowest = 0x7f090a80;
    public static final int m3_sys_color_dynamic_dark_surface_dim = 0x7f090a81;
    public static final int m3_sys_color_dynamic_dark_surface_variant = 0x7f090a82;
    public static final int m3_sys_color_dynamic_dark_tertiary = 0x7f090a83;
    public static final int m3_sys_color_dynamic_dark_tertiary_container = 0x7f090a84;
    /**
     * "light" sorts after "dark" because 'l' is greater than 'd'. The suffixes keep the same
     * order, so each value is the dynamic dark counterpart plus 0x22. Background gives 0x7f090a63
     * + 0x22 = 0x7f090a85.
     */
    public static final int m3_sys_color_dynamic_light_background = 0x7f090a85;
    public static final int m3_sys_color_dynamic_light_error = 0x7f090a86;
    public static final int m3_sys_color_dynamic_light_error_container = 0x7f090a87;
    public static final int m3_sys_color_dynamic_light_inverse_on_surface = 0x7f090a88;
    public static final int m3_sys_color_dynamic_light_inverse_primary = 0x7f090a89;
    public static final int m3_sys_color_dynamic_light_inverse_surface = 0x7f090a8a;
    public static final int m3_sys_color_dynamic_light_on_background = 0x7f090a8b;
    public static final int m3_sys_color_dynamic_light_on_error = 0x7f090a8c;
    public static final int m3_sys_color_dynamic_light_on_error_container = 0x7f090a8d;
    public static final int m3_sys_color_dynamic_light_on_primary = 0x7f090a8e;
    public static final int m3_sys_color_dynamic_light_on_primary_container = 0x7f090a8f;
    public static final int m3_sys_color_dynamic_light_on_secondary = 0x7f090a90;
    public static final int m3_sys_color_dynamic_light_on_secondary_container = 0x7f090a91;
    public static final int m3_sys_color_dynamic_light_on_surface = 0x7f090a92;
    public static final int m3_sys_color_dynamic_light_on_surface_variant = 0x7f090a93;
    public static final int m3_sys_color_dynamic_light_on_tertiary = 0x7f090a94;
    public static final int m3_sys_color_dynamic_light_on_tertiary_container = 0x7f090a95;
    public static final int m3_sys_color_dynamic_light_outline = 0x7f090a96;
    public static final int m3_sys_color_dynamic_light_outline_variant = 0x7f090a97;
    public static final int m3_sys_color_dynamic_light_primary = 0x7f090a98;
    public static final int m3_sys_color_dynamic_light_primary_container = 0x7f090a99;
    /**
     * Closing check on the numbering: 287 constants start at 0x7f09097c, so the last is 0x7f09097c
     * + 286 = 0x7f090a9a. The same value follows from 0x7f090a78, the dynamic dark secondary
     * above, plus 0x22.
     */
    public static final int m3_sys_color_dynamic_light_secondary = 0x7f090a9a;
}
