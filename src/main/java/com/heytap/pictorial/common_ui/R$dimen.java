/*
 * Holds one int constant per dimension resource, each an ID that other code passes to the Android
 * resource system to look up a size at runtime; there are no methods, no mutable state and no call
 * order to respect.
 */
package com.heytap.pictorial.common_ui;

// Dimension resource IDs.
public final class R$dimen {
    /**
     * In the standard Android resource ID layout, 0x7f080003 splits into package byte 0x7f, type
     * byte 0x08 and entry index 0x0003. Every constant in this class shares the top half 0x7f08,
     * so only the low 16 bits tell two of them apart. Because 0x7f08xxxx stays below
     * Integer.MAX_VALUE, each value here is a positive int.
     */
    public static final int DP_26 = 0x7f080003;
    /**
     * Each field is a static final int set from a literal, which makes it a compile-time constant
     * that javac copies into every class that reads it. If a value here changes, classes compiled
     * against the old value keep using the old value until they are rebuilt, so this class and its
     * readers must be compiled together.
     */
    public static final int DP_296 = 0x7f080004;
    public static final int DP_8 = 0x7f080005;
    /**
     * The numbering skips 0x06: DP_8 is entry 0x05 and M1 is entry 0x07. IDs in this class are
     * therefore not consecutive. Code must not find one constant by adding an offset to another;
     * it should name the constant it needs.
     */
    public static final int M1 = 0x7f080007;
    /**
     * Declarations follow the character order of the names, so M10 comes straight after M1 and
     * before M2. The IDs track that order: M1 is 0x07, M10 is 0x08, M15 is 0x0d and M2 is 0x0e.
     * That puts M2 seven entries past M1 (0x0e minus 0x07), not one.
     */
    public static final int M10 = 0x7f080008;
    public static final int M11 = 0x7f080009;
    public static final int M12 = 0x7f08000a;
    public static final int M13 = 0x7f08000b;
    public static final int M14 = 0x7f08000c;
    public static final int M15 = 0x7f08000d;
    public static final int M2 = 0x7f08000e;
    public static final int M3 = 0x7f08000f;
    public static final int M4 = 0x7f080010;
    public static final int M5 = 0x7f080011;
    public static final int M6 = 0x7f080012;
    public static final int M7 = 0x7f080013;
    public static final int M8 = 0x7f080014;
    public static final int M9 = 0x7f080015;
    /**
     * From M1 at 0x07 through NXTF13 at 0x25 the IDs run without a gap. 0x25 minus 0x07 is 30, so
     * the run holds 31 IDs, one for each of the 31 constants declared in that span. Within it,
     * NXTD01 to NXTD19 take 0x16 to 0x20 and NXTF02 to NXTF13 take 0x21 to 0x25.
     */
    public static final int NXTD01 = 0x7f080016;
    public static final int NXTD03 = 0x7f080017;
    public static final int NXTD05 = 0x7f080018;
    public static final int NXTD06 = 0x7f080019;
    public static final int NXTD07 = 0x7f08001a;
    public static final int NXTD08 = 0x7f08001b;
    public static final int NXTD09 = 0x7f08001c;
    public static final int NXTD10 = 0x7f08001d;
    public static final int NXTD11 = 0x7f08001e;
    public static final int NXTD13 = 0x7f08001f;
    public static final int NXTD19 = 0x7f080020;
    public static final int NXTF02 = 0x7f080021;
    public static final int NXTF03 = 0x7f080022;
    public static final int NXTF07 = 0x7f080023;
    public static final int NXTF09 = 0x7f080024;
    public static final int NXTF13 = 0x7f080025;
    /**
     * 'T' (0x54) sorts before 't' (0x74), which is why this group follows NXTF13. Its IDs start at
     * 0x28, so after NXTF13 at 0x25 the numbering skips 0x26 and 0x27.
     */
    public static final int NXtool_tips_content_text_size = 0x7f080028;
    public static final int NXtool_tips_detail_floating_common_margin = 0x7f080029;
    public static final int NXtool_tips_icon_margin_start = 0x7f08002a;
    public static final int NXtool_tips_max_width = 0x7f08002b;
    public static final int NXtool_tips_view_margin_end = 0x7f08002c;
    public static final int NXtool_tips_view_margin_start = 0x7f08002d;
    public static final int NXtool_tips_view_margin_top = 0x7f08002e;
    /**
     * TD02 through TD34 form an unbroken run from 0x2f to 0x47. 0x47 minus 0x2f is 24, and adding
     * one gives the 25 constants declared. Gaps in the numeric suffixes of the names, such as TD02
     * followed by TD04, do not leave gaps in the IDs.
     */
    public static final int TD02 = 0x7f08002f;
    public static final int TD04 = 0x7f080030;
    public static final int TD07 = 0x7f080031;
    public static final int TD09 = 0x7f080032;
    public static final int TD12 = 0x7f080033;
    public static final int TD14 = 0x7f080034;
    public static final int TD15 = 0x7f080035;
    public static final int TD16 = 0x7f080036;
    public static final int TD17 = 0x7f080037;
    public static final int TD18 = 0x7f080038;
    public static final int TD20 = 0x7f080039;
    public static final int TD21 = 0x7f08003a;
    public static final int TD22 = 0x7f08003b;
    public static final int TD23 = 0x7f08003c;
    public static final int TD24 = 0x7f08003d;
    public static final int TD25 = 0x7f08003e;
    public static final int TD26 = 0x7f08003f;
    public static final int TD27 = 0x7f080040;
    public static final int TD28 = 0x7f080041;
    public static final int TD29 = 0x7f080042;
    public static final int TD30 = 0x7f080043;
    public static final int TD31 = 0x7f080044;
    public static final int TD32 = 0x7f080045;
    public static final int TD33 = 0x7f080046;
    public static final int TD34 = 0x7f080047;
    /**
     * TF01 through TF34 continue directly after TD34, from 0x48 to 0x64. 0x64 minus 0x48 is 28, so
     * the run holds 29 IDs, one per declared constant.
     */
    public static final int TF01 = 0x7f080048;
    public static final int TF04 = 0x7f080049;
    public static final int TF05 = 0x7f08004a;
    public static final int TF06 = 0x7f08004b;
    public static final int TF08 = 0x7f08004c;
    public static final int TF10 = 0x7f08004d;
    public static final int TF11 = 0x7f08004e;
    public static final int TF12 = 0x7f08004f;
    public static final int TF14 = 0x7f080050;
    public static final int TF15 = 0x7f080051;
    public static final int TF16 = 0x7f080052;
    public static final int TF17 = 0x7f080053;
    public static final int TF18 = 0x7f080054;
    public static final int TF19 = 0x7f080055;
    public static final int TF20 = 0x7f080056;
    public static final int TF21 = 0x7f080057;
    public static final int TF22 = 0x7f080058;
    public static final int TF23 = 0x7f080059;
    public static final int TF24 = 0x7f08005a;
    public static final int TF25 = 0x7f08005b;
    public static final int TF26 = 0x7f08005c;
    public static final int TF27 = 0x7f08005d;
    public static final int TF28 = 0x7f08005e;
    public static final int TF29 = 0x7f08005f;
    public static final int TF30 = 0x7f080060;
    public static final int TF31 = 0x7f080061;
    public static final int TF32 = 0x7f080062;
    public static final int TF33 = 0x7f080063;
    public static final int TF34 = 0x7f080064;
    /**
     * A leading underscore (0x5F) sorts after every uppercase letter and before every lowercase
     * one. That places this name between TF34 at 0x64 and the first abc_ name at 0x66, and gives
     * it 0x65.
     */
    public static final int _17_1_dp = 0x7f080065;
    /**
     * The abc_ group is contiguous from 0x66 to 0xb6. 0xb6 minus 0x66 is 80, so its 81 IDs match
     * the 81 constants declared through abc_text_size_title_material_toolbar.
     */
    public static final int abc_action_bar_content_inset_material = 0x7f080066;
    public static final int abc_action_bar_content_inset_with_nav = 0x7f080067;
    public static final int abc_action_bar_default_height_material = 0x7f080068;
    public static final int abc_action_bar_default_padding_end_material = 0x7f080069;
    public static final int abc_action_bar_default_padding_start_material = 0x7f08006a;
    public static final int abc_action_bar_elevation_material = 0x7f08006b;
    public static final int abc_action_bar_icon_vertical_padding_material = 0x7f08006c;
    public static final int abc_action_bar_overflow_padding_end_material = 0x7f08006d;
    public static final int abc_action_bar_overflow_padding_start_material = 0x7f08006e;
    public static final int abc_action_bar_stacked_max_height = 0x7f08006f;
    public static final int abc_action_bar_stacked_tab_max_width = 0x7f080070;
    public static final int abc_action_bar_subtitle_bottom_margin_material = 0x7f080071;
    public static final int abc_action_bar_subtitle_top_margin_material = 0x7f080072;
    public static final int abc_action_button_min_height_material = 0x7f080073;
    public static final int abc_action_button_min_width_material = 0x7f080074;
    public static final int abc_action_button_min_width_overflow_material = 0x7f080075;
    public static final int abc_alert_dialog_button_bar_height = 0x7f080076;
    public static final int abc_alert_dialog_button_dimen = 0x7f080077;
    public static final int abc_button_inset_horizontal_material = 0x7f080078;
    public static final int abc_button_inset_vertical_material = 0x7f080079;
    public static final int abc_button_padding_horizontal_material = 0x7f08007a;
    public static final int abc_button_padding_vertical_material = 0x7f08007b;
    public static final int abc_cascading_menus_min_smallest_width = 0x7f08007c;
    public static final int abc_config_prefDialogWidth = 0x7f08007d;
    public static final int abc_control_corner_material = 0x7f08007e;
    public static final int abc_control_inset_material = 0x7f08007f;
    public static final int abc_control_padding_material = 0x7f080080;
    public static final int abc_dialog_corner_radius_material = 0x7f080081;
    public static final int abc_dialog_fixed_height_major = 0x7f080082;
    public static final int abc_dialog_fixed_height_minor = 0x7f080083;
    public static final int abc_dialog_fixed_width_major = 0x7f080084;
    public static final int abc_dialog_fixed_width_minor = 0x7f080085;
    public static final int abc_dialog_list_padding_bottom_no_buttons = 0x7f080086;
    public static final int abc_dialog_list_padding_top_no_title = 0x7f080087;
    public static final int abc_dialog_min_width_major = 0x7f080088;
    public static final int abc_dialog_min_width_minor = 0x7f080089;
    public static final int abc_dialog_padding_material = 0x7f08008a;
    public static final int abc_dialog_padding_top_material = 0x7f08008b;
    public static final int abc_dialog_title_divider_material = 0x7f08008c;
    public static final int abc_disabled_alpha_material_dark = 0x7f08008d;
    public static final int abc_disabled_alpha_material_light = 0x7f08008e;
    public static final int abc_dropdownitem_icon_width = 0x7f08008f;
    public static final int abc_dropdownitem_text_padding_left = 0x7f080090;
    public static final int abc_dropdownitem_text_padding_right = 0x7f080091;
    public static final int abc_edit_text_inset_bottom_material = 0x7f080092;
    public static final int abc_edit_text_inset_horizontal_material = 0x7f080093;
    public static final int abc_edit_text_inset_top_material = 0x7f080094;
    public static final int abc_floating_window_z = 0x7f080095;
    /**
     * These ints only identify entries. The stored size and its unit live in the resource table
     * and are resolved against the current configuration when read. One ID can therefore yield
     * different pixel values on different screens or densities while the ID itself stays the same.
     */
    public static final int abc_list_item_height_large_material = 0x7f080096;
    public static final int abc_list_item_height_material = 0x7f080097;
    public static final int abc_list_item_height_small_material = 0x7f080098;
    public static final int abc_list_item_padding_horizontal_material = 0x7f080099;
    public static final int abc_panel_menu_list_width = 0x7f08009a;
    public static final int abc_progress_bar_height_material = 0x7f08009b;
    public static final int abc_search_view_preferred_height = 0x7f08009c;
    public static final int abc_search_view_preferred_width = 0x7f08009d;
    public static final int abc_seekbar_track_background_height_material = 0x7f08009e;
    public static final int abc_seekbar_track_progress_height_material = 0x7f08009f;
    public static final int abc_select_dialog_padding_start_material = 0x7f0800a0;
    public static final int abc_star_big = 0x7f0800a1;
    public static final int abc_star_medium = 0x7f0800a2;
    public static final int abc_star_small = 0x7f0800a3;
    public static final int abc_switch_padding = 0x7f0800a4;
    public static final int abc_text_size_body_1_material = 0x7f0800a5;
    public static final int abc_text_size_body_2_material = 0x7f0800a6;
    public static final int abc_text_size_button_material = 0x7f0800a7;
    public static final int abc_text_size_caption_material = 0x7f0800a8;
    public static final int abc_text_size_display_1_material = 0x7f0800a9;
    public static final int abc_text_size_display_2_material = 0x7f0800aa;
    public static final int abc_text_size_display_3_material = 0x7f0800ab;
    public static final int abc_text_size_display_4_material = 0x7f0800ac;
    public static final int abc_text_size_headline_material = 0x7f0800ad;
    public static final int abc_text_size_large_material = 0x7f0800ae;
    public static final int abc_text_size_medium_material = 0x7f0800af;
    public static final int abc_text_size_menu_header_material = 0x7f0800b0;
    public static final int abc_text_size_menu_material = 0x7f0800b1;
    public static final int abc_text_size_small_material = 0x7f0800b2;
    public static final int abc_text_size_subhead_material = 0x7f0800b3;
    public static final int abc_text_size_subtitle_material_toolbar = 0x7f0800b4;
    public static final int abc_text_size_title_material = 0x7f0800b5;
    public static final int abc_text_size_title_material_toolbar = 0x7f0800b6;
    /**
     * The numbering skips 0xb7, between abc_text_size_title_material_toolbar at 0xb6 and this
     * constant at 0xb8.
     */
    public static final int account_center_0_67dp = 0x7f0800b8;
    public static final int account_center_0dp = 0x7f0800b9;
    public static final int account_center_100dp = 0x7f0800ba;
    public static final int account_center_10dp = 0x7f0800bb;
    public static final int account_center_11dp = 0x7f0800bc;
    public static final int account_center_12dp = 0x7f0800bd;
    public static final int account_center_12sp = 0x7f0800be;
    public static final int account_center_130dp = 0x7f0800bf;
    public static final int account_center_13dp = 0x7f0800c0;
    public static final int account_center_13sp = 0x7f0800c1;
    public static final int account_center_14dp = 0x7f0800c2;
    public static final int account_center_14sp = 0x7f0800c3;
    public static final int account_center_15dp = 0x7f0800c4;
    public static final int account_center_16dp = 0x7f0800c5;
    public static final int account_center_16sp = 0x7f0800c6;
    public static final int account_center_17dp = 0x7f0800c7;
    public static final int account_center_18dp = 0x7f0800c8;
    public static final int account_center_1dp = 0x7f0800c9;
    public static final int account_center_20dp = 0x7f0800cb;
    public static final int account_center_20sp = 0x7f0800cc;
    public static final int account_center_22dp = 0x7f0800cd;
    public static final int account_center_24dp = 0x7f0800ce;
    public static final int account_center_25dp = 0x7f0800cf;
    public static final int account_center_28_3dp = 0x7f0800d0;
    public static final int account_center_28dp = 0x7f0800d1;
    /**
     * This name is declared after account_center_28dp because '_' (0x5F) sorts after the digits.
     * Yet its ID 0xca lies between account_center_1dp at 0xc9 and account_center_20dp at 0xcb. In
     * this block, the position of a declaration does not match the order of the IDs.
     */
    public static final int account_center_2_5dp = 0x7f0800ca;
    public static final int account_center_2dp = 0x7f0800d2;
    public static final int account_center_32dp = 0x7f0800d4;
    public static final int account_center_34dp = 0x7f0800d5;
    public static final int account_center_36dp = 0x7f0800d6;
    public static final int account_center_38dp = 0x7f0800d7;
    /**
     * This constant is declared after account_center_38dp at 0xd7, but it holds 0xd3, which falls
     * between account_center_2dp at 0xd2 and account_center_32dp at 0xd4. As with
     * account_center_2_5dp, ordering the fields by value and ordering them by name give different
     * sequences.
     */
    public static final int account_center_3_5dp = 0x7f0800d3;
    public static final int account_center_40dp = 0x7f0800d8;
    public static final int account_center_42dp = 0x7f0800d9;
    public static final int account_center_44dp = 0x7f0800da;
    public static final int account_center_46dp = 0x7f0800db;
    public static final int account_center_48dp = 0x7f0800dc;
    public static final int account_center_4dp = 0x7f0800dd;
    public static final int account_center_50dp = 0x7f0800de;
    public static final int account_center_52dp = 0x7f0800df;
    public static final int account_center_53dp = 0x7f0800e0;
    public static final int account_center_56dp = 0x7f0800e1;
    public static final int account_center_5dp = 0x7f0800e2;
    public static final int account_center_62dp = 0x7f0800e3;
    public static final int account_center_6dp = 0x7f0800e4;
    public static final int account_center_70dp = 0x7f0800e5;
    public static final int account_center_76dp = 0x7f0800e6;
    public static final int account_center_7dp = 0x7f0800e7;
    public static final int account_center_80dp = 0x7f0800e8;
    public static final int account_center_8dp = 0x7f0800e9;
    public static final int account_center_9dp = 0x7f0800ea;
    public static final int account_center_min_36_text_size = 0x7f0800eb;
    /**
     * The action_bar_ IDs are not contiguous. After 0xee the numbering skips 0xef and resumes at
     * 0xf0. It then skips 0xf1 to 0xf3, runs from 0xf4 to 0xf8, and skips 0xf9 and 0xfa before
     * action_margin_top at 0xfb.
     */
    public static final int action_bar_back_margin_start = 0x7f0800ec;
    public static final int action_bar_back_padding = 0x7f0800ed;
    public static final int action_bar_divider_margin_start = 0x7f0800ee;
    public static final int action_bar_icon_margin_end = 0x7f0800f0;
    public static final int action_bar_iv_close_margin_bottom = 0x7f0800f4;
    public static final int action_bar_iv_close_margin_start = 0x7f0800f5;
    public static final int action_bar_my_page_padding = 0x7f0800f6;
    public static final int action_bar_tv_title_margin_bottom = 0x7f0800f7;
    public static final int action_bar_tv_title_margin_start = 0x7f0800f8;
    public static final int action_margin_top = 0x7f0800fb;
    /**
     * This ID, 0x11a, is 31 past action_margin_top at 0xfb (282 minus 251). The 30 entry numbers
     * in between carry no constant in this class.
     */
    public static final int alert_dialog_bottom_corner_radius = 0x7f08011a;
    public static final int alert_dialog_center_corner_radius = 0x7f08011b;
    public static final int alert_dialog_central_max_height = 0x7f08011c;
    public static final int alert_dialog_central_max_height_big_screen = 0x7f08011d;
    public static final int alert_dialog_central_max_height_normal_screen = 0x7f08011e;
    public static final int alert_dialog_first_item_padding_top_offset = 0x7f08011f;
    public static final int alert_dialog_item_padding_offset = 0x7f080120;
    public static final int alert_dialog_list_item_min_height = 0x7f080121;
    public static final int alert_dialog_list_item_padding_bottom = 0x7f080122;
    public static final int alert_dialog_list_item_padding_left = 0x7f080123;
    public static final int alert_dialog_list_item_padding_right = 0x7f080124;
    public static final int alert_dialog_list_item_padding_top = 0x7f080125;
    public static final int alert_dialog_list_last_item_padding_offset = 0x7f080126;
    public static final int alert_dialog_padding_bottom = 0x7f080127;
    public static final int alert_dialog_single_list_icon_padding_vertical = 0x7f080128;
    public static final int alert_dialog_single_list_last_item_padding_bottom = 0x7f080129;
    public static final int alert_dialog_single_list_padding_left = 0x7f08012a;
    public static final int alert_dialog_single_list_padding_right = 0x7f08012b;
    public static final int alert_dialog_single_list_padding_vertical = 0x7f08012c;
    public static final int alert_dialog_single_list_text_margin_end = 0x7f08012d;
    public static final int alert_dialog_summary_min_height = 0x7f08012e;
    public static final int alert_dialog_title_min_height = 0x7f08012f;
    public static final int android_preference_switch_loading_margin_start = 0x7f080130;
    public static final int android_preference_switch_margin_left = 0x7f080131;
    /**
     * The numbering skips 0x132 and 0x133 after android_preference_switch_margin_left at 0x131.
     */
    public static final int appcompat_dialog_background_inset = 0x7f080134;
    public static final int appoint_network_big_height = 0x7f080135;
    public static final int appoint_network_small_height = 0x7f080136;
    public static final int article_hot_icon_margin_top = 0x7f080137;
    public static final int assignment_in_right_low_priority_min_width = 0x7f080138;
    /**
     * The jump from assignment_in_right_low_priority_min_width at 0x138 to this constant at 0x15b
     * spans 35, so 34 entry numbers between them have no constant here. The next jump, from 0x15c
     * to bar_height at 0x16e, skips 17 more.
     */
    public static final int atlas_enter_view_new_height = 0x7f08015b;
    public static final int atlas_enter_view_new_paddingVertical = 0x7f08015c;
    public static final int bar_height = 0x7f08016e;
    public static final int bar_radius = 0x7f08016f;
    public static final int bar_width = 0x7f080170;
    /**
     * From bar_width at 0x170 to this constant at 0x179, the numbering skips eight entries, 0x171
     * through 0x178.
     */
    public static final int bottom_choice_dialog_message_margin_end = 0x7f080179;
    public static final int bottom_choice_dialog_message_margin_start = 0x7f08017a;
    public static final int bottom_control_rl_marginBt_12 = 0x7f08017e;
    public static final int bottom_dialog_scroll_fading_edge_length = 0x7f08017f;
    public static final int bottom_dialog_scroll_padding_bottom = 0x7f080180;
    public static final int bottom_dialog_scroll_padding_top = 0x7f080181;
    public static final int bottom_dialog_scroll_padding_top_withtitle = 0x7f080182;
    /**
     * After bottom_dialog_scroll_padding_top_withtitle at 0x182, the numbering skips five entries
     * to reach 0x188 here. From here it runs without a gap to checkbox_ripple_bg_radius at 0x193,
     * then skips 0x194.
     */
    public static final int button_fill_alpha = 0x7f080188;
    public static final int ca_small_video_focus_card_end_margin = 0x7f080189;
    public static final int cardview_compat_inset_shadow = 0x7f08018a;
    public static final int cardview_default_elevation = 0x7f08018b;
    public static final int cardview_default_radius = 0x7f08018c;
    public static final int center_dialog_scroll_fading_edge_length = 0x7f08018d;
    public static final int center_dialog_scroll_margin_bottom = 0x7f08018e;
    public static final int center_dialog_scroll_padding_bottom_withouttitle = 0x7f08018f;
    public static final int center_dialog_scroll_padding_bottom_withtitle = 0x7f080190;
    public static final int center_dialog_scroll_padding_top = 0x7f080191;
    public static final int center_empty_view_scroll_fading_edge_length = 0x7f080192;
    public static final int checkbox_ripple_bg_radius = 0x7f080193;
    public static final int child_mode_view_end = 0x7f080195;
    public static final int child_mode_view_left = 0x7f080196;
    public static final int child_mode_view_width = 0x7f080197;
    public static final int circle_padding = 0x7f080199;
    public static final int circularView_circular_radius = 0x7f08019a;
    public static final int click_gesture_guidance_height = 0x7f08019b;
    public static final int click_gesture_guidance_width = 0x7f08019c;
    public static final int clock_face_margin_start = 0x7f08019f;
    public static final int collection_card_init_height = 0x7f0801a2;
    public static final int collection_card_init_width = 0x7f0801a3;
    public static final int comment_icon_szie_20 = 0x7f0801a5;
    public static final int comment_like_textsize_12 = 0x7f0801a6;
    public static final int comment_like_textsize_14 = 0x7f0801a7;
    public static final int comment_margin_start_4 = 0x7f0801a8;
    public static final int common_margin = 0x7f0801aa;
    public static final int compat_button_inset_horizontal_material = 0x7f0801ab;
    public static final int compat_button_inset_vertical_material = 0x7f0801ac;
    public static final int compat_button_padding_horizontal_material = 0x7f0801ad;
    public static final int compat_button_padding_vertical_material = 0x7f0801ae;
    public static final int compat_control_corner_material = 0x7f0801af;
    public static final int compat_notification_large_icon_max_height = 0x7f0801b0;
    public static final int compat_notification_large_icon_max_width = 0x7f0801b1;
    public static final int core_toolbar_min_height = 0x7f0801b3;
    public static final int core_toolbar_normal_menu_padding_left = 0x7f0801b4;
    public static final int core_toolbar_normal_menu_padding_right = 0x7f0801b5;
    /**
     * At the fifth character, 'T' (0x54) sorts before '_' (0x5F). This camel-case name therefore
     * comes ahead of the coui_ names and takes 0x1b6, one below coui_action_bar_menu_max_width at
     * 0x1b7.
     */
    public static final int couiToolTipsCancelButtonInsects = 0x7f0801b6;
    public static final int coui_action_bar_menu_max_width = 0x7f0801b7;
    public static final int coui_action_bar_navigation_padding_end_material = 0x7f0801b8;
    public static final int coui_action_bar_navigation_padding_start_material = 0x7f0801b9;
    public static final int coui_action_bar_text_menu_item_max_width = 0x7f0801ba;
    public static final int coui_action_bar_title_max_width = 0x7f0801bb;
    public static final int coui_action_menu_item_min_width = 0x7f0801bc;
    public static final int coui_action_menu_item_view_margin_end = 0x7f0801bd;
    public static final int coui_action_menu_text_extra_padding = 0x7f0801be;
    public static final int coui_actionbar_menuitemview_item_spacing = 0x7f0801bf;
    public static final int coui_actionbar_menuview_padding = 0x7f0801c0;
    public static final int coui_alert_dialog_bg_padding_left = 0x7f0801c1;
    public static final int coui_alert_dialog_bg_radius = 0x7f0801c2;
    /**
     * From couiToolTipsCancelButtonInsects at 0x1b6 through the last constant at 0x1ea, the IDs
     * run with no gap. 0x1ea minus 0x1b6 is 52, giving 53 IDs for the 53 constants declared in
     * that span.
     */
    public static final int coui_alert_dialog_builder_content_max_height = 0x7f0801c3;
    public static final int coui_alert_dialog_builder_content_max_height_tiny_screen = 0x7f0801c4;
    public static final int coui_alert_dialog_builder_content_max_height_with_adapter = 0x7f0801c5;
    public static final int coui_alert_dialog_builder_content_min_height = 0x7f0801c6;
    public static final int coui_alert_dialog_builder_customstyle_padding_top_withouttitle = 0x7f0801c7;
    public static final int coui_alert_dialog_builder_message_min_height = 0x7f0801c8;
    public static final int coui_alert_dialog_builder_message_text_size = 0x7f0801c9;
    public static final int coui_alert_dialog_builder_parent_panel_min_height_normal = 0x7f0801ca;
    public static final int coui_alert_dialog_builder_parent_panel_min_height_reset_padding = 0x7f0801cb;
    public static final int coui_alert_dialog_builder_title_scroll_max_height = 0x7f0801cc;
    public static final int coui_alert_dialog_builder_title_scroll_max_height_normal = 0x7f0801cd;
    public static final int coui_alert_dialog_builder_title_scroll_min_height = 0x7f0801ce;
    public static final int coui_alert_dialog_builder_title_scroll_min_height_no_message = 0x7f0801cf;
    public static final int coui_alert_dialog_builder_title_scroll_min_height_no_message_recommend = 0x7f0801d0;
    public static final int coui_alert_dialog_builder_with_button_min_height = 0x7f0801d1;
    public static final int coui_alert_dialog_builder_with_button_min_height_hor = 0x7f0801d2;
    public static final int coui_alert_dialog_button_height = 0x7f0801d3;
    public static final int coui_alert_dialog_button_horizontal_padding = 0x7f0801d4;
    public static final int coui_alert_dialog_button_horizontal_padding_with_recommend = 0x7f0801d5;
    public static final int coui_alert_dialog_button_padding = 0x7f0801d6;
    public static final int coui_alert_dialog_button_padding_bottom = 0x7f0801d7;
    public static final int coui_alert_dialog_button_padding_top = 0x7f0801d8;
    public static final int coui_alert_dialog_button_vertical_padding = 0x7f0801d9;
    public static final int coui_alert_dialog_button_vertical_padding_with_recommend = 0x7f0801da;
    public static final int coui_alert_dialog_checkbox_margin_left = 0x7f0801db;
    public static final int coui_alert_dialog_content_panel_padding_top = 0x7f0801dc;
    public static final int coui_alert_dialog_customer_layout_imageview_margin_bottom = 0x7f0801dd;
    public static final int coui_alert_dialog_customer_layout_imageview_margin_end = 0x7f0801de;
    public static final int coui_alert_dialog_customer_layout_imageview_margin_start = 0x7f0801df;
    public static final int coui_alert_dialog_customer_layout_imageview_margin_top = 0x7f0801e0;
    public static final int coui_alert_dialog_customer_layout_padding_bottom = 0x7f0801e1;
    public static final int coui_alert_dialog_customer_layout_padding_top = 0x7f0801e2;
    public static final int coui_alert_dialog_customer_layout_textview1_margin_bottom = 0x7f0801e3;
    public static final int coui_alert_dialog_customer_layout_textview1_margin_top = 0x7f0801e4;
    public static final int coui_alert_dialog_divider_margin_top = 0x7f0801e5;
    public static final int coui_alert_dialog_editext_padding_bottom = 0x7f0801e6;
    public static final int coui_alert_dialog_horizontal_button_divider_vertical_margin = 0x7f0801e7;
    public static final int coui_alert_dialog_layout_anchor_view_padding_top = 0x7f0801e8;
    public static final int coui_alert_dialog_message_padding_left = 0x7f0801e9;
    /**
     * This constant holds 0x7f0801ea, the highest value declared in this class, and it is also
     * last in the listing. Across the class, the value drops from one declaration to the next in
     * only two places: at account_center_2_5dp and at account_center_3_5dp.
     */
    public static final int coui_alert_dialog_neg_vertical_button_padding_vertical_bottom = 0x7f0801ea;
}
