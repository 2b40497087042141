/*
 * Declares int constants that give colour resources stable names, one field per resource and
 * nothing else. There are no methods and no mutable state, so nothing must be called in any order;
 * other code just reads a field. Each field is static final with a literal initializer, so javac
 * treats it as a compile-time constant and copies the number into every class that reads it, and
 * it can also serve as a switch case label. Because of that copying, a changed value reaches other
 * classes only when they are recompiled. The class is final and declares no constructor, so it
 * cannot be subclassed but still gets the implicit public no-argument constructor.
 */
package com.heytap.pictorial.user;

/**
 * Colour resource identifiers.
 */
public final class R$color {
    /**
     * These four constants hold consecutive values, 2131296757 through 2131296760. The next field
     * holds 2131296783, but several numbers in between are assigned by fields declared much
     * further down, such as child_mode_text_color at 2131296765 and circular_color at 2131296772.
     * Looking up which field owns a number therefore means searching the whole class, not just the
     * neighbouring lines.
     */
    public static final int cardview_dark_background=2131296757;
    public static final int cardview_light_background=2131296758;
    public static final int cardview_shadow_end_color=2131296759;
    public static final int cardview_shadow_start_color=2131296760;
    /**
     * This run of four consecutive values, 2131296783 to 2131296786, comes straight before the
     * hex-suffixed names. The literal after each equals sign is the only data a field carries; the
     * identifier is just a label for it.
     */
    public static final int color9999=2131296783;
    public static final int colorAccent=2131296784;
    public static final int colorPrimary=2131296785;
    public static final int colorPrimaryDark=2131296786;
    /**
     * In the color_ names, the text after the underscore is part of the identifier only and plays
     * no part in the value. For example, color_000000 holds 2131296787 and color_00404040 holds
     * 2131296788; the field's value comes from the literal alone. Renaming a field here breaks
     * every reader of the old name, while changing a literal silently changes what callers get
     * once they are recompiled.
     */
    public static final int color_000000=2131296787;
    public static final int color_00404040=2131296788;
    public static final int color_00A1FF=2131296789;
    public static final int color_00FFFFFF=2131296790;
    public static final int color_040502=2131296791;
    public static final int color_08000000=2131296792;
    public static final int color_08FFFFFF=2131296793;
    public static final int color_14000000=2131296794;
    public static final int color_14fff=2131296795;
    /**
     * Declaration order here does not follow numeric order: color_1AFFFFFF holds 2131296797 and
     * color_1F000000 holds 2131296798, while color_19ffffff, declared after both, holds
     * 2131296796. Code that walks these fields in declaration order should not expect ascending
     * values.
     */
    public static final int color_1AFFFFFF=2131296797;
    public static final int color_1F000000=2131296798;
    /**
     * Java identifiers are case-sensitive, so names differing only in letter case are separate
     * constants with separate values; this one sits numerically just below color_1AFFFFFF.
     */
    public static final int color_19ffffff=2131296796;
    public static final int color_1FFFFFFF=2131296799;
    public static final int color_1e000000=2131296800;
    public static final int color_1e00a1ff=2131296801;
    public static final int color_242424=2131296802;
    public static final int color_25ffb200=2131296803;
    public static final int color_26000000=2131296804;
    public static final int color_262626=2131296805;
    public static final int color_26FF7700=2131296806;
    public static final int color_29FFFFFF=2131296807;
    /**
     * The extra underscore makes color_30_000000 its own identifier, holding 2131296808, which is
     * one more than color_29FFFFFF and one less than color_32ffffff.
     */
    public static final int color_30_000000=2131296808;
    public static final int color_32ffffff=2131296809;
    public static final int color_333333=2131296810;
    public static final int color_33DB0000=2131296811;
    public static final int color_33FFFFFF=2131296812;
    public static final int color_383838=2131296813;
    public static final int color_404040=2131296814;
    public static final int color_424242=2131296815;
    public static final int color_4DFFFFFF=2131296816;
    public static final int color_4d000000=2131296817;
    public static final int color_59FFFFFF=2131296818;
    public static final int color_65000000=2131296819;
    public static final int color_65ffffff=2131296820;
    public static final int color_66000000=2131296821;
    public static final int color_66FFFFFF=2131296822;
    public static final int color_676868=2131296823;
    public static final int color_6F4AEF=2131296824;
    public static final int color_76=2131296825;
    public static final int color_7fffffff=2131296826;
    public static final int color_80FD8326=2131296827;
    public static final int color_848484=2131296828;
    public static final int color_89000000=2131296829;
    public static final int color_8A000000=2131296830;
    public static final int color_8AFFFFFF=2131296831;
    /**
     * color_8C000000 (2131296832) and color_8c000000 (2131296834) differ only in the case of one
     * letter, yet they are two fields with values two apart. Picking the wrong spelling compiles
     * without complaint and yields the other number, so copy the exact case.
     */
    public static final int color_8C000000=2131296832;
    public static final int color_8CFFFFFF=2131296833;
    public static final int color_8c000000=2131296834;
    public static final int color_99000000=2131296835;
    public static final int color_99FFFFFF=2131296836;
    public static final int color_B3000000=2131296837;
    public static final int color_BF000000=2131296838;
    public static final int color_CCFF7700=2131296839;
    public static final int color_D4D4D4=2131296840;
    /**
     * color_D9000000 holds 2131296841, while color_d9000000, declared further down, holds
     * 2131296878; as with the 8C pair, the two spellings are distinct fields with different
     * values.
     */
    public static final int color_D9000000=2131296841;
    public static final int color_D9FFFFFF=2131296842;
    public static final int color_E06A00=2131296843;
    public static final int color_E6000000=2131296844;
    public static final int color_E6FFFFFF=2131296845;
    public static final int color_EC3E50=2131296846;
    public static final int color_F1F1F1=2131296847;
    public static final int color_F2000000=2131296848;
    public static final int color_FA000000=2131296849;
    public static final int color_FAFAFA=2131296850;
    public static final int color_FB6A35=2131296851;
    public static final int color_FD8326=2131296852;
    public static final int color_FE7848=2131296853;
    public static final int color_FE7F51=2131296854;
    public static final int color_FEC901=2131296855;
    public static final int color_FF000000=2131296856;
    public static final int color_FF7700=2131296857;
    public static final int color_FFB200=2131296858;
    public static final int color_FFEB6E00=2131296859;
    public static final int color_FFEFEFEF=2131296860;
    public static final int color_FFF08222=2131296861;
    public static final int color_FFF2BF30=2131296862;
    public static final int color_FFFFFF=2131296863;
    public static final int color_FFFFFFFF=2131296864;
    public static final int color_a3fff=2131296865;
    /**
     * These two fields hold 2131296866 and 2131296867, and the following field jumps to
     * 2131296870. No field in this class holds 2131296868 or 2131296869, so those numbers resolve
     * to none of these names.
     */
    public static final int color_app_downline_positive=2131296866;
    public static final int color_app_downline_text=2131296867;
    public static final int color_assistant_screen_column_content=2131296870;
    public static final int color_assistant_screen_column_name_line=2131296871;
    public static final int color_bg_side_tab=2131296872;
    /**
     * color_black_alpha_90 holds 2131296873 and the next field holds 2131296875; no constant here
     * is assigned 2131296874.
     */
    public static final int color_black_alpha_90=2131296873;
    public static final int color_cc000000=2131296875;
    public static final int color_content_personalized_switch_layout_bg=2131296876;
    public static final int color_content_personalized_switch_layout_pressed_bg=2131296877;
    /**
     * This lower-case name holds 2131296878, numerically far from its upper-case look-alike
     * color_D9000000 at 2131296841, so the two are not interchangeable.
     */
    public static final int color_d9000000=2131296878;
    public static final int color_delete_alert_dialog_button_warning_color=2131296879;
    public static final int color_e5ffffff=2131296880;
    /**
     * color_empty_text_color holds 2131296881 and the next field jumps to 2131296896. No field in
     * this class uses any of the fourteen numbers 2131296882 through 2131296895.
     */
    public static final int color_empty_text_color=2131296881;
    public static final int color_f5f5f5=2131296896;
    public static final int color_f8f8f8=2131296897;
    public static final int color_fefefe=2131296898;
    public static final int color_ff898989=2131296899;
    public static final int color_ffc31a=2131296900;
    public static final int color_find_more_background=2131296901;
    public static final int color_fold_display_save_close=2131296902;
    public static final int color_fold_display_save_title=2131296903;
    public static final int color_homepage_selected=2131296904;
    public static final int color_homepage_unselected=2131296905;
    /**
     * This group starts at 2131296909 after color_homepage_unselected at 2131296905; numbers
     * 2131296906 to 2131296908 belong to no field here. The group's values then run consecutively
     * up to color_media_home_favor_color at 2131296915.
     */
    public static final int color_item_gallery_attention_not_attention=2131296909;
    public static final int color_item_gallery_head_title=2131296910;
    public static final int color_item_gallery_media_line=2131296911;
    public static final int color_item_gallery_sub_text=2131296912;
    public static final int color_media_home_color=2131296913;
    public static final int color_media_home_fans_color=2131296914;
    public static final int color_media_home_favor_color=2131296915;
    /**
     * color_setting_ripple holds 2131296926, well after 2131296915 on the previous line, so ten
     * numbers in between have no field in this class. The following fields run consecutively to
     * 2131296930.
     */
    public static final int color_setting_ripple=2131296926;
    public static final int color_tab_text=2131296927;
    public static final int color_user_center_no_network_refresh=2131296928;
    public static final int color_user_center_no_network_retry_tips=2131296929;
    public static final int color_user_center_no_network_tips=2131296930;
    /**
     * This name's value 2131296933 comes after 2131296930, leaving 2131296931 and 2131296932
     * without a field here; the spelling of the identifier must be kept exactly as written for
     * callers to compile.
     */
    public static final int color_wallpapaer_try_again=2131296933;
    /**
     * The two comment_ hint fields hold 2131296937 and 2131296942, five apart, while the fields
     * declared right after them drop back to 2131296772, so ascending order does not hold across
     * this part of the class.
     */
    public static final int comment_dialog_edit_text_hint_color=2131296937;
    public static final int comment_edit_text_hint_color=2131296942;
    /**
     * This block fills numbers left open near the top of the class: 2131296772 and 2131296773,
     * then 2131296777, 2131296779, 2131296781 and 2131296782. Those values lie inside the gap
     * between color_cardview_shadow_start_color at 2131296760 and color9999 at 2131296783.
     */
    public static final int circular_color=2131296772;
    public static final int click_text_color=2131296773;
    public static final int close_interest=2131296777;
    public static final int close_reason_close_button_txt_bg=2131296779;
    public static final int collect_card_box_detail=2131296781;
    public static final int collect_card_box_title=2131296782;
    /**
     * The comment_ fields resume at 2131296943, just after comment_edit_text_hint_color at
     * 2131296942, and run to 2131296945.
     */
    public static final int comment_edit_text_text_color=2131296943;
    public static final int comment_editbox_bg_color=2131296944;
    public static final int comment_like_count_color=2131296945;
    /**
     * The chip_ constants hold 2131296766 through 2131296770, consecutive. child_mode_text_color,
     * declared after them, holds 2131296765, one below the first chip value, so this is another
     * place where declaration order is not ascending.
     */
    public static final int chip_checked_background_color=2131296766;
    public static final int chip_checked_text_color=2131296767;
    public static final int chip_checked_text_disable_color=2131296768;
    public static final int chip_unchecked_background_color=2131296769;
    public static final int chip_unchecked_text_disable_color=2131296770;
    public static final int child_mode_text_color=2131296765;
    /**
     * common_transparent holds 2131296970 yet is declared ahead of the commodity_detail fields,
     * which occupy 2131296954 through 2131296964 consecutively.
     */
    public static final int common_transparent=2131296970;
    public static final int commodity_detail_buy_desc=2131296954;
    public static final int commodity_detail_dialog_bg=2131296955;
    public static final int commodity_detail_item_bg=2131296956;
    public static final int commodity_detail_pop_bg=2131296957;
    public static final int commodity_detail_pop_txt=2131296958;
    public static final int commodity_detail_protocol=2131296959;
    public static final int commodity_detail_real_desc=2131296960;
    public static final int commodity_detail_real_price=2131296961;
    public static final int commodity_detail_show_price=2131296962;
    public static final int commodity_detail_title=2131296963;
    public static final int commodity_detail_unit_yuan=2131296964;
    /**
     * common_button_color holds 2131296965 and common_divider_color holds 2131296967; this class
     * declares no field for 2131296966. The next three fields then run to 2131296969, just below
     * common_transparent.
     */
    public static final int common_button_color=2131296965;
    public static final int common_divider_color=2131296967;
    public static final int common_text_color_default=2131296968;
    public static final int common_text_color_night=2131296969;
    public static final int common_ui_bottom_nav_item_color_normal=2131296971;
    public static final int common_ui_bottom_nav_item_color_selected=2131296972;
    public static final int common_ui_shortcut_guide_custom_text_color=2131296973;
    public static final int content_text_shadow=2131296974;
    /**
     * From this line down to couiOrangeTintColorDisableNormal, each field's value is exactly one
     * more than the field on the line above, covering 2131296975 through 2131297128 with no gap or
     * repeat. Inserting a new name into this run means picking a number outside it, since every
     * value in the range is already taken.
     */
    public static final int couiBlueColorDisableNormal=2131296975;
    public static final int couiBlueColorFocusNormal=2131296976;
    public static final int couiBlueColorFocusOutlineNormal=2131296977;
    public static final int couiBlueDarkTintControlDisabled=2131296978;
    public static final int couiBlueDarkTintLightNormal=2131296979;
    public static final int couiBlueDarkTintLightPressed=2131296980;
    public static final int couiBlueFifthBarDisabledColor=2131296981;
    public static final int couiBlueFifthColorDisableNormal=2131296982;
    public static final int couiBlueFifthColorFocusNormal=2131296983;
    public static final int couiBlueFifthColorFocusOutlineNormal=2131296984;
    public static final int couiBlueFifthLightNormal=2131296985;
    public static final int couiBlueFifthNormal=2131296986;
    public static final int couiBlueFifthOnPopupNormal=2131296987;
    public static final int couiBlueFifthTextHighLight=2131296988;
    public static final int couiBlueFifthTextNormal=2131296989;
    /**
     * Within the Blue family the ordinal groups First to Fifth are declared in alphabetical order
     * (Fifth, First, Fourth, Second, Third), not in counting order. The same alphabetical layout
     * repeats for the Green and Orange families.
     */
    public static final int couiBlueFirstBarDisabledColor=2131296990;
    public static final int couiBlueFirstLightNormal=2131296991;
    public static final int couiBlueFirstNormal=2131296992;
    public static final int couiBlueFirstTextHighLight=2131296993;
    public static final int couiBlueFourthBarDisabledColor=2131296994;
    public static final int couiBlueFourthColorDisableNormal=2131296995;
    public static final int couiBlueFourthColorFocusNormal=2131296996;
    public static final int couiBlueFourthColorFocusOutlineNormal=2131296997;
    public static final int couiBlueFourthLightNormal=2131296998;
    public static final int couiBlueFourthNormal=2131296999;
    public static final int couiBlueFourthTextHighLight=2131297000;
    public static final int couiBlueSecondBarDisabledColor=2131297001;
    public static final int couiBlueSecondColorDisableNormal=2131297002;
    public static final int couiBlueSecondColorFocusNormal=2131297003;
    public static final int couiBlueSecondColorFocusOutlineNormal=2131297004;
    public static final int couiBlueSecondLightNormal=2131297005;
    public static final int couiBlueSecondNormal=2131297006;
    public static final int couiBlueSecondTextHighLight=2131297007;
    public static final int couiBlueThirdBarDisabledColor=2131297008;
    public static final int couiBlueThirdColorDisableNormal=2131297009;
    public static final int couiBlueThirdColorFocusNormal=2131297010;
    public static final int couiBlueThirdColorFocusOutlineNormal=2131297011;
    public static final int couiBlueThirdLightNormal=2131297012;
    public static final int couiBlueThirdNormal=2131297013;
    public static final int couiBlueThirdTextHighLight=2131297014;
    /**
     * The Blue family's Tint fields hold 2131297015 through 2131297023, finishing the Blue run.
     * Green starts after the Default fields at 2131297038.
     */
    public static final int couiBlueTintColorDisableNormal=2131297015;
    public static final int couiBlueTintColorFocusNormal=2131297016;
    public static final int couiBlueTintColorFocusOutlineNormal=2131297017;
    public static final int couiBlueTintControlDisabled=2131297018;
    public static final int couiBlueTintControlNormal=2131297019;
    public static final int couiBlueTintControlNormalPreferenceBg=2131297020;
    public static final int couiBlueTintControlPressed=2131297021;
    public static final int couiBlueTintLightNormal=2131297022;
    public static final int couiBlueTintLightPressed=2131297023;
    /**
     * The Default fields come in P and R pairs, with P always one below R; for example,
     * couiDefaultBarDisabledColorP is 2131297024 and its R partner is 2131297025. That pattern
     * holds through couiDefaultTextHighLightP and R at 2131297036 and 2131297037.
     */
    public static final int couiDefaultBarDisabledColorP=2131297024;
    public static final int couiDefaultBarDisabledColorR=2131297025;
    public static final int couiDefaultColorDisableNormalP=2131297026;
    public static final int couiDefaultColorDisableNormalR=2131297027;
    public static final int couiDefaultColorFocusNormalP=2131297028;
    public static final int couiDefaultColorFocusNormalR=2131297029;
    public static final int couiDefaultColorFocusOutlineNormalP=2131297030;
    public static final int couiDefaultColorFocusOutlineNormalR=2131297031;
    public static final int couiDefaultPrimaryP=2131297032;
    public static final int couiDefaultPrimaryR=2131297033;
    public static final int couiDefaultSecondaryP=2131297034;
    public static final int couiDefaultSecondaryR=2131297035;
    public static final int couiDefaultTextHighLightP=2131297036;
    public static final int couiDefaultTextHighLightR=2131297037;
    /**
     * The Green family mirrors the Blue family's suffixes in the same order, running from
     * 2131297038 to 2131297086. A Green field therefore sits exactly 63 above the Blue field with
     * the same suffix, for example 2131297038 against 2131296975.
     */
    public static final int couiGreenColorDisableNormal=2131297038;
    public static final int couiGreenColorFocusNormal=2131297039;
    public static final int couiGreenColorFocusOutlineNormal=2131297040;
    public static final int couiGreenDarkTintControlDisabled=2131297041;
    public static final int couiGreenDarkTintLightNormal=2131297042;
    public static final int couiGreenDarkTintLightPressed=2131297043;
    public static final int couiGreenFifthBarDisabledColor=2131297044;
    public static final int couiGreenFifthColorDisableNormal=2131297045;
    public static final int couiGreenFifthColorFocusNormal=2131297046;
    public static final int couiGreenFifthColorFocusOutlineNormal=2131297047;
    public static final int couiGreenFifthLightNormal=2131297048;
    public static final int couiGreenFifthNormal=2131297049;
    public static final int couiGreenFifthOnPopupNormal=2131297050;
    public static final int couiGreenFifthTextHighLight=2131297051;
    public static final int couiGreenFifthTextNormal=2131297052;
    public static final int couiGreenFirstBarDisabledColor=2131297053;
    public static final int couiGreenFirstLightNormal=2131297054;
    public static final int couiGreenFirstNormal=2131297055;
    public static final int couiGreenFirstTextHighLight=2131297056;
    public static final int couiGreenFourthBarDisabledColor=2131297057;
    public static final int couiGreenFourthColorDisableNormal=2131297058;
    public static final int couiGreenFourthColorFocusNormal=2131297059;
    public static final int couiGreenFourthColorFocusOutlineNormal=2131297060;
    public static final int couiGreenFourthLightNormal=2131297061;
    public static final int couiGreenFourthNormal=2131297062;
    public static final int couiGreenFourthTextHighLight=2131297063;
    public static final int couiGreenSecondBarDisabledColor=2131297064;
    public static final int couiGreenSecondColorDisableNormal=2131297065;
    public static final int couiGreenSecondColorFocusNormal=2131297066;
    public static final int couiGreenSecondColorFocusOutlineNormal=2131297067;
    public static final int couiGreenSecondLightNormal=2131297068;
    public static final int couiGreenSecondNormal=2131297069;
    public static final int couiGreenSecondTextHighLight=2131297070;
    public static final int couiGreenThirdBarDisabledColor=2131297071;
    public static final int couiGreenThirdColorDisableNormal=2131297072;
    public static final int couiGreenThirdColorFocusNormal=2131297073;
    public static final int couiGreenThirdColorFocusOutlineNormal=2131297074;
    public static final int couiGreenThirdLightNormal=2131297075;
    public static final int couiGreenThirdNormal=2131297076;
    public static final int couiGreenThirdTextHighLight=2131297077;
    public static final int couiGreenTintColorDisableNormal=2131297078;
    public static final int couiGreenTintColorFocusNormal=2131297079;
    public static final int couiGreenTintColorFocusOutlineNormal=2131297080;
    public static final int couiGreenTintControlDisabled=2131297081;
    public static final int couiGreenTintControlNormal=2131297082;
    public static final int couiGreenTintControlNormalPreferenceBg=2131297083;
    public static final int couiGreenTintControlPressed=2131297084;
    public static final int couiGreenTintLightNormal=2131297085;
    public static final int couiGreenTintLightPressed=2131297086;
    /**
     * couiLoadingViewMediumColor holds 2131297087, between the last Green value 2131297086 and the
     * first Orange value 2131297088, so it is part of the unbroken run.
     */
    public static final int couiLoadingViewMediumColor=2131297087;
    /**
     * The Orange family follows the same suffix order as Blue and Green, starting at 2131297088.
     * It ends at 2131297128 with couiOrangeTintColorDisableNormal, which closes the consecutive
     * run begun with couiBlueColorDisableNormal.
     */
    public static final int couiOrangeColorDisableNormal=2131297088;
    public static final int couiOrangeColorFocusNormal=2131297089;
    public static final int couiOrangeColorFocusOutlineNormal=2131297090;
    public static final int couiOrangeDarkTintControlDisabled=2131297091;
    public static final int couiOrangeDarkTintLightNormal=2131297092;
    public static final int couiOrangeDarkTintLightPressed=2131297093;
    public static final int couiOrangeFifthBarDisabledColor=2131297094;
    public static final int couiOrangeFifthColorDisableNormal=2131297095;
    public static final int couiOrangeFifthColorFocusNormal=2131297096;
    public static final int couiOrangeFifthColorFocusOutlineNormal=2131297097;
    public static final int couiOrangeFifthLightNormal=2131297098;
    public static final int couiOrangeFifthNormal=2131297099;
    public static final int couiOrangeFifthOnPopupNormal=2131297100;
    public static final int couiOrangeFifthTextHighLight=2131297101;
    public static final int couiOrangeFifthTextNormal=2131297102;
    public static final int couiOrangeFirstBarDisabledColor=2131297103;
    public static final int couiOrangeFirstLightNormal=2131297104;
    public static final int couiOrangeFirstNormal=2131297105;
    public static final int couiOrangeFirstTextHighLight=2131297106;
    public static final int couiOrangeFourthBarDisabledColor=2131297107;
    public static final int couiOrangeFourthColorDisableNormal=2131297108;
    public static final int couiOrangeFourthColorFocusNormal=2131297109;
    public static final int couiOrangeFourthColorFocusOutlineNormal=2131297110;
    public static final int couiOrangeFourthLightNormal=2131297111;
    public static final int couiOrangeFourthNormal=2131297112;
    public static final int couiOrangeFourthTextHighLight=2131297113;
    public static final int couiOrangeSecondBarDisabledColor=2131297114;
    public static final int couiOrangeSecondColorDisableNormal=2131297115;
    public static final int couiOrangeSecondColorFocusNormal=2131297116;
    public static final int couiOrangeSecondColorFocusOutlineNormal=2131297117;
    public static final int couiOrangeSecondLightNormal=2131297118;
    public static final int couiOrangeSecondNormal=2131297119;
    public static final int couiOrangeSecondTextHighLight=2131297120;
    public static final int couiOrangeThirdBarDisabledColor=2131297121;
    public static final int couiOrangeThirdColorDisableNormal=2131297122;
    public static final int couiOrangeThirdColorFocusNormal=2131297123;
    public static final int couiOrangeThirdColorFocusOutlineNormal=2131297124;
    public static final int couiOrangeThirdLightNormal=2131297125;
    public static final int couiOrangeThirdNormal=2131297126;
    public static final int couiOrangeThirdTextHighLight=2131297127;
    public static final int couiOrangeTintColorDisableNormal=2131297128;
    /**
     * These are the lowest values in the class, starting at 2131296716. The ca_ui fields come in
     * day and night pairs with the day field one below its night partner, for example
     * ca_ui_color_accent_day at 2131296716 and ca_ui_color_accent_night at 2131296717. The pattern
     * continues through ca_ui_primary_text_night at 2131296741.
     */
    public static final int ca_ui_color_accent_day=2131296716;
    public static final int ca_ui_color_accent_night=2131296717;
    public static final int ca_ui_color_accent_text_on_popup_day=2131296718;
    public static final int ca_ui_color_accent_text_on_popup_night=2131296719;
    public static final int ca_ui_color_text_disabled_day=2131296720;
    public static final int ca_ui_color_text_disabled_night=2131296721;
    public static final int ca_ui_color_text_hint_day=2131296722;
    public static final int ca_ui_color_text_hint_night=2131296723;
    public static final int ca_ui_color_text_primary_day=2131296724;
    public static final int ca_ui_color_text_primary_night=2131296725;
    public static final int ca_ui_color_text_secondary_day=2131296726;
    public static final int ca_ui_color_text_secondary_night=2131296727;
    public static final int ca_ui_common_ad_flag_no_bg_text_color_day=2131296728;
    public static final int ca_ui_common_ad_flag_no_bg_text_color_night=2131296729;
    public static final int ca_ui_common_ad_flag_stroke_bg_text_color_day=2131296730;
    public static final int ca_ui_common_ad_flag_stroke_bg_text_color_night=2131296731;
    public static final int ca_ui_dialog_bg_day=2131296732;
    public static final int ca_ui_dialog_bg_night=2131296733;
    public static final int ca_ui_mobile_dialog_alter_desc_day=2131296734;
    public static final int ca_ui_mobile_dialog_alter_desc_night=2131296735;
    public static final int ca_ui_mobile_dialog_alter_picker_normal_text_color_day=2131296736;
    public static final int ca_ui_mobile_dialog_alter_picker_normal_text_color_night=2131296737;
    public static final int ca_ui_mobile_dialog_alter_picker_select_text_color_day=2131296738;
    public static final int ca_ui_mobile_dialog_alter_picker_select_text_color_night=2131296739;
    public static final int ca_ui_primary_text_day=2131296740;
    public static final int ca_ui_primary_text_night=2131296741;
    /**
     * The ca_video fields pair a plain name with a _night name, the plain one one lower;
     * ca_video_divider is 2131296742 and ca_video_divider_night is 2131296743. The pairs run
     * consecutively to ca_video_title_divider_night at 2131296751.
     */
    public static final int ca_video_divider=2131296742;
    public static final int ca_video_divider_night=2131296743;
    public static final int ca_video_line=2131296744;
    public static final int ca_video_line_night=2131296745;
    public static final int ca_video_mobile_confirm_btn_color=2131296746;
    public static final int ca_video_mobile_confirm_btn_color_night=2131296747;
    public static final int ca_video_mobile_confirm_button_text=2131296748;
    public static final int ca_video_mobile_confirm_button_text_night=2131296749;
    public static final int ca_video_title_divider=2131296750;
    public static final int ca_video_title_divider_night=2131296751;
    /**
     * The last four fields hold 2131296752 through 2131296755, consecutive with the ca_video run.
     * Together with the cardview fields at 2131296757, they close the low range, leaving
     * 2131296756 without a field in this class.
     */
    public static final int call_notification_answer_color=2131296752;
    public static final int call_notification_decline_color=2131296753;
    public static final int card_page_install_require_skip_text_color=2131296754;
    public static final int card_page_refresh_tip_default_color=2131296755;
}
