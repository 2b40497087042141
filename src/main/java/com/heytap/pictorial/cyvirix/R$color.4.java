/*
 * Supplies fixed int ids for the app's colour resources, so other code can refer to a colour by
 * field rather than by a string lookup. It declares no methods and keeps no mutable state, so no
 * call order applies. The fields are listed in character order of their names, and their values
 * rise strictly with that order, which makes every id in the class distinct. Every value shares
 * the same top sixteen bits, 0x7f09, and they differ only in the low sixteen.
 */
package com.heytap.pictorial.cyvirix;

/**
 * Colour resource identifiers, each a static constant holding its resource id.
 */
public final class R$color {
  /**
   * Each field is a constant variable: it is static, final and primitive, with a literal
   * initializer. javac therefore copies its value into every class that reads it, and the field
   * may be used as a switch case label. Editing a value here reaches callers only once they are
   * recompiled as well. In the standard Android id layout the top byte is the package, the next
   * byte is the type and the low sixteen bits are the entry index, so these ids differ only in the
   * entry.
   */
  public static final int interest_area_sub_dec         = 0x7f0908d4;
  public static final int interest_area_title_dec        = 0x7f0908d5;
  public static final int interest_area_title_ffffffff   = 0x7f0908d6;
  public static final int interest_bg_drawable           = 0x7f0908d7;
  public static final int interest_button_color_disabled = 0x7f0908d8;
  public static final int interest_button_color_enabled  = 0x7f0908d9;
  /**
   * Ids are not contiguous here: this entry is 0x7f0908da and the next is 0x7f0908dd. Code must
   * never reach a neighbouring colour by adding one to an id or subtracting one from it.
   */
  public static final int interest_button_unselect       = 0x7f0908da;
  public static final int interest_dark_background    = 0x7f0908dd;
  public static final int interest_light_background   = 0x7f0908de;
  public static final int interest_mask_background                 = 0x7f0908df;
  /**
   * Each _false and _true pair sits side by side because "false" sorts before "true", which gives
   * the false name the lower id. For the button backgrounds that is 0x7f0908e0 against 0x7f0908e1.
   */
  public static final int interest_new_ui_btn_false_bg           = 0x7f0908e0;
  public static final int interest_new_ui_btn_true_bg            = 0x7f0908e1;
  public static final int interest_new_ui_text_false         = 0x7f0908e2;
  public static final int interest_new_ui_text_true      = 0x7f0908e3;
  /**
   * The ids jump from 0x7f0908e3 to 0x7f0908ea between the interest_ names and the item_ names.
   * Name order still holds, because "int" sorts before "ite" at the third letter.
   */
  public static final int item_gallery_flow_scan_center_color      = 0x7f0908ea;
  public static final int item_gallery_flow_scan_start_color       = 0x7f0908eb;
  public static final int item_gallery_flow_skelton_center_color   = 0x7f0908ec;
  public static final int item_gallery_flow_skelton_strat_color    = 0x7f0908ed;
  public static final int item_search_header_bg_color              = 0x7f0908ee;
  public static final int item_search_header_bg_press_color        = 0x7f0908ef;
  /**
   * Another skip, from 0x7f0908ef to 0x7f0908f1, comes before the jump_ pair.
   */
  public static final int jump_anim_tips_color       = 0x7f0908f1;
  public static final int jump_other_page_tip_color = 0x7f0908f2;
  /**
   * The large_image_ names follow a skip from 0x7f0908f2 to 0x7f0908f5 and then run one id apart
   * up to 0x7f0908f8.
   */
  public static final int large_image_ad_bottom_button_bg          = 0x7f0908f5;
  public static final int large_image_load_error_bg_color  = 0x7f0908f6;
  public static final int large_image_load_error_color           = 0x7f0908f7;
  public static final int large_image_load_reload_color      = 0x7f0908f8;
  /**
   * The lh_ names run contiguously from 0x7f0908f9 to 0x7f090913 before their first gap, and they
   * stay in character order all the way through.
   */
  public static final int lh_black                   = 0x7f0908f9;
  public static final int lh_business_verified_bg    = 0x7f0908fa;
  public static final int lh_business_verified_color = 0x7f0908fb;
  public static final int lh_color_f5f5f5              = 0x7f0908fc;
  public static final int lh_color_huang = 0x7f0908fd;
  public static final int lh_detailpage_alert_reply          = 0x7f0908fe;
  public static final int lh_edit_background_color             = 0x7f0908ff;
  public static final int lh_edit_box_bg_color                 = 0x7f090900;
  public static final int lh_edit_cursor       = 0x7f090901;
  /**
   * follow_ names sort before followed_ names because the underscore is below the letter "e" in
   * character order. So lh_find_explore_follow_bg (0x7f090904) and lh_find_explore_follow_text
   * (0x7f090905) both come before lh_find_explore_followed_bg (0x7f090906).
   */
  public static final int lh_find_explore_bg       = 0x7f090902;
  public static final int lh_find_explore_card_bg      = 0x7f090903;
  public static final int lh_find_explore_follow_bg       = 0x7f090904;
  public static final int lh_find_explore_follow_text         = 0x7f090905;
  public static final int lh_find_explore_followed_bg          = 0x7f090906;
  public static final int lh_find_explore_followed_text        = 0x7f090907;
  public static final int lh_find_explore_text_color = 0x7f090908;
  public static final int lh_find_explore_text_hint_color     = 0x7f090909;
  public static final int lh_find_user_line       = 0x7f09090a;
  public static final int lh_find_user_search_line      = 0x7f09090b;
  public static final int lh_flexbox_color      = 0x7f09090c;
  public static final int lh_follow_color       = 0x7f09090d;
  /**
   * A name that is a prefix of another sorts first, so lh_hei takes 0x7f09090e and lh_hei_40 takes
   * 0x7f09090f.
   */
  public static final int lh_hei                 = 0x7f09090e;
  public static final int lh_hei_40            = 0x7f09090f;
  public static final int lh_indicate_normal_point_color = 0x7f090910;
  public static final int lh_loading_progress_bg_color  = 0x7f090911;
  public static final int lh_media_bg_color            = 0x7f090912;
  public static final int lh_near_snack_bar_edit_color     = 0x7f090913;
  /**
   * After 0x7f090913 the next id is 0x7f090915, a skip inside the lh_ names themselves. Even names
   * that share a prefix need not have consecutive ids.
   */
  public static final int lh_no_content_text          = 0x7f090915;
  public static final int lh_release_progress_bg_color = 0x7f090916;
  public static final int lh_release_txt_bg          = 0x7f090917;
  public static final int lh_release_txt_bg_disable          = 0x7f090918;
  public static final int lh_search_item_bg            = 0x7f090919;
  /**
   * The lh_select_tag_ names come before the lh_selector_ names because the underscore after
   * "select" sorts below the letter "o". That puts their three ids, 0x7f09091a to 0x7f09091c,
   * under lh_selector_detail_like_count at 0x7f09091d.
   */
  public static final int lh_select_tag_bg_state_normal_color     = 0x7f09091a;
  public static final int lh_select_tag_state_normal_color      = 0x7f09091b;
  public static final int lh_select_tag_state_select_color      = 0x7f09091c;
  public static final int lh_selector_detail_like_count = 0x7f09091d;
  public static final int lh_selector_release_bnt_bg   = 0x7f09091e;
  public static final int lh_selector_selectpage_nexttxt    = 0x7f09091f;
  public static final int lh_selector_tag            = 0x7f090920;
  public static final int lh_subscribe_item_desc_color                   = 0x7f090921;
  /**
   * The ids skip from 0x7f090921 to 0x7f090923 at this point.
   */
  public static final int lh_sync_error_color    = 0x7f090923;
  public static final int lh_sync_normal_color   = 0x7f090924;
  public static final int lh_tag_bg              = 0x7f090925;
  public static final int lh_title_count_error_color    = 0x7f090926;
  public static final int lh_verified_bg         = 0x7f090927;
  public static final int lh_yellow       = 0x7f090928;
  public static final int lh_yellow_btn_bg_color         = 0x7f090929;
  public static final int lh_yellow_percent_ten              = 0x7f09092a;
  /**
   * The life_cycle_ names sort after every lh_ name because "i" follows "h", so the rise continues
   * at 0x7f09092b.
   */
  public static final int life_cycle_text_detail_color       = 0x7f09092b;
  public static final int life_cycle_text_no_interest_color        = 0x7f09092c;
  public static final int life_cycle_wallpaper_text_no_interest_color = 0x7f09092d;
  /**
   * line_color takes 0x7f090932, a jump from 0x7f09092d on the line above. The order holds because
   * "lin" sorts after "lif".
   */
  public static final int line_color                  = 0x7f090932;
  public static final int list_loading_color             = 0x7f090933;
  /**
   * loading_color precedes loading_color_text because it is a prefix of that name; the pair holds
   * 0x7f090935 and 0x7f090936.
   */
  public static final int loading_color          = 0x7f090935;
  public static final int loading_color_text         = 0x7f090936;
  public static final int loading_progress_bg_color           = 0x7f090937;
  public static final int loading_progress_color             = 0x7f090938;
  public static final int loading_progress_footer_color           = 0x7f090939;
  public static final int loading_text_color   = 0x7f09093a;
  /**
   * login_link_jump at 0x7f090946 follows the widest gap in the class, twelve steps up from
   * 0x7f09093a.
   */
  public static final int login_link_jump       = 0x7f090946;
  /**
   * From here to the last field the ids run without any gap, one per field. There are 234 fields
   * from 0x7f090947 up to 0x7f090a30, which is 0xa30 minus 0x947, or 233, plus one.
   */
  public static final int m3_appbar_overlay_color      = 0x7f090947;
  public static final int m3_assist_chip_icon_tint_color      = 0x7f090948;
  public static final int m3_assist_chip_stroke_color     = 0x7f090949;
  public static final int m3_bottom_sheet_drag_handle_color = 0x7f09094a;
  /**
   * The three m3_button_ selectors sort by their middle words, background before foreground before
   * outline, giving 0x7f09094b, 0x7f09094c and 0x7f09094d.
   */
  public static final int m3_button_background_color_selector      = 0x7f09094b;
  public static final int m3_button_foreground_color_selector      = 0x7f09094c;
  public static final int m3_button_outline_color_selector      = 0x7f09094d;
  /**
   * m3_button_ripple_color (0x7f09094e) and m3_button_ripple_color_selector (0x7f09094f) are
   * separate fields with separate ids. The suffix does not make the second field a form of the
   * first.
   */
  public static final int m3_button_ripple_color                 = 0x7f09094e;
  public static final int m3_button_ripple_color_selector  = 0x7f09094f;
  public static final int m3_calendar_item_disabled_text      = 0x7f090950;
  public static final int m3_calendar_item_stroke_color    = 0x7f090951;
  public static final int m3_card_foreground_color         = 0x7f090952;
  public static final int m3_card_ripple_color             = 0x7f090953;
  public static final int m3_card_stroke_color = 0x7f090954;
  public static final int m3_checkbox_button_icon_tint         = 0x7f090955;
  public static final int m3_checkbox_button_tint                 = 0x7f090956;
  public static final int m3_chip_assist_text_color              = 0x7f090957;
  public static final int m3_chip_background_color           = 0x7f090958;
  public static final int m3_chip_ripple_color                 = 0x7f090959;
  public static final int m3_chip_stroke_color                   = 0x7f09095a;
  public static final int m3_chip_text_color                   = 0x7f09095b;
  /**
   * The m3_dark_ names sort before the m3_default_ names because "a" comes before "e" at the first
   * letter where they differ. All five dark ids, 0x7f09095c to 0x7f090960, therefore sit below
   * 0x7f090961.
   */
  public static final int m3_dark_default_color_primary_text     = 0x7f09095c;
  public static final int m3_dark_default_color_secondary_text     = 0x7f09095d;
  public static final int m3_dark_highlighted_text     = 0x7f09095e;
  public static final int m3_dark_hint_foreground         = 0x7f09095f;
  public static final int m3_dark_primary_text_disable_only   = 0x7f090960;
  public static final int m3_default_color_primary_text    = 0x7f090961;
  public static final int m3_default_color_secondary_text    = 0x7f090962;
  /**
   * The m3_dynamic_ text names match the m3_dark_ and m3_default_ ones name for name, but each is
   * its own field with its own id. For example, m3_dynamic_hint_foreground is 0x7f09096b while
   * m3_hint_foreground is 0x7f090974.
   */
  public static final int m3_dynamic_dark_default_color_primary_text    = 0x7f090963;
  public static final int m3_dynamic_dark_default_color_secondary_text     = 0x7f090964;
  public static final int m3_dynamic_dark_highlighted_text    = 0x7f090965;
  public static final int m3_dynamic_dark_hint_foreground     = 0x7f090966;
  public static final int m3_dynamic_dark_primary_text_disable_only = 0x7f090967;
  public static final int m3_dynamic_default_color_primary_text = 0x7f090968;
  public static final int m3_dynamic_default_color_secondary_text       = 0x7f090969;
  public static final int m3_dynamic_highlighted_text = 0x7f09096a;
  public static final int m3_dynamic_hint_foreground         = 0x7f09096b;
  public static final int m3_dynamic_primary_text_disable_only           = 0x7f09096c;
  public static final int m3_efab_ripple_color_selector        = 0x7f09096d;
  public static final int m3_elevated_chip_background_color                     = 0x7f09096e;
  public static final int m3_fab_efab_background_color_selector      = 0x7f09096f;
  public static final int m3_fab_efab_foreground_color_selector  = 0x7f090970;
  public static final int m3_fab_ripple_color_selector = 0x7f090971;
  public static final int m3_filled_icon_button_container_color_selector      = 0x7f090972;
  public static final int m3_highlighted_text = 0x7f090973;
  public static final int m3_hint_foreground        = 0x7f090974;
  public static final int m3_icon_button_icon_color_selector      = 0x7f090975;
  /**
   * The m3_navigation_ names fall into three groups in name order: bar_ holds three ids from
   * 0x7f090976, item_ holds four from 0x7f090979, and rail_ holds three from 0x7f09097d.
   */
  public static final int m3_navigation_bar_item_with_indicator_icon_tint   = 0x7f090976;
  public static final int m3_navigation_bar_item_with_indicator_label_tint   = 0x7f090977;
  public static final int m3_navigation_bar_ripple_color_selector   = 0x7f090978;
  public static final int m3_navigation_item_background_color  = 0x7f090979;
  public static final int m3_navigation_item_icon_tint = 0x7f09097a;
  public static final int m3_navigation_item_ripple_color   = 0x7f09097b;
  public static final int m3_navigation_item_text_color       = 0x7f09097c;
  public static final int m3_navigation_rail_item_with_indicator_icon_tint = 0x7f09097d;
  public static final int m3_navigation_rail_item_with_indicator_label_tint    = 0x7f09097e;
  public static final int m3_navigation_rail_ripple_color_selector               = 0x7f09097f;
  public static final int m3_popupmenu_overlay_color      = 0x7f090980;
  public static final int m3_primary_text_disable_only          = 0x7f090981;
  public static final int m3_radiobutton_button_tint          = 0x7f090982;
  public static final int m3_radiobutton_ripple_tint       = 0x7f090983;
  /**
   * m3_ref_palette_black is the only palette field without a tone number. It sorts first because
   * "black" precedes "dynamic".
   */
  public static final int m3_ref_palette_black         = 0x7f090984;
  /**
   * The tone numbers at the end of the palette names sort as text, not as integers, so in this run
   * 0, 10, 100 and 12 appear in that order. That gives neutral100 the id 0x7f090987 and neutral12
   * the id 0x7f090988. Any code that walks the tones has to map each name to its field and must
   * not compute an id from a tone.
   */
  public static final int m3_ref_palette_dynamic_neutral0         = 0x7f090985;
  public static final int m3_ref_palette_dynamic_neutral10      = 0x7f090986;
  public static final int m3_ref_palette_dynamic_neutral100        = 0x7f090987;
  public static final int m3_ref_palette_dynamic_neutral12       = 0x7f090988;
  public static final int m3_ref_palette_dynamic_neutral17      = 0x7f090989;
  public static final int m3_ref_palette_dynamic_neutral20  = 0x7f09098a;
  public static final int m3_ref_palette_dynamic_neutral22           = 0x7f09098b;
  public static final int m3_ref_palette_dynamic_neutral24           = 0x7f09098c;
  public static final int m3_ref_palette_dynamic_neutral30       = 0x7f09098d;
  /**
   * neutral4 sits between neutral30 and neutral40 for the same reason: "4" is above "3" at the
   * first character and is a prefix of "40". The three ids run 0x7f09098d, 0x7f09098e and
   * 0x7f09098f.
   */
  public static final int m3_ref_palette_dynamic_neutral4       = 0x7f09098e;
  public static final int m3_ref_palette_dynamic_neutral40        = 0x7f09098f;
  public static final int m3_ref_palette_dynamic_neutral50       = 0x7f090990;
  public static final int m3_ref_palette_dynamic_neutral6       = 0x7f090991;
  public static final int m3_ref_palette_dynamic_neutral60  = 0x7f090992;
  public static final int m3_ref_palette_dynamic_neutral70 = 0x7f090993;
  public static final int m3_ref_palette_dynamic_neutral80 = 0x7f090994;
  public static final int m3_ref_palette_dynamic_neutral87       = 0x7f090995;
  public static final int m3_ref_palette_dynamic_neutral90         = 0x7f090996;
  public static final int m3_ref_palette_dynamic_neutral92      = 0x7f090997;
  public static final int m3_ref_palette_dynamic_neutral94          = 0x7f090998;
  public static final int m3_ref_palette_dynamic_neutral95       = 0x7f090999;
  public static final int m3_ref_palette_dynamic_neutral96      = 0x7f09099a;
  public static final int m3_ref_palette_dynamic_neutral98      = 0x7f09099b;
  public static final int m3_ref_palette_dynamic_neutral99          = 0x7f09099c;
  /**
   * The dynamic neutral run and the dynamic neutral_variant run each hold 24 tones. The first
   * spans 0x7f090985 to 0x7f09099c and the second 0x7f09099d to 0x7f0909b4, a difference of 23
   * each.
   */
  public static final int m3_ref_palette_dynamic_neutral_variant0  = 0x7f09099d;
  public static final int m3_ref_palette_dynamic_neutral_variant10     = 0x7f09099e;
  public static final int m3_ref_palette_dynamic_neutral_variant100    = 0x7f09099f;
  public static final int m3_ref_palette_dynamic_neutral_variant12   = 0x7f0909a0;
  public static final int m3_ref_palette_dynamic_neutral_variant17  = 0x7f0909a1;
  public static final int m3_ref_palette_dynamic_neutral_variant20    = 0x7f0909a2;
  public static final int m3_ref_palette_dynamic_neutral_variant22       = 0x7f0909a3;
  public static final int m3_ref_palette_dynamic_neutral_variant24          = 0x7f0909a4;
  public static final int m3_ref_palette_dynamic_neutral_variant30          = 0x7f0909a5;
  public static final int m3_ref_palette_dynamic_neutral_variant4          = 0x7f0909a6;
  public static final int m3_ref_palette_dynamic_neutral_variant40            = 0x7f0909a7;
  public static final int m3_ref_palette_dynamic_neutral_variant50          = 0x7f0909a8;
  public static final int m3_ref_palette_dynamic_neutral_variant6       = 0x7f0909a9;
  public static final int m3_ref_palette_dynamic_neutral_variant60      = 0x7f0909aa;
  public static final int m3_ref_palette_dynamic_neutral_variant70      = 0x7f0909ab;
  public static final int m3_ref_palette_dynamic_neutral_variant80      = 0x7f0909ac;
  public static final int m3_ref_palette_dynamic_neutral_variant87      = 0x7f0909ad;
  public static final int m3_ref_palette_dynamic_neutral_variant90      = 0x7f0909ae;
  public static final int m3_ref_palette_dynamic_neutral_variant92         = 0x7f0909af;
  public static final int m3_ref_palette_dynamic_neutral_variant94      = 0x7f0909b0;
  public static final int m3_ref_palette_dynamic_neutral_variant95         = 0x7f0909b1;
  public static final int m3_ref_palette_dynamic_neutral_variant96      = 0x7f0909b2;
  public static final int m3_ref_palette_dynamic_neutral_variant98         = 0x7f0909b3;
  public static final int m3_ref_palette_dynamic_neutral_variant99      = 0x7f0909b4;
  /**
   * The dynamic primary, secondary and tertiary runs each hold 13 tones: 0, 10 and 100, then 20 to
   * 90 by tens, then 95 and 99. A tone such as 12 or 87, which the neutral runs carry, has no
   * field in these runs.
   */
  public static final int m3_ref_palette_dynamic_primary0      = 0x7f0909b5;
  public static final int m3_ref_palette_dynamic_primary10      = 0x7f0909b6;
  public static final int m3_ref_palette_dynamic_primary100      = 0x7f0909b7;
  public static final int m3_ref_palette_dynamic_primary20        = 0x7f0909b8;
  public static final int m3_ref_palette_dynamic_primary30        = 0x7f0909b9;
  public static final int m3_ref_palette_dynamic_primary40         = 0x7f0909ba;
  public static final int m3_ref_palette_dynamic_primary50        = 0x7f0909bb;
  public static final int m3_ref_palette_dynamic_primary60       = 0x7f0909bc;
  public static final int m3_ref_palette_dynamic_primary70       = 0x7f0909bd;
  public static final int m3_ref_palette_dynamic_primary80          = 0x7f0909be;
  public static final int m3_ref_palette_dynamic_primary90         = 0x7f0909bf;
  public static final int m3_ref_palette_dynamic_primary95  = 0x7f0909c0;
  public static final int m3_ref_palette_dynamic_primary99      = 0x7f0909c1;
  /**
   * The secondary run starts at 0x7f0909c2, directly after dynamic primary99 at 0x7f0909c1, and
   * ends at 0x7f0909ce.
   */
  public static final int m3_ref_palette_dynamic_secondary0         = 0x7f0909c2;
  public static final int m3_ref_palette_dynamic_secondary10      = 0x7f0909c3;
  public static final int m3_ref_palette_dynamic_secondary100        = 0x7f0909c4;
  public static final int m3_ref_palette_dynamic_secondary20       = 0x7f0909c5;
  public static final int m3_ref_palette_dynamic_secondary30       = 0x7f0909c6;
  public static final int m3_ref_palette_dynamic_secondary40       = 0x7f0909c7;
  public static final int m3_ref_palette_dynamic_secondary50        = 0x7f0909c8;
  public static final int m3_ref_palette_dynamic_secondary60       = 0x7f0909c9;
  public static final int m3_ref_palette_dynamic_secondary70         = 0x7f0909ca;
  public static final int m3_ref_palette_dynamic_secondary80          = 0x7f0909cb;
  public static final int m3_ref_palette_dynamic_secondary90        = 0x7f0909cc;
  public static final int m3_ref_palette_dynamic_secondary95      = 0x7f0909cd;
  public static final int m3_ref_palette_dynamic_secondary99          = 0x7f0909ce;
  /**
   * The dynamic tertiary run spans 0x7f0909cf to 0x7f0909db, 13 ids for the same 13 tones as
   * primary and secondary.
   */
  public static final int m3_ref_palette_dynamic_tertiary0         = 0x7f0909cf;
  public static final int m3_ref_palette_dynamic_tertiary10      = 0x7f0909d0;
  public static final int m3_ref_palette_dynamic_tertiary100        = 0x7f0909d1;
  public static final int m3_ref_palette_dynamic_tertiary20         = 0x7f0909d2;
  public static final int m3_ref_palette_dynamic_tertiary30      = 0x7f0909d3;
  public static final int m3_ref_palette_dynamic_tertiary40     = 0x7f0909d4;
  public static final int m3_ref_palette_dynamic_tertiary50         = 0x7f0909d5;
  public static final int m3_ref_palette_dynamic_tertiary60         = 0x7f0909d6;
  public static final int m3_ref_palette_dynamic_tertiary70         = 0x7f0909d7;
  public static final int m3_ref_palette_dynamic_tertiary80      = 0x7f0909d8;
  public static final int m3_ref_palette_dynamic_tertiary90         = 0x7f0909d9;
  public static final int m3_ref_palette_dynamic_tertiary95         = 0x7f0909da;
  public static final int m3_ref_palette_dynamic_tertiary99      = 0x7f0909db;
  /**
   * The error palette has no dynamic_ counterpart in this class and uses the same 13-tone set,
   * with ids 0x7f0909dc to 0x7f0909e8.
   */
  public static final int m3_ref_palette_error0        = 0x7f0909dc;
  public static final int m3_ref_palette_error10       = 0x7f0909dd;
  public static final int m3_ref_palette_error100      = 0x7f0909de;
  public static final int m3_ref_palette_error20       = 0x7f0909df;
  public static final int m3_ref_palette_error30       = 0x7f0909e0;
  public static final int m3_ref_palette_error40       = 0x7f0909e1;
  public static final int m3_ref_palette_error50       = 0x7f0909e2;
  public static final int m3_ref_palette_error60       = 0x7f0909e3;
  public static final int m3_ref_palette_error70       = 0x7f0909e4;
  public static final int m3_ref_palette_error80       = 0x7f0909e5;
  public static final int m3_ref_palette_error90       = 0x7f0909e6;
  public static final int m3_ref_palette_error95       = 0x7f0909e7;
  public static final int m3_ref_palette_error99       = 0x7f0909e8;
  /**
   * The plain neutral run repeats the 24 tones of the dynamic neutral run in the same text order,
   * at 0x7f0909e9 to 0x7f090a00.
   */
  public static final int m3_ref_palette_neutral0      = 0x7f0909e9;
  public static final int m3_ref_palette_neutral10     = 0x7f0909ea;
  public static final int m3_ref_palette_neutral100    = 0x7f0909eb;
  public static final int m3_ref_palette_neutral12     = 0x7f0909ec;
  public static final int m3_ref_palette_neutral17     = 0x7f0909ed;
  public static final int m3_ref_palette_neutral20     = 0x7f0909ee;
  public static final int m3_ref_palette_neutral22     = 0x7f0909ef;
  public static final int m3_ref_palette_neutral24     = 0x7f0909f0;
  public static final int m3_ref_palette_neutral30     = 0x7f0909f1;
  public static final int m3_ref_palette_neutral4      = 0x7f0909f2;
  public static final int m3_ref_palette_neutral40     = 0x7f0909f3;
  public static final int m3_ref_palette_neutral50     = 0x7f0909f4;
  public static final int m3_ref_palette_neutral6      = 0x7f0909f5;
  public static final int m3_ref_palette_neutral60     = 0x7f0909f6;
  public static final int m3_ref_palette_neutral70     = 0x7f0909f7;
  public static final int m3_ref_palette_neutral80     = 0x7f0909f8;
  public static final int m3_ref_palette_neutral87     = 0x7f0909f9;
  public static final int m3_ref_palette_neutral90     = 0x7f0909fa;
  public static final int m3_ref_palette_neutral92     = 0x7f0909fb;
  public static final int m3_ref_palette_neutral94     = 0x7f0909fc;
  public static final int m3_ref_palette_neutral95     = 0x7f0909fd;
  public static final int m3_ref_palette_neutral96     = 0x7f0909fe;
  public static final int m3_ref_palette_neutral98     = 0x7f0909ff;
  /**
   * neutral99 takes 0x7f090a00, where the low sixteen bits carry from 0x09ff to 0x0a00. The step
   * is still exactly one, so the rising order holds across the change in the third hex digit.
   */
  public static final int m3_ref_palette_neutral99         = 0x7f090a00;
  /**
   * neutral_variant0 follows neutral99 because the digit 9 sorts below the underscore. This plain
   * run holds 13 tones at 0x7f090a01 to 0x7f090a0d, against 24 in the dynamic neutral_variant run,
   * so a name such as dynamic_neutral_variant12 has no plain field with the same tone.
   */
  public static final int m3_ref_palette_neutral_variant0    = 0x7f090a01;
  public static final int m3_ref_palette_neutral_variant10          = 0x7f090a02;
  public static final int m3_ref_palette_neutral_variant100         = 0x7f090a03;
  public static final int m3_ref_palette_neutral_variant20    = 0x7f090a04;
  public static final int m3_ref_palette_neutral_variant30          = 0x7f090a05;
  public static final int m3_ref_palette_neutral_variant40                     = 0x7f090a06;
  public static final int m3_ref_palette_neutral_variant50                   = 0x7f090a07;
  public static final int m3_ref_palette_neutral_variant60                = 0x7f090a08;
  public static final int m3_ref_palette_neutral_variant70     = 0x7f090a09;
  public static final int m3_ref_palette_neutral_variant80        = 0x7f090a0a;
  public static final int m3_ref_palette_neutral_variant90       = 0x7f090a0b;
  public static final int m3_ref_palette_neutral_variant95        = 0x7f090a0c;
  public static final int m3_ref_palette_neutral_variant99        = 0x7f090a0d;
  /**
   * The plain primary run holds the same 13 tones as the dynamic one, at 0x7f090a0e to 0x7f090a1a.
   */
  public static final int m3_ref_palette_primary0              = 0x7f090a0e;
  public static final int m3_ref_palette_primary10             = 0x7f090a0f;
  public static final int m3_ref_palette_primary100            = 0x7f090a10;
  public static final int m3_ref_palette_primary20             = 0x7f090a11;
  public static final int m3_ref_palette_primary30             = 0x7f090a12;
  public static final int m3_ref_palette_primary40             = 0x7f090a13;
  public static final int m3_ref_palette_primary50             = 0x7f090a14;
  public static final int m3_ref_palette_primary60             = 0x7f090a15;
  public static final int m3_ref_palette_primary70             = 0x7f090a16;
  public static final int m3_ref_palette_primary80             = 0x7f090a17;
  public static final int m3_ref_palette_primary90             = 0x7f090a18;
  public static final int m3_ref_palette_primary95             = 0x7f090a19;
  public static final int m3_ref_palette_primary99             = 0x7f090a1a;
  /**
   * The plain secondary run follows on at 0x7f090a1b to 0x7f090a27, again 13 tones.
   */
  public static final int m3_ref_palette_secondary0            = 0x7f090a1b;
  public static final int m3_ref_palette_secondary10           = 0x7f090a1c;
  public static final int m3_ref_palette_secondary100          = 0x7f090a1d;
  public static final int m3_ref_palette_secondary20           = 0x7f090a1e;
  public static final int m3_ref_palette_secondary30           = 0x7f090a1f;
  public static final int m3_ref_palette_secondary40           = 0x7f090a20;
  public static final int m3_ref_palette_secondary50           = 0x7f090a21;
  public static final int m3_ref_palette_secondary60           = 0x7f090a22;
  public static final int m3_ref_palette_secondary70           = 0x7f090a23;
  public static final int m3_ref_palette_secondary80           = 0x7f090a24;
  public static final int m3_ref_palette_secondary90           = 0x7f090a25;
  public static final int m3_ref_palette_secondary95           = 0x7f090a26;
  public static final int m3_ref_palette_secondary99           = 0x7f090a27;
  /**
   * The plain tertiary run holds nine fields, tones 0, 10, 100 and 20 to 70 by tens. Its ids are
   * 0x7f090a28 to 0x7f090a30.
   */
  public static final int m3_ref_palette_tertiary0             = 0x7f090a28;
  public static final int m3_ref_palette_tertiary10            = 0x7f090a29;
  public static final int m3_ref_palette_tertiary100           = 0x7f090a2a;
  public static final int m3_ref_palette_tertiary20            = 0x7f090a2b;
  public static final int m3_ref_palette_tertiary30            = 0x7f090a2c;
  public static final int m3_ref_palette_tertiary40            = 0x7f090a2d;
  public static final int m3_ref_palette_tertiary50            = 0x7f090a2e;
  public static final int m3_ref_palette_tertiary60            = 0x7f090a2f;
  /**
   * tertiary70 holds 0x7f090a30, the highest id in the class, and the last step in the unbroken
   * sequence that began at 0x7f090947.
   */
  public static final int m3_ref_palette_tertiary70            = 0x7f090a30;
}
