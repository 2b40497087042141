/*
 * Constant integer identifiers for dimension resources, one public static final int per named
 * size, grouped by name prefix (component sizes, paddings, margins, notification metrics, generic
 * numeric sizes). Code elsewhere passes these identifiers to resource lookups to get the actual
 * size. No state or behaviour is held here, and no call order applies. Because each field is a
 * compile-time constant, the Java compiler copies its value into every class that reads it. A
 * changed value therefore reaches a caller only after that caller is recompiled.
 */
package com.heytap.pictorial.ability;

/**
 * Final, so nothing can subclass it, and it declares no methods. It declares no constructor
 * either, so Java supplies a default one. An instance would carry no data, so callers read the
 * fields statically, for example R$dimen.mtrl_slider_track_height. Fields are listed in ascending
 * string order of their names, and that order differs from the order of their values in several
 * places noted below.
 */
public final class R$dimen {
    /**
     * Each value here is an opaque identifier, not a size in pixels or dp, so arithmetic on it has
     * no meaning. Only a resource lookup turns it into a measurement. Keep the int type, because
     * resource lookup methods take int identifiers.
     */
    public static final int mtrl_navigation_item_shape_horizontal_margin=0x7f080af2;
    public static final int mtrl_navigation_item_shape_vertical_margin=0x7f080af3;
    /**
     * The navigation rail entries split sizes into text sizes, widths, margins and elevation by
     * name only. Because they share one int type, passing a text-size identifier where a width is
     * expected compiles and resolves without complaint, so pick the field by name carefully.
     */
    public static final int mtrl_navigation_rail_active_text_size=0x7f080af4;
    public static final int mtrl_navigation_rail_compact_width=0x7f080af5;
    public static final int mtrl_navigation_rail_default_width=0x7f080af6;
    public static final int mtrl_navigation_rail_elevation=0x7f080af7;
    public static final int mtrl_navigation_rail_icon_margin=0x7f080af8;
    public static final int mtrl_navigation_rail_icon_size=0x7f080af9;
    public static final int mtrl_navigation_rail_margin=0x7f080afa;
    public static final int mtrl_navigation_rail_text_bottom_margin=0x7f080afb;
    public static final int mtrl_navigation_rail_text_size=0x7f080afc;
    /**
     * The circular progress fields come in inset, size and track-thickness families, each with
     * extra_small, small and medium variants. The plain mtrl_progress_circular_inset (0x7f080afd)
     * and mtrl_progress_circular_size (0x7f080b02) have no size word, and a caller that picks a
     * variant chooses among these separate constants rather than computing one.
     */
    public static final int mtrl_progress_circular_inset=0x7f080afd;
    public static final int mtrl_progress_circular_inset_extra_small=0x7f080afe;
    public static final int mtrl_progress_circular_inset_medium=0x7f080aff;
    public static final int mtrl_progress_circular_inset_small=0x7f080b00;
    public static final int mtrl_progress_circular_radius=0x7f080b01;
    public static final int mtrl_progress_circular_size=0x7f080b02;
    public static final int mtrl_progress_circular_size_extra_small=0x7f080b03;
    public static final int mtrl_progress_circular_size_medium=0x7f080b04;
    public static final int mtrl_progress_circular_size_small=0x7f080b05;
    public static final int mtrl_progress_circular_track_thickness_extra_small=0x7f080b06;
    public static final int mtrl_progress_circular_track_thickness_medium=0x7f080b07;
    public static final int mtrl_progress_circular_track_thickness_small=0x7f080b08;
    /**
     * The rounded-corner radius and track thickness apply to progress indicators as named. The
     * values continue the sequence, 0x7f080b09 and 0x7f080b0a, directly after the circular
     * entries.
     */
    public static final int mtrl_progress_indicator_full_rounded_corner_radius=0x7f080b09;
    public static final int mtrl_progress_track_thickness=0x7f080b0a;
    /**
     * Three shape corner sizes are keyed by component size: large, medium and small. A caller
     * choosing a corner by component size maps to one of these three identifiers; no other size
     * keyword appears in this group.
     */
    public static final int mtrl_shape_corner_size_large_component=0x7f080b0b;
    public static final int mtrl_shape_corner_size_medium_component=0x7f080b0c;
    public static final int mtrl_shape_corner_size_small_component=0x7f080b0d;
    /**
     * The slider fields cover halo, label, thumb, tick, track and overall widget height. The
     * identifiers are independent, so a consistent layout depends on using the matching field for
     * each part. For example, the track height is 0x7f080b16 and the widget height is 0x7f080b18,
     * and these are two separate lookups.
     */
    public static final int mtrl_slider_halo_radius=0x7f080b0e;
    public static final int mtrl_slider_label_padding=0x7f080b0f;
    public static final int mtrl_slider_label_radius=0x7f080b10;
    public static final int mtrl_slider_label_square_side=0x7f080b11;
    public static final int mtrl_slider_thumb_elevation=0x7f080b12;
    public static final int mtrl_slider_thumb_radius=0x7f080b13;
    public static final int mtrl_slider_tick_min_spacing=0x7f080b14;
    public static final int mtrl_slider_tick_radius=0x7f080b15;
    public static final int mtrl_slider_track_height=0x7f080b16;
    public static final int mtrl_slider_track_side_padding=0x7f080b17;
    public static final int mtrl_slider_widget_height=0x7f080b18;
    /**
     * Two of these snackbar entries are named as color alpha values yet declared as dimension
     * identifiers like their neighbours. Read them with the same lookup as the other fields here
     * and treat the result as the name describes.
     */
    public static final int mtrl_snackbar_action_text_color_alpha=0x7f080b19;
    public static final int mtrl_snackbar_background_corner_radius=0x7f080b1a;
    public static final int mtrl_snackbar_background_overlay_color_alpha=0x7f080b1b;
    public static final int mtrl_snackbar_margin=0x7f080b1c;
    public static final int mtrl_snackbar_message_margin_horizontal=0x7f080b1d;
    public static final int mtrl_snackbar_padding_horizontal=0x7f080b1e;
    /**
     * The switch thumb and track each have their own size identifiers: thumb size 0x7f080b22,
     * track height 0x7f080b23, track width 0x7f080b24. Any code that relates thumb size to track
     * size must look each one up separately.
     */
    public static final int mtrl_switch_text_padding=0x7f080b1f;
    public static final int mtrl_switch_thumb_elevation=0x7f080b20;
    public static final int mtrl_switch_thumb_icon_size=0x7f080b21;
    public static final int mtrl_switch_thumb_size=0x7f080b22;
    public static final int mtrl_switch_track_height=0x7f080b23;
    public static final int mtrl_switch_track_width=0x7f080b24;
    /**
     * The text-input box fields cover two corner radii (medium, small), two stroke widths
     * (default, focused), and icon, counter and padding margins. The focused and default stroke
     * widths are distinct identifiers, 0x7f080b29 and 0x7f080b28, so a state change swaps which
     * field is looked up.
     */
    public static final int mtrl_textinput_box_corner_radius_medium=0x7f080b25;
    public static final int mtrl_textinput_box_corner_radius_small=0x7f080b26;
    public static final int mtrl_textinput_box_label_cutout_padding=0x7f080b27;
    public static final int mtrl_textinput_box_stroke_width_default=0x7f080b28;
    public static final int mtrl_textinput_box_stroke_width_focused=0x7f080b29;
    public static final int mtrl_textinput_counter_margin_start=0x7f080b2a;
    public static final int mtrl_textinput_end_icon_margin_start=0x7f080b2b;
    public static final int mtrl_textinput_outline_box_expanded_padding=0x7f080b2c;
    public static final int mtrl_textinput_start_icon_margin_end=0x7f080b2d;
    public static final int mtrl_toolbar_default_height=0x7f080b2e;
    /**
     * The tooltip names use camel case after the prefix (arrowSize, cornerSize, minHeight,
     * minWidth), unlike the underscore style above. Because these are Java field names, references
     * must match the spelling and case exactly.
     */
    public static final int mtrl_tooltip_arrowSize=0x7f080b2f;
    public static final int mtrl_tooltip_cornerSize=0x7f080b30;
    public static final int mtrl_tooltip_minHeight=0x7f080b31;
    public static final int mtrl_tooltip_minWidth=0x7f080b32;
    public static final int mtrl_tooltip_padding=0x7f080b33;
    public static final int mtrl_transition_shared_axis_slide_distance=0x7f080b34;
    /**
     * The guide-screen entries give margins, text sizes, image bounds and a scroll view height.
     * Image max and min sizes are separate identifiers, 0x7f080b3c and 0x7f080b3d, and any
     * clamping between them happens in the caller, not here.
     */
    public static final int multiple_page_guides_description_margin_top=0x7f080b36;
    public static final int multiple_page_guides_description_text_size=0x7f080b37;
    public static final int multiple_page_guides_divider_height=0x7f080b38;
    public static final int multiple_page_guides_image_margin_top=0x7f080b39;
    /**
     * Two image top-margin variants sit beside the plain one: a foldable one and a
     * no_navigationbar one. Which of the three a caller uses is a choice made outside this class;
     * each is just its own constant.
     */
    public static final int multiple_page_guides_image_margin_top_foldable=0x7f080b3a;
    public static final int multiple_page_guides_image_margin_top_no_navigationbar=0x7f080b3b;
    public static final int multiple_page_guides_image_max_size=0x7f080b3c;
    public static final int multiple_page_guides_image_min_size=0x7f080b3d;
    public static final int multiple_page_guides_scrollview_max_height=0x7f080b3f;
    public static final int multiple_page_guides_text_padding_horizontal=0x7f080b40;
    /**
     * The title top margin also has a foldable variant, 0x7f080b42 next to the plain 0x7f080b41. A
     * layout that switches the image margin for foldables would switch the title margin through
     * this separate field as well.
     */
    public static final int multiple_page_guides_title_margin_top=0x7f080b41;
    public static final int multiple_page_guides_title_margin_top_foldable=0x7f080b42;
    public static final int multiple_page_guides_title_text_size=0x7f080b43;
    /**
     * The numeric suffixes in this group are sorted as text, not as numbers. That is why
     * new_content_padding_10 (0x7f080b56) directly follows new_content_padding_0 (0x7f080b55), and
     * new_content_padding_3 only appears later at 0x7f080b62. To find a field, search by name
     * rather than scanning for numeric order.
     */
    public static final int new_content_padding_0=0x7f080b55;
    public static final int new_content_padding_10=0x7f080b56;
    public static final int new_content_padding_11=0x7f080b57;
    public static final int new_content_padding_12=0x7f080b58;
    public static final int new_content_padding_13=0x7f080b59;
    public static final int new_content_padding_14=0x7f080b5a;
    public static final int new_content_padding_16=0x7f080b5b;
    public static final int new_content_padding_17=0x7f080b5c;
    public static final int new_content_padding_20=0x7f080b5d;
    public static final int new_content_padding_22=0x7f080b5e;
    public static final int new_content_padding_24=0x7f080b5f;
    public static final int new_content_padding_26=0x7f080b60;
    public static final int new_content_padding_28=0x7f080b61;
    /**
     * Worked example of the text ordering: "3" sorts after "28" because the character 3 is greater
     * than 2. So new_content_padding_3 gets 0x7f080b62, after new_content_padding_28 at
     * 0x7f080b61. The number in a name is never the value stored, so 3 here does not mean 3.
     */
    public static final int new_content_padding_3=0x7f080b62;
    public static final int new_content_padding_30=0x7f080b63;
    public static final int new_content_padding_36=0x7f080b64;
    public static final int new_content_padding_37=0x7f080b65;
    public static final int new_content_padding_4=0x7f080b66;
    public static final int new_content_padding_43=0x7f080b67;
    public static final int new_content_padding_44=0x7f080b68;
    public static final int new_content_padding_48=0x7f080b69;
    public static final int new_content_padding_5=0x7f080b6a;
    public static final int new_content_padding_50=0x7f080b6b;
    public static final int new_content_padding_52=0x7f080b6c;
    public static final int new_content_padding_53=0x7f080b6d;
    public static final int new_content_padding_54=0x7f080b6e;
    public static final int new_content_padding_56=0x7f080b6f;
    public static final int new_content_padding_58=0x7f080b70;
    public static final int new_content_padding_6=0x7f080b71;
    public static final int new_content_padding_7=0x7f080b72;
    public static final int new_content_padding_73=0x7f080b73;
    public static final int new_content_padding_74=0x7f080b74;
    public static final int new_content_padding_8=0x7f080b75;
    public static final int new_content_padding_80=0x7f080b76;
    public static final int new_content_padding_84=0x7f080b77;
    public static final int new_content_padding_88=0x7f080b78;
    public static final int new_content_padding_9=0x7f080b79;
    public static final int new_content_padding_92=0x7f080b7a;
    public static final int new_content_padding_96=0x7f080b7b;
    /**
     * The notification fields cover action icon and text size, icon dimensions, paddings and
     * margins. The large icon's height and width are two fields, 0x7f080b81 and 0x7f080b82, so a
     * square icon still needs both lookups.
     */
    public static final int notification_action_icon_size=0x7f080b7d;
    public static final int notification_action_text_size=0x7f080b7e;
    public static final int notification_big_circle_margin=0x7f080b7f;
    public static final int notification_content_margin_start=0x7f080b80;
    public static final int notification_large_icon_height=0x7f080b81;
    public static final int notification_large_icon_width=0x7f080b82;
    public static final int notification_main_column_padding_top=0x7f080b83;
    public static final int notification_media_narrow_margin=0x7f080b84;
    public static final int notification_right_icon_size=0x7f080b85;
    public static final int notification_right_side_padding_top=0x7f080b86;
    public static final int notification_small_icon_background_padding=0x7f080b87;
    public static final int notification_small_icon_size_as_large=0x7f080b88;
    public static final int notification_subtext_size=0x7f080b89;
    public static final int notification_top_pad=0x7f080b8a;
    public static final int notification_top_pad_large_text=0x7f080b8b;
    /**
     * The nx_ prefixed entries group ripple background padding and radius, a dialog button text
     * size, and snack bar margins and widths. Their values continue in the same range as the rest,
     * from 0x7f080b94 upward.
     */
    public static final int nx_color_text_ripple_bg_padding_horizontal=0x7f080b94;
    public static final int nx_color_text_ripple_bg_padding_vertical=0x7f080b95;
    public static final int nx_color_text_ripple_bg_radius=0x7f080b96;
    public static final int nx_dialog_button_text_size=0x7f080b97;
    public static final int nx_snack_bar_action_margin_top_horizontal=0x7f080b9a;
    public static final int nx_snack_bar_action_margin_vertical=0x7f080b9b;
    public static final int nx_snack_bar_action_max_width=0x7f080b9c;
    public static final int nx_snack_bar_child_margin_horizontal=0x7f080b9d;
    public static final int nx_snack_bar_child_margin_vertical=0x7f080b9e;
    public static final int nx_snack_bar_context_margin_start_with_icon=0x7f080b9f;
    public static final int nx_snack_bar_margin_bottom=0x7f080ba0;
    /**
     * The off-screen width offset is a separate identifier from the snack bar width at 0x7f080ba2.
     * A caller that combines them, for example to position a bar outside the visible area, must
     * look up both.
     */
    public static final int nx_snack_bar_off_screen_width_offset=0x7f080ba1;
    public static final int nx_snack_bar_width=0x7f080ba2;
    /**
     * The next twelve fields end in dp followed by a number and are sorted as text. So _1, _10,
     * _12 and _124 come before _24. The number in each name is only part of the name; for example,
     * the field ending in 300 holds 0x7f080ba9, not 300.
     */
    public static final int opay_pay_sdk_task_wall_lib_ui_dp_1=0x7f080ba4;
    public static final int opay_pay_sdk_task_wall_lib_ui_dp_10=0x7f080ba5;
    public static final int opay_pay_sdk_task_wall_lib_ui_dp_12=0x7f080ba6;
    public static final int opay_pay_sdk_task_wall_lib_ui_dp_124=0x7f080ba7;
    public static final int opay_pay_sdk_task_wall_lib_ui_dp_24=0x7f080ba8;
    public static final int opay_pay_sdk_task_wall_lib_ui_dp_300=0x7f080ba9;
    public static final int opay_pay_sdk_task_wall_lib_ui_dp_32=0x7f080baa;
    public static final int opay_pay_sdk_task_wall_lib_ui_dp_4=0x7f080bab;
    public static final int opay_pay_sdk_task_wall_lib_ui_dp_40=0x7f080bac;
    public static final int opay_pay_sdk_task_wall_lib_ui_dp_50=0x7f080bad;
    public static final int opay_pay_sdk_task_wall_lib_ui_dp_8=0x7f080bae;
    public static final int opay_pay_sdk_task_wall_lib_ui_dp_90=0x7f080baf;
    /**
     * The outer circle stroke width and outer circle width are independent identifiers, 0x7f080bb3
     * and 0x7f080bb4. Any relation between them, such as a stroke fitting inside the width, is not
     * enforced here.
     */
    public static final int outer_circle_stroke_width=0x7f080bb3;
    public static final int outer_circle_width=0x7f080bb4;
    public static final int overflow_button_padding_horizontal=0x7f080bb5;
    /**
     * The pane fields describe item height differences, text padding, open item height and
     * padding, and a recycler translate distance. Each is a separate constant, and no value here
     * is derived from another.
     */
    public static final int pane_item_diff_height=0x7f080bb6;
    public static final int pane_item_text_size_padding_horizontal=0x7f080bb7;
    public static final int pane_item_text_size_padding_top=0x7f080bb8;
    public static final int pane_open_item_height=0x7f080bb9;
    public static final int pane_open_item_padding_bottom=0x7f080bba;
    public static final int pane_recycler_translate_y_height=0x7f080bbb;
    /**
     * These five names are short codes after a shared prefix and are used as they stand. Like
     * every field in this class they hold identifiers (0x7f080bbc to 0x7f080bc0) rather than
     * sizes.
     */
    public static final int pay_sdk_M10=0x7f080bbc;
    public static final int pay_sdk_TF07=0x7f080bbd;
    public static final int pay_sdk_TF08=0x7f080bbe;
    public static final int pay_sdk_TF09=0x7f080bbf;
    public static final int pay_sdk_TF11=0x7f080bc0;
    public static final int pictorial_details_view_action_bar_margin_top=0x7f080bc2;
    /**
     * The preference divider group includes height, a 1dp height variant, margins, width, and two
     * width offsets. preference_divider_height_1dp is named for a size, but its stored value is
     * 0x7f080bce, an identifier, so the real size still comes from the resource lookup.
     */
    public static final int preference_divider_height=0x7f080bcd;
    public static final int preference_divider_height_1dp=0x7f080bce;
    public static final int preference_divider_margin_end=0x7f080bcf;
    public static final int preference_divider_margin_horizontal=0x7f080bd0;
    public static final int preference_divider_width=0x7f080bd1;
    public static final int preference_divider_width_change_offset=0x7f080bd2;
    public static final int preference_divider_width_start_count_offset=0x7f080bd3;
    public static final int preference_dropdown_padding_start=0x7f080bd4;
    public static final int preference_icon_minWidth=0x7f080bd5;
    public static final int preference_img_margin_top_multiline=0x7f080bd6;
    /**
     * An alpha range offset is declared here among dimension identifiers. Read it with the same
     * lookup as its neighbours and interpret the result as the name describes.
     */
    public static final int preference_line_alpha_range_change_offset=0x7f080bd7;
    public static final int preference_seekbar_padding_horizontal=0x7f080bd9;
    public static final int preference_seekbar_padding_vertical=0x7f080bda;
    public static final int preference_seekbar_value_minWidth=0x7f080bdb;
    /**
     * The gesture guidance height and width are a pair of separate identifiers, 0x7f080bdc and
     * 0x7f080bdd. Callers sizing that guidance need both.
     */
    public static final int press_gesture_guidance_height=0x7f080bdc;
    public static final int press_gesture_guidance_width=0x7f080bdd;
    public static final int privacy_note_width_normal=0x7f080be1;
    public static final int rating_star_height=0x7f080bfd;
    public static final int rating_star_margin=0x7f080bfe;
    public static final int rating_star_width=0x7f080bff;
    /**
     * The recommended-list entries cover card radius, item margins and heights, text sizes,
     * recycler view margins and padding, and ripple background values. The head and common item
     * variants are distinct constants, for example heights 0x7f080c09 and 0x7f080c08, and a caller
     * picks one per item kind.
     */
    public static final int recommended_preference_list_card_radius=0x7f080c04;
    public static final int recommended_preference_list_item_common_margin_start=0x7f080c05;
    public static final int recommended_preference_list_item_common_margin_vertical=0x7f080c06;
    public static final int recommended_preference_list_item_head_bottom_margin=0x7f080c07;
    public static final int recommended_preference_list_item_height_common=0x7f080c08;
    public static final int recommended_preference_list_item_height_head=0x7f080c09;
    public static final int recommended_preference_list_item_text_size_common=0x7f080c0a;
    public static final int recommended_preference_list_item_text_size_head=0x7f080c0b;
    /**
     * The recommended recycler view names keep a camel-case segment (recyclerView) between
     * underscores. References must use that exact spelling or they will not compile.
     */
    public static final int recommended_recyclerView_margin_end=0x7f080c0c;
    public static final int recommended_recyclerView_margin_start=0x7f080c0d;
    public static final int recommended_recyclerView_padding_bottom=0x7f080c0e;
    public static final int recommended_recyclerView_padding_end=0x7f080c0f;
    public static final int recommended_recyclerView_padding_start=0x7f080c10;
    public static final int recommended_recyclerView_padding_top=0x7f080c11;
    public static final int recommended_text_ripple_bg_padding_horizontal=0x7f080c12;
    public static final int recommended_text_ripple_bg_padding_vertical=0x7f080c13;
    public static final int recommended_text_ripple_bg_radius=0x7f080c14;
    public static final int referral_radius=0x7f080c18;
    /**
     * The responsive UI fields include gutters and margins, each with half and negative variants.
     * These are separate stored identifiers, not computed from a base. For example,
     * responsive_ui_gutter_half (0x7f080c1c) is its own entry, so a change to the gutter resource
     * does not by itself alter the half or negative resources unless they are defined that way
     * where the resources live.
     */
    public static final int responsive_ui_extend_hierarchy_parent_width=0x7f080c1a;
    public static final int responsive_ui_gutter=0x7f080c1b;
    public static final int responsive_ui_gutter_half=0x7f080c1c;
    /**
     * The negative variants are identifiers like the rest, and 0x7f080c1d is positive as an int.
     * Any sign implied by "negative" belongs to the looked-up size, not to the field value.
     */
    public static final int responsive_ui_gutter_half_negative=0x7f080c1d;
    public static final int responsive_ui_gutter_negative=0x7f080c1e;
    public static final int responsive_ui_margin_large=0x7f080c1f;
    public static final int responsive_ui_margin_large_half=0x7f080c20;
    public static final int responsive_ui_margin_negative=0x7f080c21;
    public static final int responsive_ui_margin_negative_half=0x7f080c22;
    public static final int responsive_ui_margin_small=0x7f080c23;
    public static final int responsive_ui_margin_small_half=0x7f080c24;
    public static final int responsive_ui_margin_small_negative=0x7f080c25;
    public static final int responsive_ui_margin_small_negative_half=0x7f080c26;
    public static final int retry_height=0x7f080c27;
    public static final int retry_width=0x7f080c28;
    public static final int root_bottom_layout_bottom=0x7f080c2d;
    /**
     * The s_ fields pair a number with a dp or sp suffix, with an underscore standing for a
     * decimal point, as in s_0_5_dp. They are sorted as text, so s_0_dp at 0x7f080c30 precedes
     * s_100_dp at 0x7f080c34 and s_10_dp comes later at 0x7f080c3a.
     */
    public static final int s_0_5_dp=0x7f080c2e;
    public static final int s_0_5_sp=0x7f080c2f;
    public static final int s_0_dp=0x7f080c30;
    public static final int s_0_sp=0x7f080c31;
    public static final int s_100_dp=0x7f080c34;
    public static final int s_100_sp=0x7f080c35;
    public static final int s_103_dp=0x7f080c36;
    public static final int s_103_sp=0x7f080c37;
    public static final int s_105_dp=0x7f080c38;
    public static final int s_105_sp=0x7f080c39;
    /**
     * Textual order and value order diverge here. s_10_5_dp holds 0x7f080c32, which is lower than
     * s_100_dp's 0x7f080c34 even though it is listed after it. Nothing should assume values rise
     * in declaration order.
     */
    public static final int s_10_5_dp=0x7f080c32;
    public static final int s_10_5_sp=0x7f080c33;
    public static final int s_10_dp=0x7f080c3a;
    public static final int s_10_sp=0x7f080c3b;
    public static final int s_114_3_dp=0x7f080c3c;
    public static final int s_11_dp=0x7f080c3d;
    public static final int s_11_sp=0x7f080c3e;
    public static final int s_120_dp=0x7f080c3f;
    public static final int s_120_sp=0x7f080c40;
    public static final int s_123_dp=0x7f080c41;
    public static final int s_123_sp=0x7f080c42;
    public static final int s_12_dp=0x7f080c43;
    public static final int s_12_sp=0x7f080c44;
    public static final int s_130_dp=0x7f080c45;
    public static final int s_130_sp=0x7f080c46;
    public static final int s_135_dp=0x7f080c47;
    public static final int s_135_sp=0x7f080c48;
    public static final int s_13_dp=0x7f080c49;
    public static final int s_13_sp=0x7f080c4a;
    public static final int s_14_dp=0x7f080c4b;
    public static final int s_14_sp=0x7f080c4c;
    public static final int s_150_dp=0x7f080c4d;
    public static final int s_150_sp=0x7f080c4e;
    public static final int s_15_dp=0x7f080c4f;
    public static final int s_15_sp=0x7f080c50;
    public static final int s_165_dp=0x7f080c51;
    public static final int s_165_sp=0x7f080c52;
    public static final int s_16_dp=0x7f080c53;
    public static final int s_16_sp=0x7f080c54;
    /**
     * This name lacks the underscore before its unit, so it reads s_171_4dp rather than following
     * the s_N_dp form. Code must reference it exactly as spelled; a guessed name such as
     * s_171_4_dp would not compile.
     */
    public static final int s_171_4dp=0x7f080c55;
    public static final int s_177_dp=0x7f080c56;
    public static final int s_17_dp=0x7f080c57;
    public static final int s_17_sp=0x7f080c58;
    public static final int s_180_dp=0x7f080c59;
    public static final int s_180_sp=0x7f080c5a;
    public static final int s_185_dp=0x7f080c5b;
    public static final int s_185_sp=0x7f080c5c;
    public static final int s_18_dp=0x7f080c5d;
    public static final int s_18_sp=0x7f080c5e;
    public static final int s_19_dp=0x7f080c5f;
    public static final int s_19_sp=0x7f080c60;
    public static final int s_1_dp=0x7f080c61;
    public static final int s_1_sp=0x7f080c62;
    public static final int s_20_dp=0x7f080c63;
    public static final int s_20_sp=0x7f080c64;
    public static final int s_21_dp=0x7f080c65;
    public static final int s_21_sp=0x7f080c66;
    public static final int s_221_dp=0x7f080c67;
    public static final int s_221_sp=0x7f080c68;
    public static final int s_22_dp=0x7f080c69;
    public static final int s_22_sp=0x7f080c6a;
    /**
     * s_236_dp has no sp counterpart in this list. The same holds for s_114_3_dp, s_171_4dp and
     * s_177_dp. So a dp/sp pair is not guaranteed for every number, and a caller wanting sp must
     * check that the name exists.
     */
    public static final int s_236_dp=0x7f080c6b;
    public static final int s_23_dp=0x7f080c6c;
    public static final int s_23_sp=0x7f080c6d;
    public static final int s_24_dp=0x7f080c6e;
    public static final int s_24_sp=0x7f080c6f;
    public static final int s_25_dp=0x7f080c70;
    public static final int s_25_sp=0x7f080c71;
    public static final int s_26_dp=0x7f080c72;
    public static final int s_26_sp=0x7f080c73;
    public static final int s_27_dp=0x7f080c74;
    public static final int s_27_sp=0x7f080c75;
    public static final int s_28_dp=0x7f080c76;
    public static final int s_28_sp=0x7f080c77;
    public static final int s_296_dp=0x7f080c78;
    public static final int s_296_sp=0x7f080c79;
    public static final int s_29_dp=0x7f080c7a;
    public static final int s_29_sp=0x7f080c7b;
    public static final int s_2_5_dp=0x7f080c7c;
    public static final int s_2_5_sp=0x7f080c7d;
    public static final int s_2_dp=0x7f080c7e;
    public static final int s_2_sp=0x7f080c7f;
    public static final int s_30_dp=0x7f080c82;
    public static final int s_30_sp=0x7f080c83;
    public static final int s_32_dp=0x7f080c84;
    public static final int s_32_sp=0x7f080c85;
    public static final int s_34_dp=0x7f080c86;
    public static final int s_34_sp=0x7f080c87;
    public static final int s_350_dp=0x7f080c88;
    public static final int s_350_sp=0x7f080c89;
    public static final int s_35_dp=0x7f080c8a;
    public static final int s_35_sp=0x7f080c8b;
    public static final int s_36_dp=0x7f080c8c;
    public static final int s_36_sp=0x7f080c8d;
    public static final int s_37_dp=0x7f080c8e;
    public static final int s_37_sp=0x7f080c8f;
    public static final int s_38_dp=0x7f080c90;
    public static final int s_38_sp=0x7f080c91;
    /**
     * Another divergence between listing and value: s_3_5_dp is 0x7f080c80, below s_30_dp's
     * 0x7f080c82, even though it appears after s_38_sp. Search by exact name when editing or
     * referencing these.
     */
    public static final int s_3_5_dp=0x7f080c80;
    public static final int s_3_5_sp=0x7f080c81;
    public static final int s_3_dp=0x7f080c92;
    public static final int s_3_sp=0x7f080c93;
    public static final int s_40_dp=0x7f080c96;
    public static final int s_40_sp=0x7f080c97;
    public static final int s_42_dp=0x7f080c98;
    public static final int s_42_sp=0x7f080c99;
    public static final int s_43_dp=0x7f080c9a;
    public static final int s_43_sp=0x7f080c9b;
    public static final int s_44_dp=0x7f080c9c;
    public static final int s_44_sp=0x7f080c9d;
    public static final int s_45_dp=0x7f080c9e;
    public static final int s_45_sp=0x7f080c9f;
    public static final int s_46_dp=0x7f080ca0;
    public static final int s_46_sp=0x7f080ca1;
    public static final int s_47_dp=0x7f080ca2;
    public static final int s_47_sp=0x7f080ca3;
    public static final int s_48_dp=0x7f080ca4;
    public static final int s_48_sp=0x7f080ca5;
    public static final int s_49_dp=0x7f080ca6;
    public static final int s_49_sp=0x7f080ca7;
    /**
     * s_4_5_dp and s_4_5_sp sit at 0x7f080c94 and 0x7f080c95, between s_3_sp and s_40_dp by value.
     * They are listed after s_49_sp here because of the text sort.
     */
    public static final int s_4_5_dp=0x7f080c94;
    public static final int s_4_5_sp=0x7f080c95;
    public static final int s_4_dp=0x7f080ca8;
    public static final int s_4_sp=0x7f080ca9;
    public static final int s_50_dp=0x7f080cac;
    public static final int s_50_sp=0x7f080cad;
    public static final int s_51_dp=0x7f080cae;
    public static final int s_51_sp=0x7f080caf;
    public static final int s_52_dp=0x7f080cb0;
    public static final int s_52_sp=0x7f080cb1;
    public static final int s_53_dp=0x7f080cb2;
    public static final int s_53_sp=0x7f080cb3;
    public static final int s_54_dp=0x7f080cb4;
    public static final int s_54_sp=0x7f080cb5;
    public static final int s_56_dp=0x7f080cb6;
    public static final int s_56_sp=0x7f080cb7;
    public static final int s_58_dp=0x7f080cb8;
    /**
     * The last entry, s_58_sp, is 0x7f080cb9. As with every field, an unused-looking constant may
     * still be read by other classes that had its value inlined at compile time, so removing or
     * renumbering it can break callers that were compiled earlier.
     */
    public static final int s_58_sp=0x7f080cb9;
}
