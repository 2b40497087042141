/*
 * Holds 286 public int constants, each an Android colour resource identifier of the kind that
 * resource lookups such as Resources.getColor accept. No method here reads or combines them, so
 * the class only maps names to fixed numbers. Every value shares the upper sixteen bits 0x7f09.
 * The low part runs from 0x097b to 0x0a98, each field exactly one above the field before it, with
 * no gaps and no duplicates. Fields are ordered by their names sorted as text, not by meaning or
 * tone. Because they are static final ints set from literals, Java inlines them into the classes
 * that read them, so a changed value reaches callers only after those callers are recompiled.
 */
package com.heytap.pictorial.status;

/**
 * Colour resource identifier constants, mostly Material 3 palette and system colour entries.
 */
public final class R$color {
    /**
     * Navigation item entries come first because "navigation" sorts before "popupmenu", "primary"
     * and "radiobutton", which gives the ripple and text colour ids 0x7f09097b and 0x7f09097c.
     */
    public static final int m3_navigation_item_ripple_color = 0x7f09097b;
    public static final int m3_navigation_item_text_color = 0x7f09097c;
    /**
     * The two rail "with_indicator" ids differ only in icon versus label, and the rail ripple
     * selector follows them at 0x7f09097f because "ripple" sorts after "item". An int id alone
     * does not tell a caller whether the resource behind it is a plain colour or a colour state
     * list.
     */
    public static final int m3_navigation_rail_item_with_indicator_icon_tint = 0x7f09097d;
    public static final int m3_navigation_rail_item_with_indicator_label_tint = 0x7f09097e;
    public static final int m3_navigation_rail_ripple_color_selector = 0x7f09097f;
    /**
     * The popup menu overlay and the disable-only primary text colour sit between the navigation
     * and radio button groups only because of their alphabetical position.
     */
    public static final int m3_popupmenu_overlay_color = 0x7f090980;
    public static final int m3_primary_text_disable_only = 0x7f090981;
    /**
     * Radio button tint and ripple tint are adjacent ids, 0x7f090982 and 0x7f090983; "button"
     * sorts before "ripple", which fixes which of the two is lower.
     */
    public static final int m3_radiobutton_button_tint = 0x7f090982;
    public static final int m3_radiobutton_ripple_tint = 0x7f090983;
    /**
     * Black sorts before "dynamic", so it takes 0x7f090984 ahead of every dynamic palette entry,
     * while the white entry lands at the end of the palette block at 0x7f090a35.
     */
    public static final int m3_ref_palette_black = 0x7f090984;
    /**
     * The dynamic neutral family has 24 tone suffixes: 0, 4, 6, 10, 12, 17, 20, 22, 24, 30, 40,
     * 50, 60, 70, 80, 87, 90, 92, 94, 95, 96, 98, 99 and 100. Because the names sort as text,
     * suffix 100 comes right after 10 and suffix 4 comes after 30, so a higher tone number does
     * not mean a higher id.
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
     * Worked example of the text order: dynamic_neutral30 is 0x7f09098d, dynamic_neutral4 is
     * 0x7f09098e and dynamic_neutral40 is 0x7f09098f. Code that walks tones by adding a fixed step
     * to an id would land on the wrong entry.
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
     * The dynamic neutral variant family repeats the same 24 suffixes in the same order as dynamic
     * neutral, so each of its ids is exactly 0x18 (24) above the dynamic neutral id with the same
     * suffix. For example, variant0 is 0x7f09099d against 0x7f090985 for neutral0, and variant99
     * is 0x7f0909b4 against 0x7f09099c.
     */
    public static final int m3_ref_palette_dynamic_neutral_variant0 = 0x7f09099d;
    public static final int m3_ref_palette_dynamic_neutral_variant10 = 0x7f09099e;
    public static final int m3_ref_palette_dynamic_neutral_variant100 = 0x7f09099f;
    /**
     * Variant12 and variant17 come after variant100 for the same text-sort reason, which gives
     * them 0x7f0909a0 and 0x7f0909a1.
     */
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
     * Dynamic primary, and each key colour family after it, has 13 suffixes: 0, 10, then 20
     * through 90 in steps of ten, 95, 99 and 100. These families lack the extra neutral tones such
     * as 4, 12 or 87.
     */
    public static final int m3_ref_palette_dynamic_primary0 = 0x7f0909b5;
    public static final int m3_ref_palette_dynamic_primary10 = 0x7f0909b6;
    /**
     * Suffix 100 again sorts between 10 and 20, so dynamic_primary100 is 0x7f0909b7, between
     * primary10 at 0x7f0909b6 and primary20 at 0x7f0909b8.
     */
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
     * Primary, secondary and tertiary each have 13 entries in the same order, so a dynamic
     * secondary id is 0x0d (13) above the dynamic primary id with the same suffix: secondary0 is
     * 0x7f0909c2 and primary0 is 0x7f0909b5.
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
     * Dynamic tertiary keeps the same stride of 13, starting at 0x7f0909cf, which is 0x0d above
     * dynamic_secondary0. Its last entry, tertiary99 at 0x7f0909db, is followed directly by
     * error0.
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
     * The 13 error tones begin at 0x7f0909dc, immediately after dynamic_tertiary99, because
     * "error" sorts after "dynamic".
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
     * The static neutral family mirrors the 24 suffixes of the dynamic neutral family in the same
     * order. Static neutral0 at 0x7f0909e9 pairs with dynamic neutral0 at 0x7f090985, a difference
     * of 0x64 (100) that holds for every suffix in the two families, for example neutral4 at
     * 0x7f0909f2 against 0x7f09098e.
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
    /**
     * Static neutral4 is 0x7f0909f2, just after neutral30 at 0x7f0909f1, the same text-sort
     * placement as in the dynamic family.
     */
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
    public static final int m3_ref_palette_neutral99 = 0x7f090a00;
    /**
     * The static neutral variant family has only the 13 key-colour suffixes, unlike the 24 of its
     * dynamic counterpart, so no single offset links the two variant families. Variant0 differs by
     * 0x64, but dynamic variant20 is 0x7f0909a2 while static variant20 is 0x7f090a04, a difference
     * of 0x62.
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
     * Static primary, secondary and tertiary repeat the stride of 13: primary0 is 0x7f090a0e,
     * secondary0 is 0x7f090a1b and tertiary0 is 0x7f090a28.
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
     * Each static key-colour id is 0x59 (89) above the dynamic id with the same family and suffix.
     * For example, static secondary0 at 0x7f090a1b is 0x59 above dynamic secondary0 at 0x7f0909c2.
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
     * The offset check holds at the end of the family too: static tertiary99 at 0x7f090a34 is 0x59
     * above dynamic tertiary99 at 0x7f0909db.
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
     * White sorts after "tertiary", so it closes the palette block at 0x7f090a35, and component
     * entries resume at the next id.
     */
    public static final int m3_ref_palette_white = 0x7f090a35;
    /**
     * The selection control and simple item ripple entries, at 0x7f090a36 and 0x7f090a37, follow
     * the palette because "selection" and "simple" sort after "ref".
     */
    public static final int m3_selection_control_ripple_color_selector = 0x7f090a36;
    public static final int m3_simple_item_ripple_color = 0x7f090a37;
    /**
     * The active track, inactive track and thumb each have a plain id followed directly by a
     * "_legacy" id one higher, for example 0x7f090a38 then 0x7f090a39.
     */
    public static final int m3_slider_active_track_color = 0x7f090a38;
    public static final int m3_slider_active_track_color_legacy = 0x7f090a39;
    /**
     * The halo has only a legacy entry, at 0x7f090a3a, with no plain counterpart beside it.
     */
    public static final int m3_slider_halo_color_legacy = 0x7f090a3a;
    public static final int m3_slider_inactive_track_color = 0x7f090a3b;
    public static final int m3_slider_inactive_track_color_legacy = 0x7f090a3c;
    public static final int m3_slider_thumb_color = 0x7f090a3d;
    public static final int m3_slider_thumb_color_legacy = 0x7f090a3e;
    /**
     * The switch thumb and track tints, at 0x7f090a3f and 0x7f090a40, are the last component
     * entries before the system colour roles begin.
     */
    public static final int m3_switch_thumb_tint = 0x7f090a3f;
    public static final int m3_switch_track_tint = 0x7f090a40;
    /**
     * The static dark system block has 34 roles, from background to tertiary_container, sorted as
     * text. As a result, "on_" and container roles are not placed next to their base roles:
     * dark_on_primary at 0x7f090a4a is separated from dark_primary at 0x7f090a54.
     */
    public static final int m3_sys_color_dark_background = 0x7f090a41;
    public static final int m3_sys_color_dark_error = 0x7f090a42;
    public static final int m3_sys_color_dark_error_container = 0x7f090a43;
    /**
     * The inverse roles sort before the "on_" roles because "i" precedes "o", which places
     * inverse_on_surface at 0x7f090a44 ahead of on_background.
     */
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
    /**
     * The nine surface roles run from 0x7f090a58 to 0x7f090a60 in the order plain, bright,
     * container, container_high, container_highest, container_low, container_lowest, dim and
     * variant. The container levels therefore do not appear in low-to-high order.
     */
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
     * The dynamic dark block repeats the same 34 role names in the same order, so each dynamic
     * dark id is exactly 0x22 (34) above the static dark id with the same role. Background
     * 0x7f090a41 becomes 0x7f090a63, and primary 0x7f090a54 becomes 0x7f090a76.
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
    /**
     * The surface roles keep the same internal order here, so dynamic_dark_surface at 0x7f090a7a
     * is 0x22 above dark_surface at 0x7f090a58.
     */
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
     * The dynamic light entries use the same role names and order as the dark blocks, so each is
     * again 0x22 above its dynamic dark counterpart: background is 0x7f090a85 against 0x7f090a63.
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
    /**
     * This is the last and highest id in the class, 0x22 above dynamic_dark_primary at 0x7f090a76
     * and 0x44 above dark_primary at 0x7f090a54.
     */
    public static final int m3_sys_color_dynamic_light_primary = 0x7f090a98;
}
