/*
 * Holds one int constant per colour resource, each a public static final field set from an int
 * literal, so javac treats every one as a compile-time constant and copies its value into any
 * class that reads it. No field depends on another, and nothing runs at class load beyond
 * assigning these literals, so there is no call order to respect and no shared mutable state. Read
 * top to bottom, the values strictly increase, which also proves no two fields share an id. A
 * private constructor blocks instantiation, leaving the class as a pure namespace of ids.
 */
package com.heytap.pictorial.subscription;

// Colour resource ids.
public final class R$color {
    /**
     * Like every field here, this holds a resource id, not an ARGB value. A caller must resolve it
     * through the platform's colour lookup, because drawing with the raw int 2131296592 would give
     * an unrelated colour rather than black.
     */
    public static final int black = 2131296592;

    /**
     * Since the field is a compile-time constant, javac writes 2131296927 directly into each class
     * that uses it. Editing the literal here does not change classes already compiled against the
     * old number until they are rebuilt.
     */
    public static final int color_tab_text = 2131296927;

    /**
     * The next field holds 2131298364 rather than 2131298363. Nothing in this class needs values
     * to be consecutive; each only has to be larger than the one above and so differ from every
     * other.
     */
    public static final int explore_detail_btn_downloading_text_color = 2131298362;

    /**
     * The plain main colour (2131298364) and its _54 variant on the next field (2131298365) are
     * separate ids. The suffixed resource cannot be reached by arithmetic on this id and must be
     * referenced by its own field.
     */
    public static final int explore_detail_btn_main_color = 2131298364;

    public static final int explore_detail_btn_main_color_54 = 2131298365;

    public static final int explore_detail_btn_progress_color = 2131298366;

    /**
     * The text colour and its _30 and _90 variants hold three distinct, consecutive ids,
     * 2131298367 to 2131298369. Code that wants a specific variant has to name that field, because
     * the plain one resolves to its own resource only.
     */
    public static final int explore_detail_btn_text_color = 2131298367;

    public static final int explore_detail_btn_text_color_30 = 2131298368;

    public static final int explore_detail_btn_text_color_90 = 2131298369;

    /**
     * The value jumps from 2131298369 above to 2131298379 here, which keeps the strictly
     * increasing order the whole class follows.
     */
    public static final int explore_detail_toast_btn_text_color = 2131298379;

    /**
     * The id is matched by value when resolved, so the name is only a source-level handle.
     * Renaming the field breaks callers at compile time but leaves the stored 2131299436
     * unchanged.
     */
    public static final int pictorial_color_bg = 2131299436;

    public static final int protocol_bg = 2131299487;

    /**
     * The clicked and default spannable colours are two ids, 2131299488 and 2131299489. Switching
     * a span between states means passing a different id, not changing this one.
     */
    public static final int protocol_spannable_clicked = 2131299488;

    public static final int protocol_spannable_default = 2131299489;

    public static final int protocol_text = 2131299490;

    public static final int protocol_text_title = 2131299491;

    /**
     * Fields are ordered by numeric value, not by name. This entry sits out of alphabetical order,
     * yet its id 2131299505 still falls between 2131299491 above and 2131299506 below.
     */
    public static final int cyvirix_welcome_btn_color = 2131299505;

    /**
     * The id here is 2131299506, while the field named black on the first constant holds
     * 2131296592. The two names are separate resources and are not interchangeable even if they
     * render alike.
     */
    public static final int pureBlack = 2131299506;

    public static final int purple_200 = 2131299507;

    public static final int purple_500 = 2131299508;

    public static final int purple_700 = 2131299509;

    public static final int push_dialog_tip_checkbox_txt_color = 2131299510;

    public static final int push_dialog_tip_close_button_stroke_bg_color = 2131299511;

    public static final int push_dialog_tip_close_button_text_color = 2131299512;

    public static final int push_dialog_tip_open_button_bg_color = 2131299513;

    public static final int quick_open_snack_bar_description_color = 2131299514;

    public static final int quick_open_snack_bar_icon_stroke_color = 2131299515;

    /**
     * The _day and _night variants hold 2131299516 and 2131299517, beside the unsuffixed
     * 2131299515. Nothing in this class switches on the display mode, so choosing the right id is
     * left to the caller.
     */
    public static final int quick_open_snack_bar_icon_stroke_color_day = 2131299516;

    public static final int quick_open_snack_bar_icon_stroke_color_night = 2131299517;

    public static final int quick_open_snack_bar_title_color = 2131299518;

    public static final int recent_content_color = 2131299524;

    public static final int recent_item_bottom_bkg_color = 2131299525;

    public static final int recent_theme_content_text_color = 2131299526;

    public static final int recent_title_color = 2131299527;

    public static final int red = 2131299528;

    public static final int replace_button_disable_color = 2131299529;

    public static final int replace_button_enable_color = 2131299530;

    /**
     * The identifier must be written exactly as declared; a caller that adds an underscore refers
     * to a field that does not exist and fails to compile.
     */
    public static final int replyingcolor = 2131299532;

    public static final int report_divider_color = 2131299533;

    public static final int report_hint_txt = 2131299534;

    public static final int report_send_unenable = 2131299536;

    public static final int responsive_ui_column_container_color = 2131299539;

    public static final int responsive_ui_column_hint_column = 2131299540;

    public static final int responsive_ui_column_hint_margin = 2131299541;

    /**
     * The dark and light ripple ids are adjacent, 2131299542 and 2131299543. Picking one is a
     * plain constant choice, with no fallback from one to the other.
     */
    public static final int ripple_material_dark = 2131299542;

    public static final int ripple_material_light = 2131299543;

    public static final int save_btn_bg_color = 2131299544;

    public static final int scanLight_center_color = 2131299548;

    public static final int scanLight_center_dark_color = 2131299549;

    public static final int scanLight_center_light_color = 2131299550;

    public static final int search_functional_button_color = 2131299560;

    public static final int search_hei_54 = 2131299569;

    public static final int search_key_color = 2131299571;

    public static final int search_no_content_title_color = 2131299573;

    public static final int search_result_empty_title = 2131299574;

    public static final int search_view_bg = 2131299576;

    public static final int search_view_window_mask = 2131299577;

    public static final int search_widget_bar_bg = 2131299578;

    public static final int second_stage_btn_background_anim_color = 2131299580;

    public static final int second_stage_btn_background_color = 2131299581;

    public static final int second_stage_btn_background_default_color = 2131299582;

    /**
     * Four secondary-text ids run consecutively from 2131299583 to 2131299586, one for each
     * combination of default or disabled with dark or light (2131299586 − 2131299583 + 1 = 4).
     */
    public static final int secondary_text_default_material_dark = 2131299583;

    public static final int secondary_text_default_material_light = 2131299584;

    public static final int secondary_text_disabled_material_dark = 2131299585;

    public static final int secondary_text_disabled_material_light = 2131299586;

    public static final int send_topic_button_shadow_color = 2131299589;

    public static final int send_topic_color = 2131299590;

    public static final int series_button_enable_false = 2131299591;

    public static final int series_button_enable_false_one = 2131299592;

    public static final int series_button_find_more = 2131299593;

    public static final int series_button_two_image = 2131299594;

    public static final int series_detail_btn_main_color = 2131299595;

    public static final int series_detail_btn_main_color_apply = 2131299596;

    public static final int series_detail_btn_text_color = 2131299597;

    public static final int series_detail_btn_text_color_apply = 2131299598;

    public static final int series_detail_pre_background = 2131299599;

    public static final int series_more_page_footer_text_color = 2131299600;

    public static final int series_wallpaper_button_bg_color = 2131299601;

    public static final int series_wallpaper_default_item_color = 2131299602;

    public static final int setting_background_color = 2131299603;

    public static final int setting_divider_color = 2131299605;

    public static final int setting_message_color = 2131299608;

    public static final int setting_summary_color = 2131299611;

    public static final int settings_content_text_default = 2131299612;

    /**
     * settings_text_15yellow (2131299613) and settings_text_yellow (2131299616) are distinct ids.
     * The digits in a name are part of the identifier and are not combined with any other field at
     * run time.
     */
    public static final int settings_text_15yellow = 2131299613;

    public static final int settings_text_default = 2131299614;

    public static final int settings_text_yellow = 2131299616;

    public static final int slide_net_set = 2131299636;

    public static final int small_card_bottom_mask_color_end = 2131299639;

    public static final int small_card_bottom_mask_color_start = 2131299640;

    /**
     * Identifiers are case sensitive, so snackBar_ground_color_night and the snack_bar_ fields
     * that follow are unrelated names with their own ids, starting at 2131299641 and 2131299642.
     */
    public static final int snackBar_ground_color_night = 2131299641;

    public static final int snack_bar_action_right_text_color = 2131299642;

    public static final int snack_bar_tip_color = 2131299643;

    public static final int snack_bar_title_color = 2131299644;

    public static final int snack_bar_title_color_dark = 2131299645;

    /**
     * The error background and its _dark variant are separate ids (2131299646, 2131299647). A
     * caller showing the dark form must pass the second field explicitly.
     */
    public static final int snackbar_error_background = 2131299646;

    public static final int snackbar_error_background_dark = 2131299647;

    public static final int snackbar_error_border = 2131299648;

    public static final int snackbar_error_content = 2131299649;

    public static final int snackbar_error_title = 2131299650;

    public static final int splash_game_loading_default = 2131299652;

    /**
     * The three st_ fields hold consecutive ids 2131299653 to 2131299655 and are used as they
     * stand; the numbers in their names play no part in the stored values.
     */
    public static final int st_25_000 = 2131299653;

    public static final int st_45_000 = 2131299654;

    public static final int st_60_000 = 2131299655;

    public static final int state_exception_des = 2131299656;

    public static final int state_net_work_color = 2131299657;

    public static final int subject_middle_translucent = 2131299666;

    public static final int subscribe_focus_item_dividing_line = 2131299672;

    public static final int subscribe_general_item_dividing_line = 2131299673;

    public static final int subscription_btn_default_color = 2131299678;

    public static final int subscription_btn_enable_false_color = 2131299679;

    public static final int subscription_btn_text_enable_false_color = 2131299680;

    public static final int subscription_button_bg_color = 2131299681;

    public static final int subscription_detail_default_main_color = 2131299682;

    public static final int subscription_detail_footer_item_text_color = 2131299683;

    public static final int subscription_detail_header_item_desc_color = 2131299684;

    /**
     * The name is spelled as declared, and references must match that spelling exactly to compile.
     */
    public static final int subscription_detail_item_titile_color = 2131299685;

    public static final int subscription_detail_title_line_color = 2131299686;

    public static final int subscription_dialog_color = 2131299687;

    public static final int subscription_introduce_panel_bg = 2131299688;

    public static final int subscription_introduce_panel_item_bg = 2131299689;

    public static final int subscription_item_long_press_background = 2131299690;

    public static final int subscription_item_long_press_divider_background = 2131299691;

    public static final int subscription_list_footer_text_color = 2131299692;

    public static final int subscription_list_line_color = 2131299693;

    /**
     * Each subscription_list_ field resolves independently; sharing a prefix gives no grouping at
     * run time, only an order of ids, here 2131299692 to 2131299694.
     */
    public static final int subscription_list_preview_border_color = 2131299694;

    public static final int subscription_my_item_bg = 2131299695;

    public static final int subscription_my_item_chevron_right_bg = 2131299696;

    public static final int subscription_my_item_content_color = 2131299697;

    public static final int subscription_my_item_more_color = 2131299698;

    public static final int subscription_my_item_time_color = 2131299699;

    public static final int subscription_my_item_title_color = 2131299700;

    public static final int subscription_new_tag_color = 2131299701;

    public static final int subscription_normal_item_press_background = 2131299702;

    public static final int subscription_section_header_bg = 2131299703;

    public static final int subscription_section_title_color = 2131299704;

    public static final int subscription_star_item_bg_color = 2131299705;

    public static final int subscription_star_placeholder_subtitle_color = 2131299706;

    public static final int subscription_star_placeholder_title_color = 2131299707;

    /**
     * The subscription_state_ ids, 2131299708 and 2131299709, sit side by side but are unrelated
     * at run time; each resolves only its own resource.
     */
    public static final int subscription_state_btn_text_color = 2131299708;

    public static final int subscription_state_layout_bg = 2131299709;

    public static final int subscription_top_tips_text_color = 2131299710;

    public static final int subtitle_title_color = 2131299711;

    public static final int support_button_material_dark = 2131299712;

    /**
     * The support_switch_thumb_ ids (2131299713 to 2131299718) are separate from the switch_thumb_
     * ids further down (2131299737 to 2131299742). Swapping a prefix selects a different resource.
     */
    public static final int support_switch_thumb_disabled_material_dark = 2131299713;

    public static final int support_switch_thumb_disabled_material_light = 2131299714;

    public static final int support_switch_thumb_material_dark = 2131299715;

    public static final int support_switch_thumb_material_light = 2131299716;

    public static final int support_switch_thumb_normal_material_dark = 2131299717;

    public static final int support_switch_thumb_normal_material_light = 2131299718;

    public static final int swipe_guide_bg = 2131299719;

    /**
     * Twelve consecutive ids, 2131299720 through 2131299731, give a bar colour and an inner-circle
     * colour for each of six hues (2131299731 − 2131299720 + 1 = 12, or 6 × 2).
     */
    public static final int switchCheckedBlueBarDisabledColor = 2131299720;

    public static final int switchCheckedBlueInnerCircleDisabledColor = 2131299721;

    public static final int switchCheckedGreenBarDisabledColor = 2131299722;

    public static final int switchCheckedGreenInnerCircleDisabledColor = 2131299723;

    public static final int switchCheckedOrangeBarDisabledColor = 2131299724;

    public static final int switchCheckedOrangeInnerCircleDisabledColor = 2131299725;

    public static final int switchCheckedRedBarDisabledColor = 2131299726;

    public static final int switchCheckedRedInnerCircleDisabledColor = 2131299727;

    public static final int switchCheckedSkyblueBarDisabledColor = 2131299728;

    public static final int switchCheckedSkyblueInnerCircleDisabledColor = 2131299729;

    public static final int switchCheckedYellowBarDisabledColor = 2131299730;

    public static final int switchCheckedYellowInnerCircleDisabledColor = 2131299731;

    /**
     * The five switch_outer_circle_ ids run from 2131299732 to 2131299736. The disable,
     * disable_dark and disable_light forms are distinct, so a caller must pick the one matching
     * its state.
     */
    public static final int switch_outer_circle_check_disable_color = 2131299732;

    public static final int switch_outer_circle_color = 2131299733;

    public static final int switch_outer_circle_disable_color = 2131299734;

    public static final int switch_outer_circle_disable_dark_color = 2131299735;

    public static final int switch_outer_circle_disable_light_color = 2131299736;

    public static final int switch_thumb_disabled_material_dark = 2131299737;

    public static final int switch_thumb_disabled_material_light = 2131299738;

    public static final int switch_thumb_material_dark = 2131299739;

    public static final int switch_thumb_material_light = 2131299740;

    public static final int switch_thumb_normal_material_dark = 2131299741;

    public static final int switch_thumb_normal_material_light = 2131299742;

    /**
     * Seven switch_unchecked_ ids follow in one run, 2131299743 to 2131299749. The plain, dark and
     * light bar colours are separate ids from their disabled forms.
     */
    public static final int switch_unchecked_bar_color = 2131299743;

    public static final int switch_unchecked_bar_dark_color = 2131299744;

    public static final int switch_unchecked_bar_disabled_color = 2131299745;

    public static final int switch_unchecked_bar_disabled_dark_color = 2131299746;

    public static final int switch_unchecked_bar_disabled_light_color = 2131299747;

    public static final int switch_unchecked_bar_light_color = 2131299748;

    public static final int switch_unchecked_inner_circle_disabled_color = 2131299749;

    public static final int tab_dediver_color = 2131299750;

    public static final int tablayout_indicator_background = 2131299755;

    public static final int tablayout_small_tabtext_color = 2131299756;

    public static final int teal_200 = 2131299759;

    public static final int teal_700 = 2131299760;

    public static final int text_black = 2131299761;

    public static final int text_ripple_bg_solid_color = 2131299763;

    /**
     * theme_color at 2131299766 and the three suffixed variants that follow, 2131299767 to
     * 2131299769, are four distinct ids. Selecting a variant means choosing its field, since none
     * derives from this one.
     */
    public static final int theme_color = 2131299766;

    public static final int theme_color_oneplus = 2131299767;

    public static final int theme_color_oppo = 2131299768;

    public static final int theme_color_realme = 2131299769;

    /**
     * The end and start ids of this bottom mask are listed end first, so 2131299770 comes before
     * 2131299771. The field order follows value, not any drawing order.
     */
    public static final int theme_content_bottom_mask_color_end = 2131299770;

    public static final int theme_content_bottom_mask_color_start = 2131299771;

    public static final int theme_main_bg_color = 2131299775;

    public static final int theme_main_color = 2131299776;

    public static final int tick_color = 2131299778;

    public static final int title_bar_bottom_divider_color = 2131299779;

    public static final int title_bar_bottom_divider_view_color = 2131299780;

    /**
     * Five title_bar_ divider ids appear in this stretch, 2131299779 to 2131299783. Each is a
     * constant, so a caller selects the divider it wants by name.
     */
    public static final int title_bar_divider_alpha_white_color = 2131299781;

    public static final int title_bar_divider_color = 2131299782;

    public static final int title_bar_divider_default_dark_color = 2131299783;

    public static final int title_bar_text_color = 2131299784;

    public static final int title_bar_title_text_color = 2131299785;

    public static final int title_bar_title_text_default_dark_color = 2131299786;

    public static final int toast_color_bg = 2131299787;

    public static final int toast_line_color = 2131299788;

    public static final int toast_text_color = 2131299789;

    public static final int toolbar_menu_icon_color = 2131299790;

    public static final int toolbar_menu_icon_color_dark = 2131299791;

    public static final int toolbar_menu_icon_color_light = 2131299792;

    public static final int tooltip_background_dark = 2131299793;

    public static final int tooltip_background_light = 2131299794;

    public static final int top_tip_popup_default_content = 2131299795;

    public static final int top_tip_popup_default_title = 2131299796;

    public static final int topbar_dividercolor = 2131299797;

    public static final int topbar_titlecolor = 2131299798;

    public static final int topbarbgcolor = 2131299799;

    public static final int topic_title = 2131299800;

    /**
     * The ids 2131299801, 2131299802, 2131299818 and 2131299848 belong to touming, transparent,
     * unified_color_transparent and unified_comment_touming. They are four separate resources, not
     * one shared value.
     */
    public static final int touming = 2131299801;

    public static final int transparent = 2131299802;

    public static final int trial_bg = 2131299803;

    public static final int trial_gradient_bg = 2131299804;

    public static final int trial_gradient_center_bg = 2131299805;

    public static final int trial_retry_text = 2131299806;

    public static final int trial_text = 2131299807;

    public static final int trial_tips_text = 2131299808;

    public static final int tv_loading_desc = 2131299809;

    public static final int tv_no_more_color = 2131299810;

    public static final int twenty_percent_black_color = 2131299815;

    public static final int unified_color_transparent = 2131299818;

    /**
     * From here the unified_comment_ fields form one unbroken run of ids, 2131299819 through
     * 2131299848, which is 30 fields (2131299848 − 2131299819 + 1).
     */
    public static final int unified_comment_bai = 2131299819;

    public static final int unified_comment_blue = 2131299820;

    public static final int unified_comment_comment_cursor = 2131299821;

    public static final int unified_comment_comment_edit_bg_color = 2131299822;

    public static final int unified_comment_comment_edit_text_color = 2131299823;

    public static final int unified_comment_comment_edit_text_hint_color = 2131299824;

    public static final int unified_comment_comment_editbox_bg_color = 2131299825;

    public static final int unified_comment_comment_num_text_color = 2131299826;

    /**
     * The send-text disabled and enabled colours are adjacent ids (2131299827, 2131299828).
     * Toggling the send state means passing the other field.
     */
    public static final int unified_comment_comment_send_text_disable_color = 2131299827;

    public static final int unified_comment_comment_send_text_enable_color = 2131299828;

    public static final int unified_comment_comment_shadow_line_color = 2131299829;

    public static final int unified_comment_edit_text_highlight_color = 2131299830;

    public static final int unified_comment_gif_item_bg = 2131299831;

    public static final int unified_comment_gray = 2131299832;

    public static final int unified_comment_grey_f0f0f0 = 2131299833;

    public static final int unified_comment_hei = 2131299834;

    public static final int unified_comment_hei_20 = 2131299835;

    public static final int unified_comment_hei_30 = 2131299836;

    public static final int unified_comment_hei_60 = 2131299837;

    public static final int unified_comment_hint_color = 2131299838;

    public static final int unified_comment_lh_edit_box_bg_color = 2131299839;

    public static final int unified_comment_lh_selector_detail_thumbup_count = 2131299840;

    public static final int unified_comment_like_count_color = 2131299841;

    public static final int unified_comment_no_net_bg_btn = 2131299842;

    public static final int unified_comment_progress_bg = 2131299843;

    public static final int unified_comment_selector_no_net_retry_btn = 2131299844;

    public static final int unified_comment_send_button_background_color = 2131299845;

    public static final int unified_comment_send_button_disable_background_color = 2131299846;

    public static final int unified_comment_theme_main_color = 2131299847;

    public static final int unified_comment_touming = 2131299848;

    /**
     * The unified_ _default and _night fields come in pairs with adjacent ids, for example
     * 2131299849 and 2131299850. Nothing here picks one automatically.
     */
    public static final int unified_common_bg_color_default = 2131299849;

    public static final int unified_common_bg_color_night = 2131299850;

    public static final int unified_common_text_color_default = 2131299851;

    public static final int unified_common_text_color_night = 2131299852;

    public static final int unified_loading_circle_color_default = 2131299853;

    public static final int unified_loading_circle_color_night = 2131299854;

    public static final int unified_magazine_bottom_bar_bg_color = 2131299855;

    public static final int unified_magazine_bottom_bar_bg_color_new = 2131299856;

    public static final int unified_magazine_bottom_bar_btn_text_color = 2131299857;

    public static final int unified_magazine_comment_edit_bg_color = 2131299858;

    public static final int unified_magazine_divider_line_color = 2131299859;

    public static final int unified_magazine_mini_comment_send_text_color = 2131299860;

    public static final int unified_magazine_page_bg_color = 2131299861;

    public static final int unified_magazine_send_text_disable_color = 2131299862;

    public static final int unified_magazine_send_text_enable_color = 2131299863;

    public static final int unified_magazine_text_hint = 2131299864;

    public static final int unified_magazine_text_primary = 2131299865;

    public static final int unified_magazine_text_secondary = 2131299866;

    public static final int unified_panel_drag_view_color_default = 2131299867;

    public static final int unified_panel_drag_view_color_night = 2131299868;

    public static final int unified_panel_title_color_default = 2131299869;

    public static final int unified_panel_title_color_night = 2131299870;

    public static final int unified_title_bar_content_color = 2131299871;

    public static final int unified_title_bar_content_color_night = 2131299872;

    public static final int unified_title_bar_title_color = 2131299873;

    public static final int unified_topic_title_bar_title_color = 2131299874;

    public static final int unified_topic_title_bar_title_color_night = 2131299875;

    public static final int unlike_reason_bg_near_color = 2131299883;

    public static final int unlike_reason_bg_new_color = 2131299884;

    public static final int unlike_reason_item_bg_color = 2131299888;

    public static final int update_check_color = 2131299893;

    public static final int user_center_tab_indicator_color = 2131299895;

    public static final int user_center_tab_text_color = 2131299896;

    /**
     * Whatever the name suggests, this field holds only the id 2131299899. The colour is whatever
     * the matching resource entry defines, not anything spelled in the identifier.
     */
    public static final int uws_color_2D40E9 = 2131299899;

    public static final int uws_f3f4f6_000000 = 2131299900;

    public static final int uws_f3f4f6_ffffff = 2131299901;

    /**
     * The no_night forms are separate ids from their plain counterparts, for example
     * uws_webview_bg at 2131299907 and uws_webview_bg_no_night at 2131299908.
     */
    public static final int uws_fafafa_no_night = 2131299902;

    public static final int uws_no_net_set_color = 2131299903;

    public static final int uws_toolbar_back = 2131299904;

    public static final int uws_toolbar_divide_color = 2131299905;

    public static final int uws_toolbar_title_text_color = 2131299906;

    public static final int uws_webview_bg = 2131299907;

    public static final int uws_webview_bg_no_night = 2131299908;

    public static final int uws_white = 2131299909;

    public static final int vector_tint_color = 2131299910;

    public static final int vector_tint_theme_color = 2131299911;

    public static final int video_bottom_bg_color_end = 2131299912;

    public static final int video_bottom_bg_color_start = 2131299913;

    public static final int video_progress_color = 2131299915;

    public static final int view_loading_color = 2131299916;

    public static final int wall_page_network_color = 2131299917;

    public static final int wall_paper_carousel_item_mask_color = 2131299918;

    public static final int wall_paper_edit_check_btn = 2131299919;

    public static final int wall_paper_status_text_color = 2131299920;

    public static final int wallerpaper_card_color = 2131299921;

    public static final int wallpaper_add_bg_color = 2131299922;

    public static final int wallpaper_app_theme_color = 2131299924;

    public static final int wallpaper_btn_bg = 2131299926;

    public static final int wallpaper_btn_disable_bg = 2131299927;

    public static final int wallpaper_btn_txt_color = 2131299928;

    public static final int wallpaper_btn_txt_disable_color = 2131299929;

    public static final int wallpaper_default_item = 2131299931;

    public static final int wallpaper_desc_text_color = 2131299932;

    public static final int wallpaper_dialog_background_color = 2131299933;

    public static final int wallpaper_dialog_item_red_color = 2131299935;

    public static final int wallpaper_dialog_text_color = 2131299936;

    /**
     * The ids jump from 2131299936 above to 2131299954 here, still in ascending order like every
     * step in the class.
     */
    public static final int wallpaper_head_title_color = 2131299954;

    public static final int wallpaper_image_load_error_bg_color = 2131299955;

    public static final int wallpaper_line_bg_color = 2131299961;

    public static final int wallpaper_line_color = 2131299962;

    public static final int wallpaper_list_selector_bg_color = 2131299963;

    public static final int wallpaper_menu_background_color = 2131299966;

    public static final int wallpaper_nackbar_btn_text_color = 2131299968;

    public static final int wallpaper_network_error_color = 2131299969;

    public static final int wallpaper_page_bg_color = 2131299970;

    public static final int wallpaper_paper_background = 2131299971;

    public static final int wallpaper_paper_black_background = 2131299972;

    public static final int wallpaper_preview_image_bg = 2131299973;

    public static final int wallpaper_recommend_label_select_text_color = 2131299975;

    public static final int wallpaper_recommend_label_unselect_text_color = 2131299976;

    public static final int wallpaper_self_select_text_color = 2131299978;

    public static final int wallpaper_self_select_title_edit_color = 2131299979;

    public static final int wallpaper_self_select_title_text_color = 2131299980;

    public static final int wallpaper_setting_applied_bg_color = 2131299983;

    public static final int wallpaper_setting_applied_text_color = 2131299984;

    public static final int wallpaper_summary_color = 2131299997;

    public static final int wallpaper_switch_black = 2131299998;

    /**
     * The id 2131300000 has no special role; it is simply the next value in the ascending sequence
     * after 2131299998.
     */
    public static final int wallpaper_switch_now_border_color = 2131300000;

    public static final int wallpaper_text_color_with_transparent = 2131300002;

    public static final int wallpaper_title_color = 2131300003;

    public static final int wallpaper_title_text_color = 2131300004;

    public static final int wallpaper_transparence = 2131300005;

    public static final int webview_main_background_color = 2131300011;

    /**
     * The white family spans 2131300019 to 2131300038. The plain white, the numbered forms and the
     * _transparent forms are all distinct ids.
     */
    public static final int white = 2131300019;

    public static final int white15 = 2131300020;

    public static final int white40 = 2131300022;

    public static final int white90 = 2131300023;

    public static final int white_05transparent = 2131300024;

    public static final int white_10transparent = 2131300025;

    public static final int white_15transparent = 2131300026;

    public static final int white_25transparent = 2131300027;

    /**
     * white_30 (2131300028) and white_30transparent (2131300029) are separate resources. The names
     * look alike, but neither can stand in for the other without changing which entry is resolved.
     */
    public static final int white_30 = 2131300028;

    public static final int white_30transparent = 2131300029;

    public static final int white_40transparent = 2131300030;

    public static final int white_50 = 2131300031;

    public static final int white_54transparent = 2131300032;

    public static final int white_70transparent = 2131300033;

    public static final int white_90transparent = 2131300034;

    public static final int white_95transparent = 2131300035;

    public static final int white_efefef = 2131300036;

    /**
     * white_ffffff holds 2131300037, while white holds 2131300019. They are different resource ids
     * whatever colour each resolves to.
     */
    public static final int white_ffffff = 2131300037;

    public static final int white_transparent = 2131300038;

    /**
     * The empty private constructor stops other classes from creating an instance. Every member is
     * static, so callers read the ids through the class name, and no instance is needed.
     */
    private R$color() {
    }
}
