/*
 * Holds named int constants for color entries, one public static final field per name, with no
 * methods and no state beyond these fields. Callers read a field by name, such as
 * R$color.mtrl_error, and the class itself performs no lookup. The names are sorted by character
 * code, and the values rise strictly in that same order, so no two fields share a value. Every
 * field is a compile-time constant, so javac copies its value into each class that reads it, and a
 * changed value only reaches code that is compiled again against this class.
 */
package com.heytap.unified.comment.inner.android_impl;

/**
 * Final with a private constructor, so the class acts only as a namespace for its static fields.
 * The dollar sign is part of this top-level class's own name, so source refers to it as R$color,
 * not as R.color.
 */
public final class R$color {

    /**
     * Private and empty, so no code outside the class can create an instance; none is needed
     * because every member is static.
     */
    private R$color() {}

    /**
     * Values from here through material_timepicker_modebutton_tint go up by exactly one per field,
     * from 2131299076 to 2131299229. That is a span of 153, which matches the 154 fields in this
     * run. All values in the class are positive ints, and the largest, 2131299873, stays below
     * Integer.MAX_VALUE (2147483647), so none of them wraps.
     */
    public static final int material_dynamic_color_dark_on_error_container = 2131299076;

    public static final int material_dynamic_color_light_error = 2131299077;

    public static final int material_dynamic_color_light_error_container = 2131299078;

    public static final int material_dynamic_color_light_on_error = 2131299079;

    public static final int material_dynamic_color_light_on_error_container = 2131299080;

    /**
     * Tone suffixes sort as text, not as numbers. neutral100 (2131299083) falls between neutral10
     * (2131299082) and neutral20 (2131299084), because '1' followed by '0' sorts before '2'. The
     * same 13 tones, 0, 10, 100, 20 through 90, 95 and 99, repeat for each dynamic family below.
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
     * neutral_variant comes after every plain neutral entry because '_' (0x5F) sorts after the
     * digit '9' (0x39). That is why neutral99 at 2131299093 is directly followed by
     * neutral_variant0 at 2131299094.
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
     * The primary tones continue the same consecutive run, 2131299107 to 2131299119, in the same
     * 13-step text order as the neutral families.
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

    /**
     * The secondary tones take 2131299120 to 2131299132, starting one above primary99 because
     * "secondary" sorts after "primary".
     */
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

    /**
     * The tertiary tones close the dynamic families at 2131299133 to 2131299145. The next value,
     * 2131299146, belongs to material_grey_100.
     */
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
     * The grey shades also sort as text. material_grey_50 (2131299148) comes after
     * material_grey_300 (2131299147) because '3' sorts before '5', and material_grey_850 falls
     * between 800 and 900.
     */
    public static final int material_grey_100 = 2131299146;

    public static final int material_grey_300 = 2131299147;

    public static final int material_grey_50 = 2131299148;

    public static final int material_grey_600 = 2131299149;

    public static final int material_grey_800 = 2131299150;

    public static final int material_grey_850 = 2131299151;

    public static final int material_grey_900 = 2131299152;

    /**
     * The harmonized error names follow the grey names because 'h' sorts after 'g'. Within the
     * group, "error" comes before "error_container" because a shorter name that is a prefix of a
     * longer one sorts first.
     */
    public static final int material_harmonized_color_error = 2131299153;

    public static final int material_harmonized_color_error_container = 2131299154;

    public static final int material_harmonized_color_on_error = 2131299155;

    public static final int material_harmonized_color_on_error_container = 2131299156;

    /**
     * In each on_background, on_primary and on_surface trio, "disabled" sorts before "emphasis",
     * so the disabled value is always the lowest of its three. For example,
     * material_on_background_disabled is 2131299157, one below the high-emphasis value 2131299158.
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
     * The double underscore after "personalized" sorts ahead of "personalized_color" because '_'
     * (0x5F) comes before 'c' (0x63). These two fields therefore hold 2131299167 and 2131299168,
     * below every material_personalized_color value.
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

    public static final int material_personalized_color_text_hint_foreground_inverse = 2131299210;

    public static final int material_personalized_color_text_primary_inverse = 2131299211;

    public static final int material_personalized_color_text_primary_inverse_disable_only = 2131299212;

    public static final int material_personalized_color_text_secondary_and_tertiary_inverse = 2131299213;

    /**
     * The longest name in the class holds 2131299214 and comes right after its shorter prefix at
     * 2131299213, again because the prefix sorts first.
     */
    public static final int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 2131299214;

    public static final int material_personalized_hint_foreground = 2131299215;

    public static final int material_personalized_hint_foreground_inverse = 2131299216;

    public static final int material_personalized_primary_inverse_text_disable_only = 2131299217;

    public static final int material_personalized_primary_text_disable_only = 2131299218;

    /**
     * The slider names take 2131299219 to 2131299224. "active" sorts before "halo", which sorts
     * before "inactive" and "thumb", so the active tick and track colors get the lower values.
     */
    public static final int material_slider_active_tick_marks_color = 2131299219;

    public static final int material_slider_active_track_color = 2131299220;

    public static final int material_slider_halo_color = 2131299221;

    public static final int material_slider_inactive_tick_marks_color = 2131299222;

    public static final int material_slider_inactive_track_color = 2131299223;

    public static final int material_slider_thumb_color = 2131299224;

    /**
     * The timepicker names end the consecutive material_ run at 2131299229.
     */
    public static final int material_timepicker_button_background = 2131299225;

    public static final int material_timepicker_button_stroke = 2131299226;

    public static final int material_timepicker_clock_text_color = 2131299227;

    public static final int material_timepicker_clockface = 2131299228;

    public static final int material_timepicker_modebutton_tint = 2131299229;

    /**
     * The mtrl_ names restart at 2131299280, 51 above the last material_ value, and then rise by
     * one per field to 2131299334 across 55 fields. A difference between two values says nothing
     * about how far apart the fields are in this class.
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

    public static final int mtrl_error = 2131299299;

    public static final int mtrl_fab_bg_color_selector = 2131299300;

    public static final int mtrl_fab_icon_text_color_selector = 2131299301;

    public static final int mtrl_fab_ripple_color = 2131299302;

    public static final int mtrl_filled_background_color = 2131299303;

    public static final int mtrl_filled_icon_tint = 2131299304;

    public static final int mtrl_filled_stroke_color = 2131299305;

    public static final int mtrl_indicator_text_color = 2131299306;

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

    public static final int mtrl_tabs_colored_ripple_color = 2131299324;

    public static final int mtrl_tabs_icon_color_selector = 2131299325;

    public static final int mtrl_tabs_icon_color_selector_colored = 2131299326;

    public static final int mtrl_tabs_legacy_text_color_selector = 2131299327;

    public static final int mtrl_tabs_ripple_color = 2131299328;

    public static final int mtrl_text_btn_text_color_selector = 2131299329;

    public static final int mtrl_textinput_default_box_stroke_color = 2131299330;

    public static final int mtrl_textinput_disabled_color = 2131299331;

    public static final int mtrl_textinput_filled_box_default_background_color = 2131299332;

    public static final int mtrl_textinput_focused_box_stroke_color = 2131299333;

    public static final int mtrl_textinput_hovered_box_stroke_color = 2131299334;

    /**
     * From here on, the values are no longer consecutive. notification_action_color_filter is
     * 2131299385, but the next field is 2131299389, so two neighboring fields can't be assumed to
     * differ by one.
     */
    public static final int notification_action_color_filter = 2131299385;

    public static final int notification_icon_bg_color = 2131299389;

    public static final int notification_material_background_media_default_color = 2131299390;

    /**
     * The nx_ names hold 2131299398 and 2131299399, then jump to 2131299403 for
     * nx_color_transparent and run consecutively to 2131299409.
     */
    public static final int nx_bottom_alert_dialog_summary_text_color = 2131299398;

    public static final int nx_card_view_bg_color = 2131299399;

    public static final int nx_color_transparent = 2131299403;

    public static final int nx_detail_floating_text_color = 2131299404;

    public static final int nx_tab_indicator_disable_color = 2131299405;

    public static final int nx_tab_text_color_normal = 2131299406;

    public static final int nx_text_ripple_bg_color = 2131299407;

    public static final int nx_tool_tips_background_color = 2131299408;

    public static final int nx_tool_tips_text_color = 2131299409;

    public static final int preference_fallback_accent_color = 2131299468;

    /**
     * "primary_dark" sorts before "primary_material" ('d' before 'm'), which sorts before
     * "primary_text" ('m' before 't'). Each dark variant sits one below its light partner, for
     * example 2131299470 and 2131299471.
     */
    public static final int primary_dark_material_dark = 2131299470;

    public static final int primary_dark_material_light = 2131299471;

    public static final int primary_material_dark = 2131299472;

    public static final int primary_material_light = 2131299473;

    public static final int primary_text_default_material_dark = 2131299474;

    public static final int primary_text_default_material_light = 2131299475;

    public static final int primary_text_disabled_material_dark = 2131299476;

    public static final int primary_text_disabled_material_light = 2131299477;

    /**
     * The three responsive_ui_column names run 2131299539 to 2131299541, and the two ripple names
     * continue directly at 2131299542 and 2131299543.
     */
    public static final int responsive_ui_column_container_color = 2131299539;

    public static final int responsive_ui_column_hint_column = 2131299540;

    public static final int responsive_ui_column_hint_margin = 2131299541;

    public static final int ripple_material_dark = 2131299542;

    public static final int ripple_material_light = 2131299543;

    public static final int search_view_window_mask = 2131299577;

    /**
     * The secondary_text names follow the same dark-before-light pattern as the primary_text
     * group, at 2131299583 to 2131299586.
     */
    public static final int secondary_text_default_material_dark = 2131299583;

    public static final int secondary_text_default_material_light = 2131299584;

    public static final int secondary_text_disabled_material_dark = 2131299585;

    public static final int secondary_text_disabled_material_light = 2131299586;

    /**
     * The support_switch names run 2131299712 to 2131299718. Within each thumb state, the dark
     * value is one below the light one.
     */
    public static final int support_button_material_dark = 2131299712;

    public static final int support_switch_thumb_disabled_material_dark = 2131299713;

    public static final int support_switch_thumb_disabled_material_light = 2131299714;

    public static final int support_switch_thumb_material_dark = 2131299715;

    public static final int support_switch_thumb_material_light = 2131299716;

    public static final int support_switch_thumb_normal_material_dark = 2131299717;

    public static final int support_switch_thumb_normal_material_light = 2131299718;

    /**
     * The switchChecked names come before every switch_ name because uppercase 'C' (0x43) sorts
     * before '_' (0x5F). The twelve values, 2131299720 to 2131299731, pair a Bar and an
     * InnerCircle color for each of six hues, and Bar is one below InnerCircle in each pair.
     */
    public static final int switchCheckedBlueBarDisabledColor = 2131299720;

    public static final int switchCheckedBlueInnerCircleDisabledColor = 2131299721;

    public static final int switchCheckedGreenBarDisabledColor = 2131299722;

    public static final int switchCheckedGreenInnerCircleDisabledColor = 2131299723;

    public static final int switchCheckedOrangeBarDisabledColor = 2131299724;

    public static final int switchCheckedOrangeInnerCircleDisabledColor = 2131299725;

    public static final int switchCheckedRedBarDisabledColor = 2131299726;

    public static final int switchCheckedRedInnerCircleDisabledColor = 2131299727;

    public static final int switchCheckedSkyblueBarDisabledColor = 2131299728;

    public static final int switchCheckedSkyblueInnerCircleDisabledColor = 2131299729;

    public static final int switchCheckedYellowBarDisabledColor = 2131299730;

    public static final int switchCheckedYellowInnerCircleDisabledColor = 2131299731;

    /**
     * The switch_outer_circle names continue straight on from 2131299732 to 2131299736.
     * "check_disable" sorts before "color", and the plain disable name sorts before its dark and
     * light forms.
     */
    public static final int switch_outer_circle_check_disable_color = 2131299732;

    public static final int switch_outer_circle_color = 2131299733;

    public static final int switch_outer_circle_disable_color = 2131299734;

    public static final int switch_outer_circle_disable_dark_color = 2131299735;

    public static final int switch_outer_circle_disable_light_color = 2131299736;

    /**
     * The switch_thumb names take 2131299737 to 2131299742, sorted by state (disabled, plain,
     * normal) and then by dark before light.
     */
    public static final int switch_thumb_disabled_material_dark = 2131299737;

    public static final int switch_thumb_disabled_material_light = 2131299738;

    public static final int switch_thumb_material_dark = 2131299739;

    public static final int switch_thumb_material_light = 2131299740;

    public static final int switch_thumb_normal_material_dark = 2131299741;

    public static final int switch_thumb_normal_material_light = 2131299742;

    /**
     * The switch_unchecked names run 2131299743 to 2131299749. The inner_circle entry comes last
     * because 'i' sorts after 'b' in "bar".
     */
    public static final int switch_unchecked_bar_color = 2131299743;

    public static final int switch_unchecked_bar_dark_color = 2131299744;

    public static final int switch_unchecked_bar_disabled_color = 2131299745;

    public static final int switch_unchecked_bar_disabled_dark_color = 2131299746;

    public static final int switch_unchecked_bar_disabled_light_color = 2131299747;

    public static final int switch_unchecked_bar_light_color = 2131299748;

    public static final int switch_unchecked_inner_circle_disabled_color = 2131299749;

    /**
     * The tablayout, text_ripple, toolbar and tooltip names are spread out: 2131299755,
     * 2131299756, 2131299763, and then 2131299790 to 2131299794. Only the values within each of
     * these groups are adjacent.
     */
    public static final int tablayout_indicator_background = 2131299755;

    public static final int tablayout_small_tabtext_color = 2131299756;

    public static final int text_ripple_bg_solid_color = 2131299763;

    /**
     * The bare toolbar_menu_icon_color (2131299790) sorts before its _dark and _light forms
     * because it is a prefix of both.
     */
    public static final int toolbar_menu_icon_color = 2131299790;

    public static final int toolbar_menu_icon_color_dark = 2131299791;

    public static final int toolbar_menu_icon_color_light = 2131299792;

    public static final int tooltip_background_dark = 2131299793;

    public static final int tooltip_background_light = 2131299794;

    /**
     * tv_loading_desc at 2131299809 is the only tv_ name and stands alone between the tooltip and
     * unified groups.
     */
    public static final int tv_loading_desc = 2131299809;

    /**
     * The unified_comment_ names run consecutively from 2131299819 to 2131299837. The next field,
     * unified_comment_lh_edit_box_bg_color, is 2131299839, one step further on, so this group is
     * not one unbroken run either.
     */
    public static final int unified_comment_bai = 2131299819;

    public static final int unified_comment_blue = 2131299820;

    public static final int unified_comment_comment_cursor = 2131299821;

    public static final int unified_comment_comment_edit_bg_color = 2131299822;

    public static final int unified_comment_comment_edit_text_color = 2131299823;

    public static final int unified_comment_comment_edit_text_hint_color = 2131299824;

    public static final int unified_comment_comment_editbox_bg_color = 2131299825;

    public static final int unified_comment_comment_num_text_color = 2131299826;

    public static final int unified_comment_comment_send_text_disable_color = 2131299827;

    public static final int unified_comment_comment_send_text_enable_color = 2131299828;

    public static final int unified_comment_comment_shadow_line_color = 2131299829;

    public static final int unified_comment_edit_text_highlight_color = 2131299830;

    public static final int unified_comment_gif_item_bg = 2131299831;

    public static final int unified_comment_gray = 2131299832;

    /**
     * The hex-like suffix is only part of the name. It sorts by character, and nothing in this
     * class ties it to the stored value.
     */
    public static final int unified_comment_grey_f0f0f0 = 2131299833;

    public static final int unified_comment_hei = 2131299834;

    public static final int unified_comment_hei_20 = 2131299835;

    public static final int unified_comment_hei_30 = 2131299836;

    public static final int unified_comment_hei_60 = 2131299837;

    public static final int unified_comment_lh_edit_box_bg_color = 2131299839;

    public static final int unified_comment_lh_selector_detail_thumbup_count = 2131299840;

    public static final int unified_comment_like_count_color = 2131299841;

    public static final int unified_comment_no_net_bg_btn = 2131299842;

    public static final int unified_comment_progress_bg = 2131299843;

    public static final int unified_comment_selector_no_net_retry_btn = 2131299844;

    public static final int unified_comment_send_button_background_color = 2131299845;

    public static final int unified_comment_send_button_disable_background_color = 2131299846;

    public static final int unified_comment_theme_main_color = 2131299847;

    public static final int unified_comment_touming = 2131299848;

    /**
     * In each unified_ default/night pair, "_default" sorts before "_night" ('d' before 'n'), so
     * the default value is always one below its night partner, for example 2131299849 and
     * 2131299850. This holds for the background, text, loading circle, drag view and panel title
     * pairs.
     */
    public static final int unified_common_bg_color_default = 2131299849;

    public static final int unified_common_bg_color_night = 2131299850;

    public static final int unified_common_text_color_default = 2131299851;

    public static final int unified_common_text_color_night = 2131299852;

    public static final int unified_loading_circle_color_default = 2131299853;

    public static final int unified_loading_circle_color_night = 2131299854;

    /**
     * The panel names jump from 2131299854 to 2131299867 but keep the default-then-night pairing:
     * 867/868 for the drag view and 869/870 for the title.
     */
    public static final int unified_panel_drag_view_color_default = 2131299867;

    public static final int unified_panel_drag_view_color_night = 2131299868;

    public static final int unified_panel_title_color_default = 2131299869;

    public static final int unified_panel_title_color_night = 2131299870;

    /**
     * The last name in sort order holds the highest value in the class, 2131299873.
     */
    public static final int unified_title_bar_title_color = 2131299873;
}
