/*
 * Declares a fixed table of int identifiers for color resources, with one public static final
 * field per name and no methods, state or required call order. Under Android's R class convention
 * these ints are keys, not colors: the actual color comes from resolving an ID through a Context's
 * resources. Each value is a compile-time constant, so Java copies it into every class that reads
 * it at compile time. Editing a number here therefore reaches callers only after they are
 * recompiled as well. The fields fall into two runs that each rise in value, and every value shown
 * is distinct.
 */
package com.heytap.pictorial.core;

/**
 * The dollar sign in the class name is legal in a Java identifier, so code refers to these fields
 * as R$color.White and so on. Because the class is final it cannot be subclassed. It still gets
 * the implicit public no-argument constructor, but an instance carries nothing, since every field
 * is static.
 */
public final class R$color {
    /**
     * White begins the first run at 2131296394, one above VioletVariantDark (2131296393) at the
     * end of the file. Each field from here down to ca_video_divider is larger than the one before
     * it, so this run and the later one never overlap.
     */
    public static final int White = 2131296394;
    public static final int WhiteOpacity10 = 2131296395;
    public static final int WhiteOpacity15 = 2131296396;
    public static final int WhiteOpacity20 = 2131296397;
    public static final int WhiteOpacity25 = 2131296398;
    public static final int WhiteOpacity30 = 2131296399;
    public static final int WhiteOpacity40 = 2131296400;
    public static final int WhiteOpacity54 = 2131296401;
    /**
     * WhiteOpacity8 follows WhiteOpacity54 because the names are ordered as text, where "8" sorts
     * after "5". The values follow that same order (2131296401, then 2131296402), so the number
     * inside a name says nothing about the size of its ID.
     */
    public static final int WhiteOpacity8 = 2131296402;
    public static final int WhiteOpacity90 = 2131296403;
    public static final int Yellow30 = 2131296404;
    public static final int Yellow30Opacity40 = 2131296405;
    public static final int Yellow40 = 2131296406;
    public static final int Yellow40Opacity20 = 2131296407;
    public static final int Yellow40Opacity25 = 2131296408;
    public static final int Yellow40Opacity40 = 2131296409;
    public static final int Yellow50 = 2131296410;
    public static final int Yellow50Opacity12 = 2131296411;
    public static final int Yellow50Opacity15 = 2131296412;
    public static final int Yellow50Opacity30 = 2131296413;
    public static final int Yellow50Opacity40 = 2131296414;
    public static final int Yellow60 = 2131296415;
    public static final int Yellow60Opacity40 = 2131296416;
    /**
     * YellowVariant and YellowVariantDark are two independent fields, 2131296417 and 2131296418.
     * Nothing in this class picks one of them by theme, so code that wants the dark variant has to
     * name the Dark field itself.
     */
    public static final int YellowVariant = 2131296417;
    public static final int YellowVariantDark = 2131296418;
    /**
     * Lowercase names begin here, yet the uppercase Azure to Violet run sits at the bottom of the
     * file. The position of a field in the source has no effect on any value, so reordering fields
     * changes nothing as long as each number stays with its name.
     */
    public static final int abc_background_cache_hint_selector_material_dark = 2131296419;
    public static final int abc_background_cache_hint_selector_material_light = 2131296420;
    public static final int abc_btn_colored_borderless_text_material = 2131296421;
    public static final int abc_btn_colored_text_material = 2131296422;
    public static final int abc_color_highlight_material = 2131296423;
    public static final int abc_decor_view_status_guard = 2131296424;
    public static final int abc_decor_view_status_guard_light = 2131296425;
    public static final int abc_hint_foreground_material_dark = 2131296426;
    public static final int abc_hint_foreground_material_light = 2131296427;
    public static final int abc_primary_text_disable_only_material_dark = 2131296428;
    public static final int abc_primary_text_disable_only_material_light = 2131296429;
    public static final int abc_primary_text_material_dark = 2131296430;
    public static final int abc_primary_text_material_light = 2131296431;
    /**
     * abc_search_url_text and its _normal, _pressed and _selected siblings are four unrelated IDs,
     * 2131296432 through 2131296435. The class links none of them to the others.
     */
    public static final int abc_search_url_text = 2131296432;
    public static final int abc_search_url_text_normal = 2131296433;
    public static final int abc_search_url_text_pressed = 2131296434;
    public static final int abc_search_url_text_selected = 2131296435;
    public static final int abc_secondary_text_material_dark = 2131296436;
    public static final int abc_secondary_text_material_light = 2131296437;
    public static final int abc_tint_btn_checkable = 2131296438;
    public static final int abc_tint_default = 2131296439;
    public static final int abc_tint_edittext = 2131296440;
    public static final int abc_tint_seek_thumb = 2131296441;
    public static final int abc_tint_spinner = 2131296442;
    public static final int abc_tint_switch_track = 2131296443;
    /**
     * Values jump here from 2131296443 (abc_tint_switch_track) to 2131296453 (ac_global_bg).
     * Similar jumps recur, such as 2131296487 to 2131296494 and 2131296517 to 2131296556, so no ID
     * may be derived by adding an offset to a neighbour's value.
     */
    public static final int ac_global_bg = 2131296453;
    public static final int accent_material_dark = 2131296454;
    public static final int accent_material_light = 2131296455;
    public static final int account_center_00_000000 = 2131296456;
    public static final int account_center_bg_shape_tips = 2131296457;
    public static final int account_center_bg_theme_user_info_card = 2131296458;
    public static final int account_center_bg_theme_user_info_card_opacity_70 = 2131296459;
    public static final int account_center_black = 2131296460;
    public static final int account_center_black_90 = 2131296461;
    public static final int account_center_border_theme_user_info_card = 2131296462;
    public static final int account_center_bottom_line = 2131296463;
    public static final int account_center_btn_color_game_bg = 2131296464;
    public static final int account_center_btn_color_white = 2131296465;
    public static final int account_center_btn_theme_dialog_detail_un_change = 2131296466;
    public static final int account_center_btn_theme_user_info_unchange = 2131296467;
    public static final int account_center_color_333333 = 2131296468;
    public static final int account_center_color_39BF56 = 2131296469;
    /**
     * Hex-like text in names such as account_center_color_4D99660F is only part of the identifier.
     * The field's value is the ID 2131296470, so treating the field itself as a color value would
     * give something unrelated to the name.
     */
    public static final int account_center_color_4D99660F = 2131296470;
    /**
     * The _light and _night fields here are separate IDs, 2131296471 and 2131296472, not computed
     * from 2131296470. Choosing among the three is left entirely to the code that reads them.
     */
    public static final int account_center_color_4D99660F_light = 2131296471;
    public static final int account_center_color_4D99660F_night = 2131296472;
    public static final int account_center_color_666666 = 2131296473;
    public static final int account_center_color_8c000000_light = 2131296474;
    public static final int account_center_color_8c000000_night = 2131296475;
    public static final int account_center_color_99660F = 2131296476;
    public static final int account_center_color_999999 = 2131296477;
    public static final int account_center_color_A76E03 = 2131296478;
    public static final int account_center_color_A76E03_light = 2131296479;
    public static final int account_center_color_A76E03_night = 2131296480;
    public static final int account_center_color_D9000000_light = 2131296481;
    public static final int account_center_color_D9000000_night = 2131296482;
    public static final int account_center_color_FFE2B1 = 2131296483;
    public static final int account_center_color_white_un_change = 2131296484;
    public static final int account_center_text_color_ff783d = 2131296485;
    public static final int account_center_text_theme_dialog_title = 2131296486;
    public static final int account_center_transparent = 2131296487;
    public static final int activity_bg = 2131296494;
    public static final int androidx_core_ripple_material_light = 2131296509;
    public static final int androidx_core_secondary_text_default_material_light = 2131296510;
    public static final int apk_privacy_text_bg = 2131296511;
    public static final int app_card_title_text_color = 2131296512;
    public static final int app_main_theme_color = 2131296513;
    /**
     * Java identifiers are case sensitive, so app_main_theme_color_OS_13, _OS_14 and the lowercase
     * _os_15 are three distinct names. A reference spelled app_main_theme_color_OS_15 would fail
     * to compile.
     */
    public static final int app_main_theme_color_OS_13 = 2131296514;
    public static final int app_main_theme_color_OS_14 = 2131296515;
    public static final int app_main_theme_color_os_15 = 2131296516;
    public static final int app_main_theme_in_contrast_color = 2131296517;
    /**
     * atlas_followed_text_color (2131296557) is followed by atlas_subscribe_bg at 2131296562,
     * another jump of five. Fields that are neighbours by name need not be neighbours by value.
     */
    public static final int atlas_followed_line_bg = 2131296556;
    public static final int atlas_followed_text_color = 2131296557;
    public static final int atlas_subscribe_bg = 2131296562;
    public static final int atlas_subscribe_bg_dark = 2131296563;
    public static final int atlas_subscribe_bg_light = 2131296564;
    public static final int atlas_subscribe_text = 2131296565;
    public static final int atlas_title_subscribe_bg = 2131296568;
    public static final int atlas_unsubscribe_bg = 2131296569;
    public static final int background_floating_material_dark = 2131296573;
    public static final int background_floating_material_light = 2131296574;
    public static final int background_material_dark = 2131296576;
    public static final int background_material_light = 2131296577;
    public static final int barrage_enter_view_bg_color = 2131296588;
    /**
     * black here (2131296592) and Black in the lower run (2131296268) are different fields with
     * different values, told apart only by case.
     */
    public static final int black = 2131296592;
    /**
     * black54 and black_54 (2131296593 and 2131296603) are separate constants, as are black90 and
     * black_90 (2131296597 and 2131296606). Merging a pair, or switching from one spelling to the
     * other, changes which resource a caller points at.
     */
    public static final int black54 = 2131296593;
    public static final int black55 = 2131296594;
    public static final int black85 = 2131296596;
    public static final int black90 = 2131296597;
    public static final int black_000000 = 2131296598;
    public static final int black_12 = 2131296599;
    public static final int black_282828 = 2131296600;
    public static final int black_54 = 2131296603;
    public static final int black_90 = 2131296606;
    public static final int black_d8d8d8 = 2131296609;
    public static final int blue = 2131296610;
    public static final int blue_0066FF = 2131296611;
    public static final int blue_5C9DFF = 2131296612;
    public static final int blur_cover_color = 2131296613;
    public static final int bottom_container_layout_bg = 2131296614;
    public static final int bottom_detail_app_desc_color = 2131296615;
    public static final int bottom_detail_app_name_color = 2131296616;
    public static final int bottom_detail_bg = 2131296617;
    public static final int bottom_detail_button_bg = 2131296618;
    public static final int bottom_detail_text = 2131296619;
    public static final int bottom_enable = 2131296620;
    public static final int bottom_from_color = 2131296621;
    public static final int bottom_padding_color = 2131296624;
    public static final int bottom_recommended_title_common = 2131296625;
    public static final int bottom_recommended_title_head = 2131296626;
    public static final int bottom_unlock_tip_btn_bg = 2131296627;
    public static final int bottom_unlock_tip_btn_text = 2131296628;
    public static final int bottom_unlock_tip_content = 2131296629;
    public static final int bottom_unlock_tip_title = 2131296630;
    public static final int bottombar_shadow_line_color = 2131296631;
    public static final int bright_foreground_disabled_material_dark = 2131296632;
    public static final int bright_foreground_disabled_material_light = 2131296633;
    public static final int bright_foreground_inverse_material_dark = 2131296634;
    public static final int bright_foreground_inverse_material_light = 2131296635;
    public static final int bright_foreground_material_dark = 2131296636;
    public static final int bright_foreground_material_light = 2131296637;
    public static final int browse_remove_btn = 2131296638;
    public static final int browser_tools_pref_item_text_color = 2131296639;
    public static final int btn_primary_color = 2131296640;
    public static final int btn_retry_drawable_color = 2131296641;
    public static final int btn_retry_text_color = 2131296642;
    public static final int button_material_dark = 2131296643;
    public static final int button_material_light = 2131296644;
    /**
     * Most ca_ fields from here on come in _day and _night pairs whose values differ by one, for
     * example ca_accent_color_day 2131296645 and ca_accent_color_night 2131296646. That adjacency
     * holds only for the current numbers, so a night ID should be reached by naming its field, not
     * by adding one to the day ID.
     */
    public static final int ca_accent_color_day = 2131296645;
    public static final int ca_accent_color_night = 2131296646;
    public static final int ca_ad_flag_text_day = 2131296647;
    public static final int ca_ad_flag_text_night = 2131296648;
    public static final int ca_block_dialog_background_color_default = 2131296649;
    public static final int ca_block_dialog_background_color_night = 2131296650;
    public static final int ca_block_dialog_item_color_default = 2131296651;
    public static final int ca_block_dialog_item_color_night = 2131296652;
    public static final int ca_block_dialog_title_color_default = 2131296653;
    public static final int ca_block_dialog_title_color_night = 2131296654;
    public static final int ca_color_accent_background_day = 2131296655;
    public static final int ca_color_accent_background_night = 2131296656;
    public static final int ca_color_accent_day = 2131296657;
    public static final int ca_color_accent_night = 2131296658;
    public static final int ca_color_accent_text_on_popup_day = 2131296659;
    public static final int ca_color_accent_text_on_popup_night = 2131296660;
    public static final int ca_color_small_video_button_default = 2131296661;
    public static final int ca_color_text_primary_day = 2131296662;
    public static final int ca_color_text_primary_night = 2131296663;
    public static final int ca_color_text_secondary_day = 2131296664;
    public static final int ca_color_text_secondary_night = 2131296665;
    public static final int ca_dialog_background_day = 2131296666;
    public static final int ca_dialog_background_night = 2131296667;
    public static final int ca_dialog_bg_day = 2131296668;
    public static final int ca_dialog_bg_night = 2131296669;
    public static final int ca_dialog_list_selector_day = 2131296670;
    public static final int ca_dialog_list_selector_night = 2131296671;
    public static final int ca_dialog_sub_text_day = 2131296672;
    public static final int ca_dialog_sub_text_night = 2131296673;
    public static final int ca_dialog_text_day = 2131296674;
    public static final int ca_dialog_text_night = 2131296675;
    /**
     * Unlike its neighbours, ca_immersive_text is a single field with no _day or _night partner.
     * ca_mat_mask, ca_primary_text and ca_video_divider are single fields in the same way.
     */
    public static final int ca_immersive_text = 2131296676;
    public static final int ca_interaction_button_day = 2131296677;
    public static final int ca_interaction_button_night = 2131296678;
    public static final int ca_list_ad_flag_text_day = 2131296679;
    public static final int ca_list_ad_flag_text_night = 2131296680;
    public static final int ca_list_app_info_day = 2131296681;
    public static final int ca_list_app_info_night = 2131296682;
    public static final int ca_list_app_name_day = 2131296683;
    public static final int ca_list_app_name_night = 2131296684;
    public static final int ca_list_brand_day = 2131296685;
    public static final int ca_list_brand_night = 2131296686;
    public static final int ca_list_brand_visited_day = 2131296687;
    public static final int ca_list_brand_visited_night = 2131296688;
    public static final int ca_list_container_day = 2131296689;
    public static final int ca_list_container_night = 2131296690;
    public static final int ca_list_horizontal_title_day = 2131296691;
    public static final int ca_list_horizontal_title_night = 2131296692;
    public static final int ca_list_horizontal_title_visited_day = 2131296693;
    public static final int ca_list_horizontal_title_visited_night = 2131296694;
    public static final int ca_list_image_place_holder_day = 2131296695;
    public static final int ca_list_image_place_holder_night = 2131296696;
    public static final int ca_list_sub_title_day = 2131296697;
    public static final int ca_list_sub_title_night = 2131296698;
    public static final int ca_list_vertical_title_day = 2131296699;
    public static final int ca_list_vertical_title_night = 2131296700;
    public static final int ca_list_vertical_title_visited_day = 2131296701;
    public static final int ca_list_vertical_title_visited_night = 2131296702;
    public static final int ca_mat_border_day = 2131296703;
    public static final int ca_mat_border_night = 2131296704;
    public static final int ca_mat_mask = 2131296705;
    public static final int ca_primary_text = 2131296706;
    public static final int ca_primary_text_day = 2131296707;
    public static final int ca_primary_text_night = 2131296708;
    public static final int ca_quick_open_dialog_app_name_color_day = 2131296709;
    public static final int ca_quick_open_dialog_app_name_color_night = 2131296710;
    public static final int ca_quick_open_dialog_desc_color_day = 2131296711;
    public static final int ca_quick_open_dialog_desc_color_night = 2131296712;
    public static final int ca_ui_color_accent_background_day = 2131296713;
    public static final int ca_ui_color_accent_background_night = 2131296714;
    /**
     * ca_ui_color_accent_background_transparent, 2131296715, is a third, separate ID after the day
     * and night accent backgrounds (2131296713 and 2131296714). The following pair,
     * ca_ui_color_accent_day and _night, therefore starts at 2131296716 and 2131296717.
     */
    public static final int ca_ui_color_accent_background_transparent = 2131296715;
    public static final int ca_ui_color_accent_day = 2131296716;
    public static final int ca_ui_color_accent_night = 2131296717;
    public static final int ca_ui_color_accent_text_on_popup_day = 2131296718;
    public static final int ca_ui_color_accent_text_on_popup_night = 2131296719;
    public static final int ca_ui_color_text_disabled_day = 2131296720;
    public static final int ca_ui_color_text_disabled_night = 2131296721;
    public static final int ca_ui_color_text_hint_day = 2131296722;
    public static final int ca_ui_color_text_hint_night = 2131296723;
    public static final int ca_ui_color_text_primary_day = 2131296724;
    public static final int ca_ui_color_text_primary_night = 2131296725;
    public static final int ca_ui_color_text_secondary_day = 2131296726;
    public static final int ca_ui_color_text_secondary_night = 2131296727;
    public static final int ca_ui_common_ad_flag_no_bg_text_color_day = 2131296728;
    public static final int ca_ui_common_ad_flag_no_bg_text_color_night = 2131296729;
    public static final int ca_ui_common_ad_flag_stroke_bg_text_color_day = 2131296730;
    public static final int ca_ui_common_ad_flag_stroke_bg_text_color_night = 2131296731;
    public static final int ca_ui_dialog_bg_day = 2131296732;
    public static final int ca_ui_dialog_bg_night = 2131296733;
    public static final int ca_ui_mobile_dialog_alter_desc_day = 2131296734;
    public static final int ca_ui_mobile_dialog_alter_desc_night = 2131296735;
    public static final int ca_ui_mobile_dialog_alter_picker_normal_text_color_day = 2131296736;
    public static final int ca_ui_mobile_dialog_alter_picker_normal_text_color_night = 2131296737;
    public static final int ca_ui_mobile_dialog_alter_picker_select_text_color_day = 2131296738;
    public static final int ca_ui_mobile_dialog_alter_picker_select_text_color_night = 2131296739;
    public static final int ca_ui_primary_text_day = 2131296740;
    public static final int ca_ui_primary_text_night = 2131296741;
    /**
     * ca_video_divider, 2131296742, is the largest value in the class. The next field drops back
     * to the smallest.
     */
    public static final int ca_video_divider = 2131296742;
    /**
     * Azure40 starts the second run at 2131296257, the lowest value here, and the run climbs to
     * VioletVariantDark at 2131296393.
     */
    public static final int Azure40 = 2131296257;
    public static final int Azure50 = 2131296263;
    public static final int AzureVariant = 2131296264;
    /**
     * This run has gaps too, as from AzureVariant 2131296264 to AzureVariantDark 2131296266.
     */
    public static final int AzureVariantDark = 2131296266;
    public static final int Black = 2131296268;
    public static final int Blue30 = 2131296269;
    public static final int Blue30Opacity40 = 2131296270;
    public static final int Blue40 = 2131296271;
    public static final int Blue40Opacity20 = 2131296272;
    public static final int Blue40Opacity25 = 2131296273;
    public static final int Blue40Opacity30 = 2131296274;
    public static final int Blue40Opacity40 = 2131296275;
    public static final int Blue50 = 2131296276;
    public static final int Blue50Opacity12 = 2131296277;
    public static final int Blue50Opacity15 = 2131296278;
    public static final int Blue50Opacity30 = 2131296279;
    public static final int Blue50Opacity40 = 2131296280;
    public static final int BlueVariant = 2131296281;
    public static final int BlueVariantDark = 2131296282;
    public static final int C01 = 2131296283;
    public static final int C02 = 2131296284;
    public static final int C03 = 2131296285;
    public static final int C04 = 2131296286;
    public static final int C05 = 2131296287;
    public static final int C06 = 2131296288;
    public static final int C07 = 2131296289;
    public static final int C08 = 2131296290;
    public static final int C09 = 2131296291;
    public static final int C10 = 2131296292;
    public static final int C11 = 2131296293;
    public static final int C12 = 2131296294;
    public static final int C13 = 2131296295;
    public static final int C14 = 2131296296;
    public static final int C15 = 2131296297;
    public static final int C16 = 2131296298;
    /**
     * C17 is 2131296300, two above C16 at 2131296298, so the numbers in these names do not map to
     * a fixed step in value.
     */
    public static final int C17 = 2131296300;
    public static final int C18 = 2131296301;
    public static final int C19 = 2131296302;
    public static final int C20 = 2131296303;
    public static final int C21 = 2131296304;
    public static final int C22 = 2131296305;
    public static final int C23 = 2131296306;
    public static final int C24 = 2131296307;
    public static final int C25 = 2131296308;
    public static final int C26 = 2131296309;
    public static final int C27 = 2131296310;
    public static final int C28 = 2131296311;
    public static final int C29 = 2131296312;
    public static final int Cyan40 = 2131296313;
    public static final int Cyan50 = 2131296314;
    public static final int CyanVariant = 2131296315;
    public static final int CyanVariantDark = 2131296316;
    public static final int Gray12 = 2131296317;
    public static final int Gray15 = 2131296318;
    public static final int Gray20 = 2131296319;
    public static final int Gray92 = 2131296320;
    public static final int Gray95 = 2131296321;
    public static final int Gray98 = 2131296322;
    public static final int GrayOpacity12 = 2131296323;
    public static final int GrayOpacity16 = 2131296324;
    public static final int GrayOpacity20 = 2131296325;
    public static final int GrayOpacity26 = 2131296326;
    /**
     * GrayOpacity4 falls between GrayOpacity26 and GrayOpacity40 by text order, just as
     * WhiteOpacity8 does above. Its value, 2131296327, follows that placement.
     */
    public static final int GrayOpacity4 = 2131296327;
    public static final int GrayOpacity40 = 2131296328;
    public static final int GrayOpacity50 = 2131296329;
    public static final int GrayOpacity54 = 2131296330;
    public static final int GrayOpacity8 = 2131296331;
    public static final int GrayOpacity90 = 2131296332;
    public static final int Green30 = 2131296333;
    public static final int Green30Opacity40 = 2131296334;
    public static final int Green40 = 2131296335;
    public static final int Green40Opacity20 = 2131296336;
    public static final int Green40Opacity25 = 2131296337;
    public static final int Green40Opacity30 = 2131296338;
    public static final int Green40Opacity40 = 2131296339;
    public static final int Green50 = 2131296340;
    public static final int Green50Opacity12 = 2131296341;
    public static final int Green50Opacity15 = 2131296342;
    public static final int Green50Opacity30 = 2131296343;
    public static final int Green50Opacity40 = 2131296344;
    public static final int Green60 = 2131296345;
    public static final int Green60Opacity40 = 2131296346;
    public static final int GreenVariant = 2131296347;
    public static final int GreenVariantDark = 2131296348;
    public static final int Mint40 = 2131296349;
    public static final int Mint50 = 2131296350;
    public static final int MintVariant = 2131296351;
    public static final int MintVariantDark = 2131296352;
    /**
     * NXcolor_toolbar_item_bg_color and NXtheme1_transparence sit between the Mint and Orange
     * fields in text order. Their values, 2131296353 and 2131296354, continue the run without a
     * break.
     */
    public static final int NXcolor_toolbar_item_bg_color = 2131296353;
    public static final int NXtheme1_transparence = 2131296354;
    public static final int Orange30 = 2131296355;
    public static final int Orange30Opacity40 = 2131296356;
    public static final int Orange40 = 2131296357;
    public static final int Orange40Opacity20 = 2131296358;
    public static final int Orange40Opacity25 = 2131296359;
    public static final int Orange40Opacity40 = 2131296360;
    public static final int Orange50 = 2131296361;
    public static final int Orange50Opacity12 = 2131296362;
    public static final int Orange50Opacity15 = 2131296363;
    public static final int Orange50Opacity30 = 2131296364;
    public static final int Orange50Opacity40 = 2131296365;
    public static final int Orange60 = 2131296366;
    public static final int Orange60Opacity40 = 2131296367;
    public static final int OrangeVariant = 2131296368;
    public static final int OrangeVariantDark = 2131296369;
    public static final int Purple40 = 2131296370;
    public static final int Purple50 = 2131296371;
    public static final int PurpleVariant = 2131296372;
    public static final int PurpleVariantDark = 2131296373;
    /**
     * The shade sets are not uniform. Red, Blue and Green each have a 40Opacity30 field, but
     * Orange and Yellow do not, and Blue has no 60 field. A reference such as Orange40Opacity30 or
     * Blue60 would not compile.
     */
    public static final int Red30 = 2131296374;
    public static final int Red30Opacity40 = 2131296375;
    public static final int Red40 = 2131296376;
    public static final int Red40Opacity20 = 2131296377;
    public static final int Red40Opacity25 = 2131296378;
    public static final int Red40Opacity30 = 2131296379;
    public static final int Red40Opacity40 = 2131296380;
    public static final int Red50 = 2131296381;
    public static final int Red50Opacity12 = 2131296382;
    public static final int Red50Opacity15 = 2131296383;
    public static final int Red50Opacity30 = 2131296384;
    public static final int Red50Opacity40 = 2131296385;
    public static final int Red60 = 2131296386;
    public static final int Red60Opacity40 = 2131296387;
    public static final int RedVariant = 2131296388;
    public static final int RedVariantDark = 2131296389;
    /**
     * Violet, like Azure, Cyan, Mint and Purple, has only 40, 50, Variant and VariantDark fields,
     * with no Opacity entries.
     */
    public static final int Violet40 = 2131296390;
    public static final int Violet50 = 2131296391;
    public static final int VioletVariant = 2131296392;
    /**
     * VioletVariantDark, 2131296393, is the last field and sits one below White at the top.
     * Together the two runs span 2131296257 to 2131296742, with gaps.
     */
    public static final int VioletVariantDark = 2131296393;
}
