/*
 * Maps names to the int resource IDs of the anim resource type for the com.heytap.pictorial.core
 * package, so callers can name a resource with a constant instead of a raw number. The class only
 * declares constants. Nothing here loads or plays anything: a caller passes an ID to the Android
 * resources system, and that system resolves the resource at run time. Every value starts with
 * 0x7f01, so all IDs here share the same top two bytes and differ only in their low 16 bits.
 */
package com.heytap.pictorial.core;

/**
 * Declared final and given only a private constructor, so it serves purely as a static namespace.
 * Code reads its fields as R$anim.name and never holds an instance.
 */
public final class R$anim {
  /**
   * Each field is a static final int with a literal initializer, which makes it a constant
   * variable in Java. Javac therefore copies the number into every class that reads it. If a value
   * here changes, readers compiled earlier keep the old number until they are recompiled.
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
  public static final int abc_tooltip_exit = 0x7f01000b;
  public static final int activity_bottom_up_enter_anim = 0x7f01000c;
  public static final int activity_bottom_up_exit_anim = 0x7f01000d;
  public static final int activity_close_enter_alpha_interpolator = 0x7f01000e;
  public static final int activity_close_enter_anim = 0x7f01000f;
  public static final int activity_close_enter_position_interpolator = 0x7f010010;
  public static final int activity_close_enter_quit_interpolator = 0x7f010011;
  public static final int activity_close_enter_quit_translate = 0x7f010012;
  public static final int activity_close_enter_up_interpolator = 0x7f010013;
  public static final int activity_close_enter_up_translate = 0x7f010014;
  public static final int activity_close_exit_alpha_interpolator = 0x7f010015;
  public static final int activity_close_exit_anim = 0x7f010016;
  public static final int activity_close_exit_quit_interpolator = 0x7f010017;
  public static final int activity_close_exit_quit_translate = 0x7f010018;
  public static final int activity_close_exit_up_interpolator = 0x7f010019;
  public static final int activity_close_exit_up_translate = 0x7f01001a;
  public static final int activity_dp_top_down_enter_anim = 0x7f01001b;
  public static final int activity_dp_top_down_exit_anim = 0x7f01001c;
  /**
   * The low 16 bits jump here from 0x001c on the line above to 0x0022. Neighbouring names are
   * therefore not neighbouring IDs, so never compute one ID by adding an offset to another; always
   * refer to the field by name.
   */
  public static final int activity_open_enter_alpha_interpolator = 0x7f010022;
  public static final int activity_open_enter_anim = 0x7f010023;
  public static final int activity_open_enter_left_delayed_translate = 0x7f010024;
  public static final int activity_open_enter_position_interpolator = 0x7f010025;
  public static final int activity_open_exit_alpha_interpolator = 0x7f010026;
  public static final int activity_open_exit_anim = 0x7f010027;
  public static final int activity_open_exit_position_interpolator = 0x7f010028;
  public static final int activity_open_fade_in_interpolator = 0x7f010029;
  public static final int activity_slide_right_in = 0x7f01002d;
  public static final int activity_slide_right_out = 0x7f01002e;
  /**
   * Worked split of the Android resource ID layout: 0x7f01002f is 0x7f in the top byte, 0x01 in
   * the next byte (the type byte shared by this whole class) and 0x002f = 47 as the entry index.
   * Only that entry index varies across this class, from 0 at the first field up to 0x00c9 = 201
   * at the last.
   */
  public static final int android_alert_dialog_enter = 0x7f01002f;
  public static final int android_alert_dialog_exit = 0x7f010030;
  public static final int android_decelerate_quint = 0x7f010031;
  public static final int android_grow_fade_in = 0x7f010032;
  public static final int android_shrink_fade_out = 0x7f010033;
  public static final int bottom_dialog_enter = 0x7f01003a;
  public static final int bottom_dialog_exit = 0x7f01003b;
  public static final int bottom_dialog_interpolator = 0x7f01003d;
  /**
   * Because these are constant expressions, they are valid as case labels in a switch. No two
   * fields of this class share a value, since the list rises strictly from first to last, so such
   * a switch gets no duplicate labels.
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
  public static final int ca_block_anim_news_dialog_exit = 0x7f01004b;
  public static final int ca_block_dialog_enter = 0x7f01004c;
  public static final int ca_block_dialog_enter_interpolator = 0x7f01004d;
  public static final int ca_block_dialog_exit = 0x7f01004e;
  public static final int ca_block_dialog_exit_interpolator = 0x7f01004f;
  public static final int ca_download_dialog_enter = 0x7f010050;
  public static final int ca_download_dialog_exit = 0x7f010051;
  public static final int ca_translate_right_in = 0x7f010052;
  public static final int card_api_alpha_in = 0x7f010053;
  public static final int card_api_alpha_out = 0x7f010054;
  public static final int card_switch_interpolator = 0x7f010055;
  public static final int caui_block_dialog_enter = 0x7f010056;
  public static final int caui_block_dialog_enter_interpolator = 0x7f010057;
  public static final int caui_block_dialog_exit = 0x7f010058;
  public static final int caui_block_dialog_exit_interpolator = 0x7f010059;
  public static final int center_dialog_enter = 0x7f01005a;
  public static final int center_dialog_exit = 0x7f01005b;
  public static final int coui_bottom_dialog_enter = 0x7f01005c;
  public static final int coui_bottom_dialog_enter_auto_show_keyboard = 0x7f01005d;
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
  /**
   * The type byte 0x01 differs from those of the other constant classes in this package (0x03
   * animator, 0x04 array, 0x07 bool, 0x0b integer). An ID from this class can therefore never
   * equal one from those, even when their entry indexes match.
   */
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
  public static final int delay_close_exit_translate_interpolator = 0x7f01008d;
  public static final int delay_open_window_enter = 0x7f01008e;
  public static final int delay_open_window_exit = 0x7f01008f;
  public static final int design_bottom_sheet_slide_in = 0x7f010090;
  public static final int design_bottom_sheet_slide_out = 0x7f010091;
  public static final int design_snackbar_in = 0x7f010092;
  public static final int design_snackbar_out = 0x7f010093;
  /**
   * An ID names an entry, not a particular file. When the ID is resolved, the resources system
   * chooses the variant that matches the current device configuration, so the same constant can
   * yield different content on different devices.
   */
  public static final int fragment_fast_out_extra_slow_in = 0x7f01009a;
  public static final int fragment_open_enter_anim = 0x7f01009b;
  public static final int fragment_open_exit_anim = 0x7f01009c;
  public static final int interpolator_bottom_dialog_enter = 0x7f0100a1;
  public static final int interpolator_bottom_dialog_exit = 0x7f0100a2;
  public static final int interpolator_center_dialog_enter = 0x7f0100a3;
  public static final int interpolator_center_dialog_exit = 0x7f0100a4;
  public static final int interpolator_panel = 0x7f0100a6;
  public static final int linear_indeterminate_line1_head_interpolator = 0x7f0100ae;
  public static final int linear_indeterminate_line1_tail_interpolator = 0x7f0100af;
  public static final int linear_indeterminate_line2_head_interpolator = 0x7f0100b0;
  public static final int linear_indeterminate_line2_tail_interpolator = 0x7f0100b1;
  /**
   * The top byte 0x7f is below 0x80, so every value here is a positive int. Plain int comparison,
   * sorting and use as map keys behave as expected, with no sign surprises.
   */
  public static final int m3_bottom_sheet_slide_in = 0x7f0100b2;
  public static final int m3_bottom_sheet_slide_out = 0x7f0100b3;
  public static final int m3_motion_fade_enter = 0x7f0100b4;
  public static final int m3_motion_fade_exit = 0x7f0100b5;
  public static final int m3_side_sheet_enter_from_left = 0x7f0100b6;
  public static final int m3_side_sheet_enter_from_right = 0x7f0100b7;
  public static final int m3_side_sheet_exit_to_left = 0x7f0100b8;
  public static final int m3_side_sheet_exit_to_right = 0x7f0100b9;
  public static final int move_interpolator = 0x7f0100ba;
  public static final int mtrl_bottom_sheet_slide_in = 0x7f0100bb;
  public static final int mtrl_bottom_sheet_slide_out = 0x7f0100bc;
  public static final int mtrl_card_lowers_interpolator = 0x7f0100bd;
  public static final int multiselect_right_enter = 0x7f0100be;
  public static final int pop_view_add_widget_enter_in = 0x7f0100c2;
  public static final int pop_view_add_widget_exit_out = 0x7f0100c3;
  public static final int rotate_animation = 0x7f0100c4;
  /**
   * All fields are plain ints, so the compiler accepts any of them wherever an int is expected.
   * Passing one to a loader for another resource type, or passing 0, is caught only at run time,
   * when the lookup fails, typically with Resources.NotFoundException.
   */
  public static final int unified_topic_dialog_enter = 0x7f0100c8;
  public static final int unified_topic_dialog_exit = 0x7f0100c9;

  /**
   * Only code inside this class could call this constructor, and none does, so no instance ever
   * exists.
   */
  private R$anim() {}
}
