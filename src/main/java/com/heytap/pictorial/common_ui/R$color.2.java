/*
 * Gives each colour resource name here a fixed int ID, held as a public static final int field of
 * a final class with no methods or instance state, so code reads an ID as R$color.name wherever a
 * colour resource ID is expected. Each field set here has a literal initialiser, which makes it a
 * compile-time constant that Java copies into every class reading it, so a changed number reaches
 * those classes only when they are recompiled. Declaration order does not follow the numbers. No
 * value repeats, so one ID leads back to one name.
 */
package com.heytap.pictorial.common_ui;

// Constant colour resource IDs for the Material 3, Material components and media atlas
// palettes, plus a few other colour entries.
public final class R$color {
    /**
     * These five mba_ entries come first in the class but use 2131299230 to 2131299234, which
     * falls between material_timepicker_modebutton_tint at 2131299229 and
     * media_atlas_ad_download_bg_color at 2131299236. Anything that scans fields in declaration
     * order must not assume the values rise. 2131299235 is the one number in that stretch that no
     * entry here uses.
     */
    public static final int mba_26c05d = 2131299230;
    public static final int mba_recovery_gray_8c = 2131299231;
    public static final int mba_recovery_gray_d9 = 2131299232;
    public static final int mba_transparent = 2131299233;
    public static final int mba_white = 2131299234;
    /**
     * Start of the lowest run of values in the class. From 2131298991 here, each following entry
     * up to material_timepicker_modebutton_tint adds exactly one, giving 239 consecutive IDs
     * across the m3_ and material_ names. For example, m3_sys_color_light_background is
     * 2131298995, four past this entry, matching its fifth place in the run.
     */
    public static final int m3_sys_color_dynamic_secondary_fixed = 2131298991;
    public static final int m3_sys_color_dynamic_secondary_fixed_dim = 2131298992;
    public static final int m3_sys_color_dynamic_tertiary_fixed = 2131298993;
    public static final int m3_sys_color_dynamic_tertiary_fixed_dim = 2131298994;
    /**
     * The light_ names are listed in plain text order of the part after light_, and the numbers
     * rise with that order. error_container follows error, and inverse_ follows both, because a
     * longer name sharing a prefix sorts after the shorter one.
     */
    public static final int m3_sys_color_light_background = 2131298995;
    public static final int m3_sys_color_light_error = 2131298996;
    public static final int m3_sys_color_light_error_container = 2131298997;
    public static final int m3_sys_color_light_inverse_on_surface = 2131298998;
    public static final int m3_sys_color_light_inverse_primary = 2131298999;
    public static final int m3_sys_color_light_inverse_surface = 2131299000;
    public static final int m3_sys_color_light_on_background = 2131299001;
    public static final int m3_sys_color_light_on_error = 2131299002;
    public static final int m3_sys_color_light_on_error_container = 2131299003;
    public static final int m3_sys_color_light_on_primary = 2131299004;
    public static final int m3_sys_color_light_on_primary_container = 2131299005;
    public static final int m3_sys_color_light_on_secondary = 2131299006;
    public static final int m3_sys_color_light_on_secondary_container = 2131299007;
    public static final int m3_sys_color_light_on_surface = 2131299008;
    public static final int m3_sys_color_light_on_surface_variant = 2131299009;
    public static final int m3_sys_color_light_on_tertiary = 2131299010;
    public static final int m3_sys_color_light_on_tertiary_container = 2131299011;
    /**
     * outline and outline_variant get neighbouring values, 2131299012 and 2131299013, the same way
     * every base name and its longer variant do in this run.
     */
    public static final int m3_sys_color_light_outline = 2131299012;
    public static final int m3_sys_color_light_outline_variant = 2131299013;
    public static final int m3_sys_color_light_primary = 2131299014;
    public static final int m3_sys_color_light_primary_container = 2131299015;
    public static final int m3_sys_color_light_secondary = 2131299016;
    public static final int m3_sys_color_light_secondary_container = 2131299017;
    /**
     * The surface family runs from 2131299018 to 2131299026. surface_bright and the five
     * surface_container entries sort before surface_dim and surface_variant because b and c come
     * before d and v, so the numbers do not follow any light-to-dark reading of the names.
     */
    public static final int m3_sys_color_light_surface = 2131299018;
    public static final int m3_sys_color_light_surface_bright = 2131299019;
    public static final int m3_sys_color_light_surface_container = 2131299020;
    public static final int m3_sys_color_light_surface_container_high = 2131299021;
    public static final int m3_sys_color_light_surface_container_highest = 2131299022;
    public static final int m3_sys_color_light_surface_container_low = 2131299023;
    public static final int m3_sys_color_light_surface_container_lowest = 2131299024;
    public static final int m3_sys_color_light_surface_dim = 2131299025;
    public static final int m3_sys_color_light_surface_variant = 2131299026;
    public static final int m3_sys_color_light_tertiary = 2131299027;
    public static final int m3_sys_color_light_tertiary_container = 2131299028;
    /**
     * The on_*_fixed names follow the light_ block rather than sitting next to the matching
     * primary_fixed entries, because on_ sorts after light_ and before primary_. on_primary_fixed
     * is 2131299029, one past light_tertiary_container at 2131299028.
     */
    public static final int m3_sys_color_on_primary_fixed = 2131299029;
    public static final int m3_sys_color_on_primary_fixed_variant = 2131299030;
    public static final int m3_sys_color_on_secondary_fixed = 2131299031;
    public static final int m3_sys_color_on_secondary_fixed_variant = 2131299032;
    public static final int m3_sys_color_on_tertiary_fixed = 2131299033;
    public static final int m3_sys_color_on_tertiary_fixed_variant = 2131299034;
    /**
     * The *_fixed and *_fixed_dim pairs for primary, secondary and tertiary take six straight
     * values, 2131299035 to 2131299040, with each _dim entry one above its base.
     */
    public static final int m3_sys_color_primary_fixed = 2131299035;
    public static final int m3_sys_color_primary_fixed_dim = 2131299036;
    public static final int m3_sys_color_secondary_fixed = 2131299037;
    public static final int m3_sys_color_secondary_fixed_dim = 2131299038;
    public static final int m3_sys_color_tertiary_fixed = 2131299039;
    public static final int m3_sys_color_tertiary_fixed_dim = 2131299040;
    /**
     * The m3_tabs_, m3_text_button_, m3_textfield_, m3_timepicker_ and m3_tonal_ entries continue
     * the same run without a gap, after m3_sys_color_tertiary_fixed_dim at 2131299040.
     */
    public static final int m3_tabs_icon_color = 2131299041;
    public static final int m3_tabs_icon_color_secondary = 2131299042;
    public static final int m3_tabs_ripple_color = 2131299043;
    public static final int m3_tabs_ripple_color_secondary = 2131299044;
    public static final int m3_tabs_text_color = 2131299045;
    public static final int m3_tabs_text_color_secondary = 2131299046;
    public static final int m3_text_button_background_color_selector = 2131299047;
    public static final int m3_text_button_foreground_color_selector = 2131299048;
    public static final int m3_text_button_ripple_color_selector = 2131299049;
    public static final int m3_textfield_filled_background_color = 2131299050;
    public static final int m3_textfield_indicator_text_color = 2131299051;
    public static final int m3_textfield_input_text_color = 2131299052;
    public static final int m3_textfield_label_color = 2131299053;
    public static final int m3_textfield_stroke_color = 2131299054;
    public static final int m3_timepicker_button_background_color = 2131299055;
    public static final int m3_timepicker_button_ripple_color = 2131299056;
    public static final int m3_timepicker_button_text_color = 2131299057;
    public static final int m3_timepicker_clock_text_color = 2131299058;
    public static final int m3_timepicker_display_background_color = 2131299059;
    public static final int m3_timepicker_display_ripple_color = 2131299060;
    public static final int m3_timepicker_display_text_color = 2131299061;
    public static final int m3_timepicker_secondary_text_button_ripple_color = 2131299062;
    public static final int m3_timepicker_secondary_text_button_text_color = 2131299063;
    public static final int m3_timepicker_time_input_stroke_color = 2131299064;
    public static final int m3_tonal_button_ripple_color_selector = 2131299065;
    /**
     * The material_ names pick up at 2131299066, exactly one past m3_tonal_button_ripple_color at
     * 2131299065, so the m3_ and material_ entries share one unbroken sequence.
     */
    public static final int material_blue_grey_800 = 2131299066;
    public static final int material_blue_grey_900 = 2131299067;
    public static final int material_blue_grey_950 = 2131299068;
    public static final int material_cursor_color = 2131299069;
    public static final int material_deep_teal_200 = 2131299070;
    public static final int material_deep_teal_500 = 2131299071;
    public static final int material_divider_color = 2131299072;
    public static final int material_dynamic_color_dark_error = 2131299073;
    public static final int material_dynamic_color_dark_error_container = 2131299074;
    public static final int material_dynamic_color_dark_on_error = 2131299075;
    public static final int material_dynamic_color_dark_on_error_container = 2131299076;
    public static final int material_dynamic_color_light_error = 2131299077;
    public static final int material_dynamic_color_light_error_container = 2131299078;
    public static final int material_dynamic_color_light_on_error = 2131299079;
    public static final int material_dynamic_color_light_on_error_container = 2131299080;
    /**
     * The tone suffixes are ordered as text, not as numbers. neutral100 sorts between neutral10
     * and neutral20, so it gets 2131299083 while neutral10 has 2131299082 and neutral20 has
     * 2131299084. Code that computes an ID from a tone number by adding an offset to neutral0
     * would therefore pick the wrong entry.
     */
    public static final int material_dynamic_neutral0 = 2131299081;
    public static final int material_dynamic_neutral10 = 2131299082;
    public static final int material_dynamic_neutral100 = 2131299083;
    public static final int material_dynamic_neutral20 = 2131299084;
    public static final int material_dynamic_neutral30 = 2131299085;
    public static final int material_dynamic_neutral40 = 2131299086;
    public static final int material_dynamic_neutral50 = 2131299087;
    public static final int material_dynamic_neutral60 = 2131299088;
    public static final int material_dynamic_neutral70 = 2131299089;
    public static final int material_dynamic_neutral80 = 2131299090;
    public static final int material_dynamic_neutral90 = 2131299091;
    public static final int material_dynamic_neutral95 = 2131299092;
    public static final int material_dynamic_neutral99 = 2131299093;
    /**
     * Same thirteen suffixes as the neutral entries above, in the same text order, running from
     * 2131299094 for variant0 to 2131299106 for variant99.
     */
    public static final int material_dynamic_neutral_variant0 = 2131299094;
    public static final int material_dynamic_neutral_variant10 = 2131299095;
    public static final int material_dynamic_neutral_variant100 = 2131299096;
    public static final int material_dynamic_neutral_variant20 = 2131299097;
    public static final int material_dynamic_neutral_variant30 = 2131299098;
    public static final int material_dynamic_neutral_variant40 = 2131299099;
    public static final int material_dynamic_neutral_variant50 = 2131299100;
    public static final int material_dynamic_neutral_variant60 = 2131299101;
    public static final int material_dynamic_neutral_variant70 = 2131299102;
    public static final int material_dynamic_neutral_variant80 = 2131299103;
    public static final int material_dynamic_neutral_variant90 = 2131299104;
    public static final int material_dynamic_neutral_variant95 = 2131299105;
    public static final int material_dynamic_neutral_variant99 = 2131299106;
    /**
     * The primary, secondary and tertiary groups each hold the same thirteen suffixes, so their
     * first entries lie thirteen apart: primary0 is 2131299107, secondary0 is 2131299120 and
     * tertiary0 is 2131299133. Within a group, suffix 100 is always the third entry.
     */
    public static final int material_dynamic_primary0 = 2131299107;
    public static final int material_dynamic_primary10 = 2131299108;
    public static final int material_dynamic_primary100 = 2131299109;
    public static final int material_dynamic_primary20 = 2131299110;
    public static final int material_dynamic_primary30 = 2131299111;
    public static final int material_dynamic_primary40 = 2131299112;
    public static final int material_dynamic_primary50 = 2131299113;
    public static final int material_dynamic_primary60 = 2131299114;
    public static final int material_dynamic_primary70 = 2131299115;
    public static final int material_dynamic_primary80 = 2131299116;
    public static final int material_dynamic_primary90 = 2131299117;
    public static final int material_dynamic_primary95 = 2131299118;
    public static final int material_dynamic_primary99 = 2131299119;
    public static final int material_dynamic_secondary0 = 2131299120;
    public static final int material_dynamic_secondary10 = 2131299121;
    public static final int material_dynamic_secondary100 = 2131299122;
    public static final int material_dynamic_secondary20 = 2131299123;
    public static final int material_dynamic_secondary30 = 2131299124;
    public static final int material_dynamic_secondary40 = 2131299125;
    public static final int material_dynamic_secondary50 = 2131299126;
    public static final int material_dynamic_secondary60 = 2131299127;
    public static final int material_dynamic_secondary70 = 2131299128;
    public static final int material_dynamic_secondary80 = 2131299129;
    public static final int material_dynamic_secondary90 = 2131299130;
    public static final int material_dynamic_secondary95 = 2131299131;
    public static final int material_dynamic_secondary99 = 2131299132;
    public static final int material_dynamic_tertiary0 = 2131299133;
    public static final int material_dynamic_tertiary10 = 2131299134;
    public static final int material_dynamic_tertiary100 = 2131299135;
    public static final int material_dynamic_tertiary20 = 2131299136;
    public static final int material_dynamic_tertiary30 = 2131299137;
    public static final int material_dynamic_tertiary40 = 2131299138;
    public static final int material_dynamic_tertiary50 = 2131299139;
    public static final int material_dynamic_tertiary60 = 2131299140;
    public static final int material_dynamic_tertiary70 = 2131299141;
    public static final int material_dynamic_tertiary80 = 2131299142;
    public static final int material_dynamic_tertiary90 = 2131299143;
    public static final int material_dynamic_tertiary95 = 2131299144;
    public static final int material_dynamic_tertiary99 = 2131299145;
    /**
     * The grey suffixes also sort as text, so grey_50 at 2131299148 comes after grey_300 at
     * 2131299147 and before grey_600 at 2131299149.
     */
    public static final int material_grey_100 = 2131299146;
    public static final int material_grey_300 = 2131299147;
    public static final int material_grey_50 = 2131299148;
    public static final int material_grey_600 = 2131299149;
    public static final int material_grey_800 = 2131299150;
    public static final int material_grey_850 = 2131299151;
    public static final int material_grey_900 = 2131299152;
    /**
     * The harmonized error entries repeat the four error names used in the dynamic dark and light
     * groups above, each with its own ID from 2131299153 to 2131299156. Sharing a suffix never
     * makes two entries share a value.
     */
    public static final int material_harmonized_color_error = 2131299153;
    public static final int material_harmonized_color_error_container = 2131299154;
    public static final int material_harmonized_color_on_error = 2131299155;
    public static final int material_harmonized_color_on_error_container = 2131299156;
    /**
     * Each of background, primary and surface gets a disabled, emphasis_high_type and
     * emphasis_medium entry in that order. surface also has a fourth, stroke, which is why the
     * next run starts at 2131299167 rather than 2131299166.
     */
    public static final int material_on_background_disabled = 2131299157;
    public static final int material_on_background_emphasis_high_type = 2131299158;
    public static final int material_on_background_emphasis_medium = 2131299159;
    public static final int material_on_primary_disabled = 2131299160;
    public static final int material_on_primary_emphasis_high_type = 2131299161;
    public static final int material_on_primary_emphasis_medium = 2131299162;
    public static final int material_on_surface_disabled = 2131299163;
    public static final int material_on_surface_emphasis_high_type = 2131299164;
    public static final int material_on_surface_emphasis_medium = 2131299165;
    public static final int material_on_surface_stroke = 2131299166;
    /**
     * The two entries with a double underscore sort before every material_personalized_color_
     * name, since the underscore character comes before the letter c. They therefore hold the
     * lowest IDs in this run, 2131299167 and 2131299168.
     */
    public static final int material_personalized__highlighted_text = 2131299167;
    public static final int material_personalized__highlighted_text_inverse = 2131299168;
    public static final int material_personalized_color_background = 2131299169;
    public static final int material_personalized_color_control_activated = 2131299170;
    public static final int material_personalized_color_control_highlight = 2131299171;
    public static final int material_personalized_color_control_normal = 2131299172;
    public static final int material_personalized_color_error = 2131299173;
    public static final int material_personalized_color_error_container = 2131299174;
    public static final int material_personalized_color_on_background = 2131299175;
    public static final int material_personalized_color_on_error = 2131299176;
    public static final int material_personalized_color_on_error_container = 2131299177;
    public static final int material_personalized_color_on_primary = 2131299178;
    public static final int material_personalized_color_on_primary_container = 2131299179;
    public static final int material_personalized_color_on_secondary = 2131299180;
    public static final int material_personalized_color_on_secondary_container = 2131299181;
    public static final int material_personalized_color_on_surface = 2131299182;
    public static final int material_personalized_color_on_surface_inverse = 2131299183;
    public static final int material_personalized_color_on_surface_variant = 2131299184;
    public static final int material_personalized_color_on_tertiary = 2131299185;
    public static final int material_personalized_color_on_tertiary_container = 2131299186;
    public static final int material_personalized_color_outline = 2131299187;
    public static final int material_personalized_color_outline_variant = 2131299188;
    /**
     * primary, primary_container, primary_inverse, primary_text and primary_text_inverse take five
     * consecutive values from 2131299189, because each name extends the one before it or sorts
     * just after it.
     */
    public static final int material_personalized_color_primary = 2131299189;
    public static final int material_personalized_color_primary_container = 2131299190;
    public static final int material_personalized_color_primary_inverse = 2131299191;
    public static final int material_personalized_color_primary_text = 2131299192;
    public static final int material_personalized_color_primary_text_inverse = 2131299193;
    public static final int material_personalized_color_secondary = 2131299194;
    public static final int material_personalized_color_secondary_container = 2131299195;
    public static final int material_personalized_color_secondary_text = 2131299196;
    public static final int material_personalized_color_secondary_text_inverse = 2131299197;
    public static final int material_personalized_color_surface = 2131299198;
    public static final int material_personalized_color_surface_bright = 2131299199;
    public static final int material_personalized_color_surface_container = 2131299200;
    public static final int material_personalized_color_surface_container_high = 2131299201;
    public static final int material_personalized_color_surface_container_highest = 2131299202;
    public static final int material_personalized_color_surface_container_low = 2131299203;
    public static final int material_personalized_color_surface_container_lowest = 2131299204;
    public static final int material_personalized_color_surface_dim = 2131299205;
    public static final int material_personalized_color_surface_inverse = 2131299206;
    public static final int material_personalized_color_surface_variant = 2131299207;
    public static final int material_personalized_color_tertiary = 2131299208;
    public static final int material_personalized_color_tertiary_container = 2131299209;
    /**
     * The text_ entries with inverse in the name come after tertiary_container because text sorts
     * after tertiary. text_secondary_and_tertiary_inverse_disabled at 2131299214 is one above the
     * same name without the _disabled suffix.
     */
    public static final int material_personalized_color_text_hint_foreground_inverse = 2131299210;
    public static final int material_personalized_color_text_primary_inverse = 2131299211;
    public static final int material_personalized_color_text_primary_inverse_disable_only = 2131299212;
    public static final int material_personalized_color_text_secondary_and_tertiary_inverse = 2131299213;
    public static final int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 2131299214;
    /**
     * These four hint and disable_only entries lack the color_ part and sort after it, closing the
     * personalized run at 2131299218.
     */
    public static final int material_personalized_hint_foreground = 2131299215;
    public static final int material_personalized_hint_foreground_inverse = 2131299216;
    public static final int material_personalized_primary_inverse_text_disable_only = 2131299217;
    public static final int material_personalized_primary_text_disable_only = 2131299218;
    /**
     * The slider entries put the active_ names first and the inactive_ names after them, with
     * halo_color between, all in text order from 2131299219.
     */
    public static final int material_slider_active_tick_marks_color = 2131299219;
    public static final int material_slider_active_track_color = 2131299220;
    public static final int material_slider_halo_color = 2131299221;
    public static final int material_slider_inactive_tick_marks_color = 2131299222;
    public static final int material_slider_inactive_track_color = 2131299223;
    public static final int material_slider_thumb_color = 2131299224;
    /**
     * material_timepicker_modebutton_tint at 2131299229 ends the consecutive run that began at
     * 2131298991 and is the last value before the mba_ entries.
     */
    public static final int material_timepicker_button_background = 2131299225;
    public static final int material_timepicker_button_stroke = 2131299226;
    public static final int material_timepicker_clock_text_color = 2131299227;
    public static final int material_timepicker_clockface = 2131299228;
    public static final int material_timepicker_modebutton_tint = 2131299229;
    /**
     * The media_atlas_ entries run from 2131299236 to 2131299252 with no gap. Where a name has a
     * _night form, the two are adjacent and the _night one is one higher, such as 2131299236 and
     * 2131299237 for the ad download background.
     */
    public static final int media_atlas_ad_download_bg_color = 2131299236;
    public static final int media_atlas_ad_download_bg_color_night = 2131299237;
    public static final int media_atlas_ad_download_text_color = 2131299238;
    public static final int media_atlas_ad_download_text_color_night = 2131299239;
    /**
     * The reserved and plain ad text entries have no _night partner, so the one-apart pairing
     * above does not hold through the whole block.
     */
    public static final int media_atlas_ad_reserved_bg_color = 2131299240;
    public static final int media_atlas_ad_reserved_button_bg_color = 2131299241;
    public static final int media_atlas_ad_reserved_text_color = 2131299242;
    public static final int media_atlas_ad_text_color = 2131299243;
    /**
     * bg_color at 2131299244 also stands alone, while desc_text_color, half_opacity_black,
     * item_color and privacy_text_color each come back in base and _night pairs up to 2131299252.
     */
    public static final int media_atlas_bg_color = 2131299244;
    public static final int media_atlas_desc_text_color = 2131299245;
    public static final int media_atlas_desc_text_color_night = 2131299246;
    public static final int media_atlas_half_opacity_black = 2131299247;
    public static final int media_atlas_half_opacity_black_night = 2131299248;
    public static final int media_atlas_item_color = 2131299249;
    public static final int media_atlas_item_color_night = 2131299250;
    public static final int media_atlas_privacy_text_color = 2131299251;
    public static final int media_atlas_privacy_text_color_night = 2131299252;
    /**
     * The mtrl_ entries form a second consecutive run, from 2131299280 to 2131299334, which is 55
     * values. Nothing in this class uses the numbers between 2131299252 and 2131299280.
     */
    public static final int mtrl_btn_bg_color_selector = 2131299280;
    public static final int mtrl_btn_ripple_color = 2131299281;
    public static final int mtrl_btn_stroke_color_selector = 2131299282;
    public static final int mtrl_btn_text_btn_bg_color_selector = 2131299283;
    public static final int mtrl_btn_text_btn_ripple_color = 2131299284;
    public static final int mtrl_btn_text_color_disabled = 2131299285;
    public static final int mtrl_btn_text_color_selector = 2131299286;
    public static final int mtrl_btn_transparent_bg_color = 2131299287;
    public static final int mtrl_calendar_item_stroke_color = 2131299288;
    public static final int mtrl_calendar_selected_range = 2131299289;
    public static final int mtrl_card_view_foreground = 2131299290;
    public static final int mtrl_card_view_ripple = 2131299291;
    public static final int mtrl_chip_background_color = 2131299292;
    public static final int mtrl_chip_close_icon_tint = 2131299293;
    public static final int mtrl_chip_surface_color = 2131299294;
    public static final int mtrl_chip_text_color = 2131299295;
    public static final int mtrl_choice_chip_background_color = 2131299296;
    public static final int mtrl_choice_chip_ripple_color = 2131299297;
    public static final int mtrl_choice_chip_text_color = 2131299298;
    /**
     * mtrl_error is the only mtrl_ entry whose name has nothing after its first word. It sits in
     * text order between the choice_chip entries and the fab entries at 2131299299.
     */
    public static final int mtrl_error = 2131299299;
    public static final int mtrl_fab_bg_color_selector = 2131299300;
    public static final int mtrl_fab_icon_text_color_selector = 2131299301;
    public static final int mtrl_fab_ripple_color = 2131299302;
    public static final int mtrl_filled_background_color = 2131299303;
    public static final int mtrl_filled_icon_tint = 2131299304;
    public static final int mtrl_filled_stroke_color = 2131299305;
    public static final int mtrl_indicator_text_color = 2131299306;
    /**
     * The navigation_bar_ entries come before the navigation_item_ ones, because b sorts before i,
     * and together they take 2131299307 to 2131299313.
     */
    public static final int mtrl_navigation_bar_colored_item_tint = 2131299307;
    public static final int mtrl_navigation_bar_colored_ripple_color = 2131299308;
    public static final int mtrl_navigation_bar_item_tint = 2131299309;
    public static final int mtrl_navigation_bar_ripple_color = 2131299310;
    public static final int mtrl_navigation_item_background_color = 2131299311;
    public static final int mtrl_navigation_item_icon_tint = 2131299312;
    public static final int mtrl_navigation_item_text_color = 2131299313;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 2131299314;
    public static final int mtrl_on_surface_ripple_color = 2131299315;
    public static final int mtrl_outlined_icon_tint = 2131299316;
    public static final int mtrl_outlined_stroke_color = 2131299317;
    public static final int mtrl_popupmenu_overlay_color = 2131299318;
    public static final int mtrl_scrim_color = 2131299319;
    public static final int mtrl_switch_thumb_icon_tint = 2131299320;
    public static final int mtrl_switch_thumb_tint = 2131299321;
    public static final int mtrl_switch_track_decoration_tint = 2131299322;
    public static final int mtrl_switch_track_tint = 2131299323;
    /**
     * The tabs entries include a colored ripple, two icon selectors, a legacy text selector and a
     * plain ripple, ordered by the text after tabs_ and numbered 2131299324 to 2131299328.
     */
    public static final int mtrl_tabs_colored_ripple_color = 2131299324;
    public static final int mtrl_tabs_icon_color_selector = 2131299325;
    public static final int mtrl_tabs_icon_color_selector_colored = 2131299326;
    public static final int mtrl_tabs_legacy_text_color_selector = 2131299327;
    public static final int mtrl_tabs_ripple_color = 2131299328;
    public static final int mtrl_text_btn_text_color_selector = 2131299329;
    /**
     * The textinput entries close the mtrl_ run at 2131299334. The entries after it are no longer
     * consecutive.
     */
    public static final int mtrl_textinput_default_box_stroke_color = 2131299330;
    public static final int mtrl_textinput_disabled_color = 2131299331;
    public static final int mtrl_textinput_filled_box_default_background_color = 2131299332;
    public static final int mtrl_textinput_focused_box_stroke_color = 2131299333;
    public static final int mtrl_textinput_hovered_box_stroke_color = 2131299334;
    /**
     * The three my_page_ values, 2131299347, 2131299349 and 2131299355, skip numbers. Neighbouring
     * names here therefore cannot be reached from one another by adding a fixed step.
     */
    public static final int my_page_divider_color = 2131299347;
    public static final int my_page_followed_drawable_color = 2131299349;
    public static final int my_page_unfollow_drawable_color = 2131299355;
    public static final int near_snack_bar_edit_color;
    /**
     * new_content_text_shadow at 2131299363 keeps the rising order of these last entries.
     */
    public static final int new_content_text_shadow = 2131299363;
    /**
     * The two no_content entries are consecutive, 2131299374 and 2131299375, and are the highest
     * IDs in the class.
     */
    public static final int no_content_color = 2131299374;
    public static final int no_content_end_color = 2131299375;
}
