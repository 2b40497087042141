/*
 * Maps each drawable resource name to the int ID that Android resource APIs accept, so code in
 * this package can name an image through a checked Java field instead of a raw number. A caller
 * reads one of the static fields and passes it to a call such as Resources.getDrawable or
 * ImageView.setImageResource, which resolves the ID against the app's resource table at run time.
 * No state is held beyond these constants, and no call order matters. Because each field is a
 * static final int set from a literal, Java treats it as a compile-time constant and copies its
 * value into any class that reads it.
 */
package com.oplus.pay.opensdk.web;

/**
 * Declared final with only a private constructor, so the type can't be subclassed or instantiated
 * from outside and acts purely as a namespace for the constants below. Nothing here is computed,
 * so loading the class runs no logic.
 */
public final class R$drawable {
  /**
   * Constants are listed in name order, and their values rise with that order. For example,
   * abc_ab_share_pack_mtrl_alpha is 0x7f0204b9 and the next name,
   * abc_action_bar_item_background_material, is 0x7f0204ba, one higher. In this first run every
   * step is exactly one, up to 0x7f020507 for abc_vector_test.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f0204b9;
  public static final int abc_action_bar_item_background_material = 0x7f0204ba;
  public static final int abc_btn_borderless_material = 0x7f0204bb;
  public static final int abc_btn_check_material = 0x7f0204bc;
  public static final int abc_btn_check_material_anim = 0x7f0204bd;
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f0204be;
  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f0204bf;
  public static final int abc_btn_colored_material = 0x7f0204c0;
  public static final int abc_btn_default_mtrl_shape = 0x7f0204c1;
  public static final int abc_btn_radio_material = 0x7f0204c2;
  public static final int abc_btn_radio_material_anim = 0x7f0204c3;
  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0204c4;
  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0204c5;
  public static final int abc_btn_switch_to_on_mtrl_00001 = 0x7f0204c6;
  public static final int abc_btn_switch_to_on_mtrl_00012 = 0x7f0204c7;
  public static final int abc_cab_background_internal_bg = 0x7f0204c8;
  public static final int abc_cab_background_top_material = 0x7f0204c9;
  public static final int abc_cab_background_top_mtrl_alpha = 0x7f0204ca;
  public static final int abc_control_background_material = 0x7f0204cb;
  public static final int abc_dialog_material_background = 0x7f0204cc;
  public static final int abc_edit_text_material = 0x7f0204cd;
  public static final int abc_ic_ab_back_material = 0x7f0204ce;
  public static final int abc_ic_arrow_drop_right_black_24dp = 0x7f0204cf;
  public static final int abc_ic_clear_material = 0x7f0204d0;
  public static final int abc_ic_commit_search_api_mtrl_alpha = 0x7f0204d1;
  public static final int abc_ic_go_search_api_material = 0x7f0204d2;
  public static final int abc_ic_menu_copy_mtrl_am_alpha = 0x7f0204d3;
  public static final int abc_ic_menu_cut_mtrl_alpha = 0x7f0204d4;
  public static final int abc_ic_menu_overflow_material = 0x7f0204d5;
  public static final int abc_ic_menu_paste_mtrl_am_alpha = 0x7f0204d6;
  public static final int abc_ic_menu_selectall_mtrl_alpha = 0x7f0204d7;
  public static final int abc_ic_menu_share_mtrl_alpha = 0x7f0204d8;
  public static final int abc_ic_search_api_material = 0x7f0204d9;
  public static final int abc_ic_voice_search_api_material = 0x7f0204da;
  public static final int abc_item_background_holo_dark = 0x7f0204db;
  public static final int abc_item_background_holo_light = 0x7f0204dc;
  public static final int abc_list_divider_material = 0x7f0204dd;
  public static final int abc_list_divider_mtrl_alpha = 0x7f0204de;
  public static final int abc_list_focused_holo = 0x7f0204df;
  public static final int abc_list_longpressed_holo = 0x7f0204e0;
  public static final int abc_list_pressed_holo_dark = 0x7f0204e1;
  public static final int abc_list_pressed_holo_light = 0x7f0204e2;
  public static final int abc_list_selector_background_transition_holo_dark = 0x7f0204e3;
  public static final int abc_list_selector_background_transition_holo_light = 0x7f0204e4;
  public static final int abc_list_selector_disabled_holo_dark = 0x7f0204e5;
  public static final int abc_list_selector_disabled_holo_light = 0x7f0204e6;
  public static final int abc_list_selector_holo_dark = 0x7f0204e7;
  public static final int abc_list_selector_holo_light = 0x7f0204e8;
  public static final int abc_menu_hardkey_panel_mtrl_mult = 0x7f0204e9;
  public static final int abc_popup_background_mtrl_mult = 0x7f0204ea;
  public static final int abc_ratingbar_indicator_material = 0x7f0204eb;
  public static final int abc_ratingbar_material = 0x7f0204ec;
  public static final int abc_ratingbar_small_material = 0x7f0204ed;
  public static final int abc_scrubber_control_off_mtrl_alpha = 0x7f0204ee;
  public static final int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f0204ef;
  public static final int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f0204f0;
  public static final int abc_scrubber_primary_mtrl_alpha = 0x7f0204f1;
  public static final int abc_scrubber_track_mtrl_alpha = 0x7f0204f2;
  public static final int abc_seekbar_thumb_material = 0x7f0204f3;
  public static final int abc_seekbar_tick_mark_material = 0x7f0204f4;
  public static final int abc_seekbar_track_material = 0x7f0204f5;
  public static final int abc_spinner_mtrl_am_alpha = 0x7f0204f6;
  public static final int abc_spinner_textfield_background_material = 0x7f0204f7;
  public static final int abc_star_black_48dp = 0x7f0204f8;
  public static final int abc_star_half_black_48dp = 0x7f0204f9;
  public static final int abc_switch_thumb_material = 0x7f0204fa;
  public static final int abc_switch_track_mtrl_alpha = 0x7f0204fb;
  public static final int abc_tab_indicator_material = 0x7f0204fc;
  public static final int abc_tab_indicator_mtrl_alpha = 0x7f0204fd;
  public static final int abc_text_cursor_material = 0x7f0204fe;
  public static final int abc_text_select_handle_left_mtrl = 0x7f0204ff;
  public static final int abc_text_select_handle_middle_mtrl = 0x7f020500;
  public static final int abc_text_select_handle_right_mtrl = 0x7f020501;
  public static final int abc_textfield_activated_mtrl_alpha = 0x7f020502;
  public static final int abc_textfield_default_mtrl_alpha = 0x7f020503;
  public static final int abc_textfield_search_activated_mtrl_alpha = 0x7f020504;
  public static final int abc_textfield_search_default_mtrl_alpha = 0x7f020505;
  public static final int abc_textfield_search_material = 0x7f020506;
  public static final int abc_vector_test = 0x7f020507;
  /**
   * Values jump here from 0x7f020507 to 0x7f020555, a difference of 0x4e (78), and similar jumps
   * recur below. An ID must therefore never be derived by adding an offset to a neighbouring
   * constant; always read the named field.
   */
  public static final int avd_hide_password = 0x7f020555;
  public static final int avd_show_password = 0x7f020556;
  public static final int btn_checkbox_checked_mtrl = 0x7f02058d;
  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f02058e;
  public static final int btn_checkbox_unchecked_mtrl = 0x7f02058f;
  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f020590;
  /**
   * 0x7f020591 is skipped between btn_checkbox_unchecked_to_checked_mtrl_animation and
   * btn_radio_off_mtrl, another place where adjacent names don't have adjacent values.
   */
  public static final int btn_radio_off_mtrl = 0x7f020592;
  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f020593;
  public static final int btn_radio_on_mtrl = 0x7f020594;
  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f020595;
  public static final int design_fab_background = 0x7f02071d;
  public static final int design_ic_visibility = 0x7f02071e;
  public static final int design_ic_visibility_off = 0x7f02071f;
  public static final int design_password_eye = 0x7f020720;
  public static final int design_snackbar_background = 0x7f020721;
  /**
   * From here the gaps widen: ic_clock_black_24dp is 0x7f02082f while the next constant,
   * ic_keyboard_black_24dp, is 0x7f020879. Ordering or range checks on these IDs therefore carry
   * no meaning beyond identity.
   */
  public static final int ic_clock_black_24dp = 0x7f02082f;
  public static final int ic_keyboard_black_24dp = 0x7f020879;
  public static final int ic_mtrl_checked_circle = 0x7f020894;
  public static final int ic_mtrl_chip_checked_black = 0x7f020895;
  public static final int ic_mtrl_chip_checked_circle = 0x7f020896;
  public static final int ic_mtrl_chip_close_circle = 0x7f020897;
  public static final int material_cursor_drawable = 0x7f020a5b;
  public static final int material_ic_calendar_black_24dp = 0x7f020a5c;
  public static final int material_ic_clear_black_24dp = 0x7f020a5d;
  public static final int material_ic_edit_black_24dp = 0x7f020a5e;
  public static final int material_ic_keyboard_arrow_left_black_24dp = 0x7f020a5f;
  public static final int material_ic_keyboard_arrow_next_black_24dp = 0x7f020a60;
  public static final int material_ic_keyboard_arrow_previous_black_24dp = 0x7f020a61;
  public static final int material_ic_keyboard_arrow_right_black_24dp = 0x7f020a62;
  public static final int material_ic_menu_arrow_down_black_24dp = 0x7f020a63;
  public static final int material_ic_menu_arrow_up_black_24dp = 0x7f020a64;
  public static final int mtrl_dialog_background = 0x7f020a89;
  public static final int mtrl_dropdown_arrow = 0x7f020a8a;
  public static final int mtrl_ic_arrow_drop_down = 0x7f020a8b;
  public static final int mtrl_ic_arrow_drop_up = 0x7f020a8c;
  public static final int mtrl_ic_cancel = 0x7f020a8d;
  /**
   * mtrl_ic_error at 0x7f020a91 follows mtrl_ic_cancel at 0x7f020a8d, leaving three values in
   * between that this class doesn't use.
   */
  public static final int mtrl_ic_error = 0x7f020a91;
  public static final int mtrl_navigation_bar_item_background = 0x7f020a93;
  public static final int mtrl_popupmenu_background = 0x7f020a94;
  public static final int mtrl_tabs_default_indicator = 0x7f020aa2;
  public static final int navigation_empty_icon = 0x7f020aaa;
  public static final int notification_action_background = 0x7f020ab3;
  public static final int notification_bg = 0x7f020ab4;
  public static final int notification_bg_low = 0x7f020ab5;
  public static final int notification_bg_low_normal = 0x7f020ab6;
  public static final int notification_bg_low_pressed = 0x7f020ab7;
  public static final int notification_bg_normal = 0x7f020ab8;
  public static final int notification_bg_normal_pressed = 0x7f020ab9;
  public static final int notification_icon_background = 0x7f020aba;
  public static final int notification_template_icon_bg = 0x7f020abf;
  public static final int notification_template_icon_low_bg = 0x7f020ac0;
  public static final int notification_tile_bg = 0x7f020ac1;
  public static final int notify_panel_notification_icon_bg = 0x7f020ac2;
  /**
   * These five entries are the only ones whose names begin with opay_pay_sdk. Like every other
   * field, each is only an ID, so a wrong value is not caught when the code is built; it shows up
   * at run time as a Resources.NotFoundException from the lookup or as the wrong image.
   */
  public static final int opay_pay_sdk_task_wall_floating_ball_circle_background = 0x7f020ad9;
  public static final int opay_pay_sdk_task_wall_lib_ui_float_ball_back_press_icon = 0x7f020ada;
  public static final int opay_pay_sdk_task_wall_lib_ui_floating_ball_bg = 0x7f020adb;
  public static final int opay_pay_sdk_task_wall_lib_ui_icon_ball_logo = 0x7f020adc;
  /**
   * Nothing in this class decides when this image appears; that depends entirely on where callers
   * pass this ID.
   */
  public static final int opay_pay_sdk_web_default_error_img = 0x7f020add;
  /**
   * The last three values, 0x7f020c32, 0x7f020c49 and 0x7f020c4a, are the highest here.
   * tooltip_frame_dark and tooltip_frame_light differ by exactly one, matching the name-order rule
   * seen at the top.
   */
  public static final int test_level_drawable = 0x7f020c32;
  public static final int tooltip_frame_dark = 0x7f020c49;
  public static final int tooltip_frame_light = 0x7f020c4a;

  /**
   * This empty private constructor exists so that Java does not supply a public default one, which
   * keeps callers from creating instances that would hold no data of their own.
   */
  private R$drawable() {}
}
