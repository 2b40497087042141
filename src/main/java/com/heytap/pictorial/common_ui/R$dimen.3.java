/*
 * Declares one int constant per dimension name, matching each name to a resource identifier with
 * no methods or instance state. Every field is static, final and set from a literal, so each is a
 * compile-time constant that the Java compiler copies into any class that reads it. Down the
 * listing each value is greater than the one above it, and the names run in plain character order,
 * so a field's place in the file matches its place in the numbering. All values share the upper
 * half 0x7f08 and differ only in the low sixteen bits.
 */
package com.heytap.pictorial.common_ui;

/**
 * Generated resource class that maps dimension names to resource identifiers.
 */
public final class R$dimen {
    /**
     * The lowest value in the listing: 0x7f0806b7 splits into the shared upper half 0x7f08 and the
     * low part 0x06b7. From here the low part rises to 0x08ef at the last field. Because these are
     * constant expressions, code that uses them can put them in switch case labels. Changing a
     * value here has no effect on already-compiled callers until they are rebuilt, because those
     * callers hold their own copy of the number.
     */
    public static final int coui_tooltips_bubble_horizontal_padding=0x7f0806b7;
    /**
     * The four default_background_padding sides follow character order (bottom, left, right, top)
     * rather than any layout order. Their values 0x6b8 through 0x6bb are consecutive, so side
     * names tell nothing about which number is larger.
     */
    public static final int coui_tooltips_default_background_padding_bottom=0x7f0806b8;
    public static final int coui_tooltips_default_background_padding_left=0x7f0806b9;
    public static final int coui_tooltips_default_background_padding_right=0x7f0806ba;
    public static final int coui_tooltips_default_background_padding_top=0x7f0806bb;
    /**
     * The floating padding group has only left and right entries, at 0x6bc and 0x6bd. They sort
     * after the default_ group because 'f' comes after 'd'.
     */
    public static final int coui_tooltips_floating_background_padding_left=0x7f0806bc;
    public static final int coui_tooltips_floating_background_padding_right=0x7f0806bd;
    public static final int coui_tooltips_imageview_radius=0x7f0806be;
    public static final int coui_tooltips_indicator_embed_distance=0x7f0806bf;
    public static final int coui_tooltips_navigation_margin=0x7f0806c0;
    public static final int coui_tooltips_toolbar_margin=0x7f0806c1;
    /**
     * The gap entries bottom, start and top take 0x6c2, 0x6c3 and 0x6c4 in character order of
     * their last word.
     */
    public static final int coui_tooltips_vertical_and_horizontal_gap_bottom=0x7f0806c2;
    public static final int coui_tooltips_vertical_and_horizontal_gap_start=0x7f0806c3;
    public static final int coui_tooltips_vertical_and_horizontal_gap_top=0x7f0806c4;
    /**
     * coui_top_tips_ sorts ahead of coui_toptips_ because the underscore (0x5f) is lower than the
     * letter 't' (0x74). So the four top_tips entries take 0x6c5 to 0x6c8, and the toptips entries
     * start at 0x6c9.
     */
    public static final int coui_top_tips_fading_edge_size=0x7f0806c5;
    public static final int coui_top_tips_scroll_speed=0x7f0806c6;
    public static final int coui_top_tips_scroll_text_interval=0x7f0806c7;
    public static final int coui_top_tips_scroll_text_start_location=0x7f0806c8;
    /**
     * btn_end_margin (0x6c9) comes before btn_margin (0x6ca) since 'e' precedes 'm'. btn_margin
     * comes before btn_margin_right (0x6cb) because a name that is a prefix of a longer one sorts
     * first.
     */
    public static final int coui_toptips_view_btn_end_margin=0x7f0806c9;
    public static final int coui_toptips_view_btn_margin=0x7f0806ca;
    public static final int coui_toptips_view_btn_margin_right=0x7f0806cb;
    public static final int coui_toptips_view_btn_text_bottom_margin=0x7f0806cc;
    public static final int coui_toptips_view_btn_top_margin=0x7f0806cd;
    public static final int coui_toptips_view_default_text_size=0x7f0806ce;
    public static final int coui_toptips_view_icon_btn_size=0x7f0806cf;
    public static final int coui_toptips_view_multi_btn_text_bottom_margin=0x7f0806d0;
    public static final int coui_toptips_view_multi_title_top_margin=0x7f0806d1;
    public static final int coui_toptips_view_padding=0x7f0806d2;
    public static final int coui_toptips_view_padding_multi_line=0x7f0806d3;
    public static final int coui_toptips_view_radius=0x7f0806d4;
    public static final int coui_toptips_view_single_line_radius=0x7f0806d5;
    public static final int coui_toptips_view_title_end_margin=0x7f0806d6;
    public static final int coui_toptips_view_title_min_height=0x7f0806d7;
    public static final int coui_toptips_view_title_start_margin=0x7f0806d8;
    public static final int coui_toptips_view_title_top_margin=0x7f0806d9;
    /**
     * Values keep rising by exactly one through this stretch. Even so, no rule here ties a name to
     * the value of its neighbour; each field must be read for its own literal.
     */
    public static final int coui_upload_or_download_strokewidth=0x7f0806da;
    public static final int coui_vertical_btn_margin_top=0x7f0806db;
    public static final int coui_vertical_seekbar_progress_padding_vertical=0x7f0806dc;
    public static final int coui_vertical_seekbar_progress_pressed_padding_vertical=0x7f0806dd;
    public static final int coui_vertical_seekbar_text_padding_top=0x7f0806de;
    public static final int coui_vertical_seekbar_view_max_height=0x7f0806df;
    public static final int coui_vertical_seekbar_view_min_width=0x7f0806e0;
    /**
     * def_drawer_elevation (0x6e1) comes before the default_ entries because the underscore after
     * "def" is lower than the 'a' in "default".
     */
    public static final int def_drawer_elevation=0x7f0806e1;
    public static final int default_focus_stroke_radius=0x7f0806e2;
    public static final int default_style_divider_margin=0x7f0806e3;
    public static final int default_style_title_size=0x7f0806e4;
    public static final int default_style_toolbar_height=0x7f0806e5;
    public static final int default_style_toolbar_top_margin=0x7f0806e6;
    /**
     * The delay_fold_ pair (0x6e7, 0x6e8) comes ahead of the delay_window_ run (0x6e9 to 0x6f0),
     * since 'f' precedes 'w'.
     */
    public static final int delay_fold_window_bg_height=0x7f0806e7;
    public static final int delay_fold_window_bg_width=0x7f0806e8;
    public static final int delay_window_bg_height=0x7f0806e9;
    public static final int delay_window_bg_radius=0x7f0806ea;
    public static final int delay_window_bg_top=0x7f0806eb;
    public static final int delay_window_bg_width=0x7f0806ec;
    public static final int delay_window_icon_radius=0x7f0806ed;
    public static final int delay_window_icon_width=0x7f0806ee;
    public static final int delay_window_margin_start=0x7f0806ef;
    public static final int delay_window_margin_top=0x7f0806f0;
    /**
     * Names from different prefixes share one numbering sequence. The design_ entries continue
     * upward from the delay_ entries (0x7f0806f0, then 0x7f0806f1) rather than starting a range of
     * their own.
     */
    public static final int design_appbar_elevation=0x7f0806f1;
    /**
     * Within the bottom_navigation group, active_item, active_text, elevation, height, icon, item,
     * label, margin, shadow and text sort by their first differing character. That gives
     * consecutive values 0x6f2 through 0x6fd.
     */
    public static final int design_bottom_navigation_active_item_max_width=0x7f0806f2;
    public static final int design_bottom_navigation_active_item_min_width=0x7f0806f3;
    public static final int design_bottom_navigation_active_text_size=0x7f0806f4;
    public static final int design_bottom_navigation_elevation=0x7f0806f5;
    public static final int design_bottom_navigation_height=0x7f0806f6;
    public static final int design_bottom_navigation_icon_size=0x7f0806f7;
    public static final int design_bottom_navigation_item_max_width=0x7f0806f8;
    public static final int design_bottom_navigation_item_min_width=0x7f0806f9;
    public static final int design_bottom_navigation_label_padding=0x7f0806fa;
    public static final int design_bottom_navigation_margin=0x7f0806fb;
    public static final int design_bottom_navigation_shadow_height=0x7f0806fc;
    public static final int design_bottom_navigation_text_size=0x7f0806fd;
    /**
     * The bottom_sheet entries follow bottom_navigation ('s' after 'n'). After them comes the low
     * part 0x0700; the count carries from 0x6ff into the next hundred with no break in the
     * sequence.
     */
    public static final int design_bottom_sheet_elevation=0x7f0806fe;
    public static final int design_bottom_sheet_modal_elevation=0x7f0806ff;
    public static final int design_bottom_sheet_peek_height_min=0x7f080700;
    public static final int design_fab_border_width=0x7f080701;
    public static final int design_fab_elevation=0x7f080702;
    public static final int design_fab_image_size=0x7f080703;
    public static final int design_fab_size_mini=0x7f080704;
    public static final int design_fab_size_normal=0x7f080705;
    public static final int design_fab_translation_z_hovered_focused=0x7f080706;
    public static final int design_fab_translation_z_pressed=0x7f080707;
    public static final int design_navigation_elevation=0x7f080708;
    public static final int design_navigation_icon_padding=0x7f080709;
    public static final int design_navigation_icon_size=0x7f08070a;
    public static final int design_navigation_item_horizontal_padding=0x7f08070b;
    public static final int design_navigation_item_icon_padding=0x7f08070c;
    public static final int design_navigation_item_vertical_padding=0x7f08070d;
    public static final int design_navigation_max_width=0x7f08070e;
    public static final int design_navigation_padding_bottom=0x7f08070f;
    public static final int design_navigation_separator_vertical_padding=0x7f080710;
    /**
     * The snackbar entries run from 0x711 to 0x71b. action_inline_max_width and
     * action_text_color_alpha share the prefix action_ and split on 'i' versus 't'.
     */
    public static final int design_snackbar_action_inline_max_width=0x7f080711;
    public static final int design_snackbar_action_text_color_alpha=0x7f080712;
    public static final int design_snackbar_background_corner_radius=0x7f080713;
    public static final int design_snackbar_elevation=0x7f080714;
    public static final int design_snackbar_extra_spacing_horizontal=0x7f080715;
    public static final int design_snackbar_max_width=0x7f080716;
    public static final int design_snackbar_min_width=0x7f080717;
    public static final int design_snackbar_padding_horizontal=0x7f080718;
    public static final int design_snackbar_padding_vertical=0x7f080719;
    /**
     * padding_vertical (0x719) is directly above padding_vertical_2lines (0x71a), showing again
     * that the shorter of two names sharing a prefix gets the lower value.
     */
    public static final int design_snackbar_padding_vertical_2lines=0x7f08071a;
    public static final int design_snackbar_text_size=0x7f08071b;
    public static final int design_tab_max_width=0x7f08071c;
    public static final int design_tab_scrollable_min_width=0x7f08071d;
    /**
     * design_tab_text_size (0x71e) and design_tab_text_size_2line (0x71f) follow the same prefix
     * rule as the snackbar pair above.
     */
    public static final int design_tab_text_size=0x7f08071e;
    public static final int design_tab_text_size_2line=0x7f08071f;
    public static final int design_textinput_caption_translate_y=0x7f080720;
    /**
     * desktop_ sorts after every design_ name because 'k' follows 'i'. That places it at 0x721,
     * right after design_textinput at 0x720.
     */
    public static final int desktop_top_confirm_dialog_height=0x7f080721;
    public static final int detail_close_btn_margin_bottom=0x7f080722;
    public static final int detail_close_btn_start_fold=0x7f080723;
    public static final int detail_close_btn_start_unfold=0x7f080724;
    public static final int detail_feed_bottom_shadow_dy=0x7f080725;
    public static final int detail_feed_bottom_view_commnet_icon_height=0x7f080726;
    public static final int detail_feed_bottom_view_commnet_icon_width=0x7f080727;
    public static final int detail_feed_bottom_view_icon_height=0x7f080728;
    public static final int detail_feed_bottom_view_icon_width=0x7f080729;
    /**
     * The numbering is not always consecutive: the field above holds 0x729 and this one holds
     * 0x72b. Code that steps from one identifier to the next by adding one would reach a value no
     * field here declares.
     */
    public static final int detail_feed_media_avatar_frame_height=0x7f08072b;
    public static final int detail_feed_media_avatar_frame_width=0x7f08072c;
    public static final int detail_feed_tab_bar_height=0x7f08072d;
    public static final int detail_feed_tab_bar_padding=0x7f08072e;
    public static final int detail_feed_title_padding_bottom=0x7f08072f;
    public static final int detail_floating_arrow_overflow=0x7f080730;
    public static final int detail_floating_content_text_size=0x7f080731;
    /**
     * Another skip: detail_floating_content_text_size is 0x731 and this field is 0x733, so 0x732
     * matches no name in this class.
     */
    public static final int detail_floating_min_width=0x7f080733;
    public static final int detail_floating_text_margin=0x7f080734;
    public static final int detail_floating_viewport_offset_bottom=0x7f080735;
    public static final int detail_follow_button_radius=0x7f080736;
    public static final int detail_gesture_guide_height=0x7f080737;
    public static final int detail_gesture_guide_text_bottom_margin=0x7f080738;
    public static final int detail_gesture_guide_text_size=0x7f080739;
    public static final int detail_hot_icon_margin_top=0x7f08073a;
    public static final int detail_normal_title_padding_bottom=0x7f08073b;
    public static final int detail_normal_title_padding_top=0x7f08073c;
    public static final int detail_title_close_bottom_to_screen_top=0x7f08073d;
    public static final int detail_title_media_icon_height=0x7f08073e;
    public static final int detail_title_media_icon_width=0x7f08073f;
    /**
     * The detail_ run ends at 0x73f and the dialog_ entries begin at 0x741, skipping 0x740.
     */
    public static final int dialog_spacing_multiplier_body=0x7f080741;
    public static final int dialog_toast_layout_margin=0x7f080742;
    public static final int dialog_toast_padding=0x7f080743;
    /**
     * paddingLeft (0x744) and paddingStart (0x745) sort after the plain dialog_toast_padding
     * (0x743) by the prefix rule. Between themselves they sort by 'L' before 'S'.
     */
    public static final int dialog_toast_paddingLeft=0x7f080744;
    public static final int dialog_toast_paddingStart=0x7f080745;
    public static final int dialog_toast_textsize14=0x7f080746;
    public static final int dim_background=0x7f080747;
    /**
     * The digit suffixes sort as text, not as numbers. dimen_1 (0x748) is followed by dimen_10
     * (0x749) and dimen_11 (0x74c), while dimen_2 only comes at 0x758. A larger number in the name
     * therefore does not mean a larger identifier.
     */
    public static final int dimen_1=0x7f080748;
    public static final int dimen_10=0x7f080749;
    /**
     * Gaps here are wider: dimen_10 holds 0x749 and dimen_11 holds 0x74c, so two values between
     * them have no field in this class.
     */
    public static final int dimen_11=0x7f08074c;
    public static final int dimen_12=0x7f08074d;
    public static final int dimen_14=0x7f080751;
    public static final int dimen_150=0x7f080752;
    public static final int dimen_16=0x7f080754;
    public static final int dimen_17=0x7f080756;
    public static final int dimen_18=0x7f080757;
    /**
     * dimen_2 lands after dimen_18 because the character '2' follows '1', whatever digits come
     * next. The same pattern puts dimen_3 after dimen_280 and dimen_4 after dimen_34.
     */
    public static final int dimen_2=0x7f080758;
    public static final int dimen_20=0x7f080759;
    public static final int dimen_215=0x7f08075b;
    public static final int dimen_24=0x7f08075c;
    public static final int dimen_26=0x7f08075e;
    public static final int dimen_28=0x7f08075f;
    public static final int dimen_280=0x7f080760;
    public static final int dimen_3=0x7f080764;
    public static final int dimen_30=0x7f080765;
    public static final int dimen_316=0x7f080767;
    public static final int dimen_32=0x7f080768;
    public static final int dimen_34=0x7f08076b;
    public static final int dimen_4=0x7f08076d;
    public static final int dimen_40=0x7f08076e;
    public static final int dimen_42=0x7f08076f;
    public static final int dimen_5=0x7f080773;
    public static final int dimen_50=0x7f080774;
    public static final int dimen_52=0x7f080775;
    public static final int dimen_55=0x7f080777;
    public static final int dimen_6=0x7f080779;
    public static final int dimen_60=0x7f08077a;
    public static final int dimen_72=0x7f08077e;
    public static final int dimen_8=0x7f080780;
    public static final int dimen_83=0x7f080781;
    public static final int dimen_92=0x7f080784;
    public static final int dimen_94=0x7f080785;
    /**
     * dimen_minus_28 comes after dimen_94 because letters sort after digits ('m' is 0x6d, '9' is
     * 0x39). So the only non-numeric suffix lands at the end of the dimen_ run.
     */
    public static final int dimen_minus_28=0x7f080787;
    /**
     * disabled_ follows dimen_ because 's' comes after 'm' at the third character. The step from
     * 0x787 to 0x789 is another skipped value.
     */
    public static final int disabled_alpha_material_dark=0x7f080789;
    public static final int disabled_alpha_material_light=0x7f08078a;
    public static final int divider_background_height=0x7f08078b;
    /**
     * double_stream_ entries come before dp_ since 'o' precedes 'p'. The two shown values, 0x78f
     * and 0x792, are not adjacent.
     */
    public static final int double_stream_thumb_image_height_common=0x7f08078f;
    public static final int double_stream_thumb_image_width_common=0x7f080792;
    /**
     * The dp_ run follows the same text ordering as dimen_: dp_1, dp_10, dp_11, dp_12 and so on,
     * with dp_2 at 0x7aa well after dp_18 at 0x7a6.
     */
    public static final int dp_1=0x7f080797;
    public static final int dp_10=0x7f080798;
    public static final int dp_11=0x7f08079b;
    public static final int dp_12=0x7f08079d;
    public static final int dp_14=0x7f0807a0;
    public static final int dp_16=0x7f0807a4;
    public static final int dp_18=0x7f0807a6;
    public static final int dp_2=0x7f0807aa;
    public static final int dp_20=0x7f0807ab;
    public static final int dp_24=0x7f0807b1;
    public static final int dp_3=0x7f0807b5;
    public static final int dp_30=0x7f0807b6;
    public static final int dp_35=0x7f0807ba;
    public static final int dp_4=0x7f0807bd;
    public static final int dp_45=0x7f0807c1;
    public static final int dp_5=0x7f0807c4;
    public static final int dp_50=0x7f0807c5;
    public static final int dp_6=0x7f0807ca;
    /**
     * dp_8 (0x7d4) and dp_80 (0x7d5) are adjacent because dp_8 is a prefix of dp_80. dp_9 then
     * follows at 0x7d7.
     */
    public static final int dp_8=0x7f0807d4;
    public static final int dp_80=0x7f0807d5;
    public static final int dp_9=0x7f0807d7;
    /**
     * A larger jump: dp_9 is 0x7d7 and the first effect_ entry is 0x7e4, a difference of thirteen.
     */
    public static final int effect_ad_card_width=0x7f0807e4;
    public static final int effect_ad_icon_round_corner=0x7f0807e5;
    public static final int effect_ad_margin_bottom=0x7f0807e6;
    /**
     * effect_ad_margin_bottom, _new and _new6 take 0x7e6, 0x7e7 and 0x7e8, each name being a
     * prefix of the next.
     */
    public static final int effect_ad_margin_bottom_new=0x7f0807e7;
    public static final int effect_ad_margin_bottom_new6=0x7f0807e8;
    public static final int effect_ad_margin_view1_left=0x7f0807e9;
    public static final int effect_ad_margin_view2_left=0x7f0807ea;
    public static final int empty_icon_bottom=0x7f0807ec;
    public static final int evaluate_height=0x7f0807ed;
    public static final int evaluate_item_height=0x7f0807ee;
    public static final int evaluate_item_margin=0x7f0807ef;
    public static final int evaluate_width=0x7f0807f0;
    public static final int fading_edge_length=0x7f0807f3;
    /**
     * fast_comment_tips_textsize (0x7f4) precedes the fastscroll_ entries (0x7f5 to 0x7f7) because
     * the underscore sorts before 's'.
     */
    public static final int fast_comment_tips_textsize=0x7f0807f4;
    public static final int fastscroll_default_thickness=0x7f0807f5;
    public static final int fastscroll_margin=0x7f0807f6;
    public static final int fastscroll_minimum_range=0x7f0807f7;
    /**
     * The count jumps from 0x7f7 to 0x80b here. follow_btn_ sorts before follow_button_ because
     * 'n' comes before 'u' at the position where they first differ.
     */
    public static final int follow_btn_top=0x7f08080b;
    public static final int follow_button_height=0x7f08080d;
    public static final int follow_button_radius=0x7f08080e;
    public static final int follow_button_width=0x7f08080f;
    public static final int full_screen_icon_margin_bottom=0x7f08081a;
    public static final int full_screen_icon_padding=0x7f08081b;
    public static final int gesture_navigation_bar_height=0x7f08081c;
    /**
     * The grid_ entries split on their second word: card, guide, list, padding, space. The
     * guide_column group fills 0x81e to 0x822 as one consecutive block.
     */
    public static final int grid_card_special_padding=0x7f08081d;
    public static final int grid_guide_column_card_margin_end=0x7f08081e;
    public static final int grid_guide_column_card_margin_start=0x7f08081f;
    public static final int grid_guide_column_default_margin_end=0x7f080820;
    public static final int grid_guide_column_default_margin_start=0x7f080821;
    public static final int grid_guide_column_gap=0x7f080822;
    public static final int grid_list_special_padding=0x7f080823;
    public static final int grid_padding_middle=0x7f080824;
    public static final int grid_space_middle=0x7f080827;
    public static final int half_comment_toolbar_height=0x7f080828;
    public static final int half_comment_webview_height_new=0x7f080829;
    /**
     * The hdzm_ block (0x82a to 0x82e) sits between half_ and highlight_ because 'd' falls between
     * 'a' and 'i'.
     */
    public static final int hdzm_banner_bg_radius=0x7f08082a;
    public static final int hdzm_dialog_content_btn_margin=0x7f08082b;
    public static final int hdzm_dialog_content_title_margin=0x7f08082c;
    public static final int hdzm_dialog_horizontal_padding=0x7f08082d;
    public static final int hdzm_dialog_option_bg_radius=0x7f08082e;
    /**
     * The highlight_, hint_ and hint_pressed_ groups each carry paired dark and light variants.
     * The pairs are adjacent, with dark always just below light by alphabet.
     */
    public static final int highlight_alpha_material_colored=0x7f08082f;
    public static final int highlight_alpha_material_dark=0x7f080830;
    public static final int highlight_alpha_material_light=0x7f080831;
    public static final int hint_alpha_material_dark=0x7f080832;
    public static final int hint_alpha_material_light=0x7f080833;
    public static final int hint_pressed_alpha_material_dark=0x7f080834;
    public static final int hint_pressed_alpha_material_light=0x7f080835;
    /**
     * history_ comes after hint_ because 's' follows 'n'. The value steps from 0x835 to 0x83c.
     */
    public static final int history_thumb_image_height=0x7f08083c;
    /**
     * The hsrl_ entries fill 0x841 to 0x84a consecutively, ordered by the word after the prefix.
     */
    public static final int hsrl_icon_horizontal_offset=0x7f080841;
    public static final int hsrl_icon_minimum_margin_start_end=0x7f080842;
    public static final int hsrl_icon_size=0x7f080843;
    public static final int hsrl_icon_vertical_offset=0x7f080844;
    public static final int hsrl_refreshing_width=0x7f080845;
    public static final int hsrl_release_refreshing_minimum_width=0x7f080846;
    public static final int hsrl_slide_max_width=0x7f080847;
    public static final int hsrl_text_line_spacing_extra=0x7f080848;
    public static final int hsrl_text_margin_top=0x7f080849;
    public static final int hsrl_text_size=0x7f08084a;
    public static final int icon_ripple_bg_radius=0x7f08084b;
    /**
     * inner_circle_width jumps to 0x861 from 0x84b, one of the largest skips in the listing.
     */
    public static final int inner_circle_width=0x7f080861;
    public static final int interest_recyclerview_bottom_padding=0x7f080867;
    public static final int interest_recyclerview_top_padding=0x7f080868;
    public static final int item_touch_helper_max_drag_scroll_per_frame=0x7f080870;
    public static final int item_touch_helper_swipe_escape_max_velocity=0x7f080871;
    public static final int item_touch_helper_swipe_escape_velocity=0x7f080872;
    /**
     * iv_more_func_marginEnd_1 (0x874) comes before marginSt_10 (0x875) because 'E' precedes 'S'.
     * This holds whether or not case is ignored, since both letters are uppercase.
     */
    public static final int iv_more_func_marginEnd_1=0x7f080874;
    public static final int iv_more_func_marginSt_10=0x7f080875;
    public static final int jump_other_page_tip_height=0x7f080876;
    public static final int large_image_ad_panel_height=0x7f080877;
    public static final int large_image_bg_height=0x7f080878;
    public static final int large_image_bg_logo_height=0x7f080879;
    public static final int large_image_bg_logo_width=0x7f08087a;
    public static final int large_image_bg_width=0x7f08087b;
    public static final int large_image_bottom_button_height=0x7f08087c;
    /**
     * The layout_grid_ group orders gutter before gutter_expanded, then margin variants by the
     * word after margin_: compat, expanded, then the bare large, medium and small forms.
     */
    public static final int layout_grid_gutter=0x7f080881;
    public static final int layout_grid_gutter_expanded=0x7f080882;
    public static final int layout_grid_margin_compat_large=0x7f080883;
    public static final int layout_grid_margin_compat_small=0x7f080884;
    public static final int layout_grid_margin_expanded_large=0x7f080885;
    public static final int layout_grid_margin_expanded_small=0x7f080886;
    public static final int layout_grid_margin_large=0x7f080887;
    public static final int layout_grid_margin_medium_large=0x7f080888;
    public static final int layout_grid_margin_medium_small=0x7f080889;
    public static final int layout_grid_margin_small=0x7f08088a;
    /**
     * like_ entries follow layout_ because 'i' comes after 'a', and they jump from 0x88a to 0x89c.
     */
    public static final int like_anim_size=0x7f08089c;
    public static final int like_icon_height_density_middle=0x7f08089d;
    public static final int like_icon_width_density_middle=0x7f08089e;
    public static final int lottie_animation_view_height=0x7f0808a7;
    public static final int lottie_animation_view_width=0x7f0808a8;
    /**
     * m3_ names follow lottie_ because 'm' comes after 'l'. They run without a gap from 0x8a9 to
     * the end of the listing.
     */
    public static final int m3_alert_dialog_action_bottom_padding=0x7f0808a9;
    public static final int m3_alert_dialog_action_top_padding=0x7f0808aa;
    public static final int m3_alert_dialog_corner_size=0x7f0808ab;
    public static final int m3_alert_dialog_elevation=0x7f0808ac;
    public static final int m3_alert_dialog_icon_margin=0x7f0808ad;
    public static final int m3_alert_dialog_icon_size=0x7f0808ae;
    public static final int m3_alert_dialog_title_bottom_margin=0x7f0808af;
    public static final int m3_appbar_expanded_title_margin_bottom=0x7f0808b0;
    public static final int m3_appbar_expanded_title_margin_horizontal=0x7f0808b1;
    public static final int m3_appbar_scrim_height_trigger=0x7f0808b2;
    public static final int m3_appbar_scrim_height_trigger_large=0x7f0808b3;
    public static final int m3_appbar_scrim_height_trigger_medium=0x7f0808b4;
    public static final int m3_appbar_size_compact=0x7f0808b5;
    public static final int m3_appbar_size_large=0x7f0808b6;
    public static final int m3_appbar_size_medium=0x7f0808b7;
    /**
     * m3_back_progress_ precedes m3_badge_ because the third letters after "m3_ba" differ: 'c'
     * comes before 'd'.
     */
    public static final int m3_back_progress_bottom_container_max_scale_x_distance=0x7f0808b8;
    public static final int m3_back_progress_bottom_container_max_scale_y_distance=0x7f0808b9;
    public static final int m3_back_progress_main_container_max_translation_y=0x7f0808ba;
    public static final int m3_back_progress_main_container_min_edge_gap=0x7f0808bb;
    public static final int m3_back_progress_side_container_max_scale_x_distance_grow=0x7f0808bc;
    public static final int m3_back_progress_side_container_max_scale_x_distance_shrink=0x7f0808bd;
    public static final int m3_back_progress_side_container_max_scale_y_distance=0x7f0808be;
    /**
     * The m3_badge_ group puts plain offset and size names before the with_text_ forms, since 'h',
     * 'o', 's' and 'v' all precede 'w'.
     */
    public static final int m3_badge_horizontal_offset=0x7f0808bf;
    public static final int m3_badge_offset=0x7f0808c0;
    public static final int m3_badge_size=0x7f0808c1;
    public static final int m3_badge_vertical_offset=0x7f0808c2;
    public static final int m3_badge_with_text_horizontal_offset=0x7f0808c3;
    public static final int m3_badge_with_text_offset=0x7f0808c4;
    public static final int m3_badge_with_text_size=0x7f0808c5;
    public static final int m3_badge_with_text_vertical_offset=0x7f0808c6;
    public static final int m3_badge_with_text_vertical_padding=0x7f0808c7;
    /**
     * m3_bottom_nav_ and m3_bottom_sheet_ come before m3_bottomappbar_ because the underscore
     * after "bottom" sorts below 'a'.
     */
    public static final int m3_bottom_nav_item_active_indicator_height=0x7f0808c8;
    public static final int m3_bottom_nav_item_active_indicator_margin_horizontal=0x7f0808c9;
    public static final int m3_bottom_nav_item_active_indicator_width=0x7f0808ca;
    public static final int m3_bottom_nav_item_padding_bottom=0x7f0808cb;
    public static final int m3_bottom_nav_item_padding_top=0x7f0808cc;
    public static final int m3_bottom_nav_min_height=0x7f0808cd;
    public static final int m3_bottom_sheet_drag_handle_bottom_padding=0x7f0808ce;
    public static final int m3_bottom_sheet_elevation=0x7f0808cf;
    public static final int m3_bottom_sheet_modal_elevation=0x7f0808d0;
    /**
     * m3_bottomappbar_ entries take 0x8d1 through 0x8d6, after m3_bottom_sheet_ ends at 0x8d0.
     */
    public static final int m3_bottomappbar_fab_cradle_margin=0x7f0808d1;
    public static final int m3_bottomappbar_fab_cradle_rounded_corner_radius=0x7f0808d2;
    public static final int m3_bottomappbar_fab_cradle_vertical_offset=0x7f0808d3;
    public static final int m3_bottomappbar_fab_end_margin=0x7f0808d4;
    public static final int m3_bottomappbar_height=0x7f0808d5;
    public static final int m3_bottomappbar_horizontal_padding=0x7f0808d6;
    /**
     * m3_btn_ sorts after m3_bottomappbar_ because 't' comes after 'o' at the second letter
     * following "m3_b".
     */
    public static final int m3_btn_dialog_btn_min_width=0x7f0808d7;
    public static final int m3_btn_dialog_btn_spacing=0x7f0808d8;
    public static final int m3_btn_disabled_elevation=0x7f0808d9;
    public static final int m3_btn_disabled_translation_z=0x7f0808da;
    public static final int m3_btn_elevated_btn_elevation=0x7f0808db;
    public static final int m3_btn_elevation=0x7f0808dc;
    public static final int m3_btn_icon_btn_padding_left=0x7f0808dd;
    public static final int m3_btn_icon_btn_padding_right=0x7f0808de;
    public static final int m3_btn_icon_only_default_padding=0x7f0808df;
    public static final int m3_btn_icon_only_default_size=0x7f0808e0;
    public static final int m3_btn_icon_only_icon_padding=0x7f0808e1;
    public static final int m3_btn_icon_only_min_width=0x7f0808e2;
    /**
     * m3_btn_inset precedes m3_btn_max_width and the padding_ entries by first letter. This shows
     * the sort ignores the grouping a reader might expect among related names.
     */
    public static final int m3_btn_inset=0x7f0808e3;
    public static final int m3_btn_max_width=0x7f0808e4;
    public static final int m3_btn_padding_bottom=0x7f0808e5;
    public static final int m3_btn_padding_left=0x7f0808e6;
    public static final int m3_btn_padding_right=0x7f0808e7;
    public static final int m3_btn_padding_top=0x7f0808e8;
    public static final int m3_btn_stroke_size=0x7f0808e9;
    public static final int m3_btn_text_btn_icon_padding_left=0x7f0808ea;
    public static final int m3_btn_text_btn_icon_padding_right=0x7f0808eb;
    public static final int m3_btn_text_btn_padding_left=0x7f0808ec;
    public static final int m3_btn_text_btn_padding_right=0x7f0808ed;
    public static final int m3_btn_translation_z_base=0x7f0808ee;
    /**
     * The highest value in the listing is 0x7f0808ef. Counting from 0x06b7 gives a span of 0x238
     * values, but fewer fields than that appear here, because of the skips noted above.
     */
    public static final int m3_btn_translation_z_hovered=0x7f0808ef;
}
