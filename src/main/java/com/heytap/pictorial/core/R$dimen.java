/*
 * Maps names to fixed int values in one flat table of public constants, with no methods, no
 * mutable state and no required order of calls. Each field is a compile-time constant, so any
 * class that reads one gets the number copied into its own bytecode when it is compiled, and a
 * changed value here reaches such callers only after they are recompiled. Every value in the table
 * is distinct, and all lie between 2131230723 and 2131231203. The values mostly rise in step with
 * the character-code order of the names, but there are gaps and two entries that break the order.
 * Callers should treat each value as an opaque key and compare values only for equality.
 */
package com.heytap.pictorial.core;

/**
 * The class is declared final, so it cannot be subclassed. It declares no constructor, so Java
 * supplies an implicit public no-argument constructor, but an instance holds no fields of its own
 * and everything is reached through the static names. The '$' is a legal identifier character, so
 * R$dimen is an ordinary top-level name here, and referencing code must spell it with the '$'.
 */
public final class R$dimen {
  /**
   * Names are sorted by character code, so upper-case names such as these come before every
   * lower-case one. The first three values are consecutive: 2131230723, 2131230724 and 2131230725.
   */
  public final static int DP_26 = 2131230723;
  public final static int DP_296 = 2131230724;
  public final static int DP_8 = 2131230725;
  /**
   * DP_8 is 2131230725 and M1 is 2131230727, so DP_8 + 1 = 2131230726 matches no field in this
   * class. Never derive one constant from another by arithmetic. Names are compared character by
   * character, so "M10" sorts before "M2" because '1' < '2'. The values follow that order (M1 =
   * 2131230727, M10 = 2131230728, M15 = 2131230733, M2 = 2131230734), so M2 − M1 is 7, not 1.
   */
  public final static int M1 = 2131230727;
  public final static int M10 = 2131230728;
  public final static int M11 = 2131230729;
  public final static int M12 = 2131230730;
  public final static int M13 = 2131230731;
  public final static int M14 = 2131230732;
  public final static int M15 = 2131230733;
  public final static int M2 = 2131230734;
  public final static int M3 = 2131230735;
  public final static int M4 = 2131230736;
  public final static int M5 = 2131230737;
  public final static int M6 = 2131230738;
  public final static int M7 = 2131230739;
  public final static int M8 = 2131230740;
  public final static int M9 = 2131230741;
  /**
   * The NXTD entries come before the NXTF entries because 'D' < 'F'. This run continues without
   * gaps from M9 (2131230741) up to NXTF13 (2131230757).
   */
  public final static int NXTD01 = 2131230742;
  public final static int NXTD03 = 2131230743;
  public final static int NXTD05 = 2131230744;
  public final static int NXTD06 = 2131230745;
  public final static int NXTD07 = 2131230746;
  public final static int NXTD08 = 2131230747;
  public final static int NXTD09 = 2131230748;
  public final static int NXTD10 = 2131230749;
  public final static int NXTD11 = 2131230750;
  public final static int NXTD13 = 2131230751;
  public final static int NXTD19 = 2131230752;
  public final static int NXTF02 = 2131230753;
  public final static int NXTF03 = 2131230754;
  public final static int NXTF07 = 2131230755;
  public final static int NXTF09 = 2131230756;
  public final static int NXTF13 = 2131230757;
  /**
   * "NXT" sorts before "NXt" because 'T' (84) < 't' (116), so these names follow the NXTF entries.
   * Their values jump from 2131230757 to 2131230760 and then run without gaps to 2131230766.
   */
  public final static int NXtool_tips_content_text_size = 2131230760;
  public final static int NXtool_tips_detail_floating_common_margin = 2131230761;
  public final static int NXtool_tips_icon_margin_start = 2131230762;
  public final static int NXtool_tips_max_width = 2131230763;
  public final static int NXtool_tips_view_margin_end = 2131230764;
  public final static int NXtool_tips_view_margin_start = 2131230765;
  public final static int NXtool_tips_view_margin_top = 2131230766;
  /**
   * The digits inside these names do not match the value offsets: TD02 is 2131230767 and TD04 is
   * 2131230768. Look the names up; do not compute them from their suffixes. The TD run ends at
   * 2131230791, and the TF run then continues without gaps from 2131230792 to 2131230820.
   */
  public final static int TD02 = 2131230767;
  public final static int TD04 = 2131230768;
  public final static int TD07 = 2131230769;
  public final static int TD09 = 2131230770;
  public final static int TD12 = 2131230771;
  public final static int TD14 = 2131230772;
  public final static int TD15 = 2131230773;
  public final static int TD16 = 2131230774;
  public final static int TD17 = 2131230775;
  public final static int TD18 = 2131230776;
  public final static int TD20 = 2131230777;
  public final static int TD21 = 2131230778;
  public final static int TD22 = 2131230779;
  public final static int TD23 = 2131230780;
  public final static int TD24 = 2131230781;
  public final static int TD25 = 2131230782;
  public final static int TD26 = 2131230783;
  public final static int TD27 = 2131230784;
  public final static int TD28 = 2131230785;
  public final static int TD29 = 2131230786;
  public final static int TD30 = 2131230787;
  public final static int TD31 = 2131230788;
  public final static int TD32 = 2131230789;
  public final static int TD33 = 2131230790;
  public final static int TD34 = 2131230791;
  public final static int TF01 = 2131230792;
  public final static int TF04 = 2131230793;
  public final static int TF05 = 2131230794;
  public final static int TF06 = 2131230795;
  public final static int TF08 = 2131230796;
  public final static int TF10 = 2131230797;
  public final static int TF11 = 2131230798;
  public final static int TF12 = 2131230799;
  public final static int TF14 = 2131230800;
  public final static int TF15 = 2131230801;
  public final static int TF16 = 2131230802;
  public final static int TF17 = 2131230803;
  public final static int TF18 = 2131230804;
  public final static int TF19 = 2131230805;
  public final static int TF20 = 2131230806;
  public final static int TF21 = 2131230807;
  public final static int TF22 = 2131230808;
  public final static int TF23 = 2131230809;
  public final static int TF24 = 2131230810;
  public final static int TF25 = 2131230811;
  public final static int TF26 = 2131230812;
  public final static int TF27 = 2131230813;
  public final static int TF28 = 2131230814;
  public final static int TF29 = 2131230815;
  public final static int TF30 = 2131230816;
  public final static int TF31 = 2131230817;
  public final static int TF32 = 2131230818;
  public final static int TF33 = 2131230819;
  public final static int TF34 = 2131230820;
  /**
   * '_' has character code 95, which lies between the upper-case letters (65–90) and the
   * lower-case letters (97–122). That places this name after TF34 and before every lower-case
   * name, and its value 2131230821 continues the run.
   */
  public final static int _17_1_dp = 2131230821;
  /**
   * These 81 entries take the 81 consecutive values 2131230822 through 2131230902. Because every
   * value in the class is distinct, any of them can serve as a case label in a switch alongside
   * the others without a duplicate-label compile error.
   */
  public final static int abc_action_bar_content_inset_material = 2131230822;
  public final static int abc_action_bar_content_inset_with_nav = 2131230823;
  public final static int abc_action_bar_default_height_material = 2131230824;
  public final static int abc_action_bar_default_padding_end_material = 2131230825;
  public final static int abc_action_bar_default_padding_start_material = 2131230826;
  public final static int abc_action_bar_elevation_material = 2131230827;
  public final static int abc_action_bar_icon_vertical_padding_material = 2131230828;
  public final static int abc_action_bar_overflow_padding_end_material = 2131230829;
  public final static int abc_action_bar_overflow_padding_start_material = 2131230830;
  public final static int abc_action_bar_stacked_max_height = 2131230831;
  public final static int abc_action_bar_stacked_tab_max_width = 2131230832;
  public final static int abc_action_bar_subtitle_bottom_margin_material = 2131230833;
  public final static int abc_action_bar_subtitle_top_margin_material = 2131230834;
  public final static int abc_action_button_min_height_material = 2131230835;
  public final static int abc_action_button_min_width_material = 2131230836;
  public final static int abc_action_button_min_width_overflow_material = 2131230837;
  public final static int abc_alert_dialog_button_bar_height = 2131230838;
  public final static int abc_alert_dialog_button_dimen = 2131230839;
  public final static int abc_button_inset_horizontal_material = 2131230840;
  public final static int abc_button_inset_vertical_material = 2131230841;
  public final static int abc_button_padding_horizontal_material = 2131230842;
  public final static int abc_button_padding_vertical_material = 2131230843;
  public final static int abc_cascading_menus_min_smallest_width = 2131230844;
  public final static int abc_config_prefDialogWidth = 2131230845;
  public final static int abc_control_corner_material = 2131230846;
  public final static int abc_control_inset_material = 2131230847;
  public final static int abc_control_padding_material = 2131230848;
  public final static int abc_dialog_corner_radius_material = 2131230849;
  public final static int abc_dialog_fixed_height_major = 2131230850;
  public final static int abc_dialog_fixed_height_minor = 2131230851;
  public final static int abc_dialog_fixed_width_major = 2131230852;
  public final static int abc_dialog_fixed_width_minor = 2131230853;
  public final static int abc_dialog_list_padding_bottom_no_buttons = 2131230854;
  public final static int abc_dialog_list_padding_top_no_title = 2131230855;
  public final static int abc_dialog_min_width_major = 2131230856;
  public final static int abc_dialog_min_width_minor = 2131230857;
  public final static int abc_dialog_padding_material = 2131230858;
  public final static int abc_dialog_padding_top_material = 2131230859;
  public final static int abc_dialog_title_divider_material = 2131230860;
  public final static int abc_disabled_alpha_material_dark = 2131230861;
  public final static int abc_disabled_alpha_material_light = 2131230862;
  public final static int abc_dropdownitem_icon_width = 2131230863;
  public final static int abc_dropdownitem_text_padding_left = 2131230864;
  public final static int abc_dropdownitem_text_padding_right = 2131230865;
  public final static int abc_edit_text_inset_bottom_material = 2131230866;
  public final static int abc_edit_text_inset_horizontal_material = 2131230867;
  public final static int abc_edit_text_inset_top_material = 2131230868;
  public final static int abc_floating_window_z = 2131230869;
  public final static int abc_list_item_height_large_material = 2131230870;
  public final static int abc_list_item_height_material = 2131230871;
  public final static int abc_list_item_height_small_material = 2131230872;
  public final static int abc_list_item_padding_horizontal_material = 2131230873;
  public final static int abc_panel_menu_list_width = 2131230874;
  public final static int abc_progress_bar_height_material = 2131230875;
  public final static int abc_search_view_preferred_height = 2131230876;
  public final static int abc_search_view_preferred_width = 2131230877;
  public final static int abc_seekbar_track_background_height_material = 2131230878;
  public final static int abc_seekbar_track_progress_height_material = 2131230879;
  public final static int abc_select_dialog_padding_start_material = 2131230880;
  public final static int abc_star_big = 2131230881;
  public final static int abc_star_medium = 2131230882;
  public final static int abc_star_small = 2131230883;
  public final static int abc_switch_padding = 2131230884;
  public final static int abc_text_size_body_1_material = 2131230885;
  public final static int abc_text_size_body_2_material = 2131230886;
  public final static int abc_text_size_button_material = 2131230887;
  public final static int abc_text_size_caption_material = 2131230888;
  public final static int abc_text_size_display_1_material = 2131230889;
  public final static int abc_text_size_display_2_material = 2131230890;
  public final static int abc_text_size_display_3_material = 2131230891;
  public final static int abc_text_size_display_4_material = 2131230892;
  public final static int abc_text_size_headline_material = 2131230893;
  public final static int abc_text_size_large_material = 2131230894;
  public final static int abc_text_size_medium_material = 2131230895;
  public final static int abc_text_size_menu_header_material = 2131230896;
  public final static int abc_text_size_menu_material = 2131230897;
  public final static int abc_text_size_small_material = 2131230898;
  public final static int abc_text_size_subhead_material = 2131230899;
  public final static int abc_text_size_subtitle_material_toolbar = 2131230900;
  public final static int abc_text_size_title_material = 2131230901;
  public final static int abc_text_size_title_material_toolbar = 2131230902;
  /**
   * This run starts at 2131230904, leaving 2131230903 unused. Digits sort before letters, so
   * account_center_100dp precedes account_center_10dp because '0' < 'd', and the order of these
   * names differs from the numeric order of their digits.
   */
  public final static int account_center_0_67dp = 2131230904;
  public final static int account_center_0dp = 2131230905;
  public final static int account_center_100dp = 2131230906;
  public final static int account_center_10dp = 2131230907;
  public final static int account_center_11dp = 2131230908;
  public final static int account_center_12dp = 2131230909;
  public final static int account_center_12sp = 2131230910;
  public final static int account_center_130dp = 2131230911;
  public final static int account_center_13dp = 2131230912;
  public final static int account_center_13sp = 2131230913;
  public final static int account_center_14dp = 2131230914;
  public final static int account_center_14sp = 2131230915;
  public final static int account_center_15dp = 2131230916;
  public final static int account_center_16dp = 2131230917;
  public final static int account_center_16sp = 2131230918;
  public final static int account_center_17dp = 2131230919;
  public final static int account_center_18dp = 2131230920;
  public final static int account_center_1dp = 2131230921;
  public final static int account_center_20dp = 2131230923;
  public final static int account_center_20sp = 2131230924;
  public final static int account_center_22dp = 2131230925;
  public final static int account_center_24dp = 2131230926;
  public final static int account_center_25dp = 2131230927;
  public final static int account_center_28_3dp = 2131230928;
  public final static int account_center_28dp = 2131230929;
  /**
   * This entry breaks the rising order. Its value, 2131230922, lies between account_center_1dp
   * (2131230921) and account_center_20dp (2131230923), yet it is listed after account_center_28dp
   * (2131230929). Source order is therefore not value order, and a binary search over the values
   * taken in field order would miss entries.
   */
  public final static int account_center_2_5dp = 2131230922;
  public final static int account_center_2dp = 2131230930;
  public final static int account_center_32dp = 2131230932;
  public final static int account_center_34dp = 2131230933;
  public final static int account_center_36dp = 2131230934;
  public final static int account_center_38dp = 2131230935;
  /**
   * Like account_center_2_5dp, this entry is out of step. Its value, 2131230931, sits between
   * account_center_2dp (2131230930) and account_center_32dp (2131230932), although it is listed
   * after account_center_38dp (2131230935).
   */
  public final static int account_center_3_5dp = 2131230931;
  public final static int account_center_40dp = 2131230936;
  public final static int account_center_42dp = 2131230937;
  public final static int account_center_44dp = 2131230938;
  public final static int account_center_46dp = 2131230939;
  public final static int account_center_48dp = 2131230940;
  public final static int account_center_4dp = 2131230941;
  public final static int account_center_50dp = 2131230942;
  public final static int account_center_52dp = 2131230943;
  public final static int account_center_53dp = 2131230944;
  public final static int account_center_56dp = 2131230945;
  public final static int account_center_5dp = 2131230946;
  public final static int account_center_62dp = 2131230947;
  public final static int account_center_6dp = 2131230948;
  public final static int account_center_70dp = 2131230949;
  public final static int account_center_76dp = 2131230950;
  public final static int account_center_7dp = 2131230951;
  public final static int account_center_80dp = 2131230952;
  public final static int account_center_8dp = 2131230953;
  public final static int account_center_9dp = 2131230954;
  /**
   * 'm' sorts after every digit, so this name closes the account_center group with 2131230955, one
   * above account_center_9dp.
   */
  public final static int account_center_min_36_text_size = 2131230955;
  /**
   * Values here skip 2131230959, then 2131230961 to 2131230963, and then 2131230969 to 2131230970.
   * Neighbouring names can therefore differ by more than one even within a shared prefix.
   */
  public final static int action_bar_back_margin_start = 2131230956;
  public final static int action_bar_back_padding = 2131230957;
  public final static int action_bar_divider_margin_start = 2131230958;
  public final static int action_bar_icon_margin_end = 2131230960;
  public final static int action_bar_iv_close_margin_bottom = 2131230964;
  public final static int action_bar_iv_close_margin_start = 2131230965;
  public final static int action_bar_my_page_padding = 2131230966;
  public final static int action_bar_tv_title_margin_bottom = 2131230967;
  public final static int action_bar_tv_title_margin_start = 2131230968;
  public final static int action_margin_top = 2131230971;
  /**
   * The step from action_margin_top (2131230971) to this entry (2131231002) is 31, the widest jump
   * between adjacent fields in the class. The alert_dialog run then continues without gaps to
   * 2131231023.
   */
  public final static int alert_dialog_bottom_corner_radius = 2131231002;
  public final static int alert_dialog_center_corner_radius = 2131231003;
  public final static int alert_dialog_central_max_height = 2131231004;
  public final static int alert_dialog_central_max_height_big_screen = 2131231005;
  public final static int alert_dialog_central_max_height_normal_screen = 2131231006;
  public final static int alert_dialog_first_item_padding_top_offset = 2131231007;
  public final static int alert_dialog_item_padding_offset = 2131231008;
  public final static int alert_dialog_list_item_min_height = 2131231009;
  public final static int alert_dialog_list_item_padding_bottom = 2131231010;
  public final static int alert_dialog_list_item_padding_left = 2131231011;
  public final static int alert_dialog_list_item_padding_right = 2131231012;
  public final static int alert_dialog_list_item_padding_top = 2131231013;
  public final static int alert_dialog_list_last_item_padding_offset = 2131231014;
  public final static int alert_dialog_padding_bottom = 2131231015;
  public final static int alert_dialog_single_list_icon_padding_vertical = 2131231016;
  public final static int alert_dialog_single_list_last_item_padding_bottom = 2131231017;
  public final static int alert_dialog_single_list_padding_left = 2131231018;
  public final static int alert_dialog_single_list_padding_right = 2131231019;
  public final static int alert_dialog_single_list_padding_vertical = 2131231020;
  public final static int alert_dialog_single_list_text_margin_end = 2131231021;
  public final static int alert_dialog_summary_min_height = 2131231022;
  public final static int alert_dialog_title_min_height = 2131231023;
  /**
   * These two continue from 2131231023 to 2131231024 and 2131231025. The next field,
   * appcompat_dialog_background_inset, jumps to 2131231028.
   */
  public final static int android_preference_switch_loading_margin_start = 2131231024;
  public final static int android_preference_switch_margin_left = 2131231025;
  public final static int appcompat_dialog_background_inset = 2131231028;
  public final static int appoint_network_big_height = 2131231029;
  public final static int appoint_network_small_height = 2131231030;
  public final static int article_hot_icon_margin_top = 2131231031;
  public final static int assignment_in_right_low_priority_min_width = 2131231032;
  /**
   * This entry jumps 35, from 2131231032 to 2131231067. A name's position in the list says nothing
   * reliable about how far its value lies from its neighbour's.
   */
  public final static int atlas_enter_view_new_height = 2131231067;
  public final static int atlas_enter_view_new_paddingVertical = 2131231068;
  public final static int bar_height = 2131231086;
  public final static int bar_radius = 2131231087;
  public final static int bar_width = 2131231088;
  public final static int bottom_choice_dialog_message_margin_end = 2131231097;
  public final static int bottom_choice_dialog_message_margin_start = 2131231098;
  public final static int bottom_control_rl_marginBt_12 = 2131231102;
  public final static int bottom_dialog_scroll_fading_edge_length = 2131231103;
  public final static int bottom_dialog_scroll_padding_bottom = 2131231104;
  public final static int bottom_dialog_scroll_padding_top = 2131231105;
  public final static int bottom_dialog_scroll_padding_top_withtitle = 2131231106;
  /**
   * The value 2131231112 follows bottom_dialog_scroll_padding_top_withtitle (2131231106) after a
   * gap of six. The run from here through checkbox_ripple_bg_radius then has no gaps, ending at
   * 2131231123.
   */
  public final static int button_fill_alpha = 2131231112;
  public final static int ca_small_video_focus_card_end_margin = 2131231113;
  public final static int cardview_compat_inset_shadow = 2131231114;
  public final static int cardview_default_elevation = 2131231115;
  public final static int cardview_default_radius = 2131231116;
  public final static int center_dialog_scroll_fading_edge_length = 2131231117;
  public final static int center_dialog_scroll_margin_bottom = 2131231118;
  public final static int center_dialog_scroll_padding_bottom_withouttitle = 2131231119;
  public final static int center_dialog_scroll_padding_bottom_withtitle = 2131231120;
  public final static int center_dialog_scroll_padding_top = 2131231121;
  public final static int center_empty_view_scroll_fading_edge_length = 2131231122;
  public final static int checkbox_ripple_bg_radius = 2131231123;
  public final static int child_mode_view_end = 2131231125;
  public final static int child_mode_view_left = 2131231126;
  public final static int child_mode_view_width = 2131231127;
  public final static int circle_padding = 2131231129;
  public final static int circularView_circular_radius = 2131231130;
  public final static int click_gesture_guidance_height = 2131231131;
  public final static int click_gesture_guidance_width = 2131231132;
  public final static int clock_face_margin_start = 2131231135;
  public final static int collection_card_init_height = 2131231138;
  public final static int collection_card_init_width = 2131231139;
  public final static int comment_icon_szie_20 = 2131231141;
  public final static int comment_like_textsize_12 = 2131231142;
  public final static int comment_like_textsize_14 = 2131231143;
  public final static int comment_margin_start_4 = 2131231144;
  public final static int common_margin = 2131231146;
  /**
   * The compat entries take 2131231147 through 2131231153. The core_toolbar entries take
   * 2131231155 through 2131231157, which leaves 2131231154 unused between the two groups.
   */
  public final static int compat_button_inset_horizontal_material = 2131231147;
  public final static int compat_button_inset_vertical_material = 2131231148;
  public final static int compat_button_padding_horizontal_material = 2131231149;
  public final static int compat_button_padding_vertical_material = 2131231150;
  public final static int compat_control_corner_material = 2131231151;
  public final static int compat_notification_large_icon_max_height = 2131231152;
  public final static int compat_notification_large_icon_max_width = 2131231153;
  public final static int core_toolbar_min_height = 2131231155;
  public final static int core_toolbar_normal_menu_padding_left = 2131231156;
  public final static int core_toolbar_normal_menu_padding_right = 2131231157;
  /**
   * 'T' (84) sorts before '_' (95), so this camel-case name comes before every coui_ name. It
   * takes 2131231158, directly after core_toolbar_normal_menu_padding_right.
   */
  public final static int couiToolTipsCancelButtonInsects = 2131231158;
  /**
   * From this point to the end of the class the values rise by exactly one per field, from
   * 2131231159 to 2131231203, with no gaps and no out-of-order entries.
   */
  public final static int coui_action_bar_menu_max_width = 2131231159;
  public final static int coui_action_bar_navigation_padding_end_material = 2131231160;
  public final static int coui_action_bar_navigation_padding_start_material = 2131231161;
  public final static int coui_action_bar_text_menu_item_max_width = 2131231162;
  public final static int coui_action_bar_title_max_width = 2131231163;
  public final static int coui_action_menu_item_min_width = 2131231164;
  public final static int coui_action_menu_item_view_margin_end = 2131231165;
  public final static int coui_action_menu_text_extra_padding = 2131231166;
  public final static int coui_actionbar_menuitemview_item_spacing = 2131231167;
  public final static int coui_actionbar_menuview_padding = 2131231168;
  public final static int coui_alert_dialog_bg_padding_left = 2131231169;
  public final static int coui_alert_dialog_bg_radius = 2131231170;
  public final static int coui_alert_dialog_builder_content_max_height = 2131231171;
  public final static int coui_alert_dialog_builder_content_max_height_tiny_screen = 2131231172;
  public final static int coui_alert_dialog_builder_content_max_height_with_adapter = 2131231173;
  public final static int coui_alert_dialog_builder_content_min_height = 2131231174;
  public final static int coui_alert_dialog_builder_customstyle_padding_top_withouttitle = 2131231175;
  public final static int coui_alert_dialog_builder_message_min_height = 2131231176;
  public final static int coui_alert_dialog_builder_message_text_size = 2131231177;
  public final static int coui_alert_dialog_builder_parent_panel_min_height_normal = 2131231178;
  public final static int coui_alert_dialog_builder_parent_panel_min_height_reset_padding = 2131231179;
  public final static int coui_alert_dialog_builder_title_scroll_max_height = 2131231180;
  public final static int coui_alert_dialog_builder_title_scroll_max_height_normal = 2131231181;
  public final static int coui_alert_dialog_builder_title_scroll_min_height = 2131231182;
  public final static int coui_alert_dialog_builder_title_scroll_min_height_no_message = 2131231183;
  public final static int coui_alert_dialog_builder_title_scroll_min_height_no_message_recommend = 2131231184;
  public final static int coui_alert_dialog_builder_with_button_min_height = 2131231185;
  public final static int coui_alert_dialog_builder_with_button_min_height_hor = 2131231186;
  public final static int coui_alert_dialog_button_height = 2131231187;
  public final static int coui_alert_dialog_button_horizontal_padding = 2131231188;
  public final static int coui_alert_dialog_button_horizontal_padding_with_recommend = 2131231189;
  public final static int coui_alert_dialog_button_padding = 2131231190;
  public final static int coui_alert_dialog_button_padding_bottom = 2131231191;
  public final static int coui_alert_dialog_button_padding_top = 2131231192;
  public final static int coui_alert_dialog_button_vertical_padding = 2131231193;
  public final static int coui_alert_dialog_button_vertical_padding_with_recommend = 2131231194;
  public final static int coui_alert_dialog_checkbox_margin_left = 2131231195;
  public final static int coui_alert_dialog_content_panel_padding_top = 2131231196;
  public final static int coui_alert_dialog_customer_layout_imageview_margin_bottom = 2131231197;
  public final static int coui_alert_dialog_customer_layout_imageview_margin_end = 2131231198;
  public final static int coui_alert_dialog_customer_layout_imageview_margin_start = 2131231199;
  public final static int coui_alert_dialog_customer_layout_imageview_margin_top = 2131231200;
  public final static int coui_alert_dialog_customer_layout_padding_bottom = 2131231201;
  public final static int coui_alert_dialog_customer_layout_padding_top = 2131231202;
  /**
   * This is the last field and holds the largest value, 2131231203. That is 480 above the
   * smallest, DP_26 (2131230723), and every value is a positive int well below Integer.MAX_VALUE
   * (2147483647). A new field needs a value not already used here. Otherwise two names could not
   * be told apart by equality, and a switch listing both would fail to compile.
   */
  public final static int coui_alert_dialog_customer_layout_textview1_margin_bottom = 2131231203;
}
