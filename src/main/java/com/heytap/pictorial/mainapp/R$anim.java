/*
 * Holds a table of named int constants and nothing else. Each public static final field ties one
 * name to one number, and the private constructor blocks instances, so callers only read the
 * fields statically. With no methods or mutable state, there is no call order to respect. Values
 * rise strictly down the listing, so no two fields share a number, but the run has holes, so a
 * value cannot be worked out from a field's position. Each field is a compile-time constant, so
 * other classes copy its number in when they are compiled and do not read it here at run time.
 */
package com.heytap.pictorial.mainapp;

/**
 * The class is final and its only constructor is private, so it cannot be subclassed or
 * instantiated from outside. The $ is an ordinary legal character in a Java name, so references
 * must spell the class as R$anim.
 */
public final class R$anim {
    /**
     * 2130771968 is the lowest value in the class and equals 32513 × 65536. Each following field
     * is one higher than the field above it until the first hole, so abc_fade_out is 2130771969
     * and abc_grow_fade_in_from_bottom is 2130771970.
     */
    public static final int abc_fade_in = 2130771968;
    public static final int abc_fade_out = 2130771969;
    public static final int abc_grow_fade_in_from_bottom = 2130771970;
    public static final int abc_popup_enter = 2130771971;
    public static final int abc_popup_exit = 2130771972;
    public static final int abc_shrink_fade_out_from_bottom = 2130771973;
    public static final int abc_slide_in_bottom = 2130771974;
    public static final int abc_slide_in_top = 2130771975;
    public static final int abc_slide_out_bottom = 2130771976;
    public static final int abc_slide_out_top = 2130771977;
    public static final int abc_tooltip_enter = 2130771978;
    public static final int abc_tooltip_exit = 2130771979;
    public static final int activity_bottom_up_enter_anim = 2130771980;
    public static final int activity_bottom_up_exit_anim = 2130771981;
    /**
     * Entries whose names end in _interpolator sit in the same int sequence as the rest. The field
     * type does not set them apart, so only the name distinguishes them.
     */
    public static final int activity_close_enter_alpha_interpolator = 2130771982;
    public static final int activity_close_enter_anim = 2130771983;
    public static final int activity_close_enter_position_interpolator = 2130771984;
    public static final int activity_close_enter_quit_interpolator = 2130771985;
    public static final int activity_close_enter_quit_translate = 2130771986;
    public static final int activity_close_enter_up_interpolator = 2130771987;
    public static final int activity_close_enter_up_translate = 2130771988;
    public static final int activity_close_exit_alpha_interpolator = 2130771989;
    public static final int activity_close_exit_anim = 2130771990;
    public static final int activity_close_exit_quit_interpolator = 2130771991;
    public static final int activity_close_exit_quit_translate = 2130771992;
    public static final int activity_close_exit_up_interpolator = 2130771993;
    public static final int activity_close_exit_up_translate = 2130771994;
    public static final int activity_dp_top_down_enter_anim = 2130771995;
    public static final int activity_dp_top_down_exit_anim = 2130771996;
    public static final int activity_fade_in = 2130771997;
    public static final int activity_fade_out = 2130771998;
    public static final int activity_in_bottom2top = 2130771999;
    public static final int activity_in_left2right = 2130772000;
    public static final int activity_in_right2left = 2130772001;
    public static final int activity_open_enter_alpha_interpolator = 2130772002;
    public static final int activity_open_enter_anim = 2130772003;
    public static final int activity_open_enter_left_delayed_translate = 2130772004;
    public static final int activity_open_enter_position_interpolator = 2130772005;
    public static final int activity_open_exit_alpha_interpolator = 2130772006;
    public static final int activity_open_exit_anim = 2130772007;
    public static final int activity_open_exit_position_interpolator = 2130772008;
    public static final int activity_open_fade_in_interpolator = 2130772009;
    public static final int activity_out_left2right = 2130772010;
    public static final int activity_out_right2left = 2130772011;
    public static final int activity_retain = 2130772012;
    public static final int activity_slide_right_in = 2130772013;
    public static final int activity_slide_right_out = 2130772014;
    /**
     * The run is still unbroken here: android_alert_dialog_enter is the 48th field and sits 47
     * above 2130771968, exactly its zero-based position.
     */
    public static final int android_alert_dialog_enter = 2130772015;
    public static final int android_alert_dialog_exit = 2130772016;
    public static final int android_decelerate_quint = 2130772017;
    public static final int android_grow_fade_in = 2130772018;
    public static final int android_shrink_fade_out = 2130772019;
    /**
     * No field holds 2130772020, so from here on a value is larger than its position suggests.
     * anim_enter_from_bottom is the 53rd field, yet it sits 53 above 2130771968 rather than 52.
     */
    public static final int anim_enter_from_bottom = 2130772021;
    public static final int anim_exit_from_bottom = 2130772022;
    public static final int anim_slide_up = 2130772023;
    /**
     * 2130772024 and 2130772025 also belong to no field, so the lag grows to three.
     * bottom_dialog_enter is the 56th field, but it sits 58 above 2130771968 instead of 55.
     */
    public static final int bottom_dialog_enter = 2130772026;
    public static final int bottom_dialog_exit = 2130772027;
    public static final int bottom_dialog_exit_out = 2130772028;
    public static final int bottom_dialog_interpolator = 2130772029;
    public static final int bottom_dialog_open_in = 2130772030;
    /**
     * The btn_ entries carry on from bottom_dialog_open_in at 2130772030 without a hole, and the
     * run stays unbroken up to design_snackbar_out at 2130772115.
     */
    public static final int btn_checkbox_to_checked_box_inner_merged_animation = 2130772031;
    public static final int btn_checkbox_to_checked_box_outer_merged_animation = 2130772032;
    public static final int btn_checkbox_to_checked_icon_null_animation = 2130772033;
    public static final int btn_checkbox_to_unchecked_box_inner_merged_animation = 2130772034;
    public static final int btn_checkbox_to_unchecked_check_path_merged_animation = 2130772035;
    public static final int btn_checkbox_to_unchecked_icon_null_animation = 2130772036;
    public static final int btn_radio_to_off_mtrl_dot_group_animation = 2130772037;
    public static final int btn_radio_to_off_mtrl_ring_outer_animation = 2130772038;
    public static final int btn_radio_to_off_mtrl_ring_outer_path_animation = 2130772039;
    public static final int btn_radio_to_on_mtrl_dot_group_animation = 2130772040;
    public static final int btn_radio_to_on_mtrl_ring_outer_animation = 2130772041;
    public static final int btn_radio_to_on_mtrl_ring_outer_path_animation = 2130772042;
    public static final int ca_block_anim_news_dialog_exit = 2130772043;
    public static final int ca_block_dialog_enter = 2130772044;
    public static final int ca_block_dialog_enter_interpolator = 2130772045;
    public static final int ca_block_dialog_exit = 2130772046;
    public static final int ca_block_dialog_exit_interpolator = 2130772047;
    public static final int ca_download_dialog_enter = 2130772048;
    public static final int ca_download_dialog_exit = 2130772049;
    public static final int ca_translate_right_in = 2130772050;
    public static final int card_api_alpha_in = 2130772051;
    public static final int card_api_alpha_out = 2130772052;
    public static final int card_switch_interpolator = 2130772053;
    public static final int caui_block_dialog_enter = 2130772054;
    public static final int caui_block_dialog_enter_interpolator = 2130772055;
    public static final int caui_block_dialog_exit = 2130772056;
    public static final int caui_block_dialog_exit_interpolator = 2130772057;
    public static final int center_dialog_enter = 2130772058;
    public static final int center_dialog_exit = 2130772059;
    public static final int coui_bottom_dialog_enter = 2130772060;
    public static final int coui_bottom_dialog_enter_auto_show_keyboard = 2130772061;
    public static final int coui_bottom_dialog_enter_auto_show_keyboard_interpolator = 2130772062;
    public static final int coui_bottom_dialog_exit = 2130772063;
    public static final int coui_bottom_dialog_exit_auto_show_keyboard = 2130772064;
    public static final int coui_bottom_dialog_exit_auto_show_keyboard_interpolator = 2130772065;
    public static final int coui_center_dialog_enter = 2130772066;
    public static final int coui_center_dialog_exit = 2130772067;
    public static final int coui_close_slide_enter = 2130772068;
    public static final int coui_close_slide_enter_alpha_interpolator = 2130772069;
    public static final int coui_close_slide_enter_noalpha = 2130772070;
    public static final int coui_close_slide_enter_translate_interpolator = 2130772071;
    public static final int coui_close_slide_exit = 2130772072;
    public static final int coui_close_slide_exit_alpha_interpolator = 2130772073;
    public static final int coui_close_slide_exit_translate_interpolator = 2130772074;
    public static final int coui_curve_opacity_inout = 2130772075;
    public static final int coui_decelerate_cubic = 2130772076;
    public static final int coui_dialog_list_enter = 2130772077;
    public static final int coui_dialog_list_exit = 2130772078;
    public static final int coui_ease = 2130772079;
    public static final int coui_ease_in = 2130772080;
    public static final int coui_ease_move = 2130772081;
    public static final int coui_ease_out = 2130772082;
    public static final int coui_grow_fade_in_from_bottom = 2130772083;
    public static final int coui_linear = 2130772084;
    public static final int coui_open_slide_alpha_interpolator = 2130772085;
    public static final int coui_open_slide_enter = 2130772086;
    public static final int coui_open_slide_enter_translate_interpolator = 2130772087;
    public static final int coui_open_slide_exit = 2130772088;
    public static final int coui_open_slide_exit_noalpha = 2130772089;
    public static final int coui_open_slide_exit_translate_interpolator = 2130772090;
    public static final int coui_open_slide_translate_interpolator = 2130772091;
    public static final int coui_popup_list_enter = 2130772092;
    public static final int coui_popup_list_exit = 2130772093;
    public static final int coui_push_down_exit = 2130772094;
    public static final int coui_push_down_exit_activitydialog = 2130772095;
    public static final int coui_push_down_interpolator = 2130772096;
    public static final int coui_push_up_enter_activitydialog = 2130772097;
    public static final int coui_push_up_interpolator = 2130772098;
    public static final int coui_shrink_fade_out_from_bottom = 2130772099;
    public static final int coui_slide_interpolator = 2130772100;
    public static final int coui_task_close_slide_enter = 2130772101;
    public static final int coui_task_close_slide_exit = 2130772102;
    public static final int coui_task_open_slide_enter = 2130772103;
    public static final int coui_task_open_slide_exit = 2130772104;
    public static final int coui_task_scale_down = 2130772105;
    public static final int coui_task_scale_up = 2130772106;
    public static final int coui_task_slide = 2130772107;
    public static final int coui_zoom_fade_enter = 2130772108;
    public static final int delay_close_exit_translate_interpolator = 2130772109;
    public static final int delay_open_window_enter = 2130772110;
    public static final int delay_open_window_exit = 2130772111;
    public static final int design_bottom_sheet_slide_in = 2130772112;
    public static final int design_bottom_sheet_slide_out = 2130772113;
    public static final int design_snackbar_in = 2130772114;
    public static final int design_snackbar_out = 2130772115;
    /**
     * After design_snackbar_out at 2130772115, the four values 2130772116 through 2130772119 have
     * no field, so this entry jumps to 2130772120.
     */
    public static final int feedback_realtime_pull_dialog_fade_out_anim = 2130772120;
    public static final int first_state_exit_anim = 2130772121;
    public static final int fragment_fast_out_extra_slow_in = 2130772122;
    public static final int fragment_open_enter_anim = 2130772123;
    public static final int fragment_open_exit_anim = 2130772124;
    public static final int guide_slide_in_bottom = 2130772125;
    public static final int guide_slide_out_top = 2130772126;
    /**
     * Digits in a name are only part of the identifier and play no part in the value:
     * interpolator_33_67_1 is simply the next number in sequence, 2130772127.
     */
    public static final int interpolator_33_67_1 = 2130772127;
    public static final int interpolator_3_0_2_1 = 2130772128;
    public static final int interpolator_bottom_dialog_enter = 2130772129;
    public static final int interpolator_bottom_dialog_exit = 2130772130;
    public static final int interpolator_center_dialog_enter = 2130772131;
    public static final int interpolator_center_dialog_exit = 2130772132;
    public static final int interpolator_layout_animation_slide = 2130772133;
    public static final int interpolator_panel = 2130772134;
    public static final int item_animation_from_right = 2130772135;
    public static final int item_animation_from_right_rtl = 2130772136;
    public static final int item_atti_icon_enter = 2130772137;
    public static final int item_atti_icon_leave = 2130772138;
    public static final int layout_animation_atti_icon = 2130772139;
    public static final int layout_animation_slide_right = 2130772140;
    public static final int layout_animation_slide_right_rtl = 2130772141;
    public static final int linear_indeterminate_line1_head_interpolator = 2130772142;
    public static final int linear_indeterminate_line1_tail_interpolator = 2130772143;
    public static final int linear_indeterminate_line2_head_interpolator = 2130772144;
    public static final int linear_indeterminate_line2_tail_interpolator = 2130772145;
    /**
     * Names that share a prefix, such as m3_ and mtrl_, sit together only because of the name
     * order. Their values show no grouping beyond consecutive numbering.
     */
    public static final int m3_bottom_sheet_slide_in = 2130772146;
    public static final int m3_bottom_sheet_slide_out = 2130772147;
    public static final int m3_motion_fade_enter = 2130772148;
    public static final int m3_motion_fade_exit = 2130772149;
    public static final int m3_side_sheet_enter_from_left = 2130772150;
    public static final int m3_side_sheet_enter_from_right = 2130772151;
    public static final int m3_side_sheet_exit_to_left = 2130772152;
    public static final int m3_side_sheet_exit_to_right = 2130772153;
    public static final int move_interpolator = 2130772154;
    public static final int mtrl_bottom_sheet_slide_in = 2130772155;
    public static final int mtrl_bottom_sheet_slide_out = 2130772156;
    public static final int mtrl_card_lowers_interpolator = 2130772157;
    public static final int multiselect_right_enter = 2130772158;
    /**
     * A further hole, 2130772159 through 2130772161, lies before this field, so
     * pop_view_add_widget_enter_in is 2130772162.
     */
    public static final int pop_view_add_widget_enter_in = 2130772162;
    public static final int pop_view_add_widget_exit_out = 2130772163;
    public static final int rotate_animation = 2130772164;
    public static final int second_state_enter_anim = 2130772165;
    public static final int second_state_exist_anim = 2130772166;
    public static final int slide_activity_bottom_on_close = 2130772167;
    public static final int unified_topic_dialog_enter = 2130772168;
    public static final int unified_topic_dialog_exit = 2130772169;
    public static final int view_bottom_in = 2130772170;
    public static final int view_bottom_out = 2130772171;
    public static final int view_fade_in = 2130772172;
    public static final int view_fade_out = 2130772173;
    public static final int wallpaper_item_animation_from_right = 2130772174;
    public static final int wallpaper_layout_animation_slide_right = 2130772175;
    /**
     * 2130772176 is the highest value in the class. It stays below 2130903040, where R$animator
     * starts, so the numbers in the two tables never overlap.
     */
    public static final int wallpaper_right_enter = 2130772176;

    /**
     * The constructor is private and empty, so no instance is ever made, and none is needed
     * because every member is static.
     */
    private R$anim() {
    }
}
