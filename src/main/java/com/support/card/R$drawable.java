/*
 * Declares integer identifiers for the drawable resources of card preferences: backgrounds for the
 * button, large and small entrance, and instruction cards, plus the instruction divider.
 */
package com.support.card;

public final class R$drawable {
    public static final int coui_component_card_button_bg = 2130839101;
    
    public static final int coui_component_card_entrance_large_bg = 2130839102;
    
    public static final int coui_component_card_entrance_small_bg = 2130839103;
    
    public static final int coui_component_card_instruction_bg = 2130839104;
    
    public static final int coui_component_card_instruction_divider = 2130839105;

    private R$drawable() {}
}
