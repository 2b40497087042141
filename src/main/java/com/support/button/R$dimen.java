/*
 * Declares integer identifiers for the dimension resources of button widgets as compile-time
 * constants, in a class whose private constructor blocks instances. The values are opaque ids
 * rather than sizes, and a size comes only from resolving an id through the app's Resources.
 */
package com.support.button;

public final class R$dimen {
    /**
     * A value like this one must go through a Resources lookup to become a size; the int itself is
     * not a pixel count.
     */
    public static final int coui_btn_group_small_single_text_size = 2131231310;
    
    public static final int coui_btn_group_small_text_size = 2131231311;
    
    public static final int coui_btn_group_text_size = 2131231312;
    
    public static final int coui_btn_padding_horizontal = 2131231315;
    
    public static final int coui_double_btn_margin_top = 2131231560;
    
    public static final int coui_double_btn_text_margin_top = 2131231561;
    
    public static final int coui_horizontal_btn_margin = 2131231695;
    
    public static final int coui_horizontal_btn_padding = 2131231696;
    
    public static final int coui_horizontal_single_btn_margin = 2131231697;
    
    public static final int coui_larger_btn_height = 2131231763;
    
    public static final int coui_larger_btn_width = 2131231764;
    
    public static final int coui_loading_btn_circle_radius = 2131231790;
    
    public static final int coui_loading_btn_circle_spacing = 2131231791;
    
    public static final int coui_medium_btn_min_width = 2131231829;
    
    /**
     * Declared after the min-width id but one lower in value, so field order here is not id order.
     */
    public static final int coui_medium_btn_height = 2131231828;
    
    public static final int coui_medium_btn_width = 2131231830;
    
    public static final int coui_single_larger_window_screen = 2131232195;
    
    public static final int coui_small_btn_padding_horizontal = 2131232197;
    
    public static final int coui_small_btn_padding_victical = 2131232198;
    
    public static final int coui_small_single_btn_padding_horizontal = 2131232199;
    
    public static final int coui_three_btn_text_margin_top = 2131232385;
    
    public static final int coui_vertical_btn_margin_top = 2131232475;

    private R$dimen() {}
}
