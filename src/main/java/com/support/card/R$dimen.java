/*
 * Declares integer identifiers for the dimension resources used to lay out card preferences:
 * margins for button and entrance cards and sizes for the instruction card's content, divider and
 * fading edge. Each is a constant id to resolve through Resources, not a size.
 */
package com.support.card;

public final class R$dimen {
    /**
     * The nineteen ids in this class run consecutively from this one, each one above the field
     * before it.
     */
    public static final int coui_component_card_button_first_top_margin = 2131231416;
    
    public static final int coui_component_card_button_horizontal_margin_inner = 2131231417;
    
    public static final int coui_component_card_button_horizontal_margin_outer = 2131231418;
    
    public static final int coui_component_card_button_last_bottom_margin = 2131231419;
    
    public static final int coui_component_card_entrance_large_horizontal_margin = 2131231420;
    
    public static final int coui_component_card_entrance_large_top_margin = 2131231421;
    
    public static final int coui_component_card_entrance_last_bottom_margin = 2131231422;
    
    public static final int coui_component_card_entrance_small_horizontal_margin_inner = 2131231423;
    
    public static final int coui_component_card_entrance_small_horizontal_margin_outer = 2131231424;
    
    public static final int coui_component_card_entrance_small_top_margin_first = 2131231425;
    
    public static final int coui_component_card_entrance_small_top_margin_other = 2131231426;
    
    public static final int coui_component_card_instruction_anim_margin_end = 2131231427;
    
    public static final int coui_component_card_instruction_content_fading_edge_length = 2131231428;
    
    public static final int coui_component_card_instruction_content_height_complete = 2131231429;
    
    public static final int coui_component_card_instruction_content_height_part = 2131231430;
    
    public static final int coui_component_card_instruction_divider_width = 2131231431;
    
    public static final int coui_component_card_instruction_margin_horizontal = 2131231432;
    
    public static final int coui_component_card_instruction_summary_margin_top_large = 2131231433;
    
    public static final int coui_component_card_instruction_summary_margin_top_small = 2131231434;

    /**
     * Private, so the class serves only as a holder of static ids.
     */
    private R$dimen() {}
}
