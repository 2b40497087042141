/*
 * Gives fixed int values a name each: 1723 public static final int fields, declared roughly in
 * alphabetical order, plus a private constructor, so the class holds no state and has no
 * instances. Callers read a field and pass the number on; nothing here maps a number back to a
 * name or checks one, so any lookup is up to the caller. Each field is a constant variable set
 * from a literal, so javac copies its number into every class that uses it, and a changed value
 * reaches those classes only when they are recompiled. Values lie between 2130837504 and
 * 2130840865 and mostly rise with declaration order, but several break that order and many steps
 * skip values, so no code should derive one id from another by arithmetic.
 */
package com.heytap.pictorial.cyvirix;

/**
 * Declared final and given only static members, so there is nothing to subclass or instantiate,
 * and code reaches each number as R$drawable.name. Reading one of these fields does not run class
 * initialisation, because a static final int set from a literal is a constant expression that the
 * compiler puts straight into the reading code.
 */
public final class R$drawable {
  /**
   * Opens a run of 79 abc_ names whose values climb by exactly one per declaration, from
   * 2130838713 here to 2130838791 at abc_vector_test (2130838791 − 2130838713 + 1 = 79). The run
   * has no holes, but callers should still name each field rather than add an offset to this one,
   * because later runs in the class do have holes.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 2130838713;
  
  public static final int abc_action_bar_item_background_material = 2130838714;
  
  public static final int abc_btn_borderless_material = 2130838715;
  
  public static final int abc_btn_check_material = 2130838716;
  
  /**
   * Sits at 2130838717, one above abc_btn_check_material at 2130838716. That one-step difference
   * comes only from declaration order; the class records no link between a name and its _anim
   * form, so code that switches between them must hold both fields itself.
   */
  public static final int abc_btn_check_material_anim = 2130838717;
  
  public static final int abc_btn_check_to_on_mtrl_000 = 2130838718;
  
  /**
   * The _000 and _015 endings are only part of the names: their values, 2130838718 and 2130838719,
   * differ by 1, not by 15, so the digits in a name can't be used to compute its id.
   */
  public static final int abc_btn_check_to_on_mtrl_015 = 2130838719;
  
  public static final int abc_btn_colored_material = 2130838720;
  
  public static final int abc_btn_default_mtrl_shape = 2130838721;
  
  public static final int abc_btn_radio_material = 2130838722;
  
  public static final int abc_btn_radio_material_anim = 2130838723;
  
  public static final int abc_btn_radio_to_on_mtrl_000 = 2130838724;
  
  public static final int abc_btn_radio_to_on_mtrl_015 = 2130838725;
  
  public static final int abc_btn_switch_to_on_mtrl_00001 = 2130838726;
  
  /**
   * As with the check pair above, _00001 and _00012 map to the adjacent values 2130838726 and
   * 2130838727 rather than to values 11 apart; read the field, not the suffix.
   */
  public static final int abc_btn_switch_to_on_mtrl_00012 = 2130838727;
  
  public static final int abc_cab_background_internal_bg = 2130838728;
  
  public static final int abc_cab_background_top_material = 2130838729;
  
  public static final int abc_cab_background_top_mtrl_alpha = 2130838730;
  
  public static final int abc_control_background_material = 2130838731;
  
  public static final int abc_dialog_material_background = 2130838732;
  
  public static final int abc_edit_text_material = 2130838733;
  
  /**
   * Because the field is a compile-time constant, any class that references it stores the literal
   * 2130838734 in its own code. Editing the value here without rebuilding that class leaves it on
   * the old number, which is how a stale id can outlive a change to this line.
   */
  public static final int abc_ic_ab_back_material = 2130838734;
  
  public static final int abc_ic_arrow_drop_right_black_24dp = 2130838735;
  
  public static final int abc_ic_clear_material = 2130838736;
  
  public static final int abc_ic_commit_search_api_mtrl_alpha = 2130838737;
  
  public static final int abc_ic_go_search_api_material = 2130838738;
  
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 2130838739;
  
  public static final int abc_ic_menu_cut_mtrl_alpha = 2130838740;
  
  public static final int abc_ic_menu_overflow_material = 2130838741;
  
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 2130838742;
  
  public static final int abc_ic_menu_selectall_mtrl_alpha = 2130838743;
  
  public static final int abc_ic_menu_share_mtrl_alpha = 2130838744;
  
  public static final int abc_ic_search_api_material = 2130838745;
  
  public static final int abc_ic_voice_search_api_material = 2130838746;
  
  public static final int abc_item_background_holo_dark = 2130838747;
  
  public static final int abc_item_background_holo_light = 2130838748;
  
  public static final int abc_list_divider_material = 2130838749;
  
  public static final int abc_list_divider_mtrl_alpha = 2130838750;
  
  public static final int abc_list_focused_holo = 2130838751;
  
  public static final int abc_list_longpressed_holo = 2130838752;
  
  public static final int abc_list_pressed_holo_dark = 2130838753;
  
  public static final int abc_list_pressed_holo_light = 2130838754;
  
  /**
   * However long the name, the field is a plain 32-bit int, here 2130838755. Being a constant
   * expression, it can serve as a case label in a switch, and comparing two ids with == compares
   * only these numbers.
   */
  public static final int abc_list_selector_background_transition_holo_dark = 2130838755;
  
  public static final int abc_list_selector_background_transition_holo_light = 2130838756;
  
  public static final int abc_list_selector_disabled_holo_dark = 2130838757;
  
  public static final int abc_list_selector_disabled_holo_light = 2130838758;
  
  public static final int abc_list_selector_holo_dark = 2130838759;
  
  public static final int abc_list_selector_holo_light = 2130838760;
  
  public static final int abc_menu_hardkey_panel_mtrl_mult = 2130838761;
  
  public static final int abc_popup_background_mtrl_mult = 2130838762;
  
  public static final int abc_ratingbar_indicator_material = 2130838763;
  
  public static final int abc_ratingbar_material = 2130838764;
  
  public static final int abc_ratingbar_small_material = 2130838765;
  
  /**
   * abc_scrubber_control_off_mtrl_alpha (2130838766) and the two _to_pressed entries after it
   * (2130838767 and 2130838768) are separate constants; a caller that shows a pressed state has to
   * reference the pressed field by name, because no state bit is carried in the value.
   */
  public static final int abc_scrubber_control_off_mtrl_alpha = 2130838766;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 2130838767;
  
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 2130838768;
  
  public static final int abc_scrubber_primary_mtrl_alpha = 2130838769;
  
  public static final int abc_scrubber_track_mtrl_alpha = 2130838770;
  
  public static final int abc_seekbar_thumb_material = 2130838771;
  
  public static final int abc_seekbar_tick_mark_material = 2130838772;
  
  public static final int abc_seekbar_track_material = 2130838773;
  
  public static final int abc_spinner_mtrl_am_alpha = 2130838774;
  
  public static final int abc_spinner_textfield_background_material = 2130838775;
  
  public static final int abc_star_black_48dp = 2130838776;
  
  public static final int abc_star_half_black_48dp = 2130838777;
  
  public static final int abc_switch_thumb_material = 2130838778;
  
  public static final int abc_switch_track_mtrl_alpha = 2130838779;
  
  public static final int abc_tab_indicator_material = 2130838780;
  
  public static final int abc_tab_indicator_mtrl_alpha = 2130838781;
  
  public static final int abc_text_cursor_material = 2130838782;
  
  public static final int abc_text_select_handle_left_mtrl = 2130838783;
  
  public static final int abc_text_select_handle_middle_mtrl = 2130838784;
  
  /**
   * The left, middle and right handles take 2130838783, 2130838784 and 2130838785. Code choosing a
   * handle by position has to map each position to a field itself; nothing here indexes them.
   */
  public static final int abc_text_select_handle_right_mtrl = 2130838785;
  
  public static final int abc_textfield_activated_mtrl_alpha = 2130838786;
  
  public static final int abc_textfield_default_mtrl_alpha = 2130838787;
  
  public static final int abc_textfield_search_activated_mtrl_alpha = 2130838788;
  
  public static final int abc_textfield_search_default_mtrl_alpha = 2130838789;
  
  public static final int abc_textfield_search_material = 2130838790;
  
  /**
   * Closes the abc_ run at 2130838791. The next declaration, about_me_red_dot_bg, takes
   * 2130838792, so the change of prefix here has no break in the numbering; prefix boundaries and
   * value gaps are unrelated.
   */
  public static final int abc_vector_test = 2130838791;
  
  public static final int about_me_red_dot_bg = 2130838792;
  
  /**
   * Begins 25 account_center_ names valued 2130838793 through 2130838817 without a hole:
   * 2130838817 − 2130838793 + 1 = 25, the number of declarations from here to
   * account_center_white_text_bg.
   */
  public static final int account_center_actionbar_right_menu_detail_green = 2130838793;
  
  public static final int account_center_actionbar_right_menu_help_white = 2130838794;
  
  public static final int account_center_actionbar_right_menu_more_white = 2130838795;
  
  public static final int account_center_arrow_normal = 2130838796;
  
  public static final int account_center_bottom_shadow_bg = 2130838797;
  
  public static final int account_center_brand2 = 2130838798;
  
  public static final int account_center_btn_golden_bg = 2130838799;
  
  public static final int account_center_btn_green_bg2 = 2130838800;
  
  public static final int account_center_game_card_bg = 2130838801;
  
  public static final int account_center_head_default_new = 2130838802;
  
  public static final int account_center_icon_brand1 = 2130838803;
  
  /**
   * Three names share the account_center_info_tips stem, with values 2130838804, 2130838805 and
   * 2130838806. They are separate ints, and choosing the right one for a given display state is
   * left to the caller, since no method here chooses among them.
   */
  public static final int account_center_info_tips = 2130838804;
  
  public static final int account_center_info_tips_light = 2130838805;
  
  public static final int account_center_info_tips_night = 2130838806;
  
  public static final int account_center_list_bottom_background = 2130838807;
  
  public static final int account_center_pop_default_img_error_bg = 2130838808;
  
  public static final int account_center_right_arrow = 2130838809;
  
  public static final int account_center_right_arrow_night = 2130838810;
  
  public static final int account_center_theme_dialog_title_decorate_end = 2130838811;
  
  public static final int account_center_theme_dialog_title_decorate_start = 2130838812;
  
  public static final int account_center_theme_info_bottom_corner_golden_opacity_70_bg = 2130838813;
  
  public static final int account_center_theme_info_normal_golden_bg = 2130838814;
  
  public static final int account_center_theme_info_top_corner_golden_bg = 2130838815;
  
  public static final int account_center_tips_close = 2130838816;
  
  public static final int account_center_white_text_bg = 2130838817;
  
  /**
   * Jumps from 2130838817 on the field above to 2130838819, and no field in the class holds
   * 2130838818. This is the first of many such holes, and it is why a loop from one id to another
   * cannot visit exactly the named entries.
   */
  public static final int activity_bg = 2130838819;
  
  public static final int activity_collect_default_icon = 2130838820;
  
  public static final int activity_collect_default_icon_large = 2130838821;
  
  public static final int activity_collect_default_icon_with_question = 2130838822;
  
  /**
   * ad_close is 2130838824, two above activity_collect_default_icon_with_question at 2130838822;
   * again one value, 2130838823, between neighbours has no name here.
   */
  public static final int ad_close = 2130838824;
  
  public static final int ad_ic_corner_bg = 2130838825;
  
  public static final int ad_ic_drop_down_arrow = 2130838826;
  
  public static final int ad_open_light_bg = 2130838827;
  
  public static final int ad_tab_back = 2130838828;
  
  public static final int ad_tag_bg = 2130838829;
  
  /**
   * ad_titlebox_bg takes 2130838832 while ad_tag_bg above is 2130838829, so two values, 2130838830
   * and 2130838831, fall between these neighbours with no field.
   */
  public static final int ad_titlebox_bg = 2130838832;
  
  public static final int add_sub_bg = 2130838834;
  
  public static final int add_subscription_list_mask = 2130838835;
  
  public static final int add_subscription_list_skeleton_bg = 2130838836;
  
  /**
   * appcard_arrow_more at 2130838841 follows add_subscription_list_skeleton_bg at 2130838836, a
   * step of 5 that passes over four values, 2130838837 to 2130838840.
   */
  public static final int appcard_arrow_more = 2130838841;
  
  public static final int appcard_top_search_img = 2130838843;
  
  public static final int applied_text_bg = 2130838844;
  
  public static final int arrow_back_dislike = 2130838845;
  
  public static final int arrow_recommend_operation = 2130838846;
  
  public static final int arrow_up = 2130838847;
  
  public static final int atlas_card_bg = 2130838849;
  
  public static final int atlas_card_bg_new = 2130838850;
  
  /**
   * Breaks the rising order: atlas_card_big_background is 2130837541, placed between 2130838850
   * and 2130838851, so it is 1309 below its neighbours (2130838850 − 2130837541 = 1309). Code that
   * sorts these fields by value, or searches them assuming ascending order, will not find it next
   * to the other atlas_ entries.
   */
  public static final int atlas_card_big_background = 2130837541;
  
  /**
   * The atlas_ sequence resumes at 2130838851, one past atlas_card_bg_new, so the low value just
   * above shifts nothing after it; this and the next seven fields run 2130838851 to 2130838858
   * with no hole.
   */
  public static final int atlas_card_bottom_info_bg_new = 2130838851;
  
  public static final int atlas_card_child_item_bg = 2130838852;
  
  public static final int atlas_default_icon = 2130838853;
  
  public static final int atlas_divider = 2130838854;
  
  public static final int atlas_entry_background = 2130838855;
  
  public static final int atlas_entry_background_light = 2130838856;
  
  public static final int atlas_entry_background_new = 2130838857;
  
  public static final int atlas_entry_icon_default = 2130838858;
  
  /**
   * atlas_followed_bth_bg at 2130838862 comes after atlas_entry_icon_default at 2130838858,
   * skipping 2130838859 to 2130838861. The followed and unfollow pair (2130838862 and 2130838866)
   * are four apart, not adjacent, so one can't be reached from the other by adding 1.
   */
  public static final int atlas_followed_bth_bg = 2130838862;
  
  public static final int atlas_quotation_mark = 2130838865;
  
  public static final int atlas_unfollow_bth_bg = 2130838866;
  
  public static final int avd_hide_password = 2130838869;
  
  /**
   * The hide and show entries take consecutive values 2130838869 and 2130838870. A toggle must
   * pick between the two fields from its own state, because the values carry no flag it could
   * flip.
   */
  public static final int avd_show_password = 2130838870;
  
  /**
   * The background_ names are spaced unevenly at 2130838875, 2130838879, 2130838881, 2130838882
   * and 2130838883, so their order follows the names while the step between them varies from 1 to
   * 4.
   */
  public static final int background_content_personalized_switch_layout = 2130838875;
  
  public static final int background_hot_tag = 2130838879;
  
  public static final int background_permission_tips = 2130838881;
  
  public static final int background_slide_gallery_pre = 2130838882;
  
  public static final int background_slide_gallery_view = 2130838883;
  
  /**
   * barrage_content_bg_drawable at 2130838889 sits 6 above background_slide_gallery_view at
   * 2130838883, and the barrage_ pair is adjacent (2130838889, 2130838890).
   */
  public static final int barrage_content_bg_drawable = 2130838889;
  
  public static final int barrage_enter_count_bg_drawable = 2130838890;
  
  /**
   * The bg_ run from bg_banner at 2130838891 to bg_upglide_double_stream_skeleton at 2130838913
   * holds 19 names across 23 values; 2130838895 and 2130838897 to 2130838899 have no field, so the
   * 19 can't be listed by counting from the first.
   */
  public static final int bg_banner = 2130838891;
  
  public static final int bg_bottom_dialog = 2130838892;
  
  public static final int bg_commdity_detail_dialog = 2130838893;
  
  public static final int bg_commerce_card_default = 2130838894;
  
  public static final int bg_explore_top_img = 2130838896;
  
  public static final int bg_item_upglide_double_stream = 2130838900;
  
  public static final int bg_loading = 2130838901;
  
  public static final int bg_loading_night = 2130838902;
  
  public static final int bg_lock_screen_snackbar = 2130838903;
  
  public static final int bg_minor_card = 2130838904;
  
  public static final int bg_primary_color_round_box = 2130838905;
  
  /**
   * The digits 4 and 15 inside this name are part of the identifier only; the field's value is
   * 2130838906, one above bg_radius, and nothing is computed from those digits.
   */
  public static final int bg_r_4_white_a15 = 2130838906;
  
  public static final int bg_radius = 2130838907;
  
  public static final int bg_round_corner = 2130838908;
  
  public static final int bg_round_corner_box = 2130838909;
  
  public static final int bg_subscription_top_tip_rounded = 2130838910;
  
  public static final int bg_text_button_dark = 2130838911;
  
  public static final int bg_text_button_light = 2130838912;
  
  public static final int bg_upglide_double_stream_skeleton = 2130838913;
  
  /**
   * big_card_ad_dis_like_bg is 2130838916, three above bg_upglide_double_stream_skeleton at
   * 2130838913, with 2130838914 and 2130838915 unnamed.
   */
  public static final int big_card_ad_dis_like_bg = 2130838916;
  
  public static final int black_color_bg = 2130838920;
  
  public static final int bottom_unlock_tip_bg = 2130838922;
  
  /**
   * In the four btn_checkbox_ entries, each transition name sits one above the state it starts
   * from: checked 2130838925 then checked_to_unchecked 2130838926, unchecked 2130838927 then
   * unchecked_to_checked 2130838928. That pattern comes from name sorting, not from any rule in
   * the class.
   */
  public static final int btn_checkbox_checked_mtrl = 2130838925;
  
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 2130838926;
  
  public static final int btn_checkbox_unchecked_mtrl = 2130838927;
  
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 2130838928;
  
  /**
   * The radio entries follow the same sorted pattern as the checkbox ones: off 2130838930,
   * off_to_on 2130838931, on 2130838932, on_to_off 2130838933, with 2130838929 left between the
   * two groups.
   */
  public static final int btn_radio_off_mtrl = 2130838930;
  
  public static final int btn_radio_off_to_on_mtrl_animation = 2130838931;
  
  public static final int btn_radio_on_mtrl = 2130838932;
  
  public static final int btn_radio_on_to_off_mtrl_animation = 2130838933;
  
  public static final int btn_white_corner_sdk = 2130838934;
  
  /**
   * The selector and its normal and pressed shapes take 2130838935, 2130838936 and 2130838937; a
   * view that needs a single state should reference the state field directly, since no value here
   * combines them.
   */
  public static final int button_circle_selector = 2130838935;
  
  public static final int button_circle_shape_normal = 2130838936;
  
  public static final int button_circle_shape_pressed = 2130838937;
  
  /**
   * button_divider, button_divider_icon and button_divider_night hold 2130838938, 2130838939 and
   * 2130838940; as with every suffixed group, the variants are independent numbers chosen among by
   * the caller.
   */
  public static final int button_divider = 2130838938;
  
  public static final int button_divider_icon = 2130838939;
  
  public static final int button_divider_night = 2130838940;
  
  /**
   * Starts a ca_ run of 42 names on the 42 consecutive values 2130838941 to 2130838982, ending at
   * ca_video_time_bg, with no hole inside it.
   */
  public static final int ca_ad_flag_close_bg_solid = 2130838941;
  
  public static final int ca_block_item_bg = 2130838942;
  
  public static final int ca_block_item_bg_night = 2130838943;
  
  public static final int ca_btn_blue_bg = 2130838944;
  
  public static final int ca_btn_press_bg = 2130838945;
  
  public static final int ca_btn_selector = 2130838946;
  
  /**
   * The _day and _night forms here are 2130838947 and 2130838948, two independent constants; code
   * showing one or the other has to branch on its own theme state and reference each field.
   */
  public static final int ca_click_slide_up_top_bar_day = 2130838947;
  
  public static final int ca_click_slide_up_top_bar_night = 2130838948;
  
  public static final int ca_countdown_bg = 2130838949;
  
  /**
   * The trailing 2 belongs to the name; the value, 2130838950, is just the next after
   * ca_countdown_bg at 2130838949.
   */
  public static final int ca_countdown_bg2 = 2130838950;
  
  public static final int ca_dialog_bg_day = 2130838951;
  
  public static final int ca_dialog_bg_night = 2130838952;
  
  public static final int ca_fullscreen_click_hint = 2130838953;
  
  public static final int ca_fullscreen_hint_icon = 2130838954;
  
  public static final int ca_player_seek_bar_progress = 2130838955;
  
  public static final int ca_player_seek_bar_thumb = 2130838956;
  
  public static final int ca_promotion_lable_bg = 2130838957;
  
  public static final int ca_replay_bg = 2130838958;
  
  public static final int ca_small_video_click_slide_up_bg_day = 2130838959;
  
  public static final int ca_small_video_click_slide_up_bg_night = 2130838960;
  
  public static final int ca_small_video_logo_link = 2130838961;
  
  public static final int ca_ui_common_ad_flag_close_bg_solid = 2130838962;
  
  public static final int ca_ui_common_ad_flag_close_bg_stroke_day = 2130838963;
  
  public static final int ca_ui_common_ad_flag_close_bg_stroke_night = 2130838964;
  
  public static final int ca_ui_common_ad_flag_countdown_bg = 2130838965;
  
  public static final int ca_ui_common_close_down_arrow_no_bg_day = 2130838966;
  
  public static final int ca_ui_common_close_down_arrow_no_bg_night = 2130838967;
  
  /**
   * The solid, stroke-day and stroke-night close arrows run 2130838968, 2130838969 and 2130838970;
   * a switch over them needs one case per field, as the values encode no style.
   */
  public static final int ca_ui_common_close_down_arrow_solid_bg = 2130838968;
  
  public static final int ca_ui_common_close_down_arrow_stroke_bg_day = 2130838969;
  
  public static final int ca_ui_common_close_down_arrow_stroke_bg_night = 2130838970;
  
  public static final int ca_ui_common_ic_close_more_day = 2130838971;
  
  public static final int ca_ui_common_ic_close_more_night = 2130838972;
  
  public static final int ca_ui_common_ic_close_normal_day = 2130838973;
  
  public static final int ca_ui_common_ic_close_normal_night = 2130838974;
  
  public static final int ca_ui_common_ic_close_round = 2130838975;
  
  public static final int ca_ui_mobile_dialog_alter_desc_bg_day = 2130838976;
  
  public static final int ca_ui_mobile_dialog_alter_desc_bg_night = 2130838977;
  
  public static final int ca_video_control_bottom_bg = 2130838978;
  
  public static final int ca_video_control_top_bg = 2130838979;
  
  public static final int ca_video_mobile_btn_bg = 2130838980;
  
  public static final int ca_video_mobile_checkbox_drawable = 2130838981;
  
  public static final int ca_video_time_bg = 2130838982;
  
  /**
   * caui_block_item_bg (2130838983) and ca_block_item_bg (2130838942) differ by one letter in name
   * and by 41 in value; a slip between the two still compiles and quietly selects the other entry.
   */
  public static final int caui_block_item_bg = 2130838983;
  
  public static final int caui_block_item_bg_night = 2130838984;
  
  public static final int change_stream = 2130838985;
  
  /**
   * check_btn_select is 2130838989, four above change_stream at 2130838985; 2130838986 to
   * 2130838988 are held by no field.
   */
  public static final int check_btn_select = 2130838989;
  
  public static final int check_btn_unselect = 2130838990;
  
  public static final int check_select = 2130838991;
  
  public static final int check_unselect = 2130838992;
  
  /**
   * checkbox_dark at 2130838995 skips 2130838993 and 2130838994 after check_unselect at
   * 2130838992; the four checkbox_ entries then run to 2130838998 without a hole.
   */
  public static final int checkbox_dark = 2130838995;
  
  public static final int checkbox_default = 2130838996;
  
  public static final int checkbox_disable = 2130838997;
  
  public static final int checkbox_light = 2130838998;
  
  /**
   * checkbox_light at 2130838998 is followed here by 2130839000; passing a round thousand has no
   * meaning, it is only the next number after a one-value hole at 2130838999.
   */
  public static final int checkbox_shape_btn_check = 2130839000;
  
  public static final int child_text_background = 2130839002;
  
  /**
   * Holds 2130837504, the smallest value in the class; every other field is larger, so code may
   * use 0 or any negative int as a no-image marker without colliding with a constant here. Its
   * place among the c names is alphabetical, not numerical: the fields before and after are near
   * 2130839000.
   */
  public static final int click_more_btn = 2130837504;
  
  /**
   * Also far below its neighbours, but not next to click_more_btn: 2130837617 − 2130837504 = 113,
   * so the pressed and plain forms can't be linked by adding 1.
   */
  public static final int click_more_btn_pressed = 2130837617;
  
  /**
   * Back in the main sequence at 2130839004, two above child_text_background at 2130839002, so
   * 2130839003 is unnamed.
   */
  public static final int click_more_tip_drawable = 2130839004;
  
  public static final int close_checkbox = 2130839006;
  
  public static final int close_push_tip_close_bg = 2130839008;
  
  public static final int close_push_tip_dialog_bg = 2130839009;
  
  /**
   * The three collect_card_ entries hold 2130839011, 2130839012 and 2130839013, and
   * collection_card_text_arrow follows at 2130839014, so a shared leading word does not keep a
   * group apart in value from the next prefix.
   */
  public static final int collect_card_circle_shape_bg = 2130839011;
  
  public static final int collect_card_circle_shape_inner_stroke = 2130839012;
  
  public static final int collect_card_default = 2130839013;
  
  public static final int collection_card_text_arrow = 2130839014;
  
  public static final int color_actionbar_back_black = 2130839015;
  
  /**
   * comment_icon at 2130839017 skips 2130839016, and the field after it jumps again to 2130839020;
   * within these few lines the step is 1, 2 or 3.
   */
  public static final int comment_icon = 2130839017;
  
  public static final int commnent_fast_comment = 2130839020;
  
  public static final int commodity_detail_item_bg = 2130839021;
  
  public static final int common_ripple_bg = 2130839022;
  
  public static final int common_shadow_left = 2130839023;
  
  /**
   * content_ope_light is 2130839025, two above common_shadow_left at 2130839023, and
   * continue_read_window_background follows at 2130839026.
   */
  public static final int content_ope_light = 2130839025;
  
  public static final int continue_read_window_background = 2130839026;
  
  /**
   * Begins the longest run in the class: 275 coui_ names spread over the 280 values 2130839027 to
   * 2130839306. The five values inside that span without a coui_ field are 2130839067, 2130839072,
   * 2130839136, 2130839153 and 2130839155, and the last of these belongs to
   * ic_lockscreen_selection_bg declared much further down.
   */
  public static final int coui_activity_title_bar = 2130839027;
  
  public static final int coui_alert = 2130839028;
  
  public static final int coui_alert_bottom_dialog_corner_button_background = 2130839029;
  
  public static final int coui_alert_dialog_background = 2130839030;
  
  public static final int coui_alert_dialog_background_rotate = 2130839031;
  
  public static final int coui_alert_dialog_builder_background = 2130839032;
  
  public static final int coui_alert_dialog_builder_bottom_background = 2130839033;
  
  public static final int coui_alert_dialog_builder_rotate_background = 2130839034;
  
  public static final int coui_alert_dialog_item_background = 2130839035;
  
  public static final int coui_alert_dialog_tiny_background = 2130839036;
  
  public static final int coui_alert_dialog_tiny_builder_background = 2130839037;
  
  public static final int coui_alertdialog_button_background = 2130839038;
  
  public static final int coui_alertdialog_content_background = 2130839039;
  
  public static final int coui_alertdialog_content_full_background = 2130839040;
  
  public static final int coui_alertdialog_list_area = 2130839041;
  
  public static final int coui_alertdialog_title_bar = 2130839042;
  
  public static final int coui_app_expander_close = 2130839043;
  
  public static final int coui_app_expander_close_default = 2130839044;
  
  public static final int coui_app_expander_open = 2130839045;
  
  public static final int coui_app_expander_open_default = 2130839046;
  
  public static final int coui_auto_complete_popup_window_background = 2130839047;
  
  /**
   * The plain back arrow and its three state forms take 2130839048 to 2130839051; they are four
   * unrelated ids to any lookup, so code that picks by state must reference the state-specific
   * fields.
   */
  public static final int coui_back_arrow = 2130839048;
  
  public static final int coui_back_arrow_disabled = 2130839049;
  
  public static final int coui_back_arrow_normal = 2130839050;
  
  public static final int coui_back_arrow_pressed = 2130839051;
  
  public static final int coui_blue_sharp_edges_arrow_up_right = 2130839052;
  
  public static final int coui_blue_sharp_middle_arrow_up = 2130839053;
  
  public static final int coui_bottom_alert_dialog_bg = 2130839054;
  
  public static final int coui_bottom_tool_navigation_item_bg = 2130839055;
  
  public static final int coui_bottom_tool_navigation_item_bg_dark = 2130839056;
  
  public static final int coui_btn_check = 2130839057;
  
  public static final int coui_btn_check_mark = 2130839058;
  
  public static final int coui_btn_check_off_disabled = 2130839059;
  
  public static final int coui_btn_check_off_normal = 2130839060;
  
  public static final int coui_btn_check_on_disabled = 2130839061;
  
  public static final int coui_btn_check_on_normal = 2130839062;
  
  public static final int coui_btn_eye_off = 2130839063;
  
  public static final int coui_btn_eye_off_anim = 2130839064;
  
  public static final int coui_btn_eye_off_anim_desktop = 2130839065;
  
  public static final int coui_btn_eye_off_desktop = 2130839066;
  
  /**
   * coui_btn_eye_on is 2130839068, two past coui_btn_eye_off_desktop at 2130839066; 2130839067 is
   * the first of the five holes inside the coui_ span.
   */
  public static final int coui_btn_eye_on = 2130839068;
  
  public static final int coui_btn_eye_on_anim = 2130839069;
  
  public static final int coui_btn_eye_on_anim_desktop = 2130839070;
  
  public static final int coui_btn_eye_on_desktop = 2130839071;
  
  /**
   * Second hole in the coui_ span: 2130839072 lies between coui_btn_eye_on_desktop at 2130839071
   * and coui_btn_next here at 2130839073. From this point each coui_ value is two above its place
   * counted from 2130839027, e.g. this is the 45th coui_ field, 2130839027 + 44 + 2 = 2130839073.
   */
  public static final int coui_btn_next = 2130839073;
  
  public static final int coui_btn_next_disabled = 2130839074;
  
  public static final int coui_btn_next_normal = 2130839075;
  
  public static final int coui_btn_next_pressed = 2130839076;
  
  public static final int coui_btn_part_check_on_disabled = 2130839077;
  
  public static final int coui_btn_part_check_on_normal = 2130839078;
  
  public static final int coui_btn_radio = 2130839079;
  
  public static final int coui_btn_radio_off = 2130839080;
  
  public static final int coui_btn_radio_off_disabled = 2130839081;
  
  public static final int coui_btn_radio_off_to_on_animation = 2130839082;
  
  public static final int coui_btn_radio_on = 2130839083;
  
  public static final int coui_btn_radio_on_disabled = 2130839084;
  
  /**
   * The two radio animations sit apart, off_to_on at 2130839082 and on_to_off at 2130839085, with
   * the on and on_disabled states between them; sorting by name, not by transition, sets that
   * order.
   */
  public static final int coui_btn_radio_on_to_off_animation = 2130839085;
  
  public static final int coui_btn_select = 2130839086;
  
  public static final int coui_btn_select_disable = 2130839087;
  
  public static final int coui_btn_select_normal = 2130839088;
  
  public static final int coui_btn_select_pressed = 2130839089;
  
  public static final int coui_center_alert_dialog_bg = 2130839090;
  
  /**
   * The coui_checkbox_ transition names run 2130839091 to 2130839099 in name order, so
   * part_to_selected and selected_to_part are 3 apart (2130839091 and 2130839094) although they
   * describe opposite directions.
   */
  public static final int coui_checkbox_part_to_selected = 2130839091;
  
  public static final int coui_checkbox_part_to_selected_for_disabled = 2130839092;
  
  public static final int coui_checkbox_part_to_unselected = 2130839093;
  
  public static final int coui_checkbox_selected_to_part = 2130839094;
  
  public static final int coui_checkbox_selected_to_part_for_disabled = 2130839095;
  
  public static final int coui_checkbox_selected_to_unselected = 2130839096;
  
  public static final int coui_checkbox_state = 2130839097;
  
  public static final int coui_checkbox_unselected_to_part = 2130839098;
  
  public static final int coui_checkbox_unselected_to_selected = 2130839099;
  
  /**
   * coui_color_btn_large at 2130839100 follows coui_checkbox_unselected_to_selected at 2130839099
   * without a hole.
   */
  public static final int coui_color_btn_large = 2130839100;
  
  public static final int coui_component_card_button_bg = 2130839101;
  
  public static final int coui_component_card_entrance_large_bg = 2130839102;
  
  public static final int coui_component_card_entrance_small_bg = 2130839103;
  
  public static final int coui_component_card_instruction_bg = 2130839104;
  
  public static final int coui_component_card_instruction_divider = 2130839105;
  
  public static final int coui_custom_snack_background = 2130839106;
  
  public static final int coui_detail_floating_arrow_down = 2130839107;
  
  public static final int coui_detail_floating_arrow_up = 2130839108;
  
  public static final int coui_detail_floating_background = 2130839109;
  
  public static final int coui_dialog_arrow = 2130839110;
  
  public static final int coui_dialog_img_close = 2130839111;
  
  public static final int coui_dialog_intent_img_close = 2130839112;
  
  public static final int coui_divider_horizontal_default = 2130839113;
  
  public static final int coui_divider_horizontal_without_padding = 2130839114;
  
  public static final int coui_divider_popuplist = 2130839115;
  
  public static final int coui_divider_preference_default = 2130839116;
  
  public static final int coui_done = 2130839117;
  
  public static final int coui_edittext_default_background = 2130839118;
  
  public static final int coui_edittext_default_background_focus = 2130839119;
  
  public static final int coui_edittext_default_background_focus_tint = 2130839120;
  
  public static final int coui_edittext_default_background_normal = 2130839121;
  
  /**
   * The password icon and its _desktop form take 2130839122 and 2130839123; which one applies is
   * decided wherever the caller reads them, not here.
   */
  public static final int coui_edittext_password_icon = 2130839122;
  
  public static final int coui_edittext_password_icon_desktop = 2130839123;
  
  public static final int coui_edittext_warning_background = 2130839124;
  
  public static final int coui_edittext_warning_background_normal = 2130839125;
  
  public static final int coui_emptyview_handle_vertical = 2130839126;
  
  public static final int coui_expander_group = 2130839127;
  
  public static final int coui_fast_scroller_message_background = 2130839128;
  
  public static final int coui_fast_scroller_slide_bar_background = 2130839129;
  
  public static final int coui_fast_scroller_union = 2130839130;
  
  public static final int coui_free_bottom_alert_dialog_background = 2130839131;
  
  public static final int coui_free_bottom_alert_poplist_background = 2130839132;
  
  public static final int coui_grid_selector_background = 2130839133;
  
  public static final int coui_grid_selector_background_focus = 2130839134;
  
  public static final int coui_grid_selector_background_pressed = 2130839135;
  
  /**
   * Third hole in the coui_ span: coui_grid_selector_background_pressed is 2130839135 and this is
   * 2130839137, leaving 2130839136 unnamed.
   */
  public static final int coui_ic_float_snack_bar = 2130839137;
  
  public static final int coui_ic_intent_notice_big = 2130839138;
  
  public static final int coui_ic_intent_notice_small = 2130839139;
  
  public static final int coui_ic_toptips_close = 2130839140;
  
  public static final int coui_icon_btn_check = 2130839141;
  
  public static final int coui_icon_btn_check_off_disablel = 2130839142;
  
  public static final int coui_icon_btn_check_off_normal = 2130839143;
  
  public static final int coui_icon_btn_check_on_disablel = 2130839144;
  
  public static final int coui_icon_btn_check_on_normal = 2130839145;
  
  public static final int coui_icon_btn_selected_to_unselected = 2130839146;
  
  public static final int coui_icon_btn_unselected_to_selected = 2130839147;
  
  public static final int coui_icon_loading = 2130839148;
  
  public static final int coui_input_lock_screen_pwd_next_bg = 2130839149;
  
  public static final int coui_input_lock_screen_pwd_next_desktop_bg = 2130839150;
  
  public static final int coui_input_lock_screen_pwd_next_desktop_bg_allow = 2130839151;
  
  public static final int coui_input_lock_screen_pwd_next_desktop_src = 2130839152;
  
  /**
   * Fourth hole: coui_input_lock_screen_pwd_next_desktop_src is 2130839152 and this _next_src is
   * 2130839154, so 2130839153 has no field.
   */
  public static final int coui_input_lock_screen_pwd_next_src = 2130839154;
  
  /**
   * Fifth value passed over in the coui_ span: 2130839155 between _next_src (2130839154) and this
   * _next_src_allow (2130839156) is held by ic_lockscreen_selection_bg, declared among the ic_
   * names. From here each coui_ value is five above its place counted from 2130839027.
   */
  public static final int coui_input_lock_screen_pwd_next_src_allow = 2130839156;
  
  public static final int coui_install_load_progress_circle_load = 2130839157;
  
  public static final int coui_install_load_progress_circle_pause = 2130839158;
  
  public static final int coui_install_load_progress_circle_reload = 2130839159;
  
  public static final int coui_item_decoration_8dp = 2130839160;
  
  public static final int coui_line_arrow = 2130839161;
  
  public static final int coui_line_arrow_collapsed = 2130839162;
  
  public static final int coui_line_arrow_collapsed_anim = 2130839163;
  
  /**
   * The collapsed and expanded line arrows each have a static and an _anim field: collapsed
   * 2130839162 and 2130839163, expanded 2130839164 and 2130839165, so each animation sits one
   * above its static form.
   */
  public static final int coui_line_arrow_expanded = 2130839164;
  
  public static final int coui_line_arrow_expanded_anim = 2130839165;
  
  public static final int coui_list_expandable_indicator = 2130839166;
  
  public static final int coui_list_preference_bg = 2130839167;
  
  public static final int coui_list_selector_background = 2130839168;
  
  public static final int coui_list_selector_background_disabled = 2130839169;
  
  public static final int coui_list_selector_background_transition = 2130839170;
  
  public static final int coui_list_statusbar_bg = 2130839171;
  
  public static final int coui_list_toolbar_bg = 2130839172;
  
  public static final int coui_menu_background = 2130839173;
  
  public static final int coui_menu_dropdown_panel = 2130839174;
  
  public static final int coui_menu_ic_cancel = 2130839175;
  
  public static final int coui_menu_ic_cancel_disable = 2130839176;
  
  public static final int coui_menu_ic_cancel_normal = 2130839177;
  
  public static final int coui_menu_ic_checkbox = 2130839178;
  
  public static final int coui_menu_ic_checkbox_selected = 2130839179;
  
  public static final int coui_menu_ic_save = 2130839180;
  
  public static final int coui_menu_ic_save_disable = 2130839181;
  
  public static final int coui_menu_ic_save_normal = 2130839182;
  
  public static final int coui_navigation_item_icon = 2130839183;
  
  public static final int coui_navigation_popup_bg = 2130839184;
  
  public static final int coui_number_text_cursor_default = 2130839185;
  
  public static final int coui_number_text_select_middle_tint = 2130839186;
  
  public static final int coui_page_indicator_dot = 2130839187;
  
  public static final int coui_page_indicator_dot_stroke = 2130839188;
  
  public static final int coui_panel_bg_with_shadow = 2130839189;
  
  public static final int coui_panel_bg_without_shadow = 2130839190;
  
  public static final int coui_panel_drag_view = 2130839191;
  
  public static final int coui_panel_land_scroll_bar_shape = 2130839192;
  
  public static final int coui_panel_land_scroll_bar_thumb = 2130839193;
  
  public static final int coui_panel_nine_patch_bg_with_shadow = 2130839194;
  
  public static final int coui_pannel_press_shadow_bg = 2130839195;
  
  public static final int coui_plane_arrow = 2130839196;
  
  public static final int coui_plane_arrow_collapsed = 2130839197;
  
  public static final int coui_plane_arrow_collapsed_anim = 2130839198;
  
  public static final int coui_plane_arrow_expanded = 2130839199;
  
  public static final int coui_plane_arrow_expanded_anim = 2130839200;
  
  public static final int coui_pop_up_next = 2130839201;
  
  public static final int coui_pop_up_next_disabled = 2130839202;
  
  public static final int coui_pop_up_next_normal = 2130839203;
  
  public static final int coui_pop_up_next_pressed = 2130839204;
  
  /**
   * The popup list pieces sort as bottom, center, top: bottom 2130839205 to 2130839207, center
   * 2130839208 to 2130839210, plain selector 2130839211, top 2130839212 to 2130839214. That value
   * order follows the alphabet and says nothing about where a piece is drawn.
   */
  public static final int coui_popup_list_bottom_normal = 2130839205;
  
  public static final int coui_popup_list_bottom_pressed = 2130839206;
  
  public static final int coui_popup_list_bottom_selector = 2130839207;
  
  public static final int coui_popup_list_center_normal = 2130839208;
  
  public static final int coui_popup_list_center_pressed = 2130839209;
  
  public static final int coui_popup_list_center_selector = 2130839210;
  
  public static final int coui_popup_list_selector = 2130839211;
  
  public static final int coui_popup_list_top_normal = 2130839212;
  
  public static final int coui_popup_list_top_pressed = 2130839213;
  
  public static final int coui_popup_list_top_selector = 2130839214;
  
  public static final int coui_popup_window_background = 2130839215;
  
  public static final int coui_popup_window_bg = 2130839216;
  
  public static final int coui_preference_bg_selector = 2130839217;
  
  public static final int coui_preference_category_fold = 2130839218;
  
  public static final int coui_progress_horizontal = 2130839219;
  
  public static final int coui_progress_indeterminate_horizontal = 2130839220;
  
  public static final int coui_progressbar_bg_full = 2130839221;
  
  /**
   * The trailing 1, 2 and 3 map to 2130839222, 2130839223 and 2130839224. Adding 1 to the first
   * happens to reach the others here, but only because of declaration order; nothing in the class
   * ensures it.
   */
  public static final int coui_progressbar_indeterminate1 = 2130839222;
  
  public static final int coui_progressbar_indeterminate2 = 2130839223;
  
  public static final int coui_progressbar_indeterminate3 = 2130839224;
  
  public static final int coui_progressbar_progress_full = 2130839225;
  
  /**
   * The big and small rating stars each have half, off and on forms: big 2130839226 to 2130839228,
   * small 2130839229 to 2130839231, so a size switch moves the id by 3 only while this order stays
   * as it is.
   */
  public static final int coui_rate_star_big_half = 2130839226;
  
  public static final int coui_rate_star_big_off = 2130839227;
  
  public static final int coui_rate_star_big_on = 2130839228;
  
  public static final int coui_rate_star_small_half = 2130839229;
  
  public static final int coui_rate_star_small_off = 2130839230;
  
  public static final int coui_rate_star_small_on = 2130839231;
  
  public static final int coui_ratingbar_drawable_big = 2130839232;
  
  public static final int coui_ratingbar_drawable_small = 2130839233;
  
  public static final int coui_recommended_last_bg = 2130839234;
  
  public static final int coui_round_image_view_shadow = 2130839235;
  
  public static final int coui_scrollbar_handle_vertical = 2130839236;
  
  public static final int coui_scrollbar_handle_vertical_dark = 2130839237;
  
  public static final int coui_scrollbar_thumb = 2130839238;
  
  public static final int coui_search_clear_selector = 2130839239;
  
  public static final int coui_search_view_close_button_selector = 2130839240;
  
  public static final int coui_search_view_cursor = 2130839241;
  
  public static final int coui_search_view_icon = 2130839242;
  
  public static final int coui_search_view_icon_dark = 2130839243;
  
  public static final int coui_search_view_voice_icon = 2130839244;
  
  public static final int coui_searchview_cancel_button_bg = 2130839245;
  
  public static final int coui_searchview_cancel_button_bg_dark = 2130839246;
  
  public static final int coui_searchview_corner_rect_bg = 2130839247;
  
  public static final int coui_searchview_edit_background = 2130839248;
  
  public static final int coui_searchview_textfield_default = 2130839249;
  
  public static final int coui_searchview_textfield_disable = 2130839250;
  
  public static final int coui_searchview_voice = 2130839251;
  
  public static final int coui_searchview_voice_normal = 2130839252;
  
  public static final int coui_searchview_voice_pressed = 2130839253;
  
  /**
   * coui_seek_thumb and its disable and normal forms hold 2130839254 to 2130839256; referencing
   * the wrong one still compiles, since all are ints.
   */
  public static final int coui_seek_thumb = 2130839254;
  
  public static final int coui_seek_thumb_disable = 2130839255;
  
  public static final int coui_seek_thumb_normal = 2130839256;
  
  public static final int coui_shape_btn_check = 2130839257;
  
  public static final int coui_shape_btn_check_off_disabled = 2130839258;
  
  public static final int coui_shape_btn_check_off_normal = 2130839259;
  
  public static final int coui_shape_btn_check_on_disabled = 2130839260;
  
  public static final int coui_shape_btn_check_on_normal = 2130839261;
  
  public static final int coui_shape_checkbox_part_to_unselected = 2130839262;
  
  public static final int coui_shape_checkbox_selected_to_unselected = 2130839263;
  
  public static final int coui_shape_checkbox_state = 2130839264;
  
  public static final int coui_shape_checkbox_unselected_to_part = 2130839265;
  
  public static final int coui_shape_checkbox_unselected_to_selected = 2130839266;
  
  public static final int coui_snack_bar_background = 2130839267;
  
  public static final int coui_snack_bar_intent_background = 2130839268;
  
  public static final int coui_snackbar_close_bg = 2130839269;
  
  public static final int coui_spinner_dropdown_background = 2130839270;
  
  public static final int coui_spinner_dropdown_background_down = 2130839271;
  
  public static final int coui_spinner_dropdown_background_up = 2130839272;
  
  public static final int coui_statusbar_bg = 2130839273;
  
  public static final int coui_stepper_minus = 2130839274;
  
  public static final int coui_stepper_plus = 2130839275;
  
  public static final int coui_support_menu_item_cover = 2130839276;
  
  public static final int coui_tab_navigation_view_bg = 2130839277;
  
  public static final int coui_tab_navigation_view_bg_dark = 2130839278;
  
  public static final int coui_tablayout_bg = 2130839279;
  
  public static final int coui_tablayout_bg_dark = 2130839280;
  
  /**
   * The text-select fields pair each side with a default and a tint form: left 2130839282 and
   * 2130839283, middle 2130839284 and 2130839285, right 2130839286 and 2130839287, after the
   * cursor at 2130839281.
   */
  public static final int coui_text_cursor_default = 2130839281;
  
  public static final int coui_text_select_left_default = 2130839282;
  
  public static final int coui_text_select_left_tint = 2130839283;
  
  public static final int coui_text_select_middle_default = 2130839284;
  
  public static final int coui_text_select_middle_tint = 2130839285;
  
  public static final int coui_text_select_right_default = 2130839286;
  
  public static final int coui_text_select_right_tint = 2130839287;
  
  /**
   * The four tool-tip arrows sort as down, left, right, up and take 2130839288 to 2130839291; a
   * direction-to-id mapping must list them by field, because that order is alphabetical, not
   * geometric.
   */
  public static final int coui_tool_tips_arrow_down = 2130839288;
  
  public static final int coui_tool_tips_arrow_left = 2130839289;
  
  public static final int coui_tool_tips_arrow_right = 2130839290;
  
  public static final int coui_tool_tips_arrow_up = 2130839291;
  
  public static final int coui_tool_tips_background = 2130839292;
  
  public static final int coui_tool_tips_delete_icon = 2130839293;
  
  public static final int coui_tool_tips_icon_style_background = 2130839294;
  
  public static final int coui_toolbar_menu_bg = 2130839295;
  
  public static final int coui_toolbar_menu_icon_more = 2130839296;
  
  public static final int coui_toolbar_menu_icon_more_disable = 2130839297;
  
  public static final int coui_toolbar_menu_icon_more_normal = 2130839298;
  
  public static final int coui_toolbar_menu_icon_more_pressed = 2130839299;
  
  public static final int coui_toolbar_text_menu_bg = 2130839300;
  
  public static final int coui_white_sharp_edges_arrow_up_right = 2130839301;
  
  public static final int coui_white_sharp_middle_arrow_up = 2130839302;
  
  public static final int coui_window_background_selector = 2130839303;
  
  public static final int coui_window_background_with_card_selector = 2130839304;
  
  public static final int coui_window_bg_with_card = 2130839305;
  
  /**
   * Closes the coui_ run at 2130839306. Counting checks the holes: 275 fields starting at
   * 2130839027 would end at 2130839301 with no holes, and 2130839301 + 5 = 2130839306.
   */
  public static final int coui_with_card_toolbar_bg = 2130839306;
  
  /**
   * custom_snackbar_bg is 2130839312, six above the last coui_ value, so 2130839307 to 2130839311
   * have no field here.
   */
  public static final int custom_snackbar_bg = 2130839312;
  
  public static final int dark_detail_rect_bg = 2130839313;
  
  public static final int data_network_checkbox = 2130839314;
  
  /**
   * default_app_icon (2130839315) and ic_default_app_icon further down (2130839607) have
   * near-identical names but values 292 apart; code must reference the one it means.
   */
  public static final int default_app_icon = 2130839315;
  
  public static final int default_detail_continue_screen_shot_img = 2130839316;
  
  public static final int default_error_img = 2130839317;
  
  public static final int default_pull_space_column_bg = 2130839318;
  
  public static final int delay_blur_mask = 2130839319;
  
  public static final int delay_float_window_limit_bg = 2130839320;
  
  public static final int delay_fold_bg = 2130839321;
  
  public static final int delay_open_window_bg = 2130839322;
  
  public static final int delay_open_window_bg_s = 2130839323;
  
  /**
   * design_fab_background takes 2130839325, skipping 2130839324 after delay_open_window_bg_s at
   * 2130839323; from here the fields run without a hole up to doubt at 2130839362.
   */
  public static final int design_fab_background = 2130839325;
  
  public static final int design_ic_visibility = 2130839326;
  
  public static final int design_ic_visibility_off = 2130839327;
  
  public static final int design_password_eye = 2130839328;
  
  public static final int design_snackbar_background = 2130839329;
  
  public static final int desktop_widget_alipay_image = 2130839330;
  
  public static final int desktop_widget_default_image = 2130839331;
  
  public static final int detail_activity_title_bar_bg = 2130839332;
  
  public static final int detail_activity_title_bar_fixed_bg = 2130839333;
  
  public static final int detail_bottom_button_background = 2130839334;
  
  /**
   * detail_data_network_checkbox (2130839335) and data_network_checkbox above (2130839314) are two
   * separate constants 21 apart, despite the shared tail of the name.
   */
  public static final int detail_data_network_checkbox = 2130839335;
  
  public static final int detail_feed_follow_circle_general_subscribe_shape_bg = 2130839336;
  
  public static final int detail_feed_follow_circle_shape_bg = 2130839337;
  
  public static final int detail_large_image_loading_bg = 2130839338;
  
  public static final int detail_panel_background = 2130839339;
  
  public static final int detail_panel_toolbar_background = 2130839340;
  
  public static final int detail_selector = 2130839341;
  
  public static final int detail_video_gradient_bottom = 2130839342;
  
  public static final int detail_weak_card_background = 2130839343;
  
  public static final int detail_weak_card_background_video = 2130839344;
  
  public static final int detail_weak_rounded_background = 2130839345;
  
  public static final int detail_weak_rounded_background_video = 2130839346;
  
  public static final int detail_weak_service_default = 2130839347;
  
  public static final int detail_weak_service_diver = 2130839348;
  
  public static final int detail_weak_video_diver = 2130839349;
  
  public static final int dialog_bg = 2130839350;
  
  public static final int dialog_center_bg = 2130839351;
  
  public static final int dialog_loading_progress = 2130839352;
  
  public static final int dialog_long_press_bottom_divider = 2130839353;
  
  public static final int direct_app_btn_bg = 2130839354;
  
  public static final int dis_like_bg = 2130839355;
  
  public static final int dislike_dialog_top_bg = 2130839356;
  
  public static final int dislike_reason_item_bg = 2130839357;
  
  public static final int double_stream_first_row_holder_bg = 2130839358;
  
  public static final int double_stream_item_bg = 2130839359;
  
  public static final int double_stream_like = 2130839360;
  
  public static final int double_stream_unlike = 2130839361;
  
  public static final int doubt = 2130839362;
  
  public static final int down_triangle = 2130839363;
  
  /**
   * download_corner is 2130839365, two above down_triangle at 2130839363, leaving 2130839364
   * unnamed.
   */
  public static final int download_corner = 2130839365;
  
  public static final int dp_guide_icon = 2130839366;
  
  public static final int dp_guide_phone_bg = 2130839367;
  
  public static final int drawable_engine_splash_icon = 2130839368;
  
  public static final int drawable_layer_webview_loading_line = 2130839369;
  
  /**
   * Starts 28 drop_space_ names on the consecutive values 2130839370 to 2130839397, ending at
   * drop_space_tv_return_bg; 2130839397 − 2130839370 + 1 = 28.
   */
  public static final int drop_space_base_item_bg = 2130839370;
  
  public static final int drop_space_big_card_mask = 2130839371;
  
  public static final int drop_space_broadcast_bg = 2130839372;
  
  public static final int drop_space_btn_bg = 2130839373;
  
  public static final int drop_space_column_desc_bg = 2130839374;
  
  public static final int drop_space_home_focus = 2130839375;
  
  public static final int drop_space_home_normal = 2130839376;
  
  public static final int drop_space_home_select = 2130839377;
  
  public static final int drop_space_ic_ad = 2130839378;
  
  public static final int drop_space_ic_ad_oval = 2130839379;
  
  public static final int drop_space_ic_banner = 2130839380;
  
  public static final int drop_space_ic_boutique_wallpaper = 2130839381;
  
  /**
   * drop_space_ic_daily and its _new form hold 2130839382 and 2130839383; the message and points
   * pairs below follow the same one-apart layout, again only by declaration order.
   */
  public static final int drop_space_ic_daily = 2130839382;
  
  public static final int drop_space_ic_daily_new = 2130839383;
  
  public static final int drop_space_ic_history = 2130839384;
  
  public static final int drop_space_ic_history_empty = 2130839385;
  
  public static final int drop_space_ic_home_logo = 2130839386;
  
  public static final int drop_space_ic_message = 2130839387;
  
  public static final int drop_space_ic_message_new = 2130839388;
  
  public static final int drop_space_ic_points = 2130839389;
  
  public static final int drop_space_ic_points_new = 2130839390;
  
  public static final int drop_space_ic_settings_new = 2130839391;
  
  public static final int drop_space_ic_wallpaper = 2130839392;
  
  public static final int drop_space_message_more = 2130839393;
  
  public static final int drop_space_message_num_bg = 2130839394;
  
  public static final int drop_space_red_dot = 2130839395;
  
  public static final int drop_space_return_bg = 2130839396;
  
  public static final int drop_space_tv_return_bg = 2130839397;
  
  /**
   * Skips 2130839398 after the drop_space_ run; the three empty_ entries take 2130839399 to
   * 2130839401.
   */
  public static final int empty_cnotent_title = 2130839399;
  
  public static final int empty_image_background = 2130839400;
  
  public static final int empty_user_name = 2130839401;
  
  /**
   * evaluate_card_bg at 2130839407 is six above empty_user_name at 2130839401, so five values,
   * 2130839402 to 2130839406, sit between with no name.
   */
  public static final int evaluate_card_bg = 2130839407;
  
  public static final int evaluate_item_bg = 2130839408;
  
  /**
   * explore at 2130839413 follows evaluate_item_bg at 2130839408, skipping four values; the
   * explore_ names then rise by one until explore_time.
   */
  public static final int explore = 2130839413;
  
  public static final int explore_add_list_intro_bg = 2130839414;
  
  public static final int explore_card_bg = 2130839415;
  
  public static final int explore_detail_arrow = 2130839416;
  
  public static final int explore_detail_dialog_close = 2130839417;
  
  public static final int explore_detail_look_over_all_bg = 2130839418;
  
  public static final int explore_new_add_content_flag_bg = 2130839419;
  
  public static final int explore_phone_bottom = 2130839420;
  
  public static final int explore_phone_camera = 2130839421;
  
  /**
   * explore_time is 2130839423, two above explore_phone_camera at 2130839421, leaving 2130839422
   * unnamed.
   */
  public static final int explore_time = 2130839423;
  
  public static final int explore_union = 2130839424;
  
  public static final int fake_media_cion = 2130839426;
  
  /**
   * Begins 24 fb_ names on the consecutive values 2130839427 to 2130839450, ending at
   * fb_rm_loading_dark; the light and dark or day and night forms inside are adjacent only because
   * of that order.
   */
  public static final int fb_anim = 2130839427;
  
  public static final int fb_anim_dark = 2130839428;
  
  public static final int fb_dialog_bg_light = 2130839429;
  
  public static final int fb_dialog_bg_night = 2130839430;
  
  public static final int fb_dialog_builder_bg_light = 2130839431;
  
  public static final int fb_dialog_builder_bg_night = 2130839432;
  
  public static final int fb_light_ic_back = 2130839433;
  
  public static final int fb_loading = 2130839434;
  
  public static final int fb_loading_dark = 2130839435;
  
  public static final int fb_night_ic_back = 2130839436;
  
  public static final int fb_no_network_light = 2130839437;
  
  public static final int fb_no_network_night = 2130839438;
  
  /**
   * The four fb_op_loading entries sort as plain 2130839439, anim 2130839440, anim_dark
   * 2130839441, dark 2130839442, so the dark form of the plain entry is three away from it, not
   * one.
   */
  public static final int fb_op_loading = 2130839439;
  
  public static final int fb_op_loading_anim = 2130839440;
  
  public static final int fb_op_loading_anim_dark = 2130839441;
  
  public static final int fb_op_loading_dark = 2130839442;
  
  public static final int fb_progress_anim = 2130839443;
  
  public static final int fb_progress_anim_dark = 2130839444;
  
  public static final int fb_progress_loading = 2130839445;
  
  public static final int fb_progress_loading_dark = 2130839446;
  
  public static final int fb_rm_loading = 2130839447;
  
  public static final int fb_rm_loading_anim = 2130839448;
  
  public static final int fb_rm_loading_anim_dark = 2130839449;
  
  public static final int fb_rm_loading_dark = 2130839450;
  
  public static final int feed_float_window_score_and_desc_divide_line_day = 2130839451;
  
  public static final int feed_float_window_score_and_desc_divide_line_night = 2130839452;
  
  public static final int feed_score_and_download_count_bg = 2130839453;
  
  public static final int feed_shadow_left = 2130839454;
  
  public static final int feed_snack_view_bg = 2130839455;
  
  public static final int feed_snack_view_bg_night = 2130839456;
  
  /**
   * The four festival and festive entries take 2130839457 to 2130839460 without a hole, even
   * though their names differ in spelling.
   */
  public static final int festival_blur = 2130839457;
  
  public static final int festival_iv_cancel = 2130839458;
  
  public static final int festival_pendant_cancel = 2130839459;
  
  public static final int festive_cancel = 2130839460;
  
  public static final int find_search_container_background = 2130839461;
  
  public static final int find_search_container_background_night = 2130839462;
  
  public static final int find_search_icon = 2130839463;
  
  public static final int find_search_icon_night = 2130839464;
  
  public static final int first_flip_arrow = 2130839466;
  
  public static final int focus_article_alpha_bg = 2130839468;
  
  public static final int focus_article_alpha_bg_focus_horizontal = 2130839469;
  
  public static final int focus_article_item_background = 2130839470;
  
  public static final int focus_article_mirror_item_background = 2130839471;
  
  public static final int focus_article_recyclerview_background = 2130839472;
  
  /**
   * follow_button_bg at 2130839481 jumps 9 from focus_article_recyclerview_background at
   * 2130839472, passing eight values, 2130839473 to 2130839480, that no field holds.
   */
  public static final int follow_button_bg = 2130839481;
  
  /**
   * The 28 in this name is part of the identifier; the value is 2130839482, one above
   * follow_button_bg.
   */
  public static final int follow_button_bg_28 = 2130839482;
  
  public static final int follow_circle_shape_bg = 2130839483;
  
  /**
   * followed_circle_shape_bg is 2130839485 while follow_circle_shape_bg is 2130839483; a
   * one-letter difference in name maps to ids two apart, with 2130839484 unnamed between.
   */
  public static final int followed_circle_shape_bg = 2130839485;
  
  public static final int foucs_article_card_bg = 2130839486;
  
  public static final int foucs_article_horizontal_card_bg = 2130839487;
  
  public static final int foucs_article_horizontal_default = 2130839488;
  
  public static final int foucs_article_vertical_default = 2130839489;
  
  /**
   * from_arrow at 2130839495 follows foucs_article_vertical_default at 2130839489, skipping five
   * values.
   */
  public static final int from_arrow = 2130839495;
  
  public static final int full_screen = 2130839497;
  
  public static final int full_screen_back = 2130839498;
  
  public static final int futer_op = 2130839499;
  
  /**
   * game_gift_default_icon is 2130839516, 17 above futer_op at 2130839499, so sixteen values,
   * 2130839500 to 2130839515, have no field; it is the widest hole so far.
   */
  public static final int game_gift_default_icon = 2130839516;
  
  public static final int game_op_info_bg = 2130839517;
  
  public static final int general_group_subscribe_column_icon = 2130839519;
  
  public static final int gif_arrow = 2130839520;
  
  public static final int gift_card_close = 2130839521;
  
  public static final int gift_icon_image_bottom_button = 2130839522;
  
  public static final int half_comment_bg = 2130839523;
  
  public static final int homepage_mask_bg = 2130839525;
  
  public static final int horizontal_image_skelton = 2130839526;
  
  public static final int ic_about_me_v10 = 2130839527;
  
  public static final int ic_add_to_desktop = 2130839528;
  
  public static final int ic_album_thumb = 2130839529;
  
  public static final int ic_arrow_back_black_24 = 2130839530;
  
  public static final int ic_arrow_down_24dp = 2130839531;
  
  public static final int ic_atlas_logo = 2130839532;
  
  /**
   * ic_attention breaks the order with 2130837509, about 2000 below its neighbours (2130839533 −
   * 2130837509 = 2024). The unattention form further down is 2130837531, 22 above this one.
   */
  public static final int ic_attention = 2130837509;
  
  public static final int ic_atti_enjoy = 2130839533;
  
  public static final int ic_atti_interesting = 2130839534;
  
  public static final int ic_atti_like = 2130839535;
  
  public static final int ic_atti_loving = 2130839536;
  
  public static final int ic_atti_shocking = 2130839537;
  
  public static final int ic_back_hei = 2130839539;
  
  public static final int ic_brightness_seekbar = 2130839540;
  
  /**
   * Starts 40 ic_ca_ names on the consecutive values 2130839541 to 2130839580, ending at
   * ic_ca_video_tab_mute; 2130839580 − 2130839541 + 1 = 40.
   */
  public static final int ic_ca_back = 2130839541;
  
  public static final int ic_ca_block_arrow_right = 2130839542;
  
  public static final int ic_ca_block_arrow_right_night = 2130839543;
  
  public static final int ic_ca_block_back = 2130839544;
  
  public static final int ic_ca_block_close = 2130839545;
  
  public static final int ic_ca_close = 2130839546;
  
  public static final int ic_ca_close_night = 2130839547;
  
  public static final int ic_ca_comment = 2130839548;
  
  public static final int ic_ca_default_avatar = 2130839549;
  
  public static final int ic_ca_default_avatar_night = 2130839550;
  
  public static final int ic_ca_feedback = 2130839551;
  
  public static final int ic_ca_fullscreen = 2130839552;
  
  public static final int ic_ca_fullscreen_exit = 2130839553;
  
  public static final int ic_ca_handle_day = 2130839554;
  
  public static final int ic_ca_handle_night = 2130839555;
  
  public static final int ic_ca_likes = 2130839556;
  
  public static final int ic_ca_mobile_checkbox_select = 2130839557;
  
  public static final int ic_ca_mobile_checkbox_unselect = 2130839558;
  
  public static final int ic_ca_pause = 2130839559;
  
  public static final int ic_ca_play = 2130839560;
  
  public static final int ic_ca_player_share = 2130839561;
  
  public static final int ic_ca_quick_open_dialog_close = 2130839562;
  
  public static final int ic_ca_replay = 2130839563;
  
  public static final int ic_ca_share = 2130839564;
  
  /**
   * ic_ca_share at 2130839564 has _day and _night forms at 2130839565 and 2130839566; the plain
   * entry is a third separate id, not a default that stands for either.
   */
  public static final int ic_ca_share_day = 2130839565;
  
  public static final int ic_ca_share_night = 2130839566;
  
  public static final int ic_ca_small_video_advertorial_arrow_normal = 2130839567;
  
  public static final int ic_ca_small_video_float_window_ad_flag_day = 2130839568;
  
  public static final int ic_ca_small_video_float_window_ad_flag_night = 2130839569;
  
  public static final int ic_ca_small_video_float_window_close = 2130839570;
  
  public static final int ic_ca_small_video_float_window_close_night = 2130839571;
  
  public static final int ic_ca_small_video_mask = 2130839572;
  
  public static final int ic_ca_small_video_placeholder_day = 2130839573;
  
  public static final int ic_ca_small_video_placeholder_night = 2130839574;
  
  public static final int ic_ca_small_video_scroll_tips_arrow = 2130839575;
  
  public static final int ic_ca_small_video_share = 2130839576;
  
  public static final int ic_ca_unlike = 2130839577;
  
  public static final int ic_ca_unlike_day = 2130839578;
  
  public static final int ic_ca_unlike_night = 2130839579;
  
  public static final int ic_ca_video_tab_mute = 2130839580;
  
  /**
   * The six ic_call_ entries run 2130839581 to 2130839586: answer, answer_low, answer_video,
   * answer_video_low, decline, decline_low, so each _low form is one above its base.
   */
  public static final int ic_call_answer = 2130839581;
  
  public static final int ic_call_answer_low = 2130839582;
  
  public static final int ic_call_answer_video = 2130839583;
  
  public static final int ic_call_answer_video_low = 2130839584;
  
  public static final int ic_call_decline = 2130839585;
  
  public static final int ic_call_decline_low = 2130839586;
  
  /**
   * ic_caui_block_arrow_right is 2130839588, skipping 2130839587 after ic_call_decline_low; it
   * differs by 46 from ic_ca_block_arrow_right at 2130839542, though the names differ by one
   * letter.
   */
  public static final int ic_caui_block_arrow_right = 2130839588;
  
  public static final int ic_caui_block_arrow_right_night = 2130839589;
  
  public static final int ic_caui_web_bottom_mask_day = 2130839590;
  
  public static final int ic_caui_web_bottom_mask_night = 2130839591;
  
  public static final int ic_change_double_stream = 2130839592;
  
  public static final int ic_change_double_stream_v10 = 2130839593;
  
  public static final int ic_chip_close = 2130839594;
  
  public static final int ic_chip_collapse = 2130839595;
  
  public static final int ic_chip_expand = 2130839596;
  
  public static final int ic_clear_black_24 = 2130839597;
  
  /**
   * ic_click_link holds 2130837510, one above ic_attention at 2130837509 although many fields are
   * declared between them; the low values follow their own order, apart from the main sequence.
   */
  public static final int ic_click_link = 2130837510;
  
  public static final int ic_clock_black_24dp = 2130839599;
  
  public static final int ic_close = 2130839600;
  
  public static final int ic_close_reply = 2130839601;
  
  public static final int ic_close_v10 = 2130839602;
  
  public static final int ic_close_white = 2130839603;
  
  /**
   * ic_comment is 2130837511, next in the low values after ic_click_link, while ic_comment_topic
   * just below is 2130839604, so the two comment names sit 2093 apart.
   */
  public static final int ic_comment = 2130837511;
  
  public static final int ic_comment_topic = 2130839604;
  
  public static final int ic_correct = 2130839605;
  
  public static final int ic_coui_btn_next = 2130839606;
  
  public static final int ic_default_app_icon = 2130839607;
  
  public static final int ic_default_delete = 2130839608;
  
  public static final int ic_delay_float_win_delete = 2130839609;
  
  public static final int ic_delay_fold_arrow = 2130839610;
  
  /**
   * ic_detail_comment takes 2130839613, three above ic_delay_fold_arrow at 2130839610, with
   * 2130839611 and 2130839612 unnamed; the _dark form follows at 2130839614.
   */
  public static final int ic_detail_comment = 2130839613;
  
  public static final int ic_detail_comment_dark = 2130839614;
  
  public static final int ic_double_stream_favor = 2130839615;
  
  public static final int ic_drop_search = 2130839618;
  
  public static final int ic_drop_settings = 2130839619;
  
  public static final int ic_edit_text_delete = 2130839620;
  
  public static final int ic_edit_text_delete_desk_white = 2130839621;
  
  public static final int ic_edit_text_delete_search_view = 2130839622;
  
  public static final int ic_edit_text_delete_search_view_dark = 2130839623;
  
  public static final int ic_empty_child_mode = 2130839624;
  
  public static final int ic_fake_media_default_avatar = 2130839627;
  
  /**
   * ic_favour (2130837512) and ic_favour_selected (2130837513) are in the low values, but the
   * _slide forms below start at 2130839628; a caller moving from the plain to a slide form changes
   * by more than 2000.
   */
  public static final int ic_favour = 2130837512;
  
  public static final int ic_favour_selected = 2130837513;
  
  public static final int ic_favour_selected_slide = 2130839628;
  
  public static final int ic_favour_selected_slide_album = 2130839629;
  
  public static final int ic_favour_selected_slide_new = 2130839630;
  
  /**
   * The _os14 forms are separate constants: selected_slide_os14 is 2130839631 and slide_os14 is
   * 2130839634, three apart because of the entries sorted between them.
   */
  public static final int ic_favour_selected_slide_os14 = 2130839631;
  
  public static final int ic_favour_slide = 2130839632;
  
  public static final int ic_favour_slide_new = 2130839633;
  
  public static final int ic_favour_slide_os14 = 2130839634;
  
  public static final int ic_feed_comment = 2130839635;
  
  public static final int ic_feed_feedback = 2130839636;
  
  public static final int ic_feed_more = 2130839637;
  
  public static final int ic_feed_mute = 2130839638;
  
  public static final int ic_feed_play = 2130839639;
  
  public static final int ic_feed_small_video_mask = 2130839640;
  
  public static final int ic_feed_small_video_mute = 2130839641;
  
  public static final int ic_feed_small_video_volume = 2130839642;
  
  public static final int ic_feed_toast_bg_day = 2130839643;
  
  public static final int ic_feed_volume = 2130839644;
  
  /**
   * ic_follow_selected starts at 2130839648 after ic_feed_volume at 2130839644; the four follow
   * entries then alternate plain and _os14 forms from 2130839648 to 2130839651.
   */
  public static final int ic_follow_selected = 2130839648;
  
  public static final int ic_follow_selected_os14 = 2130839649;
  
  public static final int ic_follow_unselected = 2130839650;
  
  public static final int ic_follow_unselected_os14 = 2130839651;
  
  /**
   * Ranks 1st to 5th take 2130839653 to 2130839657, so for these five a rank r from 1 to 5 lines
   * up with 2130839652 + r, e.g. rank 3 gives 2130839655. That relation holds only while the five
   * stay declared together and in this order.
   */
  public static final int ic_game_rank_1st = 2130839653;
  
  public static final int ic_game_rank_2nd = 2130839654;
  
  public static final int ic_game_rank_3rd = 2130839655;
  
  public static final int ic_game_rank_4th = 2130839656;
  
  public static final int ic_game_rank_5th = 2130839657;
  
  public static final int ic_grid_unlike = 2130839658;
  
  public static final int ic_group = 2130839659;
  
  /**
   * The left and right guides take 2130839661 and 2130839662; 2130839660 between ic_group and
   * these has no field.
   */
  public static final int ic_guide_left = 2130839661;
  
  public static final int ic_guide_right = 2130839662;
  
  public static final int ic_image_text_like_new = 2130839663;
  
  public static final int ic_image_text_like_new_no_num = 2130839664;
  
  public static final int ic_image_text_like_selected = 2130839665;
  
  public static final int ic_image_text_more = 2130839666;
  
  public static final int ic_image_text_unlike = 2130839667;
  
  public static final int ic_infocard_fixed_text = 2130839668;
  
  public static final int ic_information = 2130839669;
  
  /**
   * ic_keyboard_black_24dp is 2130839673, four above ic_information at 2130839669, and the
   * launcher background and foreground follow at 2130839674 and 2130839675.
   */
  public static final int ic_keyboard_black_24dp = 2130839673;
  
  public static final int ic_launcher_background = 2130839674;
  
  public static final int ic_launcher_foreground = 2130839675;
  
  public static final int ic_life_cycle_wallpaper_border = 2130839676;
  
  public static final int ic_life_cycle_wallpaper_clock = 2130839677;
  
  public static final int ic_life_cycle_wallpaper_error = 2130839678;
  
  public static final int ic_light_app_background = 2130839679;
  
  public static final int ic_loading1 = 2130839680;
  
  public static final int ic_loading_20px_black = 2130839681;
  
  public static final int ic_lock_screen_pwd_input_desktop_cursor = 2130839683;
  
  /**
   * Breaks the local order: 2130839155 lies among the coui_input_lock_screen_pwd_next_ values,
   * between _next_src at 2130839154 and _next_src_allow at 2130839156, and is 528 below the field
   * above (2130839683 − 2130839155 = 528).
   */
  public static final int ic_lockscreen_selection_bg = 2130839155;
  
  public static final int ic_m3_chip_check = 2130839685;
  
  public static final int ic_m3_chip_checked_circle = 2130839686;
  
  public static final int ic_m3_chip_close = 2130839687;
  
  public static final int ic_mba_recovery_cancel = 2130839688;
  
  /**
   * ic_media is 2130837514 in the low values; ic_media_ad_delete just below is 2130839689, so two
   * names with the same stem differ by 2175.
   */
  public static final int ic_media = 2130837514;
  
  public static final int ic_media_ad_delete = 2130839689;
  
  public static final int ic_media_add_bg_system = 2130837515;
  
  public static final int ic_media_default_avatar = 2130839690;
  
  public static final int ic_media_default_avatar_new = 2130839691;
  
  /**
   * ic_media_round's 2130837540 is 26 above ic_media at 2130837514 even though the names share a
   * stem, and the round default avatar below is 2130839692; the three can't be reached from one
   * another by a fixed offset.
   */
  public static final int ic_media_round = 2130837540;
  
  public static final int ic_media_round_default_avatar = 2130839692;
  
  public static final int ic_media_unadd_system = 2130837516;
  
  /**
   * This added form (2130837517) and the unadd form above (2130837516) are adjacent low values,
   * and ic_media_add_bg_system at 2130837515 is one below both.
   */
  public static final int ic_meida_added_system = 2130837517;
  
  public static final int ic_member_ship_icon = 2130839693;
  
  public static final int ic_mini_game_bg = 2130839694;
  
  public static final int ic_mini_game_card_bg = 2130839695;
  
  public static final int ic_minus_sign = 2130839696;
  
  public static final int ic_minus_sign_disable = 2130839697;
  
  /**
   * ic_more_func and its _pressed form are low values, 2130837794 and 2130837795, while the _slide
   * forms after them start at 2130839698; the pressed form is one above the plain here only.
   */
  public static final int ic_more_func = 2130837794;
  
  public static final int ic_more_func_pressed = 2130837795;
  
  public static final int ic_more_func_slide = 2130839698;
  
  public static final int ic_more_func_slide_horizontal = 2130839699;
  
  public static final int ic_mtrl_checked_circle = 2130839700;
  
  public static final int ic_mtrl_chip_checked_black = 2130839701;
  
  public static final int ic_mtrl_chip_checked_circle = 2130839702;
  
  public static final int ic_mtrl_chip_close_circle = 2130839703;
  
  public static final int ic_multi_image_projection_thumb = 2130839704;
  
  public static final int ic_music_background = 2130839705;
  
  public static final int ic_my_page_favor_icon_atlas = 2130839709;
  
  public static final int ic_my_subscription_manager = 2130839711;
  
  /**
   * ic_pictorial_splash_bg at 2130839721 follows ic_my_subscription_manager at 2130839711, passing
   * nine values with no field.
   */
  public static final int ic_pictorial_splash_bg = 2130839721;
  
  public static final int ic_plus_sign = 2130839722;
  
  public static final int ic_plus_sign_disable = 2130839723;
  
  public static final int ic_pull_space_down_arrow = 2130839724;
  
  public static final int ic_pull_space_main_service_default = 2130839725;
  
  public static final int ic_pull_space_recent_default = 2130839726;
  
  public static final int ic_pull_space_wallpaper_default = 2130839727;
  
  /**
   * This field's value, 2130839728, fits between the neighbours at 2130839727 and 2130839729
   * although its name does not sort there, so declaration order here follows the numbers rather
   * than the alphabet.
   */
  public static final int ic_cyvirix_secondservice_default = 2130839728;
  
  public static final int ic_query_word_operation = 2130839729;
  
  public static final int ic_rank_list_dialog_title_icon = 2130839730;
  
  public static final int ic_rank_list_down_arrow = 2130839731;
  
  /**
   * The rank labels sort as first, other, second, third and take 2130839732 to 2130839735, so
   * 'other' sits between first and second in value; a rank-to-label mapping must name each field.
   */
  public static final int ic_rank_list_label_first = 2130839732;
  
  public static final int ic_rank_list_label_other = 2130839733;
  
  public static final int ic_rank_list_label_second = 2130839734;
  
  public static final int ic_rank_list_label_third = 2130839735;
  
  public static final int ic_rank_list_title_icon = 2130839736;
  
  public static final int ic_rank_list_up_arrow = 2130839737;
  
  public static final int ic_recent_default = 2130839739;
  
  /**
   * ic_reserve_now is 2130839746, seven above ic_recent_default at 2130839739, with six unnamed
   * values between.
   */
  public static final int ic_reserve_now = 2130839746;
  
  public static final int ic_right_arrow = 2130839747;
  
  public static final int ic_right_white_wallpaper = 2130839748;
  
  public static final int ic_save_mask_water_divider = 2130839752;
  
  public static final int ic_search_black_24 = 2130839753;
  
  public static final int ic_search_clear = 2130839754;
  
  public static final int ic_search_clear_normal = 2130839755;
  
  public static final int ic_search_clear_pressed = 2130839756;
  
  public static final int ic_search_v10 = 2130839757;
  
  public static final int ic_series_wallpaper_download = 2130839763;
  
  public static final int ic_series_wallpaper_share = 2130839764;
  
  /**
   * ic_share breaks the order with 2130837520, while ic_share_bottom_shadow and ic_share_logo
   * below are 2130839766 and 2130839767; a shared prefix says nothing about closeness of values.
   */
  public static final int ic_share = 2130837520;
  
  public static final int ic_share_bottom_shadow = 2130839766;
  
  public static final int ic_share_logo = 2130839767;
  
  public static final int ic_slide_loading = 2130839768;
  
  public static final int ic_slide_stream_empty = 2130839769;
  
  public static final int ic_slide_stream_failed = 2130839770;
  
  public static final int ic_slide_subscribe_tip = 2130839771;
  
  public static final int ic_slide_up_anim = 2130839772;
  
  public static final int ic_stop_change_tips = 2130839773;
  
  public static final int ic_stream_close = 2130839774;
  
  public static final int ic_stream_comment = 2130839775;
  
  public static final int ic_stream_continue_tips = 2130839776;
  
  public static final int ic_stream_followed = 2130839777;
  
  public static final int ic_stream_like = 2130839778;
  
  public static final int ic_stream_more = 2130839779;
  
  public static final int ic_stream_slide_tips = 2130839780;
  
  public static final int ic_stream_unfollow = 2130839781;
  
  public static final int ic_stream_unlike = 2130839782;
  
  public static final int ic_stream_volume_off = 2130839783;
  
  public static final int ic_stream_volume_on = 2130839784;
  
  public static final int ic_subscription_my_top_tips = 2130839785;
  
  public static final int ic_subscription_past_time_space = 2130839786;
  
  public static final int ic_subscription_post_new = 2130839787;
  
  public static final int ic_taobao_search = 2130839788;
  
  public static final int ic_thumb_load_failed = 2130839789;
  
  public static final int ic_title_bar_about_me_dark_new = 2130839791;
  
  public static final int ic_title_bar_about_me_light_new = 2130839792;
  
  /**
   * The four return icons sort as dark, dark_rtl, light, light_rtl and take 2130839793 to
   * 2130839796; code choosing by theme and direction needs all four fields, since neither choice
   * moves the id by a fixed amount.
   */
  public static final int ic_title_bar_return_dark = 2130839793;
  
  public static final int ic_title_bar_return_dark_rtl = 2130839794;
  
  public static final int ic_title_bar_return_light = 2130839795;
  
  public static final int ic_title_bar_return_light_rtl = 2130839796;
  
  /**
   * ic_unattention is the low value 2130837531, 22 above ic_attention at 2130837509; the field
   * after it, ic_video_card_close, is back in the main sequence at 2130839801.
   */
  public static final int ic_unattention = 2130837531;
  
  public static final int ic_video_card_close = 2130839801;
  
  public static final int ic_video_card_download = 2130839802;
  
  public static final int ic_video_card_game = 2130839803;
  
  public static final int ic_video_play = 2130839804;
  
  public static final int ic_video_projection_thumb = 2130839805;
  
  public static final int ic_volume_seekbar_close = 2130839807;
  
  public static final int ic_volume_seekbar_middle = 2130839808;
  
  public static final int ic_volume_seekbar_open = 2130839809;
  
  public static final int ic_wallpaper_gallery_default = 2130839810;
  
  public static final int ic_weather_background = 2130839813;
  
  public static final int ic_weather_location = 2130839814;
  
  public static final int ic_weather_slide_arrow = 2130839815;
  
  public static final int ic_weather_temperature = 2130839816;
  
  public static final int ic_weather_temperature_divider = 2130839817;
  
  /**
   * ic_welcome_launcher is the low value 2130837542, while the _2 and _3 forms below are
   * 2130839818 and 2130839819, so the suffix n does not give the base value plus n − 1.
   */
  public static final int ic_welcome_launcher = 2130837542;
  
  public static final int ic_welcome_launcher_2 = 2130839818;
  
  public static final int ic_welcome_launcher_3 = 2130839819;
  
  public static final int icon = 2130839820;
  
  public static final int icon_action_back = 2130839822;
  
  public static final int icon_action_bar_detail_credit = 2130839823;
  
  public static final int icon_action_close = 2130839824;
  
  public static final int icon_action_dark_back = 2130839825;
  
  public static final int icon_action_dark_close = 2130839826;
  
  public static final int icon_actionbar_right_menu_detail_green = 2130839827;
  
  public static final int icon_actionbar_right_menu_detail_record = 2130839828;
  
  public static final int icon_actionbar_right_menu_detail_white = 2130839829;
  
  /**
   * icon_barrage_put_away is 2130839834, five above icon_actionbar_right_menu_detail_white at
   * 2130839829, with four unnamed values between.
   */
  public static final int icon_barrage_put_away = 2130839834;
  
  public static final int icon_children_mode = 2130839837;
  
  public static final int icon_children_mode_bar = 2130839838;
  
  public static final int icon_close_floating = 2130839839;
  
  public static final int icon_close_hei = 2130839840;
  
  public static final int icon_commend_reason = 2130839842;
  
  public static final int icon_comment = 2130839843;
  
  public static final int icon_comment_new = 2130839844;
  
  public static final int icon_detail_comment = 2130839845;
  
  public static final int icon_detail_dialog_close = 2130839847;
  
  public static final int icon_detail_more = 2130839848;
  
  public static final int icon_detail_share = 2130839849;
  
  public static final int icon_double_stream_refresh = 2130839850;
  
  public static final int icon_download_dialog_close = 2130839851;
  
  public static final int icon_exit_slide_v10 = 2130839852;
  
  /**
   * The new and os15 favour-slide icons take 2130839855 and 2130839856, while ic_favour_slide_new
   * further up is 2130839633; similar names in the two prefixes are unrelated ids.
   */
  public static final int icon_favour_slide_new = 2130839855;
  
  public static final int icon_favour_slide_os15 = 2130839856;
  
  public static final int icon_fold_display_save = 2130839857;
  
  public static final int icon_gallery_close = 2130839858;
  
  public static final int icon_game_engine = 2130839859;
  
  public static final int icon_game_engine_night = 2130839860;
  
  public static final int icon_game_loading = 2130839861;
  
  public static final int icon_game_loading_night = 2130839862;
  
  /**
   * icon_keyguard_entry holds 2130837933, the largest of the values below 2130838000 and over 1900
   * below its neighbours (2130839862 − 2130837933 = 1929).
   */
  public static final int icon_keyguard_entry = 2130837933;
  
  public static final int icon_syrotro = 2130839865;
  
  /**
   * icon_more_detail_image_v10 at 2130839870 is five above icon_syrotro at 2130839865; 2130839866
   * to 2130839869 are held by no field.
   */
  public static final int icon_more_detail_image_v10 = 2130839870;
  
  public static final int icon_more_wallpaper_channel = 2130839871;
  
  public static final int icon_music_card_pause = 2130839872;
  
  public static final int icon_music_card_pause_os15 = 2130839873;
  
  public static final int icon_music_card_play = 2130839874;
  
  public static final int icon_music_card_play_os15 = 2130839875;
  
  public static final int icon_music_disc_bg = 2130839876;
  
  public static final int icon_music_item_default_long = 2130839877;
  
  public static final int icon_music_item_default_short = 2130839878;
  
  public static final int icon_music_needle = 2130839879;
  
  public static final int icon_music_play_time = 2130839880;
  
  public static final int icon_music_wave_bg = 2130839881;
  
  public static final int icon_net_error = 2130839882;
  
  public static final int icon_open_floating = 2130839883;
  
  public static final int icon_open_floating_night = 2130839884;
  
  public static final int icon_pictorial_settings = 2130839885;
  
  public static final int icon_player_white = 2130839886;
  
  public static final int icon_policy_top = 2130839887;
  
  public static final int icon_policy_top_dark = 2130839888;
  
  public static final int icon_pull_space_broadcast = 2130839889;
  
  public static final int icon_recent_more = 2130839890;
  
  public static final int icon_recommend_article = 2130839891;
  
  public static final int icon_recommend_like = 2130839892;
  
  public static final int icon_recommend_video = 2130839893;
  
  public static final int icon_service_card_audio_off = 2130839895;
  
  public static final int icon_service_card_audio_on = 2130839896;
  
  /**
   * The left and right swipe arrows take 2130839900 and 2130839901, four above
   * icon_service_card_audio_on at 2130839896.
   */
  public static final int icon_swipe_to_see_more_left_arrow = 2130839900;
  
  public static final int icon_swipe_to_see_more_right_arrow = 2130839901;
  
  public static final int icon_topic = 2130839902;
  
  public static final int icon_up_double_stream_arrow = 2130839903;
  
  public static final int icon_user_center = 2130839904;
  
  /**
   * icon_uws_empty is 2130839911, seven above icon_user_center at 2130839904; the uws_ empty and
   * net-error pair are then adjacent.
   */
  public static final int icon_uws_empty = 2130839911;
  
  public static final int icon_uws_net_error = 2130839912;
  
  public static final int icon_video_voice_close = 2130839913;
  
  public static final int icon_video_voice_open = 2130839914;
  
  public static final int image_find_more_item_update_bg = 2130839915;
  
  public static final int image_group_indicator_bg = 2130839917;
  
  public static final int image_group_indicator_bg_album = 2130839918;
  
  public static final int image_item_top_bg = 2130839919;
  
  public static final int image_set_default_bg = 2130839920;
  
  public static final int image_set_default_update_text_bg = 2130839921;
  
  public static final int image_skeleton = 2130839922;
  
  public static final int image_subject_content_icon = 2130839923;
  
  public static final int image_subject_video_icon = 2130839924;
  
  public static final int image_water_divider = 2130839925;
  
  public static final int indeterminate_static = 2130839927;
  
  public static final int infomation_card_bg = 2130839928;
  
  public static final int infomation_news_bg = 2130839929;
  
  /**
   * The plain inlay series (01 to 06) sits at 2130837533 and 2130837535 to 2130837539, passing
   * over 2130837534, while the _510 series (01 to 07) runs 2130837521 to 2130837527 without a
   * hole; the two series alternate by name but lie in separate value ranges.
   */
  public static final int inlay_default_shoot_01 = 2130837533;
  
  /**
   * Within the _510 series, shoot_0n_510 is 2130837520 + n for n from 1 to 7, e.g. 01 gives
   * 2130837521. Note that 2130837520 itself is ic_share, so an index of 0 would name a different
   * entry.
   */
  public static final int inlay_default_shoot_01_510 = 2130837521;
  
  public static final int inlay_default_shoot_02 = 2130837535;
  
  public static final int inlay_default_shoot_02_510 = 2130837522;
  
  public static final int inlay_default_shoot_03 = 2130837536;
  
  public static final int inlay_default_shoot_03_510 = 2130837523;
  
  public static final int inlay_default_shoot_04 = 2130837537;
  
  public static final int inlay_default_shoot_04_510 = 2130837524;
  
  public static final int inlay_default_shoot_05 = 2130837538;
  
  public static final int inlay_default_shoot_05_510 = 2130837525;
  
  public static final int inlay_default_shoot_06 = 2130837539;
  
  public static final int inlay_default_shoot_06_510 = 2130837526;
  
  /**
   * Last of the _510 series at 2130837527; the plain series has no 07 field, so code that walks
   * both series by index must stop the plain one at 06.
   */
  public static final int inlay_default_shoot_07_510 = 2130837527;
  
  public static final int interest_arrow_down_dark = 2130839933;
  
  public static final int interest_arrow_down_light = 2130839934;
  
  public static final int interest_arrow_icon_dark_selector = 2130839935;
  
  public static final int interest_arrow_icon_light_selector = 2130839936;
  
  public static final int interest_arrow_up_dark = 2130839937;
  
  public static final int interest_arrow_up_light = 2130839938;
  
  /**
   * interest_card_algorithm_negative_bg is 2130839946, eight above interest_arrow_up_light at
   * 2130839938, so seven values between have no field.
   */
  public static final int interest_card_algorithm_negative_bg = 2130839946;
  
  public static final int interest_card_algorithm_positive_bg = 2130839947;
  
  public static final int interest_card_default_bg = 2130839948;
  
  public static final int interest_card_default_bg_algorithm = 2130839949;
  
  public static final int interest_card_default_more_bg = 2130839950;
  
  public static final int interest_card_item_check = 2130839951;
  
  public static final int interest_card_item_uncheck = 2130839952;
  
  public static final int interest_card_item_uncheck_new = 2130839953;
  
  public static final int interest_card_negative_bg = 2130839954;
  
  public static final int interest_card_positive_bg = 2130839955;
  
  public static final int interest_check_bg = 2130839956;
  
  public static final int interest_check_bg_new = 2130839957;
  
  public static final int interest_follow_tag_reddot = 2130839963;
  
  public static final int interest_manger_arrow = 2130839971;
  
  public static final int interest_more_item_bg = 2130839972;
  
  public static final int interest_select_button_bg = 2130839982;
  
  /**
   * interest_unselect_button_bg takes 2130840009, 27 above interest_select_button_bg at
   * 2130839982, so twenty-six values, including all of 2130839983 to 2130839999, have no field;
   * despite the opposite names, select and unselect are far apart.
   */
  public static final int interest_unselect_button_bg = 2130840009;
  
  public static final int item_gallery_flow_placeholder = 2130840012;
  
  /**
   * The three horizontal rank-list shapes sort as bottom, select, top and take 2130840014 to
   * 2130840016, one value above item_gallery_flow_placeholder's 2130840012 plus one hole.
   */
  public static final int item_rank_list_horizontal_bg_bottom_shape = 2130840014;
  
  public static final int item_rank_list_horizontal_bg_select_shape = 2130840015;
  
  public static final int item_rank_list_horizontal_bg_top_shape = 2130840016;
  
  public static final int item_search_header_background = 2130840017;
  
  public static final int item_search_header_placeholder_12 = 2130840018;
  
  public static final int item_search_header_placeholder_8 = 2130840019;
  
  public static final int item_search_service_desc_bg = 2130840020;
  
  public static final int item_search_service_score_bg = 2130840021;
  
  public static final int item_static_large_image_ad_close_icon_bg_corner = 2130840022;
  
  public static final int item_static_large_image_ad_icon_close = 2130840023;
  
  public static final int item_subscription_general_group_past_imageview_background = 2130840024;
  
  public static final int item_subscription_my_star_background = 2130840025;
  
  public static final int iv_expand_arrow_v10 = 2130840027;
  
  public static final int iv_fun_more__ripple_bg = 2130840029;
  
  public static final int iv_subscribe_manager_arrow = 2130840030;
  
  public static final int iv_subscribe_manager_circle = 2130840031;
  
  public static final int iv_theme_content_dot = 2130840032;
  
  public static final int iv_theme_content_fire_bg = 2130840033;
  
  public static final int iv_theme_content_move_up = 2130840034;
  
  public static final int iv_triangle_for_big_card_down = 2130840035;
  
  /**
   * jsonviewer_minus and _plus hold 2130840036 and 2130840037, and the net_visible_ versions
   * further down hold 2130840235 and 2130840236, 199 higher; the four are separate constants.
   */
  public static final int jsonviewer_minus = 2130840036;
  
  public static final int jsonviewer_plus = 2130840037;
  
  public static final int jump_dialog_bottom_btn_bg = 2130840038;
  
  public static final int jump_dialog_bottom_btn_press_bg = 2130840039;
  
  public static final int jump_dialog_btn_bg = 2130840040;
  
  public static final int jump_dialog_btn_press_bg = 2130840041;
  
  public static final int jump_dialog_btn_un_press_bg = 2130840042;
  
  public static final int large_image_bg = 2130840043;
  
  public static final int large_image_loading_bg = 2130840045;
  
  /**
   * Starts 65 lh_ names across the 69 values 2130840047 to 2130840115, ending at
   * lh_wallpaper_videoprogressbg. The four values with no field inside that span are 2130840056,
   * 2130840061, 2130840082 and 2130840084.
   */
  public static final int lh_already_certified_bg = 2130840047;
  
  public static final int lh_evvitix_videooff = 2130840048;
  
  public static final int lh_find_explore_more_arrow = 2130840049;
  
  public static final int lh_fllowempty_header = 2130840050;
  
  public static final int lh_footloading = 2130840051;
  
  public static final int lh_homepage_releaseprogress_bg = 2130840052;
  
  public static final int lh_ic_default_imageset = 2130840053;
  
  public static final int lh_ic_defaultportrait = 2130840054;
  
  public static final int lh_ic_group = 2130840055;
  
  /**
   * lh_ic_video is 2130840057, two above lh_ic_group at 2130840055; 2130840056 is the first hole
   * inside the lh_ span.
   */
  public static final int lh_ic_video = 2130840057;
  
  public static final int lh_icon_action_back = 2130840058;
  
  public static final int lh_icon_arrow_left = 2130840059;
  
  public static final int lh_icon_find_back = 2130840060;
  
  /**
   * Second hole in the lh_ span: lh_icon_find_back is 2130840060 and this is 2130840062, leaving
   * 2130840061 unnamed.
   */
  public static final int lh_icon_find_user_black = 2130840062;
  
  public static final int lh_icon_find_user_white = 2130840063;
  
  public static final int lh_icon_message = 2130840064;
  
  public static final int lh_icon_search = 2130840065;
  
  public static final int lh_icon_search_for_find_user = 2130840066;
  
  public static final int lh_icon_search_user = 2130840067;
  
  public static final int lh_icon_topic = 2130840068;
  
  public static final int lh_info_icon = 2130840069;
  
  public static final int lh_item_brand_story_bg = 2130840070;
  
  public static final int lh_item_comment = 2130840071;
  
  public static final int lh_item_more = 2130840072;
  
  public static final int lh_item_share = 2130840073;
  
  public static final int lh_iv_edit_clear = 2130840074;
  
  public static final int lh_iv_edit_cursor = 2130840075;
  
  public static final int lh_login_btn_bg_hei = 2130840076;
  
  public static final int lh_message_arrow = 2130840077;
  
  public static final int lh_message_comment = 2130840078;
  
  public static final int lh_message_fans = 2130840079;
  
  public static final int lh_message_like = 2130840080;
  
  public static final int lh_message_sys = 2130840081;
  
  /**
   * lh_no_content at 2130840083 and lh_no_wifi at 2130840085 each follow a one-value hole, at
   * 2130840082 and 2130840084, the last two holes in the lh_ span.
   */
  public static final int lh_no_content = 2130840083;
  
  public static final int lh_no_wifi = 2130840085;
  
  public static final int lh_notification_permission_icon_dark = 2130840086;
  
  public static final int lh_notification_permission_icon_light = 2130840087;
  
  public static final int lh_rank_list_bg = 2130840088;
  
  public static final int lh_ripple = 2130840089;
  
  public static final int lh_search_content_shadow_bg = 2130840090;
  
  public static final int lh_selector_home_find_bg = 2130840091;
  
  public static final int lh_selector_tagbg = 2130840092;
  
  public static final int lh_setting_clear_cach_loading_anim = 2130840093;
  
  /**
   * The lh_ video off and on settings take 2130840094 and 2130840095; the wallpaper audio off and
   * on pair further down is 2130840113 and 2130840114, also off before on because of name order.
   */
  public static final int lh_setting_video_off = 2130840094;
  
  public static final int lh_setting_video_on = 2130840095;
  
  public static final int lh_settings_loading_mini = 2130840096;
  
  public static final int lh_shape_edit_bg = 2130840097;
  
  public static final int lh_shape_home_find_pressed = 2130840098;
  
  public static final int lh_shape_konw_bg = 2130840099;
  
  public static final int lh_shape_moredialogbg = 2130840100;
  
  public static final int lh_shape_tag_bg = 2130840101;
  
  public static final int lh_shape_textcursor = 2130840102;
  
  public static final int lh_shape_white_bg_corner = 2130840103;
  
  public static final int lh_shape_yellow_btn_bg = 2130840104;
  
  public static final int lh_share_bottom_bg = 2130840105;
  
  public static final int lh_share_logo = 2130840106;
  
  public static final int lh_splash = 2130840107;
  
  public static final int lh_tag_clear = 2130840108;
  
  public static final int lh_video_play = 2130840109;
  
  public static final int lh_videopreviewplay = 2130840110;
  
  public static final int lh_vip = 2130840111;
  
  public static final int lh_vip_small = 2130840112;
  
  public static final int lh_wallpaper_audiooff = 2130840113;
  
  public static final int lh_wallpaper_audioon = 2130840114;
  
  public static final int lh_wallpaper_videoprogressbg = 2130840115;
  
  /**
   * The life_cycle_ icons run 2130840116 to 2130840125: the jump card border, then left, outside
   * and right, each with border, error and mirror forms, so each side's three forms are three
   * apart from the next side's.
   */
  public static final int life_cycle_jump_card_border = 2130840116;
  
  public static final int life_cycle_left_icon_border = 2130840117;
  
  public static final int life_cycle_left_icon_error = 2130840118;
  
  public static final int life_cycle_left_icon_mirror = 2130840119;
  
  public static final int life_cycle_outside_icon_border = 2130840120;
  
  public static final int life_cycle_outside_icon_error = 2130840121;
  
  public static final int life_cycle_outside_icon_mirror = 2130840122;
  
  public static final int life_cycle_right_icon_border = 2130840123;
  
  public static final int life_cycle_right_icon_error = 2130840124;
  
  public static final int life_cycle_right_icon_mirror = 2130840125;
  
  public static final int lifecycle_button_long_time_bg = 2130840126;
  
  public static final int lifecycle_jump_card_bt_bg = 2130840127;
  
  public static final int lifecycle_wallpaper_button_bg = 2130840128;
  
  public static final int list_selector_background = 2130840130;
  
  /**
   * The seven loading entries run 2130840131 to 2130840137 without a hole; loading_anim1 and
   * loading_anim2 are 2130840133 and 2130840134, one above loading_anim.
   */
  public static final int loading = 2130840131;
  
  public static final int loading_anim = 2130840132;
  
  public static final int loading_anim1 = 2130840133;
  
  public static final int loading_anim2 = 2130840134;
  
  public static final int loading_animation = 2130840135;
  
  public static final int loading_progress_drawable = 2130840136;
  
  public static final int loading_progressbar_sdk = 2130840137;
  
  public static final int lock_icon = 2130840138;
  
  public static final int lockscreen_logo = 2130840139;
  
  public static final int logo_all_search = 2130840141;
  
  /**
   * Starts eleven m3_ names on 2130840142 to 2130840152 without a hole; the material_ names after
   * them begin at 2130840155, passing 2130840153 and 2130840154.
   */
  public static final int m3_avd_hide_password = 2130840142;
  
  public static final int m3_avd_show_password = 2130840143;
  
  public static final int m3_bottom_sheet_drag_handle = 2130840144;
  
  public static final int m3_password_eye = 2130840145;
  
  public static final int m3_popupmenu_background_overlay = 2130840146;
  
  public static final int m3_radiobutton_ripple = 2130840147;
  
  public static final int m3_selection_control_ripple = 2130840148;
  
  public static final int m3_tabs_background = 2130840149;
  
  public static final int m3_tabs_line_indicator = 2130840150;
  
  public static final int m3_tabs_rounded_line_indicator = 2130840151;
  
  public static final int m3_tabs_transparent_background = 2130840152;
  
  public static final int material_cursor_drawable = 2130840155;
  
  public static final int material_ic_calendar_black_24dp = 2130840156;
  
  public static final int material_ic_clear_black_24dp = 2130840157;
  
  public static final int material_ic_edit_black_24dp = 2130840158;
  
  public static final int material_ic_keyboard_arrow_left_black_24dp = 2130840159;
  
  public static final int material_ic_keyboard_arrow_next_black_24dp = 2130840160;
  
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 2130840161;
  
  public static final int material_ic_keyboard_arrow_right_black_24dp = 2130840162;
  
  public static final int material_ic_menu_arrow_down_black_24dp = 2130840163;
  
  public static final int material_ic_menu_arrow_up_black_24dp = 2130840164;
  
  /**
   * The media_ names begin at 2130840165 and pass over 2130840171 and 2130840176 on the way to
   * media_work_unlike at 2130840177.
   */
  public static final int media_atlas_item_bkg = 2130840165;
  
  public static final int media_atlas_item_bkg_night = 2130840166;
  
  public static final int media_avatar_border = 2130840167;
  
  public static final int media_avatar_icon = 2130840168;
  
  public static final int media_card_background = 2130840169;
  
  public static final int media_default_icon = 2130840170;
  
  public static final int media_game_bar_light_tag = 2130840172;
  
  public static final int media_game_rank_item_background = 2130840173;
  
  public static final int media_image_skeleton = 2130840174;
  
  public static final int media_info_card_background_corner = 2130840175;
  
  public static final int media_work_unlike = 2130840177;
  
  public static final int mini_game_finish_text_bg = 2130840178;
  
  public static final int minor_mode_diagram = 2130840179;
  
  public static final int minor_mode_icon_one = 2130840180;
  
  public static final int minor_mode_icon_three = 2130840181;
  
  public static final int minor_mode_icon_two = 2130840182;
  
  public static final int more_func_button_selector = 2130840183;
  
  public static final int more_func_button_selector_horizontal = 2130840184;
  
  public static final int more_rec_label_bg_selected = 2130840185;
  
  public static final int more_rec_label_bg_selector = 2130840186;
  
  public static final int more_rec_label_bg_unselected = 2130840187;
  
  public static final int more_rec_up_icon = 2130840188;
  
  /**
   * Starts 37 mtrl_ names on the consecutive values 2130840190 to 2130840226, ending at
   * mtrl_tabs_default_indicator; 2130840226 − 2130840190 + 1 = 37.
   */
  public static final int mtrl_bottomsheet_drag_handle = 2130840190;
  
  public static final int mtrl_checkbox_button = 2130840191;
  
  public static final int mtrl_checkbox_button_checked_unchecked = 2130840192;
  
  public static final int mtrl_checkbox_button_icon = 2130840193;
  
  public static final int mtrl_checkbox_button_icon_checked_indeterminate = 2130840194;
  
  public static final int mtrl_checkbox_button_icon_checked_unchecked = 2130840195;
  
  public static final int mtrl_checkbox_button_icon_indeterminate_checked = 2130840196;
  
  public static final int mtrl_checkbox_button_icon_indeterminate_unchecked = 2130840197;
  
  public static final int mtrl_checkbox_button_icon_unchecked_checked = 2130840198;
  
  public static final int mtrl_checkbox_button_icon_unchecked_indeterminate = 2130840199;
  
  public static final int mtrl_checkbox_button_unchecked_checked = 2130840200;
  
  public static final int mtrl_dialog_background = 2130840201;
  
  public static final int mtrl_dropdown_arrow = 2130840202;
  
  public static final int mtrl_ic_arrow_drop_down = 2130840203;
  
  public static final int mtrl_ic_arrow_drop_up = 2130840204;
  
  public static final int mtrl_ic_cancel = 2130840205;
  
  public static final int mtrl_ic_check_mark = 2130840206;
  
  public static final int mtrl_ic_checkbox_checked = 2130840207;
  
  public static final int mtrl_ic_checkbox_unchecked = 2130840208;
  
  public static final int mtrl_ic_error = 2130840209;
  
  public static final int mtrl_ic_indeterminate = 2130840210;
  
  public static final int mtrl_navigation_bar_item_background = 2130840211;
  
  public static final int mtrl_popupmenu_background = 2130840212;
  
  public static final int mtrl_popupmenu_background_overlay = 2130840213;
  
  /**
   * The ten mtrl_switch_thumb entries sort by name, so checked_pressed (2130840216) and
   * pressed_checked (2130840219), which read as the same pair of states, are separate ids three
   * apart.
   */
  public static final int mtrl_switch_thumb = 2130840214;
  
  public static final int mtrl_switch_thumb_checked = 2130840215;
  
  public static final int mtrl_switch_thumb_checked_pressed = 2130840216;
  
  public static final int mtrl_switch_thumb_checked_unchecked = 2130840217;
  
  public static final int mtrl_switch_thumb_pressed = 2130840218;
  
  public static final int mtrl_switch_thumb_pressed_checked = 2130840219;
  
  public static final int mtrl_switch_thumb_pressed_unchecked = 2130840220;
  
  public static final int mtrl_switch_thumb_unchecked = 2130840221;
  
  public static final int mtrl_switch_thumb_unchecked_checked = 2130840222;
  
  public static final int mtrl_switch_thumb_unchecked_pressed = 2130840223;
  
  public static final int mtrl_switch_track = 2130840224;
  
  public static final int mtrl_switch_track_decoration = 2130840225;
  
  public static final int mtrl_tabs_default_indicator = 2130840226;
  
  public static final int music_card_stroke_bg = 2130840227;
  
  public static final int my_subscribe_star_placeholder_default_image = 2130840230;
  
  public static final int my_subscribe_top_tip_close = 2130840231;
  
  public static final int my_subscription_introduce_item_bg = 2130840232;
  
  public static final int navigation_empty_icon = 2130840234;
  
  public static final int net_visible_jsonviewer_minus = 2130840235;
  
  public static final int net_visible_jsonviewer_plus = 2130840236;
  
  public static final int no_connection = 2130840237;
  
  public static final int no_content = 2130840238;
  
  public static final int no_loading = 2130840239;
  
  public static final int no_login = 2130840240;
  
  /**
   * Starts 16 notification_ and notify_ names on the consecutive values 2130840243 to 2130840258;
   * the low, normal and pressed background forms sort among them by name.
   */
  public static final int notification_action_background = 2130840243;
  
  public static final int notification_bg = 2130840244;
  
  public static final int notification_bg_low = 2130840245;
  
  public static final int notification_bg_low_normal = 2130840246;
  
  public static final int notification_bg_low_pressed = 2130840247;
  
  public static final int notification_bg_normal = 2130840248;
  
  public static final int notification_bg_normal_pressed = 2130840249;
  
  public static final int notification_icon_background = 2130840250;
  
  public static final int notification_oversize_large_icon_bg = 2130840251;
  
  public static final int notification_permission_icon_dark = 2130840252;
  
  public static final int notification_permission_icon_light = 2130840253;
  
  public static final int notification_snackbar_close = 2130840254;
  
  public static final int notification_template_icon_bg = 2130840255;
  
  public static final int notification_template_icon_low_bg = 2130840256;
  
  public static final int notification_tile_bg = 2130840257;
  
  public static final int notify_panel_notification_icon_bg = 2130840258;
  
  public static final int novice_guidance_close = 2130840260;
  
  /**
   * Starts 18 nx_ names on the consecutive values 2130840261 to 2130840278, from the check box
   * pair through nx_tool_tips_dismiss_src.
   */
  public static final int nx_check_box_off = 2130840261;
  
  public static final int nx_check_box_on = 2130840262;
  
  public static final int nx_color_btn_next_disabled = 2130840263;
  
  public static final int nx_color_btn_next_normal = 2130840264;
  
  public static final int nx_color_text_ripple_bg = 2130840265;
  
  public static final int nx_color_text_ripple_bg_normal = 2130840266;
  
  public static final int nx_color_text_ripple_bg_pressed = 2130840267;
  
  public static final int nx_custom_snack_background_default = 2130840268;
  
  public static final int nx_detail_floating_arrow_down = 2130840269;
  
  public static final int nx_detail_floating_arrow_up = 2130840270;
  
  public static final int nx_detail_floating_background = 2130840271;
  
  public static final int nx_shape_color_top_tips = 2130840272;
  
  public static final int nx_tool_tips_arrow_down_theme1 = 2130840273;
  
  public static final int nx_tool_tips_arrow_left_theme1 = 2130840274;
  
  public static final int nx_tool_tips_arrow_right_theme1 = 2130840275;
  
  public static final int nx_tool_tips_arrow_up_theme1 = 2130840276;
  
  public static final int nx_tool_tips_background = 2130840277;
  
  public static final int nx_tool_tips_dismiss_src = 2130840278;
  
  public static final int one_stroke = 2130840280;
  
  public static final int opay_pay_sdk_task_wall_floating_ball_circle_background = 2130840281;
  
  public static final int opay_pay_sdk_task_wall_lib_ui_float_ball_back_press_icon = 2130840282;
  
  public static final int opay_pay_sdk_task_wall_lib_ui_floating_ball_bg = 2130840283;
  
  public static final int opay_pay_sdk_task_wall_lib_ui_icon_ball_logo = 2130840284;
  
  public static final int opay_pay_sdk_web_default_error_img = 2130840285;
  
  public static final int paragraph_space = 2130840287;
  
  /**
   * Starts twelve pay_ names on the consecutive values 2130840288 to 2130840299; each button shape
   * has a normal form one below its pressed form, e.g. 2130840293 and 2130840294.
   */
  public static final int pay_bg_alertdialog_bg = 2130840288;
  
  public static final int pay_divider_dialog_button = 2130840289;
  
  public static final int pay_selector_color_alert_button_left = 2130840290;
  
  public static final int pay_selector_color_alert_button_right = 2130840291;
  
  public static final int pay_selector_color_alert_one_button = 2130840292;
  
  public static final int pay_shape_btn_normal = 2130840293;
  
  public static final int pay_shape_btn_pressed = 2130840294;
  
  public static final int pay_shape_left_btn_normal = 2130840295;
  
  public static final int pay_shape_left_btn_pressed = 2130840296;
  
  public static final int pay_shape_right_btn_normal = 2130840297;
  
  public static final int pay_shape_right_btn_pressed = 2130840298;
  
  public static final int pay_web_container_ic_launcher_background = 2130840299;
  
  public static final int pic_app_icon = 2130840302;
  
  public static final int pop_add_widget_tip_bg = 2130840304;
  
  public static final int post_view_drag_bar_default = 2130840307;
  
  public static final int preference_list_divider_material = 2130840309;
  
  public static final int primary_color_round_box_drawable = 2130840311;
  
  public static final int privacy_disagree_btn_press_bg = 2130840312;
  
  public static final int privacy_no_more_checkbox_select = 2130840313;
  
  public static final int privacy_no_more_ck_checked = 2130840314;
  
  public static final int privacy_no_more_ck_no_checked = 2130840315;
  
  public static final int progress = 2130840316;
  
  public static final int progress_drawable_dark = 2130840317;
  
  public static final int progress_drawable_light = 2130840318;
  
  public static final int prompt_btn_container_bg = 2130840319;
  
  public static final int prompt_circle_loading = 2130840320;
  
  public static final int prompt_dialog_bg = 2130840321;
  
  public static final int prompt_icon_loading = 2130840322;
  
  public static final int prompt_icon_success = 2130840323;
  
  public static final int prompt_toast_no_icon_bg = 2130840324;
  
  /**
   * Starts a pull_ run of 32 names on the consecutive values 2130840325 to 2130840356, ending at
   * pull_space_welcome_page_bg_new.
   */
  public static final int pull_down_more = 2130840325;
  
  public static final int pull_service_space_card_loading_min_bg = 2130840326;
  
  public static final int pull_service_space_small_card_del = 2130840327;
  
  public static final int pull_space_ad_avatar_border = 2130840328;
  
  public static final int pull_space_ad_download_bt_bg = 2130840329;
  
  public static final int pull_space_ad_left_flower = 2130840330;
  
  public static final int pull_space_ad_right_followr = 2130840331;
  
  public static final int pull_space_ad_shadow = 2130840332;
  
  public static final int pull_space_back = 2130840333;
  
  public static final int pull_space_big_card_ad_placeholder = 2130840334;
  
  public static final int pull_space_big_card_border_inside = 2130840335;
  
  public static final int pull_space_card_continuation_bg1 = 2130840336;
  
  public static final int pull_space_card_continuation_bg3 = 2130840337;
  
  public static final int pull_space_card_loading_r12_bg = 2130840338;
  
  public static final int pull_space_card_loading_r16_bg = 2130840339;
  
  public static final int pull_space_close = 2130840340;
  
  public static final int pull_space_column_title_red_dot = 2130840341;
  
  public static final int pull_space_exit = 2130840342;
  
  public static final int pull_space_exit_bg = 2130840343;
  
  public static final int pull_space_exit_btn_bg = 2130840344;
  
  public static final int pull_space_exit_pressed = 2130840345;
  
  public static final int pull_space_load_failed = 2130840346;
  
  public static final int pull_space_main_card_btn_bg = 2130840347;
  
  public static final int pull_space_new_add_content_red_dot = 2130840348;
  
  public static final int pull_space_novel_mask = 2130840349;
  
  public static final int pull_space_small_card_border_inside = 2130840350;
  
  public static final int pull_space_small_card_mask = 2130840351;
  
  public static final int pull_space_small_card_more = 2130840352;
  
  public static final int pull_space_tab_add = 2130840353;
  
  public static final int pull_space_video_flag = 2130840354;
  
  public static final int pull_space_video_mask = 2130840355;
  
  public static final int pull_space_welcome_page_bg_new = 2130840356;
  
  /**
   * Takes 2130840357 right after the pull_space_ run; focus_article_recyclerview_background above
   * is 2130839472, so the two similar names are separate ids 885 apart.
   */
  public static final int cyvirix_focus_article_recyclerview_background = 2130840357;
  
  public static final int cyvirix_game_rank_avatar_background = 2130840358;
  
  public static final int cyvirix_game_rank_title_background = 2130840359;
  
  public static final int qr_code_icon = 2130840360;
  
  public static final int quick_app_icon = 2130840361;
  
  public static final int quick_open_snack_bar_ic_delete = 2130840362;
  
  public static final int quick_open_snack_bar_ic_icon_default = 2130840363;
  
  /**
   * rating_emo_1 to rating_emo_5 hold 2130840376 to 2130840380, so rating_emo_n equals 2130840375
   * + n for these five only; they follow quick_open_snack_bar_ic_icon_default at 2130840363 after
   * twelve unnamed values.
   */
  public static final int rating_emo_1 = 2130840376;
  
  public static final int rating_emo_2 = 2130840377;
  
  public static final int rating_emo_3 = 2130840378;
  
  public static final int rating_emo_4 = 2130840379;
  
  public static final int rating_emo_5 = 2130840380;
  
  public static final int rating_emoticon_bg = 2130840381;
  
  public static final int recent_focus_article_background = 2130840382;
  
  public static final int recent_game_rank_avatar_background = 2130840383;
  
  public static final int recent_game_rank_background = 2130840384;
  
  public static final int recent_game_rank_title_background = 2130840385;
  
  public static final int recent_item_bottom_bkg = 2130840386;
  
  public static final int recent_item_mask = 2130840387;
  
  public static final int recent_item_mask_for_theme_content = 2130840388;
  
  /**
   * The cold and hot search-rank backgrounds are 2130840389 and 2130840390, while the
   * search_rank_bitmap_ pair below are 2130840437 and 2130840438; the word order cold before hot
   * is alphabetical in both.
   */
  public static final int recent_search_rank_bg_cold = 2130840389;
  
  public static final int recent_search_rank_bg_hot = 2130840390;
  
  public static final int recommend_card_view_history_bg = 2130840394;
  
  public static final int recommended_text_ripple_bg = 2130840396;
  
  public static final int red_book_media_icon = 2130840399;
  
  public static final int red_book_operation_btn_bg = 2130840400;
  
  public static final int red_book_operation_icon = 2130840401;
  
  public static final int red_book_operation_shape_bg = 2130840402;
  
  public static final int red_dot_stroke_circle = 2130840404;
  
  public static final int retry_btn_default = 2130840405;
  
  public static final int retry_btn_press = 2130840406;
  
  public static final int retry_btn_selector = 2130840407;
  
  public static final int right_arrow = 2130840408;
  
  public static final int right_top_close = 2130840409;
  
  /**
   * save_config_btn_b1g (2130840412) and save_config_btn_bg (2130840413) differ by one character
   * and one value; a slip between them compiles without complaint and selects the other entry.
   */
  public static final int save_config_btn_b1g = 2130840412;
  
  public static final int save_config_btn_bg = 2130840413;
  
  public static final int save_follow_circle_shape_bg = 2130840414;
  
  public static final int save_image_preview_default = 2130840415;
  
  public static final int save_item_an_bg = 2130840416;
  
  public static final int save_item_bg = 2130840417;
  
  public static final int save_progress_dialog_shape = 2130840418;
  
  public static final int save_wallpaper_icon = 2130840419;
  
  public static final int screen_logo = 2130840420;
  
  public static final int scroll_up_guide_tip = 2130840421;
  
  public static final int scroll_up_hit_view_bg = 2130840422;
  
  public static final int search_arrow_back = 2130840423;
  
  public static final int search_arrow_back_night = 2130840424;
  
  public static final int search_content_item_bg = 2130840425;
  
  public static final int search_content_shadow_white_bg = 2130840427;
  
  public static final int search_footloading = 2130840428;
  
  public static final int search_ic_clear = 2130840429;
  
  public static final int search_ic_default_imageset = 2130840430;
  
  public static final int search_ic_defaultportrait = 2130840431;
  
  public static final int search_ic_group = 2130840432;
  
  public static final int search_ic_video = 2130840433;
  
  public static final int search_icon_topic = 2130840434;
  
  public static final int search_linear_divider = 2130840435;
  
  public static final int search_loading_anim = 2130840436;
  
  public static final int search_rank_bitmap_cold = 2130840437;
  
  public static final int search_rank_bitmap_hot = 2130840438;
  
  public static final int search_vip = 2130840439;
  
  public static final int search_vip_small = 2130840440;
  
  public static final int search_vip_small_night = 2130840441;
  
  public static final int search_widget_close_icon = 2130840442;
  
  /**
   * selector_btn_floating_bg is 2130840452, ten above search_widget_close_icon at 2130840442,
   * passing nine unnamed values.
   */
  public static final int selector_btn_floating_bg = 2130840452;
  
  public static final int selector_btn_orange_bg = 2130840453;
  
  public static final int selector_prompt_dialog_left_btn_bg = 2130840455;
  
  public static final int selector_prompt_dialog_right_btn_bg = 2130840456;
  
  public static final int selector_pull_space_setting_bg = 2130840457;
  
  public static final int selector_touming_borderless = 2130840458;
  
  public static final int series_apply_button_bg = 2130840460;
  
  public static final int series_fragment_mask = 2130840461;
  
  public static final int series_pre_page_top = 2130840462;
  
  public static final int series_wallpaper_back = 2130840463;
  
  public static final int series_wallpaper_back_dark = 2130840464;
  
  public static final int series_wallpaper_button_add_bg = 2130840465;
  
  public static final int series_wallpaper_button_bg = 2130840466;
  
  public static final int series_wallpaper_operation_default = 2130840467;
  
  public static final int series_wallpaper_stroke_bg = 2130840468;
  
  public static final int service_card_bg_middle = 2130840469;
  
  public static final int service_card_bg_top = 2130840470;
  
  public static final int service_card_bottom_area_mask = 2130840471;
  
  public static final int service_card_content_mask = 2130840472;
  
  public static final int setting_ripple_bg = 2130840476;
  
  public static final int setting_ripple_bgc = 2130840477;
  
  public static final int setting_view_back = 2130840478;
  
  /**
   * The number 17289 is part of the name only; the field's value is 2130840480, two above
   * setting_view_back at 2130840478.
   */
  public static final int shadow_17289 = 2130840480;
  
  public static final int shape_ad_card_bg_corner_new = 2130840484;
  
  public static final int shape_arrow_bg = 2130840485;
  
  public static final int shape_arrow_bg_night = 2130840486;
  
  public static final int shape_bg_grey_conner_5 = 2130840487;
  
  public static final int shape_btn_bg = 2130840488;
  
  public static final int shape_btn_floating_bg = 2130840489;
  
  public static final int shape_btn_orange_bg = 2130840490;
  
  public static final int shape_detailpage_progress = 2130840493;
  
  public static final int shape_dialog_bg_common = 2130840494;
  
  public static final int shape_grey_bg_corner = 2130840497;
  
  public static final int shape_horizonal_position_indicator_bg = 2130840499;
  
  public static final int shape_horizonal_position_indicator_center = 2130840500;
  
  public static final int shape_information_card_bg_corner = 2130840501;
  
  public static final int shape_information_card_bg_corner_night = 2130840502;
  
  public static final int shape_logo_bg = 2130840503;
  
  public static final int shape_logo_bg_floating = 2130840504;
  
  public static final int shape_logo_bg_floating_night = 2130840505;
  
  public static final int shape_logo_bg_night = 2130840506;
  
  public static final int shape_member_ship_bg = 2130840508;
  
  public static final int shape_new_use_card_layout = 2130840509;
  
  public static final int shape_non_imm_bg = 2130840510;
  
  public static final int shape_pull_space_column_item_corner = 2130840511;
  
  public static final int shape_pull_space_fun_area_small = 2130840512;
  
  public static final int shape_pull_space_main_service_bg = 2130840515;
  
  public static final int shape_pull_space_red_point = 2130840516;
  
  public static final int shape_pull_space_setting_pressed = 2130840517;
  
  public static final int shape_qrcode_bg = 2130840518;
  
  public static final int shape_snackbar_bg = 2130840521;
  
  public static final int shape_splash_game_default_bg = 2130840522;
  
  public static final int shape_tablayout_inditor = 2130840523;
  
  public static final int shape_under_title_button = 2130840524;
  
  public static final int shape_white_bg_corner = 2130840528;
  
  /**
   * The share_ entries are spaced unevenly at 2130840539, 2130840540, 2130840543 and 2130840548,
   * and sina_weibo further down is 2130840560, distinct from share_sina_weibo at 2130840543.
   */
  public static final int share_qq_friends = 2130840539;
  
  public static final int share_qq_zone = 2130840540;
  
  public static final int share_sina_weibo = 2130840543;
  
  public static final int share_wechat_moment = 2130840548;
  
  public static final int shop_bottom_mask = 2130840549;
  
  public static final int shop_window_blur = 2130840550;
  
  public static final int shop_window_button_bg = 2130840551;
  
  public static final int shop_window_gradient_background = 2130840552;
  
  public static final int shop_window_image_holder = 2130840553;
  
  public static final int shortcut_guide_dialog_custom_img = 2130840554;
  
  public static final int side_bar_select_off = 2130840556;
  
  public static final int side_bar_select_on = 2130840557;
  
  public static final int side_bar_select_on_above = 2130840558;
  
  public static final int side_bar_select_on_below = 2130840559;
  
  public static final int sina_weibo = 2130840560;
  
  public static final int slide_interest_bottom_mask = 2130840561;
  
  public static final int slide_interest_top_mask = 2130840562;
  
  public static final int slide_loading_indeterminate = 2130840563;
  
  public static final int slide_right = 2130840564;
  
  public static final int slide_title_content_dividing_background = 2130840565;
  
  public static final int slide_wallpaper_close = 2130840566;
  
  public static final int small_card_item_bottom_mask = 2130840567;
  
  public static final int smart_app_icon = 2130840568;
  
  public static final int snack_bar_close = 2130840569;
  
  public static final int sound_off_v28_night = 2130840570;
  
  public static final int sound_on_v28_night = 2130840571;
  
  public static final int special_wallpaper_click_more_tip_drawable = 2130840572;
  
  public static final int special_wallpaper_tip_down_arrow = 2130840573;
  
  public static final int special_wallpaper_tip_up_arrow = 2130840574;
  
  public static final int star_empty = 2130840576;
  
  public static final int star_full = 2130840577;
  
  public static final int state_button_ripple = 2130840578;
  
  public static final int stream_item_bg = 2130840579;
  
  public static final int stream_item_unity_bg = 2130840580;
  
  public static final int sub_column_bg = 2130840581;
  
  public static final int sub_tip_bg = 2130840582;
  
  public static final int subject_detail_background = 2130840583;
  
  public static final int subject_entry_background = 2130840584;
  
  public static final int subject_entry_background_new = 2130840585;
  
  public static final int subject_header_default = 2130840586;
  
  public static final int subscription_bubble_my_num_bg = 2130840587;
  
  public static final int subscription_button_bg = 2130840588;
  
  public static final int subscription_dialog_menu_bg = 2130840589;
  
  public static final int subscription_empty = 2130840590;
  
  public static final int subscription_my_item_bg = 2130840591;
  
  public static final int subscription_my_item_chevron_right = 2130840592;
  
  public static final int subscription_my_item_red_dot = 2130840593;
  
  public static final int subscription_network_error = 2130840594;
  
  public static final int subscription_new_tag_bg = 2130840595;
  
  /**
   * The four subscription_normal_item_bg_ forms sort as bottom, middle, single, top on 2130840596
   * to 2130840599; a list adapter choosing by row position must name each field, as the values
   * follow the alphabet.
   */
  public static final int subscription_normal_item_bg_bottom = 2130840596;
  
  public static final int subscription_normal_item_bg_middle = 2130840597;
  
  public static final int subscription_normal_item_bg_single = 2130840598;
  
  public static final int subscription_normal_item_bg_top = 2130840599;
  
  public static final int subscription_past_item_bg = 2130840600;
  
  public static final int subscription_popup_menu_bg = 2130840601;
  
  public static final int subscription_recommend_empty = 2130840602;
  
  public static final int subscription_star_badge_bg = 2130840603;
  
  public static final int subscription_top_bg = 2130840604;
  
  public static final int subtitle_arrow = 2130840605;
  
  public static final int swipe_refresh_logo = 2130840607;
  
  /**
   * The custom track entries run off, off_disable, on, on_disable on 2130840609 to 2130840612, so
   * each _disable form sits one above its base.
   */
  public static final int switch_custom_track_off = 2130840609;
  
  public static final int switch_custom_track_off_disable = 2130840610;
  
  public static final int switch_custom_track_on = 2130840611;
  
  public static final int switch_custom_track_on_disable = 2130840612;
  
  public static final int switch_loading = 2130840613;
  
  public static final int switch_themed_checked_drawable = 2130840614;
  
  public static final int switch_themed_loading_checked_background = 2130840615;
  
  public static final int switch_themed_loading_unchecked_background = 2130840616;
  
  public static final int switch_themed_unchecked_drawable = 2130840617;
  
  public static final int switch_track_background = 2130840618;
  
  public static final int tabao_red_dot = 2130840620;
  
  public static final int taobao_arrow = 2130840624;
  
  public static final int taobao_label_assist = 2130840625;
  
  public static final int test_level_drawable = 2130840626;
  
  public static final int text_ripple_bg = 2130840630;
  
  public static final int text_skeleton = 2130840631;
  
  public static final int theme_content_middle_mask = 2130840636;
  
  public static final int tip_down_arrow = 2130840637;
  
  public static final int tip_up_arrow = 2130840638;
  
  public static final int title_bar_more = 2130840639;
  
  public static final int titlebox_theme_bg = 2130840642;
  
  public static final int toast_bg = 2130840643;
  
  public static final int toolbar_bg = 2130840644;
  
  public static final int toolbar_icon_comment_default = 2130840645;
  
  public static final int toolbar_icon_comment_nightmd = 2130840646;
  
  public static final int toolbar_icon_share_default = 2130840647;
  
  public static final int toolbar_icon_share_nightmd = 2130840648;
  
  public static final int tooltip_frame_dark = 2130840649;
  
  public static final int tooltip_frame_light = 2130840650;
  
  public static final int top_mask = 2130840652;
  
  public static final int top_unlock_tip_bg = 2130840653;
  
  public static final int topic_doc_title_background = 2130840654;
  
  /**
   * Starts 85 unified_ names on the consecutive values 2130840656 to 2130840740, ending at
   * unified_topic_top_container_mask; 2130840740 − 2130840656 + 1 = 85, the widest run without a
   * hole after the coui_ names.
   */
  public static final int unified_bg_title_back_default = 2130840656;
  
  public static final int unified_bg_title_back_night = 2130840657;
  
  public static final int unified_comment_arrow_down_icon = 2130840658;
  
  public static final int unified_comment_border_top = 2130840659;
  
  public static final int unified_comment_delete_icon = 2130840660;
  
  public static final int unified_comment_emoji_btn_bg = 2130840661;
  
  public static final int unified_comment_emoji_icon = 2130840662;
  
  public static final int unified_comment_focused_page_point_icon = 2130840663;
  
  public static final int unified_comment_focused_page_point_icon_night = 2130840664;
  
  public static final int unified_comment_gif_btn_bg = 2130840665;
  
  public static final int unified_comment_gif_cancel_icon = 2130840666;
  
  public static final int unified_comment_gif_icon = 2130840667;
  
  public static final int unified_comment_gif_icon_clicked = 2130840668;
  
  public static final int unified_comment_gif_loading_bg = 2130840669;
  
  public static final int unified_comment_gif_sample = 2130840670;
  
  public static final int unified_comment_icon_touch_ripple = 2130840671;
  
  public static final int unified_comment_input_area_shape = 2130840672;
  
  public static final int unified_comment_input_cursor_shape = 2130840673;
  
  public static final int unified_comment_input_text_et_shape = 2130840674;
  
  public static final int unified_comment_keyboard_icon = 2130840675;
  
  public static final int unified_comment_lh_comment_empty = 2130840676;
  
  public static final int unified_comment_lh_comment_featureed = 2130840677;
  
  public static final int unified_comment_lh_comment_good = 2130840678;
  
  public static final int unified_comment_lh_footloading = 2130840679;
  
  public static final int unified_comment_lh_ic_defaultportrait = 2130840680;
  
  /**
   * The normal and pressed forms here take 2130840681 and 2130840682; a pressed-state lookup must
   * reference the second field, because the values hold no state flag.
   */
  public static final int unified_comment_lh_item_zan_normal = 2130840681;
  
  public static final int unified_comment_lh_item_zan_pressed = 2130840682;
  
  public static final int unified_comment_lh_shape_edit_bg = 2130840683;
  
  public static final int unified_comment_load_more_reply_btn = 2130840684;
  
  public static final int unified_comment_loading_anim2 = 2130840685;
  
  public static final int unified_comment_mini_comment_cursor_color = 2130840686;
  
  public static final int unified_comment_mini_comment_send_text_color = 2130840687;
  
  public static final int unified_comment_mini_cursor_select_handle = 2130840688;
  
  public static final int unified_comment_mini_cursor_select_handle_left = 2130840689;
  
  public static final int unified_comment_mini_cursor_select_handle_right = 2130840690;
  
  public static final int unified_comment_mini_quick_talk_icon = 2130840691;
  
  public static final int unified_comment_mini_shape_edit_bg = 2130840692;
  
  public static final int unified_comment_new_pic_select_icon = 2130840693;
  
  public static final int unified_comment_no_content = 2130840694;
  
  public static final int unified_comment_no_content_night = 2130840695;
  
  public static final int unified_comment_no_net = 2130840696;
  
  public static final int unified_comment_no_net_retry_btn_shape = 2130840697;
  
  public static final int unified_comment_no_network = 2130840698;
  
  public static final int unified_comment_no_network_night = 2130840699;
  
  public static final int unified_comment_pic_folder_shape = 2130840700;
  
  public static final int unified_comment_pic_select_folder_bg = 2130840701;
  
  public static final int unified_comment_pic_selector_gif = 2130840702;
  
  public static final int unified_comment_pic_selector_selected = 2130840703;
  
  public static final int unified_comment_pic_selector_unseleted = 2130840704;
  
  public static final int unified_comment_quick_talk_icon = 2130840705;
  
  public static final int unified_comment_sdk_offline = 2130840706;
  
  public static final int unified_comment_selector_comment_thumbup = 2130840707;
  
  public static final int unified_comment_send_btn_text_selector = 2130840708;
  
  public static final int unified_comment_thump_up_selected = 2130840709;
  
  public static final int unified_comment_topic_btn = 2130840710;
  
  public static final int unified_comment_topic_header_mask = 2130840711;
  
  public static final int unified_comment_topic_list_item_pressed_bg = 2130840712;
  
  public static final int unified_comment_topic_list_item_pressed_bg_night = 2130840713;
  
  public static final int unified_comment_topic_list_item_selector = 2130840714;
  
  public static final int unified_comment_topic_list_item_selector_night = 2130840715;
  
  public static final int unified_comment_unfocused_page_point_icon = 2130840716;
  
  public static final int unified_comment_unfocused_page_point_icon_night = 2130840717;
  
  public static final int unified_common_shadow_left = 2130840718;
  
  public static final int unified_magazine_comment_border_top = 2130840719;
  
  public static final int unified_magazine_comment_mini_shape_edit_bg = 2130840720;
  
  public static final int unified_magazine_item_ripple_bg = 2130840721;
  
  public static final int unified_magazine_mini_quick_talk_icon = 2130840722;
  
  public static final int unified_magazine_shape_edit_bg = 2130840723;
  
  public static final int unified_net_error = 2130840724;
  
  public static final int unified_net_error_night = 2130840725;
  
  public static final int unified_toolbar_icon_back = 2130840726;
  
  public static final int unified_toolbar_icon_back_night = 2130840727;
  
  public static final int unified_topic_arrow = 2130840728;
  
  public static final int unified_topic_back_arrow = 2130840729;
  
  public static final int unified_topic_back_arrow_night = 2130840730;
  
  public static final int unified_topic_bottom_bar_bg = 2130840731;
  
  public static final int unified_topic_bottom_bar_bg_night = 2130840732;
  
  public static final int unified_topic_detail_place_holder = 2130840733;
  
  public static final int unified_topic_drag_bar = 2130840734;
  
  public static final int unified_topic_drag_bar_night = 2130840735;
  
  public static final int unified_topic_list_corner_shape = 2130840736;
  
  public static final int unified_topic_list_corner_shape_night = 2130840737;
  
  public static final int unified_topic_place_holder = 2130840738;
  
  public static final int unified_topic_place_holder_night = 2130840739;
  
  public static final int unified_topic_top_container_mask = 2130840740;
  
  /**
   * unlike_arrow is 2130840744, four above the last unified_ value at 2130840740, with three
   * unnamed values between.
   */
  public static final int unlike_arrow = 2130840744;
  
  public static final int unlike_button_arrow = 2130840745;
  
  public static final int unlike_download_already = 2130840746;
  
  public static final int unlike_download_disable = 2130840747;
  
  public static final int unlike_reason_btn = 2130840748;
  
  public static final int unlike_save = 2130840749;
  
  public static final int uws_back_arraw = 2130840752;
  
  public static final int uws_ic_back_close = 2130840753;
  
  public static final int vector_no_connection = 2130840754;
  
  public static final int vector_no_content = 2130840755;
  
  public static final int video_follow_selector = 2130840756;
  
  public static final int video_followed = 2130840757;
  
  public static final int video_magnetic_background = 2130840758;
  
  public static final int video_magnetic_card_download_bg = 2130840759;
  
  public static final int video_magnetic_first_background = 2130840760;
  
  public static final int video_reserved = 2130840761;
  
  public static final int video_star = 2130840762;
  
  public static final int video_unfollowed = 2130840763;
  
  public static final int video_unreserved = 2130840764;
  
  public static final int video_watch = 2130840765;
  
  public static final int video_watermark_media_bg = 2130840767;
  
  /**
   * wallpaper_add is 2130840780, 13 above video_watermark_media_bg at 2130840767, and its _disable
   * form is one above it; the delete pair below instead lies two apart (2130840799 and
   * 2130840801).
   */
  public static final int wallpaper_add = 2130840780;
  
  public static final int wallpaper_add_disable = 2130840781;
  
  public static final int wallpaper_built_in_card_bg = 2130840794;
  
  public static final int wallpaper_delete = 2130840799;
  
  public static final int wallpaper_delete_disable = 2130840801;
  
  public static final int wallpaper_finger_print_icon = 2130840806;
  
  /**
   * The checkbox entries take 2130840822, 2130840823 and 2130840825, so checked and checked_within
   * are adjacent while select passes over 2130840824.
   */
  public static final int wallpaper_item_checkbox_checked = 2130840822;
  
  public static final int wallpaper_item_checkbox_checked_within = 2130840823;
  
  public static final int wallpaper_item_checkbox_select = 2130840825;
  
  public static final int wallpaper_list_info = 2130840827;
  
  /**
   * wallpaper_remove (2130840843) and its selector (2130840844) sit 16 above wallpaper_list_info
   * at 2130840827; the add and delete icons after them continue at 2130840845 and 2130840846.
   */
  public static final int wallpaper_remove = 2130840843;
  
  public static final int wallpaper_remove_selector = 2130840844;
  
  public static final int wallpaper_set_add_icon = 2130840845;
  
  public static final int wallpaper_set_delete_icon = 2130840846;
  
  public static final int wallpaper_time_icon = 2130840850;
  
  public static final int weather_card_center_bg = 2130840858;
  
  public static final int wechat_friends_icon = 2130840859;
  
  public static final int weibosdk_common_shadow_top = 2130840860;
  
  public static final int weibosdk_empty_failed = 2130840861;
  
  public static final int xgame_splash_loading_error = 2130840863;
  
  public static final int xgame_splash_loading_progressbar_bg2 = 2130840864;
  
  /**
   * Holds 2130840865, the largest value in the class. It is 16,642,782 below Integer.MAX_VALUE
   * (2147483647), so adding 16,642,783 or more to it in int arithmetic would wrap to a negative
   * number.
   */
  public static final int xgame_splash_loading_restart_btn_bg = 2130840865;
  
  /**
   * Private and empty, it stops the class from being instantiated; since the class is also final,
   * no subclass can call it, so the only way to use this code is through the static fields.
   */
  private R$drawable() {}
}
