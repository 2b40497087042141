/*
 * Lists integer identifiers for animator resources as public static final int constants, one per
 * resource, for passing to lookups such as AnimatorInflater.loadAnimator. The values share the
 * 0x7f03 prefix and rise in the same order as the field names sort alphabetically.
 */
package com.heytap.distribution_game;

public final class R$animator {
  /**
   * The values here run without gaps from 0x7f030004 up to 0x7f030025, which is 34 entries, one
   * per field.
   */
  public static final int design_appbar_state_list_animator = 0x7f030004;

  public static final int design_fab_hide_motion_spec = 0x7f030005;

  public static final int design_fab_show_motion_spec = 0x7f030006;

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

  /**
   * Like every field here, this is a compile-time constant, so readers get the number inlined when
   * they are compiled. A new value needs those readers rebuilt before they see it.
   */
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
   * The private constructor keeps the class from being instantiated; it holds only constants.
   */
  private R$animator() {}
}
