/*
 * Holds int identifiers for dimension resources, one public static final field per resource, so
 * code can name a size with a Java field instead of a raw number. The class has no methods and
 * computes nothing: each field is only a key, and the actual size comes from Android resource
 * lookup at run time. Each field is a constant variable with a literal initializer, so the Java
 * compiler copies its value into every class that reads it, and those classes see a changed value
 * only after they are recompiled. Fields are listed in ASCII order of their names, and the ids
 * rise in that same order.
 */
package com.heytap.pictorial.share;

/**
 * Dimension resource identifier constants.
 */
public final class R$dimen {

    /**
     * Each value follows Android's 0xPPTTEEEE resource id layout. For 0x7f080431 the package byte
     * is 0x7f, the type byte is 0x08 and the entry index is 0x0431. Every field in this class
     * shares the 0x7f08 prefix, so only the low 16 bits tell them apart. The id names a resource
     * and is not itself a length. Treating it as pixels or doing arithmetic on it produces a
     * meaningless number.
     */
    public static final int coui_loading_dialog_min_width=0x7f080431;
    /**
     * From here the ids climb by one per field: this one is 0x7f080432, exactly one above
     * coui_loading_dialog_min_width. Since every field is greater than the one before it, no two
     * fields in the class share an id. The step is not uniform across the whole class, though, so
     * callers must not derive one id from another.
     */
    public static final int coui_loading_dialog_padding_bottom=0x7f080432;
    public static final int coui_loading_dialog_padding_top=0x7f080433;
    public static final int coui_loading_dialog_progress_height=0x7f080434;
    public static final int coui_loading_dialog_progress_width=0x7f080435;
    public static final int coui_loading_large_height=0x7f080436;
    public static final int coui_loading_large_width=0x7f080437;
    public static final int coui_loading_max_large_height=0x7f080438;
    public static final int coui_loading_max_large_width=0x7f080439;
    public static final int coui_loading_menu_icon_margin_horizontal=0x7f08043a;
    public static final int coui_loading_small_height=0x7f08043b;
    public static final int coui_loading_small_width=0x7f08043c;
    public static final int coui_loading_small_width_in_menu=0x7f08043d;
    public static final int coui_loading_textview_bottom_margin=0x7f08043e;
    public static final int coui_loading_textview_left_margin=0x7f08043f;
    public static final int coui_loading_textview_top_margin=0x7f080440;
    public static final int coui_loading_textview_top_margin_small=0x7f080441;
    /**
     * The coui_loading_view_default trio is ordered height, length, width. That is alphabetical
     * order, which is also the order the ids follow (0x7f080442 to 0x7f080444). The listing
     * reflects the names only and says nothing about how the sizes compare.
     */
    public static final int coui_loading_view_default_height=0x7f080442;
    public static final int coui_loading_view_default_length=0x7f080443;
    public static final int coui_loading_view_default_width=0x7f080444;
    public static final int coui_loading_view_large_height=0x7f080445;
    public static final int coui_loading_view_large_width=0x7f080446;
    public static final int coui_loading_view_medium_height=0x7f080447;
    public static final int coui_loading_view_medium_width=0x7f080448;
    public static final int coui_loading_view_refresh_height=0x7f080449;
    public static final int coui_loading_view_refresh_width=0x7f08044a;
    /**
     * These fields sort after all coui_loading fields because "lot" follows "loa" in ASCII. Their
     * ids, 0x7f08044b through 0x7f08044e, continue the run from coui_loading_view_refresh_width
     * (0x7f08044a) with no gap.
     */
    public static final int coui_lottie_loading_view_large_height=0x7f08044b;
    public static final int coui_lottie_loading_view_large_width=0x7f08044c;
    public static final int coui_lottie_loading_view_small_height=0x7f08044d;
    public static final int coui_lottie_loading_view_small_width=0x7f08044e;
    /**
     * Max comes before min here only because "a" sorts before "i": coui_main_fragment_max_width is
     * 0x7f08044f and coui_main_fragment_min_width is 0x7f080450. Nothing in this class ties the
     * two sizes together. Any rule such as max not being below min lives in the resource values,
     * not in these ids.
     */
    public static final int coui_main_fragment_max_width=0x7f08044f;
    public static final int coui_main_fragment_min_width=0x7f080450;
    public static final int coui_mark_with_divider_title_padding_end=0x7f080451;
    public static final int coui_max_end_value_height=0x7f080452;
    public static final int coui_max_end_value_width=0x7f080453;
    public static final int coui_medium_btn_height=0x7f080454;
    public static final int coui_medium_btn_min_width=0x7f080455;
    public static final int coui_medium_btn_width=0x7f080456;
    public static final int coui_medium_width=0x7f080457;
    public static final int coui_medium_width_small=0x7f080458;
    public static final int coui_min_end_value_size=0x7f080459;
    /**
     * The coui_navigation block runs from 0x7f08045a to 0x7f080478. That is 0x1e plus one, or 31
     * consecutive ids, matching the 31 fields listed through coui_navigation_tip_text_size.
     */
    public static final int coui_navigation_enlarge_default_margin=0x7f08045a;
    public static final int coui_navigation_enlarge_icon_horizontal_margin=0x7f08045b;
    public static final int coui_navigation_enlarge_icon_margin_top=0x7f08045c;
    public static final int coui_navigation_enlarge_icon_size=0x7f08045d;
    public static final int coui_navigation_enlarge_item_height=0x7f08045e;
    public static final int coui_navigation_icon_margin_top=0x7f08045f;
    public static final int coui_navigation_icon_size=0x7f080460;
    public static final int coui_navigation_item_background_radius=0x7f080461;
    public static final int coui_navigation_item_gap=0x7f080462;
    public static final int coui_navigation_item_half_gap=0x7f080463;
    public static final int coui_navigation_item_height=0x7f080464;
    public static final int coui_navigation_item_large_text_size=0x7f080465;
    /**
     * Java matches field names exactly and by case, so this mixed-case name must be written
     * exactly as shown. The same holds for coui_numberPicker_width_bigger and
     * coui_roundimageView_src_width below. Changing the case in calling code gives a compile
     * error, not a lookup of some nearby resource.
     */
    public static final int coui_navigation_item_normalLable_margin_start=0x7f080466;
    public static final int coui_navigation_item_padding=0x7f080467;
    public static final int coui_navigation_item_small_text_size=0x7f080468;
    public static final int coui_navigation_item_text_size=0x7f080469;
    public static final int coui_navigation_normal_icon_size=0x7f08046a;
    public static final int coui_navigation_normal_item_height=0x7f08046b;
    public static final int coui_navigation_popup_horizontal_margin=0x7f08046c;
    public static final int coui_navigation_popup_item_min_width=0x7f08046d;
    public static final int coui_navigation_popup_item_used_space=0x7f08046e;
    public static final int coui_navigation_popup_max_height=0x7f08046f;
    public static final int coui_navigation_popup_text_size=0x7f080470;
    public static final int coui_navigation_popup_vertical_margin=0x7f080471;
    public static final int coui_navigation_rail_item_text_size=0x7f080472;
    public static final int coui_navigation_red_dot_offset=0x7f080473;
    public static final int coui_navigation_red_dot_with_number_horizontal_offset=0x7f080474;
    public static final int coui_navigation_red_dot_with_number_vertical_offset=0x7f080475;
    public static final int coui_navigation_shadow_height=0x7f080476;
    public static final int coui_navigation_text_margin_top=0x7f080477;
    public static final int coui_navigation_tip_text_size=0x7f080478;
    /**
     * The coui_no_message fields sort before the coui_notification fields because the underscore
     * (0x5F) sorts before "t" (0x74). That puts 0x7f080479 and 0x7f08047a between the navigation
     * and notification blocks.
     */
    public static final int coui_no_message_alert_dialog_title_margin_bottom=0x7f080479;
    public static final int coui_no_message_alert_dialog_title_margin_top=0x7f08047a;
    /**
     * The coui_notification_snack_bar fields occupy 0x7f08047b through 0x7f080487, which is 13 ids
     * for 13 fields. Members with horizontal and vertical in their names, such as the icon heights
     * at 0x7f080480 and 0x7f080486, are separate ids, and nothing here links one to the other.
     */
    public static final int coui_notification_snack_bar_close_end=0x7f08047b;
    public static final int coui_notification_snack_bar_close_padding=0x7f08047c;
    public static final int coui_notification_snack_bar_close_start=0x7f08047d;
    public static final int coui_notification_snack_bar_close_top=0x7f08047e;
    public static final int coui_notification_snack_bar_close_width=0x7f08047f;
    public static final int coui_notification_snack_bar_horizontal_icon_height=0x7f080480;
    public static final int coui_notification_snack_bar_horizontal_icon_width=0x7f080481;
    public static final int coui_notification_snack_bar_icon_end=0x7f080482;
    public static final int coui_notification_snack_bar_icon_width=0x7f080483;
    public static final int coui_notification_snack_bar_layout_margin_end=0x7f080484;
    public static final int coui_notification_snack_bar_sub_content_top=0x7f080485;
    public static final int coui_notification_snack_bar_vertical_icon_height=0x7f080486;
    public static final int coui_notification_snack_bar_vertical_icon_width=0x7f080487;
    /**
     * Three spellings of the picker prefix form three separate blocks, because uppercase P (0x50)
     * sorts before the underscore (0x5F), which sorts before lowercase p (0x70). So
     * coui_numberPicker_width_bigger (0x7f080488) and coui_number_picker_width_bigger (0x7f080491)
     * are distinct fields with distinct ids. Choosing the wrong spelling still compiles but refers
     * to a different resource.
     */
    public static final int coui_numberPicker_width_bigger=0x7f080488;
    public static final int coui_numberPicker_width_biggest=0x7f080489;
    public static final int coui_number_picker_background_divider_height=0x7f08048a;
    public static final int coui_number_picker_text_margin_start=0x7f08048b;
    public static final int coui_number_picker_text_width=0x7f08048c;
    public static final int coui_number_picker_unit_min_width=0x7f08048d;
    public static final int coui_number_picker_view_max_width=0x7f08048e;
    public static final int coui_number_picker_view_padding_vertical=0x7f08048f;
    /**
     * Within this block, big, bigger, biggest, middle and small follow name order, not any
     * ordering of the sizes. This runs from 0x7f080490 for big to 0x7f080494 for small.
     */
    public static final int coui_number_picker_width_big=0x7f080490;
    public static final int coui_number_picker_width_bigger=0x7f080491;
    public static final int coui_number_picker_width_biggest=0x7f080492;
    public static final int coui_number_picker_width_middle=0x7f080493;
    public static final int coui_number_picker_width_small=0x7f080494;
    /**
     * The all-lowercase coui_numberpicker fields start here at 0x7f080495 and end at 0x7f0804a1
     * with coui_numberpicker_width_middle. They come after every coui_number_picker field because
     * lowercase p follows the underscore.
     */
    public static final int coui_numberpicker_height=0x7f080495;
    public static final int coui_numberpicker_ignore_bar_height=0x7f080496;
    public static final int coui_numberpicker_ignore_bar_spacing=0x7f080497;
    public static final int coui_numberpicker_ignore_bar_width=0x7f080498;
    public static final int coui_numberpicker_padding=0x7f080499;
    public static final int coui_numberpicker_padding_top=0x7f08049a;
    public static final int coui_numberpicker_textSize_big=0x7f08049b;
    public static final int coui_numberpicker_textSize_middle=0x7f08049c;
    public static final int coui_numberpicker_textSize_small=0x7f08049d;
    public static final int coui_numberpicker_unit_margin_bottom=0x7f08049e;
    public static final int coui_numberpicker_unit_textSize=0x7f08049f;
    public static final int coui_numberpicker_width_big=0x7f0804a0;
    public static final int coui_numberpicker_width_middle=0x7f0804a1;
    public static final int coui_option_dialog_listview_text2_padding_top=0x7f0804a2;
    /**
     * The three coui_page_indicator_dot_size variants are separate ids, 0x7f0804a3 to 0x7f0804a5,
     * with the unsuffixed name first because a shorter prefix sorts before its extensions.
     */
    public static final int coui_page_indicator_dot_size=0x7f0804a3;
    public static final int coui_page_indicator_dot_size_medium=0x7f0804a4;
    public static final int coui_page_indicator_dot_size_small=0x7f0804a5;
    public static final int coui_page_indicator_dot_spacing=0x7f0804a6;
    public static final int coui_page_indicator_dot_stroke_width=0x7f0804a7;
    /**
     * The coui_panel block spans 0x7f0804a8 to 0x7f0804c2. Each tiny_screen field is its own id,
     * separate from its plain counterpart. For example, coui_panel_max_height is 0x7f0804bb and
     * coui_panel_max_height_tiny_screen is 0x7f0804bc. Which of the two applies is not decided
     * anywhere in this class.
     */
    public static final int coui_panel_bar_height=0x7f0804a8;
    public static final int coui_panel_bar_margin_top=0x7f0804a9;
    public static final int coui_panel_bar_total_width=0x7f0804aa;
    public static final int coui_panel_bar_width=0x7f0804ab;
    public static final int coui_panel_bottom_bar_padding_bottom=0x7f0804ac;
    public static final int coui_panel_bottom_bar_padding_top=0x7f0804ad;
    public static final int coui_panel_bottom_button_vertical_padding=0x7f0804ae;
    public static final int coui_panel_default_peek_height=0x7f0804af;
    public static final int coui_panel_default_peek_height_in_gesture=0x7f0804b0;
    public static final int coui_panel_drag_bar_max_offset=0x7f0804b1;
    public static final int coui_panel_drag_view_height=0x7f0804b2;
    public static final int coui_panel_drag_view_hide_height=0x7f0804b3;
    public static final int coui_panel_drag_view_padding_horizontal=0x7f0804b4;
    public static final int coui_panel_drag_view_padding_vertical=0x7f0804b5;
    public static final int coui_panel_drag_view_shadow_height=0x7f0804b6;
    public static final int coui_panel_drag_view_shadow_margin_top=0x7f0804b7;
    public static final int coui_panel_drag_view_shadow_width=0x7f0804b8;
    public static final int coui_panel_drag_view_width=0x7f0804b9;
    public static final int coui_panel_full_screen_padding_top=0x7f0804ba;
    public static final int coui_panel_max_height=0x7f0804bb;
    public static final int coui_panel_max_height_tiny_screen=0x7f0804bc;
    public static final int coui_panel_min_padding_top=0x7f0804bd;
    public static final int coui_panel_min_padding_top_tiny_screen=0x7f0804be;
    public static final int coui_panel_normal_padding_top=0x7f0804bf;
    public static final int coui_panel_normal_padding_top_tiny_screen=0x7f0804c0;
    /**
     * This field's name begins coui_panel_over, so it sorts after
     * coui_panel_normal_padding_top_tiny_screen ("o" follows "n"). It is separate from
     * coui_panel_max_height_tiny_screen, even though both end in tiny_screen.
     */
    public static final int coui_panel_over_max_height_tiny_screen=0x7f0804c1;
    public static final int coui_panel_pull_up_max_offset=0x7f0804c2;
    public static final int coui_plain_text_content_margin_top=0x7f0804c3;
    public static final int coui_plain_text_padding_side=0x7f0804c4;
    public static final int coui_plain_text_padding_top=0x7f0804c5;
    public static final int coui_plain_text_title_margin_top=0x7f0804c6;
    /**
     * The coui_popup_list fields run unbroken from 0x7f0804c7 to 0x7f0804f4. That is 0x2d plus
     * one, or 46 ids, matching the 46 fields through coui_popup_list_window_width_with_icon. The
     * shorter coui_popup_list_ names come first because the underscore sorts before "w".
     */
    public static final int coui_popup_list_default_divider_margin_horizontal=0x7f0804c7;
    public static final int coui_popup_list_default_divider_margin_start_with_icon=0x7f0804c8;
    public static final int coui_popup_list_divider_height=0x7f0804c9;
    public static final int coui_popup_list_fading_edge_length=0x7f0804ca;
    public static final int coui_popup_list_group_divider_height=0x7f0804cb;
    public static final int coui_popup_list_operateicon_margin_start=0x7f0804cc;
    public static final int coui_popup_list_padding_vertical=0x7f0804cd;
    public static final int coui_popup_list_reddot_margin_start=0x7f0804ce;
    public static final int coui_popup_list_window_arrow_height=0x7f0804cf;
    public static final int coui_popup_list_window_arrow_width=0x7f0804d0;
    public static final int coui_popup_list_window_bottom_navigation_bar_margin=0x7f0804d1;
    public static final int coui_popup_list_window_checkbox_height=0x7f0804d2;
    public static final int coui_popup_list_window_checkbox_width=0x7f0804d3;
    public static final int coui_popup_list_window_content_min_width_with_checkbox=0x7f0804d4;
    public static final int coui_popup_list_window_content_radius=0x7f0804d5;
    public static final int coui_popup_list_window_default_vertical_gap_to_anchor=0x7f0804d6;
    public static final int coui_popup_list_window_fade_edge_length=0x7f0804d7;
    public static final int coui_popup_list_window_gap_to_navigation_view=0x7f0804d8;
    public static final int coui_popup_list_window_header_item_min_height=0x7f0804d9;
    public static final int coui_popup_list_window_horizontal_overlap_between_main_and_sub_menu=0x7f0804da;
    public static final int coui_popup_list_window_item_checkbox_margin_end=0x7f0804db;
    public static final int coui_popup_list_window_item_icon_extra_width=0x7f0804dc;
    public static final int coui_popup_list_window_item_icon_margin_left=0x7f0804dd;
    public static final int coui_popup_list_window_item_icon_margin_right=0x7f0804de;
    public static final int coui_popup_list_window_item_max_width=0x7f0804df;
    public static final int coui_popup_list_window_item_min_height=0x7f0804e0;
    public static final int coui_popup_list_window_item_padding_top_and_bottom=0x7f0804e1;
    public static final int coui_popup_list_window_item_title_margin_left=0x7f0804e2;
    public static final int coui_popup_list_window_item_title_margin_right=0x7f0804e3;
    public static final int coui_popup_list_window_item_title_margin_with_no_icon=0x7f0804e4;
    public static final int coui_popup_list_window_item_title_text_size=0x7f0804e5;
    public static final int coui_popup_list_window_main_menu_shrink_width=0x7f0804e6;
    public static final int coui_popup_list_window_margin_bottom=0x7f0804e7;
    public static final int coui_popup_list_window_margin_bottom_new=0x7f0804e8;
    public static final int coui_popup_list_window_margin_horizontal=0x7f0804e9;
    public static final int coui_popup_list_window_margin_top=0x7f0804ea;
    public static final int coui_popup_list_window_max_width=0x7f0804eb;
    public static final int coui_popup_list_window_min_gap_to_top=0x7f0804ec;
    public static final int coui_popup_list_window_min_width=0x7f0804ed;
    public static final int coui_popup_list_window_min_window_height_to_apply_vertical_barrier=0x7f0804ee;
    public static final int coui_popup_list_window_red_dot_margin_end=0x7f0804ef;
    public static final int coui_popup_list_window_red_dot_margin_start=0x7f0804f0;
    public static final int coui_popup_list_window_scrollbar_vertical_padding=0x7f0804f1;
    public static final int coui_popup_list_window_top_status_bar_margin=0x7f0804f2;
    public static final int coui_popup_list_window_vertical_overlap_between_main_and_sub_menu=0x7f0804f3;
    public static final int coui_popup_list_window_width_with_icon=0x7f0804f4;
    /**
     * Both coui_poup_list fields sort after every coui_popup_list field because "u" follows "p" at
     * the fourth letter of that word. Code that searches for or groups fields by the
     * coui_popup_list prefix will not match these two.
     */
    public static final int coui_poup_list_margin_type_navigation=0x7f0804f5;
    public static final int coui_poup_list_margin_type_toolbar=0x7f0804f6;
    /**
     * This name sorts before every coui_preference field because, after the shared "preferenc",
     * the underscore (0x5F) comes before "e" (0x65). That is why its id, 0x7f0804f7, is the lowest
     * of the preference-related fields.
     */
    public static final int coui_preferenc_widget_checkbox_margin_left=0x7f0804f7;
    /**
     * Digits sort before letters, so the numbered icon fields (24, 32, 36, 50) precede
     * coui_preference_card_margin_horizontal. They run in pairs from 0x7f0804f8 to 0x7f0804ff,
     * with margin_top_multiline ahead of margin_vertical_default in each pair.
     */
    public static final int coui_preference_24icon_margin_top_multiline=0x7f0804f8;
    public static final int coui_preference_24icon_margin_vertical_default=0x7f0804f9;
    public static final int coui_preference_32icon_margin_top_multiline=0x7f0804fa;
    public static final int coui_preference_32icon_margin_vertical_default=0x7f0804fb;
    public static final int coui_preference_36icon_margin_top_multiline=0x7f0804fc;
    public static final int coui_preference_36icon_margin_vertical_default=0x7f0804fd;
    public static final int coui_preference_50icon_margin_top_multiline=0x7f0804fe;
    public static final int coui_preference_50icon_margin_vertical_default=0x7f0804ff;
    public static final int coui_preference_card_margin_horizontal=0x7f080500;
    public static final int coui_preference_card_margin_horizontal_tiny=0x7f080501;
    public static final int coui_preference_card_radius=0x7f080502;
    /**
     * Uppercase L (0x4C) sorts before lowercase m, so this field precedes the
     * coui_preference_category_margintop fields even though its name continues with a capital
     * letter.
     */
    public static final int coui_preference_category_Loading_marginend=0x7f080503;
    public static final int coui_preference_category_margintop_large=0x7f080504;
    public static final int coui_preference_category_margintop_small=0x7f080505;
    public static final int coui_preference_category_margintop_zero=0x7f080506;
    public static final int coui_preference_category_text_height=0x7f080507;
    public static final int coui_preference_category_text_height_large=0x7f080508;
    public static final int coui_preference_category_text_height_medium=0x7f080509;
    public static final int coui_preference_category_text_padding_left=0x7f08050a;
    public static final int coui_preference_category_textbutton_marginend=0x7f08050b;
    public static final int coui_preference_category_widget_layout_margin_vertical=0x7f08050c;
    public static final int coui_preference_category_widget_layout_padding_end=0x7f08050d;
    public static final int coui_preference_checkbox_margin_left=0x7f08050e;
    public static final int coui_preference_checkbox_margin_right=0x7f08050f;
    public static final int coui_preference_divider_default_horizontal_padding=0x7f080510;
    public static final int coui_preference_fragment_item_padding_side=0x7f080511;
    public static final int coui_preference_group_padding=0x7f080512;
    public static final int coui_preference_header_footer_textsize=0x7f080513;
    public static final int coui_preference_icon_margin_bottom=0x7f080514;
    public static final int coui_preference_icon_margin_right=0x7f080515;
    public static final int coui_preference_icon_margin_top=0x7f080516;
    public static final int coui_preference_icon_max_radius=0x7f080517;
    public static final int coui_preference_icon_min_radius=0x7f080518;
    /**
     * The id jumps by 3 here: coui_preference_icon_min_radius is 0x7f080518 and this field is
     * 0x7f08051b. No field in this class holds 0x7f080519 or 0x7f08051a. This is the single break
     * in the sequence, and it is why offsets between fields cannot be used to reach a neighbouring
     * resource.
     */
    public static final int coui_preference_loading_size=0x7f08051b;
    public static final int coui_preference_mark_margin_left=0x7f08051c;
    public static final int coui_preference_status_text_max_width=0x7f08051d;
    public static final int coui_preference_text_margin_left=0x7f08051e;
    public static final int coui_preference_widget_layout_min_height_when_title_isnot_small=0x7f08051f;
    public static final int coui_preference_widget_layout_single_icon_radius=0x7f080520;
    public static final int coui_preference_widget_mark_margin_left=0x7f080521;
    /**
     * Following the shared "preferen", the letter "s" sorts after "c", so this field comes after
     * every coui_preference field and just before the coui_progress fields, at 0x7f080522.
     */
    public static final int coui_preferense_category_text_size=0x7f080522;
    public static final int coui_progress_cancelable_dialog_padding_bottom=0x7f080523;
    public static final int coui_progress_dialog_padding_bottom=0x7f080524;
    public static final int coui_progress_dialog_padding_top=0x7f080525;
    /**
     * The corner suffixes appear in name order: full, l, m, s, xl, xs, xxl. So xl precedes xs, and
     * the ids (0x7f080526 to 0x7f080538) carry no ranking of the actual radii. Each suffix has a
     * plain field plus _radius and _weight siblings, giving three ids per letter size and one for
     * full.
     */
    public static final int coui_round_corner_full=0x7f080526;
    public static final int coui_round_corner_l=0x7f080527;
    public static final int coui_round_corner_l_radius=0x7f080528;
    public static final int coui_round_corner_l_weight=0x7f080529;
    public static final int coui_round_corner_m=0x7f08052a;
    public static final int coui_round_corner_m_radius=0x7f08052b;
    public static final int coui_round_corner_m_weight=0x7f08052c;
    public static final int coui_round_corner_s=0x7f08052d;
    public static final int coui_round_corner_s_radius=0x7f08052e;
    public static final int coui_round_corner_s_weight=0x7f08052f;
    public static final int coui_round_corner_xl=0x7f080530;
    public static final int coui_round_corner_xl_radius=0x7f080531;
    public static final int coui_round_corner_xl_weight=0x7f080532;
    public static final int coui_round_corner_xs=0x7f080533;
    public static final int coui_round_corner_xs_radius=0x7f080534;
    public static final int coui_round_corner_xs_weight=0x7f080535;
    public static final int coui_round_corner_xxl=0x7f080536;
    public static final int coui_round_corner_xxl_radius=0x7f080537;
    public static final int coui_round_corner_xxl_weight=0x7f080538;
    /**
     * The coui_round_corner fields come before the coui_roundimage fields because the underscore
     * sorts before "i". Within the coui_roundimage pair, the capital V in
     * coui_roundimageView_src_width (0x7f080539) puts it ahead of the lowercase
     * coui_roundimageview_default_radius (0x7f08053a).
     */
    public static final int coui_roundimageView_src_width=0x7f080539;
    public static final int coui_roundimageview_default_radius=0x7f08053a;
    /**
     * The coui_scrollbar block covers 0x7f08053b to 0x7f080540. Its last field name is spelled as
     * shown, and callers must match that spelling exactly.
     */
    public static final int coui_scrollbar_drawable_default_inset=0x7f08053b;
    public static final int coui_scrollbar_drawable_pressed_inset=0x7f08053c;
    public static final int coui_scrollbar_margin_bottom=0x7f08053d;
    public static final int coui_scrollbar_margin_top=0x7f08053e;
    public static final int coui_scrollbar_min_height=0x7f08053f;
    public static final int coui_scrollbar_wight=0x7f080540;
    /**
     * The coui_search_bar block runs from 0x7f080541 to 0x7f08055a. Variants ending in compat,
     * expanded and medium are three separate ids per measurement, ordered by name. For example,
     * the outer button end gaps are 0x7f080553, 0x7f080554 and 0x7f080555.
     */
    public static final int coui_search_bar_animation_translate_extra=0x7f080541;
    public static final int coui_search_bar_functional_button_divider_height=0x7f080542;
    public static final int coui_search_bar_functional_button_divider_width=0x7f080543;
    public static final int coui_search_bar_functional_button_end_gap_compat=0x7f080544;
    public static final int coui_search_bar_functional_button_end_gap_expanded=0x7f080545;
    public static final int coui_search_bar_functional_button_end_gap_medium=0x7f080546;
    public static final int coui_search_bar_functional_button_max_width=0x7f080547;
    public static final int coui_search_bar_functional_button_offset_distance=0x7f080548;
    public static final int coui_search_bar_functional_button_start_gap=0x7f080549;
    public static final int coui_search_bar_height=0x7f08054a;
    public static final int coui_search_bar_inner_search_icon_size=0x7f08054b;
    public static final int coui_search_bar_inner_search_icon_start_gap=0x7f08054c;
    public static final int coui_search_bar_navigation_button_start_gap_compat=0x7f08054d;
    public static final int coui_search_bar_navigation_button_start_gap_expanded=0x7f08054e;
    public static final int coui_search_bar_navigation_button_start_gap_medium=0x7f08054f;
    public static final int coui_search_bar_navigation_button_width=0x7f080550;
    public static final int coui_search_bar_non_instant_search_inner_gap=0x7f080551;
    public static final int coui_search_bar_normal_background_height=0x7f080552;
    public static final int coui_search_bar_outer_button_end_gap_compat=0x7f080553;
    public static final int coui_search_bar_outer_button_end_gap_expanded=0x7f080554;
    public static final int coui_search_bar_outer_button_end_gap_medium=0x7f080555;
    public static final int coui_search_bar_outer_button_gap_between_background=0x7f080556;
    public static final int coui_search_bar_outer_button_width=0x7f080557;
    public static final int coui_search_bar_responsive_horizontal_padding_compat=0x7f080558;
    public static final int coui_search_bar_responsive_horizontal_padding_expanded=0x7f080559;
    public static final int coui_search_bar_responsive_horizontal_padding_medium=0x7f08055a;
    /**
     * The coui_search_cancel fields follow all coui_search_bar fields because "c" follows "b". The
     * coui_search_function and coui_search_linear fields after them follow the same name order.
     */
    public static final int coui_search_cancel_button_bg_padding_horizontal=0x7f08055b;
    public static final int coui_search_cancel_button_bg_padding_vertical=0x7f08055c;
    public static final int coui_search_cancel_button_bg_radius=0x7f08055d;
    public static final int coui_search_function_button_max_width=0x7f08055e;
    public static final int coui_search_linear_divider_width=0x7f08055f;
    /**
     * The coui_search_view fields start here at 0x7f080560 and continue to the end of the class.
     * Within them, the active_state_inside_panel name precedes active_state_top_margin because "i"
     * sorts before "t".
     */
    public static final int coui_search_view_active_state_inside_panel_top_margin=0x7f080560;
    public static final int coui_search_view_active_state_top_margin=0x7f080561;
    public static final int coui_search_view_anim_margin_normal=0x7f080562;
    public static final int coui_search_view_animate_height=0x7f080563;
    public static final int coui_search_view_auto_complete_padding_end=0x7f080564;
    public static final int coui_search_view_background_end_gap=0x7f080565;
    public static final int coui_search_view_background_start_gap=0x7f080566;
    public static final int coui_search_view_button_divider_margin_start=0x7f080567;
    public static final int coui_search_view_cancel_btn_margin=0x7f080568;
    public static final int coui_search_view_cancel_margin_end=0x7f080569;
    /**
     * This is the highest id in the class, 0x7f08056a. Counting from 0x7f080431, that span covers
     * 314 values, and 312 of them have fields here. The two without fields are 0x7f080519 and
     * 0x7f08051a at the single jump above.
     */
    public static final int coui_search_view_cancel_margin_large=0x7f08056a;

}
