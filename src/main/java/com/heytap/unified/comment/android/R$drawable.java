/*
 * Defines a fixed table of public int constants, one per named drawable, and nothing else: there
 * is no state, no method and no instance. Callers read a field statically and pass the int to
 * Android resource lookups, such as Resources.getDrawable or ContextCompat.getDrawable, which
 * resolve it to the matching drawable. Every value shares the upper 16 bits 0x7f02. Both the names
 * and the values ascend in declaration order, so the low 16 bits alone tell entries apart and sort
 * the same way the names do.
 */
package com.heytap.unified.comment.android;

/**
 * Marked final, and its only constructor is private, so the class can be neither subclassed nor
 * instantiated and works only as a namespace for its static fields. Reads are always static, for
 * example R$drawable.coui_back_arrow, which evaluates to 0x7f020608.
 */
public final class R$drawable {
  /**
   * First and lowest entry. The abc_ run that starts here has no gaps: it ends at abc_vector_test
   * = 0x7f020507, and 0x7f020507 - 0x7f0204b9 = 0x4e = 78, so the 79 fields from here through that
   * one each take the next value in turn.
   */
  public static final int abc_ab_share_pack_mtrl_alpha = 0x7f0204b9;

  /**
   * Each initializer is a constant expression, so these fields can serve as switch case labels. No
   * two fields in the class share a value, so any set of them can sit in one switch without a
   * duplicate-label compile error.
   */
  public static final int abc_action_bar_item_background_material = 0x7f0204ba;

  /**
   * javac copies the value of a static final int constant into every class that reads it. If a
   * number here changes, a caller compiled against the old table keeps passing the old id until
   * that caller is rebuilt too.
   */
  public static final int abc_btn_borderless_material = 0x7f0204bb;

  public static final int abc_btn_check_material = 0x7f0204bc;

  public static final int abc_btn_check_material_anim = 0x7f0204bd;

  /**
   * The numeric endings 000 and 015 are part of the names only. The values simply follow
   * declaration order: 0x7f0204be here, then 0x7f0204bf on the next field.
   */
  public static final int abc_btn_check_to_on_mtrl_000 = 0x7f0204be;

  public static final int abc_btn_check_to_on_mtrl_015 = 0x7f0204bf;

  public static final int abc_btn_colored_material = 0x7f0204c0;

  public static final int abc_btn_default_mtrl_shape = 0x7f0204c1;

  public static final int abc_btn_radio_material = 0x7f0204c2;

  public static final int abc_btn_radio_material_anim = 0x7f0204c3;

  public static final int abc_btn_radio_to_on_mtrl_000 = 0x7f0204c4;

  public static final int abc_btn_radio_to_on_mtrl_015 = 0x7f0204c5;

  /**
   * The same holds for 00001 and 00012: the suffix digits never feed into the value, which is
   * 0x7f0204c6 here and 0x7f0204c7 next.
   */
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

  /**
   * Last field of the gap-free abc_ run. Fields after this one are not spaced one apart.
   */
  public static final int abc_vector_test = 0x7f020507;

  /**
   * The values jump here: 0x7f020555 - 0x7f020507 = 0x4e = 78, so 77 values between the two
   * neighbours have no field in this class. An id made by adding an offset to a neighbour's value
   * can land on a number that nothing here names.
   */
  public static final int avd_hide_password = 0x7f020555;

  public static final int avd_show_password = 0x7f020556;

  /**
   * Another jump: 0x7f02058d - 0x7f020556 = 0x37 = 55, so 54 values lie unnamed between
   * avd_show_password and this field.
   */
  public static final int btn_checkbox_checked_mtrl = 0x7f02058d;

  public static final int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f02058e;

  public static final int btn_checkbox_unchecked_mtrl = 0x7f02058f;

  public static final int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f020590;

  /**
   * 0x7f020591 is skipped between btn_checkbox_unchecked_to_checked_mtrl_animation (0x7f020590)
   * and this field (0x7f020592). Even fields that sit side by side by name are not always one
   * apart.
   */
  public static final int btn_radio_off_mtrl = 0x7f020592;

  public static final int btn_radio_off_to_on_mtrl_animation = 0x7f020593;

  public static final int btn_radio_on_mtrl = 0x7f020594;

  public static final int btn_radio_on_to_off_mtrl_animation = 0x7f020595;

  /**
   * The coui_ run begins here with a step of 0x5e = 94 above btn_radio_on_to_off_mtrl_animation's
   * 0x7f020595. Small gaps recur inside this run, so the position of a field in the list does not
   * give its value.
   */
  public static final int coui_activity_title_bar = 0x7f0205f3;

  public static final int coui_alert_bottom_dialog_corner_button_background = 0x7f0205f5;

  public static final int coui_alert_dialog_background = 0x7f0205f6;

  public static final int coui_alert_dialog_builder_background = 0x7f0205f8;

  public static final int coui_alert_dialog_builder_bottom_background = 0x7f0205f9;

  public static final int coui_alert_dialog_item_background = 0x7f0205fb;

  public static final int coui_alert_dialog_tiny_builder_background = 0x7f0205fd;

  /**
   * Names ascend in plain character order, where the underscore sorts below every lowercase
   * letter. That is why coui_alert_dialog_tiny_builder_background (0x7f0205fd) comes before this
   * field (0x7f0205fe): the two names first differ at "_" versus "d".
   */
  public static final int coui_alertdialog_button_background = 0x7f0205fe;

  public static final int coui_alertdialog_content_background = 0x7f0205ff;

  public static final int coui_alertdialog_content_full_background = 0x7f020600;

  public static final int coui_alertdialog_list_area = 0x7f020601;

  public static final int coui_alertdialog_title_bar = 0x7f020602;

  public static final int coui_app_expander_close = 0x7f020603;

  public static final int coui_app_expander_close_default = 0x7f020604;

  public static final int coui_app_expander_open = 0x7f020605;

  public static final int coui_app_expander_open_default = 0x7f020606;

  public static final int coui_back_arrow = 0x7f020608;

  public static final int coui_back_arrow_disabled = 0x7f020609;

  public static final int coui_back_arrow_normal = 0x7f02060a;

  public static final int coui_back_arrow_pressed = 0x7f02060b;

  /**
   * 0x7f02060e - 0x7f02060b = 3, so 0x7f02060c and 0x7f02060d lie unnamed between
   * coui_back_arrow_pressed and this field.
   */
  public static final int coui_bottom_alert_dialog_bg = 0x7f02060e;

  public static final int coui_btn_check = 0x7f020611;

  public static final int coui_btn_check_mark = 0x7f020612;

  public static final int coui_btn_check_off_disabled = 0x7f020613;

  public static final int coui_btn_check_off_normal = 0x7f020614;

  public static final int coui_btn_check_on_disabled = 0x7f020615;

  public static final int coui_btn_check_on_normal = 0x7f020616;

  public static final int coui_btn_eye_off = 0x7f020617;

  public static final int coui_btn_eye_off_anim = 0x7f020618;

  /**
   * Three values, 0x7f020619 through 0x7f02061b, are skipped: coui_btn_eye_off_anim holds
   * 0x7f020618 and this field holds 0x7f02061c. The name order also puts "off" before "on",
   * because f sorts before n.
   */
  public static final int coui_btn_eye_on = 0x7f02061c;

  public static final int coui_btn_eye_on_anim = 0x7f02061d;

  public static final int coui_btn_next = 0x7f020621;

  public static final int coui_btn_next_disabled = 0x7f020622;

  public static final int coui_btn_next_normal = 0x7f020623;

  public static final int coui_btn_next_pressed = 0x7f020624;

  public static final int coui_btn_part_check_on_disabled = 0x7f020625;

  public static final int coui_btn_part_check_on_normal = 0x7f020626;

  public static final int coui_btn_radio = 0x7f020627;

  public static final int coui_btn_radio_off = 0x7f020628;

  public static final int coui_btn_radio_off_disabled = 0x7f020629;

  public static final int coui_btn_radio_off_to_on_animation = 0x7f02062a;

  public static final int coui_btn_radio_on = 0x7f02062b;

  public static final int coui_btn_radio_on_disabled = 0x7f02062c;

  public static final int coui_btn_radio_on_to_off_animation = 0x7f02062d;

  public static final int coui_btn_select = 0x7f02062e;

  public static final int coui_btn_select_disable = 0x7f02062f;

  public static final int coui_btn_select_normal = 0x7f020630;

  public static final int coui_btn_select_pressed = 0x7f020631;

  public static final int coui_center_alert_dialog_bg = 0x7f020632;

  public static final int coui_checkbox_part_to_selected = 0x7f020633;

  /**
   * This field (0x7f020635) and coui_checkbox_part_to_selected (0x7f020633) straddle 0x7f020634,
   * which no field here holds.
   */
  public static final int coui_checkbox_part_to_unselected = 0x7f020635;

  public static final int coui_checkbox_selected_to_part = 0x7f020636;

  public static final int coui_checkbox_selected_to_unselected = 0x7f020638;

  public static final int coui_checkbox_state = 0x7f020639;

  public static final int coui_checkbox_unselected_to_part = 0x7f02063a;

  public static final int coui_checkbox_unselected_to_selected = 0x7f02063b;

  public static final int coui_color_btn_large = 0x7f02063c;

  /**
   * 0x7f020642 - 0x7f02063c = 6, so five values lie unnamed between coui_color_btn_large and this
   * field.
   */
  public static final int coui_custom_snack_background = 0x7f020642;

  public static final int coui_detail_floating_arrow_down = 0x7f020643;

  public static final int coui_detail_floating_arrow_up = 0x7f020644;

  public static final int coui_detail_floating_background = 0x7f020645;

  public static final int coui_dialog_img_close = 0x7f020647;

  public static final int coui_dialog_intent_img_close = 0x7f020648;

  public static final int coui_divider_horizontal_default = 0x7f020649;

  public static final int coui_divider_horizontal_without_padding = 0x7f02064a;

  public static final int coui_divider_preference_default = 0x7f02064c;

  public static final int coui_edittext_default_background = 0x7f02064e;

  public static final int coui_edittext_default_background_focus = 0x7f02064f;

  public static final int coui_edittext_default_background_focus_tint = 0x7f020650;

  public static final int coui_edittext_default_background_normal = 0x7f020651;

  public static final int coui_edittext_password_icon = 0x7f020652;

  public static final int coui_edittext_warning_background = 0x7f020654;

  public static final int coui_edittext_warning_background_normal = 0x7f020655;

  public static final int coui_expander_group = 0x7f020657;

  public static final int coui_fast_scroller_message_background = 0x7f020658;

  public static final int coui_fast_scroller_slide_bar_background = 0x7f020659;

  public static final int coui_fast_scroller_union = 0x7f02065a;

  public static final int coui_free_bottom_alert_dialog_background = 0x7f02065b;

  public static final int coui_grid_selector_background = 0x7f02065d;

  public static final int coui_grid_selector_background_focus = 0x7f02065e;

  public static final int coui_grid_selector_background_pressed = 0x7f02065f;

  public static final int coui_ic_float_snack_bar = 0x7f020661;

  public static final int coui_ic_intent_notice_big = 0x7f020662;

  public static final int coui_ic_intent_notice_small = 0x7f020663;

  /**
   * coui_ic_toptips_close sorts before coui_icon_btn_check because the names first differ at "_"
   * versus "o", and the underscore is lower.
   */
  public static final int coui_ic_toptips_close = 0x7f020664;

  public static final int coui_icon_btn_check = 0x7f020665;

  public static final int coui_icon_btn_check_off_normal = 0x7f020667;

  public static final int coui_icon_btn_check_on_normal = 0x7f020669;

  public static final int coui_icon_btn_selected_to_unselected = 0x7f02066a;

  public static final int coui_icon_btn_unselected_to_selected = 0x7f02066b;

  /**
   * 0x7f020675 - 0x7f02066b = 10, so nine values are skipped after
   * coui_icon_btn_unselected_to_selected.
   */
  public static final int coui_install_load_progress_circle_load = 0x7f020675;

  public static final int coui_install_load_progress_circle_pause = 0x7f020676;

  public static final int coui_install_load_progress_circle_reload = 0x7f020677;

  public static final int coui_item_decoration_8dp = 0x7f020678;

  public static final int coui_line_arrow = 0x7f020679;

  public static final int coui_line_arrow_collapsed = 0x7f02067a;

  public static final int coui_line_arrow_collapsed_anim = 0x7f02067b;

  public static final int coui_line_arrow_expanded = 0x7f02067c;

  public static final int coui_line_arrow_expanded_anim = 0x7f02067d;

  public static final int coui_list_preference_bg = 0x7f02067f;

  public static final int coui_list_selector_background = 0x7f020680;

  public static final int coui_list_selector_background_disabled = 0x7f020681;

  public static final int coui_list_selector_background_transition = 0x7f020682;

  public static final int coui_list_statusbar_bg = 0x7f020683;

  public static final int coui_list_toolbar_bg = 0x7f020684;

  public static final int coui_menu_background = 0x7f020685;

  public static final int coui_menu_dropdown_panel = 0x7f020686;

  public static final int coui_menu_ic_cancel = 0x7f020687;

  public static final int coui_menu_ic_cancel_disable = 0x7f020688;

  public static final int coui_menu_ic_cancel_normal = 0x7f020689;

  public static final int coui_menu_ic_checkbox = 0x7f02068a;

  public static final int coui_menu_ic_checkbox_selected = 0x7f02068b;

  public static final int coui_menu_ic_save = 0x7f02068c;

  public static final int coui_menu_ic_save_disable = 0x7f02068d;

  public static final int coui_menu_ic_save_normal = 0x7f02068e;

  public static final int coui_number_text_cursor_default = 0x7f020691;

  public static final int coui_number_text_select_middle_tint = 0x7f020692;

  public static final int coui_page_indicator_dot = 0x7f020693;

  public static final int coui_page_indicator_dot_stroke = 0x7f020694;

  public static final int coui_panel_bg_with_shadow = 0x7f020695;

  public static final int coui_panel_bg_without_shadow = 0x7f020696;

  public static final int coui_panel_drag_view = 0x7f020697;

  /**
   * 0x7f02069a - 0x7f020697 = 3, so two values go unnamed after coui_panel_drag_view.
   */
  public static final int coui_panel_nine_patch_bg_with_shadow = 0x7f02069a;

  public static final int coui_plane_arrow = 0x7f02069c;

  public static final int coui_plane_arrow_collapsed = 0x7f02069d;

  public static final int coui_plane_arrow_collapsed_anim = 0x7f02069e;

  public static final int coui_plane_arrow_expanded = 0x7f02069f;

  public static final int coui_plane_arrow_expanded_anim = 0x7f0206a0;

  /**
   * 0x7f0206ab - 0x7f0206a0 = 11, so ten values are skipped after coui_plane_arrow_expanded_anim.
   */
  public static final int coui_popup_list_selector = 0x7f0206ab;

  public static final int coui_popup_window_background = 0x7f0206af;

  /**
   * coui_popup_window_background (0x7f0206af) precedes this field (0x7f0206b0) because "ba" sorts
   * before "bg". The values keep that same order.
   */
  public static final int coui_popup_window_bg = 0x7f0206b0;

  public static final int coui_preference_bg_selector = 0x7f0206b1;

  public static final int coui_progress_horizontal = 0x7f0206b3;

  public static final int coui_progress_indeterminate_horizontal = 0x7f0206b4;

  public static final int coui_progressbar_bg_full = 0x7f0206b5;

  public static final int coui_progressbar_indeterminate1 = 0x7f0206b6;

  public static final int coui_progressbar_indeterminate2 = 0x7f0206b7;

  public static final int coui_progressbar_indeterminate3 = 0x7f0206b8;

  public static final int coui_progressbar_progress_full = 0x7f0206b9;

  public static final int coui_rate_star_big_half = 0x7f0206ba;

  public static final int coui_rate_star_big_off = 0x7f0206bb;

  public static final int coui_rate_star_big_on = 0x7f0206bc;

  public static final int coui_rate_star_small_half = 0x7f0206bd;

  public static final int coui_rate_star_small_off = 0x7f0206be;

  public static final int coui_rate_star_small_on = 0x7f0206bf;

  public static final int coui_ratingbar_drawable_big = 0x7f0206c0;

  public static final int coui_ratingbar_drawable_small = 0x7f0206c1;

  public static final int coui_recommended_last_bg = 0x7f0206c2;

  public static final int coui_round_image_view_shadow = 0x7f0206c3;

  public static final int coui_scrollbar_handle_vertical = 0x7f0206c4;

  public static final int coui_scrollbar_handle_vertical_dark = 0x7f0206c5;

  public static final int coui_scrollbar_thumb = 0x7f0206c6;

  public static final int coui_search_clear_selector = 0x7f0206c7;

  public static final int coui_search_view_close_button_selector = 0x7f0206c8;

  public static final int coui_search_view_cursor = 0x7f0206c9;

  public static final int coui_search_view_icon = 0x7f0206ca;

  public static final int coui_searchview_cancel_button_bg = 0x7f0206cd;

  public static final int coui_searchview_corner_rect_bg = 0x7f0206cf;

  public static final int coui_searchview_edit_background = 0x7f0206d0;

  public static final int coui_searchview_textfield_default = 0x7f0206d1;

  public static final int coui_searchview_textfield_disable = 0x7f0206d2;

  public static final int coui_searchview_voice = 0x7f0206d3;

  public static final int coui_searchview_voice_normal = 0x7f0206d4;

  public static final int coui_searchview_voice_pressed = 0x7f0206d5;

  public static final int coui_seek_thumb = 0x7f0206d6;

  public static final int coui_seek_thumb_disable = 0x7f0206d7;

  public static final int coui_seek_thumb_normal = 0x7f0206d8;

  public static final int coui_shape_btn_check = 0x7f0206d9;

  public static final int coui_shape_btn_check_off_disabled = 0x7f0206da;

  public static final int coui_shape_btn_check_off_normal = 0x7f0206db;

  public static final int coui_shape_checkbox_part_to_unselected = 0x7f0206de;

  public static final int coui_shape_checkbox_selected_to_unselected = 0x7f0206df;

  public static final int coui_shape_checkbox_state = 0x7f0206e0;

  public static final int coui_shape_checkbox_unselected_to_part = 0x7f0206e1;

  public static final int coui_shape_checkbox_unselected_to_selected = 0x7f0206e2;

  public static final int coui_snack_bar_background = 0x7f0206e3;

  public static final int coui_snack_bar_intent_background = 0x7f0206e4;

  public static final int coui_snackbar_close_bg = 0x7f0206e5;

  public static final int coui_spinner_dropdown_background = 0x7f0206e6;

  public static final int coui_spinner_dropdown_background_down = 0x7f0206e7;

  public static final int coui_spinner_dropdown_background_up = 0x7f0206e8;

  public static final int coui_stepper_minus = 0x7f0206ea;

  public static final int coui_stepper_plus = 0x7f0206eb;

  public static final int coui_support_menu_item_cover = 0x7f0206ec;

  /**
   * 0x7f0206f1 - 0x7f0206ec = 5, so four values go unnamed after coui_support_menu_item_cover.
   */
  public static final int coui_text_cursor_default = 0x7f0206f1;

  public static final int coui_text_select_left_default = 0x7f0206f2;

  public static final int coui_text_select_left_tint = 0x7f0206f3;

  public static final int coui_text_select_middle_default = 0x7f0206f4;

  public static final int coui_text_select_middle_tint = 0x7f0206f5;

  public static final int coui_text_select_right_default = 0x7f0206f6;

  public static final int coui_text_select_right_tint = 0x7f0206f7;

  public static final int coui_tool_tips_arrow_down = 0x7f0206f8;

  public static final int coui_tool_tips_arrow_left = 0x7f0206f9;

  public static final int coui_tool_tips_arrow_right = 0x7f0206fa;

  public static final int coui_tool_tips_arrow_up = 0x7f0206fb;

  public static final int coui_tool_tips_background = 0x7f0206fc;

  public static final int coui_tool_tips_delete_icon = 0x7f0206fd;

  public static final int coui_toolbar_menu_bg = 0x7f0206ff;

  public static final int coui_toolbar_menu_icon_more = 0x7f020700;

  public static final int coui_toolbar_menu_icon_more_disable = 0x7f020701;

  public static final int coui_toolbar_menu_icon_more_normal = 0x7f020702;

  public static final int coui_toolbar_menu_icon_more_pressed = 0x7f020703;

  public static final int coui_toolbar_text_menu_bg = 0x7f020704;

  public static final int coui_window_background_selector = 0x7f020707;

  public static final int coui_window_background_with_card_selector = 0x7f020708;

  public static final int coui_window_bg_with_card = 0x7f020709;

  public static final int coui_with_card_toolbar_bg = 0x7f02070a;

  /**
   * The design_ fields start 0x13 = 19 above coui_with_card_toolbar_bg's 0x7f02070a. They then run
   * with no gaps through design_snackbar_background at 0x7f020721: five fields, 0x71d to 0x721.
   */
  public static final int design_fab_background = 0x7f02071d;

  public static final int design_ic_visibility = 0x7f02071e;

  public static final int design_ic_visibility_off = 0x7f02071f;

  public static final int design_password_eye = 0x7f020720;

  public static final int design_snackbar_background = 0x7f020721;

  /**
   * The ic_ fields start 0xca = 202 above 0x7f020721. Within this group the steps vary widely, for
   * example 0x7f02082f - 0x7f0207f4 = 0x3b = 59.
   */
  public static final int ic_arrow_down_24dp = 0x7f0207eb;

  public static final int ic_brightness_seekbar = 0x7f0207f4;

  public static final int ic_clock_black_24dp = 0x7f02082f;

  public static final int ic_coui_btn_next = 0x7f020836;

  public static final int ic_edit_text_delete = 0x7f020844;

  public static final int ic_edit_text_delete_search_view = 0x7f020846;

  public static final int ic_keyboard_black_24dp = 0x7f020879;

  /**
   * Digits sort before lowercase letters, so ic_m3_chip_check precedes ic_minus_sign ("3" before
   * "i"), and its value 0x7f020885 is lower than ic_minus_sign's 0x7f020890.
   */
  public static final int ic_m3_chip_check = 0x7f020885;

  public static final int ic_m3_chip_checked_circle = 0x7f020886;

  public static final int ic_m3_chip_close = 0x7f020887;

  public static final int ic_minus_sign = 0x7f020890;

  public static final int ic_minus_sign_disable = 0x7f020891;

  public static final int ic_mtrl_checked_circle = 0x7f020894;

  public static final int ic_mtrl_chip_checked_black = 0x7f020895;

  public static final int ic_mtrl_chip_checked_circle = 0x7f020896;

  public static final int ic_mtrl_chip_close_circle = 0x7f020897;

  public static final int ic_plus_sign = 0x7f0208aa;

  public static final int ic_plus_sign_disable = 0x7f0208ab;

  public static final int ic_search_clear_normal = 0x7f0208cb;

  public static final int ic_search_clear_pressed = 0x7f0208cc;

  public static final int ic_volume_seekbar_close = 0x7f0208ff;

  public static final int ic_volume_seekbar_middle = 0x7f020900;

  public static final int ic_volume_seekbar_open = 0x7f020901;

  /**
   * The m3_ fields start 0x151 = 337 above ic_volume_seekbar_open's 0x7f020901. That is the widest
   * step between neighbouring fields anywhere in this class.
   */
  public static final int m3_popupmenu_background_overlay = 0x7f020a52;

  public static final int m3_radiobutton_ripple = 0x7f020a53;

  public static final int m3_selection_control_ripple = 0x7f020a54;

  public static final int m3_tabs_background = 0x7f020a55;

  public static final int m3_tabs_line_indicator = 0x7f020a56;

  public static final int m3_tabs_rounded_line_indicator = 0x7f020a57;

  public static final int m3_tabs_transparent_background = 0x7f020a58;

  /**
   * 0x7f020a5b - 0x7f020a58 = 3, so two values lie unnamed after m3_tabs_transparent_background.
   * From here the material_ fields run with no gaps to 0x7f020a64.
   */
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

  /**
   * The mtrl_ fields begin 0x25 = 37 above material_ic_menu_arrow_up_black_24dp's 0x7f020a64.
   */
  public static final int mtrl_dialog_background = 0x7f020a89;

  public static final int mtrl_dropdown_arrow = 0x7f020a8a;

  public static final int mtrl_ic_arrow_drop_down = 0x7f020a8b;

  public static final int mtrl_ic_arrow_drop_up = 0x7f020a8c;

  public static final int mtrl_ic_cancel = 0x7f020a8d;

  /**
   * 0x7f020a91 - 0x7f020a8d = 4, so three values are skipped after mtrl_ic_cancel.
   */
  public static final int mtrl_ic_error = 0x7f020a91;

  public static final int mtrl_navigation_bar_item_background = 0x7f020a93;

  public static final int mtrl_popupmenu_background = 0x7f020a94;

  public static final int mtrl_popupmenu_background_overlay = 0x7f020a95;

  public static final int mtrl_tabs_default_indicator = 0x7f020aa2;

  public static final int navigation_empty_icon = 0x7f020aaa;

  /**
   * The notification_ fields from here through notification_icon_background take 0x7f020ab3 to
   * 0x7f020aba, eight fields with no gaps. notification_template_icon_bg then jumps to 0x7f020abf.
   */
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

  /**
   * notify_panel_notification_icon_bg follows notification_tile_bg because the names first differ
   * at "i" versus "y". Its value, 0x7f020ac2, is one above 0x7f020ac1.
   */
  public static final int notify_panel_notification_icon_bg = 0x7f020ac2;

  /**
   * 0x7f020ac5 - 0x7f020ac2 = 3, so two values go unnamed before the nx_ fields.
   */
  public static final int nx_check_box_off = 0x7f020ac5;

  public static final int nx_check_box_on = 0x7f020ac6;

  public static final int nx_color_btn_next_disabled = 0x7f020ac7;

  public static final int nx_color_btn_next_normal = 0x7f020ac8;

  public static final int nx_detail_floating_arrow_down = 0x7f020acd;

  public static final int nx_detail_floating_arrow_up = 0x7f020ace;

  public static final int nx_detail_floating_background = 0x7f020acf;

  public static final int nx_tool_tips_arrow_down_theme1 = 0x7f020ad1;

  public static final int nx_tool_tips_arrow_left_theme1 = 0x7f020ad2;

  public static final int nx_tool_tips_arrow_right_theme1 = 0x7f020ad3;

  public static final int nx_tool_tips_arrow_up_theme1 = 0x7f020ad4;

  public static final int nx_tool_tips_background = 0x7f020ad5;

  public static final int nx_tool_tips_dismiss_src = 0x7f020ad6;

  /**
   * 0x7f020af5 - 0x7f020ad6 = 0x1f = 31, so 30 values are skipped after nx_tool_tips_dismiss_src.
   */
  public static final int preference_list_divider_material = 0x7f020af5;

  public static final int recommended_text_ripple_bg = 0x7f020b4c;

  /**
   * red_dot_stroke_circle follows recommended_text_ripple_bg because "c" sorts before "d" in the
   * third character. 0x7f020b54 - 0x7f020b4c = 8.
   */
  public static final int red_dot_stroke_circle = 0x7f020b54;

  public static final int search_linear_divider = 0x7f020b73;

  /**
   * The switch_ fields start 0xae = 174 above search_linear_divider's 0x7f020b73. They run with no
   * gaps through switch_track_background: 0x7f020c2a - 0x7f020c21 = 9, so these are ten fields.
   */
  public static final int switch_custom_track_off = 0x7f020c21;

  public static final int switch_custom_track_off_disable = 0x7f020c22;

  public static final int switch_custom_track_on = 0x7f020c23;

  public static final int switch_custom_track_on_disable = 0x7f020c24;

  public static final int switch_loading = 0x7f020c25;

  public static final int switch_themed_checked_drawable = 0x7f020c26;

  public static final int switch_themed_loading_checked_background = 0x7f020c27;

  public static final int switch_themed_loading_unchecked_background = 0x7f020c28;

  public static final int switch_themed_unchecked_drawable = 0x7f020c29;

  public static final int switch_track_background = 0x7f020c2a;

  public static final int test_level_drawable = 0x7f020c32;

  /**
   * text_ripple_bg follows test_level_drawable because "s" sorts before "x" in the third
   * character. The values are 0x7f020c32 and 0x7f020c36.
   */
  public static final int text_ripple_bg = 0x7f020c36;

  public static final int toolbar_bg = 0x7f020c44;

  public static final int tooltip_frame_dark = 0x7f020c49;

  /**
   * tooltip_frame_dark and tooltip_frame_light come after toolbar_bg because "b" sorts before "t"
   * at the fifth character.
   */
  public static final int tooltip_frame_light = 0x7f020c4a;

  public static final int unified_bg_title_back_default = 0x7f020c50;

  public static final int unified_bg_title_back_night = 0x7f020c51;

  /**
   * 0x7f020c8e - 0x7f020c51 = 0x3d = 61, so 60 values are skipped after
   * unified_bg_title_back_night.
   */
  public static final int unified_common_shadow_left = 0x7f020c8e;

  public static final int unified_net_error = 0x7f020c94;

  public static final int unified_net_error_night = 0x7f020c95;

  public static final int unified_toolbar_icon_back = 0x7f020c96;

  /**
   * Highest value in the class. The low 16 bits span 0x04b9 to 0x0c97, a width of 0x7de = 2014,
   * yet the class declares only 403 fields, so most numbers in that span are unnamed. Every value
   * is below 0x80000000, so each one is a positive int, and none is 0, the value Android resource
   * APIs use to mean no resource.
   */
  public static final int unified_toolbar_icon_back_night = 0x7f020c97;

  /**
   * Empty and private, so no code outside this class can create an instance. Together with final
   * on the class, the static fields are the only usable members.
   */
  private R$drawable() {    
  }
}
