/*
 * Declares integer identifiers for card layout resources; the binding classes pass them to
 * LayoutInflater.inflate.
 */
package com.support.card;

public final class R$layout {
    /**
     * Inflated by CouiComponentCardButtonPreferenceBinding, whose bind expects a LinearLayout root
     * with platform icon and title children.
     */
    public static final int coui_component_card_button_preference = 2131558650;
    
    public static final int coui_component_card_entrance_preference_type_large = 2131558651;
    
    public static final int coui_component_card_entrance_preference_type_small = 2131558652;
    
    public static final int coui_component_card_instruction_anim = 2131558653;
    
    public static final int coui_component_card_instruction_description_page = 2131558654;
    
    public static final int coui_component_card_instruction_preference = 2131558655;
    
    public static final int coui_component_card_instruction_selector = 2131558656;
    
    public static final int coui_component_card_instruction_selector_page = 2131558657;

    private R$layout() {}
}
