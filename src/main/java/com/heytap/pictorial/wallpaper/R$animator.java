/*
 * Holds 39 int constants for animator entries in a final class with only a private constructor;
 * each literal is a compile-time constant inlined into any code that reads it, and unlike the anim
 * constants the values here form one unbroken run from 2130903040 (0x7F030000) to 2130903078.
 */
package com.heytap.pictorial.wallpaper;

public final class R$animator {
    /**
     * Because the run has no holes, a field's value equals 2130903040 plus its zero-based position
     * in the list; scale_on_press, the 39th field, is 2130903040 + 38 = 2130903078.
     */
    public static final int account_center_vf_in = 2130903040;
    public static final int account_center_vf_out = 2130903041;
    public static final int card_switch_anim_in = 2130903042;
    public static final int card_switch_anim_out = 2130903043;
    public static final int design_appbar_state_list_animator = 2130903044;
    public static final int design_fab_hide_motion_spec = 2130903045;
    public static final int design_fab_show_motion_spec = 2130903046;
    public static final int fragment_close_enter = 2130903047;
    public static final int fragment_close_exit = 2130903048;
    public static final int fragment_fade_enter = 2130903049;
    public static final int fragment_fade_exit = 2130903050;
    public static final int fragment_open_enter = 2130903051;
    public static final int fragment_open_exit = 2130903052;
    public static final int m3_appbar_state_list_animator = 2130903053;
    public static final int m3_btn_elevated_btn_state_list_anim = 2130903054;
    public static final int m3_btn_state_list_anim = 2130903055;
    public static final int m3_card_elevated_state_list_anim = 2130903056;
    public static final int m3_card_state_list_anim = 2130903057;
    public static final int m3_chip_state_list_anim = 2130903058;
    public static final int m3_elevated_chip_state_list_anim = 2130903059;
    public static final int m3_extended_fab_change_size_collapse_motion_spec = 2130903060;
    public static final int m3_extended_fab_change_size_expand_motion_spec = 2130903061;
    public static final int m3_extended_fab_hide_motion_spec = 2130903062;
    public static final int m3_extended_fab_show_motion_spec = 2130903063;
    public static final int m3_extended_fab_state_list_animator = 2130903064;
    public static final int mtrl_btn_state_list_anim = 2130903065;
    public static final int mtrl_btn_unelevated_state_list_anim = 2130903066;
    public static final int mtrl_card_state_list_anim = 2130903067;
    public static final int mtrl_chip_state_list_anim = 2130903068;
    public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 2130903069;
    public static final int mtrl_extended_fab_change_size_expand_motion_spec = 2130903070;
    public static final int mtrl_extended_fab_hide_motion_spec = 2130903071;
    public static final int mtrl_extended_fab_show_motion_spec = 2130903072;
    public static final int mtrl_extended_fab_state_list_animator = 2130903073;
    public static final int mtrl_fab_hide_motion_spec = 2130903074;
    public static final int mtrl_fab_show_motion_spec = 2130903075;
    public static final int mtrl_fab_transformation_sheet_collapse_spec = 2130903076;
    public static final int mtrl_fab_transformation_sheet_expand_spec = 2130903077;
    public static final int scale_on_press = 2130903078;

    /**
     * The private constructor keeps code outside the class from creating instances, so the
     * constants are reached only statically.
     */
    private R$animator() {
    }
}
