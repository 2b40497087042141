/*
 * Holds a fixed table of int constants, one per named dimension entry, each with its own id in the
 * 0x7f08xxxx range. Other code can pass the id around in place of the dimension itself. No state
 * changes and no call order apply: every member is a public static final int set from a literal,
 * so the Java compiler copies each value into any class that uses it. In the fields shown, the
 * values rise by one per field, in the character-code order of the names, except at two skipped
 * values. A value edited here reaches callers only after they are recompiled.
 */
package com.heytap.pictorial.core;

/**
 * Final, with only static constants, so there is nothing to extend or instantiate. The '$' is a
 * legal identifier character, so callers write R$dimen.coui_corner_radius as an ordinary qualified
 * name. Each field is a constant variable, so a reference compiles to the literal itself, and
 * running code that only reads these ids does not need this class loaded at run time.
 */
public final class R$dimen {
  /**
   * The lowest value here is 0x7f080302, or 2131231490 in decimal, well below Integer.MAX_VALUE
   * (2147483647). So every id in the table is a positive int that compares and sorts as a plain
   * number. Each following line adds one: the next field is 0x7f080303.
   */
  public static final int coui_component_statement_name_text_size=0x7f080302;
  public static final int coui_component_statement_panel_content_item_end_padding=0x7f080303;
  public static final int coui_component_statement_panel_end_padding=0x7f080304;
  public static final int coui_component_statement_panel_land_end_padding=0x7f080305;
  public static final int coui_component_statement_panel_land_start_padding=0x7f080306;
  public static final int coui_component_statement_panel_start_padding=0x7f080307;
  public static final int coui_component_statement_protocol_text_size=0x7f080308;
  public static final int coui_component_statement_scroll_text_height_max=0x7f080309;
  /**
   * "_min_land" sorts before "_normal" because 'm' comes before 'n', so this field takes
   * 0x7f08030a and the next one 0x7f08030b. Renaming a field can change its place in this order,
   * but it does not change any value already written here.
   */
  public static final int coui_component_statement_scroll_text_height_min_land=0x7f08030a;
  public static final int coui_component_statement_scroll_text_height_normal=0x7f08030b;
  public static final int coui_component_statement_scroll_text_margin_bottom=0x7f08030c;
  public static final int coui_component_statement_scroll_text_margin_top=0x7f08030d;
  public static final int coui_component_statement_scroll_text_statement_protocol_max_height=0x7f08030e;
  public static final int coui_component_statement_small_land_confirm_margin_top=0x7f08030f;
  public static final int coui_component_statement_subtitle_text_size=0x7f080310;
  /**
   * The coui_component_statement_tiny_ fields fill 0x7f080311 through 0x7f080316.
   * "custom_functional_area_padding" sorts before "custom_functional_area_wrapper" because 'p'
   * comes before 'w'.
   */
  public static final int coui_component_statement_tiny_btn_confirm_tiny_margin_bottom=0x7f080311;
  public static final int coui_component_statement_tiny_custom_functional_area_padding_top=0x7f080312;
  public static final int coui_component_statement_tiny_custom_functional_area_wrapper_padding_top=0x7f080313;
  public static final int coui_component_statement_tiny_scroll_button_tiny_margin_top=0x7f080314;
  public static final int coui_component_statement_tiny_scrollview_margin_top=0x7f080315;
  public static final int coui_component_statement_tiny_txt_exit_tiny_margin_bottom=0x7f080316;
  public static final int coui_component_statement_title_vertical_margin=0x7f080317;
  /**
   * This field sorts after every coui_component_statement_ name because 'w' follows 's'. It
   * therefore takes 0x7f080318, one past 0x7f080317 on the line above.
   */
  public static final int coui_component_width_threshold_medium=0x7f080318;
  /**
   * A name that is a prefix of another sorts first. coui_corner_radius gets 0x7f080319 and
   * coui_corner_radius_small gets 0x7f08031a.
   */
  public static final int coui_corner_radius=0x7f080319;
  public static final int coui_corner_radius_small=0x7f08031a;
  public static final int coui_datepicker_height=0x7f08031b;
  public static final int coui_datepicker_width_day=0x7f08031c;
  public static final int coui_datepicker_width_month=0x7f08031d;
  public static final int coui_datepicker_width_year=0x7f08031e;
  /**
   * "def" sorts before "del", so this field sits between the datepicker ids ending at 0x7f08031e
   * and the delete ids starting at 0x7f080320.
   */
  public static final int coui_default_tag_textsize=0x7f08031f;
  public static final int coui_delete_alert_dialog_button_height=0x7f080320;
  public static final int coui_delete_alert_dialog_button_text_size=0x7f080321;
  public static final int coui_delete_alert_dialog_divider_height=0x7f080322;
  public static final int coui_delete_alert_dialog_divider_height_horizontalbutton=0x7f080323;
  public static final int coui_delete_alert_dialog_divider_height_tiny=0x7f080324;
  public static final int coui_delete_alert_dialog_divider_height_verticalbutton=0x7f080325;
  /**
   * The coui_dialog_ fields run from 0x7f080326 to 0x7f080340. That is 0x1a + 1 = 27 values on 27
   * consecutive lines, so none is skipped in this stretch. Because the values strictly increase,
   * no two fields share an id, and any set of them can appear together as case labels in one
   * switch.
   */
  public static final int coui_dialog_background_corner_radius=0x7f080326;
  public static final int coui_dialog_background_corner_radius_rotate=0x7f080327;
  public static final int coui_dialog_builder_button_content_divider_margin_bottom=0x7f080328;
  public static final int coui_dialog_builder_button_content_divider_margin_horizontal=0x7f080329;
  public static final int coui_dialog_builder_button_content_divider_margin_top=0x7f08032a;
  public static final int coui_dialog_builder_divider_margin_horizontal=0x7f08032b;
  public static final int coui_dialog_button_height=0x7f08032c;
  public static final int coui_dialog_button_summary_text_size=0x7f08032d;
  public static final int coui_dialog_button_text_size=0x7f08032e;
  public static final int coui_dialog_content_max_width=0x7f08032f;
  public static final int coui_dialog_content_text_size_large=0x7f080330;
  public static final int coui_dialog_content_text_size_small=0x7f080331;
  public static final int coui_dialog_layout_content_panel_layout_min_height=0x7f080332;
  public static final int coui_dialog_layout_customview_min_height=0x7f080333;
  public static final int coui_dialog_layout_margin_horizontal=0x7f080334;
  public static final int coui_dialog_layout_margin_vertical=0x7f080335;
  public static final int coui_dialog_layout_max_width_big_screen=0x7f080336;
  public static final int coui_dialog_max_height=0x7f080337;
  public static final int coui_dialog_max_height_landscape=0x7f080338;
  public static final int coui_dialog_max_width=0x7f080339;
  public static final int coui_dialog_max_width_in_bottom_free=0x7f08033a;
  public static final int coui_dialog_msg_text_size=0x7f08033b;
  public static final int coui_dialog_scrollview_height=0x7f08033c;
  public static final int coui_dialog_tiny_layout_margin_end_horizontal=0x7f08033d;
  public static final int coui_dialog_tiny_layout_margin_start_horizontal=0x7f08033e;
  public static final int coui_dialog_title_min_height=0x7f08033f;
  public static final int coui_dialog_title_text_size=0x7f080340;
  /**
   * The dot ids follow the dialog ids directly: 0x7f080340 then 0x7f080341, since "dialog" sorts
   * before "dot". "dot_" then sorts before "double" because 't' comes before 'u'.
   */
  public static final int coui_dot_diameter=0x7f080341;
  public static final int coui_dot_diameter_large=0x7f080342;
  public static final int coui_dot_diameter_small=0x7f080343;
  public static final int coui_dot_horizontal_offset=0x7f080344;
  public static final int coui_dot_stroke_width=0x7f080345;
  public static final int coui_dot_vertical_offset_number_red=0x7f080346;
  public static final int coui_dot_vertical_offset_only_red=0x7f080347;
  public static final int coui_double_btn_margin_top=0x7f080348;
  public static final int coui_double_btn_text_margin_top=0x7f080349;
  /**
   * '_' (95) comes before 't' (116), so coui_edit_text_ names (0x7f08034a to 0x7f08034c) precede
   * coui_edittext_text_size (0x7f08034d). In turn, "edittext_" comes before "edittextd", which
   * puts the next dialog-like name at 0x7f08034e.
   */
  public static final int coui_edit_text_height_min=0x7f08034a;
  public static final int coui_edit_text_hint_start_padding=0x7f08034b;
  public static final int coui_edit_text_shake_amplitude=0x7f08034c;
  public static final int coui_edittext_text_size=0x7f08034d;
  public static final int coui_edittextdialog_marginbottom=0x7f08034e;
  public static final int coui_ellipsis_diameter=0x7f08034f;
  public static final int coui_ellipsis_diameter_small=0x7f080350;
  public static final int coui_empty_category_space_default=0x7f080351;
  public static final int coui_empty_category_space_large=0x7f080352;
  /**
   * The coui_fast_scroller_ fields span 0x7f080353 to 0x7f080371. That is 0x1e + 1 = 31 values on
   * 31 lines. Within them, the "message_" names come before "minimum_range" because 'e' precedes
   * 'i'.
   */
  public static final int coui_fast_scroller_bar_background_scale_x_offset=0x7f080353;
  public static final int coui_fast_scroller_bar_thumb_shadow_padding_x=0x7f080354;
  public static final int coui_fast_scroller_bar_thumb_shadow_padding_y=0x7f080355;
  public static final int coui_fast_scroller_bar_thumb_translate_x=0x7f080356;
  public static final int coui_fast_scroller_bar_thumb_translate_y=0x7f080357;
  public static final int coui_fast_scroller_default_height=0x7f080358;
  public static final int coui_fast_scroller_default_vertical_margin_end=0x7f080359;
  public static final int coui_fast_scroller_default_width=0x7f08035a;
  public static final int coui_fast_scroller_margin=0x7f08035b;
  public static final int coui_fast_scroller_max_message_width=0x7f08035c;
  public static final int coui_fast_scroller_message_background_center_y=0x7f08035d;
  public static final int coui_fast_scroller_message_background_internal_padding=0x7f08035e;
  public static final int coui_fast_scroller_message_background_top_offset=0x7f08035f;
  public static final int coui_fast_scroller_message_margin_end=0x7f080360;
  public static final int coui_fast_scroller_message_minimum_height=0x7f080361;
  public static final int coui_fast_scroller_message_minimum_width=0x7f080362;
  public static final int coui_fast_scroller_message_shadow_padding_end=0x7f080363;
  public static final int coui_fast_scroller_message_shadow_padding_top=0x7f080364;
  public static final int coui_fast_scroller_message_text_padding=0x7f080365;
  public static final int coui_fast_scroller_message_text_shadow_padding_top=0x7f080366;
  public static final int coui_fast_scroller_message_text_size=0x7f080367;
  public static final int coui_fast_scroller_minimum_range=0x7f080368;
  public static final int coui_fast_scroller_scale_end_height=0x7f080369;
  public static final int coui_fast_scroller_scale_end_width=0x7f08036a;
  public static final int coui_fast_scroller_scale_shadow_padding_end=0x7f08036b;
  public static final int coui_fast_scroller_scale_shadow_padding_top=0x7f08036c;
  public static final int coui_fast_scroller_thumb_bottom_margin=0x7f08036d;
  public static final int coui_fast_scroller_thumb_top_margin=0x7f08036e;
  public static final int coui_fast_scroller_union_clip_rect_top=0x7f08036f;
  public static final int coui_fast_scroller_union_height=0x7f080370;
  public static final int coui_fast_scroller_union_width=0x7f080371;
  /**
   * "float_" sorts before "floati" because '_' (95) precedes 'i' (105). So these float_btn ids
   * (0x7f080372 to 0x7f080376) come before every floating_button id.
   */
  public static final int coui_float_btn_shadow_blur_r=0x7f080372;
  public static final int coui_float_btn_shadow_elevation=0x7f080373;
  public static final int coui_float_btn_shadow_light_r=0x7f080374;
  public static final int coui_float_btn_shadow_light_y=0x7f080375;
  public static final int coui_float_btn_shadow_light_z=0x7f080376;
  /**
   * The floating_button fields run from 0x7f080377 to 0x7f080389, 19 values on 19 lines. The bare
   * coui_floating_button_size sorts last among them: "s" follows "press_z", so it takes the top
   * value of the run.
   */
  public static final int coui_floating_button_close_elevation=0x7f080377;
  public static final int coui_floating_button_fab_mini_size=0x7f080378;
  public static final int coui_floating_button_fab_normal_size=0x7f080379;
  public static final int coui_floating_button_fab_side_margin=0x7f08037a;
  public static final int coui_floating_button_item_first_bottom_margin=0x7f08037b;
  public static final int coui_floating_button_item_label_background_radius=0x7f08037c;
  public static final int coui_floating_button_item_label_label_text_margin_bottom=0x7f08037d;
  public static final int coui_floating_button_item_label_label_text_margin_end=0x7f08037e;
  public static final int coui_floating_button_item_label_label_text_margin_start=0x7f08037f;
  public static final int coui_floating_button_item_label_label_text_margin_top=0x7f080380;
  public static final int coui_floating_button_item_label_label_text_max_width=0x7f080381;
  public static final int coui_floating_button_item_label_label_text_size=0x7f080382;
  public static final int coui_floating_button_item_normal_bottom_margin=0x7f080383;
  public static final int coui_floating_button_item_stroke_width=0x7f080384;
  public static final int coui_floating_button_large_size=0x7f080385;
  public static final int coui_floating_button_normal_size=0x7f080386;
  public static final int coui_floating_button_open_elevation=0x7f080387;
  public static final int coui_floating_button_press_z=0x7f080388;
  public static final int coui_floating_button_size=0x7f080389;
  public static final int coui_fragment_gap_width=0x7f08038a;
  public static final int coui_free_alert_dialog_single_btn_padding_bottom_offset=0x7f08038b;
  public static final int coui_free_alert_dialog_single_btn_padding_vertical=0x7f08038c;
  public static final int coui_full_page_dialog_scroll_fade_length=0x7f08038d;
  /**
   * The coui_full_page_statement_ fields span 0x7f08038e to 0x7f0803b1, which is 0x23 + 1 = 36
   * values on 36 lines. "button_button_width_landlong" sorts before "button_margin" because 'b'
   * precedes 'm'.
   */
  public static final int coui_full_page_statement_button_button_width_landlong=0x7f08038e;
  public static final int coui_full_page_statement_button_margin=0x7f08038f;
  public static final int coui_full_page_statement_button_margin_bottom_landlong=0x7f080390;
  public static final int coui_full_page_statement_button_margin_center_landlong=0x7f080391;
  public static final int coui_full_page_statement_button_margin_horizontal_landlong=0x7f080392;
  public static final int coui_full_page_statement_button_margin_top=0x7f080393;
  public static final int coui_full_page_statement_button_margin_top_landlong=0x7f080394;
  public static final int coui_full_page_statement_button_scrollview_height=0x7f080395;
  public static final int coui_full_page_statement_button_text_size=0x7f080396;
  public static final int coui_full_page_statement_button_width=0x7f080397;
  public static final int coui_full_page_statement_content_margin=0x7f080398;
  public static final int coui_full_page_statement_content_padding=0x7f080399;
  public static final int coui_full_page_statement_exit_button_margin_bottom=0x7f08039a;
  public static final int coui_full_page_statement_exit_min_height=0x7f08039b;
  public static final int coui_full_page_statement_icon_margin_bottom=0x7f08039c;
  public static final int coui_full_page_statement_icon_size=0x7f08039d;
  public static final int coui_full_page_statement_margin_bottom=0x7f08039e;
  public static final int coui_full_page_statement_margin_top=0x7f08039f;
  public static final int coui_full_page_statement_padding_bottom=0x7f0803a0;
  public static final int coui_full_page_statement_padding_horizontal=0x7f0803a1;
  public static final int coui_full_page_statement_padding_top=0x7f0803a2;
  public static final int coui_full_page_statement_scroll_fade_length=0x7f0803a3;
  public static final int coui_full_page_statement_scroll_max_height=0x7f0803a4;
  public static final int coui_full_page_statement_scroll_padding=0x7f0803a5;
  public static final int coui_full_page_statement_text_button_height=0x7f0803a6;
  public static final int coui_full_page_statement_text_button_padding=0x7f0803a7;
  public static final int coui_full_page_statement_text_button_padding_horizontal=0x7f0803a8;
  public static final int coui_full_page_statement_text_size=0x7f0803a9;
  public static final int coui_full_page_statement_tiny_button_margin_top=0x7f0803aa;
  public static final int coui_full_page_statement_tiny_content_margin_top=0x7f0803ab;
  public static final int coui_full_page_statement_tiny_functional_area_max_height=0x7f0803ac;
  public static final int coui_full_page_statement_tiny_padding_horizontal=0x7f0803ad;
  public static final int coui_full_page_statement_tiny_padding_top=0x7f0803ae;
  public static final int coui_full_page_statement_tiny_scroll_fade_length=0x7f0803af;
  public static final int coui_full_page_statement_tiny_text_size=0x7f0803b0;
  public static final int coui_full_page_statement_tiny_title_text_size=0x7f0803b1;
  /**
   * "statement" sorts before "title", so coui_full_page_title_text_size (0x7f0803b2) follows the
   * last full_page_statement id, 0x7f0803b1.
   */
  public static final int coui_full_page_title_text_size=0x7f0803b2;
  public static final int coui_handle_bottom_sheet_margin_top_default=0x7f0803b3;
  public static final int coui_height=0x7f0803b4;
  public static final int coui_height_large=0x7f0803b5;
  public static final int coui_height_small=0x7f0803b6;
  /**
   * The coui_hint_red_dot_ fields cover 0x7f0803b7 to 0x7f0803cc, that is 0x15 + 1 = 22 values.
   * "medialarge" sorts between "large" and "medium" because 'l' precedes 'm' and 'a' precedes 'u'.
   */
  public static final int coui_hint_red_dot_ellipsis_spacing=0x7f0803b7;
  public static final int coui_hint_red_dot_large_icon_size=0x7f0803b8;
  public static final int coui_hint_red_dot_large_icon_topend_margin_circle=0x7f0803b9;
  public static final int coui_hint_red_dot_large_icon_topend_margin_rectangle=0x7f0803ba;
  public static final int coui_hint_red_dot_large_number_topend_margin_rectangle=0x7f0803bb;
  public static final int coui_hint_red_dot_large_reddot_size=0x7f0803bc;
  public static final int coui_hint_red_dot_large_text_size=0x7f0803bd;
  public static final int coui_hint_red_dot_medialarge_reddot_topend_margin=0x7f0803be;
  public static final int coui_hint_red_dot_medium_icon_size=0x7f0803bf;
  public static final int coui_hint_red_dot_medium_icon_topend_margin_circle=0x7f0803c0;
  public static final int coui_hint_red_dot_medium_icon_topend_margin_rectangle=0x7f0803c1;
  public static final int coui_hint_red_dot_medium_number_topend_margin_rectangle=0x7f0803c2;
  public static final int coui_hint_red_dot_medium_reddot_size=0x7f0803c3;
  /**
   * "mode" sorts after "medium" because 'o' follows 'e', so this field takes 0x7f0803c4, right
   * after coui_hint_red_dot_medium_reddot_size at 0x7f0803c3.
   */
  public static final int coui_hint_red_dot_mode_stroke_extra_diameter=0x7f0803c4;
  public static final int coui_hint_red_dot_navi_small_width=0x7f0803c5;
  public static final int coui_hint_red_dot_rect_radius=0x7f0803c6;
  public static final int coui_hint_red_dot_small_icon_topend_margin_circle=0x7f0803c7;
  public static final int coui_hint_red_dot_small_icon_topend_margin_rectangle=0x7f0803c8;
  public static final int coui_hint_red_dot_small_number_topend_margin_rectangle=0x7f0803c9;
  public static final int coui_hint_red_dot_small_reddot_size=0x7f0803ca;
  public static final int coui_hint_red_dot_small_reddot_topend_margin=0x7f0803cb;
  public static final int coui_hint_red_dot_small_text_size=0x7f0803cc;
  /**
   * The hint_text ids (0x7f0803cd, 0x7f0803ce) follow every hint_red_dot id because 't' follows
   * 'r'.
   */
  public static final int coui_hint_text_size=0x7f0803cd;
  public static final int coui_hint_text_size_small=0x7f0803ce;
  public static final int coui_horizontal_btn_margin=0x7f0803cf;
  public static final int coui_horizontal_btn_padding=0x7f0803d0;
  public static final int coui_horizontal_single_btn_margin=0x7f0803d1;
  public static final int coui_icon_seekbar_intent_background_radius=0x7f0803d2;
  public static final int coui_icon_seekbar_intent_view_min_height=0x7f0803d3;
  public static final int coui_icon_seekbar_progress_radius=0x7f0803d4;
  public static final int coui_icon_seekbar_progress_scale_radius=0x7f0803d5;
  public static final int coui_icon_seekbar_thumb_out_radius=0x7f0803d6;
  /**
   * The order compares character codes without folding case. 'V' (86) comes before '_' (95), so
   * the coui_inputView_ names take 0x7f0803d7 and 0x7f0803d8, ahead of
   * coui_input_button_layout_margin_start at 0x7f0803d9. The lowercase coui_inputview_ names come
   * only after all coui_input_ names.
   */
  public static final int coui_inputView_edittext_content_minheight=0x7f0803d7;
  public static final int coui_inputView_title_minheight=0x7f0803d8;
  public static final int coui_input_button_layout_margin_start=0x7f0803d9;
  public static final int coui_input_edit_count_margin_bottom=0x7f0803da;
  public static final int coui_input_edit_count_margin_top=0x7f0803db;
  public static final int coui_input_edit_error_text_has_title_padding_bottom=0x7f0803dc;
  public static final int coui_input_edit_error_text_no_title_padding_bottom=0x7f0803dd;
  public static final int coui_input_edit_text_error_padding_bottom=0x7f0803de;
  /**
   * "has_title_padding" sorts before "has_title_preference" because 'a' precedes 'r'. Both padding
   * fields (0x7f0803df, 0x7f0803e0) therefore come before the preference pair (0x7f0803e1,
   * 0x7f0803e2).
   */
  public static final int coui_input_edit_text_has_title_padding_bottom=0x7f0803df;
  public static final int coui_input_edit_text_has_title_padding_top=0x7f0803e0;
  public static final int coui_input_edit_text_has_title_preference_padding_bottom=0x7f0803e1;
  public static final int coui_input_edit_text_has_title_preference_padding_bottom_last_card=0x7f0803e2;
  public static final int coui_input_edit_text_no_title_padding_bottom=0x7f0803e3;
  /**
   * A longer name that extends a shorter one sorts after it. "_padding_bottom" takes 0x7f0803e3
   * and "_padding_bottom_inPreference" takes 0x7f0803e4. The same rule places the "_top" and
   * "_top_inPreference" pair at 0x7f0803e5 and 0x7f0803e6.
   */
  public static final int coui_input_edit_text_no_title_padding_bottom_inPreference=0x7f0803e4;
  public static final int coui_input_edit_text_no_title_padding_top=0x7f0803e5;
  public static final int coui_input_edit_text_no_title_padding_top_inPreference=0x7f0803e6;
  public static final int coui_input_edit_text_padding_end=0x7f0803e7;
  public static final int coui_input_eye_has_title_padding_top=0x7f0803e8;
  public static final int coui_input_eye_no_title_padding_top=0x7f0803e9;
  /**
   * The coui_input_lock_screen_pwd_ fields run from 0x7f0803ea to 0x7f0803f3: nine fields spread
   * over ten values.
   */
  public static final int coui_input_lock_screen_pwd_card_max_height=0x7f0803ea;
  public static final int coui_input_lock_screen_pwd_card_padding=0x7f0803eb;
  public static final int coui_input_lock_screen_pwd_desktop_width=0x7f0803ec;
  public static final int coui_input_lock_screen_pwd_edit_margin=0x7f0803ed;
  public static final int coui_input_lock_screen_pwd_height=0x7f0803ee;
  public static final int coui_input_lock_screen_pwd_icon_margin=0x7f0803ef;
  /**
   * The value jumps from 0x7f0803ef on the line above to 0x7f0803f1, so no field here holds
   * 0x7f0803f0. Code that steps through ids by adding one, or that takes the number of fields to
   * equal the span of values, goes wrong at this point.
   */
  public static final int coui_input_lock_screen_pwd_setting_width=0x7f0803f1;
  public static final int coui_input_lock_screen_pwd_title_padding_bottom=0x7f0803f2;
  public static final int coui_input_lock_screen_pwd_title_padding_top=0x7f0803f3;
  /**
   * The coui_input_preference_ ids run without a skip from 0x7f0803f4 to 0x7f0803fe.
   * "title_max_width" sorts before "title_padding" because 'm' precedes 'p'.
   */
  public static final int coui_input_preference_button_layout_padding_bottom=0x7f0803f4;
  public static final int coui_input_preference_button_margin_start=0x7f0803f5;
  public static final int coui_input_preference_padding_end=0x7f0803f6;
  public static final int coui_input_preference_padding_start=0x7f0803f7;
  public static final int coui_input_preference_single_title_padding_bottom=0x7f0803f8;
  public static final int coui_input_preference_single_title_padding_top=0x7f0803f9;
  public static final int coui_input_preference_stroke_width=0x7f0803fa;
  public static final int coui_input_preference_text_size=0x7f0803fb;
  public static final int coui_input_preference_title_max_width=0x7f0803fc;
  public static final int coui_input_preference_title_padding_bottom=0x7f0803fd;
  public static final int coui_input_preference_title_padding_top=0x7f0803fe;
  /**
   * 'v' (118) follows '_' (95), so coui_inputview_ names (0x7f0803ff to 0x7f080402) come after all
   * coui_input_ names. They still come before coui_install_ names, since 'p' precedes 's' in "inp"
   * against "ins".
   */
  public static final int coui_inputview_count_margin_end=0x7f0803ff;
  public static final int coui_inputview_custom_button_size=0x7f080400;
  public static final int coui_inputview_delete_button_margin_end_with_passwordicon=0x7f080401;
  public static final int coui_inputview_password_size=0x7f080402;
  /**
   * The coui_install_download_progress_ fields take 0x7f080403 to 0x7f080410, which is 0xd + 1 =
   * 14 values on 14 lines. "width" precedes "width_in_foreign_language", which precedes
   * "width_large", because a prefix sorts first and 'i' precedes 'l'.
   */
  public static final int coui_install_download_progress_circle_height=0x7f080403;
  public static final int coui_install_download_progress_circle_round_border_radius=0x7f080404;
  public static final int coui_install_download_progress_circle_width=0x7f080405;
  public static final int coui_install_download_progress_default_circle_radius=0x7f080406;
  public static final int coui_install_download_progress_height=0x7f080407;
  public static final int coui_install_download_progress_height_large=0x7f080408;
  public static final int coui_install_download_progress_round_border_radius=0x7f080409;
  public static final int coui_install_download_progress_round_border_radius_offset=0x7f08040a;
  public static final int coui_install_download_progress_round_border_radius_small=0x7f08040b;
  public static final int coui_install_download_progress_textsize=0x7f08040c;
  public static final int coui_install_download_progress_textsize_large=0x7f08040d;
  public static final int coui_install_download_progress_width=0x7f08040e;
  public static final int coui_install_download_progress_width_in_foreign_language=0x7f08040f;
  public static final int coui_install_download_progress_width_large=0x7f080410;
  public static final int coui_large_width=0x7f080411;
  public static final int coui_large_width_small=0x7f080412;
  /**
   * "larger" sorts after "large_width_small" because '_' (95) precedes 'r' (114). That places this
   * pair at 0x7f080413 and 0x7f080414, after the coui_large_ pair.
   */
  public static final int coui_larger_btn_height=0x7f080413;
  public static final int coui_larger_btn_width=0x7f080414;
  public static final int coui_list_card_divider_margin_end=0x7f080415;
  public static final int coui_list_card_divider_margin_start=0x7f080416;
  public static final int coui_list_card_head_or_tail_padding=0x7f080417;
  /**
   * "list_dialog" sorts after "list_card" and before "list_divider" because 'a' precedes 'v' in
   * "dia" against "div". So the list_dialog ids fill 0x7f080418 to 0x7f08041b.
   */
  public static final int coui_list_dialog_background_blur_radius=0x7f080418;
  public static final int coui_list_dialog_list_margin_bottom=0x7f080419;
  public static final int coui_list_dialog_list_panel_margin_top=0x7f08041a;
  public static final int coui_list_dialog_toolbar_height=0x7f08041b;
  public static final int coui_list_divider_height=0x7f08041c;
  /**
   * A second jump: 0x7f08041c on the line above is followed by 0x7f08041e here, so no field in
   * this table holds 0x7f08041d.
   */
  public static final int coui_list_item_divider_left_margin=0x7f08041e;
  public static final int coui_list_item_divider_right_margin=0x7f08041f;
  public static final int coui_list_item_left_padding=0x7f080420;
  public static final int coui_list_item_normal_height=0x7f080421;
  public static final int coui_list_item_preferred_height=0x7f080422;
  public static final int coui_list_item_right_padding=0x7f080423;
  public static final int coui_list_popupwindow_horizontal_off=0x7f080424;
  public static final int coui_list_popupwindow_vertical_off=0x7f080425;
  public static final int coui_list_tiny_dialog_scroll_padding_top=0x7f080426;
  /**
   * "list_tiny" precedes "list_to" because 'i' precedes 'o'. The coui_listview_ names follow all
   * coui_list_ names because 'v' follows '_'.
   */
  public static final int coui_list_to_ex_bottom_padding=0x7f080427;
  public static final int coui_list_to_ex_top_padding=0x7f080428;
  public static final int coui_listview_divider_inset_left=0x7f080429;
  /**
   * The highest value, 0x7f08042a, is 2131231786 in decimal. Its distance from the first field's
   * 0x7f080302 is 0x128 = 296. That matches the 295 fields shown: 294 one-step increments plus the
   * two skipped values.
   */
  public static final int coui_listview_scrollchoice_left_offset=0x7f08042a;
}
