/*
 * Maps color resource names to int identifiers, so code can name a color by a field instead of a
 * bare number. There are no methods, instances or mutable state: callers read the static fields
 * directly. The fields are not declared in value order. Runs of consecutive values are split
 * across the file, with gaps in between.
 */
package com.heytap.pictorial.wallpaper;

/**
 * Final and all-static, so nothing here needs an instance and no subclass can add or hide a field.
 * Each initialized field is a compile-time constant. Java copies such a value into the classes
 * that read it when they are compiled, so a changed value here does not reach a class until that
 * class is compiled again.
 */
public final class R$color {
    public static final int lock_policy_tip_background_color;
    public static final int lock_policy_tip_text_color;
    public static final int lockscreen_selection_func_area_text_color;
    public static final int lockscreen_selection_large_mode_border_color;
    public static final int lockscreen_selection_loading_color;
    public static final int lockscreen_selection_loading_end_color;
    /**
     * From m3_ref_palette_black at 2131298692 to m3_ref_palette_secondary100 at 2131298845, each
     * line is exactly one more than the line above. The order follows the names as text, not as
     * numbers. For example, neutral10 is 2131298694, neutral100 is 2131298695 and neutral12 is
     * 2131298696, because "100" sorts before "12" character by character.
     */
    public static final int m3_ref_palette_black = 2131298692;
    /**
     * The dynamic neutral run has 24 tones, from 2131298693 to 2131298716. Besides the usual steps
     * of ten, it includes 4, 6, 12, 17, 22, 24, 87, 92, 94, 96 and 98. Code that builds a field
     * name from a tone number must check that the tone exists in that run.
     */
    public static final int m3_ref_palette_dynamic_neutral0 = 2131298693;
    public static final int m3_ref_palette_dynamic_neutral10 = 2131298694;
    public static final int m3_ref_palette_dynamic_neutral100 = 2131298695;
    public static final int m3_ref_palette_dynamic_neutral12 = 2131298696;
    public static final int m3_ref_palette_dynamic_neutral17 = 2131298697;
    public static final int m3_ref_palette_dynamic_neutral20 = 2131298698;
    public static final int m3_ref_palette_dynamic_neutral22 = 2131298699;
    public static final int m3_ref_palette_dynamic_neutral24 = 2131298700;
    public static final int m3_ref_palette_dynamic_neutral30 = 2131298701;
    public static final int m3_ref_palette_dynamic_neutral4 = 2131298702;
    public static final int m3_ref_palette_dynamic_neutral40 = 2131298703;
    public static final int m3_ref_palette_dynamic_neutral50 = 2131298704;
    public static final int m3_ref_palette_dynamic_neutral6 = 2131298705;
    public static final int m3_ref_palette_dynamic_neutral60 = 2131298706;
    public static final int m3_ref_palette_dynamic_neutral70 = 2131298707;
    public static final int m3_ref_palette_dynamic_neutral80 = 2131298708;
    public static final int m3_ref_palette_dynamic_neutral87 = 2131298709;
    public static final int m3_ref_palette_dynamic_neutral90 = 2131298710;
    public static final int m3_ref_palette_dynamic_neutral92 = 2131298711;
    public static final int m3_ref_palette_dynamic_neutral94 = 2131298712;
    public static final int m3_ref_palette_dynamic_neutral95 = 2131298713;
    public static final int m3_ref_palette_dynamic_neutral96 = 2131298714;
    public static final int m3_ref_palette_dynamic_neutral98 = 2131298715;
    public static final int m3_ref_palette_dynamic_neutral99 = 2131298716;
    /**
     * The dynamic neutral_variant run uses the same 24 tones as the dynamic neutral run. The plain
     * neutral_variant run further down has only 13 of them. So
     * m3_ref_palette_dynamic_neutral_variant12 exists, but m3_ref_palette_neutral_variant12 does
     * not.
     */
    public static final int m3_ref_palette_dynamic_neutral_variant0 = 2131298717;
    public static final int m3_ref_palette_dynamic_neutral_variant10 = 2131298718;
    public static final int m3_ref_palette_dynamic_neutral_variant100 = 2131298719;
    public static final int m3_ref_palette_dynamic_neutral_variant12 = 2131298720;
    public static final int m3_ref_palette_dynamic_neutral_variant17 = 2131298721;
    public static final int m3_ref_palette_dynamic_neutral_variant20 = 2131298722;
    public static final int m3_ref_palette_dynamic_neutral_variant22 = 2131298723;
    public static final int m3_ref_palette_dynamic_neutral_variant24 = 2131298724;
    public static final int m3_ref_palette_dynamic_neutral_variant30 = 2131298725;
    public static final int m3_ref_palette_dynamic_neutral_variant4 = 2131298726;
    public static final int m3_ref_palette_dynamic_neutral_variant40 = 2131298727;
    public static final int m3_ref_palette_dynamic_neutral_variant50 = 2131298728;
    public static final int m3_ref_palette_dynamic_neutral_variant6 = 2131298729;
    public static final int m3_ref_palette_dynamic_neutral_variant60 = 2131298730;
    public static final int m3_ref_palette_dynamic_neutral_variant70 = 2131298731;
    public static final int m3_ref_palette_dynamic_neutral_variant80 = 2131298732;
    public static final int m3_ref_palette_dynamic_neutral_variant87 = 2131298733;
    public static final int m3_ref_palette_dynamic_neutral_variant90 = 2131298734;
    public static final int m3_ref_palette_dynamic_neutral_variant92 = 2131298735;
    public static final int m3_ref_palette_dynamic_neutral_variant94 = 2131298736;
    public static final int m3_ref_palette_dynamic_neutral_variant95 = 2131298737;
    public static final int m3_ref_palette_dynamic_neutral_variant96 = 2131298738;
    public static final int m3_ref_palette_dynamic_neutral_variant98 = 2131298739;
    public static final int m3_ref_palette_dynamic_neutral_variant99 = 2131298740;
    /**
     * The dynamic primary, secondary and tertiary runs each hold the same 13 tones: 0, 10, 100,
     * 20, 30, 40, 50, 60, 70, 80, 90, 95, 99. That makes 39 consecutive values, 2131298741 to
     * 2131298779.
     */
    public static final int m3_ref_palette_dynamic_primary0 = 2131298741;
    public static final int m3_ref_palette_dynamic_primary10 = 2131298742;
    public static final int m3_ref_palette_dynamic_primary100 = 2131298743;
    public static final int m3_ref_palette_dynamic_primary20 = 2131298744;
    public static final int m3_ref_palette_dynamic_primary30 = 2131298745;
    public static final int m3_ref_palette_dynamic_primary40 = 2131298746;
    public static final int m3_ref_palette_dynamic_primary50 = 2131298747;
    public static final int m3_ref_palette_dynamic_primary60 = 2131298748;
    public static final int m3_ref_palette_dynamic_primary70 = 2131298749;
    public static final int m3_ref_palette_dynamic_primary80 = 2131298750;
    public static final int m3_ref_palette_dynamic_primary90 = 2131298751;
    public static final int m3_ref_palette_dynamic_primary95 = 2131298752;
    public static final int m3_ref_palette_dynamic_primary99 = 2131298753;
    public static final int m3_ref_palette_dynamic_secondary0 = 2131298754;
    public static final int m3_ref_palette_dynamic_secondary10 = 2131298755;
    public static final int m3_ref_palette_dynamic_secondary100 = 2131298756;
    public static final int m3_ref_palette_dynamic_secondary20 = 2131298757;
    public static final int m3_ref_palette_dynamic_secondary30 = 2131298758;
    public static final int m3_ref_palette_dynamic_secondary40 = 2131298759;
    public static final int m3_ref_palette_dynamic_secondary50 = 2131298760;
    public static final int m3_ref_palette_dynamic_secondary60 = 2131298761;
    public static final int m3_ref_palette_dynamic_secondary70 = 2131298762;
    public static final int m3_ref_palette_dynamic_secondary80 = 2131298763;
    public static final int m3_ref_palette_dynamic_secondary90 = 2131298764;
    public static final int m3_ref_palette_dynamic_secondary95 = 2131298765;
    public static final int m3_ref_palette_dynamic_secondary99 = 2131298766;
    public static final int m3_ref_palette_dynamic_tertiary0 = 2131298767;
    public static final int m3_ref_palette_dynamic_tertiary10 = 2131298768;
    public static final int m3_ref_palette_dynamic_tertiary100 = 2131298769;
    public static final int m3_ref_palette_dynamic_tertiary20 = 2131298770;
    public static final int m3_ref_palette_dynamic_tertiary30 = 2131298771;
    public static final int m3_ref_palette_dynamic_tertiary40 = 2131298772;
    public static final int m3_ref_palette_dynamic_tertiary50 = 2131298773;
    public static final int m3_ref_palette_dynamic_tertiary60 = 2131298774;
    public static final int m3_ref_palette_dynamic_tertiary70 = 2131298775;
    public static final int m3_ref_palette_dynamic_tertiary80 = 2131298776;
    public static final int m3_ref_palette_dynamic_tertiary90 = 2131298777;
    public static final int m3_ref_palette_dynamic_tertiary95 = 2131298778;
    public static final int m3_ref_palette_dynamic_tertiary99 = 2131298779;
    /**
     * The error run follows the same 13-tone pattern as the dynamic primary run, from 2131298780
     * to 2131298792. It has no dynamic counterpart among these fields.
     */
    public static final int m3_ref_palette_error0 = 2131298780;
    public static final int m3_ref_palette_error10 = 2131298781;
    public static final int m3_ref_palette_error100 = 2131298782;
    public static final int m3_ref_palette_error20 = 2131298783;
    public static final int m3_ref_palette_error30 = 2131298784;
    public static final int m3_ref_palette_error40 = 2131298785;
    public static final int m3_ref_palette_error50 = 2131298786;
    public static final int m3_ref_palette_error60 = 2131298787;
    public static final int m3_ref_palette_error70 = 2131298788;
    public static final int m3_ref_palette_error80 = 2131298789;
    public static final int m3_ref_palette_error90 = 2131298790;
    public static final int m3_ref_palette_error95 = 2131298791;
    public static final int m3_ref_palette_error99 = 2131298792;
    /**
     * The plain neutral run mirrors the 24 tones of the dynamic neutral run, from 2131298793 to
     * 2131298816. The matching tone is always 100 higher: dynamic neutral10 is 2131298694 and
     * neutral10 is 2131298794.
     */
    public static final int m3_ref_palette_neutral0 = 2131298793;
    public static final int m3_ref_palette_neutral10 = 2131298794;
    public static final int m3_ref_palette_neutral100 = 2131298795;
    public static final int m3_ref_palette_neutral12 = 2131298796;
    public static final int m3_ref_palette_neutral17 = 2131298797;
    public static final int m3_ref_palette_neutral20 = 2131298798;
    public static final int m3_ref_palette_neutral22 = 2131298799;
    public static final int m3_ref_palette_neutral24 = 2131298800;
    public static final int m3_ref_palette_neutral30 = 2131298801;
    public static final int m3_ref_palette_neutral4 = 2131298802;
    public static final int m3_ref_palette_neutral40 = 2131298803;
    public static final int m3_ref_palette_neutral50 = 2131298804;
    public static final int m3_ref_palette_neutral6 = 2131298805;
    public static final int m3_ref_palette_neutral60 = 2131298806;
    public static final int m3_ref_palette_neutral70 = 2131298807;
    public static final int m3_ref_palette_neutral80 = 2131298808;
    public static final int m3_ref_palette_neutral87 = 2131298809;
    public static final int m3_ref_palette_neutral90 = 2131298810;
    public static final int m3_ref_palette_neutral92 = 2131298811;
    public static final int m3_ref_palette_neutral94 = 2131298812;
    public static final int m3_ref_palette_neutral95 = 2131298813;
    public static final int m3_ref_palette_neutral96 = 2131298814;
    public static final int m3_ref_palette_neutral98 = 2131298815;
    public static final int m3_ref_palette_neutral99 = 2131298816;
    /**
     * Unlike the plain neutral run, this neutral_variant run has only the 13 basic tones, from
     * 2131298817 to 2131298829. Its next value, 2131298830, belongs to primary0.
     */
    public static final int m3_ref_palette_neutral_variant0 = 2131298817;
    public static final int m3_ref_palette_neutral_variant10 = 2131298818;
    public static final int m3_ref_palette_neutral_variant100 = 2131298819;
    public static final int m3_ref_palette_neutral_variant20 = 2131298820;
    public static final int m3_ref_palette_neutral_variant30 = 2131298821;
    public static final int m3_ref_palette_neutral_variant40 = 2131298822;
    public static final int m3_ref_palette_neutral_variant50 = 2131298823;
    public static final int m3_ref_palette_neutral_variant60 = 2131298824;
    public static final int m3_ref_palette_neutral_variant70 = 2131298825;
    public static final int m3_ref_palette_neutral_variant80 = 2131298826;
    public static final int m3_ref_palette_neutral_variant90 = 2131298827;
    public static final int m3_ref_palette_neutral_variant95 = 2131298828;
    public static final int m3_ref_palette_neutral_variant99 = 2131298829;
    /**
     * The plain primary run again has the 13 basic tones, from 2131298830 to 2131298842. Secondary
     * continues directly at 2131298843.
     */
    public static final int m3_ref_palette_primary0 = 2131298830;
    public static final int m3_ref_palette_primary10 = 2131298831;
    public static final int m3_ref_palette_primary100 = 2131298832;
    public static final int m3_ref_palette_primary20 = 2131298833;
    public static final int m3_ref_palette_primary30 = 2131298834;
    public static final int m3_ref_palette_primary40 = 2131298835;
    public static final int m3_ref_palette_primary50 = 2131298836;
    public static final int m3_ref_palette_primary60 = 2131298837;
    public static final int m3_ref_palette_primary70 = 2131298838;
    public static final int m3_ref_palette_primary80 = 2131298839;
    public static final int m3_ref_palette_primary90 = 2131298840;
    public static final int m3_ref_palette_primary95 = 2131298841;
    public static final int m3_ref_palette_primary99 = 2131298842;
    public static final int m3_ref_palette_secondary0 = 2131298843;
    public static final int m3_ref_palette_secondary10 = 2131298844;
    public static final int m3_ref_palette_secondary100 = 2131298845;
    /**
     * This run starts at 2131298480, well below the m3_ref_palette values above it in the file.
     * Position in the file says nothing about numeric order. Find a value by its field, never by
     * its neighbour.
     */
    public static final int hei_04 = 2131298480;
    public static final int hei_05 = 2131298481;
    public static final int hei_10 = 2131298482;
    public static final int hei_15 = 2131298483;
    public static final int hei_20 = 2131298484;
    public static final int hei_30 = 2131298485;
    public static final int hei_40 = 2131298486;
    public static final int hei_50 = 2131298487;
    public static final int hei_55 = 2131298488;
    public static final int hei_60 = 2131298489;
    public static final int hei_70 = 2131298490;
    public static final int hei_80 = 2131298491;
    public static final int hei_85 = 2131298492;
    /**
     * hei_OS14 comes after hei_85 and takes the next value, 2131298493. In character order,
     * uppercase letters sort after digits, so the name follows every numeric suffix in this run.
     */
    public static final int hei_OS14 = 2131298493;
    /**
     * The values keep rising by one through image_text_liked_color at 2131298505. The next field,
     * interest_area_color, jumps to 2131298513, so a skipped number here is expected and is not a
     * duplicate.
     */
    public static final int highlighted_text_material_dark = 2131298494;
    public static final int highlighted_text_material_light = 2131298495;
    public static final int home_page_background = 2131298496;
    public static final int homepage_mask_bg = 2131298497;
    public static final int hzdm_panel_border_line_color = 2131298498;
    public static final int icon_black = 2131298499;
    public static final int icon_tint = 2131298500;
    public static final int image_bottom_button_background_color = 2131298501;
    public static final int image_bottom_button_background_color_with_progress = 2131298502;
    public static final int image_text_default_bg_end_color = 2131298503;
    public static final int image_text_default_bg_start_color = 2131298504;
    public static final int image_text_liked_color = 2131298505;
    public static final int interest_area_color = 2131298513;
    /**
     * jump_anim_tips_color and jump_other_page_tip_color are consecutive at 2131298545 and
     * 2131298546. The two large_image entries then resume at 2131298549, so neither pair touches
     * the values around it.
     */
    public static final int jump_anim_tips_color = 2131298545;
    public static final int jump_other_page_tip_color = 2131298546;
    public static final int large_image_ad_bottom_button_bg = 2131298549;
    public static final int large_image_load_error_bg_color = 2131298550;
    /**
     * The lh_ run spans 2131298553 to 2131298602 and skips two values.
     * lh_near_snack_bar_edit_color is 2131298579 and lh_no_content_text is 2131298581, a step of
     * 2. lh_subscribe_item_desc_color at 2131298593 and lh_sync_error_color at 2131298595 are also
     * 2 apart.
     */
    public static final int lh_black = 2131298553;
    public static final int lh_business_verified_bg = 2131298554;
    public static final int lh_business_verified_color = 2131298555;
    public static final int lh_color_f5f5f5 = 2131298556;
    public static final int lh_color_huang = 2131298557;
    public static final int lh_detailpage_alert_reply = 2131298558;
    public static final int lh_edit_background_color = 2131298559;
    public static final int lh_edit_box_bg_color = 2131298560;
    public static final int lh_edit_cursor = 2131298561;
    public static final int lh_find_explore_bg = 2131298562;
    public static final int lh_find_explore_card_bg = 2131298563;
    public static final int lh_find_explore_follow_bg = 2131298564;
    public static final int lh_find_explore_follow_text = 2131298565;
    public static final int lh_find_explore_followed_bg = 2131298566;
    public static final int lh_find_explore_followed_text = 2131298567;
    public static final int lh_find_explore_text_color = 2131298568;
    public static final int lh_find_explore_text_hint_color = 2131298569;
    public static final int lh_find_user_line = 2131298570;
    public static final int lh_find_user_search_line = 2131298571;
    public static final int lh_flexbox_color = 2131298572;
    public static final int lh_follow_color = 2131298573;
    public static final int lh_hei = 2131298574;
    /**
     * lh_hei and lh_hei_40 sit next to each other at 2131298574 and 2131298575. They are separate
     * fields from hei_40 at 2131298486, and neither value overlaps it.
     */
    public static final int lh_hei_40 = 2131298575;
    public static final int lh_indicate_normal_point_color = 2131298576;
    public static final int lh_loading_progress_bg_color = 2131298577;
    public static final int lh_media_bg_color = 2131298578;
    public static final int lh_near_snack_bar_edit_color = 2131298579;
    public static final int lh_no_content_text = 2131298581;
    public static final int lh_release_progress_bg_color = 2131298582;
    public static final int lh_release_txt_bg = 2131298583;
    public static final int lh_release_txt_bg_disable = 2131298584;
    public static final int lh_search_item_bg = 2131298585;
    public static final int lh_select_tag_bg_state_normal_color = 2131298586;
    public static final int lh_select_tag_state_normal_color = 2131298587;
    public static final int lh_select_tag_state_select_color = 2131298588;
    /**
     * The lh_selector_ fields are plain ints like every other field here. Nothing in this class
     * marks which names refer to selectors, so that can only be told from the name.
     */
    public static final int lh_selector_detail_like_count = 2131298589;
    public static final int lh_selector_release_bnt_bg = 2131298590;
    public static final int lh_selector_selectpage_nexttxt = 2131298591;
    public static final int lh_selector_tag = 2131298592;
    public static final int lh_subscribe_item_desc_color = 2131298593;
    public static final int lh_sync_error_color = 2131298595;
    public static final int lh_sync_normal_color = 2131298596;
    public static final int lh_tag_bg = 2131298597;
    public static final int lh_title_count_error_color = 2131298598;
    public static final int lh_verified_bg = 2131298599;
    public static final int lh_yellow = 2131298600;
    public static final int lh_yellow_btn_bg_color = 2131298601;
    public static final int lh_yellow_percent_ten = 2131298602;
    /**
     * The loading-related fields break into short runs: list_loading_color at 2131298611, then
     * loading_color through loading_text_color at 2131298613 to 2131298618. Values that look
     * adjacent by name are not always adjacent by number.
     */
    public static final int list_loading_color = 2131298611;
    public static final int loading_color = 2131298613;
    public static final int loading_color_text = 2131298614;
    public static final int loading_progress_bg_color = 2131298615;
    public static final int loading_progress_color = 2131298616;
    public static final int loading_progress_footer_color = 2131298617;
    public static final int loading_text_color = 2131298618;
    /**
     * These lockscreen fields are spread out, at 2131298621, 2131298623 and 2131298627 to
     * 2131298629. The gaps between them hold no other field in this class.
     */
    public static final int lockscreen_selection_emo_text_content_color = 2131298621;
    public static final int lockscreen_selection_item_default_bg_color = 2131298623;
    public static final int lockscreen_selection_title_divider_color = 2131298627;
    public static final int lockscreen_subscription_state_btn_text_color = 2131298628;
    public static final int lockscreen_subscription_state_layout_bg = 2131298629;
    /**
     * login_link_jump at 2131298630 is directly followed by m3_appbar_overlay_color at 2131298631,
     * which starts an unbroken m3_ run.
     */
    public static final int login_link_jump = 2131298630;
    /**
     * The m3_ widget colors run from 2131298631 up to m3_radiobutton_ripple_tint at 2131298691.
     * m3_ref_palette_black on an earlier line is 2131298692. Together the two m3_ blocks cover
     * every value from 2131298631 to 2131298845 without a gap.
     */
    public static final int m3_appbar_overlay_color = 2131298631;
    public static final int m3_assist_chip_icon_tint_color = 2131298632;
    public static final int m3_assist_chip_stroke_color = 2131298633;
    public static final int m3_bottom_sheet_drag_handle_color = 2131298634;
    public static final int m3_button_background_color_selector = 2131298635;
    public static final int m3_button_foreground_color_selector = 2131298636;
    public static final int m3_button_outline_color_selector = 2131298637;
    public static final int m3_button_ripple_color = 2131298638;
    public static final int m3_button_ripple_color_selector = 2131298639;
    public static final int m3_calendar_item_disabled_text = 2131298640;
    public static final int m3_calendar_item_stroke_color = 2131298641;
    public static final int m3_card_foreground_color = 2131298642;
    public static final int m3_card_ripple_color = 2131298643;
    public static final int m3_card_stroke_color = 2131298644;
    public static final int m3_checkbox_button_icon_tint = 2131298645;
    public static final int m3_checkbox_button_tint = 2131298646;
    public static final int m3_chip_assist_text_color = 2131298647;
    public static final int m3_chip_background_color = 2131298648;
    public static final int m3_chip_ripple_color = 2131298649;
    public static final int m3_chip_stroke_color = 2131298650;
    public static final int m3_chip_text_color = 2131298651;
    /**
     * The text color names come in parallel sets: m3_dark_*, m3_dynamic_dark_*, m3_dynamic_* and
     * the unprefixed m3_* forms. Each set holds primary text, secondary text, highlighted text,
     * hint foreground and primary text disable only. A caller that switches sets must change only
     * the prefix, since every set has all five suffixes.
     */
    public static final int m3_dark_default_color_primary_text = 2131298652;
    public static final int m3_dark_default_color_secondary_text = 2131298653;
    public static final int m3_dark_highlighted_text = 2131298654;
    public static final int m3_dark_hint_foreground = 2131298655;
    public static final int m3_dark_primary_text_disable_only = 2131298656;
    public static final int m3_default_color_primary_text = 2131298657;
    public static final int m3_default_color_secondary_text = 2131298658;
    /**
     * The m3_dynamic_dark_ group is five consecutive values, from 2131298659 to 2131298663. The
     * m3_dynamic_ group without "dark" follows immediately at 2131298664 to 2131298668.
     */
    public static final int m3_dynamic_dark_default_color_primary_text = 2131298659;
    public static final int m3_dynamic_dark_default_color_secondary_text = 2131298660;
    public static final int m3_dynamic_dark_highlighted_text = 2131298661;
    public static final int m3_dynamic_dark_hint_foreground = 2131298662;
    public static final int m3_dynamic_dark_primary_text_disable_only = 2131298663;
    public static final int m3_dynamic_default_color_primary_text = 2131298664;
    public static final int m3_dynamic_default_color_secondary_text = 2131298665;
    public static final int m3_dynamic_highlighted_text = 2131298666;
    public static final int m3_dynamic_hint_foreground = 2131298667;
    public static final int m3_dynamic_primary_text_disable_only = 2131298668;
    /**
     * The efab and fab selectors are interleaved by name order, not grouped by widget.
     * m3_efab_ripple_color_selector is 2131298669, m3_elevated_chip_background_color falls between
     * at 2131298670, and the fab selectors follow from 2131298671.
     */
    public static final int m3_efab_ripple_color_selector = 2131298669;
    public static final int m3_elevated_chip_background_color = 2131298670;
    public static final int m3_fab_efab_background_color_selector = 2131298671;
    public static final int m3_fab_efab_foreground_color_selector = 2131298672;
    public static final int m3_fab_ripple_color_selector = 2131298673;
    public static final int m3_filled_icon_button_container_color_selector = 2131298674;
    /**
     * The unprefixed m3_highlighted_text and m3_hint_foreground are 2131298675 and 2131298676.
     * They are separate from the dark and dynamic forms above, even though they share the same
     * suffixes.
     */
    public static final int m3_highlighted_text = 2131298675;
    public static final int m3_hint_foreground = 2131298676;
    public static final int m3_icon_button_icon_color_selector = 2131298677;
    /**
     * The navigation bar, navigation item and navigation rail fields form one unbroken block,
     * 2131298678 to 2131298687. Bar and rail each have an icon tint, a label tint and a ripple
     * selector.
     */
    public static final int m3_navigation_bar_item_with_indicator_icon_tint = 2131298678;
    public static final int m3_navigation_bar_item_with_indicator_label_tint = 2131298679;
    public static final int m3_navigation_bar_ripple_color_selector = 2131298680;
    public static final int m3_navigation_item_background_color = 2131298681;
    public static final int m3_navigation_item_icon_tint = 2131298682;
    public static final int m3_navigation_item_ripple_color = 2131298683;
    public static final int m3_navigation_item_text_color = 2131298684;
    public static final int m3_navigation_rail_item_with_indicator_icon_tint = 2131298685;
    public static final int m3_navigation_rail_item_with_indicator_label_tint = 2131298686;
    public static final int m3_navigation_rail_ripple_color_selector = 2131298687;
    public static final int m3_popupmenu_overlay_color = 2131298688;
    public static final int m3_primary_text_disable_only = 2131298689;
    public static final int m3_radiobutton_button_tint = 2131298690;
    public static final int m3_radiobutton_ripple_tint = 2131298691;
}
