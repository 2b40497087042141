/*
 * Holds integer identifiers for animation resources, one public constant per resource, so code can
 * name an animation instead of writing a raw number. Nothing is ever instantiated. Callers read
 * the static fields directly and pass the value to platform lookups such as
 * AnimationUtils.loadAnimation. Every value starts with 0x7f01, and the fields appear in name
 * order with their values rising in that same order.
 */
package com.heytap.distribution_game;

/**
 * Final with a private constructor, so the class serves only as a namespace for the constants
 * below and carries no state.
 */
public final class R$anim {
  /**
   * Each field is a static final int set from a literal, so the Java compiler copies the number
   * into every class that reads it. A changed value reaches those callers only when they are
   * recompiled. For example, 0x7f010000 equals 2130771968 in decimal.
   */
  public static final int abc_fade_in = 0x7f010000;

  public static final int abc_fade_out = 0x7f010001;

  public static final int abc_grow_fade_in_from_bottom = 0x7f010002;

  public static final int abc_popup_enter = 0x7f010003;

  public static final int abc_popup_exit = 0x7f010004;

  public static final int abc_shrink_fade_out_from_bottom = 0x7f010005;

  public static final int abc_slide_in_bottom = 0x7f010006;

  public static final int abc_slide_in_top = 0x7f010007;

  public static final int abc_slide_out_bottom = 0x7f010008;

  public static final int abc_slide_out_top = 0x7f010009;

  public static final int abc_tooltip_enter = 0x7f01000a;

  /**
   * Values are not always consecutive: this entry is 0x7f01000b and the next is 0x7f01002f, 36
   * higher. Never compute one identifier by adding an offset to another.
   */
  public static final int abc_tooltip_exit = 0x7f01000b;

  public static final int android_alert_dialog_enter = 0x7f01002f;

  public static final int android_alert_dialog_exit = 0x7f010030;

  public static final int android_decelerate_quint = 0x7f010031;

  public static final int android_grow_fade_in = 0x7f010032;

  public static final int android_shrink_fade_out = 0x7f010033;

  /**
   * These checkbox and radio entries share long prefixes and differ only in their suffixes, but
   * each one has its own distinct value.
   */
  public static final int btn_checkbox_to_checked_box_inner_merged_animation = 0x7f01003f;

  public static final int btn_checkbox_to_checked_box_outer_merged_animation = 0x7f010040;

  public static final int btn_checkbox_to_checked_icon_null_animation = 0x7f010041;

  public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 0x7f010042;

  public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 0x7f010043;

  public static final int btn_checkbox_to_unchecked_icon_null_animation = 0x7f010044;

  public static final int btn_radio_to_off_mtrl_dot_group_animation = 0x7f010045;

  public static final int btn_radio_to_off_mtrl_ring_outer_animation = 0x7f010046;

  public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 0x7f010047;

  public static final int btn_radio_to_on_mtrl_dot_group_animation = 0x7f010048;

  public static final int btn_radio_to_on_mtrl_ring_outer_animation = 0x7f010049;

  public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 0x7f01004a;

  /**
   * The coui_ entries run from 0x7f01005c to 0x7f01008c without a break, 49 consecutive values,
   * one per field.
   */
  public static final int coui_bottom_dialog_enter = 0x7f01005c;

  public static final int coui_bottom_dialog_enter_auto_show_keyboard = 0x7f01005d;

  /**
   * Entries whose names end in _interpolator sit in the same anim type as the animations around
   * them. Lookups go by the number alone, so nothing in this class marks which kind of resource an
   * entry holds.
   */
  public static final int coui_bottom_dialog_enter_auto_show_keyboard_interpolator = 0x7f01005e;

  public static final int coui_bottom_dialog_exit = 0x7f01005f;

  public static final int coui_bottom_dialog_exit_auto_show_keyboard = 0x7f010060;

  public static final int coui_bottom_dialog_exit_auto_show_keyboard_interpolator = 0x7f010061;

  public static final int coui_center_dialog_enter = 0x7f010062;

  public static final int coui_center_dialog_exit = 0x7f010063;

  public static final int coui_close_slide_enter = 0x7f010064;

  public static final int coui_close_slide_enter_alpha_interpolator = 0x7f010065;

  public static final int coui_close_slide_enter_noalpha = 0x7f010066;

  public static final int coui_close_slide_enter_translate_interpolator = 0x7f010067;

  public static final int coui_close_slide_exit = 0x7f010068;

  public static final int coui_close_slide_exit_alpha_interpolator = 0x7f010069;

  public static final int coui_close_slide_exit_translate_interpolator = 0x7f01006a;

  public static final int coui_curve_opacity_inout = 0x7f01006b;

  public static final int coui_decelerate_cubic = 0x7f01006c;

  public static final int coui_dialog_list_enter = 0x7f01006d;

  public static final int coui_dialog_list_exit = 0x7f01006e;

  public static final int coui_ease = 0x7f01006f;

  public static final int coui_ease_in = 0x7f010070;

  public static final int coui_ease_move = 0x7f010071;

  public static final int coui_ease_out = 0x7f010072;

  public static final int coui_grow_fade_in_from_bottom = 0x7f010073;

  public static final int coui_linear = 0x7f010074;

  public static final int coui_open_slide_alpha_interpolator = 0x7f010075;

  public static final int coui_open_slide_enter = 0x7f010076;

  public static final int coui_open_slide_enter_translate_interpolator = 0x7f010077;

  public static final int coui_open_slide_exit = 0x7f010078;

  public static final int coui_open_slide_exit_noalpha = 0x7f010079;

  public static final int coui_open_slide_exit_translate_interpolator = 0x7f01007a;

  public static final int coui_open_slide_translate_interpolator = 0x7f01007b;

  public static final int coui_popup_list_enter = 0x7f01007c;

  public static final int coui_popup_list_exit = 0x7f01007d;

  public static final int coui_push_down_exit = 0x7f01007e;

  public static final int coui_push_down_exit_activitydialog = 0x7f01007f;

  public static final int coui_push_down_interpolator = 0x7f010080;

  public static final int coui_push_up_enter_activitydialog = 0x7f010081;

  public static final int coui_push_up_interpolator = 0x7f010082;

  public static final int coui_shrink_fade_out_from_bottom = 0x7f010083;

  public static final int coui_slide_interpolator = 0x7f010084;

  public static final int coui_task_close_slide_enter = 0x7f010085;

  public static final int coui_task_close_slide_exit = 0x7f010086;

  public static final int coui_task_open_slide_enter = 0x7f010087;

  public static final int coui_task_open_slide_exit = 0x7f010088;

  public static final int coui_task_scale_down = 0x7f010089;

  public static final int coui_task_scale_up = 0x7f01008a;

  public static final int coui_task_slide = 0x7f01008b;

  public static final int coui_zoom_fade_enter = 0x7f01008c;

  /**
   * The sequence jumps again here, from 0x7f01008c on the previous field to 0x7f010090.
   */
  public static final int design_bottom_sheet_slide_in = 0x7f010090;

  public static final int design_bottom_sheet_slide_out = 0x7f010091;

  public static final int design_snackbar_in = 0x7f010092;

  public static final int design_snackbar_out = 0x7f010093;

  public static final int fragment_fast_out_extra_slow_in = 0x7f01009a;

  public static final int interpolator_panel = 0x7f0100a6;

  /**
   * These four line head and tail entries take consecutive values, 0x7f0100ae through 0x7f0100b1.
   */
  public static final int linear_indeterminate_line1_head_interpolator = 0x7f0100ae;

  public static final int linear_indeterminate_line1_tail_interpolator = 0x7f0100af;

  public static final int linear_indeterminate_line2_head_interpolator = 0x7f0100b0;

  public static final int linear_indeterminate_line2_tail_interpolator = 0x7f0100b1;

  public static final int m3_bottom_sheet_slide_in = 0x7f0100b2;

  public static final int m3_bottom_sheet_slide_out = 0x7f0100b3;

  public static final int m3_motion_fade_enter = 0x7f0100b4;

  public static final int m3_motion_fade_exit = 0x7f0100b5;

  public static final int m3_side_sheet_enter_from_left = 0x7f0100b6;

  public static final int m3_side_sheet_enter_from_right = 0x7f0100b7;

  public static final int m3_side_sheet_exit_to_left = 0x7f0100b8;

  public static final int m3_side_sheet_exit_to_right = 0x7f0100b9;

  public static final int mtrl_bottom_sheet_slide_in = 0x7f0100bb;

  public static final int mtrl_bottom_sheet_slide_out = 0x7f0100bc;

  public static final int mtrl_card_lowers_interpolator = 0x7f0100bd;

  /**
   * The private constructor stops anyone from creating instances; only the static constants are
   * meant to be used.
   */
  private R$anim() {}
}
