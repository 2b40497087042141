/*
 * Maps color names to int identifiers, one public static final field per name, with no methods and
 * no state beyond these constants. The shown entries run from 0x7f0905fd to 0x7f090746, and each
 * value is exactly one above the value on the line before. The names rise in ascending character
 * order, so a name's position in the list fixes its number. Each field has a literal initializer,
 * so it is a compile-time constant that the Java compiler copies into every class that reads it,
 * and a changed value only reaches callers that are recompiled.
 */
package com.heytap.pictorial.cyvirix;

/**
 * The class is final, so no subclass can declare a same-named static field that hides one of
 * these. Every member is static, so callers reach each value through the class name and never need
 * an instance. Because the fields are constant expressions, they can also serve as switch case
 * labels and annotation arguments.
 */
public final class R$color {
    /**
     * This is the first entry, 0x7f0905fd or 2131297789 in decimal. Each later line adds one, so
     * the entry k lines below this one holds 0x7f0905fd + k.
     */
    public static final int coui_color_mint_variant_dark	= 0x7f0905fd;
    public static final int coui_color_mint_variant_light	= 0x7f0905fe;
    public static final int coui_color_on_primary	= 0x7f0905ff;
    /**
     * The value carries from 0x7f0905ff on the line above to 0x7f090600 here. That is ordinary hex
     * addition, 0x5ff + 1 = 0x600, not a gap, so no identifier is skipped.
     */
    public static final int coui_color_on_primary_dark	= 0x7f090600;
    public static final int coui_color_on_primary_light	= 0x7f090601;
    /**
     * coui_color_orange and its _dark and _light forms take 0x7f090602, 0x7f090603 and 0x7f090604.
     * Many later names repeat this pattern of base, base + 1 and base + 2, but it comes only from
     * the name order. A new name that sorted between them would push the later two values up.
     */
    public static final int coui_color_orange	= 0x7f090602;
    public static final int coui_color_orange_dark	= 0x7f090603;
    public static final int coui_color_orange_light	= 0x7f090604;
    /**
     * orange_variant sorts after orange_light because 'v' follows 'l'. For that reason the variant
     * triple starts at 0x7f090605 instead of sitting next to the plain orange name at 0x7f090602.
     */
    public static final int coui_color_orange_variant	= 0x7f090605;
    public static final int coui_color_orange_variant_dark	= 0x7f090606;
    public static final int coui_color_orange_variant_light	= 0x7f090607;
    /**
     * press and press_background interleave with press_dark and press_light because "_b" sorts
     * before "_d". press is 0x7f090608, the background triple takes 0x7f090609 to 0x7f09060b, and
     * press_dark comes only at 0x7f09060c.
     */
    public static final int coui_color_press	= 0x7f090608;
    public static final int coui_color_press_background	= 0x7f090609;
    public static final int coui_color_press_background_dark	= 0x7f09060a;
    public static final int coui_color_press_background_light	= 0x7f09060b;
    public static final int coui_color_press_dark	= 0x7f09060c;
    public static final int coui_color_press_light	= 0x7f09060d;
    /**
     * The coui_color_primary_ run spans 0x7f09060e to 0x7f090640. That is 0x640 - 0x60e = 0x32 =
     * 50, plus one, giving 51 entries, and they form 17 triples of name, _dark and _light.
     */
    public static final int coui_color_primary_blue	= 0x7f09060e;
    public static final int coui_color_primary_blue_dark	= 0x7f09060f;
    public static final int coui_color_primary_blue_light	= 0x7f090610;
    public static final int coui_color_primary_green	= 0x7f090611;
    public static final int coui_color_primary_green_dark	= 0x7f090612;
    public static final int coui_color_primary_green_light	= 0x7f090613;
    public static final int coui_color_primary_neutral	= 0x7f090614;
    public static final int coui_color_primary_neutral_dark	= 0x7f090615;
    public static final int coui_color_primary_neutral_light	= 0x7f090616;
    /**
     * on_popup sorts between neutral and orange because "on" precedes "or". This places its
     * fifteen entries, 0x7f090617 through 0x7f090625, inside the primary run instead of after it.
     */
    public static final int coui_color_primary_on_popup_blue	= 0x7f090617;
    public static final int coui_color_primary_on_popup_blue_dark	= 0x7f090618;
    public static final int coui_color_primary_on_popup_blue_light	= 0x7f090619;
    public static final int coui_color_primary_on_popup_green	= 0x7f09061a;
    public static final int coui_color_primary_on_popup_green_dark	= 0x7f09061b;
    public static final int coui_color_primary_on_popup_green_light	= 0x7f09061c;
    public static final int coui_color_primary_on_popup_orange	= 0x7f09061d;
    public static final int coui_color_primary_on_popup_orange_dark	= 0x7f09061e;
    public static final int coui_color_primary_on_popup_orange_light	= 0x7f09061f;
    public static final int coui_color_primary_on_popup_red	= 0x7f090620;
    public static final int coui_color_primary_on_popup_red_dark	= 0x7f090621;
    public static final int coui_color_primary_on_popup_red_light	= 0x7f090622;
    public static final int coui_color_primary_on_popup_yellow	= 0x7f090623;
    public static final int coui_color_primary_on_popup_yellow_dark	= 0x7f090624;
    public static final int coui_color_primary_on_popup_yellow_light	= 0x7f090625;
    public static final int coui_color_primary_orange	= 0x7f090626;
    public static final int coui_color_primary_orange_dark	= 0x7f090627;
    public static final int coui_color_primary_orange_light	= 0x7f090628;
    public static final int coui_color_primary_purple	= 0x7f090629;
    public static final int coui_color_primary_purple_dark	= 0x7f09062a;
    public static final int coui_color_primary_purple_light	= 0x7f09062b;
    public static final int coui_color_primary_red	= 0x7f09062c;
    public static final int coui_color_primary_red_dark	= 0x7f09062d;
    public static final int coui_color_primary_red_light	= 0x7f09062e;
    /**
     * The primary text triples occupy 0x7f09062f to 0x7f09063d. primary_yellow only follows at
     * 0x7f09063e, because "te" sorts before "ye".
     */
    public static final int coui_color_primary_text_blue	= 0x7f09062f;
    public static final int coui_color_primary_text_blue_dark	= 0x7f090630;
    public static final int coui_color_primary_text_blue_light	= 0x7f090631;
    public static final int coui_color_primary_text_green	= 0x7f090632;
    public static final int coui_color_primary_text_green_dark	= 0x7f090633;
    public static final int coui_color_primary_text_green_light	= 0x7f090634;
    public static final int coui_color_primary_text_orange	= 0x7f090635;
    public static final int coui_color_primary_text_orange_dark	= 0x7f090636;
    public static final int coui_color_primary_text_orange_light	= 0x7f090637;
    public static final int coui_color_primary_text_red	= 0x7f090638;
    public static final int coui_color_primary_text_red_dark	= 0x7f090639;
    public static final int coui_color_primary_text_red_light	= 0x7f09063a;
    public static final int coui_color_primary_text_yellow	= 0x7f09063b;
    public static final int coui_color_primary_text_yellow_dark	= 0x7f09063c;
    public static final int coui_color_primary_text_yellow_light	= 0x7f09063d;
    public static final int coui_color_primary_yellow	= 0x7f09063e;
    public static final int coui_color_primary_yellow_dark	= 0x7f09063f;
    public static final int coui_color_primary_yellow_light	= 0x7f090640;
    public static final int coui_color_purple	= 0x7f090641;
    public static final int coui_color_purple_dark	= 0x7f090642;
    public static final int coui_color_purple_light	= 0x7f090643;
    public static final int coui_color_purple_variant	= 0x7f090644;
    public static final int coui_color_purple_variant_dark	= 0x7f090645;
    public static final int coui_color_purple_variant_light	= 0x7f090646;
    /**
     * The position comes from the name exactly as spelled. quarternary_neutral sorts after
     * purple_variant_light and before red, which gives it 0x7f090647, 74 steps above the first
     * entry.
     */
    public static final int coui_color_quarternary_neutral	= 0x7f090647;
    public static final int coui_color_quarternary_neutral_dark	= 0x7f090648;
    public static final int coui_color_quarternary_neutral_light	= 0x7f090649;
    public static final int coui_color_red	= 0x7f09064a;
    public static final int coui_color_red_dark	= 0x7f09064b;
    public static final int coui_color_red_light	= 0x7f09064c;
    public static final int coui_color_red_variant	= 0x7f09064d;
    public static final int coui_color_red_variant_dark	= 0x7f09064e;
    public static final int coui_color_red_variant_light	= 0x7f09064f;
    /**
     * ripple_press_background sits between red_variant_light and the secondary names because "ri"
     * sorts after "re". Its triple is 0x7f090650 to 0x7f090652.
     */
    public static final int coui_color_ripple_press_background	= 0x7f090650;
    public static final int coui_color_ripple_press_background_dark	= 0x7f090651;
    public static final int coui_color_ripple_press_background_light	= 0x7f090652;
    /**
     * Seven secondary triples, blue through yellow, take the 21 consecutive values 0x7f090653 to
     * 0x7f090667.
     */
    public static final int coui_color_secondary_blue	= 0x7f090653;
    public static final int coui_color_secondary_blue_dark	= 0x7f090654;
    public static final int coui_color_secondary_blue_light	= 0x7f090655;
    public static final int coui_color_secondary_green	= 0x7f090656;
    public static final int coui_color_secondary_green_dark	= 0x7f090657;
    public static final int coui_color_secondary_green_light	= 0x7f090658;
    public static final int coui_color_secondary_neutral	= 0x7f090659;
    public static final int coui_color_secondary_neutral_dark	= 0x7f09065a;
    public static final int coui_color_secondary_neutral_light	= 0x7f09065b;
    public static final int coui_color_secondary_orange	= 0x7f09065c;
    public static final int coui_color_secondary_orange_dark	= 0x7f09065d;
    public static final int coui_color_secondary_orange_light	= 0x7f09065e;
    public static final int coui_color_secondary_purple	= 0x7f09065f;
    public static final int coui_color_secondary_purple_dark	= 0x7f090660;
    public static final int coui_color_secondary_purple_light	= 0x7f090661;
    public static final int coui_color_secondary_red	= 0x7f090662;
    public static final int coui_color_secondary_red_dark	= 0x7f090663;
    public static final int coui_color_secondary_red_light	= 0x7f090664;
    public static final int coui_color_secondary_yellow	= 0x7f090665;
    public static final int coui_color_secondary_yellow_dark	= 0x7f090666;
    public static final int coui_color_secondary_yellow_light	= 0x7f090667;
    public static final int coui_color_success	= 0x7f090668;
    public static final int coui_color_success_dark	= 0x7f090669;
    public static final int coui_color_success_light	= 0x7f09066a;
    /**
     * surface, surface_top and surface_with_card keep that order because "_t" precedes "_w". Each
     * has its own triple, starting at 0x7f09066b, 0x7f09066e and 0x7f090671.
     */
    public static final int coui_color_surface	= 0x7f09066b;
    public static final int coui_color_surface_dark	= 0x7f09066c;
    public static final int coui_color_surface_light	= 0x7f09066d;
    public static final int coui_color_surface_top	= 0x7f09066e;
    public static final int coui_color_surface_top_dark	= 0x7f09066f;
    public static final int coui_color_surface_top_light	= 0x7f090670;
    public static final int coui_color_surface_with_card	= 0x7f090671;
    public static final int coui_color_surface_with_card_dark	= 0x7f090672;
    public static final int coui_color_surface_with_card_light	= 0x7f090673;
    public static final int coui_color_tips	= 0x7f090674;
    public static final int coui_color_tips_dark	= 0x7f090675;
    public static final int coui_color_tips_light	= 0x7f090676;
    public static final int coui_color_violet	= 0x7f090677;
    public static final int coui_color_violet_dark	= 0x7f090678;
    public static final int coui_color_violet_light	= 0x7f090679;
    public static final int coui_color_violet_variant	= 0x7f09067a;
    public static final int coui_color_violet_variant_dark	= 0x7f09067b;
    public static final int coui_color_violet_variant_light	= 0x7f09067c;
    public static final int coui_color_white	= 0x7f09067d;
    public static final int coui_color_white_dark	= 0x7f09067e;
    public static final int coui_color_white_light	= 0x7f09067f;
    public static final int coui_color_yellow	= 0x7f090680;
    public static final int coui_color_yellow_dark	= 0x7f090681;
    public static final int coui_color_yellow_light	= 0x7f090682;
    public static final int coui_color_yellow_variant	= 0x7f090683;
    public static final int coui_color_yellow_variant_dark	= 0x7f090684;
    public static final int coui_color_yellow_variant_light	= 0x7f090685;
    /**
     * From here on the names no longer start with coui_color_. The last such entry,
     * yellow_variant_light, holds 0x7f090685, so that prefix covers 137 of the 330 constants
     * shown.
     */
    public static final int coui_dark_btn_drawable_color_disabled	= 0x7f090686;
    public static final int coui_delete_alert_dialog_button_focused_color	= 0x7f090687;
    public static final int coui_dialog_button_text_color_center	= 0x7f090688;
    public static final int coui_dialog_content_text_color_large	= 0x7f090689;
    public static final int coui_dialog_content_text_color_small	= 0x7f09068a;
    public static final int coui_dialog_follow_hand_spot_shadow_color	= 0x7f09068b;
    public static final int coui_dialog_list_background_color_above_blur	= 0x7f09068c;
    public static final int coui_dialog_list_background_color_no_blur	= 0x7f09068d;
    /**
     * Among the dialog_list names, only those present in all three forms take three consecutive
     * values, such as blend_blur at 0x7f09068e through its _light form at 0x7f090690. The
     * _above_blur and _no_blur names each take a single value.
     */
    public static final int coui_dialog_list_blend_blur	= 0x7f09068e;
    public static final int coui_dialog_list_blend_blur_dark	= 0x7f09068f;
    public static final int coui_dialog_list_blend_blur_light	= 0x7f090690;
    public static final int coui_dialog_list_mix_blur	= 0x7f090691;
    public static final int coui_dialog_list_mix_blur_dark	= 0x7f090692;
    public static final int coui_dialog_list_mix_blur_light	= 0x7f090693;
    public static final int coui_dialog_title_text_color	= 0x7f090694;
    public static final int coui_divider_background_color	= 0x7f090695;
    public static final int coui_edit_text_color	= 0x7f090696;
    public static final int coui_edit_text_color_focused_black	= 0x7f090697;
    public static final int coui_edit_text_color_hint	= 0x7f090698;
    public static final int coui_edit_text_color_hint_black	= 0x7f090699;
    public static final int coui_edit_text_color_unfocused_black	= 0x7f09069a;
    public static final int coui_edit_text_delete_bg_color_normal	= 0x7f09069b;
    public static final int coui_edit_text_delete_bg_color_normal_dark	= 0x7f09069c;
    public static final int coui_edit_text_delete_bg_color_normal_light	= 0x7f09069d;
    /**
     * Not every name has _dark and _light companions. delete_bg_color_pressed_dark at 0x7f09069e
     * has no plain or _light form here, so adding 1 to it lands on delete_icon_color_normal at
     * 0x7f09069f, an unrelated entry.
     */
    public static final int coui_edit_text_delete_bg_color_pressed_dark	= 0x7f09069e;
    public static final int coui_edit_text_delete_icon_color_normal	= 0x7f09069f;
    public static final int coui_edit_text_delete_icon_color_pressed	= 0x7f0906a0;
    /**
     * The eleven floating_button entries run from 0x7f0906a1 to 0x7f0906ab. Some names end in
     * _selector, yet they are plain int constants like the rest, and nothing in this class tells
     * them apart from the other entries.
     */
    public static final int coui_floating_button_disabled_color	= 0x7f0906a1;
    public static final int coui_floating_button_elevation_color	= 0x7f0906a2;
    public static final int coui_floating_button_label_broader_color	= 0x7f0906a3;
    public static final int coui_floating_button_label_ripple_color	= 0x7f0906a4;
    public static final int coui_floating_button_label_text_color	= 0x7f0906a5;
    public static final int coui_floating_button_label_text_color_disable	= 0x7f0906a6;
    public static final int coui_floating_button_label_text_color_enable	= 0x7f0906a7;
    public static final int coui_floating_button_main_button_color_selector	= 0x7f0906a8;
    public static final int coui_floating_button_secondary_button_color_selector	= 0x7f0906a9;
    public static final int coui_floating_button_text_color_selector	= 0x7f0906aa;
    public static final int coui_floating_button_translate_button_color_selector	= 0x7f0906ab;
    public static final int coui_focus_text_color	= 0x7f0906ac;
    public static final int coui_full_page_statement_divider_line_color	= 0x7f0906ad;
    public static final int coui_full_page_statement_divider_line_dark_color	= 0x7f0906ae;
    public static final int coui_full_page_statement_privacy_icon_color	= 0x7f0906af;
    public static final int coui_full_page_statement_privacy_icon_light_color	= 0x7f0906b0;
    /**
     * privacy_icon_light_dark_color sorts after privacy_icon_light_color because "_c" comes before
     * "_d". That gives it 0x7f0906b1, one above the light form at 0x7f0906b0.
     */
    public static final int coui_full_page_statement_privacy_icon_light_dark_color	= 0x7f0906b1;
    public static final int coui_hint_red_dot_text_color	= 0x7f0906b2;
    /**
     * icon_seekbar_background at 0x7f0906b3 comes before its _color_normal and _color_normal_dark
     * forms at 0x7f0906b4 and 0x7f0906b5. A name that is a prefix of a longer name sorts ahead of
     * it.
     */
    public static final int coui_icon_seekbar_background	= 0x7f0906b3;
    public static final int coui_icon_seekbar_background_color_normal	= 0x7f0906b4;
    public static final int coui_icon_seekbar_background_color_normal_dark	= 0x7f0906b5;
    public static final int coui_icon_seekbar_def_progress_color	= 0x7f0906b6;
    public static final int coui_icon_seekbar_progress_color_disabled	= 0x7f0906b7;
    public static final int coui_icon_seekbar_progress_color_normal	= 0x7f0906b8;
    public static final int coui_icon_seekbar_thumb_shadow_color	= 0x7f0906b9;
    /**
     * The two lock_screen entries end in _desktop instead of _dark or _light. The same character
     * order still places them at 0x7f0906ba and 0x7f0906bb, after the icon_seekbar names and
     * before input_title, since "lock" precedes "title".
     */
    public static final int coui_input_lock_screen_pwd_view_bg_color_desktop	= 0x7f0906ba;
    public static final int coui_input_lock_screen_pwd_view_edittext_text_color_desktop	= 0x7f0906bb;
    public static final int coui_input_title_color	= 0x7f0906bc;
    public static final int coui_install_load_progress_circle_color_pause	= 0x7f0906bd;
    public static final int coui_install_load_progress_circle_color_reload	= 0x7f0906be;
    public static final int coui_install_load_progress_text_color_in_progress	= 0x7f0906bf;
    public static final int coui_jump_preference_btn_next_bg_color	= 0x7f0906c0;
    public static final int coui_jump_preference_btn_next_color	= 0x7f0906c1;
    public static final int coui_jump_preference_normal_color	= 0x7f0906c2;
    public static final int coui_light_btn_drawable_color_disabled	= 0x7f0906c3;
    /**
     * list_color_pressed and the two list_dialog names sort before list_overscroll and
     * list_selector. They take 0x7f0906c4 through 0x7f0906c6, overscroll takes 0x7f0906c7, and the
     * selector run begins at 0x7f0906c8.
     */
    public static final int coui_list_color_pressed	= 0x7f0906c4;
    public static final int coui_list_dialog_background_color_above_blur	= 0x7f0906c5;
    public static final int coui_list_dialog_background_color_no_blur	= 0x7f0906c6;
    public static final int coui_list_overscroll_background_color	= 0x7f0906c7;
    public static final int coui_list_selector_color_disabled	= 0x7f0906c8;
    public static final int coui_list_selector_color_pressed	= 0x7f0906c9;
    public static final int coui_list_selector_color_pressed_dark	= 0x7f0906ca;
    public static final int coui_list_separator_text_color	= 0x7f0906cb;
    /**
     * list_text_color_large heads five entries, 0x7f0906cc to 0x7f0906d0, with its disabled,
     * normal, pressed and selected forms after it in character order. The small group then starts
     * at 0x7f0906d1.
     */
    public static final int coui_list_text_color_large	= 0x7f0906cc;
    public static final int coui_list_text_color_large_disabled	= 0x7f0906cd;
    public static final int coui_list_text_color_large_normal	= 0x7f0906ce;
    public static final int coui_list_text_color_large_pressed	= 0x7f0906cf;
    public static final int coui_list_text_color_large_selected	= 0x7f0906d0;
    public static final int coui_list_text_color_small	= 0x7f0906d1;
    public static final int coui_list_text_color_small_disabled	= 0x7f0906d2;
    /**
     * This identifier is used exactly as written, double underscore included. It sorts ahead of
     * loading_view_default_color because 'b' precedes 'd', which gives it 0x7f0906d3 against
     * 0x7f0906d4.
     */
    public static final int coui_loading_view_backgroud_circle__default_color	= 0x7f0906d3;
    public static final int coui_loading_view_default_color	= 0x7f0906d4;
    public static final int coui_main_button_text_color_normal	= 0x7f0906d5;
    public static final int coui_main_button_text_color_pressed	= 0x7f0906d6;
    public static final int coui_menu_btn_text_color_selector	= 0x7f0906d7;
    public static final int coui_menu_icon_color	= 0x7f0906d8;
    public static final int coui_menu_text_color_selector	= 0x7f0906d9;
    /**
     * Ten navigation entries run from 0x7f0906da to 0x7f0906e3. The tool names come in
     * normal/normal_dark and disabled/disabled_dark pairs with no _light form, so each pair spans
     * two values, not three.
     */
    public static final int coui_navigation_default_bg	= 0x7f0906da;
    public static final int coui_navigation_divider_color	= 0x7f0906db;
    public static final int coui_navigation_enlarge_default_bg	= 0x7f0906dc;
    public static final int coui_navigation_enlarge_item_color	= 0x7f0906dd;
    public static final int coui_navigation_item_icon_color	= 0x7f0906de;
    public static final int coui_navigation_tab_color	= 0x7f0906df;
    public static final int coui_navigation_tool_color_disabled	= 0x7f0906e0;
    public static final int coui_navigation_tool_color_disabled_dark	= 0x7f0906e1;
    public static final int coui_navigation_tool_color_normal	= 0x7f0906e2;
    public static final int coui_navigation_tool_color_normal_dark	= 0x7f0906e3;
    public static final int coui_page_indicator_dot_color	= 0x7f0906e4;
    public static final int coui_page_indicator_dot_color_in_dark_bg	= 0x7f0906e5;
    public static final int coui_page_indicator_dot_color_light	= 0x7f0906e6;
    public static final int coui_page_indicator_trace_dot_color	= 0x7f0906e7;
    public static final int coui_page_indicator_trace_dot_color_in_dark_bg	= 0x7f0906e8;
    public static final int coui_page_indicator_trace_dot_color_light	= 0x7f0906e9;
    /**
     * trace_dot_dark_color at 0x7f0906ea sorts after trace_dot_color_light because 'c' precedes
     * 'd'. The dark form therefore comes last in this group of seven page_indicator entries.
     */
    public static final int coui_page_indicator_trace_dot_dark_color	= 0x7f0906ea;
    public static final int coui_panel_bar_view_color	= 0x7f0906eb;
    public static final int coui_panel_drag_view_color	= 0x7f0906ec;
    public static final int coui_panel_drag_view_color_dark	= 0x7f0906ed;
    public static final int coui_panel_drag_view_color_light	= 0x7f0906ee;
    public static final int coui_panel_follow_hand_spot_shadow_color	= 0x7f0906ef;
    /**
     * panel_layout_tint_dark at 0x7f0906f0 has no plain form. panel_layout_with_shadow_tint
     * follows with all three forms at 0x7f0906f1 to 0x7f0906f3, since 't' precedes 'w'.
     */
    public static final int coui_panel_layout_tint_dark	= 0x7f0906f0;
    public static final int coui_panel_layout_with_shadow_tint	= 0x7f0906f1;
    public static final int coui_panel_layout_with_shadow_tint_dark	= 0x7f0906f2;
    public static final int coui_panel_layout_with_shadow_tint_light	= 0x7f0906f3;
    public static final int coui_panel_navigation_bar_color	= 0x7f0906f4;
    public static final int coui_panel_navigation_bar_color_dark	= 0x7f0906f5;
    /**
     * The popup_list entries fill the 23 values 0x7f0906f6 through 0x7f09070c. The step from
     * 0x7f0906ff to 0x7f090700, between selector_color_pressed and its _dark form, is a carry and
     * does not break the run.
     */
    public static final int coui_popup_list_background_color	= 0x7f0906f6;
    public static final int coui_popup_list_blend_blur_dark	= 0x7f0906f7;
    public static final int coui_popup_list_blend_blur_light	= 0x7f0906f8;
    public static final int coui_popup_list_group_divider_color	= 0x7f0906f9;
    public static final int coui_popup_list_mix_blur_dark	= 0x7f0906fa;
    public static final int coui_popup_list_mix_blur_light	= 0x7f0906fb;
    public static final int coui_popup_list_selected_text_color	= 0x7f0906fc;
    public static final int coui_popup_list_selector_color_disable	= 0x7f0906fd;
    public static final int coui_popup_list_selector_color_normal	= 0x7f0906fe;
    public static final int coui_popup_list_selector_color_pressed	= 0x7f0906ff;
    public static final int coui_popup_list_selector_color_pressed_dark	= 0x7f090700;
    public static final int coui_popup_list_selector_color_pressed_light	= 0x7f090701;
    public static final int coui_popup_list_window_item_status_icon_tint_selector	= 0x7f090702;
    public static final int coui_popup_list_window_item_tint_selector	= 0x7f090703;
    public static final int coui_popup_list_window_text_color_disabled	= 0x7f090704;
    public static final int coui_popup_list_window_text_color_disabled_dark	= 0x7f090705;
    public static final int coui_popup_list_window_text_color_disabled_light	= 0x7f090706;
    /**
     * window_text_color_light at 0x7f090707 sorts before window_text_color_normal at 0x7f090708
     * and its _dark and _light forms. This lone light entry therefore sits just ahead of the
     * normal triple instead of inside it.
     */
    public static final int coui_popup_list_window_text_color_light	= 0x7f090707;
    public static final int coui_popup_list_window_text_color_normal	= 0x7f090708;
    public static final int coui_popup_list_window_text_color_normal_dark	= 0x7f090709;
    public static final int coui_popup_list_window_text_color_normal_light	= 0x7f09070a;
    public static final int coui_popup_list_window_text_color_selector	= 0x7f09070b;
    public static final int coui_popup_list_window_text_pressed_color	= 0x7f09070c;
    public static final int coui_popup_outline_spot_shadow_color	= 0x7f09070d;
    public static final int coui_popup_outline_spot_shadow_color_touch_search	= 0x7f09070e;
    /**
     * Fourteen preference entries run from 0x7f09070f to 0x7f09071c. preference_red sits among
     * them at 0x7f090714, after radio_vertical_divider_color, because "re" sorts after "ra".
     */
    public static final int coui_preference_assignment_text_color	= 0x7f09070f;
    public static final int coui_preference_category_divider_color	= 0x7f090710;
    public static final int coui_preference_category_focus	= 0x7f090711;
    public static final int coui_preference_focus_title_text_color	= 0x7f090712;
    public static final int coui_preference_radio_vertical_divider_color	= 0x7f090713;
    public static final int coui_preference_red	= 0x7f090714;
    public static final int coui_preference_secondary_text_color	= 0x7f090715;
    public static final int coui_preference_secondary_text_color_disabled	= 0x7f090716;
    public static final int coui_preference_title_color	= 0x7f090717;
    public static final int coui_preference_title_color_disabled	= 0x7f090718;
    public static final int coui_preference_title_color_normal = 0x7f090719;
    public static final int coui_preference_title_color_pressed	= 0x7f09071a;
    public static final int coui_preference_title_color_selected	= 0x7f09071b;
    public static final int coui_preference_warning_title_text_color	= 0x7f09071c;
    public static final int coui_primary_text_color	= 0x7f09071d;
    public static final int coui_primary_text_color_dark	= 0x7f09071e;
    public static final int coui_primary_text_color_light	= 0x7f09071f;
    /**
     * coui_primary_text_dark at 0x7f090720 and coui_primary_text_color_dark at 0x7f09071e are two
     * separate names, two values apart. Building one name from the other by string suffix would
     * select a different entry.
     */
    public static final int coui_primary_text_dark	= 0x7f090720;
    public static final int coui_primary_text_disable_only	= 0x7f090721;
    /**
     * coui_progress_spinner_ sorts before coui_progressbar_ because '_' ranks below 'b' in
     * character order. So the spinner takes 0x7f090722 and the progressbar run starts at
     * 0x7f090723.
     */
    public static final int coui_progress_spinner_background_color	= 0x7f090722;
    public static final int coui_progressbar_background_color_disabled	= 0x7f090723;
    public static final int coui_progressbar_background_color_normal	= 0x7f090724;
    public static final int coui_progressbar_background_dark_color_disabled	= 0x7f090725;
    public static final int coui_progressbar_background_dark_color_normal	= 0x7f090726;
    public static final int coui_progressbar_background_light_color_disabled	= 0x7f090727;
    public static final int coui_progressbar_background_light_color_normal	= 0x7f090728;
    public static final int coui_progressbar_background_selector	= 0x7f090729;
    /**
     * The progressbar names without background_ start here at 0x7f09072a. Their variants put dark
     * or light before color, as in dark_color_disabled, so the suffix order differs from the
     * coui_color_ names above.
     */
    public static final int coui_progressbar_color_disabled	= 0x7f09072a;
    public static final int coui_progressbar_dark_color_disabled	= 0x7f09072b;
    public static final int coui_progressbar_light_color_disabled	= 0x7f09072c;
    public static final int coui_progressbar_progress_color_disabled	= 0x7f09072d;
    public static final int coui_progressbar_progress_dark_color_disabled	= 0x7f09072e;
    public static final int coui_progressbar_progress_light_color_disabled	= 0x7f09072f;
    public static final int coui_progressbar_progress_selector	= 0x7f090730;
    public static final int coui_roundimageview_outcircle_color	= 0x7f090731;
    /**
     * outcircle_color_dark at 0x7f090732 and outcircle_dark_color at 0x7f090733 are both declared,
     * adjacent and distinct. Using one name in place of the other yields a different identifier.
     */
    public static final int coui_roundimageview_outcircle_color_dark	= 0x7f090732;
    public static final int coui_roundimageview_outcircle_dark_color	= 0x7f090733;
    public static final int coui_scrollbar_color	= 0x7f090734;
    public static final int coui_search_icon_color	= 0x7f090735;
    /**
     * The search_view group holds seventeen entries, 0x7f090736 through 0x7f090746.
     * hint_color_selector_dark at 0x7f09073d has no _light partner, so the triple pattern breaks
     * again inside this group.
     */
    public static final int coui_search_view_bg_color	= 0x7f090736;
    public static final int coui_search_view_cancel_button_color_disabled	= 0x7f090737;
    public static final int coui_search_view_cancel_button_solid_color	= 0x7f090738;
    public static final int coui_search_view_hint_color	= 0x7f090739;
    public static final int coui_search_view_hint_color_dark	= 0x7f09073a;
    public static final int coui_search_view_hint_color_light	= 0x7f09073b;
    public static final int coui_search_view_hint_color_selector	= 0x7f09073c;
    public static final int coui_search_view_hint_color_selector_dark	= 0x7f09073d;
    public static final int coui_search_view_input_text_color	= 0x7f09073e;
    public static final int coui_search_view_input_text_color_dark	= 0x7f09073f;
    public static final int coui_search_view_input_text_color_light	= 0x7f090740;
    public static final int coui_search_view_linear_divider_color	= 0x7f090741;
    public static final int coui_search_view_linear_divider_color_dark	= 0x7f090742;
    public static final int coui_search_view_linear_divider_color_light	= 0x7f090743;
    public static final int coui_search_view_normal_hint_color_disable	= 0x7f090744;
    public static final int coui_search_view_normal_hint_color_disable_dark	= 0x7f090745;
    /**
     * This is the last entry, 0x7f090746 or 2131298118 in decimal, 329 above the first at
     * 0x7f0905fd. The 330 constants therefore cover an unbroken range in which no value repeats.
     */
    public static final int coui_search_view_normal_hint_color_disable_light	= 0x7f090746;
}
