/*
 * Holds a flat table of named int constants in one final class, with no methods, no instance state
 * and no order of calls to respect: other code reads a field by name and gets back a fixed number.
 * Every field is public static final and initialised from an int literal, so Java treats each one
 * as a compile-time constant and copies the literal into any class that reads it when that class
 * is compiled. In the shown block the values rise with the ASCII order of the field names, so a
 * value reflects where its name sorts among the others rather than anything the name says. Because
 * readers hold copies, changing a number here reaches them only after they are rebuilt.
 */
package com.heytap.pictorial.common_ui;

/**
 * Declared final, so no subclass can add or shadow entries. It declares no constructor, so Java
 * supplies an implicit public no-argument one, but nothing here needs an instance because all
 * members are static. Reference the fields themselves and never paste their numbers into other
 * code, because a pasted literal would not follow a renumbering of this table.
 */
public final class R$dimen {

    /**
     * The first six fields form one run from 2131231813 to 2131231818. Each height entry sits one
     * below its width partner. For example, coui_loading_view_large_height is 2131231813 and
     * coui_loading_view_large_width is 2131231814, because at the first differing character 'h'
     * sorts before 'w'. Do not assume that a width value is always lower than its matching height
     * value.
     */
    public static final int coui_loading_view_large_width = 2131231814;

    public static final int coui_loading_view_large_height = 2131231813;

    public static final int coui_loading_view_medium_width = 2131231816;

    public static final int coui_loading_view_medium_height = 2131231815;

    public static final int coui_loading_view_refresh_width = 2131231818;

    public static final int coui_loading_view_refresh_height = 2131231817;

    /**
     * These four fields continue the count straight after coui_loading_view_refresh_width
     * (2131231818), running from 2131231819 to 2131231822. "loading" sorts before "lottie" because
     * 'a' comes before 't'. Height again precedes width within each size pair.
     */
    public static final int coui_lottie_loading_view_large_width = 2131231820;

    public static final int coui_lottie_loading_view_large_height = 2131231819;

    public static final int coui_lottie_loading_view_small_width = 2131231822;

    public static final int coui_lottie_loading_view_small_height = 2131231821;

    /**
     * max (2131231823) precedes min (2131231824) only because "max" sorts before "min"
     * alphabetically. The numbers carry no ordering of size.
     */
    public static final int coui_main_fragment_max_width = 2131231823;

    public static final int coui_main_fragment_min_width = 2131231824;

    /**
     * This lone entry (2131231825) falls between coui_main_fragment_min_width and
     * coui_max_end_value_height. "main" sorts before "mark" ('i' before 'r'), and "mark" sorts
     * before "max" ('r' before 'x').
     */
    public static final int coui_mark_with_divider_title_padding_end = 2131231825;

    public static final int coui_max_end_value_height = 2131231826;

    public static final int coui_max_end_value_width = 2131231827;

    /**
     * Five fields from 2131231828 to 2131231832. A name that is a prefix of a longer one sorts
     * first: coui_medium_width is 2131231831 and coui_medium_width_small is 2131231832. All three
     * btn entries come before them because "btn" sorts before "width".
     */
    public static final int coui_medium_btn_height = 2131231828;

    public static final int coui_medium_btn_min_width = 2131231829;

    public static final int coui_medium_btn_width = 2131231830;

    public static final int coui_medium_width = 2131231831;

    public static final int coui_medium_width_small = 2131231832;

    public static final int coui_min_end_value_size = 2131231833;

    /**
     * The navigation run holds 31 fields, from 2131231834 to 2131231864. The enlarge entries open
     * it because "enlarge" sorts before "icon" and "item". The item entries run from 2131231841 to
     * 2131231849, and coui_navigation_normal_icon_size follows at 2131231850 because 'i' sorts
     * before 'n'.
     */
    public static final int coui_navigation_enlarge_default_margin = 2131231834;

    public static final int coui_navigation_enlarge_icon_horizontal_margin = 2131231835;

    public static final int coui_navigation_enlarge_icon_margin_top = 2131231836;

    public static final int coui_navigation_enlarge_icon_size = 2131231837;

    public static final int coui_navigation_enlarge_item_height = 2131231838;

    public static final int coui_navigation_icon_margin_top = 2131231839;

    public static final int coui_navigation_icon_size = 2131231840;

    public static final int coui_navigation_item_background_radius = 2131231841;

    public static final int coui_navigation_item_gap = 2131231842;

    public static final int coui_navigation_item_half_gap = 2131231843;

    public static final int coui_navigation_item_height = 2131231844;

    public static final int coui_navigation_item_large_text_size = 2131231845;

    /**
     * The capital L in this name does not change its place here. It is ordered on the earlier 'n'
     * of "normalLable", which puts it after large_text_size (2131231845) and before padding
     * (2131231847).
     */
    public static final int coui_navigation_item_normalLable_margin_start = 2131231846;

    public static final int coui_navigation_item_padding = 2131231847;

    public static final int coui_navigation_item_small_text_size = 2131231848;

    public static final int coui_navigation_item_text_size = 2131231849;

    public static final int coui_navigation_normal_icon_size = 2131231850;

    public static final int coui_navigation_normal_item_height = 2131231851;

    public static final int coui_navigation_popup_horizontal_margin = 2131231852;

    public static final int coui_navigation_popup_item_min_width = 2131231853;

    public static final int coui_navigation_popup_item_used_space = 2131231854;

    public static final int coui_navigation_popup_max_height = 2131231855;

    public static final int coui_navigation_popup_text_size = 2131231856;

    public static final int coui_navigation_popup_vertical_margin = 2131231857;

    public static final int coui_navigation_rail_item_text_size = 2131231858;

    public static final int coui_navigation_red_dot_offset = 2131231859;

    public static final int coui_navigation_red_dot_with_number_horizontal_offset = 2131231860;

    public static final int coui_navigation_red_dot_with_number_vertical_offset = 2131231861;

    public static final int coui_navigation_shadow_height = 2131231862;

    public static final int coui_navigation_text_margin_top = 2131231863;

    public static final int coui_navigation_tip_text_size = 2131231864;

    /**
     * The two no_message entries take 2131231865 and 2131231866. The margin_bottom entry comes
     * first because "bottom" sorts before "top".
     */
    public static final int coui_no_message_alert_dialog_title_margin_bottom = 2131231865;

    public static final int coui_no_message_alert_dialog_title_margin_top = 2131231866;

    /**
     * The snack bar run holds 13 fields, from 2131231867 to 2131231879. close_end, close_padding,
     * close_start, close_top and close_width occupy five consecutive values in alphabetical suffix
     * order, not in any layout order.
     */
    public static final int coui_notification_snack_bar_close_end = 2131231867;

    public static final int coui_notification_snack_bar_close_padding = 2131231868;

    public static final int coui_notification_snack_bar_close_start = 2131231869;

    public static final int coui_notification_snack_bar_close_top = 2131231870;

    public static final int coui_notification_snack_bar_close_width = 2131231871;

    public static final int coui_notification_snack_bar_horizontal_icon_height = 2131231872;

    public static final int coui_notification_snack_bar_horizontal_icon_width = 2131231873;

    public static final int coui_notification_snack_bar_icon_end = 2131231874;

    public static final int coui_notification_snack_bar_icon_width = 2131231875;

    public static final int coui_notification_snack_bar_layout_margin_end = 2131231876;

    public static final int coui_notification_snack_bar_sub_content_top = 2131231877;

    public static final int coui_notification_snack_bar_vertical_icon_height = 2131231878;

    public static final int coui_notification_snack_bar_vertical_icon_width = 2131231879;

    /**
     * Three spellings form three separate runs totalling 26 fields, from 2131231880 to 2131231905.
     * coui_numberPicker_width_bigger (2131231880) precedes
     * coui_number_picker_background_divider_height (2131231882) because 'P' (0x50) sorts before
     * '_' (0x5F). coui_numberpicker_height (2131231893) follows all coui_number_picker_ entries
     * because '_' sorts before lowercase 'p' (0x70).
     */
    public static final int coui_numberPicker_width_bigger = 2131231880;

    public static final int coui_numberPicker_width_biggest = 2131231881;

    public static final int coui_number_picker_background_divider_height = 2131231882;

    public static final int coui_number_picker_text_margin_start = 2131231883;

    public static final int coui_number_picker_text_width = 2131231884;

    public static final int coui_number_picker_unit_min_width = 2131231885;

    public static final int coui_number_picker_view_max_width = 2131231886;

    public static final int coui_number_picker_view_padding_vertical = 2131231887;

    public static final int coui_number_picker_width_big = 2131231888;

    public static final int coui_number_picker_width_bigger = 2131231889;

    public static final int coui_number_picker_width_biggest = 2131231890;

    public static final int coui_number_picker_width_middle = 2131231891;

    public static final int coui_number_picker_width_small = 2131231892;

    /**
     * This all-lowercase spelling holds 13 fields, from 2131231893 to 2131231905. The textSize
     * entries take 2131231899 to 2131231901 and sit before the unit entries at 2131231902 and
     * 2131231903, since 't' sorts before 'u'.
     */
    public static final int coui_numberpicker_height = 2131231893;

    public static final int coui_numberpicker_ignore_bar_height = 2131231894;

    public static final int coui_numberpicker_ignore_bar_spacing = 2131231895;

    public static final int coui_numberpicker_ignore_bar_width = 2131231896;

    public static final int coui_numberpicker_padding = 2131231897;

    public static final int coui_numberpicker_padding_top = 2131231898;

    public static final int coui_numberpicker_textSize_big = 2131231899;

    public static final int coui_numberpicker_textSize_middle = 2131231900;

    public static final int coui_numberpicker_textSize_small = 2131231901;

    public static final int coui_numberpicker_unit_margin_bottom = 2131231902;

    public static final int coui_numberpicker_unit_textSize = 2131231903;

    public static final int coui_numberpicker_width_big = 2131231904;

    public static final int coui_numberpicker_width_middle = 2131231905;

    /**
     * A single field at 2131231906. It sits between the numberpicker run and the page_indicator
     * run, because "option" sorts between "number" and "page".
     */
    public static final int coui_option_dialog_listview_text2_padding_top = 2131231906;

    /**
     * Five fields from 2131231907 to 2131231911. dot_size_small (2131231909) comes before
     * dot_spacing (2131231910) because, after the shared "s", 'i' sorts before 'p'.
     */
    public static final int coui_page_indicator_dot_size = 2131231907;

    public static final int coui_page_indicator_dot_size_medium = 2131231908;

    public static final int coui_page_indicator_dot_size_small = 2131231909;

    public static final int coui_page_indicator_dot_spacing = 2131231910;

    public static final int coui_page_indicator_dot_stroke_width = 2131231911;

    /**
     * The panel run holds 27 fields, from 2131231912 to 2131231938. Each tiny_screen variant lands
     * directly after its base name because the base name is its prefix. For example,
     * coui_panel_max_height is 2131231931 and coui_panel_max_height_tiny_screen is 2131231932.
     */
    public static final int coui_panel_bar_height = 2131231912;

    public static final int coui_panel_bar_margin_top = 2131231913;

    public static final int coui_panel_bar_total_width = 2131231914;

    public static final int coui_panel_bar_width = 2131231915;

    public static final int coui_panel_bottom_bar_padding_bottom = 2131231916;

    public static final int coui_panel_bottom_bar_padding_top = 2131231917;

    public static final int coui_panel_bottom_button_vertical_padding = 2131231918;

    public static final int coui_panel_default_peek_height = 2131231919;

    public static final int coui_panel_default_peek_height_in_gesture = 2131231920;

    public static final int coui_panel_drag_bar_max_offset = 2131231921;

    public static final int coui_panel_drag_view_height = 2131231922;

    public static final int coui_panel_drag_view_hide_height = 2131231923;

    public static final int coui_panel_drag_view_padding_horizontal = 2131231924;

    public static final int coui_panel_drag_view_padding_vertical = 2131231925;

    public static final int coui_panel_drag_view_shadow_height = 2131231926;

    public static final int coui_panel_drag_view_shadow_margin_top = 2131231927;

    public static final int coui_panel_drag_view_shadow_width = 2131231928;

    public static final int coui_panel_drag_view_width = 2131231929;

    public static final int coui_panel_full_screen_padding_top = 2131231930;

    public static final int coui_panel_max_height = 2131231931;

    public static final int coui_panel_max_height_tiny_screen = 2131231932;

    public static final int coui_panel_min_padding_top = 2131231933;

    public static final int coui_panel_min_padding_top_tiny_screen = 2131231934;

    public static final int coui_panel_normal_padding_top = 2131231935;

    public static final int coui_panel_normal_padding_top_tiny_screen = 2131231936;

    public static final int coui_panel_over_max_height_tiny_screen = 2131231937;

    public static final int coui_panel_pull_up_max_offset = 2131231938;

    /**
     * Four fields from 2131231939 to 2131231942. The title entry is last because "title" sorts
     * after "content" and "padding".
     */
    public static final int coui_plain_text_content_margin_top = 2131231939;

    public static final int coui_plain_text_padding_side = 2131231940;

    public static final int coui_plain_text_padding_top = 2131231941;

    public static final int coui_plain_text_title_margin_top = 2131231942;

    /**
     * The popup list run holds 46 fields, from 2131231943 to 2131231988. The eight shorter
     * coui_popup_list_ names take 2131231943 to 2131231950. All coui_popup_list_window_ names
     * follow, from 2131231951, because 'w' sorts after the first letters of the shorter suffixes.
     */
    public static final int coui_popup_list_default_divider_margin_horizontal = 2131231943;

    public static final int coui_popup_list_default_divider_margin_start_with_icon = 2131231944;

    public static final int coui_popup_list_divider_height = 2131231945;

    public static final int coui_popup_list_fading_edge_length = 2131231946;

    public static final int coui_popup_list_group_divider_height = 2131231947;

    public static final int coui_popup_list_operateicon_margin_start = 2131231948;

    public static final int coui_popup_list_padding_vertical = 2131231949;

    public static final int coui_popup_list_reddot_margin_start = 2131231950;

    public static final int coui_popup_list_window_arrow_height = 2131231951;

    public static final int coui_popup_list_window_arrow_width = 2131231952;

    public static final int coui_popup_list_window_bottom_navigation_bar_margin = 2131231953;

    public static final int coui_popup_list_window_checkbox_height = 2131231954;

    public static final int coui_popup_list_window_checkbox_width = 2131231955;

    public static final int coui_popup_list_window_content_min_width_with_checkbox = 2131231956;

    public static final int coui_popup_list_window_content_radius = 2131231957;

    public static final int coui_popup_list_window_default_vertical_gap_to_anchor = 2131231958;

    public static final int coui_popup_list_window_fade_edge_length = 2131231959;

    public static final int coui_popup_list_window_gap_to_navigation_view = 2131231960;

    public static final int coui_popup_list_window_header_item_min_height = 2131231961;

    public static final int coui_popup_list_window_horizontal_overlap_between_main_and_sub_menu = 2131231962;

    public static final int coui_popup_list_window_item_checkbox_margin_end = 2131231963;

    public static final int coui_popup_list_window_item_icon_extra_width = 2131231964;

    public static final int coui_popup_list_window_item_icon_margin_left = 2131231965;

    public static final int coui_popup_list_window_item_icon_margin_right = 2131231966;

    public static final int coui_popup_list_window_item_max_width = 2131231967;

    public static final int coui_popup_list_window_item_min_height = 2131231968;

    public static final int coui_popup_list_window_item_padding_top_and_bottom = 2131231969;

    public static final int coui_popup_list_window_item_title_margin_left = 2131231970;

    public static final int coui_popup_list_window_item_title_margin_right = 2131231971;

    public static final int coui_popup_list_window_item_title_margin_with_no_icon = 2131231972;

    public static final int coui_popup_list_window_item_title_text_size = 2131231973;

    public static final int coui_popup_list_window_main_menu_shrink_width = 2131231974;

    public static final int coui_popup_list_window_margin_bottom = 2131231975;

    public static final int coui_popup_list_window_margin_bottom_new = 2131231976;

    public static final int coui_popup_list_window_margin_horizontal = 2131231977;

    public static final int coui_popup_list_window_margin_top = 2131231978;

    public static final int coui_popup_list_window_max_width = 2131231979;

    public static final int coui_popup_list_window_min_gap_to_top = 2131231980;

    public static final int coui_popup_list_window_min_width = 2131231981;

    public static final int coui_popup_list_window_min_window_height_to_apply_vertical_barrier = 2131231982;

    public static final int coui_popup_list_window_red_dot_margin_end = 2131231983;

    public static final int coui_popup_list_window_red_dot_margin_start = 2131231984;

    public static final int coui_popup_list_window_scrollbar_vertical_padding = 2131231985;

    public static final int coui_popup_list_window_top_status_bar_margin = 2131231986;

    public static final int coui_popup_list_window_vertical_overlap_between_main_and_sub_menu = 2131231987;

    public static final int coui_popup_list_window_width_with_icon = 2131231988;

    /**
     * These two take 2131231989 and 2131231990 and come after the whole popup run, because "poup"
     * sorts after "popup" ('u' after 'p' at the third letter).
     */
    public static final int coui_poup_list_margin_type_navigation = 2131231989;

    public static final int coui_poup_list_margin_type_toolbar = 2131231990;

    /**
     * This field (2131231991) precedes all coui_preference_ entries because '_' (0x5F) sorts
     * before 'e' (0x65). The numbered icon entries that follow are ordered 24, 32, 36, 50 by their
     * digits. Within each number, margin_top_multiline comes before margin_vertical_default
     * because 't' sorts before 'v'.
     */
    public static final int coui_preferenc_widget_checkbox_margin_left = 2131231991;

    public static final int coui_preference_24icon_margin_top_multiline = 2131231992;

    public static final int coui_preference_24icon_margin_vertical_default = 2131231993;

    public static final int coui_preference_32icon_margin_top_multiline = 2131231994;

    public static final int coui_preference_32icon_margin_vertical_default = 2131231995;

    public static final int coui_preference_36icon_margin_top_multiline = 2131231996;

    public static final int coui_preference_36icon_margin_vertical_default = 2131231997;

    public static final int coui_preference_50icon_margin_top_multiline = 2131231998;

    public static final int coui_preference_50icon_margin_vertical_default = 2131231999;

    public static final int coui_preference_card_margin_horizontal = 2131232000;

    public static final int coui_preference_card_margin_horizontal_tiny = 2131232001;

    public static final int coui_preference_card_radius = 2131232002;

    /**
     * The category entries run from 2131232003 to 2131232013. The entry with a capital L comes
     * first because uppercase letters sort before lowercase ones.
     */
    public static final int coui_preference_category_Loading_marginend = 2131232003;

    public static final int coui_preference_category_margintop_large = 2131232004;

    public static final int coui_preference_category_margintop_small = 2131232005;

    public static final int coui_preference_category_margintop_zero = 2131232006;

    public static final int coui_preference_category_text_height = 2131232007;

    public static final int coui_preference_category_text_height_large = 2131232008;

    public static final int coui_preference_category_text_height_medium = 2131232009;

    public static final int coui_preference_category_text_padding_left = 2131232010;

    public static final int coui_preference_category_textbutton_marginend = 2131232011;

    public static final int coui_preference_category_widget_layout_margin_vertical = 2131232012;

    public static final int coui_preference_category_widget_layout_padding_end = 2131232013;

    public static final int coui_preference_checkbox_margin_left = 2131232014;

    public static final int coui_preference_checkbox_margin_right = 2131232015;

    public static final int coui_preference_divider_default_horizontal_padding = 2131232016;

    public static final int coui_preference_fragment_item_padding_side = 2131232017;

    public static final int coui_preference_group_padding = 2131232018;

    public static final int coui_preference_header_footer_textsize = 2131232019;

    public static final int coui_preference_icon_margin_bottom = 2131232020;

    public static final int coui_preference_icon_margin_right = 2131232021;

    public static final int coui_preference_icon_margin_top = 2131232022;

    public static final int coui_preference_icon_max_radius = 2131232023;

    public static final int coui_preference_icon_min_radius = 2131232024;

    /**
     * This value is 2131232027, three above the previous field's 2131232024, so neighbouring
     * fields in this block are not always one apart. Never derive one field's value from another's
     * by adding an offset.
     */
    public static final int coui_preference_loading_size = 2131232027;

    public static final int coui_preference_mark_margin_left = 2131232028;

    public static final int coui_preference_status_text_max_width = 2131232029;

    public static final int coui_preference_text_margin_left = 2131232030;

    public static final int coui_preference_widget_layout_min_height_when_title_isnot_small = 2131232031;

    public static final int coui_preference_widget_layout_single_icon_radius = 2131232032;

    public static final int coui_preference_widget_mark_margin_left = 2131232033;

    /**
     * This field takes 2131232034, after all the coui_preference_ fields, because 's' sorts after
     * 'c' at the differing character.
     */
    public static final int coui_preferense_category_text_size = 2131232034;

    /**
     * Three fields from 2131232035 to 2131232037. The cancelable entry comes first because
     * "progress_c" sorts before "progress_d".
     */
    public static final int coui_progress_cancelable_dialog_padding_bottom = 2131232035;

    public static final int coui_progress_dialog_padding_bottom = 2131232036;

    public static final int coui_progress_dialog_padding_top = 2131232037;

    /**
     * The round corner run holds 19 fields, from 2131232038 to 2131232056: "full" plus six size
     * tags, each with plain, _radius and _weight entries. The tags order as full, l, m, s, xl, xs,
     * xxl. The x tags settle on their second letter, so xl (2131232048) comes before xs
     * (2131232051), which comes before xxl (2131232054).
     */
    public static final int coui_round_corner_full = 2131232038;

    public static final int coui_round_corner_l = 2131232039;

    public static final int coui_round_corner_l_radius = 2131232040;

    public static final int coui_round_corner_l_weight = 2131232041;

    public static final int coui_round_corner_m = 2131232042;

    public static final int coui_round_corner_m_radius = 2131232043;

    public static final int coui_round_corner_m_weight = 2131232044;

    public static final int coui_round_corner_s = 2131232045;

    public static final int coui_round_corner_s_radius = 2131232046;

    public static final int coui_round_corner_s_weight = 2131232047;

    public static final int coui_round_corner_xl = 2131232048;

    public static final int coui_round_corner_xl_radius = 2131232049;

    public static final int coui_round_corner_xl_weight = 2131232050;

    public static final int coui_round_corner_xs = 2131232051;

    public static final int coui_round_corner_xs_radius = 2131232052;

    public static final int coui_round_corner_xs_weight = 2131232053;

    public static final int coui_round_corner_xxl = 2131232054;

    public static final int coui_round_corner_xxl_radius = 2131232055;

    public static final int coui_round_corner_xxl_weight = 2131232056;

    /**
     * roundimageView_src_width (2131232057) precedes roundimageview_default_radius (2131232058)
     * because 'V' sorts before 'v'. The case of one letter decides the order even though the rest
     * of the two names continues differently.
     */
    public static final int coui_roundimageView_src_width = 2131232057;

    public static final int coui_roundimageview_default_radius = 2131232058;

    /**
     * Six fields from 2131232059 to 2131232064. The two drawable inset entries come first and the
     * wight entry comes last.
     */
    public static final int coui_scrollbar_drawable_default_inset = 2131232059;

    public static final int coui_scrollbar_drawable_pressed_inset = 2131232060;

    public static final int coui_scrollbar_margin_bottom = 2131232061;

    public static final int coui_scrollbar_margin_top = 2131232062;

    public static final int coui_scrollbar_min_height = 2131232063;

    public static final int coui_scrollbar_wight = 2131232064;

    /**
     * The search bar run holds 26 fields, from 2131232065 to 2131232090. Its compat, expanded and
     * medium triples always appear in that order because 'c', 'e' and 'm' sort that way. For
     * example, functional_button_end_gap takes 2131232068, 2131232069 and 2131232070.
     */
    public static final int coui_search_bar_animation_translate_extra = 2131232065;

    public static final int coui_search_bar_functional_button_divider_height = 2131232066;

    public static final int coui_search_bar_functional_button_divider_width = 2131232067;

    public static final int coui_search_bar_functional_button_end_gap_compat = 2131232068;

    public static final int coui_search_bar_functional_button_end_gap_expanded = 2131232069;

    public static final int coui_search_bar_functional_button_end_gap_medium = 2131232070;

    public static final int coui_search_bar_functional_button_max_width = 2131232071;

    public static final int coui_search_bar_functional_button_offset_distance = 2131232072;

    public static final int coui_search_bar_functional_button_start_gap = 2131232073;

    public static final int coui_search_bar_height = 2131232074;

    public static final int coui_search_bar_inner_search_icon_size = 2131232075;

    public static final int coui_search_bar_inner_search_icon_start_gap = 2131232076;

    public static final int coui_search_bar_navigation_button_start_gap_compat = 2131232077;

    public static final int coui_search_bar_navigation_button_start_gap_expanded = 2131232078;

    public static final int coui_search_bar_navigation_button_start_gap_medium = 2131232079;

    public static final int coui_search_bar_navigation_button_width = 2131232080;

    public static final int coui_search_bar_non_instant_search_inner_gap = 2131232081;

    public static final int coui_search_bar_normal_background_height = 2131232082;

    public static final int coui_search_bar_outer_button_end_gap_compat = 2131232083;

    public static final int coui_search_bar_outer_button_end_gap_expanded = 2131232084;

    public static final int coui_search_bar_outer_button_end_gap_medium = 2131232085;

    public static final int coui_search_bar_outer_button_gap_between_background = 2131232086;

    public static final int coui_search_bar_outer_button_width = 2131232087;

    public static final int coui_search_bar_responsive_horizontal_padding_compat = 2131232088;

    public static final int coui_search_bar_responsive_horizontal_padding_expanded = 2131232089;

    public static final int coui_search_bar_responsive_horizontal_padding_medium = 2131232090;

    /**
     * Five fields between the search bar run and the search view run cover the cancel, function
     * and linear names, from 2131232091 to 2131232095. They sort after "search_bar" and before
     * "search_view" by their first letters.
     */
    public static final int coui_search_cancel_button_bg_padding_horizontal = 2131232091;

    public static final int coui_search_cancel_button_bg_padding_vertical = 2131232092;

    public static final int coui_search_cancel_button_bg_radius = 2131232093;

    public static final int coui_search_function_button_max_width = 2131232094;

    public static final int coui_search_linear_divider_width = 2131232095;

    /**
     * The search view run holds 34 fields, from 2131232096 to 2131232129. The active_state entries
     * open it, and inside_panel_top_margin (2131232096) precedes top_margin (2131232097) because
     * 'i' sorts before 't'.
     */
    public static final int coui_search_view_active_state_inside_panel_top_margin = 2131232096;

    public static final int coui_search_view_active_state_top_margin = 2131232097;

    public static final int coui_search_view_anim_margin_normal = 2131232098;

    public static final int coui_search_view_animate_height = 2131232099;

    public static final int coui_search_view_auto_complete_padding_end = 2131232100;

    public static final int coui_search_view_background_end_gap = 2131232101;

    public static final int coui_search_view_background_start_gap = 2131232102;

    public static final int coui_search_view_button_divider_margin_start = 2131232103;

    public static final int coui_search_view_cancel_btn_margin = 2131232104;

    public static final int coui_search_view_cancel_margin_end = 2131232105;

    public static final int coui_search_view_cancel_margin_large = 2131232106;

    public static final int coui_search_view_cancel_margin_small = 2131232107;

    public static final int coui_search_view_cancel_text_size = 2131232108;

    public static final int coui_search_view_collapsed_min_height = 2131232109;

    public static final int coui_search_view_corner = 2131232110;

    public static final int coui_search_view_cursor_width = 2131232111;

    public static final int coui_search_view_height = 2131232112;

    public static final int coui_search_view_hint_padding_end = 2131232113;

    public static final int coui_search_view_hint_padding_start = 2131232114;

    public static final int coui_search_view_hint_text_paddding_right = 2131232115;

    public static final int coui_search_view_icon_size = 2131232116;

    public static final int coui_search_view_input_text_size = 2131232117;

    public static final int coui_search_view_limit_padding_right = 2131232118;

    public static final int coui_search_view_margin_left = 2131232119;

    public static final int coui_search_view_margin_right = 2131232120;

    public static final int coui_search_view_min_height = 2131232121;

    /**
     * Each toolbar padding entry is followed by its _with_navigation variant, one value higher,
     * because the shorter name is a prefix of the longer. For example, padding_end_in_toolbar is
     * 2131232122 and its variant is 2131232123.
     */
    public static final int coui_search_view_padding_end_in_toolbar = 2131232122;

    public static final int coui_search_view_padding_end_in_toolbar_with_navigation = 2131232123;

    public static final int coui_search_view_padding_start_in_toolbar = 2131232124;

    public static final int coui_search_view_padding_start_in_toolbar_with_navigation = 2131232125;

    public static final int coui_search_view_search_icon_margin = 2131232126;

    public static final int coui_search_view_text_hint_size = 2131232127;

    public static final int coui_search_view_text_size = 2131232128;

    public static final int coui_search_view_wrapper_height = 2131232129;

    /**
     * The last and largest value, 2131232130, comes after every search_view name because '_' sorts
     * before 'v'. It is 16251517 below Integer.MAX_VALUE. Adding any two of these values overflows
     * and wraps negative: for example, 2131232130 + 2131231813 exceeds 2147483647. Compare them
     * for equality only.
     */
    public static final int coui_searchview_cancel_button_bg_radius = 2131232130;
}
