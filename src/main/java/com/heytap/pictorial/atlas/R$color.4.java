package com.heytap.pictorial.atlas;

/**
 * Holds the integer IDs of the app's color resources. The values are lookup keys, not ARGB colors.
 * Pass them to Resources.getColor, ContextCompat.getColor or getColorStateList, and never draw
 * with them directly. Every field is a static final int compile-time constant, so javac copies the
 * number into each class that reads it. Classes built against one generation of this file must be
 * rebuilt with the next, or they will look up stale IDs. The class is final and holds only
 * constants, so nothing ever creates or extends it.
 */
public final class R$color {

    // aapt resource value: 0x7f090ab0
    public static final int m3_sys_color_dynamic_secondary_fixed_dim = 0x7f090ab0;
    // aapt resource value: 0x7f090ab1
    public static final int m3_sys_color_dynamic_tertiary_fixed = 0x7f090ab1;
    // aapt resource value: 0x7f090ab2
    public static final int m3_sys_color_dynamic_tertiary_fixed_dim = 0x7f090ab2;
    // aapt resource value: 0x7f090ab3
    public static final int m3_sys_color_light_background = 0x7f090ab3;
    // aapt resource value: 0x7f090ab4
    public static final int m3_sys_color_light_error = 0x7f090ab4;
    // aapt resource value: 0x7f090ab5
    public static final int m3_sys_color_light_error_container = 0x7f090ab5;
    // aapt resource value: 0x7f090ab6
    public static final int m3_sys_color_light_inverse_on_surface = 0x7f090ab6;
    // aapt resource value: 0x7f090ab7
    public static final int m3_sys_color_light_inverse_primary = 0x7f090ab7;
    // aapt resource value: 0x7f090ab8
    public static final int m3_sys_color_light_inverse_surface = 0x7f090ab8;
    // aapt resource value: 0x7f090ab9
    public static final int m3_sys_color_light_on_background = 0x7f090ab9;
    // aapt resource value: 0x7f090aba
    public static final int m3_sys_color_light_on_error = 0x7f090aba;
    // aapt resource value: 0x7f090abb
    public static final int m3_sys_color_light_on_error_container = 0x7f090abb;
    // aapt resource value: 0x7f090abc
    public static final int m3_sys_color_light_on_primary = 0x7f090abc;
    // aapt resource value: 0x7f090abd
    public static final int m3_sys_color_light_on_primary_container = 0x7f090abd;
    // aapt resource value: 0x7f090abe
    public static final int m3_sys_color_light_on_secondary = 0x7f090abe;
    // aapt resource value: 0x7f090abf
    public static final int m3_sys_color_light_on_secondary_container = 0x7f090abf;
    // aapt resource value: 0x7f090ac0
    public static final int m3_sys_color_light_on_surface = 0x7f090ac0;
    // aapt resource value: 0x7f090ac1
    public static final int m3_sys_color_light_on_surface_variant = 0x7f090ac1;
    // aapt resource value: 0x7f090ac2
    public static final int m3_sys_color_light_on_tertiary = 0x7f090ac2;
    // aapt resource value: 0x7f090ac3
    public static final int m3_sys_color_light_on_tertiary_container = 0x7f090ac3;
    // aapt resource value: 0x7f090ac4
    public static final int m3_sys_color_light_outline = 0x7f090ac4;
    // aapt resource value: 0x7f090ac5
    public static final int m3_sys_color_light_outline_variant = 0x7f090ac5;
    // aapt resource value: 0x7f090ac6
    public static final int m3_sys_color_light_primary = 0x7f090ac6;
    // aapt resource value: 0x7f090ac7
    public static final int m3_sys_color_light_primary_container = 0x7f090ac7;
    // aapt resource value: 0x7f090ac8
    public static final int m3_sys_color_light_secondary = 0x7f090ac8;
    // aapt resource value: 0x7f090ac9
    public static final int m3_sys_color_light_secondary_container = 0x7f090ac9;
    // aapt resource value: 0x7f090aca
    public static final int m3_sys_color_light_surface = 0x7f090aca;
    // aapt resource value: 0x7f090acb
    public static final int m3_sys_color_light_surface_bright = 0x7f090acb;
    // aapt resource value: 0x7f090acc
    public static final int m3_sys_color_light_surface_container = 0x7f090acc;
    // aapt resource value: 0x7f090acd
    public static final int m3_sys_color_light_surface_container_high = 0x7f090acd;
    // aapt resource value: 0x7f090ace
    public static final int m3_sys_color_light_surface_container_highest = 0x7f090ace;
    // aapt resource value: 0x7f090acf
    public static final int m3_sys_color_light_surface_container_low = 0x7f090acf;
    // aapt resource value: 0x7f090ad0
    public static final int m3_sys_color_light_surface_container_lowest = 0x7f090ad0;
    // aapt resource value: 0x7f090ad1
    public static final int m3_sys_color_light_surface_dim = 0x7f090ad1;
    // aapt resource value: 0x7f090ad2
    public static final int m3_sys_color_light_surface_variant = 0x7f090ad2;
    // aapt resource value: 0x7f090ad3
    public static final int m3_sys_color_light_tertiary = 0x7f090ad3;
    // aapt resource value: 0x7f090ad4
    public static final int m3_sys_color_light_tertiary_container = 0x7f090ad4;
    // aapt resource value: 0x7f090ad5
    public static final int m3_sys_color_on_primary_fixed = 0x7f090ad5;
    // aapt resource value: 0x7f090ad6
    public static final int m3_sys_color_on_primary_fixed_variant = 0x7f090ad6;
    // aapt resource value: 0x7f090ad7
    public static final int m3_sys_color_on_secondary_fixed = 0x7f090ad7;
    // aapt resource value: 0x7f090ad8
    public static final int m3_sys_color_on_secondary_fixed_variant = 0x7f090ad8;
    // aapt resource value: 0x7f090ad9
    public static final int m3_sys_color_on_tertiary_fixed = 0x7f090ad9;
    // aapt resource value: 0x7f090ada
    public static final int m3_sys_color_on_tertiary_fixed_variant = 0x7f090ada;
    // aapt resource value: 0x7f090adb
    public static final int m3_sys_color_primary_fixed = 0x7f090adb;
    // aapt resource value: 0x7f090adc
    public static final int m3_sys_color_primary_fixed_dim = 0x7f090adc;
    // aapt resource value: 0x7f090add
    public static final int m3_sys_color_secondary_fixed = 0x7f090add;
    // aapt resource value: 0x7f090ade
    public static final int m3_sys_color_secondary_fixed_dim = 0x7f090ade;
    // aapt resource value: 0x7f090adf
    public static final int m3_sys_color_tertiary_fixed = 0x7f090adf;
    // aapt resource value: 0x7f090ae0
    public static final int m3_sys_color_tertiary_fixed_dim = 0x7f090ae0;
    // aapt resource value: 0x7f090ae1
    public static final int m3_tabs_icon_color = 0x7f090ae1;
    // aapt resource value: 0x7f090ae2
    public static final int m3_tabs_icon_color_secondary = 0x7f090ae2;
    // aapt resource value: 0x7f090ae3
    public static final int m3_tabs_ripple_color = 0x7f090ae3;
    // aapt resource value: 0x7f090ae4
    public static final int m3_tabs_ripple_color_secondary = 0x7f090ae4;
    // aapt resource value: 0x7f090ae5
    public static final int m3_tabs_text_color = 0x7f090ae5;
    // aapt resource value: 0x7f090ae6
    public static final int m3_tabs_text_color_secondary = 0x7f090ae6;
    // aapt resource value: 0x7f090ae7
    public static final int m3_text_button_background_color_selector = 0x7f090ae7;
    // aapt resource value: 0x7f090ae8
    public static final int m3_text_button_foreground_color_selector = 0x7f090ae8;
    // aapt resource value: 0x7f090ae9
    public static final int m3_text_button_ripple_color_selector = 0x7f090ae9;
    // aapt resource value: 0x7f090aea
    public static final int m3_textfield_filled_background_color = 0x7f090aea;
    // aapt resource value: 0x7f090aeb
    public static final int m3_textfield_indicator_text_color = 0x7f090aeb;
    // aapt resource value: 0x7f090aec
    public static final int m3_textfield_input_text_color = 0x7f090aec;
    // aapt resource value: 0x7f090aed
    public static final int m3_textfield_label_color = 0x7f090aed;
    // aapt resource value: 0x7f090aee
    public static final int m3_textfield_stroke_color = 0x7f090aee;
    // aapt resource value: 0x7f090aef
    public static final int m3_timepicker_button_background_color = 0x7f090aef;
    // aapt resource value: 0x7f090af0
    public static final int m3_timepicker_button_ripple_color = 0x7f090af0;
    // aapt resource value: 0x7f090af1
    public static final int m3_timepicker_button_text_color = 0x7f090af1;
    // aapt resource value: 0x7f090af2
    public static final int m3_timepicker_clock_text_color = 0x7f090af2;
    // aapt resource value: 0x7f090af3
    public static final int m3_timepicker_display_background_color = 0x7f090af3;
    // aapt resource value: 0x7f090af4
    public static final int m3_timepicker_display_ripple_color = 0x7f090af4;
    // aapt resource value: 0x7f090af5
    public static final int m3_timepicker_display_text_color = 0x7f090af5;
    // aapt resource value: 0x7f090af6
    public static final int m3_timepicker_secondary_text_button_ripple_color = 0x7f090af6;
    // aapt resource value: 0x7f090af7
    public static final int m3_timepicker_secondary_text_button_text_color = 0x7f090af7;
    // aapt resource value: 0x7f090af8
    public static final int m3_timepicker_time_input_stroke_color = 0x7f090af8;
    // aapt resource value: 0x7f090af9
    public static final int m3_tonal_button_ripple_color_selector = 0x7f090af9;
    // aapt resource value: 0x7f090afa
    public static final int material_blue_grey_800 = 0x7f090afa;
    // aapt resource value: 0x7f090afb
    public static final int material_blue_grey_900 = 0x7f090afb;
    // aapt resource value: 0x7f090afc
    public static final int material_blue_grey_950 = 0x7f090afc;
    // aapt resource value: 0x7f090afd
    public static final int material_cursor_color = 0x7f090afd;
    // aapt resource value: 0x7f090afe
    public static final int material_deep_teal_200 = 0x7f090afe;
    // aapt resource value: 0x7f090aff
    public static final int material_deep_teal_500 = 0x7f090aff;
    // aapt resource value: 0x7f090b00
    public static final int material_divider_color = 0x7f090b00;
    // aapt resource value: 0x7f090b01
    public static final int material_dynamic_color_dark_error = 0x7f090b01;
    // aapt resource value: 0x7f090b02
    public static final int material_dynamic_color_dark_error_container = 0x7f090b02;
    // aapt resource value: 0x7f090b03
    public static final int material_dynamic_color_dark_on_error = 0x7f090b03;
    // aapt resource value: 0x7f090b04
    public static final int material_dynamic_color_dark_on_error_container = 0x7f090b04;
    // aapt resource value: 0x7f090b05
    public static final int material_dynamic_color_light_error = 0x7f090b05;
    // aapt resource value: 0x7f090b06
    public static final int material_dynamic_color_light_error_container = 0x7f090b06;
    // aapt resource value: 0x7f090b07
    public static final int material_dynamic_color_light_on_error = 0x7f090b07;
    // aapt resource value: 0x7f090b08
    public static final int material_dynamic_color_light_on_error_container = 0x7f090b08;
    // aapt resource value: 0x7f090b09
    public static final int material_dynamic_neutral0 = 0x7f090b09;
    // aapt resource value: 0x7f090b0a
    public static final int material_dynamic_neutral10 = 0x7f090b0a;
    // aapt resource value: 0x7f090b0b
    public static final int material_dynamic_neutral100 = 0x7f090b0b;
    // aapt resource value: 0x7f090b0c
    public static final int material_dynamic_neutral20 = 0x7f090b0c;
    // aapt resource value: 0x7f090b0d
    public static final int material_dynamic_neutral30 = 0x7f090b0d;
    // aapt resource value: 0x7f090b0e
    public static final int material_dynamic_neutral40 = 0x7f090b0e;
    // aapt resource value: 0x7f090b0f
    public static final int material_dynamic_neutral50 = 0x7f090b0f;
    // aapt resource value: 0x7f090b10
    public static final int material_dynamic_neutral60 = 0x7f090b10;
    // aapt resource value: 0x7f090b11
    public static final int material_dynamic_neutral70 = 0x7f090b11;
    // aapt resource value: 0x7f090b12
    public static final int material_dynamic_neutral80 = 0x7f090b12;
    // aapt resource value: 0x7f090b13
    public static final int material_dynamic_neutral90 = 0x7f090b13;
    // aapt resource value: 0x7f090b14
    public static final int material_dynamic_neutral95 = 0x7f090b14;
    // aapt resource value: 0x7f090b15
    public static final int material_dynamic_neutral99 = 0x7f090b15;
    // aapt resource value: 0x7f090b16
    public static final int material_dynamic_neutral_variant0 = 0x7f090b16;
    // aapt resource value: 0x7f090b17
    public static final int material_dynamic_neutral_variant10 = 0x7f090b17;
    // aapt resource value: 0x7f090b18
    public static final int material_dynamic_neutral_variant100 = 0x7f090b18;
    // aapt resource value: 0x7f090b19
    public static final int material_dynamic_neutral_variant20 = 0x7f090b19;
    // aapt resource value: 0x7f090b1a
    public static final int material_dynamic_neutral_variant30 = 0x7f090b1a;
    // aapt resource value: 0x7f090b1b
    public static final int material_dynamic_neutral_variant40 = 0x7f090b1b;
    // aapt resource value: 0x7f090b1c
    public static final int material_dynamic_neutral_variant50 = 0x7f090b1c;
    // aapt resource value: 0x7f090b1d
    public static final int material_dynamic_neutral_variant60 = 0x7f090b1d;
    // aapt resource value: 0x7f090b1e
    public static final int material_dynamic_neutral_variant70 = 0x7f090b1e;
    // aapt resource value: 0x7f090b1f
    public static final int material_dynamic_neutral_variant80 = 0x7f090b1f;
    // aapt resource value: 0x7f090b20
    public static final int material_dynamic_neutral_variant90 = 0x7f090b20;
    // aapt resource value: 0x7f090b21
    public static final int material_dynamic_neutral_variant95 = 0x7f090b21;
    // aapt resource value: 0x7f090b22
    public static final int material_dynamic_neutral_variant99 = 0x7f090b22;
    // aapt resource value: 0x7f090b23
    public static final int material_dynamic_primary0 = 0x7f090b23;
    // aapt resource value: 0x7f090b24
    public static final int material_dynamic_primary10 = 0x7f090b24;
    // aapt resource value: 0x7f090b25
    public static final int material_dynamic_primary100 = 0x7f090b25;
    // aapt resource value: 0x7f090b26
    public static final int material_dynamic_primary20 = 0x7f090b26;
    // aapt resource value: 0x7f090b27
    public static final int material_dynamic_primary30 = 0x7f090b27;
    // aapt resource value: 0x7f090b28
    public static final int material_dynamic_primary40 = 0x7f090b28;
    // aapt resource value: 0x7f090b29
    public static final int material_dynamic_primary50 = 0x7f090b29;
    // aapt resource value: 0x7f090b2a
    public static final int material_dynamic_primary60 = 0x7f090b2a;
    // aapt resource value: 0x7f090b2b
    public static final int material_dynamic_primary70 = 0x7f090b2b;
    // aapt resource value: 0x7f090b2c
    public static final int material_dynamic_primary80 = 0x7f090b2c;
    // aapt resource value: 0x7f090b2d
    public static final int material_dynamic_primary90 = 0x7f090b2d;
    // aapt resource value: 0x7f090b2e
    public static final int material_dynamic_primary95 = 0x7f090b2e;
    // aapt resource value: 0x7f090b2f
    public static final int material_dynamic_primary99 = 0x7f090b2f;
    // aapt resource value: 0x7f090b30
    public static final int material_dynamic_secondary0 = 0x7f090b30;
    // aapt resource value: 0x7f090b31
    public static final int material_dynamic_secondary10 = 0x7f090b31;
    // aapt resource value: 0x7f090b32
    public static final int material_dynamic_secondary100 = 0x7f090b32;
    // aapt resource value: 0x7f090b33
    public static final int material_dynamic_secondary20 = 0x7f090b33;
    // aapt resource value: 0x7f090b34
    public static final int material_dynamic_secondary30 = 0x7f090b34;
    // aapt resource value: 0x7f090b35
    public static final int material_dynamic_secondary40 = 0x7f090b35;
    // aapt resource value: 0x7f090b36
    public static final int material_dynamic_secondary50 = 0x7f090b36;
    // aapt resource value: 0x7f090b37
    public static final int material_dynamic_secondary60 = 0x7f090b37;
    // aapt resource value: 0x7f090b38
    public static final int material_dynamic_secondary70 = 0x7f090b38;
    // aapt resource value: 0x7f090b39
    public static final int material_dynamic_secondary80 = 0x7f090b39;
    // aapt resource value: 0x7f090b3a
    public static final int material_dynamic_secondary90 = 0x7f090b3a;
    // aapt resource value: 0x7f090b3b
    public static final int material_dynamic_secondary95 = 0x7f090b3b;
    // aapt resource value: 0x7f090b3c
    public static final int material_dynamic_secondary99 = 0x7f090b3c;
    // aapt resource value: 0x7f090b3d
    public static final int material_dynamic_tertiary0 = 0x7f090b3d;
    // aapt resource value: 0x7f090b3e
    public static final int material_dynamic_tertiary10 = 0x7f090b3e;
    // aapt resource value: 0x7f090b3f
    public static final int material_dynamic_tertiary100 = 0x7f090b3f;
    // aapt resource value: 0x7f090b40
    public static final int material_dynamic_tertiary20 = 0x7f090b40;
    // aapt resource value: 0x7f090b41
    public static final int material_dynamic_tertiary30 = 0x7f090b41;
    // aapt resource value: 0x7f090b42
    public static final int material_dynamic_tertiary40 = 0x7f090b42;
    // aapt resource value: 0x7f090b43
    public static final int material_dynamic_tertiary50 = 0x7f090b43;
    // aapt resource value: 0x7f090b44
    public static final int material_dynamic_tertiary60 = 0x7f090b44;
    // aapt resource value: 0x7f090b45
    public static final int material_dynamic_tertiary70 = 0x7f090b45;
    // aapt resource value: 0x7f090b46
    public static final int material_dynamic_tertiary80 = 0x7f090b46;
    // aapt resource value: 0x7f090b47
    public static final int material_dynamic_tertiary90 = 0x7f090b47;
    // aapt resource value: 0x7f090b48
    public static final int material_dynamic_tertiary95 = 0x7f090b48;
    // aapt resource value: 0x7f090b49
    public static final int material_dynamic_tertiary99 = 0x7f090b49;
    // aapt resource value: 0x7f090b4a
    public static final int material_grey_100 = 0x7f090b4a;
    // aapt resource value: 0x7f090b4b
    public static final int material_grey_300 = 0x7f090b4b;
    // aapt resource value: 0x7f090b4c
    public static final int material_grey_50 = 0x7f090b4c;
    // aapt resource value: 0x7f090b4d
    public static final int material_grey_600 = 0x7f090b4d;
    // aapt resource value: 0x7f090b4e
    public static final int material_grey_800 = 0x7f090b4e;
    // aapt resource value: 0x7f090b4f
    public static final int material_grey_850 = 0x7f090b4f;
    // aapt resource value: 0x7f090b50
    public static final int material_grey_900 = 0x7f090b50;
    // aapt resource value: 0x7f090b51
    public static final int material_harmonized_color_error = 0x7f090b51;
    // aapt resource value: 0x7f090b52
    public static final int material_harmonized_color_error_container = 0x7f090b52;
    // aapt resource value: 0x7f090b53
    public static final int material_harmonized_color_on_error = 0x7f090b53;
    // aapt resource value: 0x7f090b54
    public static final int material_harmonized_color_on_error_container = 0x7f090b54;
    // aapt resource value: 0x7f090b55
    public static final int material_on_background_disabled = 0x7f090b55;
    // aapt resource value: 0x7f090b56
    public static final int material_on_background_emphasis_high_type = 0x7f090b56;
    // aapt resource value: 0x7f090b57
    public static final int material_on_background_emphasis_medium = 0x7f090b57;
    // aapt resource value: 0x7f090b58
    public static final int material_on_primary_disabled = 0x7f090b58;
    // aapt resource value: 0x7f090b59
    public static final int material_on_primary_emphasis_high_type = 0x7f090b59;
    // aapt resource value: 0x7f090b5a
    public static final int material_on_primary_emphasis_medium = 0x7f090b5a;
    // aapt resource value: 0x7f090b5b
    public static final int material_on_surface_disabled = 0x7f090b5b;
    // aapt resource value: 0x7f090b5c
    public static final int material_on_surface_emphasis_high_type = 0x7f090b5c;
    // aapt resource value: 0x7f090b5d
    public static final int material_on_surface_emphasis_medium = 0x7f090b5d;
    // aapt resource value: 0x7f090b5e
    public static final int material_on_surface_stroke = 0x7f090b5e;
    // aapt resource value: 0x7f090b5f
    public static final int material_personalized__highlighted_text = 0x7f090b5f;
    // aapt resource value: 0x7f090b60
    public static final int material_personalized__highlighted_text_inverse = 0x7f090b60;
    // aapt resource value: 0x7f090b61
    public static final int material_personalized_color_background = 0x7f090b61;
    // aapt resource value: 0x7f090b62
    public static final int material_personalized_color_control_activated = 0x7f090b62;
    // aapt resource value: 0x7f090b63
    public static final int material_personalized_color_control_highlight = 0x7f090b63;
    // aapt resource value: 0x7f090b64
    public static final int material_personalized_color_control_normal = 0x7f090b64;
    // aapt resource value: 0x7f090b65
    public static final int material_personalized_color_error = 0x7f090b65;
    // aapt resource value: 0x7f090b66
    public static final int material_personalized_color_error_container = 0x7f090b66;
    // aapt resource value: 0x7f090b67
    public static final int material_personalized_color_on_background = 0x7f090b67;
    // aapt resource value: 0x7f090b68
    public static final int material_personalized_color_on_error = 0x7f090b68;
    // aapt resource value: 0x7f090b69
    public static final int material_personalized_color_on_error_container = 0x7f090b69;
    // aapt resource value: 0x7f090b6a
    public static final int material_personalized_color_on_primary = 0x7f090b6a;
    // aapt resource value: 0x7f090b6b
    public static final int material_personalized_color_on_primary_container = 0x7f090b6b;
    // aapt resource value: 0x7f090b6c
    public static final int material_personalized_color_on_secondary = 0x7f090b6c;
    // aapt resource value: 0x7f090b6d
    public static final int material_personalized_color_on_secondary_container = 0x7f090b6d;
    // aapt resource value: 0x7f090b6e
    public static final int material_personalized_color_on_surface = 0x7f090b6e;
    // aapt resource value: 0x7f090b6f
    public static final int material_personalized_color_on_surface_inverse = 0x7f090b6f;
    // aapt resource value: 0x7f090b70
    public static final int material_personalized_color_on_surface_variant = 0x7f090b70;
    // aapt resource value: 0x7f090b71
    public static final int material_personalized_color_on_tertiary = 0x7f090b71;
    // aapt resource value: 0x7f090b72
    public static final int material_personalized_color_on_tertiary_container = 0x7f090b72;
    // aapt resource value: 0x7f090b73
    public static final int material_personalized_color_outline = 0x7f090b73;
    // aapt resource value: 0x7f090b74
    public static final int material_personalized_color_outline_variant = 0x7f090b74;
    // aapt resource value: 0x7f090b75
    public static final int material_personalized_color_primary = 0x7f090b75;
    // aapt resource value: 0x7f090b76
    public static final int material_personalized_color_primary_container = 0x7f090b76;
    // aapt resource value: 0x7f090b77
    public static final int material_personalized_color_primary_inverse = 0x7f090b77;
    // aapt resource value: 0x7f090b78
    public static final int material_personalized_color_primary_text = 0x7f090b78;
    // aapt resource value: 0x7f090b79
    public static final int material_personalized_color_primary_text_inverse = 0x7f090b79;
    // aapt resource value: 0x7f090b7a
    public static final int material_personalized_color_secondary = 0x7f090b7a;
    // aapt resource value: 0x7f090b7b
    public static final int material_personalized_color_secondary_container = 0x7f090b7b;
    // aapt resource value: 0x7f090b7c
    public static final int material_personalized_color_secondary_text = 0x7f090b7c;
    // aapt resource value: 0x7f090b7d
    public static final int material_personalized_color_secondary_text_inverse = 0x7f090b7d;
    // aapt resource value: 0x7f090b7e
    public static final int material_personalized_color_surface = 0x7f090b7e;
    // aapt resource value: 0x7f090b7f
    public static final int material_personalized_color_surface_bright = 0x7f090b7f;
    // aapt resource value: 0x7f090b80
    public static final int material_personalized_color_surface_container = 0x7f090b80;
    // aapt resource value: 0x7f090b81
    public static final int material_personalized_color_surface_container_high = 0x7f090b81;
    // aapt resource value: 0x7f090b82
    public static final int material_personalized_color_surface_container_highest = 0x7f090b82;
    // aapt resource value: 0x7f090b83
    public static final int material_personalized_color_surface_container_low = 0x7f090b83;
    // aapt resource value: 0x7f090b84
    public static final int material_personalized_color_surface_container_lowest = 0x7f090b84;
    // aapt resource value: 0x7f090b85
    public static final int material_personalized_color_surface_dim = 0x7f090b85;
    // aapt resource value: 0x7f090b86
    public static final int material_personalized_color_surface_inverse = 0x7f090b86;
    // aapt resource value: 0x7f090b87
    public static final int material_personalized_color_surface_variant = 0x7f090b87;
    // aapt resource value: 0x7f090b88
    public static final int material_personalized_color_tertiary = 0x7f090b88;
    // aapt resource value: 0x7f090b89
    public static final int material_personalized_color_tertiary_container = 0x7f090b89;
    // aapt resource value: 0x7f090b8a
    public static final int material_personalized_color_text_hint_foreground_inverse = 0x7f090b8a;
    // aapt resource value: 0x7f090b8b
    public static final int material_personalized_color_text_primary_inverse = 0x7f090b8b;
    // aapt resource value: 0x7f090b8c
    public static final int material_personalized_color_text_primary_inverse_disable_only = 0x7f090b8c;
    // aapt resource value: 0x7f090b8d
    public static final int material_personalized_color_text_secondary_and_tertiary_inverse = 0x7f090b8d;
    // aapt resource value: 0x7f090b8e
    public static final int material_personalized_color_text_secondary_and_tertiary_inverse_disabled = 0x7f090b8e;
    // aapt resource value: 0x7f090b8f
    public static final int material_personalized_hint_foreground = 0x7f090b8f;
    // aapt resource value: 0x7f090b90
    public static final int material_personalized_hint_foreground_inverse = 0x7f090b90;
    // aapt resource value: 0x7f090b91
    public static final int material_personalized_primary_inverse_text_disable_only = 0x7f090b91;
    // aapt resource value: 0x7f090b92
    public static final int material_personalized_primary_text_disable_only = 0x7f090b92;
    // aapt resource value: 0x7f090b93
    public static final int material_slider_active_tick_marks_color = 0x7f090b93;
    // aapt resource value: 0x7f090b94
    public static final int material_slider_active_track_color = 0x7f090b94;
    // aapt resource value: 0x7f090b95
    public static final int material_slider_halo_color = 0x7f090b95;
    // aapt resource value: 0x7f090b96
    public static final int material_slider_inactive_tick_marks_color = 0x7f090b96;
    // aapt resource value: 0x7f090b97
    public static final int material_slider_inactive_track_color = 0x7f090b97;
    // aapt resource value: 0x7f090b98
    public static final int material_slider_thumb_color = 0x7f090b98;
    // aapt resource value: 0x7f090b99
    public static final int material_timepicker_button_background = 0x7f090b99;
    // aapt resource value: 0x7f090b9a
    public static final int material_timepicker_button_stroke = 0x7f090b9a;
    // aapt resource value: 0x7f090b9b
    public static final int material_timepicker_clock_text_color = 0x7f090b9b;
    // aapt resource value: 0x7f090b9c
    public static final int material_timepicker_clockface = 0x7f090b9c;
    // aapt resource value: 0x7f090b9d
    public static final int material_timepicker_modebutton_tint = 0x7f090b9d;
    // aapt resource value: 0x7f090b9e
    public static final int mba_26c05d = 0x7f090b9e;
    // aapt resource value: 0x7f090b9f
    public static final int mba_recovery_gray_8c = 0x7f090b9f;
    // aapt resource value: 0x7f090ba0
    public static final int mba_recovery_gray_d9 = 0x7f090ba0;
    // aapt resource value: 0x7f090ba1
    public static final int mba_transparent = 0x7f090ba1;
    // aapt resource value: 0x7f090ba2
    public static final int mba_white = 0x7f090ba2;
    /**
     * Each ID follows the aapt layout 0xPPTTEEEE. Here 0x7f090ba4 splits into package 0x7f (the
     * app's own package), type 0x09 (shared by every entry in this class) and entry index 0x0ba4,
     * which is 2980. Entry indices are assigned in name order, as the ascending values down this
     * file show. Adding or removing one color can therefore shift every later ID, so never store
     * these numbers in preferences, databases or intents that outlive one build.
     */
    public static final int media_atlas_ad_download_bg_color = 0x7f090ba4;
    /**
     * The _night name has its own ID, here 0x7f090ba5 against 0x7f090ba4 for the day name.
     * Whichever of the two IDs the caller passes is the one looked up, so the choice between them
     * rests with the calling code.
     */
    public static final int media_atlas_ad_download_bg_color_night = 0x7f090ba5;
    public static final int media_atlas_ad_download_text_color = 0x7f090ba6;
    public static final int media_atlas_ad_download_text_color_night = 0x7f090ba7;
    /**
     * This ID and the next two are separate resources, each with its own value (0x7f090ba8,
     * 0x7f090ba9, 0x7f090baa). Changing one of those colors leaves the other two unchanged.
     */
    public static final int media_atlas_ad_reserved_bg_color = 0x7f090ba8;
    public static final int media_atlas_ad_reserved_button_bg_color = 0x7f090ba9;
    public static final int media_atlas_ad_reserved_text_color = 0x7f090baa;
    public static final int media_atlas_ad_text_color = 0x7f090bab;
    /**
     * The value 0x7f090bac is an ID. It does not decide the background color itself; that comes
     * from whatever color the resource with this ID resolves to at run time.
     */
    public static final int media_atlas_bg_color = 0x7f090bac;
    public static final int media_atlas_desc_text_color;
    public static final int media_atlas_desc_text_color_night;
    public static final int media_atlas_half_opacity_black;
    public static final int media_atlas_half_opacity_black_night;
    public static final int media_atlas_item_color;
    public static final int media_atlas_item_color_night;
    public static final int media_atlas_privacy_text_color;
    public static final int media_atlas_privacy_text_color_night;
    /**
     * Several names from here on end in _selector, tint or ripple_color. If a resource behind such
     * a name is a color state list, getColor returns only its default state. Read it with
     * getColorStateList so that the pressed, checked and disabled states still apply.
     */
    public static final int mtrl_btn_bg_color_selector = 0x7f090bd0;
    public static final int mtrl_btn_ripple_color = 0x7f090bd1;
    public static final int mtrl_btn_stroke_color_selector = 0x7f090bd2;
    public static final int mtrl_btn_text_btn_bg_color_selector = 0x7f090bd3;
    public static final int mtrl_btn_text_btn_ripple_color = 0x7f090bd4;
    public static final int mtrl_btn_text_color_disabled = 0x7f090bd5;
    public static final int mtrl_btn_text_color_selector = 0x7f090bd6;
    public static final int mtrl_btn_transparent_bg_color = 0x7f090bd7;
    public static final int mtrl_calendar_item_stroke_color = 0x7f090bd8;
    public static final int mtrl_calendar_selected_range = 0x7f090bd9;
    public static final int mtrl_card_view_foreground = 0x7f090bda;
    public static final int mtrl_card_view_ripple = 0x7f090bdb;
    public static final int mtrl_chip_background_color = 0x7f090bdc;
    public static final int mtrl_chip_close_icon_tint = 0x7f090bdd;
    public static final int mtrl_chip_surface_color = 0x7f090bde;
    public static final int mtrl_chip_text_color = 0x7f090bdf;
    public static final int mtrl_choice_chip_background_color = 0x7f090be0;
    public static final int mtrl_choice_chip_ripple_color = 0x7f090be1;
    public static final int mtrl_choice_chip_text_color = 0x7f090be2;
    /**
     * The name is a single word, but like every entry here the value 0x7f090be3 is a resource ID,
     * not the error color itself.
     */
    public static final int mtrl_error = 0x7f090be3;
    public static final int mtrl_fab_bg_color_selector = 0x7f090be4;
    public static final int mtrl_fab_icon_text_color_selector = 0x7f090be5;
    public static final int mtrl_fab_ripple_color = 0x7f090be6;
    public static final int mtrl_filled_background_color = 0x7f090be7;
    public static final int mtrl_filled_icon_tint = 0x7f090be8;
    public static final int mtrl_filled_stroke_color = 0x7f090be9;
    public static final int mtrl_indicator_text_color = 0x7f090bea;
    public static final int mtrl_navigation_bar_colored_item_tint = 0x7f090beb;
    public static final int mtrl_navigation_bar_colored_ripple_color = 0x7f090bec;
    public static final int mtrl_navigation_bar_item_tint = 0x7f090bed;
    public static final int mtrl_navigation_bar_ripple_color = 0x7f090bee;
    public static final int mtrl_navigation_item_background_color = 0x7f090bef;
    public static final int mtrl_navigation_item_icon_tint = 0x7f090bf0;
    public static final int mtrl_navigation_item_text_color = 0x7f090bf1;
    public static final int mtrl_on_primary_text_btn_text_color_selector = 0x7f090bf2;
    public static final int mtrl_on_surface_ripple_color = 0x7f090bf3;
    public static final int mtrl_outlined_icon_tint = 0x7f090bf4;
    public static final int mtrl_outlined_stroke_color = 0x7f090bf5;
    public static final int mtrl_popupmenu_overlay_color = 0x7f090bf6;
    /**
     * Like every field in this file, this is a static final compile-time constant. That means it
     * can serve as a case label in a switch over color IDs. Any such switch is tied to this
     * build's numbering, as described above the class.
     */
    public static final int mtrl_scrim_color = 0x7f090bf7;
    public static final int mtrl_switch_thumb_icon_tint = 0x7f090bf8;
    public static final int mtrl_switch_thumb_tint = 0x7f090bf9;
    public static final int mtrl_switch_track_decoration_tint = 0x7f090bfa;
    public static final int mtrl_switch_track_tint = 0x7f090bfb;
    public static final int mtrl_tabs_colored_ripple_color = 0x7f090bfc;
    public static final int mtrl_tabs_icon_color_selector = 0x7f090bfd;
    public static final int mtrl_tabs_icon_color_selector_colored = 0x7f090bfe;
    public static final int mtrl_tabs_legacy_text_color_selector = 0x7f090bff;
    public static final int mtrl_tabs_ripple_color = 0x7f090c00;
    public static final int mtrl_text_btn_text_color_selector = 0x7f090c01;
    public static final int mtrl_textinput_default_box_stroke_color = 0x7f090c02;
    public static final int mtrl_textinput_disabled_color = 0x7f090c03;
    public static final int mtrl_textinput_filled_box_default_background_color = 0x7f090c04;
    public static final int mtrl_textinput_focused_box_stroke_color = 0x7f090c05;
    public static final int mtrl_textinput_hovered_box_stroke_color = 0x7f090c06;
    public static final int my_page_divider_color;
    /**
     * The followed and unfollow IDs are not adjacent: 0x7f090c15 against 0x7f090c1b. Code that
     * switches between the two states has to name both fields and must not compute one from the
     * other.
     */
    public static final int my_page_followed_drawable_color = 0x7f090c15;
    public static final int my_page_unfollow_drawable_color = 0x7f090c1b;
    /**
     * The value 0x7f090c22 is a resource ID. The actual color comes from the resource lookup at
     * run time, not from this number.
     */
    public static final int near_snack_bar_edit_color = 0x7f090c22;
    public static final int new_content_text_shadow = 0x7f090c23;
    /**
     * The three no_content names have three separate IDs, 0x7f090c2e to 0x7f090c30. By name they
     * pair a color with start and end colors; a change to one color leaves the other two as they
     * are.
     */
    public static final int no_content_color = 0x7f090c2e;
    public static final int no_content_end_color = 0x7f090c2f;
    public static final int no_content_start_color = 0x7f090c30;
    public static final int no_network_desc_color = 0x7f090c33;
    public static final int no_network_title_color = 0x7f090c34;
    public static final int notification_action_color_filter = 0x7f090c39;
    public static final int notification_icon_bg_color = 0x7f090c3d;
    public static final int notification_material_background_media_default_color = 0x7f090c3e;
    /**
     * These three IDs are consecutive (0x7f090c43, 0x7f090c44, 0x7f090c45) only because their
     * names sort together. Never reach the second or third by adding 1 or 2 to the first; refer to
     * each field by name.
     */
    public static final int nsdeee_eee = 0x7f090c43;
    public static final int nsdeee_eee1 = 0x7f090c44;
    public static final int nsdeee_eee2 = 0x7f090c45;
    /**
     * The nx_ entries run on from 0x7f090c46 in name order. Renaming one can move it, and the IDs
     * after it, to different values in the next build.
     */
    public static final int nx_bottom_alert_dialog_summary_text_color = 0x7f090c46;
    public static final int nx_card_view_bg_color = 0x7f090c47;
    public static final int nx_color_main_blue = 0x7f090c48;
    /**
     * The value 0x7f090c49 is the last ID in this class. Being last gives it no special meaning:
     * the order is alphabetical, not a priority or a range bound, so code should not treat it as
     * an upper limit for color IDs.
     */
    public static final int nx_color_text_ripple_bg_color = 0x7f090c49;
}
