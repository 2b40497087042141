/*
 * Maps color resource names to integer IDs, as static final int fields with no methods or mutable
 * state. Each value identifies a color resource that is looked up through Android's resource APIs;
 * it is not itself an ARGB color. Every initialized value shares the prefix 0x7f09, and no two
 * fields here hold the same value. Fields with constant initializers are compile-time constants,
 * so Java copies their values into each class that reads them, and a changed ID reaches only
 * classes compiled again against it.
 */
package com.heytap.pictorial.slidepicture;

/**
 * The class is final, so no subclass can add or shadow fields. It declares no constructor, so Java
 * supplies an implicit public no-argument one, but every member is static and an instance carries
 * nothing. Source order is not ID order, so look a field up by its name rather than by its
 * position.
 */
public final class R$color {
	/**
	 * black begins a run of lowercase names whose IDs rise from 0x7f090150 to 0x7f0901ca at
	 * ca_ui_color_accent_background_night. Later fields starting with black and blue take values
	 * inside this range, such as black54 at 0x7f090151, so the two runs interleave by value even
	 * though they sit far apart in the file.
	 */
	public static final int black = 0x7f090150;
	/**
	 * blue, the capitalized Blue30 to Blue50 family, blue_0066FF and blue_5C9DFF are all separate
	 * fields with separate IDs. Java names are case-sensitive, so blue never aliases a Blue field.
	 * Its value 0x7f090162 falls between black_d8d8d8 at 0x7f090161 and blue_0066FF at 0x7f090163.
	 */
	public static final int blue = 0x7f090162;
	public static final int blur_cover_color = 0x7f090165;
	public static final int bottom_container_layout_bg = 0x7f090166;
	public static final int bottom_detail_app_desc_color = 0x7f090167;
	public static final int bottom_detail_app_name_color = 0x7f090168;
	public static final int bottom_detail_bg = 0x7f090169;
	public static final int bottom_detail_button_bg = 0x7f09016a;
	public static final int bottom_detail_text = 0x7f09016b;
	public static final int bottom_enable = 0x7f09016c;
	public static final int bottom_from_color = 0x7f09016d;
	/**
	 * bottom_padding_color is 0x7f090170, three above bottom_from_color at 0x7f09016d. IDs in this
	 * class are not dense: names that are next to each other can differ by more than one, and no
	 * arithmetic on one field's value yields another's.
	 */
	public static final int bottom_padding_color = 0x7f090170;
	public static final int bottom_recommended_title_common = 0x7f090171;
	public static final int bottom_recommended_title_head = 0x7f090172;
	public static final int bottom_unlock_tip_btn_bg = 0x7f090173;
	public static final int bottom_unlock_tip_btn_text = 0x7f090174;
	public static final int bottom_unlock_tip_content = 0x7f090175;
	public static final int bottom_unlock_tip_title = 0x7f090176;
	public static final int bottombar_shadow_line_color = 0x7f090177;
	/**
	 * The bright_foreground fields come in dark and light pairs whose IDs differ by one, for
	 * example 0x7f090178 and 0x7f090179. The pairing comes only from the names and their order, so
	 * each variant must still be referenced by its own field.
	 */
	public static final int bright_foreground_disabled_material_dark = 0x7f090178;
	public static final int bright_foreground_disabled_material_light = 0x7f090179;
	public static final int bright_foreground_inverse_material_dark = 0x7f09017a;
	public static final int bright_foreground_inverse_material_light = 0x7f09017b;
	public static final int bright_foreground_material_dark = 0x7f09017c;
	public static final int bright_foreground_material_light = 0x7f09017d;
	public static final int browse_remove_btn = 0x7f09017e;
	public static final int browser_tools_pref_item_text_color = 0x7f09017f;
	public static final int btn_primary_color = 0x7f090180;
	public static final int btn_retry_drawable_color = 0x7f090181;
	public static final int btn_retry_text_color = 0x7f090182;
	public static final int button_material_dark = 0x7f090183;
	public static final int button_material_light = 0x7f090184;
	/**
	 * In this listing each ca_ field ending in _day is followed by its _night partner one ID
	 * higher, as with 0x7f090185 and 0x7f090186 here. The _default and _night block dialog pairs
	 * follow the same pattern. Nothing enforces this, so read the night field by its name rather
	 * than by adding one.
	 */
	public static final int ca_accent_color_day = 0x7f090185;
	public static final int ca_accent_color_night = 0x7f090186;
	public static final int ca_ad_flag_text_day = 0x7f090187;
	public static final int ca_ad_flag_text_night = 0x7f090188;
	public static final int ca_block_dialog_background_color_default = 0x7f090189;
	public static final int ca_block_dialog_background_color_night = 0x7f09018a;
	public static final int ca_block_dialog_item_color_default = 0x7f09018b;
	public static final int ca_block_dialog_item_color_night = 0x7f09018c;
	public static final int ca_block_dialog_title_color_default = 0x7f09018d;
	public static final int ca_block_dialog_title_color_night = 0x7f09018e;
	public static final int ca_color_accent_background_day = 0x7f09018f;
	public static final int ca_color_accent_background_night = 0x7f090190;
	public static final int ca_color_accent_day = 0x7f090191;
	public static final int ca_color_accent_night = 0x7f090192;
	public static final int ca_color_accent_text_on_popup_day = 0x7f090193;
	public static final int ca_color_accent_text_on_popup_night = 0x7f090194;
	/**
	 * ca_color_small_video_button_default has no _night partner. The day fields after it therefore
	 * start on even IDs (ca_color_text_primary_day is 0x7f090196), while the ones before it
	 * started on odd IDs. The parity of an ID says nothing about day or night.
	 */
	public static final int ca_color_small_video_button_default = 0x7f090195;
	public static final int ca_color_text_primary_day = 0x7f090196;
	public static final int ca_color_text_primary_night = 0x7f090197;
	public static final int ca_color_text_secondary_day = 0x7f090198;
	public static final int ca_color_text_secondary_night = 0x7f090199;
	public static final int ca_dialog_background_day = 0x7f09019a;
	public static final int ca_dialog_background_night = 0x7f09019b;
	public static final int ca_dialog_bg_day = 0x7f09019c;
	public static final int ca_dialog_bg_night = 0x7f09019d;
	public static final int ca_dialog_list_selector_day = 0x7f09019e;
	public static final int ca_dialog_list_selector_night = 0x7f09019f;
	public static final int ca_dialog_sub_text_day = 0x7f0901a0;
	public static final int ca_dialog_sub_text_night = 0x7f0901a1;
	public static final int ca_dialog_text_day = 0x7f0901a2;
	public static final int ca_dialog_text_night = 0x7f0901a3;
	public static final int ca_immersive_text = 0x7f0901a4;
	public static final int ca_interaction_button_day = 0x7f0901a5;
	public static final int ca_interaction_button_night = 0x7f0901a6;
	public static final int ca_list_ad_flag_text_day = 0x7f0901a7;
	public static final int ca_list_ad_flag_text_night = 0x7f0901a8;
	public static final int ca_list_app_info_day = 0x7f0901a9;
	public static final int ca_list_app_info_night = 0x7f0901aa;
	public static final int ca_list_app_name_day = 0x7f0901ab;
	public static final int ca_list_app_name_night = 0x7f0901ac;
	public static final int ca_list_brand_day = 0x7f0901ad;
	public static final int ca_list_brand_night = 0x7f0901ae;
	public static final int ca_list_brand_visited_day = 0x7f0901af;
	public static final int ca_list_brand_visited_night = 0x7f0901b0;
	public static final int ca_list_container_day = 0x7f0901b1;
	public static final int ca_list_container_night = 0x7f0901b2;
	public static final int ca_list_horizontal_title_day = 0x7f0901b3;
	public static final int ca_list_horizontal_title_night = 0x7f0901b4;
	public static final int ca_list_horizontal_title_visited_day = 0x7f0901b5;
	public static final int ca_list_horizontal_title_visited_night = 0x7f0901b6;
	public static final int ca_list_image_place_holder_day = 0x7f0901b7;
	public static final int ca_list_image_place_holder_night = 0x7f0901b8;
	public static final int ca_list_sub_title_day = 0x7f0901b9;
	public static final int ca_list_sub_title_night = 0x7f0901ba;
	public static final int ca_list_vertical_title_day = 0x7f0901bb;
	public static final int ca_list_vertical_title_night = 0x7f0901bc;
	public static final int ca_list_vertical_title_visited_day = 0x7f0901bd;
	public static final int ca_list_vertical_title_visited_night = 0x7f0901be;
	public static final int ca_mat_border_day = 0x7f0901bf;
	public static final int ca_mat_border_night = 0x7f0901c0;
	public static final int ca_mat_mask = 0x7f0901c1;
	/**
	 * ca_primary_text has no suffix and is a third field beside ca_primary_text_day and
	 * ca_primary_text_night, with its own ID 0x7f0901c2. Choosing it instead of a suffixed field
	 * selects a different resource.
	 */
	public static final int ca_primary_text = 0x7f0901c2;
	public static final int ca_primary_text_day = 0x7f0901c3;
	public static final int ca_primary_text_night = 0x7f0901c4;
	public static final int ca_quick_open_dialog_app_name_color_day = 0x7f0901c5;
	public static final int ca_quick_open_dialog_app_name_color_night = 0x7f0901c6;
	public static final int ca_quick_open_dialog_desc_color_day = 0x7f0901c7;
	public static final int ca_quick_open_dialog_desc_color_night = 0x7f0901c8;
	public static final int ca_ui_color_accent_background_day = 0x7f0901c9;
	public static final int ca_ui_color_accent_background_night = 0x7f0901ca;
	/**
	 * Azure40 holds 0x7f090001, the smallest value in the class, yet it appears after the ca_
	 * fields. Across the class, ordering the names by character code gives rising IDs. Uppercase
	 * letters sort before lowercase ones, so this capitalized run, ending at YellowVariantDark
	 * 0x7f0900a2, comes just before abc_background_cache_hint_selector_material_dark at
	 * 0x7f0900a3.
	 */
	public static final int Azure40 = 0x7f090001;
	public static final int Azure50 = 0x7f090007;
	public static final int AzureVariant = 0x7f090008;
	public static final int AzureVariantDark = 0x7f09000a;
	/**
	 * Black (0x7f09000c) and black (0x7f090150) differ only in case. Java treats them as different
	 * fields, so using one in place of the other silently selects a different resource without any
	 * compile error.
	 */
	public static final int Black = 0x7f09000c;
	public static final int Blue30 = 0x7f09000d;
	public static final int Blue30Opacity40 = 0x7f09000e;
	public static final int Blue40 = 0x7f09000f;
	public static final int Blue40Opacity20 = 0x7f090010;
	public static final int Blue40Opacity25 = 0x7f090011;
	public static final int Blue40Opacity30 = 0x7f090012;
	public static final int Blue40Opacity40 = 0x7f090013;
	public static final int Blue50 = 0x7f090014;
	public static final int Blue50Opacity12 = 0x7f090015;
	public static final int Blue50Opacity15 = 0x7f090016;
	public static final int Blue50Opacity30 = 0x7f090017;
	public static final int Blue50Opacity40 = 0x7f090018;
	public static final int BlueVariant = 0x7f090019;
	public static final int BlueVariantDark = 0x7f09001a;
	/**
	 * C01 to C29 are not contiguous. C01 is 0x7f09001b and C16 is 0x7f09002a, fifteen higher, but
	 * C17 is 0x7f09002c, seventeen above C01 rather than sixteen. An index formula such as C01
	 * plus n minus one picks the wrong value from C17 onward.
	 */
	public static final int C01 = 0x7f09001b;
	public static final int C02 = 0x7f09001c;
	public static final int C03 = 0x7f09001d;
	public static final int C04 = 0x7f09001e;
	public static final int C05 = 0x7f09001f;
	public static final int C06 = 0x7f090020;
	public static final int C07 = 0x7f090021;
	public static final int C08 = 0x7f090022;
	public static final int C09 = 0x7f090023;
	public static final int C10 = 0x7f090024;
	public static final int C11 = 0x7f090025;
	public static final int C12 = 0x7f090026;
	public static final int C13 = 0x7f090027;
	public static final int C14 = 0x7f090028;
	public static final int C15 = 0x7f090029;
	public static final int C16 = 0x7f09002a;
	public static final int C17 = 0x7f09002c;
	public static final int C18 = 0x7f09002d;
	public static final int C19 = 0x7f09002e;
	public static final int C20 = 0x7f09002f;
	public static final int C21 = 0x7f090030;
	public static final int C22 = 0x7f090031;
	public static final int C23 = 0x7f090032;
	public static final int C24 = 0x7f090033;
	public static final int C25 = 0x7f090034;
	public static final int C26 = 0x7f090035;
	public static final int C27 = 0x7f090036;
	public static final int C28 = 0x7f090037;
	public static final int C29 = 0x7f090038;
	public static final int Cyan40 = 0x7f090039;
	public static final int Cyan50 = 0x7f09003a;
	public static final int CyanVariant = 0x7f09003b;
	public static final int CyanVariantDark = 0x7f09003c;
	public static final int Gray12 = 0x7f09003d;
	public static final int Gray15 = 0x7f09003e;
	public static final int Gray20 = 0x7f09003f;
	public static final int Gray92 = 0x7f090040;
	public static final int Gray95 = 0x7f090041;
	public static final int Gray98 = 0x7f090042;
	/**
	 * The GrayOpacity names follow text order, not numeric order. GrayOpacity4 (0x7f090047) comes
	 * after GrayOpacity26, and GrayOpacity8 (0x7f09004b) comes after GrayOpacity54, because the
	 * digit strings are compared character by character.
	 */
	public static final int GrayOpacity12 = 0x7f090043;
	public static final int GrayOpacity16 = 0x7f090044;
	public static final int GrayOpacity20 = 0x7f090045;
	public static final int GrayOpacity26 = 0x7f090046;
	public static final int GrayOpacity4 = 0x7f090047;
	public static final int GrayOpacity40 = 0x7f090048;
	public static final int GrayOpacity50 = 0x7f090049;
	public static final int GrayOpacity54 = 0x7f09004a;
	public static final int GrayOpacity8 = 0x7f09004b;
	public static final int GrayOpacity90 = 0x7f09004c;
	public static final int Green30 = 0x7f09004d;
	public static final int Green30Opacity40 = 0x7f09004e;
	public static final int Green40 = 0x7f09004f;
	public static final int Green40Opacity20 = 0x7f090050;
	public static final int Green40Opacity25 = 0x7f090051;
	public static final int Green40Opacity30 = 0x7f090052;
	public static final int Green40Opacity40 = 0x7f090053;
	public static final int Green50 = 0x7f090054;
	public static final int Green50Opacity12 = 0x7f090055;
	public static final int Green50Opacity15 = 0x7f090056;
	public static final int Green50Opacity30 = 0x7f090057;
	public static final int Green50Opacity40 = 0x7f090058;
	public static final int Green60 = 0x7f090059;
	public static final int Green60Opacity40 = 0x7f09005a;
	public static final int GreenVariant = 0x7f09005b;
	public static final int GreenVariantDark = 0x7f09005c;
	public static final int Mint40 = 0x7f09005d;
	public static final int Mint50 = 0x7f09005e;
	public static final int MintVariant = 0x7f09005f;
	public static final int MintVariantDark = 0x7f090060;
	/**
	 * NXcolor_toolbar_item_bg_color and NXtheme1_transparence must be written as they stand.
	 * Because N sorts before O, their IDs 0x7f090061 and 0x7f090062 sit directly below Orange30 at
	 * 0x7f090063.
	 */
	public static final int NXcolor_toolbar_item_bg_color = 0x7f090061;
	public static final int NXtheme1_transparence = 0x7f090062;
	public static final int Orange30 = 0x7f090063;
	public static final int Orange30Opacity40 = 0x7f090064;
	public static final int Orange40 = 0x7f090065;
	public static final int Orange40Opacity20 = 0x7f090066;
	public static final int Orange40Opacity25 = 0x7f090067;
	public static final int Orange40Opacity40 = 0x7f090068;
	public static final int Orange50 = 0x7f090069;
	public static final int Orange50Opacity12 = 0x7f09006a;
	public static final int Orange50Opacity15 = 0x7f09006b;
	public static final int Orange50Opacity30 = 0x7f09006c;
	public static final int Orange50Opacity40 = 0x7f09006d;
	public static final int Orange60 = 0x7f09006e;
	public static final int Orange60Opacity40 = 0x7f09006f;
	public static final int OrangeVariant = 0x7f090070;
	public static final int OrangeVariantDark = 0x7f090071;
	public static final int Purple40 = 0x7f090072;
	public static final int Purple50 = 0x7f090073;
	public static final int PurpleVariant = 0x7f090074;
	public static final int PurpleVariantDark = 0x7f090075;
	public static final int Red30 = 0x7f090076;
	public static final int Red30Opacity40 = 0x7f090077;
	public static final int Red40 = 0x7f090078;
	public static final int Red40Opacity20 = 0x7f090079;
	public static final int Red40Opacity25 = 0x7f09007a;
	public static final int Red40Opacity30 = 0x7f09007b;
	public static final int Red40Opacity40 = 0x7f09007c;
	public static final int Red50 = 0x7f09007d;
	public static final int Red50Opacity12 = 0x7f09007e;
	public static final int Red50Opacity15 = 0x7f09007f;
	public static final int Red50Opacity30 = 0x7f090080;
	public static final int Red50Opacity40 = 0x7f090081;
	public static final int Red60 = 0x7f090082;
	public static final int Red60Opacity40 = 0x7f090083;
	public static final int RedVariant = 0x7f090084;
	public static final int RedVariantDark = 0x7f090085;
	public static final int Violet40 = 0x7f090086;
	public static final int Violet50 = 0x7f090087;
	public static final int VioletVariant = 0x7f090088;
	public static final int VioletVariantDark = 0x7f090089;
	public static final int White = 0x7f09008a;
	public static final int WhiteOpacity10 = 0x7f09008b;
	public static final int WhiteOpacity15 = 0x7f09008c;
	public static final int WhiteOpacity20 = 0x7f09008d;
	public static final int WhiteOpacity25 = 0x7f09008e;
	public static final int WhiteOpacity30 = 0x7f09008f;
	public static final int WhiteOpacity40 = 0x7f090090;
	public static final int WhiteOpacity54 = 0x7f090091;
	/**
	 * WhiteOpacity8 at 0x7f090092 follows WhiteOpacity54 for the same text-order reason as the
	 * GrayOpacity fields. A loop over these fields cannot assume that rising IDs mean rising
	 * suffix numbers.
	 */
	public static final int WhiteOpacity8 = 0x7f090092;
	public static final int WhiteOpacity90 = 0x7f090093;
	public static final int Yellow30 = 0x7f090094;
	public static final int Yellow30Opacity40 = 0x7f090095;
	public static final int Yellow40 = 0x7f090096;
	public static final int Yellow40Opacity20 = 0x7f090097;
	public static final int Yellow40Opacity25 = 0x7f090098;
	public static final int Yellow40Opacity40 = 0x7f090099;
	public static final int Yellow50 = 0x7f09009a;
	public static final int Yellow50Opacity12 = 0x7f09009b;
	public static final int Yellow50Opacity15 = 0x7f09009c;
	public static final int Yellow50Opacity30 = 0x7f09009d;
	public static final int Yellow50Opacity40 = 0x7f09009e;
	public static final int Yellow60 = 0x7f09009f;
	public static final int Yellow60Opacity40 = 0x7f0900a0;
	public static final int YellowVariant = 0x7f0900a1;
	public static final int YellowVariantDark = 0x7f0900a2;
	/**
	 * The abc_ run spans 0x7f0900a3 to 0x7f0900bb, starting one above YellowVariantDark, because a
	 * lowercase a sorts after every uppercase letter.
	 */
	public static final int abc_background_cache_hint_selector_material_dark = 0x7f0900a3;
	public static final int abc_background_cache_hint_selector_material_light = 0x7f0900a4;
	public static final int abc_btn_colored_borderless_text_material = 0x7f0900a5;
	public static final int abc_btn_colored_text_material = 0x7f0900a6;
	public static final int abc_color_highlight_material = 0x7f0900a7;
	public static final int abc_decor_view_status_guard = 0x7f0900a8;
	public static final int abc_decor_view_status_guard_light = 0x7f0900a9;
	public static final int abc_hint_foreground_material_dark = 0x7f0900aa;
	public static final int abc_hint_foreground_material_light = 0x7f0900ab;
	public static final int abc_primary_text_disable_only_material_dark = 0x7f0900ac;
	public static final int abc_primary_text_disable_only_material_light = 0x7f0900ad;
	public static final int abc_primary_text_material_dark = 0x7f0900ae;
	public static final int abc_primary_text_material_light = 0x7f0900af;
	public static final int abc_search_url_text = 0x7f0900b0;
	public static final int abc_search_url_text_normal = 0x7f0900b1;
	public static final int abc_search_url_text_pressed = 0x7f0900b2;
	public static final int abc_search_url_text_selected = 0x7f0900b3;
	public static final int abc_secondary_text_material_dark = 0x7f0900b4;
	public static final int abc_secondary_text_material_light = 0x7f0900b5;
	public static final int abc_tint_btn_checkable = 0x7f0900b6;
	public static final int abc_tint_default = 0x7f0900b7;
	public static final int abc_tint_edittext = 0x7f0900b8;
	public static final int abc_tint_seek_thumb = 0x7f0900b9;
	public static final int abc_tint_spinner = 0x7f0900ba;
	public static final int abc_tint_switch_track = 0x7f0900bb;
	/**
	 * ac_global_bg at 0x7f0900c5 is ten above abc_tint_switch_track at 0x7f0900bb. As with C16 and
	 * C17, names that follow each other need not hold consecutive IDs.
	 */
	public static final int ac_global_bg = 0x7f0900c5;
	public static final int accent_material_dark = 0x7f0900c6;
	public static final int accent_material_light = 0x7f0900c7;
	/**
	 * The hex-like suffixes in the account_center_ names are only part of the identifier. Each
	 * field's value is a resource ID such as 0x7f0900c8, not a color, so it must go through a
	 * resource lookup before anything can be drawn with it.
	 */
	public static final int account_center_00_000000 = 0x7f0900c8;
	public static final int account_center_bg_shape_tips = 0x7f0900c9;
	public static final int account_center_bg_theme_user_info_card = 0x7f0900ca;
	public static final int account_center_bg_theme_user_info_card_opacity_70 = 0x7f0900cb;
	public static final int account_center_black = 0x7f0900cc;
	public static final int account_center_black_90 = 0x7f0900cd;
	public static final int account_center_border_theme_user_info_card = 0x7f0900ce;
	public static final int account_center_bottom_line = 0x7f0900cf;
	public static final int account_center_btn_color_game_bg = 0x7f0900d0;
	public static final int account_center_btn_color_white = 0x7f0900d1;
	public static final int account_center_btn_theme_dialog_detail_un_change = 0x7f0900d2;
	public static final int account_center_btn_theme_user_info_unchange = 0x7f0900d3;
	public static final int account_center_color_333333 = 0x7f0900d4;
	public static final int account_center_color_39BF56 = 0x7f0900d5;
	/**
	 * account_center_color_4D99660F and its _light and _night forms take three IDs in a row,
	 * 0x7f0900d6 to 0x7f0900d8. The unsuffixed field is its own resource, not an alias of either
	 * variant.
	 */
	public static final int account_center_color_4D99660F = 0x7f0900d6;
	public static final int account_center_color_4D99660F_light = 0x7f0900d7;
	public static final int account_center_color_4D99660F_night = 0x7f0900d8;
	public static final int account_center_color_666666 = 0x7f0900d9;
	public static final int account_center_color_8c000000_light = 0x7f0900da;
	public static final int account_center_color_8c000000_night = 0x7f0900db;
	public static final int account_center_color_99660F = 0x7f0900dc;
	public static final int account_center_color_999999 = 0x7f0900dd;
	public static final int account_center_color_A76E03 = 0x7f0900de;
	public static final int account_center_color_A76E03_light = 0x7f0900df;
	public static final int account_center_color_A76E03_night = 0x7f0900e0;
	public static final int account_center_color_D9000000_light = 0x7f0900e1;
	public static final int account_center_color_D9000000_night = 0x7f0900e2;
	public static final int account_center_color_FFE2B1 = 0x7f0900e3;
	public static final int account_center_color_white_un_change = 0x7f0900e4;
	public static final int account_center_text_color_ff783d = 0x7f0900e5;
	public static final int account_center_text_theme_dialog_title = 0x7f0900e6;
	public static final int account_center_transparent = 0x7f0900e7;
	public static final int action_bar_fans = 0x7f0900ea;
	public static final int action_divider_color = 0x7f0900ed;
	public static final int activity_bg = 0x7f0900ee;
	/**
	 * These six fields take the IDs 0x7f0900ef to 0x7f0900f4, between activity_bg and
	 * activity_dialog_subtitle_split_color, in name order like the fields around them.
	 */
	public static final int activity_dialog_background_color = 0x7f0900ef;
	public static final int activity_dialog_color_button_bg_default = 0x7f0900f0;
	public static final int activity_dialog_color_end_default = 0x7f0900f1;
	public static final int activity_dialog_color_start_default = 0x7f0900f2;
	public static final int activity_dialog_color_text_default = 0x7f0900f3;
	public static final int activity_dialog_cover_image_default = 0x7f0900f4;
	public static final int activity_dialog_subtitle_split_color = 0x7f0900f5;
	/**
	 * The _end_ field has a lower ID than the _start_ field only because e sorts before s. The IDs
	 * carry no sense of sequence between the two.
	 */
	public static final int ad_jump_panel_animation_end_background = 0x7f0900f6;
	public static final int ad_jump_panel_animation_start_background = 0x7f0900f7;
	public static final int add_subscription_list_skeleton = 0x7f0900f8;
	public static final int add_wallpaper_source_text_color = 0x7f0900f9;
	public static final int add_wallpaper_title_text_color = 0x7f0900fa;
	public static final int add_widget_button_background = 0x7f0900fb;
	public static final int add_widget_text_color = 0x7f0900fc;
	public static final int androidx_core_ripple_material_light = 0x7f0900fd;
	public static final int androidx_core_secondary_text_default_material_light = 0x7f0900fe;
	public static final int apk_privacy_text_bg = 0x7f0900ff;
	public static final int app_card_title_text_color = 0x7f090100;
	public static final int app_main_theme_color = 0x7f090101;
	/**
	 * app_main_theme_color_OS_13 and app_main_theme_color_OS_14 use uppercase OS, while
	 * app_main_theme_color_os_15 uses lowercase. The names must be written exactly as declared,
	 * and the uppercase pair sorts first, giving 0x7f090102 and 0x7f090103 before 0x7f090104.
	 */
	public static final int app_main_theme_color_OS_13 = 0x7f090102;
	public static final int app_main_theme_color_OS_14 = 0x7f090103;
	public static final int app_main_theme_color_os_15 = 0x7f090104;
	public static final int app_main_theme_in_contrast_color = 0x7f090105;
	public static final int appcard_placeholder_default = 0x7f090107;
	public static final int appcard_top_search_1 = 0x7f09010a;
	/**
	 * atlas_card_btn_bg_color at 0x7f09011a lies sixteen above appcard_top_search_1 at 0x7f09010a,
	 * another gap between names that are adjacent here.
	 */
	public static final int atlas_card_btn_bg_color = 0x7f09011a;
	public static final int atlas_card_btn_text_color = 0x7f09011b;
	public static final int atlas_card_btn_text_not_color = 0x7f09011c;
	public static final int atlas_card_child_content_color = 0x7f09011d;
	public static final int atlas_card_child_item_bg = 0x7f09011e;
	public static final int atlas_card_child_name_color = 0x7f09011f;
	public static final int atlas_card_child_sub_btn_color = 0x7f090120;
	public static final int atlas_card_child_sub_text_color = 0x7f090121;
	public static final int atlas_card_child_subed_btn_color = 0x7f090122;
	public static final int atlas_card_child_subed_text_color = 0x7f090123;
	public static final int atlas_card_content_color = 0x7f090124;
	public static final int atlas_card_refresh_btn_color = 0x7f090125;
	public static final int atlas_card_refresh_text_color = 0x7f090126;
	public static final int atlas_card_title_color = 0x7f090127;
	public static final int atlas_follow_btn_bg = 0x7f090129;
	public static final int atlas_follow_btn_subscribe_bg = 0x7f09012a;
	public static final int atlas_followed_line_bg = 0x7f09012c;
	public static final int atlas_followed_text_color = 0x7f09012d;
	public static final int atlas_subscribe_bg = 0x7f090132;
	public static final int atlas_subscribe_bg_dark = 0x7f090133;
	public static final int atlas_subscribe_bg_light = 0x7f090134;
	public static final int atlas_subscribe_text = 0x7f090135;
	public static final int atlas_title_subscribe_bg = 0x7f090138;
	public static final int atlas_unsubscribe_bg = 0x7f090139;
	public static final int background_floating_material_dark = 0x7f09013d;
	public static final int background_floating_material_light = 0x7f09013e;
	public static final int background_gallery_rv = 0x7f09013f;
	public static final int background_material_dark = 0x7f090140;
	public static final int background_material_light = 0x7f090141;
	/**
	 * bai through bai_80 take ten consecutive IDs, 0x7f090142 to 0x7f09014b. Their suffixes do not
	 * map linearly to the values: bai_15 and bai_20 are one apart (0x7f090144 and 0x7f090145),
	 * just as bai_20 and bai_30 are.
	 */
	public static final int bai = 0x7f090142;
	public static final int bai_10 = 0x7f090143;
	public static final int bai_15 = 0x7f090144;
	public static final int bai_20 = 0x7f090145;
	public static final int bai_30 = 0x7f090146;
	public static final int bai_40 = 0x7f090147;
	public static final int bai_50 = 0x7f090148;
	public static final int bai_60 = 0x7f090149;
	public static final int bai_70 = 0x7f09014a;
	public static final int bai_80 = 0x7f09014b;
	public static final int barrage_enter_view_bg_color = 0x7f09014c;
	public static final int bg_color_tab_choose_off = 0x7f09014d;
	public static final int bg_color_tab_choose_on = 0x7f09014e;
	public static final int big_advertisement_stroke_color = 0x7f09014f;
	/**
	 * black54 (0x7f090151) and black_54 (0x7f09015b) differ only by an underscore and are separate
	 * resources. The same holds for black90 and black_90 (0x7f090155 and 0x7f09015e).
	 */
	public static final int black54 = 0x7f090151;
	public static final int black55 = 0x7f090152;
	public static final int black85 = 0x7f090154;
	public static final int black90 = 0x7f090155;
	public static final int black_000000 = 0x7f090156;
	public static final int black_12 = 0x7f090157;
	public static final int black_282828 = 0x7f090158;
	public static final int black_54 = 0x7f09015b;
	public static final int black_90 = 0x7f09015e;
	/**
	 * black_color is a blank final. It is read at run time,
	 * cannot be a switch case label, and is a different field from black, Black and black_000000.
	 */
	public static final int black_color;
	/**
	 * black_d8d8d8 at 0x7f090161 and blue at 0x7f090162, which is declared near the top, are
	 * adjacent by value though far apart in the source. This is another case where file position
	 * and ID order differ.
	 */
	public static final int black_d8d8d8 = 0x7f090161;
	public static final int blue_0066FF = 0x7f090163;
	/**
	 * blue_5C9DFF closes the class at 0x7f090164, one below blur_cover_color at 0x7f090165 near
	 * the top. The run from black54 onward therefore takes values between 0x7f090150 and
	 * 0x7f090165 that the top run does not use.
	 */
	public static final int blue_5C9DFF = 0x7f090164;
}
