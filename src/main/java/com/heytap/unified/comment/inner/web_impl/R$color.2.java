/*
 * Declares a final holder of public static final int constants, one per named color entry, read by
 * other code that needs the id for a given name. None of the constants holds state or runs logic;
 * each is a compile-time value fixed by its initializer. The names run in ascending lexical order
 * from coui_search_view_selector_color_pressed to m3_ref_palette_dynamic_tertiary90, and the
 * values rise strictly in that same order, so no two constants share a value.
 */
package com.heytap.unified.comment.inner.web_impl;

/*
 * Static color resource identifier constants.
 */
public final class R$color {
    /**
     * Each field here is a constant variable: a static final primitive set from a constant
     * expression. Java copies its value into every class that reads it at compile time, so
     * changing a number here has no effect on already compiled callers until they are rebuilt
     * against this class.
     */
    public final static int coui_search_view_selector_color_pressed=0x7f09074c;
    /**
     * Because reading a constant variable is resolved at compile time, touching any of these
     * fields never triggers static initialization of this class. The class has no static
     * initializer or other code that could run anyway.
     */
    public final static int coui_search_view_text_color=0x7f09074e;
    /**
     * Consecutive values often differ by exactly one in hexadecimal, with carries into the next
     * digit. For example, 0x7f09074f plus one gives 0x7f090750 on the next line, so a neighbouring
     * pair can look unrelated in the low digits while being adjacent.
     */
    public final static int coui_searchview_cancel_button_color=0x7f09074f;
    /**
     * Variants with a _dark or _light suffix are separate fields with their own distinct values.
     * No field refers to another, so choosing between the plain, dark and light forms is left
     * entirely to the reading code.
     */
    public final static int coui_searchview_cancel_text_color=0x7f090750;
    public final static int coui_searchview_cancel_text_color_dark=0x7f090751;
    public final static int coui_searchview_cancel_text_color_light=0x7f090752;
    public final static int coui_searchview_hint_background=0x7f090753;
    public final static int coui_searchview_hint_bg_color_disabled=0x7f090754;
    public final static int coui_searchview_hint_bg_color_disabled_dark=0x7f090755;
    public final static int coui_searchview_hint_bg_color_disabled_light=0x7f090756;
    public final static int coui_searchview_hint_bg_color_normal=0x7f090757;
    public final static int coui_searchview_hint_bg_color_normal_dark=0x7f090758;
    public final static int coui_searchview_hint_bg_color_normal_light=0x7f090759;
    /**
     * Values need not be contiguous. The previous field holds 0x7f090759 and this one holds
     * 0x7f09075c, a step of three, so code must not derive one id from another by adding an
     * offset.
     */
    public final static int coui_seekbar_background_color_disabled=0x7f09075c;
    public final static int coui_seekbar_background_color_disabled_dark=0x7f09075d;
    public final static int coui_seekbar_background_color_disabled_light=0x7f09075e;
    public final static int coui_seekbar_background_color_normal=0x7f09075f;
    public final static int coui_seekbar_background_color_normal_dark=0x7f090760;
    /**
     * Every value begins with 0x7f, so the sign bit of the int is clear and all constants are
     * positive. Signed comparisons, sorting and range checks on these ints therefore give the same
     * order as the unsigned hex digits.
     */
    public final static int coui_seekbar_background_highlight_color=0x7f090761;
    public final static int coui_seekbar_background_selector=0x7f090762;
    public final static int coui_seekbar_background_selector_dark=0x7f090763;
    public final static int coui_seekbar_background_selector_light=0x7f090764;
    /**
     * Lexical order here compares characters, so seekbar_mark sorts after seekbar_background and
     * before seekbar_popup. Any new entry must take a value between its two name-neighbours to
     * keep both orderings in step.
     */
    public final static int coui_seekbar_mark_active_anim_end=0x7f090769;
    public final static int coui_seekbar_mark_inactive_anim_end=0x7f09076a;
    public final static int coui_seekbar_popup_text_color=0x7f09076b;
    public final static int coui_seekbar_progress_color_disabled=0x7f09076c;
    public final static int coui_seekbar_progress_color_disabled_dark=0x7f09076d;
    public final static int coui_seekbar_progress_color_disabled_light=0x7f09076e;
    public final static int coui_seekbar_progress_color_normal=0x7f09076f;
    public final static int coui_seekbar_progress_color_normal_dark=0x7f090770;
    public final static int coui_seekbar_progress_dark_color_disabled=0x7f090771;
    public final static int coui_seekbar_progress_light_color_disabled=0x7f090772;
    /**
     * Selector names and plain color names sit side by side as ordinary int fields. The type gives
     * no hint of which kind of entry an id denotes, so callers must know this from context.
     */
    public final static int coui_seekbar_progress_selector=0x7f090773;
    public final static int coui_seekbar_progress_selector_dark=0x7f090774;
    public final static int coui_seekbar_progress_selector_light=0x7f090775;
    public final static int coui_seekbar_secondary_progress_color=0x7f090776;
    public final static int coui_seekbar_shadow_color=0x7f090777;
    public final static int coui_seekbar_text_color=0x7f090778;
    public final static int coui_seekbar_thumb_color=0x7f090779;
    public final static int coui_seekbar_thumb_color_disabled=0x7f09077a;
    public final static int coui_seekbar_thumb_color_disabled_dark=0x7f09077b;
    public final static int coui_seekbar_thumb_color_selector=0x7f09077c;
    public final static int coui_seekbar_thumb_color_selector_dark=0x7f09077d;
    public final static int coui_seekbar_thumb_shadow_color=0x7f090780;
    public final static int coui_seekbar_thumb_shadow_color_dark=0x7f090781;
    public final static int coui_seekbar_thumb_shadow_color_light=0x7f090782;
    public final static int coui_seekbar_tick_mark_color=0x7f090783;
    public final static int coui_seekbar_tick_mark_color_dark=0x7f090784;
    /**
     * The fields are public, static and final. They can be read from any package without an
     * instance, and no code can reassign them at run time.
     */
    public final static int coui_selected_background_color=0x7f090785;
    public final static int coui_selected_background_dark_color=0x7f090786;
    public final static int coui_shadow_card_view_shadow_color=0x7f090787;
    public final static int coui_shadow_card_view_shadow_color_dark=0x7f090788;
    public final static int coui_shadow_card_view_shadow_color_light=0x7f090789;
    /**
     * Since every value is a constant expression, these fields can serve as case labels in a
     * switch on an int. A switch listing two fields with equal values would fail to compile, which
     * the strictly rising values here prevent.
     */
    public final static int coui_shape_btn_check_fill_color_off_disabled=0x7f09078a;
    public final static int coui_shape_btn_check_fill_color_off_normal=0x7f09078b;
    public final static int coui_shape_btn_check_stroke_color_off_disabled=0x7f09078c;
    public final static int coui_shape_btn_check_stroke_color_off_normal=0x7f09078d;
    /**
     * snack_bar and snackbar are distinct prefixes that differ by one underscore. They sort apart
     * because the underscore compares lower than the letter b, which is why
     * coui_snack_bar_background_shadow_color is placed before coui_snackbar_subtitle_color_float.
     */
    public final static int coui_snack_bar_action_text_color=0x7f09078e;
    public final static int coui_snack_bar_action_text_disable=0x7f09078f;
    public final static int coui_snack_bar_action_text_enable=0x7f090790;
    public final static int coui_snack_bar_action_text_selector=0x7f090791;
    public final static int coui_snack_bar_background=0x7f090792;
    public final static int coui_snack_bar_background_color=0x7f090793;
    public final static int coui_snack_bar_background_shadow_color=0x7f090794;
    public final static int coui_snackbar_subtitle_color_float=0x7f090795;
    public final static int coui_snackbar_subtitle_text_color=0x7f090796;
    public final static int coui_snackbar_title_color_float=0x7f090797;
    public final static int coui_snackbar_title_text_color=0x7f090798;
    /**
     * Between coui_snackbar_title_text_color at 0x7f090798 and this field at 0x7f090799 the step
     * is one, even though the names share only the coui_s prefix. Nearness in value says nothing
     * about related names.
     */
    public final static int coui_status_bar_color=0x7f090799;
    public final static int coui_stepper_text_color_select=0x7f09079a;
    public final static int coui_stroke_button_fill_color=0x7f09079b;
    public final static int coui_support_menu_textcolor_normal=0x7f09079c;
    public final static int coui_support_menu_textcolor_select=0x7f09079d;
    public final static int coui_tab_background_dark=0x7f09079e;
    public final static int coui_tab_default_color=0x7f09079f;
    public final static int coui_tab_large_resize_default_color=0x7f0907a0;
    public final static int coui_text_btn_text_color=0x7f0907a1;
    public final static int coui_text_button_color=0x7f0907a2;
    public final static int coui_text_button_color_disable=0x7f0907a3;
    public final static int coui_text_button_dark_color=0x7f0907a4;
    /**
     * Dark, disabled and light spellings follow the base name alphabetically. Thus _default sorts
     * before _default_dark, and _disabled before _disabled_dark and _disabled_light, matching the
     * values 0x7f0907a5 through 0x7f0907a9.
     */
    public final static int coui_textinput_stroke_color_default=0x7f0907a5;
    public final static int coui_textinput_stroke_color_default_dark=0x7f0907a6;
    public final static int coui_textinput_stroke_color_disabled=0x7f0907a7;
    public final static int coui_textinput_stroke_color_disabled_dark=0x7f0907a8;
    public final static int coui_textinput_stroke_color_disabled_light=0x7f0907a9;
    public final static int coui_textview_content_text_color=0x7f0907aa;
    public final static int coui_textview_default_disable=0x7f0907ab;
    public final static int coui_textview_default_normal=0x7f0907ac;
    public final static int coui_textview_default_selected=0x7f0907ad;
    public final static int coui_textview_title_text_color=0x7f0907ae;
    /**
     * The field type is int, not an enum or wrapper, so the compiler cannot stop an id from this
     * class being passed where some other int was expected. Callers must keep ids separate by
     * hand.
     */
    public final static int coui_theme_primary_color=0x7f0907af;
    public final static int coui_tint_selector=0x7f0907b0;
    public final static int coui_title_text_color_large=0x7f0907b1;
    public final static int coui_tool_navigation_item_bg_color_dark=0x7f0907b2;
    public final static int coui_tool_tips_background_color=0x7f0907b3;
    public final static int coui_tool_tips_delete_icon_bg_color=0x7f0907b4;
    public final static int coui_tool_tips_delete_icon_color=0x7f0907b5;
    public final static int coui_tool_tips_shadow_color=0x7f0907b6;
    /**
     * coui_toolbar sorts after coui_tool_tips because the underscore in tool_ compares lower than
     * the letter b in toolbar. The values confirm it: 0x7f0907b6 for the last tool_tips field,
     * then 0x7f0907b7 here.
     */
    public final static int coui_toolbar_text_menu_bg_color=0x7f0907b7;
    public final static int coui_toptips_background=0x7f0907b8;
    public final static int coui_transparence=0x7f0907b9;
    public final static int coui_upload_or_download_paintcolor=0x7f0907ba;
    public final static int coui_userfollow_default_image_bg=0x7f0907bb;
    public final static int coui_userfollow_default_image_stroke_bg=0x7f0907bc;
    /**
     * The coui block ends at 0x7f0907bc and the design block starts here at 0x7f0907c7, a step of
     * eleven. Groups by prefix do not share a fixed base value, so no prefix maps to a fixed
     * range.
     */
    public final static int design_bottom_navigation_shadow_color=0x7f0907c7;
    public final static int design_box_stroke_color=0x7f0907c8;
    /**
     * design_dark_default entries sort before design_default entries because d compares lower than
     * e. All dark variants of this group are therefore listed first, at 0x7f0907c9 to 0x7f0907d5,
     * before the plain ones begin at 0x7f0907d6.
     */
    public final static int design_dark_default_color_background=0x7f0907c9;
    public final static int design_dark_default_color_error=0x7f0907ca;
    public final static int design_dark_default_color_on_background=0x7f0907cb;
    public final static int design_dark_default_color_on_error=0x7f0907cc;
    public final static int design_dark_default_color_on_primary=0x7f0907cd;
    public final static int design_dark_default_color_on_secondary=0x7f0907ce;
    public final static int design_dark_default_color_on_surface=0x7f0907cf;
    public final static int design_dark_default_color_primary=0x7f0907d0;
    public final static int design_dark_default_color_primary_dark=0x7f0907d1;
    public final static int design_dark_default_color_primary_variant=0x7f0907d2;
    public final static int design_dark_default_color_secondary=0x7f0907d3;
    public final static int design_dark_default_color_secondary_variant=0x7f0907d4;
    public final static int design_dark_default_color_surface=0x7f0907d5;
    /**
     * The plain design_default set mirrors the dark set name for name, thirteen entries each. Each
     * plain value is the matching dark value plus 13; for example, background at 0x7f0907c9 pairs
     * with 0x7f0907d6. That arithmetic holds only for these two runs, not for the class as a
     * whole.
     */
    public final static int design_default_color_background=0x7f0907d6;
    public final static int design_default_color_error=0x7f0907d7;
    public final static int design_default_color_on_background=0x7f0907d8;
    public final static int design_default_color_on_error=0x7f0907d9;
    public final static int design_default_color_on_primary=0x7f0907da;
    public final static int design_default_color_on_secondary=0x7f0907db;
    public final static int design_default_color_on_surface=0x7f0907dc;
    public final static int design_default_color_primary=0x7f0907dd;
    public final static int design_default_color_primary_dark=0x7f0907de;
    public final static int design_default_color_primary_variant=0x7f0907df;
    public final static int design_default_color_secondary=0x7f0907e0;
    public final static int design_default_color_secondary_variant=0x7f0907e1;
    public final static int design_default_color_surface=0x7f0907e2;
    /**
     * design_error and the design_fab fields follow design_default_color_surface at consecutive
     * values. The long step seen later, from 0x7f0907ec to 0x7f090811, again shows that ids cannot
     * be counted from one group into the next.
     */
    public final static int design_error=0x7f0907e3;
    public final static int design_fab_shadow_end_color=0x7f0907e4;
    public final static int design_fab_shadow_mid_color=0x7f0907e5;
    public final static int design_fab_shadow_start_color=0x7f0907e6;
    public final static int design_fab_stroke_end_inner_color=0x7f0907e7;
    public final static int design_fab_stroke_end_outer_color=0x7f0907e8;
    public final static int design_fab_stroke_top_inner_color=0x7f0907e9;
    public final static int design_fab_stroke_top_outer_color=0x7f0907ea;
    public final static int design_icon_tint=0x7f0907eb;
    public final static int design_snackbar_background_color=0x7f0907ec;
    /**
     * Several names from here on come in _dark and _light pairs with adjacent values, such as
     * 0x7f090811 and 0x7f090812. The dark form always sorts first since d precedes l.
     */
    public final static int dim_foreground_disabled_material_dark=0x7f090811;
    public final static int dim_foreground_disabled_material_light=0x7f090812;
    public final static int dim_foreground_material_dark=0x7f090813;
    public final static int dim_foreground_material_light=0x7f090814;
    /**
     * Constants are looked up by field name in source. Renaming a field breaks every caller at
     * compile time, while keeping the name and changing its number breaks nothing visible but
     * alters the id that recompiled callers receive.
     */
    public final static int error_color_material_dark=0x7f090837;
    public final static int error_color_material_light=0x7f090838;
    public final static int foreground_material_dark=0x7f090889;
    public final static int foreground_material_light=0x7f09088a;
    public final static int highlighted_text_material_dark=0x7f0908be;
    public final static int highlighted_text_material_light=0x7f0908bf;
    /**
     * The single-name entries homepage_mask_bg, icon_black and icon_tint have no dark or light
     * partner in this class. Code that expects a paired variant for them will find none here.
     */
    public final static int homepage_mask_bg=0x7f0908c1;
    public final static int icon_black=0x7f0908c3;
    public final static int icon_tint=0x7f0908c4;
    /**
     * The m3 block starts at 0x7f090947 and runs to the end of the class without a break in
     * lexical order. Within it the step is one throughout, so its values are contiguous from here
     * to 0x7f0909d9.
     */
    public final static int m3_appbar_overlay_color=0x7f090947;
    public final static int m3_assist_chip_icon_tint_color=0x7f090948;
    public final static int m3_assist_chip_stroke_color=0x7f090949;
    public final static int m3_bottom_sheet_drag_handle_color=0x7f09094a;
    public final static int m3_button_background_color_selector=0x7f09094b;
    public final static int m3_button_foreground_color_selector=0x7f09094c;
    public final static int m3_button_outline_color_selector=0x7f09094d;
    public final static int m3_button_ripple_color=0x7f09094e;
    public final static int m3_button_ripple_color_selector=0x7f09094f;
    public final static int m3_calendar_item_disabled_text=0x7f090950;
    public final static int m3_calendar_item_stroke_color=0x7f090951;
    public final static int m3_card_foreground_color=0x7f090952;
    public final static int m3_card_ripple_color=0x7f090953;
    public final static int m3_card_stroke_color=0x7f090954;
    public final static int m3_checkbox_button_icon_tint=0x7f090955;
    public final static int m3_checkbox_button_tint=0x7f090956;
    public final static int m3_chip_assist_text_color=0x7f090957;
    public final static int m3_chip_background_color=0x7f090958;
    public final static int m3_chip_ripple_color=0x7f090959;
    public final static int m3_chip_stroke_color=0x7f09095a;
    public final static int m3_chip_text_color=0x7f09095b;
    /**
     * m3_dark entries sort between m3_chip and m3_default because of their letter order. This
     * means the dark and plain versions of primary and secondary text are far apart in the list,
     * not side by side.
     */
    public final static int m3_dark_default_color_primary_text=0x7f09095c;
    public final static int m3_dark_default_color_secondary_text=0x7f09095d;
    public final static int m3_dark_highlighted_text=0x7f09095e;
    public final static int m3_dark_hint_foreground=0x7f09095f;
    public final static int m3_dark_primary_text_disable_only=0x7f090960;
    public final static int m3_default_color_primary_text=0x7f090961;
    public final static int m3_default_color_secondary_text=0x7f090962;
    /**
     * The m3_dynamic block repeats the names m3_dark and m3_default with the dynamic_ part
     * inserted. Each dynamic field has its own value, for example 0x7f090963 here against
     * 0x7f09095c for the non-dynamic dark primary text.
     */
    public final static int m3_dynamic_dark_default_color_primary_text=0x7f090963;
    public final static int m3_dynamic_dark_default_color_secondary_text=0x7f090964;
    public final static int m3_dynamic_dark_highlighted_text=0x7f090965;
    public final static int m3_dynamic_dark_hint_foreground=0x7f090966;
    public final static int m3_dynamic_dark_primary_text_disable_only=0x7f090967;
    public final static int m3_dynamic_default_color_primary_text=0x7f090968;
    public final static int m3_dynamic_default_color_secondary_text=0x7f090969;
    public final static int m3_dynamic_highlighted_text=0x7f09096a;
    public final static int m3_dynamic_hint_foreground=0x7f09096b;
    public final static int m3_dynamic_primary_text_disable_only=0x7f09096c;
    /**
     * Fields named with _selector sit alongside plain color fields in the same numbering sequence.
     * Nothing in the value distinguishes one kind from the other.
     */
    public final static int m3_efab_ripple_color_selector=0x7f09096d;
    public final static int m3_elevated_chip_background_color=0x7f09096e;
    public final static int m3_fab_efab_background_color_selector=0x7f09096f;
    public final static int m3_fab_efab_foreground_color_selector=0x7f090970;
    public final static int m3_fab_ripple_color_selector=0x7f090971;
    public final static int m3_filled_icon_button_container_color_selector=0x7f090972;
    public final static int m3_highlighted_text=0x7f090973;
    public final static int m3_hint_foreground=0x7f090974;
    public final static int m3_icon_button_icon_color_selector=0x7f090975;
    public final static int m3_navigation_bar_item_with_indicator_icon_tint=0x7f090976;
    public final static int m3_navigation_bar_item_with_indicator_label_tint=0x7f090977;
    public final static int m3_navigation_bar_ripple_color_selector=0x7f090978;
    public final static int m3_navigation_item_background_color=0x7f090979;
    public final static int m3_navigation_item_icon_tint=0x7f09097a;
    public final static int m3_navigation_item_ripple_color=0x7f09097b;
    public final static int m3_navigation_item_text_color=0x7f09097c;
    public final static int m3_navigation_rail_item_with_indicator_icon_tint=0x7f09097d;
    public final static int m3_navigation_rail_item_with_indicator_label_tint=0x7f09097e;
    public final static int m3_navigation_rail_ripple_color_selector=0x7f09097f;
    public final static int m3_popupmenu_overlay_color=0x7f090980;
    public final static int m3_primary_text_disable_only=0x7f090981;
    public final static int m3_radiobutton_button_tint=0x7f090982;
    public final static int m3_radiobutton_ripple_tint=0x7f090983;
    /**
     * m3_ref_palette_black opens the palette run at 0x7f090984. It sorts before every
     * m3_ref_palette_dynamic field since b precedes d.
     */
    public final static int m3_ref_palette_black=0x7f090984;
    /**
     * Numeric suffixes sort as text, not as numbers, so neutral0, neutral10 and neutral100 come
     * before neutral12. Tracing the values: neutral10 is 0x7f090986, neutral100 is 0x7f090987 and
     * neutral12 is 0x7f090988. Code that walks these fields by tone must not assume numeric order.
     */
    public final static int m3_ref_palette_dynamic_neutral0=0x7f090985;
    public final static int m3_ref_palette_dynamic_neutral10=0x7f090986;
    public final static int m3_ref_palette_dynamic_neutral100=0x7f090987;
    public final static int m3_ref_palette_dynamic_neutral12=0x7f090988;
    public final static int m3_ref_palette_dynamic_neutral17=0x7f090989;
    public final static int m3_ref_palette_dynamic_neutral20=0x7f09098a;
    public final static int m3_ref_palette_dynamic_neutral22=0x7f09098b;
    public final static int m3_ref_palette_dynamic_neutral24=0x7f09098c;
    public final static int m3_ref_palette_dynamic_neutral30=0x7f09098d;
    /**
     * neutral4 follows neutral30 and precedes neutral40 for the same text-ordering reason. Its
     * value, 0x7f09098e, lies between 0x7f09098d and 0x7f09098f.
     */
    public final static int m3_ref_palette_dynamic_neutral4=0x7f09098e;
    public final static int m3_ref_palette_dynamic_neutral40=0x7f09098f;
    public final static int m3_ref_palette_dynamic_neutral50=0x7f090990;
    public final static int m3_ref_palette_dynamic_neutral6=0x7f090991;
    public final static int m3_ref_palette_dynamic_neutral60=0x7f090992;
    public final static int m3_ref_palette_dynamic_neutral70=0x7f090993;
    public final static int m3_ref_palette_dynamic_neutral80=0x7f090994;
    public final static int m3_ref_palette_dynamic_neutral87=0x7f090995;
    public final static int m3_ref_palette_dynamic_neutral90=0x7f090996;
    public final static int m3_ref_palette_dynamic_neutral92=0x7f090997;
    public final static int m3_ref_palette_dynamic_neutral94=0x7f090998;
    public final static int m3_ref_palette_dynamic_neutral95=0x7f090999;
    public final static int m3_ref_palette_dynamic_neutral96=0x7f09099a;
    public final static int m3_ref_palette_dynamic_neutral98=0x7f09099b;
    public final static int m3_ref_palette_dynamic_neutral99=0x7f09099c;
    /**
     * The neutral_variant run repeats the twenty-four suffixes of the neutral run in the same
     * order, so each variant value is the matching neutral value plus 24. For example, neutral0 at
     * 0x7f090985 maps to neutral_variant0 at 0x7f09099d.
     */
    public final static int m3_ref_palette_dynamic_neutral_variant0=0x7f09099d;
    public final static int m3_ref_palette_dynamic_neutral_variant10=0x7f09099e;
    public final static int m3_ref_palette_dynamic_neutral_variant100=0x7f09099f;
    public final static int m3_ref_palette_dynamic_neutral_variant12=0x7f0909a0;
    public final static int m3_ref_palette_dynamic_neutral_variant17=0x7f0909a1;
    public final static int m3_ref_palette_dynamic_neutral_variant20=0x7f0909a2;
    public final static int m3_ref_palette_dynamic_neutral_variant22=0x7f0909a3;
    public final static int m3_ref_palette_dynamic_neutral_variant24=0x7f0909a4;
    public final static int m3_ref_palette_dynamic_neutral_variant30=0x7f0909a5;
    public final static int m3_ref_palette_dynamic_neutral_variant4=0x7f0909a6;
    public final static int m3_ref_palette_dynamic_neutral_variant40=0x7f0909a7;
    public final static int m3_ref_palette_dynamic_neutral_variant50=0x7f0909a8;
    public final static int m3_ref_palette_dynamic_neutral_variant6=0x7f0909a9;
    public final static int m3_ref_palette_dynamic_neutral_variant60=0x7f0909aa;
    public final static int m3_ref_palette_dynamic_neutral_variant70=0x7f0909ab;
    public final static int m3_ref_palette_dynamic_neutral_variant80=0x7f0909ac;
    public final static int m3_ref_palette_dynamic_neutral_variant87=0x7f0909ad;
    public final static int m3_ref_palette_dynamic_neutral_variant90=0x7f0909ae;
    public final static int m3_ref_palette_dynamic_neutral_variant92=0x7f0909af;
    public final static int m3_ref_palette_dynamic_neutral_variant94=0x7f0909b0;
    public final static int m3_ref_palette_dynamic_neutral_variant95=0x7f0909b1;
    public final static int m3_ref_palette_dynamic_neutral_variant96=0x7f0909b2;
    public final static int m3_ref_palette_dynamic_neutral_variant98=0x7f0909b3;
    public final static int m3_ref_palette_dynamic_neutral_variant99=0x7f0909b4;
    /**
     * The primary run has thirteen suffixes, fewer than the neutral runs. For instance, it has no
     * 12, 17, 22 or 24 entries, so offsets learned from the neutral runs do not carry over here.
     */
    public final static int m3_ref_palette_dynamic_primary0=0x7f0909b5;
    public final static int m3_ref_palette_dynamic_primary10=0x7f0909b6;
    public final static int m3_ref_palette_dynamic_primary100=0x7f0909b7;
    public final static int m3_ref_palette_dynamic_primary20=0x7f0909b8;
    public final static int m3_ref_palette_dynamic_primary30=0x7f0909b9;
    public final static int m3_ref_palette_dynamic_primary40=0x7f0909ba;
    public final static int m3_ref_palette_dynamic_primary50=0x7f0909bb;
    public final static int m3_ref_palette_dynamic_primary60=0x7f0909bc;
    public final static int m3_ref_palette_dynamic_primary70=0x7f0909bd;
    public final static int m3_ref_palette_dynamic_primary80=0x7f0909be;
    public final static int m3_ref_palette_dynamic_primary90=0x7f0909bf;
    public final static int m3_ref_palette_dynamic_primary95=0x7f0909c0;
    public final static int m3_ref_palette_dynamic_primary99=0x7f0909c1;
    /**
     * The secondary run uses the same thirteen suffixes as primary, in the same order. Each
     * secondary value is the matching primary value plus 13; primary0 at 0x7f0909b5 maps to
     * secondary0 at 0x7f0909c2.
     */
    public final static int m3_ref_palette_dynamic_secondary0=0x7f0909c2;
    public final static int m3_ref_palette_dynamic_secondary10=0x7f0909c3;
    public final static int m3_ref_palette_dynamic_secondary100=0x7f0909c4;
    public final static int m3_ref_palette_dynamic_secondary20=0x7f0909c5;
    public final static int m3_ref_palette_dynamic_secondary30=0x7f0909c6;
    public final static int m3_ref_palette_dynamic_secondary40=0x7f0909c7;
    public final static int m3_ref_palette_dynamic_secondary50=0x7f0909c8;
    public final static int m3_ref_palette_dynamic_secondary60=0x7f0909c9;
    public final static int m3_ref_palette_dynamic_secondary70=0x7f0909ca;
    public final static int m3_ref_palette_dynamic_secondary80=0x7f0909cb;
    public final static int m3_ref_palette_dynamic_secondary90=0x7f0909cc;
    public final static int m3_ref_palette_dynamic_secondary95=0x7f0909cd;
    public final static int m3_ref_palette_dynamic_secondary99=0x7f0909ce;
    /**
     * The tertiary run follows the same suffix order, starting at 0x7f0909cf, which is secondary0
     * plus 13.
     */
    public final static int m3_ref_palette_dynamic_tertiary0=0x7f0909cf;
    public final static int m3_ref_palette_dynamic_tertiary10=0x7f0909d0;
    public final static int m3_ref_palette_dynamic_tertiary100=0x7f0909d1;
    public final static int m3_ref_palette_dynamic_tertiary20=0x7f0909d2;
    public final static int m3_ref_palette_dynamic_tertiary30=0x7f0909d3;
    public final static int m3_ref_palette_dynamic_tertiary40=0x7f0909d4;
    public final static int m3_ref_palette_dynamic_tertiary50=0x7f0909d5;
    public final static int m3_ref_palette_dynamic_tertiary60=0x7f0909d6;
    public final static int m3_ref_palette_dynamic_tertiary70=0x7f0909d7;
    public final static int m3_ref_palette_dynamic_tertiary80=0x7f0909d8;
    /**
     * This field holds the largest value in the class, 0x7f0909d9. Across 302 fields the values
     * span 0x7f09074c to 0x7f0909d9, a range of 653. Ids are therefore sparse, and a value inside
     * that range is not necessarily one of these constants.
     */
    public final static int m3_ref_palette_dynamic_tertiary90=0x7f0909d9;
}
