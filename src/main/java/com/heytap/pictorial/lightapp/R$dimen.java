/*
 * Maps dimension resource names to the int identifiers that Android resource lookups take, so
 * layout and drawing code can name a size, margin, padding, radius or text size instead of
 * carrying a raw number. The numbers are identifiers, not sizes: the actual measurement comes from
 * resolving an identifier through the app's resources at run time. Each initialized entry is a
 * public static final int with a constant initializer, so it is a compile-time constant that
 * callers copy into their own compiled code. Changing a value here reaches only classes compiled
 * again against it. Within each run of related names, the identifiers rise with the sorted order
 * of the names, not with the order in which the fields are declared.
 */
package com.heytap.pictorial.lightapp;

/**
 * Has only static fields and no behaviour, so it works purely as a namespace of constants and
 * holds no state that changes at run time.
 */
public final class R$dimen {
  /**
   * The names sort as text, not by number. DP_26 is 2131230723 and DP_296 is 2131230724 because
   * the third characters are both '2' and then '6' comes before '9'. DP_8 follows at 2131230725.
   */
  public static final int DP_26 = 2131230723;
  public static final int DP_296 = 2131230724;
  public static final int DP_8 = 2131230725;
  /**
   * M1 through M15 are declared in numeric order, but their identifiers follow text order. M1 is
   * 2131230727, then M10 through M15 take 2131230728 to 2131230733, and only then does M2 get
   * 2131230734.
   */
  public static final int M1 = 2131230727;
  public static final int M2 = 2131230734;
  public static final int M3 = 2131230735;
  public static final int M4 = 2131230736;
  public static final int M5 = 2131230737;
  public static final int M6 = 2131230738;
  public static final int M7 = 2131230739;
  public static final int M8 = 2131230740;
  public static final int M9 = 2131230741;
  /**
   * M10 is declared after M9 (2131230741), yet its identifier 2131230728 comes directly after M1.
   * The names compare character by character, so "M10" sorts before "M2". Code must not assume
   * that adjacent declarations have adjacent identifiers.
   */
  public static final int M10 = 2131230728;
  public static final int M11 = 2131230729;
  public static final int M12 = 2131230730;
  public static final int M13 = 2131230731;
  public static final int M14 = 2131230732;
  public static final int M15 = 2131230733;
  /**
   * The NXTD names skip numbers (01, 03, 05, 06…), but their identifiers do not. NXTD01 is
   * 2131230742 and NXTD03 is 2131230743. The suffix in a name says nothing about the identifier's
   * offset.
   */
  public static final int NXTD01 = 2131230742;
  public static final int NXTD03 = 2131230743;
  public static final int NXTD05 = 2131230744;
  public static final int NXTD06 = 2131230745;
  public static final int NXTD07 = 2131230746;
  public static final int NXTD08 = 2131230747;
  public static final int NXTD09 = 2131230748;
  public static final int NXTD10 = 2131230749;
  public static final int NXTD11 = 2131230750;
  public static final int NXTD13 = 2131230751;
  public static final int NXTD19 = 2131230752;
  /**
   * The NXTF run continues straight after NXTD19 (2131230752): NXTF02 is 2131230753 and NXTF13 is
   * 2131230757, because "NXTD" sorts before "NXTF".
   */
  public static final int NXTF02 = 2131230753;
  public static final int NXTF03 = 2131230754;
  public static final int NXTF07 = 2131230755;
  public static final int NXTF09 = 2131230756;
  public static final int NXTF13 = 2131230757;
  /**
   * The mixed-case NXtool_tips names come after every NXT entry. Uppercase 'T' sorts before
   * lowercase 't', so NXTF13 (2131230757) precedes this run. Within the run, content_text_size has
   * the lowest identifier, 2131230760, even though it is declared fifth.
   */
  public static final int NXtool_tips_max_width = 2131230763;
  public static final int NXtool_tips_view_margin_start = 2131230765;
  /**
   * margin_end (2131230764) is below margin_start (2131230765), although margin_start is declared
   * first. "end" sorts before "start", and the order of the source lines has no effect.
   */
  public static final int NXtool_tips_view_margin_end = 2131230764;
  public static final int NXtool_tips_view_margin_top = 2131230766;
  public static final int NXtool_tips_content_text_size = 2131230760;
  public static final int NXtool_tips_icon_margin_start = 2131230762;
  public static final int NXtool_tips_detail_floating_common_margin = 2131230761;
  /**
   * Both shown series have consecutive identifiers. The 25 TD entries run from 2131230767 to
   * 2131230791, and the 29 TF entries from 2131230792 to 2131230820. TF01 takes the value right
   * after TD34 because "TD" sorts before "TF".
   */
  public static final int TD02 = 2131230767;
  public static final int TD04 = 2131230768;
  public static final int TD07 = 2131230769;
  public static final int TD09 = 2131230770;
  public static final int TD12 = 2131230771;
  public static final int TD14 = 2131230772;
  public static final int TD15 = 2131230773;
  public static final int TD16 = 2131230774;
  public static final int TD17 = 2131230775;
  public static final int TD18 = 2131230776;
  public static final int TD20 = 2131230777;
  public static final int TD21 = 2131230778;
  public static final int TD22 = 2131230779;
  public static final int TD23 = 2131230780;
  public static final int TD24 = 2131230781;
  public static final int TD25 = 2131230782;
  public static final int TD26 = 2131230783;
  public static final int TD27 = 2131230784;
  public static final int TD28 = 2131230785;
  public static final int TD29 = 2131230786;
  public static final int TD30 = 2131230787;
  public static final int TD31 = 2131230788;
  public static final int TD32 = 2131230789;
  public static final int TD33 = 2131230790;
  public static final int TD34 = 2131230791;
  public static final int TF01 = 2131230792;
  public static final int TF04 = 2131230793;
  public static final int TF05 = 2131230794;
  public static final int TF06 = 2131230795;
  public static final int TF08 = 2131230796;
  public static final int TF10 = 2131230797;
  public static final int TF11 = 2131230798;
  public static final int TF12 = 2131230799;
  public static final int TF14 = 2131230800;
  public static final int TF15 = 2131230801;
  public static final int TF16 = 2131230802;
  public static final int TF17 = 2131230803;
  public static final int TF18 = 2131230804;
  public static final int TF19 = 2131230805;
  public static final int TF20 = 2131230806;
  public static final int TF21 = 2131230807;
  public static final int TF22 = 2131230808;
  public static final int TF23 = 2131230809;
  public static final int TF24 = 2131230810;
  public static final int TF25 = 2131230811;
  public static final int TF26 = 2131230812;
  public static final int TF27 = 2131230813;
  public static final int TF28 = 2131230814;
  public static final int TF29 = 2131230815;
  public static final int TF30 = 2131230816;
  public static final int TF31 = 2131230817;
  public static final int TF32 = 2131230818;
  public static final int TF33 = 2131230819;
  public static final int TF34 = 2131230820;
  /**
   * The name starts with an underscore, and its identifier 2131230821 falls between the last
   * uppercase name TF34 (2131230820) and the first lowercase name (2131230822). Where a name sits
   * in the source does not decide its number.
   */
  public static final int _17_1_dp = 2131230821;
  /**
   * The abc_action_bar fields are declared in a scrambled order, but their identifiers are
   * alphabetical. content_inset_material has the lowest, 2131230822, and
   * subtitle_top_margin_material the highest, 2131230834. overflow_padding_end, declared first
   * here, is 2131230829.
   */
  public static final int abc_action_bar_overflow_padding_end_material = 2131230829;
  public static final int abc_action_bar_overflow_padding_start_material = 2131230830;
  public static final int abc_action_bar_icon_vertical_padding_material = 2131230828;
  public static final int abc_action_bar_default_padding_start_material = 2131230826;
  public static final int abc_action_bar_default_padding_end_material = 2131230825;
  public static final int abc_action_bar_default_height_material = 2131230824;
  public static final int abc_action_bar_content_inset_with_nav = 2131230823;
  public static final int abc_action_bar_content_inset_material = 2131230822;
  public static final int abc_action_bar_stacked_tab_max_width = 2131230832;
  public static final int abc_action_bar_stacked_max_height = 2131230831;
  public static final int abc_action_bar_elevation_material = 2131230827;
  public static final int abc_action_bar_subtitle_top_margin_material = 2131230834;
  public static final int abc_action_bar_subtitle_bottom_margin_material = 2131230833;
  public static final int abc_action_button_min_height_material = 2131230835;
  public static final int abc_action_button_min_width_material = 2131230836;
  /**
   * This entry is declared among the action_button fields (2131230835 to 2131230837), but its
   * identifier 2131230880 places it with the abc_s names, just before the abc_star entries at
   * 2131230881.
   */
  public static final int abc_select_dialog_padding_start_material = 2131230880;
  public static final int abc_action_button_min_width_overflow_material = 2131230837;
  /**
   * The abc_dialog fields run from corner_radius at 2131230849 to title_divider at 2131230860 in
   * name order. For example, padding_material (2131230858) comes before padding_top_material
   * (2131230859) because 'm' sorts before 't'.
   */
  public static final int abc_dialog_corner_radius_material = 2131230849;
  public static final int abc_panel_menu_list_width = 2131230874;
  public static final int abc_dialog_padding_top_material = 2131230859;
  public static final int abc_dialog_padding_material = 2131230858;
  public static final int abc_dialog_min_width_major = 2131230856;
  public static final int abc_dialog_min_width_minor = 2131230857;
  public static final int abc_dialog_list_padding_top_no_title = 2131230855;
  public static final int abc_dialog_list_padding_bottom_no_buttons = 2131230854;
  public static final int abc_dialog_fixed_width_minor = 2131230853;
  public static final int abc_dialog_fixed_width_major = 2131230852;
  public static final int abc_dialog_fixed_height_minor = 2131230851;
  public static final int abc_dialog_fixed_height_major = 2131230850;
  public static final int abc_config_prefDialogWidth = 2131230845;
  public static final int abc_dialog_title_divider_material = 2131230860;
  /**
   * Although named as alpha values, these are declared as dimension identifiers like every other
   * field here. dark (2131230861) sorts before light (2131230862).
   */
  public static final int abc_disabled_alpha_material_light = 2131230862;
  public static final int abc_disabled_alpha_material_dark = 2131230861;
  public static final int abc_button_inset_horizontal_material = 2131230840;
  public static final int abc_button_inset_vertical_material = 2131230841;
  public static final int abc_button_padding_horizontal_material = 2131230842;
  public static final int abc_button_padding_vertical_material = 2131230843;
  public static final int abc_search_view_preferred_width = 2131230877;
  public static final int abc_search_view_preferred_height = 2131230876;
  public static final int abc_seekbar_track_background_height_material = 2131230878;
  public static final int abc_seekbar_track_progress_height_material = 2131230879;
  public static final int abc_cascading_menus_min_smallest_width = 2131230844;
  public static final int abc_control_inset_material = 2131230847;
  public static final int abc_control_padding_material = 2131230848;
  public static final int abc_dropdownitem_icon_width = 2131230863;
  public static final int abc_switch_padding = 2131230884;
  public static final int abc_dropdownitem_text_padding_left = 2131230864;
  public static final int abc_dropdownitem_text_padding_right = 2131230865;
  public static final int abc_control_corner_material = 2131230846;
  /**
   * The star sizes are numbered by name, not by size. big is 2131230881, medium is 2131230882 and
   * small is 2131230883. The relative order of the identifiers must not be read as the relative
   * order of the measurements.
   */
  public static final int abc_star_small = 2131230883;
  public static final int abc_star_big = 2131230881;
  public static final int abc_star_medium = 2131230882;
  public static final int abc_text_size_large_material = 2131230894;
  public static final int abc_text_size_medium_material = 2131230895;
  public static final int abc_text_size_subhead_material = 2131230899;
  /**
   * subtitle_material_toolbar (2131230900) sits between subhead_material (2131230899) and
   * title_material (2131230901). The toolbar title variant then follows at 2131230902, because the
   * longer name sorts after its shorter prefix.
   */
  public static final int abc_text_size_title_material_toolbar = 2131230902;
  public static final int abc_text_size_subtitle_material_toolbar = 2131230900;
  public static final int abc_list_item_height_large_material = 2131230870;
  public static final int abc_list_item_height_material = 2131230871;
  public static final int abc_list_item_height_small_material = 2131230872;
  public static final int abc_list_item_padding_horizontal_material = 2131230873;
  public static final int abc_progress_bar_height_material = 2131230875;
  public static final int abc_floating_window_z = 2131230869;
  public static final int abc_edit_text_inset_horizontal_material = 2131230867;
  public static final int abc_text_size_headline_material = 2131230893;
  public static final int abc_text_size_menu_header_material = 2131230896;
  public static final int abc_alert_dialog_button_bar_height = 2131230838;
  public static final int abc_alert_dialog_button_dimen = 2131230839;
  public static final int abc_edit_text_inset_bottom_material = 2131230866;
  public static final int abc_edit_text_inset_top_material = 2131230868;
  public static final int abc_text_size_body_1_material = 2131230885;
  public static final int abc_text_size_body_2_material = 2131230886;
  public static final int abc_text_size_button_material = 2131230887;
  public static final int abc_text_size_caption_material = 2131230888;
  public static final int abc_text_size_display_1_material = 2131230889;
  public static final int abc_text_size_display_2_material = 2131230890;
  public static final int abc_text_size_display_3_material = 2131230891;
  public static final int abc_text_size_display_4_material = 2131230892;
  public static final int abc_text_size_menu_material = 2131230897;
  public static final int abc_text_size_small_material = 2131230898;
  public static final int abc_text_size_title_material = 2131230901;
  /**
   * The action_bar entries take 2131230956 to 2131230968, and action_margin_top follows at
   * 2131230971. In "action_bar" versus "action_margin", 'b' sorts before 'm'.
   */
  public static final int action_bar_iv_close_margin_start = 2131230965;
  public static final int action_bar_tv_title_margin_start = 2131230968;
  public static final int action_bar_iv_close_margin_bottom = 2131230964;
  public static final int action_bar_my_page_padding = 2131230966;
  public static final int action_bar_tv_title_margin_bottom = 2131230967;
  /**
   * In the account_center names an underscore sorts before digits, and digits sort before letters.
   * 0_67dp is 2131230904, 0dp is 2131230905, 100dp is 2131230906 and 10dp is 2131230907. Likewise
   * 18dp (2131230920) precedes 1dp (2131230921), which precedes 2_5dp (2131230922) and 20dp
   * (2131230923).
   */
  public static final int account_center_1dp = 2131230921;
  public static final int action_bar_divider_margin_start = 2131230958;
  public static final int account_center_2dp = 2131230930;
  public static final int account_center_4dp = 2131230941;
  public static final int account_center_5dp = 2131230946;
  public static final int account_center_6dp = 2131230948;
  public static final int account_center_7dp = 2131230951;
  public static final int account_center_8dp = 2131230953;
  public static final int account_center_0dp = 2131230905;
  public static final int account_center_10dp = 2131230907;
  /**
   * This field is declared among the account_center entries, but its identifier 2131231012 belongs
   * to the alert_dialog run, which goes from 2131231002 to 2131231023.
   */
  public static final int alert_dialog_list_item_padding_right = 2131231012;
  public static final int account_center_14dp = 2131230914;
  public static final int account_center_14sp = 2131230915;
  public static final int account_center_15dp = 2131230916;
  public static final int account_center_16dp = 2131230917;
  public static final int account_center_16sp = 2131230918;
  public static final int account_center_17dp = 2131230919;
  public static final int account_center_18dp = 2131230920;
  public static final int account_center_20sp = 2131230924;
  /**
   * This field is declared among the account_center entries, but its identifier 2131231142 sits
   * directly below comment_like_textsize_14 (2131231143) further down. The two are neighbours only
   * by number.
   */
  public static final int comment_like_textsize_12 = 2131231142;
  public static final int account_center_28dp = 2131230929;
  public static final int account_center_28_3dp = 2131230928;
  public static final int account_center_0_67dp = 2131230904;
  public static final int account_center_100dp = 2131230906;
  public static final int account_center_11dp = 2131230908;
  public static final int account_center_12dp = 2131230909;
  /**
   * A dp name and an sp name with the same number get adjacent identifiers, dp first. 12dp is
   * 2131230909 and 12sp is 2131230910, since 'd' sorts before 's'.
   */
  public static final int account_center_12sp = 2131230910;
  public static final int account_center_130dp = 2131230911;
  public static final int account_center_13dp = 2131230912;
  public static final int account_center_13sp = 2131230913;
  public static final int account_center_20dp = 2131230923;
  public static final int account_center_22dp = 2131230925;
  public static final int account_center_24dp = 2131230926;
  public static final int account_center_25dp = 2131230927;
  public static final int account_center_2_5dp = 2131230922;
  public static final int account_center_32dp = 2131230932;
  public static final int account_center_34dp = 2131230933;
  public static final int account_center_36dp = 2131230934;
  public static final int account_center_38dp = 2131230935;
  public static final int account_center_3_5dp = 2131230931;
  public static final int account_center_40dp = 2131230936;
  public static final int account_center_42dp = 2131230937;
  public static final int account_center_44dp = 2131230938;
  public static final int account_center_46dp = 2131230939;
  public static final int account_center_48dp = 2131230940;
  public static final int account_center_50dp = 2131230942;
  public static final int account_center_52dp = 2131230943;
  public static final int account_center_53dp = 2131230944;
  public static final int account_center_56dp = 2131230945;
  public static final int account_center_62dp = 2131230947;
  public static final int account_center_70dp = 2131230949;
  public static final int account_center_76dp = 2131230950;
  public static final int account_center_80dp = 2131230952;
  public static final int account_center_9dp = 2131230954;
  public static final int action_bar_back_margin_start = 2131230956;
  public static final int action_bar_back_padding = 2131230957;
  public static final int action_bar_icon_margin_end = 2131230960;
  /**
   * Its identifier 2131230955 follows account_center_9dp (2131230954) because the letter 'm' sorts
   * after every digit. It comes just before action_bar_back_margin_start (2131230956).
   */
  public static final int account_center_min_36_text_size = 2131230955;
  public static final int android_preference_switch_loading_margin_start = 2131231024;
  public static final int android_preference_switch_margin_left = 2131231025;
  public static final int article_hot_icon_margin_top = 2131231031;
  public static final int assignment_in_right_low_priority_min_width = 2131231032;
  public static final int action_margin_top = 2131230971;
  /**
   * The shorter name comes first, then its suffixed forms in order. central_max_height is
   * 2131231004, the big_screen variant is 2131231005 and the normal_screen variant is 2131231006.
   */
  public static final int alert_dialog_central_max_height = 2131231004;
  public static final int alert_dialog_bottom_corner_radius = 2131231002;
  public static final int alert_dialog_center_corner_radius = 2131231003;
  public static final int alert_dialog_padding_bottom = 2131231015;
  public static final int alert_dialog_first_item_padding_top_offset = 2131231007;
  public static final int alert_dialog_item_padding_offset = 2131231008;
  public static final int alert_dialog_list_last_item_padding_offset = 2131231014;
  public static final int alert_dialog_summary_min_height = 2131231022;
  public static final int alert_dialog_list_item_min_height = 2131231009;
  public static final int alert_dialog_list_item_padding_left = 2131231011;
  public static final int alert_dialog_central_max_height_normal_screen = 2131231006;
  public static final int alert_dialog_central_max_height_big_screen = 2131231005;
  public static final int alert_dialog_list_item_padding_bottom = 2131231010;
  public static final int alert_dialog_single_list_text_margin_end = 2131231021;
  public static final int alert_dialog_list_item_padding_top = 2131231013;
  public static final int alert_dialog_single_list_icon_padding_vertical = 2131231016;
  public static final int alert_dialog_single_list_last_item_padding_bottom = 2131231017;
  public static final int alert_dialog_single_list_padding_left = 2131231018;
  public static final int alert_dialog_title_min_height = 2131231023;
  public static final int alert_dialog_single_list_padding_right = 2131231019;
  public static final int alert_dialog_single_list_padding_vertical = 2131231020;
  public static final int appcard_card_radius_top_search_tag;
  public static final int appcompat_dialog_background_inset = 2131231028;
  public static final int appoint_network_big_height = 2131231029;
  public static final int appoint_network_small_height = 2131231030;
  public static final int atlas_enter_view_new_height = 2131231067;
  public static final int atlas_enter_view_new_paddingVertical = 2131231068;
  public static final int bar_height = 2131231086;
  public static final int bar_radius = 2131231087;
  public static final int bar_width = 2131231088;
  /**
   * The bottom_choice message margins are numbered end (2131231097) before start (2131231098),
   * which is the reverse of their declaration order.
   */
  public static final int bottom_choice_dialog_message_margin_start = 2131231098;
  public static final int bottom_choice_dialog_message_margin_end = 2131231097;
  public static final int bottom_control_rl_marginBt_12 = 2131231102;
  public static final int bottom_dialog_scroll_padding_top_withtitle = 2131231106;
  public static final int bottom_dialog_scroll_padding_top = 2131231105;
  public static final int bottom_dialog_scroll_padding_bottom = 2131231104;
  public static final int bottom_dialog_scroll_fading_edge_length = 2131231103;
  public static final int button_fill_alpha = 2131231112;
  public static final int ca_small_video_focus_card_end_margin = 2131231113;
  /**
   * The three cardview entries are declared in descending identifier order. compat_inset_shadow is
   * 2131231114, default_elevation is 2131231115 and default_radius is 2131231116.
   */
  public static final int cardview_default_radius = 2131231116;
  public static final int cardview_default_elevation = 2131231115;
  public static final int cardview_compat_inset_shadow = 2131231114;
  public static final int center_dialog_scroll_fading_edge_length = 2131231117;
  public static final int center_dialog_scroll_padding_top = 2131231121;
  /**
   * withouttitle (2131231119) sorts before withtitle (2131231120) because 'o' comes before 't' at
   * the first difference. margin_bottom (2131231118) precedes both.
   */
  public static final int center_dialog_scroll_padding_bottom_withtitle = 2131231120;
  public static final int center_dialog_scroll_padding_bottom_withouttitle = 2131231119;
  public static final int center_dialog_scroll_margin_bottom = 2131231118;
  public static final int center_empty_view_scroll_fading_edge_length = 2131231122;
  public static final int checkbox_ripple_bg_radius = 2131231123;
  /**
   * The child_mode_view identifiers follow name order: end is 2131231125, left is 2131231126 and
   * width is 2131231127. Declaring them width-first does not change this.
   */
  public static final int child_mode_view_width = 2131231127;
  public static final int child_mode_view_left = 2131231126;
  public static final int child_mode_view_end = 2131231125;
  public static final int circle_padding = 2131231129;
  public static final int circularView_circular_radius = 2131231130;
  public static final int click_gesture_guidance_height = 2131231131;
  public static final int click_gesture_guidance_width = 2131231132;
  public static final int clock_face_margin_start = 2131231135;
  public static final int collection_card_init_width = 2131231139;
  public static final int collection_card_init_height = 2131231138;
  /**
   * The identifier 2131231141 follows the name exactly as spelled. Any code that reads this field
   * must use the same spelling to compile.
   */
  public static final int comment_icon_szie_20 = 2131231141;
  public static final int comment_like_textsize_14 = 2131231143;
  public static final int comment_margin_start_4 = 2131231144;
  public static final int common_margin = 2131231146;
  public static final int compat_notification_large_icon_max_height = 2131231152;
  public static final int compat_button_inset_vertical_material = 2131231148;
  public static final int compat_button_padding_horizontal_material = 2131231149;
  public static final int compat_button_padding_vertical_material = 2131231150;
  public static final int compat_button_inset_horizontal_material = 2131231147;
  public static final int compat_control_corner_material = 2131231151;
  public static final int compat_notification_large_icon_max_width = 2131231153;
  public static final int core_toolbar_min_height = 2131231155;
  public static final int core_toolbar_normal_menu_padding_left = 2131231156;
  public static final int core_toolbar_normal_menu_padding_right = 2131231157;
  /**
   * This camel-case name gets 2131231158, just before coui_action_bar_menu_max_width (2131231159).
   * An uppercase 'T' sorts before an underscore at the fifth character.
   */
  public static final int couiToolTipsCancelButtonInsects = 2131231158;
  public static final int coui_action_bar_menu_max_width = 2131231159;
  public static final int coui_action_bar_navigation_padding_end_material = 2131231160;
  public static final int coui_action_bar_navigation_padding_start_material = 2131231161;
  public static final int coui_action_bar_text_menu_item_max_width = 2131231162;
  public static final int coui_action_bar_title_max_width = 2131231163;
  public static final int coui_action_menu_item_min_width = 2131231164;
  public static final int coui_action_menu_item_view_margin_end = 2131231165;
  public static final int coui_action_menu_text_extra_padding = 2131231166;
  /**
   * menuview_padding (2131231168) is declared before menuitemview_item_spacing (2131231167) but
   * has the higher identifier, because "menui" sorts before "menuv".
   */
  public static final int coui_actionbar_menuview_padding = 2131231168;
  public static final int coui_actionbar_menuitemview_item_spacing = 2131231167;
  public static final int coui_alert_dialog_bg_padding_left = 2131231169;
  public static final int coui_alert_dialog_bg_radius = 2131231170;
  /**
   * The content height variants run 2131231171 for the base name, 2131231172 for tiny_screen and
   * 2131231173 for with_adapter. Declaring with_adapter second does not move it ahead of
   * tiny_screen.
   */
  public static final int coui_alert_dialog_builder_content_max_height = 2131231171;
  public static final int coui_alert_dialog_builder_content_max_height_with_adapter = 2131231173;
  public static final int coui_alert_dialog_builder_content_max_height_tiny_screen = 2131231172;
  public static final int coui_alert_dialog_builder_content_min_height = 2131231174;
  public static final int coui_alert_dialog_builder_customstyle_padding_top_withouttitle = 2131231175;
  public static final int coui_alert_dialog_builder_message_min_height = 2131231176;
  public static final int coui_alert_dialog_builder_message_text_size = 2131231177;
  public static final int coui_alert_dialog_builder_parent_panel_min_height_normal = 2131231178;
  public static final int coui_alert_dialog_builder_parent_panel_min_height_reset_padding = 2131231179;
  /**
   * The title_scroll group runs max_height 2131231180, max_height_normal 2131231181, min_height
   * 2131231182, min_height_no_message 2131231183 and min_height_no_message_recommend 2131231184.
   * Each extended name follows its shorter prefix.
   */
  public static final int coui_alert_dialog_builder_title_scroll_max_height_normal = 2131231181;
  public static final int coui_alert_dialog_builder_title_scroll_max_height = 2131231180;
  public static final int coui_alert_dialog_builder_title_scroll_min_height_no_message = 2131231183;
  public static final int coui_alert_dialog_builder_title_scroll_min_height_no_message_recommend = 2131231184;
  public static final int coui_alert_dialog_builder_title_scroll_min_height = 2131231182;
  public static final int coui_alert_dialog_builder_with_button_min_height = 2131231185;
  public static final int coui_alert_dialog_builder_with_button_min_height_hor = 2131231186;
  public static final int coui_alert_dialog_button_height = 2131231187;
  public static final int coui_alert_dialog_button_horizontal_padding_with_recommend = 2131231189;
  public static final int coui_alert_dialog_button_horizontal_padding = 2131231188;
  public static final int coui_alert_dialog_button_padding_bottom = 2131231191;
  public static final int coui_alert_dialog_button_padding_top = 2131231192;
  public static final int coui_alert_dialog_button_padding = 2131231190;
  public static final int coui_alert_dialog_button_vertical_padding_with_recommend = 2131231194;
  public static final int coui_alert_dialog_button_vertical_padding = 2131231193;
  public static final int coui_alert_dialog_checkbox_margin_left = 2131231195;
  public static final int coui_alert_dialog_content_panel_padding_top = 2131231196;
  /**
   * The four imageview margins are declared top, start, end, bottom, but they are numbered bottom
   * 2131231197, end 2131231198, start 2131231199 and top 2131231200.
   */
  public static final int coui_alert_dialog_customer_layout_imageview_margin_top = 2131231200;
  public static final int coui_alert_dialog_customer_layout_imageview_margin_start = 2131231199;
  public static final int coui_alert_dialog_customer_layout_imageview_margin_end = 2131231198;
  public static final int coui_alert_dialog_customer_layout_imageview_margin_bottom = 2131231197;
  public static final int coui_alert_dialog_customer_layout_padding_top = 2131231202;
  public static final int coui_alert_dialog_customer_layout_padding_bottom = 2131231201;
  public static final int coui_alert_dialog_customer_layout_textview1_margin_top = 2131231204;
  public static final int coui_alert_dialog_customer_layout_textview1_margin_bottom = 2131231203;
  /**
   * At 2131231205 this is the highest identifier in the class. It follows
   * customer_layout_textview1_margin_top (2131231204) because "di" sorts after "cu".
   */
  public static final int coui_alert_dialog_divider_margin_top = 2131231205;
}
