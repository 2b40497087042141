/*
 * Maps the names of property-animator resources to ids under package 0x7f and type 0x03, with
 * entries running without a gap from 0x7f030000 to 0x7f030026, 39 constants, so each value equals
 * 0x7f030000 plus the field's zero-based position in this list.
 */
package com.heytap.pictorial.download;

/**
 * This class follows the same pattern as R$anim: final, no instances, and values inlined into
 * compiled callers. Ids of this type are passed to AnimatorInflater.loadAnimator, not to
 * AnimationUtils.
 */
public final class R$animator {
  public static final int account_center_vf_in = 0x7f030000;

  public static final int account_center_vf_out = 0x7f030001;

  public static final int card_switch_anim_in = 0x7f030002;

  public static final int card_switch_anim_out = 0x7f030003;

  /**
   * If an entry whose name ends in state_list_animator or state_list_anim holds a selector of
   * animators keyed by view state, it is read with AnimatorInflater.loadStateListAnimator rather
   * than loadAnimator.
   */
  public static final int design_appbar_state_list_animator = 0x7f030004;

  public static final int design_fab_hide_motion_spec = 0x7f030005;

  public static final int design_fab_show_motion_spec = 0x7f030006;

  /**
   * These four fragment entries, 0x07 through 0x0c, share their names with no field in R$anim.
   * However, R$anim.fragment_open_enter_anim is a different resource at 0x7f01009b.
   */
  public static final int fragment_close_enter = 0x7f030007;

  public static final int fragment_close_exit = 0x7f030008;

  public static final int fragment_fade_enter = 0x7f030009;

  public static final int fragment_fade_exit = 0x7f03000a;

  public static final int fragment_open_enter = 0x7f03000b;

  public static final int fragment_open_exit = 0x7f03000c;

  public static final int m3_appbar_state_list_animator = 0x7f03000d;

  public static final int m3_btn_elevated_btn_state_list_anim = 0x7f03000e;

  public static final int m3_btn_state_list_anim = 0x7f03000f;

  public static final int m3_card_elevated_state_list_anim = 0x7f030010;

  public static final int m3_card_state_list_anim = 0x7f030011;

  public static final int m3_chip_state_list_anim = 0x7f030012;

  public static final int m3_elevated_chip_state_list_anim = 0x7f030013;

  public static final int m3_extended_fab_change_size_collapse_motion_spec = 0x7f030014;

  public static final int m3_extended_fab_change_size_expand_motion_spec = 0x7f030015;

  public static final int m3_extended_fab_hide_motion_spec = 0x7f030016;

  public static final int m3_extended_fab_show_motion_spec = 0x7f030017;

  public static final int m3_extended_fab_state_list_animator = 0x7f030018;

  public static final int mtrl_btn_state_list_anim = 0x7f030019;

  public static final int mtrl_btn_unelevated_state_list_anim = 0x7f03001a;

  public static final int mtrl_card_state_list_anim = 0x7f03001b;

  public static final int mtrl_chip_state_list_anim = 0x7f03001c;

  public static final int mtrl_extended_fab_change_size_collapse_motion_spec = 0x7f03001d;

  public static final int mtrl_extended_fab_change_size_expand_motion_spec = 0x7f03001e;

  public static final int mtrl_extended_fab_hide_motion_spec = 0x7f03001f;

  public static final int mtrl_extended_fab_show_motion_spec = 0x7f030020;

  public static final int mtrl_extended_fab_state_list_animator = 0x7f030021;

  public static final int mtrl_fab_hide_motion_spec = 0x7f030022;

  public static final int mtrl_fab_show_motion_spec = 0x7f030023;

  public static final int mtrl_fab_transformation_sheet_collapse_spec = 0x7f030024;

  public static final int mtrl_fab_transformation_sheet_expand_spec = 0x7f030025;

  /**
   * The last entry is 0x26, which is 38, making this the 39th field and the top of the contiguous
   * run.
   */
  public static final int scale_on_press = 0x7f030026;

  private R$animator() {}
}
