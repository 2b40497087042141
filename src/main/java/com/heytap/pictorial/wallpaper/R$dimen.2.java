/*
 * Declares one public static final int per named dimension identifier, each set from a hexadecimal
 * literal. Nothing here computes, loads or stores anything at run time, holds no shared state and
 * needs no call order. Callers only pass these numbers along or compare them. Because each
 * initializer is a constant expression, the Java compiler copies the value into every class that
 * references it. After an edit here, those classes keep the old number until they are recompiled
 * too.
 */
package com.heytap.pictorial.wallpaper;

// Dimension resource identifiers for the coui navigation, snack bar, number picker, panel, popup,
// preference, round-corner, scrollbar, search and seekbar components.
public final class R$dimen {
    /**
     * The enlarge constants are a separate set of navigation sizes from the plain and normal ones
     * further down. For example, coui_navigation_enlarge_icon_size (0x7f08045d),
     * coui_navigation_icon_size (0x7f080460) and coui_navigation_normal_icon_size (0x7f08046a) are
     * three different ids. Putting one name in place of another still compiles but yields a
     * different number. As a decimal int, 0x7f08045a is 0x7f080000 (2131230720) plus 0x45a (1114),
     * which gives 2131231834. That is what Integer.toString prints for this id.
     */
    public static final int coui_navigation_enlarge_default_margin = 0x7f08045a;
    public static final int coui_navigation_enlarge_icon_horizontal_margin = 0x7f08045b;
    public static final int coui_navigation_enlarge_icon_margin_top = 0x7f08045c;
    public static final int coui_navigation_enlarge_icon_size = 0x7f08045d;
    public static final int coui_navigation_enlarge_item_height = 0x7f08045e;
    /**
     * These plain-named icon and item sizes sit between the enlarge set above and the normal set
     * below. Each still has its own value, so code picking a variant must name it exactly.
     */
    public static final int coui_navigation_icon_margin_top = 0x7f08045f;
    public static final int coui_navigation_icon_size = 0x7f080460;
    public static final int coui_navigation_item_background_radius = 0x7f080461;
    public static final int coui_navigation_item_gap = 0x7f080462;
    /**
     * coui_navigation_item_half_gap is not derived from coui_navigation_item_gap. They are
     * independent literals, 0x7f080463 and 0x7f080462, so editing one id leaves the other
     * unchanged.
     */
    public static final int coui_navigation_item_half_gap = 0x7f080463;
    public static final int coui_navigation_item_height = 0x7f080464;
    public static final int coui_navigation_item_large_text_size = 0x7f080465;
    /**
     * The name mixes case as written. Java identifiers are case-sensitive, so references must
     * match this spelling exactly.
     */
    public static final int coui_navigation_item_normalLable_margin_start = 0x7f080466;
    public static final int coui_navigation_item_padding = 0x7f080467;
    /**
     * Small, plain and large text sizes are three separate ids: 0x7f080468, 0x7f080469 and
     * 0x7f080465. Their numeric order does not follow the size words in their names.
     */
    public static final int coui_navigation_item_small_text_size = 0x7f080468;
    public static final int coui_navigation_item_text_size = 0x7f080469;
    public static final int coui_navigation_normal_icon_size = 0x7f08046a;
    public static final int coui_navigation_normal_item_height = 0x7f08046b;

    /**
     * Source position has no effect on a constant's value. This id is 0x7f080459, one below
     * coui_navigation_enlarge_default_margin (0x7f08045a), even though it is declared after the
     * whole first navigation block. Code that ranks ids numerically sees it first.
     */
    public static final int coui_min_end_value_size = 0x7f080459;

    public static final int coui_navigation_popup_horizontal_margin = 0x7f08046c;
    public static final int coui_navigation_popup_item_min_width = 0x7f08046d;
    public static final int coui_navigation_popup_item_used_space = 0x7f08046e;
    public static final int coui_navigation_popup_max_height = 0x7f08046f;
    public static final int coui_navigation_popup_text_size = 0x7f080470;
    public static final int coui_navigation_popup_vertical_margin = 0x7f080471;
    public static final int coui_navigation_rail_item_text_size = 0x7f080472;
    /**
     * A single red-dot offset stands beside a horizontal and vertical pair for the with-number
     * case. They are three unrelated literals, not one value split into axes.
     */
    public static final int coui_navigation_red_dot_offset = 0x7f080473;
    public static final int coui_navigation_red_dot_with_number_horizontal_offset = 0x7f080474;
    public static final int coui_navigation_red_dot_with_number_vertical_offset = 0x7f080475;
    public static final int coui_navigation_shadow_height = 0x7f080476;
    public static final int coui_navigation_text_margin_top = 0x7f080477;
    public static final int coui_navigation_tip_text_size = 0x7f080478;
    /**
     * These two dialog title margins carry on the run of values between the navigation and snack
     * bar groups. Reordering declarations would not renumber them.
     */
    public static final int coui_no_message_alert_dialog_title_margin_bottom = 0x7f080479;
    public static final int coui_no_message_alert_dialog_title_margin_top = 0x7f08047a;
    /**
     * The close control's start, end, top, padding and width are five separate ids, 0x7f08047b
     * through 0x7f08047f. None of them is computed from another.
     */
    public static final int coui_notification_snack_bar_close_end = 0x7f08047b;
    public static final int coui_notification_snack_bar_close_padding = 0x7f08047c;
    public static final int coui_notification_snack_bar_close_start = 0x7f08047d;
    public static final int coui_notification_snack_bar_close_top = 0x7f08047e;
    public static final int coui_notification_snack_bar_close_width = 0x7f08047f;
    /**
     * The horizontal and vertical icon sizes each come as a height and width pair. The two
     * orientations share no value, so code switching layouts must look up both ids of the pair it
     * uses.
     */
    public static final int coui_notification_snack_bar_horizontal_icon_height = 0x7f080480;
    public static final int coui_notification_snack_bar_horizontal_icon_width = 0x7f080481;
    public static final int coui_notification_snack_bar_icon_end = 0x7f080482;
    public static final int coui_notification_snack_bar_icon_width = 0x7f080483;
    public static final int coui_notification_snack_bar_layout_margin_end = 0x7f080484;
    public static final int coui_notification_snack_bar_sub_content_top = 0x7f080485;
    public static final int coui_notification_snack_bar_vertical_icon_height = 0x7f080486;
    public static final int coui_notification_snack_bar_vertical_icon_width = 0x7f080487;
    /**
     * There are three spellings of the number picker prefix: numberPicker, number_picker and
     * numberpicker. Each yields distinct constants. For example, coui_numberPicker_width_bigger is
     * 0x7f080488 but coui_number_picker_width_bigger is 0x7f080491, nine apart.
     */
    public static final int coui_numberPicker_width_bigger = 0x7f080488;
    public static final int coui_numberPicker_width_biggest = 0x7f080489;
    public static final int coui_number_picker_background_divider_height = 0x7f08048a;
    public static final int coui_number_picker_text_margin_start = 0x7f08048b;
    public static final int coui_number_picker_text_width = 0x7f08048c;
    public static final int coui_number_picker_unit_min_width = 0x7f08048d;
    public static final int coui_number_picker_view_max_width = 0x7f08048e;
    public static final int coui_number_picker_view_padding_vertical = 0x7f08048f;
    /**
     * The number_picker width family has five steps: small, middle, big, bigger and biggest. They
     * run 0x7f080490 to 0x7f080494, but the values follow name order rather than size order, so
     * small (0x7f080494) is the highest.
     */
    public static final int coui_number_picker_width_big = 0x7f080490;
    public static final int coui_number_picker_width_bigger = 0x7f080491;
    public static final int coui_number_picker_width_biggest = 0x7f080492;
    public static final int coui_number_picker_width_middle = 0x7f080493;
    public static final int coui_number_picker_width_small = 0x7f080494;
    /**
     * This is the no-underscore numberpicker prefix, separate from both spellings above. The
     * compiler cannot tell a caller which of the similar names it meant.
     */
    public static final int coui_numberpicker_height = 0x7f080495;
    public static final int coui_numberpicker_ignore_bar_height = 0x7f080496;
    public static final int coui_numberpicker_ignore_bar_spacing = 0x7f080497;
    public static final int coui_numberpicker_ignore_bar_width = 0x7f080498;
    public static final int coui_numberpicker_padding = 0x7f080499;
    public static final int coui_numberpicker_padding_top = 0x7f08049a;
    public static final int coui_numberpicker_textSize_big = 0x7f08049b;
    public static final int coui_numberpicker_textSize_middle = 0x7f08049c;
    public static final int coui_numberpicker_textSize_small = 0x7f08049d;
    public static final int coui_numberpicker_unit_margin_bottom = 0x7f08049e;
    public static final int coui_numberpicker_unit_textSize = 0x7f08049f;
    /**
     * coui_numberpicker_width_big is 0x7f0804a0, while coui_number_picker_width_big is 0x7f080490.
     * That is a difference of 0x10, or 16, so the two names never refer to the same id.
     */
    public static final int coui_numberpicker_width_big = 0x7f0804a0;
    public static final int coui_numberpicker_width_middle = 0x7f0804a1;
    public static final int coui_option_dialog_listview_text2_padding_top = 0x7f0804a2;
    /**
     * The page indicator dot has a plain, a medium and a small size. Spacing and stroke width are
     * separate ids alongside them.
     */
    public static final int coui_page_indicator_dot_size = 0x7f0804a3;
    public static final int coui_page_indicator_dot_size_medium = 0x7f0804a4;
    public static final int coui_page_indicator_dot_size_small = 0x7f0804a5;
    public static final int coui_page_indicator_dot_spacing = 0x7f0804a6;
    public static final int coui_page_indicator_dot_stroke_width = 0x7f0804a7;
    /**
     * The bar's width and total width are two constants, 0x7f0804ab and 0x7f0804aa. Neither is
     * defined in terms of the other here.
     */
    public static final int coui_panel_bar_height = 0x7f0804a8;
    public static final int coui_panel_bar_margin_top = 0x7f0804a9;
    public static final int coui_panel_bar_total_width = 0x7f0804aa;
    public static final int coui_panel_bar_width = 0x7f0804ab;
    public static final int coui_panel_bottom_bar_padding_bottom = 0x7f0804ac;
    public static final int coui_panel_bottom_bar_padding_top = 0x7f0804ad;
    public static final int coui_panel_bottom_button_vertical_padding = 0x7f0804ae;
    /**
     * The default peek height has a second id for the in-gesture case, 0x7f0804b0 next to
     * 0x7f0804af. A caller chooses between them.
     */
    public static final int coui_panel_default_peek_height = 0x7f0804af;
    public static final int coui_panel_default_peek_height_in_gesture = 0x7f0804b0;
    public static final int coui_panel_drag_bar_max_offset = 0x7f0804b1;
    public static final int coui_panel_drag_view_height = 0x7f0804b2;
    public static final int coui_panel_drag_view_hide_height = 0x7f0804b3;
    public static final int coui_panel_drag_view_padding_horizontal = 0x7f0804b4;
    public static final int coui_panel_drag_view_padding_vertical = 0x7f0804b5;
    public static final int coui_panel_drag_view_shadow_height = 0x7f0804b6;
    public static final int coui_panel_drag_view_shadow_margin_top = 0x7f0804b7;
    public static final int coui_panel_drag_view_shadow_width = 0x7f0804b8;
    public static final int coui_panel_drag_view_width = 0x7f0804b9;
    public static final int coui_panel_full_screen_padding_top = 0x7f0804ba;
    /**
     * Several panel sizes come as a plain and a tiny_screen pair: max height, min padding top and
     * normal padding top. coui_panel_over_max_height_tiny_screen (0x7f0804c1) has no plain
     * counterpart in this class.
     */
    public static final int coui_panel_max_height = 0x7f0804bb;
    public static final int coui_panel_max_height_tiny_screen = 0x7f0804bc;
    public static final int coui_panel_min_padding_top = 0x7f0804bd;
    public static final int coui_panel_min_padding_top_tiny_screen = 0x7f0804be;
    public static final int coui_panel_normal_padding_top = 0x7f0804bf;
    public static final int coui_panel_normal_padding_top_tiny_screen = 0x7f0804c0;
    public static final int coui_panel_over_max_height_tiny_screen = 0x7f0804c1;
    public static final int coui_panel_pull_up_max_offset = 0x7f0804c2;
    /**
     * These four plain text spacings, 0x7f0804c3 to 0x7f0804c6, separate the panel group from the
     * popup list group.
     */
    public static final int coui_plain_text_content_margin_top = 0x7f0804c3;
    public static final int coui_plain_text_padding_side = 0x7f0804c4;
    public static final int coui_plain_text_padding_top = 0x7f0804c5;
    public static final int coui_plain_text_title_margin_top = 0x7f0804c6;
    /**
     * Two prefixes appear in the popup list group, coui_popup_list_ and coui_popup_list_window_,
     * and they do not share values.
     */
    public static final int coui_popup_list_default_divider_margin_horizontal = 0x7f0804c7;
    public static final int coui_popup_list_default_divider_margin_start_with_icon = 0x7f0804c8;
    public static final int coui_popup_list_divider_height = 0x7f0804c9;
    /**
     * coui_popup_list_fading_edge_length (0x7f0804ca) and coui_popup_list_window_fade_edge_length
     * (0x7f0804d7) are different ids despite the similar names.
     */
    public static final int coui_popup_list_fading_edge_length = 0x7f0804ca;
    public static final int coui_popup_list_group_divider_height = 0x7f0804cb;
    public static final int coui_popup_list_operateicon_margin_start = 0x7f0804cc;
    public static final int coui_popup_list_padding_vertical = 0x7f0804cd;
    public static final int coui_popup_list_reddot_margin_start = 0x7f0804ce;
    public static final int coui_popup_list_window_arrow_height = 0x7f0804cf;
    public static final int coui_popup_list_window_arrow_width = 0x7f0804d0;
    public static final int coui_popup_list_window_bottom_navigation_bar_margin = 0x7f0804d1;
    public static final int coui_popup_list_window_checkbox_height = 0x7f0804d2;
    public static final int coui_popup_list_window_checkbox_width = 0x7f0804d3;
    public static final int coui_popup_list_window_content_min_width_with_checkbox = 0x7f0804d4;
    public static final int coui_popup_list_window_content_radius = 0x7f0804d5;
    public static final int coui_popup_list_window_default_vertical_gap_to_anchor = 0x7f0804d6;
    public static final int coui_popup_list_window_fade_edge_length = 0x7f0804d7;
    public static final int coui_popup_list_window_gap_to_navigation_view = 0x7f0804d8;
    public static final int coui_popup_list_window_header_item_min_height = 0x7f0804d9;
    public static final int coui_popup_list_window_horizontal_overlap_between_main_and_sub_menu = 0x7f0804da;
    public static final int coui_popup_list_window_item_checkbox_margin_end = 0x7f0804db;
    public static final int coui_popup_list_window_item_icon_extra_width = 0x7f0804dc;
    public static final int coui_popup_list_window_item_icon_margin_left = 0x7f0804dd;
    public static final int coui_popup_list_window_item_icon_margin_right = 0x7f0804de;
    public static final int coui_popup_list_window_item_max_width = 0x7f0804df;
    public static final int coui_popup_list_window_item_min_height = 0x7f0804e0;
    public static final int coui_popup_list_window_item_padding_top_and_bottom = 0x7f0804e1;
    public static final int coui_popup_list_window_item_title_margin_left = 0x7f0804e2;
    public static final int coui_popup_list_window_item_title_margin_right = 0x7f0804e3;
    public static final int coui_popup_list_window_item_title_margin_with_no_icon = 0x7f0804e4;
    public static final int coui_popup_list_window_item_title_text_size = 0x7f0804e5;
    public static final int coui_popup_list_window_main_menu_shrink_width = 0x7f0804e6;
    /**
     * coui_popup_list_window_margin_bottom and coui_popup_list_window_margin_bottom_new are
     * distinct ids, 0x7f0804e7 and 0x7f0804e8. Referring to one never reaches the other.
     */
    public static final int coui_popup_list_window_margin_bottom = 0x7f0804e7;
    public static final int coui_popup_list_window_margin_bottom_new = 0x7f0804e8;
    public static final int coui_popup_list_window_margin_horizontal = 0x7f0804e9;
    public static final int coui_popup_list_window_margin_top = 0x7f0804ea;
    public static final int coui_popup_list_window_max_width = 0x7f0804eb;
    public static final int coui_popup_list_window_min_gap_to_top = 0x7f0804ec;
    public static final int coui_popup_list_window_min_width = 0x7f0804ed;
    public static final int coui_popup_list_window_min_window_height_to_apply_vertical_barrier = 0x7f0804ee;
    public static final int coui_popup_list_window_red_dot_margin_end = 0x7f0804ef;
    public static final int coui_popup_list_window_red_dot_margin_start = 0x7f0804f0;
    public static final int coui_popup_list_window_scrollbar_vertical_padding = 0x7f0804f1;
    public static final int coui_popup_list_window_top_status_bar_margin = 0x7f0804f2;
    public static final int coui_popup_list_window_vertical_overlap_between_main_and_sub_menu = 0x7f0804f3;
    public static final int coui_popup_list_window_width_with_icon = 0x7f0804f4;
    /**
     * The poup spelling is part of the names and must be used as written. These two margin types,
     * navigation and toolbar, come right after the popup list window constants in value.
     */
    public static final int coui_poup_list_margin_type_navigation = 0x7f0804f5;
    public static final int coui_poup_list_margin_type_toolbar = 0x7f0804f6;
    /**
     * The preferenc spelling is part of this name. It differs from
     * coui_preference_checkbox_margin_left (0x7f08050e), which is its own id at 0x7f0804f7.
     */
    public static final int coui_preferenc_widget_checkbox_margin_left = 0x7f0804f7;
    /**
     * Four icon sizes, 24, 32, 36 and 50, each have a multiline top margin and a default vertical
     * margin. That gives eight constants from 0x7f0804f8 to 0x7f0804ff, paired by adjacent values.
     */
    public static final int coui_preference_24icon_margin_top_multiline = 0x7f0804f8;
    public static final int coui_preference_24icon_margin_vertical_default = 0x7f0804f9;
    public static final int coui_preference_32icon_margin_top_multiline = 0x7f0804fa;
    public static final int coui_preference_32icon_margin_vertical_default = 0x7f0804fb;
    public static final int coui_preference_36icon_margin_top_multiline = 0x7f0804fc;
    public static final int coui_preference_36icon_margin_vertical_default = 0x7f0804fd;
    public static final int coui_preference_50icon_margin_top_multiline = 0x7f0804fe;
    public static final int coui_preference_50icon_margin_vertical_default = 0x7f0804ff;
    /**
     * The card horizontal margin has a tiny variant one value higher. The card radius follows at
     * 0x7f080502.
     */
    public static final int coui_preference_card_margin_horizontal = 0x7f080500;
    public static final int coui_preference_card_margin_horizontal_tiny = 0x7f080501;
    public static final int coui_preference_card_radius = 0x7f080502;
    /**
     * Loading is capitalised inside this name. Case-sensitive matching means it must be typed
     * exactly so.
     */
    public static final int coui_preference_category_Loading_marginend = 0x7f080503;
    /**
     * The large, small and zero top margins are three separate ids, 0x7f080504 to 0x7f080506. Zero
     * names a constant rather than holding the number zero.
     */
    public static final int coui_preference_category_margintop_large = 0x7f080504;
    public static final int coui_preference_category_margintop_small = 0x7f080505;
    public static final int coui_preference_category_margintop_zero = 0x7f080506;
    /**
     * The category text height has three ids: a plain one, large and medium.
     */
    public static final int coui_preference_category_text_height = 0x7f080507;
    public static final int coui_preference_category_text_height_large = 0x7f080508;
    public static final int coui_preference_category_text_height_medium = 0x7f080509;
    public static final int coui_preference_category_text_padding_left = 0x7f08050a;
    public static final int coui_preference_category_textbutton_marginend = 0x7f08050b;
    public static final int coui_preference_category_widget_layout_margin_vertical = 0x7f08050c;
    public static final int coui_preference_category_widget_layout_padding_end = 0x7f08050d;
    public static final int coui_preference_checkbox_margin_left = 0x7f08050e;
    public static final int coui_preference_checkbox_margin_right = 0x7f08050f;
    public static final int coui_preference_divider_default_horizontal_padding = 0x7f080510;
    public static final int coui_preference_fragment_item_padding_side = 0x7f080511;
    public static final int coui_preference_group_padding = 0x7f080512;
    public static final int coui_preference_header_footer_textsize = 0x7f080513;
    public static final int coui_preference_icon_margin_bottom = 0x7f080514;
    public static final int coui_preference_icon_margin_right = 0x7f080515;
    public static final int coui_preference_icon_margin_top = 0x7f080516;
    /**
     * Maximum and minimum icon radius are separate constants. Nothing in this class relates the
     * two numerically.
     */
    public static final int coui_preference_icon_max_radius = 0x7f080517;
    public static final int coui_preference_icon_min_radius = 0x7f080518;
    /**
     * The numbering continues from here at 0x7f08051b through the rest of the preference group.
     */
    public static final int coui_preference_loading_size = 0x7f08051b;
    public static final int coui_preference_mark_margin_left = 0x7f08051c;
    public static final int coui_preference_status_text_max_width = 0x7f08051d;
    public static final int coui_preference_text_margin_left = 0x7f08051e;
    /**
     * This long name is a single constant, 0x7f08051f. Its words are part of the identifier only.
     */
    public static final int coui_preference_widget_layout_min_height_when_title_isnot_small = 0x7f08051f;
    public static final int coui_preference_widget_layout_single_icon_radius = 0x7f080520;
    public static final int coui_preference_widget_mark_margin_left = 0x7f080521;
    /**
     * The preferense spelling is part of this name, and it has its own value, 0x7f080522.
     */
    public static final int coui_preferense_category_text_size = 0x7f080522;
    /**
     * The progress dialog paddings come as a cancelable bottom padding plus a plain bottom and top
     * pair, all distinct ids.
     */
    public static final int coui_progress_cancelable_dialog_padding_bottom = 0x7f080523;
    public static final int coui_progress_dialog_padding_bottom = 0x7f080524;
    public static final int coui_progress_dialog_padding_top = 0x7f080525;
    /**
     * Each round corner tier, xs, s, m, l, xl and xxl, has three ids: a bare one, _radius and
     * _weight. Together with full that makes 19 constants. They are declared in alphabetical name
     * order, so l (0x7f080527) comes before s (0x7f08052d).
     */
    public static final int coui_round_corner_full = 0x7f080526;
    public static final int coui_round_corner_l = 0x7f080527;
    public static final int coui_round_corner_l_radius = 0x7f080528;
    public static final int coui_round_corner_l_weight = 0x7f080529;
    public static final int coui_round_corner_m = 0x7f08052a;
    public static final int coui_round_corner_m_radius = 0x7f08052b;
    public static final int coui_round_corner_m_weight = 0x7f08052c;
    public static final int coui_round_corner_s = 0x7f08052d;
    public static final int coui_round_corner_s_radius = 0x7f08052e;
    public static final int coui_round_corner_s_weight = 0x7f08052f;
    public static final int coui_round_corner_xl = 0x7f080530;
    public static final int coui_round_corner_xl_radius = 0x7f080531;
    public static final int coui_round_corner_xl_weight = 0x7f080532;
    public static final int coui_round_corner_xs = 0x7f080533;
    public static final int coui_round_corner_xs_radius = 0x7f080534;
    public static final int coui_round_corner_xs_weight = 0x7f080535;
    public static final int coui_round_corner_xxl = 0x7f080536;
    public static final int coui_round_corner_xxl_radius = 0x7f080537;
    public static final int coui_round_corner_xxl_weight = 0x7f080538;
    /**
     * coui_roundimageView_src_width and coui_roundimageview_default_radius differ in case as well
     * as suffix. Java treats the prefixes as unrelated text.
     */
    public static final int coui_roundimageView_src_width = 0x7f080539;
    public static final int coui_roundimageview_default_radius = 0x7f08053a;
    /**
     * The scrollbar drawable has a default and a pressed inset, 0x7f08053b and 0x7f08053c. Code
     * must name whichever state it means.
     */
    public static final int coui_scrollbar_drawable_default_inset = 0x7f08053b;
    public static final int coui_scrollbar_drawable_pressed_inset = 0x7f08053c;
    public static final int coui_scrollbar_margin_bottom = 0x7f08053d;
    public static final int coui_scrollbar_margin_top = 0x7f08053e;
    public static final int coui_scrollbar_min_height = 0x7f08053f;
    /**
     * The wight spelling belongs to this name and must be used as written.
     */
    public static final int coui_scrollbar_wight = 0x7f080540;
    public static final int coui_search_bar_animation_translate_extra = 0x7f080541;
    public static final int coui_search_bar_functional_button_divider_height = 0x7f080542;
    public static final int coui_search_bar_functional_button_divider_width = 0x7f080543;
    /**
     * Four search bar measurements come in compat, medium and expanded triads. These are the
     * functional button end gap, navigation button start gap, outer button end gap and responsive
     * horizontal padding, which makes twelve ids where a caller must pick one per measurement.
     */
    public static final int coui_search_bar_functional_button_end_gap_compat = 0x7f080544;
    public static final int coui_search_bar_functional_button_end_gap_expanded = 0x7f080545;
    public static final int coui_search_bar_functional_button_end_gap_medium = 0x7f080546;
    public static final int coui_search_bar_functional_button_max_width = 0x7f080547;
    public static final int coui_search_bar_functional_button_offset_distance = 0x7f080548;
    public static final int coui_search_bar_functional_button_start_gap = 0x7f080549;
    public static final int coui_search_bar_height = 0x7f08054a;
    public static final int coui_search_bar_inner_search_icon_size = 0x7f08054b;
    public static final int coui_search_bar_inner_search_icon_start_gap = 0x7f08054c;
    public static final int coui_search_bar_navigation_button_start_gap_compat = 0x7f08054d;
    public static final int coui_search_bar_navigation_button_start_gap_expanded = 0x7f08054e;
    public static final int coui_search_bar_navigation_button_start_gap_medium = 0x7f08054f;
    public static final int coui_search_bar_navigation_button_width = 0x7f080550;
    public static final int coui_search_bar_non_instant_search_inner_gap = 0x7f080551;
    /**
     * coui_search_bar_normal_background_height is separate from coui_search_bar_height
     * (0x7f08054a). The two do not share a value.
     */
    public static final int coui_search_bar_normal_background_height = 0x7f080552;
    public static final int coui_search_bar_outer_button_end_gap_compat = 0x7f080553;
    public static final int coui_search_bar_outer_button_end_gap_expanded = 0x7f080554;
    public static final int coui_search_bar_outer_button_end_gap_medium = 0x7f080555;
    public static final int coui_search_bar_outer_button_gap_between_background = 0x7f080556;
    public static final int coui_search_bar_outer_button_width = 0x7f080557;
    public static final int coui_search_bar_responsive_horizontal_padding_compat = 0x7f080558;
    public static final int coui_search_bar_responsive_horizontal_padding_expanded = 0x7f080559;
    public static final int coui_search_bar_responsive_horizontal_padding_medium = 0x7f08055a;
    /**
     * The search cancel button background radius here (0x7f08055d) is a different id from
     * coui_searchview_cancel_button_bg_radius (0x7f080582) further down.
     */
    public static final int coui_search_cancel_button_bg_padding_horizontal = 0x7f08055b;
    public static final int coui_search_cancel_button_bg_padding_vertical = 0x7f08055c;
    public static final int coui_search_cancel_button_bg_radius = 0x7f08055d;
    /**
     * coui_search_function_button_max_width (0x7f08055e) is not the same constant as
     * coui_search_bar_functional_button_max_width (0x7f080547).
     */
    public static final int coui_search_function_button_max_width = 0x7f08055e;
    public static final int coui_search_linear_divider_width = 0x7f08055f;
    /**
     * Two active-state top margins exist, inside a panel and not, with adjacent values 0x7f080560
     * and 0x7f080561.
     */
    public static final int coui_search_view_active_state_inside_panel_top_margin = 0x7f080560;
    public static final int coui_search_view_active_state_top_margin = 0x7f080561;
    public static final int coui_search_view_anim_margin_normal = 0x7f080562;
    public static final int coui_search_view_animate_height = 0x7f080563;
    public static final int coui_search_view_auto_complete_padding_end = 0x7f080564;
    public static final int coui_search_view_background_end_gap = 0x7f080565;
    public static final int coui_search_view_background_start_gap = 0x7f080566;
    public static final int coui_search_view_button_divider_margin_start = 0x7f080567;
    public static final int coui_search_view_cancel_btn_margin = 0x7f080568;
    public static final int coui_search_view_cancel_margin_end = 0x7f080569;
    /**
     * Large and small cancel margins stand beside coui_search_view_cancel_margin_end and
     * coui_search_view_cancel_btn_margin, four ids in all.
     */
    public static final int coui_search_view_cancel_margin_large = 0x7f08056a;
    public static final int coui_search_view_cancel_margin_small = 0x7f08056b;
    public static final int coui_search_view_cancel_text_size = 0x7f08056c;
    public static final int coui_search_view_collapsed_min_height = 0x7f08056d;
    public static final int coui_search_view_corner = 0x7f08056e;
    public static final int coui_search_view_cursor_width = 0x7f08056f;
    public static final int coui_search_view_height = 0x7f080570;
    public static final int coui_search_view_hint_padding_end = 0x7f080571;
    public static final int coui_search_view_hint_padding_start = 0x7f080572;
    /**
     * The paddding spelling is part of this name and must be kept in references.
     */
    public static final int coui_search_view_hint_text_paddding_right = 0x7f080573;
    public static final int coui_search_view_icon_size = 0x7f080574;
    public static final int coui_search_view_input_text_size = 0x7f080575;
    public static final int coui_search_view_limit_padding_right = 0x7f080576;
    public static final int coui_search_view_margin_left = 0x7f080577;
    public static final int coui_search_view_margin_right = 0x7f080578;
    public static final int coui_search_view_min_height = 0x7f080579;
    /**
     * Toolbar padding comes as start and end ids, each with and without navigation. That gives
     * four constants, 0x7f08057a to 0x7f08057d.
     */
    public static final int coui_search_view_padding_end_in_toolbar = 0x7f08057a;
    public static final int coui_search_view_padding_end_in_toolbar_with_navigation = 0x7f08057b;
    public static final int coui_search_view_padding_start_in_toolbar = 0x7f08057c;
    public static final int coui_search_view_padding_start_in_toolbar_with_navigation = 0x7f08057d;
    public static final int coui_search_view_search_icon_margin = 0x7f08057e;
    public static final int coui_search_view_text_hint_size = 0x7f08057f;
    public static final int coui_search_view_text_size = 0x7f080580;
    public static final int coui_search_view_wrapper_height = 0x7f080581;
    public static final int coui_searchview_cancel_button_bg_radius = 0x7f080582;
    public static final int coui_searchview_text_hint_size = 0x7f080583;
    public static final int coui_searchview_text_size = 0x7f080584;
    /**
     * The section seekbar horizontal padding (0x7f080585) is distinct from
     * coui_seekbar_progress_padding_horizontal (0x7f080593) below.
     */
    public static final int coui_section_seekbar_progress_padding_horizontal = 0x7f080585;
    public static final int coui_section_seekbar_tick_mark_radius = 0x7f080586;
    /**
     * These security alert dialog sizes fall between the two seekbar groups only because of
     * alphabetical order. Their values continue the same run.
     */
    public static final int coui_security_alert_dialog_checkbox_margin_top = 0x7f080587;
    public static final int coui_security_alert_dialog_checkbox_text_size = 0x7f080588;
    public static final int coui_security_alert_dialog_content_panel_padding_bottom = 0x7f080589;
    public static final int coui_security_alert_dialog_statement_text_size = 0x7f08058a;
    /**
     * The seekbar background and progress each have their own height and radius ids. Neither is
     * computed from the other.
     */
    public static final int coui_seekbar_background_height = 0x7f08058b;
    public static final int coui_seekbar_background_radius = 0x7f08058c;
    public static final int coui_seekbar_intent_thumb_out_shade_radius = 0x7f08058d;
    public static final int coui_seekbar_popup_text_height = 0x7f08058e;
    public static final int coui_seekbar_popup_text_margin_bottom = 0x7f08058f;
    public static final int coui_seekbar_popup_text_padding_end = 0x7f080590;
    public static final int coui_seekbar_popup_text_size_small = 0x7f080591;
    public static final int coui_seekbar_progress_height = 0x7f080592;
    public static final int coui_seekbar_progress_padding_horizontal = 0x7f080593;
    /**
     * The pressed horizontal padding is a separate id from the unpressed one, 0x7f080594 next to
     * 0x7f080593.
     */
    public static final int coui_seekbar_progress_pressed_padding_horizontal = 0x7f080594;
    public static final int coui_seekbar_progress_radius = 0x7f080595;
    public static final int coui_seekbar_progress_scale_radius = 0x7f080596;
    public static final int coui_seekbar_shadow_offset_y = 0x7f080597;
    public static final int coui_seekbar_text_margin_top = 0x7f080598;
    public static final int coui_seekbar_text_size = 0x7f080599;
    /**
     * Five thumb-related radii appear: in-scale, max, out and plain, plus a shadow size. They are
     * separate literals from 0x7f08059a to 0x7f08059e, with no ordering by size implied.
     */
    public static final int coui_seekbar_thumb_in_scale_radius = 0x7f08059a;
    public static final int coui_seekbar_thumb_max_radius = 0x7f08059b;
    public static final int coui_seekbar_thumb_out_radius = 0x7f08059c;
    public static final int coui_seekbar_thumb_radius = 0x7f08059d;
    public static final int coui_seekbar_thumb_shadow_size = 0x7f08059e;
    public static final int coui_seekbar_view_max_width = 0x7f08059f;
    public static final int coui_seekbar_view_min_height = 0x7f0805a0;
    /**
     * This final constant has the highest value in the class, 0x7f0805a1. In decimal that is
     * 2131232161, still below 0x80000000, so like every literal here it is a positive int.
     */
    public static final int coui_selected_background_horizontal_padding = 0x7f0805a1;
}
