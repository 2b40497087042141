package com.heytap.pictorial.share;

/**
 * Resource IDs for color resources, one static final int per resource name. The Android resource
 * tools generate these values, so hand edits are lost on the next build, and each field name must
 * match its resource name exactly. Each field is a compile-time constant, so javac copies its
 * value into every class that reads it. A class compiled against an older copy of this file keeps
 * the old number until it is recompiled.
 */
public final class R$color {

	/**
	 * Each ID packs three fields: the top byte is the package (0x7f for the app's own resources),
	 * the next byte is the resource type, and the low 16 bits are the entry index. For example,
	 * 0x7f09061f splits into package 0x7f, type 0x09 (shared by every field in this class) and
	 * entry 0x061f = 1567. Entries are numbered in ascending name order, which is why each
	 * following field is exactly one greater.
	 */
	public static final int coui_color_primary_on_popup_orange_light=0x7f09061f;
	/**Red

	*/
	public static final int coui_color_primary_on_popup_red=0x7f090620;
	/**Dark Red

	*/
	public static final int coui_color_primary_on_popup_red_dark=0x7f090621;
	/**Light Red

	*/
	public static final int coui_color_primary_on_popup_red_light=0x7f090622;
	/**Yellow

	*/
	public static final int coui_color_primary_on_popup_yellow=0x7f090623;
	/**Dark Yellow

	*/
	public static final int coui_color_primary_on_popup_yellow_dark=0x7f090624;
	/**Light Yellow

	*/
	public static final int coui_color_primary_on_popup_yellow_light=0x7f090625;
	/**
	 * Orange
	 */
	public static final int coui_color_primary_orange=0x7f090626;
	/**Dark Orange
	*/
	public static final int coui_color_primary_orange_dark=0x7f090627;
	/**Light Orange
	*/
	public static final int coui_color_primary_orange_light=0x7f090628;
	/**Purple
	*/
	public static final int coui_color_primary_purple=0x7f090629;
	/**Dark Purple
	*/
	public static final int coui_color_primary_purple_dark=0x7f09062a;
	/**Light Purple
	*/
	public static final int coui_color_primary_purple_light=0x7f09062b;
	/**Red
	*/
	public static final int coui_color_primary_red=0x7f09062c;
	/**Dark Red
	*/
	public static final int coui_color_primary_red_dark=0x7f09062d;
	/**Light Red
	*/
	public static final int coui_color_primary_red_light=0x7f09062e;
	/**
	 * Blue
	 */
	public static final int coui_color_primary_text_blue=0x7f09062f;
	/**Dark Blue **/
	public static final int coui_color_primary_text_blue_dark=0x7f090630;
	/**Light Blue **/
	public static final int coui_color_primary_text_blue_light=0x7f090631;
	/**Green **/
	public static final int coui_color_primary_text_green=0x7f090632;
	/**Dark Green **/
	public static final int coui_color_primary_text_green_dark=0x7f090633;
	/**Light Green **/
	public static final int coui_color_primary_text_green_light=0x7f090634;
	/**Orange **/
	public static final int coui_color_primary_text_orange=0x7f090635;
	/**Dark Orange **/
	public static final int coui_color_primary_text_orange_dark=0x7f090636;
	/**Light Orange **/
	public static final int coui_color_primary_text_orange_light=0x7f090637;
	/**Red **/
	public static final int coui_color_primary_text_red=0x7f090638;
	/**Dark Red **/
	public static final int coui_color_primary_text_red_dark=0x7f090639;
	/**Light Red **/
	public static final int coui_color_primary_text_red_light=0x7f09063a;
	/**Yellow **/
	public static final int coui_color_primary_text_yellow=0x7f09063b;
	/**Dark Yellow **/
	public static final int coui_color_primary_text_yellow_dark=0x7f09063c;
	/**Light Yellow **/
	public static final int coui_color_primary_text_yellow_light=0x7f09063d;
	/**
	 * Yellow
	 */
	public static final int coui_color_primary_yellow=0x7f09063e;
	/**Dark Yellow
	*/
	public static final int coui_color_primary_yellow_dark=0x7f09063f;
	/**Light Yellow
	*/
	public static final int coui_color_primary_yellow_light=0x7f090640;
	/**
	* Purple
	*/
	public static final int coui_color_purple=0x7f090641;
	/**
	* Purple for dark theme
	*/
	public static final int coui_color_purple_dark=0x7f090642;
	/**
	* Purple for light theme
	*/
	public static final int coui_color_purple_light=0x7f090643;
	/**
	* Purple variant
	 */
	public static final int coui_color_purple_variant=0x7f090644;
	/**
	* Purple variant for dark theme
	 */
	public static final int coui_color_purple_variant_dark=0x7f090645;
	/**
	* Purple variant for light theme
	 */
	public static final int coui_color_purple_variant_light=0x7f090646;
	/**
	* Quarternary Neutral color.
	 */
	public static final int coui_color_quarternary_neutral=0x7f090647;
	/**
	* Quarternary Neutral color.
	 */
	public static final int coui_color_quarternary_neutral_dark=0x7f090648;
	/**
	* Quarternary Neutral color.
	 */
	public static final int coui_color_quarternary_neutral_light=0x7f090649;
	/**
	* Red
	 */
	public static final int coui_color_red=0x7f09064a;
	/**
	* Red for dark theme
	 */
	public static final int coui_color_red_dark=0x7f09064b;
	/**
	* Red for light theme
	 */
	public static final int coui_color_red_light=0x7f09064c;
	/**
	 * The value is an index into the resource table, not an ARGB color. Resolve it through
	 * Context.getColor or ContextCompat.getColor before drawing. Passing the raw int where a color
	 * is expected draws an arbitrary color instead of failing.
	 */
	public static final int coui_color_red_variant=0x7f09064d;
	/**
	 * The _dark and _light entries sit next to their base name only because of name ordering; the
	 * numbering does not tie them together. Which one applies at runtime depends on the code or
	 * resource that names it.
	 */
	public static final int coui_color_red_variant_dark=0x7f09064e;
	/**
	 * Entry 0x064f = 1615, two past coui_color_red_variant at 0x064d = 1613, as the name ordering
	 * requires.
	 */
	public static final int coui_color_red_variant_light=0x7f09064f;
	/**Ripple press background color
	*/
	public static final int coui_color_ripple_press_background=0x7f090650;
	/**
	 * Ripple press background color
	 */
	public static final int coui_color_ripple_press_background_dark = 0x7f090651;
	/**
	 * Ripple press background color
	 */
	public static final int coui_color_ripple_press_background_light = 0x7f090652;
	/**Secondary Blue
	*/
	public static final int coui_color_secondary_blue=0x7f090653;
	/**Dark Secondary
	*/
	public static final int coui_color_secondary_blue_dark=0x7f090654;
	/**Light Secondary
	*/
	public static final int coui_color_secondary_blue_light=0x7f090655;
	/**Secondary Green
	*/
	public static final int coui_color_secondary_green=0x7f090656;
	/**Dark Secondary
	*/
	public static final int coui_color_secondary_green_dark=0x7f090657;
	/**Light Secondary
	*/
	public static final int coui_color_secondary_green_light=0x7f090658;
	/**Neutral
	 */
	public static final int coui_color_secondary_neutral=0x7f090659;
	/**Dark Neutral
	*/
	public static final int coui_color_secondary_neutral_dark=0x7f09065a;
	/**Light Neutral
	*/
	public static final int coui_color_secondary_neutral_light=0x7f09065b;
	/**Orange
	*/
	public static final int coui_color_secondary_orange=0x7f09065c;
	/**Dark Orange
	*/
	public static final int coui_color_secondary_orange_dark=0x7f09065d;
	/**Light Orange
	*/
	public static final int coui_color_secondary_orange_light=0x7f09065e;
	/**Secondary Purple
	*/
	public static final int coui_color_secondary_purple=0x7f09065f;
	/**Dark Purple
	*/
	public static final int coui_color_secondary_purple_dark=0x7f090660;
	/**Light Purple
	*/
	public static final int coui_color_secondary_purple_light=0x7f090661;
	/**Secondary Red
	*/
	public static final int coui_color_secondary_red=0x7f090662;
	/**Dark Red
	*/
	public static final int coui_color_secondary_red_dark=0x7f090663;
	/**Light Red
	*/
	public static final int coui_color_secondary_red_light=0x7f090664;
	/**
	 * Secondary Yellow
	 */
	public static final int coui_color_secondary_yellow=0x7f090665;
	/**
	 * Dark yellow
	 */
	public static final int coui_color_secondary_yellow_dark=0x7f090666;
	/**
	 * Light yellow
	 */
	public static final int coui_color_secondary_yellow_light=0x7f090667;
	/**
	 * Success Color
	 */
	public static final int coui_color_success=0x7f090668;
	/**
	 * Success dark Color
	 */
	public static final int coui_color_success_dark=0x7f090669;
	/**
	 * Success Color
	 */
	public static final int coui_color_success_light=0x7f09066a;
	/**
	 * Surface color.
	 */
	public static final int coui_color_surface=0x7f09066b;
	/**
	 * Surface color for dark theme.
	 */
	public static final int coui_color_surface_dark=0x7f09066c;
	/**
	 * Surface color for light theme.
	 */
	public static final int coui_color_surface_light=0x7f09066d;
	/**
	 * Surface top color.
	 */
	public static final int coui_color_surface_top=0x7f09066e;
	/**
	 * Surface top color for dark theme.
	 */
	public static final int coui_color_surface_top_dark=0x7f09066f;
	/**
	 * Surface top color for light theme.
	 */
	public static final int coui_color_surface_top_light=0x7f090670;
	/**
	 * Surface color for use with cards.
	 */
	public static final int coui_color_surface_with_card=0x7f090671;
	/**
	 * Surface color for use with cards, in dark theme
	 */
	public static final int coui_color_surface_with_card_dark=0x7f090672;
	/**
	 * Surface color for use with cards, in light theme
	 */
	public static final int coui_color_surface_with_card_light=0x7f090673;
	/**
	 * Tips color.
	 */
	public static final int coui_color_tips=0x7f090674;
	/**
	 * Tips color for dark theme.
	 */
	public static final int coui_color_tips_dark=0x7f090675;
	/**
	 * Tips color for light theme.
	 */
	public static final int coui_color_tips_light=0x7f090676;
	/**
	 * Violet
	 */
	public static final int coui_color_violet=0x7f090677;
	/**
	 * Violet for dark theme
	 */
	public static final int coui_color_violet_dark=0x7f090678;
	/**
	 * Violet for light theme
	 */
	public static final int coui_color_violet_light=0x7f090679;
	/**
	 * This is the same base, _dark and _light trio as the red variant, at entries 0x067a to 0x067c
	 * (1658 to 1660).
	 */
	public static final int coui_color_violet_variant=0x7f09067a;
	public static final int coui_color_violet_variant_dark=0x7f09067b;
	public static final int coui_color_violet_variant_light=0x7f09067c;
	/**
	 * Color white.
	 */
	public static final int coui_color_white=0x7f09067d;
	/**
	 * Color white for dark theme.
	 */
	public static final int coui_color_white_dark=0x7f09067e;
	/**
	 * Color white for light theme.
	 */
	public static final int coui_color_white_light=0x7f09067f;
	/**
	 * Yellow
	 */
	public static final int coui_color_yellow=0x7f090680;
	/**
	 * Dark Yellow
	 */
	public static final int coui_color_yellow_dark=0x7f090681;
	/**Light Yellow
	*/
	public static final int coui_color_yellow_light=0x7f090682;
	/**
	 * The yellow variant trio occupies entries 0x0683 to 0x0685 (1667 to 1669). Adding or removing
	 * any color resource whose name sorts earlier shifts all three by one.
	 */
	public static final int coui_color_yellow_variant=0x7f090683;
	public static final int coui_color_yellow_variant_dark=0x7f090684;
	public static final int coui_color_yellow_variant_light=0x7f090685;
	/**
	 * This is the first name outside the coui_color_ prefix, placed here because "dark" sorts
	 * after "color". Its entry is 0x0686 = 1670.
	 */
	public static final int coui_dark_btn_drawable_color_disabled=0x7f090686;
	/**
	 * color for focused buttons in AlertDialog
	 */
	public static final int coui_delete_alert_dialog_button_focused_color=0x7f090687;
	/**
	 * The numbers can change between builds. Do not write an ID from this class to preferences,
	 * files or saved instance state that may outlive an app update, because after an update it can
	 * point at a different color. Store the resource name instead and look it up with
	 * Resources.getIdentifier if needed.
	 */
	public static final int coui_dialog_button_text_color_center=0x7f090688;
	/**Large Text meamsured as description on Dialog Body
	*/
	public static final int coui_dialog_content_text_color_large=0x7f090689;
	/**Small text measured as description on Dialog Body
	*/
	public static final int coui_dialog_content_text_color_small=0x7f09068a;
	/**Follow hand spot shadow color.
	*/
	public static final int coui_dialog_follow_hand_spot_shadow_color=0x7f09068b;
	/**Above blur background color of dialog list.
	*/
	public static final int coui_dialog_list_background_color_above_blur=0x7f09068c;
	/**
	 * no_blur, blend_blur and mix_blur are separate resources, each with its own ID (0x068d to
	 * 0x0693, entries 1677 to 1683). Choosing between them is left to the code that reads them.
	 */
	public static final int coui_dialog_list_background_color_no_blur=0x7f09068d;
	/**
	 * The unsuffixed blend_blur entry sits before its _dark and _light forms because a shorter
	 * name that is a prefix of another sorts first.
	 */
	public static final int coui_dialog_list_blend_blur=0x7f09068e;
	public static final int coui_dialog_list_blend_blur_dark=0x7f09068f;
	public static final int coui_dialog_list_blend_blur_light=0x7f090690;
	/**
	 * This is the mix_blur trio. It follows blend_blur only because "m" sorts after "b".
	 */
	public static final int coui_dialog_list_mix_blur=0x7f090691;
	public static final int coui_dialog_list_mix_blur_dark=0x7f090692;
	public static final int coui_dialog_list_mix_blur_light=0x7f090693;
	/**Large Text measured as title on Dialog Header
	*/
	public static final int coui_dialog_title_text_color=0x7f090694;
	/**Color for indicating divisive lines in lists
	*/
	public static final int coui_divider_background_color=0x7f090695;
	/**
	 * Edit text colors are ordered by full name, so the _focused_black, _hint and _unfocused_black
	 * entries interleave rather than grouping by state.
	 */
	public static final int coui_edit_text_color=0x7f090696;
	public static final int coui_edit_text_color_focused_black=0x7f090697;
	public static final int coui_edit_text_color_hint=0x7f090698;
	public static final int coui_edit_text_color_hint_black=0x7f090699;
	public static final int coui_edit_text_color_unfocused_black=0x7f09069a;
	/**
	 * edit text delete button background color normal
	 */
	public static final int coui_edit_text_delete_bg_color_normal=0x7f09069b;
	/**
	 * edit text delete button background color normal dark
	 */
	public static final int coui_edit_text_delete_bg_color_normal_dark=0x7f09069c;
	/**
	 * edit text delete button background color normal light
	 */
	public static final int coui_edit_text_delete_bg_color_normal_light=0x7f09069d;
	/**
	 * edit text delete button background color pressed dark
	 */
	public static final int coui_edit_text_delete_bg_color_pressed_dark=0x7f09069e;
	/**
	 * edit text delete button color normal
	 */
	public static final int coui_edit_text_delete_icon_color_normal=0x7f09069f;
	/**
	 * The pressed icon color has no _dark or _light companion in this class, unlike the normal
	 * background color above it.
	 */
	public static final int coui_edit_text_delete_icon_color_pressed=0x7f0906a0;
	/**
	 * Disabled color of floating button
	 */
	public static final int coui_floating_button_disabled_color=0x7f0906a1;
	/**
	 * Elevation color of floating button
	 */
	public static final int coui_floating_button_elevation_color=0x7f0906a2;
	/**
	 * floating button label broader color
	 */
	public static final int coui_floating_button_label_broader_color=0x7f0906a3;
	/**
	 * floating button label ripple color
	 */
	public static final int coui_floating_button_label_ripple_color=0x7f0906a4;
	/**
	 * Text color of button in floating button
	 */
	public static final int coui_floating_button_label_text_color=0x7f0906a5;
	/**
	 * Disabled text color of floating button
	 */
	public static final int coui_floating_button_label_text_color_disable=0x7f0906a6;
	/**
	 * Text color of button in floating button
	 */
	public static final int coui_floating_button_label_text_color_enable=0x7f0906a7;
	/**
	 * Main color of floating button
	 */
	public static final int coui_floating_button_main_button_color_selector=0x7f0906a8;
	/**
	 * Secondary color of floating button
	 */
	public static final int coui_floating_button_secondary_button_color_selector=0x7f0906a9;
	/**
	 * If the resource behind this ID is a state list, read it with getColorStateList. getColor
	 * returns only the list's default color and ignores pressed, disabled and other states.
	 */
	public static final int coui_floating_button_text_color_selector=0x7f0906aa;
	/**
	 * Translate color of floating button
	 */
	public static final int coui_floating_button_translate_button_color_selector=0x7f0906ab;
	public static final int coui_focus_text_color=0x7f0906ac;
	/**
	 * Color of divider line in the full page statement
	 */
	public static final int coui_full_page_statement_divider_line_color=0x7f0906ad;
	/**
	 * Entries 0x06ae to 0x06b1. The "dark" and "light" here sit in the middle of the names, not at
	 * the end, so these fields do not follow the base, _dark, _light order used elsewhere.
	 */
	public static final int coui_full_page_statement_divider_line_dark_color=0x7f0906ae;
	public static final int coui_full_page_statement_privacy_icon_color=0x7f0906af;
	public static final int coui_full_page_statement_privacy_icon_light_color=0x7f0906b0;
	/**
	 * "light_dark" is one name segment as written. This is a separate resource from the
	 * _light_color entry above it.
	 */
	public static final int coui_full_page_statement_privacy_icon_light_dark_color=0x7f0906b1;
	public static final int coui_hint_red_dot_text_color=0x7f0906b2;
	/**Background color of the icon seek bar
	*/
	public static final int coui_icon_seekbar_background=0x7f0906b3;
	/**Background color of the icon seek bar
	*/
	public static final int coui_icon_seekbar_background_color_normal=0x7f0906b4;
	/**Background color of the icon seek bar
	*/
	public static final int coui_icon_seekbar_background_color_normal_dark=0x7f0906b5;
	/**Default Progress color of the icon seek bar
	*/
	public static final int coui_icon_seekbar_def_progress_color=0x7f0906b6;
	/**Disabled progress color of the icon seek bar
	*/
	public static final int coui_icon_seekbar_progress_color_disabled=0x7f0906b7;
	/**Normal progress color of the icon seek bar
	*/
	public static final int coui_icon_seekbar_progress_color_normal=0x7f0906b8;
	/**Thumb shadow color of the icon seek bar
	*/
	public static final int coui_icon_seekbar_thumb_shadow_color=0x7f0906b9;
	public static final int coui_input_lock_screen_pwd_view_bg_color_desktop=0x7f0906ba;
	public static final int coui_input_lock_screen_pwd_view_edittext_text_color_desktop=0x7f0906bb;
	public static final int coui_input_title_color=0x7f0906bc;
	/**Color of the component install, load and progress circle Circle of the while pause loading
	*/
	public static final int coui_install_load_progress_circle_color_pause=0x7f0906bd;
	/**Color of the component install, load and progress circle Circle of the before reloading
	*/
	public static final int coui_install_load_progress_circle_color_reload=0x7f0906be;
	/**Color of the component install, load and progress circle text not close or pause
	*/
	public static final int coui_install_load_progress_text_color_in_progress=0x7f0906bf;
	/**The color of the Jump preference button background

	*/
	public static final int coui_jump_preference_btn_next_bg_color=0x7f0906c0;
	/**The icon color of the Jump preference button

	*/
	public static final int coui_jump_preference_btn_next_color=0x7f0906c1;
	/**The color of state normal in the Jump preference

	*/
	public static final int coui_jump_preference_normal_color=0x7f0906c2;
	/**
	 * Entry 0x06c3 = 1731. It sorts after the coui_jump_ names because "l" follows "j", away from
	 * its counterpart coui_dark_btn_drawable_color_disabled at 1670.
	 */
	public static final int coui_light_btn_drawable_color_disabled=0x7f0906c3;
	/** List view's PressedStateDrawalbe color.

	 */
	public static final int coui_list_color_pressed=0x7f0906c4;
	/**List dialog background color above blur.
	 */
	public static final int coui_list_dialog_background_color_above_blur=0x7f0906c5;
	/**
	 * The above_blur and no_blur list dialog backgrounds are two resources. Code that switches on
	 * blur support needs both IDs.
	 */
	public static final int coui_list_dialog_background_color_no_blur=0x7f0906c6;
	/** The color of the over scroll background.

	 */
	public static final int coui_list_overscroll_background_color=0x7f0906c7;
	/** List view's multichoice selector disabled color.

	 */
	public static final int coui_list_selector_color_disabled=0x7f0906c8;
	/** List view's multichoice selector color.

	 */
	public static final int coui_list_selector_color_pressed=0x7f0906c9;
	/** List view's multichoice selector color for dark.

	 */
	public static final int coui_list_selector_color_pressed_dark=0x7f0906ca;
	public static final int coui_list_separator_text_color=0x7f0906cb;
	/**Large text Color of listview
	*/
	public static final int coui_list_text_color_large=0x7f0906cc;
	/**Large text Color of listview in disabled state
	*/
	public static final int coui_list_text_color_large_disabled=0x7f0906cd;
	/**Large text Color of listview in normal state
	*/
	public static final int coui_list_text_color_large_normal=0x7f0906ce;
	/**Large text Color of listview in pressed state
	*/
	public static final int coui_list_text_color_large_pressed=0x7f0906cf;
	/**Large text Color of listview in selected state
	*/
	public static final int coui_list_text_color_large_selected=0x7f0906d0;
	/**Small text Color of listview
	*/
	public static final int coui_list_text_color_small=0x7f0906d1;
	/**Small text Color of listview in disabled state
	*/
	public static final int coui_list_text_color_small_disabled=0x7f0906d2;
	/**
	 * The field name is used exactly as the resource is named, double underscore included.
	 * Renaming the field alone breaks the link to the resource.
	 */
	public static final int coui_loading_view_backgroud_circle__default_color=0x7f0906d3;
	/**
	 * Entry 0x06d4 = 1748, directly after the background circle color because the name ordering
	 * places it there.
	 */
	public static final int coui_loading_view_default_color=0x7f0906d4;
	/**Main button text color in normal state
	*/
	public static final int coui_main_button_text_color_normal=0x7f0906d5;
	/**Main button text color in pressed state
	*/
	public static final int coui_main_button_text_color_pressed=0x7f0906d6;
	/**menu Btn title text color
	*/
	public static final int coui_menu_btn_text_color_selector=0x7f0906d7;
	/**menu Button Icon Color
	*/
	public static final int coui_menu_icon_color=0x7f0906d8;
	/**Menu Button text color
	*/
	public static final int coui_menu_text_color_selector=0x7f0906d9;
	/**
	 * Navigation entries from 0x06da (1754) onward. Fields without a comment here are still
	 * ordinary resource IDs and are resolved the same way.
	 */
	public static final int coui_navigation_default_bg=0x7f0906da;
	/**Navigation bar divider color.
	* @hide
	*/
	public static final int coui_navigation_divider_color=0x7f0906db;
	public static final int coui_navigation_enlarge_default_bg=0x7f0906dc;
	public static final int coui_navigation_enlarge_item_color=0x7f0906dd;
	/**Navigation bar's item icon colir
	*/
	public static final int coui_navigation_item_icon_color=0x7f0906de;
	/**
	 * The tab and tool colors follow the item icon color only through name ordering. Their _dark
	 * variants (for example coui_navigation_tool_color_disabled_dark) come right after each base
	 * name.
	 */
	public static final int coui_navigation_tab_color=0x7f0906df;
	public static final int coui_navigation_tool_color_disabled=0x7f0906e0;
	/**The disabled state color of the icon clicked divisional feature (in dark
	 * mode).
	 */
	public static final int coui_navigation_tool_color_disabled_dark=0x7f0906e1;
	public static final int coui_navigation_tool_color_normal=0x7f0906e2;
	/**The normal state color of the icon clicked divisional feature (in dark
	 * mode).
	 */
	public static final int coui_navigation_tool_color_normal_dark=0x7f0906e3;
	/**
	 * Three page indicator dot colors: plain, _in_dark_bg and _light. "in_dark_bg" is part of the
	 * name, not a theme suffix, so it sorts before "light".
	 */
	public static final int coui_page_indicator_dot_color=0x7f0906e4;
	public static final int coui_page_indicator_dot_color_in_dark_bg=0x7f0906e5;
	public static final int coui_page_indicator_dot_color_light=0x7f0906e6;
	/**
	 * Indicating color of universal component PageViewIndicator not clicked on trace point color.

	 */
	public static final int coui_page_indicator_trace_dot_color=0x7f0906e7;
	/**
	 * Indicating color of universal component PageViewIndicator not clicked on trace point color.

	 */
	public static final int coui_page_indicator_trace_dot_color_in_dark_bg=0x7f0906e8;
	/**
	 * Indicating color of universal component PageViewIndicator not clicked on trace point color.

	 */
	public static final int coui_page_indicator_trace_dot_color_light=0x7f0906e9;
	/**
	 * Indicating color of universal component PageViewIndicator not clicked on trace point color for dark.

	 */
	public static final int coui_page_indicator_trace_dot_dark_color=0x7f0906ea;
	/**Text Color in CoUIPanelView PanelBarView
	*/
	public static final int coui_panel_bar_view_color=0x7f0906eb;
	/**The Drag view  color.
	*/
	public static final int coui_panel_drag_view_color=0x7f0906ec;
	/**The Drag view color for Dark theme.
	*/
	public static final int coui_panel_drag_view_color_dark=0x7f0906ed;
	/**The Drag view color for Light theme.
	*/
	public static final int coui_panel_drag_view_color_light=0x7f0906ee;
	/**Follow hand spot shadow color.
	*/
	public static final int coui_panel_follow_hand_spot_shadow_color=0x7f0906ef;
	/**Panel layout with tint.
	*/
	public static final int coui_panel_layout_tint_dark=0x7f0906f0;
	/**Panel layout with tint.
	*/
	public static final int coui_panel_layout_with_shadow_tint=0x7f0906f1;
	/**Panel layout with tint.
	*/
	public static final int coui_panel_layout_with_shadow_tint_dark=0x7f0906f2;
	/**Panel layout with tint.
	*/
	public static final int coui_panel_layout_with_shadow_tint_light=0x7f0906f3;
	/**The color of Panel navigation bar
	*/
	public static final int coui_panel_navigation_bar_color=0x7f0906f4;
	/**The color of Panel navigation bar
	*/
	public static final int coui_panel_navigation_bar_color_dark=0x7f0906f5;
	/**The background color of popup list
	*/
	public static final int coui_popup_list_background_color=0x7f0906f6;
	/**
	 * Popup list blur colors have only _dark and _light forms here, with no unsuffixed base. A
	 * caller must pick one of the two explicitly.
	 */
	public static final int coui_popup_list_blend_blur_dark=0x7f0906f7;
	public static final int coui_popup_list_blend_blur_light=0x7f0906f8;
	/**Divider color.
	*/
	public static final int coui_popup_list_group_divider_color=0x7f0906f9;
	/**
	 * The mix_blur pair (0x06fa, 0x06fb) comes after the group divider color because "m" follows
	 * "g".
	 */
	public static final int coui_popup_list_mix_blur_dark=0x7f0906fa;
	public static final int coui_popup_list_mix_blur_light=0x7f0906fb;
	/**The color of popup list selected text color
	*/
	public static final int coui_popup_list_selected_text_color=0x7f0906fc;
	/**popup list selector color when disable
	*/
	public static final int coui_popup_list_selector_color_disable=0x7f0906fd;
	/**The color of popup list selector  normal text color

	*/
	public static final int coui_popup_list_selector_color_normal=0x7f0906fe;
	/**popup list selector color when press
	*/
	public static final int coui_popup_list_selector_color_pressed=0x7f0906ff;
	/**popup list selector highlight color when press for dark

	*/
	public static final int coui_popup_list_selector_color_pressed_dark=0x7f090700;
	/**popup list selector highlight color when press for light

	*/
	public static final int coui_popup_list_selector_color_pressed_light=0x7f090701;
	/**The color of popup list window separator item icon tint color

	*/
	public static final int coui_popup_list_window_item_status_icon_tint_selector=0x7f090702;
	/**The color of popup list window separator item tint color

	*/
	public static final int coui_popup_list_window_item_tint_selector=0x7f090703;
	/**The color of popup list window separator item text disable color

	*/
	public static final int coui_popup_list_window_text_color_disabled=0x7f090704;
	/**The color of popup list window separator item text disable color for dark

	*/
	public static final int coui_popup_list_window_text_color_disabled_dark=0x7f090705;
	/**The color of popup list window separator item text disable color for light

	*/
	public static final int coui_popup_list_window_text_color_disabled_light=0x7f090706;
	/**The color of popup list window separator item text normal color for light

	*/
	public static final int coui_popup_list_window_text_color_light=0x7f090707;
	/**The color of popup list window separator item text color

	*/
	public static final int coui_popup_list_window_text_color_normal=0x7f090708;
	/**The color of popup list window separator item text normal color for dark

	*/
	public static final int coui_popup_list_window_text_color_normal_dark=0x7f090709;
	/**The color of popup list window separator item text normal color for light

	*/
	public static final int coui_popup_list_window_text_color_normal_light=0x7f09070a;
	/**The color of popup list window separator item text color

	*/
	public static final int coui_popup_list_window_text_color_selector=0x7f09070b;
	/**popup list window text selector color when pressed
	*/
	public static final int coui_popup_list_window_text_pressed_color=0x7f09070c;
	/**Outline color in PopupWindow.
	*/
	public static final int coui_popup_outline_spot_shadow_color=0x7f09070d;
	/**Outline color in PopupWindow when use touch search.
	*/
	public static final int coui_popup_outline_spot_shadow_color_touch_search=0x7f09070e;
	/**The color of preference assignment text---

	*/
	public static final int coui_preference_assignment_text_color=0x7f09070f;
	/**The color of preference category divider color

	*/
	public static final int coui_preference_category_divider_color=0x7f090710;
	/**The color of preference category background when focused

	*/
	public static final int coui_preference_category_focus=0x7f090711;
	/**The color while Preference title have focus

	*/
	public static final int coui_preference_focus_title_text_color=0x7f090712;
	/**
	 * Entry 0x0713 = 1811. This is the only radio-related preference color in this class.
	 */
	public static final int coui_preference_radio_vertical_divider_color=0x7f090713;
	/**The color of preference red synonyms text

	*/
	public static final int coui_preference_red=0x7f090714;
	/**The color of preference secondary text color

	*/
	public static final int coui_preference_secondary_text_color=0x7f090715;
	/**The color of preference secondary text color

	*/
	public static final int coui_preference_secondary_text_color_disabled=0x7f090716;
	/**The color of preference text color

	*/
	public static final int coui_preference_title_color=0x7f090717;
	/**The color of the Preference title text color disabled state

	*/
	public static final int coui_preference_title_color_disabled=0x7f090718;
	/**The color of the Preference title text color normal state

	*/
	public static final int coui_preference_title_color_normal=0x7f090719;
	/**The color of the Preference title text color press state

	*/
	public static final int coui_preference_title_color_pressed=0x7f09071a;
	/**
	 * The selected state follows disabled, normal and pressed only because "selected" sorts last.
	 * If these states are combined in a selector, that selector sets their priority, not this
	 * ordering.
	 */
	public static final int coui_preference_title_color_selected=0x7f09071b;
	/**The color of preference warning title text color

	*/
	public static final int coui_preference_warning_title_text_color=0x7f09071c;
	/**
	 * The primary text trio appears here, and coui_primary_text_dark follows as a separate
	 * resource with its own ID. Both exist and resolve independently.
	 */
	public static final int coui_primary_text_color=0x7f09071d;
	public static final int coui_primary_text_color_dark=0x7f09071e;
	public static final int coui_primary_text_color_light=0x7f09071f;
	/** Main text color for dark theme.

	 */
	public static final int coui_primary_text_dark=0x7f090720;
	/**
	 * "disable_only" is taken as written. The ID says nothing about which states the underlying
	 * resource covers.
	 */
	public static final int coui_primary_text_disable_only=0x7f090721;
	/** ProgressSpinner view's background color.

	 */
	public static final int coui_progress_spinner_background_color=0x7f090722;
	/**The color of the ProgressBar's background disabled state
	 */
	public static final int coui_progressbar_background_color_disabled=0x7f090723;
	/**The color of the ProgressBar's background normal state
	 */
	public static final int coui_progressbar_background_color_normal=0x7f090724;
	/**The color of the dark ProgressBar's background disabled state
	 */
	public static final int coui_progressbar_background_dark_color_disabled=0x7f090725;
	/**The color of the dark ProgressBar's background normal state
	 */
	public static final int coui_progressbar_background_dark_color_normal=0x7f090726;
	/**The color of the light ProgressBar's background disabled state
	 */
	public static final int coui_progressbar_background_light_color_disabled=0x7f090727;
	/**The color of the light ProgressBar's background normal state
	 */
	public static final int coui_progressbar_background_light_color_normal=0x7f090728;
	/**The selector of the PpgressBar's background
	*/
	public static final int coui_progressbar_background_selector=0x7f090729;
	/**The color of the ProgressBar disabled state
	 */
	public static final int coui_progressbar_color_disabled=0x7f09072a;
	/**The color of the dark ProgressBar's disabled state
	 */
	public static final int coui_progressbar_dark_color_disabled=0x7f09072b;
	/**The color of the light ProgressBar's disabled state
	 */
	public static final int coui_progressbar_light_color_disabled=0x7f09072c;
	/**The color of the ProgressBar's progress disabled state
	 */
	public static final int coui_progressbar_progress_color_disabled=0x7f09072d;
	/**The color of the dark ProgressBar's progress disabled state
	 */
	public static final int coui_progressbar_progress_dark_color_disabled=0x7f09072e;
	/**The color of the light ProgressBar's progress disabled state
	 */
	public static final int coui_progressbar_progress_light_color_disabled=0x7f09072f;
	/**The selector of the PpgressBar's progress
	*/
	public static final int coui_progressbar_progress_selector=0x7f090730;
	/** Outside circle color of round imageView.

	 */
	public static final int coui_roundimageview_outcircle_color=0x7f090731;
	/** Outside circle color of round imageView for dark theme.

	 */
	public static final int coui_roundimageview_outcircle_color_dark=0x7f090732;
	/** Outside circle color of round imageView for dark theme.

	 */
	public static final int coui_roundimageview_outcircle_dark_color=0x7f090733;
	/**
	 * Color of the ScrollBar
	 */
	public static final int coui_scrollbar_color=0x7f090734;
	/** Search icon color

	 */ 
	public static final int coui_search_icon_color=0x7f090735;
	/**Background color of CoUISearchView
	*/
	public static final int coui_search_view_bg_color=0x7f090736;
	/**The disabled state color of the cancel button of the search view in un-search state

	*/
	public static final int coui_search_view_cancel_button_color_disabled=0x7f090737;
	/** Cancel button color 

	 */
	public static final int coui_search_view_cancel_button_solid_color=0x7f090738;
	/**Hint color of the search edit when not input or selected
	*/
	public static final int coui_search_view_hint_color=0x7f090739;
	/**Hint color of the search edit when not input or selected in dark mode
	*/
	public static final int coui_search_view_hint_color_dark=0x7f09073a;
	/**Hint color of the search edit when not input or selected in light mode
	*/
	public static final int coui_search_view_hint_color_light=0x7f09073b;
	/** Hint color

	 */
	public static final int coui_search_view_hint_color_selector=0x7f09073c;
	/** Hint color for dark

	 */
	public static final int coui_search_view_hint_color_selector_dark=0x7f09073d;
	/**Input text color
	*/
	public static final int coui_search_view_input_text_color=0x7f09073e;
	/**Input text color
	*/
	public static final int coui_search_view_input_text_color_dark=0x7f09073f;
	/**Input text color
	*/
	public static final int coui_search_view_input_text_color_light=0x7f090740;
	/**The color of the divider in the list view of search result in
	 * the search list mode
	 */
	public static final int coui_search_view_linear_divider_color=0x7f090741;
	/**The color of the divider in the list view of search result in
	 * the search list mode
	 */
	public static final int coui_search_view_linear_divider_color_dark=0x7f090742;
	/**The color of the divider in the list view of search result in
	 * the search list mode
	 */
	public static final int coui_search_view_linear_divider_color_light=0x7f090743;
	/** Normal hint color disable

	 */
	public static final int coui_search_view_normal_hint_color_disable=0x7f090744;
	/** Normal hint color disable for dark

	 */
	public static final int coui_search_view_normal_hint_color_disable_dark=0x7f090745;
	/** Normal hint color disable for light

	 */
	public static final int coui_search_view_normal_hint_color_disable_light=0x7f090746;
	/** Background color of normal search

	 */
	public static final int coui_search_view_search_background=0x7f090747;
	/** Background color of normal search for dark theme

	 */
	public static final int coui_search_view_search_background_dark=0x7f090748;
	/** Background color of normal search for light theme

	 */
	public static final int coui_search_view_search_background_light=0x7f090749;
	/** Selector color normal

	 */
	public static final int coui_search_view_selector_color_normal=0x7f09074a;
	/** Selector color normal for dark

	 */
	public static final int coui_search_view_selector_color_normal_dark=0x7f09074b;
	/** Selector color pressed

	 */
	public static final int coui_search_view_selector_color_pressed=0x7f09074c;
	/** Selector color pressed for dark

	 */
	public static final int coui_search_view_selector_color_pressed_dark=0x7f09074d;
	/** Text color

	 */
	public static final int coui_search_view_text_color=0x7f09074e;
	/** The color of the cancel button on CoUIsearchView

	 */
	public static final int coui_searchview_cancel_button_color=0x7f09074f;
	/**
	 * The color of the search cancel button text
	 */
	public static final int coui_searchview_cancel_text_color=0x7f090750;
	/**
	 * The _dark and _light cancel text colors come after the base entry at 0x0750, at 0x0751 and
	 * 0x0752.
	 */
	public static final int coui_searchview_cancel_text_color_dark=0x7f090751;
	public static final int coui_searchview_cancel_text_color_light=0x7f090752;
	/** Hint background

	 */
	public static final int coui_searchview_hint_background=0x7f090753;
	/**
	 * Six hint background IDs, 0x0754 to 0x0759 (1876 to 1881): disabled and normal, each as base,
	 * _dark and _light. "disabled" sorts before "normal", so all disabled entries come first.
	 */
	public static final int coui_searchview_hint_bg_color_disabled=0x7f090754;
	public static final int coui_searchview_hint_bg_color_disabled_dark=0x7f090755;
	public static final int coui_searchview_hint_bg_color_disabled_light=0x7f090756;
	public static final int coui_searchview_hint_bg_color_normal=0x7f090757;
	public static final int coui_searchview_hint_bg_color_normal_dark=0x7f090758;
	public static final int coui_searchview_hint_bg_color_normal_light=0x7f090759;
	/**<attr name="coui_seekbar_active_mark_disable_color" format="color" />
	*/
	public static final int coui_seekbar_active_mark_disable_color=0x7f09075a;
	/**<attr name="coui_seekbar_active_mark_selector" format="color" />
	*/
	public static final int coui_seekbar_active_mark_selector=0x7f09075b;
	/**
	 * The disabled color of background in the component CoUISeekBar.
	 */
	public static final int coui_seekbar_background_color_disabled=0x7f09075c;
	/**
	 * The disabled color of background in the component CoUISeekBar.
	 */
	public static final int coui_seekbar_background_color_disabled_dark=0x7f09075d;
	/**
	 * The disabled color of background in the component CoUISeekBar.
	 */
	public static final int coui_seekbar_background_color_disabled_light=0x7f09075e;
}
