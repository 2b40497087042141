/*
 * Defines a flat table of named int constants, one per color-named field, with no methods and no
 * state that changes; other code reads a field by name to get its number. Across the class the 302
 * fields hold 302 distinct values with no gaps, from 2131298800 to 2131299101. Each value rises
 * with its field name in plain character order, not in the order the lines are written, so the
 * grouping comments do not show the numbering. Each field is a static final int with a constant
 * initializer, so the compiler copies the value into any code that reads it, and a changed value
 * reaches only callers that are compiled again.
 */
package com.heytap.pictorial.app.comment;

/**
 * The class is final, so it cannot be subclassed, and it declares no constructor, so Java supplies
 * an implicit public no-argument one; an instance would carry nothing because every member is
 * static. Nothing checks at run time that two fields differ; the values stay unique only as
 * written, so a value added or changed by hand must not repeat one already used.
 */
public final class R$color {

    //M3-ref color
    public static final int m3_ref_palette_neutral24 = 2131298800;
    /**
     * The step of one per line holds here only because these lines are already in character order
     * of their names: neutral24 above holds 2131298800 and this field the next number, 2131298801.
     */
    public static final int m3_ref_palette_neutral30 = 2131298801;
    /**
     * neutral4 sits between neutral30 and neutral40 because names are compared one character at a
     * time, not as numbers: '3' comes before '4', and neutral4 is a prefix of neutral40, so the
     * values run 2131298801, 2131298802, 2131298803.
     */
    public static final int m3_ref_palette_neutral4 = 2131298802;
    public static final int m3_ref_palette_neutral40 = 2131298803;
    public static final int m3_ref_palette_neutral50 = 2131298804;
    /**
     * neutral6 follows the same rule: it comes after neutral50 at 2131298804 and before neutral60
     * at 2131298806, so it takes 2131298805.
     */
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
     * Every neutral_variant name sorts after every plain neutral name because '_' has a higher
     * character code than any digit, so neutral99 at 2131298816 is followed straight away by
     * neutral_variant0 at 2131298817.
     */
    public static final int m3_ref_palette_neutral_variant0 = 2131298817;
    public static final int m3_ref_palette_neutral_variant10 = 2131298818;
    /**
     * variant100 falls between variant10 and variant20 by the same character rule, taking
     * 2131298819 right after 2131298818.
     */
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
     * The primary tones start one past the last neutral_variant value because 'p' follows 'n':
     * neutral_variant99 holds 2131298829 and primary0 holds 2131298830.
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
    /**
     * Each of the primary, secondary and tertiary sets uses the same thirteen tone suffixes (0,
     * 10, 100, 20 through 90, 95, 99), so each takes exactly thirteen numbers: primary0 at
     * 2131298830 plus 13 gives secondary0 at 2131298843.
     */
    public static final int m3_ref_palette_secondary0 = 2131298843;
    public static final int m3_ref_palette_secondary10 = 2131298844;
    public static final int m3_ref_palette_secondary100 = 2131298845;
    public static final int m3_ref_palette_secondary20 = 2131298846;
    public static final int m3_ref_palette_secondary30 = 2131298847;
    public static final int m3_ref_palette_secondary40 = 2131298848;
    public static final int m3_ref_palette_secondary50 = 2131298849;
    public static final int m3_ref_palette_secondary60 = 2131298850;
    public static final int m3_ref_palette_secondary70 = 2131298851;
    public static final int m3_ref_palette_secondary80 = 2131298852;
    public static final int m3_ref_palette_secondary90 = 2131298853;
    public static final int m3_ref_palette_secondary95 = 2131298854;
    public static final int m3_ref_palette_secondary99 = 2131298855;
    /**
     * tertiary0 is 2131298843 plus thirteen, that is 2131298856, and tertiary99 ends the set
     * twelve numbers later at 2131298868.
     */
    public static final int m3_ref_palette_tertiary0 = 2131298856;
    public static final int m3_ref_palette_tertiary10 = 2131298857;
    public static final int m3_ref_palette_tertiary100 = 2131298858;
    public static final int m3_ref_palette_tertiary20 = 2131298859;
    public static final int m3_ref_palette_tertiary30 = 2131298860;
    public static final int m3_ref_palette_tertiary40 = 2131298861;
    public static final int m3_ref_palette_tertiary50 = 2131298862;
    public static final int m3_ref_palette_tertiary60 = 2131298863;
    public static final int m3_ref_palette_tertiary70 = 2131298864;
    public static final int m3_ref_palette_tertiary80 = 2131298865;
    public static final int m3_ref_palette_tertiary90 = 2131298866;
    public static final int m3_ref_palette_tertiary95 = 2131298867;
    public static final int m3_ref_palette_tertiary99 = 2131298868;
    /**
     * white is the last palette name in character order and holds 2131298869; the next number,
     * 2131298870, is not on the next line but goes to m3_selection_control_ripple_color_selector
     * in the later block, because 'm3_sel' sorts between 'm3_ref' and 'm3_sys'.
     */
    public static final int m3_ref_palette_white = 2131298869;

    //M3-sys color
    public static final int m3_sys_color_dark_background = 2131298881;
    /**
     * The non-dynamic dark set holds 34 values, from 2131298881 to 2131298914, and sorts before
     * the dynamic set because "dar" comes before "dyn".
     */
    public static final int m3_sys_color_dark_error = 2131298882;
    public static final int m3_sys_color_dark_error_container = 2131298883;
    public static final int m3_sys_color_dark_inverse_on_surface = 2131298884;
    public static final int m3_sys_color_dark_inverse_primary = 2131298885;
    public static final int m3_sys_color_dark_inverse_surface = 2131298886;
    public static final int m3_sys_color_dark_on_background = 2131298887;
    public static final int m3_sys_color_dark_on_error = 2131298888;
    public static final int m3_sys_color_dark_on_error_container = 2131298889;
    public static final int m3_sys_color_dark_on_primary = 2131298890;
    public static final int m3_sys_color_dark_on_primary_container = 2131298891;
    public static final int m3_sys_color_dark_on_secondary = 2131298892;
    public static final int m3_sys_color_dark_on_secondary_container = 2131298893;
    public static final int m3_sys_color_dark_on_surface = 2131298894;
    public static final int m3_sys_color_dark_on_surface_variant = 2131298895;
    public static final int m3_sys_color_dark_on_tertiary = 2131298896;
    public static final int m3_sys_color_dark_on_tertiary_container = 2131298897;
    public static final int m3_sys_color_dark_outline = 2131298898;
    public static final int m3_sys_color_dark_outline_variant = 2131298899;
    public static final int m3_sys_color_dark_primary = 2131298900;
    public static final int m3_sys_color_dark_primary_container = 2131298901;
    public static final int m3_sys_color_dark_secondary = 2131298902;
    public static final int m3_sys_color_dark_secondary_container = 2131298903;
    public static final int m3_sys_color_dark_surface = 2131298904;
    public static final int m3_sys_color_dark_surface_bright = 2131298905;
    /**
     * A name that is a prefix of another sorts first, so surface_container, then _high, _highest,
     * _low, _lowest and finally surface_dim take 2131298906 through 2131298911 in the order
     * written.
     */
    public static final int m3_sys_color_dark_surface_container = 2131298906;
    public static final int m3_sys_color_dark_surface_container_high = 2131298907;
    public static final int m3_sys_color_dark_surface_container_highest = 2131298908;
    public static final int m3_sys_color_dark_surface_container_low = 2131298909;
    public static final int m3_sys_color_dark_surface_container_lowest = 2131298910;
    public static final int m3_sys_color_dark_surface_dim = 2131298911;
    public static final int m3_sys_color_dark_surface_variant = 2131298912;
    public static final int m3_sys_color_dark_tertiary = 2131298913;
    public static final int m3_sys_color_dark_tertiary_container = 2131298914;

    /**
     * The dynamic set starts at 2131298915, one past the dark set's last value, and holds 34 dark
     * names, then 34 light names, then twelve fixed-tone names with no dark or light part, 80
     * numbers in all.
     */
    public static final int m3_sys_color_dynamic_dark_background = 2131298915;
    public static final int m3_sys_color_dynamic_dark_error = 2131298916;
    public static final int m3_sys_color_dynamic_dark_error_container = 2131298917;
    public static final int m3_sys_color_dynamic_dark_inverse_on_surface = 2131298918;
    public static final int m3_sys_color_dynamic_dark_inverse_primary = 2131298919;
    public static final int m3_sys_color_dynamic_dark_inverse_surface = 2131298920;
    public static final int m3_sys_color_dynamic_dark_on_background = 2131298921;
    public static final int m3_sys_color_dynamic_dark_on_error = 2131298922;
    public static final int m3_sys_color_dynamic_dark_on_error_container = 2131298923;
    public static final int m3_sys_color_dynamic_dark_on_primary = 2131298924;
    public static final int m3_sys_color_dynamic_dark_on_primary_container = 2131298925;
    public static final int m3_sys_color_dynamic_dark_on_secondary = 2131298926;
    public static final int m3_sys_color_dynamic_dark_on_secondary_container = 2131298927;
    public static final int m3_sys_color_dynamic_dark_on_surface = 2131298928;
    public static final int m3_sys_color_dynamic_dark_on_surface_variant = 2131298929;
    public static final int m3_sys_color_dynamic_dark_on_tertiary = 2131298930;
    public static final int m3_sys_color_dynamic_dark_on_tertiary_container = 2131298931;
    public static final int m3_sys_color_dynamic_dark_outline = 2131298932;
    public static final int m3_sys_color_dynamic_dark_outline_variant = 2131298933;
    public static final int m3_sys_color_dynamic_dark_primary = 2131298934;
    public static final int m3_sys_color_dynamic_dark_primary_container = 2131298935;
    public static final int m3_sys_color_dynamic_dark_secondary = 2131298936;
    public static final int m3_sys_color_dynamic_dark_secondary_container = 2131298937;
    public static final int m3_sys_color_dynamic_dark_surface = 2131298938;
    public static final int m3_sys_color_dynamic_dark_surface_bright = 2131298939;
    public static final int m3_sys_color_dynamic_dark_surface_container = 2131298940;
    public static final int m3_sys_color_dynamic_dark_surface_container_high = 2131298941;
    public static final int m3_sys_color_dynamic_dark_surface_container_highest = 2131298942;
    public static final int m3_sys_color_dynamic_dark_surface_container_low = 2131298943;
    public static final int m3_sys_color_dynamic_dark_surface_container_lowest = 2131298944;
    public static final int m3_sys_color_dynamic_dark_surface_dim = 2131298945;
    public static final int m3_sys_color_dynamic_dark_surface_variant = 2131298946;
    public static final int m3_sys_color_dynamic_dark_tertiary = 2131298947;
    public static final int m3_sys_color_dynamic_dark_tertiary_container = 2131298948;
    /**
     * dynamic_light_background is 2131298949, exactly 34 above dynamic_dark_background, because
     * the dark and light lists use the same 34 role suffixes in the same order; the same offset
     * links any pair, for example dynamic_dark_primary 2131298934 and dynamic_light_primary
     * 2131298968.
     */
    public static final int m3_sys_color_dynamic_light_background = 2131298949;
    public static final int m3_sys_color_dynamic_light_error = 2131298950;
    public static final int m3_sys_color_dynamic_light_error_container = 2131298951;
    public static final int m3_sys_color_dynamic_light_inverse_on_surface = 2131298952;
    public static final int m3_sys_color_dynamic_light_inverse_primary = 2131298953;
    public static final int m3_sys_color_dynamic_light_inverse_surface = 2131298954;
    public static final int m3_sys_color_dynamic_light_on_background = 2131298955;
    public static final int m3_sys_color_dynamic_light_on_error = 2131298956;
    public static final int m3_sys_color_dynamic_light_on_error_container = 2131298957;
    public static final int m3_sys_color_dynamic_light_on_primary = 2131298958;
    public static final int m3_sys_color_dynamic_light_on_primary_container = 2131298959;
    public static final int m3_sys_color_dynamic_light_on_secondary = 2131298960;
    public static final int m3_sys_color_dynamic_light_on_secondary_container = 2131298961;
    public static final int m3_sys_color_dynamic_light_on_surface = 2131298962;
    public static final int m3_sys_color_dynamic_light_on_surface_variant = 2131298963;
    public static final int m3_sys_color_dynamic_light_on_tertiary = 2131298964;
    public static final int m3_sys_color_dynamic_light_on_tertiary_container = 2131298965;
    public static final int m3_sys_color_dynamic_light_outline = 2131298966;
    public static final int m3_sys_color_dynamic_light_outline_variant = 2131298967;
    public static final int m3_sys_color_dynamic_light_primary = 2131298968;
    public static final int m3_sys_color_dynamic_light_primary_container = 2131298969;
    public static final int m3_sys_color_dynamic_light_secondary = 2131298970;
    public static final int m3_sys_color_dynamic_light_secondary_container = 2131298971;
    public static final int m3_sys_color_dynamic_light_surface = 2131298972;
    public static final int m3_sys_color_dynamic_light_surface_bright = 2131298973;
    public static final int m3_sys_color_dynamic_light_surface_container = 2131298974;
    public static final int m3_sys_color_dynamic_light_surface_container_high = 2131298975;
    public static final int m3_sys_color_dynamic_light_surface_container_highest = 2131298976;
    public static final int m3_sys_color_dynamic_light_surface_container_low = 2131298977;
    public static final int m3_sys_color_dynamic_light_surface_container_lowest = 2131298978;
    public static final int m3_sys_color_dynamic_light_surface_dim = 2131298979;
    public static final int m3_sys_color_dynamic_light_surface_variant = 2131298980;
    public static final int m3_sys_color_dynamic_light_tertiary = 2131298981;
    public static final int m3_sys_color_dynamic_light_tertiary_container = 2131298982;
    /**
     * The fixed-tone names come after every light name because "on_" and "primary" begin with 'o'
     * and 'p', which follow 'l'; the three on_ names come before primary, secondary and tertiary
     * because 'o' comes first.
     */
    public static final int m3_sys_color_dynamic_on_primary_fixed = 2131298983;
    public static final int m3_sys_color_dynamic_on_primary_fixed_variant = 2131298984;
    public static final int m3_sys_color_dynamic_on_secondary_fixed = 2131298985;
    public static final int m3_sys_color_dynamic_on_secondary_fixed_variant = 2131298986;
    public static final int m3_sys_color_dynamic_on_tertiary_fixed = 2131298987;
    public static final int m3_sys_color_dynamic_on_tertiary_fixed_variant = 2131298988;
    public static final int m3_sys_color_dynamic_primary_fixed = 2131298989;
    /**
     * primary_fixed_dim follows primary_fixed because the shorter name is a prefix of the longer
     * one, giving 2131298989 and then 2131298990.
     */
    public static final int m3_sys_color_dynamic_primary_fixed_dim = 2131298990;
    public static final int m3_sys_color_dynamic_secondary_fixed = 2131298991;
    public static final int m3_sys_color_dynamic_secondary_fixed_dim = 2131298992;
    public static final int m3_sys_color_dynamic_tertiary_fixed = 2131298993;
    public static final int m3_sys_color_dynamic_tertiary_fixed_dim = 2131298994;
    /**
     * The non-dynamic light set starts at 2131298995, 114 above dark_background at 2131298881: the
     * 34 dark roles and the 80 dynamic entries lie between them.
     */
    public static final int m3_sys_color_light_background = 2131298995;
    public static final int m3_sys_color_light_error = 2131298996;
    public static final int m3_sys_color_light_error_container = 2131298997;
    public static final int m3_sys_color_light_inverse_on_surface = 2131298998;
    public static final int m3_sys_color_light_inverse_primary = 2131298999;
    public static final int m3_sys_color_light_inverse_surface = 2131299000;
    public static final int m3_sys_color_light_on_background = 2131299001;
    public static final int m3_sys_color_light_on_error = 2131299002;
    public static final int m3_sys_color_light_on_error_container = 2131299003;
    public static final int m3_sys_color_light_on_primary = 2131299004;
    public static final int m3_sys_color_light_on_primary_container = 2131299005;
    public static final int m3_sys_color_light_on_secondary = 2131299006;
    public static final int m3_sys_color_light_on_secondary_container = 2131299007;
    public static final int m3_sys_color_light_on_surface = 2131299008;
    public static final int m3_sys_color_light_on_surface_variant = 2131299009;
    public static final int m3_sys_color_light_on_tertiary = 2131299010;
    public static final int m3_sys_color_light_on_tertiary_container = 2131299011;
    public static final int m3_sys_color_light_outline = 2131299012;
    public static final int m3_sys_color_light_outline_variant = 2131299013;
    /**
     * Because the dark and light sets share one role order, the 114 offset holds for every role:
     * dark_primary 2131298900 plus 114 gives light_primary 2131299014.
     */
    public static final int m3_sys_color_light_primary = 2131299014;
    public static final int m3_sys_color_light_primary_container = 2131299015;
    public static final int m3_sys_color_light_secondary = 2131299016;
    public static final int m3_sys_color_light_secondary_container = 2131299017;
    public static final int m3_sys_color_light_surface = 2131299018;
    public static final int m3_sys_color_light_surface_bright = 2131299019;
    public static final int m3_sys_color_light_surface_container = 2131299020;
    public static final int m3_sys_color_light_surface_container_high = 2131299021;
    public static final int m3_sys_color_light_surface_container_highest = 2131299022;
    public static final int m3_sys_color_light_surface_container_low = 2131299023;
    public static final int m3_sys_color_light_surface_container_lowest = 2131299024;
    public static final int m3_sys_color_light_surface_dim = 2131299025;
    public static final int m3_sys_color_light_surface_variant = 2131299026;
    public static final int m3_sys_color_light_tertiary = 2131299027;
    public static final int m3_sys_color_light_tertiary_container = 2131299028;
    /**
     * These twelve fixed-tone names repeat the dynamic ones without the dynamic part and sort
     * after the light set for the same reason, ending the system run at 2131299040.
     */
    public static final int m3_sys_color_on_primary_fixed = 2131299029;
    public static final int m3_sys_color_on_primary_fixed_variant = 2131299030;
    public static final int m3_sys_color_on_secondary_fixed = 2131299031;
    public static final int m3_sys_color_on_secondary_fixed_variant = 2131299032;
    public static final int m3_sys_color_on_tertiary_fixed = 2131299033;
    public static final int m3_sys_color_on_tertiary_fixed_variant = 2131299034;
    public static final int m3_sys_color_primary_fixed = 2131299035;
    public static final int m3_sys_color_primary_fixed_dim = 2131299036;
    public static final int m3_sys_color_secondary_fixed = 2131299037;
    public static final int m3_sys_color_secondary_fixed_dim = 2131299038;
    public static final int m3_sys_color_tertiary_fixed = 2131299039;
    public static final int m3_sys_color_tertiary_fixed_dim = 2131299040;

    //M3
    public static final int m3_selection_control_ripple_color_selector = 2131298870;
    /**
     * This block is not one run of numbers. The lines from the one above through the switch tints
     * take 2131298870 to 2131298880 and fill the slot between the palette and the system set,
     * because m3_selection, m3_simple, m3_slider and m3_switch all sort before m3_sys.
     */
    public static final int m3_simple_item_ripple_color = 2131298871;
    /**
     * A legacy name follows its base name because the base is a prefix of it, so
     * active_track_color is 2131298872 and active_track_color_legacy 2131298873; halo_color_legacy
     * comes before inactive because 'h' comes before 'i'.
     */
    public static final int m3_slider_active_track_color = 2131298872;
    public static final int m3_slider_active_track_color_legacy = 2131298873;
    public static final int m3_slider_halo_color_legacy = 2131298874;
    public static final int m3_slider_inactive_track_color = 2131298875;
    public static final int m3_slider_inactive_track_color_legacy = 2131298876;
    public static final int m3_slider_thumb_color = 2131298877;
    public static final int m3_slider_thumb_color_legacy = 2131298878;
    /**
     * m3_switch sorts before m3_sys because 'w' comes before 'y', so the two switch tints take
     * 2131298879 and 2131298880, just below m3_sys_color_dark_background at 2131298881.
     */
    public static final int m3_switch_thumb_tint = 2131298879;
    public static final int m3_switch_track_tint = 2131298880;
    /**
     * From m3_tabs on, the numbers jump to 2131299041, one past m3_sys_color_tertiary_fixed_dim,
     * because names starting with 'm3_t' sort after every m3_sys name; in this block the position
     * of a line does not tell its value.
     */
    public static final int m3_tabs_icon_color = 2131299041;
    public static final int m3_tabs_icon_color_secondary = 2131299042;
    public static final int m3_tabs_ripple_color = 2131299043;
    public static final int m3_tabs_ripple_color_secondary = 2131299044;
    public static final int m3_tabs_text_color = 2131299045;
    public static final int m3_tabs_text_color_secondary = 2131299046;
    /**
     * The text_button names come before the textfield names because, after the shared "m3_text",
     * '_' has a lower character code than 'f', so the three button selectors take 2131299047 to
     * 2131299049.
     */
    public static final int m3_text_button_background_color_selector = 2131299047;
    public static final int m3_text_button_foreground_color_selector = 2131299048;
    public static final int m3_text_button_ripple_color_selector = 2131299049;
    public static final int m3_textfield_filled_background_color = 2131299050;
    public static final int m3_textfield_indicator_text_color = 2131299051;
    public static final int m3_textfield_input_text_color = 2131299052;
    public static final int m3_textfield_label_color = 2131299053;
    public static final int m3_textfield_stroke_color = 2131299054;
    /**
     * The timepicker names take the ten numbers from 2131299055 to 2131299064, and
     * m3_tonal_button_ripple_color_selector ends the m3_ names at 2131299065 because 'o' follows
     * 'i'.
     */
    public static final int m3_timepicker_button_background_color = 2131299055;
    public static final int m3_timepicker_button_ripple_color = 2131299056;
    public static final int m3_timepicker_button_text_color = 2131299057;
    public static final int m3_timepicker_clock_text_color = 2131299058;
    public static final int m3_timepicker_display_background_color = 2131299059;
    public static final int m3_timepicker_display_ripple_color = 2131299060;
    public static final int m3_timepicker_display_text_color = 2131299061;
    public static final int m3_timepicker_secondary_text_button_ripple_color = 2131299062;
    public static final int m3_timepicker_secondary_text_button_text_color = 2131299063;
    public static final int m3_timepicker_time_input_stroke_color = 2131299064;
    public static final int m3_tonal_button_ripple_color_selector = 2131299065;

    /**
     * The material_ names continue at 2131299066 because "material" sorts after every "m3_" name:
     * its second character 'a' has a higher code than the digit '3'.
     */
    public static final int material_blue_grey_800 = 2131299066;
    public static final int material_blue_grey_900 = 2131299067;
    public static final int material_blue_grey_950 = 2131299068;
    /**
     * material_cursor_color falls between the blue_grey and deep_teal shades in character order,
     * which is why single colors and shaded families are mixed together here.
     */
    public static final int material_cursor_color = 2131299069;
    public static final int material_deep_teal_200 = 2131299070;
    public static final int material_deep_teal_500 = 2131299071;
    public static final int material_divider_color = 2131299072;
    /**
     * The eight error names sort before the neutral tones because "color" starts with 'c', which
     * comes before 'n'; dark comes before light, so each light name is four above its dark
     * partner, for example error at 2131299073 and 2131299077.
     */
    public static final int material_dynamic_color_dark_error = 2131299073;
    public static final int material_dynamic_color_dark_error_container = 2131299074;
    public static final int material_dynamic_color_dark_on_error = 2131299075;
    public static final int material_dynamic_color_dark_on_error_container = 2131299076;
    public static final int material_dynamic_color_light_error = 2131299077;
    public static final int material_dynamic_color_light_error_container = 2131299078;
    public static final int material_dynamic_color_light_on_error = 2131299079;
    public static final int material_dynamic_color_light_on_error_container = 2131299080;
    /**
     * These neutral tones start at 2131299081 in the same 0, 10, 100, 20 character order as the
     * palette block, so tone 100 sits between 10 and 20 at 2131299083.
     */
    public static final int material_dynamic_neutral0 = 2131299081;
    public static final int material_dynamic_neutral10 = 2131299082;
    public static final int material_dynamic_neutral100 = 2131299083;
    public static final int material_dynamic_neutral20 = 2131299084;
    public static final int material_dynamic_neutral30 = 2131299085;
    public static final int material_dynamic_neutral40 = 2131299086;
    public static final int material_dynamic_neutral50 = 2131299087;
    public static final int material_dynamic_neutral60 = 2131299088;
    public static final int material_dynamic_neutral70 = 2131299089;
    public static final int material_dynamic_neutral80 = 2131299090;
    public static final int material_dynamic_neutral90 = 2131299091;
    public static final int material_dynamic_neutral95 = 2131299092;
    public static final int material_dynamic_neutral99 = 2131299093;
    /**
     * neutral_variant0 follows neutral99 at 2131299093 and takes 2131299094, since '_' sorts after
     * any digit, as in the palette block above.
     */
    public static final int material_dynamic_neutral_variant0 = 2131299094;
    public static final int material_dynamic_neutral_variant10 = 2131299095;
    public static final int material_dynamic_neutral_variant100 = 2131299096;
    public static final int material_dynamic_neutral_variant20 = 2131299097;
    public static final int material_dynamic_neutral_variant30 = 2131299098;
    public static final int material_dynamic_neutral_variant40 = 2131299099;
    public static final int material_dynamic_neutral_variant50 = 2131299100;
    /**
     * neutral_variant60 holds 2131299101, the largest value in the class; counted from
     * neutral_variant0 at 2131299094 it is the eighth variant tone, after 0, 10, 100, 20, 30, 40
     * and 50.
     */
    public static final int material_dynamic_neutral_variant60 = 2131299101;

}
